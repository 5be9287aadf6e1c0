/*
 * Holds an article video item with an optional cover image, video URI, text and dimensions, and
 * makes it Parcelable; itemType and type both default to 2. writeToParcel writes the ints and
 * strings in constructor order, and createFromParcel reads the same sequence back. Each nullable
 * dimension travels as a flag int, followed by its value only when the flag is set.
 */
package com.pritaren.photoarticle.entity

import android.os.Parcel
import android.os.Parcelable

data class ArticleVideoItemEntity(
    override val itemType: Int = 2,
    var type: Int = 2,
    var img: String? = null,
    var videoUri: String? = null,
    var content: String? = null,
    var width: Int? = null,
    var height: Int? = null
) : Parcelable, ArticleEntity {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(itemType)
        parcel.writeInt(type)
        parcel.writeString(img)
        parcel.writeString(videoUri)
        parcel.writeString(content)
        // nullable ints are written as a presence flag followed by the value
        if (width != null) {
            parcel.writeInt(1)
            parcel.writeInt(width!!)
        } else {
            parcel.writeInt(0)
        }
        if (height != null) {
            parcel.writeInt(1)
            parcel.writeInt(height!!)
        } else {
            parcel.writeInt(0)
        }
    }

    /**
     * Prints every constructor field by name.
     */
    override fun toString(): String {
        return "ArticleVideoItemEntity(itemType=$itemType, type=$type, img=$img, videoUri=$videoUri, content=$content, width=$width, height=$height)"
    }

    companion object CREATOR : Parcelable.Creator<ArticleVideoItemEntity> {
        override fun createFromParcel(source: Parcel): ArticleVideoItemEntity {
            // Arguments are read in write order. For width 640 and height null the tail is 1, 640,
            // 0, so each flag decides whether a second int is consumed.
            return ArticleVideoItemEntity(
                source.readInt(),
                source.readInt(),
                source.readString(),
                source.readString(),
                source.readString(),
                if (source.readInt() != 0) { source.readInt() } else null,
                if (source.readInt() != 0) { source.readInt() } else null
            )
        }

        override fun newArray(size: Int): Array<ArticleVideoItemEntity?> {
            return arrayOfNulls(size)
        }
    }
}
