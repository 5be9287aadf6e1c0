/*
 * Fills one recycled house-listing row from a MemberHouseListBean.DataBean. It picks the text,
 * badges, colours and tap destination from a province flag kept in shared preferences and from the
 * UI language. onCreateViewHolder inflates the row and wraps it in RealtorHouseViewHolder, which
 * looks up the child views once. onBindViewHolder then runs in two stages: province- and
 * language-specific content first, then an overlay for province "2" listings with status "U". The
 * overlay overwrites the date, badge and price text set in the first stage, so it must stay last.
 */
package com.dravino.johomeweitao.viewbinder

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.dravino.johomeweitao.R
import com.dravino.johomeweitao.activity.BindEmailActivity
import com.dravino.johomeweitao.bean.MemberHouseListBean
import com.dravino.johomeweitao.home.SecondHouseDetailActivity
import com.dravino.johomeweitao.home.TorSecondHouseDetailActivity
import com.dravino.johomeweitao.utils.CheckDoubleClick
import com.dravino.johomeweitao.utils.PritarenAddHistoryUtils
import com.dravino.johomeweitao.utils.SharePreferenceUtils
import com.dravino.johomeweitao.view.SwipeMenuView
import com.squareup.picasso.Picasso

/**
 * Hands the row layout id to BaseViewBinder, whose layoutId, mContext and helper methods
 * (language, unit, price and area formatting, login state) the methods below rely on.
 */
class RealtorHouseViewBinder(val context:Context):BaseViewBinder<MemberHouseListBean.DataBean>(context,R.layout.item_recommend_house_list) {


    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): BaseBindViewHolder {
        // attachToRoot is false because the list adds the row to its parent itself; passing parent
        // still lets the layout params from the row XML resolve.
        val view = inflater.inflate(layoutId, parent, false)
        return RealtorHouseViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseBindViewHolder, item: MemberHouseListBean.DataBean) {
        super.onBindViewHolder(holder, item)
        val dataBean = item
        // Read again on every bind. Only "1" and "2" have branches, so any other value, including
        // a missing key, leaves the address and date views holding whatever a recycled row showed
        // before.
        val jjProvince = SharePreferenceUtils.getKeyString(mContext,"jjProvince")
        // The cast holds only for holders built by this binder's onCreateViewHolder; any other
        // holder type throws ClassCastException here.
        val realtorHolder = holder as RealtorHouseViewHolder

        // The same placeholder image covers both the loading state and a failed load, so a broken
        // URL looks like an image still loading.
        Picasso.with(mContext)
            .load(dataBean.pic)
            .transform(transformation)
            .placeholder(R.mipmap.iv_home_top_place)
            .error(R.mipmap.iv_home_top_place)
            .into(realtorHolder.ivRecommendItemCover)
        realtorHolder.tvTag.text = dataBean.type
        realtorHolder.tvRecommendItemTag.text = dataBean.type
        realtorHolder.tvRecommendItemType.text = dataBean.title

        // The VR check comes first, so a listing with both havevr and havevideo set to "1" shows
        // only the VR tag. Both checks ignore case.
        if(dataBean.havevr.equals("1",true)){
            val params = realtorHolder.iv_list_with_video.layoutParams as RelativeLayout.LayoutParams
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT
            params.setMargins(0,0,0,10)
            realtorHolder.iv_list_with_video.layoutParams = params
            // Unlike the checks further down, this one needs an exact language match. English and
            // Korean get the grid-style VR image; every other language gets the list-style one.
            if(getLanguage().equals("en",true)||getLanguage().equals("kr",true)){
                realtorHolder.iv_list_with_video.setImageResource(R.mipmap.iv_grid_vr_tag) }else{
                realtorHolder.iv_list_with_video.setImageResource(R.mipmap.iv_list_vr_tag) }
            realtorHolder.iv_list_with_video.visibility = View.VISIBLE
        }else if(dataBean.havevideo.equals("1",true)){
            realtorHolder.iv_list_with_video.setImageResource(R.mipmap.iv_list_with_video)
            realtorHolder.iv_list_with_video.visibility = View.VISIBLE
        }else{
            realtorHolder.iv_list_with_video.visibility = View.GONE
        }

        // Prices under 100 are shown as the string_face text with the dollar and thousand labels
        // hidden. For example, 99 takes this branch, while 100 is formatted by getDoublePrice.
        if (dataBean.listPrice<100){
            realtorHolder.tvRecommendItemPrice.text = mContext.getString(R.string.string_face)
            realtorHolder.tv_thousand.visibility = View.GONE
            realtorHolder.tv_dollar.visibility = View.GONE
        }else{
            realtorHolder.tvRecommendItemPrice.text = getDoublePrice(dataBean.listPrice.toDouble())
            realtorHolder.tv_thousand.visibility = View.VISIBLE
            realtorHolder.tv_dollar.visibility = View.VISIBLE
        }
        // The badge starts hidden on every bind. Only the province "2" same-day branch or the
        // status "U" overlay below shows it again.
        realtorHolder.tv_new_house.visibility = View.GONE
        if (jjProvince == "1") {
            // getTotalArea converts the raw area for the chosen unit. A getUnit() of 0 selects
            // square-foot labels; any other value selects square metres.
            val area = getTotalArea(getUnit(), dataBean.totalArea)
            if (getLanguage().contains("en") || getLanguage().contains("kr")) {
                val  areaUnit:String
                if (getUnit() == 0) { areaUnit = "sqft"
                }else{areaUnit = mContext.getString(R.string.string_square_meter) }
                // An area of zero or less shows "--" instead of a zero measurement.
                if (area>0){ realtorHolder.tvRecommendItemAreaDate.text = "${getDoubleArea(area)}${areaUnit}" }else{realtorHolder.tvRecommendItemAreaDate.text = "--"}
                realtorHolder.tvRecommendItemAddress.text =
                    "${dataBean.areaName} ${dataBean.address}"
            }
            else if (getLanguage().contains("cn") ) {
                val areaUnit =  if (getUnit() == 0){mContext.getString(R.string.string_square_foot)}else{mContext.getString(R.string.string_square_meter)}
                // Either a "0" area or a yearBuilt of 0 blanks both parts. A build year is shown
                // only up to getYear()+10: if getYear() returns Y, then Y+10 prints the year,
                // while Y+11 prints the area followed by "--".
                if (dataBean.totalArea.equals("0",true)||dataBean.yearBuilt==0){
                    realtorHolder.tvRecommendItemAreaDate.text = "-- --"
                }else if ( dataBean.yearBuilt != 0&&dataBean.yearBuilt <= getYear()+10){
                    realtorHolder.tvRecommendItemAreaDate.text = "${getDoubleArea(area)}${areaUnit} ${dataBean.yearBuilt}${mContext.getString(R.string.string_build)}"
                }else{
                    realtorHolder.tvRecommendItemAreaDate.text = "${getDoubleArea(area)}${areaUnit} --"
                }
                realtorHolder.tvRecommendItemAddress.text =
                    "${dataBean.areaChinese} ${dataBean.areaName} ${dataBean.address}"
            }
            // In province "1", listDateString is shown as-is in the update-time view. Province "2"
            // sets the same text but hides the view.
            realtorHolder.tvRecommendItemUpdateTime.text = dataBean.listDateString

            realtorHolder.tvRecommendItemDes.text =
                "${mContext.getString(R.string.string_courtesy)} ${dataBean.listFirmName}"

        }else if(jjProvince == "2"){
            if (getLanguage().contains("en")||getLanguage().contains("kr")) {
                // Here listDateString is treated as a day count. "0" means listed today, which
                // shows the new-listing badge on the primary colour; any other value reads "List N
                // day".
                if (dataBean.listDateString.equals("0",true)){
                    realtorHolder.tv_new_house.visibility = View.VISIBLE
                    realtorHolder.tv_new_house.setText(R.string.string_home_new_tag)
                    realtorHolder.tv_new_house.setBackgroundColor(mContext.resources.getColor(R.color.colorPrimary))
                    realtorHolder.tvRecommendItemAreaDate.text = "List ${mContext.getString(R.string.string_today)}"
                }else{
                    realtorHolder.tvRecommendItemAreaDate.text = "List ${dataBean.listDateString} ${mContext.getString(R.string.string_day)}"
                }
                realtorHolder.tvRecommendItemAddress.text = "${dataBean.areaName} ${dataBean.address}"
            }
            else if (getLanguage().contains ("cn")) {
                    if (dataBean.listDateString.equals("0",true)){
                        realtorHolder.tvRecommendItemAreaDate.text = "${mContext.getString(R.string.string_listing_time)}${mContext.getString(R.string.string_today)}"
                    }else{realtorHolder.tvRecommendItemAreaDate.text = "${mContext.getString(R.string.string_listing_time)}${dataBean.listDateString}${mContext.getString(R.string.string_day)}"}
                    realtorHolder.tvRecommendItemAddress.text = "${dataBean.areaChinese} ${dataBean.areaName} ${dataBean.address}"
                }

            realtorHolder.tvRecommendItemUpdateTime.text = dataBean.listDateString
            realtorHolder.tvRecommendItemUpdateTime.visibility = View.GONE
            realtorHolder.tvRecommendItemDes.text = "${mContext.getString(R.string.string_courtesy)} ${dataBean.listFirmName}"

        }

        // A new listener replaces the old one on each bind, so a tap uses the dataBean and
        // jjProvince captured by the latest bind. Taps that CheckDoubleClick reports as too fast
        // are dropped.
        realtorHolder.ll_item.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                if(jjProvince == "1"){
                    // The view is recorded in history before the detail screen opens.
                    PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.SECOND_HOUSE,dataBean.id.toString())
                    mContext.startActivity(Intent(mContext, SecondHouseDetailActivity::class.java).putExtra("id", dataBean.id.toString()))
                }else if(jjProvince == "2"){
                    // Status "U" listings need a logged-in user with a bound email. Both flags are
                    // reloaded from preferences on each tap, so a login done after binding takes
                    // effect without rebinding. History is recorded even when the user is sent to
                    // login or email binding instead.
                    if (dataBean.status.equals("U",true)) {
                        setLogin(SharePreferenceUtils.getKeyBoolean(mContext, "isLogin"))
                        setEmail(SharePreferenceUtils.getKeyBoolean(mContext, "isBindEmail"))
                        PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.SECOND_HOUSE,dataBean.id.toString())
                        if (isLogin()) {
                            if(isEmail()){
                                mContext.startActivity(Intent(mContext, TorSecondHouseDetailActivity::class.java).putExtra("id", dataBean.id.toString()))
                            }else{
                                mContext.startActivity(Intent(mContext, BindEmailActivity::class.java))
                            }
                        }else{
                            toLoginActivity(mContext)
                        }
                    }else{
                        PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.SECOND_HOUSE,dataBean.id.toString())
                        mContext.startActivity(Intent(mContext, TorSecondHouseDetailActivity::class.java).putExtra("id", dataBean.id.toString()))
                    }


                }

            }
        })

        // This overlay runs after the province block on purpose. It greys the price and replaces
        // the date line, badge text and price text written earlier, including the placeholder for
        // prices under 100. The dollar and thousand labels keep the visibility set above.
        if (jjProvince == "2" && dataBean.status.equals("U",true)) {
            realtorHolder.tv_new_house.visibility = View.VISIBLE
            realtorHolder.tv_new_house.setBackgroundColor(mContext.resources.getColor(R.color.color_FE4757))
            realtorHolder.view1.visibility = View.VISIBLE

            realtorHolder.tv_dollar.setTextColor(mContext.resources.getColor(R.color.color_999999))
            realtorHolder.tv_thousand.setTextColor(mContext.resources.getColor(R.color.color_999999))
            realtorHolder.tvRecommendItemPrice.setTextColor(mContext.resources.getColor(R.color.color_999999))

            // no sold price and a 1900-01-01 sold date: the listing ended without a sale
            if (dataBean.soldPrice == 0.0 && dataBean.soldDate.split(" ".toRegex())
                    .toTypedArray()[0].equals("1900-01-01",true)) {
                // Only the part of listDate before its first space is shown. An empty listDate
                // still yields one element, so indexing at [0] does not throw.
                realtorHolder.tvRecommendItemAreaDate.text =
                    String.format(
                        "%s%s",
                        mContext.getString(R.string.string_listing_time),
                        dataBean.listDate.split(" ".toRegex())
                            .toTypedArray()[0]
                    )
                // The badge turns into an end-of-sale tag, and the list price replaces the sold
                // price, which is zero in this branch.
                realtorHolder.tv_new_house.setText(R.string.string_end_sale)
                realtorHolder.tvRecommendItemPrice.text = getDoublePrice(dataBean.listPrice.toDouble())
            } else {
                // Otherwise the row is shown as sold: the sold date's leading part and the sold
                // price replace the listing values.
                realtorHolder.tvRecommendItemAreaDate.text =
                    String.format(
                        "%s%s",
                        mContext.getString(R.string.string_sold_date),
                        dataBean.soldDate.split(" ".toRegex())
                            .toTypedArray()[0]
                    )
                realtorHolder.tv_new_house.setText(mContext.getString(R.string.string_sold))
                realtorHolder.tvRecommendItemPrice.text = getDoublePrice(dataBean.soldPrice)
            }
            // view1 has to match ll_price's width, which exists only after layout. The listener
            // removes itself on its first callback, so it runs once per bind.
            realtorHolder.ll_price.getViewTreeObserver().addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener{
                override fun onGlobalLayout() {
                    realtorHolder.ll_price.getViewTreeObserver().removeOnGlobalLayoutListener (this );
                    val layoutParams = realtorHolder.view1.getLayoutParams();
                    layoutParams.width = realtorHolder.ll_price.getWidth();
                    realtorHolder.view1.setLayoutParams(layoutParams);
                }
            })
        }else{
            // A recycled row may still carry the grey overlay. This branch resets view1's width to
            // 0, hides it and restores the normal price colours, so the overlay never leaks into a
            // non-"U" row.
            val layoutParams = realtorHolder.view1.getLayoutParams();
            layoutParams.width = 0;
            realtorHolder.view1.setLayoutParams(layoutParams);
            realtorHolder.view1.visibility = View.GONE
            realtorHolder.tv_dollar.setTextColor(mContext.resources.getColor(R.color.color_ff7700))
            realtorHolder.tv_thousand.setTextColor(mContext.resources.getColor(R.color.color_666666))
            realtorHolder.tvRecommendItemPrice.setTextColor(mContext.resources.getColor(R.color.color_ff7700))
        }
    }

    /**
     * Looks up the views once per created row instead of on every bind. Each id must exist in the
     * inflated layout: a null from findViewById assigned to these non-null properties throws when
     * the holder is built. swipe_content is resolved from the com.github.jdsjlzx library's R
     * class, not the app's.
     */
    class RealtorHouseViewHolder(itemView: View) : BaseBindViewHolder(itemView) {
        val ivRecommendItemCover: ImageView = itemView.findViewById(R.id.iv_recommend_item_cover)
        val tvTag: TextView = itemView.findViewById(R.id.tv_tag)
        val ll_item: LinearLayout = itemView.findViewById(R.id.ll_item)
        val tvRecommendItemType: TextView = itemView.findViewById(R.id.tv_recommend_item_type)
        val tvRecommendItemTag: TextView = itemView.findViewById(R.id.tv_recommend_item_tag)
        val tvRecommendItemAddress: TextView = itemView.findViewById(R.id.tv_recommend_item_address)
        val tvRecommendItemAreaDate: TextView = itemView.findViewById(R.id.tv_recommend_item_area_date)
        val tvRecommendItemPrice: TextView = itemView.findViewById(R.id.tv_recommend_item_price)
        val tvRecommendItemUpdateTime: TextView = itemView.findViewById(R.id.tv_recommend_item_update_time)
        val tvRecommendItemDes: TextView = itemView.findViewById(R.id.tv_recommend_item_des)
        val tv_thousand: TextView = itemView.findViewById(R.id.tv_thousand)
        val tv_dollar: TextView = itemView.findViewById(R.id.tv_dollar)
        val tv_new_house: TextView = itemView.findViewById(R.id.tv_new_house)
        val swipe_content: SwipeMenuView = itemView.findViewById(com.github.jdsjlzx.R.id.swipe_content)
        val tv_exclu_tag: TextView = itemView.findViewById(R.id.tv_exclu_tag)
        val iv_list_with_video: ImageView = itemView.findViewById(R.id.iv_list_with_video)
        val iv_adver: ImageView = itemView.findViewById(R.id.iv_adver)
        val view1: View = itemView.findViewById(R.id.view1)
        val ll_price: LinearLayout = itemView.findViewById(R.id.ll_price)
    }

}
