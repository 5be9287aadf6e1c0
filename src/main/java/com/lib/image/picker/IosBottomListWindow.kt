package com.lib.image.picker

import android.app.Activity
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * An iOS-style action sheet: a list of choices and a cancel button at the bottom of the page (or of
 * the given parent), over a dimmed background. Choosing an item closes the sheet, then runs the item.
 */
class IosBottomListWindow(
    activity: Activity,
    private val parent: FrameLayout = activity.findViewById(android.R.id.content)
) {

    private val mDensity = activity.resources.displayMetrics.density

    private val mList = LinearLayout(activity).apply {
        orientation = LinearLayout.VERTICAL
        setBackgroundColor(Color.WHITE)
        isClickable = true
    }

    private val mCancel = TextView(activity)

    private val mRoot = FrameLayout(activity).apply {
        setBackgroundColor(0x66000000)
        setOnClickListener { dismiss() }
        addView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            addView(mList)
            addView(mCancel.apply {
                setBackgroundColor(Color.WHITE)
                setOnClickListener { dismiss() }
            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply { topMargin = (8 * mDensity).toInt() })
        }, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM))
    }

    val isShow: Boolean
        get() = mRoot.parent != null

    fun setCancelButton(text: String, color: Int = Color.BLACK): IosBottomListWindow {
        style(mCancel, text, color)
        return this
    }

    fun addItem(text: String, color: Int = Color.BLACK, listener: () -> Unit): IosBottomListWindow {
        mList.addView(style(TextView(mList.context), text, color).apply {
            setOnClickListener {
                dismiss()
                listener()
            }
        })
        return this
    }

    fun show() {
        if (!isShow) parent.addView(mRoot, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun dismiss() {
        parent.removeView(mRoot)
    }

    private fun style(view: TextView, text: String, color: Int): TextView {
        view.text = text
        view.setTextColor(color)
        view.textSize = 17f
        view.gravity = Gravity.CENTER
        view.minHeight = (50 * mDensity).toInt()
        return view
    }
}
