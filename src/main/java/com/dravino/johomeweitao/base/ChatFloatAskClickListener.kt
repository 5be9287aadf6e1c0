/*
 * On a click of the float's ask icon, opens a chat with the invoker's agent, passing the agent's
 * id as a string.
 */
package com.dravino.johomeweitao.base

import android.view.View

class ChatFloatAskClickListener(private val invoker: ChatFloatViewInvoker<*>) : View.OnClickListener {
    override fun onClick(v: View?) {
        invoker.activity.startChat(false, "" + invoker.dataBean.id, invoker.dataBean.userName, null)
    }
}
