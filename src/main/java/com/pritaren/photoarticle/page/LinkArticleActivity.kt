/*
 * Shows a paged list of link articles. initData runs a first refresh under a loading indicator.
 * Pull-to-refresh reloads from the start and load-more appends, both through
 * getArticleList(refresh). Results are mirrored into list, which resetData hands back to the
 * delegate when the activity is recreated. Choosing an item posts it on
 * "event_link_article_select" and closes the screen.
 */
package com.pritaren.photoarticle.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pritaren.photoarticle.PritaRenSDK
import com.pritaren.photoarticle.entity.LinkArticleEntity
import com.pritaren.photoarticle.page.mvp.contract.LinkArticleActContract
import com.kymjs.themvp.annotation.AgainInstance
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import com.zy.baselib.BaseAct
import com.zy.baselib.tools.RxUtils

class LinkArticleActivity :
    BaseAct<LinkArticleActContract.Delegate, LinkArticleActContract.Model>() {

    init {
        PritaRenSDK.appComponent.linkArticleBuilder().build().inject(this)
    }

    /**
     * Kept under "articleList" by the AgainInstance annotation and holds the articles loaded by
     * successful requests so far.
     */
    @AgainInstance(key = "articleList")
    private val list = mutableListOf<LinkArticleEntity>()

    companion object {
        fun newIntent(activity: Activity): Intent {
            return Intent(activity, LinkArticleActivity::class.java)
        }
    }

    override fun initData() {
        super.initData()
        viewDelegate.showLoading()
        requestLinkArticleList(true)
    }

    private fun requestLinkArticleList(refresh: Boolean) {
        mModel.getArticleList(refresh)
            .bindToLifecycle(this)
            .compose(RxUtils.applySchedulers())
            .subscribe({
                viewDelegate.hideLoading()
                if (refresh) {
                    viewDelegate.setArticle(it)
                    viewDelegate.finishRefresh(true, it.isEmpty())
                    // Cleared before the addAll below, so a refresh returning 3 items leaves
                    // exactly those 3, while a later load-more of 2 grows it to 5.
                    list.clear()
                } else {
                    viewDelegate.addArticle(it)
                    viewDelegate.finishLoadMore(true, it.isEmpty())
                }
                list.addAll(it)
            }, {
                // A failed refresh passes true as the second flag, the same value an empty refresh
                // result gives. A failed load-more passes false.
                if (refresh) {
                    viewDelegate.finishRefresh(false, true)
                } else {
                    viewDelegate.finishLoadMore(false, false)
                }
                viewDelegate.hideLoading()
                toastError(it)
            })
    }

    override fun bindEvenListener() {
        super.bindEvenListener()
        viewDelegate.setOnLeftClickListener {
            finish()
        }

        viewDelegate.setOnSelectItemListener { data, position ->
            LiveEventBus.get<LinkArticleEntity>("event_link_article_select")
                .post(data)
            finish()
        }

        viewDelegate.setOnRefreshListener {
            requestLinkArticleList(true)
        }

        viewDelegate.setOnLoadMoreListener {
            requestLinkArticleList(false)
        }
    }

    override fun resetData(savedInstanceState: Bundle) {
        super.resetData(savedInstanceState)
        // Rebuilds the view from the kept list without making a new request.
        viewDelegate.setArticle(list)
    }
}
