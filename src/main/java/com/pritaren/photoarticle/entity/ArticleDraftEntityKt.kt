/*
 * Converts an article element DTO into the view object that matches its runtime type.
 */
@file:JvmName("ArticleDraftEntityKt")

package com.pritaren.photoarticle.entity

import com.callerix.dto.article.ArticleElementBusinessCard
import com.callerix.dto.article.ArticleElementDto
import com.callerix.dto.article.ArticleElementGoods
import com.callerix.dto.article.ArticleElementLocation
import com.callerix.dto.article.SeparatorLine

fun dto2Vo(dto: ArticleElementDto?): ArticleElementVo? {
    // A null DTO gives a null result.
    if (dto == null) return null
    var vo: ArticleElementVo? = null

    // Four DTO subtypes are matched, and any other subtype leaves vo as null.
    when (dto) {
        is ArticleElementBusinessCard -> {
            vo = ArticleElementBusinessCardVo(dto)
        }
        is ArticleElementGoods -> {
            vo = ArticleElementGoodsVo(dto)
        }
        is ArticleElementLocation -> {
            vo = ArticleElementLocationVo(dto)
        }
        is SeparatorLine -> {
            vo = SeparatorLineVo(dto)
        }
    }
    return vo
}
