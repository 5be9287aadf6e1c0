/*
 * List adapter that shows school items as rows with a cover image, name, address, distance in
 * kilometres, rank, class, type and a 1-based position number. onCreateViewHolder always inflates
 * the same item layout and wraps it in LuxurySchoolListItemViewHolder, whose fields ButterKnife
 * fills. onBindItemHolder reads the item at the position from listData and fills those views only
 * when the holder is of that type. Tapping a row records a school history entry and opens a detail
 * screen picked by the "currentCity" preference.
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
import com.dravino.johomeweitao.bean.TorSecondHouseDetailBean;
import com.dravino.johomeweitao.school.SchoolDetailNearByActivity;
import com.dravino.johomeweitao.school.TorSchoolDetailNearByActivity;
import com.dravino.johomeweitao.utils.PritarenAddHistoryUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.view.PriceTextView;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;

import java.math.RoundingMode;
import java.text.DecimalFormat;

public class TorLuxurySchoolListAdapter extends BaseListAdapter<TorSecondHouseDetailBean.DataBean.ItemBean> {

    public TorLuxurySchoolListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The parent is passed only for layout parameters; attachToRoot is false, so the list
        // attaches the row view itself.
        return new LuxurySchoolListItemViewHolder(layoutInflater.inflate(R.layout.layout_new_house_school_item, parent, false));

    }

    @Override
    public String getDistance(double distance) {
        // Converts metres to kilometres with two decimals, rounding down: 1236 metres gives 1.236,
        // which FLOOR turns into "1.23", and 999 gives "0.99" because the pattern keeps the
        // leading zero.
        DecimalFormat df = new DecimalFormat("0.00");
        df.setMaximumFractionDigits(2);
        df.setGroupingSize(0);
        //设置保留取值方式
        df.setRoundingMode(RoundingMode.FLOOR);
        return df.format(distance / 1000);
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {

        final TorSecondHouseDetailBean.DataBean.ItemBean itemsBean = listData.get(position);
        // This formatter keeps DecimalFormat's default half-even rounding instead of the FLOOR
        // mode used by getDistance, and the distance text below is built from it, so the two can
        // differ in the last digit.
        DecimalFormat df = new DecimalFormat("0.00");
        if (holder instanceof LuxurySchoolListItemViewHolder) {
            // Read once per bind and captured by the click handler below, so a tap uses the value
            // stored when the row was bound.
            String currentCity = SharePreferenceUtils.getKeyString(mContext, "currentCity");
            ((LuxurySchoolListItemViewHolder) holder).iv_current_address.setImageResource(R.mipmap.iv_luxury_school_icon);
            ((LuxurySchoolListItemViewHolder) holder).tvRecommendItemType .setTextColor(mContext.getResources().getColor(R.color.color_333333));
            ((LuxurySchoolListItemViewHolder) holder).tvRecommendItemAddress .setTextColor(mContext.getResources().getColor(R.color.color_white));
            ((LuxurySchoolListItemViewHolder) holder).tvDistance .setTextColor(mContext.getResources().getColor(R.color.color_223D44));

            // Shows the placeholder image while the cover loads and the same image if loading
            // fails, applying the adapter's transformation field to the loaded picture.
            Picasso.with(mContext).load(itemsBean.getPic()).placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place).transform(transformation).into(((LuxurySchoolListItemViewHolder) holder).ivRecommendItemCover);

            //名字
            ((LuxurySchoolListItemViewHolder) holder).tvRecommendItemType.setText(itemsBean.getSchoolName());
            //地址
            ((LuxurySchoolListItemViewHolder) holder).tvRecommendItemAddress.setText(itemsBean.getAddress());
            //可见
            ((LuxurySchoolListItemViewHolder) holder).tvDistance.setVisibility(View.VISIBLE);
            //公里
            ((LuxurySchoolListItemViewHolder) holder).tvDistance.setText(df.format(itemsBean.getDistance() / 1000) + "km");
            //学校排名
            //假如说ranking 和 max没有值 就不显示
            if (itemsBean.getRanking() > 0 && itemsBean.getRankingMax() > 0) {
                ((LuxurySchoolListItemViewHolder) holder).rlRank.setVisibility(View.VISIBLE);
            } else {
                ((LuxurySchoolListItemViewHolder) holder).rlRank.setVisibility(View.GONE);
            }
            ((LuxurySchoolListItemViewHolder) holder).tvRanking.setText(mContext.getString(R.string.string_ranking) + itemsBean.getRanking() + "/" + itemsBean.getRankingMax());

            //排序
            ((LuxurySchoolListItemViewHolder) holder).tvTag.setText(position + 1 + "");
            //class
            if (itemsBean.getSchoolClass() == 0) {
                ((LuxurySchoolListItemViewHolder) holder).tv_school_class.setText(mContext.getString(R.string.string_unknown));
            }
            // Class codes 0, 1 and 2 map to unknown, primary school and middle school; for any
            // other code none of these branches sets the text.
            if (itemsBean.getSchoolClass() == 1) {
                ((LuxurySchoolListItemViewHolder) holder).tv_school_class.setText(mContext.getString(R.string.string_primary_school));
            }
            if (itemsBean.getSchoolClass() == 2) {
                ((LuxurySchoolListItemViewHolder) holder).tv_school_class.setText(mContext.getString(R.string.string_middle_school));
            }
            // The type is compared ignoring case, so "independent" or "PUBLIC" also match; any
            // other value blanks the text. getSchoolType must not return null here, because
            // equalsIgnoreCase is called on it.
            if (itemsBean.getSchoolType().equalsIgnoreCase("Independent")) {
                ((LuxurySchoolListItemViewHolder) holder).tv_school_type.setText(mContext.getString(R.string.string_private));
            } else if (itemsBean.getSchoolType().equalsIgnoreCase("Public")) {
                ((LuxurySchoolListItemViewHolder) holder).tv_school_type.setText(mContext.getString(R.string.string_public));
            } else {
                ((LuxurySchoolListItemViewHolder) holder).tv_school_type.setText("");
            }
            ((LuxurySchoolListItemViewHolder) holder).rl_layout.setOnClickListener(v -> {
                // The target activity is set afterwards according to the stored city value.
                Intent intent = new Intent();
                // The history entry is recorded under the SCHOOL category, with the item id turned
                // into a string, before the detail screen starts.
                PritarenAddHistoryUtils.getInstance().AddHistory(mContext,PritarenAddHistoryUtils.SCHOOL,""+itemsBean.getId());
                // currentCity must not be null when the row is tapped; "1" selects
                // SchoolDetailNearByActivity and "2" selects TorSchoolDetailNearByActivity.
                if (currentCity.equalsIgnoreCase("1")) {
                    intent.setClass(mContext, SchoolDetailNearByActivity.class);
                }else if (currentCity.equalsIgnoreCase("2")){
                    intent.setClass(mContext, TorSchoolDetailNearByActivity.class);
                }
                // The detail screen receives houseNum fixed at 1 and the id as a String extra, not
                // as a number.
                intent.putExtra("houseNum",1);
                intent.putExtra("id", "" + itemsBean.getId());
                // Starts the detail screen from the context the adapter was created with.
                mContext.startActivity(intent);
            });
        }
    }

    public class LuxurySchoolListItemViewHolder extends SuperViewHolder {
        @BindView(R.id.iv_recommend_item_cover)
        public ImageView ivRecommendItemCover;
        @BindView(R.id.tv_tag)
        public TextView tvTag;
        @BindView(R.id.ll_left)
        public CardView llLeft;
        @BindView(R.id.tv_recommend_item_type)
        public TextView tvRecommendItemType;
        @BindView(R.id.ll_right)
        public LinearLayout llRight;
        @BindView(R.id.tv_recommend_item_address)
        public TextView tvRecommendItemAddress;
        @BindView(R.id.tv_recommend_item_tag)
        public TextView tvRecommendItemTag;
        @BindView(R.id.tv_right)
        public TextView tvRight;
        /**
         * Declared as PriceTextView, so the layout must use that class for tv_school_count.
         */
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
            // Binds after super so itemView is already set; each annotated id must exist in the
            // inflated layout or binding throws.
            ButterKnife.bind(this, itemView);
        }
    }
}
