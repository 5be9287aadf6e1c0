/*
 * Holds an article list entry as an Android Parcelable, built either from an ArticleListItem or
 * from a Parcel. The id, cover, author id, title and link fields may be null. The remaining
 * strings default to "", and the DTO constructor turns nulls into "". The Parcel constructor
 * depends on that non-null guarantee, and its reads must follow the same order as writeToParcel.
 */
package com.pritaren.photoarticle.entity

import android.os.Parcel
import android.os.Parcelable
import com.callerix.dto.ArticleListItem

data class LinkArticleEntity(
        var id: String? = null,
        var coverPath: String?,
        var authorId: String? = null,
        var title: String?,
        var timestamp: Long = 0,
        var link: String? = null,
        var createTime: String = "",
        var subTitle: String = "",
        var author: String = "",
        var authorAvatar: String = "",
        var status: Int = 0,
        var count: Int = 0,
        var statusName: String = "",
        var reason: String = ""
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkArticleEntity> = object : Parcelable.Creator<LinkArticleEntity> {
            override fun createFromParcel(source: Parcel): LinkArticleEntity = LinkArticleEntity(source)
            override fun newArray(size: Int): Array<LinkArticleEntity?> = arrayOfNulls(size)
        }
    }

    /**
     * Arguments are positional in declaration order; the !! reads depend on writeToParcel only
     * ever writing non-null values for those String fields, and a null there throws
     * NullPointerException.
     */
    private constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readString(),
            source.readString(),
            source.readLong(),
            source.readString(),
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readString()!!,
            source.readInt(),
            source.readInt(),
            source.readString()!!,
            source.readString()!!
    )

    /**
     * timestamp is not mapped and keeps its default of 0; count first receives display but the
     * body below always overwrites it.
     */
    constructor(source: ArticleListItem) : this(
            id = source.id,
            coverPath = source.pic,
            authorId = source.authorId,
            title = source.title,
            link = source.url,
            createTime = source.createtime ?: "",
            subTitle = source.shorttitle ?: "",
            author = source.author ?: "",
            authorAvatar = source.avatar ?: "",
            status = source.status,
            count = source.display,
            statusName = source.statusName ?: "",
            reason = source.reason ?: ""
    ) {
        // page views replace the display value; missing or negative counts become 0
        count = if ((source.pv ?: -1) >= 0) {
            // For example, pv = 35 gives 35, while pv = null is compared as -1 and pv = -4 fails
            // the check, so both give 0.
            source.pv ?: 0
        } else 0
    }

    override fun describeContents() = 0

    /**
     * Order must match the private constructor: timestamp as a long after title, then status and
     * count as ints before statusName and reason.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(coverPath)
        writeString(authorId)
        writeString(title)
        writeLong(timestamp)
        writeString(link)
        writeString(createTime)
        writeString(subTitle)
        writeString(author)
        writeString(authorAvatar)
        writeInt(status)
        writeInt(count)
        writeString(statusName)
        writeString(reason)
    }
}
