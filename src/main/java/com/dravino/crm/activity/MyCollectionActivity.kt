/*
 * Shows the user's collected message templates as a paged list, loading pages of perPage items
 * through MessageViewModel.CollectList. initData issues the request for the current page, and its
 * observer either replaces the list (page 1) or appends to it, then tells the load-more module
 * whether more pages may exist. Scrolling to the end increments page and calls initData again.
 * Pull-to-refresh and collection toggles go through refreshData, which resets page to 1 first.
 * Tapping a row opens CreateMessageActivity with that template's fields.
 */
package com.dravino.crm.activity

import android.content.Intent
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dravino.crm.R
import com.dravino.crm.adapter.MessageListAdapter
import com.dravino.crm.clickWithTrigger
import com.dravino.crm.viewmodel.MessageViewModel
import com.dravino.library_component_base.base.KotlinViewModelBaseActivity
import com.dravino.library_component_base.utils.KotlinXActivityUtils
import com.dravino.library_network.bean.TemplateListBean

class MyCollectionActivity : KotlinViewModelBaseActivity<MessageViewModel>() {
    var isLoad = false
    private val messageListAdapter: MessageListAdapter by lazy {
        MessageListAdapter()
    }
    var page: Int = 1
    var perPage: Int = 10
    /**
     * Passed to CollectList so that only the first request asks for a loading indicator; the first
     * response sets it to false for all later pages and refreshes.
     */
    var isShowLoading = true
    override fun getLayoutResId(): Int = R.layout.activity_my_collection_layout

    override fun initData() {
        // send request for collection list
        val refreshLayout = findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        // Any refresh spinner is cleared as soon as the request is issued, not when its response
        // arrives.
        if (refreshLayout.isRefreshing){
            refreshLayout.isRefreshing = false
        }
        viewModel.CollectList(isShowLoading,httpLanguage,page,perPage).observe(this, Observer {
            isShowLoading = false
            if (!it.isNullOrEmpty()){
                if (page == 1){
                    messageListAdapter.setNewData(it as MutableList<TemplateListBean>)
                }else{
                    messageListAdapter.addData(it!!)
                }
                // A short page means there is nothing more to fetch: with perPage 10, a page of 7
                // items ends load-more, while exactly 10 lets the next scroll request page + 1.
                if (it.size < perPage){
                    messageListAdapter.loadMoreModule.loadMoreEnd(false)
                }else{
                    messageListAdapter.loadMoreModule.loadMoreComplete()
                }
            }else{
                // An empty response on the first page, or while nothing is shown yet, clears the
                // list and shows the empty layout; on later pages it only stops load-more.
                if (messageListAdapter.data.isNullOrEmpty() || page <= 1){
                    messageListAdapter.replaceData(arrayListOf())
                    messageListAdapter.setEmptyView(R.layout.layout_empty_view)
                }else{
                    messageListAdapter.loadMoreModule.loadMoreEnd(false)
                }
            }
        })
    }

    override fun initView() {

        // back
        findViewById<ImageView>(R.id.iv_crm_white_back).clickWithTrigger {
            KotlinXActivityUtils.getInstance().popActivity(this@MyCollectionActivity)
        }

        // message list
        val messageRecyclerView: RecyclerView = findViewById(R.id.recycler_view)
        messageRecyclerView.layoutManager = LinearLayoutManager(this)
        messageRecyclerView.adapter = messageListAdapter
        messageListAdapter.animationEnable = true
        messageListAdapter.loadMoreModule.isEnableLoadMore = true
        // Load-more does not fire when the first page does not fill the screen.
        messageListAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        messageListAdapter.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener{
            override fun onLoadMore() {
                isLoad = true
                page+=1
                initData()
            }

        })

        // click list item
        messageListAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.data[position] as TemplateListBean
            val intent = Intent(this, CreateMessageActivity::class.java)
            intent.putExtra("picurl", item.picurl)
            intent.putExtra("typename", item.typename)
            intent.putExtra("comments", item.comments)
            intent.putExtra("mtid", item.mtid)
            startActivity(intent)
        }

        // toggle collection of the item
        messageListAdapter.onRecyleViewLineItemClick = { view, position ->
            val item = messageListAdapter.getItem(position)
            viewModel.CollectTemplate(httpLanguage, item.mtid).observe(this, Observer {
                // refresh list after collection change
                refreshData()
            })
        }

        // refresh
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener { refreshData() }

    }

    /**
     * Reloads from the first page so the list reflects the changed collection; the page-1 branch
     * in initData replaces the data rather than appending to it.
     */
    private fun refreshData() {
        page = 1
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = true
        initData()
    }
}
