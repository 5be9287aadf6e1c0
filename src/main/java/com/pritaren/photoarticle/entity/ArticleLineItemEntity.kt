package com.pritaren.photoarticle.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @Description: 分割线
 */
@Parcelize
data class ArticleLineItemEntity(
    @ArticleEntityType override val itemType: Int = 6,
    var type: Int = 6,
    var color: String = "#CBCBCB",
    var height: Int = 1,
) : ArticleEntity, Parcelable
