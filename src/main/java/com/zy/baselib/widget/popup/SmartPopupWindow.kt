/*
 * Shows a focusable popup window, sized to its content, at a position relative to an anchor view.
 * The builder only wraps a content view. createPopupWindow makes the window close on outside
 * touches and gives it a transparent background. showAtAnchorView then measures the content and
 * adds the gravity offsets plus x and y to the anchor's screen position. It can keep the result
 * inside the display, and finally shows the window at that absolute point.
 */
package com.zy.baselib.widget.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

/**
 * 依附于锚点View显示的PopupWindow。
 * 纵向：0居中 1锚点上方 2锚点下方 3与锚点顶部对齐 4与锚点底部对齐；
 * 横向：0居中 1锚点左侧 2锚点右侧 3与锚点左边对齐 4与锚点右边对齐。
 */
class SmartPopupWindow private constructor(contentView: View) :
    PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true) {

    class Builder private constructor(private val contentView: View) {
        companion object {
            fun build(context: Context, contentView: View) = Builder(contentView)
        }

        fun createPopupWindow() = SmartPopupWindow(contentView).apply {
            isOutsideTouchable = true
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    fun showAtAnchorView(anchor: View, vertGravity: Int, horizGravity: Int, x: Int = 0, y: Int = 0, fitInScreen: Boolean = true) {
        // Measuring before showing gives the content's wanted size. Passing the bare UNSPECIFIED
        // mode means a size of 0 with no limit.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val w = contentView.measuredWidth
        val h = contentView.measuredHeight
        val location = IntArray(2)
        anchor.getLocationOnScreen(location)
        var left = location[0] + when (horizGravity) {
            1 -> -w
            2 -> anchor.width
            3 -> 0
            4 -> anchor.width - w
            else -> (anchor.width - w) / 2
        } + x
        var top = location[1] + when (vertGravity) {
            1 -> -h
            2 -> anchor.height
            3 -> 0
            4 -> anchor.height - h
            else -> (anchor.height - h) / 2
        } + y
        if (fitInScreen) {
            val metrics = anchor.resources.displayMetrics
            // Example: on a 1080 px wide display, a 300 px popup at left 900 moves to 780. maxOf
            // keeps the upper bound at 0 or more, so coerceIn does not throw when the popup is
            // wider than the display; left then becomes 0.
            left = left.coerceIn(0, maxOf(0, metrics.widthPixels - w))
            top = top.coerceIn(0, maxOf(0, metrics.heightPixels - h))
        }
        showAtLocation(anchor, Gravity.NO_GRAVITY, left, top)
    }
}
