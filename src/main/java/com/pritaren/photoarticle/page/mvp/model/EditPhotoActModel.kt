/*
 * Prepares content for the photo article editor through the injected article repository. It loads
 * the stored draft and turns a draft into display entities. It also reads image sizes from files,
 * builds a video item with a saved thumbnail, and saves or clears drafts. Every method returns an
 * Observable. The Observable.create ones do their work only at subscription, on the subscribing
 * thread unless the caller picks a scheduler. Methods that reach the repository need the injected
 * manager set first.
 */
package com.pritaren.photoarticle.page.mvp.model

import android.content.Context
import com.pritaren.photoarticle.MainConst
import com.pritaren.photoarticle.entity.ArticleCardItemEntity
import com.pritaren.photoarticle.entity.ArticleDraftEntity
import com.pritaren.photoarticle.entity.ArticleElementBusinessCardVo
import com.pritaren.photoarticle.entity.ArticleElementGoodsVo
import com.pritaren.photoarticle.entity.ArticleElementLocationVo
import com.pritaren.photoarticle.entity.ArticleEntity
import com.pritaren.photoarticle.entity.ArticleGoodsItemEntity
import com.pritaren.photoarticle.entity.ArticleImageItemEntity
import com.pritaren.photoarticle.entity.ArticleLineItemEntity
import com.pritaren.photoarticle.entity.ArticleLocationItemEntity
import com.pritaren.photoarticle.entity.ArticleTitleEntity
import com.pritaren.photoarticle.entity.ArticleVideoItemEntity
import com.pritaren.photoarticle.page.mvp.contract.EditPhotoActContract
import com.kymjs.themvp.model.EmptyModel
import com.lib.image.until.FileUtil
import com.callerix.dto.article.ArticleDto
import com.callerix.repository.IRepositoryManager
import com.zy.baselib.tools.MediaUtils
import android.graphics.BitmapFactory
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter
import javax.inject.Inject

class EditPhotoActModel @Inject constructor() : EmptyModel(), EditPhotoActContract.Model {
    @Inject
    lateinit var mIRepositoryManager: IRepositoryManager

    /**
     * Each access makes a new observable that wraps the emitted local article in
     * ArticleDraftEntity.
     */
    override val article: Observable<ArticleDraftEntity>
        get() = mIRepositoryManager.getArticleRepository().getLocalArticle().map {
            ArticleDraftEntity(it)
        }

    /**
     * The title entity always comes first, so the draft item at index 0 ends up at list position
     * 1.
     */
    override fun draftConvertEntity(articleDraft: ArticleDraftEntity): Observable<List<ArticleEntity>> {
        return Observable.create { emitter: ObservableEmitter<List<ArticleEntity>> ->
            val items: MutableList<ArticleEntity> = ArrayList<ArticleEntity>()
            items.add(ArticleTitleEntity(content = articleDraft.title))
            // Draft item type: 1 image, 2 video, 3 location, 4 business card, 5 goods, otherwise a line
            for (itemDraft in articleDraft.items) {
                // Location, card and goods items cast the draft's element to the matching type. A
                // null or mismatched element throws inside create, and RxJava delivers that as
                // onError.
                val articleItem: ArticleEntity = when (itemDraft.type) {
                    MainConst.ArticleItemType.ITEM_IMAGE -> ArticleImageItemEntity(img = itemDraft.img, content = itemDraft.content, width = itemDraft.width, height = itemDraft.height)
                    MainConst.ArticleItemType.ITEM_VIDEO -> ArticleVideoItemEntity(img = itemDraft.img, videoUri = itemDraft.video, content = itemDraft.content, width = itemDraft.width, height = itemDraft.height)
                    MainConst.ArticleItemType.ITEM_LOCATION -> ArticleLocationItemEntity(itemDraft.element as ArticleElementLocationVo)
                    MainConst.ArticleItemType.ITEM_BUSINESS_CARD -> ArticleCardItemEntity(itemDraft.element as ArticleElementBusinessCardVo)
                    MainConst.ArticleItemType.ITEM_GOODS -> ArticleGoodsItemEntity(itemDraft.element as ArticleElementGoodsVo)
                    MainConst.ArticleItemType.ITEM_LINE -> ArticleLineItemEntity()
                    else -> ArticleLineItemEntity()
                }
                items.add(articleItem)
            }
            // Emits the whole list once, then completes, so subscribers get a single list rather
            // than one event per draft entry.
            emitter.onNext(items)
            emitter.onComplete()
        }
    }

    override fun clearArticleDraft(): Observable<Boolean> {
        return mIRepositoryManager.getArticleRepository().clearArticleDraft()
    }

    /**
     * Yields one image item per path, in input order, with only the path and size filled in.
     */
    override fun getWidthHeightOfImage(pathList: List<String>): Observable<List<ArticleEntity>> {
        return Observable.create { emitter: ObservableEmitter<List<ArticleEntity>> ->
            val items: MutableList<ArticleEntity> = ArrayList<ArticleEntity>()
            // Read only the image bounds, without decoding the pixels
            val options = BitmapFactory.Options()
            // The same options object serves every file. Each decodeFile call overwrites outWidth
            // and outHeight, and a file that cannot be decoded leaves -1 in both.
            options.inJustDecodeBounds = true
            for (path in pathList) {
                // With bounds-only decoding the returned bitmap is null, so the call is made only
                // for the fields it writes into options.
                BitmapFactory.decodeFile(path, options)
                items.add(
                    ArticleImageItemEntity(
                        img = path,
                        width = options.outWidth,
                        height = options.outHeight
                    )
                )
            }
            emitter.onNext(items)
            emitter.onComplete()
        }
    }

    /**
     * Takes a frame from the video and writes it as a JPEG at quality 100 to a file named with the
     * current time. It then emits a video item whose img is that file's path.
     */
    override fun getVideo(path: String, context: Context): Observable<ArticleVideoItemEntity> {
        return Observable.create { emitter: ObservableEmitter<ArticleVideoItemEntity> ->
            val thumb = MediaUtils.getVideoThumb(path)
            val height = thumb.height
            val file = FileUtil.createImageFile(
                context.applicationContext,
                "thumb_" + System.currentTimeMillis() + ".jpg"
            )
            FileUtil.saveBitmap(context.applicationContext, thumb, file, 100)
            val articleVideoEntity = ArticleVideoItemEntity(
                img = file.absolutePath,
                videoUri = path,
                width = thumb.width,
                height = thumb.height
            )
            // Recycled only after the file is written and its width and height are copied into the
            // entity, so nothing reads the bitmap afterwards.
            thumb.recycle()
            emitter.onNext(articleVideoEntity)
            emitter.onComplete()
        }
    }

    /**
     * Maps the string returned by saveArticle to true when it has at least one character, and to
     * false otherwise.
     */
    override fun saveArticleDraft(dto: ArticleDto): Observable<Boolean> {
        return mIRepositoryManager.getArticleRepository().saveArticle(dto)
            .map { s -> s.isNotEmpty() }
    }
}
