/*
 * Customer settings screen that toggles a pin-to-top flag and an auto-send flag, and deletes the
 * customer named by the intent's id. Both checkboxes start from intent extras. Each click updates
 * its int field and calls SetConfig, which sends both current values in one request. On each
 * result it posts EventBus events for other screens. Deleting posts a success event and closes
 * both this screen and CustomerDetailActivity. The activity registers with EventBus in initView
 * and unregisters in onDestroy.
 */
package com.dravino.crm.activity

import android.widget.CheckBox
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.dravino.crm.R
import com.dravino.crm.clickWithTrigger
import com.dravino.crm.event.BusEntity
import com.dravino.crm.event.EventBusState
import com.dravino.crm.viewmodel.CustomerViewModel
import com.dravino.library_component_base.base.KotlinViewModelBaseActivity
import com.dravino.library_component_base.utils.KotlinXActivityUtils
import com.dravino.library_network.utils.LogUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class UserSettingActivity: KotlinViewModelBaseActivity<CustomerViewModel>() {

    override fun getLayoutResId(): Int {
        return R.layout.activity_user_settings_layout
    }

    override fun initData() {
    }
    /**
     * 1 means the pin box is checked and 0 unchecked; any other extra value leaves the box at its
     * layout default.
     */
    var topnum = 0
    var id = ""
    /**
     * Inverted against its checkbox: 0 means auto-send is on (box checked), 1 means off.
     */
    var opensend = 0
    override fun initView() {
        EventBus.getDefault().register(this)
        findViewById<ImageView>(R.id.iv_crm_white_back).clickWithTrigger {
            KotlinXActivityUtils.getInstance().popActivity(this@UserSettingActivity)
        }

        // The id extra is required; if it is missing, !! throws here.
        id = intent.getStringExtra("id")!!
        topnum = intent.getIntExtra("topnum",0)
        opensend = intent.getIntExtra("opensend",0)
        if(topnum == 0){
            findViewById<CheckBox>(R.id.checkbox).isChecked = false
        }else if(topnum == 1){
            findViewById<CheckBox>(R.id.checkbox).isChecked = true
        }
        if(opensend == 0){
            findViewById<CheckBox>(R.id.auto_send_checkbox).isChecked = true
        }else if(opensend == 1){
            findViewById<CheckBox>(R.id.auto_send_checkbox).isChecked = false
        }
        findViewById<CheckBox>(R.id.checkbox).clickWithTrigger {
            // topnum follows the box state before SetConfig so the request carries the new value.
            topnum = if(!it.isChecked){
                0
            } else{
                1
            }
            SetConfig()
        }

        findViewById<CheckBox>(R.id.auto_send_checkbox).clickWithTrigger {
            // Same inversion as at load: checked sends 0, unchecked sends 1.
            opensend = if (it.isChecked) 0 else 1
            SetConfig()
        }
        findViewById<AppCompatTextView>(R.id.tv_delete).clickWithTrigger {
            Del()
        }
    }
    private fun SetConfig(){
        LogUtils.customLog("opensend：$opensend")
        LogUtils.customLog("topnum：$topnum")
        viewModel.SetConfig(id,opensend.toString(),topnum.toString()).observe(this,object : Observer<Any>{
            override fun onChanged(t: Any) {
                // Reads opensend when the result arrives, so CLOSE_AUTO_SEND is posted only while
                // auto-send is off. CUSTOMER_SETTINGS is posted for every emitted result.
                if(opensend == 1){
                    EventBus.getDefault().post(BusEntity(EventBusState.CLOSE_AUTO_SEND))
                }
                EventBus.getDefault().post(BusEntity(EventBusState.CUSTOMER_SETTINGS))
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun Del(){
        viewModel.Del(id).observe(this,object : Observer<Any>{
            override fun onChanged(t: Any) {
                ToastUtils.showShort("删除成功")
                EventBus.getDefault().post(BusEntity(EventBusState.CUSTOMER_DEL_SUCCESS))
                // Finishes the customer's detail screen as well, then pops this one, so the user
                // does not return to the deleted customer.
                KotlinXActivityUtils.getInstance().finishActivity(CustomerDetailActivity::class.java)
                KotlinXActivityUtils.getInstance().popActivity(this@UserSettingActivity)
            }
        })
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun BusMain(bus: BusEntity) {
    }

}
