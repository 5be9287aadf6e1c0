/*
 * Wraps a single url string so it can be passed as a Parcelable, which writes and reads it as one
 * string.
 */
package com.callerix.dto

import android.os.Parcel
import android.os.Parcelable
import com.callerix.annotations.NoArgOpenDataClass

@NoArgOpenDataClass
data class Data(val url: String) : Parcelable {
    /**
     * The !! makes rebuilding throw a NullPointerException if the parcel holds a null string.
     */
    constructor(parcel: Parcel) : this(parcel.readString()!!)


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data = Data(parcel)
        override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
    }
}
