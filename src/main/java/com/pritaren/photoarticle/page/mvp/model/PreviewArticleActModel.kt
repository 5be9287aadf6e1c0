/*
 * Turns the editor's ordered list of article entities into one PreviewEntity for the preview
 * screen, and passes save straight to the article repository. getPreviewEntity fills the author
 * fields from SharedPreferences, then walks the list once and hands each entity, by its concrete
 * type, to a private insert helper that appends zero or more ArticleItem rows to
 * previewEntity.items, so row order follows list order. textImgPosition decides whether image and
 * video rows come before or after their text rows. Text always goes through encodeText first.
 * Title and business card are not rows: they are set on PreviewEntity's own fields, and the card
 * only after the walk.
 */
package com.pritaren.photoarticle.page.mvp.model

import android.content.SharedPreferences

import com.pritaren.photoarticle.entity.ArticleCardItemEntity
import com.pritaren.photoarticle.entity.ArticleEntity
import com.pritaren.photoarticle.entity.ArticleGoodsItemEntity
import com.pritaren.photoarticle.entity.ArticleImageItemEntity
import com.pritaren.photoarticle.entity.ArticleLineItemEntity
import com.pritaren.photoarticle.entity.ArticleLocationItemEntity
import com.pritaren.photoarticle.entity.ArticleTitleEntity
import com.pritaren.photoarticle.entity.ArticleVideoItemEntity
import com.pritaren.photoarticle.page.mvp.contract.PreviewArticleActContract
import com.pritaren.richeditor.ArticleItem
import com.pritaren.richeditor.IdCard
import com.pritaren.richeditor.PreviewEntity
import com.kymjs.themvp.model.EmptyModel
import com.callerix.repository.IRepositoryManager
import com.zy.baselib.tools.Base64

import io.reactivex.rxjava3.core.Observable

import java.net.URLEncoder
import java.text.DecimalFormat
import java.util.ArrayList

import javax.inject.Inject

import timber.log.Timber

class PreviewArticleActModel @Inject constructor() : EmptyModel(),
    PreviewArticleActContract.Model {
    @Inject
    lateinit var mSp: SharedPreferences

    @Inject
    lateinit var mIRepositoryManager: IRepositoryManager

    /**
     * Formats a goods price already divided by ten thousand; the $ is a literal prefix, commas
     * group thousands and at most two decimals are kept, e.g. 2500.0 gives "$2,500" and 123.4567
     * gives "$123.46".
     */
    private val nf = DecimalFormat("\$#,###.##")

    /**
     * Nothing runs until subscription, which then emits one PreviewEntity and completes; an
     * exception thrown inside the block reaches the subscriber as onError. mSp must be injected
     * before anyone subscribes.
     */
    override fun getPreviewEntity(
        mArticleList: ArrayList<ArticleEntity>,
        textImgPosition: Int
    ): Observable<PreviewEntity> = Observable.create {
        // 这边其实是转码，把图片和文字分开

        val previewEntity = PreviewEntity()
        // Each card entity overwrites this, so only the last one in the list is used; it is
        // converted after the loop, so its position in the list does not matter.
        var idCard: ArticleCardItemEntity? = null
        // A missing preference key gives null, which falls back to an empty string, so the author
        // fields are never null.
        previewEntity.author = mSp.getString("author", null) ?: ""
        previewEntity.avatar = mSp.getString("user_avatar", null) ?: ""
        previewEntity.authorId = mSp.getString("author_id", null) ?: ""

        mArticleList.forEach { item ->
            when (item) {
                is ArticleTitleEntity -> {
                    // A later title with content overwrites an earlier one; a title whose content
                    // is null leaves the previous value in place.
                    item.content?.run {
                        previewEntity.title = this
                    }
                }
                is ArticleImageItemEntity -> {
                    // Only the exact value 1 puts the image row before its text row; any other
                    // value, e.g. 0 or 2, puts the text first.
                    if (textImgPosition == 1) {
                        insertImageElement(previewEntity.items, item)
                    } else {
                        insertImageElementReversal(previewEntity.items, item)
                    }
                }
                is ArticleVideoItemEntity -> {
                    if (textImgPosition == 1) {
                        insertVideoElement(previewEntity.items, item)
                    } else {
                        insertVideoElementReversal(previewEntity.items, item)
                    }
                }
                is ArticleLocationItemEntity -> {
                    // Both branches end in insertLocationElementReversal, so textImgPosition does
                    // not change location rows.
                    if (textImgPosition == 1) {
                        insertLocationElement(previewEntity.items, item)
                    } else {
                        insertLocationElementReversal(previewEntity.items, item)
                    }
                }
                is ArticleLineItemEntity -> {
                    // Line and goods rows have a single form and ignore textImgPosition.
                    insertLineElement(previewEntity.items, item)
                }
                is ArticleCardItemEntity -> {
                    idCard = item
                }
                is ArticleGoodsItemEntity -> {
                    insertGoodsElement(previewEntity.items, item)
                }
            }
        }
        // Null card fields become empty strings before they go into IdCard.
        idCard?.run {
            val card = IdCard(
                this.name ?: "",
                this.phone ?: "",
                this.wx ?: "",
                this.company ?: "",
                this.email ?: "",
                this.self ?: ""
            )
            previewEntity.idCard = card
        }
        it.onNext(previewEntity)
        it.onComplete()
    }

    override fun save(): Observable<String> {
        return mIRepositoryManager.articleRepository.save()
    }

    /**
     * 插入到商品类型元素
     * @param items MutableList<ArticleItem>  阅览集合
     * @param article ArticleGoodsItemEntity    商品
     */
    private fun insertGoodsElement(items: MutableList<ArticleItem>, article: ArticleGoodsItemEntity) {
        try {
            // A null or zero list price gets the fixed 面议 label; otherwise the price is divided by
            // 10000, formatted with nf and suffixed with 万, e.g. 25000000.0 becomes 2500.0 and
            // then "$2,500万".
            val priceText = if (article.listPrice == null || article.listPrice == 0.0) {
                "面议"
            } else {
                "${nf.format(if (article.listPrice == null) 0 else article.listPrice!! / 10000)}万"
            }

            val introduction = article.subtitle ?: ""
            val thumbnailUrl = article.thumbnailUrl ?: ""
            val title = article.title ?: ""
            val typeName = article.customTypeName ?: ""

            // The row is added as the last step, so if anything above throws, the goods item is
            // skipped whole and only logged.
            items.add(
                ArticleItem(
                    5,
                    thumbnailUrl,
                    null,
                    introduction,
                    0.0,
                    0.0,
                    priceText,
                    0,
                    title,
                    typeName
                )
            )
        } catch (e: Exception) {
            Timber.e(e)
        }
    }

    /**
     * 插入到分割线类型元素
     * @param items MutableList<ArticleItem>  阅览集合
     * @param article ArticleLineItemEntity    分割线
     */
    private fun insertLineElement(items: MutableList<ArticleItem>, article: ArticleLineItemEntity) {
        // Line rows put the color in the argument slot that goods rows use for price text, and the
        // height in the integer slot that the other rows leave at 0.
        items.add(ArticleItem(4, null, null, null, 0.0, 0.0, article.color, article.height))
    }

    /**
     * 插入定位元素
     */
    private fun insertLocationElement(itemList: MutableList<ArticleItem>, entity: ArticleLocationItemEntity) {
        insertLocationElementReversal(itemList, entity)
    }

    /**
     * 插入定位元素(逆向)
     */
    private fun insertLocationElementReversal(
        itemList: MutableList<ArticleItem>,
        entity: ArticleLocationItemEntity
    ) {
        itemList.add(
            ArticleItem(
                6, entity.img ?: "", null, null,
                entity.longitude, entity.latitude, null, 0, entity.title ?: "", entity.address ?: ""
            )
        )

    }

    /**
     * 插入视频元素
     * 这个是视频在前文字在后
     */
    private fun insertVideoElement(itemList: MutableList<ArticleItem>, entity: ArticleVideoItemEntity) {
        // Video row first, then text; each is left out when its source is null, so one entity
        // gives zero, one or two rows. A missing cover image becomes an empty string.
        entity.videoUri?.run {
            itemList.add(ArticleItem(3, entity.img ?: "", this, null, 0.0, 0.0, null, 0))
        }
        entity.content?.run {
            val text = encodeText(this)
            itemList.add(ArticleItem(1, null, null, text, 0.0, 0.0, null, 0))
        }
    }

    /**
     * 插入视频元素
     * 这个是文字在前视频在后
     */
    private fun insertVideoElementReversal(itemList: MutableList<ArticleItem>, entity: ArticleVideoItemEntity) {
        // Same rows as insertVideoElement, in the reverse order.
        entity.content?.run {
            val text = encodeText(this)
            itemList.add(ArticleItem(1, null, null, text, 0.0, 0.0, null, 0))
        }
        entity.videoUri?.run {
            itemList.add(ArticleItem(3, entity.img ?: "", this, null, 0.0, 0.0, null, 0))
        }
    }

    /**
     * 插入到图片元素
     * 这个是图片在前文字在后
     */
    private fun insertImageElement(itemList: MutableList<ArticleItem>, entity: ArticleImageItemEntity) {
        // Image row first, then text; each is skipped when null, so an entity with neither adds
        // nothing.
        entity.img?.run {
            itemList.add(ArticleItem(2, this, null, null, 0.0, 0.0, null, 0))
        }

        entity.content?.run {
            val text = encodeText(this)
            itemList.add(ArticleItem(1, null, null, text, 0.0, 0.0, null, 0))
        }
    }

    /**
     * 插入到图片元素
     * 这个是文字在前图片在后
     */
    private fun insertImageElementReversal(itemList: MutableList<ArticleItem>, entity: ArticleImageItemEntity) {
        entity.content?.run {
            val text = encodeText(this)
            itemList.add(ArticleItem(1, null, null, text, 0.0, 0.0, null, 0))
        }
        entity.img?.run {
            itemList.add(ArticleItem(2, this, null, null, 0.0, 0.0, null, 0))
        }


    }

    /**
     * Base64 编码后再按 utf-8 做 URL 编码
     */
    private fun encodeText(text: String): String {
        // Base64 comes first, then URLEncoder with UTF-8, which keeps letters, digits and . - * _
        // as they are and turns every other character into a %XX escape, a space into +.
        return URLEncoder.encode(Base64.encode(text), "utf-8")
    }
}
