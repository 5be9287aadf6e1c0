/*
 * Binds second-hand listing beans into either list rows or grid cards. The mode is fixed by the
 * type passed to the constructor: 1 gives RecommendListViewHolder, 2 gives
 * RecommendGridItemViewHolder, and any other value gives an EmptyViewHolder on layout_empty_item.
 * Both bind paths set the image, kind tag, VR or video badge, price, language-dependent address
 * and date, and a click listener. Each path ends with a status "U" block, so its date, badge and
 * price text override what came before. A tap records a history entry and opens
 * TorSecondHouseDetailActivity with the id, after login and email checks for "U" rows.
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
import com.dravino.johomeweitao.bean.TorSecondHouseListBean;
import com.dravino.johomeweitao.home.TorSecondHouseDetailActivity;
import com.dravino.johomeweitao.utils.PritarenAddHistoryUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.viewholder.EmptyViewHolder;
import com.dravino.johomeweitao.viewholder.RecommendGridItemViewHolder;
import com.dravino.johomeweitao.viewholder.RecommendListViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;

public class TorSecondHouseListAdapter extends BaseListAdapter<TorSecondHouseListBean.DataBean> {
    /**
     * Display mode for the adapter's lifetime: 1 selects list rows, 2 grid cards, and any other
     * value the empty item layout.
     */
    int type;
    // Badge layout params as inflated, put back on video-only rows.
    ViewGroup.MarginLayoutParams videoTagParams;

    public TorSecondHouseListAdapter(Context mContext, int type) {
        super(mContext);
        this.type = type;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row of one adapter uses the same holder kind.
        if (type == 1) {//列表模式
            RecommendListViewHolder holder = new RecommendListViewHolder(layoutInflater.inflate(R.layout.item_recommend_house_list, parent, false));
            // The copy is taken right after inflation, before any bind edits the badge's params,
            // so it holds the layout's own width and margins. Each new holder overwrites it with
            // those same values.
            videoTagParams = new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) holder.iv_list_with_video.getLayoutParams());
            return holder;
        } else if (type == 2) {//网格模式
            return new RecommendGridItemViewHolder(layoutInflater.inflate(R.layout.item_recommend_house_grid, parent, false));
        } else {
            return new EmptyViewHolder(layoutInflater.inflate(R.layout.layout_empty_item, parent, false));
        }

    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // For list rows, the new-listing badge is hidden first and is shown again only by the
        // en/kr "listed today" case or by the status "U" block below.
        if (holder instanceof RecommendListViewHolder) {
            TorSecondHouseListBean.DataBean listDataBean = listData.get(position);
            ((RecommendListViewHolder) holder).tv_new_house.setVisibility(View.GONE);
            Picasso.with(mContext).load(listDataBean.getPic()).transform(transformation).placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place).into(((RecommendListViewHolder) holder).ivRecommendItemCover);
            // customType 1, 2 and 3 map to the string_villa, string_united_platoon and
            // string_apartment texts. Any other value, 0 included, falls back to the bean's raw
            // type text.
            int customType = listDataBean.getCustomType();
            if (customType == 1) {
                ((RecommendListViewHolder) holder).tvRecommendItemTag.setText(mContext.getString(R.string.string_villa));
            } else if (customType == 2) {
                ((RecommendListViewHolder) holder).tvRecommendItemTag.setText(mContext.getString(R.string.string_united_platoon));
            } else if (customType == 3) {
                ((RecommendListViewHolder) holder).tvRecommendItemTag.setText(mContext.getString(R.string.string_apartment));
            } else {
                ((RecommendListViewHolder) holder).tvRecommendItemTag.setText(listDataBean.getType());
            }
            ((RecommendListViewHolder) holder).tvTag.setText(listDataBean.getType());
            ((RecommendListViewHolder) holder).tvRecommendItemType.setText(listDataBean.getTitle());
            // A VR flag wins over video, so a row with both flags "1" shows only the VR badge.
            // Both flags are compared ignoring case and must not be null.
            if (listDataBean.getHavevr().equalsIgnoreCase("1")) {
                // The cast requires iv_list_with_video to sit in a RelativeLayout. setMargins
                // takes pixels, so the bottom margin is 10 px. The video branch puts back the
                // params the layout gave.
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) ((RecommendListViewHolder) holder).iv_list_with_video.getLayoutParams();
                params.width = RelativeLayout.LayoutParams.WRAP_CONTENT;
                params.setMargins(0, 0, 0, 10);
                ((RecommendListViewHolder) holder).iv_list_with_video.setLayoutParams(params);
                // Here the language must equal "en" or "kr", ignoring case, unlike the
                // case-sensitive contains checks further down. A value like "en_US" therefore gets
                // the list VR image here but the English text below.
                if (language.equalsIgnoreCase("en") || language.equalsIgnoreCase("kr")) {
                    ((RecommendListViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_grid_vr_tag);
                } else {
                    ((RecommendListViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_list_vr_tag);
                }
                ((RecommendListViewHolder) holder).iv_list_with_video.setVisibility(View.VISIBLE);
            } else {
                if (listDataBean.getHavevideo().equalsIgnoreCase("1")) {
                    RelativeLayout.LayoutParams videoParams = (RelativeLayout.LayoutParams) ((RecommendListViewHolder) holder).iv_list_with_video.getLayoutParams();
                    // videoTagParams is set here, because only type 1 creates
                    // RecommendListViewHolder, and onCreateViewHolder fills it for each one before
                    // returning.
                    videoParams.width = videoTagParams.width;
                    videoParams.setMargins(videoTagParams.leftMargin, videoTagParams.topMargin, videoTagParams.rightMargin, videoTagParams.bottomMargin);
                    ((RecommendListViewHolder) holder).iv_list_with_video.setLayoutParams(videoParams);
                    ((RecommendListViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_list_with_video);
                    ((RecommendListViewHolder) holder).iv_list_with_video.setVisibility(View.VISIBLE);
                } else {
                    ((RecommendListViewHolder) holder).iv_list_with_video.setVisibility(View.GONE);
                }
            }
            // Prices under 100 show string_face and hide the dollar and thousand labels. For
            // example, 99 shows string_face, while 100 goes through getDoublePrice with both
            // labels visible.
            if (listDataBean.getListPrice() < 100) {
                ((RecommendListViewHolder) holder).tvRecommendItemPrice.setText(mContext.getString(R.string.string_face));
                ((RecommendListViewHolder) holder).tv_thousand.setVisibility(View.GONE);
                ((RecommendListViewHolder) holder).tv_dollar.setVisibility(View.GONE);
            } else {
                ((RecommendListViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(listDataBean.getListPrice()));
                ((RecommendListViewHolder) holder).tv_thousand.setVisibility(View.VISIBLE);
                ((RecommendListViewHolder) holder).tv_dollar.setVisibility(View.VISIBLE);
            }

            // The checks run in order, so a language containing both "en" and "cn" takes the en/kr
            // branch. A language containing neither sets no address or date text here.
            if (language.contains("en") || language.contains("kr")) {
                ((RecommendListViewHolder) holder).tvRecommendItemAddress.setText(listDataBean.getAreaName() + " " + listDataBean.getAddress());
                // A listing-day string of "0" means listed today, and en/kr rows then show the new
                // badge on colorPrimary plus "List " and the today string. Otherwise a value such
                // as "3" gives "List 3 " followed by the day string.
                if (listDataBean.getListDateString().equalsIgnoreCase("0")) {
                    ((RecommendListViewHolder) holder).tv_new_house.setVisibility(View.VISIBLE);
                    ((RecommendListViewHolder) holder).tv_new_house.setText(R.string.string_home_new_tag);
                    ((RecommendListViewHolder) holder).tv_new_house.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
                    ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText("List " + mContext.getString(R.string.string_today));
                } else {
                    ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText("List " + listDataBean.getListDateString() + " " + mContext.getString(R.string.string_day));
                }
            } else if (language.contains("cn")) {
                // The cn branch shows no new badge. Here "3" gives the listing-time prefix, "3"
                // and the day string with no spaces, and the address puts the Chinese area name
                // first.
                if (listDataBean.getListDateString().equalsIgnoreCase("0")) {
                    ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(mContext.getString(R.string.string_listing_time) + mContext.getString(R.string.string_today));
                } else {
                    ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(mContext.getString(R.string.string_listing_time) + listDataBean.getListDateString() + mContext.getString(R.string.string_day));
                }
                ((RecommendListViewHolder) holder).tvRecommendItemAddress.setText(listDataBean.getAreaChinese() + " " + listDataBean.getAreaName() + " " + listDataBean.getAddress());
            }
            ((RecommendListViewHolder) holder).tvRecommendItemUpdateTime.setText(listDataBean.getListDateString());
            ((RecommendListViewHolder) holder).tvRecommendItemUpdateTime.setVisibility(View.GONE);
            ((RecommendListViewHolder) holder).tvRecommendItemDes.setText(mContext.getString(R.string.string_courtesy) + " " + listDataBean.getListFirmName());
            ((RecommendListViewHolder) holder).ll_item.setOnClickListener(v -> {
                // Status "U" rows gate the detail screen by rereading the flags at tap time. A
                // logged-out user goes to login, and a logged-in user without a bound email goes
                // to BindEmailActivity. Only with both set does the history entry and detail
                // launch happen.
                if (listDataBean.getStatus().equalsIgnoreCase("U")) {
                    //过期房源要看一下登录状态和邮箱绑定状态
                    isLogin = SharePreferenceUtils.getKeyBoolean(mContext, "isLogin");
                    // Both flags land in inherited fields that each tap overwrites.
                    isEmail = SharePreferenceUtils.getKeyBoolean(mContext, "isBindEmail");
                    if (isLogin) {
                        if (isEmail) {
                            // The history entry is added under SECOND_HOUSE before the activity
                            // starts. The numeric id is turned into a string, the same form that
                            // is passed as the "id" extra.
                            PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.SECOND_HOUSE, listDataBean.getId() + "");
                            mContext.startActivity(new Intent(mContext, TorSecondHouseDetailActivity.class).putExtra("id", listDataBean.getId() + ""));
                        } else {
                            mContext.startActivity(new Intent(mContext, BindEmailActivity.class));
                        }
                    } else {
                        toLoginActivity(mContext);
                    }
                } else {
                    // Other statuses skip the login checks and open the detail screen directly.
                    PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.SECOND_HOUSE, listDataBean.getId() + "");
                    mContext.startActivity(new Intent(mContext, TorSecondHouseDetailActivity.class).putExtra("id", listDataBean.getId() + ""));
                }
            });
            // This block runs after the language block, so for "U" rows its date text, badge text
            // and red badge colour replace anything set above, including the en/kr new badge.
            if (listDataBean.getStatus().equalsIgnoreCase("U")) {
                ((RecommendListViewHolder) holder).tv_new_house.setVisibility(View.VISIBLE);
                ((RecommendListViewHolder) holder).tv_new_house.setBackgroundColor(mContext.getResources().getColor(R.color.color_FE4757));
                ((RecommendListViewHolder) holder).view1.setVisibility(View.VISIBLE);
                ((RecommendListViewHolder) holder).tv_dollar.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                ((RecommendListViewHolder) holder).tv_thousand.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                ((RecommendListViewHolder) holder).tvRecommendItemPrice.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                // No sale is recognised by a sold price of 0 together with a sold-date part, the
                // text before the first space, equal to "1900-01-01". That case shows the listing
                // date, end-of-sale badge and list price, and any other case shows the sold date,
                // sold badge and sold price. Either way, the price text replaces string_face even
                // for list prices under 100, while the dollar and thousand labels keep their
                // earlier visibility. getSoldDate and getListDate must not be null.
                if (listDataBean.getSoldPrice() == 0 && listDataBean.getSoldDate().split(" ")[0].equalsIgnoreCase("1900-01-01")) {
                    ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(String.format("%s%s",
                            mContext.getString(R.string.string_listing_time), listDataBean.getListDate().split(" ")[0]));
                    ((RecommendListViewHolder) holder).tv_new_house.setText(R.string.string_end_sale);
                    ((RecommendListViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(listDataBean.getListPrice()));
                } else {
                    ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(String.format("%s%s",
                            mContext.getString(R.string.string_sold_date), listDataBean.getSoldDate().split(" ")[0]));
                    ((RecommendListViewHolder) holder).tv_new_house.setText(mContext.getString(R.string.string_sold));
                    ((RecommendListViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(listDataBean.getSoldPrice()));
                }
                ((RecommendListViewHolder) holder).ll_price.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    // ll_price has no width until it is laid out, so view1's width is copied from
                    // it on the next global layout. The listener removes itself first, so it runs
                    // once per bind, and each "U" bind adds a fresh one.
                    @Override
                    public void onGlobalLayout() {
                        ((RecommendListViewHolder) holder).ll_price.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        ViewGroup.LayoutParams layoutParams = ((RecommendListViewHolder) holder).view1.getLayoutParams();
                        layoutParams.width = ((RecommendListViewHolder) holder).ll_price.getWidth();
                        ((RecommendListViewHolder) holder).view1.setLayoutParams(layoutParams);
                    }
                });
            } else {
                // Recycled holders may come from a "U" row. Width 0, GONE and the orange and grey
                // colours undo what that branch set on view1 and the price; the badge was hidden
                // at the start of the bind.
                ViewGroup.LayoutParams layoutParams = ((RecommendListViewHolder) holder).view1.getLayoutParams();
                layoutParams.width = 0;
                ((RecommendListViewHolder) holder).view1.setLayoutParams(layoutParams);
                ((RecommendListViewHolder) holder).view1.setVisibility(View.GONE);
                ((RecommendListViewHolder) holder).tv_dollar.setTextColor(mContext.getResources().getColor(R.color.color_ff7700));
                ((RecommendListViewHolder) holder).tv_thousand.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                ((RecommendListViewHolder) holder).tvRecommendItemPrice.setTextColor(mContext.getResources().getColor(R.color.color_ff7700));
            }
        }

        // Unlike list rows, grid cards don't hide tv_new_house at the start. Only the non-"U"
        // block below hides it, and a "0" listing day shows no new badge on grid cards.
        if (holder instanceof RecommendGridItemViewHolder) {
            TorSecondHouseListBean.DataBean listDataBean = listData.get(position);
            int tagType = listDataBean.getTagType();
            // tagType 0 hides tv_tag. Values other than
            // 1 or 2 show the tag without setting new text.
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

            // The grid image is used for every language. The video branch sets the video image
            // and shows it.
            if (listDataBean.getHavevr().equalsIgnoreCase("1")) {
                ((RecommendGridItemViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_grid_vr_tag);
                ((RecommendGridItemViewHolder) holder).iv_list_with_video.setVisibility(View.VISIBLE);
            } else {
                // Unlike list rows, the grid badge keeps the layout params it was inflated with,
                // and only its image and visibility change.
                if (listDataBean.getHavevideo().equalsIgnoreCase("1")) {
                    ((RecommendGridItemViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_list_with_video);
                    ((RecommendGridItemViewHolder) holder).iv_list_with_video.setVisibility(View.VISIBLE);
                } else {
                    ((RecommendGridItemViewHolder) holder).iv_list_with_video.setVisibility(View.GONE);
                }
            }

            // Picasso shows the placeholder while loading and the same image on error, and a new
            // into() on a recycled view replaces that view's earlier request.
            Picasso.with(mContext).load(listDataBean.getPic()).transform(transformation).placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place).into(((RecommendGridItemViewHolder) holder).ivRecommendItemCover);
            int customType = listDataBean.getCustomType();
            // Same customType mapping as list rows, but grid cards have no separate tvTag text.
            if (customType == 1) {
                ((RecommendGridItemViewHolder) holder).tvRecommendItemTag.setText(mContext.getString(R.string.string_villa));
            } else if (customType == 2) {
                ((RecommendGridItemViewHolder) holder).tvRecommendItemTag.setText(mContext.getString(R.string.string_united_platoon));
            } else if (customType == 3) {
                ((RecommendGridItemViewHolder) holder).tvRecommendItemTag.setText(mContext.getString(R.string.string_apartment));
            } else {
                ((RecommendGridItemViewHolder) holder).tvRecommendItemTag.setText(listDataBean.getType());
            }
            ((RecommendGridItemViewHolder) holder).tvRecommendItemType.setText(listDataBean.getTitle());
            if (listDataBean.getListPrice() < 100) {
                ((RecommendGridItemViewHolder) holder).tvRecommendItemPrice.setText(mContext.getString(R.string.string_face));
                ((RecommendGridItemViewHolder) holder).tv_thousand.setVisibility(View.GONE);
                ((RecommendGridItemViewHolder) holder).tv_dollar.setVisibility(View.GONE);
            } else {
                ((RecommendGridItemViewHolder) holder).tv_thousand.setVisibility(View.VISIBLE);
                ((RecommendGridItemViewHolder) holder).tv_dollar.setVisibility(View.VISIBLE);
                ((RecommendGridItemViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(listDataBean.getListPrice()));
            }
            // Address and date text follow the list rules, with the same ordered, case-sensitive
            // contains checks.
            if (language.contains("en") || language.contains("kr")) {
                ((RecommendGridItemViewHolder) holder).tvRecommendItemAddress.setText(listDataBean.getAreaName() + " " + listDataBean.getAddress());
                if (listDataBean.getListDateString().equalsIgnoreCase("0")) {
                    ((RecommendGridItemViewHolder) holder).tvRecommendItemAreaDate.setText("List " + mContext.getString(R.string.string_today));
                } else {
                    ((RecommendGridItemViewHolder) holder).tvRecommendItemAreaDate.setText("List " + listDataBean.getListDateString() + " " + mContext.getString(R.string.string_day));
                }
            } else if (language.contains("cn")) {

                if (listDataBean.getListDateString().equalsIgnoreCase("0")) {
                    ((RecommendGridItemViewHolder) holder).tvRecommendItemAreaDate.setText(mContext.getString(R.string.string_listing_time) + mContext.getString(R.string.string_today));
                } else {
                    ((RecommendGridItemViewHolder) holder).tvRecommendItemAreaDate.setText(mContext.getString(R.string.string_listing_time) + listDataBean.getListDateString() + mContext.getString(R.string.string_day));
                }

                ((RecommendGridItemViewHolder) holder).tvRecommendItemAddress.setText(listDataBean.getAreaChinese() + " " + listDataBean.getAreaName() + " " + listDataBean.getAddress());

            }
            ((RecommendGridItemViewHolder) holder).tvRecommendItemUpdateTime.setVisibility(View.GONE);
            ((RecommendGridItemViewHolder) holder).tvRecommendItemDes.setText(mContext.getString(R.string.string_courtesy) + " " + listDataBean.getListFirmName());
            ((RecommendGridItemViewHolder) holder).card_view.setOnClickListener(v -> {
                // Same gate as list rows: login first, then email binding, before the history
                // entry and detail launch for "U" rows.
                if (listDataBean.getStatus().equalsIgnoreCase("U")) {
                    //过期房源要看一下登录状态和邮箱绑定状态
                    isLogin = SharePreferenceUtils.getKeyBoolean(mContext, "isLogin");
                    isEmail = SharePreferenceUtils.getKeyBoolean(mContext, "isBindEmail");
                    if (isLogin) {
                        if (isEmail) {
                            PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.SECOND_HOUSE, listDataBean.getId() + "");
                            mContext.startActivity(new Intent(mContext, TorSecondHouseDetailActivity.class).putExtra("id", listDataBean.getId() + ""));
                        } else {
                            mContext.startActivity(new Intent(mContext, BindEmailActivity.class));
                        }
                    } else {
                        toLoginActivity(mContext);
                    }
                } else {
                    PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.SECOND_HOUSE, listDataBean.getId() + "");
                    mContext.startActivity(new Intent(mContext, TorSecondHouseDetailActivity.class).putExtra("id", listDataBean.getId() + ""));
                }
            });


            // Grid "U" cards mirror the list block and again override the date and price text set
            // above. Here view1 tracks ll_right's width instead of ll_price's.
            if (listDataBean.getStatus().equalsIgnoreCase("U")) {
                ((RecommendGridItemViewHolder) holder).tv_new_house.setVisibility(View.VISIBLE);
                ((RecommendGridItemViewHolder) holder).tv_new_house.setBackgroundColor(mContext.getResources().getColor(R.color.color_FE4757));
                ((RecommendGridItemViewHolder) holder).view1.setVisibility(View.VISIBLE);
                ((RecommendGridItemViewHolder) holder).tv_dollar.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                ((RecommendGridItemViewHolder) holder).tv_thousand.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                ((RecommendGridItemViewHolder) holder).tvRecommendItemPrice.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                // Same no-sale test, on a sold price of 0 and a "1900-01-01" date part.
                if (listDataBean.getSoldPrice() == 0 && listDataBean.getSoldDate().split(" ")[0].equalsIgnoreCase("1900-01-01")) {
                    ((RecommendGridItemViewHolder) holder).tvRecommendItemAreaDate.setText(String.format("%s%s",
                            mContext.getString(R.string.string_listing_time), listDataBean.getListDate().split(" ")[0]));
                    ((RecommendGridItemViewHolder) holder).tv_new_house.setText(R.string.string_end_sale);
                    ((RecommendGridItemViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(listDataBean.getListPrice()));
                } else {
                    ((RecommendGridItemViewHolder) holder).tvRecommendItemAreaDate.setText(String.format("%s%s",
                            mContext.getString(R.string.string_sold_date), listDataBean.getSoldDate().split(" ")[0]));
                    ((RecommendGridItemViewHolder) holder).tv_new_house.setText(mContext.getString(R.string.string_sold));
                    ((RecommendGridItemViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(listDataBean.getSoldPrice()));
                }
                ((RecommendGridItemViewHolder) holder).ll_right.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    // Runs once per bind, unregistering itself before copying ll_right's laid-out
                    // width to view1.
                    @Override
                    public void onGlobalLayout() {
                        ((RecommendGridItemViewHolder) holder).ll_right.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        ViewGroup.LayoutParams layoutParams = ((RecommendGridItemViewHolder) holder).view1.getLayoutParams();
                        layoutParams.width = ((RecommendGridItemViewHolder) holder).ll_right.getWidth();
                        ((RecommendGridItemViewHolder) holder).view1.setLayoutParams(layoutParams);
                    }
                });

            } else {
                // Non-"U" cards reset everything the "U" block may have left on a recycled holder.
                // This includes hiding tv_new_house, the only place grid cards hide it.
                ViewGroup.LayoutParams layoutParams = ((RecommendGridItemViewHolder) holder).view1.getLayoutParams();
                layoutParams.width = 0;
                ((RecommendGridItemViewHolder) holder).view1.setLayoutParams(layoutParams);
                ((RecommendGridItemViewHolder) holder).tv_new_house.setVisibility(View.GONE);
                ((RecommendGridItemViewHolder) holder).view1.setVisibility(View.GONE);
                ((RecommendGridItemViewHolder) holder).tv_dollar.setTextColor(mContext.getResources().getColor(R.color.color_ff7700));
                ((RecommendGridItemViewHolder) holder).tv_thousand.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                ((RecommendGridItemViewHolder) holder).tvRecommendItemPrice.setTextColor(mContext.getResources().getColor(R.color.color_ff7700));
            }

        }
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

}
