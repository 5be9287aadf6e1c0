/*
 * Shows one customer's record and saves edits to it. The customer is named by the "id" extra. The
 * profile is loaded through CustomerViewModel, the views are filled from it, and each field is
 * written back when it loses focus or when a picker or dialog confirms. Extra phone and email rows
 * are inflated into ll_phone and ll_email, and each row is tagged 1000 plus its position. Those
 * tags are how rows are found again for default swaps, region code changes and phone collection.
 * Phone edits are checked first (ValidPhoneList, then valid, then UpdatePhone), and most server
 * writes end in getCustomerInfo, which clears the rows and builds them again. Results from the
 * tag, region code and settings screens arrive as EventBus events in BusMain, so the register call
 * in initView must stay paired with the unregister in onDestroy.
 */
package com.dravino.crm.activity

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.Gson
import com.livinglifetechway.quickpermissions_kotlin.runWithPermissions
import com.dravino.crm.R
import com.dravino.crm.clickWithTrigger
import com.dravino.crm.adapter.CustomerStatusListAdapter
import com.dravino.crm.adapter.StatusDropAdapter
import com.dravino.crm.adapter.TravelDetailListAdapter
import com.dravino.crm.adapter.WxListAdapter
import com.dravino.crm.dialog.RegioncodeFragment
import com.dravino.crm.dialog.TagsFragment
import com.dravino.crm.event.BusEntity
import com.dravino.crm.event.EventBusState
import com.dravino.crm.view.CommonPopupWindow
import com.dravino.crm.view.CustomerPhoneEditText
import com.dravino.crm.view.CustomerPhoneEditText.ClearClose
import com.dravino.crm.view.PritarenFlowLayout
import com.dravino.crm.viewmodel.CustomerViewModel
import com.dravino.library_component_base.base.KotlinViewModelBaseActivity
import com.dravino.library_component_base.utils.KotlinXActivityUtils
import com.dravino.library_network.bean.CustomerRecordBean
import com.dravino.library_network.bean.Maillist
import com.dravino.library_network.bean.Phone
import com.dravino.library_network.bean.PhoneInfo
import com.dravino.library_network.bean.Phonelist
import com.dravino.library_network.bean.PostBodyBean
import com.dravino.library_network.bean.Recordlist
import com.dravino.library_network.bean.ValidPhoneBean
import com.dravino.library_network.bean.WXListBean
import com.dravino.library_network.utils.LogUtils
import kotlinx.android.synthetic.main.activity_customer_detail.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.ArrayList
import java.util.Calendar

/**
 * Screen for a single customer, keyed by the id field. The id travels as cmid in most request
 * bodies and as an extra to the screens opened from here.
 */
class CustomerDetailActivity : KotlinViewModelBaseActivity<CustomerViewModel>() {

    /**
     * Attached to recycler_view in initView; lazy, so it is created only when first used there.
     */
    internal val travelDetailListAdapter: TravelDetailListAdapter by lazy {
        TravelDetailListAdapter()
    }

    /**
     * Backs status_recycler_view and is filled by GetRecord, one page of perPage items at a time.
     */
    private val customerStatusListAdapter: CustomerStatusListAdapter by lazy {
        CustomerStatusListAdapter()
    }
    /**
     * Reused by every showStatusDrop popup, which gives it the current recordlist each time.
     */
    private val statusDropAdapter: StatusDropAdapter by lazy {
        StatusDropAdapter()
    }
    /**
     * Customer id read from the "id" intent extra; every request about this customer depends on it
     * being set before initData runs.
     */
    var id = ""
    var nickname = ""
    /**
     * Last non-empty result of GetWxByPhone, offered as choices in showWxList.
     */
    var wxList: List<WXListBean> = ArrayList()
    /**
     * Linked account id chosen in showWxList and sent by UpdateWX; ValidPhoneList also puts it in
     * the cmid field of its body.
     */
    var mid = 0
    /**
     * Server id of the default phone, "0" until a loaded phone with def == 1 sets it. It is used
     * when edit_phone or its region code changes.
     */
    var phoneId = "0"
    /**
     * Numeric status code; 0, 1 and 2 share one label in getCustomerInfo. A status drop choice
     * changes it, and it is passed to showRecordDialog as text.
     */
    var status = 0
    /**
     * Status label shown in tv_status, with the matching record's lasttime appended after a space
     * string.
     */
    var statusStr = ""
    /**
     * This field and the next five are filled from the edit fields by UpdateCustomerInfo just
     * before it sends them.
     */
    var address = ""
    /**
     * Set from the server or from the date picker; showDateDialog expects three dash-separated
     * integers when it is not empty.
     */
    var birthday = ""
    var budget = ""
    var city = ""
    var comments = ""
    var country = ""
    var cnname = ""
    /**
     * These two are set only by the tv_distinguish click, from the default phone field and its
     * code.
     */
    var phonenumber = ""
    var regioncode = ""
    /**
     * Status options from the server. showStatusDrop treats the last entry as the one that opens
     * the record dialog.
     */
    var recordlist: ArrayList<Recordlist> = ArrayList()
    /**
     * Replaced by the server's list on every getCustomerInfo result.
     */
    var maillist: ArrayList<Maillist> = ArrayList()
    var phonelist: ArrayList<Phonelist> = ArrayList()
    /**
     * tagsList holds atid values for TagsFragment; tags holds the names shown in flow_layout. Both
     * are filled in the same loop, so they stay in the same order.
     */
    var tagsList: ArrayList<String> = ArrayList()
    var tags: ArrayList<String> = ArrayList()
    /**
     * Number dialled by methodWithPermissions; when it is empty after a load, tv_phone is
     * disabled.
     */
    var defaultPhone = ""
    /**
     * "0" means no default email was seen; edits to edit_email are saved under this id with def 1.
     */
    var defEmailID = "0"
    /**
     * These three are copied from the server on each load. topnum and opensend go to
     * UserSettingActivity, and issend is sent back by UpdateCustomerInfo.
     */
    var topnum = 0
    var issend = 0
    /**
     * Gates the checkbox: only a value of 1 lets the user change issend.
     */
    var opensend = 0
    /**
     * Rebuilt on every showStatusDrop call; a status choice dismisses it.
     */
    var popupWindow: CommonPopupWindow? = null
    /**
     * When true, tapping the account name reopens the list in wxList.
     */
    var isMultiWx = false
    /**
     * Paging shared by GetRecord and GetTrackByCmid. With 4 per page, a first page of 3 records
     * ends load-more at once.
     */
    var perPage = 4
    var page = 1
    /**
     * Latest page from GetRecord, handed to customerStatusListAdapter.
     */
    var customerRecordList: List<CustomerRecordBean> = ArrayList()
    override fun getLayoutResId() = R.layout.activity_customer_detail


    /**
     * Registers for bus events before anything else, reads the customer id, wires every click and
     * attaches save-on-blur listeners. initData then does the first loads.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        // The activity must be started with a String "id" extra; without one the cast fails and
        // the screen cannot open.
        id = intent.getStringExtra("id") as String

        iv_crm_white_back.clickWithTrigger {
            KotlinXActivityUtils.getInstance().popActivity(this)
        }
        edit_birthday.clickWithTrigger {
            showDateDialog()
        }

        // Both lists scroll vertically; recycler_view shows travel details and
        // status_recycler_view shows status records.
        recycler_view.layoutManager = LinearLayoutManager(this)
        status_recycler_view.layoutManager = LinearLayoutManager(this)

        recycler_view.adapter = travelDetailListAdapter

        // Load-more stays off while the first page does not fill the list, so a short page does
        // not trigger a second request.
        customerStatusListAdapter.loadMoreModule.isEnableLoadMore = true
        customerStatusListAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        status_recycler_view.adapter = customerStatusListAdapter
        tv_look_all_stauts.clickWithTrigger {
            startActivity(
                Intent(this, AllStatusActivity::class.java)
                    .putExtra("id", id)
            )
        }

        iv_top_add_customer.clickWithTrigger {
            val i = Intent(this, UserSettingActivity::class.java)
            i.putExtra("topnum", topnum)
            i.putExtra("opensend", opensend)
            i.putExtra("id", id)
            startActivity(i)
        }
        tv_send_bless.clickWithTrigger {
        }
        tv_send.clickWithTrigger {
        }

        // The add link and the rl_add panel are shown one at a time; iv_delete below reverses
        // this.
        tv_add_contact_info.clickWithTrigger {
            tv_add_contact_info.visibility = View.GONE
            rl_add.visibility = View.VISIBLE
        }
        iv_delete.clickWithTrigger {
            tv_add_contact_info.visibility = View.VISIBLE
            rl_add.visibility = View.GONE
        }
        // With false the row starts empty and its country code tag is "0", so the item argument is
        // not read.
        tv_add_phone.clickWithTrigger {
            addPhone(false, phoneItem)
        }
        // As with phones, false gives an empty email row whose saves use id "0".
        tv_add_email.clickWithTrigger {
            addEmail(false, mailItem)
        }

        // Opens the tag picker with the current atid list and type 1. BusMain's CONFIRM_TAGS case
        // passes a received atid list to UpdateMyTag.
        tv_tag.clickWithTrigger {
            val tagsFragment = TagsFragment()
            val b = Bundle()
            b.putStringArrayList("tags", tagsList)
            b.putInt("type", 1)
            tagsFragment.arguments = b
            tagsFragment.show(supportFragmentManager, "tagsFragment")
        }
        tv_status.clickWithTrigger {
            showStatusDrop()
        }
        // tv_phone is enabled only when a default phone was loaded, so the call targets that
        // number.
        tv_phone.clickWithTrigger {
            methodWithPermissions()
        }
        // Saves a new record under the current status. That status may come from a status drop
        // choice that has not been saved yet.
        tv_add_record.clickWithTrigger {
            showRecordDialog(statusStr, status.toString())
        }
        // Rebuilds phoneList from the default field and every extra row, then asks the server
        // which accounts match. For example, "+86" and "13800000000" become
        // PhoneInfo("13800000000", "86").
        tv_distinguish.clickWithTrigger {
            // getPhoneListLayout only appends, so the list is cleared first to avoid sending
            // numbers twice.
            if (phoneList.size > 0) {
                phoneList.clear()
            }
            phonenumber = edit_phone.text.toString().trim()
            regioncode = tv_country_code.text.trim().toString()
            if (phonenumber.isNotEmpty()) {
                phoneList.add(PhoneInfo(phonenumber, regioncode.replace("+", "")))
            }
            getPhoneListLayout()
            GetWxByPhone()

        }
        tv_wechat_name.clickWithTrigger {
            if (isMultiWx) {
                showWxList(wxList)
            }
        }
        // With opensend 1, the new check state becomes issend (1 or 0) and is saved. With opensend
        // 0, the box is forced off and a toast explains why. Other values do nothing.
        checkbox.clickWithTrigger {
            if (opensend == 1) {
                if (checkbox.isChecked) {
                    issend = 1
                } else {
                    issend = 0
                }
                UpdateCustomerInfo()
            } else if (opensend == 0) {
                checkbox.isChecked = false
                ToastUtils.showShort("已开启不自动发送祝福短信")
            }

        }
        // Opens the full travel list for this customer with type 3.
        tv_look_all_track.clickWithTrigger {
            val i = Intent(this, TravelDetailActivity::class.java)
            i.putExtra("id", id)
            i.putExtra("type", 3)
            startActivity(i)
        }
        // Region picker for the default phone, tagged DEFAULTMOBILE. BusMain's DEFAULTMOBILE case
        // applies a code carried by that event type to tv_country_code.
        tv_country_code.clickWithTrigger {
            val b = Bundle()
            b.putInt("regioncode", EventBusState.DEFAULTMOBILE)
            val regioncodeFragment = RegioncodeFragment()
            regioncodeFragment.arguments = b
            regioncodeFragment.show(supportFragmentManager, "regioncodeFragment")
        }
        // Removes the linked account from this customer on the server, then reloads.
        iv_clear.clickWithTrigger {
            DelWx(id)
        }
        // Each of these eight fields saves on losing focus; isFoucs chooses which request by
        // field.
        isFoucs(edit_name)
        isFoucs(edit_phone)
        isFoucs(edit_email)
        isFoucs(edit_comments)
        isFoucs(edit_budget)
        isFoucs(edit_address)
        isFoucs(edit_city)
        isFoucs(edit_country)

        showLoadSuccess()
    }

    /**
     * The call intent runs inside the CALL_PHONE permission request and dials defaultPhone through
     * a tel: URI.
     */
    private fun methodWithPermissions() =
        runWithPermissions(Manifest.permission.CALL_PHONE) {
            val intent =
                Intent(Intent.ACTION_CALL, Uri.parse("tel:$defaultPhone"))
            startActivity(intent)
        }

    /**
     * The picker covers 1900-01-01 to 2099-12-31. Calendar months are zero-based, so
     * "1990-05-17" becomes set(1990, 4, 17).
     */
    private fun showDateDialog() {
        // Kotlin's indexed assignment on a Calendar calls set(year, month, day), so the next line
        // means 1 January 1900.
        val startDate = Calendar.getInstance()
        val selectedDate = Calendar.getInstance()
        startDate[1900, 0] = 1
        // Without a saved birthday, the picker opens at 1 January 2000.
        if (birthday.isEmpty()) {
            selectedDate[2000, 0] = 1
        } else {
            // A birthday that is not in three numeric dash-separated parts makes the index or
            // toInt call throw here.
            val dates = birthday.split("-")
            val year = dates[0].toInt()
            val month = dates[1].toInt()
            val day = dates[2].toInt()
            selectedDate[year, month - 1] = day
        }

        val endDate = Calendar.getInstance()
        endDate[2099, 11] = 31

        // The picker shows only year, month and day. Confirming stores the formatted date, updates
        // the label and saves at once.
        val pvTime = TimePickerBuilder(
            this@CustomerDetailActivity,
            OnTimeSelectListener { date, v ->
                birthday = getTime(date)
                edit_birthday.text = birthday
                edit_birthday.setTextColor(
                    resources.getColor(R.color.color_666666)
                )
                // Saving needs a non-empty name; otherwise UpdateCustomerInfo shows a toast and
                // the new birthday stays only in the field.
                UpdateCustomerInfo()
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
            .setTextXOffset(
                0, 0, 0, 40, 0,
                -40
            )
            .isCenterLabel(false)
            .build()
        pvTime.show()
    }

    /**
     * Starts three separate requests; each result is applied by its own observer, in whatever
     * order it arrives.
     */
    override fun initData() {
        getCustomerInfo()
        GetRecord()
        GetTrackByCmid()


    }

    /**
     * Each call observes a new request, and most writes in this class end by calling it. It
     * rebuilds the phone and email rows, tags, labels and checkbox from the server copy.
     */
    private fun getCustomerInfo() {
        viewModel.GetCustomerByCmid(id, httpLanguage)
            .observe(this, { it ->
                edit_name.setText(it.cname)
                // The nickname is shown when mid is non-zero or a nickname exists. mid "0" with an
                // empty nickname shows the not-found string. A non-numeric mid makes parseInt
                // throw.
                if (it.mid.isNotEmpty()) {
                    if (Integer.parseInt(it.mid) != 0 || it.nickname.isNotEmpty())
                        tv_wechat_name.text = it.nickname
                    else
                        tv_wechat_name.text = getString(R.string.string_not_found_wechat)
                } else
                    tv_wechat_name.text = getString(R.string.string_not_found_wechat)

                // Rows are cleared before the refill so repeated loads do not pile up rows.
                // Emptying the layouts also restarts row tags at 1000.
                if (phonelist.isNotEmpty()) {
                    phonelist.clear()
                }
                ll_phone.removeAllViews()
                if (maillist.isNotEmpty()) {
                    maillist.clear()
                }
                ll_email.removeAllViews()

                // The casts need the server lists to be ArrayList at runtime, which Gson's default
                // List handling gives.
                maillist = it.maillist as ArrayList<Maillist>
                phonelist = it.phonelist as ArrayList<Phonelist>
                val wechatName = it.nickname
                val wcid = it.mid
                // One pass decides the account label fallback, the default phone and the extra
                // phone rows.
                for (phoneItem in phonelist) {
                    // Without a WeChat nickname, show the last digits of the bound phone
                    if (wechatName.isEmpty()) {
                        // The phone whose mid matches the customer's mid names the account. For
                        // "13800001234" the label ends in "1234"; a number of four digits or fewer
                        // is shown whole.
                        if (wcid.isNotEmpty() && Integer.parseInt(wcid) == phoneItem.mid) {
                            if (phoneItem.phone.length > 4) {
                                tv_wechat_name.text = "微信" + phoneItem.phone.substring(
                                    phoneItem.phone.length - 4,
                                    phoneItem.phone.length
                                )
                            } else {
                                tv_wechat_name.text = "微信" + phoneItem.phone
                            }
                        }
                    }

                    // Phones with def == 1 go into the main fields; if several are marked, the
                    // last one wins. Every other phone becomes an extra row.
                    if (phoneItem.def == 1) {
                        defaultPhone = phoneItem.phone
                        phoneId = phoneItem.id
                        tv_country_code.text = "+" + phoneItem.regioncode
                        // Code "001" limits input to 10 characters and "86" to 11. Other codes
                        // keep whatever filter the field already had.
                        if (phoneItem.regioncode == "001") {
                            edit_phone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
                        } else if (phoneItem.regioncode == "86") {
                            edit_phone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
                        }
                        edit_phone.setText(defaultPhone)
                    } else {
                        addPhone(true, phoneItem)
                    }
                }

                // Same split for emails: the default fills edit_email and its id becomes
                // defEmailID; the others become rows.
                for (mailItem in maillist) {
                    if (mailItem.def == 1) {
                        defEmailID = mailItem.id
                        edit_email.setText(mailItem.mail)
                    } else {
                        addEmail(true, mailItem)
                    }
                }
                if (defEmailID == "0")
                    edit_email.setText("")
                // Calling is possible only with a default number, which methodWithPermissions
                // dials.
                if (defaultPhone.isEmpty()) {
                    tv_phone.isClickable = false
                    tv_phone.isEnabled = false
                } else {
                    tv_phone.isClickable = true
                    tv_phone.isEnabled = true
                }

                // Both tag lists are rebuilt from the server's taglist each time.
                if (tags.isNotEmpty())
                    tags.clear()
                if (tagsList.isNotEmpty())
                    tagsList.clear()

                for (tag in it.taglist) {
                    tagsList.add(tag.atid)
                    tags.add(tag.name)
                }

                // The flow layout is refreshed with the tags, or emptied when there are none.
                if (tags.isNotEmpty()) {
                    flow_layout.visibility = View.VISIBLE
                    addTags(flow_layout, tags)
                } else {
                    flow_layout.removeAllViews()
                }



                // The status options for showStatusDrop come from this load.
                recordlist = it.recordlist as ArrayList<Recordlist>

                birthday = it.birthday
                edit_comments.setText(it.comments)
                edit_budget.setText(it.budget)

                // An empty birthday shows the prompt text in place of a date.
                if (it.birthday.isEmpty()) {
                    edit_birthday.text = getString(R.string.string_please_select_birthday)
                } else {
                    edit_birthday.text = it.birthday
                    edit_birthday.setTextColor(
                        resources.getColor(R.color.color_666666)
                    )
                }

                edit_address.setText(it.adress)
                edit_city.setText(it.city)
                edit_country.setText(it.country)

                tv_last_active.text = it.lastactive
                // Concatenating with "" turns the numeric counts into text.
                tv_today_num.text = "" + it.todaynum
                tv_total.text = "" + it.total

                // The reminder card shows when a birthday falls within the next 30 days (0 is
                // today) or when any listings were viewed.
                if (it.birthdayday in 0..30 || it.housecount > 0) {
                    card_view.visibility = View.VISIBLE
                } else {
                    card_view.visibility = View.GONE
                }


                // && binds first, so this is (birthdayday >= 0 && housecount > 0) || articlecount
                // > 0. view_1 is only made visible here.
                if (it.birthdayday >= 0 && it.housecount > 0 || it.articlecount > 0)
                    view_1.visibility = View.VISIBLE


                // A positive count shows the days until the birthday, for example 5 followed by
                // the days-left suffix. 0 shows the today text, and a negative count hides the
                // label.
                if (it.birthdayday >= 1) {
                    tv_birthday_alarm.visibility = View.VISIBLE
                    tv_birthday_alarm.text = it.birthdayday.toString() + "天后生日"
                } else if (it.birthdayday == 0) {
                    tv_birthday_alarm.visibility = View.VISIBLE
                    tv_birthday_alarm.text = "今天生日"
                } else {
                    tv_birthday_alarm.visibility = View.GONE
                }

                // Types 2, 3 and 4 set the bless label and underline it; other values leave the
                // label as it was.
                when (it.birthdaytype) {
                    2 -> {
                        tv_send_bless.text = "发送生日祝福"
                        tv_send_bless.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                        tv_send_bless.paint.isAntiAlias = true
                    }
                    3 -> {
                        tv_send_bless.text = "已预约发送"
                        tv_send_bless.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                        tv_send_bless.paint.isAntiAlias = true
                    }
                    4 -> {
                        tv_send_bless.text = "已发送"
                        tv_send_bless.paint.flags = Paint.UNDERLINE_TEXT_FLAG
                        tv_send_bless.paint.isAntiAlias = true
                    }
                }


                topnum = it.topnum
                opensend = it.opensend
                issend = it.issend
                // The checkbox mirrors the server's issend only while opensend is 1. The local
                // issend is loaded from the server here and also changes through the checkbox and
                // bus event 12.
                if (opensend == 1) {
                    if (it.issend == 0) {
                        checkbox.isChecked = false
                    } else if (it.issend == 1) {
                        checkbox.isChecked = true
                    }
                } else {
                    checkbox.isChecked = false
                }
                // looktype 1 or 2 picks the period word; other values leave it empty.
                var lookPeriod = ""
                if (it.looktype == 1) {
                    lookPeriod = "今天"
                }
                if (it.looktype == 2) {
                    lookPeriod = "1周内"
                }
                var room = ""
                var article = ""
                // Listing views take precedence over articles. housecount 2 with looktype 2 gives
                // the one-week period, the viewed word and "2套房源", and the article count is left
                // out.
                if (it.housecount > 0) {
                    room = it.housecount.toString() + "套房源"
                    tv_look_count_des.visibility = View.VISIBLE
                } else if (it.articlecount > 0) {
                    article = it.articlecount.toString() + "篇文章"
                    tv_look_count_des.visibility = View.VISIBLE
                } else {
                    tv_look_count_des.visibility = View.GONE
                }

                tv_look_count_des.text = "${lookPeriod}看过$room$article"
                // Codes 0 to 2 share one label; codes outside 0 to 5 keep the previous statusStr
                // before the time is appended.
                status = it.status
                when (status) {
                    0, 1, 2 -> {
                        statusStr = "联系中"
                    }
                    3 -> {
                        statusStr = "已签约"
                    }
                    4 -> {
                        statusStr = "已成交"
                    }
                    5 -> {
                        statusStr = "已流失"
                    }
                }
                // Each record whose status matches adds a space and its lasttime to the label.
                for (record in it.recordlist) {
                    if (record.status == status) {
                        statusStr += getString(R.string.string_space) + record.lasttime
                    }
                }


                tv_status.text = statusStr

            })
    }


    /**
     * Replaces every chip in the flow layout with one single-line TextView per name. Padding and
     * margins are raw pixels, and one margin object is shared by all chips.
     */
    private fun addTags(flow_layout: PritarenFlowLayout, tagNames: List<String>) {
        flow_layout.removeAllViews()
        val marginParams = ViewGroup.MarginLayoutParams(
            ViewGroup.MarginLayoutParams.WRAP_CONTENT,
            ViewGroup.MarginLayoutParams.WRAP_CONTENT
        )
        marginParams.setMargins(0, 20, 20, 0)
        for (i in tagNames.indices) {
            val tv = TextView(applicationContext)
            tv.setPadding(10, 6, 10, 6)
            tv.setTextColor(Color.parseColor("#6AA3FC"))
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            tv.gravity = Gravity.CENTER_VERTICAL
            tv.setLines(1)
            tv.text = tagNames[i]
            tv.setBackgroundResource(R.drawable.shape_blue_stroke)

            flow_layout.addView(tv, marginParams)
        }
    }

    /**
     * These hold no item here; the add buttons pass them with false, so addPhone and addEmail
     * never read them.
     */
    var phoneItem: Phonelist? = null
    var mailItem: Maillist? = null

    /**
     * Inflates one extra phone row and gives it the tag childCount + 1000. The first row is 1000
     * and the second 1001, and later lookups by tag depend on these values staying contiguous.
     */
    private fun addPhone(isPhoneList: Boolean, phoneItem: Phonelist?) {
        val i = ll_phone.childCount + 1000
        val inflate = LayoutInflater.from(this).inflate(R.layout.item_customer_add_phone_layout, null)
        val add_tv_countrycode = inflate.findViewById(R.id.add_tv_countrycode) as TextView
        // The region picker carries MOBILE and this row's tag as childcode. BusMain's MOBILE case
        // hands the returned dropType and content to updateRegioncodeByTag.
        add_tv_countrycode.clickWithTrigger {
            val b = Bundle()
            b.putInt("regioncode", EventBusState.MOBILE)
            b.putInt("childcode", i)
            val regioncodeFragment = RegioncodeFragment()
            regioncodeFragment.arguments = b
            regioncodeFragment.show(supportFragmentManager, "regioncodeFragment")
        }
        val add_edit_phone = inflate.findViewById(R.id.add_edit_phone) as CustomerPhoneEditText
        val tv_set_default = inflate.findViewById(R.id.tv_set_default) as TextView
        // A loaded row shows its code and number, and keeps its server id in the country code
        // view's tag; updateRegioncodeByTag reads that id back.
        if (isPhoneList) {
            add_tv_countrycode.text = "+" + phoneItem?.regioncode
            add_tv_countrycode.tag = phoneItem?.id
            if (phoneItem?.regioncode == "001") {
                add_edit_phone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
            } else if (phoneItem?.regioncode == "86") {
                add_edit_phone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
            }
            add_edit_phone.setText(phoneItem?.phone)
            tv_set_default.setTextColor(resources.getColor(R.color.color_6aa3fc))
            tv_set_default.isClickable = true
            tv_set_default.isEnabled = true
        } else {
            add_tv_countrycode.tag = "0"
        }
        // The clear button empties the field; only rows loaded from the server are also deleted
        // there, followed by a reload.
        add_edit_phone.setClose(true)
        add_edit_phone.setClearClose(object : ClearClose {
            override fun clear() {
                add_edit_phone.setText("")
                if (isPhoneList)
                    DelPhone(phoneItem?.id.toString())
            }
        })

        // Set-default is enabled only while the row has text.
        add_edit_phone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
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

            override fun afterTextChanged(s: Editable?) {}
        })
        // The numbers are swapped on screen first. Only loaded rows also tell the server, so a new
        // row's swap is not saved as a default.
        tv_set_default.clickWithTrigger {
            changeDefaultPhone(i)
            if (isPhoneList)
                SetDefPhone(phoneItem?.id.toString())
        }
        // The row is tagged so it can be found again by index
        inflate.tag = i
        // The row must be in ll_phone before its tag can be found by index.
        ll_phone.addView(inflate)

        // New rows validate under id "0"; loaded rows validate under their server id.
        addPhoneEditFocus(inflate, isPhoneList, if (isPhoneList) phoneItem?.id.toString() else "0")
    }

    /**
     * Checks a row's number when the row loses focus, using the row's code without the "+" and the
     * id captured when the row was built.
     */
    private fun addPhoneEditFocus(view: View, isPhoneList: Boolean, phoneId: String) {
        val add_tv_countrycode = view.findViewById(R.id.add_tv_countrycode) as TextView
        val add_edit_phone = view.findViewById(R.id.add_edit_phone) as CustomerPhoneEditText
        add_edit_phone.onFocusChangeListener = OnFocusChangeListener { _ , hasFocus ->
            add_edit_phone.changeFocus(hasFocus)
            // Empty rows are not checked, so clearing a row does not send a request.
            if (!hasFocus) {
                LogUtils.customLog("失去焦点")
                if (add_edit_phone.text.toString().trim().isNotEmpty()) {
                    ValidPhoneList(add_edit_phone.text.toString().trim(), add_tv_countrycode.text.toString().trim().replace("+", ""), phoneId)
                }
            }
        }
    }

    /**
     * Swaps the number and code of the tagged row with the default field's. Default "+86
     * 13800000000" and row "+001 5550100000" end up reversed, each with a 10- or 11-character
     * limit matching its new code.
     */
    private fun changeDefaultPhone(index: Int) {
        if (ll_phone.childCount > 0) {
            val layout = ll_phone.findViewWithTag<View>(index).findViewById(R.id.rl_layout) as RelativeLayout
            val add_tv_countrycode = layout.findViewById(R.id.add_tv_countrycode) as TextView
            val add_edit_phone = layout.findViewById(R.id.add_edit_phone) as TextView

            val oldPhone = add_edit_phone.text.toString().trim()
            val oldCode = add_tv_countrycode.text.toString().trim()

            // Each limit is set before the new text goes in; a 10-character limit left in place
            // would cut an 11-digit number on setText.
            if (tv_country_code.text.toString() == "+001") {
                add_edit_phone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
            }
            if (tv_country_code.text.toString() == "+86") {
                add_edit_phone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
            }
            add_edit_phone.text = edit_phone.text.toString()
            add_tv_countrycode.text = tv_country_code.text

            // Move the chosen row into the default phone field
            if (oldCode == "+001") {
                edit_phone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
            } else if (oldCode == "+86") {
                edit_phone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
            }
            edit_phone.setText(oldPhone)
            tv_country_code.text = oldCode

        }
    }

    /**
     * Inflates one extra email row tagged ll_email.childCount + 1000; email tags are counted apart
     * from phone tags.
     */
    private fun addEmail(isMalList: Boolean, mailItem: Maillist?) {
        val i = ll_email.childCount + 1000
        val inflate = LayoutInflater.from(this).inflate(R.layout.item_customer_add_email_layout, null)
        val add_edit_email = inflate.findViewById(R.id.add_edit_email) as CustomerPhoneEditText
        val tv_set_default = inflate.findViewById(R.id.tv_set_default) as TextView
        if (isMalList) {
            add_edit_email.setText(mailItem?.mail)
            tv_set_default.setTextColor(resources.getColor(R.color.color_6aa3fc))
            tv_set_default.isClickable = true
            tv_set_default.isEnabled = true
        }
        add_edit_email.setClose(true)
        // Clearing empties the field; only loaded rows are deleted on the server.
        add_edit_email.setClearClose(object : ClearClose {
            override fun clear() {
                add_edit_email.setText("")
                if (isMalList)
                    DelMail(mailItem?.id.toString())

            }
        })

        add_edit_email.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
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

            override fun afterTextChanged(s: Editable?) {}
        })
        // The addresses swap on screen; only a loaded row also marks itself default on the server.
        tv_set_default.clickWithTrigger {
            changeDefaultEmail(i)
            if (isMalList)
                SetDefMail(mailItem?.id.toString())
        }
        // The row is tagged so it can be found again by index
        inflate.tag = i
        ll_email.addView(inflate)
        addEmailEditFocus(inflate, if (isMalList) mailItem?.id.toString() else "0")
    }

    /**
     * Swaps the tagged row's address with edit_email on screen only; the server default is set
     * separately by SetDefMail.
     */
    fun changeDefaultEmail(index: Int) {
        if (ll_email.childCount > 0) {
            val layout = ll_email.findViewWithTag<View>(index).findViewById(R.id.rl_layout) as RelativeLayout
            val add_edit_email = layout.findViewById(R.id.add_edit_email) as TextView
            val oldEmail = add_edit_email.text.toString().trim()
            add_edit_email.text = edit_email.text.toString()
            edit_email.setText(oldEmail)
        }
    }

    /**
     * Extra rows are always sent with def 0, whatever their id.
     */
    private fun addEmailEditFocus(view: View, id: String) {
        val add_edit_email = view.findViewById(R.id.add_edit_email) as CustomerPhoneEditText
        add_edit_email.onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            add_edit_email.changeFocus(hasFocus)
            // Each blur sends the row's trimmed text; UpdateMail stops with a toast when it is
            // empty.
            if (!hasFocus) {
                if (id == "0")
                    UpdateMail(id, add_edit_email.text.toString().trim(), 0)
                else
                    UpdateMail(id, add_edit_email.text.toString().trim(), 0)
            }
        }
    }

    /**
     * The argument must be an EditText or the cast throws. The when compares the field against the
     * known views to pick the save path.
     */
    private fun isFoucs(any: Any) {
        (any as EditText).onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                when (any) {
                    // The default number is checked under phoneId, the server id of the current
                    // default phone.
                    edit_phone -> {
                        LogUtils.customLog("设置默认手机号失去焦点")
                        ValidPhoneList(
                            edit_phone.text.toString().trim(),
                            tv_country_code.text.toString().trim().replace("+", ""),
                            phoneId
                        )
                    }
                    // Edits to edit_email are saved as the default email under defEmailID.
                    edit_email -> {
                        UpdateMail(defEmailID, edit_email.text.toString().trim(), 1)
                    }
                    // These six fields all save the whole profile, so a blur on any of them also
                    // sends the others' current text.
                    edit_name,
                    edit_budget,
                    edit_comments,
                    edit_address,
                    edit_city,
                    edit_country -> {
                        UpdateCustomerInfo()
                    }
                }
            }
        }
    }

    /**
     * Requests one page of status records as a JSON body with cmid, language, page and perPage.
     */
    private fun GetRecord() {
        val postBodyBean = PostBodyBean()
        postBodyBean.cmid = id
        postBodyBean.language = httpLanguage
        postBodyBean.page = page
        postBodyBean.perPage = perPage
        val gson = Gson()
        val jsonBody = gson.toJson(postBodyBean)

        // toRequestBody never returns null, so the !! below always passes.
        val body: RequestBody? =
            jsonBody.toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        viewModel.GetRecord(body!!).observe(this, {
            customerRecordList = it
            val adapter = customerStatusListAdapter
            if (customerRecordList.isNotEmpty()) {

                tv_look_all_stauts.visibility = View.VISIBLE
                // Fewer items than a page means there is nothing more to load
                if (customerRecordList.size < perPage) {
                    adapter.loadMoreModule.loadMoreEnd()
                }

                // A non-empty page replaces the list; the cast needs the result to be a mutable
                // list at runtime.
                adapter.setNewData(customerRecordList as MutableList<CustomerRecordBean>)
            } else {

                // An empty result empties the list and shows the empty-state layout.
                adapter.replaceData(customerRecordList)

                adapter.setEmptyView(R.layout.layout_empty_view)
            }
        })
    }

    /**
     * Builds the same paged body as GetRecord and sends it to the track endpoint.
     */
    private fun GetTrackByCmid() {
        val postBodyBean = PostBodyBean()
        postBodyBean.cmid = id
        postBodyBean.language = httpLanguage
        postBodyBean.page = page
        postBodyBean.perPage = perPage
        val gson = Gson()
        val jsonBody = gson.toJson(postBodyBean)

        val body: RequestBody? =
            jsonBody.toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        viewModel.GetTrackByCmid(body!!).observe(this, {
        })
    }

    /**
     * Marks an email as the default on the server; unlike SetDefPhone, no toast or reload follows
     * here.
     */
    private fun SetDefMail(id: String) {
        viewModel.SetDefMail(id).observe(this, {

        })
    }


    /**
     * Saves one email under the given id and def flag, then reloads. id "0" with def 0 comes from
     * new rows, and defEmailID with def 1 from the main field.
     */
    private fun UpdateMail(id: String, mail: String, def: Int) {
        if (mail.isEmpty()) {
            ToastUtils.showShort("请输入邮箱")
            return
        }
        val postBodyBean = PostBodyBean()
        postBodyBean.cmid = this.id
        postBodyBean.language = httpLanguage
        postBodyBean.id = id
        postBodyBean.def = def
        postBodyBean.mail = mail
        val gson = Gson()
        val jsonBody = gson.toJson(postBodyBean)

        val body: RequestBody? =
            jsonBody.toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        viewModel.UpdateMail(body!!).observe(this, {
            getCustomerInfo()

        })
    }

    /**
     * Shows the status options under tv_status in a new popup. The last option opens the record
     * dialog; any other option changes the status only on screen.
     */
    private fun showStatusDrop() {
        val view = LayoutInflater.from(this).inflate(R.layout.pop_status_drop_layout, null)
        val recyclerView = view.findViewById(R.id.recycler_view) as RecyclerView
        popupWindow = CommonPopupWindow.Builder(this)
            .setView(view)
            .setWidthAndHeight(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
            .setAnimationStyle(R.style.AnimDown)
            .setOutsideTouchable(true)
            .create()
        recyclerView.layoutManager = LinearLayoutManager(this)
        statusDropAdapter.animationEnable = true
        statusDropAdapter.setNewData(recordlist)
        statusDropAdapter.setOnItemClickListener { adapter, _, position ->
            statusDropAdapter.setPostion(position)
            if (position == adapter.data.size - 1) {
                // The last option opens the record dialog with a fixed title and status "0", and
                // the popup stays open.
                showRecordDialog("??????????????????", 0.toString())
            } else {
                val data = adapter.data as List<Recordlist>
                // The label joins the option's text, a space string and its lasttime. status
                // changes locally and is saved only through showRecordDialog.
                statusStr = data[position].text + getString(R.string.string_space) + data[position].lasttime
                status = data[position].status
                tv_status.text = statusStr
                popupWindow!!.dismiss()
            }
        }
        recyclerView.adapter = statusDropAdapter
        popupWindow?.showAsDropDown(tv_status)
    }

    /**
     * Sends the whole profile from the current fields plus birthday and issend, then reloads. An
     * empty name stops it with a toast and nothing is sent.
     */
    private fun UpdateCustomerInfo() {
        cnname = edit_name.text.toString().trim()
        if (cnname.isEmpty()) {
            ToastUtils.showShort("请输入名字")
            return
        }
        address = edit_address.text.toString().trim()
        budget = edit_budget.text.toString().trim()
        city = edit_city.text.toString().trim()
        comments = edit_comments.text.toString().trim()
        country = edit_country.text.toString().trim()

        val postBodyBean = PostBodyBean()
        postBodyBean.cmid = id
        postBodyBean.language = httpLanguage
        postBodyBean.cname = cnname
        postBodyBean.adress = address
        postBodyBean.birthday = birthday
        postBodyBean.budget = budget
        postBodyBean.city = city
        postBodyBean.comments = comments
        postBodyBean.country = country
        postBodyBean.issend = issend
        val gson = Gson()
        val jsonBody = gson.toJson(postBodyBean)
        LogUtils.customLog("基本信息：$jsonBody")
        val body: RequestBody? =
            jsonBody.toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        viewModel.Update(body!!).observe(this, {
            getCustomerInfo()
        })
    }


    /**
     * Pairs with the register call at the start of initView so the bus stops calling a destroyed
     * screen.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }

    /**
     * Runs on the main thread because every case touches views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun BusMain(bus: BusEntity) {
        when (bus.type) {
            // CUSTOMER_SETTINGS reloads the profile; CLOSE_AUTO_SEND turns issend off and saves
            // the profile.
            EventBusState.CUSTOMER_SETTINGS -> {
                getCustomerInfo()
            }
            EventBusState.CLOSE_AUTO_SEND -> {
                issend = 0
                checkbox.isChecked = false
                UpdateCustomerInfo()
            }
            EventBusState.MOBILE -> {
                updateRegioncodeByTag(bus.dropType, bus.content)

            }
            // Sets the length limit for the code carried in content. The field's text and a new
            // check change only when the code differs from the one already shown.
            EventBusState.DEFAULTMOBILE -> {
                if (bus.content == "+001") {
                    edit_phone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
                } else if (bus.content == "+86") {
                    edit_phone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
                }
                if (tv_country_code.text.toString() != bus.content) {

                    tv_country_code.text = bus.content
                    ValidPhoneList(edit_phone.text.toString().trim(), tv_country_code.text.toString().trim().replace("+", ""), phoneId)
                }
            }
            // The atid list carried in holidays is logged, then saved as the customer's tags.
            EventBusState.CONFIRM_TAGS -> {

                for (atid in bus.holidays) {
                    LogUtils.customLog("atid:$atid")
                }
                UpdateMyTag(bus.holidays)
            }
        }

    }

    /**
     * dropType carries the row tag that addPhone passed as childcode, e.g. 1001 for the second
     * extra row. The value read from the country code view's tag is that row's server phone id
     * ("0" for a new row). It is passed on as the id for validation and the later update.
     */
    private fun updateRegioncodeByTag(tag: Int, regioncode: String) {
        LogUtils.customLog("tag:$tag")
        LogUtils.customLog("regioncode:$regioncode")
        // The row with this tag must still be in ll_phone; a reload that rebuilt the rows in
        // between leaves no such view, and this lookup then fails.
        val layout = ll_phone.findViewWithTag<View>(tag).findViewById(R.id.rl_layout) as RelativeLayout
        val add_tv_countrycode = layout.findViewById(R.id.add_tv_countrycode) as TextView
        val rowPhoneId = add_tv_countrycode.tag.toString().trim()
        val add_edit_phone = layout.findViewById(R.id.add_edit_phone) as TextView
        if (regioncode == "+001") {
            add_edit_phone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
        } else if (regioncode == "+86") {
            add_edit_phone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(11))
        }

        // The same code picked again changes nothing; a new code on a row with a number triggers a
        // check of that number.
        if (add_tv_countrycode.text.toString() != regioncode) {

            add_tv_countrycode.text = regioncode
            if (add_edit_phone.text.toString().trim().isNotEmpty()) {
                ValidPhoneList(add_edit_phone.text.toString().trim(), regioncode.replace("+", ""), rowPhoneId)
            }
        }
    }





    /**
     * Replaces the customer's tags with the given atid list, then shows a toast and reloads.
     * Unlike the other bodies, this one sets no language.
     */
    private fun UpdateMyTag(atidlist: MutableList<String>) {

        val postBodyBean = PostBodyBean()
        postBodyBean.cmid = id
        postBodyBean.atid = atidlist
        val gson = Gson()
        val jsonBody = gson.toJson(postBodyBean)
        LogUtils.customLog("修改标签条件:$jsonBody")
        val body: RequestBody? =
            jsonBody.toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        viewModel.UpdateTag(body!!).observe(this, {
            ToastUtils.showShort("修改标签成功")
            getCustomerInfo()
        })
    }


    /**
     * Saves a status record with the given comment. status must parse as an Int. Both the profile
     * and the record list reload afterwards.
     */
    private fun AddRecord(comments: String, status: String) {

        val postBodyBean = PostBodyBean()
        postBodyBean.cmid = id
        postBodyBean.comments = comments
        postBodyBean.language = httpLanguage
        postBodyBean.status = status.toInt()
        val gson = Gson()
        val jsonBody = gson.toJson(postBodyBean)
        LogUtils.customLog("切换客户状态:$jsonBody")
        val body: RequestBody? =
            jsonBody.toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        viewModel.AddRecord(body!!).observe(this, {
            ToastUtils.showShort("状态添加完成")
            getCustomerInfo()
            GetRecord()
        })
    }


    /**
     * Opens a dialog that cannot be cancelled from outside; it closes only through its two
     * buttons. Commit closes it and saves the trimmed text, even when empty, under the given
     * status.
     */
    fun showRecordDialog(text: String, status: String) {
        val view = LayoutInflater.from(this).inflate(R.layout.dialog_add_record_layout, null)
        val editText: EditText = view.findViewById(R.id.edittext)
        val textView: TextView = view.findViewById(R.id.tv_title)
        textView.text = text

        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setView(view)
        val alertDialog = alertDialogBuilder.create()
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setCancelable(false)
        alertDialog.show()
        alertDialog.window!!.setBackgroundDrawableResource(
            android.R.color.transparent
        )

        val cancel = view.findViewById(R.id.tv_cancel) as View
        cancel.clickWithTrigger {
            alertDialog.dismiss()
        }
        val commit = view.findViewById(R.id.tv_commit) as View
        commit.clickWithTrigger {
            alertDialog.dismiss()
            AddRecord(editText.text.toString().trim(), status)
        }
    }


    /**
     * Deletes one phone by its server id and reloads the rows.
     */
    fun DelPhone(id: String) {
        viewModel.DelPhone(id).observe(this, {
            getCustomerInfo()
        })
    }

    /**
     * Makes a phone the default on the server, then shows a toast and reloads, which moves it into
     * the main fields.
     */
    private fun SetDefPhone(id: String) {
        viewModel.SetDefPhone(id, httpLanguage).observe(this, {
            ToastUtils.showShort("修改成功")
            getCustomerInfo()
        })
    }


    /**
     * Saves one checked number under phoneId ("0" for a new row). It then queries accounts for all
     * numbers on screen and reloads the profile.
     */
    private fun UpdatePhone(phone: String, regioncode: String, phoneId: String) {
        if (phone.isEmpty()) {
            ToastUtils.showShort("请输入手机号")
            return
        }
        val postBodyBean = PostBodyBean()
        postBodyBean.cmid = id
        postBodyBean.id = phoneId
        postBodyBean.language = httpLanguage
        postBodyBean.phone = phone
        postBodyBean.regioncode = regioncode

        val gson = Gson()
        val jsonBody = gson.toJson(postBodyBean)
        LogUtils.customLog("修改手机号条件:$jsonBody")
        val body: RequestBody? =
            jsonBody.toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        viewModel.UpdatePhone(body!!).observe(this, {

            // phoneList is rebuilt from the default field and the rows as they stand when this
            // result arrives, before the reload clears the rows.
            if (phoneList.size > 0) {
                phoneList.clear()
            }
            val number = edit_phone.text.toString().trim()
            val code = tv_country_code.text.toString().trim()
            if (number.isNotEmpty()) {
                phoneList.add(PhoneInfo(number, code.replace("+", "")))
            }
            getPhoneListLayout()
            GetWxByPhone()
            getCustomerInfo()

        })
    }

    /**
     * Numbers sent to GetWxByPhone; each filling path clears it first because getPhoneListLayout
     * only appends.
     */
    var phoneList: ArrayList<PhoneInfo> = ArrayList()

    /**
     * Sends phoneList as a JSON array. A non-empty answer replaces wxList and opens the picker; an
     * empty one leaves wxList as it was and shows nothing.
     */
    private fun GetWxByPhone() {

        val gson = Gson()
        val jsonBody = gson.toJson(phoneList)
        LogUtils.customLog("手机列表条件:$jsonBody")
        val body: RequestBody? =
            jsonBody.toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        viewModel.GetWxByPhone(body!!).observe(this, {
            if (it.isNotEmpty()) {
                wxList = it
                showWxList(wxList)
            }
        })
    }

    /**
     * Appends each non-empty extra row as a PhoneInfo with its code stripped of "+". Rows are
     * looked up by tags 1000 up to 1000 + childCount - 1; two rows mean tags 1000 and 1001.
     */
    fun getPhoneListLayout() {
        if (ll_phone.childCount > 0) {
            for (i in 0 until ll_phone.childCount) {
                val layout = ll_phone.findViewWithTag<View>(i + 1000)
                    .findViewById(R.id.rl_layout) as RelativeLayout
                val add_tv_countrycode = layout.findViewById(R.id.add_tv_countrycode) as TextView
                val add_edit_phone = layout.findViewById(R.id.add_edit_phone) as TextView
                if (add_edit_phone.text.toString().trim().isNotEmpty()) {
                    phoneList.add(
                        PhoneInfo(
                            add_edit_phone.text.toString().trim(),
                            add_tv_countrycode.text.toString().trim().replace("+", "")
                        )
                    )
                }
            }
        }
    }

    /**
     * Lists the accounts to choose from. Choices are held in local values and reach nickname and
     * mid only on OK. OK without a pick saves the current mid again.
     */
    private fun showWxList(wxList: List<WXListBean>) {
        val view: View =
            LayoutInflater.from(this).inflate(R.layout.dialog_wechat_list_layout, null)
        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setView(view)
        val alertDialog = alertDialogBuilder.create()
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setCancelable(false)
        alertDialog.show()
        alertDialog.window!!.setBackgroundDrawableResource(
            android.R.color.transparent
        )

        val recyclerView = view.findViewById(R.id.recycler_view) as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(this)
        // Cancel discards these pending values, so the saved link does not change.
        var pendingNickname = nickname
        var pendingMid = mid
        val adapter = WxListAdapter(object : WxListAdapter.SelectWx {
            override fun selectWeChat(item: WXListBean) {
                pendingNickname = item.nickname
                pendingMid = item.mid
            }
        })
        // The cast needs the given list to be mutable at runtime.
        adapter.setNewData(wxList as MutableList<WXListBean>)
        recyclerView.adapter = adapter

        val cancel = view.findViewById(R.id.tv_cancel) as View
        cancel.clickWithTrigger {
            alertDialog.dismiss()
        }
        val commit = view.findViewById(R.id.tv_ok) as View
        commit.clickWithTrigger {
            nickname = pendingNickname
            mid = pendingMid
            tv_wechat_name.text = nickname
            tv_wechat_name.setTextColor(
                resources.getColor(R.color.color_666666)
            )
            iv_clear.visibility = View.VISIBLE
            // Links the chosen account to this customer; the reload then refreshes the label from
            // the server.
            UpdateWX(id, mid.toString())
            alertDialog.dismiss()
        }
    }

    /**
     * Unlinks the account for the given customer id, then reloads.
     */
    fun DelWx(cmid: String) {
        viewModel.DelWx(cmid).observe(this, {
            getCustomerInfo()
        })
    }

    /**
     * Deletes one extra email by its server id, then reloads.
     */
    fun DelMail(id: String) {
        viewModel.DelMail(id).observe(this, {
            getCustomerInfo()
        })
    }

    /**
     * Saves the account link for this customer with the chosen mid, then reloads.
     */
    private fun UpdateWX(id: String, mid: String) {
        viewModel.UpdateWX(id, mid, httpLanguage).observe(this, {
            getCustomerInfo()
        })
    }

    /**
     * validPhoneList holds the latest check results; validString collects invalid numbers and is
     * cleared at the start of each check.
     */
    var validPhoneList: List<ValidPhoneBean> = ArrayList()
    var validString: ArrayList<String> = ArrayList()


    /**
     * Checks one number with its code (no "+") and hands the result to valid with the id to save
     * under.
     */
    private fun ValidPhoneList(phonenumber: String, regioncode: String, phoneId: String) {

        val phones = ArrayList<Phone>()
        if (phones.size > 0) {
            phones.clear()
        }
        if (validString.size > 0) {
            validString.clear()
        }

        // The request always carries exactly this one phone.
        val phone = Phone()
        phone.phone = phonenumber
        phone.regioncode = regioncode
        phones.add(phone)


        if (phones.isEmpty()) {
            ToastUtils.showShort("电话不能为空")
            return
        }
        val postBodyBean = PostBodyBean()
        postBodyBean.cmid = mid.toString()
        postBodyBean.language = httpLanguage
        postBodyBean.phonelist = phones

        val gson = Gson()
        val jsonBody = gson.toJson(postBodyBean)
        LogUtils.customLog("验证条件:$jsonBody")
        val body: RequestBody? =
            jsonBody.toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        viewModel.ValidPhoneList(body!!).observe(this, {
            validPhoneList = it
            valid(phoneId)
        })

    }

    /**
     * Acts on each result by its valid flag. 0 adds "regioncode-phone" (e.g. "86-13800000000") to
     * validString and opens a tips dialog. 1 saves the number under phoneId, which is "0" for a
     * new row. Any other flag value is ignored.
     */
    private fun valid(phoneId: String) {
        // Each invalid result opens a tip dialog, and each of these dialogs shows validString[0],
        // the first invalid number of this round.
        for (i in validPhoneList.indices) {
            if (validPhoneList[i].valid == 0) {
                validString.add("${validPhoneList[i].regioncode}-${validPhoneList[i].phone}")
                phoneAddedTips(getString(R.string.string_phone_valid_left) + validString[0] + getString(R.string.string_phone_valid_right))

            } else if (validPhoneList[i].valid == 1) {
                UpdatePhone(validPhoneList[i].phone, validPhoneList[i].regioncode, phoneId)
            }
        }

    }

    /**
     * Shows the given text in a dialog that only its OK button closes.
     */
    private fun phoneAddedTips(tips: String) {
        val v: View =
            LayoutInflater.from(this).inflate(R.layout.dialog_phone_added_tips_layout, null)
        val tv_tips = v.findViewById(R.id.tv_tips) as TextView
        tv_tips.text = tips

        val alertDialogBuilder = AlertDialog.Builder(this)
        alertDialogBuilder.setView(v)
        val alertDialog = alertDialogBuilder.create()
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setCancelable(false)
        alertDialog.show()
        alertDialog.window!!.setBackgroundDrawableResource(
            android.R.color.transparent
        )

        val commit = v.findViewById(R.id.tv_ok) as View
        commit.clickWithTrigger {
            alertDialog.dismiss()
        }
    }

}
