/*
 * Binds views from an ArFindHouseActivity layout into the activity's fields and hooks two views'
 * clicks to its onViewClicked method, then reverses all of this in unbind. The constructor looks
 * up each view by id under a root view, casts it to the field's type and assigns it; ButterKnife's
 * Utils throws, naming the quoted field or method, if a required view is absent or of the wrong
 * type. The two clickable views are kept in their own fields so unbind can detach their listeners.
 * unbind works once per binding; a second call throws.
 */
package com.dravino.johomeweitao.ar;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.camera.CameraView;
import com.dravino.johomeweitao.view.PritarenArcView;
import com.dravino.johomeweitao.view.PritarenCircleView;
import com.dravino.johomeweitao.view.ZhiNaZhenView;

public class ArFindHouseActivity_ViewBinding implements Unbinder {
    private ArFindHouseActivity target;

    private View view2131363803;
    private View view2131362709;

    /**
     * Searches from the window's decor view, so the lookups only succeed after the activity's
     * layout is in its window.
     */
    public ArFindHouseActivity_ViewBinding(ArFindHouseActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ArFindHouseActivity_ViewBinding(final ArFindHouseActivity target, View source) {
        this.target = target;

        View view;
        target.mCameraView = Utils.findRequiredViewAsType(source, R.id.camera, "field 'mCameraView'", CameraView.class);
        target.arc_view = Utils.findRequiredViewAsType(source, R.id.arc_view, "field 'arc_view'", PritarenArcView.class);
        target.iv_ar_guide = Utils.findRequiredViewAsType(source, R.id.iv_ar_guide, "field 'iv_ar_guide'", RelativeLayout.class);
        target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
        target.circle_view = Utils.findRequiredViewAsType(source, R.id.circle_view, "field 'circle_view'", PritarenCircleView.class);
        // tv_more_house is both a field and a click source, so it is found once as a View, then
        // cast, and that same instance gets the listener.
        view = Utils.findRequiredView(source, R.id.tv_more_house, "field 'tv_more_house' and method 'onViewClicked'");
        target.tv_more_house = Utils.castView(view, R.id.tv_more_house, "field 'tv_more_house'", TextView.class);
        // Held so unbind can remove this listener.
        view2131363803 = view;
        // Both listeners call the same onViewClicked, which must tell the views apart by the View
        // passed in.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ar_recycler_view = Utils.findRequiredViewAsType(source, R.id.ar_recycler_view, "field 'ar_recycler_view'", RecyclerView.class);
        target.ll_left = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'll_left'", RelativeLayout.class);
        target.ll_right = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'll_right'", RelativeLayout.class);
        target.zhinanzhen_view = Utils.findRequiredViewAsType(source, R.id.zhinanzhen_view, "field 'zhinanzhen_view'", ZhiNaZhenView.class);
        // iv_back has no field in the activity; it is looked up only for its click.
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        view2131362709 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Read into a local before clearing this.target, so a repeated unbind sees null and
        // throws.
        ArFindHouseActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mCameraView = null;
        target.arc_view = null;
        target.iv_ar_guide = null;
        target.rl_layout = null;
        target.circle_view = null;
        target.tv_more_house = null;
        target.ar_recycler_view = null;
        target.ll_left = null;
        target.ll_right = null;
        target.zhinanzhen_view = null;

        // Removing the listeners drops their references to the activity, so these views stop
        // holding it after unbind.
        view2131363803.setOnClickListener(null);
        view2131363803 = null;
        view2131362709.setOnClickListener(null);
        view2131362709 = null;
    }
}
