/*
 * Looks up EditMyPreferenceActivity's views by id under a root view, stores them in the activity's
 * fields, and sends clicks on back and tv_ok to the activity's onViewClicked. The two clickable
 * views are also held in this object's own fields so unbind can detach their listeners. unbind may
 * run only once, and after it the activity's view fields are null.
 */
package com.dravino.johomeweitao.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.TypeLabelGridLayout;

public class EditMyPreferenceActivity_ViewBinding implements Unbinder {
    private EditMyPreferenceActivity target;

    private View view2131362709;
    private View view2131363830;

    /**
     * With no root given, the search starts at the window's decor view, so every id must be
     * somewhere in the activity's content.
     */
    public EditMyPreferenceActivity_ViewBinding(EditMyPreferenceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public EditMyPreferenceActivity_ViewBinding(final EditMyPreferenceActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or, for the typed calls, if the view is not of
        // the given class; the quoted text names the field in that error.
        target.flow_layout_house_type = Utils.findRequiredViewAsType(source, R.id.flow_layout_house_type, "field 'flow_layout_house_type'", RecyclerView.class);
        target.flow_layout_house_area = Utils.findRequiredViewAsType(source, R.id.flow_layout_house_area, "field 'flow_layout_house_area'", RecyclerView.class);
        target.flow_layout_total_area = Utils.findRequiredViewAsType(source, R.id.flow_layout_total_area, "field 'flow_layout_total_area'", RecyclerView.class);
        target.flow_layout_year = Utils.findRequiredViewAsType(source, R.id.flow_layout_year, "field 'flow_layout_year'", RecyclerView.class);
        target.ll_total_area = Utils.findRequiredViewAsType(source, R.id.ll_total_area, "field 'll_total_area'", LinearLayout.class);
        target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
        target.type_label = Utils.findRequiredViewAsType(source, R.id.type_label, "field 'type_label'", TypeLabelGridLayout.class);
        view2131362709 = Utils.findRequiredView(source, R.id.back, "method 'onViewClicked'");
        // Clicks go through a debouncing listener before they reach onViewClicked, so a burst of
        // taps is not passed on as separate clicks.
        view2131362709.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131363830 = Utils.findRequiredView(source, R.id.tv_ok, "method 'onViewClicked'");
        view2131363830.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        EditMyPreferenceActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.flow_layout_house_type = null;
        target.flow_layout_house_area = null;
        target.flow_layout_total_area = null;
        target.flow_layout_year = null;
        target.ll_total_area = null;
        target.view1 = null;
        target.type_label = null;

        // Removing the listeners drops the anonymous classes' references to the activity.
        view2131362709.setOnClickListener(null);
        view2131362709 = null;
        view2131363830.setOnClickListener(null);
        view2131363830 = null;
    }
}
