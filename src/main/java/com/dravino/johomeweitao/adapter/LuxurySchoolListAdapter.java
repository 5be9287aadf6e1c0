/*
 * Fills the rows of a nearby-school list from SecondHouseDetailBean items. Each row shows a cover
 * image, the school's name and address, its distance in km, an optional rank, its 1-based
 * position, its level and its funding type. Tapping a row records a history entry and opens a
 * detail screen chosen by the stored "currentCity" preference. onCreateViewHolder inflates the row
 * and wraps it in the nested holder, whose constructor binds the view fields. onBindItemHolder
 * then reads listData, mContext and transformation, which it inherits from BaseListAdapter.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.SecondHouseDetailBean;
import com.dravino.johomeweitao.school.SchoolDetailNearByActivity;
import com.dravino.johomeweitao.school.TorSchoolDetailNearByActivity;
import com.dravino.johomeweitao.utils.PritarenAddHistoryUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.view.PriceTextView;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * 学校detail-》 周边的学校信息  适配器
 */

public class LuxurySchoolListAdapter extends BaseListAdapter<SecondHouseDetailBean.DataBean.ItemBean> {
    public LuxurySchoolListAdapter(Context context) {
        super(context);
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated with attachToRoot false, so the RecyclerView adds the row to the
        // parent itself.
        return new LuxurySchoolListItemViewHolder(layoutInflater.inflate(R.layout.layout_new_house_school_item, parent, false));
    }

    @Override
    public int getLayoutId() {
        // The row layout is inflated in onCreateViewHolder, so no layout id is given here.
        return 0;
    }

    /**
     * Converts metres to kilometres and cuts the result to two decimals with FLOOR. For example,
     * 1239 m gives 1.239, which becomes "1.23". The "0.00" pattern pads the value, so 500 m gives
     * "0.50".
     */
    @Override
    public String getDistance(double distance) {
        DecimalFormat df = new DecimalFormat("0.00");
        //设置保留位数
        df.setMaximumFractionDigits(2);
        df.setGroupingSize(0);
        //设置溢出规则，截取小数点后2位，第3位不计算
        df.setRoundingMode(RoundingMode.FLOOR);
        return df.format(distance/1000);
    }
    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {

        // Binding is by position, and the row's click listener captures this bean.
        final SecondHouseDetailBean.DataBean.ItemBean bean = listData.get(position);
        DecimalFormat df = new DecimalFormat("0.00");
        if (holder instanceof LuxurySchoolListItemViewHolder) {
            // Read once per bind, so the click listener uses the city stored at bind time, not at
            // tap time.
            String currentCity = SharePreferenceUtils.getKeyString(mContext, "currentCity");
            LuxurySchoolListItemViewHolder schoolHolder = (LuxurySchoolListItemViewHolder) holder;

            // The colours and the icon are set on every bind, so a reused holder never keeps
            // another item's look.
            schoolHolder.iv_current_address.setImageResource(R.mipmap.iv_luxury_school_icon);

            schoolHolder.tvRecommendItemType.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            schoolHolder.tvRecommendItemAddress.setTextColor(mContext.getResources().getColor(R.color.color_white));
            schoolHolder.tvDistance.setTextColor(mContext.getResources().getColor(R.color.color_223D44));


            // The same image serves as the placeholder while loading and as the fallback if
            // loading fails.
            Picasso.with(mContext).load(bean.getPic())
                    .placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place)
                    .transform(transformation).into(schoolHolder.ivRecommendItemCover);


            schoolHolder.tvRecommendItemType.setText(bean.getSchoolName());
            schoolHolder.tvRecommendItemAddress.setText(bean.getAddress());
            schoolHolder.tvDistance.setVisibility(View.VISIBLE);
            // This formatter keeps DecimalFormat's default HALF_EVEN rounding, not the FLOOR used
            // in getDistance. So 1239 m shows as "1.24km" here.
            schoolHolder.tvDistance.setText(df.format(bean.getDistance()/1000.0) + "km");
            // The rank row is shown only when both ranking and max are positive, and hidden
            // otherwise.
            if (bean.getRanking() > 0 && bean.getRankingMax() > 0) {
                schoolHolder.rlRank.setVisibility(View.VISIBLE);
            } else {
                schoolHolder.rlRank.setVisibility(View.GONE);
            }
            // The rank text is filled even when rlRank is hidden above.
            schoolHolder.tvRanking.setText(mContext.getString(R.string.string_ranking) + bean.getRanking() + "/" + bean.getRankingMax());
            // Shows the 1-based position, so position 0 displays "1".
            schoolHolder.tvTag.setText((position + 1) + "");
            // Only the class values 0, 1 and 2 set a label. Any other value leaves the text as it
            // was, which on a reused row is the previous item's text.
            if (bean.getSchoolClass() == 0) {
                schoolHolder.tv_school_class.setText(mContext.getString(R.string.string_unknown));
            }
            if (bean.getSchoolClass() == 1) {
                schoolHolder.tv_school_class.setText(mContext.getString(R.string.string_primary_school));
            }
            if (bean.getSchoolClass() == 2) {
                schoolHolder.tv_school_class.setText(mContext.getString(R.string.string_middle_school));
            }

            // getSchoolType must not be null here, since equalsIgnoreCase is called on it. The
            // match ignores case, so "public" and "PUBLIC" both map to the public label.
            if (bean.getSchoolType().equalsIgnoreCase("Independent")) {
                schoolHolder.tv_school_type.setText(mContext.getString(R.string.string_private));
            }else if (bean.getSchoolType().equalsIgnoreCase("Public")) {
                schoolHolder.tv_school_type.setText(mContext.getString(R.string.string_public));
            }

            schoolHolder.rl_layout.setOnClickListener(view -> {
                Intent intent = new Intent();
                // The visit is recorded before navigation, with the id passed as a string.
                PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.SCHOOL, bean.getId() + "");
                //判断当前城市 ，选择不同的学校详情
                if (currentCity.equalsIgnoreCase("1")) {
                    intent.setClass(mContext, SchoolDetailNearByActivity.class);
                } else if (currentCity.equalsIgnoreCase("2")) {
                    intent.setClass(mContext, TorSchoolDetailNearByActivity.class);
                }
                // The detail screens receive houseNum 1 and the school id as a string.
                intent.putExtra("houseNum", 1);
                intent.putExtra("id", bean.getId() + "");
                mContext.startActivity(intent);
            });
        }
    }


    /**
     * The fields are public so that
     * LuxurySchoolListAdapter$LuxurySchoolListItemViewHolder_ViewBinding can assign them directly.
     */
    public class LuxurySchoolListItemViewHolder extends SuperViewHolder {
        @BindView(R.id.ll_left)
        public CardView llLeft;
        @BindView(R.id.iv_recommend_item_cover)
        public ImageView ivRecommendItemCover;
        @BindView(R.id.tv_recommend_item_type)
        public TextView tvRecommendItemType;
        @BindView(R.id.tv_recommend_item_address)
        public TextView tvRecommendItemAddress;
        @BindView(R.id.tv_recommend_item_tag)
        public TextView tvRecommendItemTag;
        @BindView(R.id.ll_right)
        public LinearLayout llRight;
        @BindView(R.id.tv_right)
        public TextView tvRight;
        @BindView(R.id.tv_tag)
        public TextView tvTag;
        @BindView(R.id.tv_school_count)
        public PriceTextView tvSchoolCount;
        @BindView(R.id.tv_school_class)
        public TextView tv_school_class;
        @BindView(R.id.tv_school_type)
        public TextView tv_school_type;
        @BindView(R.id.tv_rank_max)
        public TextView tv_rank_max;
        @BindView(R.id.rl_layout)
        public RelativeLayout rl_layout;
        @BindView(R.id.tv_ranking)
        public TextView tvRanking;
        @BindView(R.id.rl_rank)
        public RelativeLayout rlRank;
        @BindView(R.id.tv_distance)
        public TextView tvDistance;
        @BindView(R.id.iv_current_address)
        public ImageView iv_current_address;
        public LuxurySchoolListItemViewHolder(View itemView) {
            super(itemView);
            // Fills every @BindView field from itemView. A missing id throws at this point rather
            // than later during binding.
            ButterKnife.bind(this, itemView);
        }
    }
}
