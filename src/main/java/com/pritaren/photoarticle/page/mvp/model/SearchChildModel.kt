/*
 * Fetches pages of goods by keyword from the injected repository and converts each Goods DTO into
 * a GoodsEntity. The last delivered page number is state kept between calls. Source and language
 * are read from the SDK config once, when the model is constructed. mIRepositoryManager is
 * field-injected, so it must be set before findGoodsByKeyword runs.
 */
package com.pritaren.photoarticle.page.mvp.model

import com.pritaren.photoarticle.PritaRenSDK
import com.pritaren.photoarticle.entity.GoodsEntity
import com.pritaren.photoarticle.page.mvp.contract.SearchChildContract
import com.kymjs.themvp.model.EmptyModel
import com.callerix.dto.Goods
import com.callerix.repository.IRepositoryManager
import com.zy.baselib.tools.Convert
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class SearchChildModel @Inject constructor() : EmptyModel(), SearchChildContract.Model {

    @Inject
    lateinit var mIRepositoryManager: IRepositoryManager

    /**
     * Starts at 1 and changes only when a response is emitted.
     */
    private var page = 1

    private val perPage = 20

    /**
     * Read at construction, so a later change to the config does not reach an existing model.
     */
    private val source = PritaRenSDK.config.request_goods_source

    private val language = PritaRenSDK.config.request_goods_language

    override fun findGoodsByKeyword(
        type: Int,
        keyword: String,
        refresh: Boolean
    ): Observable<List<GoodsEntity>> {
        // A refresh restarts at page 1. Otherwise the page advances once the next one arrives, so a
        // refresh followed by two more loads requests pages 1, 2 and 3, each of 20 items.
        val requestPage = if (refresh) {
            1
        } else {
            page + 1
        }
        // The page counter moves only in doOnNext. A failed request leaves it unchanged, so the
        // next load asks for the same page again.
        return mIRepositoryManager.articleRepository.findGoodsByKeyword(
            type,
            keyword,
            requestPage,
            perPage,
            source,
            language
        )
            .doOnNext { page = requestPage }
            .map {
                Convert.convertToResultList(it, Goods::class.java, GoodsEntity::class.java)
            }
    }
}
