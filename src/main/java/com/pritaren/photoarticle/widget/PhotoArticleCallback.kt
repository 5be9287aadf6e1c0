/*
 * ItemTouchHelper callback that lets list rows be reordered by vertical dragging, while rows of
 * view type 0 stay in place. Each move shifts entries in the shared data list and notifies the
 * adapter, so both keep the same order. A dragged row is tinted gray while selected and reset to
 * white when released.
 */
package com.pritaren.photoarticle.widget

import android.content.Context
import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pritaren.photoarticle.R
import java.util.Collections

/**
 * data must be mutable at runtime, because Collections.swap writes into it. Its indices are used
 * directly as adapter positions.
 */
open class PhotoArticleCallback<T>(val adapter: RecyclerView.Adapter<BaseViewHolder>,val data: List<T>): ItemTouchHelper.Callback()
{

    override fun isLongPressDragEnabled(): Boolean {
        return super.isLongPressDragEnabled()
    }

    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        val itemViewType = adapter.getItemViewType(viewHolder.adapterPosition)
        // view type 0 is the fixed header and cannot be dragged
        if (itemViewType == 0) {
            return makeMovementFlags(0,0)
        }
        return makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN,0)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val start = viewHolder.adapterPosition
        val end = target.adapterPosition
        // Dropping onto a view type 0 row reports success but changes nothing, so that row never
        // shifts.
        if (target.itemViewType == 0) {
            return true
        }

        // Adjacent swaps move the dragged item one slot at a time. Moving from 2 to 5 swaps (2,3),
        // (3,4), (4,5). Moving from 5 to 2 swaps (5,4), (4,3), (3,2).
        if (start < end) {
            for (i in start until end) {
                Collections.swap(data, i, i + 1)
            }
        } else if (start >= end + 1) {
            for (i in start downTo end + 1) {
                Collections.swap(data, i, i - 1)
            }
        }
        adapter.notifyItemMoved(start, end)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
    }

    private fun getColor(context: Context): Int {
        return ContextCompat.getColor(context, R.color.gray)
    }

    override fun onSelectedChanged(viewHolder: RecyclerView.ViewHolder?, actionState: Int) {
        super.onSelectedChanged(viewHolder, actionState)
        // A null holder or the idle state means the drag has ended, and clearView restores the
        // background.
        if (viewHolder == null || actionState == ItemTouchHelper.ACTION_STATE_IDLE) {
            return
        }
        viewHolder.itemView?.let {
            it.setBackgroundColor(getColor(viewHolder.itemView.context))
        }
    }

    override fun clearView(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder) {
        super.clearView(recyclerView, viewHolder)
        viewHolder.itemView.setBackgroundColor(Color.WHITE)
    }
}
