/*
 * Callback that closes the wrapped AlertDialog and ignores the TextView it receives.
 */
package com.dravino.crm.activity

import android.app.AlertDialog
import android.widget.TextView

internal class RecordDialogDismiss(private val dialog: AlertDialog) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        dialog.dismiss()
    }
}
