/*
 * Holds a titled, typed group of MusicEntity items and sends it through a Parcel. It is built
 * either from a MusicGroupDto, whose items are converted into MusicEntity objects, or by CREATOR.
 * CREATOR reads the header fields and then exactly as many items as the stored count.
 */
package com.pritaren.photoarticle.entity

import android.os.Parcel
import android.os.Parcelable
import com.callerix.dto.MusicDto
import com.callerix.dto.MusicGroupDto
import com.zy.baselib.tools.Convert

data class MusicGroupEntity(
    val id:Int=0,
    val type:Int=0,
    val title:String="",
    val items:MutableList<MusicEntity> = mutableListOf()
):Parcelable {
    constructor(source: MusicGroupDto):this(source.id,source.type,source.title){
        // The primary constructor leaves items empty, so the converted list is appended here.
        items.addAll(Convert.convertToResultList(source.items,MusicDto::class.java,MusicEntity::class.java))
    }
    override fun describeContents(): Int {
        return 0
    }
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(type)
        dest.writeString(title)
        // The count comes before the items so createFromParcel knows how many to read; each item
        // is written inline without its own class marker.
        dest.writeInt(items.size)
        for (item in items) {
            item.writeToParcel(dest,0)
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MusicGroupEntity> = object : Parcelable.Creator<MusicGroupEntity> {
            override fun createFromParcel(source: Parcel): MusicGroupEntity {
                val id=source.readInt()
                val type=source.readInt()
                val title=source.readString()!!
                val itemsSize=source.readInt()
                val items= mutableListOf<MusicEntity>()
                // A count of 0 yields an empty list.
                for (i in 0 until itemsSize) {
                    items.add(MusicEntity.CREATOR.createFromParcel(source))
                }
                return MusicGroupEntity(id,type,title,items)
            }
            override fun newArray(size: Int): Array<MusicGroupEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
