/*
 * Fills the rows of a list of houses offered for comparison and lets the user tick rows to pick
 * them. onCreateViewHolder inflates each row and, once per adapter, ties EventBus registration to
 * whether the parent view is attached to a window. onBindItemHolder copies one item's picture,
 * room counts, type, area, distance, sale status, age or sold date into the row. A tap on a row
 * flips that position's checked flag, adds or removes the item's id in the list returned by
 * getmList, posts a selection event and redraws every row, so the next bind shows the checkmark
 * from the position map.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.graphics.Color;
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
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.CompareHouseListBean;
import com.dravino.johomeweitao.view.PriceTextView;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class TorCankaoHouseListAdapter extends BaseListAdapter<CompareHouseListBean.DataBean.ItemsBean> {
    /**
     * Guards onCreateViewHolder so the attach listener is added to the parent only once, not for
     * every row created.
     */
    private boolean busDetachHooked;
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray(); // 保存所有列表项的选择状态
    private boolean mIsSelectable = false; // 全局选择状态标记
    /**
     * Ids of ticked items in the order they were ticked; an id is added on check, and its first
     * equal entry is removed on uncheck.
     */
    private ArrayList<String> mList = new ArrayList<>();

    public TorCankaoHouseListAdapter(Context context) {
        super(context);
        EventBus.getDefault().register(this);
        // Its list takes it off the bus once it has made a row; a list left hidden or empty, or
        // closed before its answer, makes none: it also leaves the bus when the screen is destroyed.
        BusWhileShown.untilDestroyed(this, context);
    }

    /**
     * Keeps the id list and the position map in step, because the same tap changes both. Example:
     * tapping row 2 twice adds its id and then removes it, leaving row 2 mapped to false.
     */
    private void setItemChecked(int position, boolean isChecked,String id) {
        if (isChecked) {
            mList.add(id);
        } else {
            mList.remove(id);
        }
        mSelectedPositions.put(position, isChecked);
    }
    /**
     * Returns the live list rather than a copy, so callers see later ticks, and any change they
     * make alters the adapter's selection.
     */
    public ArrayList<String> getmList() {
        return mList;
    }

    /**
     * SparseBooleanArray.get yields false for a position never set, so untouched rows start
     * unchecked.
     */
    private boolean isItemChecked(int position) {
        return mSelectedPositions.get(position);
    }

    private boolean isSelectable() {
        return mIsSelectable;
    }

    private void setSelectable(boolean isSelectable) {
        this.mIsSelectable = isSelectable;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (!busDetachHooked) {
            busDetachHooked = true;
            // The parent view's attach state drives the bus: attaching re-registers and detaching
            // unregisters, so the adapter receives events only while its list is in a window.
            parent.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // EventBus throws if an object registers twice, and the constructor has
                    // already registered this adapter, so the check is needed.
                    if (!EventBus.getDefault().isRegistered(TorCankaoHouseListAdapter.this)) {
                        EventBus.getDefault().register(TorCankaoHouseListAdapter.this);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    EventBus.getDefault().unregister(TorCankaoHouseListAdapter.this);
                }
            });
        }
        // Rows are inflated here from a fixed layout with attachToRoot false, leaving the list to
        // add the view itself.
        return new TorCompareHouseViewHolder(layoutInflater.inflate(R.layout.item_tor_compare_house_layout, parent, false));
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        if (holder instanceof TorCompareHouseViewHolder) {
            CompareHouseListBean.DataBean.ItemsBean itemsBean = listData.get(position);

            if (!itemsBean.getPic().equalsIgnoreCase("")){
                Picasso.with(mContext).load(itemsBean.getPic()).error(R.mipmap.iv_home_top_place)
                        .placeholder(R.mipmap.iv_home_top_place).into(((TorCompareHouseViewHolder) holder).ivRecommendItemCover);
            } else {
                // With an empty picture URL, any pending Picasso load for this reused view is
                // cancelled first, so an image requested for an earlier item cannot land on it
                // after the placeholder is set.
                Picasso.with(mContext).cancelRequest(((TorCompareHouseViewHolder) holder).ivRecommendItemCover);
                ((TorCompareHouseViewHolder) holder).ivRecommendItemCover.setImageResource(R.mipmap.iv_home_top_place);
            }

            // Each count becomes its number plus a unit label, or nothing when it is zero, and the
            // four parts are joined with no separator. Example: 3 bedrooms, 2 bathrooms, 0
            // kitchens and 1 parking give "3" plus the bedroom label, "2" plus the bathroom label,
            // then "1" plus the parking label.
            String houseRom = "";
            if (String.valueOf(itemsBean.getBedrooms()).equalsIgnoreCase("0")){
                houseRom = "";
            }else {
                houseRom = itemsBean.getBedrooms()+mContext.getString(R.string.string_bedroom_small);
            }

            String bathRom = "";
            if (String.valueOf(itemsBean.getBathrooms()).equalsIgnoreCase("0")){
                bathRom = "";
            }else {
                bathRom = itemsBean.getBathrooms()+mContext.getString(R.string.string_bathroom_small);
            }

            String kitchen = "";
            if (String.valueOf(itemsBean.getKitchens()).equalsIgnoreCase("0")){
                kitchen = "";
            }else {
                kitchen = itemsBean.getKitchens()+mContext.getString(R.string.string_kitchen_small);
            }

            String parkingLot = "";
            if (String.valueOf(itemsBean.getParkingTotal()).equalsIgnoreCase("0")){
                parkingLot = "";
            }else {
                parkingLot = itemsBean.getParkingTotal()+mContext.getString(R.string.string_parking_lot);
            }

            ((TorCompareHouseViewHolder) holder).tvHouseTitle.setText(String.format("%s%s%s%s",
                    houseRom, bathRom, kitchen, parkingLot));

            // Custom types 1 to 4 pick the house-type label; any other value sets no label here.
            switch (itemsBean.getCustomType()) {
                case 1:
                    ((TorCompareHouseViewHolder) holder).tvRecommendItemTag.setText(mContext.getString(R.string.string_independent_house));
                    break;
                case 2:
                    ((TorCompareHouseViewHolder) holder).tvRecommendItemTag.setText(mContext.getString(R.string.string_semi_detached_house));
                    break;
                case 3:
                    ((TorCompareHouseViewHolder) holder).tvRecommendItemTag.setText(mContext.getString(R.string.string_apartment));
                    break;
                case 4:
                    ((TorCompareHouseViewHolder) holder).tvRecommendItemTag.setText(mContext.getString(R.string.string_town_house));
                    break;
                default:
                    break;
            }
            ((TorCompareHouseViewHolder) holder).tvThousand.setVisibility(View.GONE);

            ((TorCompareHouseViewHolder) holder).tvArea.setText(itemsBean.getAddress());
            // An empty total area shows "--"; otherwise the area plus the unit label goes into the
            // field named tvAddress, while the address itself goes into tvArea.
            if (!itemsBean.getTotalArea().equalsIgnoreCase("")) {
                ((TorCompareHouseViewHolder) holder).tvAddress.setText(itemsBean.getTotalArea()+mContext.getString(R.string.string_ruler));
            }else {
                ((TorCompareHouseViewHolder) holder).tvAddress.setText("--");
            }

            int age = 0;
            // Below 1000 the raw number is shown with "m"; from 1000 up, the base class's
            // getDistance formats it and "km" is appended. Any ':' in the distance label is
            // removed first. Example: 850 shows the label, a space, then "850m".
            if (itemsBean.getDistance() < 1000) {
                ((TorCompareHouseViewHolder) holder).tvDistance.setText(String.format("%s %dm",mContext.getString(R.string.string_distance).replace(":",""),itemsBean.getDistance()));
            } else {
                ((TorCompareHouseViewHolder) holder).tvDistance.setText(String.format("%s %skm",mContext.getString(R.string.string_distance).replace(":",""),getDistance(itemsBean.getDistance())));
            }

            // "U" shows the sold tag with soldPrice, and "A" shows the for-sale tag with
            // listPrice. Other statuses clear the tag and price.
            if (itemsBean.getStatus().equalsIgnoreCase("U")) {
                ((TorCompareHouseViewHolder) holder).tvTag.setBackgroundColor(mContext.getResources().getColor(R.color.color_FF6E5F));
                ((TorCompareHouseViewHolder) holder).tvTag.setText(mContext.getString(R.string.string_sold));
                ((TorCompareHouseViewHolder) holder).tvRecommendItemPrice.setText(String.format("%d", itemsBean.getSoldPrice()));

            } else if (itemsBean.getStatus().equalsIgnoreCase("A")) {
                ((TorCompareHouseViewHolder) holder).tvTag.setBackgroundColor(mContext.getResources().getColor(R.color.color_7ED321));
                ((TorCompareHouseViewHolder) holder).tvTag.setText(mContext.getString(R.string.string_wait_sale));
                ((TorCompareHouseViewHolder) holder).tvRecommendItemPrice.setText(String.format("%d", itemsBean.getListPrice()));
            } else {
                ((TorCompareHouseViewHolder) holder).tvTag.setBackgroundColor(Color.TRANSPARENT);
                ((TorCompareHouseViewHolder) holder).tvTag.setText("");
                ((TorCompareHouseViewHolder) holder).tvRecommendItemPrice.setText("");
            }

            // Age is the current calendar year minus yearBuilt, and a yearBuilt of 0 or less shows
            // 0. Example: a house built 15 years before the current year shows 15.
            if (itemsBean.getYearBuilt() > 0) {
                age = getYear() - itemsBean.getYearBuilt();
            } else {
                age = 0;
            }

            ((TorCompareHouseViewHolder) holder).tvRecommendItemAreaDate.setText(
                    mContext.getString(R.string.string_areas) + ":"
                            + itemsBean.getTotalArea() + mContext.getString(R.string.string_ruler)
                            + "   " +
                            mContext.getString(R.string.string_fl) + ":"
                            +age

            );
            // When a sold date exists, it replaces the area-and-age text entirely and keeps only
            // the text before the first 'T' of the timestamp.
            if (itemsBean.getSoldDate()!=null){
                ((TorCompareHouseViewHolder) holder).tvRecommendItemAreaDate.setText(
                        itemsBean.getSoldDate().split("T")[0]
                );
            }

            // Checked state comes from the position map, not from the item, so a reused row view
            // shows the checkmark for the position it now holds.
            if (isItemChecked(position)) {
                ((TorCompareHouseViewHolder) holder).ivCompareChecked.setVisibility(View.VISIBLE);
            } else {
                ((TorCompareHouseViewHolder) holder).ivCompareChecked.setVisibility(View.GONE);
            }

            // Statuses "S" and "A" each make the card visible with its own background color.
            if (itemsBean.getStatus().equalsIgnoreCase("S")) {
                ((TorCompareHouseViewHolder) holder).cardView.setVisibility(View.VISIBLE);
                ((TorCompareHouseViewHolder) holder).cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.color_CCCCCC));
            } else if (itemsBean.getStatus().equalsIgnoreCase("A")) {
                ((TorCompareHouseViewHolder) holder).cardView.setVisibility(View.VISIBLE);
                ((TorCompareHouseViewHolder) holder).cardView.setCardBackgroundColor(mContext.getResources().getColor(R.color.color_FE4757));
            }
            ((TorCompareHouseViewHolder) holder).tvSubArea.setText(itemsBean.getCity());
            ((TorCompareHouseViewHolder) holder).tvLandArea.setVisibility(View.GONE);

            ((TorCompareHouseViewHolder) holder).rlLayout.setOnClickListener(v-> {
                // position is the one captured at bind time. The toggle, the event and the full
                // redraw run in that order, so subscribers to the event already see the updated id
                // list from getmList.
                setItemChecked(position, !isItemChecked(position), itemsBean.getId());
                EventBus.getDefault().post(new BusEntity(EventBusState.TOR_EVALUATIION_HOUSE_SELECT));
                // Redrawing every row, not just this one, is what rebinds this row's checkmark
                // from the updated map.
                notifyDataSetChanged();
            });

        }
    }

    @Override
    public int getYear() {
        // Current year from the device's default calendar and time zone, used for the age shown in
        // each row.
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Row holder whose package-private fields ButterKnife fills through the generated binding
     * class when bind is called in the constructor.
     */
    public class TorCompareHouseViewHolder extends SuperViewHolder {
        @BindView(R.id.iv_compare_unchek)
        ImageView ivCompareUnchek;
        @BindView(R.id.iv_compare_checked)
        ImageView ivCompareChecked;
        @BindView(R.id.iv_recommend_item_cover)
        ImageView ivRecommendItemCover;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_distance)
        TextView tvDistance;
        @BindView(R.id.card_view)
        CardView cardView;
        @BindView(R.id.tv_house_title)
        TextView tvHouseTitle;
        @BindView(R.id.tv_dollar)
        TextView tvDollar;
        @BindView(R.id.tv_recommend_item_price)
        PriceTextView tvRecommendItemPrice;
        @BindView(R.id.tv_thousand)
        TextView tvThousand;
        @BindView(R.id.ll_price)
        LinearLayout llPrice;
        @BindView(R.id.tv_area)
        TextView tvArea;
        @BindView(R.id.tv_subArea)
        TextView tvSubArea;
        /**
         * This id comes from com.dravino.crm.R, not the app's R, so the item layout must
         * contain it.
         */
        @BindView(com.dravino.crm.R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_recommend_item_tag)
        TextView tvRecommendItemTag;
        @BindView(R.id.tv_recommend_item_area_date)
        TextView tvRecommendItemAreaDate;
        @BindView(R.id.tv_land_area)
        TextView tvLandArea;
        @BindView(R.id.rl_layout)
        RelativeLayout rlLayout;

        public TorCompareHouseViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {

    }

}
