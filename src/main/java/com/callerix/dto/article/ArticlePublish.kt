/*
 * Holds an article in the shape used for publishing and carries it across Android Parcels. It can
 * be built field by field, or from an ArticleDto, which packs the whole source into content.
 * writeToParcel and CREATOR must list the fields in the same order, because a Parcel is read back
 * by position.
 */
package com.callerix.dto.article

import android.os.Parcel
import android.os.Parcelable
import com.callerix.annotations.NoArgOpenDataClass
import com.callerix.network.tools.GsonConverter
import java.net.URLEncoder

/**
 * The ArticleDto constructor leaves id null. In content, URLEncoder turns a space into "+", and
 * that is then replaced with "%20", so "a b" ends up as "a%20b"; a literal "+" was already encoded
 * as "%2B" and stays.
 */
@NoArgOpenDataClass
data class ArticlePublish(
    var id: String? = null,
    var author_id: String? = null,
    var title: String = "",
    var shorttitle: String = "",
    var author: String = "",
    var avatar: String = "",
    var pic: String = "",
    var content: String) : Parcelable {

    // Content carries the whole source serialized to JSON and URL-encoded, with spaces as %20
    constructor(source: ArticleDto): this(
            null,
            source.authorId,
            source.title,
            source.subtitle,
            source.author,
            source.authorImage,
            source.cover,
            URLEncoder.encode(GsonConverter.create().toJson(source),"utf-8").replace("\\+".toRegex(),"%20"))

    override fun describeContents(): Int = 0

    /**
     * Writes eight strings in declaration order. Only id and author_id can be null here.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.also {
                it.writeString(id)
                it.writeString(author_id)
                it.writeString(title)
                it.writeString(shorttitle)
                it.writeString(author)
                it.writeString(avatar)
                it.writeString(pic)
                it.writeString(content)
            }
    }

    companion object CREATOR : Parcelable.Creator<ArticlePublish> {
        override fun createFromParcel(parcel: Parcel): ArticlePublish {
            // Reads back in write order. The !! on the six non-null fields throws if the parcel
            // holds null in those positions, which this class's writeToParcel never writes.
            return ArticlePublish(
                    id = parcel.readString(),
                    author_id = parcel.readString(),
                    title = parcel.readString()!!,
                    shorttitle = parcel.readString()!!,
                    author = parcel.readString()!!,
                    avatar = parcel.readString()!!,
                    pic = parcel.readString()!!,
                    content = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<ArticlePublish?> {
            return arrayOfNulls(size)
        }
    }
}
