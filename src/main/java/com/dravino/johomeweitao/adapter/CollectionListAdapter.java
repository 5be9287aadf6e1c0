/*
 * Shows a user's saved property listings as swipe-to-delete cards, with one adapter per listing
 * kind chosen by an int type code. The constructor casts the passed collection to the typed list
 * for that code, so the typed list, clearData and getItemCount all work on one object.
 * onCreateViewHolder picks a holder class from the code. onBindItemHolder branches on that class
 * to fill the card, wire its tap to a detail screen after recording history, and attach a fresh
 * delete button that is sized to the row after a delay. Delete taps go to the registered
 * onSwipeListener, and bus registration follows the list's attachment to its window.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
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
import com.dravino.johomeweitao.utils.DensityUtils;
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
 * Each instance serves one listing kind for its whole life: type is set once in the constructor,
 * and every create and bind branch reads either it or the holder class it led to.
 */
public class CollectionListAdapter extends BaseListAdapter<Collection> {
    /**
     * Set by the first onCreateViewHolder call, so the attach-state listener is added to the
     * parent only once, however many holders are created.
     */
    private boolean busDetachHooked;
    /**
     * Each typed list starts empty and is replaced only for its own type code, so the lists for
     * other codes stay empty and non-null. Binding reads only the list that matches the holder
     * class created for the adapter's code.
     */
    List<SecondHouseCollectionListBean.ItemsBean> secondHouseCollections = new ArrayList<>();
    List<NewhouseCollectionBean.ItemsBean> newHouseCollections = new ArrayList<>();
    List<ThaiCollectionListBean.ItemsBean> thaiCollectionListBeans = new ArrayList<>();
    List<ForsaleCollectionBean.ItemsBean> forsaleHouseCollections = new ArrayList<>();
    List<TorSecondeHouseCollectionBean.ItemsBean> torSecondHouseCollections = new ArrayList<>();
    /**
     * Receives delete taps; while it is null, delete buttons do nothing.
     */
    private onSwipeListener mOnSwipeListener;
    /**
     * Kind code chosen by the caller: 1, 2, 3, 5 and 6 select the second-house, new-house,
     * for-sale, Thai and TorSecondHouse lists and holders, while 4 and any other value give
     * empty-item rows.
     */
    int type;
    // Badge layout params as inflated, put back on video-only rows.
    ViewGroup.MarginLayoutParams videoTagParams;
    /**
     * The list exactly as passed in. getItemCount and clearData use it directly, so it must be
     * non-null, and for codes 1, 2, 3, 5 and 6 it must be the List that the matching cast expects.
     */
    Collection collection;

    public CollectionListAdapter(Context context, Collection collection, int type) {
        super(context);
        // Registration happens here, before any view exists. The attach listener added in
        // onCreateViewHolder later drops and restores it as the list leaves and rejoins its
        // window.
        EventBus.getDefault().register(this);
        // Its screen builds one per answer and shows the first only: each leaves the bus when the
        // screen is destroyed.
        BusWhileShown.untilDestroyed(this, context);
        this.type = type;
        this.collection = collection;
        // Each cast is unchecked. A collection that is not a List fails here with
        // ClassCastException, while a wrong element type only fails later, when binding reads an
        // item as its bean class.
        if (type == 1) {
            this.secondHouseCollections = (List<SecondHouseCollectionListBean.ItemsBean>) collection;
        }
        if (type == 2) {
            this.newHouseCollections = (List<NewhouseCollectionBean.ItemsBean>) collection;
        }
        if (type == 3) {
            this.forsaleHouseCollections = (List<ForsaleCollectionBean.ItemsBean>) collection;
        }
        if (type == 5) {
            this.thaiCollectionListBeans = (List<ThaiCollectionListBean.ItemsBean>) collection;
        }
        if(type == 6){
            this.torSecondHouseCollections = (List<TorSecondeHouseCollectionBean.ItemsBean>) collection;
        }
    }

    /**
     * Returns 0; each row's layout is chosen and inflated per type code in onCreateViewHolder
     * below.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the first parent passed in gets the listener. It re-registers on attach if needed
        // and unregisters on detach, so the adapter takes bus events only while its list is in a
        // window.
        if (!busDetachHooked) {
            busDetachHooked = true;
            parent.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    // EventBus throws when a subscriber registers twice. The constructor has
                    // already registered, so the first attach finds the adapter registered and
                    // skips.
                    if (!EventBus.getDefault().isRegistered(CollectionListAdapter.this)) {
                        EventBus.getDefault().register(CollectionListAdapter.this);
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    // The first detach drops the constructor's registration; every later attach
                    // restores it through the check above.
                    EventBus.getDefault().unregister(CollectionListAdapter.this);
                }
            });
        }
        // Codes 1 and 6 share one card layout and holder, so the binder below tells them apart by
        // the type field rather than by holder class.
        if (type == 1 || type == 6) {
            RecommendListViewHolder holder = new RecommendListViewHolder(layoutInflater.inflate(R.layout.item_collection_recommend_house_list, parent, false));
            // The params are copied from a just-inflated holder, before any bind has changed them,
            // so every creation stores the same inflated values. Copying keeps later VR edits to
            // the holder's own params out of the snapshot. Only the video branches of codes 1 and
            // 2 read it.
            videoTagParams = new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) holder.iv_list_with_video.getLayoutParams());
            return holder;
        } else if (type == 2) {
            HomeViewPagerListItemViewHolder holder = new HomeViewPagerListItemViewHolder(layoutInflater.inflate(R.layout.item_collection_new_house_list, parent, false));
            videoTagParams = new ViewGroup.MarginLayoutParams((ViewGroup.MarginLayoutParams) holder.iv_list_with_video.getLayoutParams());
            return holder;
        } else if (type == 3) {
            // Codes 3 and 5 have no VR or video badge handling, so they take no snapshot.
            return new ForsalesHouseListViewHolder(layoutInflater.inflate(R.layout.item_collection_forsales_house_list, parent, false));
        } else if (type == 4) {
            // Code 4 and any unlisted code inflate the same empty item. onBindItemHolder has no
            // branch for EmptyViewHolder, so those rows stay as inflated.
            return new EmptyViewHolder(layoutInflater.inflate(R.layout.layout_empty_item, parent, false));
        } else if (type == 5) {
            return new GlobalListViewHolder(layoutInflater.inflate(R.layout.item_collection_global_list, parent, false));
        } else {
            return new EmptyViewHolder(layoutInflater.inflate(R.layout.layout_empty_item, parent, false));
        }
    }

    /**
     * Clears the shared collection, which is the same object as the typed list, so the item count
     * and the typed list both drop to empty. A null or already empty collection is left alone.
     */
    public void clearData(){
        if (collection != null && collection.size() > 0){
            collection.clear();
        }
    }

    /**
     * Counts the passed collection rather than the typed list; the two are one object for codes 1,
     * 2, 3, 5 and 6. For code 4, each element yields one empty row.
     */
    @Override
    public int getItemCount() {
        return collection.size();
    }

    /**
     * Every bind builds a new delete button and fresh params, then takes one holder-class branch.
     * Codes 1 and 6 both enter the RecommendListViewHolder branch and split on the type field
     * inside it.
     */
    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // Applied to swipe_content at the end of each branch: full width, with height taken from
        // the content.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Inflating with a null parent drops the root's XML layout params. The button therefore
        // holds whatever default params addView gives it until the delayed pre-draw step applies
        // layoutParams1.
        View view = layoutInflater.inflate(R.layout.layout_swipe_delete_txt, null);
        // Declared final so the delayed callback can fill in width and height later; only the 16
        // dp right margin is set now.
        final LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams1.rightMargin = DensityUtils.dpToPx(mContext, 16);
        final TextView tvDelete = view.findViewById(R.id.tv_delete);

        if (holder instanceof RecommendListViewHolder) {
            if (type == 1) {
                // position indexes the typed list, which is the same collection getItemCount
                // counts, so every bound position lies within it.
                SecondHouseCollectionListBean.ItemsBean bean = secondHouseCollections.get(position);
                // Picasso loads the cover through the adapter's transformation and shows the
                // placeholder while loading and on failure, so a recycled cover shows the
                // placeholder rather than the previous row's picture.
                Picasso.with(mContext).load(bean.getPic()).transform(transformation)
                        .placeholder(R.mipmap.iv_home_top_place)
                        .error(R.mipmap.iv_home_top_place)
                        .into(((RecommendListViewHolder) holder).ivRecommendItemCover);
                ((RecommendListViewHolder) holder).tvTag.setText(bean.getType());
                ((RecommendListViewHolder) holder).tvRecommendItemTag.setText(bean.getType());
                ((RecommendListViewHolder) holder).tvRecommendItemType.setText(bean.getTitle());
                // The VR flag takes precedence over the video flag. The VR case sets a 10 px bottom
                // margin, since setMargins works in pixels; the video case puts the inflated one back.
                if (bean.getHavevr().equalsIgnoreCase("1")) {
                    // Both badge branches change the params object the view already holds and then
                    // set it again, so the view re-runs layout with the new width and margins.
                    RelativeLayout.LayoutParams ivparams = (RelativeLayout.LayoutParams) ((RecommendListViewHolder) holder).iv_list_with_video.getLayoutParams();
                    // WRAP_CONTENT lets the VR image size itself instead of keeping the video
                    // badge's inflated width.
                    ivparams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    ivparams.setMargins(0, 0, 0, 10);
                    ((RecommendListViewHolder) holder).iv_list_with_video.setLayoutParams(ivparams);
                    ((RecommendListViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_list_vr_tag);
                    ((RecommendListViewHolder) holder).iv_list_with_video.setVisibility(View.VISIBLE);
                } else if (bean.getHavevideo().equalsIgnoreCase("1")) {
                    RelativeLayout.LayoutParams videoParams = (RelativeLayout.LayoutParams) ((RecommendListViewHolder) holder).iv_list_with_video.getLayoutParams();
                    videoParams.width = videoTagParams.width;
                    videoParams.setMargins(videoTagParams.leftMargin, videoTagParams.topMargin, videoTagParams.rightMargin, videoTagParams.bottomMargin);
                    ((RecommendListViewHolder) holder).iv_list_with_video.setLayoutParams(videoParams);
                    ((RecommendListViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_list_with_video);
                    ((RecommendListViewHolder) holder).iv_list_with_video.setVisibility(View.VISIBLE);
                } else {
                    ((RecommendListViewHolder) holder).iv_list_with_video.setVisibility(View.GONE);
                }
                //设置价格
                if (bean.getListPrice() < 100) {
                    ((RecommendListViewHolder) holder).tvRecommendItemPrice.setText(mContext.getString(R.string.string_face));
                    ((RecommendListViewHolder) holder).tv_thousand.setVisibility(View.GONE);
                    ((RecommendListViewHolder) holder).tv_dollar.setVisibility(View.GONE);

                } else {
                    ((RecommendListViewHolder) holder).tv_thousand.setVisibility(View.VISIBLE);
                    ((RecommendListViewHolder) holder).tv_dollar.setVisibility(View.VISIBLE);
                    ((RecommendListViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(bean.getListPrice()));
                }
                // getTotalArea receives the unit code and the area as a string; getDoubleArea then
                // formats its result for both language branches below.
                double totalArea = getTotalArea(unit, bean.getTotalArea() + "");
                // A language value containing neither marker matches no branch, leaving the area
                // and address texts as the recycled view last had them.
                if (language.contains("en") || language.contains("kr")) {
                    SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");//设置日期格式
                    Date nowTime = new Date(System.currentTimeMillis());
                    // Unit code 0 picks the literal "sqft"; any other value uses the localized
                    // square-meter string.
                    String area = unit == 0 ? "sqft" : mContext.getString(R.string.string_square_meter);
                    XStringUtils.day(bean.getListDateString(), df.format(nowTime));
                    ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(getDoubleArea(totalArea) + area);
                    ((RecommendListViewHolder) holder).tvRecommendItemAddress.setText(bean.getAreaName() + " " + bean.getAddress());

                } else if (language.contains("cn")) {
                    // The Chinese text chooses between the localized square-foot and square-meter
                    // strings on the same unit code, and appends the build year and its suffix.
                    String area = unit == 0 ? mContext.getString(R.string.string_square_foot) : mContext.getString(R.string.string_square_meter);
                    ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(getDoubleArea(totalArea) + area + " " + bean.getYearBuilt() + mContext.getString(R.string.string_build));
                    ((RecommendListViewHolder) holder).tvRecommendItemAddress.setText(bean.getAreaChinese() + " " + bean.getAreaName() + " " + bean.getAddress());
                }
                // A list-date string of "0" shows the localized today text; any other value is
                // shown as given.
                if (bean.getListDateString().equalsIgnoreCase("0")) {
                    ((RecommendListViewHolder) holder).tvRecommendItemUpdateTime.setText(mContext.getString(R.string.string_today));
                } else {
                    ((RecommendListViewHolder) holder).tvRecommendItemUpdateTime.setText(bean.getListDateString());
                }
                ((RecommendListViewHolder) holder).tvRecommendItemDes.setText(mContext.getString(R.string.string_courtesy) + " " + bean.getListFirmName());
                ((RecommendListViewHolder) holder).ll_item.setOnClickListener(v -> {
                    // A tap that isFastDoubleClick reports as a repeat is ignored, so it records
                    // no history entry and starts no second screen.
                    if (CheckDoubleClick.isFastDoubleClick())
                        return;
                    // History is recorded before the detail screen starts, keyed by the listing id
                    // as a string. The same string is the "id" extra the detail screen receives.
                    PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.SECOND_HOUSE, bean.getId() + "");
                    mContext.startActivity(new Intent(mContext, SecondHouseDetailActivity.class).putExtra("id", bean.getId() + ""));
                });
                final TextView tvDeleteRef = tvDelete;
                // The Handler is built on the binding thread's looper. The message hop, the 500 ms
                // delay and the wait for the next pre-draw together let swipe_content finish
                // measuring before its height is copied onto the delete button.
                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        // The only message sent is code 1, from the sendEmptyMessage call closing
                        // this block, so each bind starts exactly one delayed sizing pass.
                        if (msg.what == 1) {
                            this.postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    final ViewTreeObserver vto = ((RecommendListViewHolder) holder).swipe_content.getViewTreeObserver();
                                    // A ViewTreeObserver stops being alive when its view moves to
                                    // another window, and adding or removing listeners on a dead
                                    // one throws. Hence the check before both calls.
                                    if (vto.isAlive()) {
                                        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

                                            @Override
                                            public boolean onPreDraw() {
                                                if (vto.isAlive()) {
                                                    // Removing the listener on its first call limits the
                                                    // sizing to one pass. Returning true lets that frame
                                                    // draw, and the new params then trigger another
                                                    // layout.
                                                    vto.removeOnPreDrawListener(this);
                                                }
                                                // Example: a card measured at 300 px high gives the
                                                // button a height of 300 px, a width of 80 dp and
                                                // the 16 dp right margin set earlier.
                                                int measuredHeight = ((RecommendListViewHolder) holder).swipe_content.getMeasuredHeight();
                                                layoutParams1.width = DensityUtils.dpToPx(mContext, 80);
                                                layoutParams1.height = measuredHeight;
                                                tvDeleteRef.setLayoutParams(layoutParams1);
                                                return true;
                                            }

                                        });
                                    }
                                }
                            }, 500);

                        }
                    }
                }.sendEmptyMessage(1);
                ((RecommendListViewHolder) holder).swipe_content.setSwipeEnable(true);
                // The new button goes in before swipe_content's params are reset, and before the
                // delayed sizing runs against it.
                addDeleteView(((RecommendListViewHolder) holder).swipe_content, view);
                ((RecommendListViewHolder) holder).swipe_content.setLayoutParams(params);
                // The row's position and id are captured at bind time and passed to the listener
                // as they were then.
                tvDelete.setOnClickListener(v -> {
                    if (mOnSwipeListener != null) {
                        mOnSwipeListener.onDelete(position, bean.getId());
                    }
                });
            }

            // A separate if rather than an else, reached only when the adapter's code is 6; this
            // code shares the holder class with code 1.
            if (type == 6){
                TorSecondeHouseCollectionBean.ItemsBean bean = torSecondHouseCollections.get(position);
                Picasso.with(mContext).load(bean.getPic()).transform(transformation)
                        .placeholder(R.mipmap.iv_home_top_place)
                        .error(R.mipmap.iv_home_top_place)
                        .into(((RecommendListViewHolder) holder).ivRecommendItemCover);
                ((RecommendListViewHolder) holder).tvTag.setText(bean.getType());
                ((RecommendListViewHolder) holder).tvRecommendItemTag.setText(bean.getType());
                ((RecommendListViewHolder) holder).tvRecommendItemType.setText(bean.getTitle());
                // Only visibility changes here. The badge keeps its inflated image and params,
                // because no holder in a code-6 adapter ever runs the VR branch.
                if (bean.getHavevideo().equalsIgnoreCase("1")) {
                    ((RecommendListViewHolder) holder).iv_list_with_video.setVisibility(View.VISIBLE);
                } else {
                    ((RecommendListViewHolder) holder).iv_list_with_video.setVisibility(View.GONE);
                }
                //设置价格
                if (bean.getListPrice() < 100) {
                    ((RecommendListViewHolder) holder).tvRecommendItemPrice.setText(mContext.getString(R.string.string_face));
                    ((RecommendListViewHolder) holder).tv_thousand.setVisibility(View.GONE);
                    ((RecommendListViewHolder) holder).tv_dollar.setVisibility(View.GONE);

                } else {
                    ((RecommendListViewHolder) holder).tv_thousand.setVisibility(View.VISIBLE);
                    ((RecommendListViewHolder) holder).tv_dollar.setVisibility(View.VISIBLE);
                    ((RecommendListViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(bean.getListPrice()));
                }
                // Both language branches write the listing age into the area-date line, showing
                // "0" as today. For status "U", the sold or ended texts further down overwrite
                // that line again.
                if (language.contains("en") || language.contains("kr")) {

                    if (bean.getListDateString().equalsIgnoreCase("0")) {
                        ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText("List " + mContext.getString(R.string.string_today));
                    } else {
                        ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText("List " + bean.getListDateString() + " days");
                    }
                    ((RecommendListViewHolder) holder).tvRecommendItemAddress.setText(bean.getAreaName() + " " + bean.getAddress());

                } else if (language.contains("cn")) {
                    // The Chinese text wraps the day count in the localized listing-time prefix
                    // and day suffix; for example, "12" becomes the prefix, then 12, then the
                    // suffix.
                    if (bean.getListDateString().equalsIgnoreCase("0")) {
                        ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(mContext.getString(R.string.string_listing_time) + mContext.getString(R.string.string_today));
                    } else {
                        ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(mContext.getString(R.string.string_listing_time) + bean.getListDateString() + mContext.getString(R.string.string_day));
                    }
                    ((RecommendListViewHolder) holder).tvRecommendItemAddress.setText(bean.getAreaChinese() + " " + bean.getAreaName() + " " + bean.getAddress());
                }
                ((RecommendListViewHolder) holder).tvRecommendItemUpdateTime.setText(bean.getListDateString());
                ((RecommendListViewHolder) holder).tvRecommendItemUpdateTime.setVisibility(View.GONE);
                ((RecommendListViewHolder) holder).tvRecommendItemDes.setText(mContext.getString(R.string.string_courtesy) + " " + bean.getListFirmName());
                ((RecommendListViewHolder) holder).ll_item.setOnClickListener(v -> {
                    if (CheckDoubleClick.isFastDoubleClick())
                        return;
                    // A status of "U", compared ignoring case, gates the detail screen. Logged-out
                    // users go to login, logged-in users without a bound email go to
                    // BindEmailActivity, and only users with both reach the detail screen and get
                    // a history entry. Any other status opens the detail screen directly.
                    if (bean.getStatus().equalsIgnoreCase("U")) {
                        // Both flags are read from preferences at tap time into the base fields,
                        // so a login or email binding made after the row was bound takes effect
                        // without a rebind.
                        isLogin = SharePreferenceUtils.getKeyBoolean(mContext, "isLogin");
                        isEmail = SharePreferenceUtils.getKeyBoolean(mContext, "isBindEmail");
                        if (isLogin) {
                            if (isEmail) {
                                PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.SECOND_HOUSE, bean.getId() + "");
                                mContext.startActivity(new Intent(mContext, TorSecondHouseDetailActivity.class).putExtra("id", bean.getId() + ""));
                            } else {
                                mContext.startActivity(new Intent(mContext, BindEmailActivity.class));
                            }
                        } else {
                            toLoginActivity(mContext);
                        }
                    } else {
                        PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.SECOND_HOUSE, bean.getId() + "");
                        mContext.startActivity(new Intent(mContext, TorSecondHouseDetailActivity.class).putExtra("id", bean.getId() + ""));
                    }
                });
                // Status "U" shows the red label and view1 and turns the three price texts grey.
                // Any other status hides both and restores the colors cached by setGreyText.
                if (bean.getStatus().equalsIgnoreCase("U")) {
                    ((RecommendListViewHolder) holder).tv_new_house.setVisibility(View.VISIBLE);
                    ((RecommendListViewHolder) holder).tv_new_house.setBackgroundColor(mContext.getResources().getColor(R.color.color_FE4757));
                    ((RecommendListViewHolder) holder).view1.setVisibility(View.VISIBLE);
                    setGreyText(((RecommendListViewHolder) holder).tv_dollar, true);
                    setGreyText(((RecommendListViewHolder) holder).tv_thousand, true);
                    setGreyText(((RecommendListViewHolder) holder).tvRecommendItemPrice, true);
                    // The listing counts as unsold only when the sold price is 0 and the date part
                    // of the sold date (the text before the first space, or the whole text if
                    // there is no space) equals the fixed sentinel date. It then shows the
                    // end-of-sale label, the list date and the list price. A zero price with any
                    // other date still takes the sold branch and shows getDoublePrice(0).
                    if (bean.getSoldPrice() == 0 && bean.getSoldDate().split(" ")[0].equalsIgnoreCase("1900-01-01")) {
                        ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(String.format("%s%s", mContext.getString(R.string.string_listing_time), bean.getListDate().split(" ")[0]));
                        ((RecommendListViewHolder) holder).tv_new_house.setText(R.string.string_end_sale);
                        ((RecommendListViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(bean.getListPrice()));
                    } else {
                        ((RecommendListViewHolder) holder).tvRecommendItemAreaDate.setText(String.format("%s%s", mContext.getString(R.string.string_sold_date), bean.getSoldDate().split(" ")[0]));
                        ((RecommendListViewHolder) holder).tv_new_house.setText(mContext.getString(R.string.string_sold));
                        ((RecommendListViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(bean.getSoldPrice()));
                    }
                    ((RecommendListViewHolder) holder).ll_price.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        // view1 needs the price row's laid-out width, which exists only after
                        // layout. The listener therefore waits for the next global layout and
                        // removes itself on its first call, so it runs once.
                        @Override
                        public void onGlobalLayout() {
                            ((RecommendListViewHolder) holder).ll_price.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            ViewGroup.LayoutParams params = ((RecommendListViewHolder) holder).view1.getLayoutParams();
                            params.width = ((RecommendListViewHolder) holder).ll_price.getWidth();
                            ((RecommendListViewHolder) holder).view1.setLayoutParams(params);
                        }
                    });
                } else {
                    ((RecommendListViewHolder) holder).tv_new_house.setVisibility(View.GONE);
                    ((RecommendListViewHolder) holder).view1.setVisibility(View.GONE);
                    // Passing false restores the colors cached on the first setGreyText call. A
                    // holder greyed for a "U" row thus gets its inflated colors back when rebound
                    // to an active listing.
                    setGreyText(((RecommendListViewHolder) holder).tv_dollar, false);
                    setGreyText(((RecommendListViewHolder) holder).tv_thousand, false);
                    setGreyText(((RecommendListViewHolder) holder).tvRecommendItemPrice, false);
                }

                final TextView tvDeleteRef = tvDelete;
                new Handler() {
                    @Override
                    public void handleMessage(Message msg) {
                        super.handleMessage(msg);
                        if (msg.what == 1) {
                            this.postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    final ViewTreeObserver vto = ((RecommendListViewHolder) holder).swipe_content.getViewTreeObserver();
                                    vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

                                        @Override
                                        public boolean onPreDraw() {
                                            vto.removeOnPreDrawListener(this);
                                            int measuredHeight = ((RecommendListViewHolder) holder).swipe_content.getMeasuredHeight();
                                            layoutParams1.width = DensityUtils.dpToPx(mContext, 80);
                                            layoutParams1.height = measuredHeight;
                                            tvDeleteRef.setLayoutParams(layoutParams1);
                                            return true;
                                        }

                                    });
                                }
                            }, 500);

                        }
                    }
                }.sendEmptyMessage(1);
                ((RecommendListViewHolder) holder).swipe_content.setSwipeEnable(true);
                addDeleteView(((RecommendListViewHolder) holder).swipe_content, view);
                ((RecommendListViewHolder) holder).swipe_content.setLayoutParams(params);
                tvDelete.setOnClickListener(v -> {
                    if (mOnSwipeListener != null) {
                        mOnSwipeListener.onDelete(position, bean.getId());
                    }
                });
            }
        }
        // Only code 2 creates this holder, so newHouseCollections here is the passed list.
        if (holder instanceof HomeViewPagerListItemViewHolder) {
            NewhouseCollectionBean.ItemsBean bean = newHouseCollections.get(position);
            // Unlike the other covers, this one adds fit().centerCrop(), which scales the image to
            // the view's measured bounds and crops the overflow.
            Picasso.with(mContext).load(bean.getPic()).transform(transformation)
                    .fit().centerCrop()
                    .placeholder(R.mipmap.iv_home_top_place)
                    .error(R.mipmap.iv_home_top_place)
                    .into(((HomeViewPagerListItemViewHolder) holder).ivRecommendItemCover);
            // The status must be integer text; parseInt throws NumberFormatException on anything
            // non-numeric.
            int status = Integer.parseInt(bean.getStatus());
            ((HomeViewPagerListItemViewHolder) holder).tvTag.setVisibility(View.VISIBLE);
            ((HomeViewPagerListItemViewHolder) holder).tv_top.setVisibility(View.GONE);
            // Same VR-over-video precedence and params handling as code 1, reading the snapshot
            // taken when this code's holder was created.
            if (bean.getHavevr().equalsIgnoreCase("1")) {
                RelativeLayout.LayoutParams ivparams = (RelativeLayout.LayoutParams) ((HomeViewPagerListItemViewHolder) holder).iv_list_with_video.getLayoutParams();
                ivparams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                ivparams.setMargins(0, 0, 0, 10);
                ((HomeViewPagerListItemViewHolder) holder).iv_list_with_video.setLayoutParams(ivparams);
                ((HomeViewPagerListItemViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_list_vr_tag);
                ((HomeViewPagerListItemViewHolder) holder).iv_list_with_video.setVisibility(View.VISIBLE);
            } else if (bean.getHavevideo().equalsIgnoreCase("1")) {
                RelativeLayout.LayoutParams videoParams = (RelativeLayout.LayoutParams) ((HomeViewPagerListItemViewHolder) holder).iv_list_with_video.getLayoutParams();
                videoParams.width = videoTagParams.width;
                videoParams.setMargins(videoTagParams.leftMargin, videoTagParams.topMargin, videoTagParams.rightMargin, videoTagParams.bottomMargin);
                ((HomeViewPagerListItemViewHolder) holder).iv_list_with_video.setLayoutParams(videoParams);
                ((HomeViewPagerListItemViewHolder) holder).iv_list_with_video.setImageResource(R.mipmap.iv_list_with_video);
                ((HomeViewPagerListItemViewHolder) holder).iv_list_with_video.setVisibility(View.VISIBLE);
            } else {
                ((HomeViewPagerListItemViewHolder) holder).iv_list_with_video.setVisibility(View.GONE);
            }
            // Example: status "3" parses to 3 and gives the wait-delivery text on the blue tag; 4
            // shares the blue tag with different text. Values outside 1 to 4 leave the tag's text
            // and background as inflated or last bound.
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
            ((HomeViewPagerListItemViewHolder) holder).tvRecommendItemAddress.setText(bean.getSummary());
            // Example: a price of 85 shows the fallback text with the unit views hidden, while 650
            // is formatted by getDoublePrice with both unit views shown.
            if (bean.getPrice() < 100) {
                ((HomeViewPagerListItemViewHolder) holder).tv_thousand.setVisibility(View.GONE);
                ((HomeViewPagerListItemViewHolder) holder).tv_dollar.setVisibility(View.GONE);
                ((HomeViewPagerListItemViewHolder) holder).tvRecommendItemPrice.setText(mContext.getString(R.string.string_face));
            } else {
                ((HomeViewPagerListItemViewHolder) holder).tv_thousand.setVisibility(View.VISIBLE);
                ((HomeViewPagerListItemViewHolder) holder).tv_dollar.setVisibility(View.VISIBLE);
                ((HomeViewPagerListItemViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(bean.getPrice()));
            }
            ((HomeViewPagerListItemViewHolder) holder).tvRecommendItemType.setText(bean.getName());
            // This local type shadows the adapter's type field for the rest of the block and holds
            // the building-type label. Codes other than "1" to "6" leave it empty.
            String type = "";
            if (bean.getBuildingType().equalsIgnoreCase("1")) {
                type = mContext.getString(R.string.string_low_rise_apartment);
            }
            if (bean.getBuildingType().equalsIgnoreCase("2")) {
                type = mContext.getString(R.string.string_small_high_rise_apartment);
            }
            if (bean.getBuildingType().equalsIgnoreCase("3")) {
                type = mContext.getString(R.string.string_high_rise_apartment);
            }
            if (bean.getBuildingType().equalsIgnoreCase("4")) {
                type = mContext.getString(R.string.string_small_high_rise_high_rise_mixed_community);
            }
            if (bean.getBuildingType().equalsIgnoreCase("5")) {
                type = mContext.getString(R.string.string_chunlianpai_villa_community);
            }
            // Example: "5" selects the string_chunlianpai_villa_community text, which only the
            // Chinese line below displays.
            if (bean.getBuildingType().equalsIgnoreCase("6")) {
                type = mContext.getString(R.string.string_pure_villa_community);
            }
            // English and Korean show the address and city name; Chinese shows the Chinese city
            // name and the building-type label. Other languages leave the line untouched.
            if (language.contains("en") || language.contains("kr")) {
                ((HomeViewPagerListItemViewHolder) holder).tvRecommendItemAreaDate.setText(bean.getAddress() + "," + bean.getCityName());
            } else if (language.contains("cn")) {
                ((HomeViewPagerListItemViewHolder) holder).tvRecommendItemAreaDate.setText(bean.getCityChinese() + "," + type);
            }
            ((HomeViewPagerListItemViewHolder) holder).tvRecommendItemTag.setText(mContext.getString(R.string.string_developers) + bean.getDeveloper());
            ((HomeViewPagerListItemViewHolder) holder).ll_layout.setOnClickListener(v -> {
                if (CheckDoubleClick.isFastDoubleClick())
                    return;
                // History uses the NEW_HOUSE category and the id as a string, matching the "id"
                // extra.
                PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.NEW_HOUSE, bean.getId() + "");
                Intent intent = new Intent(mContext, NewHouseDetailActivity.class);
                intent.putExtra("id", bean.getId() + "");
                mContext.startActivity(intent);
            });
            final TextView tvDeleteRef = tvDelete;
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 1) {
                        this.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                final ViewTreeObserver vto = ((HomeViewPagerListItemViewHolder) holder).swipe_content.getViewTreeObserver();
                                vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

                                    @Override
                                    public boolean onPreDraw() {
                                        vto.removeOnPreDrawListener(this);
                                        int measuredHeight = ((HomeViewPagerListItemViewHolder) holder).swipe_content.getMeasuredHeight();
                                        layoutParams1.width = DensityUtils.dpToPx(mContext, 80);
                                        layoutParams1.height = measuredHeight;
                                        tvDeleteRef.setLayoutParams(layoutParams1);
                                        return true;
                                    }

                                });
                            }
                        }, 500);
                    }
                }
            }.sendEmptyMessage(1);
            ((HomeViewPagerListItemViewHolder) holder).swipe_content.setSwipeEnable(true);
            addDeleteView(((HomeViewPagerListItemViewHolder) holder).swipe_content, view);
            ((HomeViewPagerListItemViewHolder) holder).swipe_content.setLayoutParams(params);
            // As in code 3, and unlike codes 1, 5 and 6, the id is turned into a string before it
            // reaches the listener.
            tvDelete.setOnClickListener(v -> {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onDelete(position, bean.getId() + "");
                }
            });
        }
        // Only code 3 creates this holder; its rows have no badge handling and no status tag.
        if (holder instanceof ForsalesHouseListViewHolder) {
            ForsaleCollectionBean.ItemsBean bean = forsaleHouseCollections.get(position);
            Picasso.with(mContext).load(bean.getPic()).transform(transformation)
                    .placeholder(R.mipmap.iv_home_top_place)
                    .error(R.mipmap.iv_home_top_place)
                    .into(((ForsalesHouseListViewHolder) holder).ivRecommendItemCover);
            ((ForsalesHouseListViewHolder) holder).tvRecommendItemType.setText(bean.getTitle());
            //设置价格
            if (bean.getPrice() < 100) {
                ((ForsalesHouseListViewHolder) holder).tvRecommendItemPrice.setText(mContext.getString(R.string.string_face));
                ((ForsalesHouseListViewHolder) holder).tvThousand.setVisibility(View.GONE);
                ((ForsalesHouseListViewHolder) holder).tvDollar.setVisibility(View.GONE);
            } else {
                ((ForsalesHouseListViewHolder) holder).tvThousand.setVisibility(View.VISIBLE);
                ((ForsalesHouseListViewHolder) holder).tvDollar.setVisibility(View.VISIBLE);
                ((ForsalesHouseListViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(bean.getPrice()));
            }
            // buildingType is numeric here and compared with ==, but it maps to the same six
            // labels as code 2's string codes. Any other value leaves the label empty.
            String type = "";
            if (bean.getBuildingType() == 1) {
                type = mContext.getString(R.string.string_low_rise_apartment);
            }
            if (bean.getBuildingType() == 2) {
                type = mContext.getString(R.string.string_small_high_rise_apartment);
            }
            if (bean.getBuildingType() == 3) {
                type = mContext.getString(R.string.string_high_rise_apartment);
            }
            if (bean.getBuildingType() == 4) {
                type = mContext.getString(R.string.string_small_high_rise_high_rise_mixed_community);
            }
            if (bean.getBuildingType() == 5) {
                type = mContext.getString(R.string.string_chunlianpai_villa_community);
            }
            if (bean.getBuildingType() == 6) {
                type = mContext.getString(R.string.string_pure_villa_community);
            }
            // The area and price-per-area suffixes differ by language: "sf" for en and kr, "ft²"
            // and "/ft²" for cn.
            if (language.contains("en") || language.contains("kr")) {
                ((ForsalesHouseListViewHolder) holder).tvRecommendItemAddress.setText(bean.getCityName() + "," + type);
                ((ForsalesHouseListViewHolder) holder).tvRecommendItemAreaDate.setText(mContext.getString(R.string.string_housing_area) + bean.getIndoorArea() + "sf");
                ((ForsalesHouseListViewHolder) holder).tvRecommendItemUpdateTime.setText("$" + bean.getPricePerSqft() + "sf");
            } else if (language.contains("cn")) {
                ((ForsalesHouseListViewHolder) holder).tvRecommendItemAddress.setText(bean.getCityChinese() + "," + type);
                ((ForsalesHouseListViewHolder) holder).tvRecommendItemAreaDate.setText(mContext.getString(R.string.string_housing_area) + bean.getIndoorArea() + "ft²");
                ((ForsalesHouseListViewHolder) holder).tvRecommendItemUpdateTime.setText("$" + bean.getPricePerSqft() + "/ft²");
            }
            ((ForsalesHouseListViewHolder) holder).tvRecommendItemDes.setText(bean.getFormatTime());
            final TextView tvDeleteRef = tvDelete;
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 1) {
                        this.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                final ViewTreeObserver vto = ((ForsalesHouseListViewHolder) holder).swipe_content.getViewTreeObserver();
                                vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

                                    @Override
                                    public boolean onPreDraw() {
                                        vto.removeOnPreDrawListener(this);
                                        int measuredHeight = ((ForsalesHouseListViewHolder) holder).swipe_content.getMeasuredHeight();
                                        layoutParams1.width = DensityUtils.dpToPx(mContext, 80);
                                        layoutParams1.height = measuredHeight;
                                        tvDeleteRef.setLayoutParams(layoutParams1);
                                        return true;
                                    }

                                });
                            }
                        }, 500);
                    }
                }
            }.sendEmptyMessage(1);
            ((ForsalesHouseListViewHolder) holder).swipe_content.setSwipeEnable(true);
            addDeleteView(((ForsalesHouseListViewHolder) holder).swipe_content, view);
            ((ForsalesHouseListViewHolder) holder).swipe_content.setLayoutParams(params);
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnSwipeListener != null) {
                        mOnSwipeListener.onDelete(position, bean.getId() + "");
                    }
                }
            });
            ((ForsalesHouseListViewHolder) holder).llItem.setOnClickListener(v -> {
                if (CheckDoubleClick.isFastDoubleClick())
                    return;
                // History uses the PROJECT category, and the detail screen receives both the item
                // id and its project id as strings.
                PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.PROJECT, bean.getId() + "");
                Intent intent = new Intent(mContext, ForsaleDetailsActivity.class);
                intent.putExtra("id", bean.getId() + "");
                intent.putExtra("project", bean.getProjectId() + "");
                mContext.startActivity(intent);
            });
        }
        // Only code 5 creates this holder. Its location line uses the Chinese country and city
        // names whatever the language setting.
        if (holder instanceof GlobalListViewHolder) {
            ThaiCollectionListBean.ItemsBean bean = thaiCollectionListBeans.get(position);
            // This cover skips the adapter's transformation and only fits the image to the view.
            Picasso.with(mContext).load(bean.getPic()).fit()
                    .placeholder(R.mipmap.iv_home_top_place)
                    .error(R.mipmap.iv_home_top_place)
                    .into(((GlobalListViewHolder) holder).ivRecommendItemCover);
            ((GlobalListViewHolder) holder).tvRecommendItemType.setText(bean.getTitle());
            ((GlobalListViewHolder) holder).tvRecommendItemAddress.setText(bean.getSummary());
            ((GlobalListViewHolder) holder).tvRecommendItemAreaDate.setText(bean.getCountryChinese() + "·" + bean.getCityChinese() + "，" + bean.getBuildingType());
            ((GlobalListViewHolder) holder).tvRecommendItemPrice.setText(getDoublePrice(bean.getPrice()));
            ((GlobalListViewHolder) holder).tvRecommendItemUpdateTime.setText(mContext.getString(R.string.string_about) + "¥" + getDoublePrice(bean.getRmb()) + mContext.getString(R.string.string_ten_thousand));
            ((GlobalListViewHolder) holder).tvThousand.setText(mContext.getString(R.string.string_ten_thousand) + "(" + bean.getCurrency() + ")");
            // The label is compared, ignoring case, against two localized strings, so the red
            // background depends on the current locale's text. Every other label gets the green
            // background.
            if (bean.getLabel().equalsIgnoreCase(mContext.getString(R.string.string_new_disk_of_popularity))|| bean.getLabel().equalsIgnoreCase(mContext.getString(R.string.string_investment_recommendation))) {
                ((GlobalListViewHolder) holder).tvTag.setBackgroundResource(R.drawable.shape_global_red);
            } else {
                ((GlobalListViewHolder) holder).tvTag.setBackgroundResource(R.drawable.shape_global_green);
            }
            // Any nonzero video count shows add_image.
            if (bean.getVideoNum() != 0) {
                ((GlobalListViewHolder) holder).add_image.setVisibility(View.VISIBLE);
            } else {
                ((GlobalListViewHolder) holder).add_image.setVisibility(View.GONE);
            }
            ((GlobalListViewHolder) holder).tvTag.setText(bean.getLabel());

            // A null or empty tag list clears the flow layout, so a recycled holder drops the
            // previous row's tags. Otherwise addMultiArea clears the layout and refills it.
            if (bean.getTagList() != null && bean.getTagList().size() > 0) {
                addMultiArea(((GlobalListViewHolder) holder).flowLayout, bean.getTagList());
            } else {
                ((GlobalListViewHolder) holder).flowLayout.removeAllViews();
            }

            ((GlobalListViewHolder) holder).llItem.setOnClickListener(v -> {
                if (CheckDoubleClick.isFastDoubleClick())
                    return;
                PritarenAddHistoryUtils.getInstance().AddHistory(mContext, PritarenAddHistoryUtils.GLOBAL, bean.getId() + "");
                // The id goes into the intent as getId returns it, without conversion, and the
                // history entry uses the GLOBAL category.
                mContext.startActivity(new Intent(mContext, GlobaldetailActivity.class).putExtra("id", bean.getId()));
            });
            final TextView tvDeleteRef = tvDelete;
            new Handler() {
                @Override
                public void handleMessage(Message msg) {
                    super.handleMessage(msg);
                    if (msg.what == 1) {
                        this.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                final ViewTreeObserver vto = ((GlobalListViewHolder) holder).swipe_content.getViewTreeObserver();
                                vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

                                    @Override
                                    public boolean onPreDraw() {
                                        vto.removeOnPreDrawListener(this);
                                        int measuredHeight = ((GlobalListViewHolder) holder).swipe_content.getMeasuredHeight();
                                        layoutParams1.width = DensityUtils.dpToPx(mContext, 80);
                                        layoutParams1.height = measuredHeight;
                                        tvDeleteRef.setLayoutParams(layoutParams1);
                                        return true;
                                    }

                                });
                            }
                        }, 500);
                    }
                }
            }.sendEmptyMessage(1);
            ((GlobalListViewHolder) holder).swipe_content.setSwipeEnable(true);
            addDeleteView(((GlobalListViewHolder) holder).swipe_content, view);
            ((GlobalListViewHolder) holder).swipe_content.setLayoutParams(params);
            tvDelete.setOnClickListener(v -> {
                if (mOnSwipeListener != null) {
                    mOnSwipeListener.onDelete(position, bean.getId());
                }
            });
        }

    }
    /**
     * Holders are recycled and every bind inflates a new button, so any child already containing
     * tv_delete is removed first; without this, each rebind would stack another button. Walking
     * down from the last index keeps removals from shifting children not yet checked. Example:
     * children [content, oldDelete] lose index 1, then the new button takes its place, leaving two
     * children.
     */
    private void addDeleteView(ViewGroup swipeContent, View deleteView) {
        for (int i = swipeContent.getChildCount() - 1; i >= 0; i--) {
            if (swipeContent.getChildAt(i).findViewById(R.id.tv_delete) != null) {
                swipeContent.removeViewAt(i);
            }
        }
        swipeContent.addView(deleteView);
    }

    /**
     * The first call caches the view's current ColorStateList in a tag keyed by R.id.tv_delete,
     * and later calls never overwrite it. Passing false therefore restores the colors from before
     * the first grey, even after several grey binds. The id serves only as a tag key here.
     */
    private void setGreyText(TextView tv, boolean grey) {
        if (tv.getTag(R.id.tv_delete) == null) {
            tv.setTag(R.id.tv_delete, tv.getTextColors());
        }
        if (grey) {
            tv.setTextColor(mContext.getResources().getColor(R.color.color_999999));
        } else {
            tv.setTextColor((ColorStateList) tv.getTag(R.id.tv_delete));
        }
    }

    /**
     * Rebuilds the tag row from scratch: existing children are removed, then one single-line text
     * view per string is added in list order.
     */
    public void addMultiArea(PritarenFlowLayout flowLayout, List<String> tradingAreas) {

        if (flowLayout != null)
            flowLayout.removeAllViews();
        // Every tag view shares this one params object, giving each a 20 px right margin. The
        // padding below is also in raw pixels, while the text size is 12 sp.
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 0, 20, 0);
        for (int i = 0; i < tradingAreas.size(); i++) {
            TextView tv = new TextView(mContext);
            tv.setPadding(10, 6, 10, 6);
            tv.setTextColor(Color.parseColor("#468289"));
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            tv.setGravity(Gravity.CENTER_VERTICAL);
            tv.setLines(1);
            tv.setText(tradingAreas.get(i));
            tv.setBackgroundResource(R.drawable.shape_global_tag_txt);
            flowLayout.addView(tv, lp);
        }

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
    }

    /**
     * Replaces any earlier listener; passing null makes delete taps do nothing.
     */
    public void setOnDelListener(onSwipeListener onSwipeListener) {
        mOnSwipeListener = onSwipeListener;
    }

    /**
     * Called with the position captured when the row was bound and the listing id as text. The
     * adapter itself removes nothing when this fires.
     */
    public interface onSwipeListener {
        void onDelete(int pos, String id);
    }

}
