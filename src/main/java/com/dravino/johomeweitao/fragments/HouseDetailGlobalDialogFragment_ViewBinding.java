/*
 * ButterKnife binding for HouseDetailGlobalDialogFragment. The constructor looks up each bound
 * view by id in source, casts it to its field's type and assigns it to the fragment. It wires the
 * three clickable views to the fragment's onClick and keeps those three views so unbind can detach
 * them. unbind nulls every bound field and listener and can run only once; a second call throws.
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

public class HouseDetailGlobalDialogFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null value marks the bindings as already
     * released.
     */
    private HouseDetailGlobalDialogFragment target;

    /**
     * The three views that carry click listeners, held only so unbind can remove those listeners.
     */
    private View view7f0a0874;
    private View view7f0a0705;
    private View view7f0a0837;

    public HouseDetailGlobalDialogFragment_ViewBinding(final HouseDetailGlobalDialogFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with an exception naming the field when the id is absent
        // from source or the view has another type.
        target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
        target.tvHouseTag = Utils.findRequiredViewAsType(source, R.id.tv_house_tag, "field 'tvHouseTag'", TextView.class);
        // Found and cast in two steps so the same View can be both assigned to the field and kept
        // for its listener.
        view = Utils.findRequiredView(source, R.id.tv_to_detail, "field 'tvToDetail' and method 'onClick'");
        target.tvToDetail = Utils.castView(view, R.id.tv_to_detail, "field 'tvToDetail'", TextView.class);
        view7f0a0874 = view;
        // The debouncing listener suppresses rapid repeated clicks before forwarding to onClick,
        // which switches on the view id.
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
        // Wired the same way as tv_to_detail; tv_ask leads to the consultation form.
        view = Utils.findRequiredView(source, R.id.tv_ask, "field 'tvAsk' and method 'onClick'");
        target.tvAsk = Utils.castView(view, R.id.tv_ask, "field 'tvAsk'", TextView.class);
        view7f0a0705 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Wired the same way; tv_right leads to the appointment form.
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
        target.tv_rmb = Utils.findRequiredViewAsType(source, R.id.tv_rmb, "field 'tv_rmb'", TextView.class);
        target.tv_danwei = Utils.findRequiredViewAsType(source, R.id.tv_danwei, "field 'tv_danwei'", TextView.class);
    }

    @Override
    public void unbind() {
        HouseDetailGlobalDialogFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later call hit the exception above.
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

        // Removing the listeners drops the anonymous listeners that reference the fragment, so the
        // views no longer keep it alive.
        view7f0a0874.setOnClickListener(null);
        view7f0a0874 = null;
        view7f0a0705.setOnClickListener(null);
        view7f0a0705 = null;
        view7f0a0837.setOnClickListener(null);
        view7f0a0837 = null;
    }
}
