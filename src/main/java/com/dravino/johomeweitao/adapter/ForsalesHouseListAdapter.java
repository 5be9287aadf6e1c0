/*
 * Binds for-sale house items from listData into either list rows or grid rows. The constructor's
 * type picks the row kind once for the whole adapter; it is not chosen per item. onBindItemHolder
 * reads the item at the position and loads its cover through Picasso with the base class
 * transformation. It then fills the title, the price, a building-type label, a localized address
 * and the area text. List rows in city "1" also get dated banner images at positions 0 and 5.
 * Tapping a row records the item id in history and opens ForsaleDetailsActivity with the id and
 * project id as string extras.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.activity.WebViewActivity;
import com.dravino.johomeweitao.bean.ForsalesHouseListBean;
import com.dravino.johomeweitao.forsale.ForsaleDetailsActivity;
import com.dravino.johomeweitao.utils.CheckDoubleClick;
import com.dravino.johomeweitao.utils.PritarenAddHistoryUtils;
import com.dravino.johomeweitao.viewholder.EmptyViewHolder;
import com.dravino.johomeweitao.viewholder.ForsalesHouseGridViewHolder;
import com.dravino.johomeweitao.viewholder.ForsalesHouseListViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ForsalesHouseListAdapter extends BaseListAdapter<ForsalesHouseListBean.DataBean.ItemsBean> {

    /**
     * Fixes the row layout when the adapter is built: 1 gives list rows, 2 gives grid rows, and
     * any other value gives the empty item layout.
     */
    int type;

    public ForsalesHouseListAdapter(Context context, int type) {
        super(context);
        this.type = type;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // viewType is ignored, so every holder this adapter creates has the same class, and
        // onBindItemHolder picks its branch by that class.
        if (type == 1) {
            return new ForsalesHouseListViewHolder(layoutInflater.inflate(R.layout.item_forsales_house_list, parent, false));
        } else if (type == 2) {
            return new ForsalesHouseGridViewHolder(layoutInflater.inflate(R.layout.item_forsales_house_grid, parent, false));
        } else {
            return new EmptyViewHolder(layoutInflater.inflate(R.layout.layout_empty_item, parent, false));
        }

    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {


        if (holder instanceof ForsalesHouseListViewHolder) {

            // Today's date as yyyy-MM-dd in the device's default time zone; it is the first
            // argument compareDate gets for both banner checks below.
            DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date(System.currentTimeMillis());
            String systemTime = formatter.format(date); // 日期


            // Banner handling runs only when currentCity equals "1", compared case-insensitively.
            if (currentCity.equalsIgnoreCase("1")) {

                if (position == 0) {

                    // The first row shows its banner only when compareDate returns true for today
                    // and the fixed date; tapping the banner opens WebViewActivity with type "17".
                    if (compareDate(systemTime, "2022-04-05")) {
                        ((ForsalesHouseListViewHolder) holder).iv_adver.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(R.drawable.iv_van_20222_04_05).into(((ForsalesHouseListViewHolder) holder).iv_adver);
                        ((ForsalesHouseListViewHolder) holder).iv_adver.setOnClickListener(view -> {
                            // When isFastDoubleClick() returns true the tap is dropped, so a quick
                            // second tap does not start a second activity.
                            if (CheckDoubleClick.isFastDoubleClick()) {
                                return;
                            }
                            mContext.startActivity(new Intent(mContext, WebViewActivity.class).putExtra("type", "17"));
                        });

                    } else {
                        ((ForsalesHouseListViewHolder) holder).iv_adver.setVisibility(View.GONE);
                    }

                } else if (position == 5) {

                    ((ForsalesHouseListViewHolder) holder).iv_adver.setOnClickListener(null);
                    // The row at position 5 gets a banner with no click action. Its listener is
                    // cleared first because a recycled holder may still carry the listener set at
                    // position 0.
                    if (compareDate(systemTime, "2021-10-10")) {
                        ((ForsalesHouseListViewHolder) holder).iv_adver.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(R.drawable.iv_van_2021_10_10).into(((ForsalesHouseListViewHolder) holder).iv_adver);
                    } else {
                        ((ForsalesHouseListViewHolder) holder).iv_adver.setVisibility(View.GONE);
                    }

                } else {

                    ((ForsalesHouseListViewHolder) holder).iv_adver.setVisibility(View.GONE);

                }

            }



            // The item is read after the banner step; position indexes listData directly, so it
            // must be below listData.size().
            ForsalesHouseListBean.DataBean.ItemsBean data = listData.get(position);
            Picasso.with(mContext)
                    .load(data.getPic())
                    .transform(transformation)
                    .placeholder(R.mipmap.iv_home_top_place)
                    .error(R.mipmap.iv_home_top_place)
                    .into(((ForsalesHouseListViewHolder) holder).ivRecommendItemCover);

            ((ForsalesHouseListViewHolder) holder).tvRecommendItemType.setText(data.getTitle());
            // Prices under 100 are not shown as numbers: the string_face text replaces them and
            // the thousand and dollar labels are hidden. For example, 99 shows that text, while
            // 100 goes through getDoublePrice with both labels visible.
            if (data.getPrice() < 100) {
                ((ForsalesHouseListViewHolder) holder).tvRecommendItemPrice.setText(mContext.getString(R.string.string_face));
                ((ForsalesHouseListViewHolder) holder).tvThousand.setVisibility(View.GONE);
                ((ForsalesHouseListViewHolder) holder).tvDollar.setVisibility(View.GONE);
            } else {
                ((ForsalesHouseListViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(data.getPrice()));
                ((ForsalesHouseListViewHolder) holder).tvThousand.setVisibility(View.VISIBLE);
                ((ForsalesHouseListViewHolder) holder).tvDollar.setVisibility(View.VISIBLE);
            }


            // Building types 1 to 6 each map to a string resource. Any other value keeps this
            // empty string, so the address then ends right after the comma, as in "cityName,".
            String buildingType = "";


            if (data.getBuildingType() == 1) {
                buildingType = mContext.getString(R.string.string_low_rise_apartment);
            }
            if (data.getBuildingType() == 2) {
                buildingType = mContext.getString(R.string.string_small_high_rise_apartment);
            }
            if (data.getBuildingType() == 3) {
                buildingType = mContext.getString(R.string.string_high_rise_apartment);
            }
            if (data.getBuildingType() == 4) {
                buildingType = mContext.getString(R.string.string_small_high_rise_high_rise_mixed_community);
            }
            if (data.getBuildingType() == 5) {
                buildingType = mContext.getString(R.string.string_chunlianpai_villa_community);
            }
            if (data.getBuildingType() == 6) {
                buildingType = mContext.getString(R.string.string_pure_villa_community);
            }

            // English and Korean use "/sf" and every other language uses "/ft²"; the area drops the
            // "/". The address shows the city name for en or kr and the Chinese city name for cn.
            String areaUnit = "/sf";
            // contains is a substring test, so a language value holding "en", "kr" or "cn"
            // anywhere matches. en and kr are checked first, so they win over cn.
            if (language.contains("en") || language.contains("kr")) {
                ((ForsalesHouseListViewHolder) holder).tvRecommendItemAddress.setText(data.getCityName() + "," + buildingType);
                areaUnit = "/sf";
            } else {
                if (language.contains("cn")) {
                    ((ForsalesHouseListViewHolder) holder).tvRecommendItemAddress.setText(data.getCityChinese() + "," + buildingType);
                }
                // With indoorArea 1200 and pricePerSqft 350, en gives area text ending in "1200sf"
                // and a per-foot price of "$350/sf"; cn gives "1200ft²" and "$350/ft²".
                areaUnit = "/ft²";
            }

            ((ForsalesHouseListViewHolder) holder).tvRecommendItemAreaDate.setText(mContext.getString(R.string.string_housing_area) + data.getIndoorArea() + areaUnit.substring(1));
            ((ForsalesHouseListViewHolder) holder).tvRecommendItemDes.setText(data.getFormatTime());
            ((ForsalesHouseListViewHolder) holder).tvRecommendItemUpdateTime.setText("$" + data.getPricePerSqft() + areaUnit);

            ((ForsalesHouseListViewHolder) holder).llItem.setOnClickListener(view -> {
                // Same double-click guard as the banner; on a fast second tap neither the history
                // write nor the navigation happens.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // History is written before the activity starts, keyed by PROJECT with the item id
                // as a string. The details screen receives the id and the project id, both turned
                // into strings by concatenation with "".
                PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.PROJECT, data.getId() + "");
                Intent intent = new Intent(mContext, ForsaleDetailsActivity.class);
                intent.putExtra("id", data.getId() + "");
                intent.putExtra("project", data.getProjectId() + "");
                mContext.startActivity(intent);
            });

        }


        // Grid rows repeat the list binding without the banners or the per-foot price line, and
        // they take clicks on llLayout rather than llItem.
        if (holder instanceof ForsalesHouseGridViewHolder) {
            ForsalesHouseListBean.DataBean.ItemsBean data = listData.get(position);
            Picasso.with(mContext)
                    .load(data.getPic())
                    .transform(transformation)
                    .placeholder(R.mipmap.iv_home_top_place)
                    .error(R.mipmap.iv_home_top_place)
                    .into(((ForsalesHouseGridViewHolder) holder).ivRecommendItemCover);

            ((ForsalesHouseGridViewHolder) holder).tvRecommendItemType.setText(data.getTitle());
            if (data.getPrice() < 100) {
                ((ForsalesHouseGridViewHolder) holder).tvRecommendItemPrice.setText(mContext.getString(R.string.string_face));
                ((ForsalesHouseGridViewHolder) holder).tvThousand.setVisibility(View.GONE);
                ((ForsalesHouseGridViewHolder) holder).tvDollar.setVisibility(View.GONE);
            } else {
                ((ForsalesHouseGridViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(data.getPrice()));
                ((ForsalesHouseGridViewHolder) holder).tvThousand.setVisibility(View.VISIBLE);
                ((ForsalesHouseGridViewHolder) holder).tvDollar.setVisibility(View.VISIBLE);
            }

            String buildingType = "";


            if (data.getBuildingType() == 1) {
                buildingType = mContext.getString(R.string.string_low_rise_apartment);
            }
            if (data.getBuildingType() == 2) {
                buildingType = mContext.getString(R.string.string_small_high_rise_apartment);
            }
            if (data.getBuildingType() == 3) {
                buildingType = mContext.getString(R.string.string_high_rise_apartment);
            }
            if (data.getBuildingType() == 4) {
                buildingType = mContext.getString(R.string.string_small_high_rise_high_rise_mixed_community);
            }
            if (data.getBuildingType() == 5) {
                buildingType = mContext.getString(R.string.string_chunlianpai_villa_community);
            }
            if (data.getBuildingType() == 6) {
                buildingType = mContext.getString(R.string.string_pure_villa_community);
            }
            // Same unit choice as the list row; here areaUnit only feeds the area text, which
            // shows it without the leading "/".
            String areaUnit = "/sf";

            if (language.contains("en") || language.contains("kr")) {
                ((ForsalesHouseGridViewHolder) holder).tvRecommendItemAddress.setText(data.getCityName() + "," + buildingType);
                areaUnit = "/sf";
            } else {
                if (language.contains("cn")) {
                    ((ForsalesHouseGridViewHolder) holder).tvRecommendItemAddress.setText(data.getCityChinese() + "," + buildingType);
                }
                areaUnit = "/ft²";
            }

            ((ForsalesHouseGridViewHolder) holder).tvRecommendItemAreaDate.setText(mContext.getString(R.string.string_housing_area) + data.getIndoorArea() + areaUnit.substring(1));
            ((ForsalesHouseGridViewHolder) holder).tvRecommendItemDes.setText(data.getFormatTime());

            ((ForsalesHouseGridViewHolder) holder).llLayout.setOnClickListener(view -> {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.PROJECT, data.getId() + "");
                Intent intent = new Intent(mContext, ForsaleDetailsActivity.class);
                intent.putExtra("id", data.getId() + "");
                intent.putExtra("project", data.getProjectId() + "");
                mContext.startActivity(intent);
            });

        }

    }

    /**
     * Returns 0; the layouts of this adapter are inflated in onCreateViewHolder from type.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }


}
