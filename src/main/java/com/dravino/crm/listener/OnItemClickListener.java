/*
 * Callback for a click on an item in a list, receiving the view, its position and the item.
 */
package com.dravino.crm.listener;

import android.view.View;

public interface OnItemClickListener<T> {
    void onItemClick(View view, int position, T item);
}
