/*
 * Shows a content child with menu children beside it and slides them by scrolling the whole view
 * sideways. onMeasure sums the menu widths into mMenuWidth, which onLayout uses to place the menus
 * and onTouchEvent uses to bound the scroll and pick the snap point. onInterceptTouchEvent records
 * the down position and takes the gesture once it moves sideways past the touch slop; onTouchEvent
 * then follows the finger from mLastX and snaps on release.
 */
package com.pritaren.photoarticle.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.view.ViewGroup
import kotlin.math.abs

/**
 * A list row whose first child is the content and whose other children are menu buttons laid out
 * beside it; swiping the row sideways reveals the menu (to the right of the content when
 * leftSwipe, else to its left) and a swipe back or a tap hides it.
 */
class SwipeMenuLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    private var mSwipeEnable = true
    private var mLeftSwipe = true
    private var mMenuWidth = 0
    private var mDownX = 0f
    private var mLastX = 0f
    private val mTouchSlop = ViewConfiguration.get(context).scaledTouchSlop

    fun setSwipeEnable(enable: Boolean) {
        mSwipeEnable = enable
        // Turning swipe off also closes any menu left open.
        if (!enable) scrollTo(0, 0)
    }

    fun setLeftSwipe(leftSwipe: Boolean) {
        mLeftSwipe = leftSwipe
        // The menus change sides, so the row is laid out again.
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (childCount == 0) return super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val content = getChildAt(0)
        measureChild(content, widthMeasureSpec, heightMeasureSpec)
        val height = content.measuredHeight
        mMenuWidth = 0
        for (i in 1 until childCount) {
            val menu = getChildAt(i)
            // Each button gets its own natural width but exactly the content's height.
            menu.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
            )
            mMenuWidth += menu.measuredWidth
        }
        setMeasuredDimension(resolveSize(content.measuredWidth, widthMeasureSpec), height)
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (childCount == 0) return
        val content = getChildAt(0)
        content.layout(0, 0, content.measuredWidth, content.measuredHeight)
        // Example: buttons 80 and 120 wide give mMenuWidth 200; with leftSwipe and content 1080
        // wide they sit at 1080 to 1160 and 1160 to 1280, otherwise at -200 to -120 and -120 to 0,
        // out of view until scrolled.
        var left = if (mLeftSwipe) content.measuredWidth else -mMenuWidth
        for (i in 1 until childCount) {
            val menu = getChildAt(i)
            menu.layout(left, 0, left + menu.measuredWidth, menu.measuredHeight)
            left += menu.measuredWidth
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                mDownX = ev.x
                mLastX = ev.x
            }
            // Returning true sends the rest of the gesture to onTouchEvent and cancels it for the
            // children.
            MotionEvent.ACTION_MOVE -> if (mSwipeEnable && abs(ev.x - mDownX) > mTouchSlop) return true
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!mSwipeEnable) return super.onTouchEvent(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_MOVE -> {
                val range = if (mLeftSwipe) 0..mMenuWidth else -mMenuWidth..0
                // Moving the finger left raises scrollX: going from mLastX 500 to 470 adds 30,
                // kept within the range.
                scrollTo((scrollX + (mLastX - ev.x).toInt()).coerceIn(range), 0)
                mLastX = ev.x
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // Snaps open when dragged past half the menu, else closed; a tap closes it.
                val tap = ev.actionMasked == MotionEvent.ACTION_UP && abs(ev.x - mDownX) <= mTouchSlop
                // With mMenuWidth 200, a scrollX of 120 passes 100 and jumps to 200; a scrollX of
                // 80 jumps back to 0.
                scrollTo(if (!tap && abs(scrollX) > mMenuWidth / 2) (if (mLeftSwipe) mMenuWidth else -mMenuWidth) else 0, 0)
            }
        }
        return true
    }
}
