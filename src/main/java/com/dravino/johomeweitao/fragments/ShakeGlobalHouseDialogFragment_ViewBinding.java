/*
 * Wires a ShakeGlobalHouseDialogFragment to its inflated layout. The constructor looks up each
 * required view by id and stores it in the fragment's fields, and it attaches click handlers to
 * three of those views; unbind() later reverses all of it. Between the two calls the binder holds
 * the target and the three clickable views, so unbind() can be called only once, after
 * construction. Clicks on the detail, ask and right views all go to the single target.onClick
 * method, which tells them apart by view id.
 */
package com.dravino.johomeweitao.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.PritarenFlowLayout;
import com.dravino.johomeweitao.view.PriceTextView;

public class ShakeGlobalHouseDialogFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared at the start of unbind(); a null value means the bindings
   * were already released, and unbind() turns that into an IllegalStateException.
   */
  private ShakeGlobalHouseDialogFragment target;

  /**
   * Kept only so unbind() can remove the click listeners it attached, since the fragment's own
   * fields are nulled before that step.
   */
  private View tvToDetailView;
  private View tvAskView;
  private View tvRightView;

  public ShakeGlobalHouseDialogFragment_ViewBinding(final ShakeGlobalHouseDialogFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted string names the field in that error message.
    target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
    target.tvHouseTag = Utils.findRequiredViewAsType(source, R.id.tv_house_tag, "field 'tvHouseTag'", TextView.class);
    // Looked up as a plain View first so the same reference can be cast into the field and also
    // receive the listener; the description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.tv_to_detail, "field 'tvToDetail' and method 'onClick'");
    target.tvToDetail = Utils.castView(view, R.id.tv_to_detail, "field 'tvToDetail'", TextView.class);
    tvToDetailView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables itself, so a
    // quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tvHouseTitle'", TextView.class);
    target.tvHouseDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_detail_address, "field 'tvHouseDetailAddress'", TextView.class);
    target.tvZanCount = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tvZanCount'", TextView.class);
    target.tvLookCount = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'tvLookCount'", TextView.class);
    // These ids are checked against PriceTextView, so the layout must use that view class for them
    // or binding fails at this point.
    target.tvRecommendItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_price, "field 'tvRecommendItemPrice'", PriceTextView.class);
    target.tvRate = Utils.findRequiredViewAsType(source, R.id.tv_rate, "field 'tvRate'", PriceTextView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", PriceTextView.class);
    target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", PritarenFlowLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvDollar = Utils.findRequiredViewAsType(source, R.id.tv_dollar, "field 'tvDollar'", TextView.class);
    target.tvRecommendPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_price, "field 'tvRecommendPrice'", PriceTextView.class);
    target.tvThousand = Utils.findRequiredViewAsType(source, R.id.tv_thousand, "field 'tvThousand'", TextView.class);
    target.tvAvgPrice = Utils.findRequiredViewAsType(source, R.id.tv_avg_price, "field 'tvAvgPrice'", TextView.class);
    target.tvConstructor = Utils.findRequiredViewAsType(source, R.id.tv_constructor, "field 'tvConstructor'", TextView.class);
    target.tvOpenDate = Utils.findRequiredViewAsType(source, R.id.tv_open_date, "field 'tvOpenDate'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", LinearLayout.class);
    // Same pattern as tv_to_detail: one lookup, a typed field, a saved View handle and a listener
    // forwarding to onClick.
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
    target.tv_rmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tv_rmb'", TextView.class);
    target.tv_danwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'tv_danwei'", TextView.class);
  }

  @Override
  public void unbind() {
    ShakeGlobalHouseDialogFragment target = this.target;
    // The target is swapped to null before any clearing, so a repeated unbind() fails fast instead
    // of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the fragment drop its view references once the layout is released;
    // fragment code that runs later sees null in all of them.
    target.tvHouseType = null;
    target.tvHouseTag = null;
    target.tvToDetail = null;
    target.tvHouseTitle = null;
    target.tvHouseDetailAddress = null;
    target.tvZanCount = null;
    target.tvLookCount = null;
    target.tvRecommendItemPrice = null;
    target.tvRate = null;
    target.tvArea = null;
    target.flowLayout = null;
    target.llTop = null;
    target.tvDollar = null;
    target.tvRecommendPrice = null;
    target.tvThousand = null;
    target.tvAvgPrice = null;
    target.tvConstructor = null;
    target.tvOpenDate = null;
    target.tvEndDate = null;
    target.llBottom = null;
    target.tvAsk = null;
    target.tvRight = null;
    target.llWhiteBottom = null;
    target.tv_rmb = null;
    target.tv_danwei = null;

    // Removing the listeners frees the views from the anonymous listener classes, which capture
    // the target fragment.
    tvToDetailView.setOnClickListener(null);
    tvToDetailView = null;
    tvAskView.setOnClickListener(null);
    tvAskView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
