/*
 * Lets the user pick contacts to receive messages and/or emails, and hands the picks back to the
 * calling screen. initView reads the intent extras and wires the search box, the select-all boxes,
 * the tag grid and the save button. initData then loads the tags and the user list. initData reads
 * mucid, which only initView sets, so it relies on initView running first. Each list result
 * arrives through the viewModel.userList observer, which rebuilds userList and a fresh adapter.
 * Save turns every checked contact into an AddressBean and finishes with RESULT_OK.
 */
package com.dravino.crm.activity

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.dravino.crm.R
import com.dravino.crm.adapter.SelectUserListAdapter
import com.dravino.crm.bean.Contact
import com.dravino.crm.bean.FilterBean
import com.dravino.crm.clickWithTrigger
import com.dravino.crm.view.UserTypeLabelGridLayout
import com.dravino.crm.viewmodel.MessageViewModel
import com.dravino.library_component_base.base.KotlinViewModelBaseActivity
import com.dravino.library_component_base.utils.KotlinXActivityUtils
import com.dravino.library_network.bean.AddressBean
import com.dravino.library_network.bean.PostBodyBean
import com.dravino.library_network.bean.UpUserBean
import com.dravino.library_network.bean.UserTagsBean
import com.dravino.library_network.utils.LogUtils
import kotlinx.android.synthetic.main.activity_select_users_layout.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class SelectUserActivity : KotlinViewModelBaseActivity<MessageViewModel>(),
    SelectUserListAdapter.UserContactChangeListener {

    /**
     * Only the userList observer and the search watcher assign this. The checkbox handlers and
     * messageChange/emailChange read it, so they rely on a list having loaded first.
     */
    lateinit var selectUserListAdapter: SelectUserListAdapter
    var type: Int = 0
    /**
     * Codes of the tags chosen in type_label, sent as the filter in GetUserList. Each tag click
     * replaces the whole list.
     */
    var tgids: MutableList<String> = mutableListOf()
    var isCustom: Boolean = false
    var userTagList = listOf<UserTagsBean>()
    var addList = arrayListOf<AddressBean>()
    /**
     * Stays empty unless the "mucid" extra is present. When empty, no pre-selected users are
     * fetched.
     */
    var mucid = ""
    var userList = arrayListOf<Contact>()
    var messageList = arrayListOf<Contact>()
    var emailList = arrayListOf<Contact>()
    /**
     * Pre-selected users from GetUserListByCheck. Every new adapter gets them through setUserList,
     * but only when the list is non-empty.
     */
    var userCheckList = arrayListOf<UpUserBean>()
    override fun initData() {
        getMyTag()
        // With a mucid, the pre-selection is fetched first, and that call then triggers
        // GetUserList itself.
        if (TextUtils.isEmpty(mucid)) {
            GetUserList()
        } else {
            GetUserListByCheck()
        }

    }

    override fun initView() {
        showLoading()
        iv_crm_white_back.clickWithTrigger {
            KotlinXActivityUtils.getInstance().popActivity(this)
        }
        type = intent.getIntExtra("type", 0)
        isCustom = intent.getBooleanExtra("isCustom", false)
        intent.getStringExtra("mucid")?.apply {
            mucid = this
        }
        edit_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {

            }

            override fun beforeTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {

            }

            override fun onTextChanged(
                p0: CharSequence?,
                p1: Int,
                p2: Int,
                p3: Int
            ) {
                // A non-empty query builds an adapter over a copy of userList filtered by cname,
                // case-sensitive because ignoreCase is false. For example, "An" matches "Anna" but
                // not "anna". The copy holds the same Contact objects, so check flags set while
                // filtering stay on userList. If userList is empty, the current adapter is left as
                // it is.
                p0.toString().let {
                    if (it.isNotEmpty()) {
                        if (userList.isNotEmpty()) {
                            selectUserListAdapter = SelectUserListAdapter(
                                this@SelectUserActivity,
                                ArrayList(userList.filter {
                                    it.user.cname.contains(
                                        p0.toString(),
                                        false
                                    )
                                }),
                                isCustom
                            )
                            selectUserListAdapter.userContactChangeListener = this@SelectUserActivity
                            if (userCheckList.size > 0) {
                                selectUserListAdapter.setUserList(userCheckList)
                            }
                            index_sticky_view.setAdapter(selectUserListAdapter)

                        }
                    } else {
                        // Clearing the query restores the full, unfiltered list.
                        selectUserListAdapter =
                            SelectUserListAdapter(this@SelectUserActivity, userList, isCustom)
                        selectUserListAdapter.userContactChangeListener = this@SelectUserActivity
                        if (userCheckList.size > 0) {
                            selectUserListAdapter.setUserList(userCheckList)
                        }
                        index_sticky_view.setAdapter(selectUserListAdapter)
                    }

                }

            }

        })
        tv_save.clickWithTrigger {

            Log.e("xxx", "userList=" + userList.size)
            // Any contact with at least one flag becomes an AddressBean with 1/0 flags and a
            // trailing 0. For example, email checked only gives (cmid, cname, 1, 0, 0). Contacts
            // with neither flag are skipped.
            userList.forEach {
                val emailCheck = if (it.isEmailCheck) 1 else 0
                val phoneCheck = if (it.isPhoneCheck) 1 else 0
                if (it.isEmailCheck || it.isPhoneCheck) {
                    val bean = AddressBean(
                        it.user.cmid,
                        it.user.cname,
                        emailCheck,
                        phoneCheck,
                        0
                    )
                    addList.add(bean)
                }

            }
            Log.e("xxx", "size=====${addList.size}")
            val intent = Intent()
            val bundle = Bundle()
            // The caller reads the result as a Serializable under the key "addList".
            bundle.putSerializable("addList", addList)
            intent.putExtras(bundle)
            setResult(Activity.RESULT_OK, intent)
            KotlinXActivityUtils.getInstance().popActivity(this)
        }
        // userList is rebuilt from scratch on each emission. Users with phone == 1 or mail == 1
        // are also added to messageList or emailList as separate Contact instances.
        viewModel.userList.observe(this, {

            userList = arrayListOf()
            it.forEach { responseUser ->
                userList.add(Contact(responseUser))
                if (responseUser.phone == 1) {
                    messageList.add(Contact(responseUser))
                }
                if (responseUser.mail == 1) {
                    emailList.add(Contact(responseUser))
                }
            }
            selectUserListAdapter = SelectUserListAdapter(this, userList, isCustom)
            selectUserListAdapter.userContactChangeListener = this
            if (userCheckList.size > 0) {
                selectUserListAdapter.setUserList(userCheckList)
            }
            index_sticky_view.setAdapter(selectUserListAdapter)
        })

        checkbox_all_message.clickWithTrigger {
            // The adapter's pre-selected users are dropped before the bulk change is applied, as
            // messageChange does.
            selectUserListAdapter.setUserList(arrayListOf())
            // isChecked is read inside the click handler and copied to every contact's phone flag,
            // then the whole list is redrawn.
            val check = checkbox_all_message.isChecked
            selectUserListAdapter.setMessage(check)
            userList.forEach {
                it.isPhoneCheck = check
            }
            selectUserListAdapter.notifyDataSetChanged()

        }
        checkbox_all_email.clickWithTrigger {
            selectUserListAdapter.setUserList(arrayListOf())
            val check = checkbox_all_email.isChecked
            selectUserListAdapter.setEmail(check)
            userList.forEach {
                it.isEmailCheck = check
            }
            selectUserListAdapter.notifyDataSetChanged()
        }
        mHolder!!.showLoadSuccess()

        // A tag selection rebuilds tgids from the chosen items' codes and reloads the list. The
        // new users reach the screen through the userList observer.
        type_label.setOnItemClickListener(object : UserTypeLabelGridLayout.OnItemClickListener {
            override fun onItemClick(item: MutableList<FilterBean.TableMode>?) {
                tgids = mutableListOf()
                // A null item list would throw here.
                item!!.forEach {
                    Log.e("xxx", "name===${it.name}")
                    tgids.add(it.code)
                }
                GetUserList()
            }

        })
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_select_users_layout
    }

    /**
     * Adapter callback for a single row toggle. The select-all message box is reset to whatever
     * the adapter's getMessage reports.
     */
    override fun messageChange() {
        selectUserListAdapter.setUserList(arrayListOf())
        checkbox_all_message.isChecked = selectUserListAdapter.getMessage()
    }

    /**
     * Same as messageChange, but for the email flag and checkbox_all_email.
     */
    override fun emailChange() {
        selectUserListAdapter.setUserList(arrayListOf())
        checkbox_all_email.isChecked = selectUserListAdapter.getEmail()
    }

    /**
     * Builds one title-less FilterBean group holding every tag, each starting unselected and
     * carrying its tgid as the code. Multi-select is enabled, so onItemClick can receive several
     * tags.
     */
    private fun getMyTag() {
        val userTagListData = viewModel.GetMyTag()

        userTagListData.observe(this, Observer {
            userTagList = it

            type_label.setMulEnable(true)
            val list = mutableListOf<FilterBean>()
            val tagModes = mutableListOf<FilterBean.TableMode>()
            for (i in userTagList.indices) {
                tagModes.add(
                    FilterBean.TableMode(
                        userTagList[i].name,
                        false,
                        userTagList[i].tgid
                    )
                )
            }
            list.add(FilterBean(
                null, tagModes
            ))
            type_label.setLabelBg(R.drawable.flow_popup)
            type_label.setMultiArea(arrayListOf())
            // The grid is only filled on API 21 and above. Below that, no tags are shown.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                type_label.setGridData(list)
            }

        })
    }

    /**
     * The pre-selected users are appended before GetUserList runs, so the adapter built from that
     * result already sees them.
     */
    private fun GetUserListByCheck() {
        viewModel.GetUserListByCheck(mucid).observe(this, Observer {
            userCheckList.addAll(it)
            GetUserList()
        })
    }

    /**
     * Posts the language and the current tgids as a JSON body. An empty tgids list sends no tag
     * filter. This method returns nothing; the result lands in viewModel.userList.
     */
    private fun GetUserList() {
        val bodyBean = PostBodyBean()
        bodyBean.language = httpLanguage
        bodyBean.tgids = tgids
        val json = Gson().toJson(bodyBean)
        LogUtils.customLog("筛选条件:$json")
        val body: RequestBody =
            RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), json)
        viewModel.GetUserList(body)
    }
}
