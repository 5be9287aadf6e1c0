/*
 * Carries an article title as a Parcelable entity whose itemType defaults to 0. writeToParcel
 * writes itemType and then content, and CREATOR rebuilds the object by reading those two values in
 * the same order.
 */
package com.pritaren.photoarticle.entity

import android.os.Parcel
import android.os.Parcelable

data class ArticleTitleEntity (
    override val itemType: Int = 0,
    var content: String?,
) : ArticleEntity, Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(itemType)
        parcel.writeString(content)
    }

    companion object CREATOR : Parcelable.Creator<ArticleTitleEntity> {
        override fun createFromParcel(source: Parcel): ArticleTitleEntity {
            // The read order must mirror writeToParcel, and content may come back null.
            return ArticleTitleEntity(
                source.readInt(),
                source.readString(),
            )
        }

        override fun newArray(size: Int): Array<ArticleTitleEntity?> {
            return arrayOfNulls(size)
        }
    }
}
