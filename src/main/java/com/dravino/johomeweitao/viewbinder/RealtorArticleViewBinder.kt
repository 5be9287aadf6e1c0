/*
 * Binds hot-news article cards. Each holder finds its cover, title, view-count and card views
 * once. On each bind it sizes the card, loads the cover with Picasso, fills in the text, and sends
 * taps to the JumpBeautyArticleDetail callback given by the owner.
 */
package com.dravino.johomeweitao.viewbinder

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import com.dravino.johomeweitao.R
import com.dravino.johomeweitao.bean.NewsHomeListBean
import com.dravino.johomeweitao.utils.DisplayUtil
import com.squareup.picasso.Picasso

class RealtorArticleViewBinder(val context: Context,
                               private val jumpBeautyArticleDetail: JumpBeautyArticleDetail) : BaseViewBinder<NewsHomeListBean.DataBean.HotNewsBean>(context,R.layout.item_hot_news) {



    override fun onBindViewHolder(
            holder: BaseBindViewHolder,
            item: NewsHomeListBean.DataBean.HotNewsBean
    ) {
        super.onBindViewHolder(holder, item)
        var holder = holder as RealtorArticleViewHolder
        // This counts the adapter's whole item list. With fewer than 3 items the card fills the
        // width with a 5 dp right margin, and otherwise it gets the layout's original parameters
        // back, so a recycled view never keeps the other state.
        val size = adapterItems.size
        if (size < 3) { // 少于3条时卡片铺满宽度
            val params = holder.card_view.layoutParams as LinearLayout.LayoutParams
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.setMargins(0, 0, DisplayUtil.dp2px(mContext, 5), 0)
            holder.card_view.layoutParams = params
        } else {
            // A new copy is made so that a later bind, which edits the card's current params in
            // place, can never change defaultCardParams.
            holder.card_view.layoutParams = LinearLayout.LayoutParams(holder.defaultCardParams)
        }
        // An empty pic shows the placeholder with the rounded transformation. A real URL loads
        // without it and shows the placeholder while loading or on error.
        if (item.pic.isEmpty()) {
            Picasso.with(mContext).load(R.mipmap.iv_home_top_place).apply { fit().centerCrop() }.transform(transformation).into(holder.ivHotNewsCover);
        }else{
            Picasso.with(mContext)
                    .load(item.pic)
                    .apply { fit().centerCrop().placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place) }
                    .into(holder.ivHotNewsCover)
        }
        holder.tvHotNewsTitle.text = item.title
        holder.tvHotNewsLookCount.text = item.pv.toString()
        holder.card_view.setOnClickListener { jumpBeautyArticleDetail.jumpArticleDetail(item) }
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseBindViewHolder {
        val view = inflater.inflate(layoutId, parent, false)
        return RealtorArticleViewHolder(view)
    }

    class RealtorArticleViewHolder(itemView: View) : BaseBindViewHolder(itemView) {
        val ivHotNewsCover: ImageView = itemView.findViewById(R.id.iv_hot_news_cover)
        val tvHotNewsTitle: TextView = itemView.findViewById(R.id.tv_hot_news_title)
        val tvHotNewsLookCount: TextView = itemView.findViewById(R.id.tv_hot_news_look_count)
        val card_view: CardView = itemView.findViewById(R.id.card_view)
        /**
         * Copied when the holder is created, so the layout's original width and margins survive
         * later binds.
         */
        val defaultCardParams = LinearLayout.LayoutParams(card_view.layoutParams as LinearLayout.LayoutParams)
    }

    interface JumpBeautyArticleDetail {
        fun jumpArticleDetail(hotNewsBean: NewsHomeListBean.DataBean.HotNewsBean)
    }

}
