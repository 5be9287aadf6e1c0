/*
 * Binds recommended-house beans either to list rows or to grid cells. The constructor's type fixes
 * which one, and the RecyclerView viewType is ignored. Each bind reads the "currentCity"
 * preference: "1" and "2" select different area, date, status and price-colour logic, while the
 * inherited language string selects English/Korean or Chinese wording. The field videoTagParams is
 * filled when a list holder is created and read when a list row is bound. Only list rows get
 * fixed-position banners and a click handler that records history and opens a detail screen, in
 * some cases after login and email checks.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.activity.BindEmailActivity;
import com.dravino.johomeweitao.activity.WebViewActivity;
import com.dravino.johomeweitao.bean.SecondeHousseListBean;
import com.dravino.johomeweitao.home.SecondHouseDetailActivity;
import com.dravino.johomeweitao.home.TorSecondHouseDetailActivity;
import com.dravino.johomeweitao.utils.PritarenAddHistoryUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.XStringUtils;
import com.dravino.johomeweitao.viewholder.EmptyViewHolder;
import com.dravino.johomeweitao.viewholder.RecommendGridItemViewHolder;
import com.dravino.johomeweitao.viewholder.RecommendListViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Relies on members not declared here, so inherited: mContext, layoutInflater, listData, language,
 * unit, isLogin and isEmail, plus the helpers getDoublePrice, getTotalArea, getDoubleArea,
 * getYear, compareDate and toLoginActivity. Holders are recycled, so most visibility, colour and
 * layout changes below have an opposite branch that sets them back.
 */
public class RecommendHouseListAdapter extends BaseListAdapter<SecondeHousseListBean.DataBean> {

    /**
     * 1 makes list rows, 2 makes grid cells, and any other value makes empty placeholder rows that
     * onBindItemHolder leaves untouched.
     */
    int type;
    // Badge layout params as inflated, put back on video-only rows.
    ViewGroup.MarginLayoutParams videoTagParams;

    /**
     * The type cannot change later, so one adapter instance produces only one kind of holder.
     */
    public RecommendHouseListAdapter(Context mContext, int type) {
        super(mContext);
        this.type = type;
    }

    /**
     * Returns 0 because onCreateViewHolder inflates its own layouts, chosen by type rather than by
     * a single layout id.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Holder choice depends only on the constructor's type, never on viewType, so every row in
        // this adapter has the same holder class.
        if (type == 1) {
            RecommendListViewHolder holder = new RecommendListViewHolder(layoutInflater.inflate(R.layout.item_recommend_house_list, parent, false));
            // A copy is taken because binding a VR row changes the badge's live params object in
            // place. Later video rows need the untouched width and margins. Each new list holder
            // overwrites this field, but each is inflated from the same layout. The cast needs the
            // badge's parent to supply margin params, and the RelativeLayout params used in
            // binding are such params.
            videoTagParams = new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) holder.iv_list_with_video.getLayoutParams());
            return holder;
        } else if (type == 2) {
            return new RecommendGridItemViewHolder(layoutInflater.inflate(R.layout.item_recommend_house_grid, parent, false));
        } else {
            // Empty holders match neither instanceof check in onBindItemHolder, so nothing is
            // bound to them.
            return new EmptyViewHolder(layoutInflater.inflate(R.layout.layout_empty_item, parent, false));
        }
    }


    /**
     * Holder class picks the branch. The city value, then the language, picks the texts. Every
     * branch reads the bean at position from listData, so position must be within the list.
     */
    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // Read again on every bind, so a city change shows on the next rebind. A value other than
        // "1" or "2" sets only the fields that do not depend on the city.
        String house_type = SharePreferenceUtils.getKeyString(mContext, "currentCity");
        if (holder instanceof RecommendGridItemViewHolder) {
            SecondeHousseListBean.DataBean dataBean = listData.get(position);
            // Tag type 0 hides the tag. Type 1 and type 2 pick their labels. Any other
            // non-zero value shows the tag with its previous text.
            int tagtype = dataBean.getTagType();

            if (tagtype != 0) {
                ((RecommendGridItemViewHolder) holder).tv_tag.setVisibility(View.VISIBLE);
                if (tagtype == 1) {
                    ((RecommendGridItemViewHolder) holder).tv_tag.setText(mContext.getString(R.string.string_latest_hanger));
                } else if (tagtype == 2) {
                    ((RecommendGridItemViewHolder) holder).tv_tag.setText(mContext.getString(R.string.string_latest_preferences));
                }
            } else {
                ((RecommendGridItemViewHolder) holder).tv_tag.setVisibility(View.GONE);
            }

                if (dataBean.getHavevideo().equalsIgnoreCase("1")) {
                    ((RecommendGridItemViewHolder) holder).iv_list_with_video.setVisibility(View.VISIBLE);
                }

            // Placeholder and error use the same image, so a slow load and a failed load look the
            // same.
            Picasso.with(mContext).load(dataBean.getPic()).placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place)
                    .into(((RecommendGridItemViewHolder) holder).ivRecommendItemCover);
            ((RecommendGridItemViewHolder) holder).tvRecommendItemTag.setText(dataBean.getType());
            ((RecommendGridItemViewHolder) holder).tvRecommendItemType.setText(dataBean.getTitle());
            // When both flags are "1", VR wins over video. The VR or video image is set, and rows
            // with neither flag hide the icon.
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
            // Example: a list price of 50 shows the string_face text with the currency and
            // thousand labels hidden. A price of 850 shows getDoublePrice(850) with both labels
            // visible.
            if (dataBean.getListPrice() < 100) {
                ((RecommendGridItemViewHolder) holder).tvRecommendItemPrice.setText(mContext.getString(R.string.string_face));
                ((RecommendGridItemViewHolder) holder).tv_thousand.setVisibility(View.GONE);
                ((RecommendGridItemViewHolder) holder).tv_dollar.setVisibility(View.GONE);
            } else {
                ((RecommendGridItemViewHolder) holder).tv_thousand.setVisibility(View.VISIBLE);
                ((RecommendGridItemViewHolder) holder).tv_dollar.setVisibility(View.VISIBLE);
                ((RecommendGridItemViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(dataBean.getListPrice()));
            }

            // City "1" shows area, date or build year. It hides the update-time text and never
            // touches the sold badge or price colours.
            if (house_type.equalsIgnoreCase("1")) {
                // The bean gives "--" for an empty total area, never "", so this always holds and the
                // address is set; "--" counts as area 0, which the area text shows as "--".
                if (!dataBean.getTotalArea().isEmpty()) {
                    // Converts the total area with the inherited unit setting. "--" becomes 0 so
                    // that the later checks treat it as unknown.
                    double area = dataBean.getTotalArea().equals("--") ? 0 : getTotalArea(unit, dataBean.getTotalArea());
                    // Matches with contains, so language values that merely include "en", "kr" or
                    // "cn" qualify. A value containing none of them leaves area and address unset.
                    if (language.contains("en") || language.contains("kr")) {
                        String aire_unit = "";
                        // Unit 0 uses the literal "sqft" here, while the Chinese branch uses a
                        // string resource for the same unit.
                        if (unit == 0) {
                            aire_unit = "sqft";
                        } else {
                            aire_unit = mContext.getString(R.string.string_square_meter);
                        }
                        // Example: an area of 1200 with unit 0 gives getDoubleArea(1200) + "sqft",
                        // two spaces, then the listing date string. An area of 0 gives "--" and
                        // the date.
                        if (area > 0) {
                            ((RecommendGridItemViewHolder) holder).tvRecommendItemAreaDate.setText(getDoubleArea(area) + aire_unit + "  " + dataBean.getListDateString());
                        } else {
                            ((RecommendGridItemViewHolder) holder).tvRecommendItemAreaDate.setText("--" + "  " + dataBean.getListDateString());
                        }
                        ((RecommendGridItemViewHolder) holder).tvRecommendItemAddress.setText(dataBean.getAreaName() + " " + dataBean.getAddress());
                    } else if (language.contains("cn")) {
                        // The Chinese branch shows build year instead of listing date, and its
                        // address adds the Chinese area name first.
                        String aire_unit = "";
                        if (unit == 0) {
                            aire_unit = mContext.getString(R.string.string_square_foot);
                        } else {
                            aire_unit = mContext.getString(R.string.string_square_meter);
                        }
                        ((RecommendGridItemViewHolder) holder).tvRecommendItemAddress.setText(dataBean.getAreaChinese() + " " + dataBean.getAreaName() + " " + dataBean.getAddress());
                        // An empty or "0" total area, or a build year of 0, blanks both halves,
                        // area and year, as "-- --".
                        if (dataBean.getTotalArea().equals("--") || dataBean.getTotalArea().equalsIgnoreCase("0") || dataBean.getYearBuilt() == 0) {
                            ((RecommendGridItemViewHolder) holder).tvRecommendItemAreaDate.setText("-- " + "--");
                        } else {
                            int yearBuilt = dataBean.getYearBuilt();
                            // A build year more than 10 beyond getYear() is shown as " --" after
                            // the area instead of as a year.
                            if (yearBuilt == 0 || yearBuilt > getYear() + 10) {
                                ((RecommendGridItemViewHolder) holder).tvRecommendItemAreaDate.setText(getDoubleArea(area) + aire_unit + " --");
                            } else {
                                ((RecommendGridItemViewHolder) holder).tvRecommendItemAreaDate.setText(getDoubleArea(area) + aire_unit + " " + dataBean.getYearBuilt() + mContext.getString(R.string.string_build));
                            }
                        }
                    }
                }
                ((RecommendGridItemViewHolder) holder).tvRecommendItemUpdateTime.setVisibility(View.GONE);
                ((RecommendGridItemViewHolder) holder).tvRecommendItemDes.setText(mContext.getString(R.string.string_courtesy) + " " + dataBean.getListFirmName());
            } else if (house_type.equalsIgnoreCase("2")) {
                // City "2" treats the listing date string as a count: "0" shows the today label,
                // and any other value goes between the "List" prefix and the day label.
                if (language.contains("en") || language.contains("kr")) {
                    ((RecommendGridItemViewHolder) holder).tvRecommendItemAddress.setText(dataBean.getAreaName() + " " + dataBean.getAddress());
                    if (dataBean.getListDateString().equalsIgnoreCase("0")) {
                        ((RecommendGridItemViewHolder) holder).tvRecommendItemAreaDate.setText("List " + mContext.getString(R.string.string_today));
                    } else {
                        ((RecommendGridItemViewHolder) holder).tvRecommendItemAreaDate.setText("List " + dataBean.getListDateString() + " " + mContext.getString(R.string.string_day));
                    }
                } else if (language.contains("cn")) {
                    if (dataBean.getListDateString().equalsIgnoreCase("0")) {
                        ((RecommendGridItemViewHolder) holder).tvRecommendItemAreaDate.setText(mContext.getString(R.string.string_listing_time) + mContext.getString(R.string.string_today));
                    } else {
                        ((RecommendGridItemViewHolder) holder).tvRecommendItemAreaDate.setText(mContext.getString(R.string.string_listing_time) + dataBean.getListDateString() + mContext.getString(R.string.string_day));
                    }
                    ((RecommendGridItemViewHolder) holder).tvRecommendItemAddress.setText(dataBean.getAreaChinese() + " " + dataBean.getAreaName() + " " + dataBean.getAddress());
                }
                ((RecommendGridItemViewHolder) holder).tvRecommendItemUpdateTime.setText(dataBean.getListDateString());
                ((RecommendGridItemViewHolder) holder).tvRecommendItemUpdateTime.setVisibility(View.GONE);
                ((RecommendGridItemViewHolder) holder).tvRecommendItemDes.setText(mContext.getString(R.string.string_courtesy) + " " + dataBean.getListFirmName());

                // Status "U" rows show the badge on a red background, make view1 visible and grey
                // out all three price texts.
                if (house_type.equalsIgnoreCase("2")&&dataBean.getStatus().equalsIgnoreCase("U")) {
                    ((RecommendGridItemViewHolder) holder).tv_new_house.setVisibility(View.VISIBLE);
                    ((RecommendGridItemViewHolder) holder).tv_new_house.setBackgroundColor(mContext.getResources().getColor(R.color.color_FE4757));
                    ((RecommendGridItemViewHolder) holder).view1.setVisibility(View.VISIBLE);
                    ((RecommendGridItemViewHolder) holder).tv_dollar.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    ((RecommendGridItemViewHolder) holder).tv_thousand.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    ((RecommendGridItemViewHolder) holder).tvRecommendItemPrice.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    // A sold price of 0 together with the placeholder sold date means the listing
                    // ended without a sale. The row then shows the listing date, the end-sale
                    // label and the list price. Otherwise it shows the sold date, the sold label
                    // and the sold price. Both dates keep only the part before the first space.
                    if (dataBean.getSoldPrice()==0&&dataBean.getSoldDate().split(" ")[0].equalsIgnoreCase("1900-01-01")) {
                        ((RecommendGridItemViewHolder) holder).tvRecommendItemAreaDate.setText(String.format("%s%s",mContext.getString(R.string.string_listing_time),dataBean.getListDate().split(" ")[0]));
                        ((RecommendGridItemViewHolder) holder).tv_new_house.setText(R.string.string_end_sale);
                        ((RecommendGridItemViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(dataBean.getListPrice()));
                    } else {
                        ((RecommendGridItemViewHolder) holder).tvRecommendItemAreaDate.setText(String.format("%s%s",mContext.getString(R.string.string_sold_date),dataBean.getSoldDate().split(" ")[0]));
                        ((RecommendGridItemViewHolder) holder).tv_new_house.setText(mContext.getString(R.string.string_sold));
                        ((RecommendGridItemViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(dataBean.getSoldPrice()));
                    }

                    ViewTreeObserver vto= ((RecommendGridItemViewHolder) holder).ll_right.getViewTreeObserver();   //使用ViewTreeObserver来动态设置view1的宽度
                    // The listener is added again on each bind of a "U" row. Since it removes
                    // itself on its first call, each bind causes a single width update after the
                    // next layout pass.
                    vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            ((RecommendGridItemViewHolder) holder).ll_right.getViewTreeObserver().removeOnGlobalLayoutListener(this);  //一定要移除监听事件不然这个是开发者选项里的View就会一直执行这个方法
                            ViewGroup.LayoutParams para = ((RecommendGridItemViewHolder) holder).view1.getLayoutParams();
                            // ll_right has a real width only after layout, which is why this runs
                            // in the callback and not during binding.
                            para.width = ((RecommendGridItemViewHolder) holder).ll_right.getWidth();
                            ((RecommendGridItemViewHolder) holder).view1.setLayoutParams(para);
                        }
                    });

                }else {
                    // Undoes the "U" styling: zero width, badge and view1 hidden, normal price
                    // colours. Without this, a recycled holder that last showed a "U" row would
                    // keep the grey price and badge.
                    ViewGroup.LayoutParams para =((RecommendGridItemViewHolder) holder).view1.getLayoutParams();
                    para.width = 0;
                    ((RecommendGridItemViewHolder) holder).view1.setLayoutParams(para);
                    ((RecommendGridItemViewHolder) holder).tv_new_house.setVisibility(View.GONE);
                    ((RecommendGridItemViewHolder) holder).view1.setVisibility(View.GONE);
                    ((RecommendGridItemViewHolder) holder).tv_dollar.setTextColor(mContext.getResources().getColor(R.color.color_ff7700));
                    ((RecommendGridItemViewHolder) holder).tv_thousand.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                    ((RecommendGridItemViewHolder) holder).tvRecommendItemPrice.setTextColor(mContext.getResources().getColor(R.color.color_ff7700));
                }

            }
        }
        // List rows take the same price and city logic as grid cells. They add banners, a VR badge
        // layout, a new-listing badge and a click handler.
        if (holder instanceof RecommendListViewHolder) {
            SecondeHousseListBean.DataBean dataBean = listData.get(position);

            Picasso.with(mContext).load(dataBean.getPic()).placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place)
                    .into(((RecommendListViewHolder) holder).ivRecommendItemCover);

            // Today's date, formatted as year-month-day, is the first argument to each compareDate
            // banner check.
            SimpleDateFormat dateFormat=new SimpleDateFormat("yyyy-MM-dd");
            String  today=dateFormat.format(new Date(System.currentTimeMillis()));
            ((RecommendListViewHolder) holder).iv_adver.setVisibility(View.GONE);
            // Banners appear only for city "1", at adapter positions 4, 9 and 14. Each one also
            // needs compareDate to accept today against its own fixed cutoff. The banner is hidden
            // just above, so rows at other positions never keep one from a recycled holder.
            if (house_type.equalsIgnoreCase("1")){
                if (position==4){
                    // Only the position 4 banner gets a click listener. It opens WebViewActivity
                    // with the extra type "12".
                    if (compareDate(today,"2021-06-25")) {
                        ((RecommendListViewHolder) holder).iv_adver.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(R.mipmap.iv_home_recommend_adver).into(((RecommendListViewHolder) holder).iv_adver);
                        ((RecommendListViewHolder) holder).iv_adver.setOnClickListener(view ->
                                mContext.startActivity(new Intent(mContext, WebViewActivity.class).putExtra("type", "12")));
                    }
                }
                // The position 9 banner is loaded with Glide and gets no click listener.
                if (position==9){
                    if (compareDate(today,"2021-10-10")) {
                        ((RecommendListViewHolder) holder).iv_adver.setVisibility(View.VISIBLE);
                        Glide.with(mContext).load(R.drawable.iv_van_2021_10_10).into(((RecommendListViewHolder) holder).iv_adver);
                    }
                }
            // This check sits inside the city "1" block because of where the closing braces fall,
            // not where the indentation suggests.
            if (position==14){
                if (compareDate(today,"2021-08-15")) {
                    ((RecommendListViewHolder) holder).iv_adver.setVisibility(View.VISIBLE);
                    Glide.with(mContext).load(R.mipmap.iv_van_2021_08_15).into(((RecommendListViewHolder) holder).iv_adver);
                }
            }}

            ((RecommendListViewHolder) holder).tvTag.setText(dataBean.getType());
            ((RecommendListViewHolder) holder).tvRecommendItemTag.setText(dataBean.getType());
            ((RecommendListViewHolder) holder).tvRecommendItemType.setText(dataBean.getTitle());
            // VR wins over video, as in the grid. VR rows change the badge's shared params object,
            // so the video branch below must put width and margins back.
            if (dataBean.getHavevr().equalsIgnoreCase("1")) {
                RelativeLayout.LayoutParams para = (RelativeLayout.LayoutParams) ((RecommendListViewHolder) holder).iv_list_with_video.getLayoutParams();
                para.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                // setMargins takes pixels, so this is a 10-pixel bottom margin whatever the screen
                // density.
                para.setMargins(0,0,0,10);
                ((RecommendListViewHolder) holder).iv_list_with_video.setLayoutParams(para);
                // Uses an exact, case-insensitive match, unlike the contains checks elsewhere. A
                // language value such as one that only includes "en" gets the list VR image here.
                if (language.equalsIgnoreCase("en") || language.equalsIgnoreCase("kr")) {
                    ((RecommendListViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_grid_vr_tag);
                } else {
                    ((RecommendListViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_list_vr_tag);
                }
                ((RecommendListViewHolder) holder).iv_list_with_video.setVisibility(View.VISIBLE);
            } else {
                // Restores the width and margins saved in onCreateViewHolder before showing the
                // video icon. A holder that last showed a VR row would otherwise keep the
                // wrap-content width and 10-pixel margin.
                if (dataBean.getHavevideo().equalsIgnoreCase("1")) {
                    RelativeLayout.LayoutParams videoParams = (RelativeLayout.LayoutParams) ((RecommendListViewHolder) holder).iv_list_with_video.getLayoutParams();
                    // videoTagParams is set only when type is 1, which is also the only case that
                    // creates list holders, so it is filled by the time this runs.
                    videoParams.width = videoTagParams.width;
                    videoParams.setMargins(videoTagParams.leftMargin, videoTagParams.topMargin, videoTagParams.rightMargin, videoTagParams.bottomMargin);
                    ((RecommendListViewHolder) holder).iv_list_with_video.setLayoutParams(videoParams);
                    ((RecommendListViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_list_with_video);
                    ((RecommendListViewHolder) holder).iv_list_with_video.setVisibility(View.VISIBLE);
                } else {
                    ((RecommendListViewHolder) holder).iv_list_with_video.setVisibility(View.GONE);
                }
            }
            // Same price rule as the grid: below 100 shows string_face and hides the currency and
            // thousand labels.
            if (dataBean.getListPrice() < 100) {
                ((RecommendListViewHolder) holder).tvRecommendItemPrice.setText(mContext.getString(R.string.string_face));
                ((RecommendListViewHolder) holder).tv_thousand.setVisibility(View.GONE);
                ((RecommendListViewHolder) holder).tv_dollar.setVisibility(View.GONE);
            } else {
                ((RecommendListViewHolder) holder).tv_thousand.setVisibility(View.VISIBLE);
                ((RecommendListViewHolder) holder).tv_dollar.setVisibility(View.VISIBLE);
                ((RecommendListViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(dataBean.getListPrice()));
            }


            // City "1" list rows show the area alone. The build year appears only in Chinese, the
            // new badge only in English/Korean, and the update time shows the listing date string.
            if (house_type.equalsIgnoreCase("1")) {
                if (!dataBean.getTotalArea().isEmpty()) {
                    double area = dataBean.getTotalArea().equals("--") ? 0 : getTotalArea(unit, dataBean.getTotalArea());
                    if (language.contains("en") || language.contains("kr")) {
                        String aire_unit = "";
                        SimpleDateFormat format=new SimpleDateFormat("yyyy-MM-dd");
                        Date date=new Date(System.currentTimeMillis());
                        // XStringUtils.day compares the listing date string with today's formatted
                        // date. A result of 0 turns on the new-listing badge, and any other result
                        // hides it.
                        int day=XStringUtils.day(dataBean.getListDateString(),format.format(date));
                        if (day==0){
                            ((RecommendListViewHolder) holder).tv_new_house.setVisibility(View.VISIBLE);
                        } else {
                            ((RecommendListViewHolder) holder).tv_new_house.setVisibility(View.GONE);
                        }

                            if (unit == 0) {
                                aire_unit = "sqft";
                            } else {
                                aire_unit = mContext.getString(R.string.string_square_meter);
                            }
                            // Unlike grid cells, list rows put no date after the area. An area of
                            // 0 or less shows just "--".
                            if (area > 0) {
                                ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(getDoubleArea(area) + aire_unit );
                            } else {
                                ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText("--" );
                            }

                        ((RecommendListViewHolder) holder).tvRecommendItemAddress.setText(dataBean.getAreaName() + " " + dataBean.getAddress());
                    } else if (language.contains("cn")) {
                        String aire_unit = "";
                        if (unit == 0) {
                            aire_unit = mContext.getString(R.string.string_square_foot);
                        } else {
                            aire_unit = mContext.getString(R.string.string_square_meter);
                        }

                        // An empty or "0" total area, or a build year of 0, blanks both halves,
                        // area and year, as "-- --".
                        if (dataBean.getTotalArea().equals("--") || dataBean.getTotalArea().equalsIgnoreCase("0") || dataBean.getYearBuilt() == 0) {
                            ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText("-- " + "--");
                        } else {
                            int yearBuilt = dataBean.getYearBuilt();
                            // Same rule as the grid: a build year more than 10 beyond getYear()
                            // shows " --".
                            if (yearBuilt == 0 || yearBuilt > getYear() + 10) {
                                ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(getDoubleArea(area) + aire_unit + " --");
                            } else {
                                ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(getDoubleArea(area) + aire_unit + " " + dataBean.getYearBuilt() + mContext.getString(R.string.string_build));
                            }
                        }

                        ((RecommendListViewHolder) holder).tvRecommendItemAddress.setText(dataBean.getAreaChinese() + " " + dataBean.getAreaName() + " " + dataBean.getAddress());
                    }
                }
                ((RecommendListViewHolder) holder).tvRecommendItemUpdateTime.setText(dataBean.getListDateString());
                ((RecommendListViewHolder) holder).tvRecommendItemDes.setText(mContext.getString(R.string.string_courtesy) + " " + dataBean.getListFirmName());
            } else if (house_type.equalsIgnoreCase("2")) {
                // Here the listing date string is a day count. "0" shows the badge and "List" plus
                // the today label; any other value shows "List", the count and the day label.
                if (language.contains("en") || language.contains("kr")) {
                    ((RecommendListViewHolder) holder).tvRecommendItemAddress.setText(dataBean.getAreaName() + " " + dataBean.getAddress());
                    if (dataBean.getListDateString().equalsIgnoreCase("0")) {
                        ((RecommendListViewHolder) holder).tv_new_house.setVisibility(View.VISIBLE);
                        ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText("List  " + mContext.getString(R.string.string_today));
                    } else {
                        ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText("List " + dataBean.getListDateString() + " " + mContext.getString(R.string.string_day));
                    }
                } else if (language.contains("cn")) {
                    // The Chinese branch builds the same text from the listing-time prefix with
                    // String.format and does not touch the badge.
                    if (dataBean.getListDateString().equalsIgnoreCase("0")) {
                        ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(String.format("%s%s",mContext.getString(R.string.string_listing_time),mContext.getString(R.string.string_today)));
                    } else {
                        ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(String.format("%s%s%s",mContext.getString(R.string.string_listing_time),dataBean.getListDateString(),mContext.getString(R.string.string_day)));
                    }
                    ((RecommendListViewHolder) holder).tvRecommendItemAddress.setText(String.format("%s %s %s", dataBean.getAreaChinese(), dataBean.getAreaName(), dataBean.getAddress()));
                }
                ((RecommendListViewHolder) holder).tvRecommendItemUpdateTime.setVisibility(View.GONE);
                ((RecommendListViewHolder) holder).tvRecommendItemDes.setText(mContext.getString(R.string.string_courtesy) + " " + dataBean.getListFirmName());

                // This block runs after the language branches, so for city "2" its badge
                // visibility, text and colours are what the row ends up with.
                if (house_type.equalsIgnoreCase("2")&&dataBean.getStatus().equalsIgnoreCase("U")) {
                    ((RecommendListViewHolder) holder).tv_new_house.setVisibility(View.VISIBLE);
                    ((RecommendListViewHolder) holder).tv_new_house.setBackgroundColor(mContext.getResources().getColor(R.color.color_FE4757));
                    ((RecommendListViewHolder) holder).view1.setVisibility(View.VISIBLE);
                    ((RecommendListViewHolder) holder).tv_dollar.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    ((RecommendListViewHolder) holder).tv_thousand.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    ((RecommendListViewHolder) holder).tvRecommendItemPrice.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                    // Same sold rule as the grid: sold price 0 with the placeholder sold date
                    // shows the listing date, the end-sale label and the list price. Any other
                    // pair shows the sold date, the sold label and the sold price.
                    if (dataBean.getSoldPrice()==0&&dataBean.getSoldDate().split(" ")[0].equalsIgnoreCase("1900-01-01")) {
                        ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(String.format("%s%s",mContext.getString(R.string.string_listing_time),dataBean.getListDate().split(" ")[0]));
                        ((RecommendListViewHolder) holder).tv_new_house.setText(R.string.string_end_sale);
                        ((RecommendListViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(dataBean.getListPrice()));
                    } else {
                        ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(String.format("%s%s",mContext.getString(R.string.string_sold_date),dataBean.getSoldDate().split(" ")[0]));
                        ((RecommendListViewHolder) holder).tv_new_house.setText(mContext.getString(R.string.string_sold));
                        ((RecommendListViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(dataBean.getSoldPrice()));
                    }

                    ViewTreeObserver vto= ((RecommendListViewHolder) holder).ll_price.getViewTreeObserver();   //使用ViewTreeObserver来动态设置view1的宽度
                    vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            ((RecommendListViewHolder) holder).ll_price.getViewTreeObserver().removeOnGlobalLayoutListener(this);  //一定要移除监听事件不然这个是开发者选项里的View就会一直执行这个方法
                            ViewGroup.LayoutParams para = ((RecommendListViewHolder) holder).view1.getLayoutParams();
                            // view1 takes ll_price's measured width here, while grid cells measure
                            // ll_right instead.
                            para.width = ((RecommendListViewHolder) holder).ll_price.getWidth();
                            ((RecommendListViewHolder) holder).view1.setLayoutParams(para);
                        }
                    });

                }else {
                    // Resets the "U" styling so recycled list holders drop the grey price, the
                    // badge and the sized view1.
                    ViewGroup.LayoutParams para =((RecommendListViewHolder) holder).view1.getLayoutParams();
                    para.width = 0;
                    ((RecommendListViewHolder) holder).view1.setLayoutParams(para);
                    ((RecommendListViewHolder) holder).tv_new_house.setVisibility(View.GONE);
                    ((RecommendListViewHolder) holder).view1.setVisibility(View.GONE);
                    ((RecommendListViewHolder) holder).tv_dollar.setTextColor(mContext.getResources().getColor(R.color.color_ff7700));
                    ((RecommendListViewHolder) holder).tv_thousand.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                    ((RecommendListViewHolder) holder).tvRecommendItemPrice.setTextColor(mContext.getResources().getColor(R.color.color_ff7700));
                }
            }
            ((RecommendListViewHolder) holder).swipe_content.setClickable(true);
            ((RecommendListViewHolder) holder).ll_item.setOnClickListener(view -> {
                // The city value is the one read at bind time, not at click time. City "1" records
                // history and opens SecondHouseDetailActivity with the id as a string.
                if (house_type.equalsIgnoreCase("1")) {
                    PritarenAddHistoryUtils.getInstance().AddHistory(mContext,PritarenAddHistoryUtils.SECOND_HOUSE,""+dataBean.getId());
                    Intent intent = new Intent(mContext, SecondHouseDetailActivity.class);
                    intent.putExtra("id", "" + dataBean.getId());
                    mContext.startActivity(intent);
                } else {
                    // For any other city, status "U" listings need a login and a bound email
                    // before the detail screen opens. Other statuses open it directly.
                    if (dataBean.getStatus().equalsIgnoreCase("U")){
                        // Both flags are read from preferences when the row is clicked, so a login
                        // done after binding still counts. The values are stored in the inherited
                        // fields.
                        isLogin = SharePreferenceUtils.getKeyBoolean(mContext, "isLogin");
                        isEmail = SharePreferenceUtils.getKeyBoolean(mContext, "isBindEmail");
                        // A logged-in user without a bound email goes to BindEmailActivity. No
                        // history is recorded and no detail screen opens.
                        if (isLogin) {
                            if (isEmail) {
                                PritarenAddHistoryUtils.getInstance().AddHistory(mContext,PritarenAddHistoryUtils.SECOND_HOUSE,""+dataBean.getId());
                                Intent intent = new Intent(mContext, TorSecondHouseDetailActivity.class);
                                intent.putExtra("id", "" + dataBean.getId());
                                mContext.startActivity(intent);
                            } else {
                                mContext.startActivity(new Intent(mContext, BindEmailActivity.class));
                            }
                        } else {
                            // When not logged in, the inherited toLoginActivity handles the
                            // redirect, and nothing is recorded.
                            toLoginActivity(mContext);
                        }
                    }else {
                        // Non-"U" listings record history first, then open
                        // TorSecondHouseDetailActivity with the id as a string, the same as the
                        // gated path.
                        PritarenAddHistoryUtils.getInstance().AddHistory(mContext,PritarenAddHistoryUtils.SECOND_HOUSE,""+dataBean.getId());
                        Intent intent = new Intent(mContext, TorSecondHouseDetailActivity.class);
                        intent.putExtra("id", "" + dataBean.getId());
                        mContext.startActivity(intent);
                    }

                }
            });
        }
    }

}
