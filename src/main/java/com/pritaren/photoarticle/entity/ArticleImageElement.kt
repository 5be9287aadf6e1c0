/*
 * Wraps an image URL as an article element with itemType 2 that can be sent through a Parcel,
 * writing url and then itemType and reading them back in that order.
 */
package com.pritaren.photoarticle.entity

import android.os.Parcel
import android.os.Parcelable

data class ArticleImageElement(var url: String, override val itemType: Int = 2) : ArticleElement,
    Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeInt(itemType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArticleImageElement> {
        override fun createFromParcel(parcel: Parcel): ArticleImageElement {
            // A null string read for url becomes empty, because url is non-null.
            return ArticleImageElement(parcel.readString() ?: "", parcel.readInt())
        }

        override fun newArray(size: Int): Array<ArticleImageElement?> {
            return arrayOfNulls(size)
        }
    }
}
