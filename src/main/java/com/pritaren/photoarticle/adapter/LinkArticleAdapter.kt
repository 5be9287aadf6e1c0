/*
 * Binds each LinkArticleEntity to a list row with its title, subtitle and time text, and a cover
 * image center-cropped to a square whose side is the dp_80 dimension in pixels. Clicking a row
 * calls one optional listener with the item and its position.
 */
package com.pritaren.photoarticle.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pritaren.photoarticle.R
import com.pritaren.photoarticle.entity.LinkArticleEntity
import com.lib.image.ImageLoader

class LinkArticleAdapter :
    BaseQuickAdapter<LinkArticleEntity, BaseViewHolder>(R.layout.layout_item_link_article) {
    /**
     * Resolved on first bind, so the dimension is looked up once and only after the adapter has a
     * context.
     */
    private val size: Int by lazy {
        context.resources.getDimensionPixelSize(R.dimen.dp_80)
    }

    private var mOnItemClickListener: ((LinkArticleEntity, Int) -> Unit)? = null

    fun setOnItemClickListener(listener: (LinkArticleEntity, Int) -> Unit) {
        mOnItemClickListener = listener
    }

    override fun convert(holder: BaseViewHolder, item: LinkArticleEntity) {
        holder.setText(R.id.text_title, item.title)
            .setText(R.id.sub_title, item.subTitle)
            .setText(R.id.text_time, item.createTime)
        ImageLoader.loadCenterCropImageP(
            holder.getView(R.id.image_cover), item.coverPath.orEmpty(),
            size, size, view = holder.getView(R.id.image_cover)
        )
        // A new listener is set on every bind. The position is read at click time, so it reflects
        // moves since binding and can be RecyclerView.NO_POSITION if the row was removed.
        holder.itemView.setOnClickListener {
            mOnItemClickListener?.invoke(item, holder.adapterPosition)
        }
    }
}
