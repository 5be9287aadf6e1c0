/*
 * Draws a white stroked rectangle over the view and lets touches reshape it, optionally inside a
 * bounding rectangle. onTouchEvent classifies the ACTION_DOWN point through handleTouchArea into
 * mTouchAreaEnum, and each later move dispatches on that area and on mFixed. In fixed mode the
 * frame only shifts vertically and keeps its height; otherwise single edges move while a minimum
 * size is kept. Every move ends in reDrawRect, which clamps to mMaxRectF and invalidates.
 * onMeasure centres the frame until setRect supplies one, and setMaxRect reads the measured size,
 * so it belongs after layout.
 */
package com.lib.image.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

import kotlin.math.abs

import timber.log.Timber

class RectView : View {
    /**
     * The four edge values come from the 40 px edge bands and the four corners from the circle
     * test. CENTER is set only in fixed mode, OUT_OF_BOUNDS when nothing matches, and NONE after
     * UP or CANCEL.
     */
    enum class TouchAreaEnum {
        NONE,
        CENTER,
        LEFT_TOP,
        RIGHT_TOP,
        LEFT_BOTTOM,
        RIGHT_BOTTOM,
        OUT_OF_BOUNDS,
        LEFT,
        TOP,
        RIGHT,
        BOTTOM
    }

    private var mLastX = 0f
    private var mLastY = 0f
    private var pointer = false
    private var pointerCount = 0

    /**
     * Starting frame size in px; onMeasure shrinks each value to the measured size when it is
     * larger, and the values only serve to centre the first frame.
     */
    private var mFrameHeight = 300
    private var mFrameWidth = 300
    private val mFrameRect = RectF()
    /**
     * Bounds from setMaxRect; while this rectangle is empty, as it is until setMaxRect runs,
     * resetFrameRect does no clamping.
     */
    private val mMaxRectF = RectF()

    private val mPaint = Paint()

    private val strokeWidth = 8f

    /**
     * 最小偏移量
     */
    private val mMinOffset = strokeWidth * 5

    private var mFirstSet = true
    private var mFixed = true
    /**
     * Corner hit radius is mHandleSize + mTouchPadding, which is 50 px around each corner point.
     */
    private var mHandleSize = 40f
    private var mHandleWidth = 10f
    private var mTouchPadding = 10f
    private var mTouchAreaEnum = TouchAreaEnum.NONE

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        // The stroke is centred on the rectangle's edges, so half of it (4 px) lies outside
        // mFrameRect, which adjustRect allows for.
        mPaint.strokeWidth = strokeWidth
        mPaint.color = Color.WHITE
        mPaint.style = Paint.Style.STROKE
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        // Until setRect has been called, every measure pass recentres the frame and replaces any
        // position set by dragging. For example, a width of 1080 with a 300 px frame gives left 390 and right 690.
        if (mFrameWidth > width) mFrameWidth = width
        if (mFrameHeight > height) mFrameHeight = height
        if (mFirstSet) {
            val frameLeft = width / 2 - mFrameWidth / 2
            val frameTop = height / 2 - mFrameHeight / 2
            mFrameRect.left = frameLeft.toFloat()
            mFrameRect.top = frameTop.toFloat()
            mFrameRect.right = (frameLeft + mFrameWidth).toFloat()
            mFrameRect.bottom = (frameTop + mFrameHeight).toFloat()
        }
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas?.drawRect(mFrameRect, mPaint)
    }

    /**
     * Every drag path ends here: clamp to mMaxRectF, then request onDraw.
     */
    private fun reDrawRect() {
        resetFrameRect()
        invalidate()
    }

    /**
     * Each edge is clamped on its own, so a frame that pokes out of the bounds shrinks rather than
     * shifts; for example, top 50 against a max top of 100 becomes 100 while bottom stays put.
     */
    private fun resetFrameRect() {
        if (mMaxRectF.isEmpty) return
        if (mFrameRect.top < mMaxRectF.top) {
            mFrameRect.top = mMaxRectF.top
        }
        if (mFrameRect.bottom > mMaxRectF.bottom) {
            mFrameRect.bottom = mMaxRectF.bottom
        }
        if (mFrameRect.left < mMaxRectF.left) {
            mFrameRect.left = mMaxRectF.left
        }
        if (mFrameRect.right > mMaxRectF.right) {
            mFrameRect.right = mMaxRectF.right
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        super.onTouchEvent(event)
        // The area picked on ACTION_DOWN stays in mTouchAreaEnum for the whole gesture until UP or
        // CANCEL resets it to NONE, while pointerCount counts the fingers.
        when (event.action.and(MotionEvent.ACTION_MASK)) {
            MotionEvent.ACTION_POINTER_UP -> pointerCount--
            MotionEvent.ACTION_POINTER_DOWN -> pointerCount++
            MotionEvent.ACTION_DOWN -> onActionDown(event)
            MotionEvent.ACTION_MOVE -> onActionMove(event)
            MotionEvent.ACTION_UP -> clearStroke()
            MotionEvent.ACTION_CANCEL -> clearStroke()
        }

        // Returning false on ACTION_DOWN makes the framework withhold the rest of the gesture, so
        // the touch goes to views underneath. In fixed mode the view keeps the gesture only for an
        // edge band or a one-finger CENTER touch, so a corner touch is passed on. In free mode it
        // lets go only of OUT_OF_BOUNDS and CENTER, and free mode does not produce CENTER on
        // ACTION_DOWN.
        if (if (mFixed) {
                (mTouchAreaEnum != TouchAreaEnum.LEFT
                        && mTouchAreaEnum != TouchAreaEnum.TOP
                        && mTouchAreaEnum != TouchAreaEnum.RIGHT
                        && mTouchAreaEnum != TouchAreaEnum.BOTTOM) && !(mTouchAreaEnum == TouchAreaEnum.CENTER && pointerCount == 1)
            } else {
                (mTouchAreaEnum == TouchAreaEnum.OUT_OF_BOUNDS || mTouchAreaEnum == TouchAreaEnum.CENTER)
            }
        ) {
            return false
        }
        return true
    }

    private fun doublePointer(): Boolean {
        Timber.d("doublePointer $pointerCount")
        // True only with exactly two fingers down; ACTION_DOWN resets the count to 1 and each
        // extra finger adds one.
        return pointerCount == 2
    }

    private fun onActionDown(event: MotionEvent): Boolean {
        // A new gesture starts with one finger, whatever count the previous gesture left.
        pointerCount = 1
        mLastX = event.x
        mLastY = event.y
        handleTouchArea(event.x, event.y)
        if (mTouchAreaEnum == TouchAreaEnum.OUT_OF_BOUNDS) return false
        return false
    }

    private fun onActionMove(event: MotionEvent): Boolean {
        if (mTouchAreaEnum == TouchAreaEnum.OUT_OF_BOUNDS) return false
        // 移动框
        if (doublePointer()) return false
        // mFixed is read on every move, so changing it mid-gesture switches between vertical
        // shifting and single-edge moves.
        if (mFixed) {
            if (TouchAreaEnum.CENTER == mTouchAreaEnum) {
                // center up down; 中心点 上下 移动
                moveCenterUpDown(event.y)
            } else {
                moveRect(event.y)
            }
        } else {
            when (mTouchAreaEnum) {
                TouchAreaEnum.RIGHT -> moveRight(event.x)
                TouchAreaEnum.TOP -> moveTop(event.y)
                TouchAreaEnum.BOTTOM -> moveBottom(event.y)
                TouchAreaEnum.LEFT -> moveLeft(event.x)
                else -> {
                }
            }
        }
        return false
    }

    private fun moveCenterUpDown(y: Float) {
        Timber.e("moveCenterUpDown lastY: $mLastY, y: $y")
        val h = mFrameRect.height()
        // Changes of 5 px or less per event only update mLastY and do not move the frame. For
        // example, mLastY 100 and y 130, with top 200 and bottom 500, shift the frame to 230 and
        // 530.
        if (abs(y - mLastY) <= 5f) {
            mLastY = y
            return
        }
        if (y < mLastY) {
            // 向上移动
            Timber.e("moveCenterUpDown 上滑")
            mFrameRect.top -= (mLastY - y)
            mFrameRect.bottom -= (mLastY - y)
        } else if (y > mLastY) {
            Timber.e("moveCenterUpDown 下滑")
            mFrameRect.top += y - mLastY
            mFrameRect.bottom += y - mLastY
        }

        mLastY = y

        // Only the first matching branch applies, and each branch restores height h. Here the
        // view's own height serves as its bottom edge in view coordinates.
        if (mFrameRect.top < mMaxRectF.top && mMaxRectF.top >= 0) {
            mFrameRect.top = mMaxRectF.top
            mFrameRect.bottom = mFrameRect.top + h
        } else if (mFrameRect.top < 0 && mMaxRectF.top < 0) {
            mFrameRect.top = 0f
            mFrameRect.bottom = mFrameRect.top + h
        } else if (mFrameRect.bottom >= height && (mMaxRectF.isEmpty || mMaxRectF.bottom >= height)) {
            mFrameRect.bottom = height - (strokeWidth)
            mFrameRect.top = mFrameRect.bottom - h
        } else if (!mMaxRectF.isEmpty && mFrameRect.bottom >= mMaxRectF.bottom) {
            mFrameRect.bottom = mMaxRectF.bottom - (strokeWidth)
            mFrameRect.top = mFrameRect.bottom - h
        }
        reDrawRect()
    }

    /**
     * 移动上下
     */
    private fun moveRect(y: Float) {
        // The touched edge jumps to the finger and the opposite edge follows to keep height h; for
        // example, h 300 and a TOP drag to y 150 give 150 to 450. The same clamping chain as in
        // moveCenterUpDown follows.
        val h = mFrameRect.height()
        when (mTouchAreaEnum) {
            TouchAreaEnum.TOP -> {
                mFrameRect.top = y
                mFrameRect.bottom = y + h
            }
            TouchAreaEnum.BOTTOM -> {
                mFrameRect.top = y - h
                mFrameRect.bottom = y
            }
            else -> {
            }
        }

        if (mFrameRect.top < mMaxRectF.top && mMaxRectF.top >= 0) {
            mFrameRect.top = mMaxRectF.top
            mFrameRect.bottom = mFrameRect.top + h
        } else if (mFrameRect.top < 0 && mMaxRectF.top < 0) {
            mFrameRect.top = 0f
            mFrameRect.bottom = mFrameRect.top + h
        } else if (mFrameRect.bottom >= height && (mMaxRectF.isEmpty || mMaxRectF.bottom >= height)) {
            mFrameRect.bottom = height - (strokeWidth)
            mFrameRect.top = mFrameRect.bottom - h
        } else if (mFrameRect.bottom >= mMaxRectF.bottom) {
            mFrameRect.bottom = mMaxRectF.bottom - (strokeWidth)
            mFrameRect.top = mFrameRect.bottom - h
        }
        reDrawRect()
    }

    /**
     * Bottom follows the finger. When the finger passes the view's height, bottom is set 8 px
     * above it, and it always stays at least 40 px below top; for example, top 200 and a finger at
     * 220 give bottom 240.
     */
    private fun moveBottom(touchY: Float) {
        var y: Float = touchY
        val top = mFrameRect.top
        if (y > measuredHeight) {
            y = measuredHeight - strokeWidth
        } else if (y < top + mMinOffset) {
            y = top + mMinOffset
        }
        mFrameRect.bottom = y
        reDrawRect()
    }

    /**
     * A finger above the view puts top at 8 px, and top stays at least 40 px above bottom; for
     * example, bottom 500 and a finger at 480 give top 460.
     */
    private fun moveTop(touchY: Float) {
        val bottom = mFrameRect.bottom
        var y = touchY
        if (y < 0) {
            y = 0f + strokeWidth
        } else if (y > bottom - mMinOffset) {
            y = bottom - mMinOffset
        }
        mFrameRect.top = y
        reDrawRect()
    }

    /**
     * x is capped at measuredWidth minus 8 and kept at least 40 px right of left.
     */
    private fun moveRight(touchX: Float) {
        val left = mFrameRect.left
        var x = touchX
        if (x > measuredWidth - strokeWidth) {
            x = measuredWidth - strokeWidth
        } else if (x < left + mMinOffset) {
            x = left + mMinOffset
        }
        mFrameRect.right = x
        reDrawRect()
    }

    /**
     * x is kept at least 8 px from the view's left side and at least 40 px left of right.
     */
    private fun moveLeft(touchX: Float) {
        val right = mFrameRect.right
        var x = touchX
        if (x < 0 + strokeWidth) {
            x = 0f + strokeWidth
        } else if (x > right - mMinOffset) {
            x = right - mMinOffset
        }
        mFrameRect.left = x
        reDrawRect()
    }

    private fun moveFrame(diffX: Float, diffY: Float) {
        mFrameRect.left += diffX.toInt()
        mFrameRect.right += diffX.toInt()
        mFrameRect.top += diffY.toInt()
        mFrameRect.bottom += diffY.toInt()
        reDrawRect()
        handleMoveBounds()
    }

    private fun handleMoveBounds() {
    }

    private fun clearStroke() {
        pointer = false
        mTouchAreaEnum = TouchAreaEnum.NONE
    }

    /**
     * The order settles overlaps. Corner circles win over the edge bands, top and bottom win over
     * left and right, and the interior is tested last and only in fixed mode; anything else is
     * OUT_OF_BOUNDS. The edge and centre checks set mTouchAreaEnum themselves.
     */
    private fun handleTouchArea(x: Float, y: Float): Boolean {
        if (isInLeftTopCorner(x, y)) {
            mTouchAreaEnum = TouchAreaEnum.LEFT_TOP
            return true
        }
        if (isInRightTopCorner(x, y)) {
            mTouchAreaEnum = TouchAreaEnum.RIGHT_TOP
            return true
        }
        if (isInLeftBottomCorner(x, y)) {
            mTouchAreaEnum = TouchAreaEnum.LEFT_BOTTOM
            return true
        }
        if (isInRightBottomCorner(x, y)) {
            mTouchAreaEnum = TouchAreaEnum.RIGHT_BOTTOM
            return true
        }
        if (isInTopOrBottom(x, y)) {
            return true
        }
        if (isInLeftOrRight(x, y)) {
            return true
        }
        if (isInCenter(x, y)) {
            return mFixed
        }
        mTouchAreaEnum = TouchAreaEnum.OUT_OF_BOUNDS
        return false
    }

    private fun isInCenter(x: Float, y: Float): Boolean {
        if (!mFixed) return false
        val contains = mFrameRect.contains(x, y)
        if (contains) {
            mTouchAreaEnum = TouchAreaEnum.CENTER
        }
        return contains
    }

    private fun isInLeftOrRight(x: Float, y: Float): Boolean {
        val left = mFrameRect.left
        val top = mFrameRect.top
        val right = mFrameRect.right
        val bottom = mFrameRect.bottom
        if (y < top || y > bottom) {
            return false
        }
        // The hit band reaches 40 px (strokeWidth × 5) on each side of the edge; for example, left
        // 100 accepts x from 60 to 140.
        if (x <= left + strokeWidth * 5 && x >= left - strokeWidth * 5) {
            clearStroke()
            mTouchAreaEnum = TouchAreaEnum.LEFT
            return true
        }
        if (x <= right + strokeWidth * 5 && x >= right - strokeWidth * 5) {
            clearStroke()
            mTouchAreaEnum = TouchAreaEnum.RIGHT
            return true
        }
        return false
    }

    private fun isInTopOrBottom(x: Float, y: Float): Boolean {
        val left = mFrameRect.left
        val top = mFrameRect.top
        val right = mFrameRect.right
        val bottom = mFrameRect.bottom
        if (x < left || x > right) {
            return false
        }
        if (y <= top + strokeWidth * 5 && y >= top - strokeWidth * 5) {
            mTouchAreaEnum = TouchAreaEnum.TOP
            return true
        }
        if (y <= bottom + strokeWidth * 5 && y >= bottom - strokeWidth * 5) {
            mTouchAreaEnum = TouchAreaEnum.BOTTOM
            return true
        }
        return false
    }

    private fun isInLeftTopCorner(x: Float, y: Float): Boolean {
        return isInsideBound(
            x - (mFrameRect.left),
            y - (mFrameRect.top)
        )
    }

    private fun isInRightTopCorner(x: Float, y: Float): Boolean {
        return isInsideBound(
            x - (mFrameRect.right),
            y - (mFrameRect.top)
        )
    }

    private fun isInLeftBottomCorner(x: Float, y: Float): Boolean {
        return isInsideBound(
            x - (mFrameRect.left),
            y - (mFrameRect.bottom)
        )
    }

    private fun isInRightBottomCorner(x: Float, y: Float): Boolean {
        return isInsideBound(
            x - (mFrameRect.right),
            y - (mFrameRect.bottom)
        )
    }

    /**
     * Compares squared distances, so no square root is needed: the hit area is a circle of radius
     * 50 px, and offsets of 30 and 40 give 900 + 1600 = 2500, which just qualifies.
     */
    private fun isInsideBound(dx: Float, dy: Float): Boolean {
        return Math.pow(dx.toDouble(), 2.0).toFloat() + Math.pow(
            dy.toDouble(), 2.0
        ).toFloat() <= Math.pow(
            (mHandleSize + mTouchPadding).toDouble(), 2.0
        ).toFloat()
    }

    /**
     * Always true in fixed mode, whatever area was touched.
     */
    fun isOutTouchArea(): Boolean {
        return mTouchAreaEnum == TouchAreaEnum.OUT_OF_BOUNDS || mTouchAreaEnum == TouchAreaEnum.NONE || mFixed
    }

    /**
     * Returns the live rectangle, so later drags change what the caller holds, and the caller's
     * writes move the drawn frame on the next draw.
     */
    fun getFrameRect(): RectF {
        return mFrameRect
    }

    /**
     * android:visibility="gone"
     * 在 gone时候 onMeasure 不从XML读取 宽高 getMeasuredWidth 获取宽高 不准确
     *
     * @param displayRect
     */
    fun setMaxRect(displayRect: RectF) {
        // adjustRect edits mMaxRectF in place and returns it, so this second set copies it onto
        // itself. Because adjustRect reads the measured size, a view measured at height 0 turns
        // any bottom above −8 into −4, which usually leaves the bounds empty and turns clamping
        // off.
        mMaxRectF.set(displayRect)
        mMaxRectF.set(adjustRect(mMaxRectF))
    }

    /**
     * 自定义模式
     *
     * @param displayRect
     */
    fun setRect(displayRect: RectF) {
        // Only the first call takes effect, and clearing mFirstSet also stops onMeasure from
        // recentring the frame. adjustLRRect changes the passed rectangle in place and adjusts
        // only left and right; top and bottom are used as given, then clamped to mMaxRectF by
        // reDrawRect.
        if (mFirstSet) {
            val rectF = adjustLRRect(displayRect)
            mFrameRect.left = rectF.left
            mFrameRect.top = rectF.top
            mFrameRect.right = rectF.right
            mFrameRect.bottom = rectF.bottom
            reDrawRect()
            mFirstSet = false
        }
    }

    /**
     * An edge within 8 px of the top or left moves inward by 4 px, so top 5 becomes 9. An edge
     * within 8 px of the bottom or right, or past it, is set 4 px inside the view, so with height
     * 1000 a bottom of 995 becomes 996. This keeps the centred stroke from being cut off.
     */
    private fun adjustRect(rectF: RectF): RectF {
        if (rectF.top < 0.0f + strokeWidth) {
            rectF.top = rectF.top + strokeWidth / 2
        }
        if (rectF.bottom > measuredHeight - strokeWidth) {
            rectF.bottom = measuredHeight - strokeWidth / 2
        }
        if (rectF.left < 0.0f + strokeWidth) {
            rectF.left = rectF.left + strokeWidth / 2
        }
        if (rectF.right > measuredWidth - strokeWidth) {
            rectF.right = measuredWidth - strokeWidth / 2
        }
        return rectF
    }

    /**
     * Same as adjustRect, for left and right only. Before measurement measuredWidth is 0 and the
     * parent's width is used instead, so the parent must then be a FrameLayout or the cast throws
     * ClassCastException.
     */
    private fun adjustLRRect(rectF: RectF): RectF {
        var widthLimit = measuredWidth
        if (widthLimit <= 0) {
            widthLimit = (parent as FrameLayout).measuredWidth
        }
        if (rectF.left < 0.0f + strokeWidth) {
            rectF.left = rectF.left + strokeWidth / 2
        }
        if (rectF.right > widthLimit - strokeWidth) {
            rectF.right = widthLimit - strokeWidth / 2
        }
        return rectF
    }

    fun setFixed(fixed: Boolean) {
        mFixed = fixed
    }
}
