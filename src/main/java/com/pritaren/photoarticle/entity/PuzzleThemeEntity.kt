/*
 * Wraps a single mutable count in a Parcelable: writeToParcel writes it as one int, and the nested
 * Creator, exposed through the CREATOR field Android looks up, reads it back.
 */
package com.pritaren.photoarticle.entity

import android.os.Parcel
import android.os.Parcelable

data class PuzzleThemeEntity(var count:Int):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(count)
    }

    override fun describeContents()=0

    class Creator : Parcelable.Creator<PuzzleThemeEntity> {
        override fun createFromParcel(source: Parcel): PuzzleThemeEntity {
            return PuzzleThemeEntity(source.readInt())
        }

        override fun newArray(size: Int)= arrayOfNulls<PuzzleThemeEntity>(size)
    }

    companion object{
        @JvmField val CREATOR:Parcelable.Creator<PuzzleThemeEntity> = Creator()
    }
}
