/*
 * Holds an article's business card element as six nullable strings. It is built from the
 * ArticleElementBusinessCard DTO and passed between Android components as a Parcelable. CREATOR
 * rebuilds it by reading the strings back in the order writeToParcel wrote them.
 */
package com.pritaren.photoarticle.entity

import android.os.Parcel
import android.os.Parcelable

import com.callerix.dto.article.ArticleElementBusinessCard

data class ArticleElementBusinessCardVo(
    val name: String?,
    val phone: String?,
    val WeChat: String?,
    val company: String?,
    val email: String?,
    val introduce: String?
) : ArticleElementVo {
    /**
     * Copies the DTO fields one to one and in order; the DTO's weChat fills the WeChat property.
     */
    constructor(dto: ArticleElementBusinessCard) : this(
        dto.name,
        dto.phone,
        dto.weChat,
        dto.company,
        dto.email,
        dto.introduce
    )

    override fun describeContents() = 0

    /**
     * writeString accepts null, so missing fields come back as null from readString, and the six
     * fields must stay in this order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(name)
        writeString(phone)
        writeString(WeChat)
        writeString(company)
        writeString(email)
        writeString(introduce)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ArticleElementBusinessCardVo> {
            override fun createFromParcel(`in`: Parcel): ArticleElementBusinessCardVo {
                return `in`.run {
                    ArticleElementBusinessCardVo(
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                    )
                }
            }

            override fun newArray(size: Int): Array<ArticleElementBusinessCardVo?> = arrayOfNulls(size)
        }
    }
}
