/*
 * Window setup for screens with a cutout, plus a screen-width helper. openFullScreenModel changes
 * window features, so it is only valid before content is set.
 */
package com.lib.image.until

import android.app.Activity
import android.content.Context
import android.os.Build
import android.view.Window
import android.view.WindowManager

/**
 * 异形屏（刘海屏）适配
 */
object HeterotypicScreenUtils {

    /**
     * 全屏显示并让内容延伸到刘海区域；须在setContentView之前调用
     */
    @JvmStatic
    fun openFullScreenModel(activity: Activity) {
        activity.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = activity.window
        window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Cutout mode exists only from Android P. Older versions get just the fullscreen flag, and
        // content stays out of the cutout.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val params = window.attributes
            params.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            window.attributes = params
        }
    }

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
