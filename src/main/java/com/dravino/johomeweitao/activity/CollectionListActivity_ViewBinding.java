/*
 * Binds CollectionListActivity's tab strip, pager, title text and top bar from a view tree. Clicks
 * on the title and on the back icon each go through their own debounced listener to
 * onViewClicked(View), which tells them apart by id. unbind clears the four fields and detaches
 * both listeners.
 */
package com.dravino.johomeweitao.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.pritaren.articlelib.R;
import com.dravino.johomeweitao.view.NoScrollViewPager;

public class CollectionListActivity_ViewBinding implements Unbinder {
    private CollectionListActivity target;

    /**
     * Both clickable views are kept so that unbind can remove their listeners; the back icon has
     * no field on the activity.
     */
    private View tvTitleView;
    private View ivWhiteBackView;

    public CollectionListActivity_ViewBinding(CollectionListActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CollectionListActivity_ViewBinding(final CollectionListActivity target, View source) {
        this.target = target;

        View view;
        // The tab layout id comes from the imported articlelib R class, matching the activity's
        // @BindView, while the other ids use the app's own R.
        target.tab_layout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'tab_layout'", TabLayout.class);
        target.find_view_pager = Utils.findRequiredViewAsType(source, com.dravino.johomeweitao.R.id.find_view_pager, "field 'find_view_pager'", NoScrollViewPager.class);
        view = Utils.findRequiredView(source, com.dravino.johomeweitao.R.id.tv_title, "field 'tv_title' and method 'onViewClicked'");
        target.tv_title = Utils.castView(view, com.dravino.johomeweitao.R.id.tv_title, "field 'tv_title'", TextView.class);
        tvTitleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rl_top = Utils.findRequiredViewAsType(source, com.dravino.johomeweitao.R.id.rl_top, "field 'rl_top'", RelativeLayout.class);
        // Bound for its click only, so nothing is stored on the activity.
        view = Utils.findRequiredView(source, com.dravino.johomeweitao.R.id.iv_white_back, "method 'onViewClicked'");
        ivWhiteBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CollectionListActivity target = this.target;
        // target is set to null just below, so calling unbind twice throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tab_layout = null;
        target.find_view_pager = null;
        target.tv_title = null;
        target.rl_top = null;

        tvTitleView.setOnClickListener(null);
        tvTitleView = null;
        ivWhiteBackView.setOnClickListener(null);
        ivWhiteBackView = null;
    }
}
