/*
 * Binds one of two home-page card styles chosen by the constructor's `type`: second-hand house
 * entries or global-viewing image tiles. Second-hand cards route taps by the stored "currentCity"
 * preference and the card's position to a matching list screen, passing a numeric custom type and
 * an empty search. Image tiles open the global project list with the tile's URL and title joined
 * by a dash.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.HomeTopBean;
import com.dravino.johomeweitao.global.GlobalProjectListActivity;
import com.dravino.johomeweitao.home.BuySeconedHouseListActivityOne;
import com.dravino.johomeweitao.home.TorBuySeconedHouseListActivity;
import com.dravino.johomeweitao.school.SchoolListActivity;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.viewholder.GlobalImageViewItemViewHolder;
import com.dravino.johomeweitao.viewholder.SecondHouseItemViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;

public class SecondHouseAdapter extends BaseListAdapter<HomeTopBean.DataBean.JingxuanBean> {

    int type;//1 为首页二手房， 2 为首页全球看房图片

    /**
     * `type` is fixed here and decides the holder for every row.
     */
    public SecondHouseAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public int getLayoutId() {
        // Returns 0 because `onCreateViewHolder` inflates its layouts directly.
        return 0;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (type == 1) {
            return new SecondHouseItemViewHolder(layoutInflater.inflate(R.layout.item_second_house, parent, false));
        } else if (type == 2) {
            return new GlobalImageViewItemViewHolder(layoutInflater.inflate(R.layout.item_global_image, parent, false));
        }
        // Any `type` other than 1 or 2 returns no holder.
        return null;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        final HomeTopBean.DataBean.JingxuanBean bean = listData.get(position);
        if (holder instanceof SecondHouseItemViewHolder) {
            Picasso.with(mContext).load(bean.getPic()).placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place)
                    .transform(transformation).into(((SecondHouseItemViewHolder) holder).iv_second_cover);
            ((SecondHouseItemViewHolder) holder).tv_second_item_title.setText(bean.getTitle());
            ((SecondHouseItemViewHolder) holder).tv_second_item_des.setText(bean.getViewType());
            //根据当前城市和位置，进入对应的 activity
            ((SecondHouseItemViewHolder)holder).rl_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The city code is read at tap time, so a city change applies without
                    // rebinding.
                    String currentCity = SharePreferenceUtils.getKeyString(mContext, "currentCity");
                    // For city "1", positions 0, 1 and 2 open the second-hand list with custom
                    // types 1, 3 and 2, and position 3 opens the school list. Any later position
                    // does nothing.
                    if (currentCity.equalsIgnoreCase("1")) {

                        if (position == 0) {
                            int customtype = 1;
                            mContext.startActivity(new Intent(mContext, BuySeconedHouseListActivityOne.class).putExtra("customtype", customtype + "").putExtra("search", ""));
                        }
                        if (position == 1) {
                            int customtype = 3;
                            mContext.startActivity(new Intent(mContext, BuySeconedHouseListActivityOne.class).putExtra("customtype", customtype + "").putExtra("search", ""));
                        }
                        if (position == 2) {
                            int customtype = 2;
                            mContext.startActivity(new Intent(mContext, BuySeconedHouseListActivityOne.class).putExtra("customtype", customtype + "").putExtra("search", ""));
                        }
                        if (position == 3) {
                             mContext.startActivity(new Intent(mContext, SchoolListActivity.class));
                        }

                    } else if (currentCity.equalsIgnoreCase("2")) {
                        // For city "2", positions 0 and 2 map to custom type 3 and position 1 maps
                        // to 1. Any other position keeps 0, and every tap here opens the list
                        // screen. Codes other than "1" and "2" ignore the tap.
                        int customtype = 0;
                        if (position == 0) {
                            customtype = 3;
                        }
                        if (position == 1) {
                            customtype = 1;
                        }
                        if (position == 2) {
                            customtype = 3;
                        }
                        mContext.startActivity(new Intent(mContext, TorBuySeconedHouseListActivity.class).putExtra("customtype", customtype + "").putExtra("search", ""));
                    }
                }
            });
        }

        if (holder instanceof GlobalImageViewItemViewHolder) {
            Picasso.with(mContext).load(bean.getPic()).fit().placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place)
                    .transform(transformation).into(((GlobalImageViewItemViewHolder) holder).iv_second_cover);
            ((GlobalImageViewItemViewHolder) holder).iv_second_cover.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The "country" extra is the bean URL and title joined by "-". For example, a
                    // URL "x" and title "y" give "x-y".
                    mContext.startActivity(new Intent(mContext, GlobalProjectListActivity.class).putExtra("country", bean.getUrl()+"-"+bean.getTitle()));
                }
            });
        }
    }
}
