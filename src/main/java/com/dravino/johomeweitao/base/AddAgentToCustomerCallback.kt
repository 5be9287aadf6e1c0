/*
 * Receives the result of an IM SDK friend-add request and only writes a log line: a fixed message
 * on success, or the error code and description on failure.
 */
package com.dravino.johomeweitao.base

import com.dravino.johomeweitao.utils.LogUtils
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMValueCallback

class AddAgentToCustomerCallback : V2TIMValueCallback<V2TIMFriendOperationResult> {
    override fun onSuccess(v2TIMFriendOperationResult: V2TIMFriendOperationResult?) {
        LogUtils.customLog("添加客户成功")
    }

    override fun onError(code: Int, desc: String) {
        LogUtils.customLog("Error code = " + code + ", desc = " + desc);
    }
}
