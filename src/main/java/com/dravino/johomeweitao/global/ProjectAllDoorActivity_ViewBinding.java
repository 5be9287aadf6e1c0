/*
 * Connects ProjectAllDoorActivity's six view fields to views found under a root view and routes
 * clicks on the back icon, tv_ask and tv_right to its onViewClicked. The constructor must run
 * after setContentView so the views exist; unbind then clears the fields and the three listeners,
 * and it may be called only once.
 */
package com.dravino.johomeweitao.global;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class ProjectAllDoorActivity_ViewBinding implements Unbinder {
    private ProjectAllDoorActivity target;

    /**
     * The three clickable views are kept so that unbind can remove their listeners.
     */
    private View view2131362709;
    private View view2131363589;
    private View view2131363895;

    public ProjectAllDoorActivity_ViewBinding(ProjectAllDoorActivity target) {
        // Without an explicit root, the window's decor view is searched, which contains the
        // content set by setContentView.
        this(target, target.getWindow().getDecorView());
    }

    public ProjectAllDoorActivity_ViewBinding(final ProjectAllDoorActivity target, View source) {
        this.target = target;

        View view;
        // Fails with the given description if the id is absent from the layout; castView then
        // checks that the view is an ImageView.
        view = Utils.findRequiredView(source, R.id.iv_white_back, "field 'ivWhiteBack' and method 'onViewClicked'");
        target.ivWhiteBack = Utils.castView(view, R.id.iv_white_back, "field 'ivWhiteBack'", ImageView.class);
        view2131362709 = view;
        // The debouncing listener ignores further clicks until the main thread's next posted task
        // runs, so rapid repeated taps reach onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without click handlers are looked up and type-checked in a single step.
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.tv_ask, "field 'tvAsk' and method 'onViewClicked'");
        target.tvAsk = Utils.castView(view, R.id.tv_ask, "field 'tvAsk'", TextView.class);
        view2131363589 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        view2131363895 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llWhiteBottom = Utils.findRequiredViewAsType(source, R.id.ll_white_bottom, "field 'llWhiteBottom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ProjectAllDoorActivity target = this.target;
        // A second unbind fails instead of silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields means the activity no longer holds the bound views.
        target.ivWhiteBack = null;
        target.rlTop = null;
        target.recyclerView = null;
        target.tvAsk = null;
        target.tvRight = null;
        target.llWhiteBottom = null;

        // Listeners are removed before the references are dropped, so the views stop calling back
        // into the activity.
        view2131362709.setOnClickListener(null);
        view2131362709 = null;
        view2131363589.setOnClickListener(null);
        view2131363589 = null;
        view2131363895.setOnClickListener(null);
        view2131363895 = null;
    }
}
