/*
 * Carries the result of an image upload and lets Android pass it between components as a
 * Parcelable, with writeToParcel flattening the fields and the Creator rebuilding them.
 */
package com.callerix.dto

import android.os.Parcel
import android.os.Parcelable
import com.callerix.annotations.NoArgOpenDataClass

@NoArgOpenDataClass
data class UploadImageResult(
    val data: Data?,
    val isError: Boolean,
    val message: String? = null,
    val success: Boolean,
    val code: Int,
    val msg: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(data, flags)
        // Booleans are written as ints, so true is stored as 1 and false as 0.
        parcel.writeInt(if (isError) 1 else 0)
        parcel.writeString(message)
        parcel.writeInt(if (success) 1 else 0)
        parcel.writeInt(code)
        parcel.writeString(msg)
    }

    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<UploadImageResult> {
        override fun createFromParcel(parcel: Parcel): UploadImageResult {
            // Reads must follow the write order exactly. Otherwise a value lands in the wrong
            // field, such as the success int being read as code. Any nonzero int reads back as
            // true.
            return UploadImageResult(
                parcel.readParcelable(UploadImageResult::class.java.classLoader),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<UploadImageResult?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<UploadImageResult> = Creator()
    }
}
