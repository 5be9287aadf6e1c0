/*
 * Binds one article record to a row: onCreateViewHolder inflates the layout passed to the base
 * class and caches its views in RealtorBeautyViewHolder, and onBindViewHolder fills those views.
 * The cover image is loaded with Picasso using a rounded-corner transform. The title and view
 * count are shown as given, and the creation time is converted from UTC to the device zone, with
 * only its date part shown. A tap anywhere on the row hands the record to the
 * JumpBeautyArticleDetail callback.
 */
package com.dravino.johomeweitao.viewbinder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedTransformationBuilder
import com.dravino.johomeweitao.R
import com.dravino.johomeweitao.bean.RealtorBeautyBean
import com.squareup.picasso.Picasso
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.TimeZone

class RealtorBeautyViewBinder(val context:Context,jumpBeautyArticleDetail:JumpBeautyArticleDetail) : BaseViewBinder<RealtorBeautyBean.DataBean.PagesBean.RecordsBean>(context,R.layout.item_hot_articles) {

    /**
     * Receives the tapped record; the binder does no navigation itself.
     */
    private val jumpBeautyArticleDetail: JumpBeautyArticleDetail = jumpBeautyArticleDetail


    override fun onBindViewHolder(holder: BaseBindViewHolder, item: RealtorBeautyBean.DataBean.PagesBean.RecordsBean) {
        super.onBindViewHolder(holder, item)

        // A new transform is built on each bind, with corner radius 10 and no oval clipping.
        val transformation = RoundedTransformationBuilder()
            .cornerRadius(10f)
            .oval(false)
            .build()

        // Relies on onCreateViewHolder returning RealtorBeautyViewHolder; any other holder type
        // makes this cast throw.
        var hotViewHolder= holder as RealtorBeautyViewHolder
        // An empty pic loads the local drawable directly. Otherwise the URL load falls back to the
        // same drawable while loading and on error, so the cover is never left blank.
        if (item.pic.isEmpty()){
            Picasso.with(mContext).load(R.mipmap.iv_home_top_place).fit().centerCrop().transform(transformation).into(hotViewHolder.ivHotArticlesCover)

        }else{
            Picasso.with(mContext).load(item.pic).fit().centerCrop().transform(transformation).placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place).into(hotViewHolder.ivHotArticlesCover)

        }

        hotViewHolder.tvHotArticlesTitle.setText(item.title)
        // Converted to a string so the text overload of setText is used.
        hotViewHolder.tvHotArticlesLookCount.setText(item.pv.toString())
        val time=utc2Local(item.createtime)

        // Keeps the text before the first space, the yyyy-MM-dd part. If utc2Local returned
        // unparsed text with no space, the whole string is shown.
        hotViewHolder.tvHotArticlesTime.setText(mContext.getString(R.string.string_release_time )+time.split(" ".toRegex()).toTypedArray()
            .get(0))

        // The listener sits on the whole row layout, so a tap anywhere on the row passes this
        // bound item to the callback.
        holder.ll_layout.setOnClickListener(View.OnClickListener {
            jumpBeautyArticleDetail.jumpArticleDetail(item)
        })

    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseBindViewHolder {


        // attachToRoot is false: parent only supplies layout params, and the list attaches the
        // view itself.
        var view=inflater.inflate(layoutId,parent,false)
        return RealtorBeautyViewHolder(view)



    }

    /**
     * Looks up each child view once per inflated row, so binds do not repeat findViewById.
     */
    class RealtorBeautyViewHolder(itemView: View): BaseBindViewHolder(itemView) {
        val ll_layout       :RelativeLayout = itemView.findViewById(R.id.ll_layout)
        val tvHotArticlesTitle      :TextView = itemView.findViewById(R.id.tv_hot_articles_title)
        val tvHotArticlesTime       :TextView = itemView.findViewById(R.id.tv_hot_articles_time)
        val tvHotArticlesLookCount  :TextView = itemView.findViewById(R.id.tv_hot_articles_look_count)
        val ivHotArticlesCover      :ImageView =itemView.findViewById(R.id.iv_hot_articles_cover)
    }
    interface JumpBeautyArticleDetail{
        fun jumpArticleDetail(item:RealtorBeautyBean.DataBean.PagesBean.RecordsBean)
    }


    /**
     * Takes a "yyyy-MM-dd HH:mm:ss" string read as UTC and returns it in the same pattern in the
     * device's default zone; text that does not parse is returned as it is.
     */
    private fun utc2Local(utcTime: String ): String {
        val utcFormater =  SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Parsing with UTC makes the input text count as UTC rather than as device-local time.
        utcFormater.timeZone = TimeZone.getTimeZone("UTC");//时区定义并进行时间获取
        var utcDate:Date? = null
        try {
            utcDate = utcFormater.parse(utcTime);
        } catch (e:ParseException ) {
            e.printStackTrace();
            // On unparsable input the raw string goes back to the caller, which still splits it on
            // a space.
            return utcTime
        }

        val localFormater =  SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // Shifts the instant into the device zone. In a UTC+8 zone, 20:00:00 UTC becomes 04:00:00
        // on the next day, so the shown date can differ from the stored one.
        localFormater.timeZone = TimeZone.getDefault();
        return localFormater.format(utcDate!!.getTime());
    }
}
