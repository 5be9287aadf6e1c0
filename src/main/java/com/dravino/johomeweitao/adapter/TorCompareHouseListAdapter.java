/*
 * Fills the rows of a house comparison list and tracks which rows the user has picked for
 * comparison. Each bind fills a row with the listing's cover image, room counts, type tag, sale
 * status and price, address, area, distance and list date. A tap on a row toggles its check mark.
 * The tap also adds or removes the listing id in mList, records the state by position in
 * mSelectedPositions, posts a selection event on the EventBus and rebinds every row. The adapter
 * registers on the bus when it is built, and on its first onCreateViewHolder it also ties
 * registration to the list view being attached to and detached from the window.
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

/**
 * 对比列表页适配器
 */


public class TorCompareHouseListAdapter extends BaseListAdapter<CompareHouseListBean.DataBean.CompareBean> {
    /**
     * Set the first time a holder is created, so the attach/detach listener is added to the parent
     * only once and not once per row.
     */
    private boolean busDetachHooked;

    /**
     * Checked state keyed by adapter position; positions never set read as false.
     */
    private SparseBooleanArray mSelectedPositions = new SparseBooleanArray();
    private boolean mIsSelectable = false;

    /**
     * Ids of the checked listings in the order they were checked, read by callers through
     * getmList().
     */
    private ArrayList<String> mList = new ArrayList<>();

    public TorCompareHouseListAdapter(Context context) {
        super(context);
        // Registration works because BusMain below is a @Subscribe method; EventBus refuses to
        // register an object that has none.
        EventBus.getDefault().register(this);
        // Its list takes it off the bus once it has made a row; a list left hidden or empty, or
        // closed before its answer, makes none: it also leaves the bus when the screen is destroyed.
        BusWhileShown.untilDestroyed(this, context);
    }

    @Override
    public int getLayoutId() {
        // Returns 0; onCreateViewHolder inflates the row layout itself.
        return 0;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent passed in is the list view. When it is re-attached, the listener registers
        // the adapter again. The isRegistered check is needed because EventBus throws when the
        // same object is registered twice.
        if (!busDetachHooked) {
            busDetachHooked = true;
            parent.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (!EventBus.getDefault().isRegistered(TorCompareHouseListAdapter.this)) {
                        EventBus.getDefault().register(TorCompareHouseListAdapter.this);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    EventBus.getDefault().unregister(TorCompareHouseListAdapter.this);
                }
            });
        }

        // attachToRoot is false because the list view adds the row itself.
        View v = layoutInflater.inflate(R.layout.item_tor_compare_house_layout, parent, false);

        return new TorCompareHouseViewHolder(v);
    }

    /**
     * The id list and the position flag change together. For example, tapping position 2 with id
     * "A" gives mList ["A"] and {2: true]; a second tap gives [] and {2: false}. remove drops only
     * the first equal id.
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
     * Returns the adapter's own list rather than a copy, so callers see later taps and any change
     * they make affects the adapter.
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


    //绑定数据
    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {

        // Only compare-row holders are filled; any other holder type is left untouched.
        if (holder instanceof TorCompareHouseViewHolder) {
            CompareHouseListBean.DataBean.CompareBean compareBean = listData.get(position);
            // getPic() must be non-null. An empty URL skips the Picasso request and shows the
            // placeholder.
            if (!compareBean.getPic().equalsIgnoreCase("")) {
                Picasso.with(mContext).load(compareBean.getPic())
                        .error(R.mipmap.iv_home_top_place)
                        .placeholder(R.mipmap.iv_home_top_place)
                        .into(((TorCompareHouseViewHolder) holder).ivRecommendItemCover);
            } else {
                // Cancelling matters on a recycled row: an older load still in flight for this
                // ImageView would otherwise replace the placeholder with another listing's
                // picture.
                Picasso.with(mContext).cancelRequest(((TorCompareHouseViewHolder) holder).ivRecommendItemCover);
                ((TorCompareHouseViewHolder) holder).ivRecommendItemCover.setImageResource(R.mipmap.iv_home_top_place);
            }

            // A zero count gives an empty piece, and any other count gets its unit text added. For
            // example, 3 bedrooms, 2 bathrooms, 0 kitchens and 1 parking give
            // "3"+bedroom+"2"+bathroom+""+"1"+parking, joined with no separator.
            String bedrooms = String.valueOf(compareBean.getBedrooms()).equalsIgnoreCase("0") ? "" : compareBean.getBedrooms() + mContext.getString(R.string.string_bedroom_small);
            String bathroom = String.valueOf(compareBean.getBathrooms()).equalsIgnoreCase("0") ? "" : compareBean.getBathrooms() + mContext.getString(R.string.string_bathroom_small);
            String kitchens = String.valueOf(compareBean.getKitchens()).equalsIgnoreCase("0") ? "" : compareBean.getKitchens() + mContext.getString(R.string.string_kitchen_small);
            String parking = String.valueOf(compareBean.getParkingTotal()).equalsIgnoreCase("0") ? "" : compareBean.getParkingTotal() + mContext.getString(R.string.string_parking_lot);

            ((TorCompareHouseViewHolder) holder).tvHouseTitle.setText(String.format("%s%s%s%s", bedrooms, bathroom, kitchens, parking));
            // Only custom types 1 to 4 set a tag. Any other value clears the tag text.
            switch (compareBean.getCustomType()) {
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
                    ((TorCompareHouseViewHolder) holder).tvRecommendItemTag.setText("");
                    break;
            }

            // "U" shows the sold tag with the sold price, and "A" shows the waiting-for-sale tag
            // with the list price. Any other status clears the tag and the price.
            if (compareBean.getStatus().equalsIgnoreCase("U")) {
                ((TorCompareHouseViewHolder) holder).tvTag.setText(mContext.getString(R.string.string_sold));
                ((TorCompareHouseViewHolder) holder).tvTag.setBackgroundColor(mContext.getResources().getColor(R.color.color_FF6E5F));
                ((TorCompareHouseViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(compareBean.getSoldPrice()));
            } else if (compareBean.getStatus().equalsIgnoreCase("A")) {
                ((TorCompareHouseViewHolder) holder).tvTag.setText(mContext.getString(R.string.string_wait_sale));
                ((TorCompareHouseViewHolder) holder).tvTag.setBackgroundColor(mContext.getResources().getColor(R.color.color_7ED321));
                ((TorCompareHouseViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(compareBean.getListPrice()));
            } else {
                ((TorCompareHouseViewHolder) holder).tvTag.setText("");
                ((TorCompareHouseViewHolder) holder).tvTag.setBackgroundColor(Color.TRANSPARENT);
                ((TorCompareHouseViewHolder) holder).tvRecommendItemPrice.setText("");
            }

            ((TorCompareHouseViewHolder) holder).tvArea.setText(compareBean.getAddress());
            if (!compareBean.getTotalArea().equalsIgnoreCase("")) {
                ((TorCompareHouseViewHolder) holder).tvAddress.setText(compareBean.getTotalArea() + mContext.getString(R.string.string_ruler));
            } else {
                ((TorCompareHouseViewHolder) holder).tvAddress.setText("--");
            }

            // Under 1000 the distance is printed in metres with %d, for example 850 becomes "label
            // 850m". From 1000 up, the inherited getDistance converts it to kilometres. The colon
            // is removed from the label text in both cases.
            if (compareBean.getDistance() < 1000) {
                ((TorCompareHouseViewHolder) holder).tvDistance.setText(String.format("%s %dm", mContext.getString(R.string.string_distance).replace(":", ""), compareBean.getDistance()));
            } else {
                ((TorCompareHouseViewHolder) holder).tvDistance.setText(String.format("%s %skm", mContext.getString(R.string.string_distance).replace(":", ""), getDistance(compareBean.getDistance())));
            }
            // Age stays 0 when the built year is missing or not positive; otherwise it is this
            // calendar year minus the built year.
            int yearCount = 0;
            if (compareBean.getYearBuilt() > 0) {
                yearCount = getYear() - compareBean.getYearBuilt();
            }
            ((TorCompareHouseViewHolder) holder).tvRecommendItemAreaDate.setText(String.format("%s:%s%s   %s:%d", mContext.getString(R.string.string_areas), compareBean.getTotalArea(), mContext.getString(R.string.string_ruler), mContext.getString(R.string.string_fl), yearCount));
            // When a list date exists, it replaces the area/age text just set, showing only the
            // part before the first "T" of the timestamp.
            if (compareBean.getListDate() != null) {
                ((TorCompareHouseViewHolder) holder).tvRecommendItemAreaDate.setText(compareBean.getListDate().split("T")[0]);
            }

            // The check mark comes only from mSelectedPositions, so notifyDataSetChanged after a
            // tap redraws every row's mark.
            if (isItemChecked(position)) {
                ((TorCompareHouseViewHolder) holder).ivCompareChecked.setVisibility(View.VISIBLE);
            } else {
                ((TorCompareHouseViewHolder) holder).ivCompareChecked.setVisibility(View.GONE);
            }

            ((TorCompareHouseViewHolder) holder).tvSubArea.setText(compareBean.getCity());
            ((TorCompareHouseViewHolder) holder).tvLandArea.setVisibility(View.GONE);

            ((TorCompareHouseViewHolder) holder).rlLayout.setOnClickListener(view -> {
                // position and compareBean are the values captured at bind time. After toggling,
                // the bus event tells subscribers the selection changed, and the full rebind
                // refreshes every check mark.
                setItemChecked(position, !isItemChecked(position), compareBean.getId());
                EventBus.getDefault().post(new BusEntity(EventBusState.TOR_EVALUATIION_HOUSE_SELECT));
                notifyDataSetChanged();

            });

        }
    }

    /**
     * Empty handler that runs on the main thread; it gives EventBus a subscriber method, so
     * register() succeeds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity e) {


    }


    /**
     * Current year from the device calendar in the default time zone; used above to work out the
     * building's age.
     */
    @Override
    public int getYear() {
        Calendar calendar = Calendar.getInstance();
        return calendar.get(Calendar.YEAR);
    }


    /**
     * Inner class, so each holder keeps a reference to its adapter.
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
            // ButterKnife fills the annotated fields through the generated
            // TorCompareHouseListAdapter$TorCompareHouseViewHolder_ViewBinding; a missing view
            // throws here, when the row is created.
            ButterKnife.bind(this, view);

        }
    }
}
