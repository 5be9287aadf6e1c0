/*
 * Holds a font name and its source and makes the pair Parcelable. writeToParcel writes the two
 * strings in order, and the Parcel constructor, which CREATOR calls, reads them back in that same
 * order.
 */
package com.pritaren.photoarticle.entity

import android.os.Parcel
import android.os.Parcelable

data class ArticleFontEntity(val fontName: String = "", val fontSrc: String = "") : Parcelable {
    /**
     * Both reads are unwrapped with !!, so a null string in the Parcel throws here instead of
     * turning into an empty default.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(fontName)
        parcel.writeString(fontSrc)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArticleFontEntity> {
        override fun createFromParcel(parcel: Parcel): ArticleFontEntity {
            return ArticleFontEntity(parcel)
        }

        override fun newArray(size: Int): Array<ArticleFontEntity?> {
            return arrayOfNulls(size)
        }
    }
}
