/*
 * Binds rows of travel-detail items and then overwrites tv_title according to the item's type.
 * Type 1 rows show a housetype label, the title with each ★ turned into a tab, and a formatted
 * price. Type 2 rows show the article label and the raw title.
 */
package com.dravino.crm.adapter

import com.dravino.crm.BR
import com.dravino.crm.R
import com.dravino.library_component_base.adapter.BaseBindAdapter
import com.dravino.library_network.bean.DownListByDetailBean

class TravelDetailListAdapter(layoutId: Int = R.layout.item_travel_detail_item_layout) :
    BaseBindAdapter<DownListByDetailBean>(layoutId, BR.travelDetail) {
    override fun convert(helper: BindViewHolder, item: DownListByDetailBean) {
        super.convert(helper, item)
        // Any type other than 1 or 2 gets no title text from this method.
        when (item.type) {
            1 -> { //房源
                var tvTitle = ""
                // A housetype outside 1–7 leaves tvTitle empty, so the text starts with ':'. Types
                // 6 and 7 share the same label.
                when (item.housetype) {
                    1 -> {
                        tvTitle = mContext.getString(R.string.string_second_house)
                    }
                    2 -> {
                        tvTitle = mContext.getString(R.string.string_exclu)
                    }
                    3 -> {
                        tvTitle = mContext.getString(R.string.string_new_house)
                    }
                    4 -> {
                        tvTitle = mContext.getString(R.string.string_foresale)
                    }
                    5 -> {
                        tvTitle = mContext.getString(R.string.string_rent_seek)
                    }
                    6 -> {
                        tvTitle = mContext.getString(R.string.string_rent_house)
                    }
                    7 -> {
                        tvTitle = mContext.getString(R.string.string_rent_house)
                    }
                }
                // Prices under 10000 show two decimals in the default locale, e.g. 8500 becomes
                // "$8500.00". Larger prices go through getDoublePrice and get the string_wan
                // suffix.
                if (item.price.toDouble() < 10000) {
                    helper.setText(
                        R.id.tv_title,
                        tvTitle + ":" + item.title.replace(
                            "★",
                            "\t"
                        ) + "\t$" + String.format("%.2f", item.price.toDouble())
                    )
                } else {
                    helper.setText(
                        R.id.tv_title,
                        tvTitle + ":" + item.title.replace(
                            "★",
                            "\t"
                        ) + "\t$" + getDoublePrice(item.price.toDouble()) + mContext.getString(
                            R.string.string_wan
                        )
                    )
                }

            }
            2 -> { //文章
                val tvTitle = mContext.getString(R.string.string_article)
                helper.setText(R.id.tv_title, tvTitle + ":" + item.title)
            }
        }

    }

}
