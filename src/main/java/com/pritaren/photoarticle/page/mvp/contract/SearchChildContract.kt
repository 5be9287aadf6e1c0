/*
 * Declares a paged goods search. findGoodsByKeyword takes a goods type, a keyword and a refresh
 * flag and emits a GoodsEntity list, which fits setGoodsList to replace or addGoodsList to append.
 * Refresh and load-more listeners start loads, and finishRefresh and finishLoadMore end them with
 * result flags, alongside showLoading and hideLoading.
 */
package com.pritaren.photoarticle.page.mvp.contract

import com.pritaren.photoarticle.entity.GoodsEntity
import com.kymjs.themvp.model.IModel
import com.kymjs.themvp.view.IDelegate
import io.reactivex.rxjava3.core.Observable

/**
 * SearchChild界面的协约
 */
interface SearchChildContract {

    interface Model : IModel {

        fun findGoodsByKeyword(goodsType: Int, keyword: String, refresh: Boolean): Observable<List<GoodsEntity>>

    }

    interface Delegate : IDelegate {

        /**
         * The listener gets the position first, then the entity.
         */
        fun setOnItemClickListener(listener: (position: Int, entity: GoodsEntity) -> Unit)

        fun setGoodsList(goodsList: List<GoodsEntity>)

        fun addGoodsList(goodsList: List<GoodsEntity>)

        fun finishRefresh(success: Boolean, empty: Boolean)

        fun finishLoadMore(success: Boolean, noMoreData: Boolean)

        fun showLoading()

        fun hideLoading()

        fun setOnRefreshListener(onRefreshListener: () -> Unit)

        fun setOnLoadMoreListener(onLoadMoreListener: () -> Unit)

    }
}
