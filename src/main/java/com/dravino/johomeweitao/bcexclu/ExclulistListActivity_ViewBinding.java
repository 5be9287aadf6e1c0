/*
 * Connects an ExclulistListActivity to its layout: the constructor finds each view by resource id
 * in a root view, assigns it to the matching activity field, and attaches click listeners that all
 * forward to the activity's single onViewClicked method. Eight views get listeners; one of them,
 * iv_switch, is also stored in an activity field, while the others are kept only in this class.
 * unbind() reverses this in order: it clears the activity fields, removes the listeners and drops
 * its own references, and may run only once per binding.
 */
package com.dravino.johomeweitao.bcexclu;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.ClearEditText;

/**
 * Holds the activity only between construction and unbind(); a null target marks the bindings as
 * released.
 */
public class ExclulistListActivity_ViewBinding implements Unbinder {
    private ExclulistListActivity target;

    /**
     * One field per view that received a click listener, so unbind() can detach it; the names only
     * tell the fields apart.
     */
    private View view2131362691;
    private View view2131362709;
    private View view2131363258;
    private View view2131363308;
    private View view2131363311;
    private View view2131363285;
    private View view2131363302;
    private View view2131363304;

    /**
     * Searches the window's decor view, so the activity's content view must already be set;
     * otherwise every required lookup fails with an exception.
     */
    public ExclulistListActivity_ViewBinding(ExclulistListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each required lookup throws if the id is absent from source or the view has another class,
     * and the description string names the field in that error; fields assigned before the failure
     * stay assigned.
     */
    public ExclulistListActivity_ViewBinding(final ExclulistListActivity target, View source) {
        this.target = target;

        View view;
        target.AppFragmentToolbar = Utils.findRequiredViewAsType(source, R.id.AppFragment_Toolbar, "field 'AppFragmentToolbar'", Toolbar.class);
        target.AppFragmentCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_CollapsingToolbarLayout, "field 'AppFragmentCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.AppFragmentAppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_AppBarLayout, "field 'AppFragmentAppBarLayout'", AppBarLayout.class);
        target.tv_saling_house = Utils.findRequiredViewAsType(source, R.id.tv_saling_house, "field 'tv_saling_house'", TextView.class);
        target.tv_guapan = Utils.findRequiredViewAsType(source, R.id.tv_guapan, "field 'tv_guapan'", TextView.class);
        target.iv_home_top = Utils.findRequiredViewAsType(source, R.id.iv_home_top, "field 'iv_home_top'", ImageView.class);
        target.lrecyclerview = Utils.findRequiredViewAsType(source, R.id.lrecyclerview, "field 'lrecyclerview'", LRecyclerView.class);
        // iv_switch is looked up once and used both as the field, after the cast, and as a click
        // source, so both refer to the same view.
        view = Utils.findRequiredView(source, R.id.iv_switch, "field 'iv_switch' and method 'onViewClicked'");
        target.iv_switch = Utils.castView(view, R.id.iv_switch, "field 'iv_switch'", ImageView.class);
        view2131362691 = view;
        // The debouncing listener drops further taps on any debounced view until the main thread
        // has processed the current click; every listener passes the clicked view, so
        // onViewClicked must tell the sources apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_drop = Utils.findRequiredViewAsType(source, R.id.ll_drop, "field 'll_drop'", LinearLayout.class);
        // mEmptyView is taken as a plain View, so no cast check is made and any view type with
        // that id is accepted.
        target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
        target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
        target.radio_area = Utils.findRequiredViewAsType(source, R.id.radio_area, "field 'radio_area'", TextView.class);
        target.radio_status = Utils.findRequiredViewAsType(source, R.id.radio_status, "field 'radio_status'", TextView.class);
        target.radio_list_price = Utils.findRequiredViewAsType(source, R.id.radio_list_price, "field 'radio_list_price'", TextView.class);
        target.radio_list_date = Utils.findRequiredViewAsType(source, R.id.radio_list_date, "field 'radio_list_date'", TextView.class);
        target.radio_orderby = Utils.findRequiredViewAsType(source, R.id.radio_orderby, "field 'radio_orderby'", ImageView.class);
        target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", ClearEditText.class);
        target.iv_search_gray = Utils.findRequiredViewAsType(source, R.id.iv_search_gray, "field 'iv_search_gray'", ImageView.class);
        // From here on the views only get click handlers; no activity field keeps them, only the
        // view fields of this class.
        view = Utils.findRequiredView(source, R.id.iv_white_back, "method 'onViewClicked'");
        view2131362709 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_area, "method 'onViewClicked'");
        view2131363258 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_status, "method 'onViewClicked'");
        view2131363308 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The id is used exactly as spelled, so the layout must declare rl_totaol_price under the
        // same name.
        view = Utils.findRequiredView(source, R.id.rl_totaol_price, "method 'onViewClicked'");
        view2131363311 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_list_date, "method 'onViewClicked'");
        view2131363285 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_right, "method 'onViewClicked'");
        view2131363302 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_search, "method 'onViewClicked'");
        view2131363304 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    /**
     * Releases everything bound by the constructor and is valid once per binding; a second call
     * throws because target is nulled before the fields are cleared.
     */
    @Override
    public void unbind() {
        ExclulistListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's fields read null, so activity code that runs after unbind must
        // not touch them.
        target.AppFragmentToolbar = null;
        target.AppFragmentCollapsingToolbarLayout = null;
        target.AppFragmentAppBarLayout = null;
        target.tv_saling_house = null;
        target.tv_guapan = null;
        target.iv_home_top = null;
        target.lrecyclerview = null;
        target.iv_switch = null;
        target.ll_drop = null;
        target.mEmptyView = null;
        target.tv_city = null;
        target.radio_area = null;
        target.radio_status = null;
        target.radio_list_price = null;
        target.radio_list_date = null;
        target.radio_orderby = null;
        target.edit_search = null;
        target.iv_search_gray = null;

        // Each listener captures the activity, so removing it keeps these views from holding the
        // activity after unbind.
        view2131362691.setOnClickListener(null);
        view2131362691 = null;
        view2131362709.setOnClickListener(null);
        view2131362709 = null;
        view2131363258.setOnClickListener(null);
        view2131363258 = null;
        view2131363308.setOnClickListener(null);
        view2131363308 = null;
        view2131363311.setOnClickListener(null);
        view2131363311 = null;
        view2131363285.setOnClickListener(null);
        view2131363285 = null;
        view2131363302.setOnClickListener(null);
        view2131363302 = null;
        view2131363304.setOnClickListener(null);
        view2131363304 = null;
    }
}
