/*
 * Handles the phone field's clear callback by asking for confirmation before erasing the number.
 * It builds the same non-cancellable tips dialog used elsewhere in this package. Cancel only
 * closes the dialog. OK empties the given PhoneClearEditText and closes it.
 */
package com.dravino.crm.activity

import android.app.AlertDialog
import android.view.LayoutInflater
import android.widget.TextView
import com.dravino.crm.R
import com.dravino.crm.clickWithTrigger
import com.dravino.crm.view.PhoneClearEditText

class AddCustomerPhoneClearClose(
    private val activity: AddCustomerActivity,
    private val addEditPhone: PhoneClearEditText
) : PhoneClearEditText.ClearClose {
    override fun clearClose() {
        val commonTipsView = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_common_tips_layout, null)
        val tipsText = commonTipsView.findViewById<TextView>(R.id.tv_tips)
        tipsText.text = "是否清除该电话？"
        val builder = AlertDialog.Builder(activity)
        builder.setView(commonTipsView)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        commonTipsView.findViewById<TextView>(R.id.tv_cancel).clickWithTrigger {
            dialog.dismiss()
        }
        commonTipsView.findViewById<TextView>(R.id.tv_ok).clickWithTrigger {
            // Emptying the field is the only effect; nothing else in the activity changes.
            addEditPhone.setText("")
            dialog.dismiss()
        }
    }
}
