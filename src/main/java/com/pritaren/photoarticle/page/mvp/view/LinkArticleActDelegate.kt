/*
 * Drives a paged list of articles to link, with a divider between rows, pull-to-refresh and
 * load-more on refreshLayout, and a progress bar. The outer code replaces the rows through
 * setArticle after a refresh and appends through addArticle after a load-more. It then closes the
 * gesture with finishRefresh or finishLoadMore. An item click passes the entity and its index out,
 * and that click listener is cleared in onDestroy.
 */
package com.pritaren.photoarticle.page.mvp.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pritaren.photoarticle.adapter.LinkArticleAdapter
import com.pritaren.photoarticle.databinding.ActivityLinkArticleBinding
import com.pritaren.photoarticle.entity.LinkArticleEntity
import com.pritaren.photoarticle.page.mvp.contract.LinkArticleActContract
import com.pritaren.photoarticle.widget.ItemLineDecoration
import com.kymjs.themvp.view.AppDelegate

import javax.inject.Inject

class LinkArticleActDelegate @Inject constructor() : AppDelegate<ActivityLinkArticleBinding>(),
    LinkArticleActContract.Delegate {

    /////////////////////////////////////
    //<editor-fold desc="变量">
    /////////////////////////////////////

    private val mAdapter = LinkArticleAdapter()

    /**
     * Made on first use in initWidget; the !! throws if no activity is attached.
     */
    private val mItemLineDecoration by lazy {
        ItemLineDecoration(getActivity()!!,1f,0,10f,30f)
    }

    /////////////////////////////////////
    //</editor-fold>

    /////////////////////////////////////
    //<editor-fold desc="初始化">
    /////////////////////////////////////

    override fun initWidget() {
        super.initWidget()
        viewBinding.apply {
            listArticle.addItemDecoration(mItemLineDecoration)
            listArticle.apply {
                layoutManager = LinearLayoutManager(getActivity())
                adapter = mAdapter
            }
        }
    }

    /////////////////////////////////////
    //</editor-fold>

    /////////////////////////////////////
    //<editor-fold desc="接口函数">
    /////////////////////////////////////

    override fun setOnLeftClickListener(listener: () -> Unit) {
        viewBinding.titleView.setOnLeftClickListener(listener)
    }

    override fun setOnSelectItemListener(listener: (entity: LinkArticleEntity, index: Int) -> Unit) {
        // The adapter calls the listener with the tapped entity and its position.
        mAdapter.setOnItemClickListener(listener)
    }

    override fun setArticle(list: List<LinkArticleEntity>) {
        // Replaces all rows, which fits a refresh or first load.
        mAdapter.data.clear()
        mAdapter.data.addAll(list)
        mAdapter.notifyDataSetChanged()
    }

    override fun addArticle(list: List<LinkArticleEntity>) {
        // The old size is where the new rows begin. Example: with 20 rows and 10 new ones, rows 20
        // to 29 are announced, so existing rows are not rebound. An empty list announces nothing.
        val start = mAdapter.data.size
        mAdapter.data.addAll(list)
        mAdapter.notifyItemRangeInserted(start, list.size)
    }

    override fun setOnRefreshListener(onRefreshListener: () -> Unit) {
        viewBinding.refreshLayout.setOnRefreshListener { onRefreshListener() }
    }

    override fun setOnLoadMoreListener(onLoadMoreListener: () -> Unit) {
        viewBinding.refreshLayout.setOnLoadMoreListener { onLoadMoreListener() }
    }

    override fun finishRefresh(success: Boolean, empty: Boolean) {
        viewBinding.refreshLayout.finishRefresh(success,empty)
    }

    override fun finishLoadMore(success: Boolean, noMoreData: Boolean) {
        // The no-more-data footer shows only on a successful load with nothing left. A failed load
        // reports failure and ignores noMoreData.
        if(success&&noMoreData) viewBinding.refreshLayout.finishLoadMoreWithNoMoreData() else viewBinding.refreshLayout.finishLoadMore(success)
    }

    override fun hideLoading() {
        viewBinding.progressBar.visibility = View.GONE
    }

    override fun showLoading() {
        viewBinding.progressBar.visibility = View.VISIBLE
    }

    /////////////////////////////////////
    //</editor-fold>

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ActivityLinkArticleBinding {
        return ActivityLinkArticleBinding.inflate(inflater, container, false)
    }

    override fun onDestroy() {
        // The cast picks the overload taking an OnItemClickListener, which makes the null
        // unambiguous. Clearing the listener keeps the adapter from holding the outer lambda after
        // destroy.
        mAdapter.setOnItemClickListener(null as OnItemClickListener?)
        super.onDestroy()
    }

}
