/*
 * Looks up views under a root view, stores each in a field of an OnlineSaleDetailsActivity, and
 * sends clicks on seven of them to the activity's single onViewClicked(View) method. The
 * constructor does every lookup and attaches every listener in one pass. unbind() reverses this by
 * nulling the activity's view fields and removing the listeners from the views this binding kept.
 * The activity reference also serves as the bound/unbound flag, so unbind() can succeed once per
 * binding.
 */
package com.dravino.johomeweitao.onlinesale;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.CircleProgressImageView;
import com.dravino.johomeweitao.view.PriceTextView;
import com.dravino.johomeweitao.view.ProgressWebview;

public class OnlineSaleDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Set once by the constructor and nulled by unbind(); a null here is how a second unbind() is
   * detected.
   */
  private OnlineSaleDetailsActivity target;

  /**
   * Each View field here keeps a clickable view so unbind() can still detach its listener after
   * the activity's own field for that view has been nulled.
   */
  private View view7f0a0358;

  private View view7f0a0395;

  private View view7f0a07e6;

  private View view7f0a036c;

  private View view7f0a07c4;

  private View view7f0a038a;

  private View view7f0a0357;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set; otherwise the required lookups throw.
   */
  public OnlineSaleDetailsActivity_ViewBinding(OnlineSaleDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final because every listener created below captures it; source is the root whose
   * subtree is searched for each id.
   */
  public OnlineSaleDetailsActivity_ViewBinding(final OnlineSaleDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing under source or the view is not of the
    // given class, naming the field in the message; the first failure stops binding, so later
    // fields stay unset.
    target.web_view = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'web_view'", ProgressWebview.class);
    target.ll_house_detail = Utils.findRequiredViewAsType(source, R.id.ll_house_detail, "field 'll_house_detail'", RelativeLayout.class);
    // For a clickable view the steps are fetch once, cast for the field, keep it for unbind(),
    // then attach the listener; the description names both the field and the method so an error
    // points at either.
    view = Utils.findRequiredView(source, R.id.iv_online_sale_detail_down, "field 'iv_online_sale_detail_down' and method 'onViewClicked'");
    target.iv_online_sale_detail_down = Utils.castView(view, R.id.iv_online_sale_detail_down, "field 'iv_online_sale_detail_down'", ImageView.class);
    view7f0a0358 = view;
    // The debouncing listener drops a click, on this or any other such listener, that arrives
    // before the runnable posted after the previous accepted click has run, then passes the view
    // to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same method with the clicked view, so the activity can tell
        // them apart only through v, for example by its id.
        target.onViewClicked(v);
      }
    });
    target.circl_progress_view = Utils.findRequiredViewAsType(source, R.id.circl_progress_view, "field 'circl_progress_view'", CircleProgressImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_white_back, "field 'ivWhiteBack' and method 'onViewClicked'");
    target.ivWhiteBack = Utils.castView(view, R.id.iv_white_back, "field 'ivWhiteBack'", ImageView.class);
    view7f0a0395 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'tvName' and method 'onViewClicked'");
    target.tvName = Utils.castView(view, R.id.tv_name, "field 'tvName'", TextView.class);
    view7f0a07e6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_report_share, "field 'ivReportShare' and method 'onViewClicked'");
    target.ivReportShare = Utils.castView(view, R.id.iv_report_share, "field 'ivReportShare'", ImageView.class);
    view7f0a036c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_look_details, "field 'tvLookDetails' and method 'onViewClicked'");
    target.tvLookDetails = Utils.castView(view, R.id.tv_look_details, "field 'tvLookDetails'", TextView.class);
    view7f0a07c4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvDeveloper = Utils.findRequiredViewAsType(source, R.id.tv_developer, "field 'tvDeveloper'", TextView.class);
    target.tvDollar = Utils.findRequiredViewAsType(source, R.id.tv_dollar, "field 'tvDollar'", TextView.class);
    target.tvRecommendItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_price, "field 'tvRecommendItemPrice'", PriceTextView.class);
    target.tvThousand = Utils.findRequiredViewAsType(source, R.id.tv_thousand, "field 'tvThousand'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_user_avatar, "field 'ivUserAvatar' and method 'onViewClicked'");
    target.ivUserAvatar = Utils.castView(view, R.id.iv_user_avatar, "field 'ivUserAvatar'", ImageView.class);
    view7f0a038a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivVoicePlay and ivOnlineAsk are cast to TextView, so the layout views must be TextView or a
    // subclass, or the cast throws.
    target.ivVoicePlay = Utils.findRequiredViewAsType(source, R.id.iv_voice_play, "field 'ivVoicePlay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_online_ask, "field 'ivOnlineAsk' and method 'onViewClicked'");
    target.ivOnlineAsk = Utils.castView(view, R.id.iv_online_ask, "field 'ivOnlineAsk'", TextView.class);
    view7f0a0357 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rootContainerLayout = Utils.findRequiredViewAsType(source, R.id.root_container_layout, "field 'rootContainerLayout'", CoordinatorLayout.class);
    target.ll_voice = Utils.findRequiredViewAsType(source, R.id.ll_voice, "field 'll_voice'", LinearLayout.class);
    target.tv_house_type = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tv_house_type'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is copied and cleared before any other work, so a repeated call stops at the null
    // check instead of touching the views again.
    OnlineSaleDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity holds no references into the layout, and any later read
    // of these fields gives null.
    target.web_view = null;
    target.ll_house_detail = null;
    target.iv_online_sale_detail_down = null;
    target.circl_progress_view = null;
    target.ivWhiteBack = null;
    target.tvName = null;
    target.ivReportShare = null;
    target.rlTop = null;
    target.ivCover = null;
    target.tvProjectName = null;
    target.tvLookDetails = null;
    target.tvDes = null;
    target.tvAddress = null;
    target.tvDeveloper = null;
    target.tvDollar = null;
    target.tvRecommendItemPrice = null;
    target.tvThousand = null;
    target.llRight = null;
    target.ivUserAvatar = null;
    target.ivVoicePlay = null;
    target.ivOnlineAsk = null;
    target.rootContainerLayout = null;
    target.ll_voice = null;
    target.tv_house_type = null;

    // Removing a listener also releases the anonymous listener and the activity it captured; the
    // view is then dropped from this binding as well.
    view7f0a0358.setOnClickListener(null);
    view7f0a0358 = null;
    view7f0a0395.setOnClickListener(null);
    view7f0a0395 = null;
    view7f0a07e6.setOnClickListener(null);
    view7f0a07e6 = null;
    view7f0a036c.setOnClickListener(null);
    view7f0a036c = null;
    view7f0a07c4.setOnClickListener(null);
    view7f0a07c4 = null;
    view7f0a038a.setOnClickListener(null);
    view7f0a038a = null;
    view7f0a0357.setOnClickListener(null);
    view7f0a0357 = null;
  }
}
