/*
 * Holds one parcelable location entry of an article: required longitude and latitude plus optional
 * map screenshot, name, address and content, with itemType and type both defaulting to 3.
 */
package com.pritaren.photoarticle.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @Description: 位置
 */
@Parcelize
data class ArticleLocationItemEntity(
    @ArticleEntityType override val itemType: Int = 3,
    var type: Int = 3,
    /**地图截屏**/
    var img: String? = null,
    var content: String? = null,
    /**位置名称**/
    var title: String? = null,
    /**详细地址**/
    var address: String? = null,
    /**经度**/
    var longitude: Double,
    /**纬度**/
    var latitude: Double
) : ArticleEntity, Parcelable {
    /**
     * Maps imageUrl into img and copies title, address and coordinates; content stays null and
     * both type fields keep their default 3.
     */
    constructor(source: ArticleElementLocationVo) : this(
        img = source.imageUrl,
        title = source.title,
        address = source.address,
        longitude = source.longitude,
        latitude = source.latitude
    )
}
