/*
 * Binds each MsgSearchBean row through data binding, then adjusts the view by hand: it checks at
 * most one row's checkbox, shows or hides the price block, and loads or clears the cover image
 * with Picasso. setIndex picks the checked row and redraws the list. setHomeType only changes how
 * later binds treat the price block. A tap on a checkbox passes that view and the row's current
 * position to OnRecyleViewLineItemClick.
 */
package com.dravino.crm.adapter

import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import com.dravino.crm.BR
import com.dravino.crm.R
import com.dravino.library_component_base.adapter.BaseBindAdapter
import com.dravino.library_network.bean.MsgSearchBean
import com.squareup.picasso.Picasso

class MsgSearchListAdapter(layoutResId: Int = R.layout.item_msg_search_layout) : BaseBindAdapter<MsgSearchBean>(layoutResId, BR.message) {

    /**
     * Receives the tapped checkbox and the row's layout position at tap time; while null, taps do
     * nothing.
     */
    var OnRecyleViewLineItemClick: (( checkbox: View,  pos: Int) -> Unit)? = null
    /**
     * -1 leaves each checkbox as the view already has it; any other value is the one row shown
     * checked.
     */
    var mIndex = -1
    var type = 2

    override fun convert(helper: BindViewHolder, item: MsgSearchBean) {

        super.convert(helper, item)

        val checkBox = helper.getView<CheckBox>(R.id.checkbox)
        val llPrice = helper.getView<LinearLayout>(R.id.ll_price)
        // Example: with mIndex 3, row 3 is checked and every other bound row is unchecked; with -1
        // a reused view keeps the checked state it last had.
        if (mIndex != -1) {
            if (mIndex == helper.layoutPosition) {
                checkBox.isChecked = true
            } else {
                checkBox.isChecked = false
            }
        }
        // Only type 2 shows the price block; rows already on screen keep their old visibility
        // until they are bound again.
        if (type == 2) {
            llPrice.visibility = View.VISIBLE
        } else {
            llPrice.visibility = View.GONE
        }
        if (!TextUtils.isEmpty(item?.pic)) {
            Picasso.with(mContext)
                .load(item?.pic)   //网址
                .placeholder(R.drawable.iv_place_holder)   //等待时加载
                .error(R.drawable.iv_place_holder)        //加载错误
                .into(helper.getView<ImageView>(R.id.iv_cover))   //控件
        } else {
            // Stops a pending load on a reused view so an earlier row's image cannot appear after
            // the view is cleared.
            Picasso.with(mContext).cancelRequest(helper.getView<ImageView>(R.id.iv_cover))
            helper.getView<ImageView>(R.id.iv_cover).setImageDrawable(null)
        }
        checkBox?.setOnClickListener {
            OnRecyleViewLineItemClick?.invoke(it, helper.layoutPosition)
        }
    }

    fun setIndex(index: Int) {
        mIndex = index
        // Redraws every row because both the old and the new checked row must be rebound.
        notifyDataSetChanged()
    }

    fun setHomeType(homeType: Int) {
        type = homeType
    }
}
