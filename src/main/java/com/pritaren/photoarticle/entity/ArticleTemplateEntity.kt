/*
 * Holds one article template as a set of fixed display fields plus mutable select, fav and bgFixed
 * values, and can be built from an ArticleTemplateDto or rebuilt from a Parcel. writeToParcel and
 * CREATOR must keep the same fifteen-field order, with booleans carried as 0 or 1 ints. Equality
 * and hashing use only the eleven fields from id through vip, so changing select, fav or bgFixed
 * leaves an instance equal to its former self and keeps its hash stable in sets and maps.
 */
package com.pritaren.photoarticle.entity

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.callerix.dto.ArticleTemplateDto

data class ArticleTemplateEntity(
    val id: Int = 0,
    val groupId: Int = 0,
    val title: String= "",
    val image: String= "",
    val bg: String= "",
    val type: Int = 0,
    val textColor: String="",
    val headerImg: String="",
    val decorate: String="",
    val style: Int = 2,
    val vip: Boolean = false,
    var select: Boolean = false,
    var fav: Boolean = false,
    var bgFixed: Int = 1,
    override val itemType: Int = 1
) : Parcelable, MultiItemEntity {
    /**
     * Maps the dto's templateId, not its id, onto id, and turns each null dto field into 0, an
     * empty string or false. A null style therefore becomes 0, not the primary default of 2, while
     * bgFixed is passed through as given.
     */
    constructor(source: ArticleTemplateDto) : this(
        source.templateId ?: 0,
        source.groupId ?: 0,
        source.title ?: "",
        source.image ?: "",
        source.bg ?: "",
        source.type ?: 0,
        source.textColor ?: "",
        source.headerImg ?: "",
        source.decorate?: "",
        source.style ?: 0,
        source.vip ?: false,
        source.select ?: false,
        source.fav ?: false,
        source.bgFixed,
        // item type 1 only when the dto carries a non-zero id
        if (source.id != null && source.id != 0) 1 else 0
    )

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleTemplateEntity> = object : Parcelable.Creator<ArticleTemplateEntity> {
            // Reads the fields in exactly the order writeToParcel writes them, and any non-zero
            // int such as 1 becomes true. The !! on each string holds because every String field
            // is non-null when written.
            override fun createFromParcel(source: Parcel): ArticleTemplateEntity = ArticleTemplateEntity(
                source.readInt(),
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readInt(),
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt(),
                source.readInt()
            )
            override fun newArray(size: Int): Array<ArticleTemplateEntity?> = arrayOfNulls(size)
        }
    }

    /**
     * Leaves out select, fav, bgFixed and itemType, so two entities that differ only in those
     * compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ArticleTemplateEntity

        if (this.id != other.id) return false
        if(this.groupId != other.groupId) return false
        if (this.title != other.title) return false
        if (this.image != other.image) return false
        if(this.bg != other.bg) return false
        if(this.type != other.type) return false
        if (this.textColor != other.textColor) return false
        if(this.headerImg != other.headerImg) return false
        if(this.decorate != other.decorate) return false
        if(this.style != other.style) return false
        if(this.vip != other.vip) return false

        return true
    }

    /**
     * A 31-multiplier hash over the same eleven fields equals compares, so equal objects get equal
     * hashes; with id 3 and groupId 5, the first two steps give 31*3+5 = 98.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + groupId
        result = 31 * result + title.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + bg.hashCode()
        result = 31 * result + type
        result = 31 * result + textColor.hashCode()
        result = 31 * result + headerImg.hashCode()
        result = 31 * result + decorate.hashCode()
        result = 31 * result + style
        result = 31 * result + vip.hashCode()
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(groupId)
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeString(bg)
        parcel.writeInt(type)
        parcel.writeString(textColor)
        parcel.writeString(headerImg)
        parcel.writeString(decorate)
        parcel.writeInt(style)
        // Booleans are written as 1 or 0 ints to match the != 0 reads in CREATOR.
        parcel.writeInt(if(vip) 1 else 0)
        parcel.writeInt(if(select) 1 else 0)
        parcel.writeInt(if(fav) 1 else 0)
        parcel.writeInt(bgFixed)
        parcel.writeInt(itemType)
    }
}
