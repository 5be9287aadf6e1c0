/*
 * Shows a paged, searchable list of open houses in a lazily loaded fragment. initView wires the
 * adapter, load-more, pull-to-refresh, the search box and EventBus, and lazyLoadData sends the
 * first request. Every request goes through Mylist to the view model using the shared search, page
 * and perPage fields. The observer registered in initData reads page to decide whether a result
 * replaces or extends the list. A delete event on the bus triggers another request.
 */
package com.dravino.crm.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dravino.crm.R
import com.dravino.crm.activity.OpenHouseDetailActivity
import com.dravino.crm.adapter.OpenHouseListAdapter
import com.dravino.crm.event.BusEntity
import com.dravino.crm.event.EventBusState
import com.dravino.crm.viewmodel.OpenHouseViewModel
import com.dravino.library_component_base.base.BaseLazyFragment
import com.dravino.library_network.bean.OpenHouseListBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OpenHouseFragment : BaseLazyFragment<OpenHouseViewModel>() {

    private var isLoad: Boolean = false
    var search = ""
    /**
     * One-based page index: reset to 1 by refresh and search, incremented by load-more, and read
     * by the observer to choose between replacing and appending.
     */
    var page = 1
    var perPage = 10
    var isShowloading = true//请求网络时是否显示loading动画
    override fun getLayoutResId() = R.layout.fragment_openhouse
    private val openHouseListAdapter: OpenHouseListAdapter by lazy {
        OpenHouseListAdapter()
    }

    override fun initView(savedInstanceState: Bundle?) {

        // EventBus throws if the same subscriber is registered twice, so this guard lets initView
        // run again safely.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        requireView().findViewById<RecyclerView>(R.id.recycler_view)
            .apply {
                layoutManager = LinearLayoutManager(requireActivity())
                adapter = this@OpenHouseFragment.openHouseListAdapter
            }
        openHouseListAdapter.apply {
            // Attaches the result observer once the views exist, so the response to lazyLoadData
            // reaches this adapter.
            initData()
            animationEnable = true
            loadMoreModule.isEnableLoadMore = true
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            loadMoreModule.setOnLoadMoreListener(object :
                OnLoadMoreListener {
                override fun onLoadMore() {
                    isLoad = true
                    // The page is incremented before the request, so the observer sees page
                    // greater than 1 and appends the results.
                    page++
                    Mylist()
                }
            })
        }

        openHouseListAdapter.setOnItemClickListener { _, _, position ->
            val openHouseListBean: OpenHouseListBean = openHouseListAdapter.data[position]
            val ohid = openHouseListBean.ohid
            val mIntent = Intent(requireActivity(), OpenHouseDetailActivity::class.java).apply {
                putExtra("id",ohid)
            }
            startActivity(mIntent)
        }

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener(object: SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                isLoad = false
                page = 1
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = true
                // initData runs right after the request is sent, so it clears the refresh
                // indicator immediately and re-attaches the observer.
                Mylist()
                initData()
            }
        })

        requireView().findViewById<AppCompatEditText>(R.id.edit_search).addTextChangedListener(object :
            TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // The trimmed text is sent from the first page with perPage.
                search = s.toString().trim()
                isLoad = false
                // Each text change restarts at page 1, so the observer replaces the list rather
                // than appending to it.
                page = 1
                Mylist()
            }
            override fun afterTextChanged(s: Editable?) {

            }
        })
    }
    override fun lazyLoadData() {
        Mylist()
    }

    private fun Mylist() {
        // The page numbers are sent as strings, and httpLanguage comes from the base fragment.
        viewModel.MyList(isShowloading, search, page.toString(), perPage.toString(), httpLanguage)
        // Only the first request shows the loading animation.
        isShowloading = false
    }

    fun initData() {

        if (requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing){
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
        }

        // Removing this owner's observers first keeps repeated calls from refresh from stacking
        // observers that would each handle the same emission.
        viewModel.openHouseList.removeObservers(this)
        viewModel.openHouseList.observe(this, object : Observer<List<OpenHouseListBean>> {
            override fun onChanged(it: List<OpenHouseListBean>) {

                if (it.isNotEmpty()) {
                        if (page == 1){
                            // The cast requires the emitted list to be a MutableList, and
                            // setNewInstance then uses it as the adapter's data.
                            openHouseListAdapter.setNewInstance(it as MutableList<OpenHouseListBean>)
                        }else{
                            openHouseListAdapter.addData(it)
                        }

                        // A short page marks the end: with perPage 10, a result of 7 items ends
                        // load-more, while 10 items allows another page.
                        if (it.size<perPage) {
                            openHouseListAdapter.loadMoreModule.loadMoreEnd()
                        } else {
                            openHouseListAdapter.loadMoreModule.loadMoreComplete()
                        }

                } else {
                    // An empty later page only ends load-more and keeps the loaded rows. An empty
                    // first page clears the list and shows the empty layout.
                    if (openHouseListAdapter.data.isNotEmpty() && page > 1) {
                        openHouseListAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        openHouseListAdapter.replaceData(it)
                        openHouseListAdapter.setEmptyView(R.layout.layout_empty_view)
                    }
                }
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun BusMain(bus: BusEntity) {

        // The reload uses the current page, so after load-more the observer appends the result
        // instead of replacing the list.
        if (bus.type == EventBusState.DELETE_OPENHOUSE){
            Mylist()

        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the registration made in initView.
        EventBus.getDefault().unregister(this)
    }
}
