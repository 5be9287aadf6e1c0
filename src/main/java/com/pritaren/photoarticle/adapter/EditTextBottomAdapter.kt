/*
 * Shows a bar of option buttons that change their selected state when tapped. Types 1 to 4 toggle
 * independently. Types 5 to 7 act as one group: only the most recently tapped group button stays
 * selected. Every tap, including one on any other type, is reported with the row view, the option
 * and its position.
 */
package com.pritaren.photoarticle.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pritaren.photoarticle.R
import com.pritaren.photoarticle.entity.OptionEntity

class EditTextBottomAdapter : BaseQuickAdapter<OptionEntity, BaseViewHolder>(R.layout.layout_item_bottom_edit_text) {
    private var mOnItemClickListener: ((View, OptionEntity, Int) -> Unit)? = null
    /**
     * The button of the last tapped group option, so the next group tap can deselect it.
     */
    private var mLastView: View? = null

    override fun convert(holder: BaseViewHolder, item: OptionEntity) {
        holder.setImageResource(R.id.image_op, item.iconId)
        holder.getView<View>(R.id.btn_op).setOnClickListener {
            if (item.type in 1..4) {
                it.isSelected = !it.isSelected
            } else if (item.type in 5..7) {
                // Example: tapping type 5 and then type 6 leaves only 6 selected. Tapping a
                // selected group button again clears it and toggles it back on, so it stays
                // selected.
                mLastView?.isSelected = false
                it.isSelected = !it.isSelected
                mLastView = it
            }
            mOnItemClickListener?.invoke(holder.itemView, item, holder.adapterPosition)
        }
    }

    fun setOnItemClickListener(listener: (View, OptionEntity, Int) -> Unit) {
        mOnItemClickListener = listener
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        mLastView = null
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        // Dropped when its own row leaves the window, so no detached view is held.
        if (mLastView === holder.getView<View>(R.id.btn_op)) {
            mLastView = null
        }
    }
}
