/*
 * Binds second-hand house listings to one of two layouts, chosen once by the constructor's type: 1
 * gives a full list row, 2 a grid card, and any other value an empty placeholder row.
 * onCreateViewHolder builds the holder for that type and, for list rows, saves a copy of the video
 * badge's inflated layout params. onBindItemHolder then fills the holder from listData at the
 * position, using the inherited currentCity, language and unit settings to choose advert images,
 * area units and address text. Tapping a row or card ignores fast repeat taps, records the house
 * id in history, then opens the detail screen with that id.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.activity.WebViewActivity;
import com.dravino.johomeweitao.bean.SecondeHousseListBean;
import com.dravino.johomeweitao.home.SecondHouseDetailActivity;
import com.dravino.johomeweitao.utils.CheckDoubleClick;
import com.dravino.johomeweitao.utils.PritarenAddHistoryUtils;
import com.dravino.johomeweitao.utils.XStringUtils;
import com.dravino.johomeweitao.viewholder.EmptyViewHolder;
import com.dravino.johomeweitao.viewholder.RecommendGridItemViewHolder;
import com.dravino.johomeweitao.viewholder.RecommendListViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 二手房列表适配器
 */
public class SecondHouseListAdapter extends BaseListAdapter<SecondeHousseListBean.DataBean> {
    /**
     * Layout choice fixed at construction: 1 for list rows, 2 for grid cards, any other value for
     * the empty row. It is read only in onCreateViewHolder.
     */
    int type;
    // Badge layout params as inflated, put back on video-only rows.
    ViewGroup.MarginLayoutParams videoTagParams;

    /**
     * Stores only the layout type; layoutInflater, listData and the other settings used below are
     * inherited from BaseListAdapter.
     */
    public SecondHouseListAdapter(final Context mContext, int type) {
        super(mContext);
        this.type = type;
    }

    @Override
    public int getLayoutId() {
        // Layouts are picked per type in onCreateViewHolder, so no single layout id is returned
        // here.
        return 0;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The viewType argument is ignored, so every holder this adapter creates follows the
        // adapter-wide type field.
        if (type == 1) {
            RecommendListViewHolder holder = new RecommendListViewHolder(
                    layoutInflater.inflate(R.layout.item_recommend_house_list, parent, false));
            // Copies the badge's inflated width and margins before any bind changes them. The VR
            // branch of onBindItemHolder edits the view's own params object, and the video branch
            // restores from this copy. Each new list holder refreshes the copy from the same
            // layout.
            videoTagParams = new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) holder.iv_list_with_video.getLayoutParams());
            return holder;
        } else if (type == 2) {
            return new RecommendGridItemViewHolder(layoutInflater.inflate(R.layout.item_recommend_house_grid, parent, false));
        } else {
            // A placeholder holder matches neither instanceof check in onBindItemHolder, so it is
            // never filled.
            return new EmptyViewHolder(layoutInflater.inflate(R.layout.layout_empty_item, parent, false));
        }
    }


    /**
     * 检测绑定type不同，分别绑定各自UI
     */
    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // List rows are filled in this order: advert slot, cover, badges, price, area line,
        // address, listing date, then the click handler.
        if (holder instanceof RecommendListViewHolder) {
            // Get date
            String pattern = "yyyy-MM-dd";
            // Today's date as yyyy-MM-dd in the device's default time zone, passed to compareDate
            // together with each advert's fixed date string.
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat(pattern);
            String date = simpleDateFormat.format(new Date(System.currentTimeMillis()));
            // 添加广告位
            ((RecommendListViewHolder) holder).iv_adver.setVisibility(View.GONE);
            ((RecommendListViewHolder) holder).iv_adver.setOnClickListener(null);
            // Adverts appear only when currentCity is "1". The slot was hidden and its listener
            // cleared just above, so a recycled holder that showed an advert shows none at other
            // positions.
            if (currentCity.equalsIgnoreCase("1")) {
                // Each advert is tied to one position (4, 9, 14, 19 or 24, so every fifth row
                // starting with the fifth) and shows only while compareDate returns true for its
                // own date string.
                if (compareDate(date, "2021-09-20") && position == 4) {
                    ((RecommendListViewHolder) holder).iv_adver.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(R.drawable.iv_van_second_list).into(((RecommendListViewHolder) holder).iv_adver);
                }
                if (compareDate(date, "2021-09-15") && position == 9) {
                    ((RecommendListViewHolder) holder).iv_adver.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(R.mipmap.iv_ad_09_15).into(((RecommendListViewHolder) holder).iv_adver);
                    ((RecommendListViewHolder) holder).iv_adver.setOnClickListener(view -> {
                        Intent intent = new Intent(mContext, WebViewActivity.class).putExtra("type","14");
                        mContext.startActivity(intent);
                    });
                }
                if (compareDate(date, "2021-11-10") && position == 14) {
                    ((RecommendListViewHolder) holder).iv_adver.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(R.drawable.iv_van_2021_11_10).into(((RecommendListViewHolder) holder).iv_adver);
                }
                if (compareDate(date, "2021-11-25") && position == 19) {
                    ((RecommendListViewHolder) holder).iv_adver.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(R.mipmap.iv_van_2021_11_25).into(((RecommendListViewHolder) holder).iv_adver);
                }
                // 上第5张
                if (compareDate(date, "2021-08-31") && position == 24) {
                    ((RecommendListViewHolder) holder).iv_adver.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(R.drawable.iv_van_8_31).into(((RecommendListViewHolder) holder).iv_adver);
                }


            }

            // The listing for this position comes from the inherited listData.
            SecondeHousseListBean.DataBean dataBean = listData.get(position);
            // Picasso loads the cover through the inherited transformation and shows the
            // placeholder image while loading and on error.
            Picasso.with(mContext)
                    .load(dataBean.getPic())
                    .transform(transformation)
                    .placeholder(R.mipmap.iv_home_top_place)
                    .error(R.mipmap.iv_home_top_place)
                    .into(((RecommendListViewHolder) holder).ivRecommendItemCover);
            String tag = dataBean.getCustomType() + "";
            ((RecommendListViewHolder) holder).tvTag.setText(dataBean.getType());
            ((RecommendListViewHolder) holder).tvRecommendItemTag.setText(dataBean.getType());
            ((RecommendListViewHolder) holder).tvRecommendItemType.setText(dataBean.getTitle());
            // VR outranks video, so a row with both shows only the VR badge. The badge params are
            // set to wrap content with a 10-pixel bottom margin, which is why the video branch
            // must reset them on recycled holders.
            if (dataBean.getHavevr().equalsIgnoreCase("1")) {
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ((RecommendListViewHolder) holder).iv_list_with_video.getLayoutParams();
                params.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                params.setMargins(0, 0, 0, 10);
                ((RecommendListViewHolder) holder).iv_list_with_video.setLayoutParams(params);
                // English and Korean use the grid VR image; every other language uses the list VR
                // image.
                if (language.equalsIgnoreCase("en") || language.equalsIgnoreCase("kr")) {

                    ((RecommendListViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_grid_vr_tag);
                } else {
                    ((RecommendListViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_list_vr_tag);

                }

                ((RecommendListViewHolder) holder).iv_list_with_video.setVisibility(View.VISIBLE);
            } else {
                if (dataBean.getHavevideo().equalsIgnoreCase("1")) {
                    RelativeLayout.LayoutParams videoParams = (RelativeLayout.LayoutParams) ((RecommendListViewHolder) holder).iv_list_with_video.getLayoutParams();
                    // Puts back the inflated width and margins saved in onCreateViewHolder,
                    // undoing any VR sizing left on a recycled holder.
                    videoParams.width = videoTagParams.width;
                    videoParams.setMargins(videoTagParams.leftMargin, videoTagParams.topMargin, videoTagParams.rightMargin, videoTagParams.bottomMargin);
                    ((RecommendListViewHolder) holder).iv_list_with_video.setLayoutParams(videoParams);
                    ((RecommendListViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_list_with_video);
                    ((RecommendListViewHolder) holder).iv_list_with_video.setVisibility(View.VISIBLE);
                } else {
                    ((RecommendListViewHolder) holder).iv_list_with_video.setVisibility(View.GONE);
                }
            }


            // Prices under 100 show the string_face text and hide the thousand and dollar labels.
            // From 100 up, getDoublePrice formats the number, so 99 shows string_face and 100
            // shows getDoublePrice(100).
            if (dataBean.getListPrice() < 100) {
                ((RecommendListViewHolder) holder).tvRecommendItemPrice.setText(mContext.getString(R.string.string_face));
                ((RecommendListViewHolder) holder).tv_thousand.setVisibility(View.GONE);
                ((RecommendListViewHolder) holder).tv_dollar.setVisibility(View.GONE);
            } else {
                ((RecommendListViewHolder) holder).tv_thousand.setVisibility(View.VISIBLE);
                ((RecommendListViewHolder) holder).tv_dollar.setVisibility(View.VISIBLE);
                ((RecommendListViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(dataBean.getListPrice()));
            }

            // The total area, converted by getTotalArea for the current unit; "--" (none given) counts as 0.
            double area = dataBean.getTotalArea().equals("--") ? 0 : getTotalArea(unit, dataBean.getTotalArea());
            ((RecommendListViewHolder) holder).tv_new_house.setVisibility(View.GONE);
            // English and Korean rows show the new-house label when XStringUtils.calDay, given the
            // listing date and Local2UTC(), prints as 0. The area uses "sqft" for unit 0 and the
            // square-metre string for other units.
            if (language.contains("en") || language.contains("kr")) {
                if (("" + XStringUtils.calDay(dataBean.getListDate(), XStringUtils.Local2UTC())).equalsIgnoreCase("0")) {
                    ((RecommendListViewHolder) holder).tv_new_house.setVisibility(View.VISIBLE);
                }
                String danwei = "";
                if (unit == 0) {
                    danwei = "sqft";
                } else {
                    danwei = mContext.getString(R.string.string_square_meter);
                }
                // The area is 0 when the total was "--", so such rows print "--" rather than a
                // zero area with a unit.
                if (area > 0) {
                    ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(getDoubleArea(area) + danwei);
                } else {
                    ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText("--");
                }
                ((RecommendListViewHolder) holder).tvRecommendItemAddress.setText(dataBean.getAreaName() + " " + dataBean.getAddress());
            } else if (language.contains("cn")) {
                // In the Chinese branch, unit 0 uses the square-foot string and other units the
                // square-metre string. The address starts with getAreaChinese() before the area
                // name and street address.
                String danwei = "";
                if (unit == 0) {
                    danwei = mContext.getString(R.string.string_square_foot);
                } else {
                    danwei = mContext.getString(R.string.string_square_meter);
                }
                // Needs a total area other than "0" and a nonzero build year, or else prints "--
                // --". A total of "--" passes this check and prints getDoubleArea(0).
                if (!dataBean.getTotalArea().equalsIgnoreCase("0") && dataBean.getYearBuilt()!=0) {
                    int year = dataBean.getYearBuilt();
                    // Build years more than ten past getYear() print "--" instead of the year. If
                    // getYear() gives Y, then Y+10 still prints and Y+11 prints "--".
                    if (year == 0 || year > getYear() + 10) {
                        ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(getDoubleArea(area) + danwei + " --");
                    } else {
                        ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(getDoubleArea(area) + danwei + " " + dataBean.getYearBuilt() + mContext.getString(R.string.string_build));
                    }

                } else {
                    ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText("-- --");
                }
                ((RecommendListViewHolder) holder).tvRecommendItemAddress.setText(dataBean.getAreaChinese() + " " + dataBean.getAreaName() + " " + dataBean.getAddress());

            }

            // A listing date string of "0" shows the today text and the new-house label in every
            // language. It can therefore show the label even when the English or Korean calDay
            // check above did not.
            if (dataBean.getListDateString().equalsIgnoreCase("0")) {
                ((RecommendListViewHolder) holder).tv_new_house.setVisibility(View.VISIBLE);
                ((RecommendListViewHolder) holder).tvRecommendItemUpdateTime.setText(mContext.getString(R.string.string_today));
            } else {
                ((RecommendListViewHolder) holder).tvRecommendItemUpdateTime.setText(dataBean.getListDateString());
            }
            ((RecommendListViewHolder) holder).tvRecommendItemDes.setText(mContext.getString(R.string.string_courtesy) + " " + dataBean.getListFirmName());

            ((RecommendListViewHolder) holder).ll_item.setOnClickListener(view -> {
                // When isFastDoubleClick reports a repeat, the tap is dropped before anything is
                // recorded or opened.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // History is written before the detail screen starts, under SECOND_HOUSE with the
                // id as a string. The same string goes to the detail screen as the "id" extra.
                PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.SECOND_HOUSE, dataBean.getId() + "");
                mContext.startActivity(new Intent(mContext, SecondHouseDetailActivity.class).putExtra("id", dataBean.getId() + ""));
            });
        }

        // Grid cards repeat the list logic, adding a tag label and dropping the adverts. For
        // English and Korean they also move the listing date into the area line.
        if (holder instanceof RecommendGridItemViewHolder) {
            SecondeHousseListBean.DataBean dataBean = listData.get(position);
            // tagType 1 shows the latest-listing text and 2 the latest-preference text. 0 hides
            // the tag.
            int tagType = dataBean.getTagType();
//            0 无特殊新
//            1 最新挂牌
//            2 最新偏好
            if(tagType!=0){
                ((RecommendGridItemViewHolder)holder).tv_tag.setVisibility(View.VISIBLE);
                if(tagType == 1){
                    ((RecommendGridItemViewHolder)holder).tv_tag.setText(mContext.getString(R.string.string_latest_hanger));
                } else if(tagType==2){
                    ((RecommendGridItemViewHolder)holder).tv_tag.setText(mContext.getString(R.string.string_latest_preferences));
                }
            } else {
                ((RecommendGridItemViewHolder)holder).tv_tag.setVisibility(View.GONE);
            }
            // Same VR-over-video priority as list rows, but grid badges keep their inflated size,
            // so no layout params are touched.
            if (dataBean.getHavevr().equalsIgnoreCase("1")) {
                ((RecommendGridItemViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_grid_vr_tag);

                ((RecommendGridItemViewHolder) holder).iv_list_with_video.setVisibility(View.VISIBLE);
            } else {
                if (dataBean.getHavevideo().equalsIgnoreCase("1")) {
                    ((RecommendGridItemViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_list_with_video);
                    ((RecommendGridItemViewHolder) holder).iv_list_with_video.setVisibility(View.VISIBLE);
                } else {
                    ((RecommendGridItemViewHolder) holder).iv_list_with_video.setVisibility(View.GONE);
                }
            }


            Picasso.with(mContext)
                    .load(dataBean.getPic())
                    .transform(transformation)
                    .placeholder(R.mipmap.iv_home_top_place)
                    .error(R.mipmap.iv_home_top_place)
                    .into(((RecommendGridItemViewHolder) holder).ivRecommendItemCover);
            ((RecommendGridItemViewHolder) holder).tvRecommendItemTag.setText(dataBean.getType());
            ((RecommendGridItemViewHolder) holder).tvRecommendItemType.setText(dataBean.getTitle());
            // Same rule as list rows: below 100 shows string_face and hides the thousand and
            // dollar labels.
            if (dataBean.getListPrice() < 100) {
                ((RecommendGridItemViewHolder) holder).tvRecommendItemPrice.setText(mContext.getString(R.string.string_face));
                ((RecommendGridItemViewHolder) holder).tv_thousand.setVisibility(View.GONE);
                ((RecommendGridItemViewHolder) holder).tv_dollar.setVisibility(View.GONE);
            } else {
                ((RecommendGridItemViewHolder) holder).tv_thousand.setVisibility(View.VISIBLE);
                ((RecommendGridItemViewHolder) holder).tv_dollar.setVisibility(View.VISIBLE);
                ((RecommendGridItemViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(dataBean.getListPrice()));
            }
            double area = dataBean.getTotalArea().equals("--") ? 0 : getTotalArea(unit, dataBean.getTotalArea());
            // English and Korean cards append two spaces and the listing date string to the area
            // text, or to "--" when the area is 0, and hide the separate update-time view.
            if (language.contains("en") || language.contains("kr")) {
                String danwei = "";
                if (unit == 0) {
                    danwei = "sqft";
                } else {
                    danwei = mContext.getString(R.string.string_square_meter);
                }
                if (area > 0) {
                    ((RecommendGridItemViewHolder) holder).tvRecommendItemAreaDate.setText(getDoubleArea(area) + danwei + "  " + dataBean.getListDateString());
                } else {
                    ((RecommendGridItemViewHolder) holder).tvRecommendItemAreaDate.setText("--" + "  " + dataBean.getListDateString());
                }

                ((RecommendGridItemViewHolder) holder).tvRecommendItemAddress.setText(dataBean.getAreaName() + " " + dataBean.getAddress());

                ((RecommendGridItemViewHolder) holder).tvRecommendItemUpdateTime.setVisibility(View.GONE);
            } else if (language.contains("cn")) {
                String danwei = "";
                if (unit == 0) {
                    danwei = mContext.getString(R.string.string_square_foot);
                } else {
                    danwei = mContext.getString(R.string.string_square_meter);
                }
                // Same total-area and build-year rules as the Chinese list branch, including "--"
                // for years more than ten past getYear().
                if (!dataBean.getTotalArea().equalsIgnoreCase("0") && dataBean.getYearBuilt()!=0) {
                    int year = dataBean.getYearBuilt();
                    if (year == 0 || year > getYear() + 10) {
                        ((RecommendGridItemViewHolder) holder).tvRecommendItemAreaDate.setText(getDoubleArea(area) + danwei + " --");
                    } else {
                        ((RecommendGridItemViewHolder) holder).tvRecommendItemAreaDate.setText(getDoubleArea(area) + danwei + " " + dataBean.getYearBuilt() + mContext.getString(R.string.string_build));
                    }

                } else {
                    ((RecommendGridItemViewHolder) holder).tvRecommendItemAreaDate.setText("-- --");
                }
                ((RecommendGridItemViewHolder) holder).tvRecommendItemAddress.setText(dataBean.getAreaChinese() + " " + dataBean.getAreaName() + " " + dataBean.getAddress());

                // Chinese cards use the update-time view, showing the today text when the listing
                // date string is "0".
                if (dataBean.getListDateString().equalsIgnoreCase("0")) {
                    ((RecommendGridItemViewHolder) holder).tvRecommendItemUpdateTime.setText(mContext.getString(R.string.string_today));
                } else {
                    ((RecommendGridItemViewHolder) holder).tvRecommendItemUpdateTime.setText(dataBean.getListDateString());
                }

            }
            ((RecommendGridItemViewHolder) holder).tvRecommendItemDes.setText(mContext.getString(R.string.string_courtesy) + " " + dataBean.getListFirmName());

            ((RecommendGridItemViewHolder) holder).card_view.setOnClickListener(view -> {
                // Same double-tap guard, history record and detail launch as list rows, bound to
                // the card view.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.SECOND_HOUSE, dataBean.getId() + "");
                mContext.startActivity(new Intent(mContext, SecondHouseDetailActivity.class).putExtra("id", dataBean.getId() + ""));
            });
        }

    }


}
