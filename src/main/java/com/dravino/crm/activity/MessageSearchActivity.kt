/*
 * Searches message templates and lets the user open or collect them. Nothing loads on start.
 * Pressing Enter in the search field calls getTemplateList, which fetches through
 * MessageViewModel.GetCollectList and replaces the adapter's contents. Tapping a row opens
 * CreateMessageActivity prefilled from the template. The row's secondary callback calls
 * CollectTemplate, then flips the template's local collect flag so the row redraws.
 */
package com.dravino.crm.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravino.crm.R
import com.dravino.crm.adapter.MessageListAdapter
import com.dravino.crm.clickWithTrigger
import com.dravino.crm.viewmodel.MessageViewModel
import com.dravino.library_component_base.base.KotlinViewModelBaseActivity
import com.dravino.library_component_base.utils.KotlinXActivityUtils
import com.dravino.library_network.bean.TemplateListBean
import kotlinx.android.synthetic.main.activity_message_search.*

class MessageSearchActivity : KotlinViewModelBaseActivity<MessageViewModel>() {
    internal val messageListAdapter: MessageListAdapter by lazy { MessageListAdapter() }
    // Passed as the first argument of GetCollectList on every search; nothing in this class
    // changes it.
    var isShowLoading = true
    override fun getLayoutResId(): Int = R.layout.activity_message_search

    override fun initView() {
        tv_cancel_button.clickWithTrigger {
            KotlinXActivityUtils.getInstance().popActivity(this@MessageSearchActivity)
        }
        iv_delete.clickWithTrigger {
            et_search.setText("")
        }
        et_search?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            // The clear icon shows only while the field holds text, and tapping it empties the
            // field, which hides the icon again.
            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()) {
                    iv_delete.visibility = View.VISIBLE
                } else {
                    iv_delete.visibility = View.GONE
                }
            }

        })
        et_search.setOnKeyListener(object : View.OnKeyListener{
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
                // Searching only on key-up means one Enter press sends one request; the key-down
                // event returns false and is passed on.
                if (keyCode == KeyEvent.KEYCODE_ENTER)
                    if (event.action == KeyEvent.ACTION_UP) {
                        getTemplateList(et_search.text.toString())
                        return true
                }
            return false
            }
        })
        recycler_view.layoutManager = LinearLayoutManager(this)
        recycler_view.adapter = messageListAdapter
        messageListAdapter.run {
            animationEnable = true
            loadMoreModule.isEnableLoadMore = true
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            // The template's fields are copied into extras one by one rather than passing the bean
            // itself.
            setOnItemClickListener { adapter, view, position ->
                val bean: TemplateListBean = adapter.data[position] as TemplateListBean
                val intent = Intent(this@MessageSearchActivity,
                    CreateMessageActivity::class.java)
                intent.run {
                    putExtra("picurl", bean.picurl)
                    putExtra("typename", bean.typename)
                    putExtra("comments", bean.comments)
                    putExtra("mtid", bean.mtid)
                }
                startActivity(intent)
            }
        }

        // Toggles the row's collected state once the CollectTemplate call emits.
        messageListAdapter.onRecyleViewLineItemClick = { view, position ->
            val bean = messageListAdapter.getItem(position) as TemplateListBean?
            viewModel.CollectTemplate(httpLanguage, bean!!.mtid).observe(this@MessageSearchActivity,
                Observer<Any?> {
                    // Any emitted value flips the flag whatever it holds: a collect of 1 becomes 0
                    // and any other value becomes 1, then the whole list redraws.
                    if (bean.collect == 1) {
                        bean.collect = 0
                    } else {
                        bean.collect = 1
                    }
                    messageListAdapter.notifyDataSetChanged()
                })
        }

    }

    // Left empty, so the list stays empty until the first search.
    override fun initData() {

    }

    // Every search sends the same fixed numeric arguments with the typed name and replaces the
    // list with the result. An empty result clears the list and shows the empty layout.
    private fun getTemplateList(name: String) {
        viewModel.GetCollectList(isShowLoading, httpLanguage, 1, 20, name, 1, 0, 0).observe(this,
            Observer<List<TemplateListBean>> {
                if (it.isNotEmpty()) {
                    messageListAdapter.setNewData(it as MutableList<TemplateListBean>)
                } else {
                    messageListAdapter.replaceData(it)
                    messageListAdapter.setEmptyView(R.layout.layout_empty_view)
                }
            })
    }
}
