/*
 * Fills a list with property listings of one kind, chosen by an integer type passed at
 * construction. The constructor keeps the given collection and, for types 1, 2, 3, 5 and 6, also
 * casts that same object to the matching typed list, so both fields name one list.
 * onCreateViewHolder maps the type to a row holder. onBindItemHolder reads the item at the row
 * position from the typed list, fills the holder's views by language and price rules, and sets a
 * click handler that records a history entry before opening a detail screen. The adapter registers
 * with EventBus at construction and then follows the attach state of the list's parent view.
 */
package com.dravino.johomeweitao.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.activity.BindEmailActivity;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.ForsaleCollectionBean;
import com.dravino.johomeweitao.bean.NewhouseCollectionBean;
import com.dravino.johomeweitao.bean.SecondHouseCollectionListBean;
import com.dravino.johomeweitao.bean.ThaiCollectionListBean;
import com.dravino.johomeweitao.bean.TorSecondeHouseCollectionBean;
import com.dravino.johomeweitao.forsale.ForsaleDetailsActivity;
import com.dravino.johomeweitao.global.GlobaldetailActivity;
import com.dravino.johomeweitao.home.NewHouseDetailActivity;
import com.dravino.johomeweitao.home.SecondHouseDetailActivity;
import com.dravino.johomeweitao.home.TorSecondHouseDetailActivity;
import com.dravino.johomeweitao.utils.CheckDoubleClick;
import com.dravino.johomeweitao.utils.PritarenAddHistoryUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.XStringUtils;
import com.dravino.johomeweitao.view.PritarenFlowLayout;
import com.dravino.johomeweitao.viewholder.EmptyViewHolder;
import com.dravino.johomeweitao.viewholder.ForsalesHouseListViewHolder;
import com.dravino.johomeweitao.viewholder.GlobalListViewHolder;
import com.dravino.johomeweitao.viewholder.HomeViewPagerListItemViewHolder;
import com.dravino.johomeweitao.viewholder.RecommendListViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Members such as mContext, layoutInflater, language, unit, transformation, isLogin, isEmail,
 * getDoublePrice, getDoubleArea, getTotalArea and toLoginActivity are used below but not declared
 * in this class, so they come from BaseListAdapter.
 */
public class LookHistoryListAdapter extends BaseListAdapter<Collection> {
    /**
     * Set on the first onCreateViewHolder call, so the attach-state listener is added only once
     * per adapter. Later calls skip the hook, even when a different parent is passed.
     */
    private boolean busDetachHooked;

    /**
     * Typed views of the constructor's collection. Only the list that matches type is replaced by
     * the cast collection; the others stay as the empty lists created here.
     */
    List<SecondHouseCollectionListBean.ItemsBean> secondHouseCollections = new ArrayList<>();
    List<NewhouseCollectionBean.ItemsBean> newHouseCollections = new ArrayList<>();
    List<ThaiCollectionListBean.ItemsBean> thaiCollectionListBeans = new ArrayList<>();
    List<ForsaleCollectionBean.ItemsBean> forsaleHouseCollections = new ArrayList<>();
    List<TorSecondeHouseCollectionBean.ItemsBean> torSecondHouseCollections = new ArrayList<>();
    /**
     * Selects both the row holder and the bind branch. Types 1 and 6 share
     * RecommendListViewHolder, 2 uses HomeViewPagerListItemViewHolder, 3 uses
     * ForsalesHouseListViewHolder and 5 uses GlobalListViewHolder; 4 or any other value gives an
     * empty row.
     */
    int type;
    /**
     * Set through setOnDelListener and null until then.
     */
    private onSwipeListener mOnSwipeListener;
    // Badge layout params as inflated, put back on video-only rows.
    ViewGroup.MarginLayoutParams videoTagParams;
    /**
     * The list as passed in. getItemCount and clearData work on it directly, and after the cast
     * the typed list is this same object, so clearing it also empties that list.
     */
    Collection collection;

    /**
     * The casts below are unchecked, so a wrong element type does not fail here. It fails only
     * when an item is read into a bean variable during binding. A collection that is not a List at
     * all fails at the cast.
     */
    public LookHistoryListAdapter(Context context, Collection collection, int type) {
        super(context);
        // The adapter is already registered from here on. EventBus throws if a subscriber
        // registers twice, which is why the attach listener checks isRegistered first.
        EventBus.getDefault().register(this);
        // Its screen builds one per answer and shows the first only, none while its tab is empty:
        // each leaves the bus when the screen is destroyed.
        BusWhileShown.untilDestroyed(this, context);
        this.type = type;
        this.collection = collection;
        // Each check is independent. Type 4 and any unknown value leave every typed list empty.
        if (type == 1) {
            secondHouseCollections = (List<SecondHouseCollectionListBean.ItemsBean>) collection;
        }
        if (type == 2) {
            newHouseCollections = (List<NewhouseCollectionBean.ItemsBean>) collection;
        }
        if (type == 3) {
            forsaleHouseCollections = (List<ForsaleCollectionBean.ItemsBean>) collection;
        }
        if (type == 5) {
            thaiCollectionListBeans = (List<ThaiCollectionListBean.ItemsBean>) collection;
        }
        if (type == 6) {
            torSecondHouseCollections = (List<TorSecondeHouseCollectionBean.ItemsBean>) collection;
        }
    }

    /**
     * Builds a holder whose class is fixed by type, not by viewType, so every row of one adapter
     * uses the same layout. For the two holder kinds that have a media badge, it snapshots the
     * badge's inflated layout params into videoTagParams, which binding uses to undo the VR badge
     * sizing.
     */
    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The listener is added to the parent passed in, so registration follows that view.
        // Detaching it from its window unregisters the adapter, and attaching it again registers
        // the adapter again.
        if (!busDetachHooked) {
            busDetachHooked = true;
            parent.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // Skips registering when the adapter is already registered, as on the first
                    // attach right after the constructor has registered. A second register call
                    // would throw.
                    if (!EventBus.getDefault().isRegistered(LookHistoryListAdapter.this)) {
                        EventBus.getDefault().register(LookHistoryListAdapter.this);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // While the list is off its window, the bus holds no reference to this
                    // adapter.
                    EventBus.getDefault().unregister(LookHistoryListAdapter.this);
                }
            });
        }
        if (type == 1 || type == 6) {
            RecommendListViewHolder holder = new RecommendListViewHolder(layoutInflater.inflate(R.layout.item_collection_recommend_house_list, parent, false));
            // A copy is taken rather than the live params object, because binding edits the live
            // params in place for VR rows. Each new holder overwrites this snapshot with its own
            // inflated values.
            videoTagParams = new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) holder.iv_list_with_video.getLayoutParams());
            return holder;
        } else if (type == 2) {
            HomeViewPagerListItemViewHolder holder = new HomeViewPagerListItemViewHolder(layoutInflater.inflate(R.layout.item_collection_new_house_list, parent, false));
            videoTagParams = new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) holder.iv_list_with_video.getLayoutParams());
            return holder;
        } else if (type == 3) {
            return new ForsalesHouseListViewHolder(layoutInflater.inflate(R.layout.item_collection_forsales_house_list, parent, false));
        } else if (type == 4) {
            return new EmptyViewHolder(layoutInflater.inflate(R.layout.layout_empty_item, parent, false));
        } else if (type == 5) {
            return new GlobalListViewHolder(layoutInflater.inflate(R.layout.item_collection_global_list, parent, false));
        } else {
            return new EmptyViewHolder(layoutInflater.inflate(R.layout.layout_empty_item, parent, false));
        }
    }

    /**
     * Empties the shared list in place and leaves a null or already empty collection as it is. It
     * does not notify the list view of the change.
     */
    public void clearData() {
        if (collection != null && collection.size() > 0) {
            collection.clear();
        }
    }

    /**
     * Counts the constructor's collection, so the row count follows any change made to that shared
     * list, including clearData.
     */
    @Override
    public int getItemCount() {
        return collection.size();
    }


    /**
     * Dispatches on the holder's class rather than on type. Each branch reads the item at position
     * from its typed list, sets the views it uses so a reused holder is repainted, and installs a
     * new click listener that captures that item.
     */
    @SuppressLint("SimpleDateFormat")
    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {

        // One params object is shared by every branch. It gives the swipe content full width and
        // wrap-content height on each bind.
        final LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        if (holder instanceof RecommendListViewHolder) {
            ((RecommendListViewHolder) holder).swipe_content.setLayoutParams(lp);
            // Types 1 and 6 share this holder class but fill it differently, so the inner checks
            // on type pick the rules.
            if (type == 1) {
                SecondHouseCollectionListBean.ItemsBean HistorySecondHouseBean = secondHouseCollections.get(position);
                Picasso.with(mContext).load(HistorySecondHouseBean.getPic())
                        .transform(transformation).placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place).into(((RecommendListViewHolder) holder).ivRecommendItemCover);
                ((RecommendListViewHolder) holder).tvTag.setText(HistorySecondHouseBean.getType());
                ((RecommendListViewHolder) holder).tvRecommendItemTag.setText(HistorySecondHouseBean.getType());
                ((RecommendListViewHolder) holder).tvRecommendItemType.setText(HistorySecondHouseBean.getTitle());
                // VR takes priority over video, so a row with both flags set to "1" shows only the
                // VR badge. The VR badge is resized to wrap its image with a 10-pixel bottom
                // margin, and the live params object is changed in place.
                if (HistorySecondHouseBean.getHavevr().equalsIgnoreCase("1")) {
                    RelativeLayout.LayoutParams layout_iv_list_with_video = (RelativeLayout.LayoutParams) ((RecommendListViewHolder) holder).iv_list_with_video.getLayoutParams();
                    layout_iv_list_with_video.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                    layout_iv_list_with_video.setMargins(0, 0, 0, 10);
                    ((RecommendListViewHolder) holder).iv_list_with_video.setLayoutParams(layout_iv_list_with_video);
                    ((RecommendListViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_list_vr_tag);
                    ((RecommendListViewHolder) holder).iv_list_with_video.setVisibility(View.VISIBLE);
                } else if (HistorySecondHouseBean.getHavevideo().equalsIgnoreCase("1")) {
                    // Restores the badge width and margins from the inflated snapshot. The holder
                    // may last have shown a VR row, whose sizing was changed above.
                    RelativeLayout.LayoutParams videoParams = (RelativeLayout.LayoutParams) ((RecommendListViewHolder) holder).iv_list_with_video.getLayoutParams();
                    videoParams.width = videoTagParams.width;
                    videoParams.setMargins(videoTagParams.leftMargin, videoTagParams.topMargin, videoTagParams.rightMargin, videoTagParams.bottomMargin);
                    ((RecommendListViewHolder) holder).iv_list_with_video.setLayoutParams(videoParams);
                    ((RecommendListViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_list_with_video);
                    ((RecommendListViewHolder) holder).iv_list_with_video.setVisibility(View.VISIBLE);
                } else {
                    ((RecommendListViewHolder) holder).iv_list_with_video.setVisibility(View.GONE);
                }
                // Prices below 100 show the string_face text and hide both unit labels. For
                // example, a list price of 80 gives that text, while 1500 is formatted by
                // getDoublePrice with both labels visible. Both branches set the labels, so a
                // reused holder never keeps the other state.
                if (HistorySecondHouseBean.getListPrice() < 100) {
                    ((RecommendListViewHolder) holder).tvRecommendItemPrice.setText(mContext.getString(R.string.string_face));
                    ((RecommendListViewHolder) holder).tv_thousand.setVisibility(View.GONE);
                    ((RecommendListViewHolder) holder).tv_dollar.setVisibility(View.GONE);
                } else {
                    ((RecommendListViewHolder) holder).tv_thousand.setVisibility(View.VISIBLE);
                    ((RecommendListViewHolder) holder).tv_dollar.setVisibility(View.VISIBLE);
                    ((RecommendListViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(HistorySecondHouseBean.getListPrice()));
                }
                // The stored total area is converted according to unit before formatting. Unit 0
                // is labelled sqft in English and Korean and string_square_foot in Chinese; any
                // other value is labelled in square metres.
                double area = getTotalArea(unit, "" + HistorySecondHouseBean.getTotalArea());
                // Language is matched by substring: "en" or "kr" gives the English layout and "cn"
                // the Chinese one. For any other value neither branch runs, so the area, address
                // and new badge keep what the holder last showed.
                if (language.contains("en") || language.contains("kr")) {
                    String dateStrNow;
                    String dateStrOld;
                    // The list date is compared with today formatted as yyyy-MM-dd, so both
                    // strings must use that pattern for XStringUtils.day to give 0 on the listing
                    // day. The badge is shown on the listing day and hidden otherwise.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                    // Today comes from the device clock in the default time zone, and that decides
                    // which calendar date counts as today.
                    Date date = new Date(System.currentTimeMillis());
                    dateStrNow = sdf.format(date);
                    dateStrOld = HistorySecondHouseBean.getListDateString();
                    if (XStringUtils.day(dateStrOld, dateStrNow) == 0) {
                        ((RecommendListViewHolder) holder).tv_new_house.setVisibility(View.VISIBLE);
                    } else {
                        ((RecommendListViewHolder) holder).tv_new_house.setVisibility(View.GONE);
                    }
                    String areaString = unit == 0 ? "sqft" : mContext.getString(R.string.string_square_meter);
                    ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(getDoubleArea(area) + areaString);
                    ((RecommendListViewHolder) holder).tvRecommendItemAddress.setText(HistorySecondHouseBean.getAreaName() + " " + HistorySecondHouseBean.getAddress());
                } else if (language.contains("cn")) {
                    // The Chinese line adds the build year after the area. For example, the area,
                    // the square-foot label and a space are followed by 1998 and string_build.
                    String areaString = unit == 0 ? mContext.getString(R.string.string_square_foot) : mContext.getString(R.string.string_square_meter);
                    ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(getDoubleArea(area) + areaString + " " + HistorySecondHouseBean.getYearBuilt() + mContext.getString(R.string.string_build));
                    ((RecommendListViewHolder) holder).tvRecommendItemAddress.setText(HistorySecondHouseBean.getAreaChinese() + " " + HistorySecondHouseBean.getAreaName() + " " + HistorySecondHouseBean.getAddress());
                }

                // A date string of exactly "0" is shown as the today text; any other value is
                // shown as received.
                if (HistorySecondHouseBean.getListDateString().equalsIgnoreCase("0")) {
                    ((RecommendListViewHolder) holder).tvRecommendItemUpdateTime.setText(mContext.getString(R.string.string_today));
                } else {
                    ((RecommendListViewHolder) holder).tvRecommendItemUpdateTime.setText(HistorySecondHouseBean.getListDateString());
                }
                ((RecommendListViewHolder) holder).tvRecommendItemDes.setText(mContext.getString(R.string.string_courtesy) + " " + HistorySecondHouseBean.getListFirmName());
                ((RecommendListViewHolder) holder).ll_item.setOnClickListener(view -> {
                    // Rapid repeat taps are dropped before any history entry is written or any
                    // screen is opened.
                    if (CheckDoubleClick.isFastDoubleClick()) {
                        return;
                    }
                    // The history entry is written before the detail screen starts, under the
                    // SECOND_HOUSE kind with the id as text. The detail screen gets the same id
                    // string under the "id" extra.
                    PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.SECOND_HOUSE, HistorySecondHouseBean.getId() + "");
                    mContext.startActivity(new Intent(mContext, SecondHouseDetailActivity.class)
                            .putExtra("id", HistorySecondHouseBean.getId() + ""));
                });
            }

            // Type 6 rows start with the new badge hidden. The status block at the end of this
            // branch runs last and overrides the badge text, badge colour and area line set by the
            // language branch.
            if (type == 6) {
                TorSecondeHouseCollectionBean.ItemsBean torSecond = torSecondHouseCollections.get(position);
                ((RecommendListViewHolder) holder).tv_new_house.setVisibility(View.GONE);
                Picasso.with(mContext).load(torSecond.getPic())
                        .transform(transformation).placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place).into(((RecommendListViewHolder) holder).ivRecommendItemCover);
                // Only visibility is set here. An adapter of type 6 binds nothing else into this
                // holder, so the badge keeps the image and params it was inflated with.
                if (torSecond.getHavevideo().equalsIgnoreCase("1")) {
                    ((RecommendListViewHolder) holder).iv_list_with_video.setVisibility(View.VISIBLE);
                } else {
                    ((RecommendListViewHolder) holder).iv_list_with_video.setVisibility(View.GONE);
                }
                ((RecommendListViewHolder) holder).tvTag.setText(torSecond.getType());
                ((RecommendListViewHolder) holder).tvRecommendItemTag.setText(torSecond.getType());
                ((RecommendListViewHolder) holder).tvRecommendItemType.setText(torSecond.getTitle());
                // Same price rule as type 1: below 100 shows string_face with the unit labels
                // hidden. For status "U" rows the price text is set again at the end of the bind.
                if (torSecond.getListPrice() < 100) {
                    ((RecommendListViewHolder) holder).tvRecommendItemPrice.setText(mContext.getString(R.string.string_face));
                    ((RecommendListViewHolder) holder).tv_thousand.setVisibility(View.GONE);
                    ((RecommendListViewHolder) holder).tv_dollar.setVisibility(View.GONE);
                } else {
                    ((RecommendListViewHolder) holder).tv_thousand.setVisibility(View.VISIBLE);
                    ((RecommendListViewHolder) holder).tv_dollar.setVisibility(View.VISIBLE);
                    ((RecommendListViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(torSecond.getListPrice()));
                }


                if (language.contains("en") || language.contains("kr")) {
                    // Here the list date string holds a day count, not a date. "0" shows the new
                    // badge and "today"; for example "12" gives "List 12 days". The price-unit
                    // labels are made visible again in the price branch above.
                    if (torSecond.getListDateString().equalsIgnoreCase("0")) {
                        ((RecommendListViewHolder) holder).tv_new_house.setVisibility(View.VISIBLE);
                        ((RecommendListViewHolder) holder).tv_new_house.setText(R.string.string_home_new_tag);
                        ((RecommendListViewHolder) holder).tv_new_house.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
                        ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText("List " + mContext.getString(R.string.string_today));
                    } else {
                        ((RecommendListViewHolder) holder).tv_new_house.setVisibility(View.GONE);
                        ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText("List " + torSecond.getListDateString() + " days");
                    }
                    ((RecommendListViewHolder) holder).tvRecommendItemAddress.setText(torSecond.getAreaName() + " " + torSecond.getAddress());
                } else if (language.contains("cn")) {
                    // The Chinese branch never shows the new badge. A count of "5", for instance,
                    // becomes string_listing_time, then 5, then string_day.
                    if (torSecond.getListDateString().equalsIgnoreCase("0")) {
                        ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(mContext.getString(R.string.string_listing_time) + mContext.getString(R.string.string_today));
                    } else {
                        ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(mContext.getString(R.string.string_listing_time) + torSecond.getListDateString() + mContext.getString(R.string.string_day));
                    }
                    ((RecommendListViewHolder) holder).tvRecommendItemAddress.setText(torSecond.getAreaChinese() + " " + torSecond.getAreaName() + " " + torSecond.getAddress());
                }

                ((RecommendListViewHolder) holder).tvRecommendItemUpdateTime.setText(torSecond.getListDateString());
                ((RecommendListViewHolder) holder).tvRecommendItemUpdateTime.setVisibility(View.GONE);
                ((RecommendListViewHolder) holder).tvRecommendItemDes.setText(mContext.getString(R.string.string_courtesy) + " " + torSecond.getListFirmName());
                ((RecommendListViewHolder) holder).ll_item.setOnClickListener(view -> {
                    if (CheckDoubleClick.isFastDoubleClick()) {
                        return;
                    }
                    // The status gate is checked at tap time. "U" rows need a stored login flag
                    // and a bound email before the detail screen opens; other statuses open it
                    // directly.
                    String status = torSecond.getStatus();
                    if (status.equalsIgnoreCase("U")) {
                        // Both flags are read again from preferences on each tap and stored in
                        // inherited fields. A login or email binding made after the list was shown
                        // therefore takes effect.
                        isLogin = SharePreferenceUtils.getKeyBoolean(mContext, "isLogin");
                        isEmail = SharePreferenceUtils.getKeyBoolean(mContext, "isBindEmail");
                        if (isLogin) {
                            if (isEmail) {
                                PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.SECOND_HOUSE, torSecond.getId() + "");
                                mContext.startActivity(new Intent(mContext, TorSecondHouseDetailActivity.class)
                                        .putExtra("id", torSecond.getId() + ""));
                            } else {
                                mContext.startActivity(new Intent(mContext, BindEmailActivity.class));
                            }
                        } else {
                            // Without a login, the user is sent to the login flow and nothing is
                            // recorded. With a login but no bound email, only BindEmailActivity
                            // starts, also without a history entry.
                            toLoginActivity(mContext);
                        }
                    } else {
                        // Rows with other statuses skip the checks. Their history kind is
                        // SECOND_HOUSE, the same as type 1 rows.
                        PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.SECOND_HOUSE, torSecond.getId() + "");
                        mContext.startActivity(new Intent(mContext, TorSecondHouseDetailActivity.class)
                                .putExtra("id", torSecond.getId() + ""));
                    }

                });

                // Status "U" repaints the row: red badge, view1 shown, and the price and unit
                // labels turned grey. The area line and price text set earlier in this bind are
                // overwritten here.
                if (torSecond.getStatus().equalsIgnoreCase("U")) {
                    ((RecommendListViewHolder) holder).tv_new_house.setVisibility(View.VISIBLE);
                    ((RecommendListViewHolder) holder).tv_new_house.setBackgroundColor(mContext.getResources().getColor(R.color.color_FE4757));
                    ((RecommendListViewHolder) holder).view1.setVisibility(View.VISIBLE);
                    ((RecommendListViewHolder) holder).tv_dollar.setTextColor(mContext.getResources().getColor((R.color.color_999999)));
                    ((RecommendListViewHolder) holder).tv_thousand.setTextColor(mContext.getResources().getColor((R.color.color_999999)));
                    ((RecommendListViewHolder) holder).tvRecommendItemPrice.setTextColor(mContext.getResources().getColor((R.color.color_999999)));
                    // A zero sold price together with a sold date whose date part is 1900-01-01
                    // selects the first branch, which shows the listing date, the list price and
                    // the end-sale badge. For example, "1900-01-01 00:00:00" splits on the space
                    // into "1900-01-01". Any other date, or a non-zero price, shows the sold date
                    // and sold price instead.
                    if (torSecond.getSoldPrice() == 0.0 && torSecond.getSoldDate().split(" ")[0].equalsIgnoreCase("1900-01-01")) {//未售
                        ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(String.format("%s%s", mContext.getString(R.string.string_listing_time), torSecond.getListDate().split(" ")[0]));
                        ((RecommendListViewHolder) holder).tv_new_house.setText(R.string.string_end_sale);
                        ((RecommendListViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(torSecond.getListPrice()));
                    } else {//已售
                        ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(String.format("%s%s", mContext.getString(R.string.string_sold_date), torSecond.getSoldDate().split(" ")[0]));
                        ((RecommendListViewHolder) holder).tv_new_house.setText(mContext.getString(R.string.string_sold));
                        ((RecommendListViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(torSecond.getSoldPrice()));
                    }
                    ((RecommendListViewHolder) holder).ll_price.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        // view1 must match the width of the price row, which is known only after
                        // layout. The width is copied in the first global layout pass, and the
                        // listener removes itself so it runs once per bind.
                        @Override
                        public void onGlobalLayout() {
                            ((RecommendListViewHolder) holder).ll_price.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            ViewGroup.LayoutParams layoutParams = ((RecommendListViewHolder) holder).view1.getLayoutParams();
                            layoutParams.width = ((RecommendListViewHolder) holder).ll_price.getWidth();
                            ((RecommendListViewHolder) holder).view1.setLayoutParams(layoutParams);
                        }
                    });

                } else {
                    // Holders are reused across rows, so one may come from a "U" row. Width 0, GONE
                    // and the orange and grey colours undo what that branch set on view1 and the
                    // price; the badge was hidden at the start of the bind.
                    ViewGroup.LayoutParams layoutParams = ((RecommendListViewHolder) holder).view1.getLayoutParams();
                    layoutParams.width = 0;
                    ((RecommendListViewHolder) holder).view1.setLayoutParams(layoutParams);
                    ((RecommendListViewHolder) holder).view1.setVisibility(View.GONE);
                    ((RecommendListViewHolder) holder).tv_dollar.setTextColor(mContext.getResources().getColor(R.color.color_ff7700));
                    ((RecommendListViewHolder) holder).tv_thousand.setTextColor(mContext.getResources().getColor(R.color.color_666666));
                    ((RecommendListViewHolder) holder).tvRecommendItemPrice.setTextColor(mContext.getResources().getColor(R.color.color_ff7700));
                }


            }
        }
        // The tag is made visible on each bind. Its text and background come from the numeric
        // status below.
        if (holder instanceof HomeViewPagerListItemViewHolder) {
            ((HomeViewPagerListItemViewHolder) holder).swipe_content.setLayoutParams(lp);
            NewhouseCollectionBean.ItemsBean newhouse = newHouseCollections.get(position);
            Picasso.with(mContext).load(newhouse.getPic()).transform(transformation).fit().centerCrop()
                    .placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place).into(((HomeViewPagerListItemViewHolder) holder).ivRecommendItemCover);
            // Integer.parseInt throws NumberFormatException unless the status is a decimal integer
            // string.
            int status = Integer.parseInt(newhouse.getStatus());

            ((HomeViewPagerListItemViewHolder) holder).tvTag.setVisibility(View.VISIBLE);
            // Same VR-over-video badge rule as type 1 rows, using the snapshot taken when this
            // holder kind was created.
            if (newhouse.getHavevr().equalsIgnoreCase("1")) {
                RelativeLayout.LayoutParams layout_iv_list_with_video = (RelativeLayout.LayoutParams) ((HomeViewPagerListItemViewHolder) holder).iv_list_with_video.getLayoutParams();
                layout_iv_list_with_video.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                layout_iv_list_with_video.setMargins(0, 0, 0, 10);
                ((HomeViewPagerListItemViewHolder) holder).iv_list_with_video.setLayoutParams(layout_iv_list_with_video);
                ((HomeViewPagerListItemViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_list_vr_tag);
                ((HomeViewPagerListItemViewHolder) holder).iv_list_with_video.setVisibility(View.VISIBLE);
            } else if (newhouse.getHavevideo().equalsIgnoreCase("1")) {
                RelativeLayout.LayoutParams videoParams = (RelativeLayout.LayoutParams) ((HomeViewPagerListItemViewHolder) holder).iv_list_with_video.getLayoutParams();
                videoParams.width = videoTagParams.width;
                videoParams.setMargins(videoTagParams.leftMargin, videoTagParams.topMargin, videoTagParams.rightMargin, videoTagParams.bottomMargin);
                ((HomeViewPagerListItemViewHolder) holder).iv_list_with_video.setLayoutParams(videoParams);
                ((HomeViewPagerListItemViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_list_with_video);
                ((HomeViewPagerListItemViewHolder) holder).iv_list_with_video.setVisibility(View.VISIBLE);
            } else {
                ((HomeViewPagerListItemViewHolder) holder).iv_list_with_video.setVisibility(View.GONE);
            }
            ((HomeViewPagerListItemViewHolder) holder).tv_top.setVisibility(View.GONE);

            // Statuses 1 to 4 each set a label and a background, and 3 and 4 share the blue
            // background. Any other number leaves tvTag with the text and background of the row
            // this holder last showed.
            if (status == 1) {
                ((HomeViewPagerListItemViewHolder) holder).tvTag.setText(mContext.getString(R.string.string_opening_soon));
                ((HomeViewPagerListItemViewHolder) holder).tvTag.setBackgroundResource(R.mipmap.iv_recommend_grid_tag_red);
            }
            if (status == 2) {
                ((HomeViewPagerListItemViewHolder) holder).tvTag.setText(mContext.getString(R.string.string_opening));
                ((HomeViewPagerListItemViewHolder) holder).tvTag.setBackgroundResource(R.mipmap.iv_recommend_grid_tag_orange);
            }
            if (status == 3) {
                ((HomeViewPagerListItemViewHolder) holder).tvTag.setText(mContext.getString(R.string.string_wait_delivery));
                ((HomeViewPagerListItemViewHolder) holder).tvTag.setBackgroundResource(R.mipmap.iv_recommend_grid_tag_blue);
            }
            if (status == 4) {
                ((HomeViewPagerListItemViewHolder) holder).tvTag.setText(mContext.getString(R.string.string_existing_building));
                ((HomeViewPagerListItemViewHolder) holder).tvTag.setBackgroundResource(R.mipmap.iv_recommend_grid_tag_blue);
            }

            ((HomeViewPagerListItemViewHolder) holder).tvRecommendItemAddress.setText(newhouse.getSummary());

            // Same below-100 price rule as the other kinds.
            if (newhouse.getPrice() < 100) {
                ((HomeViewPagerListItemViewHolder) holder).tv_thousand.setVisibility(View.GONE);
                ((HomeViewPagerListItemViewHolder) holder).tv_dollar.setVisibility(View.GONE);
                ((HomeViewPagerListItemViewHolder) holder).tvRecommendItemPrice.setText(mContext.getString(R.string.string_face));
            } else {
                ((HomeViewPagerListItemViewHolder) holder).tv_thousand.setVisibility(View.VISIBLE);
                ((HomeViewPagerListItemViewHolder) holder).tv_dollar.setVisibility(View.VISIBLE);
                ((HomeViewPagerListItemViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(newhouse.getPrice()));
            }
            ((HomeViewPagerListItemViewHolder) holder).tvRecommendItemType.setText(newhouse.getName());
            // This local string hides the type field for the rest of the block. Building types "1"
            // to "6" map to fixed labels; any other value leaves the string empty, so the Chinese
            // line ends with the city name and a bare comma.
            String type = "";
            if (newhouse.getBuildingType().equalsIgnoreCase("1")) {
                type = mContext.getString(R.string.string_low_rise_apartment);
            }
            if (newhouse.getBuildingType().equalsIgnoreCase("2")) {
                type = mContext.getString(R.string.string_small_high_rise_apartment);
            }
            if (newhouse.getBuildingType().equalsIgnoreCase("3")) {
                type = mContext.getString(R.string.string_high_rise_apartment);
            }
            if (newhouse.getBuildingType().equalsIgnoreCase("4")) {
                type = mContext.getString(R.string.string_small_high_rise_high_rise_mixed_community);
            }
            if (newhouse.getBuildingType().equalsIgnoreCase("5")) {
                type = mContext.getString(R.string.string_chunlianpai_villa_community);
            }
            if (newhouse.getBuildingType().equalsIgnoreCase("6")) {
                type = mContext.getString(R.string.string_pure_villa_community);
            }

            // English and Korean show the address and the city; Chinese shows the Chinese city
            // name and the building type label.
            if (language.contains("en") || language.contains("kr")) {

                ((HomeViewPagerListItemViewHolder) holder).tvRecommendItemAreaDate.setText(newhouse.getAddress() + "," + newhouse.getCityName());

            } else if (language.contains("cn")) {

                ((HomeViewPagerListItemViewHolder) holder).tvRecommendItemAreaDate.setText(newhouse.getCityChinese() + "," + type);
            }

            ((HomeViewPagerListItemViewHolder) holder).tvRecommendItemTag.setText(mContext.getString(R.string.string_developers) + newhouse.getDeveloper());

            ((HomeViewPagerListItemViewHolder) holder).ll_layout.setOnClickListener(view -> {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // The entry is recorded under NEW_HOUSE before NewHouseDetailActivity opens with
                // the id as a string extra.
                PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.NEW_HOUSE, newhouse.getId() + "");
                Intent intent = new Intent(mContext, NewHouseDetailActivity.class);
                intent.putExtra("id", "" + newhouse.getId());
                mContext.startActivity(intent);
            });

        }
        if (holder instanceof ForsalesHouseListViewHolder) {
            ((ForsalesHouseListViewHolder) holder).swipe_content.setLayoutParams(lp);
            ForsaleCollectionBean.ItemsBean forsaleHouse = forsaleHouseCollections.get(position);
            Picasso.with(mContext).load(forsaleHouse.getPic())
                    .transform(transformation).placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place).into(((ForsalesHouseListViewHolder) holder).ivRecommendItemCover);

            ((ForsalesHouseListViewHolder) holder).tvRecommendItemType.setText(forsaleHouse.getTitle());
            // Same price rule as the other kinds, applied to this holder's tvThousand and tvDollar
            // views.
            if (forsaleHouse.getPrice() < 100) {
                ((ForsalesHouseListViewHolder) holder).tvRecommendItemPrice.setText(mContext.getString(R.string.string_face));
                ((ForsalesHouseListViewHolder) holder).tvThousand.setVisibility(View.GONE);
                ((ForsalesHouseListViewHolder) holder).tvDollar.setVisibility(View.GONE);
            } else {
                ((ForsalesHouseListViewHolder) holder).tvThousand.setVisibility(View.VISIBLE);
                ((ForsalesHouseListViewHolder) holder).tvDollar.setVisibility(View.VISIBLE);
                ((ForsalesHouseListViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(forsaleHouse.getPrice()));
            }
            // Here the building type is compared as a number. Values 1 to 6 map to the same labels
            // used for new houses, and any other value gives an empty label.
            String type = "";
            if (forsaleHouse.getBuildingType() == 1) {
                type = mContext.getString(R.string.string_low_rise_apartment);
            }
            if (forsaleHouse.getBuildingType() == 2) {
                type = mContext.getString(R.string.string_small_high_rise_apartment);
            }
            if (forsaleHouse.getBuildingType() == 3) {
                type = mContext.getString(R.string.string_high_rise_apartment);
            }
            if (forsaleHouse.getBuildingType() == 4) {
                type = mContext.getString(R.string.string_small_high_rise_high_rise_mixed_community);
            }
            if (forsaleHouse.getBuildingType() == 5) {
                type = mContext.getString(R.string.string_chunlianpai_villa_community);
            }
            if (forsaleHouse.getBuildingType() == 6) {
                type = mContext.getString(R.string.string_pure_villa_community);
            }

            // Both branches show the indoor area and the price per square foot; only the units
            // differ. An indoor area of 850 and a rate of 420 give the housing-area label with
            // "850sqft" and "$420sqft" in English or Korean, and "850ft²" and "$420/ft²" in
            // Chinese.
            if (language.contains("en") || language.contains("kr")) {

                ((ForsalesHouseListViewHolder) holder).tvRecommendItemAddress.setText(forsaleHouse.getCityName() + "," + type);
                ((ForsalesHouseListViewHolder) holder).tvRecommendItemAreaDate.setText(mContext.getString(R.string.string_housing_area) + forsaleHouse.getIndoorArea() + "sqft");
                ((ForsalesHouseListViewHolder) holder).tvRecommendItemUpdateTime.setText("$" + forsaleHouse.getPricePerSqft() + "sqft");

            } else if (language.contains("cn")) {

                ((ForsalesHouseListViewHolder) holder).tvRecommendItemAddress.setText(forsaleHouse.getCityChinese() + "," + type);
                ((ForsalesHouseListViewHolder) holder).tvRecommendItemAreaDate.setText(mContext.getString(R.string.string_housing_area) + forsaleHouse.getIndoorArea() + "ft²");
                ((ForsalesHouseListViewHolder) holder).tvRecommendItemUpdateTime.setText("$" + forsaleHouse.getPricePerSqft() + "/ft²");

            }


            ((ForsalesHouseListViewHolder) holder).tvRecommendItemDes.setText(forsaleHouse.getFormatTime());

            ((ForsalesHouseListViewHolder) holder).llItem.setOnClickListener(view -> {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // History uses the PROJECT kind with the listing id. The detail intent carries the
                // project id under "project" and the listing id under "id".
                PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.PROJECT, forsaleHouse.getId() + "");
                Intent intent = new Intent(mContext, ForsaleDetailsActivity.class);
                intent.putExtra("project", forsaleHouse.getProjectId() + "");
                intent.putExtra("id", forsaleHouse.getId() + "");
                mContext.startActivity(intent);
            });
        }
        // Global rows take every value straight from the item, apart from price formatting. Their
        // prices are not checked against the below-100 rule used by the other kinds.
        if (holder instanceof GlobalListViewHolder) {
            ((GlobalListViewHolder) holder).swipe_content.setLayoutParams(lp);
            ThaiCollectionListBean.ItemsBean globalHouse = thaiCollectionListBeans.get(position);
            // Picasso is called only for a non-empty picture address. With an empty one, the cover
            // keeps whatever image the reused holder already had.
            if (!globalHouse.getPic().equalsIgnoreCase("")) {
                Picasso.with(mContext).load(globalHouse.getPic())
                        .fit().placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place).into(((GlobalListViewHolder) holder).ivRecommendItemCover);
            }
            ((GlobalListViewHolder) holder).tvRecommendItemType.setText(globalHouse.getTitle());
            ((GlobalListViewHolder) holder).tvRecommendItemAddress.setText(globalHouse.getSummary());
            ((GlobalListViewHolder) holder).tvRecommendItemAreaDate.setText(globalHouse.getCountryChinese() + "·" + globalHouse.getCityChinese() + "，" + globalHouse.getBuildingType());
            ((GlobalListViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(globalHouse.getPrice()));
            ((GlobalListViewHolder) holder).tvRecommendItemUpdateTime.setText(mContext.getString(R.string.string_about) + "¥" + getDoublePrice(globalHouse.getRmb()) + mContext.getString(R.string.string_ten_thousand));
            ((GlobalListViewHolder) holder).tvThousand.setText(mContext.getString(R.string.string_ten_thousand) + "(" + globalHouse.getCurrency() + ")");
            // The label decides the tag colour. A case-insensitive match with either localized
            // string gives the red shape; anything else gives the green one.
            if (globalHouse.getLabel().equalsIgnoreCase(mContext.getString(R.string.string_new_disk_of_popularity)) || globalHouse.getLabel().equalsIgnoreCase(mContext.getString(R.string.string_investment_recommendation))) {
                ((GlobalListViewHolder) holder).tvTag.setBackgroundResource(R.drawable.shape_global_red);
            } else {
                ((GlobalListViewHolder) holder).tvTag.setBackgroundResource(R.drawable.shape_global_green);
            }
            // The video marker is shown only when the listing has at least one video.
            if (globalHouse.getVideoNum() != 0) {
                ((GlobalListViewHolder) holder).add_image.setVisibility(View.VISIBLE);
            } else {
                ((GlobalListViewHolder) holder).add_image.setVisibility(View.GONE);
            }
            ((GlobalListViewHolder) holder).tvTag.setText(globalHouse.getLabel());
            // The tag row is rebuilt only when there is at least one tag. A null or empty list
            // just clears the flow layout.
            if (globalHouse.getTagList() != null && globalHouse.getTagList().size() > 0) {
                // addMultiArea clears the layout first, so tags from a reused holder do not pile
                // up.
                addMultiArea(((GlobalListViewHolder) holder).flowLayout, globalHouse.getTagList());
            } else if (((GlobalListViewHolder) holder).flowLayout != null) {
                ((GlobalListViewHolder) holder).flowLayout.removeAllViews();
            }
            ((GlobalListViewHolder) holder).llItem.setOnClickListener(view -> {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                // The history kind is GLOBAL, and the id is passed to the detail screen exactly as
                // getId returns it, not turned into a string as the other kinds do.
                PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.GLOBAL, globalHouse.getId() + "");
                mContext.startActivity(new Intent(mContext, GlobaldetailActivity.class)
                        .putExtra("id", globalHouse.getId()));
            });
        }
    }

    /**
     * Rebuilds a flow layout as one styled single-line TextView per label, in list order. For two
     * labels, the layout ends with two views, each with a 20-pixel right margin, 10 and 6 pixels
     * of horizontal and vertical padding, and 12sp text.
     */
    public void addMultiArea(PritarenFlowLayout oneLayout, List<String> multiLabels) {
        if (oneLayout != null) {
            oneLayout.removeAllViews();
        }
        // One params object is shared by every added view. Its margins and the padding are raw
        // pixels, not scaled for screen density.
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, 0, 20, 0);
        for (int i = 0; i < multiLabels.size(); i++) {
            TextView txt = new TextView(mContext);
            txt.setPadding(10, 6, 10, 6);
            txt.setTextColor(Color.parseColor("#468289"));
            txt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            txt.setGravity(Gravity.CENTER_VERTICAL);
            txt.setLines(1);
            txt.setText(multiLabels.get(i));
            txt.setBackgroundResource(R.drawable.shape_global_tag_txt);
            oneLayout.addView(txt, params);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity BusEntity) {

    }

    /**
     * Replaces any earlier listener; passing null clears it.
     */
    public void setOnDelListener(onSwipeListener mOnSwipeListener) {
        this.mOnSwipeListener = mOnSwipeListener;
    }

    /**
     * Rows are inflated from per-type layouts in this class's own onCreateViewHolder, so the 0
     * returned here plays no part in that inflation.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Takes a row position and an id string.
     */
    public interface onSwipeListener {
        void onDelete(int pos, String id);
    }
}
