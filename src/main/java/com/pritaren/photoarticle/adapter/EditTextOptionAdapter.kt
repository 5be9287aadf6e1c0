/*
 * Shows each option either as text or as an icon, and every row tap reports the option and its
 * position. Text mode needs iconId <= 0 and non-empty text. An option with iconId 0 and empty text
 * takes the icon branch with resource 0.
 */
package com.pritaren.photoarticle.adapter

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Build
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pritaren.photoarticle.R
import com.pritaren.photoarticle.entity.OptionEntity

class EditTextOptionAdapter : BaseQuickAdapter<OptionEntity, BaseViewHolder>(R.layout.layout_item_text_option) {
    private var mOnItemClickListener: ((OptionEntity, Int) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: OptionEntity) {
        val imageView = holder.getView<ImageView>(R.id.btn_item)
        val textView = holder.getView<TextView>(R.id.btn_text)
        if (item.iconId <= 0 && item.text.isNotEmpty()) {
            // Resource 0 clears any icon left on a recycled view.
            imageView.setImageResource(0)
            textView.text = item.text
        } else {
            imageView.setImageResource(item.iconId)
            textView.text = ""
            // imageTintList exists from API 21, so older devices show the icon untinted.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (item.tint.isNotEmpty()) {
                    try {
                        // parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
                        // for unparseable input. The catch then leaves the view's current tint in
                        // place.
                        val color = Color.parseColor(item.tint)
                        imageView.imageTintList = ColorStateList.valueOf(color)
                    } catch (e: Exception) {
                    }
                } else {
                    // An empty tint clears any tint a recycled view still carries.
                    imageView.imageTintList = null
                }
            }
        }

        holder.itemView.setOnClickListener {
            mOnItemClickListener?.invoke(item, holder.adapterPosition)
        }
    }

    fun setOnItemClickListener(listener: (OptionEntity, Int) -> Unit) {
        mOnItemClickListener = listener
    }
}
