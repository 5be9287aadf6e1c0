package com.dravino.crm

import android.view.View

/**
 * Click listener that drops a click coming less than [time] ms after the last one it let through.
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> T.clickWithTrigger(time: Long = 600, block: (T) -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = System.currentTimeMillis()
        if (now - lastClick >= time) {
            lastClick = now
            block(it as T)
        }
    }
}
