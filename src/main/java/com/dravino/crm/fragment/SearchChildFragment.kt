/*
 * Shows paged message search results, lets the user select one row and returns it to
 * SearchActivity on confirm. Search stores the query text and type, then observes the view model's
 * result for the current page: page 1 replaces the list or shows the empty view, and later pages
 * append. Pull-to-refresh resets page to 1, and load-more advances it, then both repeat Search
 * with the stored text and type. A page shorter than perPage ends load-more.
 */
package com.dravino.crm.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravino.crm.R
import com.dravino.crm.activity.SearchActivity
import com.dravino.crm.adapter.MsgSearchListAdapter
import com.dravino.crm.clickWithTrigger
import com.dravino.crm.viewmodel.MessageViewModel
import com.dravino.library_component_base.base.BaseLazyFragment
import com.dravino.library_network.bean.MsgSearchBean
import kotlinx.android.synthetic.main.fragment_search_child.*

class SearchChildFragment : BaseLazyFragment<MessageViewModel>() {
    // Set true on load-more and false on refresh; no code here reads it.
    var isLoad: Boolean = false
    private val messageListAdapter: MsgSearchListAdapter by lazy { MsgSearchListAdapter() }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_search_child
    }

    override fun initView(savedInstanceState: Bundle?) {
        Log.e("xxx","SearchChildFragment---")
        with(recycler_view) {
            layoutManager = LinearLayoutManager(activity)
            adapter = messageListAdapter.apply {
                with(messageListAdapter) {
                    animationEnable = true
                    with(loadMoreModule) {
                        isEnableLoadMore = true
                        isEnableLoadMoreIfNotFullPage = false
                        // `type` here is the adapter's type, `text` the fragment's
                        setOnLoadMoreListener {
                            isLoad = true
                            // Advanced before Search, so the observer treats the result as an
                            // extra page to append, e.g. page 2 after page 1.
                            page+=1
                            Search(text,type)
                        }
                    }
                }
                // Both click paths record the selection through setIndex, which the confirm button
                // later reads back as mIndex.
                setOnItemClickListener { adapter, view, i ->
                    messageListAdapter.setIndex(i)
                }
            }
        }
        messageListAdapter.OnRecyleViewLineItemClick = { view, i ->
            messageListAdapter.setIndex(i)
        }
        swipe_refresh.setOnRefreshListener {
            // Back to 1 so the observer replaces the list instead of appending to it.
            page = 1
            isLoad = false
            swipe_refresh.isRefreshing = true
            Search(text,type)
        }
        tv_confirm.clickWithTrigger {
            // An mIndex of -1 means no row is selected, so confirm does nothing.
            if (messageListAdapter.mIndex!=-1){
                (activity as SearchActivity).setDataResult(messageListAdapter.getItem(messageListAdapter.mIndex))
            }
        }
    }

    var type : Int = 1
    var text : String = ""
    // perPage is both the request size and the threshold for detecting the last page.
    var page: Int = 1
    var perPage: Int = 20

    fun Search(text: String, type: Int) {
        this.type = type
        this.text = text
        Log.e("xxx","index===="+type)
        // Stops the spinner started by pull-to-refresh before the new request is observed.
        if (swipe_refresh.isRefreshing) {
            swipe_refresh.isRefreshing = false
        }
        messageListAdapter.setHomeType(type)
        // Each call registers a new Observer, owned by this fragment, on the data that
        // viewModel.Search returns.
        viewModel
            .Search(text,httpLanguage,page,perPage,"1",type.toString()).observe(this, Observer { it ->
                if (page == 1) {
                    if (it.isNotEmpty()) {
                        empty_view.visibility = View.GONE
                        swipe_refresh.visibility = View.VISIBLE
                        ll_bottom.visibility = View.VISIBLE
                        messageListAdapter.setNewData(it as MutableList<MsgSearchBean>)
                    } else {
                        empty_view.visibility = View.VISIBLE
                        swipe_refresh.visibility = View.GONE
                        ll_bottom.visibility = View.GONE
                    }
                } else {
                    if (it.isNotEmpty()) {
                        messageListAdapter.addData(it)
                    }
                }
                // With perPage 20, a result of 13 rows calls loadMoreEnd and stops further paging,
                // while 20 rows calls loadMoreComplete and allows the next page.
                if(it.size<perPage){
                    messageListAdapter.loadMoreModule.loadMoreEnd()
                }else{
                    messageListAdapter.loadMoreModule.loadMoreComplete()
                }
            })
    }
    companion object {

        private const val ARG_SECTION_NUMBER = "section_number"

        @JvmStatic
        fun newInstance(sectionNumber: Int): SearchChildFragment {
            return SearchChildFragment().apply {
                // The section number is stored under ARG_SECTION_NUMBER; no code here reads it
                // back.
                arguments = Bundle().apply {
                    putInt(ARG_SECTION_NUMBER, sectionNumber)
                }
            }
        }
    }
}
