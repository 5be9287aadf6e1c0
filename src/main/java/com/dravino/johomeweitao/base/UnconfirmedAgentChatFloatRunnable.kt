/*
 * Delayed task for unconfirmed agents that shows the chat float for the callback's agent.
 */
package com.dravino.johomeweitao.base

class UnconfirmedAgentChatFloatRunnable(private val callback: RealtorCallback<*>) : Runnable {

    override fun run() {
        callback.activity.createChatFloatView(callback.activity.dataBean!!)
    }
}
