package com.callerix.dto.article

import android.os.Parcelable
import com.callerix.annotations.NoArgOpenDataClass
import kotlinx.parcelize.Parcelize

/**
 * One content item of an article. type: 1 image 2 video 3 location 4 business card 5 goods
 * 6 separator line; element holds the typed data of types 3 to 6.
 */
@Parcelize
@NoArgOpenDataClass
data class ArticleItemDto(
    var content: String? = null,
    var img: String? = null,
    var type: Int = 1,
    var width: Int? = null,
    var height: Int? = null,
    var video: String? = null,
    var element: ArticleElementDto? = null
) : Parcelable
