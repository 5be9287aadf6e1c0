/*
 * Stores a template group in the Room table "template_group" and parcels it together with its
 * templates. The nullable Int fields use the same 1/0 presence-flag scheme as ArticleTemplateDto.
 * Room ignores items, so the list travels only through the parcel, as a count followed by each
 * template.
 */
package com.callerix.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey
import com.callerix.annotations.NoArgOpenDataClass

@NoArgOpenDataClass
@Entity(tableName = "template_group")
data class ArticleTemplateGroupDto(
        @PrimaryKey(autoGenerate = true) var id: Int? = 0,
        var groupId: Int? = 0,
        var title: String? = "",
        var bgFixed: Int = 1,
        @Ignore var items: MutableList<ArticleTemplateDto> = mutableListOf()
) : Parcelable {
    /**
     * Rebuilds the list by reading the count written in writeToParcel and calling readParcelable
     * that many times, so an empty list reads a 0 and no entries.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().run { if (this != 0) parcel.readInt() else null },
            parcel.readInt().run { if (this != 0) parcel.readInt() else null },
            parcel.readString(),
            parcel.readInt(),
            mutableListOf<ArticleTemplateDto>().apply { repeat(parcel.readInt()) { this.add(parcel.readParcelable(ArticleTemplateGroupDto::class.java.classLoader)) } }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        id?.apply {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        } ?: kotlin.run { parcel.writeInt(0) }

        groupId?.apply {
            parcel.writeInt(1)
            parcel.writeInt(groupId!!)
        } ?: kotlin.run { parcel.writeInt(0) }

        parcel.writeString(title)
        parcel.writeInt(bgFixed)
        parcel.writeInt(items.size)
        // Each template is written with writeParcelable, and the constructor's readParcelable must
        // read them back in the same order.
        items.forEach { parcel.writeParcelable(it, flags) }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ArticleTemplateGroupDto> {
        override fun createFromParcel(parcel: Parcel): ArticleTemplateGroupDto = ArticleTemplateGroupDto(parcel)
        override fun newArray(size: Int): Array<ArticleTemplateGroupDto?> = arrayOfNulls(size)
    }
}
