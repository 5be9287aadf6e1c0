/*
 * Binds each listing row of a RecyclerView: cover image, type tag, title, a VR or video badge,
 * price, area or listing-date text, address and a sold or ended badge, and wires the row tap to a
 * detail screen. onCreateViewHolder inflates the row and saves the badge's starting layout params.
 * onBindItemHolder reads the stored city code and the inherited language and unit values to pick
 * among formatting branches, and a final status block restyles the price area. Because holders are
 * recycled, most branches set a view both ways (visible or gone, colour, width) so a reused holder
 * drops the styling of the row it showed before.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.activity.BindEmailActivity;
import com.dravino.johomeweitao.bean.SecondeHousseListBean;
import com.dravino.johomeweitao.home.SecondHouseDetailActivity;
import com.dravino.johomeweitao.home.TorSecondHouseDetailActivity;
import com.dravino.johomeweitao.utils.CheckDoubleClick;
import com.dravino.johomeweitao.utils.PritarenAddHistoryUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.viewholder.RecommendListViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

public class JoTuiHouseListAdapter extends BaseListAdapter<SecondeHousseListBean.DataBean> {
    // Badge layout params as inflated, put back on video-only rows.
    ViewGroup.MarginLayoutParams videoTagParams;

    public JoTuiHouseListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        RecommendListViewHolder holder = new RecommendListViewHolder(layoutInflater.inflate(R.layout.item_recommend_house_list, parent, false));
        // A copy rather than the live object: the VR branch edits the badge's params in place, so
        // holding a reference would lose the original width and margins. Every holder inflates the
        // same layout, so overwriting this for each new holder keeps the same values.
        videoTagParams = new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) holder.iv_list_with_video.getLayoutParams());
        return holder;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // Any other holder type is left unbound.
        if (!(holder instanceof RecommendListViewHolder)) {
            return;
        }
        // Read on every bind. "1" and "2" select the two city formats below and also decide where
        // a tap goes. Any other value sets no area, address or date text, and a tap then does
        // nothing past the double-click check.
        String currentCity = SharePreferenceUtils.getKeyString(mContext, "currentCity");
        SecondeHousseListBean.DataBean dataBean = listData.get(position);
        // One drawable serves as both placeholder and error image, so a row shows it while the
        // cover loads and when the URL fails.
        RequestCreator creator = Picasso.with(mContext)
                .load(dataBean.getPic())
                .transform(transformation)
                .placeholder(R.mipmap.iv_home_top_place)
                .error(R.mipmap.iv_home_top_place);
        creator.into(((RecommendListViewHolder) holder).ivRecommendItemCover);

        dataBean.getCustomType();
        ((RecommendListViewHolder) holder).tvTag.setText(dataBean.getType());//购房类型title
        // INVISIBLE rather than GONE keeps the tag's space, so the row layout does not shift when
        // the type is empty.
        if (dataBean.getType().equalsIgnoreCase("")) {
            ((RecommendListViewHolder) holder).tvRecommendItemTag.setVisibility(View.INVISIBLE);
        } else {
            ((RecommendListViewHolder) holder).tvRecommendItemTag.setVisibility(View.VISIBLE);
        }
        ((RecommendListViewHolder) holder).tvRecommendItemTag.setText(dataBean.getType());
        ((RecommendListViewHolder) holder).tvRecommendItemType.setText(dataBean.getTitle());
        // VR takes priority, so a row with both flags at "1" gets only the VR badge. The badge is
        // sized to its image with a 10px bottom margin.
        if (dataBean.getHavevr().equalsIgnoreCase("1")) {
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ((RecommendListViewHolder) holder).iv_list_with_video.getLayoutParams();
            layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
            layoutParams.setMargins(0, 0, 0, 10);
            ((RecommendListViewHolder) holder).iv_list_with_video.setLayoutParams(layoutParams);
            // English and Korean use the grid VR image; every other language uses the list VR
            // image.
            if (language.equalsIgnoreCase("en") || language.equalsIgnoreCase("kr")) {
                ((RecommendListViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_grid_vr_tag);
            } else {
                ((RecommendListViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_list_vr_tag);
            }
            ((RecommendListViewHolder) holder).iv_list_with_video.setVisibility(View.VISIBLE);
        } else if (dataBean.getHavevideo().equalsIgnoreCase("1")) {
            // Undoes any VR sizing left on a recycled holder by copying back the width and margins
            // saved in onCreateViewHolder.
            RelativeLayout.LayoutParams videoParams = (RelativeLayout.LayoutParams) ((RecommendListViewHolder) holder).iv_list_with_video.getLayoutParams();
            videoParams.width = videoTagParams.width;
            videoParams.setMargins(videoTagParams.leftMargin, videoTagParams.topMargin, videoTagParams.rightMargin, videoTagParams.bottomMargin);
            ((RecommendListViewHolder) holder).iv_list_with_video.setLayoutParams(videoParams);
            ((RecommendListViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_list_with_video);
            ((RecommendListViewHolder) holder).iv_list_with_video.setVisibility(View.VISIBLE);
        } else {
            ((RecommendListViewHolder) holder).iv_list_with_video.setVisibility(View.GONE);
        }

        // Prices under 100 show the string_face text and hide the thousand and dollar labels. For
        // example, 99 gives that text, while 100 goes through getDoublePrice and shows both
        // labels.
        if (dataBean.getListPrice() < 100) {
            ((RecommendListViewHolder) holder).tvRecommendItemPrice.setText(mContext.getString(R.string.string_face));
            ((RecommendListViewHolder) holder).tv_thousand.setVisibility(View.GONE);
            ((RecommendListViewHolder) holder).tv_dollar.setVisibility(View.GONE);
        } else {
            ((RecommendListViewHolder) holder).tv_thousand.setVisibility(View.VISIBLE);
            ((RecommendListViewHolder) holder).tv_dollar.setVisibility(View.VISIBLE);
            ((RecommendListViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(dataBean.getListPrice()));
        }

        if (currentCity.equalsIgnoreCase("1")) {
            // "--" marks an unknown area and becomes 0; any other value is converted by
            // getTotalArea for the current unit.
            double totalArea = dataBean.getTotalArea().equals("--") ? 0 : getTotalArea(unit, dataBean.getTotalArea());
            if (language.contains("en") || language.contains("kr")) {
                String areaUnit = "";
                // unit 0 labels the figure in square feet; any other unit labels it in square
                // metres.
                if (unit == 0) {
                    areaUnit = "sqft";
                } else {
                    areaUnit = mContext.getString(R.string.string_square_meter);
                }
                // An area of zero or less shows "--", so a "--" source value also ends up as "--"
                // here.
                if (totalArea > 0) {

                    ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(getDoubleArea(totalArea) + areaUnit);
                } else {
                    ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText("--");
                }
                ((RecommendListViewHolder) holder).tvRecommendItemAddress.setText(dataBean.getAreaName() + " " + dataBean.getAddress());
            } else if (language.contains("cn")) {
                String areaUnit = "";
                if (unit == 0) {
                    areaUnit = mContext.getString(R.string.string_square_foot);
                } else {
                    areaUnit = mContext.getString(R.string.string_square_meter);
                }
                // This tests the raw area string, not the converted figure: a source area of "0"
                // or a build year of 0 gives "-- --" for both parts.
                if (dataBean.getTotalArea().equalsIgnoreCase("0") || dataBean.getYearBuilt() == 0) {
                    ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText("-- --");
                } else {
                    int yearBuilt = dataBean.getYearBuilt();
                    // A build year more than 10 years past getYear() is shown as unknown. If
                    // getYear() returns Y, then Y+10 still prints and Y+11 prints " --".
                    if (yearBuilt == 0 || yearBuilt > (getYear() + 10)) {
                        ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(getDoubleArea(totalArea) + areaUnit + " --");
                    } else {
                        ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(getDoubleArea(totalArea) + areaUnit + " " + dataBean.getYearBuilt() + mContext.getString(R.string.string_build));
                    }
                }
                ((RecommendListViewHolder) holder).tvRecommendItemAddress.setText(dataBean.getAreaChinese() + " " + dataBean.getAreaName() + " " + dataBean.getAddress());
            }
            ((RecommendListViewHolder) holder).tvRecommendItemUpdateTime.setText(dataBean.getListDateString());
            ((RecommendListViewHolder) holder).tvRecommendItemDes.setText(mContext.getString(R.string.string_courtesy) + " " + dataBean.getListFirmName());
        } else if (currentCity.equalsIgnoreCase("2")) {
            // In this city the date slot shows the day count since listing, and "0" means the row
            // was listed today.
            if (language.contains("en") || language.contains("kr")) {
                if (dataBean.getListDateString().equalsIgnoreCase("0")) {
                    ((RecommendListViewHolder) holder).tv_new_house.setVisibility(View.VISIBLE);
                    ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText("List " + mContext.getString(R.string.string_today));
                } else {
                    ((RecommendListViewHolder) holder).tv_new_house.setVisibility(View.GONE);
                    ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText("List " + dataBean.getListDateString() + " " + mContext.getString(R.string.string_day));
                }
                ((RecommendListViewHolder) holder).tvRecommendItemAddress.setText(dataBean.getAreaName() + " " + dataBean.getAddress());
            } else if (language.contains("cn")) {
                if (dataBean.getListDateString().equalsIgnoreCase("0")) {
                    ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(mContext.getString(R.string.string_listing_time) + mContext.getString(R.string.string_today));
                } else {
                    ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(mContext.getString(R.string.string_listing_time) + dataBean.getListDateString() + mContext.getString(R.string.string_day));
                }
                ((RecommendListViewHolder) holder).tvRecommendItemAddress.setText(dataBean.getAreaChinese() + " " + dataBean.getAreaName() + " " + dataBean.getAddress());

            }
            ((RecommendListViewHolder) holder).tvRecommendItemUpdateTime.setText(dataBean.getListDateString());
            ((RecommendListViewHolder) holder).tvRecommendItemUpdateTime.setVisibility(View.GONE);
            ((RecommendListViewHolder) holder).tvRecommendItemDes.setText(mContext.getString(R.string.string_courtesy) + " " + dataBean.getListFirmName());
        }


        ((RecommendListViewHolder) holder).ll_item.setOnClickListener(v -> {
            // The tap is ignored while isFastDoubleClick() reports true.
            if (CheckDoubleClick.isFastDoubleClick()) {
                return;
            }
            // currentCity is the value captured when the row was bound; it is not read again at
            // tap time.
            if (currentCity.equalsIgnoreCase("1")) {
                // Visit history is recorded before the detail screen opens. The id is passed as a
                // string both to the history entry and in the "id" extra.
                PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.SECOND_HOUSE, dataBean.getId() + "");
                mContext.startActivity(new Intent(mContext, SecondHouseDetailActivity.class)
                        .putExtra("id", dataBean.getId() + ""));
            } else if (currentCity.equalsIgnoreCase("2")) {
                // Status "U" listings are gated. History is recorded first, then the user must be
                // logged in and have a bound email to reach the detail screen.
                if (dataBean.getStatus().equalsIgnoreCase("U")) {
                    // The login and email flags are read again at tap time, so a login completed
                    // after binding takes effect without a rebind.
                    isLogin = SharePreferenceUtils.getKeyBoolean(mContext, "isLogin");
                    isEmail = SharePreferenceUtils.getKeyBoolean(mContext, "isBindEmail");
                    PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.SECOND_HOUSE, dataBean.getId() + "");
                    if (isLogin) {
                        if (isEmail) {
                            mContext.startActivity(new Intent(mContext, TorSecondHouseDetailActivity.class)
                                    .putExtra("id", dataBean.getId() + ""));
                        } else {
                            // A logged-in user without a bound email is sent to bind one instead
                            // of to the detail screen.
                            mContext.startActivity(new Intent(mContext, BindEmailActivity.class));
                        }
                    } else {
                        toLoginActivity(mContext);
                    }
                } else {
                    // Other statuses open the detail screen with no login or email check.
                    PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.SECOND_HOUSE, dataBean.getId() + "");
                    mContext.startActivity(new Intent(mContext, TorSecondHouseDetailActivity.class)
                            .putExtra("id", dataBean.getId() + ""));
                }
            }

        });

        // This block runs after the city branches for every row, so it has the last word on
        // tv_new_house visibility, the price colours and view1. Only status "U" in city 2 gets the
        // badge, the grey price and the line under it.
        if (currentCity.equalsIgnoreCase("2") && dataBean.getStatus().equalsIgnoreCase("U")) {
            ((RecommendListViewHolder) holder).tv_new_house.setVisibility(View.VISIBLE);
            ((RecommendListViewHolder) holder).tv_new_house.setBackgroundColor(mContext.getResources().getColor(R.color.color_FE4757));
            ((RecommendListViewHolder) holder).view1.setVisibility(View.VISIBLE);
            ((RecommendListViewHolder) holder).tv_dollar.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            ((RecommendListViewHolder) holder).tv_thousand.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            ((RecommendListViewHolder) holder).tvRecommendItemPrice.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            // A zero sold price together with the sentinel sold date is shown as an ended listing:
            // listing date, list price and the end-of-sale badge. Otherwise the row shows the sold
            // date and sold price. split(" ")[0] keeps only the part before the first space.
            if (dataBean.getSoldPrice() == 0 && dataBean.getSoldDate().split(" ")[0].equalsIgnoreCase("1900-01-01")) {//有可能是没有底价也有可能是底价为0
                ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(String.format("%s%s", mContext.getString(R.string.string_listing_time), dataBean.getListDate().split(" ")[0]));
                ((RecommendListViewHolder) holder).tv_new_house.setText(R.string.string_end_sale);
                ((RecommendListViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(dataBean.getListPrice()));
            } else {
                ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(String.format("%s%s", mContext.getString(R.string.string_sold_date), dataBean.getSoldDate().split(" ")[0]));
                ((RecommendListViewHolder) holder).tv_new_house.setText(mContext.getString(R.string.string_sold));
                ((RecommendListViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(dataBean.getSoldPrice()));
            }
            //底线需要和上面的文字对其
            ((RecommendListViewHolder) holder).ll_price.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    /**移除监听**/
                    ((RecommendListViewHolder) holder).ll_price.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // ll_price has no width until it is laid out, so the line is sized in this
                    // callback rather than during bind. The listener removes itself first, so it
                    // runs once per bind.
                    ViewGroup.LayoutParams layoutParams = ((RecommendListViewHolder) holder).view1.getLayoutParams();
                    layoutParams.width = ((RecommendListViewHolder) holder).ll_price.getWidth();
                    ((RecommendListViewHolder) holder).view1.setLayoutParams(layoutParams);
                }
            });

        } else {
            // Rows that are not "U" collapse the line to width 0, hide it and restore the normal
            // price colours. This undoes any "U" styling left on a recycled holder.
            ViewGroup.LayoutParams layoutParams = ((RecommendListViewHolder) holder).view1.getLayoutParams();
            layoutParams.width = 0;
            ((RecommendListViewHolder) holder).view1.setLayoutParams(layoutParams);
            ((RecommendListViewHolder) holder).tv_new_house.setVisibility(View.GONE);
            ((RecommendListViewHolder) holder).view1.setVisibility(View.GONE);

            ((RecommendListViewHolder) holder).tv_dollar.setTextColor(mContext.getResources().getColor(R.color.color_ff7700));
            ((RecommendListViewHolder) holder).tv_thousand.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            ((RecommendListViewHolder) holder).tvRecommendItemPrice.setTextColor(mContext.getResources().getColor(R.color.color_ff7700));
        }
    }

    /**
     * Converts dp to pixels with the display density, rounding to nearest by adding 0.5 before the
     * int cast. For example, 10dp at density 2.75 is 27.5 + 0.5 = 28.0, so 28px.
     */
    public int dip2px( float dp) {
        final float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }


}
