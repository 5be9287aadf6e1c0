/*
 * Loads saved card articles through SPUtils under the "cardList" key and wraps the read in an
 * Observable.
 */
package com.pritaren.photoarticle.page.mvp.model

import android.content.Context
import com.pritaren.photoarticle.entity.CardArticleEntity
import com.pritaren.photoarticle.page.mvp.contract.CardActContract
import com.pritaren.photoarticle.unitls.SPUtils
import com.kymjs.themvp.model.EmptyModel
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class CardActModel @Inject constructor() : EmptyModel(), CardActContract.Model {
    /**
     * The refresh flag does not change the result. Each subscription rereads the stored list on
     * the subscribing thread, emits it once and then completes.
     */
    override fun getCardItemData(
        refresh: Boolean,
        context: Context
    ): Observable<MutableList<CardArticleEntity>> {
        return Observable.create {
            it.onNext(getData(context))
            it.onComplete()
        }
    }

    private fun getData(context: Context) : MutableList<CardArticleEntity>{
        return SPUtils.getDataList(context, "cardList", CardArticleEntity::class.java);
    }
}
