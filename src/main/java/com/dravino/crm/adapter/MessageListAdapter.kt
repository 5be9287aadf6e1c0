/*
 * Binds one message-template row: it shows a Picasso-loaded cover for type 2 items, prints
 * typename and name joined by a colon, passes taps on the collection button to a callback, and
 * shows the creation date as yyyy-MM-dd after the string_update_time label. The cover bitmap is
 * scaled to the ImageView's width, and its height follows the source's aspect ratio.
 */
package com.dravino.crm.adapter

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView

import com.dravino.crm.BR
import com.dravino.crm.R
import com.dravino.library_component_base.adapter.BaseBindAdapter
import com.dravino.library_network.bean.TemplateListBean
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation

import java.text.SimpleDateFormat

class MessageListAdapter(
    layoutResId: Int = R.layout.item_message_layout
) : BaseBindAdapter<TemplateListBean>(
    layoutResId, BR.message
) {
    /**
     * Receives the tapped collection view and the row's layout position, read at tap time; while
     * it is null, taps are ignored.
     */
    var onRecyleViewLineItemClick: ((v: View, position: Int) -> Unit)? =
        null

    override fun convert(helper: BindViewHolder, item: TemplateListBean) {
        super.convert(helper, item)

        val ivCover = helper.getView<ImageView>(R.id.iv_cover)

        // Target height is view width × source height / source width; a zero source width or zero
        // target size returns the source unchanged. When a new bitmap is made, the source is
        // recycled, as Picasso requires.
        val transformation: Transformation = object : Transformation {
            override fun transform(source: Bitmap): Bitmap {
                val targetWidth = ivCover.getWidth()

                if (source.getWidth() == 0) {
                    return source
                }

                //按控件宽度等比缩放图片
                val aspectRatio = source.getHeight().toDouble() / source.getWidth().toDouble()
                val targetHeight = (targetWidth * aspectRatio).toInt()
                if (targetHeight != 0 && targetWidth != 0) {
                    val result =
                        Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false)
                    if (result != source) {
                        // Same bitmap is returned if sizes are the same
                        source.recycle()
                    }
                    return result
                } else {
                    return source
                }
            }

            override fun key(): String {
                return "transformation" + " desiredWidth"
            }
        }

        // Only type 2 shows the cover; other types set it to GONE, so it takes no space in the
        // row.
        if (item.type == 2){
            ivCover.visibility = View.VISIBLE

            Picasso.with(mContext)
                .load(item.picurl)
                .transform(transformation)
                .placeholder(R.drawable.iv_place_holder)
                .error(R.drawable.iv_place_holder)
                .into(ivCover)
        }else{
            ivCover.visibility = View.GONE
        }

        val tvPublic = helper.getView<TextView>(R.id.tv_bless_count)
        tvPublic.setText(item.typename + ":" + item.name)

        val tvCollection = helper.getView<AppCompatTextView>(R.id.tv_collection)

        tvCollection.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onRecyleViewLineItemClick?.invoke(tvCollection, helper.layoutPosition)
            }
        })

        // Parsing and then formatting with the same pattern keeps only the date part: parse reads
        // from the start of the string and ignores trailing text such as a time. createtime must
        // be non-null and begin with a date in this pattern, or the parse throws. The formatter is
        // created on each bind and uses the default locale and time zone.
        val formatter = SimpleDateFormat("yyyy-MM-dd")
        val date = formatter.parse(item.createtime!!)
        val dateStr = formatter.format(date!!)

        helper.setText(
            R.id.tv_update_time,
            mContext.getString(R.string.string_update_time) + dateStr
        )

    }

}
