/*
 * Describes a music track by a numeric id, a title, a source and an image string, and parcels the
 * four fields in one fixed order.
 */
package com.callerix.dto.article

import android.os.Parcel
import android.os.Parcelable
import com.callerix.annotations.Ignore
import com.callerix.annotations.NoArgOpenDataClass

@NoArgOpenDataClass
data class Music(@Ignore var id: Int = -1, var title: String = "", var src: String = "", var img: String = "") : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.also {
            // id defaults to -1 when it is not given. It is written as a plain int, so that value
            // survives the round trip unchanged.
            it.writeInt(id)
            it.writeString(title)
            it.writeString(src)
            it.writeString(img)
        }
    }

    companion object CREATOR : Parcelable.Creator<Music> {
        override fun createFromParcel(parcel: Parcel): Music {
            // The !! reads hold for parcels written by writeToParcel, since title, src and img are
            // non-null strings.
            return Music(
                    id = parcel.readInt(),
                    title = parcel.readString()!!,
                    src = parcel.readString()!!,
                    img = parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Music?> {
            return arrayOfNulls(size)
        }
    }
}
