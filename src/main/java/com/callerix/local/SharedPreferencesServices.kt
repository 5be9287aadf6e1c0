/*
 * Implements LocalServices on an injected SharedPreferences, storing the article draft as one JSON
 * string under a single key and converting it with DtoConvert. Each draft method wraps a
 * synchronous commit or read in a cold Observable, so no storage work happens until something
 * subscribes. mSp is field-injected after construction, so no method may run before injection has
 * finished.
 */
package com.callerix.local

import android.content.SharedPreferences

import com.callerix.dto.article.ArticleDto
import com.callerix.untils.DtoConvert

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class SharedPreferencesServices @Inject constructor() : LocalServices {

    companion object {
        const val KEY_ARTICLE = "article"
    }

    @Inject
    lateinit var mSp: SharedPreferences

    override fun saveArticle(article: ArticleDto): Observable<String> {
        return Observable.create {
            val json = DtoConvert.articleDto2Json(article)
            // commit blocks until the write finishes and returns false when it cannot be
            // persisted, which becomes the error path here.
            if(!mSp.edit().putString(KEY_ARTICLE, json).commit()){
               it.onError(Exception("保存失败"))
            }
            else{
                it.onNext(json)
            }
            it.onComplete()
        }
    }

    override fun getLocalArticle(): Observable<ArticleDto> {
        return Observable.create {
            var json = mSp.getString(KEY_ARTICLE,null)
            // A missing key and an empty stored string both end in onError, so a subscriber cannot
            // tell them apart.
            if(json.isNullOrEmpty()){
                it.onError(Exception("article is null"))
                it.onComplete()
                return@create
            }
            val articleDto = DtoConvert.json2ArticleDto(json)
            it.onNext(articleDto)
            it.onComplete()
        }
    }

    override fun clearArticleDraft(): Observable<Boolean> {
        return Observable.create {
            // Emits commit's boolean result, false when the removal could not be written, instead
            // of failing the stream.
            it.onNext(mSp.edit().remove(KEY_ARTICLE).commit())
            it.onComplete()
        }
    }

    override fun getAuthorId(): String? {
        // An empty stored value is mapped to null, so callers see one "not set" value; getAuthor
        // and getAvatar apply the same rule.
        return mSp.getString("author_id",null).let{
            if (it != "") it else null
        }
    }

    override fun getAuthor(): String? {
        return mSp.getString("author",null).let{
            if(it != "") it else null
        }
    }

    override fun getAvatar(): String? {
       return mSp.getString("user_avatar",null).let{
            if(it != "") it else null
        }
    }
}
