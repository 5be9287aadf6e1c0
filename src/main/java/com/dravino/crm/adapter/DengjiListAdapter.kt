/*
 * Binds each OpenHouseUserListBean row. The base adapter binds the item to the layout's dengji
 * variable, then convert sets the view count, the last-viewed price line, the contact text, the
 * add button's state and the reformatted creation time. A tap on tv_add opens AddCustomerActivity
 * prefilled from the item, but only while hasadd is not 1. A tap on ll_layout opens
 * TravelDetailActivity for the item's ohdid. Both intents send type 2.
 */
package com.dravino.crm.adapter

import android.annotation.SuppressLint
import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView

import com.dravino.crm.BR
import com.dravino.crm.R
import com.dravino.crm.activity.AddCustomerActivity
import com.dravino.crm.activity.TravelDetailActivity
import com.dravino.library_component_base.adapter.BaseBindAdapter
import com.dravino.library_network.bean.OpenHouseUserListBean

import java.text.SimpleDateFormat

class DengjiListAdapter(layoutResId: Int = R.layout.item_dengji_layout) :
    BaseBindAdapter<OpenHouseUserListBean>(layoutResId, BR.dengji) {

    @SuppressLint("SimpleDateFormat")
    override fun convert(helper: BindViewHolder, item: OpenHouseUserListBean) {
        // super.convert runs first, and the explicit setText and setGone calls below apply on top
        // of whatever it bound.
        super.convert(helper, item)
        helper.setText(R.id.tv_look_count_des,
            mContext.getString(R.string.string_in_7_days) + item.housenum + "套")
        // A zero count hides the line, so the text set just above never shows. Any other value,
        // negatives included, shows it.
        if (item.housenum == 0) {
            helper.setGone(R.id.tv_look_count_des, true)
        } else {
            helper.setGone(R.id.tv_look_count_des, false)
        }
        // The title is hidden when lasthouse is empty, but its text is still set below.
        if (item.lasthouse.isEmpty()) {
            helper.setGone(R.id.tv_title, true)
        } else {
            helper.setGone(R.id.tv_title, false)
        }
        //addtype 1为手机 2为邮箱
        if (item.addtype == 2) {
            // Any addtype other than 1 or 2 leaves tv_phone untouched, so a recycled row keeps its
            // earlier text.
            helper.setText(R.id.tv_phone, item.mail)
        } else if (item.addtype == 1) {
            helper.setText(R.id.tv_phone, item.regioncode + mContext.getString(R.string.string_space) + item.phone)
        }
        // Prices below 10000 print with two decimals, e.g. 9500 becomes "$9500.00". Larger ones go
        // through getDoublePrice with string_wan appended. Every ★ in lasthouse becomes a tab.
        if (item.price < 10000) {
            helper.setText(R.id.tv_title,
                mContext.getString(R.string.string_last_look) + "$" + String.format("%.2f", item.price.toDouble()) + mContext.getString(R.string.string_space) + item.lasthouse.replace("★", "\t"))
        } else {
            helper.setText(R.id.tv_title,
                mContext.getString(R.string.string_last_look) + "$" + getDoublePrice(item.price.toDouble()) + mContext.getString(R.string.string_wan) + mContext.getString(R.string.string_space) + item.lasthouse.replace("★", "\t"))
        }
        val tv_add = helper.getView<TextView>(R.id.tv_add)
        // Both branches set background, color and text, so a recycled view never keeps the other
        // row's button state.
        if (item.hasadd == 1) {
            tv_add.setBackgroundResource(R.drawable.shape_gray_stroke)
            tv_add.setTextColor(mContext.resources.getColor(R.color.color_999999))
            tv_add.text = mContext.getString(R.string.string_added)
        } else {
            tv_add.setBackgroundResource(R.drawable.shape_openhouse_add)
            tv_add.setTextColor(mContext.resources.getColor(R.color.color_white))
            tv_add.text = mContext.getString(R.string.string_add)
        }
        // The listener is replaced on every bind and captures this row's item. cmid is sent empty,
        // and name fills both name and nickname.
        helper.getView<TextView>(R.id.tv_add).setOnClickListener {
            if (item.hasadd != 1) {
                val intent = Intent(mContext, AddCustomerActivity::class.java)
                intent.putExtra("type", 2)
                intent.putExtra("name", item.name)
                intent.putExtra("nickname", item.name)
                intent.putExtra("regioncode", item.regioncode)
                intent.putExtra("phone", item.phone)
                intent.putExtra("cmid", "")
                intent.putExtra("ohdid", item.ohdid.toString())
                intent.putExtra("email", item.mail)
                intent.putExtra("addtype", item.addtype)
                // The flag lets startActivity run even when mContext is not an Activity context.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                mContext.startActivity(intent)
            }
        }
        helper.getView<LinearLayout>(R.id.ll_layout).setOnClickListener {
            val intent = Intent(mContext, TravelDetailActivity::class.java)
            intent.putExtra("id", item.ohdid.toString())
            intent.putExtra("type", 2)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            mContext.startActivity(intent)
        }
        // createdate must match yyyy-MM-dd HH:mm:ss. The output drops the seconds and uses
        // slashes. If parsing fails, SimpleDateFormat.parse throws ParseException out of convert.
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        val date = sdf.parse(item.createdate)
        val sdfdate = SimpleDateFormat("yyyy/MM/dd HH:mm")
        val result = sdfdate.format(date)
        helper.setText(R.id.tv_time, mContext.getString(R.string.string_dengji_time) + result)
    }
}
