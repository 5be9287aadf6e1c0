/*
 * Wires the cancel, camera and photo views of a SelectIconDialogFragment's layout so that each
 * click reaches the fragment's single onClick, passing the clicked view. No fragment fields are
 * filled. The views are held here only so unbind() can remove their listeners and drop the
 * references, once, after binding.
 */
package com.dravino.johomeweitao.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class SelectIconDialogFragment_ViewBinding implements Unbinder {
    private SelectIconDialogFragment target;

    private View cancelView;
    private View cameraView;
    private View photoView;

    public SelectIconDialogFragment_ViewBinding(final SelectIconDialogFragment target, View source) {
        this.target = target;

        View view;
        // Throws with this description if the layout lacks tv_cancel. The same holds for the two
        // ids below, so the layout must contain all three.
        view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
        cancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_camera, "method 'onClick'");
        cameraView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_photo, "method 'onClick'");
        photoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectIconDialogFragment target = this.target;
        // After the first call target is null, so a repeated unbind throws here instead of
        // touching views that were already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        cancelView.setOnClickListener(null);
        cancelView = null;
        cameraView.setOnClickListener(null);
        cameraView = null;
        photoView.setOnClickListener(null);
        photoView = null;
    }
}
