/*
 * Holds one article's text, colours, font, author details, music and item list as a mutable data
 * class. Every property has a default, so an empty instance can be built and then filled in.
 */
package com.callerix.dto.article

import android.os.Parcelable
import com.callerix.annotations.Ignore
import com.callerix.annotations.NoArgOpenDataClass
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code for the constructor properties, so music and each
 * element of items must also be types it can write.
 */
@Parcelize
@NoArgOpenDataClass
data class ArticleDto(
    @field:Ignore
    var title: String = "",
    @field:Ignore
    var titlePosition: Int = 1,
    @field:Ignore
    var subtitle: String = "",
    @field:Ignore
    var cover: String = "",
    var backgroundColor: String = "",
    var backgroundImage: String = "",
    @field:Ignore
    var authorId: String = "",
    @field:Ignore
    var author: String = "",
    @field:Ignore
    var authorImage: String = "",
    @field:Ignore
    var readCount: String = "",
    @field:Ignore
    var releaseTime: String = "",
    var fontName: String = "",
    @field:Ignore
    var fontPath: String = "",
    @field:Ignore
    var templateId: Int = -1,
    var bgFixed:Int = 1,
    var typographyType: String = "1",
    var textColor: String = "",
    var avatar: String = "",
    var music: Music = Music(),
    var items: MutableList<ArticleItemDto> = mutableListOf()
) : Parcelable
