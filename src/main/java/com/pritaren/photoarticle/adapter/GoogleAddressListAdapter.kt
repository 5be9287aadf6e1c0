/*
 * Shows nearby place likelihoods as rows labelled with the place name, with a tick on the selected
 * row. A click reports the item and its position to the optional listener, then moves the tick
 * from the previous row to the clicked one.
 */
package com.pritaren.photoarticle.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.libraries.places.api.model.PlaceLikelihood
import com.pritaren.photoarticle.R

class GoogleAddressListAdapter : BaseQuickAdapter<PlaceLikelihood,BaseViewHolder>(R.layout.item_address_layout){
    //选择的item下标
    private var mSelectPosition = -1
    private var mOnItemClickListener: ((place: PlaceLikelihood, position: Int) -> Unit)? = null


    override fun convert(holder: BaseViewHolder, item: PlaceLikelihood) {
        holder.setText(R.id.title,item.place.name)
        holder.setVisible(R.id.image_tick,mSelectPosition==holder.adapterPosition)
        holder.itemView.setOnClickListener(object :View.OnClickListener{
            override fun onClick(view: View) {
                mOnItemClickListener?.invoke(item,holder.adapterPosition)
                // A repeated click on the ticked row only notifies the listener.
                if (mSelectPosition == holder.adapterPosition){
                    return
                }
                holder.setVisible(R.id.image_tick,true)
                val oldPosition = mSelectPosition
                mSelectPosition = holder.adapterPosition
                // Rebinds the old row so that convert hides its tick, now that its position
                // differs from mSelectPosition.
                notifyItemChanged(oldPosition)
            }
        })
    }

    fun setOnItemClickListener(listener: (place: PlaceLikelihood, position: Int) -> Unit) {
        this.mOnItemClickListener = listener
    }
}
