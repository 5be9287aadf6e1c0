/*
 * Serves as the view side of the demo screen. It inflates ActivityDemoBinding, shows DemoEntity
 * names in a vertical list, and forwards title-bar, pull-to-refresh and load-more events to
 * lambdas the caller registers. The caller replaces rows through setDemoList or appends them
 * through addDemoList, then ends the refresh or load-more state with finishRefresh or
 * finishLoadMore.
 */
package com.pritaren.photoarticle.page.mvp.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kymjs.themvp.view.AppDelegate
import com.pritaren.photoarticle.databinding.ActivityDemoBinding
import com.pritaren.photoarticle.entity.DemoEntity
import com.pritaren.photoarticle.page.mvp.contract.DemoActContract
import javax.inject.Inject

class DemoActDelegate @Inject constructor() : AppDelegate<ActivityDemoBinding>(), DemoActContract.Delegate {

    /**
     * One adapter for the delegate's whole life; each row uses the platform's one-line list item
     * and shows only the entity's name.
     */
    private val mAdapter = object : BaseQuickAdapter<DemoEntity, BaseViewHolder>(android.R.layout.simple_list_item_1) {
        override fun convert(holder: BaseViewHolder, item: DemoEntity) {
            holder.setText(android.R.id.text1, item.name)
        }
    }

    /**
     * The binding exists only from here on, so the layout manager and adapter are attached now
     * rather than at construction.
     */
    override fun initWidget() {
        super.initWidget()
        viewBinding.listType.layoutManager = LinearLayoutManager(getActivity<Activity>())
        viewBinding.listType.adapter = mAdapter
    }

    override fun setDemo(title: String?) {
        viewBinding.titleView.setTextCenterText(title)
    }

    override fun setOnLeftClickListener(listener: () -> Unit) {
        viewBinding.titleView.setOnLeftClickListener(listener)
    }

    override fun setOnRefreshListener(onRefreshListener: () -> Unit) {
        viewBinding.refreshLayout.setOnRefreshListener { onRefreshListener() }
    }

    override fun setOnLoadMoreListener(onLoadMoreListener: () -> Unit) {
        viewBinding.refreshLayout.setOnLoadMoreListener { onLoadMoreListener() }
    }

    override fun setDemoList(list: List<DemoEntity>) {
        mAdapter.setList(list)
    }

    override fun addDemoList(list: List<DemoEntity>) {
        mAdapter.addData(list)
    }

    override fun finishRefresh(success: Boolean, empty: Boolean) {
        viewBinding.refreshLayout.finishRefresh(success, empty)
    }

    /**
     * Only a successful load with no more data switches the footer to its no-more-data state; a
     * failure goes to finishLoadMore(false) whatever noMoreData says.
     */
    override fun finishLoadMore(success: Boolean, noMoreData: Boolean) {
        if (success && noMoreData) viewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        else viewBinding.refreshLayout.finishLoadMore(success)
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ActivityDemoBinding {
        return ActivityDemoBinding.inflate(inflater, container, false)
    }
}
