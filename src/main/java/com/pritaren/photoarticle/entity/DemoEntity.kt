/*
 * Holds a demo name and an optional type, built directly or copied from a ParamsDto. It is made
 * Parcelable with a flag-prefixed type, which createFromParcel decodes in the same order.
 */
package com.pritaren.photoarticle.entity

import android.os.Parcel
import android.os.Parcelable
import com.callerix.dto.demo.ParamsDto

data class DemoEntity(
    var name: String?,
    var type: Int?
): Parcelable {
    constructor(param: ParamsDto) : this(param.name, param.type)

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // a present type is written as flag 1 then the value; an absent one as a single 0
        if(type != null){
            parcel.writeInt(1)
        }
        // When type is null, the Elvis fallback 0 doubles as the absent flag, so nothing else is
        // written.
        parcel.writeInt(type?:0)
    }

    override fun toString(): String {
        return "DemoEntity(name=$name, type=$type)"
    }

    companion object CREATOR : Parcelable.Creator<DemoEntity> {
        override fun createFromParcel(source: Parcel): DemoEntity {
            // Type 5 is read as 1, 5 and yields 5, while a lone 0 yields null.
            return DemoEntity(
                source.readString(),
                if(0 != source.readInt()) source.readInt() else null
            )
        }

        override fun newArray(size: Int): Array<DemoEntity?> {
            return arrayOfNulls(size)
        }
    }
}
