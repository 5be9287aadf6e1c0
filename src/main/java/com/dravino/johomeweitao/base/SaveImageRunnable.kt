/*
 * When run, starts Picasso loading picUrl into a SaveImageTarget and at the same time shows a
 * bottom-aligned, full-width dialog. The dialog's save button goes to SaveImageClickListener and
 * its cancel button to SaveImageDismissListener, each given this runnable or the dialog. Any
 * exception thrown while setting up is printed and swallowed.
 */
package com.dravino.johomeweitao.base

import android.app.AlertDialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import com.dravino.johomeweitao.R
import com.squareup.picasso.Picasso

class SaveImageRunnable(
    val activity: BaseActivityWithKotlin,
    private val picUrl: String?
) : Runnable {

    // Held here so the image library's weak reference to the target stays valid until loading ends.
    private var saveImageTarget: SaveImageTarget? = null

    override fun run() {
        try {
            // 拉取目标图片
            val target = SaveImageTarget(this)
            saveImageTarget = target
            // The download starts before the dialog appears, so loading overlaps with the user's
            // choice.
            Picasso.with(activity).load(picUrl).into(target)

            val dialogView: View = LayoutInflater.from(activity)
                .inflate(R.layout.dialog_save_pic_layout, null)

            val alertDialog: AlertDialog = AlertDialog.Builder(activity)
                .setView(dialogView)
                .create()

            alertDialog.setCanceledOnTouchOutside(true)
            alertDialog.setCancelable(true)

            // 设置窗口样式
            val window: Window = alertDialog.window!!
            window.setGravity(Gravity.BOTTOM)
            // Clearing the padding and the background lets the dialog layout reach the screen
            // edges.
            window.decorView.setPadding(0, 0, 0, 0)
            window.setBackgroundDrawableResource(android.R.color.transparent)

            val lp: WindowManager.LayoutParams = window.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = lp

            alertDialog.show()

            // 保存按钮
            dialogView.findViewById<View>(R.id.tv_save_imgae)
                .setOnClickListener(SaveImageClickListener(this, alertDialog))

            // 取消按钮
            dialogView.findViewById<View>(R.id.tv_cancel)
                .setOnClickListener(SaveImageDismissListener(alertDialog))

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
