/*
 * Connects a ProjectGlobalHouseDialogFragment to its layout. The constructor finds each required
 * view by id, casts it to the field's declared type and stores it on the fragment, so a missing id
 * or a wrong view type fails here with the field name in the message. tv_to_detail, tv_ask and
 * tv_right also get debounced click listeners that forward to the fragment's single onClick.
 * unbind clears every field and listener and can run only once.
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

public class ProjectGlobalHouseDialogFragment_ViewBinding implements Unbinder {
  private ProjectGlobalHouseDialogFragment target;

  /**
   * These three views are held here as well as in the fragment's fields, so unbind can still reach
   * them after those fields are nulled.
   */
  private View tvToDetailView;

  private View tvAskView;

  private View tvRightView;

  /**
   * source is the root passed to ButterKnife.bind, which is mMainView in the fragment; every
   * lookup searches below it.
   */
  public ProjectGlobalHouseDialogFragment_ViewBinding(final ProjectGlobalHouseDialogFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
    target.tvHouseTag = Utils.findRequiredViewAsType(source, R.id.tv_house_tag, "field 'tvHouseTag'", TextView.class);
    // A view that is both a field and a click source is found once and then cast, so the field and
    // the listener use the same View reference.
    view = Utils.findRequiredView(source, R.id.tv_to_detail, "field 'tvToDetail' and method 'onClick'");
    target.tvToDetail = Utils.castView(view, R.id.tv_to_detail, "field 'tvToDetail'", TextView.class);
    tvToDetailView = view;
    // The listener forwards the clicked view, and onClick switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click bindings use findRequiredViewAsType, which finds and casts in one step.
    target.tvHouseTitle = Utils.findRequiredViewAsType(source, R.id.tv_house_title, "field 'tvHouseTitle'", TextView.class);
    target.tvHouseDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_house_detail_address, "field 'tvHouseDetailAddress'", TextView.class);
    target.tvZanCount = Utils.findRequiredViewAsType(source, R.id.tv_zan_count, "field 'tvZanCount'", TextView.class);
    target.tvLookCount = Utils.findRequiredViewAsType(source, R.id.tv_look_count, "field 'tvLookCount'", TextView.class);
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
    // tv_rmb and tv_danwei are bound for every item, although the fragment writes them only in the
    // branch for types other than 3.
    target.tv_rmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tv_rmb'", TextView.class);
    target.tv_danwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'tv_danwei'", TextView.class);
  }

  @Override
  public void unbind() {
    ProjectGlobalHouseDialogFragment target = this.target;
    // A null target means unbind has already run; clearing it first makes any later call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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

    // Listeners are removed last, through the saved View references, because the fragment's
    // matching fields were already nulled above.
    tvToDetailView.setOnClickListener(null);
    tvToDetailView = null;
    tvAskView.setOnClickListener(null);
    tvAskView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
