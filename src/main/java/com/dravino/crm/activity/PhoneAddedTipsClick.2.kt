package com.dravino.crm.activity

import android.app.AlertDialog
import android.widget.TextView

/**
 * Any click on the given view only closes the dialog passed in.
 */
internal class PhoneAddedTipsClick(private val dialog: AlertDialog) : Function1<TextView, Unit> {
    override fun invoke(view: TextView) {
        dialog.dismiss()
    }
}
