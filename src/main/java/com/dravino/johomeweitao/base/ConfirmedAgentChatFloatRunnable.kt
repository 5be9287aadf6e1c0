/*
 * Delayed task that shows the chat float for the agent the callback loaded.
 */
package com.dravino.johomeweitao.base

class ConfirmedAgentChatFloatRunnable(private val callback: RealtorCallback<*>) : Runnable {

    override fun run() {
        callback.activity.createChatFloatView(callback.activity.dataBean!!)
    }
}
