/*
 * Map entry of the rich content: a longitude, a latitude and an image URL, parcelled as two
 * doubles and a string.
 */
package com.pritaren.richeditor

import android.os.Parcel
import android.os.Parcelable

/**
 * 描述：地图
 */
data class RichLocationElement(var longitude: Double,var latitude: Double,var imageUrl: String): RichElement, Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(this.longitude)
        parcel.writeDouble(this.latitude)
        parcel.writeString(this.imageUrl)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RichLocationElement> = Creator()
    }

    class Creator : Parcelable.Creator<RichLocationElement> {
        /**
         * Argument order matters: the first double read is the longitude and the second the
         * latitude, matching writeToParcel; swapping them would still parse but would transpose
         * the point.
         */
        override fun createFromParcel(parcel: Parcel): RichLocationElement =
                RichLocationElement(parcel.readDouble(),parcel.readDouble(),parcel.readString())

        override fun newArray(i: Int): Array<RichLocationElement?> = arrayOfNulls(i)
    }
}
