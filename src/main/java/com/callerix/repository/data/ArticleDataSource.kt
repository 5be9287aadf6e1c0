/*
 * Declares the article operations a data backend provides: publishing and local drafts, paged
 * listing and review, templates and favourites, and goods search. Most calls return an RxJava
 * Observable. Only the three author and avatar getters return plain nullable values.
 */
package com.callerix.repository.data

import com.callerix.dto.ArticleListItem
import com.callerix.dto.ArticleTemplateDto
import com.callerix.dto.ArticleTemplateGroupDto
import com.callerix.dto.Goods
import com.callerix.dto.ListResponse
import com.callerix.dto.article.ArticleDto
import com.callerix.dto.article.ArticlePublishResponse

import io.reactivex.rxjava3.core.Observable

import java.io.UnsupportedEncodingException

interface ArticleDataSource {

    @Throws(UnsupportedEncodingException::class)
    fun publishArticle(article: ArticleDto, contentJson: String): Observable<ArticlePublishResponse>

    fun saveArticle(article: ArticleDto): Observable<String>

    fun clearArticleDraft(): Observable<Boolean>
    fun getLocalArticle(): Observable<ArticleDto>

    /**
     * Defaults declared on an interface method apply to every implementation, which cannot
     * redeclare them, so title stays optional for all callers.
     */
    fun articleList(
        status: Int?,
        authorId: String?,
        author: String?,
        page: Int,
        pageSize: Int,
        title: String? = null
    ): Observable<List<ArticleListItem>>

    fun getAuthorId(): String?
    fun getAuthor(): String?
    fun getAvatar(): String?
    fun findArticleTemplateByFav(): Observable<MutableList<ArticleTemplateDto>>
    fun findArticleTemplateByGroupId(groupId: Int): Observable<MutableList<ArticleTemplateDto>>
    fun deleteArticleById(articleId: String): Observable<ListResponse<Any?>>

    fun loadArticleTemplateGroup(): Observable<MutableList<ArticleTemplateGroupDto>>

    fun favTemplate(templateId: Int, fav: Boolean): Observable<Int>

    fun findGoodsByKeyword(type: Int, keyword: String, page: Int, perPage: Int,source:String,language:String): Observable<List<Goods>>
    fun checkArticle(status: String, authorId: String, reason: String): Observable<ListResponse<Any?>>
    fun save(): Observable<String>
    /**
     * Unlike articleList, no parameter here has a default, and type must always be given as a
     * non-null value.
     */
    fun articleVerifyList(
        status: Int?,
        authorId: String?,
        author: String?,
        page: Int,
        pageSize: Int,
        keyword: String?,
        type: Int,
    ): Observable<List<ArticleListItem>>

}
