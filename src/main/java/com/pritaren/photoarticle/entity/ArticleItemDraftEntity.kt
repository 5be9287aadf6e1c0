/*
 * Draft article item that travels between screens as a Parcelable. writeToParcel and
 * createFromParcel must keep the same field order and the same kinds of writes. The nullable Ints
 * use writeValue and readValue so a null survives the round trip, which writeInt can't do. CREATOR
 * is the static field Android looks up to rebuild instances.
 */
package com.pritaren.photoarticle.entity

import android.os.Parcel
import android.os.Parcelable

import com.callerix.dto.article.ArticleItemDto
import com.zy.baselib.annotations.NoArgOpenDataClass

/**
 * One item of an article draft. type: 1 image, 2 video, 3 location, 4 business card, 5 goods,
 * 6 line; element holds the typed data of types 3 to 6.
 */
@NoArgOpenDataClass
data class ArticleItemDraftEntity(
    var type: Int = 1,
    var img: String? = null,
    var content: String? = null,
    var width: Int? = null,
    var height: Int? = null,
    var video: String? = null,
    var element: ArticleElementVo? = null,
) : Parcelable {

    /**
     * Convert.convertToResultList builds draft items through this constructor.
     */
    constructor(dto: ArticleItemDto) : this(
        dto.type, dto.img, dto.content, dto.width, dto.height, dto.video, dto2Vo(dto.element)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(type)
            writeString(img)
            writeString(content)
            // writeValue records a type tag with each value, so a null width reads back as null
            // and not 0.
            writeValue(width)
            writeValue(height)
            writeString(video)
            // The element is written with its own class name, and read back with
            // ArticleElementVo's class loader.
            writeParcelable(element, flags)
        }
    }

    class Creator : Parcelable.Creator<ArticleItemDraftEntity> {
        override fun createFromParcel(source: Parcel): ArticleItemDraftEntity = ArticleItemDraftEntity(
            source.readInt(),
            source.readString(),
            source.readString(),
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readValue(Int::class.java.classLoader) as Int?,
            source.readString(),
            source.readParcelable(ArticleElementVo::class.java.classLoader),
        )

        override fun newArray(size: Int): Array<ArticleItemDraftEntity?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleItemDraftEntity> = Creator()
    }
}
