/*
 * Holds a goods listing record as an Android Parcelable, built either from a Goods DTO or from a
 * Parcel. writeToParcel and the private Parcel constructor must write and read fields in exactly
 * the same order. The only exception to plain string writes is listPrice, a nullable Double, which
 * is preceded by an int flag. The framework rebuilds instances through CREATOR, which delegates to
 * the private constructor.
 */
package com.pritaren.photoarticle.entity

import android.os.Parcel
import android.os.Parcelable
import com.callerix.dto.Goods
import com.zy.baselib.annotations.NoArgOpenDataClass

@NoArgOpenDataClass
data class GoodsEntity(
    val address: String?,
    val areaName: String?,
    val country: String?,
    val currency: String?,
    val customTypeName: String?,
    val houseId: String?,
    val lable: String?,
    val listPrice: Double?,
    val mls: String?,
    val pic: String?,
    val province: String?,
    val rmb: String?,
    val title: String?,
    var houseType: Int,
) : Parcelable {

    /**
     * Copies each field from Goods by name; houseType is not taken from the DTO and starts at -1,
     * and since it is a var, callers can set it afterwards.
     */
    constructor(source: Goods) : this(
        address = source.address,
        areaName = source.areaName,
        country = source.country,
        currency = source.currency,
        customTypeName = source.customTypeName,
        houseId = source.houseId,
        lable = source.lable,
        listPrice = source.listPrice,
        mls = source.mls,
        pic = source.pic,
        province = source.province,
        rmb = source.rmb,
        title = source.title,
        houseType = -1
    )

    companion object {
        // @JvmField exposes CREATOR as a static Java field, which is where Android looks for it
        // when unparcelling.
        @JvmField
        val CREATOR: Parcelable.Creator<GoodsEntity> = object : Parcelable.Creator<GoodsEntity> {
            override fun createFromParcel(source: Parcel): GoodsEntity = GoodsEntity(source)
            override fun newArray(size: Int): Array<GoodsEntity?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(address)
        writeString(areaName)
        writeString(country)
        writeString(currency)
        writeString(customTypeName)
        writeString(houseId)
        writeString(lable)
        // A parcel cannot hold a null double, so a flag comes first: listPrice 1200.0 writes 1
        // then 1200.0, while null writes only 0, and the reader calls readDouble only when the
        // flag is non-zero.
        if (listPrice != null) {
            writeInt(1)
            writeDouble(listPrice)
        } else {
            writeInt(0)
        }
        writeString(mls)
        writeString(pic)
        writeString(province)
        writeString(rmb)
        writeString(title)
        // houseType goes last as a plain int because it is non-null, -1 included.
        writeInt(houseType)
    }

    /**
     * Reads mirror writeToParcel field for field; adding, removing or reordering a field on only
     * one side shifts every later read onto the wrong value.
     */
    private constructor(inParcel: Parcel) : this(
        address = inParcel.readString(),
        areaName = inParcel.readString(),
        country = inParcel.readString(),
        currency = inParcel.readString(),
        customTypeName = inParcel.readString(),
        houseId = inParcel.readString(),
        lable = inParcel.readString(),
        listPrice = if (inParcel.readInt() != 0) inParcel.readDouble() else null,
        mls = inParcel.readString(),
        pic = inParcel.readString(),
        province = inParcel.readString(),
        rmb = inParcel.readString(),
        title = inParcel.readString(),
        houseType = inParcel.readInt()
    )
}
