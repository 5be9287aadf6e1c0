/*
 * Fills the about-us row holder's title text and row container from an item view, and nulls both
 * fields on unbind. Both lookups are required, so the item layout must contain both ids or binding
 * fails at once.
 */
package com.dravino.johomeweitao.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;

public class AboutUsAdapter$AboutUsViewHolder_ViewBinding implements Unbinder {
    private AboutUsAdapter.AboutUsViewHolder target;

    public AboutUsAdapter$AboutUsViewHolder_ViewBinding(AboutUsAdapter.AboutUsViewHolder target,
                                                        View source) {
        this.target = target;

        target.tvPritarenYinsi = Utils.findRequiredViewAsType(source, R.id.tv_pritaren_yinsi, "field 'tvPritarenYinsi'", TextView.class);
        target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        AboutUsAdapter.AboutUsViewHolder target = this.target;
        // Nulling the target before clearing fields makes any repeated unbind call fail at this
        // check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvPritarenYinsi = null;
        target.llLayout = null;
    }
}
