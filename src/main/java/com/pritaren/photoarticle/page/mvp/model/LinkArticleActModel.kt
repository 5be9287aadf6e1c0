/*
 * Loads a paged list of the current author's articles and turns each one into a link entity that
 * points at the article detail page. getArticleList reads the author id and name from the article
 * repository and requests one page. It stores that page number only after a result arrives, then
 * maps each result item to a LinkArticleEntity. Every call on an instance shares the page counter,
 * so refresh and load-more calls should not overlap.
 */
package com.pritaren.photoarticle.page.mvp.model

import com.pritaren.photoarticle.PritaRenSDK
import com.pritaren.photoarticle.entity.LinkArticleEntity
import com.pritaren.photoarticle.page.mvp.contract.LinkArticleActContract
import com.kymjs.themvp.model.EmptyModel
import com.callerix.repository.IRepositoryManager
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class LinkArticleActModel @Inject constructor(): EmptyModel(),
    LinkArticleActContract.Model {
    @Inject
    lateinit var mIRepositoryManager: IRepositoryManager
    private var page = 1
    private val pageSize = 20
    private val source = PritaRenSDK.config.request_goods_source
    private val language = PritaRenSDK.config.request_goods_language

    override fun getArticleList(refresh: Boolean): Observable<List<LinkArticleEntity>> {
        // The author id and name are read again on every call rather than cached here.
        val authorId = mIRepositoryManager.articleRepository.getAuthorId()
        val author = mIRepositoryManager.articleRepository.getAuthor()
        // Refresh restarts at page 1. Any other call requests the next page and advances the
        // counter once the request succeeds, so calls go 1, 2, 3 with 20 items each.
        val requestPage = if (refresh) {
            1
        } else {
            page + 1
        }
        return mIRepositoryManager.articleRepository.articleList(
            status = null,
            authorId = authorId,
            author = author,
            page = requestPage,
            pageSize = pageSize
        )
            .doOnNext { page = requestPage }
            .map { resultData ->
                val list = arrayListOf<LinkArticleEntity>()
                // The detail URL carries the repository's author id, not a field of the item,
                // together with the item's own id.
                resultData.forEach {
                    val url =
                        "${PritaRenSDK.config.ARTICLE_DETAIL_URL}?jjid=${authorId}&id=${it.id}&android=1&app=1"
                    // A null createtime or shorttitle becomes an empty string, so these entity
                    // fields never receive null from this mapping.
                    list.add(
                        LinkArticleEntity(
                            it.id,
                            it.pic,
                            title = it.title,
                            link = url,
                            createTime = it.createtime ?: "",
                            subTitle = it.shorttitle ?: "",
                        )
                    )
                }
                list
            }
    }
}
