/*
 * Binds RentSeekDetailActivity's fields to views found under a root view and attaches click
 * listeners to four image buttons, each forwarding to onViewClicked; unbind undoes all of it. The
 * one-argument constructor uses the activity window's decor view as the root. Each findRequired
 * lookup throws if the layout lacks that id, so a layout change breaks binding at once rather than
 * leaving a null field.
 */
package com.dravino.johomeweitao.rent;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.PritarenFlowLayout;
import com.dravino.johomeweitao.view.PriceTextView;

public class RentSeekDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared in unbind; a null value marks the bindings as already
     * released.
     */
    private RentSeekDetailActivity target;

    /**
     * These keep the four clickable views so unbind can detach their listeners: the back button
     * here, then the ask, phone-contact and share buttons, per the assignments in the constructor.
     */
    private View view2131362709;
    private View view2131362558;
    private View view2131362651;
    private View view2131362687;

    public RentSeekDetailActivity_ViewBinding(RentSeekDetailActivity target) {
        // Delegates to the two-argument constructor with the whole window as the search root.
        this(target, target.getWindow().getDecorView());
    }

    public RentSeekDetailActivity_ViewBinding(final RentSeekDetailActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_white_back, "field 'ivWhiteBack' and method 'onViewClicked'");
        target.ivWhiteBack = Utils.castView(view, R.id.iv_white_back, "field 'ivWhiteBack'", ImageView.class);
        view2131362709 = view;
        // The debouncing listener drops a second click that arrives before the first has been
        // handled, so one tap opens at most one dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_share, "field 'ivShare' and method 'onViewClicked'");
        target.ivShare = Utils.castView(view, R.id.iv_share, "field 'ivShare'", ImageView.class);
        view2131362687 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // These views have no click handler, so they are only looked up and cast to the field's
        // type.
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvRecommendItemPrice = Utils.findRequiredViewAsType(source, R.id.tv_recommend_item_price, "field 'tvRecommendItemPrice'", PriceTextView.class);
        target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
        target.flowLayout = Utils.findRequiredViewAsType(source, R.id.flow_layout, "field 'flowLayout'", PritarenFlowLayout.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tv_des = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tv_des'", TextView.class);
        view = Utils.findRequiredView(source, R.id.iv_ask, "field 'ivAsk' and method 'onViewClicked'");
        target.ivAsk = Utils.castView(view, R.id.iv_ask, "field 'ivAsk'", ImageView.class);
        view2131362558 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_phone_contact, "field 'ivPhoneContact' and method 'onViewClicked'");
        target.ivPhoneContact = Utils.castView(view, R.id.iv_phone_contact, "field 'ivPhoneContact'", ImageView.class);
        view2131362651 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RentSeekDetailActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to views of the released layout.
        target.ivWhiteBack = null;
        target.ivShare = null;
        target.tvDate = null;
        target.tvRecommendItemPrice = null;
        target.tvHouseType = null;
        target.flowLayout = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tv_des = null;
        target.ivAsk = null;
        target.ivPhoneContact = null;
        target.ll_item = null;

        // Removing each listener breaks the link from the view back to target through the
        // anonymous listener.
        view2131362709.setOnClickListener(null);
        view2131362709 = null;
        view2131362687.setOnClickListener(null);
        view2131362687 = null;
        view2131362558.setOnClickListener(null);
        view2131362558 = null;
        view2131362651.setOnClickListener(null);
        view2131362651 = null;
    }
}
