package com.lib.image.until

import android.app.Activity
import android.os.Build
import android.view.WindowManager

/**
 * Full-screen pages on screens with a notch ("heterotypic" screens).
 */
object HeterotypicScreenUtils {

    /**
     * Hides the status bar and lets the page use the notch area; call before setContentView.
     */
    @JvmStatic
    fun openFullScreenModel(activity: Activity) {
        val window = activity.window
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
    }

    @JvmStatic
    fun getScreenWidth(activity: Activity): Int = activity.resources.displayMetrics.widthPixels
}
