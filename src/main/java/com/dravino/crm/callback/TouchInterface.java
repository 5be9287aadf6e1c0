package com.dravino.crm.callback;

/**
 * Drag-to-reorder callback that receives the moved item's source and target positions.
 */
public interface TouchInterface {

    /**
     * 拖拽条目移动时回调
     *
     * @param fromPosition 拖拽的element原来的position
     * @param toPosition   拖拽的element将要去的position
     */
    void onMove(int fromPosition, int toPosition);
}
