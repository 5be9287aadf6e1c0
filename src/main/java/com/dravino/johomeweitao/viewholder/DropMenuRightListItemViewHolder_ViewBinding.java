/*
 * Binds and releases the single tv_name field of a DropMenuRightListItemViewHolder, using the
 * library R imported above for its id. unbind clears the stored holder first and throws if called
 * again.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.pritaren.articlelib.R;

public class DropMenuRightListItemViewHolder_ViewBinding implements Unbinder {
    private DropMenuRightListItemViewHolder target;

    public DropMenuRightListItemViewHolder_ViewBinding(DropMenuRightListItemViewHolder target, View source) {
        this.target = target;

        // Throws if the row has no view with the library tv_name id or if that view is not a
        // TextView.
        target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    }

    @Override
    public void unbind() {
        DropMenuRightListItemViewHolder target = this.target;
        // Only the first unbind passes this check; it clears target, so any later call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_name = null;
    }
}
