/*
 * Renders a dropdown menu whose rows are either Status or Sort entries, chosen by type, and
 * reports a tap through the default EventBus. convert casts the adapter's data to the matching
 * list and stores it in statusList or sortList. It colours each row by its isSelected flag and
 * records the selected row in selectedPos. A tap moves the isSelected flag from the row at
 * selectedPos to the tapped row, then posts a DISSMISSPOP BusEntity carrying that row's value, key
 * and type. restoreSelectedPos rescans the same list, so it only finds something after convert has
 * run or after the list field has been assigned.
 */
package com.dravino.crm.adapter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravino.crm.R
import com.dravino.crm.event.BusEntity
import com.dravino.crm.event.EventBusState
import com.dravino.library_component_base.adapter.BaseAdapter
import com.dravino.library_network.bean.Sort
import com.dravino.library_network.bean.Status
import org.greenrobot.eventbus.EventBus
import com.dravino.crm.cons.PopType

/**
 * type must be PopType.CONDITION_ALL_STATUS or PopType.CONDITION_LAST_ALIVE for rows to get text,
 * colour or a click handler, and T must then be Status or Sort respectively, because convert casts
 * data to that list type.
 */
class CustomerManageDropMenuListAdapter<T>(
    private val type: Int,
    item: T,
    layoutResId: Int = R.layout.crm_item_drop_menu_list_nobinding
) :
    BaseAdapter<T>(layoutResId) {

    /**
     * Index of the row whose isSelected flag is set; it starts at 0 and the click handler clears
     * the flag at this index, so it must stay inside the current list.
     */
    private var selectedPos = 0
    var sortList: List<Sort> = ArrayList()
    var statusList: List<Status> = ArrayList()

    // Restores the selected position from the selected flag of the current list
    fun restoreSelectedPos() {
        // When several entries are flagged, the last one wins; when none is, selectedPos keeps its
        // previous value.
        when (type) {
            PopType.CONDITION_ALL_STATUS -> {
                for (i in statusList.indices) {
                    if (statusList[i].isSelected) {
                        selectedPos = i
                    }
                }
            }
            PopType.CONDITION_LAST_ALIVE -> {
                for (i in sortList.indices) {
                    if (sortList[i].isSelected) {
                        selectedPos = i
                    }
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: T) {
        super.convert(helper, item)
        // The row's layout position is used directly as the index into the list.
        val pos = helper.layoutPosition
        when (type) {
            PopType.CONDITION_ALL_STATUS -> {
                // Reassigned on every bind, so the field always points at the adapter's current
                // data for restoreSelectedPos and the click handler.
                statusList = data as List<Status>
                // Both branches set a colour because row views are recycled, so a stale highlight
                // would otherwise remain on an unselected row.
                if (statusList[pos].isSelected) {
                    selectedPos = pos
                    helper.setTextColor(
                        R.id.tv_name,
                        mContext.resources.getColor(R.color.color_58b2f6)
                    )
                } else {
                    helper.setTextColor(
                        R.id.tv_name,
                        mContext.resources.getColor(R.color.color_999999)
                    )
                }
                // The listener captures pos from this bind; e.g. with selectedPos 2, tapping row 4
                // clears row 2's flag, sets row 4's flag and makes selectedPos 4, and no refresh
                // is requested here, so colours change only when rows are rebound.
                helper.getView<TextView>(R.id.tv_name).setOnClickListener {
                    statusList[selectedPos].isSelected = false
                    selectedPos = pos
                    statusList[selectedPos].isSelected = true
                    // type travels with the event so the receiver can tell which menu produced the
                    // value and key.
                    EventBus.getDefault().post(
                        BusEntity(
                            EventBusState.DISSMISSPOP,
                            statusList[pos].value,
                            statusList[pos].key,
                            type
                        )
                    )
                }
                helper.setText(R.id.tv_name, statusList[pos].value)
            }

            // Same flow as the status branch, applied to the Sort list.
            PopType.CONDITION_LAST_ALIVE -> {
                sortList = data as List<Sort>
                if (sortList[pos].isSelected) {
                    selectedPos = pos
                    helper.setTextColor(
                        R.id.tv_name,
                        mContext.resources.getColor(R.color.color_58b2f6)
                    )
                } else {
                    helper.setTextColor(
                        R.id.tv_name,
                        mContext.resources.getColor(R.color.color_999999)
                    )
                }
                helper.getView<TextView>(R.id.tv_name).setOnClickListener {
                    sortList[selectedPos].isSelected = false
                    selectedPos = pos
                    sortList[selectedPos].isSelected = true
                    EventBus.getDefault().post(
                        BusEntity(
                            EventBusState.DISSMISSPOP,
                            sortList[pos].value,
                            sortList[pos].key,
                            type
                        )
                    )

                }
                helper.setText(R.id.tv_name, sortList[pos].value)
            }
        }
    }
}
