/*
 * Describes a goods element: thumbnail, title, summary, link and price, with an itemType that
 * defaults to 5. It is Parcelable, and writeToParcel and the Parcel constructor must use the same
 * field order: four nullable strings, then a price flag with an optional double, then itemType.
 */
package com.pritaren.photoarticle.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * 商品
 */
data class ArticleGoodsElement(
        var thumbnailUrl: String? = null, //缩略图
        var title: String? = null,        //标签名字
        var subtitle: String? = null,     //摘要
        var detailUrl: String? = null,    //跳转链接
        var listPrice: Double? = null,    //商品价格
        override val itemType: Int = 5
) : ArticleElement, Parcelable {

    /**
     * The reads follow writeToParcel's order exactly, so reordering either side shifts every value
     * that comes after the change.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readDouble() else null,
        parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(thumbnailUrl)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(detailUrl)
        // A price of 12.5 is written as the int 1 and then 12.5, while a null price is written as
        // a single 0. The constructor reads this flag to decide whether a double follows.
        if (listPrice != null){
            parcel.writeInt(1)
            parcel.writeDouble(listPrice!!)
        }else{
            parcel.writeInt(0)
        }
        // Written last, so it is matched by the constructor's final readInt.
        parcel.writeInt(itemType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArticleGoodsElement> {
        override fun createFromParcel(parcel: Parcel): ArticleGoodsElement {
            return ArticleGoodsElement(parcel)
        }

        override fun newArray(size: Int): Array<ArticleGoodsElement?> {
            return arrayOfNulls(size)
        }
    }
}
