/*
 * When run, hides the given layout, for use as a delayed dismissal task.
 */
package com.dravino.johomeweitao.base

import android.view.View
import android.widget.RelativeLayout

class DismissFloatRunnable(val relativeLayout: RelativeLayout): Runnable {
    override fun run() {
        relativeLayout.visibility = View.GONE
    }
}
