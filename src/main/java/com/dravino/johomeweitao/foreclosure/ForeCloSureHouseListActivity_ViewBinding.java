/*
 * Connects a ForeCloSureHouseListActivity to the views of its layout and later releases them. The
 * two-argument constructor looks up each view by id inside a source view and stores it in the
 * activity's matching field. For eight of those views it also registers a debounced click listener
 * that forwards to the activity's onViewClicked; the one-argument constructor uses the window's
 * decor view as the source. The eight clickable views are kept in this object's own fields so that
 * unbind can detach their listeners. unbind works once only: it clears the activity's view fields
 * and the listeners, and a second call throws.
 */
package com.dravino.johomeweitao.foreclosure;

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
 * Implements the Unbinder contract, so the activity can hold this object and call unbind when its
 * views must be released.
 */
public class ForeCloSureHouseListActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind. unbind then treats null here as the marker that
     * bindings were already cleared.
     */
    private ForeCloSureHouseListActivity target;

    /**
     * Each of these fields keeps a view that received a click listener, so unbind can still reach
     * it. Apart from iv_switch, none of the clickable views has an activity field, so these are
     * the only references to them.
     */
    private View view2131361892;
    private View view2131361893;
    private View view2131361894;
    private View view2131361897;
    private View view2131361898;
    private View view2131361899;
    private View view2131361901;
    private View view2131363263;

    public ForeCloSureHouseListActivity_ViewBinding(ForeCloSureHouseListActivity target) {
        // Searches the whole window through its decor view, so the activity's content view must
        // already be set. Otherwise the first required lookup fails.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final so the anonymous listeners below can capture it. They call the activity
     * directly rather than through this.target, so clicks keep reaching the activity until unbind
     * removes the listeners.
     */
    public ForeCloSureHouseListActivity_ViewBinding(final ForeCloSureHouseListActivity target, View source) {
        this.target = target;

        // Scratch reference reused for each clickable view: it is found untyped, cast into an
        // activity field when there is one, saved in a field here, and then given its listener.
        View view;
         //Find required view by id
        target.AppFragmentToolbar = Utils.findRequiredViewAsType(source, R.id.AppFragment_Toolbar, "field 'AppFragmentToolbar'", Toolbar.class);
        // Each required lookup throws when the id is absent or the view has a different class. The
        // quoted field name goes into the message, so a layout that drops or retypes a view fails
        // at bind time rather than later with a null.
        target.AppFragmentCollapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_CollapsingToolbarLayout, "field 'AppFragmentCollapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.AppFragmentAppBarLayout = Utils.findRequiredViewAsType(source, R.id.AppFragment_AppBarLayout, "field 'AppFragmentAppBarLayout'", AppBarLayout.class);
        target.tv_saling_house = Utils.findRequiredViewAsType(source, R.id.tv_saling_house, "field 'tv_saling_house'", TextView.class);
        target.tv_guapan = Utils.findRequiredViewAsType(source, R.id.tv_guapan, "field 'tv_guapan'", TextView.class);
        target.iv_home_top = Utils.findRequiredViewAsType(source, R.id.iv_home_top, "field 'iv_home_top'", ImageView.class);
        target.lrecyclerview = Utils.findRequiredViewAsType(source, R.id.lrecyclerview, "field 'lrecyclerview'", LRecyclerView.class);
        // iv_switch is both a field and a click target. It is found once untyped, cast for the
        // field, and that same instance gets the listener.
        view = Utils.findRequiredView(source, R.id.iv_switch, "field 'iv_switch' and method 'onViewClicked'");
        target.iv_switch = Utils.castView(view, R.id.iv_switch, "field 'iv_switch'", ImageView.class);
        view2131361901 = view;
        // A debouncing listener suppresses rapid repeated clicks. It passes the clicked view to
        // the activity's single handler, which is shared by every clickable view in this binding.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_drop = Utils.findRequiredViewAsType(source, R.id.ll_drop, "field 'll_drop'", LinearLayout.class);
        // Bound as a plain View with no type check, so any view class at empty_view is accepted.
        target.mEmptyView = Utils.findRequiredView(source, R.id.empty_view, "field 'mEmptyView'");
        target.tv_city = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tv_city'", TextView.class);
        target.radio_area = Utils.findRequiredViewAsType(source, R.id.radio_area, "field 'radio_area'", TextView.class);
        target.radio_status = Utils.findRequiredViewAsType(source, R.id.radio_status, "field 'radio_status'", TextView.class);
        target.radio_list_price = Utils.findRequiredViewAsType(source, R.id.radio_list_price, "field 'radio_list_price'", TextView.class);
        target.radio_list_date = Utils.findRequiredViewAsType(source, R.id.radio_list_date, "field 'radio_list_date'", TextView.class);
        target.radio_orderby = Utils.findRequiredViewAsType(source, R.id.radio_orderby, "field 'radio_orderby'", ImageView.class);
        target.edit_search = Utils.findRequiredViewAsType(source, R.id.edit_search, "field 'edit_search'", ClearEditText.class);
        target.iv_search_gray = Utils.findRequiredViewAsType(source, R.id.iv_search_gray, "field 'iv_search_gray'", ImageView.class);
        // No activity field is bound here, only the click; the saved reference is what lets unbind
        // remove this listener.
        view = Utils.findRequiredView(source, R.id.iv_white_back, "method 'onViewClicked'");
        view2131361898 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_area, "method 'onViewClicked'");
        view2131361899 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_status, "method 'onViewClicked'");
        view2131361897 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_totaol_price, "method 'onViewClicked'");
        view2131361894 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_list_date, "method 'onViewClicked'");
        view2131361893 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_right, "method 'onViewClicked'");
        view2131361892 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_search, "method 'onViewClicked'");
        view2131363263 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Copies target to a local before nulling the field. The rest of the method still reaches
        // the activity, while any repeat call sees null and throws.
        ForeCloSureHouseListActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Drops the activity's references to every bound view, including those that also carry
        // listeners.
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

        // Listeners are removed one view at a time. Each listener captures the activity, so
        // detaching it stops a view that is still referenced elsewhere from keeping the activity
        // reachable.
        view2131361901.setOnClickListener(null);
        view2131361901 = null;
        view2131361898.setOnClickListener(null);
        view2131361898 = null;
        view2131361899.setOnClickListener(null);
        view2131361899 = null;
        view2131361897.setOnClickListener(null);
        view2131361897 = null;
        view2131361894.setOnClickListener(null);
        view2131361894 = null;
        view2131361893.setOnClickListener(null);
        view2131361893 = null;
        view2131361892.setOnClickListener(null);
        view2131361892 = null;
        view2131363263.setOnClickListener(null);
        view2131363263 = null;
    }
}
