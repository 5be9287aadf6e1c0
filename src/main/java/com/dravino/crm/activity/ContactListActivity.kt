/*
 * Screen that loads the phone's contacts and shows them for adding as customers. initData reads
 * them through readContacts and posts them with the stored agent id. It turns each returned client
 * into a ContactEntity kept in contacts, and showList builds the adapter for the current mode. In
 * batch mode, the select-all box writes isChecked on the entities, contactChange writes the box
 * back, and addList posts the chosen entries and then closes the screen. batchAddListAdapter
 * exists only after batch mode has been shown once.
 */
package com.dravino.crm.activity

import android.provider.ContactsContract
import android.view.View
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.dravino.crm.R
import com.dravino.crm.adapter.BatchAddListAdapter
import com.dravino.crm.adapter.ContactListAdapter
import com.dravino.crm.bean.ContactEntity
import com.dravino.crm.clickWithTrigger
import com.dravino.crm.event.BusEntity
import com.dravino.crm.event.EventBusState
import com.dravino.crm.viewmodel.CustomerViewModel
import com.dravino.library_component_base.base.KotlinViewModelBaseActivity
import com.dravino.library_component_base.utils.KotlinXActivityUtils
import com.dravino.library_network.bean.ContactListBean
import com.dravino.library_network.utils.SharePreferenceUtils
import com.google.gson.Gson
import kotlinx.android.synthetic.main.activity_contact_list.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus

/**
 * The phone's contacts, A–Z, to add as customers: one by one (ContactListAdapter, each opens AddCustomerActivity)
 * or several at once (BatchAddListAdapter, AddList). The server tells which contacts already are customers and
 * gives each phone its region code; the "customers" extra ("regioncode+phone-name") names those customers.
 */
class ContactListActivity : KotlinViewModelBaseActivity<CustomerViewModel>(), BatchAddListAdapter.ContactSelectListener {

    /**
     * This list stays empty until the server replies. Each showList hands these same entity
     * objects to its new adapter, and the activity never resets their isChecked.
     */
    private var contacts = listOf<ContactEntity>()
    private lateinit var batchAddListAdapter: BatchAddListAdapter
    private var isBatch = false

    override fun getLayoutResId() = R.layout.activity_contact_list

    override fun initView() {
        iv_crm_white_back.clickWithTrigger {
            KotlinXActivityUtils.getInstance().popActivity(this)
        }
        tv_batch.clickWithTrigger {
            // Each switch rebuilds the adapter, so entering batch mode again makes a new
            // BatchAddListAdapter.
            isBatch = !isBatch
            showList()
        }
        checkbox_all.clickWithTrigger {
            // A CheckBox has already toggled when its click listener runs, so every contact takes
            // the box's new state.
            contacts.forEach { it.isChecked = checkbox_all.isChecked }
            batchAddListAdapter.notifyDataSetChanged()
        }
        tv_add_all.clickWithTrigger {
            addList()
        }
    }

    override fun initData() {
        showLoading()
        val body = Gson().toJson(ContactListBean(SharePreferenceUtils.getKeyString(this, "agentid"), readContacts()))
        viewModel.GetMobileClientStatus(mHolder!!, false, RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), body))
            .observe(this, Observer { bean ->
                val customers = intent.getStringArrayListExtra("customers") ?: arrayListOf()
                contacts = bean.clients.map { client ->
                    ContactEntity().apply {
                        name = client.name
                        phonelist = client.phonelist
                        emaillist = client.emaillist
                        isAdded = client.valid == 1
                        // Keys end in "-" so that a shorter number cannot prefix-match a longer
                        // one. For example, regioncode "1" with phone "2345" gives "12345-", which
                        // matches "12345-Shop A" and sets customerName to "Shop A". Phone "234"
                        // gives "1234-", which does not match it. The first matching entry wins,
                        // and with no match the client's own name stays.
                        val keys = client.phonelist.map { it.regioncode + it.phone + "-" }
                        customerName = customers.firstOrNull { c -> keys.any { c.startsWith(it) } }?.substringAfter("-") ?: client.name
                    }
                }
                showList()
            })
    }

    /**
     * The contacts with their phones and e-mails, as the contacts provider holds them.
     */
    private fun readContacts(): List<ContactListBean.Client> {
        // Keyed by CONTACT_ID and kept in first-seen order, so a contact with several numbers
        // becomes one entry holding all its phones.
        val names = LinkedHashMap<String, String>()
        val phones = HashMap<String, MutableList<ContactListBean.Client.Phonelist>>()
        val mails = HashMap<String, MutableList<ContactListBean.Client.Emaillist>>()
        // The null projection and selection read every column of every phone row. A null cursor is
        // skipped, and use closes the cursor.
        contentResolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, null, null, null)?.use { c ->
            while (c.moveToNext()) {
                val id = c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.CONTACT_ID))
                names[id] = c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
                phones.getOrPut(id) { mutableListOf() }.add(ContactListBean.Client.Phonelist(
                    c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.NUMBER)), "", 0))
            }
        }
        contentResolver.query(ContactsContract.CommonDataKinds.Email.CONTENT_URI, null, null, null, null)?.use { c ->
            while (c.moveToNext()) {
                val id = c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Email.CONTACT_ID))
                mails.getOrPut(id) { mutableListOf() }.add(ContactListBean.Client.Emaillist(
                    c.getString(c.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Email.ADDRESS))))
            }
        }
        // Only ids seen among phone rows are sent, so contacts with an e-mail but no phone are
        // dropped. getValue always finds a list because names and phones are filled in the same
        // loop.
        return names.map { (id, name) -> ContactListBean.Client(mails[id] ?: listOf(), name, phones.getValue(id), 0) }
    }

    private fun showList() {
        tv_batch.text = getString(if (isBatch) R.string.string_cancel else R.string.string_batch_add)
        ll_batch.visibility = if (isBatch) View.VISIBLE else View.GONE
        if (isBatch) {
            batchAddListAdapter = BatchAddListAdapter(this, contacts)
            batchAddListAdapter.contactSelectListener = this
            index_sticky_view.adapter = batchAddListAdapter
        } else {
            index_sticky_view.adapter = ContactListAdapter(this, contacts)
        }
    }

    override fun contactChange() {
        // The select-all box follows whatever the adapter's getContact returns whenever the
        // adapter calls contactChange.
        checkbox_all.isChecked = batchAddListAdapter.getContact()
    }

    private fun addList() {
        val chosen = batchAddListAdapter.batchUserList
        // With nothing chosen, the screen only shows a toast and sends no request.
        if (chosen.isEmpty()) {
            ToastUtils.showShort(getString(R.string.string_select_contact))
            return
        }
        val clients = chosen.map { ContactListBean.Client(it.emaillist, it.name, it.phonelist, 1) }
        val body = Gson().toJson(ContactListBean("", clients))
        viewModel.AddList(mHolder!!, true, RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), body))
            .observe(this, Observer {
                // On success, the toast shows first, then CUSTOMER_ADD_SUCCESS is posted to
                // EventBus subscribers, and then this screen is popped.
                ToastUtils.showShort(getString(R.string.string_batch_add_done))
                EventBus.getDefault().post(BusEntity(EventBusState.CUSTOMER_ADD_SUCCESS))
                KotlinXActivityUtils.getInstance().popActivity(this)
            })
    }
}
