/*
 * Template for popups: create builds the view, wraps it in a SmartPopupWindow, lets the subclass
 * configure it and then stores it.
 */
package com.zy.baselib.widget.popup

import android.content.Context
import android.view.View

abstract class BasePopup {

    private lateinit var mSmartPopupWindow: SmartPopupWindow

    abstract fun onCreateView(context: Context): View
    abstract fun onViewCreated(popupWindow: SmartPopupWindow, contentView: View)

    fun create(ctx: Context){
        val createView = onCreateView(ctx)
        val mPopupWindow = SmartPopupWindow.Builder.build(ctx, createView).createPopupWindow()
        onViewCreated(mPopupWindow, createView)
        // The window is stored only after onViewCreated, so subclasses must use the parameter
        // there; reading it before create throws.
        mSmartPopupWindow = mPopupWindow
    }

    fun getPopupWindow() = mSmartPopupWindow

    val popupWindow: SmartPopupWindow
        /**
         * JvmName avoids a JVM signature clash with getPopupWindow().
         */
        @JvmName("popupWindow") get() = mSmartPopupWindow
}
