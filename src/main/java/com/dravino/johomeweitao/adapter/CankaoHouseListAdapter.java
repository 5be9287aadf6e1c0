/*
 * Shows houses as selectable comparison rows built from the base adapter's listData.
 * onBindItemHolder turns each item into a room summary, a type tag, a price, an area and age line,
 * a sold date, a distance, a sale state and, for two custom types, a land size. Tapping a row
 * flips its selection through setItemChecked, which keeps chosen ids in mList and a checked flag
 * per position in mSelectedPositions, then redraws every row so the check mark follows. Callers
 * read the chosen ids through getmList.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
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
import com.dravino.johomeweitao.bean.CompareHouseListBean;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;

import java.util.ArrayList;
import java.util.Calendar;

public class CankaoHouseListAdapter extends BaseListAdapter<CompareHouseListBean.DataBean.ItemsBean> {


    /**
     * Selection is keyed by adapter position; SparseBooleanArray.get returns false for a position
     * never written.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    private boolean mIsSelectable = false;
    /**
     * Ids of the selected items in the order they were checked; getmList returns this same list.
     */
    private ArrayList<String> mList = new ArrayList<>();

    public CankaoHouseListAdapter(Context context) {
        super(context);
    }


    /**
     * Both stores change together: checking appends the id, unchecking removes its first
     * occurrence (nothing if absent), and the position's flag is written either way.
     */
    private void setItemChecked(int position, boolean isChecked, String id) {
        if (isChecked) {
            mList.add(id);
        } else {
            mList.remove(id);
        }
        mSelectedPositions.put(position, isChecked);
    }


    public ArrayList<String> getmList() {
        return mList;
    }

    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }


    private boolean isSelectable() {
        return mIsSelectable;
    }

    private void setSelectable(boolean selectable) {
        mIsSelectable = selectable;
    }


    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CompareHouseViewHolder(layoutInflater.inflate(R.layout.item_compare_house_layout, parent, false));
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        if (holder instanceof CompareHouseViewHolder) {
            final CompareHouseListBean.DataBean.ItemsBean bean = listData.get(position);
            String bedroomsText = "";
            // A count whose text is exactly "0" is left out. Example: 3 bedrooms, 2 bathrooms and
            // 0 kitchens give 3 plus the bedroom label, then 2 plus the bathroom label, with a
            // trailing space.
            if (!String.valueOf(bean.getBedrooms()).equalsIgnoreCase("0"))
                bedroomsText = bean.getBedrooms() + mContext.getString(R.string.string_bedroom_small) + " ";
            if (!String.valueOf(bean.getBathrooms()).equalsIgnoreCase("0"))
                bedroomsText = bedroomsText + bean.getBathrooms() + mContext.getString(R.string.string_bathroom_small) + " ";
            if (!String.valueOf(bean.getKitchens()).equalsIgnoreCase("0"))
                bedroomsText = bedroomsText + bean.getKitchens() + mContext.getString(R.string.string_kitchen_small) + " ";
            ((CompareHouseViewHolder) holder).tvHouseTitle.setText(bedroomsText);
            // Custom types 1 to 4 get a label. Any other value clears the tag text.
            if (bean.getCustomType() == 1) {
                ((CompareHouseViewHolder) holder).tvRecommendItemTag.setText(mContext.getString(R.string.string_villa));
            } else if (bean.getCustomType() == 2) {
                ((CompareHouseViewHolder) holder).tvRecommendItemTag.setText(mContext.getString(R.string.string_united_platoon));
            } else if (bean.getCustomType() == 3) {
                ((CompareHouseViewHolder) holder).tvRecommendItemTag.setText(mContext.getString(R.string.string_apartment));
            } else if (bean.getCustomType() == 4) {
                ((CompareHouseViewHolder) holder).tvRecommendItemTag.setText(mContext.getString(R.string.string_double_spelling));
            } else {
                ((CompareHouseViewHolder) holder).tvRecommendItemTag.setText("");
            }
            ((CompareHouseViewHolder) holder).tvRecommendPrice.setText("$" + getDoublePrice(bean.getListPrice()) + mContext.getString(R.string.string_wan));

            ((CompareHouseViewHolder) holder).tvArea.setText(bean.getAreaName());
            ((CompareHouseViewHolder) holder).tvSubArea.setText(bean.getSubAreaName());
            ((CompareHouseViewHolder) holder).tv_address.setText(bean.getAddress());

            //面积单位转换
            double area = getTotalArea(unit, bean.getTotalArea() + "");
            // Age is the current year minus the build year; a build year of 0 or less shows 0
            // instead of the whole current year.
            int year = 0;
            if (bean.getYearBuilt() > 0) {
                year = getYear() - bean.getYearBuilt();
            }
            ((CompareHouseViewHolder) holder).tvRecommendItemAreaDate.setText(mContext.getString(R.string.string_areas) + ":" + getDoubleArea(area) + mContext.getString(R.string.string_ruler) + "   " + mContext.getString(R.string.string_fl) + ":" + year);

            // Only the text before the first "T" is shown, and a missing sold date clears the
            // field so a recycled row keeps no old date.
            if (bean.getSoldDate() != null)
                ((CompareHouseViewHolder) holder).tvRecommendItemUpdateTime.setText(bean.getSoldDate().split("T")[0]);
            else
                ((CompareHouseViewHolder) holder).tvRecommendItemUpdateTime.setText("");
            // Reads the position's flag on every bind, so rows redraw as checked after
            // notifyDataSetChanged.
            if (isItemChecked(position)) {
                ((CompareHouseViewHolder) holder).iv_compare_checked.setVisibility(View.VISIBLE);
            } else ((CompareHouseViewHolder) holder).iv_compare_checked.setVisibility(View.GONE);

            ((CompareHouseViewHolder) holder).tv_distance.setVisibility(View.VISIBLE);
            // The view was made visible just above so a recycled row hidden earlier shows again.
            // Under 1000 the value is shown as is with "M", and hidden at 0 or less; from 1000 up
            // getDistance gives the figure shown with "KM".
            if (bean.getDistance() < 1000) {
                if (bean.getDistance() <= 0) {
                    ((CompareHouseViewHolder) holder).tv_distance.setVisibility(View.GONE);
                } else {
                    ((CompareHouseViewHolder) holder).tv_distance.setText(mContext.getString(R.string.string_distance) + bean.getDistance() + "M");
                }
            } else {
                ((CompareHouseViewHolder) holder).tv_distance.setText(mContext.getString(R.string.string_distance) + getDistance(bean.getDistance()) + "KM");
            }
            // Status "S" is sold and "A" is on sale, compared ignoring case. Other codes clear the
            // label and hide the card.
            if (bean.getStatus().equalsIgnoreCase("S")) {
                ((CompareHouseViewHolder) holder).tv_status.setText(mContext.getString(R.string.string_estimate_price));
                ((CompareHouseViewHolder) holder).cardView.setVisibility(View.VISIBLE);
                ((CompareHouseViewHolder) holder).tvSaleState.setText(mContext.getString(R.string.string_soldout));
                ((CompareHouseViewHolder) holder).cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.color_CCCCCC));
            } else if (bean.getStatus().equalsIgnoreCase("A")) {
                ((CompareHouseViewHolder) holder).tv_status.setText(mContext.getString(R.string.string_listing_price));
                ((CompareHouseViewHolder) holder).cardView.setVisibility(View.VISIBLE);
                ((CompareHouseViewHolder) holder).cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.color_FE4757));
                ((CompareHouseViewHolder) holder).tvSaleState.setText(mContext.getString(R.string.string_onsale));
            } else {
                ((CompareHouseViewHolder) holder).tv_status.setText("");
                ((CompareHouseViewHolder) holder).cardView.setVisibility(View.GONE);
            }
            // Only custom types 1 and 4 show land size. A text form of "0.0", "0" or empty becomes
            // "--"; otherwise the area label is appended, so 450.0 shows as 450.0 plus that label.
            if (bean.getCustomType() == 1 || bean.getCustomType() == 4) {
                String landsize = String.valueOf(bean.getLandArea());
                if (landsize.equalsIgnoreCase("0.0") || landsize.equalsIgnoreCase("0") || landsize.equalsIgnoreCase("")) {
                    landsize = "--";
                } else {
                    landsize = landsize + mContext.getString(R.string.string_ruler);
                }
                ((CompareHouseViewHolder) holder).tv_land_area.setVisibility(View.VISIBLE);
                ((CompareHouseViewHolder) holder).tv_land_area.setText(mContext.getString(R.string.string_land_size) + ":" + landsize);
            } else {
                ((CompareHouseViewHolder) holder).tv_land_area.setVisibility(View.GONE);
            }

            ((CompareHouseViewHolder) holder).rl_layout.setOnClickListener((View view) -> {
                // position and bean are fixed at bind time; notifyDataSetChanged redraws every row
                // because the check mark is read from mSelectedPositions on each bind.
                setItemChecked(position, !isItemChecked(position), bean.getId());
                notifyDataSetChanged();
            });
        }
    }


    /**
     * Current calendar year from the device's default time zone, used for the house age.
     */
    @Override
    public int getYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }


    @Override
    public int getLayoutId() {
        // Returns 0 because onCreateViewHolder inflates item_compare_house_layout itself.
        return 0;
    }

    public class CompareHouseViewHolder extends SuperViewHolder {
        @BindView(R.id.card_view)
        CardView cardView;
        @BindView(R.id.tv_sale_state)
        TextView tvSaleState;
        @BindView(R.id.iv_compare_checked)
        ImageView iv_compare_checked;
        @BindView(R.id.iv_compare_unchek)
        ImageView ivCompareUnchek;
        @BindView(R.id.tv_house_title)
        TextView tvHouseTitle;
        @BindView(R.id.tv_recommend_item_tag)
        TextView tvRecommendItemTag;
        @BindView(R.id.tv_area)
        TextView tvArea;
        @BindView(R.id.tv_subArea)
        TextView tvSubArea;
        @BindView(R.id.tv_recommend_item_area_date)
        TextView tvRecommendItemAreaDate;
        @BindView(R.id.tv_recommend_price)
        TextView tvRecommendPrice;
        @BindView(R.id.tv_recommend_item_update_time)
        TextView tvRecommendItemUpdateTime;
        @BindView(R.id.ll_right)
        LinearLayout llRight;
        @BindView(R.id.rl_layout)
        RelativeLayout rl_layout;
        @BindView(R.id.tv_status)
        TextView tv_status;
        @BindView(R.id.tv_distance)
        TextView tv_distance;
        /**
         * This id comes from com.dravino.crm.R, not this module's R.
         */
        @BindView(com.dravino.crm.R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_land_area)
        TextView tv_land_area;

        public CompareHouseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
