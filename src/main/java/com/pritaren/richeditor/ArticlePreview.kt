/*
 * Carries the whole state of an article preview (four optional style parts and a required entity)
 * and flattens it into a Parcel and back. Each optional part is written as an int flag, 1 when
 * present and 0 when null, followed by its own data only when present. The entity is always
 * written last, with no flag.
 */
package com.pritaren.richeditor

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class ArticlePreview(
        var template: ArticleTemplate? = null,
        var music: ArticleMusic? = null,
        var font: ArticleFont? = null,
        var typeSetting: ArticleTypeSetting? = null,
        var entity: PreviewEntity
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (template != null) { parcel.writeInt(1); template!!.writeToParcel(parcel, 0) } else { parcel.writeInt(0) }
        if (music != null) { parcel.writeInt(1); music!!.writeToParcel(parcel, 0) } else { parcel.writeInt(0) }
        if (font != null) { parcel.writeInt(1); font!!.writeToParcel(parcel, 0) } else { parcel.writeInt(0) }
        if (typeSetting != null) { parcel.writeInt(1); typeSetting!!.writeToParcel(parcel, 0) } else { parcel.writeInt(0) }
        entity.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int { return 0 }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ArticlePreview> = object : Parcelable.Creator<ArticlePreview> {
            override fun createFromParcel(`in`: Parcel): ArticlePreview {
                // Reads in exactly the order writeToParcel writes: flag then data for template,
                // music, font and type setting, then the entity. Any nonzero flag counts as
                // present, and changing either order misreads every later field.
                return ArticlePreview(
                        if (`in`.readInt() != 0) ArticleTemplate.CREATOR.createFromParcel(`in`) else null,
                        if (`in`.readInt() != 0) parcelableCreator<ArticleMusic>().createFromParcel(`in`) else null,
                        if (`in`.readInt() != 0) parcelableCreator<ArticleFont>().createFromParcel(`in`) else null,
                        if (`in`.readInt() != 0) ArticleTypeSetting.CREATOR.createFromParcel(`in`) else null,
                        PreviewEntity.CREATOR.createFromParcel(`in`))
            }

            override fun newArray(size: Int): Array<ArticlePreview?> {
                return Array(size, { i -> null })
            }
        }
    }

}
