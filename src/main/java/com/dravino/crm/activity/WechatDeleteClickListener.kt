/*
 * Click handler for a delete icon that asks for confirmation in a modal tips dialog: OK calls the
 * activity's DelWx with the activity's own id, and cancel only closes the dialog.
 */
package com.dravino.crm.activity

import android.app.AlertDialog
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.dravino.crm.R
import com.dravino.crm.clickWithTrigger

internal class WechatDeleteClickListener(private val activity: CustomerDetailActivity) : Function1<AppCompatImageView, Unit> {
    override fun invoke(view: AppCompatImageView) {
        val inflate = LayoutInflater.from(activity).inflate(R.layout.dialog_common_tips_layout, null)
        val tvTips = inflate.findViewById<TextView>(R.id.tv_tips)
        tvTips.text = "是否清除该微信？"
        val builder = AlertDialog.Builder(activity)
        builder.setView(inflate)
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        val window = dialog.window!!
        window.setBackgroundDrawableResource(android.R.color.transparent)
        inflate.findViewById<TextView>(R.id.tv_cancel).clickWithTrigger{
            dialog.dismiss()
        }
        inflate.findViewById<TextView>(R.id.tv_ok).clickWithTrigger{
            // Unlike the email and phone handlers, no field is cleared here; deletion is requested
            // first and the dialog is dismissed afterwards.
            activity.DelWx(activity.id)
            dialog.dismiss()
        }
    }
}
