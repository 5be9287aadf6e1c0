/*
 * Wires a ShakeVideoFragment to its layout. The constructor stores the cover image in the
 * fragment's iv_video_cover field and makes taps on the iv_house_with_video view call
 * onViewClicked; unbind undoes both.
 */
package com.dravino.johomeweitao.fragments;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class ShakeVideoFragment_ViewBinding implements Unbinder {
    private ShakeVideoFragment target;

    /**
     * Kept only so unbind can detach the click listener later, since the fragment holds no field
     * for this view.
     */
    private View view2131363162;

    public ShakeVideoFragment_ViewBinding(final ShakeVideoFragment target, View source) {
        this.target = target;

        View view;
        target.iv_video_cover = Utils.findRequiredViewAsType(source, R.id.iv_video_cover, "field 'iv_video_cover'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_house_with_video, "method 'onViewClicked'");
        view2131363162 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ShakeVideoFragment target = this.target;
        // The target is cleared on the first call, so a second unbind fails here instead of
        // running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.iv_video_cover = null;

        view2131363162.setOnClickListener(null);
        view2131363162 = null;
    }
}
