/*
 * Describes a separator element for an article, with an optional width, height and color, and
 * carries it across Parcels. Each nullable int is written as a flag followed by the value only
 * when present, so the reader must consume the flag before deciding whether to read a value.
 */
package com.callerix.dto.article

import android.os.Parcel
import android.os.Parcelable
import com.callerix.annotations.NoArgOpenDataClass

@NoArgOpenDataClass
data class SeparatorLine(val lineWidth: Int?, val lineHeight: Int?, val lineColor: String?) : ArticleElementDto, Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.also {
            // Nullable ints are written as a presence flag followed by the value
            lineWidth?.run {
                it.writeInt(1)
                it.writeInt(this)
            } ?: run {it.writeInt(0)}
            lineHeight?.run {
                it.writeInt(1)
                it.writeInt(this)
            } ?: run {it.writeInt(0)}
            // The color needs no flag, because writeString and readString carry null themselves.
            it.writeString(lineColor)
        }
    }

    companion object CREATOR : Parcelable.Creator<SeparatorLine> {
        override fun createFromParcel(parcel: Parcel): SeparatorLine {
            // A missing width with a height of 7 is written as 0, 1, 7. It reads back as width
            // null, height 7, and then the color string.
            return SeparatorLine(
                    lineWidth = if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else null,
                    lineHeight = if (parcel.readInt() != 0) {
                        parcel.readInt()
                    } else null,
                    lineColor = parcel.readString())
        }

        override fun newArray(size: Int): Array<SeparatorLine?> {
            return arrayOfNulls(size)
        }
    }
}
