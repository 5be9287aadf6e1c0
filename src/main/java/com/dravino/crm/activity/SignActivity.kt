/*
 * Lets the user view and save a signature text. initData calls viewModel.GetSign. Its result
 * arrives through the editTagBean LiveData observed in initView, which fills the edit box. Saving
 * trims the box text, sends it with httpLanguage through SetSign, and closes the screen once the
 * returned LiveData emits.
 */
package com.dravino.crm.activity

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.dravino.crm.R
import com.dravino.crm.clickWithTrigger
import com.dravino.crm.viewmodel.MessageViewModel
import com.dravino.library_component_base.base.KotlinViewModelBaseActivity
import com.dravino.library_component_base.utils.KotlinXActivityUtils

class SignActivity : KotlinViewModelBaseActivity<MessageViewModel>() {

    override fun getLayoutResId(): Int {
        return R.layout.activity_sign_layout
    }

    override fun initView() {
        findViewById<AppCompatImageView>(R.id.iv_crm_white_back).clickWithTrigger {
            KotlinXActivityUtils.getInstance().popActivity(this@SignActivity)
        }
        findViewById<AppCompatTextView>(R.id.tv_save).clickWithTrigger {
            setSign()
        }
        viewModel.editTagBean.observe(this,object : Observer<Any>{
            override fun onChanged(t: Any) {
                findViewById<AppCompatEditText>(R.id.edit_sign).setText(t.toString())
                // Puts the cursor at the end of the loaded text; the index comes from the same
                // string just set, so it stays in range.
                findViewById<AppCompatEditText>(R.id.edit_sign).setSelection(t.toString().length)
            }
        })
    }

    override fun initData() {
        GetSign()
    }
    var sign = ""
    private fun setSign(){
        sign = findViewById<AppCompatEditText>(R.id.edit_sign).text.toString().trim()
        // Each save tap observes a new LiveData from SetSign; any value it emits shows the toast
        // and pops this activity.
        viewModel.SetSign(sign,httpLanguage).observe(this,object : Observer<Any>{
            override fun onChanged(t: Any) {
                ToastUtils.showShort("设置成功！")
                KotlinXActivityUtils.getInstance().popActivity(this@SignActivity)
            }

        })
    }
    private fun GetSign(){
        viewModel.GetSign(httpLanguage)
    }
}
