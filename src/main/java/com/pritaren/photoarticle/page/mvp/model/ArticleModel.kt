/*
 * Wraps the article review call and reads the stored auth token. Both dependencies are
 * field-injected, so injection must finish before any method runs. The token sits in a JSON map of
 * header names saved under the headers preference key.
 */
package com.pritaren.photoarticle.page.mvp.model

import android.content.SharedPreferences

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.kymjs.themvp.model.EmptyModel
import com.callerix.repository.IRepositoryManager

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe

import javax.inject.Inject

class ArticleModel @Inject constructor() : EmptyModel() {
    @Inject
    lateinit var mIRepositoryManager: IRepositoryManager

    @Inject
    lateinit var mSp:SharedPreferences
    fun checkArticle(status: String, id: String, reason: String): Observable<String> {
        return mIRepositoryManager.getArticleRepository()
            .checkArticle(status, id, reason)
            .map { response ->
                if (response.isError) {
                    // An error response becomes an exception carrying the server message, so
                    // subscribers receive it through onError.
                    throw NullPointerException(response.message)
                }
                response.message
            }
    }
    fun getToken():Observable<String>{
        return Observable.create(ObservableOnSubscribe<String> {
            val headers=mSp.getString("headers","")!!
            val type= object :TypeToken<HashMap<String,String>>(){}.type
            val hashMap:HashMap<String,String> =Gson().fromJson(headers,type)
            // An empty preference or a missing key throws here, and create delivers that to
            // subscribers as onError.
            it.onNext(hashMap["blade-auth"]!!)
            it.onComplete()
        })
    }

    /**
     * Performs the same lookup without throwing: an empty preference or a missing key returns
     * null.
     */
    fun getTokenS():String?{
        val headers=mSp.getString("headers","")!!
        val type= object :TypeToken<HashMap<String,String>>(){}.type
        val hashMap:HashMap<String,String>? =Gson().fromJson(headers,type)
        return hashMap?.get("blade-auth")
    }
}
