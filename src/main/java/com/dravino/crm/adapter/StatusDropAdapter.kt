/*
 * Binds status records into a drop-down list, one text row per record, with the record's lasttime
 * appended in parentheses when it has one.
 */
package com.dravino.crm.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravino.crm.R
import com.dravino.library_network.bean.Recordlist

/**
 * Description: 状态条目
 */
class StatusDropAdapter(layoutResId: Int = R.layout.item_status_drop_down_layout) :
    BaseQuickAdapter<Recordlist, BaseViewHolder>(layoutResId) {

    /**
     * The row last picked in the status drop-down.
     */
    private var postion = -1

    fun setPostion(position: Int) {
        postion = position
    }

    override fun convert(helper: BaseViewHolder, item: Recordlist) {
        // E.g. text "Open" with lasttime "T" shows "Open (T)"; an empty lasttime shows the text
        // alone.
        if (item.lasttime.isNotEmpty()) {
            // tv_content
            helper.setText(R.id.tv_content, item.text + " " + "(" + item.lasttime + ")")
        } else {
            helper.setText(R.id.tv_content, item.text)
        }

    }
}
