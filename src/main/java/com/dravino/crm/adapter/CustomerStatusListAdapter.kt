/*
 * Formats one customer status-history row and colours its leading part grey. The row begins with
 * createtime and two tabs. Status 0 then adds the create-user string and the comments. Any other
 * status adds statusstr, plus "：" and the comments when they are not empty.
 */
package com.dravino.crm.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.widget.TextView
import com.dravino.crm.BR
import com.dravino.crm.R
import com.dravino.library_component_base.adapter.BaseBindAdapter
import com.dravino.library_network.bean.CustomerRecordBean

class CustomerStatusListAdapter(layoutResId: Int = R.layout.item_customer_status_layout) :
    BaseBindAdapter<CustomerRecordBean>(layoutResId, BR.status) {
    override fun convert(helper: BindViewHolder, item: CustomerRecordBean) {
        super.convert(helper, item)
        var des: String
        val tvStatusDes = helper.getView<TextView>(R.id.tv_status_content)

        // e.g. status 2, statusstr "X" and empty comments give createtime + "\t\tX" with no colon.
        if (0 == item.status) {
            var addUser = ""
            if (0 == item.status) {
                addUser = mContext.getString(R.string.string_create_user)
            }
            des = item.createtime + "\t\t" + addUser + item.comments
        } else {
            if (item.comments != "") {
                des = item.createtime + "\t\t" + item.statusstr + "：" + item.comments
            } else {
                des = item.createtime + "\t\t" + item.statusstr
            }
        }
        //实现spannable
        val spannable = SpannableStringBuilder()
        spannable.append(des)
        // The grey span always covers characters 0 to 19, so des must be at least 19 characters
        // long or setSpan throws IndexOutOfBoundsException.
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#999999")),
            0,
            19,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod lets any ClickableSpan in the text receive taps.
        tvStatusDes.movementMethod = LinkMovementMethod.getInstance()
        tvStatusDes.text = spannable
    }
}
