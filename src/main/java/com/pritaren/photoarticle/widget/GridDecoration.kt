package com.pritaren.photoarticle.widget

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pritaren.photoarticle.unitls.DensityUtil

/**
 * Equal gaps of spaceDp between the cells of a grid and around it.
 */
class GridDecoration(ctx: Context, spaceDp: Float = 10f) : RecyclerView.ItemDecoration() {
    private val mSpace = DensityUtil.dp2px(ctx, spaceDp)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val column = position % spanCount
        // Each cell gives up the same total width, so the columns stay equally wide.
        outRect.left = mSpace - column * mSpace / spanCount
        outRect.right = (column + 1) * mSpace / spanCount
        if (position < spanCount) outRect.top = mSpace
        outRect.bottom = mSpace
    }
}
