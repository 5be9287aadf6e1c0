package com.dravino.johomeweitao.base

/**
 * Delayed float creation; dataBean must still be non-null when this runs.
 */
class RealtorOnResponseRunnable1(private val callback: RealtorCallback<*>) : Runnable {

    override fun run() {
        callback.activity.createChatFloatView(callback.activity.dataBean!!)
    }
}
