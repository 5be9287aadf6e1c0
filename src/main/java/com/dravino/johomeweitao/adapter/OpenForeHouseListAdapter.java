/*
 * Shows house listings either as list rows or as grid cards, chosen by the constructor's type.
 * houseType decides where a tap leads and where a promotional banner may appear. onBindItemHolder
 * reads the item at the row's position from the inherited listData and fills the cover, tags, VR
 * or video icon, price, area and address, using the inherited language, unit and currentCity
 * values. A tap records a history entry and then either asks pritaRenInterf.GetByNew how many VR
 * tours the house has or opens a detail screen chosen by currentCity.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.activity.WebViewActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.NewVRDetailBean;
import com.dravino.johomeweitao.bean.SecondeHousseListBean;
import com.dravino.johomeweitao.home.SecondHouseDetailActivity;
import com.dravino.johomeweitao.home.TorSecondHouseDetailActivity;
import com.dravino.johomeweitao.onlinesale.HouseVRListActivity;
import com.dravino.johomeweitao.onlinesale.OnlineSaleDetailsActivity;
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

import retrofit2.Call;
import retrofit2.Response;

public class OpenForeHouseListAdapter extends BaseListAdapter<SecondeHousseListBean.DataBean> {

    /**
     * Row style: 1 builds list rows, 2 builds grid cards, and any other value builds an empty
     * placeholder row.
     */
    int type = 1;
    /**
     * With 1, a tap goes through the VR lookup and the banner may show on the first row. With 2, a
     * tap opens a detail screen directly and the banner may show on the fourth row.
     */
    int houseType = 1;


    public OpenForeHouseListAdapter(Context context, int type, int houseType) {
        super(context);
        this.type = type;
        this.houseType = houseType;
    }

    /**
     * type is fixed at construction, so every row one adapter creates uses the same holder class.
     */
    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (type == 1) {
            return new RecommendListViewHolder(layoutInflater.inflate(R.layout.item_open_fore_house_list, parent, false));

        } else if (type == 2) {
            return new RecommendGridItemViewHolder(layoutInflater.inflate(R.layout.item_recommend_house_grid, parent, false));

        } else {
            return new EmptyViewHolder(layoutInflater.inflate(R.layout.layout_empty_item, parent, false));
        }


    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        if (holder instanceof RecommendListViewHolder) {
            SecondeHousseListBean.DataBean infoItemHouse = listData.get(position);

            Picasso.with(mContext)
                    .load(infoItemHouse.getPic())
                    .transform(transformation)
                    .placeholder(R.mipmap.iv_home_top_place)
                    .error(R.mipmap.iv_home_top_place)
                    .into(((RecommendListViewHolder) holder).ivRecommendItemCover);


            infoItemHouse.getCustomType();
            // This local String shadows the int field type for the rest of the block, and it is
            // written into both tag views.
            String type = infoItemHouse.getType();
            ((RecommendListViewHolder) holder).tvTag.setText(type);

            ((RecommendListViewHolder) holder).tvRecommendItemTag.setText(type);
            ((RecommendListViewHolder) holder).tvRecommendItemType.setText(infoItemHouse.getTitle());

            // VR takes precedence over video. With video only, the icon shows the video image.
            // getHavevr() and getHavevideo() must not be null.
            if (infoItemHouse.getHavevr().equalsIgnoreCase("1")) {
                // Only a language equal to "en" or "kr", ignoring case, gets the grid-style VR
                // icon. Every other language, "cn" included, gets the other icon.
                if (language.equalsIgnoreCase("en") || language.equalsIgnoreCase("kr")) {
                    ((RecommendListViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_grid_vr_tag);
                } else {
                    ((RecommendListViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_open_house_vr);
                }

                ((RecommendListViewHolder) holder).iv_list_with_video.setVisibility(View.VISIBLE);
            } else if (infoItemHouse.getHavevideo().equalsIgnoreCase("1")) {
                ((RecommendListViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_list_with_video);
                ((RecommendListViewHolder) holder).iv_list_with_video.setVisibility(View.VISIBLE);
            } else {
                ((RecommendListViewHolder) holder).iv_list_with_video.setVisibility(View.GONE);
            }

            // Below 100 the price becomes a string resource and both unit views are hidden. At 100
            // or more the price goes through getDoublePrice and the units are shown, so a recycled
            // row always has both views set.
            if (infoItemHouse.getListPrice() < 100) {
                ((RecommendListViewHolder) holder).tvRecommendItemPrice.setText(mContext.getString(R.string.string_face));
                ((RecommendListViewHolder) holder).tv_thousand.setVisibility(View.GONE);
                ((RecommendListViewHolder) holder).tv_dollar.setVisibility(View.GONE);
            } else {
                ((RecommendListViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(infoItemHouse.getListPrice()));
                ((RecommendListViewHolder) holder).tv_thousand.setVisibility(View.VISIBLE);
                ((RecommendListViewHolder) holder).tv_dollar.setVisibility(View.VISIBLE);


            }


            ((RecommendListViewHolder) holder).tv_new_house.setVisibility(View.GONE);
            // tv_new_house was just reset to GONE, so a recycled row shows it only when a check
            // below turns it on. A total area of "--" becomes 0, and any other string goes with
            // the inherited unit to getTotalArea.
            double area = infoItemHouse.getTotalArea().equals("--") ? 0 : getTotalArea(unit, infoItemHouse.getTotalArea());
            if (language.contains("en") || language.contains("kr")) {
                String unitStr = "";
                // calDay's result is turned into a string and compared with "0", so the new-house
                // tag appears only when it yields zero.
                if ((XStringUtils.calDay(infoItemHouse.getListDate(), XStringUtils.Local2UTC()) + "").equalsIgnoreCase("0")) {
                    ((RecommendListViewHolder) holder).tv_new_house.setVisibility(View.VISIBLE);
                }
                // A unit of 0 picks the literal "sqft", and any other value picks the square-meter
                // resource.
                if (unit == 0) {
                    unitStr = "sqft";
                } else {
                    unitStr = mContext.getString(R.string.string_square_meter);
                }
                // An area of 0, for example from "--", shows "--" instead of a number with units.
                if (area > 0) {
                    ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(getDoubleArea(area) + unitStr);
                } else {
                    ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText("--");
                }


                ((RecommendListViewHolder) holder).tvRecommendItemAddress.setText(infoItemHouse.getAreaName() + " " + infoItemHouse.getAddress());

            } else if (language.contains("cn")) {

                // This branch has no zero check, so a "--" area shows as the formatted 0, followed
                // by the unit and the build year.
                String unitStr = "";
                if (unit == 0) {
                    unitStr = mContext.getString(R.string.string_square_foot);
                } else {
                    unitStr = mContext.getString(R.string.string_square_meter);
                }

                ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(
                        getDoubleArea(area) + unitStr + " " + infoItemHouse.getYearBuilt() + mContext.getString(R.string.string_build)
                );

                ((RecommendListViewHolder) holder).tvRecommendItemAddress.setText(
                        infoItemHouse.getAreaChinese() + " " + infoItemHouse.getAreaName() + " " + infoItemHouse.getAddress()
                );
            }


            // This runs for every language after the branch above. A list date string of "0" shows
            // the new-house tag and the today text, even where calDay did not turn the tag on.
            if (infoItemHouse.getListDateString().equalsIgnoreCase("0")) {
                ((RecommendListViewHolder) holder).tv_new_house.setVisibility(View.VISIBLE);
                ((RecommendListViewHolder) holder).tvRecommendItemUpdateTime.setText(mContext.getString(R.string.string_today));
            } else {
                ((RecommendListViewHolder) holder).tvRecommendItemUpdateTime.setText(
                        infoItemHouse.getListDateString()
                );

            }
            ((RecommendListViewHolder) holder).tvRecommendItemDes.setText(
                    mContext.getString(R.string.string_courtesy) + " " + infoItemHouse.getListFirmName());
            ((RecommendListViewHolder) holder).ll_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps that CheckDoubleClick reports as too quick are dropped, so they neither
                    // record history nor navigate.
                    if (CheckDoubleClick.isFastDoubleClick()) {
                        return;
                    }
                    //添加历史信息
                    PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.SECOND_HOUSE, infoItemHouse.getId() + "");
                    // History is stored before either branch runs, so it is kept even if the
                    // lookup fails or finds no tours.
                    if (houseType == 1) {
                        // The lookup is asynchronous. Its callback uses the infoItemHouse and
                        // position captured when this row was bound.
                        pritaRenInterf.GetByNew(infoItemHouse.getId() + "", language, currentCity, "1")
                                .enqueue(new BaseCallBack<NewVRDetailBean>() {
                                    @Override
                                    public void onResponse(Call<NewVRDetailBean> call, Response<NewVRDetailBean> response) {
                                        // With a missing body nothing opens, and onFailure
                                        // likewise does nothing.
                                        if (response.body() == null) {
                                            return;
                                        }
                                        // More than one tour opens the VR list with the raw
                                        // getId() value as "id", so that extra keeps getId's type
                                        // rather than the String sent to the detail screens.
                                        // Exactly one tour opens that tour's id with a one-based
                                        // "choose", so row 0 sends 1. Zero tours does nothing.
                                        if (response.body().getData().getVrcount() > 1) {
                                            //进入虚拟列表
                                            mContext.startActivity(new Intent(mContext, HouseVRListActivity.class)
                                                    .putExtra("id", infoItemHouse.getId())
                                                    .putExtra("type", 1));
                                        } else if (response.body().getData().getVrcount() == 1) {
                                            mContext.startActivity(new Intent(mContext, OnlineSaleDetailsActivity.class)
                                                    .putExtra("id", response.body().getData().getVrlist().get(0).getVrid())
                                                    .putExtra("type", 1)
                                                    .putExtra("choose", position + 1));
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<NewVRDetailBean> call, Throwable t) {

                                    }
                                });
                    } else if (houseType == 2) {
                        // currentCity "1", ignoring case, opens SecondHouseDetailActivity, and any
                        // other value opens TorSecondHouseDetailActivity. Both receive the id as a
                        // String.
                        if (currentCity.equalsIgnoreCase("1")) {
                            mContext.startActivity(
                                    new Intent(mContext, SecondHouseDetailActivity.class)
                                            .putExtra("id", infoItemHouse.getId() + "")
                            );
                        } else {
                            mContext.startActivity(
                                    new Intent(mContext, TorSecondHouseDetailActivity.class)
                                            .putExtra("id", infoItemHouse.getId() + "")
                            );
                        }
                    }


                }
            });


            if (houseType == 2) {
                // currTime is today's local date in year-month-day form, the same pattern as the
                // fixed date passed with it to compareDate.
                String currTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
                boolean showAdver = compareDate(currTime, "2021-10-20");
                // The banner needs all three: compareDate true, the fourth row (position 3), and
                // currentCity "1". Otherwise the banner is set to GONE.
                if (showAdver && position == 3 && currentCity.equalsIgnoreCase("1")) {
                    ((RecommendListViewHolder) holder).iv_adver.setVisibility(View.VISIBLE);
                    // The banner image is a bundled drawable loaded with Glide rather than
                    // Picasso.
                    Glide.with(mContext).load(R.drawable.iv_van_2021_10_20).into(((RecommendListViewHolder) holder).iv_adver);
                    ((RecommendListViewHolder) holder).iv_adver.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // type is sent as the String "16", so the receiving screen must read a
                            // string extra.
                            mContext.startActivity(new Intent(mContext, WebViewActivity.class).putExtra("type", "16"));
                        }
                    });
                } else {
                    ((RecommendListViewHolder) holder).iv_adver.setVisibility(View.GONE);
                }
            }

            // For houseType 1, iv_adver is only touched when currentCity is "1" and compareDate
            // returns true. In every other case it keeps the visibility it already had.
            if (houseType == 1) {
                String currTime = new SimpleDateFormat("yyyy-MM-dd").format(new Date(System.currentTimeMillis()));
                if (currentCity.equalsIgnoreCase("1")) {
                    if (compareDate(currTime, "2021-08-31")) {

                        // Within those conditions only position 0 shows the banner. Every other
                        // row hides it, which also clears it from recycled rows.
                        if (position == 0) {
                            ((RecommendListViewHolder) holder).iv_adver.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(R.drawable.iv_van_2021_11_10).into(((RecommendListViewHolder) holder).iv_adver);
                            ((RecommendListViewHolder) holder).iv_adver.setOnClickListener(new View.OnClickListener() {
                                // The banner takes clicks and does nothing with them, replacing
                                // any listener this view held before.
                                @Override
                                public void onClick(View v) {
                                }
                            });
                        } else {
                            ((RecommendListViewHolder) holder).iv_adver.setVisibility(View.GONE);

                        }
                    }
                }
            }
        }

        if (holder instanceof RecommendGridItemViewHolder) {

            // Grid cards show the same listing data as list rows plus a tagType label, but they
            // have no new-house tag and no banner.
            SecondeHousseListBean.DataBean infoItemHouse = listData.get(position);
            // tagType 0 hides the tag view. Any nonzero value shows the tag, but only 1
            // and 2 set its text.
            int tagType = infoItemHouse.getTagType();
            //标签显示
            if (tagType != 0) {
                ((RecommendGridItemViewHolder) holder).tv_tag.setVisibility(View.VISIBLE);
                if (tagType == 1) {
                    ((RecommendGridItemViewHolder) holder).tv_tag.setText(mContext.getString(R.string.string_latest_hanger));
                } else if (tagType == 2) {
                    ((RecommendGridItemViewHolder) holder).tv_tag.setText(mContext.getString(R.string.string_latest_preferences));
                }
            } else {
                ((RecommendGridItemViewHolder) holder).tv_tag.setVisibility(View.GONE);
            }

            // Grid cards use one VR icon whatever the language, unlike list rows.
            if (infoItemHouse.getHavevr().equalsIgnoreCase("1")) {
                ((RecommendGridItemViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_grid_vr_tag);
                ((RecommendGridItemViewHolder) holder).iv_list_with_video.setVisibility(View.VISIBLE);
            } else if (infoItemHouse.getHavevideo().equalsIgnoreCase("1")) {
                ((RecommendGridItemViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_list_with_video);
                ((RecommendGridItemViewHolder) holder).iv_list_with_video.setVisibility(View.VISIBLE);
            }else {
                ((RecommendGridItemViewHolder) holder).iv_list_with_video.setVisibility(View.GONE);
            }

            Picasso.with(mContext)
                    .load(infoItemHouse.getPic())
                    .transform(transformation)
                    .placeholder(R.mipmap.iv_home_top_place)
                    .error(R.mipmap.iv_home_top_place)
                    .into(((RecommendGridItemViewHolder) holder).ivRecommendItemCover);
            ((RecommendGridItemViewHolder) holder).tvRecommendItemTag.setText(infoItemHouse.getType());
            ((RecommendGridItemViewHolder) holder).tvRecommendItemType.setText(infoItemHouse.getTitle());

            // The price rule matches list rows: under 100 shows the string resource with the units
            // hidden, and 100 or more shows the formatted price.
            if (infoItemHouse.getListPrice() < 100) {
                ((RecommendGridItemViewHolder) holder).tvRecommendItemPrice.setText(mContext.getString(R.string.string_face));
                ((RecommendGridItemViewHolder) holder).tv_thousand.setVisibility(View.GONE);
                ((RecommendGridItemViewHolder) holder).tv_dollar.setVisibility(View.GONE);
            } else {
                ((RecommendGridItemViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(infoItemHouse.getListPrice()));
                ((RecommendGridItemViewHolder) holder).tv_thousand.setVisibility(View.VISIBLE);
                ((RecommendGridItemViewHolder) holder).tv_dollar.setVisibility(View.VISIBLE);
            }


            // As in list rows, "--" maps to 0 before getTotalArea is called.
            double area = infoItemHouse.getTotalArea().equals("--") ? 0 : getTotalArea(unit, infoItemHouse.getTotalArea());

            // In "en" or "kr" the list date string follows the area on one line, with two spaces
            // between them, and the separate update-time view is hidden. For example, an area of 0
            // gives "--  " followed by the date string.
            if (language.contains("en") || language.contains("kr")) {
                String unitStr = "";
                if (unit == 0) {
                    unitStr = "sqft";
                } else {
                    unitStr = mContext.getString(R.string.string_square_meter);
                }
                if (area > 0) {
                    ((RecommendGridItemViewHolder) holder).tvRecommendItemAreaDate.setText(getDoubleArea(area) + unitStr + "  " + infoItemHouse.getListDateString());
                } else {
                    ((RecommendGridItemViewHolder) holder).tvRecommendItemAreaDate.setText("--  " + infoItemHouse.getListDateString());
                }
                ((RecommendGridItemViewHolder) holder).tvRecommendItemAddress.setText(infoItemHouse.getAreaName() + " " + infoItemHouse.getAddress());
                ((RecommendGridItemViewHolder) holder).tvRecommendItemUpdateTime.setVisibility(View.GONE);


            } else if (language.contains("cn")) {

                // "cn" puts the build year after the area, with no zero check, and keeps the date
                // in the update-time view.
                String unitStr = "";
                if (unit == 0) {
                    unitStr = mContext.getString(R.string.string_square_foot);
                } else {
                    unitStr = mContext.getString(R.string.string_square_meter);
                }

                ((RecommendGridItemViewHolder) holder).tvRecommendItemAreaDate.setText(
                        getDoubleArea(area) + unitStr + " " + infoItemHouse.getYearBuilt() + mContext.getString(R.string.string_build)
                );
                ((RecommendGridItemViewHolder) holder).tvRecommendItemAddress.setText(
                        infoItemHouse.getAreaChinese() + " " + infoItemHouse.getAreaName() + " " + infoItemHouse.getAddress()
                );
                // A date string of "0" becomes the today text, with no new-house tag on grid
                // cards.
                if (infoItemHouse.getListDateString().equalsIgnoreCase("0")) {
                    ((RecommendGridItemViewHolder) holder).tvRecommendItemUpdateTime.setText(mContext.getString(R.string.string_today));

                } else {
                    ((RecommendGridItemViewHolder) holder).tvRecommendItemUpdateTime.setText(
                            infoItemHouse.getListDateString()
                    );
                }
            }

            ((RecommendGridItemViewHolder) holder).tvRecommendItemDes.setText(
                    mContext.getString(R.string.string_courtesy) + " " + infoItemHouse.getListFirmName());

            ((RecommendGridItemViewHolder) holder).card_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tap handling matches list rows: the fast-tap guard, then the history entry,
                    // then the VR lookup for houseType 1 or the detail screen chosen by city for
                    // houseType 2.
                    if (CheckDoubleClick.isFastDoubleClick()) {
                        return;
                    }
                    //添加历史信息
                    PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.SECOND_HOUSE, infoItemHouse.getId() + "");
                    if (houseType == 1) {
                        pritaRenInterf.GetByNew(infoItemHouse.getId() + "", language, currentCity, "1")
                                .enqueue(new BaseCallBack<NewVRDetailBean>() {
                                    @Override
                                    public void onResponse(Call<NewVRDetailBean> call, Response<NewVRDetailBean> response) {
                                        if (response.body() == null) {
                                            return;
                                        }
                                        // vrcount is routed as for list rows: above 1 opens the VR
                                        // list, exactly 1 opens that tour with a one-based choose,
                                        // and 0 opens nothing.
                                        if (response.body().getData().getVrcount() > 1) {
                                            //进入虚拟列表
                                            mContext.startActivity(new Intent(mContext, HouseVRListActivity.class)
                                                    .putExtra("id", infoItemHouse.getId())
                                                    .putExtra("type", 1));
                                        } else if (response.body().getData().getVrcount() == 1) {
                                            mContext.startActivity(new Intent(mContext, OnlineSaleDetailsActivity.class)
                                                    .putExtra("id", response.body().getData().getVrlist().get(0).getVrid())
                                                    .putExtra("type", 1)
                                                    .putExtra("choose", position + 1));
                                        }
                                    }

                                    @Override
                                    public void onFailure(Call<NewVRDetailBean> call, Throwable t) {

                                    }
                                });
                    } else if (houseType == 2) {
                        if (currentCity.equalsIgnoreCase("1")) {
                            mContext.startActivity(
                                    new Intent(mContext, SecondHouseDetailActivity.class)
                                            .putExtra("id", infoItemHouse.getId() + "")
                            );
                        } else {
                            mContext.startActivity(
                                    new Intent(mContext, TorSecondHouseDetailActivity.class)
                                            .putExtra("id", infoItemHouse.getId() + "")
                            );
                        }
                    }


                }
            });
        }
    }

    /**
     * Returns 0, because rows are inflated in onCreateViewHolder from the layout picked by type.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }
}
