/*
 * Declares the photo article editor. The Model reads, saves and clears drafts, turns a draft or
 * image paths into ArticleEntity lists, and builds a video item from a path, all as Observables.
 * The Delegate drives the EditPhotoArticleAdapter through setData, addItem and notify calls keyed
 * by position. It also exposes that adapter, its item count and the TitleView. A
 * List<ArticleEntity> from draftConvertEntity fits setData directly.
 */
package com.pritaren.photoarticle.page.mvp.contract

import android.content.Context
import android.view.View
import com.pritaren.photoarticle.adapter.EditPhotoArticleAdapter
import com.pritaren.photoarticle.entity.ArticleDraftEntity
import com.pritaren.photoarticle.entity.ArticleEntity
import com.pritaren.photoarticle.entity.ArticleVideoItemEntity
import com.kymjs.themvp.model.IModel
import com.kymjs.themvp.view.IDelegate
import com.callerix.dto.article.ArticleDto
import com.zy.baselib.widget.TitleView
import io.reactivex.rxjava3.core.Observable

interface EditPhotoActContract {

    interface Model : IModel {
        val article: Observable<ArticleDraftEntity>

        fun clearArticleDraft(): Observable<Boolean>

        fun saveArticleDraft(articleDto: ArticleDto) : Observable<Boolean>

        fun getVideo(path: String, context: Context): Observable<ArticleVideoItemEntity>

        fun draftConvertEntity(articleDraft: ArticleDraftEntity): Observable<List<ArticleEntity>>

        /**
         * The result is List<out ArticleEntity>, so elements may be a subtype of ArticleEntity,
         * and nothing can be added to the list through this type.
         */
        fun getWidthHeightOfImage(pathList: List<String>): Observable<List<out ArticleEntity>>

    }

    interface Delegate : IDelegate {

        fun setData(list: List<ArticleEntity>)

        fun notifyItemChanged(articleItem: ArticleEntity, position: Int)

        fun notifyItemChangedText(position: Int, content: String)

        /**
         * notifyItemInserted and addItem both take a position and an ArticleEntity, but in
         * opposite order.
         */
        fun notifyItemInserted(articleItem: ArticleEntity, position: Int)

        fun addItem(position: Int, articleItem: ArticleEntity)

        fun notifyItemRangeInserted(newData: List<ArticleEntity>, start: Int, size: Int)

        fun notifyItemRemoved(position: Int)

        fun notifyDataSetChanged()

        val adapterCount: Int

        val titleView: TitleView

        fun setOnLeftClickListener(listener: () -> Unit)

        val adapter: EditPhotoArticleAdapter

        fun setOnRightClickListener(listener: () -> Unit)

        fun setOnExternalLinkClickListener(listener: () -> Unit)

        /**
         * isEdit says whether the row at position is edited or a row is added below it; the
         * options open at anchorView, the tapped row, offsetY lower.
         */
        fun setOnItemAddClickListener(listener: (isEdit: Boolean, position: Int, anchorView: View, offsetY: Int) -> Unit)
    }
}
