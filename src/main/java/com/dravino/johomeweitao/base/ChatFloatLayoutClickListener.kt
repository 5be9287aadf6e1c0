/*
 * On a click of the float's layout body, opens a chat with the invoker's agent, the same call the
 * ask icon makes.
 */
package com.dravino.johomeweitao.base

import android.view.View

class ChatFloatLayoutClickListener(private val invoker: ChatFloatViewInvoker<*>): View.OnClickListener {
    override fun onClick(v: View?) {
        invoker.activity.startChat(false, "" + invoker.dataBean.id, invoker.dataBean.userName, null)
    }
}
