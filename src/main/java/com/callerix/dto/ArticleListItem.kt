/*
 * Holds one article's fields as a data class and flattens it into an Android Parcel. writeToParcel
 * writes the fields in constructor order, and the nested Creator reads them back in that same
 * sequence to rebuild the object. CREATOR exposes that Creator under the name the Parcelable
 * framework looks up.
 */
package com.callerix.dto

import android.os.Parcel
import android.os.Parcelable
import com.callerix.annotations.NoArgOpenDataClass

@NoArgOpenDataClass
data class ArticleListItem(val id: String?, val authorId: String?, val title: String,
                           val shorttitle: String?, val author: String?, val avatar: String?,
                           val summary: String?, val pic: String?, val display: Int = 1,
                           val content: String?, val status: Int = 1, var createtime: String?,
                           val updatetime: String?, val url: String?, var pv: Int? = 0,
                           var statusName: String?, var reason: String?
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Fields are written strictly in constructor order. Any added or reordered field must be
     * mirrored in createFromParcel, or every later read shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(authorId)
        writeString(title)
        writeString(shorttitle)
        writeString(author)
        writeString(avatar)
        writeString(summary)
        writeString(pic)
        writeInt(display)
        writeString(content)
        writeInt(status)
        writeString(createtime)
        writeString(updatetime)
        writeString(url)
        // presence flag followed by the value; a missing pv is written as a single 0
        val pvValue = pv
        // Example: pv = 5 writes 1 then 5, while pv = null writes only 0, so the reader consumes
        // one or two ints.
        if (pvValue != null) {
            writeInt(1)
            writeInt(pvValue)
        } else {
            writeInt(0)
        }
        writeString(statusName)
        writeString(reason)
    }

    class Creator : Parcelable.Creator<ArticleListItem> {
        override fun createFromParcel(source: Parcel): ArticleListItem {
            // Reads happen in exactly the order they were written. Title uses !!, so a parcel
            // holding a null title throws NullPointerException here.
            return ArticleListItem(
                    source.readString(),
                    source.readString(),
                    source.readString()!!,
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readInt(),
                    source.readString(),
                    source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() != 0) source.readInt() else null,
                    source.readString(),
                    source.readString()
            )
        }

        /**
         * Returns an array of the given size with every slot null.
         */
        override fun newArray(size: Int): Array<ArticleListItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleListItem> = Creator()
    }
}
