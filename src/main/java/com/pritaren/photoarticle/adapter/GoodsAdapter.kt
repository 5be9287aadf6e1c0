/*
 * Binds goods rows with a square cover, a title followed by a highlighted type name, an address
 * and a price. The price is shown in units of 10000 with the suffix 万, or as a fixed label when
 * the price is missing.
 */
package com.pritaren.photoarticle.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pritaren.photoarticle.R
import com.pritaren.photoarticle.entity.GoodsEntity
import com.lib.image.ImageLoader
import com.zy.baselib.tools.StringUtils
import java.text.DecimalFormat

class GoodsAdapter : BaseQuickAdapter<GoodsEntity, BaseViewHolder>(R.layout.layout_item_goods) {

    /**
     * Lazy, so the dimension is read on the first bind, when the adapter's context is reachable,
     * and then reused for every cover.
     */
    private val size by lazy {
        context.resources.getDimensionPixelSize(R.dimen.dp_80)
    }
    /**
     * '$' is literal text. The format groups digits by three and keeps at most two decimals, so
     * 12345.678 becomes $12,345.68.
     */
    private val nf = DecimalFormat("$#,###.##")

    override fun convert(holder: BaseViewHolder, item: GoodsEntity) {
        // Registers card_view with the base adapter's child-click callback. This runs on every
        // bind.
        addChildClickViewIds(R.id.card_view)
        val headImage = holder.getView<ImageView>(R.id.image_cover)
        // A null pic is passed as an empty string.
        ImageLoader.loadCenterCropImage(headImage, item.pic ?: "", size, size, view = headImage)

        val title = item.title ?: ""
        val typeName = item.customTypeName ?: ""
        val cs = title + " " + typeName
        if (title.isNotEmpty() || typeName.isNotEmpty()) {
            // Highlights typeName in blue at sp_12. The index is where the appended typeName starts in cs.
            val index = cs.length - typeName.length
            holder.getView<TextView>(R.id.text_title).text =
                StringUtils.hLight(context, cs, index, index + typeName.length,
                    R.color.blue, context.resources.getDimensionPixelSize(R.dimen.sp_12))
        } else {
            holder.setText(R.id.text_title, item.title)
        }

        val subtitle = item.address ?: ""
        holder.setText(R.id.text_subtitle, subtitle)
        // A null, zero or negative price shows the negotiable label instead of a number.
        if (item.listPrice == null || item.listPrice!! <= 0) {
            holder.setText(R.id.text_price, "面议")
        } else {
            holder.setText(R.id.text_price, nf.format(item.listPrice!! / 10000) + "万")
        }
    }
}
