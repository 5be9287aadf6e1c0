/*
 * Reserves a fixed gap below each RecyclerView child, fills it with a solid color and, unless
 * turned off, centers a bitmap in it. The gap height and bitmap are resolved once in init.
 * getItemOffsets makes room for the gap, and onDraw paints into it while rebuilding the two
 * collections that getDrawablePoints and getViewMap expose. After recycle, only the plain gap
 * strips are drawn.
 */
package com.pritaren.photoarticle.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pritaren.photoarticle.R
import com.pritaren.photoarticle.unitls.DensityUtil
import java.lang.ref.SoftReference

class ArticleItemDecoration(ctx: Context, drawableId: Int, spaceDp: Float) :
    RecyclerView.ItemDecoration() {

    private val mPaint: Paint = Paint()
    /**
     * Read only in init; recycle clears it.
     */
    private val context: SoftReference<Context>
    /**
     * Null when decoding fails, when the context was unavailable in init, or after recycle; onDraw
     * skips the bitmap in each case.
     */
    private var mBitmap: Bitmap?
    private var mSpace = 0

    /**
     * Bounds of the bitmaps drawn in the last pass; RectF compares by coordinates, so duplicates
     * are detected by value.
     */
    private val mDrawablePoints = mutableListOf<RectF>()
    /**
     * Maps each attached child to its bounds extended down by the gap, e.g. a child spanning
     * 100..500 with a 40 px gap maps to 100..540.
     */
    private val mViewMap = mutableMapOf<View, RectF>()

    private var isShowDrawable: Boolean = true

    init {
        context = SoftReference(ctx)
        mBitmap = null
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.FILL
        mPaint.strokeWidth = 20f
        // Runs only if the reference still yields the context; otherwise mSpace stays 0, no bitmap
        // loads and the paint keeps its default color.
        val textColor = context.get()?.run {
            mBitmap = BitmapFactory.decodeResource(resources, drawableId)
            mSpace = DensityUtil.dp2px(this, spaceDp)
            ContextCompat.getColor(this, R.color.bg_default)
        }
        textColor?.let { mPaint.color = it }
    }


    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Every item, the last included, gets mSpace pixels below it and nothing on other sides;
        // onDraw paints exactly this space.
        outRect.set(0, 0, 0, mSpace)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val childCount = parent.childCount
        // Rebuilt from scratch each pass, so both describe only children attached at this draw.
        mDrawablePoints.clear()
        mViewMap.clear()
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            mViewMap[child] = RectF(
                child.left.toFloat(),
                child.top.toFloat(),
                child.right.toFloat(),
                (child.bottom + mSpace).toFloat()
            )
            val left = child.left.toFloat()
            val top = child.bottom.toFloat()
            val right = child.right.toFloat()
            val bottom = top + mSpace
            c.drawRect(left, top, right, bottom, mPaint)
            if (isShowDrawable) {
                val bitmap = mBitmap
                if (bitmap != null) {
                    // Measured from left: a 1080 px wide child at x = 0 and a 60 px bitmap
                    // give 510.
                    val drLeft = left + (right - left) / 2 - bitmap.width / 2
                    // Integer halves: mSpace 40 and bitmap height 24 give top + 8.
                    val drTop = top + (mSpace / 2 - bitmap.height / 2)
                    c.drawBitmap(bitmap, drLeft, drTop, mPaint)
                    val drawPoint = RectF(
                        drLeft,
                        drTop,
                        drLeft + bitmap.width,
                        drTop + bitmap.height
                    )
                    if (!mDrawablePoints.contains(drawPoint)) {
                        mDrawablePoints.add(drawPoint)
                    }
                }
            }
        }
    }

    fun getDrawablePoints(): List<RectF> {
        // Returns the live list, whose contents change on the next onDraw.
        return mDrawablePoints
    }

    fun getViewMap(): Map<View, RectF> {
        return mViewMap
    }

    fun recycle() {
        context.clear()
        mViewMap.clear()
        mBitmap?.recycle()
        mBitmap = null
    }

    /**
     * Does not invalidate; the change shows on the next draw.
     */
    fun showDrawable(showDrawable: Boolean) {
        isShowDrawable = showDrawable
    }

}
