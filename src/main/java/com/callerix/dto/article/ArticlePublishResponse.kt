/*
 * Wraps a publish result (the article, which may be null, an error flag and a message) so it can
 * travel across Parcels.
 */
package com.callerix.dto.article

import android.os.Parcel
import android.os.Parcelable
import com.callerix.annotations.NoArgOpenDataClass

@NoArgOpenDataClass
data class ArticlePublishResponse(var data: ArticlePublish?,
                                  var isError: Boolean = false,
                                  var message: String = "") : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.also {
            it.writeParcelable(data, flags)
            // The flag is stored as an int: 1 for true and 0 for false. Reading treats any nonzero
            // value as true.
            it.writeInt(if(isError) 1 else 0)
            it.writeString(message)
        }
    }

    companion object CREATOR : Parcelable.Creator<ArticlePublishResponse> {
        override fun createFromParcel(parcel: Parcel): ArticlePublishResponse {
            // The nested ArticlePublish is restored through this class's class loader. message
            // uses !! because it is never written as null.
            return ArticlePublishResponse(
                    data = parcel.readParcelable(ArticlePublishResponse::class.java.classLoader),
                    isError = parcel.readInt() != 0,
                    message = parcel.readString()!!
                    )
        }

        override fun newArray(size: Int): Array<ArticlePublishResponse?> {
            return arrayOfNulls(size)
        }
    }
}
