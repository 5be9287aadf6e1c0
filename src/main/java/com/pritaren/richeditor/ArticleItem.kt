/*
 * One Parcelable block of an article: an integer type plus image, video, text, coordinates, line
 * style and address fields. Each field left unset defaults to an empty string or zero.
 */
package com.pritaren.richeditor

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArticleItem(
    val type: Int = 0,                  //文章中类型

    val img: String? = "",
    val video: String? = "",

    val content: String? = "",           //文字中的文字

    val longitude: Double = 0.0,        //经度
    val latitude: Double = 0.0,         //纬度

    val lineColor: String? = "",         //线条颜色
    val lineHeight: Int = 0,

    val addressTitle: String = "",
    val address: String = "",

) : Parcelable
