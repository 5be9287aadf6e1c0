/*
 * Holds one goods or listing item of an article, with its display fields (thumbnail, title,
 * subtitle, price) and its listing details, and lets it be passed through an Android Parcel. Two
 * secondary constructors build it from a GoodsEntity or an ArticleElementGoodsVo, and both leave
 * itemType at 5 and type at 0. writeToParcel and the CREATOR's createFromParcel must handle the
 * fields in exactly the same order.
 */
package com.pritaren.photoarticle.entity

import android.os.Parcel
import android.os.Parcelable

data class ArticleGoodsItemEntity(
    override val itemType: Int = 5,
    var type: Int = 0,
    var thumbnailUrl: String? = null,
    var title: String? = null,
    var subtitle: String? = null,
    var detailUrl: String? = null,
    var listPrice: Double? = null,
    var customTypeName: String? = null,
    var houseType: String?,
    var houseId: String?, // 挂件id（houseid）
    var address: String?,
    var areaName: String?,
    var country: String?,
    var currency: String?,
    var lable: String?,
    var mls: String?,
    var pic: String?,
    var province: String?,
    var rmb: String?
) : ArticleEntity, Parcelable {

    /**
     * Maps a GoodsEntity. Its pic fills both thumbnailUrl and pic. subtitle falls back to an empty
     * string when address is null, detailUrl is always empty, and houseType is turned into a
     * string with toString.
     */
    constructor(source: GoodsEntity) : this(
        thumbnailUrl = source.pic,
        title = source.title,
        subtitle = source.address ?: "",
        detailUrl = "",
        listPrice = source.listPrice,
        customTypeName = source.customTypeName,
        houseType = source.houseType.toString(),
        houseId = source.houseId,
        address = source.address,
        areaName = source.areaName,
        country = source.country,
        currency = source.currency,
        lable = source.lable,
        mls = source.mls,
        pic = source.pic,
        province = source.province,
        rmb = source.rmb
    )

    /**
     * Copies an ArticleElementGoodsVo field for field, including its own subtitle and detailUrl,
     * while itemType and type keep their defaults.
     */
    constructor(source: ArticleElementGoodsVo) : this(
        thumbnailUrl = source.thumbnailUrl,
        title = source.title,
        subtitle = source.subtitle,
        detailUrl = source.detailUrl,
        listPrice = source.listPrice,
        customTypeName = source.customTypeName,
        houseType = source.houseType,
        houseId = source.houseId,
        address = source.address,
        areaName = source.areaName,
        country = source.country,
        currency = source.currency,
        lable = source.lable,
        mls = source.mls,
        pic = source.pic,
        province = source.province,
        rmb = source.rmb
    )

    /**
     * Writes the fields in a fixed order that createFromParcel reads back by position, so adding,
     * removing or reordering a field here without the same change there shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(itemType)
        parcel.writeInt(type)
        parcel.writeString(thumbnailUrl)
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(detailUrl)
        // presence flag first, then the value
        listPrice?.let {
            // For example, a listPrice of 12.5 writes 1 and then 12.5, while null writes only 0,
            // so the reader must check the flag before it reads a double.
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(customTypeName)
        parcel.writeString(houseType)
        parcel.writeString(houseId)
        parcel.writeString(address)
        parcel.writeString(areaName)
        parcel.writeString(country)
        parcel.writeString(currency)
        parcel.writeString(lable)
        parcel.writeString(mls)
        parcel.writeString(pic)
        parcel.writeString(province)
        parcel.writeString(rmb)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ArticleGoodsItemEntity> {
        override fun createFromParcel(parcel: Parcel): ArticleGoodsItemEntity {
            // The arguments are positional and follow the write order. itemType and type are read
            // from the parcel, so values other than the defaults survive the round trip.
            return ArticleGoodsItemEntity(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ArticleGoodsItemEntity?> {
            return arrayOfNulls(size)
        }
    }

}
