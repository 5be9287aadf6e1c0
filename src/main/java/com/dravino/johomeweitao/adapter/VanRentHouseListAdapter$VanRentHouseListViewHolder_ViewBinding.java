/*
 * Generated ButterKnife binder that fills the view fields of a VanRentHouseListViewHolder from an
 * inflated list-item view and clears them again on unbind. The constructor does all lookups at
 * once, keeps the holder as its target, and unbind can then be called exactly once. Lookups and
 * field assignments follow the same order in both methods, so a field added to the holder needs a
 * matching line in each.
 */
package com.dravino.johomeweitao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.PriceTextView;

public class VanRentHouseListAdapter$VanRentHouseListViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; set to null by unbind, which is also how a second unbind call is detected.
   */
  private VanRentHouseListAdapter.VanRentHouseListViewHolder target;

  /**
   * source is the item's root view; every id below is looked up inside it.
   */
  public VanRentHouseListAdapter$VanRentHouseListViewHolder_ViewBinding(VanRentHouseListAdapter.VanRentHouseListViewHolder target,
      View source) {
    this.target = target;

    // A required lookup that finds no view with the id, or finds one of another type, throws; the
    // quoted field description is used in that error message.
    target.ivRecommendItemCover = Utils.findRequiredViewAsType(source, R.id.iv_recommend_item_cover, "field 'ivRecommendItemCover'", ImageView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvRecommendItemTag = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_tag, "field 'tvRecommendItemTag'", TextView.class);
    target.tvRecommendItemType = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_type, "field 'tvRecommendItemType'", TextView.class);
    target.tvRecommendItemAddress = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_address, "field 'tvRecommendItemAddress'", TextView.class);
    target.tvRecommendItemAreaDate = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_area_date, "field 'tvRecommendItemAreaDate'", TextView.class);
    target.tvRecommendItemDes = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_des, "field 'tvRecommendItemDes'", TextView.class);
    target.tvDollar = Utils.findRequiredViewAsType(source, R.id.tv_dollar, "field 'tvDollar'", TextView.class);
    // The price field is the custom PriceTextView, so the view with this id must be of that type
    // or a subclass.
    target.tvRecommendItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_price, "field 'tvRecommendItemPrice'", PriceTextView.class);
    target.tvThousand = Utils.findRequiredViewAsType(source, R.id.tv_thousand, "field 'tvThousand'", TextView.class);
    target.llPrice = Utils.findRequiredViewAsType(source, R.id.ll_price, "field 'llPrice'", LinearLayout.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
    target.iv_list_with_video = Utils.findRequiredViewAsType(source, R.id.iv_list_with_video, "field 'iv_list_with_video'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared so the holder's fields can still
    // be reset below.
    VanRentHouseListAdapter.VanRentHouseListViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of touching the holder
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the item views.
    target.ivRecommendItemCover = null;
    target.tvTag = null;
    target.tvRecommendItemTag = null;
    target.tvRecommendItemType = null;
    target.tvRecommendItemAddress = null;
    target.tvRecommendItemAreaDate = null;
    target.tvRecommendItemDes = null;
    target.tvDollar = null;
    target.tvRecommendItemPrice = null;
    target.tvThousand = null;
    target.llPrice = null;
    target.llItem = null;
    target.iv_list_with_video = null;
  }
}
