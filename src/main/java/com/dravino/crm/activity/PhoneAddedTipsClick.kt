/*
 * Click handler for a text view that only dismisses the dialog it was given.
 */
package com.dravino.crm.activity

import android.app.AlertDialog
import android.widget.TextView

class PhoneAddedTipsClick(
    private val dialog: AlertDialog
) : (TextView) -> Unit {
    override fun invoke(it: TextView) {
        dialog.dismiss()
    }
}
