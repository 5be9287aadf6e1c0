/*
 * Screen that shows and edits three auto-send configurations, matched to response items of type 1,
 * 2 and 3, each with an on/off checkbox, a holiday list and a user list. initData calls
 * GetMessageConfig, whose response fills the views and caches each config's mucid and its holidays
 * as "id-value" strings. Every switch or save call re-runs GetMessageConfig, so the views and
 * caches follow the server. Holiday picks arrive as BusEntity events in BusMain, and user picks
 * arrive as an "addList" result in onActivityResult; both are posted as JSON bodies built from
 * PostBodyBean. The EventBus registration made in initView is removed in onDestroy.
 */
package com.dravino.crm.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.dravino.crm.R
import com.dravino.crm.clickWithTrigger
import com.dravino.crm.dialog.HolidayDialogFragment
import com.dravino.crm.dialog.PopupWindowFromDown
import com.dravino.crm.event.BusEntity
import com.dravino.crm.event.EventBusState
import com.dravino.crm.viewmodel.MessageViewModel
import com.dravino.library_component_base.base.KotlinViewModelBaseActivity
import com.dravino.library_component_base.utils.KotlinXActivityUtils
import com.dravino.library_network.bean.AddressBean
import com.dravino.library_network.bean.AutoMsgBean
import com.dravino.library_network.bean.PostBodyBean
import com.dravino.library_network.utils.LogUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList

// 假期自动发信
class AutoSendActivity :KotlinViewModelBaseActivity<MessageViewModel>() {

    /**
     * Chooses which cached holiday list showHoliday passes. Each holiday text click sets it to one
     * of the EventBusState holiday constants just before showHoliday runs.
     */
    var type= 7
    /**
     * Ids of the three configs, copied from GetMessageConfig responses. They keep their initial
     * value until the first response arrives, and clicks made before then send that value.
     */
    var mucid_cn = ""
    var mucid_van = ""
    var mucid_tor = ""

    /**
     * Cached holidays for each config as "id-value" strings. Each config response rebuilds them,
     * and showHoliday hands them to the holiday dialog.
     */
    var holidays = ArrayList<String>()
    var holidaysVan = ArrayList<String>()
    var holidaysTor = ArrayList<String>()
    /**
     * Working list of holiday ids that each BusMain call clears and refills before sending.
     */
    var mhid = ArrayList<String>()


    override fun getLayoutResId(): Int {
        return R.layout.activity_auto_send_layout
    }

    override fun initView() {

        // BusMain only receives events while this registration is active; onDestroy undoes it.
        EventBus.getDefault().register(this)

        findViewById<AppCompatImageView>(R.id.iv_crm_white_back).clickWithTrigger {
            KotlinXActivityUtils.getInstance().popActivity(this)
        }

        // Each holiday text sets type first, because showHoliday reads it to pick which cached
        // list to pass.
        findViewById<AppCompatTextView>(R.id.tv_holiday_all).clickWithTrigger {
            type = EventBusState.CN_HOLIDAY
            showHoliday()
        }

        findViewById<AppCompatTextView>(R.id.tv_van_holiday_all).clickWithTrigger {
            type = EventBusState.VAN_HOLIDAY
            showHoliday()
        }

        findViewById<AppCompatTextView>(R.id.tv_tor_holiday_all).clickWithTrigger {
            type = EventBusState.TOR_HOLIDAY
            showHoliday()
        }
        // The three user texts share one popup. setType runs before every show, so the popup gets
        // the current mucid of the tapped config.
        val pop = PopupWindowFromDown(this)
        findViewById<AppCompatTextView>(R.id.tv_china_users).clickWithTrigger {
            pop.setType(7,mucid_cn)
            pop.showPopwindow()
        }

        findViewById<AppCompatTextView>(R.id.tv_van_users).clickWithTrigger {
            pop.setType(8,mucid_van)
            pop.showPopwindow()
        }

        findViewById<AppCompatTextView>(R.id.tv_tor_users).clickWithTrigger {
            pop.setType(9,mucid_tor)
            pop.showPopwindow()
        }

        // Each checkbox click sends a switch request for its config and then reloads the config,
        // so the box ends up showing the server's disabled flag.
        findViewById<AppCompatCheckBox>(R.id.checkbox_cn).setOnClickListener {
            setAutoSwith(mucid_cn)
        }

        findViewById<AppCompatCheckBox>(R.id.checkbox_van).setOnClickListener {
            setAutoSwith(mucid_van)
        }

        findViewById<AppCompatCheckBox>(R.id.checkbox_tor).setOnClickListener {
            setAutoSwith(mucid_tor)
        }


    }


    private fun setAutoSwith(mucid:String){
        viewModel.MessageSwitch(mucid,httpLanguage).observe(this, Observer<Any> {
            GetMessageConfig()
        })
    }

    /**
     * Puts the type and, for the three holiday types, the matching cached list under "holidays"
     * into the arguments. Any other type leaves the list out.
     */
    private fun showHoliday(){
        val bundle = Bundle()
        bundle.putInt("type",type)
        when(type){
            EventBusState.CN_HOLIDAY -> bundle.putStringArrayList("holidays", holidays)
            EventBusState.VAN_HOLIDAY -> bundle.putStringArrayList("holidays", holidaysVan)
            EventBusState.TOR_HOLIDAY -> bundle.putStringArrayList("holidays", holidaysTor)
        }

        val holidayDialogFragment = HolidayDialogFragment()
        holidayDialogFragment.arguments = bundle
        holidayDialogFragment.show(supportFragmentManager, "holidayDialogFragment")
    }

    override fun initData() {
        GetMessageConfig()
    }


    /**
     * Re-reading the config after every change keeps the mucid fields and holiday caches current.
     */
    private fun GetMessageConfig(){
        viewModel.GetMessageConfig(httpLanguage).observe(this, Observer<List<AutoMsgBean>> {
            // Items with a type other than 1, 2 or 3 are ignored.
            for (item : AutoMsgBean in it){
                when(item.type){
                    1 -> {
                        val cnSwitch = findViewById<AppCompatCheckBox>(R.id.checkbox_cn)
                        // The box is checked when the item's disabled value is non-zero, e.g.
                        // disabled 1 shows checked and 0 shows unchecked.
                        cnSwitch.isChecked = item.disabled != 0
                        val cnHolidayText = findViewById<AppCompatTextView>(R.id.tv_holiday_all)
                        setHolidayText(cnHolidayText,item.holiday)
                        val cnUserText = findViewById<AppCompatTextView>(R.id.tv_china_users)
                        setUserText(cnUserText,item.user)

                        mucid_cn = item.mucid
                        // Clearing first keeps repeated responses from piling up duplicate
                        // entries. Each entry puts the id before a hyphen so BusMain can split it
                        // back out, e.g. id 5 and value "Day" give "5-Day".
                        holidays.clear()
                        item.holiday.forEach {
                            holidays.add("${it.id}-${it.value}")
                        }
                    }
                    2 -> {
                        val vanSwitch = findViewById<AppCompatCheckBox>(R.id.checkbox_van)
                        vanSwitch.isChecked = item.disabled != 0
                        val vanHolidayText = findViewById<AppCompatTextView>(R.id.tv_van_holiday_all)
                        setHolidayText(vanHolidayText,item.holiday)
                        val vanUserText = findViewById<AppCompatTextView>(R.id.tv_van_users)
                        setUserText(vanUserText,item.user)

                        mucid_van = item.mucid
                        holidaysVan.clear()
                        item.holiday.forEach {
                            holidaysVan.add("${it.id}-${it.value}")
                        }
                    }
                    3 -> {
                        val torSwitch = findViewById<AppCompatCheckBox>(R.id.checkbox_tor)
                        torSwitch.isChecked = item.disabled != 0
                        val torHolidayText = findViewById<AppCompatTextView>(R.id.tv_tor_holiday_all)
                        setHolidayText(torHolidayText,item.holiday)
                        val torUserText = findViewById<AppCompatTextView>(R.id.tv_tor_users)
                        setUserText(torUserText,item.user)

                        mucid_tor = item.mucid
                        holidaysTor.clear()
                        item.holiday.forEach {
                            holidaysTor.add("${it.id}-${it.value}")
                        }
                    }
                }
            }
        })
    }

    /**
     * Joins the values with "、" and adds no mark after the last one, e.g. A, B, C become "A、B、C".
     * An empty list sets empty text.
     */
    private fun setHolidayText(holidayText: AppCompatTextView,item : List<AutoMsgBean.Holiday>){
        var values = ""
        for (i in item.indices){
            if (i == item.size-1)
                values += "${item[i].value}"
            else
                values += "${item[i].value}、"
        }
        holidayText.text = values
    }

    /**
     * Uses the same join as setHolidayText, applied to the user values.
     */
    private fun setUserText(users: AppCompatTextView, item: List<AutoMsgBean.User>){
        var values = ""
        for (i in item.indices){
            if (i == item.size-1)
                values += "${item[i].value}"
            else
                values += "${item[i].value}、"
        }
        users.text = values
    }


    /**
     * Sends the selected holiday ids with the config's mucid as a JSON body, then reloads the
     * config once the view model's result is observed.
     */
    private fun SaveMessageHoliday(mhid: ArrayList<String>, mucid:String){
        val postBodyBean = PostBodyBean()
        postBodyBean.mhid = mhid
        postBodyBean.mucid = mucid
        val listJson = Gson().toJson(postBodyBean)
        LogUtils.customLog("筛选条件:$listJson")
        val body = RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(),listJson)

        viewModel.SaveMessageHoliday(body).observe(this, Observer<Any> {
            GetMessageConfig()
        })
    }

    /**
     * Runs on the main thread, so it can start observers that update views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun BusMain(bus: BusEntity) {
        val selected = bus.holidays

        // Keeps only the part before the first hyphen of each selected entry, e.g. "5-Day" becomes
        // "5".
        mhid.clear()
        selected.forEach {
            val str = it.split("-")[0]
            mhid.add(str)
        }

        when(bus.type){
            EventBusState.CN_HOLIDAY -> {
                holidays = selected
                LogUtils.customLog("CN_HOLIDAY")
                SaveMessageHoliday(mhid,mucid_cn)
            }
            EventBusState.VAN_HOLIDAY -> SaveMessageHoliday(mhid,mucid_van)

            EventBusState.TOR_HOLIDAY -> SaveMessageHoliday(mhid,mucid_tor)
        }
    }

    /**
     * Only RESULT_OK results are read. The request code picks the config: 11, 22 and 33 go to the
     * first, second and third mucid, and any other code is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK){
            val list = data?.extras?.getSerializable("addList") as ArrayList<AddressBean>
            when(requestCode){
                11 -> SaveMessageUser(mucid_cn,list)
                22 -> SaveMessageUser(mucid_van,list)
                33 -> SaveMessageUser(mucid_tor,list)
            }
        }
    }

    /**
     * Posts the chosen addresses as userList together with the mucid, then reloads the config when
     * the result arrives.
     */
    fun SaveMessageUser(mucid:String,userList : ArrayList<AddressBean>){
        val postBodyBean = PostBodyBean()
        postBodyBean.mucid = mucid
        postBodyBean.userList = userList

        val listJson = Gson().toJson(postBodyBean)
        LogUtils.customLog("筛选条件:$listJson")
        val body = RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(),listJson)

        viewModel.SaveMessageUser(body).observe(this, Observer<Any> {
            GetMessageConfig()
        })
    }

    override fun onDestroy() {
        super.onDestroy()

        // Unregistering stops bus events from reaching an activity that has been destroyed.
        EventBus.getDefault().unregister(this)
    }
}
