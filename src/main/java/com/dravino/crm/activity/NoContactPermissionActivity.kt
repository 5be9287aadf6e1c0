/*
 * Shown when contact access is missing. Tapping the open-permission text requests READ_CONTACTS,
 * and once it is granted the screen passes its incoming "customers" string list on to
 * ContactListActivity and closes itself.
 */
package com.dravino.crm.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.dravino.crm.R
import com.dravino.crm.clickWithTrigger
import com.dravino.library_component_base.base.KotlinBaseActivity
import com.dravino.library_component_base.utils.KotlinXActivityUtils

class NoContactPermissionActivity : KotlinBaseActivity() {
    override fun getLayoutResId(): Int = R.layout.activity_contact_layout_no_permission
    override fun initData() {

    }
    override fun initView() {
        // back
        findViewById<ImageView>(R.id.iv_crm_white_back).clickWithTrigger {
            KotlinXActivityUtils.getInstance().popActivity(this@NoContactPermissionActivity)
        }

        findViewById<AppCompatTextView>(R.id.tv_open_contact_permission).clickWithTrigger{
            methodWithPermissions()
        }
    }

    /**
     * The block runs only after READ_CONTACTS is granted; if the launching intent has no extras or
     * no "customers" entry, a null list is forwarded.
     */
    private fun methodWithPermissions() = runWithPermissions(
        android.Manifest.permission.READ_CONTACTS
    ) {
        val intentData=this.intent
        val bundle=intentData.extras
        val strData = bundle?.getStringArrayList("customers")
        val intent = Intent(this, ContactListActivity::class.java)
        val extras = Bundle()
        extras.putStringArrayList("customers", strData)
        intent.putExtras(extras)
        startActivity(intent)
        // Popping after starting the next screen keeps this screen out of the back stack.
        KotlinXActivityUtils.getInstance().popActivity(this)
    }
}
