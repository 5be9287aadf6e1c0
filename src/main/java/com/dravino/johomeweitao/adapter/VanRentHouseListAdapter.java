/*
 * Adapter that turns VanRentHouseListBean.DataBean entries into rows for a rental-listing list.
 * onCreateViewHolder inflates one row layout and wraps it in VanRentHouseListViewHolder, whose
 * constructor lets ButterKnife fill its view fields. onBindItemHolder then reads the entry at the
 * given position from the base class's listData and writes the cover image, texts, video badge and
 * price into those fields. mContext, layoutInflater, listData and transformation come from
 * BaseListAdapter.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.VanRentHouseListBean;
import com.dravino.johomeweitao.view.PriceTextView;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class VanRentHouseListAdapter extends BaseListAdapter<VanRentHouseListBean.DataBean> {


    public VanRentHouseListAdapter(Context context) {
        super(context);
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but attach set to false, because the row is
        // attached later by the list itself.
        return new VanRentHouseListAdapter.VanRentHouseListViewHolder(layoutInflater.inflate(R.layout.item_van_rent_layout, parent, false));
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // Holders of any other type are left untouched.
        if (holder instanceof VanRentHouseListViewHolder) {
            VanRentHouseListBean.DataBean recommendItem = listData.get(position);
            // The same image serves as placeholder while loading and as fallback on error.
            RequestCreator load = Picasso.with(mContext).load(recommendItem.getPic()).transform(transformation).placeholder(R.mipmap.iv_home_top_place)
                    .error(R.mipmap.iv_home_top_place);
            VanRentHouseListViewHolder recommendHouseHolder = (VanRentHouseListViewHolder) holder;
            load.into(recommendHouseHolder.ivRecommendItemCover);
            recommendHouseHolder.tvRecommendItemType.setText(recommendItem.getTitle());
            recommendHouseHolder.tvRecommendItemTag.setText(recommendItem.getCustomtypestr());
            recommendHouseHolder.tvTag.setText(mContext.getString(R.string.string_renting));
            // The video badge shows only when havevr is "1" in any case; null or any other value
            // hides it. Both branches set visibility so a reused holder never keeps an earlier
            // row's state.
            if (recommendItem.getHavevr()!=null&&recommendItem.getHavevr().equalsIgnoreCase("1")){
                recommendHouseHolder.iv_list_with_video.setVisibility(View.VISIBLE);
            } else {
                recommendHouseHolder.iv_list_with_video.setVisibility(View.GONE);
            }

            // A price equal to the localized face-value string, or "0", is shown as that string
            // alone with the currency sign and per-month suffix hidden.
            if (recommendItem.getListpricestr().equalsIgnoreCase(mContext.getString(R.string.string_face))||recommendItem.getListpricestr().equalsIgnoreCase("0")) {
                recommendHouseHolder.tvRecommendItemPrice.setText(mContext.getString(R.string.string_face));
                recommendHouseHolder.tvThousand.setVisibility(View.GONE);
                recommendHouseHolder.tvDollar.setVisibility(View.GONE);
            } else {
                recommendHouseHolder.tvDollar.setVisibility(View.VISIBLE);
                recommendHouseHolder.tvThousand.setVisibility(View.VISIBLE);
                recommendHouseHolder.tvThousand.setText(String.format("/%s", mContext.getString(R.string.string_month)));
                // Otherwise the raw price string gets ".00" appended, e.g. "3500" becomes
                // "3500.00", followed by "/" and the month string.
                recommendHouseHolder.tvRecommendItemPrice.setText(recommendItem.getListpricestr() + ".00");
            }
            String squareFoot = mContext.getString(R.string.string_square_foot);
            // Area name and address are joined with a full-width comma.
            recommendHouseHolder.tvRecommendItemAddress.setText(String.format("%s，%s", recommendItem.getAreaname(), recommendItem.getAddress()));
            // House title, two tabs, then the total area rounded to a whole number and the
            // square-foot label; e.g. area "85.6" prints as "86". Double.valueOf needs a numeric
            // area value here.
            recommendHouseHolder.tvRecommendItemAreaDate.setText(String.format("%s\t\t%s%s", recommendItem.getHousetitle(), String.format("%.0f", Double.valueOf(recommendItem.getTotalarea())), squareFoot));
            recommendHouseHolder.tvRecommendItemDes.setText(recommendItem.getCreatetimestr());
        }
    }

    /**
     * Returns 0; onCreateViewHolder above inflates its row layout directly rather than calling
     * this.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Fields are package-private so the generated binding class in the same package can assign and
     * clear them.
     */
    public class VanRentHouseListViewHolder extends SuperViewHolder {
        @BindView(R.id.iv_recommend_item_cover)
        ImageView ivRecommendItemCover;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_recommend_item_tag)
        TextView tvRecommendItemTag;
        @BindView(R.id.tv_recommend_item_type)
        TextView tvRecommendItemType;
        @BindView(R.id.tv_recommend_item_address)
        TextView tvRecommendItemAddress;
        @BindView(R.id.tv_recommend_item_area_date)
        TextView tvRecommendItemAreaDate;
        @BindView(R.id.tv_recommend_item_des)
        TextView tvRecommendItemDes;
        @BindView(R.id.tv_dollar)
        TextView tvDollar;
        @BindView(R.id.tv_recommend_item_price)
        PriceTextView tvRecommendItemPrice;
        @BindView(R.id.tv_thousand)
        TextView tvThousand;
        @BindView(R.id.ll_price)
        LinearLayout llPrice;
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.iv_list_with_video)
        ImageView iv_list_with_video;

        public VanRentHouseListViewHolder(View itemView) {
            super(itemView);
            // Runs the generated VanRentHouseListViewHolder_ViewBinding for this holder, which
            // fills every @BindView field before the holder is bound.
            ButterKnife.bind(this, itemView);
        }
    }
}
