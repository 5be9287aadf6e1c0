/*
 * Connects the view fields of a CompareHouseViewHolder to the views of an inflated item layout and
 * later clears them. The constructor looks up each view by its resource ID inside the given source
 * view and stores it, checked against the expected type, in the holder's matching field. unbind
 * sets the same fields back to null. Binding must come before unbind, and unbind may run only
 * once.
 */
package com.dravino.johomeweitao.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class CompareHouseListAdapter$CompareHouseViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private CompareHouseListAdapter.CompareHouseViewHolder target;

  public CompareHouseListAdapter$CompareHouseViewHolder_ViewBinding(
      CompareHouseListAdapter.CompareHouseViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when the ID is missing from the layout
    // or the view has another type, and it uses the quoted field text in the message. Every lookup
    // here is required.
    target.iv_compare_checked = Utils.findRequiredViewAsType(source, R.id.iv_compare_checked, "field 'iv_compare_checked'", ImageView.class);
    target.ivCompareUnchek = Utils.findRequiredViewAsType(source, R.id.iv_compare_unchek, "field 'ivCompareUnchek'", ImageView.class);
    target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tvHouseTitle'", TextView.class);
    target.tvRecommendItemTag = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_tag, "field 'tvRecommendItemTag'", TextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    target.tvSubArea = Utils.findRequiredViewAsType(source, R.id.tv_subArea, "field 'tvSubArea'", TextView.class);
    target.tvRecommendItemAreaDate = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_area_date, "field 'tvRecommendItemAreaDate'", TextView.class);
    target.tvRecommendPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_price, "field 'tvRecommendPrice'", TextView.class);
    target.tvRecommendItemUpdateTime = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_update_time, "field 'tvRecommendItemUpdateTime'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
    target.tv_status = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tv_status'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.tvSaleState = Utils.findRequiredViewAsType(source, R.id.tv_sale_state, "field 'tvSaleState'", TextView.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.card_view, "field 'cardView'", CardView.class);
    // This ID comes from the com.dravino.crm R class, so the inflated layout must contain a view
    // with that ID.
    target.tv_address = Utils.findRequiredViewAsType(source, com.dravino.crm.R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_land_area = Utils.findRequiredViewAsType(source, R.id.tv_land_area, "field 'tv_land_area'", TextView.class);
  }

  @Override
  public void unbind() {
    CompareHouseListAdapter.CompareHouseViewHolder target = this.target;
    // A second unbind is treated as a state error rather than ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later unbind call sees the
    // bindings as already cleared.
    this.target = null;

    target.iv_compare_checked = null;
    target.ivCompareUnchek = null;
    target.tvHouseTitle = null;
    target.tvRecommendItemTag = null;
    target.tvArea = null;
    target.tvSubArea = null;
    target.tvRecommendItemAreaDate = null;
    target.tvRecommendPrice = null;
    target.tvRecommendItemUpdateTime = null;
    target.llRight = null;
    target.rl_layout = null;
    target.tv_status = null;
    target.tv_distance = null;
    target.tvSaleState = null;
    target.cardView = null;
    target.tv_address = null;
    target.tv_land_area = null;
  }
}
