/*
 * Fetches the author's articles under review, filtered by status, keyword and type, in pages of
 * 20, and deletes articles by id. getArticleList trims each item's createtime to its first
 * space-separated part before Convert maps ArticleListItem to LinkArticleEntity. All calls on one
 * instance share the page counter. deleteArticleById turns an error result into an exception, so
 * the failure reaches the subscriber's onError.
 */
package com.pritaren.photoarticle.page.mvp.model

import com.pritaren.photoarticle.entity.LinkArticleEntity
import com.pritaren.photoarticle.page.mvp.contract.MineArticleContract
import com.kymjs.themvp.model.EmptyModel
import com.callerix.dto.ArticleListItem
import com.callerix.repository.IRepositoryManager
import com.zy.baselib.tools.Convert
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class MineArticleModel @Inject constructor(): EmptyModel(),
    MineArticleContract.Model {
    @Inject
    lateinit var mIRepositoryManager: IRepositoryManager
    private var page = 1
    private val pageSize = 20

    override fun getArticleList(
        status: Int?,
        keywords: String?,
        refresh: Boolean,
        type:Int
    ): Observable<MutableList<LinkArticleEntity>> {
        val authorId = mIRepositoryManager.articleRepository.getAuthorId()
        val author = mIRepositoryManager.articleRepository.getAuthor()
        // Refresh resets to page 1. Otherwise the next page is requested, and the page advances
        // once the request succeeds.
        val requestPage = if (refresh) {
            1
        } else {
            page + 1
        }

        return mIRepositoryManager.articleRepository.articleVerifyList(
            status = status,
            authorId = authorId,
            author = author,
            page = requestPage,
            pageSize = pageSize,
            keyword = keywords,
            type = type
        )
            .doOnNext { page = requestPage }
            .map {
                // Items are changed in place before conversion, so the entities get the trimmed
                // value. For "a b", only "a" is kept, and a value with no space is left unchanged.
                // Any exception is swallowed so that one bad item cannot abort the whole list.
                it.forEach { item->
                    try {
                        // keep only the date part of "date time"
                        item.createtime?.split(" ")?.let { parts ->
                            if(parts.size>1) item.createtime = parts[0]
                        }
                    }
                    catch (e:Exception){
                    }
                }
                Convert.convertToResultList(it, ArticleListItem::class.java, LinkArticleEntity::class.java)
            }
    }

    override fun deleteArticleById(articleId: String): Observable<String> {
        return mIRepositoryManager.articleRepository.deleteArticleById(articleId).map {
            // An exception thrown inside map makes the Observable emit onError with it. The
            // message is the server's message prefixed with "错误：".
            if (it.isError){
                throw IllegalAccessException("错误：${it.message}")
            }
            // On success the server's message is emitted as the result string.
            it.message
        }
    }
}
