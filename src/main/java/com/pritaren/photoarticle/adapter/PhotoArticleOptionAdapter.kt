/*
 * Shows each OptionEntity as a single image row and reports taps through one optional listener.
 */
package com.pritaren.photoarticle.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pritaren.photoarticle.R
import com.pritaren.photoarticle.entity.OptionEntity

/**
 * 照片功能列表适配器
 */

class PhotoArticleOptionAdapter : BaseQuickAdapter<OptionEntity, BaseViewHolder>(R.layout.layout_item_article_option) {
    override fun convert(holder: BaseViewHolder, item: OptionEntity) {
        // The handler is installed on every bind and reads the position from the holder at tap
        // time rather than capturing it, so it follows later moves of the row.
        holder.itemView.setOnClickListener {
            mOnItemClickListener?.invoke(item, holder.adapterPosition)
        }
        // Only the icon is bound, and item.iconId is used directly as a drawable resource id.
        holder.getView<ImageView>(R.id.image_item)
            .setImageResource(item.iconId)
    }

    /**
     * This stays null until setOnItemClickListener is called, so taps do nothing before then, and
     * a second call replaces the first listener.
     */
    private var mOnItemClickListener: ((item: OptionEntity, adapterPosition: Int) -> Unit)? = null


    fun setOnItemClickListener(listener: (item: OptionEntity, adapterPosition: Int) -> Unit) {
        mOnItemClickListener = listener
    }


}
