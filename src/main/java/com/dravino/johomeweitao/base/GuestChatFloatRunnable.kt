/*
 * Delayed task for guests that shows the chat float for the callback's loaded agent.
 */
package com.dravino.johomeweitao.base

class GuestChatFloatRunnable(private val callback: RealtorCallback<*>) : Runnable {

    override fun run() {
        callback.activity.createChatFloatView(callback.activity.dataBean!!)
    }
}
