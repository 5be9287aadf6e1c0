/*
 * ItemTouchHelper callback whose behaviour is fixed by the isEdit flag given at construction. With
 * isEdit, a long press starts a drag in any of four directions, and each step of the drag is
 * passed on as a pair of from and to positions. Without it, nothing can be dragged. Swiping is
 * never enabled.
 */
package com.dravino.crm.callback;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lets the tag grid be reordered by dragging while it is in edit mode; each move is handed to the TouchInterface.
 */
public class MyItemTouchCallBack extends ItemTouchHelper.Callback {

    private final TouchInterface touchInterface;
    private final boolean isEdit;

    public MyItemTouchCallBack(TouchInterface touchInterface, boolean isEdit) {
        this.touchInterface = touchInterface;
        this.isEdit = isEdit;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(isEdit ? dragFlags : 0, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        // Either position can be NO_POSITION (-1) while a layout is pending. Returning true tells
        // ItemTouchHelper that the item now sits at the target position.
        touchInterface.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return isEdit;
    }
}
