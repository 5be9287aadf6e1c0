/*
 * Binds a customer track item through data binding under BR.customer, then builds the title and
 * contact line by hand. type 1 is a house listing, titled with a housetype label, the title with ★
 * replaced by tabs, and a price. type 2 is an article, titled with the article label. usertype 2
 * shows the nickname and a WeChat icon beside the phone, and usertype 3 shows an anonymous
 * visitor's city and IP beside an IP icon. Values other than these leave the corresponding views
 * as last bound.
 */
package com.dravino.crm.adapter

import android.widget.TextView
import com.dravino.crm.BR
import com.dravino.crm.R
import com.dravino.library_component_base.adapter.BaseBindAdapter
import com.dravino.library_network.bean.CustomerTrackListBean

class CustomerTravelListAdapter(layoutResId: Int = R.layout.item_customer_layout) :
    BaseBindAdapter<CustomerTrackListBean>(layoutResId, BR.customer) {

    override fun convert(helper: BindViewHolder, item: CustomerTrackListBean) {
        super.convert(helper, item)
        when (item.type) {
            1 -> {
                var des: String = ""

                // housetype 1 to 7 map to string resources, with 6 and 7 sharing
                // string_rent_house; any other value leaves des empty, so the title starts with
                // ":".
                when (item.housetype) {
                    1 -> {
                        des = mContext.getString(R.string.string_second_house)
                    }
                    2 -> {
                        des = mContext.getString(R.string.string_exclu)
                    }
                    3 -> {
                        des = mContext.getString(R.string.string_new_house)
                    }
                    4 -> {
                        des = mContext.getString(R.string.string_foresale)
                    }
                    5 -> {
                        des = mContext.getString(R.string.string_rent_seek)
                    }
                    6 -> {
                        des = mContext.getString(R.string.string_rent_house)
                    }
                    7 -> {
                        des = mContext.getString(R.string.string_rent_house)
                    }


                }
                // Prices below 10000 print with two decimals, e.g. 8500 gives "$8500.00"; larger
                // prices go through getDoublePrice and get string_wan appended.
                if (item.price < 10000) {
                    helper.setText(
                        R.id.tv_title,
                        "${des}:${item.title.replace(
                            "★",
                            "\t"
                        )}\t\$${String.format("%.2f", item.price.toDouble())}"
                    )
                } else {
                    helper.setText(
                        R.id.tv_title,
                        "${des}:${item.title.replace(
                            "★",
                            "\t"
                        )}\t\$${getDoublePrice(item.price.toDouble())}${mContext.getString(R.string.string_wan)}"
                    )
                }
            }
            2 -> {
                val des: String = mContext.getString(R.string.string_article)
                helper.setText(R.id.tv_title, "${des}:${item.title}")
            }
        }
        // usertype 2 shows the nickname and a WeChat icon beside countrycode, string_space and
        // phone.
        when (item.usertype) {
            2 -> {
                helper.setText(R.id.tv_nickname, item.nickname)
                val drawableLeft =
                    mContext.resources.getDrawable(R.mipmap.iv_customer_item_wechat)
                drawableLeft.setBounds(
                    0,
                    0,
                    drawableLeft.minimumWidth,
                    drawableLeft.minimumHeight
                )
                val tvPhone = helper.getView<TextView>(R.id.tv_phone)
                tvPhone.setCompoundDrawables(drawableLeft, null, null, null)
                tvPhone.text = "${item.countrycode}${mContext.getString(R.string.string_space)}${item.phone}"
            }
            // usertype 3 uses a generated name from the city and shows the IP with an IP icon in
            // the phone view.
            3 -> {
                //匿名游客
                helper.setText(R.id.tv_nickname, "来自${item.city}的客户")
                val drawableLeft =
                    mContext.resources.getDrawable(R.mipmap.iv_ip)
                drawableLeft.setBounds(
                    0,
                    0,
                    drawableLeft.minimumWidth,
                    drawableLeft.minimumHeight
                )
                val tvPhone = helper.getView<TextView>(R.id.tv_phone)
                tvPhone.setCompoundDrawables(drawableLeft, null, null, null)
                tvPhone.text = item.ip
            }

        }
    }
}
