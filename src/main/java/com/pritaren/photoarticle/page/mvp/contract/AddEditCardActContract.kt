/*
 * Pairs a Model that adds nothing to IModel with a Delegate that displays one CardArticleEntity
 * and reports left taps, and right taps carrying a CardArticleEntity.
 */
package com.pritaren.photoarticle.page.mvp.contract

import com.pritaren.photoarticle.entity.CardArticleEntity
import com.kymjs.themvp.model.IModel
import com.kymjs.themvp.view.IDelegate

interface AddEditCardActContract {

    interface Model : IModel

    interface Delegate : IDelegate {

        fun setDataView(card: CardArticleEntity)

        fun setOnLeftClickListener(listener: () -> Unit)

        fun setOnRightClickListener(listener: (CardArticleEntity) -> Unit)

    }
}
