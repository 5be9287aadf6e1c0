/*
 * Declares the preview contract. The Model turns the ArticleEntity list into ArticleElement items
 * and an ArticleElementBusinessCard, each as an Observable. The Delegate shows them, reports left
 * and right taps, and offers recycle. setCard accepts null, while an RxJava 3 Observable never
 * emits null, so a null card can only come from elsewhere.
 */
package com.pritaren.photoarticle.page.mvp.contract

import com.pritaren.photoarticle.entity.ArticleElement
import com.pritaren.photoarticle.entity.ArticleEntity
import com.kymjs.themvp.model.IModel
import com.kymjs.themvp.view.IDelegate
import com.callerix.dto.article.ArticleElementBusinessCard
import io.reactivex.rxjava3.core.Observable
import java.util.ArrayList

/**
 * PreviewArticleNative界面的协约
 */
interface PreviewArticleNativeActContract {

    interface Model : IModel {
        fun getElementList(mArticleList: ArrayList<ArticleEntity>): Observable<List<ArticleElement>>

        fun getCard(mArticleList: ArrayList<ArticleEntity>): Observable<ArticleElementBusinessCard>

    }

    interface Delegate : IDelegate {

        fun setOnLeftClickListener(listener: () -> Unit)

        fun setOnRightClickListener(listener: () -> Unit)

        fun setElements(elements: List<ArticleElement>)

        fun setCard(card: ArticleElementBusinessCard?)

        fun recycle()
    }
}
