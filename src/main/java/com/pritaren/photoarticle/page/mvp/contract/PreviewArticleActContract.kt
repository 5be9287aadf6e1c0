/*
 * Declares the preview screen. The Model builds a PreviewEntity from the ArticleEntity list and
 * saves. The Delegate shows that PreviewEntity with an optional ArticleDraftEntity, resets it for
 * a new textImgPosition, and reports typesetting choices as ArticleTypeSetting.
 */
package com.pritaren.photoarticle.page.mvp.contract

import com.pritaren.photoarticle.entity.ArticleDraftEntity
import com.pritaren.photoarticle.entity.ArticleEntity
import com.pritaren.richeditor.ArticlePreview
import com.pritaren.richeditor.ArticleTypeSetting
import com.pritaren.richeditor.PreviewEntity
import com.kymjs.themvp.model.IModel
import com.kymjs.themvp.view.IDelegate
import io.reactivex.rxjava3.core.Observable
import java.util.ArrayList

/**
 * PreviewArticle界面的协约
 */
interface PreviewArticleActContract {

    interface Model : IModel {

        fun save(): Observable<String>

        /**
         * textImgPosition is 1 when omitted; resetPreviewEntity takes the same value first, before
         * the PreviewEntity.
         */
        fun getPreviewEntity(mArticleList: ArrayList<ArticleEntity>, textImgPosition: Int=1): Observable<PreviewEntity>

    }

    interface Delegate : IDelegate {

        fun setOnLeftClickListener(listener: () -> Unit)

        fun setOnRightClickListener(listener: () -> Unit)

        fun getArticlePreview(): ArticlePreview

        fun setPreviewEntity(previewEntity: PreviewEntity, entity: ArticleDraftEntity?)

        fun resetPreviewEntity(textImgPosition: Int,previewEntity: PreviewEntity)

        fun setOnTypeSettingCallback(listener: (type: ArticleTypeSetting) -> Unit)
    }
}
