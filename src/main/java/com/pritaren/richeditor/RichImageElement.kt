/*
 * Image entry of the rich content, holding only its URL and parcelled as that one string.
 */
package com.pritaren.richeditor

import android.os.Parcel
import android.os.Parcelable

/**
 * 描述：图片
 */
data class RichImageElement(var url:String) : RichElement, Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.url)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RichImageElement> = Creator()
    }

    class Creator : Parcelable.Creator<RichImageElement> {
        /**
         * Rebuilds the element from the single string that writeToParcel put in, read at the
         * parcel's current position.
         */
        override fun createFromParcel(parcel: Parcel): RichImageElement = RichImageElement(parcel.readString())

        override fun newArray(i: Int): Array<RichImageElement?> = arrayOfNulls(i)
    }
}
