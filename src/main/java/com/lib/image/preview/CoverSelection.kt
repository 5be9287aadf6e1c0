/*
 * Carries the cover image paths and the selected position, and can be passed through a Parcel.
 */
package com.lib.image.preview

import android.os.Parcel
import android.os.Parcelable

data class CoverSelection(
    val pathArray: Array<String>,
    val index: Int
) : Parcelable {
    /**
     * The array is compared by content, because a data class would otherwise compare arrays by
     * reference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CoverSelection

        if (!pathArray.contentEquals(other.pathArray)) return false
        if (index != other.index) return false

        return true
    }

    override fun hashCode(): Int {
        // The content hash is combined with index, so objects that are equal here also hash
        // equally.
        var result = pathArray.contentHashCode()
        result = 31 * result + index
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order, string array then int, must match the read order in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringArray(pathArray)
        parcel.writeInt(index)
    }

    companion object CREATOR : Parcelable.Creator<CoverSelection> {
        override fun createFromParcel(source: Parcel): CoverSelection {
            return CoverSelection(
                source.createStringArray()!!,
                source.readInt()
            )
        }

        override fun newArray(size: Int): Array<CoverSelection?> {
            return arrayOfNulls(size)
        }
    }
}
