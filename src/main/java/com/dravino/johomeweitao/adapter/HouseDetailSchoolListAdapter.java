package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.SecondHouseDetailBean;
import com.dravino.johomeweitao.school.SchoolDetailNearByActivity;
import com.dravino.johomeweitao.school.TorSchoolDetailNearByActivity;
import com.dravino.johomeweitao.utils.PritarenAddHistoryUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.viewholder.SchoolListItemViewHolder;
import com.dravino.johomeweitao.viewholder.SecondTopSchoolListItemViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Lists schools near a listing. type picks the row layout: 1 gives the compact top-school row, and
 * any other value gives the image row with address, distance and rank.
 */
public class HouseDetailSchoolListAdapter extends BaseListAdapter<SecondHouseDetailBean.DataBean.ItemBean> {
    int type;

    public HouseDetailSchoolListAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (type == 1) {
            return new SecondTopSchoolListItemViewHolder(layoutInflater.inflate(R.layout.item_second_top_school_layout, parent, false));
        } else {
            // Types 2 and 3 inflate the same layout as the fallback below, so every type other
            // than 1 produces a SchoolListItemViewHolder.
            if (type == 2 || type == 3){
                return new SchoolListItemViewHolder(layoutInflater.inflate(R.layout.layout_new_house_school_item, parent, false));
            }
        }
        return new SchoolListItemViewHolder(layoutInflater.inflate(R.layout.layout_new_house_school_item, parent, false));
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        SecondHouseDetailBean.DataBean.ItemBean bean = listData.get(position);
        // Distance arrives in metres and is shown in kilometres with two decimals, e.g. 1234
        // becomes "1.23km". This uses the default HALF_EVEN rounding, unlike getDistance below,
        // which floors.
        DecimalFormat df = new DecimalFormat("0.00");

        if (holder instanceof SecondTopSchoolListItemViewHolder) {
            ((SecondTopSchoolListItemViewHolder) holder).tvSchoolName.setText(bean.getSchoolName());

            // schoolClass 0, 1 and 2 map to unknown, primary and middle school; any other value
            // leaves the text from the last bind of this view.
            if (bean.getSchoolClass() == 0) {
                ((SecondTopSchoolListItemViewHolder) holder).tvSchoolType.setText(mContext.getString(R.string.string_unknown));
            }
            if (bean.getSchoolClass() == 1) {
                ((SecondTopSchoolListItemViewHolder) holder).tvSchoolType.setText(mContext.getString(R.string.string_primary_school));
            }
            if (bean.getSchoolClass() == 2) {
                ((SecondTopSchoolListItemViewHolder) holder).tvSchoolType.setText(mContext.getString(R.string.string_middle_school));
            }

            // Matching ignores case, and getSchoolType() must not be null here. A type other than
            // Independent or Public leaves the tag text unchanged.
            if (bean.getSchoolType().equalsIgnoreCase("Independent")) {
                ((SecondTopSchoolListItemViewHolder) holder).tvSchoolTag.setText(mContext.getString(R.string.string_private));
            } else if (bean.getSchoolType().equalsIgnoreCase("Public")) {
                ((SecondTopSchoolListItemViewHolder) holder).tvSchoolTag.setText(mContext.getString(R.string.string_public));
            }

            ((SecondTopSchoolListItemViewHolder) holder).tvSchoolDistance.setText(df.format(bean.getDistance() / 1000.0) + "km");
        }

        if (holder instanceof SchoolListItemViewHolder) {
            // Read once per bind, so a click uses the city stored when the row was bound, not when
            // it is tapped.
            String currentCity = SharePreferenceUtils.getKeyString(mContext, "currentCity");

            Picasso.with(mContext)
                    .load(bean.getPic())
                    .placeholder(R.mipmap.iv_home_top_place)
                    .error(R.mipmap.iv_home_top_place)
                    .transform(transformation)
                    .into(((SchoolListItemViewHolder) holder).ivRecommendItemCover);
            ((SchoolListItemViewHolder) holder).tvRecommendItemType.setText(bean.getSchoolName());
            ((SchoolListItemViewHolder) holder).tvRecommendItemAddress.setText(bean.getAddress());
            ((SchoolListItemViewHolder) holder).tvDistance.setVisibility(View.VISIBLE);
            ((SchoolListItemViewHolder) holder).tvDistance.setText(df.format(bean.getDistance() / 1000.0) + "km");
            // The rank row is shown only when both values are positive; the ranking text below is
            // set whether or not this check passes.
            if ((bean.getRanking() > 0) && (bean.getRankingMax() > 0)) {
                ((SchoolListItemViewHolder) holder).rlRank.setVisibility(View.VISIBLE);
            } else {
                ((SchoolListItemViewHolder) holder).rlRank.setVisibility(View.GONE);
            }
            ((SchoolListItemViewHolder) holder).tvRanking.setText(mContext.getString(R.string.string_ranking) + bean.getRanking() + "/" + bean.getRankingMax());
            ((SchoolListItemViewHolder) holder).tvTag.setText((position + 1) + "");

            if (bean.getSchoolClass() == 0) {
                ((SchoolListItemViewHolder) holder).tv_school_class.setText(mContext.getString(R.string.string_unknown));
            }
            if (bean.getSchoolClass() == 1) {
                ((SchoolListItemViewHolder) holder).tv_school_class.setText(mContext.getString(R.string.string_primary_school));
            }
            if (bean.getSchoolClass() == 2) {
                ((SchoolListItemViewHolder) holder).tv_school_class.setText(mContext.getString(R.string.string_middle_school));
            }

            if (bean.getSchoolType().equalsIgnoreCase("Independent")) {
                ((SchoolListItemViewHolder) holder).tv_school_type.setText(mContext.getString(R.string.string_private));
            } else if (bean.getSchoolType().equalsIgnoreCase("Public")) {
                ((SchoolListItemViewHolder) holder).tv_school_type.setText(mContext.getString(R.string.string_public));
            }


            ((SchoolListItemViewHolder) holder).rl_layout.setOnClickListener(v -> {
                Intent intent = new Intent();
                // Every tap records the school in the history before navigating.
                PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.SCHOOL, bean.getId() + "");
                // City "1" opens SchoolDetailNearByActivity and "2" opens
                // TorSchoolDetailNearByActivity, compared ignoring case.
                if (currentCity.equalsIgnoreCase("1")) {
                    intent.setClass(mContext, SchoolDetailNearByActivity.class);
                } else if (currentCity.equalsIgnoreCase("2")) {
                    intent.setClass(mContext, TorSchoolDetailNearByActivity.class);
                }
                intent.putExtra("houseNum", 1);
                // The id travels as a String extra, not a number.
                intent.putExtra("id", bean.getId() + "");
                mContext.startActivity(intent);
            });


        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Metres to kilometres with two decimals, always rounded down and without grouping separators,
     * e.g. 1239.9 gives "1.23" and 1234567 gives "1234.56".
     */
    @Override
    public String getDistance(double distance) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        decimalFormat.setMaximumFractionDigits(2);//设置保留位数
        decimalFormat.setGroupingSize(0);//取消每3位分成一组
        decimalFormat.setRoundingMode(RoundingMode.FLOOR);//设置数据取整方式
        return decimalFormat.format(distance / 1000.0);
    }
}
