/*
 * Binds a single-choice list of WeChat accounts, each row with a radio button, a tag and a name.
 * Checked states are kept in states, keyed by adapter position. When a user checks a button, every
 * position is cleared, the new one is marked, SelectWx receives the item, and the whole list is
 * rebound so the other buttons redraw unchecked.
 */
package com.dravino.crm.adapter

import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import com.dravino.crm.BR
import com.dravino.crm.R
import com.dravino.library_component_base.adapter.BaseBindAdapter
import com.dravino.library_network.bean.WXListBean

class WxListAdapter(private val selectWx: SelectWx, layoutId: Int = R.layout.item_wechat_list_layout) :
    BaseBindAdapter<WXListBean>(layoutId, BR.wx) {
    /**
     * True only while convert restores a button's state, so setting isChecked there does not
     * re-enter the selection logic.
     */
    private var isBind = false
    private val states = HashMap<Int, Boolean>()
    override fun convert(helper: BindViewHolder, item: WXListBean) {
        super.convert(helper, item)
        isBind = true
        // Every row except position 0 gets the "New" tag in color_FE4757.
        if (helper.position != 0) {
            helper.setText(R.id.tv_tag, "New")
            helper.setTextColor(R.id.tv_tag, mContext.resources.getColor(R.color.color_FE4757))
        }
        val radioButton: AppCompatRadioButton = helper.getView(R.id.radio_button)
        radioButton.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && !isBind) {
                clearState()
                setCheckedState(helper.position)
                selectWx.selectWeChat(item)
                notifyDataSetChanged()
            }
        }
        val flag = states[helper.position]
        if (flag!= null) {
            radioButton.isChecked = flag
        }
        isBind = false
        val tvWxName : TextView = helper.getView(R.id.tv_wechat_name)
        // An empty nickname falls back to the phone, and a phone of four characters or fewer is
        // shown whole after 微信.
        if (item.nickname.isEmpty()) {
            if (item.phone.length > 4) {
                // Show only the last four digits of the phone number
                tvWxName.text = "微信" + item.phone.substring(item.phone.length - 4, item.phone.length)
            } else {
                tvWxName.text = "微信" + item.phone
            }
        } else {
            tvWxName.text = item.nickname
        }
    }


    /**
     * Writes false for every current position rather than removing entries, so each button is
     * explicitly unchecked on its next bind.
     */
    private fun clearState() {
        val count: Int = itemCount
        for (i in 0 until count) {
            states[i] = false
        }
    }

    private fun setCheckedState(pos: Int) {
        states[pos] = true
    }

    interface SelectWx {
        fun selectWeChat(item: WXListBean)
    }
}
