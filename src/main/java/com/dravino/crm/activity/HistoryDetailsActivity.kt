/*
 * Shows one message history record passed in through the intent and lets the user withdraw it.
 * initView fills the text views from the MsgHistoryBean and keeps its mslid. The tv_send button
 * then either cancels a pending send (states 0 and 1) or deletes the record after a confirmation
 * dialog. Both actions go through MessageViewModel, and when the returned LiveData emits, the
 * activity sets RESULT_OK and finishes so the caller can react.
 */
package com.dravino.crm.activity

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.Observer
import com.dravino.crm.R
import com.dravino.crm.clickWithTrigger
import com.dravino.crm.viewmodel.MessageViewModel
import com.dravino.library_component_base.base.KotlinViewModelBaseActivity
import com.dravino.library_component_base.utils.KotlinXActivityUtils
import com.dravino.library_network.bean.MsgHistoryBean
import kotlinx.android.synthetic.main.activity_history_details.*

public class HistoryDetailsActivity : KotlinViewModelBaseActivity<MessageViewModel>() {
    override fun initData() {

    }

    // Filled from the bean in initView and sent by delMessage and CancelMsg, so those two must
    // only be called after initView has run.
    var mslid = ""
    override fun getLayoutResId(): Int {
        return R.layout.activity_history_details
    }

    override fun initView() {
        val bean = intent.getSerializableExtra("item") as MsgHistoryBean
        // States 0 and 1 label the button for cancelling, and every other state labels it for
        // deleting; the same test in the click handler picks the matching action.
        if(bean.state == 0 || bean.state == 1){
            tv_send.text = "取消发送"
        }else{
            tv_send.text = "删除"
        }

        tv_flag.text = bean.typename
        tv_content.text = bean.comments
        tv_status.text = bean.statestr
        tv_time.text = bean.sendtime
        tv_customercount.text = "收件人（${bean.customercount}）"
        tv_customer.text = bean.customer
        mslid = bean.mslid

        iv_crm_white_back.clickWithTrigger {
            KotlinXActivityUtils.getInstance().popActivity(this)
        }

        tv_send.clickWithTrigger {
            if(bean.state == 0||bean.state == 1){
                CancelMsg()
            }else{
                // Deleting is confirmed first: only the submit view in dialog_template calls
                // delMessage, and the cancel view just closes the dialog.
                val inflate = LayoutInflater.from(this)
                    .inflate(R.layout.dialog_template, null)
                val tv_submit = inflate.findViewById<TextView>(R.id.submit)
                val tv_cal = inflate.findViewById<TextView>(R.id.cancel)

                val mDialog = Dialog(
                    this,
                    R.style.ActionSheetDialogStyle
                )

                mDialog.setContentView(inflate)
                val lp = mDialog.window?.attributes
                lp?.width = WindowManager.LayoutParams.WRAP_CONTENT // 宽度
                lp?.height = WindowManager.LayoutParams.WRAP_CONTENT //高度
                mDialog.window?.setGravity(Gravity.CENTER)
                mDialog.window?.decorView?.setPadding(0, 0, 0, 0) // 消除边距
                mDialog.show()

                tv_cal.setOnClickListener {
                    mDialog.dismiss()
                }

                tv_submit.setOnClickListener {
                    mDialog.dismiss()
                    delMessage()

                }
            }

        }
    }

    fun delMessage() {
        // The Observer ignores the emitted value, so any emission is treated as success; if
        // viewModel or the returned LiveData is null, nothing happens and the screen stays open.
        viewModel?.msgDel(mslid)?.observe(this, Observer {
            setResult(RESULT_OK)
            finish()
        })
    }

    fun CancelMsg() {
        viewModel?.CancelMsg(mslid)?.observe(this, Observer {
            setResult(RESULT_OK)
            finish()
        })
    }
}
