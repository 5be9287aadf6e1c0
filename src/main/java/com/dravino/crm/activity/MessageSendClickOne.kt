/*
 * Click handler object that ignores the clicked text view and opens MessageSendActivity through
 * the shared KotlinXActivityUtils instance.
 */
package com.dravino.crm.activity

import com.dravino.library_component_base.utils.KotlinXActivityUtils

internal object MessageSendClickOne : (androidx.appcompat.widget.AppCompatTextView) -> Unit {
    override fun invoke(view: androidx.appcompat.widget.AppCompatTextView) {
        KotlinXActivityUtils.instance.startActivity(MessageSendActivity::class.java)
    }
}
