/*
 * Leaves a gap after every list row except the last and paints that gap as a solid line.
 * getItemOffsets reserves mSize pixels below each row in a vertical list, or to its right in a
 * horizontal one. onDraw fills that same strip for each visible child, shortened by the start and
 * end insets.
 */
package com.pritaren.photoarticle.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pritaren.photoarticle.unitls.DensityUtil

/**
 * A line of width dp between list items (none after the last), in the colour resource color (0
 * for the default light grey). paddingLeft/Right and marginLeft/Right (dp) keep the line clear of
 * the row's edges; orientation is that of the list.
 */
class ItemLineDecoration(
    ctx: Context,
    width: Float,
    color: Int = 0,
    paddingLeft: Float = 0f,
    paddingRight: Float = 0f,
    private val orientation: Int = LinearLayoutManager.VERTICAL,
    marginLeft: Float = 0f,
    marginRight: Float = 0f,
) : RecyclerView.ItemDecoration() {

    private val mSize = DensityUtil.dp2px(ctx, width)
    /**
     * Padding and margin are summed before a single dp conversion, for example 8dp plus 8dp
     * becomes dp2px(16).
     */
    private val mStart = DensityUtil.dp2px(ctx, paddingLeft + marginLeft)
    private val mEnd = DensityUtil.dp2px(ctx, paddingRight + marginRight)
    private val mPaint = Paint().apply {
        // A color of 0 is taken to mean no resource and gives the grey; any other value is looked
        // up as a colour resource.
        this.color = if (color == 0) 0xFFEEEEEE.toInt() else ContextCompat.getColor(ctx, color)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Uses state.itemCount, so the final adapter item gets no gap, and a view with no position
        // is left alone.
        if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) return
        if (orientation == LinearLayoutManager.VERTICAL) outRect.bottom = mSize else outRect.right = mSize
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            // Same last-item test as getItemOffsets, so a line is drawn only where a gap was
            // reserved.
            if (parent.getChildAdapterPosition(child) == state.itemCount - 1) continue
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The line spans the list inside its padding and insets; for example, a 400px list
                // with no padding and mStart = mEnd = 20 draws from x = 20 to 380.
                c.drawRect(
                    (parent.paddingLeft + mStart).toFloat(), child.bottom.toFloat(),
                    (parent.width - parent.paddingRight - mEnd).toFloat(), (child.bottom + mSize).toFloat(), mPaint
                )
            } else {
                // In a horizontal list the start and end insets shorten the line at the top and
                // bottom instead.
                c.drawRect(
                    child.right.toFloat(), (parent.paddingTop + mStart).toFloat(),
                    (child.right + mSize).toFloat(), (parent.height - parent.paddingBottom - mEnd).toFloat(), mPaint
                )
            }
        }
    }
}
