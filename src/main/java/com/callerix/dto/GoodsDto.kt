/*
 * Carries a nullable list of Goods with success and error flags, a message and a code, and parcels
 * them by hand. writeToParcel and Creator share one order: a list presence flag, the count, each
 * item, the two booleans as ints, then msg and code.
 */
package com.callerix.dto

import android.os.Parcel
import android.os.Parcelable
import com.callerix.annotations.NoArgOpenDataClass

@NoArgOpenDataClass
data class GoodsDto(val data: List<Goods>?,
                    val success: Boolean,
                    val isError: Boolean,
                    val msg: String,
                    val code: Int):Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null list writes only 0, while a list of three writes 1, 3 and three parcelables, so
        // an empty list stays distinct from null.
        if(data != null) {
            parcel.writeInt(1)
            parcel.writeInt(data!!.size)
            for (good: Goods in data!!)
                parcel.writeParcelable(good, flags)
        } else
            parcel.writeInt(0)
        // Booleans are stored as 1 or 0, and the reader treats any nonzero value as true.
        parcel.writeInt(if(success) 1 else 0)
        parcel.writeInt(if(isError) 1 else 0)
        parcel.writeString(msg)
        parcel.writeInt(code)
    }

    class Creator : Parcelable.Creator<GoodsDto> {
        override fun createFromParcel(`in`: Parcel): GoodsDto {
            var list: ArrayList<Goods>? = null
            if(`in`.readInt() != 0) {
                val length = `in`.readInt()
                list = ArrayList(length)
                for (i in 0 until length)
                    // Each item is resolved through GoodsDto's class loader.
                    list.add(`in`.readParcelable(GoodsDto::class.java.classLoader))
            }
            val success = `in`.readInt() != 0
            val isError = `in`.readInt() != 0
            val msg = `in`.readString()
            val code = `in`.readInt()
            // msg is non-null by type, so if a null string is read here, the !! throws.
            return GoodsDto(list, success, isError, msg!!, code)
        }

        override fun newArray(size: Int): Array<GoodsDto?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<GoodsDto> = Creator()
    }
}
