/*
 * Binds a list of bitmaps into fixed-width thumbnail cells through VH, loading each one with
 * ImageLoader at the given item size.
 */
package com.pritaren.videoedit.widget

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.pritaren.photoarticle.R
import com.lib.image.ImageLoader

class FrameAdapter(val list: List<Bitmap> , private val itemWidth: Int, private val itemHeight: Int): RecyclerView.Adapter<VH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        LayoutInflater.from(parent.context).inflate(R.layout.item_layout, parent, false).let { VH(it) }

    override fun getItemCount() = list.size

    override fun onBindViewHolder(viewholder: VH, position: Int) {

        // Every cell is forced to itemWidth, which is what lets getScollXDistance compute scroll
        // as position times one item's width.
        viewholder.itemView.layoutParams = viewholder.itemView.layoutParams.apply {
            width = itemWidth
        }

        if (null != list[viewholder.adapterPosition]) {
            ImageLoader.loadFitCenterImage(
                viewholder.image,
                list[viewholder.adapterPosition],
                itemWidth,
                itemHeight,
                view = viewholder.image,
            )
        } else {
            viewholder.image.setImageResource(0)
        }
    }
}
