/*
 * Declares a Model that lists LinkArticleEntity items from a nullable status and keyword, a
 * refresh flag and an entrancePage Int, and deletes one by its String id; the Delegate adds
 * nothing.
 */
package com.pritaren.photoarticle.page.mvp.contract

import com.pritaren.photoarticle.entity.LinkArticleEntity
import com.kymjs.themvp.model.IModel
import com.kymjs.themvp.view.IDelegate
import io.reactivex.rxjava3.core.Observable

interface MineArticleContract {

    interface Model : IModel {
        fun getArticleList(status: Int?, keyword: String?, refresh: Boolean, entrancePage: Int): Observable<MutableList<LinkArticleEntity>>

        fun deleteArticleById(articleId: String): Observable<String>
    }

    interface Delegate : IDelegate {}
}
