/*
 * Binds HouseDetailDialogFragment's annotated fields to views in its layout. It wires
 * tv_to_detail, tv_ask and tv_right to the fragment's onClick through debouncing listeners. The
 * three clickable views are kept so unbind can remove their listeners after nulling every bound
 * field. unbind runs once and throws if called again.
 */
package com.dravino.johomeweitao.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.PriceTextView;

public class HouseDetailDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which treats null as already unbound.
   */
  private HouseDetailDialogFragment target;

  /**
   * Kept only so unbind can detach tv_to_detail's listener. view7f0a0705 and view7f0a0837 do the
   * same for tv_ask and tv_right.
   */
  private View view7f0a0874;

  private View view7f0a0705;

  private View view7f0a0837;

  /**
   * Every lookup is required, so the layout passed as source must contain each id with a
   * compatible class. Otherwise binding throws, with a message naming the field.
   */
  public HouseDetailDialogFragment_ViewBinding(final HouseDetailDialogFragment target, View source) {
    this.target = target;

    View view;
    target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tvHouseTitle'", TextView.class);
    // A view that needs both a field and a listener is fetched once and then cast, so the same
    // object backs both.
    view = Utils.findRequiredView(source, R.id.tv_to_detail, "field 'tvToDetail' and method 'onClick'");
    target.tvToDetail = Utils.castView(view, R.id.tv_to_detail, "field 'tvToDetail'", TextView.class);
    view7f0a0874 = view;
    // Drops a repeat tap that arrives before the previous one has been dispatched, then hands the
    // tapped view to the fragment's shared onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This id comes from com.dravino.crm.R, matching the field's annotation. The view
    // must still be in this fragment's layout, or binding throws.
    target.tvAddress = Utils.findRequiredViewAsType(source, com.dravino.crm.R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvZanCount = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tvZanCount'", TextView.class);
    target.tvLookCount = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'tvLookCount'", TextView.class);
    target.tvDollar = Utils.findRequiredViewAsType(source, R.id.tv_dollar, "field 'tvDollar'", TextView.class);
    target.tvRecommendItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_price, "field 'tvRecommendItemPrice'", PriceTextView.class);
    target.tvThousand = Utils.findRequiredViewAsType(source, R.id.tv_thousand, "field 'tvThousand'", TextView.class);
    target.tvGst = Utils.findRequiredViewAsType(source, R.id.tv_gst, "field 'tvGst'", TextView.class);
    target.tvMortgage = Utils.findRequiredViewAsType(source, R.id.tv_mortgage, "field 'tvMortgage'", TextView.class);
    target.tvHouseDoorType = Utils.findRequiredViewAsType(source, R.id.tv_house_door_type, "field 'tvHouseDoorType'", TextView.class);
    target.tvHouseAge = Utils.findRequiredViewAsType(source, R.id.tv_house_age, "field 'tvHouseAge'", TextView.class);
    target.tvHouseArea = Utils.findRequiredViewAsType(source, R.id.tv_house_area, "field 'tvHouseArea'", TextView.class);
    target.tvHouseSchool = Utils.findRequiredViewAsType(source, R.id.tv_house_school, "field 'tvHouseSchool'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ask, "field 'tvAsk' and method 'onClick'");
    target.tvAsk = Utils.castView(view, R.id.tv_ask, "field 'tvAsk'", TextView.class);
    view7f0a0705 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view7f0a0837 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llWhiteBottom = Utils.findRequiredViewAsType(source, R.id.ll_white_bottom, "field 'llWhiteBottom'", LinearLayout.class);
    target.ll_school = Utils.findRequiredViewAsType(source, R.id.ll_school, "field 'll_school'", LinearLayout.class);
    target.tv_area_danwei = Utils.findRequiredViewAsType(source, R.id.tv_area_danwei, "field 'tv_area_danwei'", TextView.class);
  }

  /**
   * Sets target to null first, so a repeat call fails at the guard. Each field is then nulled, so
   * the fragment must not use its bound views after this.
   */
  @Override
  public void unbind() {
    HouseDetailDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHouseTitle = null;
    target.tvToDetail = null;
    target.tvAddress = null;
    target.tvZanCount = null;
    target.tvLookCount = null;
    target.tvDollar = null;
    target.tvRecommendItemPrice = null;
    target.tvThousand = null;
    target.tvGst = null;
    target.tvMortgage = null;
    target.tvHouseDoorType = null;
    target.tvHouseAge = null;
    target.tvHouseArea = null;
    target.tvHouseSchool = null;
    target.tvAsk = null;
    target.tvRight = null;
    target.llWhiteBottom = null;
    target.ll_school = null;
    target.tv_area_danwei = null;

    // Removing each listener releases the anonymous object that captured target.
    view7f0a0874.setOnClickListener(null);
    view7f0a0874 = null;
    view7f0a0705.setOnClickListener(null);
    view7f0a0705 = null;
    view7f0a0837.setOnClickListener(null);
    view7f0a0837 = null;
  }
}
