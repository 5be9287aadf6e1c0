/*
 * Menu of template groups in which exactly one row is selected, the first row by default. The
 * selection is stored only as mSelectPosition, and convert derives each row's isSelected from it.
 * A click marks the clicked view, rebinds the old row so it loses its highlight, then reports the
 * group and its position.
 */
package com.pritaren.photoarticle.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pritaren.photoarticle.R
import com.pritaren.photoarticle.databinding.ItemArticleTemplateGroupMenuBinding
import com.pritaren.photoarticle.entity.ArticleTemplateGroupEntity

class ArticleTemplateGroupMenuAdapter :
    BaseQuickAdapter<ArticleTemplateGroupEntity, BaseViewHolder>(layoutResId = R.layout.item_article_template_group_menu) {

    private var mOnItemClickListener: ((ArticleTemplateGroupEntity, Int) -> Unit)? = null
    /**
     * Starts at 0, so the first row shows as selected before any click.
     */
    private var mSelectPosition = 0
    override fun convert(
        holder: BaseViewHolder,
        item: ArticleTemplateGroupEntity
    ) {
        holder.setText(R.id.title, item.title)
        val binding = ItemArticleTemplateGroupMenuBinding.bind(holder.itemView)
        binding.root.isSelected = mSelectPosition == holder.adapterPosition
        binding.root.setOnClickListener {
            val adapterPosition = holder.adapterPosition
            // Clicking the row that is already selected does nothing and fires no callback.
            if (mSelectPosition == adapterPosition) return@setOnClickListener
            it.isSelected = true
            val oldPosition = mSelectPosition
            mSelectPosition = adapterPosition
            // Example: with 0 selected, a click on row 3 highlights view 3 directly, rebinds row 0
            // to clear it and calls the listener with (item, 3).
            notifyItemChanged(oldPosition)
            mOnItemClickListener?.invoke(item, mSelectPosition)
        }
    }

    fun setOnItemClickListener(listener: (ArticleTemplateGroupEntity, Int) -> Unit) {
        mOnItemClickListener = listener
    }

    /**
     * Changes only the index without notifying the adapter, so rows already bound keep their
     * highlight until they are bound again.
     */
    fun setSelectPosition(index: Int) {
        mSelectPosition=index
    }
}
