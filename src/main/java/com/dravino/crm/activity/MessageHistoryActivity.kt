/*
 * Shows a paged list of message history entries loaded through MessageViewModel.MsgList. The
 * fields page, perPage and isLoad hold the paging state. Swipe-to-refresh and a successful return
 * from the detail screen reset to page 1, while load-more advances page, and all three then call
 * initData. initData replaces the list for page 1, appends for later pages, and tells the
 * load-more module whether more may follow. Rows open HistoryDetailsActivity for a result, or
 * CreateMessageActivity prefilled from the entry.
 */
package com.dravino.crm.activity

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dravino.crm.R
import com.dravino.crm.adapter.MessageHistoryListAdapter
import com.dravino.crm.clickWithTrigger
import com.dravino.crm.viewmodel.MessageViewModel
import com.dravino.library_component_base.base.KotlinViewModelBaseActivity
import com.dravino.library_component_base.utils.KotlinXActivityUtils
import com.dravino.library_network.bean.MsgHistoryBean
import kotlinx.android.synthetic.main.activity_message_history_layout.*

class MessageHistoryActivity : KotlinViewModelBaseActivity<MessageViewModel>() {
    val messageHistoryListAdapter by lazy { MessageHistoryListAdapter() }
    // Page 1 makes the observer replace the adapter data instead of appending to it.
    var page = 1
    var perPage = 10
    // True when the request comes from load-more and false for refresh or reload; passed unchanged
    // to MsgList.
    var isLoad = false
    override fun getLayoutResId(): Int = R.layout.activity_message_history_layout
    override fun initView() {
        iv_crm_white_back.clickWithTrigger {
            KotlinXActivityUtils.getInstance().popActivity(this@MessageHistoryActivity)
        }
        recycler_view.layoutManager = LinearLayoutManager(this)
        recycler_view.adapter = messageHistoryListAdapter
        messageHistoryListAdapter.run {
            animationEnable = true
            loadMoreModule.isEnableLoadMore = true
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore() {
                    // The page advances before the request, so initData appends because page is
                    // above 1.
                    isLoad = true
                    page += 1
                    initData()
                }
            })
            setOnItemClickListener { adapter, view, position ->
                val bean: MsgHistoryBean = adapter.data[position] as MsgHistoryBean
                val intent = Intent(this@MessageHistoryActivity,
                    HistoryDetailsActivity::class.java)
                intent.putExtra("item", bean)
                // Request code 11 is the one onActivityResult checks before reloading.
                startActivityForResult(intent, 11)
            }
        }
        swipe_refresh.setOnRefreshListener {
            page = 1
            isLoad = false
            swipe_refresh.isRefreshing = true
            initData()
        }

        // Secondary row callback: copies the entry's picture, type name, comments and mtid into
        // extras for CreateMessageActivity.
        messageHistoryListAdapter.onRecyleViewLineItemClick = { view, position ->
            val bean = messageHistoryListAdapter.data[position]
            val intent = Intent(this, CreateMessageActivity::class.java)
            intent.run {
                putExtra("picurl", bean.picurl)
                putExtra("typename", bean.typename)
                putExtra("comments", bean.comments)
                putExtra("mtid", bean.mtid)
            }
            startActivity(intent)
        }
    }

    override fun initData() {
        // The refresh indicator is cleared when the request starts, not when its data arrives.
        if (swipe_refresh.isRefreshing) swipe_refresh.isRefreshing = false
        // Each call observes a new LiveData from MsgList, so every load adds its own observer on
        // this activity.
        viewModel.MsgList(isLoad, page, perPage)
            .observe(this, Observer<List<MsgHistoryBean>> {
                if (it.isNotEmpty()) {
                    if (page == 1)
                        messageHistoryListAdapter.setNewData(it as MutableList<MsgHistoryBean>)
                    else
                        messageHistoryListAdapter.addData(it)
                    // A short page marks the end. With perPage 10, 7 items call loadMoreEnd, while
                    // 10 items call loadMoreComplete so the next page can be requested.
                    if (it.size < perPage)
                        messageHistoryListAdapter.loadMoreModule?.loadMoreEnd()
                    else
                        messageHistoryListAdapter.loadMoreModule?.loadMoreComplete()
                } else {
                    // An empty later page only ends load-more, while an empty first page clears
                    // the list and shows the empty layout.
                    if (messageHistoryListAdapter.data.isNotEmpty() && page > 1) {
                        messageHistoryListAdapter.loadMoreModule?.loadMoreEnd()
                    } else {
                        messageHistoryListAdapter.replaceData(it)
                        messageHistoryListAdapter.setEmptyView(R.layout.layout_empty_view);
                    }
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reload the list when the detail screen reports success
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            // Reloads from page 1 so the result replaces the list.
            page = 1
            isLoad = false
            initData()
        }
    }
}
