/*
 * Shows second-hand house listings in one of two modes fixed at construction: type 1 shows only
 * the first listing as a small card, type 2 shows every listing as a dialog row, and any other
 * type shows nothing. Both binders read the "currentCity" preference and the inherited language
 * string to choose how area, listing date, address and listing firm are worded, and they load the
 * cover through Picasso. Tapping a card opens SecondHouseDetailActivity for city "1" or
 * TorSecondHouseDetailActivity for any other city, passing the listing id as a string extra.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.ArSecondHouseListBean;
import com.dravino.johomeweitao.home.SecondHouseDetailActivity;
import com.dravino.johomeweitao.home.TorSecondHouseDetailActivity;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.viewholder.ArSecondListViewHolder;
import com.dravino.johomeweitao.viewholder.ArSmallSecondListViewHolder;
import com.dravino.johomeweitao.viewholder.EmptyViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;

/**
 * description：ar 二手房源其他 item 适配器
 */

public class ArSecondHouseListAdapter extends BaseListAdapter<ArSecondHouseListBean.DataBean> {

    /**
     * Fixed for the adapter's life; onCreateViewHolder and getItemCount both branch on it.
     */
    int type; // 1: single small item, 2: dialog list

    public ArSecondHouseListAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // The layout is chosen by type, not viewType, so every holder in one adapter is the same
        // class.
        if (type == 1) {
            view = layoutInflater.inflate(R.layout.item_ar_second_house, parent, false);
            return new ArSmallSecondListViewHolder(view);
        } else if (type == 2) {
            view = layoutInflater.inflate(R.layout.dialog_item_ar_second_house, parent, false);
            return new ArSecondListViewHolder(view);
        }

        // Fallback for any type other than 1 or 2, which getItemCount pairs with a count of 0.
        view = layoutInflater.inflate(R.layout.layout_empty_item, parent, false);
        return new EmptyViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // Type 1 caps the count at one, so only listData.get(0) is shown: a list of 5 gives 1 row
        // in type 1 and 5 rows in type 2. A null or empty list gives 0 in both modes.
        if (type == 1 && listData != null && listData.size() > 0) {
            return 1;
        } else if (type == 2 && listData != null && listData.size() > 0) {
            return listData.size();
        }

        return 0;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder superholder, final int position) {

        if (superholder instanceof ArSmallSecondListViewHolder) {

            // Read on every bind, and captured by the touch listener below for choosing the detail
            // screen.
            String currentCity = SharePreferenceUtils.getKeyString(mContext, "currentCity");

            final ArSecondHouseListBean.DataBean dataBean = listData.get(position);

            // A null item leaves the recycled holder showing whatever it held before.
            if (dataBean != null) {

                if (dataBean.getPicUrl() != null) {

                    // The inherited transformation is applied, and the same placeholder image
                    // doubles as the error image.
                    Picasso.with(mContext).load(dataBean.getPicUrl()).transform(transformation).placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place).into(((ArSmallSecondListViewHolder) superholder).ivRecommendItemCover);
                } else {
                    // Cancelling first stops a pending load for an earlier item from later filling
                    // this recycled view.
                    Picasso.with(mContext).cancelRequest(((ArSmallSecondListViewHolder) superholder).ivRecommendItemCover);
                    ((ArSmallSecondListViewHolder) superholder).ivRecommendItemCover.setImageResource(R.mipmap.iv_home_top_place);
                }

                // A null title clears the text view, so a recycled holder shows no earlier title.
                if (dataBean.getHouseTitle() != null) {
                    ((ArSmallSecondListViewHolder) superholder).tvRecommendItemType.setText(dataBean.getHouseTitle());
                } else {
                    ((ArSmallSecondListViewHolder) superholder).tvRecommendItemType.setText("");
                }

                ((ArSmallSecondListViewHolder) superholder).tvRecommendItemPrice.setText(getDoublePrice(dataBean.getListPrice()));


                // customType must be a numeric string, since parseInt throws NumberFormatException
                // on null or non-numeric text. Values other than 1, 2 and 3 leave the tag text
                // from the previous binding.
                int customType = Integer.parseInt(dataBean.getCustomType());
                if (customType == 1) { // 别墅
                    ((ArSmallSecondListViewHolder) superholder).tvRecommendItemTag.setText(mContext.getString(R.string.string_villa));
                }

                if (customType == 2) { // 联排
                    ((ArSmallSecondListViewHolder) superholder).tvRecommendItemTag.setText(mContext.getString(R.string.string_united_platoon));
                }

                if (customType == 3) { // 公寓
                    ((ArSmallSecondListViewHolder) superholder).tvRecommendItemTag.setText(mContext.getString(R.string.string_apartment));
                }

                // City "1" shows area with build year and a separate update time; city "2" shows
                // days listed in the area line and hides the update time. Any other city value
                // skips these texts.
                if (currentCity.equalsIgnoreCase("1")) {
                    // language is inherited; en and kr share one format, e.g. area 1200 and year
                    // 1998 give "1200sf  BUILT:1998", while cn uses localized units and adds the
                    // Chinese area name. Any other language leaves the area and address texts
                    // unchanged.
                    if (language.contains("en") || language.contains("kr")) { // 英文、韩文
                        ((ArSmallSecondListViewHolder) superholder).tvRecommendItemAreaDate.setText(dataBean.getTotalArea() + "sf" + "  " + "BUILT:" + dataBean.getYearBuilt());
                        ((ArSmallSecondListViewHolder) superholder).tvRecommendItemAddress.setText(dataBean.getAddress() + " " + dataBean.getAreaName());

                    } else if (language.contains("cn")) { // 中文
                        ((ArSmallSecondListViewHolder) superholder).tvRecommendItemAreaDate.setText(dataBean.getTotalArea() + mContext.getString(R.string.string_square_foot) + " " + dataBean.getYearBuilt() + mContext.getString(R.string.string_build));
                        ((ArSmallSecondListViewHolder) superholder).tvRecommendItemAddress.setText(dataBean.getAddress() + " " + dataBean.getAreaChinese() + " " + dataBean.getAreaName());

                    }

                    // A listing date string of "0" is shown as the today string; any other value
                    // is shown as it is.
                    if (dataBean.getListDateString().equalsIgnoreCase("0")) {
                        ((ArSmallSecondListViewHolder) superholder).tvRecommendItemUpdateTime.setText(mContext.getString(R.string.string_today));
                    } else {
                        ((ArSmallSecondListViewHolder) superholder).tvRecommendItemUpdateTime.setText(dataBean.getListDateString());
                    }

                    ((ArSmallSecondListViewHolder) superholder).tvRecommendItemDes.setText(mContext.getString(R.string.string_courtesy) + " " + dataBean.getListFirmName());

                } else if (currentCity.equalsIgnoreCase("2")) {

                    // E.g. a date string of "12" gives "List 12 days", and "0" gives "List "
                    // followed by the today string.
                    if (language.contains("en") || language.contains("kr")) { // 英文、韩文
                        if (dataBean.getListDateString().equalsIgnoreCase("0")) {
                            ((ArSmallSecondListViewHolder) superholder).tvRecommendItemAreaDate.setText("List " + mContext.getString(R.string.string_today));

                        } else {
                            ((ArSmallSecondListViewHolder) superholder).tvRecommendItemAreaDate.setText("List " + dataBean.getListDateString() + " days");
                        }

                        ((ArSmallSecondListViewHolder) superholder).tvRecommendItemAddress.setText(dataBean.getAddress() + " " + dataBean.getAreaName());

                    } else if (language.contains("cn")) { // 中文

                        // Same rule with localized strings: the listing-time label, then either
                        // today or the number followed by the day unit.
                        if (dataBean.getListDateString().equalsIgnoreCase("0")) {
                            ((ArSmallSecondListViewHolder) superholder).tvRecommendItemAreaDate.setText(mContext.getString(R.string.string_listing_time) + mContext.getString(R.string.string_today));
                        } else {
                            ((ArSmallSecondListViewHolder) superholder).tvRecommendItemAreaDate.setText(mContext.getString(R.string.string_listing_time) + dataBean.getListDateString() + mContext.getString(R.string.string_day));
                        }

                        ((ArSmallSecondListViewHolder) superholder).tvRecommendItemAddress.setText(dataBean.getAddress() + " " + dataBean.getAreaChinese() + " " + dataBean.getAreaName());
                    }

                    ((ArSmallSecondListViewHolder) superholder).tvRecommendItemUpdateTime.setText(dataBean.getListDateString());

                    ((ArSmallSecondListViewHolder) superholder).tvRecommendItemUpdateTime.setVisibility(View.GONE);// 隐藏更新时间,显示挂牌日期

                    ((ArSmallSecondListViewHolder) superholder).tvRecommendItemDes.setText(mContext.getString(R.string.string_courtesy) + " " + dataBean.getListFirmName());

                }

                ((ArSmallSecondListViewHolder) superholder).ll_item.setOnTouchListener((view, motionEvent) -> {

                    // Release is consumed without any action, since navigation already happened on
                    // press.
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) { // 上升
                        return true;
                    }

                    // The detail screen opens on ACTION_DOWN, as soon as the finger touches the
                    // card, not on release.
                    if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) { // 按下

                        // City "1" uses SecondHouseDetailActivity; every other value uses the Tor
                        // detail screen.
                        if (currentCity.equalsIgnoreCase("1")) {
                            mContext.startActivity(new Intent(mContext, SecondHouseDetailActivity.class).putExtra("id", dataBean.getId() + ""));
                        } else {
                            mContext.startActivity(new Intent(mContext, TorSecondHouseDetailActivity.class).putExtra("id", dataBean.getId() + ""));
                        }
                        return true;
                    }
                    // Other actions such as MOVE are not consumed.
                    return false;
                });
            }
        }






        // The dialog-row binder repeats the small-card logic field for field; only navigation
        // differs, using an ordinary click listener instead of a touch listener.
        if (superholder instanceof ArSecondListViewHolder) {

            String currentCity = SharePreferenceUtils.getKeyString(mContext, "currentCity");

            // Unlike type 1, which binds only position 0, this branch binds every position in
            // listData.
            final ArSecondHouseListBean.DataBean dataBean = listData.get(position);

            if (dataBean != null) {

                // Same cover rule as the small card: load with placeholder, or cancel and show the
                // placeholder when there is no URL.
                if (dataBean.getPicUrl() != null) {

                    Picasso.with(mContext).load(dataBean.getPicUrl()).transform(transformation).placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place).into(((ArSecondListViewHolder) superholder).ivRecommendItemCover);
                } else {
                    Picasso.with(mContext).cancelRequest(((ArSecondListViewHolder) superholder).ivRecommendItemCover);
                    ((ArSecondListViewHolder) superholder).ivRecommendItemCover.setImageResource(R.mipmap.iv_home_top_place);
                }

                // A null title clears the text so a recycled row shows no earlier title.
                if (dataBean.getHouseTitle() != null) {
                    ((ArSecondListViewHolder) superholder).tvRecommendItemType.setText(dataBean.getHouseTitle());
                } else {
                    ((ArSecondListViewHolder) superholder).tvRecommendItemType.setText("");
                }

                ((ArSecondListViewHolder) superholder).tvRecommendItemPrice.setText(getDoublePrice(dataBean.getListPrice()));


                // Same numeric requirement as above; values outside 1 to 3 keep the previous tag
                // text.
                int customType = Integer.parseInt(dataBean.getCustomType());
                if (customType == 1) { // 别墅
                    ((ArSecondListViewHolder) superholder).tvRecommendItemTag.setText(mContext.getString(R.string.string_villa));
                }

                if (customType == 2) { // 联排
                    ((ArSecondListViewHolder) superholder).tvRecommendItemTag.setText(mContext.getString(R.string.string_united_platoon));
                }

                if (customType == 3) { // 公寓
                    ((ArSecondListViewHolder) superholder).tvRecommendItemTag.setText(mContext.getString(R.string.string_apartment));
                }

                // City branching matches the small card: "1" shows area and build year, "2" shows
                // days listed and hides the update time.
                if (currentCity.equalsIgnoreCase("1")) {
                    if (language.contains("en") || language.contains("kr")) { // 英文、韩文
                        ((ArSecondListViewHolder) superholder).tvRecommendItemAreaDate.setText(dataBean.getTotalArea() + "sf" + "  " + "BUILT:" + dataBean.getYearBuilt());
                        ((ArSecondListViewHolder) superholder).tvRecommendItemAddress.setText(dataBean.getAddress() + " " + dataBean.getAreaName());

                    } else if (language.contains("cn")) { // 中文
                        ((ArSecondListViewHolder) superholder).tvRecommendItemAreaDate.setText(dataBean.getTotalArea() + mContext.getString(R.string.string_square_foot) + " " + dataBean.getYearBuilt() + mContext.getString(R.string.string_build));
                        ((ArSecondListViewHolder) superholder).tvRecommendItemAddress.setText(dataBean.getAddress() + " " + dataBean.getAreaChinese() + " " + dataBean.getAreaName());

                    }

                    // "0" means listed today; other values are shown as received.
                    if (dataBean.getListDateString().equalsIgnoreCase("0")) {
                        ((ArSecondListViewHolder) superholder).tvRecommendItemUpdateTime.setText(mContext.getString(R.string.string_today));
                    } else {
                        ((ArSecondListViewHolder) superholder).tvRecommendItemUpdateTime.setText(dataBean.getListDateString());
                    }

                    ((ArSecondListViewHolder) superholder).tvRecommendItemDes.setText(mContext.getString(R.string.string_courtesy) + " " + dataBean.getListFirmName());

                } else if (currentCity.equalsIgnoreCase("2")) {

                    if (language.contains("en") || language.contains("kr")) { // 英文、韩文
                        // E.g. "5" gives "List 5 days"; "0" gives "List " plus the today string.
                        if (dataBean.getListDateString().equalsIgnoreCase("0")) {
                            ((ArSecondListViewHolder) superholder).tvRecommendItemAreaDate.setText("List " + mContext.getString(R.string.string_today));

                        } else {
                            ((ArSecondListViewHolder) superholder).tvRecommendItemAreaDate.setText("List " + dataBean.getListDateString() + " days");
                        }

                        ((ArSecondListViewHolder) superholder).tvRecommendItemAddress.setText(dataBean.getAddress() + " " + dataBean.getAreaName());

                    } else if (language.contains("cn")) { // 中文

                        // Localized variant: listing-time label followed by today or by the number
                        // and the day unit.
                        if (dataBean.getListDateString().equalsIgnoreCase("0")) {
                            ((ArSecondListViewHolder) superholder).tvRecommendItemAreaDate.setText(mContext.getString(R.string.string_listing_time) + mContext.getString(R.string.string_today));
                        } else {
                            ((ArSecondListViewHolder) superholder).tvRecommendItemAreaDate.setText(mContext.getString(R.string.string_listing_time) + dataBean.getListDateString() + mContext.getString(R.string.string_day));
                        }

                        ((ArSecondListViewHolder) superholder).tvRecommendItemAddress.setText(dataBean.getAddress() + " " + dataBean.getAreaChinese() + " " + dataBean.getAreaName());
                    }

                    ((ArSecondListViewHolder) superholder).tvRecommendItemUpdateTime.setText(dataBean.getListDateString());

                    ((ArSecondListViewHolder) superholder).tvRecommendItemUpdateTime.setVisibility(View.GONE);// 隐藏更新时间,显示挂牌日期

                    ((ArSecondListViewHolder) superholder).tvRecommendItemDes.setText(mContext.getString(R.string.string_courtesy) + " " + dataBean.getListFirmName());

                }

                ((ArSecondListViewHolder) superholder).ll_item.setOnClickListener(v -> {

                    // Navigation waits for a complete click here, unlike the small card, which
                    // opens on press.
                    if (currentCity.equalsIgnoreCase("1")) {
                        mContext.startActivity(new Intent(mContext, SecondHouseDetailActivity.class).putExtra("id", dataBean.getId() + ""));
                    } else {
                        mContext.startActivity(new Intent(mContext, TorSecondHouseDetailActivity.class).putExtra("id", dataBean.getId() + ""));
                    }
                });
            }
        }



    }

    /**
     * Returns 0 because onCreateViewHolder inflates its own layouts for each type.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }
}
