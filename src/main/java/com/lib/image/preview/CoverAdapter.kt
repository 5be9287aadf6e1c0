/*
 * Shows a list of square cover thumbnails and "add" tiles. Item type 1 maps to the cover layout
 * and type 2 to the add layout. Each bind sets the cell to `size` by `size` pixels, then
 * dispatches on the item's class. Clicks go to the listeners set through the two setters, which
 * are read only when a click happens.
 */
package com.lib.image.preview

import android.widget.ImageView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pritaren.photoarticle.R
import com.lib.image.ImageLoader

class CoverAdapter(private val size: Int) : BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder>(null) {

    init {
        // These type values must match the `itemType` defaults in `CoverDefault` (1) and
        // `CoverAdd` (2) so the library can find each layout.
        addItemType(1, R.layout.layout_item_cover)
        addItemType(2, R.layout.layout_item_cover_add)
    }

    private var mOnReplaceClickListener: ((CoverDefault, Int) -> Unit)? = null
    private var mOnAddClickListener: (() -> Unit)? = null

    /**
     * The size is forced on every bind because recycled views keep whatever layout params they had
     * before.
     */
    override fun convert(holder: BaseViewHolder, item: MultiItemEntity) {
        val layoutParams = holder.itemView.layoutParams
        layoutParams.width = size
        layoutParams.height = size
        holder.itemView.layoutParams = layoutParams
        // An item that is neither class still gets the resize but no content or click handler.
        if (item is CoverAdd) {
            convertAdd(holder, item)
        } else if (item is CoverDefault) {
            convertDefault(holder, item)
        }
    }

    private fun convertDefault(holder: BaseViewHolder, item: CoverDefault) {
        val view = holder.getView<ImageView>(R.id.btn_cover)
        ImageLoader.loadCenterCropImage(view, item.path, size, size, view = view)
        holder.setVisible(R.id.text_select, item.select)
        holder.itemView.setOnClickListener {
            // `adapterPosition` is read when the click happens, so it reflects any moves since
            // binding.
            mOnReplaceClickListener?.invoke(item, holder.adapterPosition)
        }
    }

    private fun convertAdd(holder: BaseViewHolder, item: CoverAdd) {
        holder.itemView.setOnClickListener {
            mOnAddClickListener?.invoke()
        }
    }


    fun setOnReplaceClickListener(listener: (CoverDefault, Int) -> Unit) {
        mOnReplaceClickListener = listener
    }

    fun setOnAddClickListener(listener: () -> Unit) {
        mOnAddClickListener = listener
    }
}
