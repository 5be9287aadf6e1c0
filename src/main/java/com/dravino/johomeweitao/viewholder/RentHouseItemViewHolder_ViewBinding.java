/*
 * Fills the ten view fields of a RentHouseItemViewHolder from an inflated row and can clear them
 * again. The constructor is what ButterKnife.bind in that holder ends up running. Every ID must be
 * present and of the stated type, or construction throws and the holder is never created. unbind
 * then nulls the same ten fields and may run only once.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.PriceTextView;

public class RentHouseItemViewHolder_ViewBinding implements Unbinder {
  private RentHouseItemViewHolder target;

  public RentHouseItemViewHolder_ViewBinding(RentHouseItemViewHolder target, View source) {
    this.target = target;

    target.ivRecommendItemCover = Utils.findRequiredViewAsType(source, R.id.iv_recommend_item_cover, "field 'ivRecommendItemCover'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvRecommendItemType = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_type, "field 'tvRecommendItemType'", TextView.class);
    target.tvRecommendItemAddress = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_address, "field 'tvRecommendItemAddress'", TextView.class);
    target.tvRecommendItemAreaDate = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_area_date, "field 'tvRecommendItemAreaDate'", TextView.class);
    target.tvRecommendItemUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_update_time, "field 'tvRecommendItemUpdateTime'", TextView.class);
    // The price view is cast to PriceTextView here, matching the holder's declared field type, so
    // a plain TextView at this ID would fail the cast.
    target.tvRecommendItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_price, "field 'tvRecommendItemPrice'", PriceTextView.class);
    target.tv_other_price = Utils.findRequiredViewAsType(source, R.id.tv_other_price, "field 'tv_other_price'", TextView.class);
    target.ll_orange = Utils.findRequiredViewAsType(source, R.id.ll_orange, "field 'll_orange'", LinearLayout.class);
    target.tv_exclu_tag = Utils.findRequiredViewAsType(source, R.id.tv_exclu_tag, "field 'tv_exclu_tag'", TextView.class);
  }

  @Override
  public void unbind() {
    RentHouseItemViewHolder target = this.target;
    // Throws on a second call, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields nulled here are the same ten assigned in the constructor, so no bound view
    // outlives unbind through the holder.
    target.ivRecommendItemCover = null;
    target.tvTag = null;
    target.tvRecommendItemType = null;
    target.tvRecommendItemAddress = null;
    target.tvRecommendItemAreaDate = null;
    target.tvRecommendItemUpdateTime = null;
    target.tvRecommendItemPrice = null;
    target.tv_other_price = null;
    target.ll_orange = null;
    target.tv_exclu_tag = null;
  }
}
