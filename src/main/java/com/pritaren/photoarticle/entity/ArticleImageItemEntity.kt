/*
 * Holds an image item of an article, with its address, caption and optional size, using itemType 1
 * by default. It parcels the item by writing the fields in a fixed order that createFromParcel
 * reads back the same way.
 */
package com.pritaren.photoarticle.entity

import android.os.Parcel
import android.os.Parcelable

data class ArticleImageItemEntity(
    override val itemType: Int = 1,
    var type: Int = 0,
    var img: String? = null,//图片地址
    var content: String? = null,//图片标题
    var width: Int? = null,
    var height: Int? = null
) : ArticleEntity, Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(itemType)
        parcel.writeInt(type)
        parcel.writeString(img)
        parcel.writeString(content)
        // presence flag first, then the value
        width?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        height?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<ArticleImageItemEntity> {
        override fun createFromParcel(parcel: Parcel): ArticleImageItemEntity {
            // Each nullable dimension reads its flag first and reads its value only when the flag
            // is non-zero.
            return ArticleImageItemEntity(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                if (parcel.readInt() != 0) parcel.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<ArticleImageItemEntity?> {
            return arrayOfNulls(size)
        }
    }
}
