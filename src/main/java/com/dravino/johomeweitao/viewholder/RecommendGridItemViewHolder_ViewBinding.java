/*
 * Assigns and clears the eighteen view fields of RecommendGridItemViewHolder. The constructor
 * looks up each id in source and writes the typed view into the holder; unbind walks the same
 * fields and nulls them. The target reference is the only state the two share. It is set on
 * construction and cleared on the first unbind, so unbind must follow construction and run at most
 * once.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class RecommendGridItemViewHolder_ViewBinding implements Unbinder {
  private RecommendGridItemViewHolder target;

  public RecommendGridItemViewHolder_ViewBinding(RecommendGridItemViewHolder target, View source) {
    this.target = target;

    // Every typed lookup throws IllegalStateException if the id is absent or the view is not of
    // the stated class, using the quoted field text in the message.
    target.card_view = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'card_view'", CardView.class);
    target.ll_layout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'll_layout'", LinearLayout.class);
    target.ivRecommendItemCover = Utils.findRequiredViewAsType(source, R.id.iv_recommend_item_cover, "field 'ivRecommendItemCover'", ImageView.class);
    target.tvRecommendItemTag = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_tag, "field 'tvRecommendItemTag'", TextView.class);
    target.tvRecommendItemUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_update_time, "field 'tvRecommendItemUpdateTime'", TextView.class);
    target.tvRecommendItemType = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_type, "field 'tvRecommendItemType'", TextView.class);
    target.tvRecommendItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_price, "field 'tvRecommendItemPrice'", TextView.class);
    target.tvRecommendItemAddress = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_address, "field 'tvRecommendItemAddress'", TextView.class);
    target.tvRecommendItemAreaDate = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_area_date, "field 'tvRecommendItemAreaDate'", TextView.class);
    target.tvRecommendItemDes = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_des, "field 'tvRecommendItemDes'", TextView.class);
    target.tv_tag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tv_tag'", TextView.class);
    target.tv_thousand = Utils.findRequiredViewAsType(source, R.id.tv_thousand, "field 'tv_thousand'", TextView.class);
    target.tv_dollar = Utils.findRequiredViewAsType(source, R.id.tv_dollar, "field 'tv_dollar'", TextView.class);
    target.tv_top = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tv_top'", TextView.class);
    target.iv_list_with_video = Utils.findRequiredViewAsType(source, R.id.iv_list_with_video, "field 'iv_list_with_video'", ImageView.class);
    // view1 uses the untyped lookup, which checks only that the id exists and returns the View as
    // found.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", LinearLayout.class);
    // tv_new_house is bound last here although it is declared earlier in the holder. The order
    // does not matter, since each lookup is independent.
    target.tv_new_house = Utils.findRequiredViewAsType(source, R.id.tv_new_house, "field 'tv_new_house'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendGridItemViewHolder target = this.target;
    // A null target means unbind already ran, so a repeated call fails rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.card_view = null;
    target.ll_layout = null;
    target.ivRecommendItemCover = null;
    target.tvRecommendItemTag = null;
    target.tvRecommendItemUpdateTime = null;
    target.tvRecommendItemType = null;
    target.tvRecommendItemPrice = null;
    target.tvRecommendItemAddress = null;
    target.tvRecommendItemAreaDate = null;
    target.tvRecommendItemDes = null;
    target.tv_tag = null;
    target.tv_thousand = null;
    target.tv_dollar = null;
    target.tv_top = null;
    target.iv_list_with_video = null;
    target.view1 = null;
    target.ll_right = null;
    // Nulling the fields means the holder no longer references the item views once bindings are
    // cleared.
    target.tv_new_house = null;
  }
}
