/*
 * Holds the display values of an article template and copies them through a Parcel as one int,
 * four strings and two ints, in constructor order.
 */
package com.pritaren.richeditor

import android.os.Parcel
import android.os.Parcelable

data class ArticleTemplate(
        val templateId: Int = 0,
        val textColor: String = "",
        val headerImg: String = "",
        val background: String = "",
        val decorate: String = "",
        var bgFixed: Int = 1,
        val style: Int = 2,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(templateId)
        parcel.writeString(textColor)
        parcel.writeString(headerImg)
        parcel.writeString(background)
        parcel.writeString(decorate)
        parcel.writeInt(bgFixed)
        parcel.writeInt(style)
    }

    override fun describeContents(): Int { return 0 }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ArticleTemplate> = object : Parcelable.Creator<ArticleTemplate> {
            override fun createFromParcel(`in`: Parcel): ArticleTemplate {
                // Arguments are read by position in the same order as writeToParcel. A null string
                // read back becomes an empty string, so the non-null fields always hold a value.
                return ArticleTemplate(`in`.readInt(), `in`.readString() ?: "", `in`.readString() ?: "", `in`.readString() ?: "", `in`.readString() ?: "", `in`.readInt(), `in`.readInt())
            }

            override fun newArray(size: Int): Array<ArticleTemplate?> {
                return Array(size, { i -> null })
            }
        }
    }
}
