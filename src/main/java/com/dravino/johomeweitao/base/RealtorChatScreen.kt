package com.dravino.johomeweitao.base

import android.os.Handler
import android.widget.RelativeLayout
import com.dravino.johomeweitao.bean.AgentDetails
import com.dravino.johomeweitao.im.CustomChatMessage
import com.squareup.picasso.Transformation

/**
 * What RealtorCallback and the chat float (ChatFloatViewInvoker and its listeners) use of their screen. Both
 * bases, BaseActivity and BaseActivityWithKotlin, are such screens.
 */
interface RealtorChatScreen {
    var dataBean: AgentDetails.DataBean?
    var customerName: String
    val isLogin: Boolean
    val userid: String
    val chatTag: String
    val handler: Handler
    val transformation: Transformation
    val httpLanguage: String

    fun imLogin(userid: String?, nickName: String, avatarUrl: String, isAgent: Boolean)

    fun createChatFloatView(dataBean: AgentDetails.DataBean)

    fun startChat(isDetail: Boolean, id: String?, chatName: String?, customChatMessage: CustomChatMessage?)

    fun delayDismissFloat(relativeLayout: RelativeLayout)
}
