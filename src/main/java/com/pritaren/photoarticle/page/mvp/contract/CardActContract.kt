package com.pritaren.photoarticle.page.mvp.contract

import android.content.Context
import com.pritaren.photoarticle.entity.CardArticleEntity
import com.kymjs.themvp.model.IModel
import com.kymjs.themvp.view.IDelegate
import io.reactivex.rxjava3.core.Observable

/**
 * Card界面的协约类
 */
interface CardActContract {

    interface Model : IModel {

        /**
         * A Context is required on every call, together with refresh.
         */
        fun getCardItemData(refresh: Boolean, context: Context): Observable<MutableList<CardArticleEntity>>

    }

    interface Delegate : IDelegate {

        fun setOnLeftClickListener(listener: () -> Unit)

        /**
         * The position and the tapped part ("item" or "edit") come as their own arguments beside
         * the card entity.
         */
        fun setOnSelectItemListener(listener: (info: CardArticleEntity, position: Int, clickType: String) -> Unit)

        fun setOnAddCardClickListener(listener: () -> Unit)

        fun setCardData(data: List<CardArticleEntity>)

    }
}
