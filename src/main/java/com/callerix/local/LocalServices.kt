/*
 * Contract for on-device storage: one article draft that can be saved, read and cleared through
 * Observables, plus nullable lookups for author id, author name and avatar.
 */
package com.callerix.local

import com.callerix.dto.article.ArticleDto

import io.reactivex.rxjava3.core.Observable

interface LocalServices {

    fun saveArticle(article: ArticleDto):Observable<String>

    fun getLocalArticle():Observable<ArticleDto>

    fun clearArticleDraft():Observable<Boolean>

    fun getAuthorId():String?

    fun getAuthor():String?

    fun getAvatar():String?
}
