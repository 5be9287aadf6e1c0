/*
 * Fills and later clears the two view fields of a DropMenuListItemViewHolder. The constructor
 * looks up both views and keeps the holder. unbind nulls both fields and can run only once per
 * instance.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritaren.articlelib.R;

/**
 * This file imports com.pritaren.articlelib.R, so R.id.tv_name is the library id and the app's id
 * must be fully qualified.
 */
public class DropMenuListItemViewHolder_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; null means the fields have already been released.
     */
    private DropMenuListItemViewHolder target;

    public DropMenuListItemViewHolder_ViewBinding(DropMenuListItemViewHolder target, View source) {
        this.target = target;

        // Throws if the row has no view with the library tv_name id, or if that view is not a
        // TextView.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
        // The view with this id must be a RecyclerView or a subclass, or the lookup throws.
        target.right_recycler_view = Utils.findRequiredViewAsType(source, com.dravino.johomeweitao.R.id.right_recycler_view, "field 'right_recycler_view'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DropMenuListItemViewHolder target = this.target;
        // Rejects a second call, since the first one already cleared this.target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
        target.right_recycler_view = null;
    }
}
