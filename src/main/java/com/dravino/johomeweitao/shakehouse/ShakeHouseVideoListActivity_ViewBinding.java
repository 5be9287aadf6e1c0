/*
 * Binds the shake-house video list activity to its layout. By id under a root view, the
 * constructor assigns the list, refresh layout, add button and item row to activity fields. The
 * add button and the back image get debounced listeners that forward to target.onViewClicked, so
 * that one method handles both clicks by the view it is given. unbind() nulls the fields, removes
 * both listeners and throws if called again. Butterknife's Utils throws at bind time when an id is
 * missing or mistyped.
 */
package com.dravino.johomeweitao.shakehouse;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import androidx.recyclerview.widget.RecyclerView;
import com.dravino.johomeweitao.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShakeHouseVideoListActivity_ViewBinding implements Unbinder {
    private ShakeHouseVideoListActivity target;

    /**
     * Saved so unbind() can reach both listened views; the back image has no activity field.
     */
    private View viewIvShakeAdd;
    private View viewIvBack;

    public ShakeHouseVideoListActivity_ViewBinding(ShakeHouseVideoListActivity target) {
        // Looks views up under the window's decor view, so this needs the content view already
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public ShakeHouseVideoListActivity_ViewBinding(final ShakeHouseVideoListActivity target, View source) {
        this.target = target;

        View view;
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SmartRefreshLayout.class);
        // Used for both the typed field (ImageView, checked by castView) and the listener.
        view = Utils.findRequiredView(source, R.id.iv_shake_add, "field 'iv_shake_add' and method 'onViewClicked'");
        target.iv_shake_add = Utils.castView(view, R.id.iv_shake_add, "field 'iv_shake_add'", ImageView.class);
        viewIvShakeAdd = view;
        // Debounced: a second tap is dropped until the first click has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
        // Listener only; the activity keeps no field for this view.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        viewIvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShakeHouseVideoListActivity target = this.target;
        // Because target is nulled first, a repeated unbind() fails here rather than touching
        // cleared fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler_view = null;
        target.swipe_refresh_layout = null;
        target.iv_shake_add = null;
        target.ll_item = null;

        // Taking the listeners off drops their captured activity reference.
        viewIvShakeAdd.setOnClickListener(null);
        viewIvShakeAdd = null;
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
