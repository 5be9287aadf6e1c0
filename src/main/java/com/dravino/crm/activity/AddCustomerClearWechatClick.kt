/*
 * Shows a confirmation dialog asking whether to clear the WeChat entry when invoked with an image
 * view. The body is inflated from a shared tips layout. Cancel only closes the dialog. OK sets the
 * activity's nickname text to the not-found string, hides the clear icon, then closes the dialog.
 */
package com.dravino.crm.activity

import android.app.AlertDialog
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.dravino.crm.R
import com.dravino.crm.clickWithTrigger

class AddCustomerClearWechatClick(
    private val activity: AddCustomerActivity
) : (AppCompatImageView) -> Unit {
    override fun invoke(it: AppCompatImageView) {
        val commonTipsView = LayoutInflater.from(activity)
            .inflate(R.layout.dialog_common_tips_layout, null)
        val tipsText = commonTipsView.findViewById<TextView>(R.id.tv_tips)
        tipsText.text = "是否清除该微信？"
        val builder = AlertDialog.Builder(activity)
        builder.setView(commonTipsView)
        val dialog = builder.create()
        // Back presses and outside touches are both disabled, so only the two buttons can close
        // the dialog.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        // A transparent window background lets the inflated layout's own background show instead
        // of the default dialog frame.
        dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
        commonTipsView.findViewById<TextView>(R.id.tv_cancel).clickWithTrigger {
            dialog.dismiss()
        }
        commonTipsView.findViewById<TextView>(R.id.tv_ok).clickWithTrigger {
            // Both views are looked up on the activity, so its layout must contain tv_nickname and
            // iv_clear.
            activity.findViewById<AppCompatTextView>(R.id.tv_nickname).text =
                activity.getString(R.string.string_not_found_wechat)
            activity.findViewById<AppCompatImageView>(R.id.iv_clear).visibility = View.GONE
            dialog.dismiss()
        }
    }
}
