/*
 * Binds each house in a comparison list to a card showing rooms, type tag, price, area and age,
 * sale date, distance, sale status and, for some types, land size. Tapping a card toggles its
 * checked mark. setItemChecked stores that state by adapter position in a sparse array, which
 * decides the mark on the next bind. It also adds or removes the house ID in a list that callers
 * read through getmList. Each toggle redraws the whole list so every mark follows the stored
 * state.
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

public class CompareHouseListAdapter extends BaseListAdapter<CompareHouseListBean.DataBean.CompareBean> {
    /**
     * Checked state keyed by adapter position. A position that was never toggled reads as false
     * from SparseBooleanArray.get.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    private boolean mIsSelectable = false;
    /**
     * IDs of checked houses in the order they were checked. Unchecking removes the first equal ID.
     */
    private ArrayList<String> mList = new ArrayList<>();


    public CompareHouseListAdapter(Context context) {
        super(context);
    }
    /**
     * Both records change together on each toggle, so the ID list and the position map move in
     * step.
     */
    private void setItemChecked(int position, boolean isChecked, String id) {
        if (isChecked) {
            mList.add(id);
        } else {
            mList.remove(id);
        }
        mSelectedPositions.put(position, isChecked);
    }

    /**
     * Returns the live list rather than a copy, so later toggles show up in what a caller already
     * holds.
     */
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
    public int getLayoutId() {
        return 0;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CompareHouseViewHolder(layoutInflater.inflate(R.layout.item_compare_house_layout, parent, false));
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        if (holder instanceof CompareHouseViewHolder) {
            CompareHouseListBean.DataBean.CompareBean item = listData.get(position);

            String bedNum = "";
            String bathNum = "";
            String kitchenNum = "";
            // Counts are compared as text against "0", and a zero count is left out. For example,
            // 3 bedrooms, 0 bathrooms and 1 kitchen give "3" and the bedroom word, a space, then
            // "1" and the kitchen word and a space.
            if (String.valueOf(item.getBedrooms()).equalsIgnoreCase("0")) {
                bedNum = "";
            } else {
                bedNum = item.getBedrooms() + mContext.getString(R.string.string_bedroom_small)+" ";
            }
            if (String.valueOf(item.getBathrooms()).equalsIgnoreCase("0")) {
                bathNum = "";
            } else {
                bathNum = item.getBathrooms() + mContext.getString(R.string.string_bathroom_small)+" ";
            }
            if (String.valueOf(item.getKitchens()).equalsIgnoreCase("0")) {
                kitchenNum = "";
            } else {
                kitchenNum = item.getKitchens() + mContext.getString(R.string.string_kitchen_small)+" ";
            }
            ((CompareHouseViewHolder) holder).tvHouseTitle.setText(bedNum + bathNum + kitchenNum);

            int customType = item.getCustomType();
            // Maps the type code to a label. Other codes clear the tag text.
            switch (customType) {
                case 1://Villa
                    ((CompareHouseViewHolder) holder).tvRecommendItemTag.setText(mContext.getString(R.string.string_villa));
                    break;
                case 2:
                    ((CompareHouseViewHolder) holder).tvRecommendItemTag.setText(mContext.getString(R.string.string_united_platoon));
                    break;
                case 3://Apartment
                    ((CompareHouseViewHolder) holder).tvRecommendItemTag.setText(mContext.getString(R.string.string_apartment));
                    break;
                case 4:
                    ((CompareHouseViewHolder) holder).tvRecommendItemTag.setText(mContext.getString(R.string.string_double_spelling));
                    break;
                default:
                    ((CompareHouseViewHolder) holder).tvRecommendItemTag.setText("");
                    break;
            }

            ((CompareHouseViewHolder) holder).tvRecommendPrice.setText("$" + getDoublePrice(item.getListPrice()) + mContext
                    .getString(R.string.string_wan));
            ((CompareHouseViewHolder) holder).tvArea.setText(item.getAreaName());
            ((CompareHouseViewHolder) holder).tvSubArea.setText(item.getSubAreaName());
            ((CompareHouseViewHolder) holder).tv_address.setText(item.getAddress());

            // Age is the current year from getYear minus the build year. It shows "0" when no
            // positive build year is set.
            String age = "";
            // In either branch, the area comes from getTotalArea with the current unit and the
            // total area passed as text. It is shown through getDoubleArea followed by the ruler
            // string.
            if (unit == 0) {
                double area = getTotalArea(unit, item.getTotalArea() + "");


                if (item.getYearBuilt() > 0) {
                    age = getYear() - item.getYearBuilt() + "";
                } else {
                    age = "0";
                }
                ((CompareHouseViewHolder) holder).tvRecommendItemAreaDate.setText(mContext.getString(R.string.string_areas) +
                        ":" + getDoubleArea(area) + mContext.getString(R.string.string_ruler) + "   " + mContext.getString(R.string
                        .string_age) +
                        ":" + age);
            } else {
                double area = getTotalArea(unit, item.getTotalArea() + "");

                if (item.getYearBuilt() > 0) {
                    age = getYear() - item.getYearBuilt() + "";
                } else {
                    age = "0";
                }
                ((CompareHouseViewHolder) holder).tvRecommendItemAreaDate.setText(mContext.getString(R.string.string_areas) +
                        ":" + getDoubleArea(area) + mContext.getString(R.string.string_ruler) + "   " + mContext.getString(R.string
                        .string_age) +
                        ":" + age);
            }
            // Shows only the text before the first "T" of the timestamp. A null date clears the
            // text.
            if (item.getSoldDate() != null) {
                ((CompareHouseViewHolder) holder).tvRecommendItemUpdateTime.setText(item.getSoldDate().split("T")[0]);
            } else {
                ((CompareHouseViewHolder) holder).tvRecommendItemUpdateTime.setText("");
            }

            // The mark follows the position map, so after a tap and notifyDataSetChanged each
            // bound card shows the stored state.
            if (isItemChecked(position)) {
                ((CompareHouseViewHolder) holder).iv_compare_checked.setVisibility(View.VISIBLE);
            } else {
                ((CompareHouseViewHolder) holder).iv_compare_checked.setVisibility(View.GONE);
            }
            // Distances below 1000 show in metres, so 850 gives the distance label and "850M". A
            // distance of 0 or below hides the view. Distances of 1000 and above go through
            // getDistance and show with "KM".
            if (item.getDistance() < 1000) {
                if (item.getDistance() > 0) {
                    ((CompareHouseViewHolder) holder).tv_distance.setVisibility(View.VISIBLE);
                    ((CompareHouseViewHolder) holder).tv_distance.setText(mContext.getString(R.string.string_distance) + item
                            .getDistance() + "M");
                } else {
                    ((CompareHouseViewHolder) holder).tv_distance.setVisibility(View.GONE);
                }

            } else {
                ((CompareHouseViewHolder) holder).tv_distance.setVisibility(View.VISIBLE);
                ((CompareHouseViewHolder) holder).tv_distance.setText(mContext.getString(R.string.string_distance) + getDistance(item
                        .getDistance()) + "KM");
            }

            // "S" gives the estimate label, a color_CCCCCC card and the sold text. "A" gives the
            // listing label, a color_FE4757 card and the on-sale text. Matching ignores case, and
            // other statuses clear the label and hide the card.
            if (item.getStatus().equalsIgnoreCase("S")) {
                ((CompareHouseViewHolder) holder).tv_status.setText(mContext.getString(R.string.string_estimate_price));
                ((CompareHouseViewHolder) holder).cardView.setVisibility(View.VISIBLE);
                ((CompareHouseViewHolder) holder).cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.color_CCCCCC));
                ((CompareHouseViewHolder) holder).tvSaleState.setText(mContext.getString(R.string.string_soldout));
            } else if (item.getStatus().equalsIgnoreCase("A")) {
                ((CompareHouseViewHolder) holder).tv_status.setText(mContext.getString(R.string.string_listing_price));
                ((CompareHouseViewHolder) holder).cardView.setVisibility(View.VISIBLE);
                ((CompareHouseViewHolder) holder).cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.color_FE4757));
                ((CompareHouseViewHolder) holder).tvSaleState.setText(mContext.getString(R.string.string_onsale));
            } else {
                ((CompareHouseViewHolder) holder).tv_status.setText("");
                ((CompareHouseViewHolder) holder).cardView.setVisibility(View.GONE);
            }
            // Land size shows only for type codes 1 and 4, the ones tagged with string_villa and
            // string_double_spelling. Other types hide the view.
            if (item.getCustomType() == 1 || item.getCustomType() == 4) {
                String landArea = "";
                // The value is compared as text, so "0", "0.0" and an empty string all show "--".
                // A value of 250.5 shows the land-size label, ":" and "250.5" followed by the
                // ruler string.
                if (String.valueOf(item.getLandArea()).equalsIgnoreCase("0.0") || String.valueOf(item.getLandArea()).equalsIgnoreCase("0") ||
                        String.valueOf(item.getLandArea()).equalsIgnoreCase("")) {
                    landArea = "--";
                } else {
                    landArea = item.getLandArea() + mContext.getString(R.string.string_ruler);
                }
                ((CompareHouseViewHolder) holder).tv_land_area.setVisibility(View.VISIBLE);
                ((CompareHouseViewHolder) holder).tv_land_area.setText(mContext.getString(R.string.string_land_size) + ":" + landArea);

            } else {
                ((CompareHouseViewHolder) holder).tv_land_area.setVisibility(View.GONE);
            }

            ((CompareHouseViewHolder) holder).rl_layout.setOnClickListener(view -> {
                // The toggle flips the stored state for this position and passes the house ID so
                // the ID list changes with it. notifyDataSetChanged then rebinds every visible
                // card.
                setItemChecked(position, !isItemChecked(position),item.getId());
                notifyDataSetChanged();
            });
        }
    }

    public class CompareHouseViewHolder extends SuperViewHolder {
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
        @BindView(R.id.tv_sale_state)
        TextView tvSaleState;
        @BindView(R.id.card_view)
        CardView cardView;
        /**
         * This id comes from com.dravino.crm.R, not this app's R.
         */
        @BindView(com.dravino.crm.R.id.tv_address)
        TextView tv_address;
        @BindView(R.id.tv_land_area)
        TextView tv_land_area;

        public CompareHouseViewHolder(View view) {
            super(view);
            // Runs the generated binding for this class against the inflated view. A missing
            // required view fails here, when the holder is created.
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Current calendar year in the default time zone, used for the age shown on each card.
     */
    @Override
    public int getYear() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.YEAR);
    }
}
