/*
 * Builds the whole sheet in its constructor: mRoot is a dimmed full-size frame, and mPanel sits at
 * its bottom holding mItemList and an optional cancel row. show attaches mRoot to parent and
 * dismiss detaches it. isShow stops a double add or double remove. Items and the cancel row can be
 * added in either order before or after show.
 */
package com.lib.image.picker

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * iOS风格的底部选项列表，盖在parent（默认为页面内容区）之上。
 * 点选项先执行其回调再关闭；点取消或空白处关闭。
 */
class IosBottomListWindow @JvmOverloads constructor(
    private val activity: Activity,
    private val parent: ViewGroup = activity.findViewById(android.R.id.content)
) {
    private val mItemList = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
    private val mPanel = LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        // A clickable panel takes taps on it and on its gaps, so only taps on the dimmed area
        // reach mRoot's dismiss.
        isClickable = true
        addView(mItemList)
    }
    private val mRoot = FrameLayout(activity).apply {
        background = ColorDrawable(0x66000000)
        isClickable = true
        setOnClickListener { dismiss() }
        addView(mPanel, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }
    private var mCancelView: TextView? = null

    var isShow = false
        private set

    fun setCancelButton(text: String, color: Int = DEFAULT_COLOR): IosBottomListWindow {
        // A second call replaces the earlier cancel row instead of stacking another one.
        mCancelView?.let { mPanel.removeView(it) }
        mCancelView = itemView(text, color).apply {
            setOnClickListener { dismiss() }
            // The cancel row is added to mPanel after mItemList, so it always sits below every
            // item, 8dp apart, whatever order the calls come in.
            mPanel.addView(this, itemParams(dp(8)))
        }
        return this
    }

    fun addItem(text: String, color: Int = DEFAULT_COLOR, listener: () -> Unit): IosBottomListWindow {
        val view = itemView(text, color)
        view.setOnClickListener {
            listener()
            dismiss()
        }
        // The first item gets no top margin and later ones get 1px, leaving thin gaps between
        // rows.
        mItemList.addView(view, itemParams(if (mItemList.childCount == 0) 0 else 1))
        return this
    }

    fun show() {
        if (isShow) return
        parent.addView(mRoot, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        isShow = true
    }

    fun dismiss() {
        if (!isShow) return
        parent.removeView(mRoot)
        isShow = false
    }

    private fun itemView(text: String, color: Int) = TextView(activity).apply {
        this.text = text
        setTextColor(color)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        gravity = Gravity.CENTER
        setBackgroundColor(Color.WHITE)
    }

    private fun itemParams(topMargin: Int) =
        LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(50)).apply { this.topMargin = topMargin }

    /**
     * Converts dp to whole pixels, rounding down; at density 3, dp(50) is 150 px and dp(8) is 24
     * px.
     */
    private fun dp(value: Int) = (value * activity.resources.displayMetrics.density).toInt()

    private companion object {
        const val DEFAULT_COLOR = 0xFF333333.toInt()
    }
}

