package com.pritaren.photoarticle.unitls

import android.view.View

object ClickUtil {
    private const val INTERVAL = 500L
    private var lastView: View? = null
    private var lastTime = 0L

    /**
     * True for a second click on the same view within 500 ms.
     */
    fun isFastDoubleClick(view: View): Boolean {
        val now = System.currentTimeMillis()
        val fast = view == lastView && now - lastTime < INTERVAL
        lastView = view
        lastTime = now
        return fast
    }
}
