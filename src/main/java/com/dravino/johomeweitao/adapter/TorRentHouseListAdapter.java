/*
 * Binds rental listings into list rows that all use one layout, filling cover, type, title, price,
 * listing age, address and agency from listData. The inherited language decides the price format
 * and the wording of the date and address. A tap opens TorRentDetailActivity directly with the
 * listing id, with no network call and no history entry.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.TorRentHouseListBean;
import com.dravino.johomeweitao.home.TorRentDetailActivity;
import com.dravino.johomeweitao.utils.CheckDoubleClick;
import com.dravino.johomeweitao.viewholder.RecommendListViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class TorRentHouseListAdapter extends BaseListAdapter<TorRentHouseListBean.DataBean> {


    public TorRentHouseListAdapter(Context context) {
        super(context);
    }

    /**
     * Returns 0; onCreateViewHolder inflates item_exclu_house_list itself for every viewType.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.item_exclu_house_list, parent, false);
        return new RecommendListViewHolder(view);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {

        // onCreateViewHolder only ever returns a RecommendListViewHolder, so this check passes for
        // every holder this adapter creates.
        if(holder instanceof RecommendListViewHolder){
            TorRentHouseListBean.DataBean bean =listData.get(position);

            RequestCreator coverRequestCreator = Picasso.with(mContext)
                    .load(bean.getPic())
                    .transform(transformation)
                    .placeholder(R.mipmap.iv_home_top_place)
                    .error(R.mipmap.iv_home_top_place);

            coverRequestCreator.into(((RecommendListViewHolder)holder).ivRecommendItemCover);
            ((RecommendListViewHolder)holder).tvRecommendItemTag.setText(bean.getType());
            ((RecommendListViewHolder)holder).tvRecommendItemType.setText(bean.getTitle());

            ((RecommendListViewHolder) holder).tv_dollar.setVisibility(View.VISIBLE);
            // The dollar label is first made visible so a recycled row starts with it shown, and
            // prices under 100 show string_face and hide it. At 100 or more, en or kr formats
            // through getDoublePrice, while other languages print the number by plain string
            // concatenation. The thousand label stays hidden for every price.
            if(bean.getListPrice()<100){
                ((RecommendListViewHolder)holder).tvRecommendItemPrice.setText(mContext.getString(R.string.string_face));
                ((RecommendListViewHolder) holder).tv_dollar.setVisibility(View.GONE);

            }else if(language.contains("en")||language.contains("kr")){

                ((RecommendListViewHolder)holder).tvRecommendItemPrice.setText(getDoublePrice(bean.getListPrice()));
            }else {
                ((RecommendListViewHolder)holder).tvRecommendItemPrice.setText(bean.getListPrice()+"");

            }
            ((RecommendListViewHolder) holder).tv_thousand.setVisibility(View.GONE);


            if(language.contains("en")||language.contains("kr")){

                // A listDate containing "T" always uses the day-count form, so a listDateString of
                // "0" with such a date reads "List 0 " plus string_day. Only other dates can get
                // the today wording.
                if(bean.getListDate().contains("T")) {

                    ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText("List " + bean.getListDateString() + " " + mContext.getString(R.string.string_day));
                }else {
                    if(bean.getListDateString().equalsIgnoreCase("0")){

                        ((RecommendListViewHolder)holder).tvRecommendItemAreaDate.setText("List "+mContext.getString(R.string.string_today));

                    }else {
                        ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText("List " + bean.getListDateString() + " " + mContext.getString(R.string.string_day));

                    }
                }

                ((RecommendListViewHolder)holder).tvRecommendItemAddress.setText(bean.getAreaName()+" "+bean.getAddress());
            }else if(language.contains("cn")){

                // Same "T" test as the English branch, with the Chinese wording joined without
                // spaces.
                if(bean.getListDate().contains("T")) {
                    ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(mContext.getString(R.string.string_listing_time) +bean.getListDateString() + mContext.getString(R.string.string_day));

                }else {
                    if(bean.getListDateString().equalsIgnoreCase("0")){

                        ((RecommendListViewHolder)holder).tvRecommendItemAreaDate.setText(mContext.getString(R.string.string_listing_time)+mContext.getString(R.string.string_today));
                    }else {
                        ((RecommendListViewHolder)holder).tvRecommendItemAreaDate.setText(mContext.getString(R.string.string_listing_time)+bean.getListDateString()+mContext.getString(R.string.string_day));

                    }
                }
                ((RecommendListViewHolder)holder).tvRecommendItemAddress.setText(bean.getAreaChinese()+" "+bean.getAreaName()+" "+bean.getAddress());


            }

            ((RecommendListViewHolder)holder).tvRecommendItemUpdateTime.setText(bean.getListDateString());
            ((RecommendListViewHolder)holder).tvRecommendItemUpdateTime.setVisibility(View.GONE);

            ((RecommendListViewHolder)holder).tvRecommendItemDes.setText(mContext.getString(R.string.string_courtesy)+" "+bean.getListFirmName());

            ((RecommendListViewHolder)holder).ll_item.setOnClickListener((v)->
                    {if(CheckDoubleClick.isFastDoubleClick()) return ;
                        // The id is sent as a String extra, built by appending "" to bean.getId().
                        Intent intent=new Intent(mContext,TorRentDetailActivity.class);

                        intent.putExtra("id",bean.getId()+"");
                        mContext.startActivity(intent);

                    });


        }



    }
}
