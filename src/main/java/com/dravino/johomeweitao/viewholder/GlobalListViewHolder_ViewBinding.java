package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.PritarenFlowLayout;
import com.dravino.johomeweitao.view.PriceTextView;
import com.dravino.johomeweitao.view.SwipeMenuView;

/**
 * Assigns and clears the thirteen view fields of GlobalListViewHolder. The constructor finds each
 * required view by id in the row's root view and checks its class before assigning it. unbind
 * nulls the same thirteen fields and may run only once. Butter Knife locates this class by the
 * holder's name plus _ViewBinding, so the field names here must match the holder's public fields
 * exactly.
 */
public class GlobalListViewHolder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as spent.
   */
  private GlobalListViewHolder target;

  public GlobalListViewHolder_ViewBinding(GlobalListViewHolder target, View source) {
    this.target = target;

    // Each call throws IllegalStateException if the id is absent or the view's class does not
    // match. The quoted field name appears in that error, which makes a broken layout easy to
    // trace.
    target.ivRecommendItemCover = Utils.findRequiredViewAsType(source, R.id.iv_recommend_item_cover, "field 'ivRecommendItemCover'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvRecommendItemType = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_type, "field 'tvRecommendItemType'", TextView.class);
    target.tvRecommendItemAddress = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_address, "field 'tvRecommendItemAddress'", TextView.class);
    target.tvRecommendItemAreaDate = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_area_date, "field 'tvRecommendItemAreaDate'", TextView.class);
    target.tvRecommendItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_price, "field 'tvRecommendItemPrice'", PriceTextView.class);
    target.tvThousand = Utils.findRequiredViewAsType(source, R.id.tv_thousand, "field 'tvThousand'", TextView.class);
    target.tvRecommendItemUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_update_time, "field 'tvRecommendItemUpdateTime'", TextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", PritarenFlowLayout.class);
    // Here ll_item must be a LinearLayout. The grid binding instead requires a CardView under the
    // same id, so each layout has to match its own holder.
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.add_image = Utils.findRequiredViewAsType(source, R.id.add_image, "field 'add_image'", ImageView.class);
    target.tv_hot = Utils.findRequiredViewAsType(source, R.id.tv_hot, "field 'tv_hot'", TextView.class);
    // This id is resolved through com.github.jdsjlzx.R, while every other id here comes from the
    // app's R.
    target.swipe_content = Utils.findRequiredViewAsType(source, com.github.jdsjlzx.R.id.swipe_content, "field 'swipe_content'", SwipeMenuView.class);
  }

  @Override
  public void unbind() {
    GlobalListViewHolder target = this.target;
    // this.target is cleared before the fields are, so a repeated unbind always fails at this
    // check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the holder with no view references after unbind.
    target.ivRecommendItemCover = null;
    target.tvTag = null;
    target.tvRecommendItemType = null;
    target.tvRecommendItemAddress = null;
    target.tvRecommendItemAreaDate = null;
    target.tvRecommendItemPrice = null;
    target.tvThousand = null;
    target.tvRecommendItemUpdateTime = null;
    target.flowLayout = null;
    target.llItem = null;
    target.add_image = null;
    target.tv_hot = null;
    target.swipe_content = null;
  }
}
