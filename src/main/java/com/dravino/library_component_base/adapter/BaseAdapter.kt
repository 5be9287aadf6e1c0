/*
 * An open BaseQuickAdapter base whose convert does nothing, so subclasses must override it.
 * mContext is the application-wide context.
 */
package com.dravino.library_component_base.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravino.library_network.NetWorkApplicarion

open class BaseAdapter<T>(layoutResId: Int): BaseQuickAdapter<T, BaseViewHolder>(layoutResId) {
    val mContext: Context = NetWorkApplicarion.APP_CONTEXT

    override fun convert(helper: BaseViewHolder, item: T) {
        //普通使用
    }
}
