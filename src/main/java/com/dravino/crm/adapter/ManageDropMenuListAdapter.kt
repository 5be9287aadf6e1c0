/*
 * Binds ConditionBase rows of a drop-down menu through the condition variable and colors the
 * selected row. On tap it moves the isSelected flag from the row at mSelectedPos to the tapped row
 * and posts a DISSMISSPOP BusEntity with the item's chineseName, its code as text and the
 * constructor's type.
 */
package com.dravino.crm.adapter

import android.widget.TextView

import com.dravino.crm.BR
import com.dravino.crm.R
import com.dravino.crm.bean.ConditionBase
import com.dravino.crm.event.BusEntity
import com.dravino.crm.event.EventBusState
import com.dravino.library_component_base.adapter.BaseBindAdapter

import org.greenrobot.eventbus.EventBus

class ManageDropMenuListAdapter(private val type: Int, layoutResId: Int = R.layout.crm_item_drop_menu_list) :
    BaseBindAdapter<ConditionBase>(layoutResId, BR.condition) {
    private var mSelectedPos = 0

    override fun convert(helper: BindViewHolder, item: ConditionBase) {
        super.convert(helper, item)
        if (item.isSelected) {
            mSelectedPos = helper.position
            helper.setTextColor(R.id.tv_name, mContext.resources.getColor(R.color.color_58b2f6))
        } else {
            helper.setTextColor(R.id.tv_name, mContext.resources.getColor(R.color.color_999999))
        }
        helper.getView<TextView>(R.id.tv_name).setOnClickListener {
            data[mSelectedPos].isSelected = false
            // helper.position is read when the tap happens, not when the row is bound.
            mSelectedPos = helper.position
            data[mSelectedPos].isSelected = true
            EventBus.getDefault().post(BusEntity(EventBusState.DISSMISSPOP,
                    item.chineseName, item.code.toString(), type))
        }
    }
}
