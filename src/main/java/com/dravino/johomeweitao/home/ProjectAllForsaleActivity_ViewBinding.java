/*
 * Binds the four annotated view fields of ProjectAllForsaleActivity from its layout. Clicks on the
 * back arrow go to the activity's onViewClicked. unbind nulls those fields, detaches the listener
 * and throws if called twice.
 */
package com.dravino.johomeweitao.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class ProjectAllForsaleActivity_ViewBinding implements Unbinder {
    private ProjectAllForsaleActivity target;

    private View backView;

    public ProjectAllForsaleActivity_ViewBinding(ProjectAllForsaleActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ProjectAllForsaleActivity_ViewBinding(final ProjectAllForsaleActivity target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, so the error text for a missing
        // id names both.
        view = Utils.findRequiredView(source, R.id.iv_white_back, "field 'ivWhiteBack' and method 'onViewClicked'");
        // castView checks that the found view is an ImageView before storing it in the field.
        target.ivWhiteBack = Utils.castView(view, R.id.iv_white_back, "field 'ivWhiteBack'", ImageView.class);
        // Kept so unbind can remove the listener later.
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.llWhiteBottom = Utils.findRequiredViewAsType(source, R.id.ll_white_bottom, "field 'llWhiteBottom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ProjectAllForsaleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivWhiteBack = null;
        target.rlTop = null;
        target.recyclerView = null;
        target.llWhiteBottom = null;

        // Detaching the listener releases the anonymous class that holds the activity.
        backView.setOnClickListener(null);
        backView = null;
    }
}
