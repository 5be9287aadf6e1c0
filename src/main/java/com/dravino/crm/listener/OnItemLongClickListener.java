/*
 * Callback for a long press on a list item, receiving the view, its position and the item.
 */
package com.dravino.crm.listener;

import android.view.View;

public interface OnItemLongClickListener <T>{
    void onItemLongClick(View view, int position, T data);
}
