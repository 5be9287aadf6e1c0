/*
 * Holds one music track for list display and for passing between Android components through a
 * Parcel. It can be built from a MusicDto or a LocalMusic. It carries mutable UI flags (playing,
 * fav, select and the download state) and a list view type in itemType. The field order in
 * writeToParcel must match the order the companion CREATOR reads.
 */
package com.pritaren.photoarticle.entity

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.callerix.dto.MusicDto
import com.zy.baselib.tools.LocalMusic

data class MusicEntity(
    val id: Int=0,
    val groupId: Int=0,
    val title: String="",
    val music: String="",
    val img: String="",
    val singer: String="",
    var duration: String="",
    val vip: Boolean = false,
    var playing: Boolean = false,
    var fav: Boolean = false,
    var state: Int = 0,//0正常，1下载中，2下载失败
    var select:Boolean=false,
    override val itemType: Int = 1
) : Parcelable, MultiItemEntity {
    /**
     * Copies the DTO fields, but always starts with playing false, state 0 and select false;
     * itemType keeps its default of 1.
     */
    constructor(source: MusicDto):this(source.id,source.groupId,source.title,source.music,source.img,source.singer,source.duration,source.vip,false,source.fav,0,false)
    constructor(source:LocalMusic):this(id=source.id, title = source.getName(), music = source.path, singer = source.artist){
        // The source duration is divided by 1000, so 215000 becomes "215" when it is an integer
        // type; groupId, img and vip keep their defaults.
        duration=(source.duration/1000).toString()
    }

    /**
     * Equality and hashCode use only id, so two entries with the same id but different flags count
     * as equal in sets and list lookups.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as MusicEntity
        if (id != other.id) return false
        return true
    }
    override fun hashCode(): Int {
        return id.hashCode()
    }
    override fun describeContents(): Int {
        return 0
    }
    /**
     * Booleans are written as 1 or 0, and all thirteen values must stay in the order
     * createFromParcel reads them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(groupId)
        dest.writeString(title)
        dest.writeString(music)
        dest.writeString(img)
        dest.writeString(singer)
        dest.writeString(duration)
        dest.writeInt(if(vip) 1 else 0)
        dest.writeInt(if(playing) 1 else 0)
        dest.writeInt(if(fav) 1 else 0)
        dest.writeInt(state)
        dest.writeInt(if(select) 1 else 0)
        dest.writeInt(itemType)
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MusicEntity> = object : Parcelable.Creator<MusicEntity> {
            override fun createFromParcel(source: Parcel): MusicEntity {
                return MusicEntity(source.readInt(),source.readInt(),
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readString()!!,
                    source.readInt()!=0,
                    source.readInt()!=0,
                    source.readInt()!=0,
                    source.readInt(),
                    source.readInt()!=0,
                    source.readInt())
            }
            override fun newArray(size: Int): Array<MusicEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
