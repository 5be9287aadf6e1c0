/*
 * Describes an article video element as a Parcelable whose itemType defaults to 3. It writes
 * imageUrl, then videoUrl, then itemType, so createFromParcel must read them back in exactly that
 * order.
 */
package com.pritaren.photoarticle.entity

import android.os.Parcel
import android.os.Parcelable

data class ArticleVideoElement (
    var imageUrl: String?,
    var videoUrl: String,
    override val itemType: Int = 3,
) : ArticleElement, Parcelable{
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imageUrl)
        parcel.writeString(videoUrl)
        parcel.writeInt(itemType)
    }

    companion object CREATOR : Parcelable.Creator<ArticleVideoElement> {
        override fun createFromParcel(source: Parcel): ArticleVideoElement {
            // videoUrl is non-nullable, so readString()!! throws if the parcel holds null at that
            // position.
            return ArticleVideoElement(
                source.readString(),
                source.readString()!!,
                source.readInt()
            )
        }

        override fun newArray(size: Int): Array<ArticleVideoElement?> {
            return arrayOfNulls(size)
        }
    }
}
