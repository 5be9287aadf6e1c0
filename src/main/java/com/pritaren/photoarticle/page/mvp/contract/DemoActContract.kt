/*
 * Declares a paged list screen. The Model exposes a DemoEntity Observable and getDemoList with a
 * refresh flag. The Delegate takes refresh and load-more listeners, replaces or appends DemoEntity
 * lists, and ends each refresh or load-more with a success flag plus an empty or no-more-data
 * flag.
 */
package com.pritaren.photoarticle.page.mvp.contract

import com.pritaren.photoarticle.entity.DemoEntity
import com.kymjs.themvp.model.IModel
import com.kymjs.themvp.view.IDelegate
import io.reactivex.rxjava3.core.Observable

/**
 * Demo界面的协约
 */
interface DemoActContract {

    interface Model : IModel {

        val demoEntity: Observable<DemoEntity>

        fun getDemoList(refresh: Boolean): Observable<List<DemoEntity>>

    }

    interface Delegate : IDelegate {

        fun setDemo(title: String?)

        fun setOnLeftClickListener(listener: () -> Unit)

        fun setOnRefreshListener(onRefreshListener: () -> Unit)

        fun setOnLoadMoreListener(onLoadMoreListener: () -> Unit)

        fun setDemoList(list: List<DemoEntity>)

        fun addDemoList(list: List<DemoEntity>)

        fun finishRefresh(success: Boolean, empty: Boolean)

        fun finishLoadMore(success: Boolean, noMoreData: Boolean)
    }
}
