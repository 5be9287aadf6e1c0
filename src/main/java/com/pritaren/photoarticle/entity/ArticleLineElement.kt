package com.pritaren.photoarticle.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @Description: 分割线
 */
@Parcelize
data class ArticleLineElement(
    var height: Int,
    var color: String,
    @ArticleElementType override val itemType: Int = 6
) : ArticleElement, Parcelable
