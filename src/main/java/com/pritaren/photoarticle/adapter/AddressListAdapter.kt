/*
 * Shows PoiItem search results as rows with a tick on the selected one. A click reports the item
 * and its position to the optional listener, then moves the tick from the previous row to the
 * clicked row.
 */
package com.pritaren.photoarticle.adapter

import android.view.View
import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pritaren.photoarticle.R

class AddressListAdapter : BaseQuickAdapter<PoiItem,BaseViewHolder>(R.layout.item_address_layout){
    //选择的item下标
    private var mSelectPosition = -1
    private var mOnItemClickListener: ((poiItem: PoiItem, position: Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: PoiItem) {
        holder.setText(R.id.title,item.toString())
        holder.setVisible(R.id.image_tick,mSelectPosition==holder.adapterPosition)
        holder.itemView.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View) {
                mOnItemClickListener?.invoke(item,holder.adapterPosition)
                // Clicking the row that is already ticked still notifies the listener but changes
                // nothing else.
                if (mSelectPosition == holder.adapterPosition){
                    return
                }
                // Shows the tick on this holder directly instead of rebinding the clicked row.
                holder.setVisible(R.id.image_tick,true)
                val oldPosition = mSelectPosition
                mSelectPosition = holder.adapterPosition
                // Rebinds the previously selected row so that convert hides its tick, because
                // mSelectPosition no longer matches it.
                notifyItemChanged(oldPosition)
            }
        })
    }

    fun setOnItemClickListener(listener: (poiItem: PoiItem, position: Int) -> Unit) {
        this.mOnItemClickListener = listener
    }
}
