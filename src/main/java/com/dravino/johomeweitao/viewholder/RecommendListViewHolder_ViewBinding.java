/*
 * Wires each view field of a RecommendListViewHolder to its child in an inflated item layout, and
 * later clears those fields again. The constructor runs every lookup up front, so a layout missing
 * any listed ID fails when binding rather than on first use. Calls must go in order: construct,
 * then unbind once. After unbind the object cannot be unbound again.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.SwipeMenuView;

public class RecommendListViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind treats null here as the sign that the fields
   * were already cleared.
   */
  private RecommendListViewHolder target;

  public RecommendListViewHolder_ViewBinding(RecommendListViewHolder target, View source) {
    this.target = target;

    // Each findRequiredViewAsType call finds the view by ID under source and casts it to the given
    // class. If the ID is absent or the view has another type, ButterKnife throws an
    // IllegalStateException whose message includes the quoted field text.
    target.ivRecommendItemCover = Utils.findRequiredViewAsType(source, R.id.iv_recommend_item_cover, "field 'ivRecommendItemCover'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    target.tvRecommendItemType = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_type, "field 'tvRecommendItemType'", TextView.class);
    target.tvRecommendItemTag = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_tag, "field 'tvRecommendItemTag'", TextView.class);
    target.tvRecommendItemAddress = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_address, "field 'tvRecommendItemAddress'", TextView.class);
    target.tvRecommendItemAreaDate = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_area_date, "field 'tvRecommendItemAreaDate'", TextView.class);
    target.tvRecommendItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_price, "field 'tvRecommendItemPrice'", TextView.class);
    target.tvRecommendItemUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_update_time, "field 'tvRecommendItemUpdateTime'", TextView.class);
    target.tvRecommendItemDes = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_des, "field 'tvRecommendItemDes'", TextView.class);
    target.tv_thousand = Utils.findRequiredViewAsType(source, R.id.tv_thousand, "field 'tv_thousand'", TextView.class);
    target.tv_dollar = Utils.findRequiredViewAsType(source, R.id.tv_dollar, "field 'tv_dollar'", TextView.class);
    target.tv_new_house = Utils.findRequiredViewAsType(source, R.id.tv_new_house, "field 'tv_new_house'", TextView.class);
    // This ID is resolved through the jdsjlzx library's R class rather than the app's R, but it is
    // still looked up under source like the others.
    target.swipe_content = Utils.findRequiredViewAsType(source, com.github.jdsjlzx.R.id.swipe_content, "field 'swipe_content'", SwipeMenuView.class);
    target.tv_exclu_tag = Utils.findRequiredViewAsType(source, R.id.tv_exclu_tag, "field 'tv_exclu_tag'", TextView.class);
    target.iv_list_with_video = Utils.findRequiredViewAsType(source, R.id.iv_list_with_video, "field 'iv_list_with_video'", ImageView.class);
    target.iv_adver = Utils.findRequiredViewAsType(source, R.id.iv_adver, "field 'iv_adver'", ImageView.class);
    // findRequiredView returns a plain View with no cast, so view1 only has to exist, not be of a
    // particular widget type.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.ll_price = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'll_price'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecommendListViewHolder target = this.target;
    // A second call finds target already null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the views, so any later reader of these
    // fields must cope with null.
    target.ivRecommendItemCover = null;
    target.tvTag = null;
    target.ll_item = null;
    target.tvRecommendItemType = null;
    target.tvRecommendItemTag = null;
    target.tvRecommendItemAddress = null;
    target.tvRecommendItemAreaDate = null;
    target.tvRecommendItemPrice = null;
    target.tvRecommendItemUpdateTime = null;
    target.tvRecommendItemDes = null;
    target.tv_thousand = null;
    target.tv_dollar = null;
    target.tv_new_house = null;
    target.swipe_content = null;
    target.tv_exclu_tag = null;
    target.iv_list_with_video = null;
    target.iv_adver = null;
    target.view1 = null;
    target.ll_price = null;
  }
}
