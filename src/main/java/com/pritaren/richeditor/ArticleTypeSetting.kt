/*
 * Holds three integer layout choices for the preview, each defaulting to 1, and parcels them as
 * three ints in constructor order.
 */
package com.pritaren.richeditor

import android.os.Parcel
import android.os.Parcelable

/**
 * textImgPosition is the one var, so the preview view can change it in place on the held model.
 */
data class ArticleTypeSetting(
        var textImgPosition: Int = 1,
        val infoPosition: Int = 1,
        val imageStyle: Int = 1
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(textImgPosition)
        parcel.writeInt(infoPosition)
        parcel.writeInt(imageStyle)
    }

    override fun describeContents(): Int { return 0 }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ArticleTypeSetting> = object : Parcelable.Creator<ArticleTypeSetting> {
            override fun createFromParcel(`in`: Parcel): ArticleTypeSetting {
                // Positional reads must follow the order in writeToParcel; swapping any two fields
                // swaps their values without error.
                return ArticleTypeSetting(`in`.readInt(), `in`.readInt(), `in`.readInt())
            }

            override fun newArray(size: Int): Array<ArticleTypeSetting?> {
                return Array(size, { i -> null })
            }
        }
    }
}
