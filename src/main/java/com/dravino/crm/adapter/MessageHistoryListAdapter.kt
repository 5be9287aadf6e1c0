/*
 * Binds one message-history row: it shows or hides a cover image, styles the status line,
 * summarises the customer list and passes resend taps to a callback. For type 2 items, Picasso
 * loads the cover through a transformation that scales the bitmap to the ImageView's current width
 * and keeps its aspect ratio. The state code chooses a dot drawable and a text colour, and the
 * status text itself comes from statestr.
 */
package com.dravino.crm.adapter

import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dravino.crm.BR
import com.dravino.crm.R
import com.dravino.library_component_base.adapter.BaseBindAdapter
import com.dravino.library_network.bean.MsgHistoryBean
import com.squareup.picasso.Picasso
import com.squareup.picasso.Transformation

class MessageHistoryListAdapter(
    layoutResId: Int = R.layout.item_message_history_layout
) : BaseBindAdapter<MsgHistoryBean>(
    layoutResId, BR.history
) {
    /**
     * Set by the owner to receive resend taps, with the tapped view and the row's position; while
     * it is null, taps do nothing.
     */
    var onRecyleViewLineItemClick: ((v: View, position: Int) -> Unit)? =
        null

    override fun convert(helper: BindViewHolder, item: MsgHistoryBean) {
        super.convert(helper, item)

        val tvContent = helper.getView<TextView>(R.id.tv_content)
        val tvStatus = helper.getView<TextView>(R.id.tv_message_status)
        val tvCustomers = helper.getView<TextView>(R.id.tv_customers)
        val ivCover = helper.getView<ImageView>(R.id.iv_cover)

        // Built on each bind so that it reads ivCover's width at the moment Picasso applies it.
        // Example: a 400x300 source and a view 200 wide give a ratio of 0.75 and a 200x150 bitmap.
        val transformation: Transformation = object : Transformation {
            override fun transform(source: Bitmap): Bitmap {
                val targetWidth = ivCover.getWidth()

                // A zero-width source would leave the ratio below undefined, so it is passed
                // through unscaled.
                if (source.getWidth() == 0) {
                    return source
                }

                //按控件宽度等比缩放图片
                val aspectRatio = source.getHeight().toDouble() / source.getWidth().toDouble()
                val targetHeight = (targetWidth * aspectRatio).toInt()
                // The view reports width 0 until it has been laid out; in that case the source is
                // returned unscaled.
                if (targetHeight != 0 && targetWidth != 0) {
                    val result =
                        Bitmap.createScaledBitmap(source, targetWidth, targetHeight, false)
                    // Picasso expects a transformation that returns a new bitmap to recycle the
                    // source.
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
                // Picasso uses this key to identify the transformed image in its cache.
                return "transformation" + " desiredWidth"
            }
        }

        // Type 2 items show the cover and allow three lines of content, and all other types hide
        // the cover and allow two.
        if (item.type == 2){
            tvContent.setMaxLines(3)
            ivCover.visibility = View.VISIBLE

            Picasso.with(mContext)
                .load(item.picurl)
                .transform(transformation)
                .placeholder(R.drawable.iv_place_holder)
                .error(R.drawable.iv_place_holder)
                .into(ivCover)
        }else{
            tvContent.setMaxLines(2)
            ivCover.visibility = View.GONE
        }

        // States 3 and 99 share the gray dot and the BBBBBB colour, while 1 and 2 each have their
        // own drawable and colour.
        when(item.state){
            1 ->{
                val drawable = mContext.getResources().getDrawable(R.drawable.shape_oval_00b132)
                // 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvStatus.setCompoundDrawables(drawable, null, null, null);
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_00B132));
            }
            2 ->{
                val drawable = mContext.getResources().getDrawable(R.drawable.shape_oval_6aa3fc)
                // 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvStatus.setCompoundDrawables(drawable, null, null, null);
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_6aa3fc));
            }
            3 ->{
                val drawable = mContext.getResources().getDrawable(R.drawable.shape_oval_gray)
                // 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvStatus.setCompoundDrawables(drawable, null, null, null);
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_BBBBBB));
            }
            99 ->{
                val drawable = mContext.getResources().getDrawable(R.drawable.shape_oval_gray)
                // 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                tvStatus.setCompoundDrawables(drawable, null, null, null);
                tvStatus.setTextColor(mContext.getResources().getColor(R.color.color_BBBBBB));

            }
        }
        tvStatus.setText(item.statestr)

        // The count comes from splitting on the full-width comma, so "A，B，C" shows as
        // "客户(3)：A，B，C"; without that comma the text is "客户：" followed by the raw string.
        if (item.customer.contains("，")){

            tvCustomers.setText("客户(" + item.customer.split("，").size + ")" +"：" + item.customer)
        }else{
            tvCustomers.setText("客户：" + item.customer)
        }

        val tvResend = helper.getView<TextView>(R.id.tv_resend)
        // helper.layoutPosition is read when the tap happens, so the callback gets the row's
        // current position rather than its position at bind time.
        tvResend.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                onRecyleViewLineItemClick?.invoke(tvResend, helper.layoutPosition)
            }
        })

    }

}
