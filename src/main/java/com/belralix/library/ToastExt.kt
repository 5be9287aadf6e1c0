/*
 * Shows a short message in a custom inflated layout through one shared top-level Toast. Each call
 * cancels and replaces any earlier toast, and cancelToast dismisses it and clears the reference.
 */
package com.belralix.library

import android.content.Context
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.pritaren.photoarticle.R

var toast: Toast? = null

/**
 * 取消Toast
 */
fun cancelToast() {
    toast?.let {
        it.cancel()
        toast = null
    }
}

/**
 * Toast
 * @receiver Context 上下文
 * @param desc String 显示信息
 */
fun Context.showToast(desc: String) {
    if (toast == null) {
        toast = Toast(this)
    } else {
        toast?.cancel()
        toast = Toast(this)
    }
    val view = View.inflate(this, R.layout.baseres_toast_layout, null)
    val msgView = view.findViewById<TextView>(R.id.message)
    if (!TextUtils.isEmpty(desc)) {
        msgView.text = desc
    }
    toast?.let {
        it.duration = Toast.LENGTH_SHORT
        it.view = view
        // Top gravity with a y offset of half the screen height puts the toast near the vertical
        // middle: a 1920 px screen gives 960.
        it.setGravity(Gravity.TOP, 0, this.resources.displayMetrics.heightPixels / 2)
        it.show()
    }
}
