/*
 * Fills a drop-down list of open-house filter options, one of three kinds picked by type: state,
 * date type or sort. When each row binds, convert casts data to the list for that type and colours
 * the row by the entry's isSelected flag. A tap moves the flag from the entry at mSelectedPos to
 * the tapped one. It then posts a DISSMISSPOP BusEntity with the tapped value, key and type to the
 * default EventBus. mSelectedPos is shared by all rows. Binding a selected row updates it, and so
 * does restoreSelectedPos. The beans' flags are changed in place.
 */
package com.dravino.crm.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravino.crm.R
import com.dravino.crm.event.BusEntity
import com.dravino.crm.event.EventBusState
import com.dravino.library_component_base.adapter.BaseAdapter
import com.dravino.library_network.bean.OpenHouseConditionBean
import org.greenrobot.eventbus.EventBus
import com.dravino.crm.cons.PopType

class OpenHouseDropMenuListAdapter<T>(private val type:Int, data: T, layoutResId: Int = R.layout.crm_item_drop_menu_list_nobinding) : BaseAdapter<T>(layoutResId) {
    /**
     * Starts at 0, so a first tap clears entry 0's flag unless a bind or restoreSelectedPos has
     * moved it.
     */
    private var mSelectedPos = 0
    /**
     * convert fills these from data. Until a row of the matching type binds or a caller sets them,
     * they are empty and restoreSelectedPos finds nothing.
     */
    var dateType: List<OpenHouseConditionBean.Datetype> = mutableListOf()
    var sort: List<OpenHouseConditionBean.Sorttype> = mutableListOf()
    var state: List<OpenHouseConditionBean.State> = mutableListOf()

    // Points mSelectedPos at the last selected entry of the list for this type
    fun restoreSelectedPos() {
        // A type other than the three PopType values leaves mSelectedPos as it is.
        when (type) {
            PopType.OPENHOUSE_STATE -> for (i in state.indices) {
                if (state[i].isSelected ) {
                    mSelectedPos = i
                }
            }
            PopType.OPENHOUSE_DATETYPE -> for (i in dateType.indices) {
                if (dateType[i].isSelected) {
                    mSelectedPos = i
                }
            }
            PopType.OPENHOUSE_SORT -> for (i in sort.indices) {
            if (sort[i].isSelected ) {
                mSelectedPos = i
            }
            }
        }
    }


    override fun convert(helper: BaseViewHolder, item: T) {
        super.convert(helper, item)
        // Used directly as an index into the cast list, so each adapter row must match the list
        // entry at the same place.
        val position = helper.layoutPosition
        when (type) {
            PopType.OPENHOUSE_STATE -> {
                state = data as List<OpenHouseConditionBean.State>
                // Recording the selected row here lets the tap handler clear the right flag later.
                if (state[position].isSelected ) {
                    mSelectedPos = position
                    helper.setTextColor(R.id.tv_name, mContext.resources.getColor(R.color.color_58b2f6))
                } else {
                    helper.setTextColor(R.id.tv_name, mContext.resources.getColor(R.color.color_999999))
                }
                // position is captured at bind time. Example: entry 1 is selected and entry 3 is
                // tapped; entry 1's flag becomes false, mSelectedPos becomes 3, entry 3's flag
                // becomes true, and the event carries entry 3's value and key.
                helper.getView<TextView>(R.id.tv_name).setOnClickListener {
                    state[mSelectedPos].isSelected = false
                    mSelectedPos = position
                    state[mSelectedPos].isSelected = true
                    EventBus.getDefault().post(
                        BusEntity(
                            EventBusState.DISSMISSPOP,
                            state[position].value,
                            state[position].key,
                            type
                        )
                    )
                }
                // The text colour above reflects the flag at bind time only. A tap does not
                // recolour rows until they bind again.
                helper.setText(R.id.tv_name, state[position].value)
            }
            // Same steps as the state branch, applied to the date-type entries.
            PopType.OPENHOUSE_DATETYPE -> {
                dateType = data as List<OpenHouseConditionBean.Datetype>
                if (dateType[position].isSelected ) {
                    mSelectedPos = position
                    helper.setTextColor(R.id.tv_name, mContext.resources.getColor(R.color.color_58b2f6))
                } else {
                    helper.setTextColor(R.id.tv_name, mContext.resources.getColor(R.color.color_999999))
                }
                helper.getView<TextView>(R.id.tv_name).setOnClickListener {
                    dateType[mSelectedPos].isSelected = false
                    mSelectedPos = position
                    dateType[mSelectedPos].isSelected = true
                    EventBus.getDefault().post(
                        BusEntity(
                            EventBusState.DISSMISSPOP,
                            dateType[position].value,
                            dateType[position].key,
                            type
                        )
                    )
                }
                helper.setText(R.id.tv_name, dateType[position].value)
            }
            // Same steps as the state branch, applied to the sort entries.
            PopType.OPENHOUSE_SORT -> {
                sort = data as List<OpenHouseConditionBean.Sorttype>
                if (sort[position].isSelected) {
                    mSelectedPos = position
                    helper.setTextColor(R.id.tv_name, mContext.resources.getColor(R.color.color_58b2f6))
                } else {
                    helper.setTextColor(R.id.tv_name, mContext.resources.getColor(R.color.color_999999))
                }
                helper.getView<TextView>(R.id.tv_name).setOnClickListener {
                    sort[mSelectedPos].isSelected = false
                    mSelectedPos = position
                    sort[mSelectedPos].isSelected = true
                    EventBus.getDefault().post(
                        BusEntity(
                            EventBusState.DISSMISSPOP,
                            sort[position].value,
                            sort[position].key,
                            type
                        )
                    )
                }
                helper.setText(R.id.tv_name, sort[position].value)
            }
        }
    }
}
