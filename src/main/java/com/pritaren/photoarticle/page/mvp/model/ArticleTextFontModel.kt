/*
 * Provides the text font data as an Observable that emits one fixed string on each subscription
 * and then completes, without using the repository.
 */
package com.pritaren.photoarticle.page.mvp.model

import com.kymjs.themvp.model.EmptyModel
import com.callerix.repository.IRepositoryManager
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class ArticleTextFontModel @Inject constructor():EmptyModel(){
    @Inject
    lateinit var mIRepositoryManager: IRepositoryManager

    fun loadTextFont():Observable<String>{
        return Observable.create {
            it.onNext("模拟字体")
            it.onComplete()
        }
    }
}
