/*
 * Positions the trim strip's two draggable handles and play marker and reports the chosen range.
 * Handle positions are kept as fractions in mStart and mEnd. updateHandles turns them into pixel
 * translations whenever they change or the view is laid out. A touch near a handle on ACTION_DOWN
 * is intercepted, and later moves clamp that handle so start stays at or below end and the span
 * never exceeds mMaxRange. The listener fires once when the finger lifts. The top-level extension
 * reports the scroll state of a RecyclerView of equal-width items.
 */
package com.pritaren.videoedit.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pritaren.photoarticle.R
import kotlin.math.abs

/*****************************
 *  获取RecyclerView的水平滚动距离 *
 *****************************/
fun RecyclerView.getScollXDistance():Triple<Int, Int, Int> {
    // The cast means only a LinearLayoutManager is supported; any other manager throws
    // ClassCastException.
    val layoutManager =this.layoutManager as LinearLayoutManager
    val position = layoutManager.findFirstVisibleItemPosition()
    val firstVisibleChildView = layoutManager.findViewByPosition(position)
    // The total assumes every item has the first visible item's width: position 3, width 100 and
    // left -40 give (3, 40, 340). With no visible item the result is (position, 0, 0).
    return if (firstVisibleChildView != null) {
        val itemWidth = firstVisibleChildView.width
        Triple(position, -firstVisibleChildView.left, position * itemWidth - firstVisibleChildView.left)
    } else {
        Triple(position, 0, 0)
    }
}

/**
 * The trim strip: the thumbnails with a left and a right handle (frame_left, frame_right) that are
 * dragged to choose the clip, and the play position (clip_play_progress_ll) between them.
 * Positions are fractions (0 to 1) of the strip's width.
 */
class ClipContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private lateinit var mLeftFrame: View
    private lateinit var mRightFrame: View
    private lateinit var mProgress: View
    /**
     * Start and end of the selection as fractions of the width; start never passes end.
     */
    private var mStart = 0f
    private var mEnd = 1f
    private var mMaxRange = 1f
    /**
     * The handle grabbed on the last ACTION_DOWN, or null when the gesture belongs to the
     * children.
     */
    private var mDragging: View? = null
    private var mRangeListener: ((Float, Float) -> Unit)? = null

    override fun onFinishInflate() {
        super.onFinishInflate()
        mLeftFrame = findViewById(R.id.frame_left)
        mRightFrame = findViewById(R.id.frame_right)
        mProgress = findViewById(R.id.clip_play_progress_ll)
    }

    fun setOnRangeChangeListener(listener: (start: Float, end: Float) -> Unit) {
        mRangeListener = listener
    }

    /**
     * The longest clip, as a fraction of the video; the range is cut back to it.
     */
    fun setMaxRange(maxRange: Float) {
        // Setting a maximum resets the selection to begin at 0, so 0.3 selects [0, 0.3].
        mMaxRange = maxRange.coerceIn(0f, 1f)
        mStart = 0f
        mEnd = mMaxRange
        updateHandles()
    }

    fun setProgress(fraction: Float) {
        // Centers the marker on the fraction: width 1000, fraction 0.25 and marker width 4 give
        // translationX 248.
        mProgress.translationX = fraction * width - mProgress.width / 2f
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        updateHandles()
    }

    private fun updateHandles() {
        // Before layout the width is 0 and fractions can't be mapped; onLayout calls this again
        // once the size is known.
        if (width == 0) return
        mLeftFrame.translationX = mStart * width
        // The right handle is placed by its right edge: end 0.3 on width 1000 with a 20 px handle
        // gives 280.
        mRightFrame.translationX = mEnd * width - mRightFrame.width
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            mDragging = when {
                // The grab zone reaches two handle widths either side of each handle's position;
                // the left handle is tested first, so it wins where the zones overlap.
                abs(ev.x - mStart * width) < mLeftFrame.width * 2 -> mLeftFrame
                abs(ev.x - mEnd * width) < mRightFrame.width * 2 -> mRightFrame
                else -> null
            }
        }
        // Returning true takes the rest of the gesture from the children so that onTouchEvent
        // receives it.
        return mDragging != null
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val dragging = mDragging ?: return super.onTouchEvent(ev)
        val fraction = (ev.x / width).coerceIn(0f, 1f)
        if (dragging == mLeftFrame) {
            // Start is kept between end minus the maximum span and end: with maxRange 0.3 and end
            // 0.8, a touch at 0.2 leaves start at 0.5.
            mStart = fraction.coerceIn(maxOf(0f, mEnd - mMaxRange), mEnd)
        } else {
            // End mirrors this: never below start, never more than maxRange past it and never past
            // 1.
            mEnd = fraction.coerceIn(mStart, minOf(1f, mStart + mMaxRange))
        }
        updateHandles()
        // The listener sees only the final range, not each move.
        if (ev.actionMasked == MotionEvent.ACTION_UP || ev.actionMasked == MotionEvent.ACTION_CANCEL) {
            mDragging = null
            mRangeListener?.invoke(mStart, mEnd)
        }
        return true
    }
}
