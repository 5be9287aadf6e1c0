/*
 * On any click, closes the given dialog.
 */
package com.dravino.johomeweitao.base

import android.app.AlertDialog
import android.view.View

class SaveImageDismissListener(private val dialog: AlertDialog) : View.OnClickListener{
    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}
