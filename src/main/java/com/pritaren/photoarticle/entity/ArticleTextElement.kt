/*
 * Holds one editable text element of an article, with itemType defaulting to 1. It is parcelled as
 * the text string followed by the itemType int.
 */
package com.pritaren.photoarticle.entity

import android.os.Parcel
import android.os.Parcelable

data class ArticleTextElement(
    var text: String,
    override val itemType: Int = 1,
) : Parcelable, ArticleElement {

    /**
     * Naming the companion CREATOR exposes it as the static CREATOR field that Parcelable lookup
     * expects.
     */
    companion object CREATOR : Parcelable.Creator<ArticleTextElement> {
        override fun createFromParcel(parcel: Parcel): ArticleTextElement {
            return ArticleTextElement(parcel.readString()!!, parcel.readInt())
        }

        override fun newArray(size: Int): Array<ArticleTextElement?> {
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

    /**
     * Two elements are equal when both text and itemType match. hashCode mixes the same two
     * fields, so empty text with itemType 1 gives 31*0+1 = 1.
     */
    override fun equals(other: Any?): Boolean {
        return when {
            this === other ->{
                true
            }
            other is ArticleTextElement -> {
                this.text == other.text && this.itemType == other.itemType
            }
            else -> {
                false
            }
        }
    }

    override fun hashCode(): Int {
        var result = text.hashCode()
        result = 31 * result + itemType
        return result
    }

}
