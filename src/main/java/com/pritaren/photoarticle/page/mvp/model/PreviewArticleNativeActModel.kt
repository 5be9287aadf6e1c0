/*
 * Converts the editor's article entity list into typed ArticleElement objects for a native
 * preview, and pulls the business card out separately. getElementList walks the list once and maps
 * each entity, by its concrete type, to zero or more elements in list order. Card entities are
 * ignored there and read only by getCard. Unlike PreviewArticleActModel, text stays a plain
 * string, and media always comes before its text. Both methods return Observables that do their
 * work again on each subscription.
 */
package com.pritaren.photoarticle.page.mvp.model

import com.pritaren.photoarticle.entity.ArticleElement
import com.pritaren.photoarticle.entity.ArticleEntity
import com.pritaren.photoarticle.entity.ArticleGoodsElement
import com.pritaren.photoarticle.entity.ArticleGoodsItemEntity
import com.pritaren.photoarticle.entity.ArticleImageElement
import com.pritaren.photoarticle.entity.ArticleImageItemEntity
import com.pritaren.photoarticle.entity.ArticleLineElement
import com.pritaren.photoarticle.entity.ArticleLineItemEntity
import com.pritaren.photoarticle.entity.ArticleLocationElement
import com.pritaren.photoarticle.entity.ArticleLocationItemEntity
import com.pritaren.photoarticle.entity.ArticleTextElement
import com.pritaren.photoarticle.entity.ArticleTitleElement
import com.pritaren.photoarticle.entity.ArticleTitleEntity
import com.pritaren.photoarticle.entity.ArticleVideoElement
import com.pritaren.photoarticle.entity.ArticleVideoItemEntity
import com.pritaren.photoarticle.entity.ArticleCardItemEntity
import com.pritaren.photoarticle.page.mvp.contract.PreviewArticleNativeActContract
import com.kymjs.themvp.model.EmptyModel
import com.callerix.dto.article.ArticleElementBusinessCard

import io.reactivex.rxjava3.core.Observable

import java.util.ArrayList

import javax.inject.Inject

class PreviewArticleNativeActModel @Inject constructor() : EmptyModel(),
    PreviewArticleNativeActContract.Model {

    /**
     * Always emits exactly one list and then completes; an empty input gives an empty list, not an
     * empty stream.
     */
    override fun getElementList(mArticleList: ArrayList<ArticleEntity>): Observable<List<ArticleElement>> =
        Observable.create {

            val elementList = mutableListOf<ArticleElement>()

            mArticleList.forEach { item ->
                when (item) {
                    is ArticleTitleEntity -> {
                        // Each title with content becomes its own element, so several titles all
                        // appear instead of the last one winning.
                        item.content?.run {
                            elementList.add(ArticleTitleElement(this))
                        }
                    }
                    is ArticleImageItemEntity -> {
                        insertImageElement(elementList, item)
                    }
                    is ArticleVideoItemEntity -> {
                        insertVideoElement(elementList, item)
                    }
                    is ArticleLocationItemEntity -> {
                        insertLocationElement(elementList, item)
                    }
                    is ArticleGoodsItemEntity -> {
                        insertGoodsElement(elementList, item)
                    }
                    is ArticleLineItemEntity -> {
                        // Height is fixed at 1 here; the entity's own height is not read.
                        elementList.add(
                            ArticleLineElement(
                                height = 1,
                                color = item.color
                            )
                        )
                    }
                }
            }
            it.onNext(elementList)
            it.onComplete()
        }

    /**
     * Emits at most one card. The last card entity wins, and a list without one completes with no
     * value, so subscribers must handle getting no onNext.
     */
    override fun getCard(mArticleList: ArrayList<ArticleEntity>): Observable<ArticleElementBusinessCard> =
        Observable.create {
            var idCard: ArticleElementBusinessCard? = null
            mArticleList.forEach { item ->
                when (item) {
                    is ArticleCardItemEntity -> {
                        // Fields are passed through unchanged, nulls included, with wx mapped to
                        // weChat and self to introduce.
                        idCard = ArticleElementBusinessCard(
                            name = item.name,
                            phone = item.phone,
                            weChat = item.wx,
                            company = item.company,
                            email = item.email,
                            introduce = item.self
                        )
                    }

                }
            }
            idCard?.let { card -> it.onNext(card) }
            it.onComplete()
        }


    /**
     * 插入到商品类型元素
     * @param elementList MutableList<ArticleElement>  阅览集合
     * @param entity ArticleGoodsItemEntity    商品
     */
    private fun insertGoodsElement(
        elementList: MutableList<ArticleElement>,
        entity: ArticleGoodsItemEntity
    ) {
        // Goods are copied field by field with no price formatting; listPrice stays the raw,
        // possibly null number.
        elementList.add(
            ArticleGoodsElement(
                thumbnailUrl = entity.thumbnailUrl,
                title = entity.title,
                subtitle = entity.subtitle,
                detailUrl = entity.detailUrl,
                listPrice = entity.listPrice
            )
        )
    }

    /**
     * 插入定位元素，无地图图片时跳过
     */
    private fun insertLocationElement(
        elementList: MutableList<ArticleElement>,
        entity: ArticleLocationItemEntity
    ) {
        entity.img?.run {
            elementList.add(
                ArticleLocationElement(
                    longitude = entity.longitude,
                    latitude = entity.latitude,
                    imageUrl = this,
                    title = entity.title,
                    address = entity.address
                )
            )
        }
    }

    /**
     * 插入视频元素
     */
    private fun insertVideoElement(
        elementList: MutableList<ArticleElement>,
        entity: ArticleVideoItemEntity
    ) {
        // The video element needs videoUri, but its imageUrl may be null. Text is added on its own
        // after it, so a video entity with only content still gives a text element.
        entity.videoUri?.run {
            elementList.add(ArticleVideoElement(imageUrl = entity.img, videoUrl = this))
        }
        entity.content?.run {
            elementList.add(ArticleTextElement(text = this))
        }
    }

    /**
     * 插入到图片元素
     */
    private fun insertImageElement(
        elementList: MutableList<ArticleElement>,
        entity: ArticleImageItemEntity
    ) {
        // Image always comes before text, each is omitted when null, and the text is not encoded.
        entity.img?.run {
            elementList.add(ArticleImageElement(url = this))
        }
        entity.content?.run {
            elementList.add(ArticleTextElement(text = this))
        }
    }
}
