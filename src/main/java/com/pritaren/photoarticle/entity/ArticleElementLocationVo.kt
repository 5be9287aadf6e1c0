/*
 * Holds an article's map location element: coordinates plus an optional image, title and address.
 * It is copied from the ArticleElementLocation DTO and written to a Parcel in a fixed field order
 * that CREATOR reads back.
 */
package com.pritaren.photoarticle.entity

import android.os.Parcel
import android.os.Parcelable

import com.callerix.dto.article.ArticleElementLocation

data class ArticleElementLocationVo(
    var longitude: Double,
    var latitude: Double,
    var imageUrl: String?,
    var title: String?,
    var address: String?
) : ArticleElementVo {
    constructor(dto: ArticleElementLocation) : this(
        dto.longitude,
        dto.latitude,
        dto.imageUrl,
        dto.title,
        dto.address
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The coordinates are non-null Doubles, so they are written without a presence flag;
        // longitude must come before latitude to match the two readDouble calls in
        // createFromParcel.
        writeDouble(longitude)
        writeDouble(latitude)
        writeString(imageUrl)
        writeString(title)
        writeString(address)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ArticleElementLocationVo> {
            override fun createFromParcel(`in`: Parcel): ArticleElementLocationVo {
                return `in`.run {
                    ArticleElementLocationVo(
                        readDouble(),
                        readDouble(),
                        readString(),
                        readString(),
                        readString(),
                    )
                }
            }

            override fun newArray(size: Int): Array<ArticleElementLocationVo?> = arrayOfNulls(size)
        }
    }
}
