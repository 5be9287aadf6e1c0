/*
 * Shows the schools near a house in one of two row styles chosen by the constructor's type. Type 1
 * gives compact rows with name, school level, public/private tag and distance in kilometres. Any
 * other type gives full rows that add a picture, address, ranking, a row number and a click
 * handler. The click records the school in history and opens a school detail screen, chosen by the
 * city code stored in shared preferences.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.TorSecondHouseDetailBean;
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

public class TorHouseDetailSchoolListAdapter extends BaseListAdapter<TorSecondHouseDetailBean.DataBean.ItemBean> {


    /**
     * Fixed for the adapter's lifetime: 1 selects the compact rows, and every other value selects
     * the full rows.
     */
    int type;

    public TorHouseDetailSchoolListAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }


    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView;

        // Type 2 and the fallthrough below inflate the same layout and holder, so any value other
        // than 1 behaves like 2.
        if (type == 1) {
            itemView = layoutInflater.inflate(R.layout.item_second_top_school_layout, parent, false);
            return new SecondTopSchoolListItemViewHolder(itemView);
        } else if (type == 2) {
            itemView = layoutInflater.inflate(R.layout.layout_new_house_school_item, parent, false);
            return new SchoolListItemViewHolder(itemView);
        }

        itemView = layoutInflater.inflate(R.layout.layout_new_house_school_item, parent, false);
        return new SchoolListItemViewHolder(itemView);
    }

    @Override
    public int getLayoutId() {
        // Returns 0; the layout is picked in onCreateViewHolder.
        return 0;
    }

    @Override
    public String getDistance(double num) {
        DecimalFormat df = new DecimalFormat("0.00");//格式化小数
        df.setMaximumFractionDigits(2);
        df.setGroupingSize(0);
        df.setRoundingMode(RoundingMode.FLOOR);

        return df.format(num / 1000);
    }


    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        TorSecondHouseDetailBean.DataBean.ItemBean item = listData.get(position);

        // Separate format with DecimalFormat's default half-even rounding, unlike getDistance;
        // 1999 m is shown here as "2.00km".
        DecimalFormat df = new DecimalFormat("0.00");//格式化小数

        if (holder instanceof SecondTopSchoolListItemViewHolder) {

            SecondTopSchoolListItemViewHolder secondTopSchoolListItemViewHolder = (SecondTopSchoolListItemViewHolder) holder;
            secondTopSchoolListItemViewHolder.tvSchoolName.setText(item.getSchoolName());

            // School level codes: 0 is unknown, 1 primary and 2 middle school.
            if (item.getSchoolClass() == 0) {
                secondTopSchoolListItemViewHolder.tvSchoolType.setText(mContext.getString(R.string.string_unknown));
            }
            if (item.getSchoolClass() == 1) {
                secondTopSchoolListItemViewHolder.tvSchoolType.setText(mContext.getString(R.string.string_primary_school));
            }

            if (item.getSchoolClass() == 2) {
                secondTopSchoolListItemViewHolder.tvSchoolType.setText(mContext.getString(R.string.string_middle_school));
            }

            // getSchoolType() must be non-null and is matched case-insensitively. Values other
            // than Independent or Public clear the tag.
            if (item.getSchoolType().equalsIgnoreCase("Independent")) {
                secondTopSchoolListItemViewHolder.tvSchoolTag.setText(mContext.getString(R.string.string_private));
            } else if (item.getSchoolType().equalsIgnoreCase("Public")) {
                secondTopSchoolListItemViewHolder.tvSchoolTag.setText(mContext.getString(R.string.string_public));
            } else {
                secondTopSchoolListItemViewHolder.tvSchoolTag.setText("");
            }
            // Metres divided by 1000.0, for example 1234 becomes "1.23km".
            secondTopSchoolListItemViewHolder.tvSchoolDistance.setText(df.format(item.getDistance() / 1000.0) + "km");

        }


        if (holder instanceof SchoolListItemViewHolder) {
            // The city code is read once per bind, and the click handler below uses this captured
            // value.
            String currentChoseCity = SharePreferenceUtils.getKeyString(mContext, "currentCity");//当前城市

            // transformation comes from the base adapter and is applied to the picture along with
            // the placeholder and the error image.
            Picasso.with(mContext)
                    .load(item.getPic())
                    .placeholder(R.mipmap.iv_home_top_place)
                    .error(R.mipmap.iv_home_top_place)
                    .transform(transformation)
                    .into(((SchoolListItemViewHolder) holder).ivRecommendItemCover);
            ((SchoolListItemViewHolder) holder).tvRecommendItemType.setText(item.getSchoolName());

            ((SchoolListItemViewHolder) holder).tvRecommendItemAddress.setText(item.getAddress());
            ((SchoolListItemViewHolder) holder).tvDistance.setVisibility(View.VISIBLE);
            ((SchoolListItemViewHolder) holder).tvDistance.setText(df.format(item.getDistance() / 1000.0) + "km");

            // The rank row is shown only when both ranking and maximum are positive, and hidden
            // otherwise. Its text is set either way.
            if (item.getRanking() > 0 && item.getRankingMax() > 0) {
                ((SchoolListItemViewHolder) holder).rlRank.setVisibility(View.VISIBLE);
            } else {
                ((SchoolListItemViewHolder) holder).rlRank.setVisibility(View.GONE);
            }

            ((SchoolListItemViewHolder) holder).tvRanking.setText(mContext.getString(R.string.string_ranking)
                    + item.getRanking() + "/" + item.getRankingMax());

            ((SchoolListItemViewHolder) holder).tvTag.setText(position + 1 + "");

            // Same level codes as the compact row, written to this row's class label.
            if (item.getSchoolClass() == 0) {
                ((SchoolListItemViewHolder) holder).tv_school_class.setText(mContext.getString(R.string.string_unknown));
            }
            if (item.getSchoolClass() == 1) {
                ((SchoolListItemViewHolder) holder).tv_school_class.setText(mContext.getString(R.string.string_primary_school));
            }

            if (item.getSchoolClass() == 2) {
                ((SchoolListItemViewHolder) holder).tv_school_class.setText(mContext.getString(R.string.string_middle_school));
            }

            // Same case-insensitive Independent/Public mapping as the compact row; other values
            // clear the label.
            if (item.getSchoolType().equalsIgnoreCase("Independent")) {
                ((SchoolListItemViewHolder) holder).tv_school_type.setText(mContext.getString(R.string.string_private));
            } else if (item.getSchoolType().equalsIgnoreCase("Public")) {
                ((SchoolListItemViewHolder) holder).tv_school_type.setText(mContext.getString(R.string.string_public));
            } else {
                ((SchoolListItemViewHolder) holder).tv_school_type.setText("");
            }


            ((SchoolListItemViewHolder) holder).rl_layout.setOnClickListener(view -> {
                Intent intent = new Intent();

                // The school is added to history before the detail screen opens, using its id as a
                // string.
                PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.SCHOOL, item.getId() + "");
                // City code "1" opens SchoolDetailNearByActivity and "2" opens
                // TorSchoolDetailNearByActivity.
                if (currentChoseCity.equalsIgnoreCase("1")) {
                    intent.setClass(mContext, SchoolDetailNearByActivity.class);
                } else if (currentChoseCity.equalsIgnoreCase("2")) {
                    intent.setClass(mContext, TorSchoolDetailNearByActivity.class);
                }
                // Both detail screens get houseNum 1 and the school id as a string.
                intent.putExtra("houseNum", 1);

                intent.putExtra("id", item.getId() + "");

                mContext.startActivity(intent);
            });

        }
    }
}
