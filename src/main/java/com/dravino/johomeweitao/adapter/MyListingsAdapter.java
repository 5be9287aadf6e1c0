/*
 * Shows the user's own house listings as rows in a RecyclerView: each bind fills a
 * RecommendListViewHolder from a MyListingsBean.DataBean. It sets the cover image, a VR or video
 * badge, the price, and the area, date and address text. Which text is shown depends on the saved
 * "currentCity" value and the inherited language field. A tap records a browsing-history entry and
 * then opens a detail screen chosen by the same city value. The badge's layout params are saved
 * when each holder is created, and video rows use that copy to undo the changes a VR row makes to
 * the shared params object.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.MyListingsBean;
import com.dravino.johomeweitao.home.SecondHouseDetailActivity;
import com.dravino.johomeweitao.home.TorSecondHouseDetailActivity;
import com.dravino.johomeweitao.utils.CheckDoubleClick;
import com.dravino.johomeweitao.utils.PritarenAddHistoryUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.viewholder.RecommendListViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;

public class MyListingsAdapter extends BaseListAdapter<MyListingsBean.DataBean>{
    // Badge layout params as inflated, put back on video-only rows.
    ViewGroup.MarginLayoutParams videoTagParams;

    public MyListingsAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        // No layout id is supplied here; onCreateViewHolder below inflates
        // item_recommend_house_list itself.
        return 0;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecommendListViewHolder holder = new RecommendListViewHolder(layoutInflater.inflate(R.layout.item_recommend_house_list, parent, false));
        // Copies the badge's params into a new object, so later in-place edits to the view's own
        // params on VR rows leave this saved width and margins unchanged; each new holder
        // overwrites the field with values from the same layout.
        videoTagParams = new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) holder.iv_list_with_video.getLayoutParams());
        return holder;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder superHolder, int position) {

        if (superHolder instanceof RecommendListViewHolder) {
            // Read again on every bind. Only "1" and "2" are handled below; any other value skips
            // both branches, so the area, address and date views keep whatever a recycled holder
            // showed before.
            String currentCity = SharePreferenceUtils.getKeyString(mContext, "currentCity");

            final MyListingsBean.DataBean houseBean = listData.get(position);
            // An empty picture URL cancels any pending Picasso load for this recycled view first,
            // so an earlier request cannot finish later and replace the placeholder.
            if (!houseBean.getPic().isEmpty()) {
                Picasso.with(mContext).load(houseBean.getPic()).transform(transformation)
                        .placeholder(R.mipmap.iv_home_top_place)
                        .error(R.mipmap.iv_home_top_place)
                        .into(((RecommendListViewHolder) superHolder).ivRecommendItemCover);
            } else {
                Picasso.with(mContext).cancelRequest(((RecommendListViewHolder) superHolder).ivRecommendItemCover);
                ((RecommendListViewHolder) superHolder).ivRecommendItemCover.setImageResource(R.mipmap.iv_home_top_place);
            }
            ((RecommendListViewHolder) superHolder).tvTag.setText(houseBean.getType());
            ((RecommendListViewHolder) superHolder).tvRecommendItemTag.setText(houseBean.getType());
            ((RecommendListViewHolder) superHolder).tvRecommendItemType.setText(houseBean.getTitle());
// vr
            if (houseBean.getHavevr().equalsIgnoreCase("1")) {
                // VR is checked before video, so a row with both flags set to "1" gets the VR
                // badge; this edits the view's current params object in place, with width
                // wrap_content and a 10-pixel bottom margin.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ((RecommendListViewHolder) superHolder).iv_list_with_video.getLayoutParams();
                layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                layoutParams.setMargins(0, 0, 0, 10);
                ((RecommendListViewHolder) superHolder).iv_list_with_video.setLayoutParams(layoutParams);

                // Exact match on "en" or "kr" picks the grid VR image; any other language gets the
                // list VR image. The area branch below uses contains instead.
                if (language.equalsIgnoreCase("en") || language.equalsIgnoreCase("kr")) {
                    ((RecommendListViewHolder) superHolder).iv_list_with_video.setImageResource(R.mipmap.iv_grid_vr_tag);
                } else {
                    ((RecommendListViewHolder) superHolder).iv_list_with_video.setImageResource(R.mipmap.iv_list_vr_tag);
                }
                ((RecommendListViewHolder) superHolder).iv_list_with_video.setVisibility(View.VISIBLE);
            } else if (houseBean.getHavevideo().equalsIgnoreCase("1")) {
                // Puts back the width and margins saved in videoTagParams, because this holder may
                // last have shown a VR row whose params were changed in place.
                RelativeLayout.LayoutParams videoParams = (RelativeLayout.LayoutParams) ((RecommendListViewHolder) superHolder).iv_list_with_video.getLayoutParams();
                videoParams.width = videoTagParams.width;
                videoParams.setMargins(videoTagParams.leftMargin, videoTagParams.topMargin, videoTagParams.rightMargin, videoTagParams.bottomMargin);
                ((RecommendListViewHolder) superHolder).iv_list_with_video.setLayoutParams(videoParams);
                ((RecommendListViewHolder) superHolder).iv_list_with_video.setImageResource(R.mipmap.iv_list_with_video);
                ((RecommendListViewHolder) superHolder).iv_list_with_video.setVisibility(View.VISIBLE);
            } else {
                ((RecommendListViewHolder) superHolder).iv_list_with_video.setVisibility(View.GONE);
            }

//            价格低于100时显示面议文字
            if (houseBean.getListPrice() < 100) {
                ((RecommendListViewHolder) superHolder).tvRecommendItemPrice.setText(mContext.getString(R.string.string_face));
                ((RecommendListViewHolder) superHolder).tv_thousand.setVisibility(View.GONE);
                ((RecommendListViewHolder) superHolder).tv_dollar.setVisibility(View.GONE);
            } else {
                ((RecommendListViewHolder) superHolder).tvRecommendItemPrice.setText(getDoublePrice(houseBean.getListPrice()));
                ((RecommendListViewHolder) superHolder).tv_thousand.setVisibility(View.VISIBLE);
                ((RecommendListViewHolder) superHolder).tv_dollar.setVisibility(View.VISIBLE);
            }
            // City "1" shows area, year built, listing date and firm; city "2" below shows the
            // listing age in days instead.
            if (currentCity.equalsIgnoreCase("1")) {
                // getTotalArea converts the raw area string using the unit field; unit 0 is
                // labelled as square feet, any other value as square metres.
                double area = getTotalArea(unit, houseBean.getTotalArea());
                String unitArea = null;
                // Only languages containing "en"/"kr" or "cn" set the area and address text; any
                // other language leaves them as they were.
                if (language.contains("en") || language.contains("kr")) {
                    unitArea = unit == 0 ? "sqft" : mContext.getString(R.string.string_square_meter);
                    // A converted area of 0 or less prints "--" instead of a number with a unit.
                    if (area > 0) {
                        ((RecommendListViewHolder) superHolder).tvRecommendItemAreaDate.setText(getDoubleArea(area)
                                + unitArea);
                    } else {
                        ((RecommendListViewHolder) superHolder).tvRecommendItemAreaDate.setText("--");
                    }
                    ((RecommendListViewHolder) superHolder).tvRecommendItemAddress.setText(houseBean.getAreaName() + " " + houseBean.getAddress());
                } else if (language.contains("cn")) {
                    unitArea = unit == 0 ? mContext.getString(R.string.string_square_foot) : mContext.getString(R.string.string_square_meter);
                    // The test is on the raw string, so only exactly "0" counts as no area here; a
                    // zero year built also gives "-- --".
                    if (houseBean.getTotalArea().equalsIgnoreCase("0")
                            || houseBean.getYearBuilt() == 0
                    ) {
                        ((RecommendListViewHolder) superHolder).tvRecommendItemAreaDate.setText("-- --");
                    } else {
                        // A year built more than ten years past getYear() is treated as unknown,
                        // so the area is shown followed by "--".
                        if (houseBean.getYearBuilt() == 0 || houseBean.getYearBuilt() > getYear() + 10) {
                            ((RecommendListViewHolder) superHolder).tvRecommendItemAreaDate.setText(getDoubleArea(area) + unitArea + " " + "--");
                        } else {
                            ((RecommendListViewHolder) superHolder).tvRecommendItemAreaDate.setText(getDoubleArea(area) + unitArea + " " + houseBean.getYearBuilt() + mContext.getString(R.string.string_build));
                        }

                    }
                    ((RecommendListViewHolder) superHolder).tvRecommendItemAddress.setText(houseBean.getAreaChinese() + " " + houseBean.getAreaName() + " " + houseBean.getAddress());
                }
                ((RecommendListViewHolder) superHolder).tvRecommendItemUpdateTime.setText(houseBean.getListDateString());
                ((RecommendListViewHolder) superHolder).tvRecommendItemDes.setText(mContext.getString(R.string.string_courtesy)+" "+houseBean.getListFirmName());
            } else if (currentCity.equalsIgnoreCase("2")) {
                if (language.contains("en") || language.contains("kr")) {
                    // In this city the list-date string holds a day count: "0" shows the "today"
                    // text and the new-house badge; any other value shows that many days.
                    if (houseBean.getListDateString().equalsIgnoreCase("0")) {
                        ((RecommendListViewHolder) superHolder).tv_new_house.setVisibility(View.VISIBLE);
                        ((RecommendListViewHolder) superHolder).tvRecommendItemAreaDate.setText("List " + mContext.getString(R.string.string_today));
                    } else {
                        ((RecommendListViewHolder) superHolder).tv_new_house.setVisibility(View.GONE);
                        ((RecommendListViewHolder) superHolder).tvRecommendItemAreaDate.setText("List " + houseBean.getListDateString() + " " + mContext.getString(R.string.string_day));
                    }
                    ((RecommendListViewHolder) superHolder).tvRecommendItemAddress.setText(houseBean.getAreaName() + " " + houseBean.getAddress());
                } else if (language.contains("cn")) {
                    // Only the en/kr branch sets the new-house badge's visibility.
                    if (houseBean.getListDateString().equalsIgnoreCase("0")) {
                        ((RecommendListViewHolder) superHolder).tvRecommendItemAreaDate.setText(mContext.getString(R.string.string_listing_time) + mContext.getString(R.string.string_today));
                    } else {
                        ((RecommendListViewHolder) superHolder).tvRecommendItemAreaDate.setText(mContext.getString(R.string.string_listing_time) + houseBean.getListDateString() + mContext.getString(R.string.string_day));
                    }
                    ((RecommendListViewHolder) superHolder).tvRecommendItemAddress.setText(houseBean.getAreaChinese() + " " + houseBean.getAreaName() + " " + houseBean.getAddress());
                }
                ((RecommendListViewHolder) superHolder).tvRecommendItemUpdateTime.setText(houseBean.getListDateString());
                ((RecommendListViewHolder) superHolder).tvRecommendItemUpdateTime.setVisibility(View.GONE);
                ((RecommendListViewHolder) superHolder).tvRecommendItemDes.setText(mContext.getString(R.string.string_courtesy)+" "+houseBean.getListFirmName());
            }

            ((RecommendListViewHolder) superHolder).ll_item.setOnClickListener(v -> {
                // A tap that CheckDoubleClick reports as a fast double click is dropped before any
                // history is recorded.
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                //记录浏览历史
                PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.SECOND_HOUSE, houseBean.getId() + "");
                // currentCity is the value read at bind time. For a city other than "1" or "2",
                // the history entry is still added but no screen opens.
                if (currentCity.equalsIgnoreCase("1")) {
                    mContext.startActivity(new Intent(mContext, SecondHouseDetailActivity.class)
                            .putExtra("id", houseBean.getId()+""));
                } else if (currentCity.equalsIgnoreCase("2")) {
                    // Both detail screens receive the listing id as a String under the "id" extra.
                    mContext.startActivity(new Intent(mContext, TorSecondHouseDetailActivity.class).putExtra("id", houseBean.getId()+""));
                }
            });
        }
    }
}
