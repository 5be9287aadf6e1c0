/*
 * Receives the result of an IM SDK friend-delete request and only logs it. The per-friend results
 * are not read on success, so one failed deletion inside the list still logs success.
 */
package com.dravino.johomeweitao.base

import com.dravino.johomeweitao.utils.LogUtils
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMValueCallback

class DeleteFriendsCallback : V2TIMValueCallback<List<V2TIMFriendOperationResult>> {
    override fun onError(code: Int, desc: String) {
        LogUtils.customLog("删除好友："+code + "，Desc:" + desc)
    }

    override fun onSuccess(v2TIMFriendOperationResults: List<V2TIMFriendOperationResult>) {
        //服务器返回的每个好友删除结果，包括 ID、错误码及错误信息等
        LogUtils.customLog("删除好友成功")
    }
}
