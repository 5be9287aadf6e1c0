/*
 * Save-button handler for the image dialog. If SaveImageTarget has already put a bitmap on the
 * activity, it closes the dialog and saves that bitmap; otherwise it shows the save-failure toast
 * and leaves the dialog open.
 */
package com.dravino.johomeweitao.base

import android.app.AlertDialog
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.dravino.johomeweitao.R

class SaveImageClickListener(private val request: SaveImageRunnable, private val dialog: AlertDialog) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (request.activity.bitmapImg != null) {
            dialog.dismiss()
            request.activity.saveBitmap(request.activity.bitmapImg)
        } else {
            ToastUtils.showShort(request.activity.getString(R.string.string_save_fail))
        }
    }
}
