/*
 * Shows a paged list of record entries for the customer id passed in the launching intent.
 * initView wires the back button, the list, load-more and pull-to-refresh, and initData loads the
 * first page. Each load posts a JSON body built from the id, language, page and page size. The
 * observer then replaces or appends adapter data depending on the page. The shared page field
 * drives this: load-more increments it before fetching, and refresh resets it to 1.
 */
package com.dravino.crm.activity

import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.dravino.crm.R
import com.dravino.crm.adapter.CustomerStatusListAdapter
import com.dravino.crm.clickWithTrigger
import com.dravino.crm.viewmodel.CustomerViewModel
import com.dravino.library_component_base.base.KotlinViewModelBaseActivity
import com.dravino.library_component_base.utils.KotlinXActivityUtils
import com.dravino.library_network.bean.CustomerRecordBean
import com.dravino.library_network.bean.PostBodyBean
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class AllStatusActivity: KotlinViewModelBaseActivity<CustomerViewModel>() {
    /**
     * 布局
     */
    override fun getLayoutResId(): Int = R.layout.activity_all_status_layout

    var id = ""
    var perPage = 30
    var page = 1
    private val customerStatusListAdapter: CustomerStatusListAdapter by lazy {
        CustomerStatusListAdapter()
    }

    override fun initView() {
        // The launching intent must carry an "id" string extra; if it is missing, the cast fails.
        id = intent.getStringExtra("id") as String
        showLoading()
        findViewById<ImageView>(R.id.iv_crm_white_back).clickWithTrigger {
            KotlinXActivityUtils.getInstance().popActivity(this@AllStatusActivity)
        }

        findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(this@AllStatusActivity)
            adapter = customerStatusListAdapter
        }
        customerStatusListAdapter.apply {
            animationEnable = true
            loadMoreModule.isEnableLoadMore = true
            // Load-more does not fire when the first page does not fill the screen.
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            loadMoreModule.setOnLoadMoreListener {
                page++
                GetRecord()
            }
        }
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener {
            page = 1
            GetRecord()
        }
        // The content state is shown right away, and the list fills in when the request returns.
        mHolder!!.showLoadSuccess()
    }

    override fun initData() {
        GetRecord()
    }

    private fun GetRecord() {
        val postBodyBean = PostBodyBean()
        postBodyBean.cmid = id
        postBodyBean.language = httpLanguage
        postBodyBean.page = page
        postBodyBean.perPage = perPage
        val json = Gson().toJson(postBodyBean)
        // The body is sent as UTF-8 JSON.
        val body = RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), json)
        viewModel.GetRecord(body).observe(this, Observer {
            // Ends the pull-to-refresh spinner whichever action started this load.
            if (findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing) {
                findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
            }
            if (it.isNotEmpty()) {
                if (page == 1) {
                    // Page 1 replaces all items, so a refresh drops any pages appended earlier.
                    customerStatusListAdapter.setNewData(it as MutableList<CustomerRecordBean>)
                } else {
                    customerStatusListAdapter.addData(it)
                }
                // With perPage 30, a page of 12 items ends loading so no further page is
                // requested, while a full page of 30 lets the next load-more fire.
                if (it.size < perPage) {
                    customerStatusListAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    customerStatusListAdapter.loadMoreModule.loadMoreComplete()
                }
            } else {
                // An empty later page ends loading; an empty first page empties the adapter and
                // shows the empty layout.
                if (page > 1) {
                    customerStatusListAdapter.loadMoreModule.loadMoreEnd()
                } else {
                    customerStatusListAdapter.replaceData(it)
                    customerStatusListAdapter.setEmptyView(R.layout.layout_empty_view)
                }
            }
        })
    }
}
