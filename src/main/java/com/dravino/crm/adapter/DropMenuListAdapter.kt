/*
 * Renders a drop-down menu list whose item kind is chosen by the constructor's type: 1 for Type, 2
 * for Datetype and 3 for Sorttype, each cast from the adapter's data. convert colors the selected
 * row and records its index in mSelectedPos. A tap clears the old selection, flags the tapped row
 * and posts a DISSMISSPOP BusEntity over EventBus. restoreSelectedPos scans the stored lists to
 * set mSelectedPos again.
 */
package com.dravino.crm.adapter

import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravino.crm.R
import com.dravino.crm.event.BusEntity
import com.dravino.crm.event.EventBusState
import com.dravino.library_component_base.adapter.BaseAdapter
import com.dravino.library_network.bean.Datetype
import com.dravino.library_network.bean.Sorttype
import com.dravino.library_network.bean.Type

import org.greenrobot.eventbus.EventBus

class DropMenuListAdapter<T>(private val type: Int, t: T, layoutResId: Int = R.layout.crm_item_drop_menu_list_nobinding) :
    BaseAdapter<T>(layoutResId) {
    /**
     * The three lists start empty. Each is replaced by the adapter's data, cast, when a row of the
     * matching type is bound.
     */
    var typeList: MutableList<Type> = ArrayList()
    var sorttype: MutableList<Sorttype> = ArrayList()
    var datetype: MutableList<Datetype> = ArrayList()
    /**
     * Indexes whichever list belongs to type. Because it starts at 0, a first tap clears row 0's
     * flag even if row 0 was never selected.
     */
    private var mSelectedPos = 0
    /**
     * Scans the list chosen by type and the last selected entry wins. An empty list or no
     * selection leaves mSelectedPos unchanged.
     */
    fun restoreSelectedPos() {
        if (type == 1) {
            for (i in typeList.indices) {
                if (typeList[i].isSelected) {
                    mSelectedPos = i
                }
            }
        } else if (type == 2) {
            for (i in sorttype.indices) {
                if (sorttype[i].isSelected) {
                    mSelectedPos = i
                }
            }
        } else if (type == 3) {
            for (i in datetype.indices) {
                if (datetype[i].isSelected) {
                    mSelectedPos = i
                }
            }
        }
    }

    override fun convert(helper: BaseViewHolder, item: T) {
        super.convert(helper, item)
        // The layout position indexes straight into data and is captured by the click listener
        // below.
        val position = helper.layoutPosition
        if (type == 1) {
            // The cast is unchecked, so data elements must really be Type for type 1. Otherwise
            // reading isSelected throws ClassCastException.
            typeList = data as MutableList<Type>
            if (typeList[position].isSelected) {
                mSelectedPos = position
                helper.setTextColor(R.id.tv_name, mContext.resources.getColor(R.color.color_58b2f6))
            } else {
                helper.setTextColor(R.id.tv_name, mContext.resources.getColor(R.color.color_999999))
            }
            // For example, with row 0 selected and row 3 tapped, row 0's flag is cleared,
            // mSelectedPos becomes 3 and row 3 is flagged. Colors change only when the rows are
            // bound again, since no notify call is made here.
            helper.getView<TextView>(R.id.tv_name).setOnClickListener {
                typeList[mSelectedPos].isSelected = false
                mSelectedPos = position
                typeList[mSelectedPos].isSelected = true
                // The event carries the tapped row's value and key plus this adapter's type.
                EventBus.getDefault().post(BusEntity(EventBusState.DISSMISSPOP,
                        typeList[position].value,
                        typeList[position].key, type))
            }
            helper.setText(R.id.tv_name, typeList[position].value)
        } else if (type == 2) {
            // Same flow as type 1, applied to Datetype items.
            datetype = data as MutableList<Datetype>
            if (datetype[position].isSelected) {
                mSelectedPos = position
                helper.setTextColor(R.id.tv_name, mContext.resources.getColor(R.color.color_58b2f6))
            } else {
                helper.setTextColor(R.id.tv_name, mContext.resources.getColor(R.color.color_999999))
            }
            helper.getView<TextView>(R.id.tv_name).setOnClickListener {
                datetype[mSelectedPos].isSelected = false
                mSelectedPos = position
                datetype[mSelectedPos].isSelected = true
                EventBus.getDefault().post(BusEntity(EventBusState.DISSMISSPOP,
                        datetype[position].value,
                        datetype[position].key, type))
            }
            helper.setText(R.id.tv_name, datetype[position].value)
        } else if (type == 3) {
            // Same flow for Sorttype items. Any other type value leaves the row's text and color
            // unset.
            sorttype = data as MutableList<Sorttype>
            if (sorttype[position].isSelected) {
                mSelectedPos = position
                helper.setTextColor(R.id.tv_name, mContext.resources.getColor(R.color.color_58b2f6))
            } else {
                helper.setTextColor(R.id.tv_name, mContext.resources.getColor(R.color.color_999999))
            }
            helper.getView<TextView>(R.id.tv_name).setOnClickListener {
                sorttype[mSelectedPos].isSelected = false
                mSelectedPos = position
                sorttype[mSelectedPos].isSelected = true
                EventBus.getDefault().post(BusEntity(EventBusState.DISSMISSPOP,
                        sorttype[position].value,
                        sorttype[position].key, type))
            }
            helper.setText(R.id.tv_name, sorttype[position].value)
        }
    }
}
