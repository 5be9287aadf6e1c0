/*
 * Fills online-sale project rows from listData at each row's position. onCreateViewHolder inflates
 * one fixed layout per row, and onBindItemHolder fills it. The cover is loaded through Picasso
 * with the inherited transformation. The title, price, city and building type texts follow the
 * inherited language value and the item's price.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.OnlineSaleHouseListBean;
import com.dravino.johomeweitao.viewholder.OnlineSaleListItemViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;

/**
 * 线上售楼
 */

public class OnlineSaleListAdapter extends BaseListAdapter<OnlineSaleHouseListBean.DataBean.ItemsBean> {
    public OnlineSaleListAdapter(Context context) {
        super(context);
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new OnlineSaleListItemViewHolder(layoutInflater.inflate(R.layout.item_online_sale_list_layout, parent, false));
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        if (holder instanceof OnlineSaleListItemViewHolder) {

            OnlineSaleHouseListBean.DataBean.ItemsBean itemsBean = listData.get(position);
            // An empty picture string skips Picasso and sets the placeholder image directly.
            if(!itemsBean.getPic().isEmpty()){
                Picasso.with(mContext)
                        .load(itemsBean.getPic())
                        .transform(transformation)
                        .fit()
                        .placeholder(R.mipmap.iv_home_top_place)
                        .error(R.mipmap.iv_home_top_place)
                        .into(((OnlineSaleListItemViewHolder) holder).ivCover);
            }else {
                // Cancelling first stops a pending load from this recycled view's previous item
                // from later replacing the placeholder.
                Picasso.with(mContext).cancelRequest(((OnlineSaleListItemViewHolder) holder).ivCover);
                ((OnlineSaleListItemViewHolder) holder).ivCover.setImageResource(R.mipmap.iv_home_top_place);
            }

            // Only a language equal to "en", ignoring case, hides the title, and the summary is
            // still written into it below.
            if (language.equalsIgnoreCase("en")){
                ((OnlineSaleListItemViewHolder) holder).tvTitle.setVisibility(View.GONE);
            }

            ((OnlineSaleListItemViewHolder) holder).tvTitle.setText(itemsBean.getSummary());

            // A price below 100 shows a string resource and hides both unit views. For example, 99
            // shows the resource text, while 100 or more goes through getDoublePrice with the
            // units shown again.
            if(itemsBean.getPrice()<100){
                ((OnlineSaleListItemViewHolder) holder).tvThousand.setVisibility(View.GONE);
                ((OnlineSaleListItemViewHolder) holder).tvDollar.setVisibility(View.GONE);
                ((OnlineSaleListItemViewHolder) holder).tvRecommendItemPrice.setText(mContext.getString(R.string.string_face));

            }else {
                ((OnlineSaleListItemViewHolder) holder).tvThousand.setVisibility(View.VISIBLE);
                ((OnlineSaleListItemViewHolder) holder).tvDollar.setVisibility(View.VISIBLE);
                ((OnlineSaleListItemViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(itemsBean.getPrice()));
            }

            ((OnlineSaleListItemViewHolder) holder).tvProjectName.setText(itemsBean.getName());
            // With "en" or "kr" the row shows the city name, and with "cn" the Chinese city name,
            // each followed by a comma and the building type. A language matching none of these
            // leaves the previous text in place.
            if (language.contains("en") || language.contains("kr")) {
                ((OnlineSaleListItemViewHolder) holder).tvAreaType.setText(itemsBean.getCityName() + "," + itemsBean.getBuildingtypestr());
            } else if (language.contains("cn")) {
                ((OnlineSaleListItemViewHolder) holder).tvAreaType.setText(itemsBean.getCityChinese() + "," + itemsBean.getBuildingtypestr());

            }
            ((OnlineSaleListItemViewHolder) holder).tvDeveloper.setText(mContext.getString(R.string.string_developers) + itemsBean.getDeveloper());


        }
    }

    /**
     * Returns 0, because the row layout is chosen in onCreateViewHolder.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }
}
