/*
 * Renders a single-choice drop-down list in one of three modes picked by the constructor's type
 * code: 7 binds TemplateType rows, 8 binds TemplateSort rows and 9 binds NewType rows. convert
 * copies the adapter data into the matching typed list, colours each row's tv_name by its
 * isSelected flag and attaches a click handler. A click moves the isSelected flag from the row at
 * mSelectedPos to the tapped row, then posts a BusEntity with that row's value, key and the type
 * code on the default EventBus. restoreSelectedPos resyncs mSelectedPos from the flags, and the
 * click handler depends on that index to clear the old selection.
 */
package com.dravino.crm.adapter

import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dravino.crm.R
import com.dravino.crm.event.BusEntity
import com.dravino.crm.event.EventBusState
import com.dravino.library_component_base.adapter.BaseAdapter
import com.dravino.library_network.bean.NewType
import com.dravino.library_network.bean.TemplateSort
import com.dravino.library_network.bean.TemplateType

import org.greenrobot.eventbus.EventBus

/**
 * type decides which list and item class every branch uses; any value other than 7, 8 or 9 makes
 * convert bind nothing and makes restoreSelectedPos do nothing.
 */
class MessageDropMenuListAdapter<T>(
    private val type: Int, t: T, layoutResId: Int = R.layout.crm_item_drop_menu_list_nobinding
) : BaseAdapter<T>(layoutResId) {

    /**
     * Typed views of the adapter data; convert assigns only the one that matches type, so the
     * others keep whatever a caller set.
     */
    var templatesort: List<TemplateSort> = ArrayList()
    var templatetype: List<TemplateType> = ArrayList()
    var newtype: List<NewType> = ArrayList()

    /**
     * Index of the flagged row in the active list; it starts at 0, so before any sync a first
     * click clears row 0's flag.
     */
    private var mSelectedPos = 0

    // 根据当前选中项更新 mSelectedPos
    fun restoreSelectedPos(){
        // Keeps the last index whose isSelected is true; if no row is flagged, mSelectedPos keeps
        // its previous value. It reads the typed fields, which stay empty until convert or a
        // caller fills them.
        when (type) {
            7 -> {
                val data = templatetype
                for (i in data.indices) {
                    if (data[i].isSelected) {
                        mSelectedPos = i
                    }
                }
            }
            8 -> {
                val data = templatesort
                for (i in data.indices) {
                    if (data[i].isSelected) {
                        mSelectedPos = i
                    }
                }
            }
            9 -> {
                val data = newtype
                for (i in data.indices) {
                    if (data[i].isSelected) {
                        mSelectedPos = i
                    }
                }

            }
        }

    }

    override fun convert(helper: BaseViewHolder, t: T) {
        super.convert(helper, t)
        // Read once at bind time and captured by the click listener, so the handler acts on the
        // position the row had when it was bound.
        val position = helper.layoutPosition

        when (type) {
            7 -> {
                // The cast relies on the adapter data holding TemplateType items whenever type is
                // 7.
                templatetype = data as List<TemplateType>
                // Binding a flagged row also sets mSelectedPos, which keeps the index in step with
                // the flags as rows come on screen.
                if (templatetype[position].isSelected) {
                    mSelectedPos = position
                    helper!!.setTextColor(
                        R.id.tv_name,
                        mContext!!.resources!!.getColor(R.color.color_58b2f6)
                    )
                } else {
                    helper!!.setTextColor(
                        R.id.tv_name,
                        mContext!!.resources!!.getColor(R.color.color_999999)
                    )
                }
                helper!!.getView<TextView>(R.id.tv_name).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // Clearing the old index first keeps a single flagged row: with row 2
                        // flagged, tapping row 5 sets row 2 false, mSelectedPos to 5 and row 5
                        // true. Nothing here rebinds rows, so the colours change only when convert
                        // runs again.
                        templatetype[mSelectedPos].isSelected = false
                        mSelectedPos = position
                        templatetype[mSelectedPos].isSelected = true
                        // Sending the type code along with value and key lets a subscriber tell
                        // which of the three lists the choice came from.
                        EventBus.getDefault().post(
                            BusEntity(
                                EventBusState.DISSMISSPOP,
                                templatetype[position].value,
                                templatetype[position].key,
                                type
                            )
                        )
                    }
                })
                helper!!.setText(R.id.tv_name, templatetype[position].value)
            }
            8 -> {
                // Same flow as type 7, with TemplateSort items.
                templatesort = data as List<TemplateSort>
                if (templatesort[position].isSelected) {
                    mSelectedPos = position
                    helper!!.setTextColor(
                        R.id.tv_name,
                        mContext!!.resources!!.getColor(R.color.color_58b2f6)
                    )
                } else {
                    helper!!.setTextColor(
                        R.id.tv_name,
                        mContext!!.resources!!.getColor(R.color.color_999999)
                    )
                }

                helper!!.getView<TextView>(R.id.tv_name).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        templatesort[mSelectedPos].isSelected = false
                        mSelectedPos = position
                        templatesort[mSelectedPos].isSelected = true
                        EventBus.getDefault().post(
                            BusEntity(
                                EventBusState.DISSMISSPOP,
                                templatesort[position].value,
                                templatesort[position].key,
                                type
                            )
                        )
                    }
                })
                helper!!.setText(R.id.tv_name, templatesort[position].value)
            }
            9 -> {
                // Same flow as type 7, with NewType items.
                newtype = data as List<NewType>
                if (newtype[position].isSelected) {
                    mSelectedPos = position
                    helper!!.setTextColor(
                        R.id.tv_name,
                        mContext!!.resources!!.getColor(R.color.color_58b2f6)
                    )
                } else {
                    helper!!.setTextColor(
                        R.id.tv_name,
                        mContext!!.resources!!.getColor(R.color.color_999999)
                    )
                }
                helper!!.getView<TextView>(R.id.tv_name).setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        newtype[mSelectedPos].isSelected = false
                        mSelectedPos = position
                        newtype[mSelectedPos].isSelected = true
                        EventBus.getDefault().post(
                            BusEntity(
                                EventBusState.DISSMISSPOP,
                                newtype[position].value,
                                newtype[position].key,
                                type
                            )
                        )
                    }
                })

                helper!!.setText(R.id.tv_name, newtype[position].value)
            }
        }


    }
}
