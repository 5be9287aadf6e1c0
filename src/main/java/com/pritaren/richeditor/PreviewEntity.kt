/*
 * Bundles an article's title, author details, an optional IdCard and a list of ArticleItem into
 * one Parcelable. writeToParcel and Creator.createFromParcel mirror each other: four strings, a
 * presence flag with the card, then a count and each item, so both sides must change together.
 */
package com.pritaren.richeditor

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

/**
 * 名称：PreviewEntity
 */
data class PreviewEntity(
        var title: String = "",//文章标题
        var author: String = "",//文章作者
        var avatar: String = "",//文章作者头像url
        var authorId: String = "",//文章作者id
        var idCard: IdCard? = null,//电子名片
        val items: MutableList<ArticleItem> = ArrayList()//需预览的文章
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.title)
        parcel.writeString(this.author)
        parcel.writeString(this.avatar)
        parcel.writeString(this.authorId)
        val card = this.idCard
        if (card != null) {
            // A 1/0 marker comes before the card so the reader knows whether IdCard's six strings
            // follow; the card is written inline, with no class name.
            parcel.writeInt(1)
            card.writeToParcel(parcel, 0)
        } else parcel.writeInt(0)
        // The count comes first so the reader can size its list and know how many items to read;
        // an empty list writes only 0.
        parcel.writeInt(this.items.size)
        this.items.forEach { it.writeToParcel(parcel, 0) }
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PreviewEntity> = Creator()
    }

    class Creator : Parcelable.Creator<PreviewEntity> {
        override fun createFromParcel(parcel: Parcel): PreviewEntity {
            val title = parcel.readString()
            val author = parcel.readString()
            val avatar = parcel.readString()
            val authorId = parcel.readString()
            val cardRead = parcel.readInt()
            val idCard = if (cardRead == 0) null else IdCard.CREATOR.createFromParcel(parcel)
            val itemSize = parcel.readInt()
            val items = ArrayList<ArticleItem>(itemSize)
            for (index in 0 until itemSize) {
                // Each item is read through ArticleItem's own creator, in the order it was
                // written.
                items.add(parcelableCreator<ArticleItem>().createFromParcel(parcel))
            }
            return PreviewEntity(title, author, avatar, authorId, idCard, items)
        }

        override fun newArray(i: Int): Array<PreviewEntity?> = arrayOfNulls(i)
    }
}
