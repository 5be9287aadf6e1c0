/*
 * Shows article templates in a two-type list with a single selection: each entity's select flag
 * drives a masking overlay, and mSelectPosition records the selected row. Tapping a new row flags
 * it, clears and refreshes the old row, then reports the new position to the select listener. Type
 * 1 rows also bind a title, a cover and a favourite toggle, which reports through its own
 * listener.
 */
package com.pritaren.photoarticle.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pritaren.photoarticle.R
import com.pritaren.photoarticle.databinding.ItemArticleTemplateBinding
import com.pritaren.photoarticle.entity.ArticleTemplateEntity
import com.lib.image.ImageLoader

/**
 * 模板列表适配器
 */
class ArticleTemplateListAdapter : BaseMultiItemQuickAdapter<ArticleTemplateEntity, BaseViewHolder>(null) {
    /**
     * Index of the selected row, -1 when none; getOrNull(-1) returns null, so the first tap has no
     * old row to clear.
     */
    var mSelectPosition = -1
    var mOnItemClickListener: ((Int, ArticleTemplateEntity) -> Unit)? = null
    private var mOnFavClickListener: ((View, ArticleTemplateEntity, Int) -> Unit)? = null
    /**
     * Start as raw 80 and 100 and are replaced on attach with dp_80 and dp_100 in pixels, the
     * target size for cover loading.
     */
    private var image_width: Int = 80
    private var image_heigt: Int = 100

    init {
        addItemType(0, R.layout.item_article_template_default)
        addItemType(1, R.layout.item_article_template)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        image_width = context.resources.getDimensionPixelSize(R.dimen.dp_80)
        image_heigt = context.resources.getDimensionPixelSize(R.dimen.dp_100)
    }

    /**
     * Sets only the index; it changes no select flag and refreshes no row, so callers must keep
     * the flags and the index in step.
     */
    fun setSelectPosition(position: Int) {
        mSelectPosition = position
    }

    fun getSelectPosition() = mSelectPosition

    override fun convert(holder: BaseViewHolder, item: ArticleTemplateEntity) {
        val binding = ItemArticleTemplateBinding.bind(holder.itemView)
        if (holder.itemViewType == 1) {
            convertImage(binding, holder, item)
        } else {
            convertDefault(binding, holder, item)
        }
        // Set on every bind because recycled rows keep the previous row's visibility.
        binding.flMasking.visibility = if (item.select) View.VISIBLE else View.GONE
        binding.rootView.setOnClickListener {
            if (holder.adapterPosition == mSelectPosition) {
                return@setOnClickListener
            }
            binding.flMasking.visibility = View.VISIBLE
            item.select = true
            // Example: row 2 is selected and row 5 is tapped; row 2 is unflagged and rebinds with
            // its mask hidden, then mSelectPosition becomes 5 and the listener gets (5, item).
            data.getOrNull(mSelectPosition)?.apply {
                select = false
                notifyItemChanged(mSelectPosition)
            }
            mSelectPosition = holder.adapterPosition
            mOnItemClickListener?.invoke(mSelectPosition, item)
        }
    }

    private fun convertDefault(viewBinding: ItemArticleTemplateBinding, holder: BaseViewHolder, item: ArticleTemplateEntity) {
        viewBinding.apply {
        }
    }

    private fun convertImage(viewBinding: ItemArticleTemplateBinding, holder: BaseViewHolder, item: ArticleTemplateEntity) {
        viewBinding.apply {
            textTitle.text = item.title
            ImageLoader.loadFitCenterImage(imageCover, item.image, image_width, image_heigt, view = imageCover)
            imageFav.isSelected = item.fav
            imageFav.setOnClickListener {
                mOnFavClickListener?.invoke(it, item, holder.adapterPosition)
            }
        }
    }

    fun setOnSelectClickListener(listener: (Int, ArticleTemplateEntity) -> Unit) {
        mOnItemClickListener = listener
    }

    fun setOnFavClickListener(listener: (View, ArticleTemplateEntity, Int) -> Unit) {
        mOnFavClickListener = listener
    }
}
