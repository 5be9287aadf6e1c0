/*
 * Drives the goods result list inside one search tab: a list backed by the injected adapter, a
 * pull-to-refresh layout, a state view for empty or error results, and a progress bar. Callers
 * register refresh, load-more and item-click handlers. They report each result back through
 * finishRefresh or finishLoadMore, together with setGoodsList or addGoodsList. Load-more stays off
 * until a refresh reports a non-empty result.
 */
package com.pritaren.photoarticle.page.mvp.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.pritaren.photoarticle.adapter.GoodsAdapter
import com.pritaren.photoarticle.databinding.FragmentGoodsSearchChildBinding
import com.pritaren.photoarticle.entity.GoodsEntity
import com.pritaren.photoarticle.page.mvp.contract.SearchChildContract
import com.kymjs.themvp.view.AppDelegate
import javax.inject.Inject

class SearchChildDelegate @Inject constructor() : AppDelegate<FragmentGoodsSearchChildBinding>(),
    SearchChildContract.Delegate {

    @Inject
    lateinit var mAdapter: GoodsAdapter

    override fun initWidget() {
        super.initWidget()
        viewBinding.listType.layoutManager = LinearLayoutManager(getActivity<Activity>())
        viewBinding.listType.setHasFixedSize(true)
        viewBinding.listType.adapter = mAdapter
        // Load-more starts off and is turned on only by finishRefresh with a non-empty result.
        viewBinding.refreshLayout.setEnableLoadMore(false)
    }

    override fun setOnRefreshListener(onRefreshListener: () -> Unit) {
        viewBinding.refreshLayout.setOnRefreshListener {
            onRefreshListener()
        }
    }

    override fun setOnLoadMoreListener(onLoadMoreListener: () -> Unit) {
        viewBinding.refreshLayout.setOnLoadMoreListener {
            onLoadMoreListener()
        }
    }

    override fun finishRefresh(success: Boolean, empty: Boolean) {
        viewBinding.refreshLayout.setEnableLoadMore(!empty)
        // A success with no items shows the empty state, and any failure shows the error state. A
        // non-empty success hides the state view.
        viewBinding.stateView.visibility = if (success && empty) {
            viewBinding.stateView.empty()
            View.VISIBLE
        } else if (!success) {
            viewBinding.stateView.error()
            View.VISIBLE
        } else {
            View.GONE
        }
        viewBinding.refreshLayout.finishRefresh(success)
    }

    override fun finishLoadMore(success: Boolean, noMoreData: Boolean) {
        // Only a successful page that reports no more data switches the footer to its no-more-data
        // state. Otherwise load-more ends normally or as failed.
        if (success && noMoreData) {
            viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            viewBinding.refreshLayout.finishLoadMore(success)
        }
    }

    override fun setGoodsList(goods: List<GoodsEntity>) {
        mAdapter.data.clear()
        mAdapter.data.addAll(goods)
        mAdapter.notifyDataSetChanged()
    }

    override fun setOnItemClickListener(listener: (position: Int, goods: GoodsEntity) -> Unit) {
        // The item is looked up at click time, so it reflects the list after any replace or
        // append.
        mAdapter.setOnItemClickListener { _, _, position ->
            listener(position, mAdapter.data[position])
        }
    }

    override fun addGoodsList(goods: List<GoodsEntity>) {
        // This is captured before appending. With 20 items and 10 new ones, rows 20 to 29 are
        // announced as inserted and the rest are not redrawn.
        val startPosition= mAdapter.data.size
        mAdapter.data.addAll(goods)
        mAdapter.notifyItemRangeInserted(startPosition, goods.size)
    }

    override fun showLoading() {
        viewBinding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        viewBinding.progressBar.visibility = View.GONE
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentGoodsSearchChildBinding {
        return FragmentGoodsSearchChildBinding.inflate(inflater, container, false)
    }
}
