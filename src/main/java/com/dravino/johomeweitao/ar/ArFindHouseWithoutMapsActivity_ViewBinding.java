/*
 * Connects the views of the AR house-finding screen to fields of ArFindHouseWithoutMapsActivity
 * and sends clicks on two of them to its onViewClicked. The two-argument constructor looks up each
 * view by id under the given root, casts it to the declared type and stores it on the activity.
 * The one-argument form uses the activity's window decor view as that root. unbind may run only
 * once: it nulls every stored field and removes both listeners, and a second call throws
 * IllegalStateException.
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

public class ArFindHouseWithoutMapsActivity_ViewBinding implements Unbinder {

    private ArFindHouseWithoutMapsActivity target;

    /**
     * Holds the view only so unbind can remove its listener after the activity's field is gone.
     */
    private View tvMoreHouseView;

    private View backView;

    public ArFindHouseWithoutMapsActivity_ViewBinding(ArFindHouseWithoutMapsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ArFindHouseWithoutMapsActivity_ViewBinding(final ArFindHouseWithoutMapsActivity target, View source) {
        this.target = target;

        target.mCameraView = Utils.findRequiredViewAsType(source, R.id.camera, "field 'mCameraView'", CameraView.class);
        target.arc_view = Utils.findRequiredViewAsType(source, R.id.arc_view, "field 'arc_view'", PritarenArcView.class);
        target.iv_ar_guide = Utils.findRequiredViewAsType(source, R.id.iv_ar_guide, "field 'iv_ar_guide'", RelativeLayout.class);
        target.rl_layout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rl_layout'", RelativeLayout.class);
        target.circle_view = Utils.findRequiredViewAsType(source, R.id.circle_view, "field 'circle_view'", PritarenCircleView.class);
        // Fetched once as a plain View so the same instance gets both the typed field and the
        // click listener; the string is what Utils reports if the id is absent.
        View view = Utils.findRequiredView(source, R.id.tv_more_house, "field 'tv_more_house' and method 'onViewClicked'");
        target.tv_more_house = Utils.castView(view, R.id.tv_more_house, "field 'tv_more_house'", TextView.class);
        tvMoreHouseView = view;
        // DebouncingOnClickListener ignores taps that come in quick succession, so a burst of taps
        // reaches onViewClicked once.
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
        // The back listener goes on the view with id iv_left, which is not stored on the activity,
        // so backView is the only reference to it here.
        view = Utils.findRequiredView(source, R.id.iv_left, "method 'onViewClicked'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ArFindHouseWithoutMapsActivity target = this.target;
        // target is cleared right after this check, so any later call to unbind lands in this
        // throw.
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

        // Listeners are removed through the saved views because the activity's fields were already
        // nulled above.
        tvMoreHouseView.setOnClickListener(null);
        tvMoreHouseView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
