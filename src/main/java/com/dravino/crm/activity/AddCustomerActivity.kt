/*
 * Builds a screen for entering a customer's name, phone numbers, e-mails, tags, birthday and other
 * details, with an optional linked WeChat member, and then saving them. initView fills the form
 * from intent extras according to type, registers with EventBus and wires the click and focus
 * handlers. The region-code and tag pickers report back through BusMain. A number-based lookup
 * (GetWxByPhone, then showWxList) can set mid and nickname. On commit, numbers go through
 * ValidPhoneList and valid() before addCustomer posts the PostBodyBean; for type 2,
 * AddCustomerCallBack follows before the screen closes. Extra phone and e-mail rows are tagged
 * 1000 plus their position so later code can find them by tag.
 */
package com.dravino.crm.activity

import android.app.AlertDialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.dravino.crm.R
import com.dravino.crm.clickWithTrigger
import com.dravino.crm.adapter.WxListAdapter
import com.dravino.crm.bean.TagsBean
import com.dravino.crm.dialog.RegioncodeFragment
import com.dravino.crm.dialog.TagsFragment
import com.dravino.crm.event.BusEntity
import com.dravino.crm.event.EventBusState
import com.dravino.crm.view.PritarenFlowLayout
import com.dravino.crm.view.PhoneClearEditText
import com.dravino.crm.viewmodel.CustomerViewModel
import com.dravino.library_component_base.base.KotlinViewModelBaseActivity
import com.dravino.library_component_base.utils.KotlinXActivityUtils
import com.dravino.library_network.bean.Mail
import com.dravino.library_network.bean.Phone
import com.dravino.library_network.bean.PhoneInfo
import com.dravino.library_network.bean.PostBodyBean
import com.dravino.library_network.bean.ValidPhoneBean
import com.dravino.library_network.bean.WXListBean
import com.dravino.library_network.utils.LogUtils

import java.util.Calendar
import java.util.Date

import kotlinx.android.synthetic.main.dialog_add_new_customer.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Form state lives in mutable fields that initView, the listeners and the request methods read and
 * overwrite; the request methods reload several of them from the views just before sending.
 */
class AddCustomerActivity : KotlinViewModelBaseActivity<CustomerViewModel>() {
    /**
     * Comes from the intent. Types 1 and 2 prefill from single phone and e-mail extras, type 3
     * prefills from phone and e-mail lists, and any other value leaves the form blank. Only type 2
     * triggers AddCustomerCallBack after saving.
     */
    var type = 0
    /**
     * Linked WeChat member id, where 0 means none. A positive value skips phone validation on
     * commit and is sent as mid in the save body.
     */
    var mid = 0
    /**
     * Recomputed on every commit: true when the phone field is blank and the e-mail field is not.
     */
    var isEmailUser = false
    /**
     * Read from the intent for types 1 and 2, replaced by the CustomerAdd result, and then sent by
     * AddCustomerCallBack and UpdateWX.
     */
    var cmid = ""
    /**
     * Only read from the intent for type 2. AddCustomerCallBack sends it, and iv_clear empties it.
     */
    var ohdid = ""
    var phonenumber = ""
    var regioncode = ""
    var cnname = ""
    var email = ""
    /**
     * PhoneInfo entries used only for the WeChat lookup body. Do not confuse it with phonelist,
     * which holds the Phone entries for validation and saving.
     */
    var phoneList = ArrayList<PhoneInfo>()
    var issend = 0
    var city = ""
    var birthday = ""
    var budget = ""
    var address = ""
    var country = ""
    var comments = ""
    var nickname = ""
    /**
     * Tag ids delivered by the CONFIRM_TAGS event. They are handed back to TagsFragment so the
     * picker opens with the current selection.
     */
    var atidlist = ArrayList<String>()
    /**
     * Both lists are cleared and rebuilt by addCustomer (and phonelist also by ValidPhoneList);
     * the get*ListLayout methods only append to them.
     */
    var maillist = ArrayList<Mail>()
    var phonelist = ArrayList<Phone>()

    /**
     * Holds the current WeChat selection dialog so that a new lookup result can dismiss the
     * previous one before showing its own.
     */
    private var dialog: AlertDialog? = null

    var noFocus = true

    override fun getLayoutResId(): Int {
        return R.layout.dialog_add_new_customer
    }

    override fun initView() {
        type = intent.getIntExtra("type", 0)
        when (type) {
            1, 2 -> {
                // The name and nickname use toString on the extra, while the casts below require
                // the cmid, email, regioncode and (for type 2) ohdid extras to be present.
                edit_name.setText(intent.getStringExtra("name").toString())
                nickname = intent.getStringExtra("nickname").toString()
                mid = intent.getIntExtra("mid", 0)
                if (type == 2) {
                    ohdid = intent.getStringExtra("ohdid") as String
                }
                cmid = intent.getStringExtra("cmid") as String
                email = intent.getStringExtra("email") as String
                val phone = intent.getStringExtra("phone").toString()
                // The nickname label is only filled when a member is linked. An empty nickname
                // falls back to "微信" plus the last four digits, so phone "13812345678" shows
                // 微信5678, and a phone of four or fewer characters is appended whole.
                if (mid != 0) {
                    if (nickname == "") {
                        if (phone.length > 4) {
                            tv_nickname.text =
                                "微信" + phone.substring(phone.length - 4, phone.length)
                        } else {
                            tv_nickname.text = "微信$phone"
                        }

                    } else {
                        tv_nickname.text = nickname
                    }
                    iv_clear.visibility = View.VISIBLE
                }
                edit_email.setText(email)
                tv_nickname.setTextColor(resources.getColor(R.color.color_666666))

                // This local shadows the regioncode field, so the field is not changed here.
                val regioncode = intent.getStringExtra("regioncode") as String
                // A code is used only when it is non-empty and not just "+". Both the "+" and the
                // bare forms are matched: 001 caps input at 10 digits and 86 at 11, while other
                // codes keep the existing filter.
                if (regioncode.isNotEmpty() && intent.getStringExtra("regioncode").toString() != "+") {
                    tv_country_code.text = intent.getStringExtra("regioncode").toString()
                    if (intent.getStringExtra("regioncode").toString() == "+001" || intent.getStringExtra(
                            "regioncode"
                        ).toString() == "001"
                    ) {
                        edit_phone.filters = arrayOf(InputFilter.LengthFilter(10))
                    }
                    if (intent.getStringExtra("regioncode").toString() == "+86" || intent.getStringExtra(
                            "regioncode"
                        ).toString() == "86"
                    ) {
                        edit_phone.filters = arrayOf(InputFilter.LengthFilter(11))
                    }
                } else {
                    // With no usable code, the code is inferred from the number's length: 10
                    // characters gives +001, 11 gives +86, and any other length leaves
                    // tv_country_code at its layout value.
                    if (intent.getStringExtra("phone").toString().length == 10) {
                        tv_country_code.text = "+001"
                        edit_phone.filters = arrayOf(InputFilter.LengthFilter(10))
                    }
                    if (intent.getStringExtra("phone").toString().length == 11) {
                        tv_country_code.text = "+86"
                        edit_phone.filters = arrayOf(InputFilter.LengthFilter(11))
                    }
                }
                // The text is set after the filter so that TextView applies the length cap to it.
                edit_phone.setText(phone)
            }
            3 -> {
                edit_name.setText(intent.getStringExtra("name").toString())
                // Both list extras must be present because of the non-null assertions. Each phone
                // entry is "number—code" split on that dash character: the first entry fills the
                // default field (for example "5551234567—001" gives +001 with a 10-digit cap), and
                // later entries become extra rows through addPhone.
                var phoneNumbers = intent.getStringArrayListExtra("phonelist")!!
                var mails = intent.getStringArrayListExtra("emaillist")!!
                var splitphone:String
                var splitregioncode:String
                if (phoneNumbers.isNotEmpty()){
                    phoneNumbers.forEachIndexed { index, s ->
                        splitphone = s.split("—")[0]
                        splitregioncode = s.split("—")[1]
                        if (index == 0){
                            if (splitregioncode == "001"){
                                edit_phone.filters = arrayOf(InputFilter.LengthFilter(10))
                            }else if (splitregioncode == "86"){
                                edit_phone.filters = arrayOf(InputFilter.LengthFilter(11))
                            }
                            tv_country_code.text = "+"+splitregioncode
                            edit_phone.setText(splitphone)
                        }else{
                            addPhone(splitphone,splitregioncode)
                        }
                    }
                }
                // The first e-mail goes into the main field and every later one gets its own row
                // through addEmail.
                if (mails.isNotEmpty()){
                    mails.forEachIndexed { index, s ->
                        if (index == 0){
                            edit_email.setText(s)
                        }else{
                            addEmail(s)
                        }
                    }
                }
            }
        }
        // Stretches the activity window to match the screen in both width and height.
        val window = window
        val attributes = window.attributes
        attributes.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = attributes
        // Registration is needed for BusMain to receive picker results; onDestroy undoes it.
        EventBus.getDefault().register(this)
        tv_cancel.clickWithTrigger {
            KotlinXActivityUtils.getInstance().popActivity(this)
        }
        tv_tag.clickWithTrigger {
            // The picker gets the current tag ids and type 1, and it answers with a CONFIRM_TAGS
            // event handled in BusMain.
            val tagsFragment = TagsFragment()
            val bundle = Bundle()
            bundle.putStringArrayList("tags", atidlist)
            bundle.putInt("type", 1)
            tagsFragment.arguments = bundle
            tagsFragment.show(supportFragmentManager, "tagsFragment")
        }
        tv_add_contact_info.clickWithTrigger {
            tv_add_contact_info.visibility = View.GONE
            rl_add.visibility = View.VISIBLE
        }
        iv_delete.clickWithTrigger {
            tv_add_contact_info.visibility = View.VISIBLE
            rl_add.visibility = View.GONE
        }

        tv_country_code.clickWithTrigger {
            val bundle = Bundle()
            // DEFAULTMOBILE tells BusMain to apply the chosen code to the default phone field
            // rather than to an extra row.
            bundle.putInt("regioncode", EventBusState.DEFAULTMOBILE)
            val regioncodeFragment = RegioncodeFragment()
            regioncodeFragment.arguments = bundle
            regioncodeFragment.show(supportFragmentManager, "regioncodeFragment")
        }

        tv_add_phone.clickWithTrigger {
            // A new blank row starts with code 001, and because the empty number has length 0 it
            // also gets the 10-digit cap.
            addPhone("", "001")
        }

        tv_add_email.clickWithTrigger {
            addEmail("")
        }

        iv_more_info.clickWithTrigger {
            ll_more_info.visibility = View.GONE
            ll_other.visibility = View.VISIBLE
        }
        tv_commit.clickWithTrigger {
            // Customers already linked to a WeChat member (mid > 0) or saved with an e-mail and no
            // phone skip the phone check. All others are validated first, and addCustomer runs
            // only if no number is flagged.
            isEmailUser = edit_phone.text.toString().trim().isEmpty() && edit_email.text.toString().trim().isNotEmpty()
            if (mid > 0 || isEmailUser) {
                addCustomer()
            } else {
                // tips is cleared before each validation because valid() appends to it, so a
                // previous message would otherwise carry over.
                tips = ""
                ValidPhoneList()
            }
        }
        tv_birthday.clickWithTrigger {
            showDate()
        }

        tv_distinguish.clickWithTrigger {
            // Rebuilds the lookup list from the default number (with "+" stripped from its code)
            // plus every non-blank extra row, then queries WeChat members for them.
            if (phoneList.size>0){
                phoneList.clear()
            }
            phonenumber = edit_phone.text.toString().trim()
            regioncode = tv_country_code.text.toString().trim()
            if (phonenumber.isNotEmpty()){
                phoneList.add(PhoneInfo(phonenumber,
                    regioncode.replace("+",""))
                )
            }
            getPhoneListLayout()
            GetWxByPhone()
        }

        // Unlinks the member. It empties both contact fields, zeroes mid, clears ohdid, and shows
        // a placeholder label in the light colour; after this, commit will validate phones again.
        iv_clear.clickWithTrigger {
            edit_phone.setText("")
            edit_email.setText("")
            tv_nickname.setText("移除用户")
            tv_nickname.setTextColor(resources.getColor(R.color.color_EEEEEE))
            mid = 0
            isEmailUser = false
            ohdid = ""
            iv_clear.visibility = View.GONE
        }

        // Runs the same lookup as tv_distinguish, but only when the default field loses focus
        // while holding a number.
        edit_phone.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                LogUtils.customLog("默认手机号失去焦点")
                val s = edit_phone.text.toString().trim()
                if (s.isNotEmpty()) {
                    if (phoneList.size > 0) {
                        phoneList.clear()
                    }
                    phonenumber = edit_phone.text.toString().trim()
                    regioncode = tv_country_code.text.toString().trim()
                    if (phonenumber.isNotEmpty()) {
                        phoneList.add(PhoneInfo(phonenumber,regioncode.replace("+","")))
                    }
                    getPhoneListLayout()
                    GetWxByPhone()
                }
            }
        }
    }

    /**
     * Collects the default number (def = 1) and then the extra rows (def = 0) into phonelist and
     * posts them for checking. When no number is present it shows a toast and stops. The response
     * is stored and handed to valid().
     */
    private fun ValidPhoneList() {
        // isShow and validString are reset here so that flags from an earlier check do not survive
        // into this one.
        isShow = false
        phonenumber = edit_phone.text.toString().trim()
        regioncode = tv_country_code.text.toString().trim()
        if (phonelist.size > 0) {
            phonelist.clear()
        }
        if (validString.size > 0) {
            validString.clear()
        }

        if (phonenumber.isNotEmpty()) {
            phonelist.add(Phone().apply {
                def = 1
                phone = phonenumber
                this.regioncode = this@AddCustomerActivity.regioncode.replace("+","")
            })
        }
        getPhoneListLayout()
        if (phonelist.isEmpty()) {
            ToastUtils.showShort("电话不能为空")
            return
        }
        val bean = PostBodyBean()
        // The cmid field of this body carries mid, not the cmid field.
        bean.cmid = mid.toString()
        bean.language = httpLanguage
        bean.phonelist = phonelist
        val json = Gson().toJson(bean)
        LogUtils.customLog("验证条件:$json")
        val requestBody = RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), json)
        viewModel.ValidPhoneList(requestBody).observe(this, Observer {
            this.validPhoneList = it
            valid()
        })
    }

    var validString = ArrayList<String>()
    var validPhoneList: List<ValidPhoneBean> = ArrayList()
    var tips = ""
    var isComplete = false
    var isShow = false
    /**
     * Walks the check results. Each entry with valid == 0 is recorded as "code-phone" and marks
     * isShow. isComplete is set when the last entry has valid 0 or 1. When complete, flagged
     * numbers produce a warning dialog and the save is not run; with none flagged, addCustomer
     * runs.
     */
    fun valid() {
        for (i in validPhoneList.indices) {
            if (validPhoneList[i].valid == 0) {
                validString.add(validPhoneList[i].regioncode.plus("-").plus(validPhoneList[i].phone))
                if (!isShow) {
                    isShow = true
                }
                // A last entry with any other valid value leaves isComplete unchanged, and an
                // empty result list skips the loop entirely.
                if (i == validPhoneList.size - 1) {
                    isComplete = true
                }
            } else if (validPhoneList[i].valid == 1 ) {
                if (i == validPhoneList.size - 1) {
                    isComplete = true
                }
            }
        }

        if (isComplete) {
            if (isShow) {
                // One flagged entry is used as it is. Several are joined with "、", so "86-111" and
                // "001-222" become "86-111、001-222".
                if (validString.size == 1) {
                    tips = validString[0]
                } else {
                    for (i in validString.indices) {
                        tips =
                            tips.plus(if (i < validString.size - 1) validString[i].plus("、") else validString[i])
                    }
                }

                // The message is the left string, then the joined numbers, then the right string,
                // all shown in a dialog that only dismisses.
                phoneAddedTips(
                    getString(R.string.string_phone_valid_left).plus(tips)
                        .plus(getString(R.string.string_phone_valid_right))
                )
            } else {
                addCustomer()
            }
        }

    }

    /**
     * Sends phoneList as a JSON array. The dialog is opened only when at least one member comes
     * back; an empty result changes nothing.
     */
    private fun GetWxByPhone() {
        val jsonbodys = Gson().toJson(phoneList)
        LogUtils.customLog("筛选条件:$jsonbodys")
        val requestBody =
            RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), jsonbodys)
        viewModel.GetWxByPhone(requestBody)
            .observe(this, Observer {
                if (it.isNotEmpty()) {
                    showWxList(it)
                }
            })
    }

    /**
     * The dialog cannot be cancelled by back or an outside tap. Selections are held in
     * pendingNickname and pendingMid and applied only by tv_ok, so tv_cancel leaves the current
     * link intact; pressing tv_ok without choosing re-applies the current values.
     */
    private fun showWxList(wxList: List<WXListBean>) {
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
            dialog = null
        }
        val inflate = LayoutInflater.from(this)
            .inflate(R.layout.dialog_wechat_list_layout, null)
        val builder = AlertDialog.Builder(this)
        builder.setView(inflate)
        dialog = builder.create()
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setCancelable(false)
        dialog!!.show()
        val window = dialog!!.window
        window!!.setBackgroundDrawableResource(android.R.color.transparent) //去除黑色边角
        var wxListAdapter: WxListAdapter? = null
        val rvItem = inflate.findViewById<RecyclerView>(R.id.recycler_view)
        rvItem.layoutManager = LinearLayoutManager(this)
        // The pending values start from the current link so that confirming without a selection
        // keeps it.
        var pendingNickname = nickname
        var pendingMid = mid
        val selectWx: WxListAdapter.SelectWx = object : WxListAdapter.SelectWx {
            override fun selectWeChat(item: WXListBean) {
                // Choosing an item holds nickname and mid, with the same "微信" plus last-four
                // fallback as initView. They and the label only change when tv_ok is pressed.
                pendingNickname = if (item.nickname == ""){if (item.phone.length > 4){"微信"+item.phone.substring(item.phone.length - 4, item.phone.length)}else{ "微信" + item.phone}}else{item.nickname}
                pendingMid = item.mid
                LogUtils.customLog("nickname：$pendingNickname,mid:$pendingMid")
            }
        }

        wxListAdapter = WxListAdapter(selectWx)
        wxListAdapter.setNewData(wxList as MutableList<WXListBean>)
        rvItem.adapter = wxListAdapter
        inflate.findViewById<TextView>(R.id.tv_cancel).clickWithTrigger {
            dialog?.dismiss()
        }

        inflate.findViewById<TextView>(R.id.tv_ok).clickWithTrigger {
            nickname = pendingNickname
            mid = pendingMid
            tv_nickname.text = nickname
            tv_nickname.setTextColor(resources.getColor(R.color.color_666666))
            iv_clear.visibility = View.VISIBLE
            dialog?.dismiss()
        }
    }

    /**
     * Posts cmid, mid and the language to the view model without observing any result.
     */
    private fun UpdateWX() {
        viewModel.UpdateWX(cmid, mid.toString(), httpLanguage)
    }

    /**
     * Appends every non-blank extra phone row to both phonelist (def = 0) and phoneList, with "+"
     * removed from the code, so "+86" becomes "86". Callers clear the lists first. Rows are looked
     * up by the contiguous tags 1000 up to 1000 plus childCount minus 1, which holds because rows
     * are hidden but never removed.
     */
    fun getPhoneListLayout() {
        if (ll_phone.childCount > 0) {
            val childCount = ll_phone.childCount
            (0 until childCount).forEach { i ->
                val row = ll_phone.findViewWithTag<View>(i + 1000)
                val layout = row.findViewById<RelativeLayout>(R.id.rl_layout)
                val countrycode = layout.findViewById<TextView>(R.id.add_tv_countrycode)
                val edit_phone = layout.findViewById<TextView>(R.id.add_edit_phone)
                if (edit_phone.text.toString().trim().isNotEmpty()) {
                    val desphone = edit_phone.text.toString().trim()
                    val descountrycode = countrycode.text.toString().trim().replace("+", "")
                    phonelist.add(Phone().apply {
                        def = 0
                        phone = desphone
                        regioncode = descountrycode
                    })
                    phoneList.add(PhoneInfo(desphone,descountrycode))
                }
            }

        }
    }

    /**
     * Like phone rows, only non-blank email rows are added, each with def = 0.
     */
    fun getEmailListLayout() {
        // Rows are read by tag in the same way as getPhoneListLayout, and each non-blank row is
        // appended to maillist.
        if (ll_email.childCount > 0) {
            val childCount = ll_email.childCount
            (0 until childCount).forEach { i ->
                val row = ll_email.findViewWithTag<View>(i + 1000)
                val edit_email = row.findViewById<TextView>(R.id.add_edit_email)
                if (edit_email.text.toString().trim().isNotEmpty()) {
                    maillist.add(Mail().apply {
                        def = 0
                        mail = edit_email.text.toString().trim()
                    })
                }
            }
        }
    }


    /**
     * Adds an e-mail row tagged 1000 plus the current row count. Its set-default button is enabled
     * only while the field has text. Because the text is set before the watcher is attached, a
     * prefilled row keeps the button's layout state until the field is edited or focused.
     */
    fun addEmail(email:String) {
        var currentChildIndex = 1000 + ll_email.childCount
        val emailLayout = LayoutInflater.from(this)
            .inflate(R.layout.item_add_email_layout, null)
        emailLayout.tag = currentChildIndex
        val tv_set_default = emailLayout.findViewById<TextView>(R.id.tv_set_default)
        val add_edit_email = emailLayout.findViewById<PhoneClearEditText>(R.id.add_edit_email)
        add_edit_email.setText(email)
        add_edit_email.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    tv_set_default.setTextColor(resources.getColor(R.color.color_6aa3fc))
                    tv_set_default.isClickable = true
                    tv_set_default.isEnabled = true
                } else {
                    tv_set_default.setTextColor(resources.getColor(R.color.color_DDDDDD))
                    tv_set_default.isClickable = false
                    tv_set_default.isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        add_edit_email.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                val s = add_edit_email.text.toString().trim()
                if (s.isNotEmpty()) {
                    tv_set_default.setTextColor(resources.getColor(R.color.color_6aa3fc))
                    tv_set_default.isClickable = true
                    tv_set_default.isEnabled = true
                }
            }
        }

        tv_set_default.clickWithTrigger {
            // The captured tag identifies this row when swapping it with the main field.
            changeDefaultEmail(currentChildIndex)
        }
        ll_email.addView(emailLayout)
    }

    /**
     * Swaps the texts of the tagged row and the main e-mail field, so a main "a@x" and a row "b@y"
     * end up as main "b@y" and row "a@x". The row value is read first so that it is not lost when
     * it is overwritten.
     */
    fun changeDefaultEmail(index: Int) {
        if (ll_email.childCount > 0) {
            val row = ll_email.findViewWithTag<View>(index)
            val layout = row.findViewById<RelativeLayout>(R.id.rl_layout)
            val edit_email = layout.findViewById<PhoneClearEditText>(R.id.add_edit_email)
            val descEmail = edit_email.text.toString().trim()
            edit_email.setText(this.edit_email.text.toString())
            this.edit_email.setText(descEmail)
        }
    }

    /**
     * Adds a phone row. Its code label opens the picker with MOBILE and childcode set to this
     * row's tag, and BusMain passes that tag to updateRegioncodeByTag. The length cap depends on
     * the number, not the code: up to 10 characters (including empty) gives 10, and anything
     * longer gives 11.
     */
    fun addPhone(phone:String,regionCode:String) {
        // 动态添加的号码以 1000 + 序号 作为 tag
        var currentChildIndex = 1000 + ll_phone.childCount
        val phoneLayout = LayoutInflater.from(this)
            .inflate(R.layout.item_add_phone_layout, null)
        phoneLayout.findViewById<TextView>(R.id.add_tv_countrycode).clickWithTrigger {
            val bundle = Bundle()
            bundle.putInt("regioncode", EventBusState.MOBILE)
            bundle.putInt("childcode", currentChildIndex)
            val regioncodeFragment = RegioncodeFragment()
            regioncodeFragment.arguments = bundle
            regioncodeFragment.show(
                supportFragmentManager,
                "regioncodeFragment"
            )
        }
        val add_edit_phone = phoneLayout.findViewById<PhoneClearEditText>(R.id.add_edit_phone)
        val tv_set_default = phoneLayout.findViewById<TextView>(R.id.tv_set_default)
        val add_tv_countrycode = phoneLayout.findViewById<TextView>(R.id.add_tv_countrycode)
        if (phone.length <= 10){
            add_edit_phone.filters = arrayOf(InputFilter.LengthFilter(10))
        }else{
            add_edit_phone.filters = arrayOf(InputFilter.LengthFilter(11))
        }
        add_tv_countrycode.text = "+$regionCode"
        add_edit_phone.setText(phone)
        add_edit_phone.setClose(true)
        add_edit_phone.setClearClose(object : PhoneClearEditText.ClearClose {
            override fun clearClose() {
                // Empties the row and hides it, so the tags stay without gaps and the blank row is
                // skipped when the list is collected.
                add_edit_phone.setText("")
                phoneLayout.visibility = View.GONE
            }
        })
        add_edit_phone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isNotEmpty()) {
                    tv_set_default.setTextColor(resources.getColor(R.color.color_6aa3fc))
                    tv_set_default.isClickable = true
                    tv_set_default.isEnabled = true
                } else {
                    tv_set_default.setTextColor(resources.getColor(R.color.color_DDDDDD))
                    tv_set_default.isClickable = false
                    tv_set_default.isEnabled = false
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        // Losing focus on any non-empty row rebuilds the whole lookup list, the default number
        // plus all rows, and not just this row.
        add_edit_phone.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {
                LogUtils.customLog("动态手机号失去焦点")
                val s = add_edit_phone.text.toString().trim()
                if (s.isNotEmpty()) {
                    if (phoneList.size > 0) {
                        phoneList.clear()
                    }
                    phonenumber = edit_phone.text.toString().trim()
                    regioncode = tv_country_code.text.toString().trim()
                    if (phonenumber.isNotEmpty()) {
                        phoneList.add(
                            PhoneInfo(
                                phonenumber,
                                regioncode.replace("+", "")
                            )
                        )
                    }
                    getPhoneListLayout()
                    GetWxByPhone()
                }
            }
        }

        tv_set_default.clickWithTrigger {
            changeDefaultPhone(currentChildIndex)
        }
        // The tag is set before the row is attached so that tag-based lookups can find it; the
        // listeners above already captured the same value.
        phoneLayout.tag = currentChildIndex
        ll_phone.addView(phoneLayout)
    }

    /**
     * Swaps the number and code between the tagged row and the default field. Each field's cap
     * follows the code it is about to receive. For example, a default of +86 13800000000 and a row
     * of +001 5551234567 become a default of +001 5551234567 (cap 10) and a row of +86 13800000000
     * (cap 11).
     */
    fun changeDefaultPhone(index: Int) {
        if (ll_phone.childCount > 0) {
            val row = ll_phone.findViewWithTag<View>(index)
            val layout = row.findViewById<RelativeLayout>(R.id.rl_layout)
            val add_tv_countrycode = layout.findViewById<TextView>(R.id.add_tv_countrycode)
            // This local edit_phone is the row's field and shadows the default field, which is
            // written as this.edit_phone below.
            val edit_phone = layout.findViewById<TextView>(R.id.add_edit_phone)
            // Both row values are read before any write so that the swap does not lose them.
            val descPhone = edit_phone.text.toString().trim()
            val descCountrycode = add_tv_countrycode.text.toString().trim()
            if (tv_country_code.text.toString() == "+001"){
                edit_phone.filters = arrayOf(InputFilter.LengthFilter(10))
            }
            if (tv_country_code.text.toString() == "+86"){
                edit_phone.filters = arrayOf(InputFilter.LengthFilter(11))
            }

            edit_phone.text = this.edit_phone.text.toString()
            add_tv_countrycode.text = tv_country_code.text

            if (descCountrycode == "+001"){
                this.edit_phone.filters = arrayOf(InputFilter.LengthFilter(10))
            }else if (descCountrycode == "+86"){
                this.edit_phone.filters = arrayOf(InputFilter.LengthFilter(11))
            }
            this.edit_phone.setText(descPhone)
            tv_country_code.text = descCountrycode
        }
    }

    /**
     * Runs only for type 2, after the customer is created, and sends the new cmid with ohdid. On
     * response it shows a toast, posts CUSTOMER_ADD_SUCCESS and closes the screen.
     */
    private fun AddCustomerCallBack() {
        val bean = PostBodyBean()
        bean.language = httpLanguage
        bean.cmid = cmid
        bean.ohdid = ohdid
        val json = Gson().toJson(bean)
        LogUtils.customLog("客户新增回调:$json")
        val requestBody = RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), json)
        viewModel.AddCustomerCallBack(requestBody)
            .observe(this, Observer {
                ToastUtils.showShort("添加用户完成")
                EventBus.getDefault().post(BusEntity(EventBusState.CUSTOMER_ADD_SUCCESS))
                KotlinXActivityUtils.getInstance().popActivity(this)
            })
    }

    /**
     * Requires a non-blank name. It reloads the fields from the views, rebuilds phonelist and
     * maillist with the main entries first (def = 1) followed by the extra rows (def = 0), sets
     * issend from the checkbox, and posts the PostBodyBean. The response becomes cmid.
     */
    private fun addCustomer() {
        cnname = edit_name.text.toString().trim()
            if (cnname.isEmpty()) {
            ToastUtils.showShort("姓名不能为空")
            return
        }

        phonenumber = edit_phone.text.toString().trim()
        regioncode = tv_country_code.text.toString().trim()
        email = edit_email.text.toString().trim()
        comments = edit_comments.text.toString().trim()
        city = edit_city.text.toString().trim()
        country = edit_country.text.toString().trim()
        address = edit_address.text.toString().trim()
        // birthday is taken from the label here because the SELECTBIRTHDAY event updates only the
        // label.
        birthday = tv_birthday.text.toString().trim()

        // The lists are cleared before the rebuild because getPhoneListLayout and
        // getEmailListLayout only append.
        if (phonelist.size > 0) {
            phonelist.clear()
        }
        if (maillist.size > 0) {
            maillist.clear()
        }

        if (phonenumber.isNotEmpty()) {
            phonelist.add(Phone().apply {
                def = 1
                phone = phonenumber
                this.regioncode = this@AddCustomerActivity.regioncode.replace("+", "")
            })
        }
        if (email.isNotEmpty()) {
            maillist.add(Mail().apply {
                def = 1
                mail = email
            })
        }
        getPhoneListLayout()
        getEmailListLayout()


        issend = if (checkbox.isChecked) {
            1
        } else {
            0
        }
        val bean = PostBodyBean().apply {
            this.adress = this@AddCustomerActivity.address
            this.atidlist = this@AddCustomerActivity.atidlist
            this.birthday = this@AddCustomerActivity.birthday
            this.budget = this@AddCustomerActivity.budget
            this.city = this@AddCustomerActivity.city
            this.cname = cnname
            this.comments = this@AddCustomerActivity.comments
            this.country = this@AddCustomerActivity.country
            this.issend = this@AddCustomerActivity.issend
            this.mid = this@AddCustomerActivity.mid
            this.maillist = this@AddCustomerActivity.maillist
            this.phonelist = this@AddCustomerActivity.phonelist
        }
        val json = Gson().toJson(bean)
        LogUtils.customLog("筛选条件:$json")
        viewModel.CustomerAdd(RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), json))
            .observe(this, Observer {
                cmid = it.toString()
                LogUtils.customLog("客户cmid:$cmid")
                // Type 2 finishes through AddCustomerCallBack; every other type reports success
                // and closes here.
                if (type == 2) {
                    AddCustomerCallBack()
                } else {
                    ToastUtils.showShort("添加用户完成")
                    EventBus.getDefault().post(BusEntity(EventBusState.CUSTOMER_ADD_SUCCESS))
                    KotlinXActivityUtils.getInstance().popActivity(this)
                }
            })
    }


    /**
     * The picker opens on the stored birthday or, when there is none, on 2000-01-01, within the
     * range 1900-01-01 to 2099-12-31, and shows only the year, month and day columns. A selection
     * updates both the field and the label.
     */
    private fun showDate() {
        val selectedDate = Calendar.getInstance()
        if (birthday.isNullOrEmpty()) {
            selectedDate.set(2000, 0, 1)
        } else {
            // The stored value must be three dash-separated numbers. The month is reduced by 1
            // because Calendar months start at 0, so "1990-05-20" becomes set(1990, 4, 20).
            val split = birthday.split("-")
            selectedDate.set(split[0].toInt(), split[1].toInt() - 1, split[2].toInt())
        }
        val startDate = Calendar.getInstance()
        startDate.set(1900, 0, 1)
        val endDate = Calendar.getInstance()
        endDate.set(2099, 11, 31)
        val startDowntime = TimePickerBuilder(
            this,
            OnTimeSelectListener { date: Date, _: View? ->
                birthday = getTime(date)
                tv_birthday.text = getTime(date)
            })
            .setDate(selectedDate)
            .setRangDate(startDate, endDate)
            .setContentTextSize(16)
            .setTitleSize(16)
            .setTitleText(getString(R.string.string_please_select_birthday))
            .setDividerColor(resources.getColor(R.color.color_EEEEEE))
            .setTitleColor(resources.getColor(R.color.color_666666))
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .setLabel(
                getString(R.string.string_year),
                getString(R.string.string_month),
                "日",
                getString(R.string.string_hour),
                getString(R.string.string_minute),
                getString(R.string.string_second)
            )
            .setLineSpacingMultiplier(1.2f)
            .setTextXOffset(0, 0, 0, 40, 0, -40)
            .isCenterLabel(false)
            .build()
        startDowntime.show()
    }

    override fun initData() {}

    /**
     * Applies a picked code to the extra row with the given tag. "+001" sets a 10-digit cap, "+86"
     * sets 11, and other codes keep the current cap. The match expects the leading "+".
     */
    private fun updateRegioncodeByTag(tag: Int, regioncode: String) {
        LogUtils.customLog("tag:$tag")
        LogUtils.customLog("regioncode:$regioncode")
        val row = ll_phone.findViewWithTag<View>(tag)
        val layout = row.findViewById<RelativeLayout>(R.id.rl_layout)
        val add_tv_countrycode = layout.findViewById<TextView>(R.id.add_tv_countrycode)
        val add_edit_phone = layout.findViewById<TextView>(R.id.add_edit_phone)
        if (regioncode == "+001"){
            add_edit_phone.filters = arrayOf(InputFilter.LengthFilter(10))
        }else if (regioncode == "+86"){
            add_edit_phone.filters = arrayOf(InputFilter.LengthFilter(11))
        }
        add_tv_countrycode.text = regioncode
    }

    /**
     * Runs on the main thread because it updates views. Event types not listed below are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun BusMain(bus: BusEntity) {
        when (bus.type) {
            EventBusState.DEFAULTMOBILE -> {
                // The cap is chosen before the code label changes, using the same "+001" to 10 and
                // "+86" to 11 rule as the extra rows.
                if (bus.content == "+001"){
                    edit_phone.filters = arrayOf(InputFilter.LengthFilter(10))
                }else if (bus.content == "+86"){
                    edit_phone.filters = arrayOf(InputFilter.LengthFilter(11))
                }
                tv_country_code.text = bus.content
            }
            EventBusState.MOBILE -> {
                updateRegioncodeByTag(bus.dropType, bus.content)
            }
            EventBusState.SELECTBIRTHDAY -> {
                tv_birthday.text = bus.content
            }
            EventBusState.CONFIRM_TAGS -> {
                // The tag ids and the chip list are delivered together and replace any earlier
                // selection.
                atidlist = bus.holidays
                addTags(flow_layout, bus.tagsBeanList)
            }
        }
    }
    /**
     * Clears the flow layout and adds one chip per tag, all sharing a single layout-params object
     * with pixel margins. An empty list leaves the layout visible but with no chips.
     */
    private fun addTags(flow_layout: PritarenFlowLayout, tags: List<TagsBean>) {
        flow_layout.visibility = View.VISIBLE
        flow_layout.removeAllViews()
        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        layoutParams.setMargins(0, 20, 20, 0)
        for (i in tags.indices) {
            val tv = TextView(applicationContext)
            tv.setPadding(10, 6, 10, 6)
            tv.setTextColor(Color.parseColor("#6AA3FC"))
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            tv.gravity = Gravity.CENTER_VERTICAL
            tv.setLines(1)
            tv.text = tags[i].name
            tv.setBackgroundResource(R.drawable.shape_blue_stroke)
            flow_layout.addView(tv, layoutParams)
        }
    }

    /**
     * Shows the flagged-number warning in a local dialog that cannot be cancelled. Its only button
     * dismisses it, so the customer is not saved until commit is pressed again.
     */
    private fun phoneAddedTips(tips:String) {
        val inflate: View = LayoutInflater.from(this)
            .inflate(R.layout.dialog_phone_added_tips_layout, null)
        val tv_tips = inflate.findViewById<TextView>(R.id.tv_tips)
        tv_tips.text = tips
        val builder = AlertDialog.Builder(this)
        builder.setView(inflate)
        val dialog = builder.create()
        dialog!!.setCanceledOnTouchOutside(false)
        dialog!!.setCancelable(false)
        dialog!!.show()
        val window = dialog!!.window
        window!!.setBackgroundDrawableResource(android.R.color.transparent) //去除黑色边角
        inflate.findViewById<View>(R.id.tv_ok).clickWithTrigger {
            dialog?.dismiss()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in initView so that the destroyed screen stops receiving
        // bus events.
        EventBus.getDefault().unregister(this)
    }

}
