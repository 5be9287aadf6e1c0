/*
 * Shows a paged, filterable list of property listings with a filter bar of drop-down menus, a
 * search box and pull-to-refresh. Menu options come from one condition request, and the choices
 * made in the popups come back as EventBus events that update plain filter fields. Every reload
 * goes through projectList, which sends page, sort order and all filter fields as one JSON body,
 * cancels the previous call, and appends the returned rows to dataBeanList. Each tab keeps its
 * open or closed state in its view tag, and at most one popup is held in popupWindow at a time.
 * Search input is debounced for 800 ms before it reloads.
 */
package com.dravino.johomeweitao.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.DropMenuListRightAdapter;
import com.dravino.johomeweitao.adapter.DropMenuSecondListAdapter;
import com.dravino.johomeweitao.adapter.HouseDateListAdapter;
import com.dravino.johomeweitao.adapter.HouseLandAreaListAdapter;
import com.dravino.johomeweitao.adapter.HouseTotalAreaListAdapter;
import com.dravino.johomeweitao.adapter.HouseTypeListAdapter;
import com.dravino.johomeweitao.adapter.HouseWithPicListAdapter;
import com.dravino.johomeweitao.adapter.HouseYearListAdapter;
import com.dravino.johomeweitao.adapter.MyListingsAdapter;
import com.dravino.johomeweitao.adapter.ParkListAdapter;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.ConditionListBean;
import com.dravino.johomeweitao.bean.FilterBean;
import com.dravino.johomeweitao.bean.MyListingsBean;
import com.dravino.johomeweitao.bean.RecommendPostBody;
import com.dravino.johomeweitao.utils.CheckDoubleClick;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.ClearEditText;
import com.dravino.johomeweitao.view.CommonPopupWindow;
import com.dravino.johomeweitao.view.Gloading;
import com.dravino.johomeweitao.view.PritarenLabelGridLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Filter state lives in fields that popups and event handlers write and projectList reads all at
 * once. A filter changed without a following reload only takes effect on the next request, whether
 * that request comes from refresh, load-more, search or another menu.
 */
public class MyListingsActivity extends BaseActivity {

    /**
     * ButterKnife fills these bound views in onCreate. They are null until ButterKnife.bind runs,
     * so nothing may touch them before that call.
     */
    @BindView(R.id.recycler_view)
    LRecyclerView lRecyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edit_search)
    ClearEditText edit_search;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.iv_search_gray)
    ImageView iv_search_gray;
    @BindView(R.id.ll_drop)
    LinearLayout ll_drop;
    /**
     * These are the four text tabs and the sort icon of the filter bar. onViewClicked treats a tag
     * of "1" as "menu closed" and "0" as "popup open", and it toggles between the two on each
     * click.
     */
    @BindView(R.id.radio_area)
    TextView radio_area;
    @BindView(R.id.radio_status)
    TextView radio_status;
    @BindView(R.id.radio_list_price)
    TextView radio_list_price;
    @BindView(R.id.radio_list_date)
    TextView radio_list_date;
    @BindView(R.id.radio_orderby)
    ImageView radio_orderby;
    @BindView(R.id.iv_white_back)
    ImageView ivWhiteBack;
    /**
     * Holds the code part of the list-date menu choice (dropType 3 events) and is sent as
     * changeTime. It stays null until such a choice arrives.
     */
    String ChangeTime;
    /**
     * Holds the label of the parent area picked in the left pane. The area tab shows it when the
     * user then picks the "unlimited" sub-area, so the tab names the parent area instead of
     * "unlimited".
     */
    String areaTxt;
    /**
     * Holds the trimmed search text. isSearch is true while the text is non-empty, and in that
     * state projectList leaves the feature codes out of the request.
     */
    String search = "";
    boolean isSearch = false;
    /**
     * Set to true by load-more and to false by refresh and by search edits.
     */
    boolean isLoadMore = false;
    /**
     * Set whenever one of the "more" panel options reports a pick, and cleared by that panel's
     * reset. On confirm it decides whether the more tab shows its multi-choice title in highlight.
     */
    boolean isSelect = false;
    MyListingsAdapter myListingsAdapter;
    /**
     * Holds every row loaded since the last reset and is handed to the adapter after each
     * response. Refresh, search and filter changes clear it and set page back to 1 before
     * reloading, so rows from an old filter never mix with new ones.
     */
    List<MyListingsBean.DataBean> dataBeanList = new ArrayList<>();
    /**
     * Holds the 1-based page number sent to the server. For example, after a first page of 10
     * rows, load-more asks for page 2 with perpage 10.
     */
    int page = 1;
    int perpage = 10;
    /**
     * Keeps the most recent list request so that the next projectList call can cancel it before
     * sending its own.
     */
    Call<MyListingsBean> lastListCall;
    LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Moves to the next page and appends its rows. dataBeanList is not cleared here, unlike every
     * other reload path.
     */
    OnLoadMoreListener onLoadMoreListener = () -> {
        isLoadMore = true;
        page++;
        projectList();
    };
    /**
     * Runs on pull-to-refresh and on each filter reload started through the list view. It drops
     * the loaded rows and restarts from page 1 with the current filter fields.
     */
    OnRefreshListener onRefreshListener = () -> {
        isLoadMore = false;
        if (dataBeanList != null && dataBeanList.size() > 0) {
            dataBeanList.clear();
        }
        page = 1;
        projectList();

    };
    /**
     * Holds the code of the chosen type filter, "0" by default. GetConditionData also reads it as
     * the position of the type option to mark selected.
     */
    String customtype = "0";
    /**
     * These are the option lists for each menu, filled by GetConditionData. The same list objects
     * are passed to the popup adapters every time a popup opens, and the reset button edits their
     * items' selection flags directly.
     */
    List<ConditionListBean.DataBean.BcAreasBean> bcAreasBeans = new ArrayList<>();
    List<ConditionListBean.DataBean.CustomTypeBean> customTypeBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.ListPriceBean> listPriceBeans = new ArrayList<>();
    List<ConditionListBean.DataBean.ListDateBean> listDateBeanList = new ArrayList<>();
    List<ConditionListBean.DefaultOrder> defaultOrderList = new ArrayList<>();
    List<ConditionListBean.DataBean.BedroomsBean> bedroomsBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.TotalAreaBean> totalAreaBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.LandAreaBean> landAreaBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.AgeBean> ageBeanList = new ArrayList<>();
    List<ConditionListBean.HouseWithPic> houseWithPics = new ArrayList<>();
    List<ConditionListBean.DataBean.ParkingTypeBean> parkingTypeBeanList = new ArrayList<>();
    /**
     * Current values of the "more" panel filters. "0" is their starting value, the panel's reset
     * turns them into empty strings, and projectList sends each one as it stands.
     */
    String age = "0";
    String parkingtype = "0";
    String totalArea = "0";
    String landArea = "0";
    String bedrooms = "0";
    String listdate = "0";
    String pic = "1";
    /**
     * Holds the code of the selected area, where empty means no area filter. A non-empty value
     * also lets showPop refill the right pane with the saved sub-area list when the area popup
     * opens again.
     */
    String Area = "";
    /**
     * Holds the order-by clause sent to the server. Its starting value equals the first sort
     * option that GetConditionData builds, which is also the one marked selected.
     */
    String defaultOrder = "CreateTime DESC";
    String listprice = "0";

    /**
     * Holds the sub-area items from the last SHOWRIGHTLIST event that carried any. It is kept so
     * the right pane can be refilled when the area popup reopens.
     */
    List<ConditionListBean.DropMenuItemBean> dropMenuItemBeans;
    RecyclerView recyclerView;
    DropMenuSecondListAdapter dropMenuListAdapter;
    /**
     * Holds the feature codes sent in the request. newCode holds the same choices as "code-label"
     * strings used to preselect labels in the more panel. The two lists are rebuilt together on
     * confirm and cleared together on reset.
     */
    List<String> featuresCode = new ArrayList<>();
    public LinearLayout ll_features;
    //房型
    public RecyclerView flow_layout_house_type;
    public RecyclerView flow_layout_house_area;
    public RecyclerView flow_layout_date;
    public RecyclerView flow_layout_total_area;
    public RecyclerView flow_layout_year;
    public RecyclerView recycleView_with_pic;
    public RecyclerView flow_layout_park_type;
    /**
     * Sets the column count for every option grid in the more panel.
     */
    int perColunm = 3;

    public TextView tv_reset, tv_ok;
    /**
     * Holds newCode serialized by Gson as a JSON array. showPop takes it apart again to rebuild
     * the preselected labels.
     */
    String multi_area;
    List<String> newCode = new ArrayList<>();
    List<ConditionListBean.HouseFeatures> houseFeaturesArrayList = new ArrayList<>();
    /**
     * Debounces search input. It is a separate Handler from handler, so MSG_SEARCH sharing the
     * value 1 with the reload message causes no clash.
     */
    private Handler mHandler;
    /**
     * Holds the code of the chosen sub-area, taken from dropType 11 events. It is empty when no
     * sub-area is chosen or after the area filter is cleared.
     */
    String SubArea = "";
    DropMenuListRightAdapter dropMenuListRightAdapter;
    /**
     * Holds the drop-down that is showing, or null. showPop replaces it on every call, and the
     * closing paths set it back to null.
     */
    CommonPopupWindow popupWindow;
    // Clears the current page and triggers a refresh of the list
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (dataBeanList != null && dataBeanList.size() > 0) {
                    dataBeanList.clear();
                }
                page = 1;
                // With the rows cleared and page back at 1, the list view's refresh reloads from
                // the first page under the filters just stored.
                lRecyclerView.refresh();
            }
        }
    };
    /**
     * Sent by SearchTextWatcher and matched by SearchHandler only.
     */
    private final int MSG_SEARCH = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_listing_layout);
        filterSelf();
        // Binding must come before any use of the bound views below.
        ButterKnife.bind(this);
        // The activity registers before the first popup can open, because popup choices arrive
        // only as events. It unregisters in onDestroy.
        EventBus.getDefault().register(this);
        // The loading view stays up until the first list response calls showLoadSuccess, showEmpty
        // or showLoadFailed.
        showLoading();
        tvTitle.setText(getIntent().getStringExtra("title"));

        radio_list_date.setText(getString(R.string.string_more));
        radio_status.setText(getString(R.string.string_type));
        // mHandler must exist before the watcher is added, because afterTextChanged posts to it.
        mHandler = new SearchHandler(this);
        edit_search.addTextChangedListener(new SearchTextWatcher());

        myListingsAdapter = new MyListingsAdapter(this);
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.divider_height)
                .setColorResource(R.color.color_EEEEEE)
                .build();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        lRecyclerView.setLayoutManager(layoutManager);
        // The wrapper adapter is what the list view actually displays. Both it and
        // myListingsAdapter are notified after each response that carries rows.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(myListingsAdapter);
        lRecyclerView.setNestedScrollingEnabled(false);
        lRecyclerView.setAdapter(lRecyclerViewAdapter);
        lRecyclerView.setHasFixedSize(true);
        lRecyclerView.addItemDecoration(divider);
        // Load-more is not switched on here. projectList enables it only once a response leaves at
        // least perpage rows in the list.
        lRecyclerView.setPullRefreshEnabled(true);
        lRecyclerView.setOnRefreshListener(onRefreshListener);
        lRecyclerView.setHeaderViewColor(R.color.color_3896f8, R.color.color_999999, R.color.color_white);
        // Feature code 3 starts out chosen. It is stored as "code-label" in newCode and as the
        // bare code in featuresCode, so the first request already filters by it and the more panel
        // shows that label as checked.
        newCode.add("3" + "-" + getString(R.string.string_house_with_pic));
        featuresCode.add("3");
        // The conditions and the first list page are requested in parallel. Only the menus depend
        // on the conditions, because showPop does nothing while an option list is still empty.
        GetConditionData();
        lRecyclerView.forceToRefresh();

    }

    /**
     * Each tab click first grays out the other tabs, then toggles its own menu. Starting from tag
     * "1", the tab highlights itself, closes any open popup and opens its menu. Starting from tag
     * "0", it reverts its look and closes the popup. Clicks that CheckDoubleClick reports as too
     * fast are dropped.
     */
    @OnClick({R.id.iv_white_back, R.id.rl_area, R.id.rl_totaol_price, R.id.rl_list_date, R.id.rl_status, R.id.rl_right})
    public void onViewClicked(View view) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            // 双击事件
        } else {
            switch (view.getId()) {
                case R.id.iv_white_back:
                    // The back icon removes this activity through XActivityUtils' activity stack.
                    XActivityUtils.getInstance().popActivity(this);
                    break;
                // The area tab opens the two-pane popup with isShowRight true and menuType 0.
                case R.id.rl_area:
                    Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radio_status.setCompoundDrawables(null, null, drawable, null);
                    radio_list_price.setCompoundDrawables(null, null, drawable, null);
                    radio_list_date.setCompoundDrawables(null, null, drawable, null);
                    radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);

                    radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                    radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                    radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));

                    if (radio_area.getTag().equals("1")) {
                        radio_area.setTag("0");
                        radio_area.setTextColor(getResources().getColor(R.color.color_58b2f6));
                        Drawable drawable1 = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                        radio_area.setCompoundDrawables(null, null, drawable1, null);
                        // Any popup opened from another tab is closed first, so only one drop-down
                        // shows at a time.
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                        showPop(bcAreasBeans, true, 0);
                    } else {
                        radio_area.setTag("1");
                        radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                        Drawable drawable1 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                        drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                        radio_area.setCompoundDrawables(null, null, drawable1, null);
                        // Setting popupWindow to null after dismissal records that no popup is
                        // showing.
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                            popupWindow = null;
                        }
                    }
                    break;
                // The price tab opens a single list of listPriceBeans with menuType 2.
                case R.id.rl_totaol_price:
                    Drawable drawable2 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                    radio_area.setCompoundDrawables(null, null, drawable2, null);
                    radio_status.setCompoundDrawables(null, null, drawable2, null);
                    radio_list_date.setCompoundDrawables(null, null, drawable2, null);
                    radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                    radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                    radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                    radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));


                    if (radio_list_price.getTag().equals("1")) {
                        radio_list_price.setTag("0");
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_58b2f6));
                        Drawable drawable4 = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                        drawable4.setBounds(0, 0, drawable4.getMinimumWidth(), drawable4.getMinimumHeight());
                        radio_list_price.setCompoundDrawables(null, null, drawable4, null);
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                        showPop(listPriceBeans, false, 2);
                    } else {
                        radio_list_price.setTag("1");
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                        Drawable drawable4 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                        drawable4.setBounds(0, 0, drawable4.getMinimumWidth(), drawable4.getMinimumHeight());
                        radio_list_price.setCompoundDrawables(null, null, drawable4, null);
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                            popupWindow = null;
                        }
                    }
                    break;
                // The list-date tab opens the "more" panel (menuType 3), even though its data list
                // argument is listDateBeanList.
                case R.id.rl_list_date:
                    Drawable drawable3 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                    radio_area.setCompoundDrawables(null, null, drawable3, null);
                    radio_status.setCompoundDrawables(null, null, drawable3, null);
                    radio_list_price.setCompoundDrawables(null, null, drawable3, null);
                    radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                    radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                    radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                    radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                    if (radio_list_date.getTag().equals("1")) {
                        radio_list_date.setTag("0");
                        radio_list_date.setTextColor(getResources().getColor(R.color.color_58b2f6));
                        Drawable drawable5 = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                        drawable5.setBounds(0, 0, drawable5.getMinimumWidth(), drawable5.getMinimumHeight());
                        radio_list_date.setCompoundDrawables(null, null, drawable5, null);
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }

                        showPop(listDateBeanList, false, 3);
                    } else {
                        radio_list_date.setTag("1");
                        radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));
                        Drawable drawable5 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                        drawable5.setBounds(0, 0, drawable5.getMinimumWidth(), drawable5.getMinimumHeight());
                        radio_list_date.setCompoundDrawables(null, null, drawable5, null);
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                            popupWindow = null;
                        }
                    }
                    break;
                // The sort control is an icon, so it switches images instead of text color. It
                // opens the sort list with menuType 4.
                case R.id.rl_right:
                    Drawable drawable4 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawable4.setBounds(0, 0, drawable4.getMinimumWidth(), drawable4.getMinimumHeight());
                    radio_area.setCompoundDrawables(null, null, drawable4, null);
                    radio_status.setCompoundDrawables(null, null, drawable4, null);
                    radio_list_date.setCompoundDrawables(null, null, drawable4, null);
                    radio_list_price.setCompoundDrawables(null, null, drawable4, null);
                    radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                    radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                    radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                    radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));

                    if (radio_orderby.getTag().equals("1")) {
                        radio_orderby.setTag("0");
                        radio_orderby.setImageResource(R.mipmap.iv_drop_menu_orderby_select);
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                        showPop(defaultOrderList, false, 4);
                    } else {
                        radio_orderby.setTag("1");
                        radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                            popupWindow = null;
                        }
                    }
                    break;
                // The type tab opens a single list of customTypeBeanList with menuType 1.
                case R.id.rl_status:
                    Drawable drawable1 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    radio_area.setCompoundDrawables(null, null, drawable1, null);
                    radio_list_price.setCompoundDrawables(null, null, drawable1, null);
                    radio_list_date.setCompoundDrawables(null, null, drawable1, null);
                    radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                    radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                    radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                    radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));

                    if (radio_status.getTag().equals("1")) {
                        radio_status.setTag("0");
                        radio_status.setTextColor(getResources().getColor(R.color.color_58b2f6));
                        Drawable drawable6 = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                        drawable6.setBounds(0, 0, drawable6.getMinimumWidth(), drawable6.getMinimumHeight());
                        radio_status.setCompoundDrawables(null, null, drawable6, null);
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                        }
                        showPop(customTypeBeanList, false, 1);
                    } else {
                        radio_status.setTag("1");
                        radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                        Drawable drawable6 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                        drawable6.setBounds(0, 0, drawable6.getMinimumWidth(), drawable6.getMinimumHeight());
                        radio_status.setCompoundDrawables(null, null, drawable6, null);
                        if (popupWindow != null && popupWindow.isShowing()) {
                            popupWindow.dismiss();
                            popupWindow = null;
                        }
                    }
                    break;
            }
        }
    }

    @Override
    protected void initLoadingStatusViewIfNeed() {
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(lRecyclerView).withRetry(new Runnable() {
                @Override
                public void run() {
                    onLoadRetry();
                }
            });
        }
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        GetConditionData();
        projectList();
    }

    /**
     * Fetches the menu options for currentCity in httpLanguage and rebuilds every option list from
     * scratch. The first item of each server list is marked selected as its default. A null body
     * or a failure leaves the lists as they were, which before the first success means empty lists
     * and menus that will not open.
     */
    public void GetConditionData() {
        pritaRenInterf.GetConditionData(currentCity, httpLanguage).enqueue(new BaseCallBack<ConditionListBean>() {
            @Override
            public void onResponse(Call<ConditionListBean> call, Response<ConditionListBean> response) {
                if (response.body() == null) {
                    return;
                }
                // Clearing first stops repeated loads, such as a retry, from appending duplicate
                // options.
                bcAreasBeans.clear();
                customTypeBeanList.clear();
                listPriceBeans.clear();
                listDateBeanList.clear();
                bedroomsBeanList.clear();
                totalAreaBeanList.clear();
                landAreaBeanList.clear();
                ageBeanList.clear();
                parkingTypeBeanList.clear();
                defaultOrderList.clear();
                houseWithPics.clear();
                for (int i = 0; i < response.body().getData().getAreas().size(); i++) {
                    if (i == 0) {
                        response.body().getData().getAreas().get(i).setSelected(true);
                    }
                    bcAreasBeans.add(response.body().getData().getAreas().get(i));
                }
                // On every pass, the option at the position named by customtype ("0" to "3") is
                // marked selected. For example, customtype "2" marks the third option, so a type
                // chosen earlier is selected again after the conditions reload.
                for (int i = 0; i < response.body().getData().getCustomType().size(); i++) {
                    if (customtype.equalsIgnoreCase("0")) {
                        response.body().getData().getCustomType().get(0).setSelected(true);
                    }
                    if (customtype.equalsIgnoreCase("1")) {
                        response.body().getData().getCustomType().get(1).setSelected(true);
                    }
                    if (customtype.equalsIgnoreCase("2")) {
                        response.body().getData().getCustomType().get(2).setSelected(true);
                    }
                    if (customtype.equalsIgnoreCase("3")) {
                        response.body().getData().getCustomType().get(3).setSelected(true);
                    }
                    customTypeBeanList.add(response.body().getData().getCustomType().get(i));
                }
                for (int i = 0; i < response.body().getData().getListPrice().size(); i++) {
                    if (i == 0) {
                        response.body().getData().getListPrice().get(i).setSelected(true);
                    }
                    listPriceBeans.add(response.body().getData().getListPrice().get(i));
                }
                for (int i = 0; i < response.body().getData().getListDate().size(); i++) {
                    if (i == 0) {
                        response.body().getData().getListDate().get(i).setSelected(true);
                    }
                    listDateBeanList.add(response.body().getData().getListDate().get(i));
                }
                for (int i = 0; i < response.body().getData().getBedrooms().size(); i++) {
                    if (i == 0) {
                        response.body().getData().getBedrooms().get(i).setSelected(true);
                    }
                    bedroomsBeanList.add(response.body().getData().getBedrooms().get(i));
                }
                for (int i = 0; i < response.body().getData().getTotalArea().size(); i++) {
                    if (i == 0) {
                        response.body().getData().getTotalArea().get(i).setSelected(true);
                    }
                    totalAreaBeanList.add(response.body().getData().getTotalArea().get(i));
                }
                for (int i = 0; i < response.body().getData().getLandArea().size(); i++) {
                    if (i == 0) {
                        response.body().getData().getLandArea().get(i).setSelected(true);
                    }
                    landAreaBeanList.add(response.body().getData().getLandArea().get(i));
                }
                for (int i = 0; i < response.body().getData().getAge().size(); i++) {
                    if (i == 0) {
                        response.body().getData().getAge().get(i).setSelected(true);
                    }
                    ageBeanList.add(response.body().getData().getAge().get(i));
                }
                for (int i = 0; i < response.body().getData().getParkingtype().size(); i++) {
                    if (i == 0) {
                        response.body().getData().getParkingtype().get(i).setSelected(true);
                    }
                    parkingTypeBeanList.add(response.body().getData().getParkingtype().get(i));
                }
                // The sort options are built in the app rather than read from the response.
                // "Latest release" comes first and is selected, with the clause "CreateTime DESC",
                // which is the same as the starting defaultOrder.
                ConditionListBean.DefaultOrder defaultOrder = new ConditionListBean.DefaultOrder();
                defaultOrder.setDefaultValue(getString(R.string.string_latest_release));
                defaultOrder.setOrderBy("CreateTime DESC");
                defaultOrder.setSelected(true);
                ConditionListBean.DefaultOrder priceAscOrder = new ConditionListBean.DefaultOrder();
                priceAscOrder.setDefaultValue(getString(R.string.string_total_price_asc));
                priceAscOrder.setOrderBy("listprice ASC");
                priceAscOrder.setSelected(false);
                ConditionListBean.DefaultOrder priceDescOrder = new ConditionListBean.DefaultOrder();
                priceDescOrder.setDefaultValue(getString(R.string.string_total_price_des));
                priceDescOrder.setOrderBy("listprice DESC");
                priceDescOrder.setSelected(false);
                ConditionListBean.DefaultOrder areaDescOrder = new ConditionListBean.DefaultOrder();
                areaDescOrder.setDefaultValue(getString(R.string.string_area_desc));
                areaDescOrder.setOrderBy("totalarea DESC");
                areaDescOrder.setSelected(false);
                ConditionListBean.DefaultOrder areaAscOrder = new ConditionListBean.DefaultOrder();
                areaAscOrder.setDefaultValue(getString(R.string.string_area_asc));
                areaAscOrder.setOrderBy("totalarea ASC");
                areaAscOrder.setSelected(false);
                ConditionListBean.DefaultOrder ageAscOrder = new ConditionListBean.DefaultOrder();
                ageAscOrder.setDefaultValue(getString(R.string.string_age_asc));
                ageAscOrder.setOrderBy("age ASC");
                ageAscOrder.setSelected(false);

                ConditionListBean.DefaultOrder ageDescOrder = new ConditionListBean.DefaultOrder();
                ageDescOrder.setDefaultValue(getString(R.string.string_age_desc));
                ageDescOrder.setOrderBy("age DESC");
                ageDescOrder.setSelected(false);
                defaultOrderList.add(defaultOrder);
                defaultOrderList.add(priceAscOrder);
                defaultOrderList.add(priceDescOrder);
                // Area and age sorts are offered only when currentCity is "1", giving seven
                // options. Any other city gets three.
                if (currentCity.equalsIgnoreCase("1")) {
                    defaultOrderList.add(areaDescOrder);
                    defaultOrderList.add(areaAscOrder);
                    defaultOrderList.add(ageAscOrder);
                    defaultOrderList.add(ageDescOrder);
                }

                // Adds two picture options: "unlimited" with code "0" and "with pictures" with
                // code "1". The second is selected, matching the starting pic value "1".
                ConditionListBean.HouseWithPic unlimite = new ConditionListBean.HouseWithPic();
                unlimite.setDefaultValue(getString(R.string.string_unlimite));
                unlimite.setOrderBy("0");
                unlimite.setSelected(false);
                ConditionListBean.HouseWithPic pic = new ConditionListBean.HouseWithPic();
                pic.setDefaultValue(getString(R.string.string_figure));
                pic.setOrderBy("1");
                pic.setSelected(true);
                houseWithPics.add(unlimite);
                houseWithPics.add(pic);

            }

            // A failed conditions request is ignored, so the menus keep whatever options they had
            // before.
            @Override
            public void onFailure(Call<ConditionListBean> call, Throwable t) {

            }

        });
    }

    /**
     * Builds one of three popup bodies and shows it under the filter bar: the two-pane area list
     * when isShowRight is set, the "more" panel for menuType 3, or a single list otherwise.
     * menuType tells DropMenuSecondListAdapter which menu it serves. A null or empty option list
     * returns before anything is built.
     */
    public void showPop(Collection dateList, boolean isShowRight, int menuType) {
        if (dateList == null || dateList.size() <= 0) return;
        View view = null;
        if (isShowRight) {
            view = LayoutInflater.from(this).inflate(R.layout.layout_drop_menu_list, null);
            recyclerView = view.findViewById(R.id.recycler_view);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            // The left pane lists the areas. The field recyclerView is reused here, while the
            // single-list branch uses a local variable.
            dropMenuListAdapter = new DropMenuSecondListAdapter(this, dateList, menuType);
            recyclerView.setAdapter(dropMenuListAdapter);
            dropMenuListAdapter.setDataList(dateList);
            dropMenuListAdapter.notifyDataSetChanged();

            // The right pane starts empty unless a sub-area list was saved and an area is still
            // chosen. SHOWRIGHTLIST events fill it later through dropMenuListRightAdapter while
            // the popup stays open.
            RecyclerView right_recycler_view = view.findViewById(R.id.right_recycler_view);
            right_recycler_view.setLayoutManager(new LinearLayoutManager(this));
            dropMenuListRightAdapter = new DropMenuListRightAdapter(this);
            right_recycler_view.setAdapter(dropMenuListRightAdapter);
            if (dropMenuItemBeans != null && dropMenuItemBeans.size() > 0 && !Area.equalsIgnoreCase("")) {
                dropMenuListRightAdapter.setDataList(dropMenuItemBeans);
            }
            dropMenuListRightAdapter.notifyDataSetChanged();
        } else if (menuType == 3) {
            view = LayoutInflater.from(this).inflate(R.layout.layout_more_drop_menu, null);
            // For city "2", the land-area, total-area and year sections are hidden and the parking
            // section is shown. Their grids are still filled below.
            if (currentCity.equalsIgnoreCase("2")) {
                LinearLayout ll_land_area = view.findViewById(R.id.ll_land_area);
                ll_land_area.setVisibility(View.GONE);
                LinearLayout ll_total_area = view.findViewById(R.id.ll_total_area);
                ll_total_area.setVisibility(View.GONE);
                LinearLayout ll_year = view.findViewById(R.id.ll_year);
                ll_year.setVisibility(View.GONE);
                LinearLayout ll_park = view.findViewById(R.id.ll_park);
                ll_park.setVisibility(View.VISIBLE);
            }
            flow_layout_date = view.findViewById(R.id.flow_layout_date);
            flow_layout_house_type = view.findViewById(R.id.flow_layout_house_type);
            flow_layout_house_area = view.findViewById(R.id.flow_layout_house_area);
            flow_layout_total_area = view.findViewById(R.id.flow_layout_total_area);
            flow_layout_year = view.findViewById(R.id.flow_layout_year);
            recycleView_with_pic = view.findViewById(R.id.recycleView_with_pic);
            flow_layout_park_type = view.findViewById(R.id.flow_layout_park_type);

            // The picture section is hidden and the features label grid is shown instead. The grid
            // allows several checked labels in three columns.
            LinearLayout ll_pic = view.findViewById(R.id.ll_pic);
            ll_pic.setVisibility(View.GONE);
            ll_features = view.findViewById(R.id.ll_features);
            ll_features.setVisibility(View.VISIBLE);

            PritarenLabelGridLayout label_layout = view.findViewById(R.id.label_layout);
            label_layout.setMulEnable(true);
            label_layout.setColumnCount(3);


            // Builds four fixed feature options with codes "1" to "4". Each option's selected flag
            // follows whether featuresCode already holds its code.
            ConditionListBean.HouseFeatures vr_houses = new ConditionListBean.HouseFeatures();
            vr_houses.setName(getString(R.string.string_vr_houses));
            vr_houses.setCode("1");
            if (featuresCode != null && featuresCode.contains("1")) {
                vr_houses.setSelected(true);
            } else {
                vr_houses.setSelected(false);
            }
            ConditionListBean.HouseFeatures house_with_video = new ConditionListBean.HouseFeatures();
            house_with_video.setName(getString(R.string.string_house_with_video));
            house_with_video.setCode("2");
            if (featuresCode != null && featuresCode.contains("2")) {
                house_with_video.setSelected(true);
            } else {
                house_with_video.setSelected(false);
            }
            ConditionListBean.HouseFeatures house_with_pic = new ConditionListBean.HouseFeatures();
            house_with_pic.setName(getString(R.string.string_house_with_pic));
            house_with_pic.setCode("3");
            if (featuresCode != null && featuresCode.contains("3")) {
                house_with_pic.setSelected(true);
            } else {
                house_with_pic.setSelected(false);
            }
            ConditionListBean.HouseFeatures fapaiwu = new ConditionListBean.HouseFeatures();
            fapaiwu.setName(getString(R.string.string_fapaiwu));
            fapaiwu.setCode("4");
            if (featuresCode != null && featuresCode.contains("4")) {
                fapaiwu.setSelected(true);
            } else {
                fapaiwu.setSelected(false);
            }
            // Clearing first keeps repeated openings of the panel from stacking duplicate
            // features.
            if (houseFeaturesArrayList != null && houseFeaturesArrayList.size() > 0) {
                houseFeaturesArrayList.clear();
            }
            houseFeaturesArrayList.add(vr_houses);
            houseFeaturesArrayList.add(house_with_video);
            houseFeaturesArrayList.add(house_with_pic);
            houseFeaturesArrayList.add(fapaiwu);
            //特色标签
            List<FilterBean> filterBeans = new ArrayList<>();
            List<FilterBean.TableMode> leftTableModes = new ArrayList<>();
            for (int i = 0; i < houseFeaturesArrayList.size(); i++) {
                leftTableModes.add(new FilterBean.TableMode(houseFeaturesArrayList.get(i).getName(), false, houseFeaturesArrayList.get(i).getCode()));
            }
            filterBeans.add(new FilterBean(new FilterBean.TableMode(getString(R.string.string_unlimite), false, ""), leftTableModes));
            // Turns newCode back into label entries through its JSON form. For example, newCode
            // holding "3-Label" gives multi_area ["3-Label"]. After the brackets are stripped and
            // the text is split on commas, each part loses its quotes and is split on "-", giving
            // the label "Label", the code "3" and the checked flag true.
            multi_area = new Gson().toJson(newCode);
            LogUtils.customLog("multi_area:" + multi_area);
            String[] strings = null;
            // "[]" is the JSON of an empty newCode. In that case strings stays null and no label
            // is preselected.
            if (!multi_area.equalsIgnoreCase("[]")) {
                strings = multi_area.replace("[", "").replace("]", "").split(",");
            }
            List<FilterBean.TableMode> stringList = new ArrayList<>();
            if (strings != null && strings.length > 0) {
                for (String multi_areaCode : strings) {
                    stringList.add(new FilterBean.TableMode(multi_areaCode.replace("\"", "").split("-")[1], true, multi_areaCode.replace("\"", "").split("-")[0]));
                }
            }
            label_layout.setMultiArea(stringList);
            label_layout.setGridData(filterBeans);

            tv_reset = view.findViewById(R.id.tv_reset);
            tv_ok = view.findViewById(R.id.tv_ok);
            // Each option grid gets its own layout manager, because a RecyclerView layout manager
            // can be attached to only one RecyclerView. Auto-measure and disabled nested scrolling
            // let the grids size themselves inside the panel.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL);
            layoutManager.setAutoMeasureEnabled(true);
            flow_layout_date.setLayoutManager(layoutManager);
            flow_layout_date.setNestedScrollingEnabled(false);
            HouseDateListAdapter dateListAdapter = new HouseDateListAdapter(this);
            dateListAdapter.setDataList(listDateBeanList);
            flow_layout_date.setAdapter(dateListAdapter);
            dateListAdapter.notifyDataSetChanged();

            StaggeredGridLayoutManager housetype = new StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL);
            housetype.setAutoMeasureEnabled(true);
            flow_layout_house_type.setLayoutManager(housetype);
            flow_layout_house_type.setNestedScrollingEnabled(false);
            HouseTypeListAdapter houseTypeListAdapter = new HouseTypeListAdapter(this);
            houseTypeListAdapter.setDataList(bedroomsBeanList);
            flow_layout_house_type.setAdapter(houseTypeListAdapter);
            houseTypeListAdapter.notifyDataSetChanged();


            // Total area uses a plain grid, while every other option list in the panel uses a
            // staggered grid with the same column count.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, perColunm);
            flow_layout_house_area.setLayoutManager(gridLayoutManager);
            flow_layout_house_area.setNestedScrollingEnabled(false);
            HouseTotalAreaListAdapter houseAreaListAdapter = new HouseTotalAreaListAdapter(this);
            houseAreaListAdapter.setDataList(totalAreaBeanList);
            flow_layout_house_area.setAdapter(houseAreaListAdapter);
            houseAreaListAdapter.notifyDataSetChanged();

            StaggeredGridLayoutManager gridLayoutManager1 = new StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL);
            gridLayoutManager1.setAutoMeasureEnabled(true);
            flow_layout_total_area.setLayoutManager(gridLayoutManager1);
            flow_layout_total_area.setNestedScrollingEnabled(false);
            HouseLandAreaListAdapter landAreaListAdapter = new HouseLandAreaListAdapter(this);
            landAreaListAdapter.setDataList(landAreaBeanList);
            flow_layout_total_area.setAdapter(landAreaListAdapter);
            landAreaListAdapter.notifyDataSetChanged();

            StaggeredGridLayoutManager gridLayoutManager2 = new StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL);
            gridLayoutManager2.setAutoMeasureEnabled(true);
            flow_layout_year.setLayoutManager(gridLayoutManager2);
            flow_layout_year.setNestedScrollingEnabled(false);
            HouseYearListAdapter houseYearListAdapter = new HouseYearListAdapter(this);
            houseYearListAdapter.setDataList(ageBeanList);
            flow_layout_year.setAdapter(houseYearListAdapter);
            houseYearListAdapter.notifyDataSetChanged();

            StaggeredGridLayoutManager gridLayoutManager3 = new StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL);
            gridLayoutManager3.setAutoMeasureEnabled(true);
            recycleView_with_pic.setLayoutManager(gridLayoutManager3);
            recycleView_with_pic.setNestedScrollingEnabled(false);
            HouseWithPicListAdapter houseWithPicListAdapter = new HouseWithPicListAdapter(this);
            houseWithPicListAdapter.setDataList(houseWithPics);
            recycleView_with_pic.setAdapter(houseWithPicListAdapter);
            houseWithPicListAdapter.notifyDataSetChanged();

            StaggeredGridLayoutManager gridLayoutManager4 = new StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL);
            gridLayoutManager4.setAutoMeasureEnabled(true);
            flow_layout_park_type.setLayoutManager(gridLayoutManager4);
            ParkListAdapter parkListAdapter = new ParkListAdapter(this);
            parkListAdapter.setDataList(parkingTypeBeanList);
            flow_layout_park_type.setAdapter(parkListAdapter);
            parkListAdapter.notifyDataSetChanged();

            // Reset clears the panel's filter values to empty strings, re-selects the first option
            // of every list, and drops all feature codes and checked labels. It neither closes the
            // popup nor reloads; both wait for the confirm button.
            tv_reset.setOnClickListener(v -> {
                age = "";
                totalArea = "";
                landArea = "";
                bedrooms = "";
                listdate = "";
                parkingtype = "";
                isSelect = false;
                for (int i = 0; i < listDateBeanList.size(); i++) {
                    if (i == 0) {
                        listDateBeanList.get(i).setSelected(true);
                    } else {
                        listDateBeanList.get(i).setSelected(false);
                    }
                }
                dateListAdapter.notifyDataSetChanged();
                for (int i = 0; i < bedroomsBeanList.size(); i++) {
                    if (i == 0) {
                        bedroomsBeanList.get(i).setSelected(true);
                    } else {
                        bedroomsBeanList.get(i).setSelected(false);
                    }
                }
                houseTypeListAdapter.notifyDataSetChanged();
                for (int i = 0; i < totalAreaBeanList.size(); i++) {
                    if (i == 0) {
                        totalAreaBeanList.get(i).setSelected(true);
                    } else {
                        totalAreaBeanList.get(i).setSelected(false);
                    }
                }
                houseAreaListAdapter.notifyDataSetChanged();
                for (int i = 0; i < landAreaBeanList.size(); i++) {
                    if (i == 0) {
                        landAreaBeanList.get(i).setSelected(true);
                    } else {
                        landAreaBeanList.get(i).setSelected(false);
                    }
                }
                landAreaListAdapter.notifyDataSetChanged();
                for (int i = 0; i < ageBeanList.size(); i++) {
                    if (i == 0) {
                        ageBeanList.get(i).setSelected(true);
                    } else {
                        ageBeanList.get(i).setSelected(false);
                    }
                }
                houseYearListAdapter.notifyDataSetChanged();
                for (int i = 0; i < parkingTypeBeanList.size(); i++) {
                    if (i == 0) {
                        parkingTypeBeanList.get(i).setSelected(true);
                    } else {
                        parkingTypeBeanList.get(i).setSelected(false);
                    }
                }
                parkListAdapter.notifyDataSetChanged();
                if (featuresCode != null && featuresCode.size() > 0) {
                    featuresCode.clear();
                }
                if (newCode != null && newCode.size() > 0) {
                    newCode.clear();
                }
                label_layout.resetData();
            });
            // Confirm rebuilds featuresCode and newCode from the labels checked in the grid, each
            // in "code-label" form. For example, "2-Label" adds code "2". It then closes the popup
            // and sets the more tab's title, multi-choice in highlight when isSelect is set, plain
            // otherwise. Finally it posts message 1 so handler reloads from page 1.
            tv_ok.setOnClickListener(v -> {
                radio_list_date.setTag("1");
                if (newCode != null && newCode.size() > 0) {
                    newCode.clear();
                }
                if (featuresCode != null && featuresCode.size() > 0) {
                    featuresCode.clear();
                }
                radio_list_date.setTag("1");
                // Each checked label contributes its code, the part before "-", to featuresCode,
                // and its whole string to newCode.
                if (label_layout.getLabelData().size() > 0) {
                    for (String s : label_layout.getLabelData()) {
                        featuresCode.add(s.split("-")[0]);
                        newCode.add(s);
                    }
                }
                Gson gson = new Gson();
                multi_area = gson.toJson(newCode);
                LogUtils.customLog("房源code:" + gson.toJson(featuresCode));
                LogUtils.customLog("multi_area:" + multi_area);
                Drawable drawable2 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                radio_list_date.setCompoundDrawables(null, null, drawable2, null);
                radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));
                // The popup is closed and the reference dropped before the tab title is updated
                // and the reload is posted.
                popupWindow.dismiss();
                popupWindow = null;
                if (isSelect) {
                    radio_list_date.setText(getString(R.string.string_more_multi));
                    radio_list_date.setTextColor(getResources().getColor(R.color.color_58b2f6));
                } else {
                    radio_list_date.setText(getString(R.string.string_more));
                }
                handler.sendEmptyMessage(1);
            });
        } else {
            // Type, price and sort use one plain list whose items report the choice through a
            // DISSMISSPOP event.
            view = LayoutInflater.from(this).inflate(R.layout.layout_drop_single_menu_list, null);
            RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            dropMenuListAdapter = new DropMenuSecondListAdapter(this, dateList, menuType);
            recyclerView.setAdapter(dropMenuListAdapter);
            dropMenuListAdapter.setDataList(dateList);
            dropMenuListAdapter.notifyDataSetChanged();
        }
        // Creates a new popup on every call, full width and as tall as its content, with outside
        // touch enabled. Its click callback is empty, because choices come back as EventBus events
        // instead.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(view)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener((view2, layoutResId) -> {

                })
                .setOutsideTouchable(true)
                .create();
        // Anchoring to ll_drop places the popup just under the filter bar.
        popupWindow.showAsDropDown(ll_drop);
    }

    /**
     * Runs on the main thread for every BusEntity. The type checks are independent ifs, so this
     * one method handles popup closing, menu choices, the more panel's option picks and unit
     * changes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
        // Returns every tab to its closed tag, gray color and unselected arrow. The tab labels
        // keep their text.
        if (busEntity.getType() == EventBusState.POPDISSMISS) {
            radio_area.setTag("1");
            radio_area.setTextColor(getResources().getColor(R.color.color_999999));
            radio_status.setTag("1");
            radio_status.setTextColor(getResources().getColor(R.color.color_999999));
            radio_list_price.setTag("1");
            radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
            radio_list_date.setTag("1");
            radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));
            radio_orderby.setTag("1");
            Drawable drawable1 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            radio_area.setCompoundDrawables(null, null, drawable1, null);
            radio_status.setCompoundDrawables(null, null, drawable1, null);
            radio_list_price.setCompoundDrawables(null, null, drawable1, null);
            radio_list_date.setCompoundDrawables(null, null, drawable1, null);
            radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
        }
        // Handles a final choice from one of the list menus. It closes the popup, stores the code
        // part of the content "code_label" in the matching filter field, updates that tab, and
        // reloads from page 1 through handler.
        if (busEntity.getType() == EventBusState.DISSMISSPOP) {
            popupWindow.dismissClick();
            popupWindow = null;
            // Handles a sub-area pick. For example, content "12_Label" sets SubArea to "12". When
            // the label equals the "unlimited" string, the tab shows the parent area's areaTxt in
            // gray; otherwise it shows the label in highlight.
            if (busEntity.getDropType() == 11) {
                SubArea = busEntity.getContent().split("_")[0];

                String area = busEntity.getContent().split("_")[1];
                if (area.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                    radio_area.setText(areaTxt);
                    radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                } else {
                    radio_area.setText(area);
                    radio_area.setTextColor(getResources().getColor(R.color.color_58b2f6));
                }
                radio_area.setTag("1");
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable, null);

            } else if (busEntity.getDropType() == 1) {
                // Handles a type choice. customtype takes the code, and an "unlimited" label puts
                // the default type title back. Content without "_" leaves customtype and the label
                // unchanged but still closes the tab.
                if (busEntity.getContent().contains("_")) {
                    customtype = busEntity.getContent().split("_")[0];
                    String customType = busEntity.getContent().split("_")[1];
                    if (customType.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_status.setText(getString(R.string.string_type));
                        radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_status.setText(customType);
                        radio_status.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }
                radio_status.setTag("1");
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_status.setCompoundDrawables(null, null, drawable, null);

            } else if (busEntity.getDropType() == 2) {
                // Handles a price choice. listprice takes the code, and an "unlimited" label
                // restores the default total-price title in gray.
                if (busEntity.getContent().contains("_")) {
                    listprice = busEntity.getContent().split("_")[0];
                    String listpService = busEntity.getContent().split("_")[1];
                    if (listpService.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_list_price.setText(getString(R.string.string_total_price));
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_list_price.setText(listpService);
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }

                }
                radio_list_price.setTag("1");
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_list_price.setCompoundDrawables(null, null, drawable, null);

            } else if (busEntity.getDropType() == 3) {
                // Handles a list-date choice. ChangeTime takes the code and the tab shows the
                // label. The tab is highlighted whichever option was picked.
                if (busEntity.getContent().contains("_")) {
                    ChangeTime = busEntity.getContent().split("_")[0];
                    radio_list_date.setText(busEntity.getContent().split("_")[1]);
                }
                radio_list_date.setTag("1");
                radio_list_date.setTextColor(getResources().getColor(R.color.color_58b2f6));
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_list_date.setCompoundDrawables(null, null, drawable, null);

            } else if (busEntity.getDropType() == 4) {
                // For the sort menu, the whole content is the order-by clause, with no code and
                // label to split.
                defaultOrder = busEntity.getContent();
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_orderby.setTag("1");
            }
            handler.sendEmptyMessage(1);
        }
        // Handles a left-pane area pick. When the pick brings sub-items, the code and label are
        // split out of the content and the right pane is filled while the popup stays open. When
        // it brings none, area, sub-area and sort order go back to their starting values, the area
        // tab returns to its default title, the popup closes and the list reloads.
        if (busEntity.getType() == EventBusState.SHOWRIGHTLIST) {
            Area = busEntity.getContent();
            if (busEntity.getDropMenuItemBeans() != null && busEntity.getDropMenuItemBeans().size() > 0) {
                if (busEntity.getContent().contains("_")) {
                    Area = busEntity.getContent().split("_")[0];
                    areaTxt = busEntity.getContent().split("_")[1];
                }
                dropMenuItemBeans = busEntity.getDropMenuItemBeans();
                dropMenuListRightAdapter.setDataList(dropMenuItemBeans);
                dropMenuListRightAdapter.notifyDataSetChanged();
            } else {
                defaultOrder = "CreateTime DESC";
                Area = "";
                SubArea = "";
                radio_area.setTag("1");
                radio_area.setText(getString(R.string.string_region));
                radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                Drawable drawable1 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable1, null);
                popupWindow.dismissClick();
                popupWindow = null;
                handler.sendEmptyMessage(1);
            }
        }


        // The "more" panel option picks only record a value and set isSelect; the reload waits for
        // the panel's confirm button. HOUSETYPE and TOTALAREA keep the part before "_", while the
        // others take the content whole.
        if (busEntity.getType() == EventBusState.LISTDATE) {
            isSelect = true;
            listdate = busEntity.getContent();
        }

        if (busEntity.getType() == EventBusState.HOUSETYPE) {
            isSelect = true;
            bedrooms = busEntity.getContent().split("_")[0];
        }
        if (busEntity.getType() == EventBusState.TOTALAREA) {
            isSelect = true;
            totalArea = busEntity.getContent().split("_")[0];
        }
        if (busEntity.getType() == EventBusState.LANDAREA) {
            isSelect = true;
            landArea = busEntity.getContent();
        }
        if (busEntity.getType() == EventBusState.AGE) {
            isSelect = true;
            age = busEntity.getContent();
        }
        if (busEntity.getType() == EventBusState.PARK) {
            isSelect = true;
            parkingtype = busEntity.getContent();
        }
        //图文
        if (busEntity.getType() == EventBusState.WITH_PIC) {
            isSelect = true;
            pic = busEntity.getContent();
        }

        if (busEntity.getType() == EventBusState.UNITCHANGE) {
            // Redraws the loaded rows without a new request.
            myListingsAdapter.notifyDataSetChanged();
        }

    }

    /**
     * Only afterTextChanged acts. It resets paging, clears loaded rows, and either debounces a
     * search or reloads at once.
     */
    private class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // The stored search text is trimmed, and any edit restarts from page 1.
            search = s.toString().trim();
            page = 1;
            if (search.length() > 0) {
                isSearch = true;
                iv_search_gray.setVisibility(View.GONE);
            } else {
                isSearch = false;
                iv_search_gray.setVisibility(View.VISIBLE);
            }
            isLoadMore = false;
            if (dataBeanList != null && dataBeanList.size() > 0) {
                dataBeanList.clear();
            }

            // The message carries the untrimmed text at the moment of the edit. SearchHandler
            // compares it with the box 800 ms later, so only the last edit in a burst of typing
            // sends a request.
            if (!TextUtils.isEmpty(search)) {
                Message msg = Message.obtain();
                msg.what = MSG_SEARCH;
                msg.obj = s.toString();
                //将消息发送到主线程的消息队列
                mHandler.sendMessageDelayed(msg, 800);
            } else {
                // An emptied box reloads at once without debounce, bringing back the list filtered
                // only by the menus and with feature codes included again.
                projectList();
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping events and clearing pending search messages keeps queued searches from calling
        // projectList after the activity is gone.
        EventBus.getDefault().unregister(this);
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Holds the activity through a WeakReference. For example, typing "a" then "ab" within 100 ms
     * posts two messages; at 800 ms "a" no longer matches the box and is skipped, and at 900 ms
     * "ab" matches and sends one request.
     */
    private class SearchHandler extends Handler {

        private WeakReference<MyListingsActivity> reference;

        public SearchHandler(MyListingsActivity activity) {
            reference = new WeakReference<MyListingsActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SEARCH:
                    MyListingsActivity activity = reference.get();
                    String text = activity.edit_search.getText().toString();
                    // Comparing with the current box text discards messages made stale by later
                    // typing.
                    if (msg.obj.toString().equals(text)) {
                        activity.projectList();
                    }
                    break;
            }
        }
    }

    /**
     * Builds the request body from page, perpage, defaultOrder and every filter field, posts it as
     * JSON, and merges the rows into dataBeanList. Callers choose whether the list is cleared
     * first: refresh, search and filter paths clear it, while load-more keeps it.
     */
    public void projectList() {
        RecommendPostBody body = new RecommendPostBody();
        body.setPage(page);
        body.setPerPage(perpage);
        body.setOrderby(defaultOrder);
        RecommendPostBody.ColumnsBean columnsBean = new RecommendPostBody.ColumnsBean();
        columnsBean.setListprice(listprice);
        columnsBean.setChangeTime(ChangeTime);
        columnsBean.setArea(Area);
        columnsBean.setCustomtype(customtype);
        columnsBean.setSubArea(SubArea);
        columnsBean.setListdate(listdate);
        columnsBean.setBedrooms(bedrooms);
        columnsBean.setSource(currentCity);
        columnsBean.setSearch(search);
        columnsBean.setTotalArea(totalArea);
        columnsBean.setLandArea(landArea);
        columnsBean.setAge(age);
        columnsBean.setParkingtype(parkingtype);
        columnsBean.setLanguage(httpLanguage);
        // While searching, feature codes are left out so the search text is not narrowed by them.
        if (!isSearch) {
            columnsBean.setFeature(featuresCode);
        }
        body.setColumns(columnsBean);
        String bodyString = new Gson().toJson(body);
        LogUtils.customLog("listings筛选条件:" + bodyString);
        // The JSON body is sent with the type application/json and UTF-8 charset.
        RequestBody myListingsBean = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), bodyString);
        Call<MyListingsBean> listCall = pritaRenInterf.MyListByNew(myListingsBean);
        // The previous request is cancelled so that a slow reply for an older page or filter
        // cannot append its rows after a newer request. Its failure callback then returns early.
        if (lastListCall != null && lastListCall.isExecuted()) {
            lastListCall.cancel();
        }
        lastListCall = listCall;
        listCall.enqueue(new BaseCallBack<MyListingsBean>() {
            @Override
            public void onResponse(Call<MyListingsBean> call, Response<MyListingsBean> response) {
                super.onResponse(call, response);
                MyListingsBean bean = response.body();
                // A missing body ends the refresh with a count of 0 and shows the empty view.
                if (response.body() == null) {
                    lRecyclerView.refreshComplete(0);
                    showEmpty();
                    return;
                }
                if (bean.getData() != null && bean.getData().size() > 0) {
                    showLoadSuccess();
                    dataBeanList.addAll(bean.getData());
                    myListingsAdapter.setDataList(dataBeanList);
                    // The check uses the accumulated row count. For example, a first page of 7
                    // rows gives 7 < 10, so load-more is marked finished; a full first page of 10
                    // turns load-more on instead.
                    if (dataBeanList.size() < perpage) {
                        lRecyclerView.setNoMore(true);
                        lRecyclerView.refreshComplete(dataBeanList.size());
                    } else {
                        lRecyclerView.setLoadMoreEnabled(true);
                        lRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
                    }
                    lRecyclerView.refreshComplete(dataBeanList.size());
                    myListingsAdapter.notifyDataSetChanged();
                    lRecyclerViewAdapter.notifyDataSetChanged();
                } else {
                    // An empty page after earlier rows, for example page 3 after 20 rows, only
                    // marks the end of the list. An empty first result shows the empty view.
                    if (dataBeanList != null && dataBeanList.size() > 0) {
                        lRecyclerView.setNoMore(true);
                        lRecyclerView.refreshComplete(dataBeanList.size());
                    } else {
                        lRecyclerView.refreshComplete(0);
                        showEmpty();
                    }
                }

            }

            @Override
            public void onFailure(Call<MyListingsBean> call, Throwable t) {
                // Cancelled calls come from projectList replacing its own request, so they do not
                // show the failure view.
                if (call.isCanceled()) {
                    return;
                }
                showLoadFailed();
            }


        });
    }
}
