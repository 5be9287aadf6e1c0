/*
 * Observer that ignores the emitted value and shows a fixed short toast on every change.
 */
package com.dravino.crm.activity

import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils

internal object SetDefMailToastObserver : Observer<Any> {
    override fun onChanged(data: Any) {
        ToastUtils.showShort("默认邮箱设置成功")
    }
}
