/*
 * Connects BankLoanDetailActivity to its layout. The constructor finds each annotated view by id
 * under the source view and stores it in the activity's matching field. It also attaches click
 * listeners to the back image and the two other click ids, and each listener forwards to
 * onViewClicked. The three clickable views are kept here so unbind can detach their listeners.
 * unbind clears every field on the activity and may run only once per instance.
 */
package com.dravino.johomeweitao.home;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravino.johomeweitao.R;

public class BankLoanDetailActivity_ViewBinding implements Unbinder {
  private BankLoanDetailActivity target;

  /**
   * Keeps the back image view so unbind can remove its listener. The two fields below do the same
   * for the other two click targets.
   */
  private View view7f0a0395;

  private View view7f0a0710;

  private View view7f0a0705;

  public BankLoanDetailActivity_ViewBinding(BankLoanDetailActivity target) {
    // With no explicit source, lookups search the window's decor view. That is why the activity
    // binds only after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public BankLoanDetailActivity_ViewBinding(final BankLoanDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field when the id is missing from the
    // layout or the view has another type. A layout change therefore fails at bind time instead of
    // leaving a null field.
    target.ivUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_user_avatar, "field 'ivUserAvatar'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.tvLookCount = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'tvLookCount'", TextView.class);
    // The back image is both a field and a click target. It is found untyped once and then cast,
    // and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.iv_white_back, "field 'ivWhiteBack' and method 'onViewClicked'");
    target.ivWhiteBack = Utils.castView(view, R.id.iv_white_back, "field 'ivWhiteBack'", ImageView.class);
    view7f0a0395 = view;
    // The debouncing listener ignores rapid repeat clicks, so a burst of taps does not enter
    // onViewClicked several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvUserNickName = Utils.findRequiredViewAsType(source, R.id.tv_user_nick_name, "field 'tvUserNickName'", TextView.class);
    target.homeTopTitle = Utils.findRequiredViewAsType(source, R.id.home_top_title, "field 'homeTopTitle'", RelativeLayout.class);
    target.AppFragmentToolbar = Utils.findRequiredViewAsType(source, R.id.AppFragment_Toolbar, "field 'AppFragmentToolbar'", Toolbar.class);
    target.AppFragmentCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_CollapsingToolbarLayout, "field 'AppFragmentCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
    target.AppFragmentAppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_AppBarLayout, "field 'AppFragmentAppBarLayout'", AppBarLayout.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.tvWechatName = Utils.findRequiredViewAsType(source, R.id.tv_wechat_name, "field 'tvWechatName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAreaName = Utils.findRequiredViewAsType(source, R.id.tv_area_name, "field 'tvAreaName'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvLanguage = Utils.findRequiredViewAsType(source, R.id.tv_language, "field 'tvLanguage'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.mapWebView = Utils.findRequiredViewAsType(source, R.id.map_web_view, "field 'mapWebView'", WebView.class);
    // This view and the next have no field on the activity. Only their listeners are wired, and
    // the views are kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_baoliu, "method 'onViewClicked'");
    view7f0a0710 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ask, "method 'onViewClicked'");
    view7f0a0705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    BankLoanDetailActivity target = this.target;
    // target is cleared first, so a second unbind finds null and throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserAvatar = null;
    target.cardView = null;
    target.tvLookCount = null;
    target.ivWhiteBack = null;
    target.tvUserNickName = null;
    target.homeTopTitle = null;
    target.AppFragmentToolbar = null;
    target.AppFragmentCollapsingToolbarLayout = null;
    target.AppFragmentAppBarLayout = null;
    target.tvPhone = null;
    target.tvEmail = null;
    target.tvWechatName = null;
    target.tvTitle = null;
    target.tvAreaName = null;
    target.tvAddress = null;
    target.tvLanguage = null;
    target.tvTag = null;
    target.text = null;
    target.mapWebView = null;

    // Detaching the listeners stops these views from referencing the activity through the
    // anonymous listener objects.
    view7f0a0395.setOnClickListener(null);
    view7f0a0395 = null;
    view7f0a0710.setOnClickListener(null);
    view7f0a0710 = null;
    view7f0a0705.setOnClickListener(null);
    view7f0a0705 = null;
  }
}
