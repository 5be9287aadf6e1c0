/*
 * Holds six contact text fields and flattens them into an Android Parcel and back, so the card can
 * be passed wherever a Parcelable is expected, including inside PreviewEntity's parcel.
 */
package com.pritaren.richeditor

import android.os.Parcel
import android.os.Parcelable

/**
 * 名称：IdCard
 */
data class IdCard(
        var name: String = "",//名称
        var phone: String = "",
        var wx: String = "",
        var company: String = "",
        var email: String = "",
        var oneself: String = ""
) : Parcelable {
    /**
     * Field order here is the wire format: Creator.createFromParcel must read the six strings in
     * exactly this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
        parcel.writeString(this.phone)
        parcel.writeString(this.wx)
        parcel.writeString(this.company)
        parcel.writeString(this.email)
        parcel.writeString(this.oneself)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IdCard> = Creator()
    }

    class Creator : Parcelable.Creator<IdCard> {
        /**
         * Reads the strings back by position and turns any null into an empty string, matching the
         * non-null property defaults.
         */
        override fun createFromParcel(parcel: Parcel): IdCard =
                IdCard(parcel.readString() ?: ""
                        , parcel.readString() ?: ""
                        , parcel.readString() ?: ""
                        , parcel.readString() ?: ""
                        , parcel.readString() ?: ""
                        , parcel.readString() ?: ""
                )

        override fun newArray(i: Int): Array<IdCard?> = arrayOfNulls(i)
    }
}
