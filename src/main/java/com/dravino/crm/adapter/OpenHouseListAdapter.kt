/*
 * Binds each OpenHouseListBean row under BR.openhouse, then fills the cover image, title, counts,
 * update time and house-count line by hand. Each bind parses changetime and reformats it for
 * display.
 */
package com.dravino.crm.adapter

import android.widget.ImageView
import com.dravino.crm.BR
import com.dravino.crm.R
import com.dravino.library_component_base.adapter.BaseBindAdapter
import com.dravino.library_network.bean.OpenHouseListBean
import com.squareup.picasso.Picasso
import java.text.SimpleDateFormat
import java.util.Date

class OpenHouseListAdapter(layoutResId: Int = R.layout.item_openhouse_layout) : BaseBindAdapter<OpenHouseListBean>(layoutResId, BR.openhouse) {
    override fun convert(helper: BindViewHolder, item: OpenHouseListBean) {
        super.convert(helper, item)
        val pic = helper.getView<ImageView>(R.id.iv_cover)
        // Without a pic nothing is loaded, and the view shows the placeholder.
        if (item.pic.isNotEmpty() ) {
            Picasso.with(mContext)
                .load(item.pic)   //网址
                .placeholder(R.drawable.iv_place_holder)   //等待时加载
                .error(R.drawable.iv_place_holder)        //加载错误
                .into(pic)   //控件
        } else {
            // Stops a pending load on a reused view so an earlier row's image cannot replace the
            // placeholder.
            Picasso.with(mContext).cancelRequest(pic)
            pic.setImageResource(R.drawable.iv_place_holder)
        }
        // Joins province, area name and address, with string_space between each part.
        helper.setText(R.id.tv_title, item.province + mContext.getString(R.string.string_space) + item.areaname + mContext.getString(R.string.string_space) + item.address)
        // Formats the total and today's count into their own string resources and joins the two
        // with a tab.
        helper.setText(R.id.tv_001, String.format( mContext.getString(R.string.string_openhouse_dengjiyhu), item.total) + "\t" + String.format( mContext.getString(R.string.string_openhouse_jinrixinzeng), item.todaynum))
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
        // changetime must match yyyy-MM-dd HH:mm:ss, otherwise SimpleDateFormat.parse throws
        // ParseException.
        val parse: Date = format.parse(item.changetime)
        // Drops the seconds and swaps dashes for slashes. Both formats use the default time zone,
        // so the clock time is unchanged.
        val s = SimpleDateFormat("yyyy/MM/dd HH:mm").format(parse)
        helper.setText(R.id.tv_002, mContext.getString(R.string.string_openhouse_update_time) + s)
        // A zero house count hides the line, though its text is still set below.
        helper.setGone(R.id.tv_003, item.housenum == 0)
        helper.setText(R.id.tv_003, String.format( mContext.getString(R.string.string_openhouse_liulanzongshu), item.housenum))
    }
}
