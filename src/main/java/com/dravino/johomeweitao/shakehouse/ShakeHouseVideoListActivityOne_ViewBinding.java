/*
 * Ties the first shake-house video list screen to its layout. The constructor looks up the list,
 * refresh layout, item row and add button by id under a root view, storing each in an activity
 * field. The add button and the back text get debounced listeners that both forward to
 * target.onViewClicked, which receives the clicked view. unbind() reverses all of this and may run
 * once. Butterknife's Utils throws if an id is missing or of the wrong type, naming the field or
 * method from the quoted text.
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

public class ShakeHouseVideoListActivityOne_ViewBinding implements Unbinder {
    private ShakeHouseVideoListActivityOne target;

    /**
     * Kept only so unbind() can detach the two listeners; tv_back has no activity field.
     */
    private View viewIvShakeAdd;
    private View viewTvBack;

    public ShakeHouseVideoListActivityOne_ViewBinding(ShakeHouseVideoListActivityOne target) {
        // The decor view is the search root, so the activity's layout must be set first.
        this(target, target.getWindow().getDecorView());
    }

    public ShakeHouseVideoListActivityOne_ViewBinding(final ShakeHouseVideoListActivityOne target, View source) {
        this.target = target;

        View view;
        target.recycler_view = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recycler_view'", RecyclerView.class);
        target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SmartRefreshLayout.class);
        target.ll_item = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'll_item'", LinearLayout.class);
        // One lookup gives both the field, which castView checks is an ImageView, and the listener
        // target.
        view = Utils.findRequiredView(source, R.id.iv_shake_add, "field 'iv_shake_add' and method 'onViewClicked'");
        target.iv_shake_add = Utils.castView(view, R.id.iv_shake_add, "field 'iv_shake_add'", ImageView.class);
        viewIvShakeAdd = view;
        // A tap that arrives while the previous one is still pending is ignored, so onViewClicked
        // runs once per double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Only a click binding, so the back text is not stored on the activity.
        view = Utils.findRequiredView(source, R.id.tv_back, "method 'onViewClicked'");
        viewTvBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ShakeHouseVideoListActivityOne target = this.target;
        // target is cleared before anything else, so a second unbind() throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the fields keeps the activity from holding views after teardown.
        target.recycler_view = null;
        target.swipe_refresh_layout = null;
        target.ll_item = null;
        target.iv_shake_add = null;

        // Detaching both listeners releases their reference to the activity.
        viewIvShakeAdd.setOnClickListener(null);
        viewIvShakeAdd = null;
        viewTvBack.setOnClickListener(null);
        viewTvBack = null;
    }
}
