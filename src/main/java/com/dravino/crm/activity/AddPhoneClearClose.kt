/*
 * Does for a phone field what the email handler does: clear() opens a non-cancelable confirmation
 * dialog, cancel just closes it, and OK empties the field and, when the field holds a phone-list
 * entry, passes that entry's id to the activity's DelPhone.
 */
package com.dravino.crm.activity

import android.app.AlertDialog
import android.view.LayoutInflater
import android.widget.TextView
import com.dravino.crm.R
import com.dravino.crm.clickWithTrigger
import com.dravino.crm.view.CustomerPhoneEditText
import com.dravino.library_network.bean.Phonelist

internal class AddPhoneClearClose(
    private val activity: CustomerDetailActivity,
    private val addEditPhone: CustomerPhoneEditText,
    private val isPhoneList: Boolean,
    private val phoneItem: Phonelist?) : CustomerPhoneEditText.ClearClose {
    override fun clear() {
        val inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_common_tips_layout, null)
        val tvTips = inflate.findViewById<TextView>(R.id.tv_tips)
        tvTips.text = "是否清除该电话？"
        val builder = AlertDialog.Builder(activity)
        builder.setView(inflate)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        val window = dialog.window!!
        // The transparent window background lets the inflated layout's own styling show instead of
        // the default dialog frame.
        window.setBackgroundDrawableResource(android.R.color.transparent)
        inflate.findViewById<TextView>(R.id.tv_cancel).clickWithTrigger{
            dialog.dismiss()
        }
        inflate.findViewById<TextView>(R.id.tv_ok).clickWithTrigger{
            addEditPhone.setText("")
            dialog.dismiss()
            // A field not backed by the phone list is only emptied; nothing is deleted.
            if (isPhoneList) {
                activity.DelPhone(phoneItem?.id.toString())
            }
        }
    }
}
