/*
 * Divider-line entry of the rich content, carrying an integer height and a color string, parcelled
 * in that order.
 */
package com.pritaren.richeditor

import android.os.Parcel
import android.os.Parcelable

/**
 * 描述：分割线
 */
data class RichLineElement(var height: Int, var color:String) : RichElement, Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Height goes first as an int; createFromParcel reads an int and then a string, so
        // swapping these would misread the data.
        parcel.writeInt(this.height)
        parcel.writeString(this.color)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RichLineElement> = Creator()
    }

    class Creator : Parcelable.Creator<RichLineElement> {
        override fun createFromParcel(parcel: Parcel): RichLineElement =
                RichLineElement(parcel.readInt(),parcel.readString())

        override fun newArray(i: Int): Array<out RichLineElement?> = arrayOfNulls<RichLineElement>(i)
    }
}
