/*
 * Loads one demo entity and a paged demo list through a model injected from the SDK component, and
 * passes both to the view delegate. Pull-to-refresh reloads the first page and load-more appends
 * the next. The loading indicator shown in initData is hidden when a list request finishes,
 * whether it succeeds or fails.
 */
package com.pritaren.photoarticle.page

import com.pritaren.photoarticle.PritaRenSDK
import com.pritaren.photoarticle.page.mvp.contract.DemoActContract
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import com.zy.baselib.BaseAct
import com.zy.baselib.tools.RxUtils

class DemoActivity : BaseAct<DemoActContract.Delegate, DemoActContract.Model>() {
    init {
        // Runs at construction, before any lifecycle callback.
        PritaRenSDK.appComponent.demoBuilder().build().inject(this)
    }

    override fun initData() {
        super.initData()
        showLoading("加载中...")
        // Both requests start together; only the list request hides the loading indicator, so a
        // failed entity request just shows a toast.
        requestDemoEntity()
        requestDemoList(true)
    }

    override fun bindEvenListener() {
        super.bindEvenListener()
        viewDelegate.setOnLeftClickListener {
            finish()
        }

        viewDelegate.setOnRefreshListener {
            requestDemoList(true)
        }

        viewDelegate.setOnLoadMoreListener {
            requestDemoList(false)
        }
    }

    private fun requestDemoEntity() {
        mModel.demoEntity
            .compose(RxUtils.applySchedulers())
            .bindToLifecycle(this)
            .subscribe({ result ->
                viewDelegate.setDemo(result.name)
            }, { throwable ->
                toast(throwable.toString())
            })
    }

    private fun requestDemoList(isRefresh: Boolean) {
        mModel.getDemoList(isRefresh)
            .bindToLifecycle(this)
            .compose(RxUtils.applySchedulers())
            .subscribe({ result ->
                hideLoading()
                // Refresh replaces the list and load-more appends; both report success and pass
                // whether the returned page was empty.
                if (isRefresh) {
                    viewDelegate.setDemoList(result)
                    viewDelegate.finishRefresh(true, result.isEmpty())
                } else {
                    viewDelegate.addDemoList(result)
                    viewDelegate.finishLoadMore(true, result.isEmpty())
                }
            }, { throwable ->
                toast(throwable.toString())
                hideLoading()
                if (isRefresh) {
                    // On failure, refresh passes true as the second flag while load-more passes
                    // false.
                    viewDelegate.finishRefresh(false, true)
                } else {
                    viewDelegate.finishLoadMore(false, false)
                }
            })
    }

}
