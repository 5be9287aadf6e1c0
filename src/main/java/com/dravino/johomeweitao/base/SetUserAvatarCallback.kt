/*
 * Logs the success or failure, with error code and description, of an IM SDK update request.
 */
package com.dravino.johomeweitao.base

import com.dravino.johomeweitao.utils.LogUtils
import com.tencent.imsdk.TIMCallBack

class SetUserAvatarCallback : TIMCallBack {

    override fun onError(code: Int, desc: String) {
        LogUtils.customLog("信息修改失败:"+code+"；"+desc)
    }

    override fun onSuccess() {
        LogUtils.customLog("信息修改成功")
    }
}
