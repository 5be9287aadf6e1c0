/*
 * Holds one template row for the Room table "template" and passes it between Android components as
 * a Parcelable. writeToParcel and the Parcel constructor must handle the fields in the same order.
 * Each nullable Int or Boolean is written as a presence flag followed by its value, strings go
 * through writeString, and bgFixed is written on its own. CREATOR is the object the platform calls
 * to rebuild an instance from that stream.
 */
package com.callerix.dto

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.callerix.annotations.NoArgOpenDataClass

@NoArgOpenDataClass
@Entity(tableName = "template")
data class ArticleTemplateDto(
        @PrimaryKey(autoGenerate = true) var id: Int? = 0,
        var templateId: Int? = 0,
        var groupId: Int? = 0,
        var title: String? = "",
        var image: String? = "",
        var bg: String? = "",
        var type: Int? = 0,
        var textColor: String? = "",
        var headerImg: String? = "",
        var decorate: String? = "",
        var style: Int? = 2,
        var vip: Boolean? = false,
        var select: Boolean? = false,
        var fav: Boolean? = false,
        var bgFixed: Int = 1,
) : Parcelable {
    /**
     * Rebuilds the fields in declaration order. For each flagged field, a 0 flag gives null and
     * any other flag means the value follows, so a style written as null comes back null rather
     * than the default 2.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt().run { if (this != 0) parcel.readInt() else null },
            parcel.readInt().run { if (this != 0) parcel.readInt() else null },
            parcel.readInt().run { if (this != 0) parcel.readInt() else null },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().run { if (this != 0) parcel.readInt() else null },
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt().run { if (this != 0) parcel.readInt() else null },
            parcel.readInt().run { if (this != 0) parcel.readInt() != 0 else null },
            parcel.readInt().run { if (this != 0) parcel.readInt() != 0 else null },
            parcel.readInt().run { if (this != 0) parcel.readInt() != 0 else null },
            parcel.readInt(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id writes only 0, while a present id writes 1 and then the value; for example, id
        // 7 becomes 1, 7.
        id?.apply {
            parcel.writeInt(1)
            parcel.writeInt(id!!)
        } ?: kotlin.run { parcel.writeInt(0) }
        templateId?.apply {
            parcel.writeInt(1)
            parcel.writeInt(templateId!!)
        } ?: kotlin.run { parcel.writeInt(0) }
        groupId?.apply {
            parcel.writeInt(1)
            parcel.writeInt(groupId!!)
        } ?: kotlin.run { parcel.writeInt(0) }
        parcel.writeString(title)
        parcel.writeString(image)
        parcel.writeString(bg)
        type?.apply {
            parcel.writeInt(1)
            parcel.writeInt(type!!)
        } ?: kotlin.run { parcel.writeInt(0) }
        parcel.writeString(textColor)
        parcel.writeString(headerImg)
        parcel.writeString(decorate)
        style?.apply {
            parcel.writeInt(1)
            parcel.writeInt(style!!)
        } ?: kotlin.run { parcel.writeInt(0) }
        // A present Boolean takes two ints, so true is 1, 1 and false is 1, 0, while null is a
        // single 0; the constructor turns the second int back into a Boolean with the != 0 test.
        vip?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if (vip!!) 1 else 0)
        } ?: kotlin.run { parcel.writeInt(0) }
        select?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if (select!!) 1 else 0)
        } ?: kotlin.run { parcel.writeInt(0) }
        fav?.apply {
            parcel.writeInt(1)
            parcel.writeInt(if (fav!!) 1 else 0)
        } ?: kotlin.run { parcel.writeInt(0) }

        // bgFixed cannot be null, so it is written without a flag and read back with a plain
        // readInt as the last field.
        parcel.writeInt(bgFixed)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ArticleTemplateDto> {
        override fun createFromParcel(parcel: Parcel): ArticleTemplateDto = ArticleTemplateDto(parcel)
        override fun newArray(size: Int): Array<ArticleTemplateDto?> = arrayOfNulls(size)
    }
}
