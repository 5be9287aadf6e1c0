/*
 * Music picker list in which one item at a time is marked as selected by a mask overlay. Items of
 * type 1 show a title and a circular cover, while type 0 items bind nothing beyond the mask. The
 * selection is kept in two places, mSelectPosition and each entity's select flag. A click updates
 * both, clears the previous entity, rebinds its row and then reports the new position and item to
 * the listener.
 */
package com.pritaren.photoarticle.adapter

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pritaren.photoarticle.R
import com.pritaren.photoarticle.databinding.ItemArticleMusicBinding
import com.pritaren.photoarticle.entity.MusicEntity
import com.lib.image.ImageLoader
import kotlin.collections.getOrNull

class ArticleMusicListAdapter :
    BaseMultiItemQuickAdapter<MusicEntity, BaseViewHolder>() {
    var mOnItemClickListener: ((Int, MusicEntity) -> Unit)? = null

    /**
     * -1 means nothing is selected; getOrNull(-1) returns null, so the first click has no previous
     * item to clear.
     */
    var mSelectPosition = -1

    init {
        addItemType(0, R.layout.item_article_music_default)
        addItemType(1, R.layout.item_article_music)
    }

    /**
     * Fallback of 80 raw pixels until attaching replaces it with the pixel size of dp_80.
     */
    private var image_size = 80
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        image_size = context.resources.getDimensionPixelSize(R.dimen.dp_80)
    }

    /**
     * Moves only the index; entity select flags and masks already shown are left unchanged.
     */
    fun setSelectPosition(position: Int) {
        mSelectPosition = position
    }

    /**
     * Default-type rows get nothing here beyond the shared mask and click handling.
     */
    private fun convertDefault(
        viewBinding: ItemArticleMusicBinding,
        holder: BaseViewHolder,
        item: MusicEntity
    ) {
    }

    private fun convertImage(
        viewBinding: ItemArticleMusicBinding,
        holder: BaseViewHolder,
        item: MusicEntity
    ) {
        viewBinding.textTitle.text = item.title
        ImageLoader.loadCircle(
            viewBinding.imageCover,
            item.img,
            image_size,
            view = viewBinding.imageCover,
        )
    }

    override fun convert(holder: BaseViewHolder, item: MusicEntity) {
        val binding = ItemArticleMusicBinding.bind(holder.itemView)

        if (holder.itemViewType == 1) {
            convertImage(binding, holder, item)
        } else {
            convertDefault(binding, holder, item)
        }
        val flMasking = binding.flMasking
        // The mask follows the entity's flag, not mSelectPosition, so the two have to agree for
        // the display to be right.
        flMasking.visibility = if (item.select) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // Select this item and clear the previously selected one
        binding.rootView.setOnClickListener {
            val adapterPosition = holder.adapterPosition
            // Clicking the row that is already selected does nothing and fires no callback.
            if (adapterPosition == mSelectPosition) {
                return@setOnClickListener
            }
            // The clicked row is updated directly instead of being rebound; only the old row goes
            // through notifyItemChanged.
            flMasking.visibility = View.VISIBLE
            item.select = true
            // Example: with item 2 selected, a click on row 5 clears item 2's flag, rebinds row 2
            // so its mask hides, sets mSelectPosition to 5 and calls the listener with (5, item).
            data.getOrNull(mSelectPosition)?.apply {
                select = false
                notifyItemChanged(mSelectPosition)
            }
            mSelectPosition = adapterPosition
            mOnItemClickListener?.invoke(mSelectPosition, item)
        }

    }

    fun setOnSelectClickListener(listener: (Int, MusicEntity) -> Unit) {
        mOnItemClickListener = listener
    }

}
