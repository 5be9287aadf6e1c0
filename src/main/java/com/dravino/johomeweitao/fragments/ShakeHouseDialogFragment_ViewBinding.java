/*
 * Binds ShakeHouseDialogFragment's @BindView fields to views in its layout and routes clicks on
 * the detail, ask and right views to its onClick method; unbind() undoes both. All nineteen of the
 * fragment's bound fields are set here, and the three listeners cover exactly the ids in its
 * @OnClick list. Adding a bound field or click id in the fragment therefore needs a matching entry
 * here. A binder instance supports one unbind() call, after which it keeps no references.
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

public class ShakeHouseDialogFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(), which uses null to detect a repeated call.
   */
  private ShakeHouseDialogFragment target;

  /**
   * Saved only so unbind() can clear the listeners after the fragment's fields are nulled.
   */
  private View tvToDetailView;
  private View tvAskView;
  private View tvRightView;

  public ShakeHouseDialogFragment_ViewBinding(final ShakeHouseDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the id is missing or the view has another
    // type. A layout lacking any of these ids therefore fails at bind time, not when the field is
    // first used.
    target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tvHouseTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_to_detail, "field 'tvToDetail' and method 'onClick'");
    target.tvToDetail = Utils.castView(view, R.id.tv_to_detail, "field 'tvToDetail'", TextView.class);
    tvToDetailView = view;
    // Forwards to the fragment's onClick, which branches on the view id; debouncing drops a second
    // click that lands before the listener re-enables itself.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Resolved through com.dravino.crm.R, the same R class named in the fragment's annotation for
    // this field.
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
    tvAskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onClick'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llWhiteBottom = Utils.findRequiredViewAsType(source, R.id.ll_white_bottom, "field 'llWhiteBottom'", LinearLayout.class);
    // Bound so onCreateView can hide this row for items of type 2; the next field is the area-unit
    // label that it fills or hides.
    target.ll_school = Utils.findRequiredViewAsType(source, R.id.ll_school, "field 'll_school'", LinearLayout.class);
    target.tv_area_danwei = Utils.findRequiredViewAsType(source, R.id.tv_area_danwei, "field 'tv_area_danwei'", TextView.class);
  }

  @Override
  public void unbind() {
    ShakeHouseDialogFragment target = this.target;
    // A second unbind() throws here, since the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment's view fields are null, so fragment code that runs later must not
    // touch them.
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

    // Removing the listeners drops the anonymous classes that capture the fragment.
    tvToDetailView.setOnClickListener(null);
    tvToDetailView = null;
    tvAskView.setOnClickListener(null);
    tvAskView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
