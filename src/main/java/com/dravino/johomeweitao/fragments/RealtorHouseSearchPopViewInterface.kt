/*
 * Popup view callback whose child-view hook leaves the given view unchanged.
 */
package com.dravino.johomeweitao.fragments

import android.view.View
import com.dravino.johomeweitao.view.CommonPopupWindow

object RealtorHouseSearchPopViewInterface : CommonPopupWindow.ViewInterface {
    override fun getChildView(view: View?, layoutResId: Int) {

    }
}
