/*
 * Holds the title element of an article. It uses the same layout and parcel order as
 * ArticleTextElement (text, then itemType) but defaults itemType to 0.
 */
package com.pritaren.photoarticle.entity

import android.os.Parcel
import android.os.Parcelable

data class ArticleTitleElement(
    var text: String,
    override val itemType: Int = 0,
) : Parcelable, ArticleElement {
    /**
     * Reads text and then itemType, the order writeToParcel writes them; the !! holds because text
     * is a non-null String when written.
     */
    companion object CREATOR : Parcelable.Creator<ArticleTitleElement> {
        override fun createFromParcel(parcel: Parcel): ArticleTitleElement {
            return ArticleTitleElement(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<ArticleTitleElement?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        parcel.writeInt(itemType)
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other ->{
                true
            }
            other is ArticleTitleElement -> {
                this.text == other.text && this.itemType == other.itemType
            }
            else -> {
                false
            }
        }
    }

    /**
     * Mixes the two fields equals compares, so empty text with the default itemType 0 hashes to
     * 31*0+0 = 0. Because text is a var, editing it changes the hash.
     */
    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + itemType
        return result
    }
}
