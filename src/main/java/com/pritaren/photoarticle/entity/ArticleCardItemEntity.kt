/*
 * Holds a card's contact fields as an article item. It can be built from a CardArticleEntity or an
 * ArticleElementBusinessCardVo, and it travels between Android components as a Parcelable.
 * writeToParcel and CREATOR must keep the same field order.
 */
package com.pritaren.photoarticle.entity

import android.os.Parcel
import android.os.Parcelable

/**
 * desc:名片卡片
 */
data class ArticleCardItemEntity(
    override val itemType: Int = 4,
    var name: String? = null,
    var phone: String? = null,
    var wx: String? = null,
    var company: String? = null,
    var email: String? = null,
    var self: String? = null
) : ArticleEntity, Parcelable {
    /**
     * Copies all six text fields one to one, and itemType keeps its default of 4.
     */
    constructor(cardEntity: CardArticleEntity) : this(
        name = cardEntity.name,
        phone = cardEntity.phone,
        wx = cardEntity.wx,
        company = cardEntity.company,
        email = cardEntity.email,
        self = cardEntity.self
    )

    /**
     * The names differ from the source: WeChat goes into wx and introduce goes into self.
     */
    constructor(source: ArticleElementBusinessCardVo) : this(
        name = source.name,
        phone = source.phone,
        wx = source.WeChat,
        company = source.company,
        email = source.email,
        self = source.introduce
    )

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes itemType first and then the six strings in declaration order. Null strings survive
     * the round trip as null.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(itemType)
        dest.writeString(name)
        dest.writeString(phone)
        dest.writeString(wx)
        dest.writeString(company)
        dest.writeString(email)
        dest.writeString(self)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ArticleCardItemEntity> =
            object : Parcelable.Creator<ArticleCardItemEntity> {
                // Reads in exactly the write order. If either side swaps name and phone, each
                // value lands in the other's field.
                override fun createFromParcel(source: Parcel): ArticleCardItemEntity {
                    val itemType = source.readInt()
                    val name = source.readString()
                    val phone = source.readString()
                    val wx = source.readString()
                    val company = source.readString()
                    val email = source.readString()
                    val self = source.readString()
                    return ArticleCardItemEntity(
                        itemType,
                        name,
                        phone,
                        wx,
                        company,
                        email,
                        self
                    )
                }

                override fun newArray(size: Int): Array<ArticleCardItemEntity?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
