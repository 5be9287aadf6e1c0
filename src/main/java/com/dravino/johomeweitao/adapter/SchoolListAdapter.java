/*
 * Binds school entries into ranked rows. Each row shows a cover image, name, house count, ranking
 * out of its maximum, address, a 1-based list number, school class and school type. For one city
 * value, the rows at positions 0 and 3 may also show an advertising image. Whether it shows
 * depends on comparing today's date with a fixed date for each slot through compareDate. The
 * banner at position 3 opens WebViewActivity when tapped.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.activity.WebViewActivity;
import com.dravino.johomeweitao.bean.SchoolListBean;
import com.dravino.johomeweitao.viewholder.SchoolListItemViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;

public class SchoolListAdapter extends BaseListAdapter<SchoolListBean.DataBean> {

    public SchoolListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SchoolListItemViewHolder(layoutInflater.inflate(R.layout.layout_school_item, parent, false));
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        // The bean is read before the holder type check, so the position must be inside listData
        // for any holder.
        final SchoolListBean.DataBean bean = listData.get(position);
        // The ranking shows as the label plus the rank, with the maximum beside it. So rank 12 of
        // 300 reads as the label, "12" and "/300". tvTag is position + 1, so the first row reads
        // 1.
        if (holder instanceof SchoolListItemViewHolder) {

            // An empty picture path is loaded as null so the placeholder is shown.
            Picasso.with(mContext)
                    .load(TextUtils.isEmpty(bean.getPic()) ? null : bean.getPic())
                    .placeholder(R.mipmap.iv_home_top_place)
                    .error(R.mipmap.iv_home_top_place)
                    .transform(transformation)
                    .into(((SchoolListItemViewHolder) holder).ivRecommendItemCover);
            ((SchoolListItemViewHolder) holder).tvRecommendItemType.setText(bean.getSchoolName());
            ((SchoolListItemViewHolder) holder).tvSchoolCount.setText(bean.getHouseNum()+"");
            ((SchoolListItemViewHolder) holder).tvRecommendItemTag.setText(mContext.getString(R.string.string_fisha_ranking) + bean.getRanking());
            ((SchoolListItemViewHolder) holder).tv_rank_max.setText("/" + bean.getRankingMax());
            ((SchoolListItemViewHolder) holder).tvRecommendItemAddress.setText(mContext.getString(R.string.string_school_address)+""+bean.getAddress());
            ((SchoolListItemViewHolder) holder).tvTag.setText((position + 1) + "");

            // A schoolClass of 0, 1 or 2 picks unknown, primary school or middle school. For any
            // other value the text is not set, so a recycled row keeps its earlier class.
            if (bean.getSchoolClass() == 0) {
                ((SchoolListItemViewHolder) holder).tv_school_class.setText(mContext.getString(R.string.string_unknown));

            }
            if (bean.getSchoolClass() == 1) {
                ((SchoolListItemViewHolder) holder).tv_school_class.setText(mContext.getString(R.string.string_primary_school));

            }
            if (bean.getSchoolClass() == 2) {
                ((SchoolListItemViewHolder) holder).tv_school_class.setText(mContext.getString(R.string.string_middle_school));

            }

            // "Independent" schools hide the house count and its label. "Public" shows both. Any
            // other type shows both with no type label.
            if (bean.getSchoolType().equalsIgnoreCase("Independent")) {
                ((SchoolListItemViewHolder) holder).tvRight.setVisibility(View.GONE);
                ((SchoolListItemViewHolder) holder).tvSchoolCount.setVisibility(View.GONE);
                ((SchoolListItemViewHolder) holder).tv_school_type.setText(mContext.getString(R.string.string_private));
            } else if (bean.getSchoolType().equalsIgnoreCase("Public")) {
                ((SchoolListItemViewHolder) holder).tvRight.setVisibility(View.VISIBLE);
                ((SchoolListItemViewHolder) holder).tvSchoolCount.setVisibility(View.VISIBLE);
                ((SchoolListItemViewHolder) holder).tv_school_type.setText(mContext.getString(R.string.string_public));
            } else {
                ((SchoolListItemViewHolder) holder).tvRight.setVisibility(View.VISIBLE);
                ((SchoolListItemViewHolder) holder).tvSchoolCount.setVisibility(View.VISIBLE);
                ((SchoolListItemViewHolder) holder).tv_school_type.setText("");
            }
            // Today is formatted as year-month-day, the same pattern as the fixed date strings it
            // is compared with below.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            String today = sdf.format(new Date(System.currentTimeMillis()));
            ((SchoolListItemViewHolder) holder).iv_adver.setVisibility(View.GONE);
            // The banner is hidden first on every bind so a recycled row never keeps one. Only
            // when currentCity is "1" can positions 0 and 3 turn it back on, and each does so only
            // if compareDate accepts today against that slot's date.
            if (currentCity.equalsIgnoreCase("1")) {
                if (position == 0) {
                    if (compareDate(today, "2021-08-31")) {
                        ((SchoolListItemViewHolder) holder).iv_adver.setVisibility(View.VISIBLE);
                        Glide.with(mContext)
                                .load(R.drawable.iv_van_8_31)
                                .into(((SchoolListItemViewHolder) holder).iv_adver);
                        ((SchoolListItemViewHolder) holder).iv_adver.setOnClickListener(v -> {

                        });
                    }
                } else if (position == 3) {
                    if (compareDate(today, "2021-10-20")) {
                        ((SchoolListItemViewHolder) holder).iv_adver.setVisibility(View.VISIBLE);
                        Glide.with(mContext)
                                .load(R.drawable.iv_van_2021_10_20)
                                .into(((SchoolListItemViewHolder) holder).iv_adver);
                        ((SchoolListItemViewHolder) holder).iv_adver.setOnClickListener(v -> {
                            // Tapping the position 3 banner opens WebViewActivity with a type
                            // extra of "16".
                            mContext.startActivity(new Intent(mContext, WebViewActivity.class).putExtra("type", "16"));
                        });
                    }
                } else {
                    ((SchoolListItemViewHolder) holder).iv_adver.setVisibility(View.GONE);
                }
            }

        }
    }
}
