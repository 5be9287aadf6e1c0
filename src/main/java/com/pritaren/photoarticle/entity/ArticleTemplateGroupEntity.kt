/*
 * Gathers article templates under one id and title, and moves the whole group, items included,
 * through a Parcel. The dto constructor sets id and title first, then fills items with what
 * Convert.convertToResultList returns for the dto's items as ArticleTemplateEntity. Equality
 * depends on id alone.
 */
package com.pritaren.photoarticle.entity

import android.os.Parcel
import android.os.Parcelable
import com.callerix.dto.ArticleTemplateDto
import com.callerix.dto.ArticleTemplateGroupDto
import com.callerix.untils.Convert

data class ArticleTemplateGroupEntity(
    val id: Int = 0,
    val title: String = "",
    val items: MutableList<ArticleTemplateEntity> = mutableListOf()
) : Parcelable {

    constructor(source: ArticleTemplateGroupDto) : this(
        source.groupId ?: 0,
        source.title ?: "",
    ) {
        // Runs after the primary constructor has created the empty default list, so the converted
        // items are appended to that list.
        items.addAll(Convert.convertToResultList(source.items, ArticleTemplateDto::class.java,
            ArticleTemplateEntity::class.java))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleTemplateGroupEntity> =
            object : Parcelable.Creator<ArticleTemplateGroupEntity> {
                // Reads id, title and a count, then that many items, each in
                // ArticleTemplateEntity's own parcel layout; a count of 0 gives an empty list.
                override fun createFromParcel(source: Parcel): ArticleTemplateGroupEntity {
                    val id = source.readInt()
                    val title = source.readString()!!
                    var count = source.readInt()
                    val items = ArrayList<ArticleTemplateEntity>(count)
                    while (count != 0) {
                        items.add(ArticleTemplateEntity.CREATOR.createFromParcel(source))
                        count--
                    }
                    return ArticleTemplateGroupEntity(id, title, items)
                }

                override fun newArray(size: Int): Array<ArticleTemplateGroupEntity?> = arrayOfNulls(size)
            }
    }

    /**
     * Only id is compared, so groups with the same id but different titles or items are equal, and
     * hashCode returns id to match.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (this === other) return true

        if (other !is ArticleTemplateGroupEntity) return false

        if (this.id != other.id) return false

        return true
    }

    override fun hashCode(): Int {
        return id
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(title)
        // The size goes out before the items so that createFromParcel knows how many entries to
        // read back.
        parcel.writeInt(items.size)
        items.forEach {
            it.writeToParcel(parcel, 0)
        }
    }
}
