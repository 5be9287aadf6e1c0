/*
 * Holds an editable article draft: layout and author fields, background music and a list of item
 * drafts. A draft is made either empty from the defaults or from an ArticleDto through the
 * secondary constructor. It is Parcelable: writeToParcel writes every field in one fixed order,
 * and Creator reads the same fields back in that order and passes them positionally to the primary
 * constructor. Any field that is added or moved has to change in the property list, the writes and
 * the reads together.
 */
package com.pritaren.photoarticle.entity

import android.os.Parcel
import android.os.Parcelable

import com.callerix.dto.article.ArticleDto
import com.callerix.dto.article.ArticleItemDto
import com.callerix.dto.article.Music
import com.zy.baselib.annotations.NoArgOpenDataClass
import com.zy.baselib.tools.Convert

/**
 * Creator passes its values by position, so the order of these properties must match the order of
 * the parcel reads.
 */
@NoArgOpenDataClass
data class ArticleDraftEntity(
    var title: String = "",
    var subtitle: String = "",
    var titlePosition: Int = 1,
    var cover: String = "",
    var backgroundColor: String = "",
    var backgroundImage: String = "",
    var author: String = "",
    var releaseTime: String = "",
    var authorAvatar: String = "",
    var readCount: String = "",
    var fontName: String = "",
    var fontPath: String = "",
    var templateId: Int = -1,
    var typographyType: String = "1",
    var textColor: String = "", // 文本颜色
    var music: Music = Music(),
    var items: MutableList<ArticleItemDraftEntity> = arrayListOf(),
) : Parcelable {


    /**
     * Copies each DTO field one to one, except authorImage, which feeds authorAvatar. The item
     * DTOs are turned into ArticleItemDraftEntity objects by Convert.convertToResultList.
     */
    constructor(dto: ArticleDto) : this(
        title = dto.title,
        subtitle = dto.subtitle,
        titlePosition = dto.titlePosition,
        cover = dto.cover,
        backgroundColor = dto.backgroundColor,
        backgroundImage = dto.backgroundImage,
        author = dto.author,
        releaseTime = dto.releaseTime,
        authorAvatar = dto.authorImage,
        readCount = dto.readCount,
        fontName = dto.fontName,
        fontPath = dto.fontPath,
        templateId = dto.templateId,
        typographyType = dto.typographyType,
        textColor = dto.textColor,
        music = dto.music,
        items = Convert.convertToResultList(dto.items, ArticleItemDto::class.java, ArticleItemDraftEntity::class.java),
    )


    /**
     * Returns 0 because no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(title)
            writeString(subtitle)
            writeInt(titlePosition)
            writeString(cover)
            writeString(backgroundColor)
            writeString(backgroundImage)
            writeString(author)
            writeString(releaseTime)
            writeString(authorAvatar)
            writeString(readCount)
            writeString(fontName)
            writeString(fontPath)
            writeInt(templateId)
            writeString(typographyType)
            writeString(textColor)
            // Read back with readParcelable using this class's class loader.
            writeParcelable(music, flags)
            // item count first, then each item
            writeInt(items.size)
            items.forEach {
                // Each item is written with flags 0, not the caller's flags.
                // ArticleItemDraftEntity.CREATOR reads each one back, so the item's writer and
                // reader must stay in step.
                it.writeToParcel(this, 0)
            }

        }
    }

    class Creator : Parcelable.Creator<ArticleDraftEntity> {
        /**
         * Every readString is asserted with !!, so a null string in the parcel throws a
         * NullPointerException.
         */
        override fun createFromParcel(source: Parcel): ArticleDraftEntity = ArticleDraftEntity(
            source.readString()!!,
            source.readString()!!,
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt(),
            source.readString()!!,
            source.readString()!!,
            source.readParcelable(ArticleDraftEntity::class.java.classLoader)!!,
            arrayListOf<ArticleItemDraftEntity>().apply {
                // Consumes the count written before the items, then reads that many items. For
                // example, a count of 3 gives three createFromParcel calls, and a count of 0 gives
                // an empty list.
                repeat(source.readInt()) {
                    add(ArticleItemDraftEntity.CREATOR.createFromParcel(source))
                }

            }
        )

        override fun newArray(size: Int): Array<ArticleDraftEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleDraftEntity> = Creator()
    }
}
