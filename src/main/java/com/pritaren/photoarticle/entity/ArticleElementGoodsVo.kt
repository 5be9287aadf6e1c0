/*
 * Holds an article's goods or listing element, copied field by field from the ArticleElementGoods
 * DTO and sent between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must visit the fields in the same order, because a Parcel carries no
 * field names. The one nullable Double is framed by an int presence flag so that it can come back
 * as null.
 */
package com.pritaren.photoarticle.entity

import android.os.Parcel
import android.os.Parcelable

import com.callerix.dto.article.ArticleElementGoods

data class ArticleElementGoodsVo(
    val thumbnailUrl: String?,
    val title: String?,
    val subtitle: String?,
    val detailUrl: String?,
    /**
     * 实际售价
     */
    val listPrice: Double?,
    var customTypeName: String? = null,
    var houseType:String?,
    var houseId:String?,
    var address:String?,
    var areaName:String?,
    var country:String?,
    var currency:String?,
    var lable:String?,
    var mls:String?,
    var pic:String?,
    var province:String?,
    var rmb:String?
    ):
    ArticleElementVo {
    /**
     * Arguments are positional: dto.price becomes listPrice, and dto.housetype and dto.houseid
     * fill houseType and houseId.
     */
    constructor(dto: ArticleElementGoods) : this(
        dto.thumbnailUrl,
        dto.title,
        dto.subtitle,
        dto.detailUrl,
        dto.price,
        dto.customTypeName,
        dto.housetype,
        dto.houseid,
        dto.address,
        dto.areaName,
        dto.country,
        dto.currency,
        dto.lable,
        dto.mls,
        dto.pic,
        dto.province,
        dto.rmb
    )

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(thumbnailUrl)
        writeString(title)
        writeString(subtitle)
        writeString(detailUrl)
        // writeDouble takes a primitive, so a 1 flag comes before the value and a 0 flag stands
        // alone; for example, 12.5 is written as 1 then 12.5, while null is written as just 0.
        if (listPrice != null) {
            writeInt(1)
            writeDouble(listPrice)
        } else {
            writeInt(0)
        }

        writeString(customTypeName)
        writeString(houseType)
        writeString(houseId)
        writeString(address)
        writeString(areaName)
        writeString(country)
        writeString(currency)
        writeString(lable)
        writeString(mls)
        writeString(pic)
        writeString(province)
        writeString(rmb)

    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ArticleElementGoodsVo> {
            // Reads the fields in writeToParcel's order, and the flag is tested before readDouble,
            // so a 0 flag reads no double and the next readString gets customTypeName.
            override fun createFromParcel(`in`: Parcel): ArticleElementGoodsVo {
                return `in`.run {
                    ArticleElementGoodsVo(
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        if (readInt() != 0) readDouble() else null,
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString()
                        )
                }
            }

            override fun newArray(size: Int): Array<ArticleElementGoodsVo?> = arrayOfNulls(size)
        }
    }
}
