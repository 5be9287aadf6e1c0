/*
 * Holds the width, height and colour of a separator line as an article element, built directly or
 * from the SeparatorLine DTO. writeToParcel writes the two nullable ints, each behind a presence
 * flag, and then the colour string. The Creator reads the fields back in exactly that order.
 */
package com.pritaren.photoarticle.entity

import android.os.Parcel
import android.os.Parcelable

import com.callerix.dto.article.SeparatorLine

data class SeparatorLineVo(

    val lineWidth: Int?,

    val lineHeight: Int?,

    val lineColor: String?

): ArticleElementVo {

    constructor(dto: SeparatorLine):
            this(dto.lineWidth, dto.lineHeight, dto.lineColor)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Nullable ints are written as a presence flag followed by the value
        if (lineWidth != null) {
            parcel.writeInt(1)
            parcel.writeInt(lineWidth)
        }else{
            parcel.writeInt(0)
        }
        if (lineHeight != null) {
            parcel.writeInt(1)
            parcel.writeInt(lineHeight)
        }else{
            parcel.writeInt(0)
        }
        parcel.writeString(lineColor)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SeparatorLineVo> {
        override fun createFromParcel(source: Parcel): SeparatorLineVo {
            // The flag is read before the value, so width 5, no height and colour c come back from
            // the ints 1, 5, 0 and then the string; a zero flag consumes no value int.
            val lineWidth = if (source.readInt() != 0) source.readInt() else null
            val lineHeight = if (source.readInt() != 0) source.readInt() else null
            val lineColor = source.readString()
            return SeparatorLineVo(lineWidth,lineHeight,lineColor)
        }

        override fun newArray(size: Int)= arrayOfNulls<SeparatorLineVo>(size)
    }

    companion object{
        @JvmField val CREATOR: Parcelable.Creator<SeparatorLineVo> = Creator()
    }
}
