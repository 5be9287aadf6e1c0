/*
 * Fills the view fields of MoreDropItemViewHolder from its item view and clears them again. The
 * constructor looks up five RecyclerView lists, two TextViews and a RelativeLayout by resource id,
 * and unbind may run at most once, after which the holder's fields are null and this binding is
 * spent.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class MoreDropItemViewHolder_ViewBinding implements Unbinder {
    private MoreDropItemViewHolder target;

    public MoreDropItemViewHolder_ViewBinding(MoreDropItemViewHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException naming the quoted field when the id is absent
        // from source or the view is not of the given class, so a layout missing any of these ids
        // fails here at construction.
        target.flowLayoutDate = Utils.findRequiredViewAsType(source, R.id.flow_layout_date, "field 'flowLayoutDate'", RecyclerView.class);
        target.flowLayoutHouseType = Utils.findRequiredViewAsType(source, R.id.flow_layout_house_type, "field 'flowLayoutHouseType'", RecyclerView.class);
        target.flowLayoutHouseArea = Utils.findRequiredViewAsType(source, R.id.flow_layout_house_area, "field 'flowLayoutHouseArea'", RecyclerView.class);
        target.flowLayoutTotalArea = Utils.findRequiredViewAsType(source, R.id.flow_layout_total_area, "field 'flowLayoutTotalArea'", RecyclerView.class);
        target.flowLayoutYear = Utils.findRequiredViewAsType(source, R.id.flow_layout_year, "field 'flowLayoutYear'", RecyclerView.class);
        target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
        target.tvOk = Utils.findRequiredViewAsType(source, R.id.tv_ok, "field 'tvOk'", TextView.class);
        target.llBottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'llBottom'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        MoreDropItemViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind call hit the guard above
        // instead of nulling the fields twice.
        this.target = null;

        target.flowLayoutDate = null;
        target.flowLayoutHouseType = null;
        target.flowLayoutHouseArea = null;
        target.flowLayoutTotalArea = null;
        target.flowLayoutYear = null;
        target.tvReset = null;
        target.tvOk = null;
        target.llBottom = null;
    }
}
