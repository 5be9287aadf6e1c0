/*
 * Behaves exactly like MessageSendClickOne: any click, whatever the view, starts
 * MessageSendActivity via KotlinXActivityUtils.
 */
package com.dravino.crm.activity

import com.dravino.library_component_base.utils.KotlinXActivityUtils

internal object MessageSendClickTwo : (androidx.appcompat.widget.AppCompatTextView) -> Unit {
    override fun invoke(view: androidx.appcompat.widget.AppCompatTextView) {
        KotlinXActivityUtils.instance.startActivity(MessageSendActivity::class.java)
    }
}
