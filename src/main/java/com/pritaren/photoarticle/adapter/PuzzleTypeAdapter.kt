/*
 * Shows each PuzzleLayout as a small preview that cannot be touched, drawn with its inner and
 * outer lines. The inner view holder binds through view binding and sends clicks on the preview to
 * the lambda given to setOnItemClickListener, along with the layout and the row position.
 */
package com.pritaren.photoarticle.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pritaren.photoarticle.R
import com.pritaren.photoarticle.databinding.LayoutItemPuzzleTypeBinding
import com.xiaopo.flying.puzzle.PuzzleLayout

class PuzzleTypeAdapter : BaseQuickAdapter<PuzzleLayout, PuzzleTypeAdapter.PuzzleTypeViewHolder>(R.layout.layout_item_puzzle_type) {
    /**
     * Null until set; clicks before then do nothing.
     */
    private var mItemClickListener: ((PuzzleLayout, Int) -> Unit)? = null

    override fun convert(holder: PuzzleTypeViewHolder, item: PuzzleLayout) {
        holder.convert(item)
    }

    fun setOnItemClickListener(listener: (theme: PuzzleLayout, position: Int) -> Unit) {
        mItemClickListener = listener
    }

    /**
     * Inner, so clicks can reach the adapter's mItemClickListener.
     */
    inner class PuzzleTypeViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * The binding is made once per holder and reused across binds.
         */
        val viewBinding = LayoutItemPuzzleTypeBinding.bind(view)

        fun convert(item: PuzzleLayout) {
            viewBinding.puzzle.setNeedDrawLine(true)
            viewBinding.puzzle.setNeedDrawOuterLine(true)
            // Touch is turned off so the preview cannot be changed; taps still reach the click
            // listener set below.
            viewBinding.puzzle.setTouchEnable(false)
            viewBinding.puzzle.setPuzzleLayout(item)
            viewBinding.puzzle.setOnClickListener {
                // The position is read when the click happens, so it reflects later moves of the
                // row and is RecyclerView.NO_POSITION if the row was removed.
                mItemClickListener?.invoke(item, adapterPosition)
            }
        }
    }
}
