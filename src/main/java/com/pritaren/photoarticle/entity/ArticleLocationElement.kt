package com.pritaren.photoarticle.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @Description: 位置
 */
@Parcelize
data class ArticleLocationElement(
    /**经度**/
    var longitude: Double,
    /**纬度**/
    var latitude: Double,
    /**地图截屏**/
    var imageUrl: String,
    /**位置名称**/
    var title: String?,
    /**详细地址**/
    var address: String?,
    @ArticleElementType override val itemType: Int = 4
) : ArticleElement, Parcelable
