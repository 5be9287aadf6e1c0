/*
 * Declares a refreshable, pageable list of LinkArticleEntity. getArticleList takes a refresh flag
 * and emits a list, which fits the Delegate's setArticle to replace or addArticle to append.
 * Refresh and load-more listeners start requests, and finishRefresh and finishLoadMore close them
 * with result flags. An item listener reports the tapped entity and its position.
 */
package com.pritaren.photoarticle.page.mvp.contract

import com.pritaren.photoarticle.entity.LinkArticleEntity
import com.kymjs.themvp.model.IModel
import com.kymjs.themvp.view.IDelegate
import io.reactivex.rxjava3.core.Observable

/**
 * LinkArticle界面的协约
 */
interface LinkArticleActContract {

    interface Model : IModel {

        fun getArticleList(refresh: Boolean): Observable<List<LinkArticleEntity>>

    }

    interface Delegate : IDelegate {

        fun setOnLeftClickListener(listener: () -> Unit)

        fun setOnRefreshListener(onRefreshListener: () -> Unit)

        fun setOnLoadMoreListener(onLoadMoreListener: () -> Unit)

        fun setOnSelectItemListener(listener: (info: LinkArticleEntity, position: Int) -> Unit)

        fun setArticle(articles: List<LinkArticleEntity>)

        fun addArticle(articles: List<LinkArticleEntity>)

        fun finishRefresh(success: Boolean, empty: Boolean)

        fun finishLoadMore(success: Boolean, noMoreData: Boolean)

        fun showLoading()

        fun hideLoading()

    }
}
