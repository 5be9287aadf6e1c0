/*
 * Connects MyVRDetailActivity to its layout. Each required view is looked up in the given root,
 * cast to its field type and assigned to the activity. Five of them, the back icon, edit text,
 * more icon, delete layout and rl_layout, get listeners that all call the activity's onViewClicked
 * with the tapped view. The lookups run in the order written, and the first missing or wrongly
 * typed view stops the constructor with an exception. unbind clears every field, detaches the five
 * listeners and drops the target, so a second call fails.
 */
package com.dravino.johomeweitao.onlinesale;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.PriceTextView;

public class MyVRDetailActivity_ViewBinding implements Unbinder {
  private MyVRDetailActivity target;

  /**
   * These five view fields hold the clickable views only so that unbind can remove their listeners
   * afterwards.
   */
  private View view2131362709;

  private View view2131363691;

  private View view2131362637;

  private View view2131363267;

  private View view2131363282;

  public MyVRDetailActivity_ViewBinding(MyVRDetailActivity target) {
    // Searches from the window's decor view, so setContentView must already have run on the
    // activity.
    this(target, target.getWindow().getDecorView());
  }

  public MyVRDetailActivity_ViewBinding(final MyVRDetailActivity target, View source) {
    this.target = target;

    View view;
    // The quoted description is used only in the exception message when the id is missing or the
    // view has the wrong type.
    view = Utils.findRequiredView(source, R.id.iv_white_back, "field 'ivWhiteBack' and method 'onViewClicked'");
    target.ivWhiteBack = Utils.castView(view, R.id.iv_white_back, "field 'ivWhiteBack'", ImageView.class);
    view2131362709 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every click listener forwards the tapped view, so a single handler can tell the five
        // sources apart by their id.
        target.onViewClicked(v);
      }
    });
    // tv_name is resolved through the R class of com.pritaren.articlelib rather than the app's own
    // R, but the view must still be inside this activity's hierarchy.
    target.tvName = Utils.findRequiredViewAsType(source, com.pritaren.articlelib.R.id.tv_name, "field 'tvName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_edit, "field 'tvEdit' and method 'onViewClicked'");
    target.tvEdit = Utils.castView(view, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    view2131363691 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType combines lookup and cast, and throws if the view is missing or is not
    // a RelativeLayout.
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.iv_cover, "field 'ivCover'", ImageView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    target.tvRecommendItemType = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_type, "field 'tvRecommendItemType'", TextView.class);
    target.tvRecommendItemTag = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_tag, "field 'tvRecommendItemTag'", TextView.class);
    target.tvRecommendItemAddress = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_address, "field 'tvRecommendItemAddress'", TextView.class);
    target.tvDollar = Utils.findRequiredViewAsType(source, R.id.tv_dollar, "field 'tvDollar'", TextView.class);
    // The price view must be a PriceTextView; a plain TextView under this id fails the cast here.
    target.tvRecommendItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_price, "field 'tvRecommendItemPrice'", PriceTextView.class);
    target.tvThousand = Utils.findRequiredViewAsType(source, R.id.tv_thousand, "field 'tvThousand'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    view2131362637 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining lookups in this group only assign fields and attach no listeners.
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.tvUrl = Utils.findRequiredViewAsType(source, R.id.tv_url, "field 'tvUrl'", TextView.class);
    target.tvLookCount = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'tvLookCount'", TextView.class);
    target.tvRecommendItemUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_update_time, "field 'tvRecommendItemUpdateTime'", TextView.class);
    target.rlBottom = Utils.findRequiredViewAsType(source, R.id.rl_bottom, "field 'rlBottom'", RelativeLayout.class);
    target.tv_publisher_name = Utils.findRequiredViewAsType(source, R.id.tv_publisher_name, "field 'tv_publisher_name'", TextView.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_delete, "field 'rl_delete' and method 'onViewClicked'");
    target.rl_delete = Utils.castView(view, R.id.rl_delete, "field 'rl_delete'", RelativeLayout.class);
    view2131363267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tv_vr_count = Utils.findRequiredViewAsType(source, R.id.tv_vr_count, "field 'tv_vr_count'", TextView.class);
    target.vr_list_recyclerview = Utils.findRequiredViewAsType(source, R.id.vr_list_recyclerview, "field 'vr_list_recyclerview'", RecyclerView.class);
    // rl_layout is looked up only for its click; no activity field receives it, so unbind clears
    // only its listener.
    view = Utils.findRequiredView(source, R.id.rl_layout, "method 'onViewClicked'");
    view2131363282 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyVRDetailActivity target = this.target;
    // target is read and checked before anything is cleared, and nulling this.target straight away
    // marks the binding as spent even if a later line throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's fields no longer reference the view tree.
    target.ivWhiteBack = null;
    target.tvName = null;
    target.tvEdit = null;
    target.rlTop = null;
    target.ivCover = null;
    target.cardView = null;
    target.tvRecommendItemType = null;
    target.tvRecommendItemTag = null;
    target.tvRecommendItemAddress = null;
    target.tvDollar = null;
    target.tvRecommendItemPrice = null;
    target.tvThousand = null;
    target.ivMore = null;
    target.text = null;
    target.tvUrl = null;
    target.tvLookCount = null;
    target.tvRecommendItemUpdateTime = null;
    target.rlBottom = null;
    target.tv_publisher_name = null;
    target.ll_layout = null;
    target.rl_delete = null;
    target.tv_vr_count = null;
    target.vr_list_recyclerview = null;

    // Each listener captured target, so removing the listeners breaks the path from the views back
    // to the activity.
    view2131362709.setOnClickListener(null);
    view2131362709 = null;
    view2131363691.setOnClickListener(null);
    view2131363691 = null;
    view2131362637.setOnClickListener(null);
    view2131362637 = null;
    view2131363267.setOnClickListener(null);
    view2131363267 = null;
    view2131363282.setOnClickListener(null);
    view2131363282 = null;
  }
}
