/*
 * Holds twelve nullable strings and one nullable Double price, and implements Parcelable by hand.
 * writeToParcel writes the fields in one fixed order, and the nested Creator reads them back in
 * that same order to rebuild an equal instance. CREATOR in the companion exposes that Creator to
 * Android.
 */
package com.callerix.dto

import android.os.Parcel
import android.os.Parcelable
import com.callerix.annotations.NoArgOpenDataClass

@NoArgOpenDataClass
data class Goods(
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
    val title: String?) :Parcelable{

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here is the parcel format, so createFromParcel must read in exactly this
     * order or every later field is misread.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(areaName)
        parcel.writeString(country)
        parcel.writeString(currency)
        parcel.writeString(customTypeName)
        parcel.writeString(houseId)
        parcel.writeString(lable)
        // A Double has no null form in the parcel, so an int flag comes first: a price of 2.5
        // writes 1 then 2.5, and a null price writes 0 alone.
        if(listPrice != null) {
            parcel.writeInt(1)
            parcel.writeDouble(listPrice)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(mls)
        parcel.writeString(pic)
        parcel.writeString(province)
        parcel.writeString(rmb)
        parcel.writeString(title)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Goods> = Creator()
    }

    class Creator : Parcelable.Creator<Goods> {
        override fun createFromParcel(`in`: Parcel): Goods {
            val address = `in`.readString()
            val areaName = `in`.readString()
            val country = `in`.readString()
            val currency = `in`.readString()
            val customTypeName = `in`.readString()
            val houseId = `in`.readString()
            val lable = `in`.readString()
            var listPrice: Double? = null
            // Any nonzero flag means a double follows; zero reads nothing more and leaves the
            // price null.
            if(`in`.readInt() != 0)
                listPrice = `in`.readDouble()
            val mls = `in`.readString()
            val pic = `in`.readString()
            val province = `in`.readString()
            val rmb = `in`.readString()
            val title = `in`.readString()
            return Goods(
                address, areaName, country, currency, customTypeName, houseId, lable, listPrice, mls,
                pic, province, rmb, title)
        }

        /**
         * Returns an array of the requested size in which every slot is null.
         */
        override fun newArray(size: Int): Array<Goods?> {
            return arrayOfNulls(size)
        }
    }
}
