/*
 * Binds rental listings into list rows. Each row gets a cover image loaded by Picasso, a title, a
 * price block, a line with the type and construction, an online date and an area name. Rows are
 * created from one fixed item layout, and onBindItemHolder fills the RentHouseItemViewHolder for
 * the bean at that position in listData.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.RentHouseListBean;
import com.dravino.johomeweitao.viewholder.RentHouseItemViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;

public class RentHouseListAdapter extends BaseListAdapter<RentHouseListBean.DataBean> {

    public RentHouseListAdapter(Context context) {
        super(context);
    }
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RentHouseItemViewHolder(layoutInflater.inflate(R.layout.item_rent_house_list, parent, false));
    }
    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {

        if (holder instanceof RentHouseItemViewHolder){

            final RentHouseListBean.DataBean bean = listData.get(position);

            // A non-empty picture is loaded with the shared transformation and falls back to the
            // placeholder on error. With an empty one, any pending Picasso request on the recycled
            // image view is cancelled first, so an older load cannot finish later and overwrite
            // the placeholder.
            if (!bean.getPic().isEmpty())
            {
                Picasso.with(mContext)
                        .load(bean.getPic())
                        .transform(transformation)
                        .placeholder(R.mipmap.iv_home_top_place)
                        .error(R.mipmap.iv_home_top_place)
                        .into(((RentHouseItemViewHolder) holder).ivRecommendItemCover);
            }else {
                Picasso.with(mContext).cancelRequest(((RentHouseItemViewHolder) holder).ivRecommendItemCover);
                ((RentHouseItemViewHolder) holder).ivRecommendItemCover.setImageResource(R.mipmap.iv_home_top_place);
            }
            // A customType from 0 to 3 picks a label. Any other value leaves typeStr empty, so the
            // line reads "/" plus the construction. For example, type 1 with construction 120
            // gives the villa label followed by "/120".
            String typeStr="";
            int type = bean.getCustomType();
            if (type ==0)
                typeStr = mContext.getString(R.string.string_unknown);
            if (type ==1)
                typeStr = mContext.getString(R.string.string_villa);
            if (type ==2)
                typeStr = mContext.getString(R.string.string_united_platoon);
            if (type ==3)
                typeStr = mContext.getString(R.string.string_apartment);

            // A price of 0 hides the price block and shows the negotiable text. Otherwise the
            // block is made visible again, since a recycled row may have hidden it, and a price of
            // 2500 shows "2500" with "/" and the month text beside it.
            if (bean.getListPrice() ==0) {
                //面议
                ((RentHouseItemViewHolder) holder).tv_other_price.setText(mContext.getString(R.string.string_face));
                ((RentHouseItemViewHolder) holder).ll_orange.setVisibility(View.GONE);
            }else {
                ((RentHouseItemViewHolder) holder).ll_orange.setVisibility(View.VISIBLE);
                ((RentHouseItemViewHolder) holder).tv_other_price.setText("/"+mContext.getString(R.string.string_month));
                ((RentHouseItemViewHolder) holder).tvRecommendItemPrice.setText(bean.getListPrice() + "");
            }
            // An empty title, compared ignoring case, shows the no-title text instead of a blank
            // line.
            if (bean.getTitle().equalsIgnoreCase("")) {
                ((RentHouseItemViewHolder) holder).tvRecommendItemType.setText(mContext.getString(R.string.string_rent_no_title));
            }else {
                ((RentHouseItemViewHolder) holder).tvRecommendItemType.setText(bean.getTitle() + "");
            }
            ((RentHouseItemViewHolder) holder).tvRecommendItemAreaDate.setText(typeStr + "/" + bean.getConstruction());
            ((RentHouseItemViewHolder) holder).tvRecommendItemUpdateTime.setText(bean.getOnlineDateStr());
            ((RentHouseItemViewHolder) holder).tvRecommendItemAddress.setText(bean.getAreaChinese());



        }
    }
}
