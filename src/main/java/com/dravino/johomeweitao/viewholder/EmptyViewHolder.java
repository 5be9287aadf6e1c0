/*
 * Wraps a row view with no bound fields; no view lookups happen.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;

public class EmptyViewHolder extends SuperViewHolder {

    public EmptyViewHolder(View itemView) {
        super(itemView);
    }
}
