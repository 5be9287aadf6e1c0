package com.pritaren.photoarticle.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pritaren.photoarticle.R
import com.pritaren.photoarticle.unitls.DensityUtil

/**
 * A line (width in dp) after every item of a list, in the colour resource given (0: the default line
 * colour), inset by paddingLeft and paddingRight (dp); across a horizontal list it is a gap.
 */
class ItemLineDecoration(
    context: Context,
    width: Float,
    color: Int = 0,
    paddingLeft: Float = 0f,
    paddingRight: Float = 0f,
    private val orientation: Int = LinearLayoutManager.VERTICAL
) : RecyclerView.ItemDecoration() {

    private val mWidth = DensityUtil.dp2px(context, width)
    private val mPaddingLeft = DensityUtil.dp2px(context, paddingLeft)
    private val mPaddingRight = DensityUtil.dp2px(context, paddingRight)
    private val mPaint = Paint().apply {
        this.color = ContextCompat.getColor(context, if (color != 0) color else R.color.bg_line)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (orientation == LinearLayoutManager.HORIZONTAL) outRect.set(0, 0, mWidth, 0) else outRect.set(0, 0, 0, mWidth)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (orientation == LinearLayoutManager.HORIZONTAL) {
                c.drawRect(child.right.toFloat(), child.top.toFloat(), (child.right + mWidth).toFloat(), child.bottom.toFloat(), mPaint)
            } else {
                c.drawRect((child.left + mPaddingLeft).toFloat(), child.bottom.toFloat(),
                    (child.right - mPaddingRight).toFloat(), (child.bottom + mWidth).toFloat(), mPaint)
            }
        }
    }
}
