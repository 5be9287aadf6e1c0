/*
 * Shows a paged list of rental listings, fetched by a JSON POST and filtered through a row of
 * drop-down tabs and a search box. Filter choices reach BusMain as EventBus events and are stored
 * in string fields. Message 1 to handler, or a pull-to-refresh, then clears the rows, sets page
 * back to 1 and runs projectList, which sends all the stored filter fields. GetConditionData fills
 * the option lists that the popups display. Each tab's tag is "1" while its popup is closed and
 * "0" while it is open, and popupWindow holds the popup currently shown.
 */
package com.dravino.johomeweitao.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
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
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.DropMenuListRightAdapter;
import com.dravino.johomeweitao.adapter.DropMenuSecondListAdapter;
import com.dravino.johomeweitao.adapter.HouseTypeListAdapter;
import com.dravino.johomeweitao.adapter.ParkListAdapter;
import com.dravino.johomeweitao.adapter.RentHouseListAdapter;
import com.dravino.johomeweitao.adapter.RentHouseTypeListAdapter;
import com.dravino.johomeweitao.adapter.TorRentHouseListAdapter;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.ConditionListBean;
import com.dravino.johomeweitao.bean.RecommendPostBody;
import com.dravino.johomeweitao.bean.TorRentHouseListBean;
import com.dravino.johomeweitao.utils.CheckDoubleClick;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.ClearEditText;
import com.dravino.johomeweitao.view.CommonPopupWindow;
import com.dravino.johomeweitao.view.Gloading;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Response;

public class TorRentHouseListActivity extends BaseActivity {
    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout AppFragmentAppBarLayout;//布局
    @BindView(R.id.AppFragment_Toolbar)
    Toolbar AppFragmentToolbar;//布局
    @BindView(R.id.AppFragment_CollapsingToolbarLayout)
    CollapsingToolbarLayout AppFragmentCollapsingToolbarLayout;//布局
    @BindView(R.id.lrecyclerview)
    LRecyclerView lrecyclerview;

    @BindView(R.id.tv_guapan)
    TextView tv_guapan;


    @BindView(R.id.iv_search_gray)
    ImageView iv_search_gray;


    @BindView(R.id.tv_saling_house)
    TextView tv_saling_house;


    @BindView(R.id.empty_view)
    View mEmptyView;


    @BindView(R.id.edit_search)
    ClearEditText edit_search;


    /**
     * Sent as the search column. It starts from the "search" intent extra, which is null when that
     * extra is absent. After that, each edit in the search box replaces it with the trimmed text.
     */
    String search = "";
    /**
     * Becomes true once any value in the "more" panel is picked (the LISTDATE to PARK events in
     * BusMain). Reset sets it back to false, and OK reads it to choose the tab label.
     */
    boolean isSelect = false;
    /**
     * Values from the "more" panel, sent as columns. "0" is the starting value and also the value
     * that reset writes back.
     */
    String age = "0";
    String totalArea = "0";
    String landArea = "0";
    String bedrooms = "0";
    String listdate = "0";
    String RentType = "0";
    /**
     * Message 1 is the reload path used after any popup choice. It empties the rows, sets page to
     * 1 and calls refresh() on the list. That call runs onRefreshListener, which clears the rows
     * again and calls projectList.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (itemsBeanList != null && itemsBeanList.size() > 0) {
                    itemsBeanList.clear();
                }
                page = 1;
                lrecyclerview.refresh();
            }
        }
    };

    /**
     * Option lists for the popups. GetConditionData clears and refills them in place, with the
     * first entry of each marked selected. They stay empty until that call answers, and showPop
     * shows nothing for an empty collection, so tabs do nothing until then.
     */
    List<ConditionListBean.DataBean.BcAreasBean> bcAreasBeans = new ArrayList<>();
    List<ConditionListBean.DataBean.CustomTypeBean> customTypeBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.RentPriceRangeBean> rentPriceRangeBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.ListDateBean> listDateBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.RentHouseTypeBean> rentHouseTypeBeanList = new ArrayList<>();
    /**
     * Sort choices. GetConditionData builds them itself rather than reading them from the
     * response.
     */
    List<ConditionListBean.DefaultOrder> defaultOrderList = new ArrayList<>();
    List<ConditionListBean.DataBean.BedroomsBean> bedroomsBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.TotalAreaBean> totalAreaBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.LandAreaBean> landAreaBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.AgeBean> ageBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.ParkingTypeBean> parkingTypeBeanList = new ArrayList<>();


    RecyclerView recyclerView;
    /**
     * The popup on screen, or null. The closing paths in onViewClicked and BusMain dismiss it and
     * then set it to null. Opening a tab replaces it with a new instance.
     */
    CommonPopupWindow popupWindow;
    DropMenuSecondListAdapter dropMenuListAdapter;
    DropMenuListRightAdapter dropMenuListRightAdapter;

    /**
     * Grids in the "more" panel. They are looked up again each time showPop builds that panel, so
     * they point at the views of the latest popup.
     */
    public RecyclerView flow_layout_date;
    public RecyclerView flow_layout_house_type;
    public RecyclerView flow_layout_year;
    public RecyclerView flow_layout_house_area;
    public RecyclerView flow_layout_total_area;

    public RecyclerView flow_layout_park_type;


    /**
     * Buttons in the "more" panel, rebound each time the panel is built.
     */
    public TextView tv_reset;
    public TextView tv_ok;
    /**
     * Read from the "currentCity" preference in onCreate. Sent as the source in both the options
     * request and the list request.
     */
    String orderBySourc;
    TorRentHouseListAdapter torRentHouseListAdapter;
    /**
     * Wraps torRentHouseListAdapter for LRecyclerView. The item click listener is set on this
     * wrapper, and its position is used as the index into itemsBeanList.
     */
    LRecyclerViewAdapter lRecyclerViewAdapter;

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


    @BindView(R.id.iv_home_top)
    ImageView iv_home_top;


    @BindView(R.id.ll_drop)
    LinearLayout ll_drop;
    DividerDecoration divider;

    /**
     * Starts again from the first page. The rows are cleared before projectList runs, because
     * projectList only appends and would otherwise add page 1 after the old rows.
     */
    OnRefreshListener onRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            if (itemsBeanList != null && itemsBeanList.size() > 0) {
                itemsBeanList.clear();
            }
            page = 1;
            projectList();
        }
    };
    /**
     * Asks for the next page, and projectList appends it to itemsBeanList. It is registered only
     * after a response leaves at least perPage rows held.
     */
    OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            page += 1;
            projectList();
        }
    };


    /**
     * Area and SubArea are set by the area popup events, and choosing a new Area empties SubArea.
     * ChangeTime is set by dropType 3 events. All three start as the empty string.
     */
    String Area = "";
    String SubArea = "";
    String ChangeTime = "";

    /**
     * Sort clause sent as orderby. "listdate DESC" is both its starting value and the value
     * restored when the area popup is cleared without sub-entries.
     */
    String defaultOrder = "listdate DESC";
    String areaTxt;

    /**
     * Comes from the "customtype" intent extra, which is null if absent. A dropType 1 event
     * replaces it.
     */
    String customtype;

    /**
     * page is 1-based and sent unchanged. perPage is both the page size in the request and the
     * threshold for turning on load more.
     */
    int page = 1;
    int perPage = 10;

    /**
     * Written by both dropType 2 and dropType 5 events; whichever event comes last decides the
     * value.
     */
    String listprice = "0";

    String parkingtype = "0";

    /**
     * Holds the rows of every page loaded so far. Each reload path clears it before setting page
     * to 1.
     */
    List<TorRentHouseListBean.DataBean> itemsBeanList = new ArrayList<>();
    /**
     * When true, the next non-empty response puts lRecyclerViewAdapter back on the list before
     * showing rows, then clears the flag.
     */
    boolean isNoData = false;
    /**
     * The latest list request; answers to earlier ones are dropped.
     */
    retrofit2.Call<TorRentHouseListBean> listCall;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must run before any bound view is used below. EventBus registration
        // here is matched by the unregister in onDestroy. showLoading puts up the loading state
        // until the first response. orderBySourc and customtype are read before any request goes
        // out, because both are sent.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_house_list_layout);
        translucentStatusBar();
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        showLoading();
        orderBySourc = SharePreferenceUtils.getKeyString(this, "currentCity");
        customtype = getIntent().getStringExtra("customtype");

        radio_list_date.setText(getString(R.string.string_more));
        radio_list_price.setText(getString(R.string.string_rent));
        radio_status.setText(getString(R.string.string_type));


        divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.divider_height)
                .setColorResource(R.color.color_EEEEEE)
                .build();


        edit_search.setHint(getString(R.string.string_search_area_or_address));
        // The extra is written into the box before the TextWatcher is added further down. That is
        // why this setText sends no request; the first list request comes from refresh() at the
        // end of onCreate.
        search = getIntent().getStringExtra("search");
        if (search != null && !search.equalsIgnoreCase("")) {
            edit_search.setText(search);
        }


        // The refresh listener is attached here, before the refresh() call that ends onCreate, so
        // that call has a listener to run.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        lrecyclerview.setLayoutManager(layoutManager);
        torRentHouseListAdapter = new TorRentHouseListAdapter(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(torRentHouseListAdapter);
        lrecyclerview.setAdapter(lRecyclerViewAdapter);
        lrecyclerview.setNestedScrollingEnabled(true);
        lrecyclerview.setHasFixedSize(true);
        lrecyclerview.setPullRefreshEnabled(true);
        lrecyclerview.addItemDecoration(divider);
        lrecyclerview.setOnRefreshListener(onRefreshListener);
        lrecyclerview.setHeaderViewColor(R.color.color_3896f8, R.color.color_999999, R.color.color_white);
        torRentHouseListAdapter.notifyDataSetChanged();

        // A fast second tap is dropped. The position indexes itemsBeanList, and the numeric id is
        // turned into a string by concatenation for the "id" extra.
        lRecyclerViewAdapter.setOnItemClickListener((view, position) -> {
            if (CheckDoubleClick.isFastDoubleClick()) {
                return;
            }
            Intent intent = new Intent(TorRentHouseListActivity.this, RentHouseDetailsActivity.class);
            intent.putExtra("id", itemsBeanList.get(position).getId()+"");
            startActivity(intent);

        });

        // The toolbar colour fades in as the app bar collapses. The alpha fraction is |offset|
        // divided by the total scroll range. For example, an offset of -150 in a 300 px range
        // gives 0.5, and a fully collapsed bar gives 1.
        AppFragmentAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                AppFragmentToolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorPrimary),
                        Math.abs(verticalOffset * 1f) / appBarLayout.getTotalScrollRange()));
            }
        });

        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The trimmed text is what gets sent. The icon check below uses the untrimmed
                // length, so text of spaces only hides the icon but still searches with "". Each
                // keystroke sets page back to 1, clears the rows and requests again.
                search = s.toString().trim();
                page = 1;
                if (s.toString().length() > 0) {
                    iv_search_gray.setVisibility(View.GONE);
                } else {
                    iv_search_gray.setVisibility(View.VISIBLE);
                }

                // The rows are cleared here rather than in projectList, which only appends.
                // Requests from earlier keystrokes that answer late are dropped through listCall,
                // so they cannot add old rows.
                if (itemsBeanList != null && itemsBeanList.size() > 0) {
                    itemsBeanList.clear();
                }
                projectList();

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The option lists and the first page are requested at the same time. Listing does not
        // wait for GetConditionData.
        GetConditionData();

        // Runs onRefreshListener, which sets page to 1 and sends the first list request.
        lrecyclerview.refresh();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the registration from onCreate, so BusMain stops receiving events once the
        // activity is gone.
        EventBus.getDefault().unregister(this);
    }


    /***
     * 弹出popupwindow
     *
     * @param dropMenuBeans
     */
    public void showPop(Collection dropMenuBeans, boolean isShowRight, int menuType) {

        // For a null or empty collection nothing is built or shown, and popupWindow keeps its
        // previous value. For menuType 3 the collection is only checked here. The grids read
        // rentHouseTypeBeanList, bedroomsBeanList and parkingTypeBeanList directly.
        if (dropMenuBeans != null && dropMenuBeans.size() > 0) {
            View view;

            // isShowRight builds a two-pane layout: the left list is fed from dropMenuBeans, and
            // the right list gets a DropMenuListRightAdapter with no data set here. Every caller
            // in this class passes false.
            if (isShowRight) {
                view = LayoutInflater.from(this).inflate(R.layout.layout_drop_menu_list, null);
                recyclerView = view.findViewById(R.id.recycler_view);
                LinearLayoutManager manager = new LinearLayoutManager(this);
                recyclerView.setLayoutManager(manager);
                dropMenuListAdapter = new DropMenuSecondListAdapter(this, dropMenuBeans, menuType);
                recyclerView.setAdapter(dropMenuListAdapter);
                dropMenuListAdapter.setDataList(dropMenuBeans);
                dropMenuListAdapter.notifyDataSetChanged();

                RecyclerView rightRecyclerView = view.findViewById(R.id.right_recycler_view);
                LinearLayoutManager rightManager = new LinearLayoutManager(this);
                rightRecyclerView.setLayoutManager(rightManager);
                dropMenuListRightAdapter = new DropMenuListRightAdapter(this);
                rightRecyclerView.setAdapter(dropMenuListRightAdapter);
                dropMenuListRightAdapter.notifyDataSetChanged();
            } else {
                // menuType 3 builds the "more" panel. Any other menuType gets the single-list
                // layout, with menuType passed to its adapter.
                if (menuType == 3) {
                    view = LayoutInflater.from(this).inflate(R.layout.layout_rent_more_drop_menu, null);
                    flow_layout_date = view.findViewById(R.id.flow_layout_date);
                    flow_layout_house_type = view.findViewById(R.id.flow_layout_house_type);
                    flow_layout_house_area = view.findViewById(R.id.flow_layout_house_area);
                    flow_layout_total_area = view.findViewById(R.id.flow_layout_total_area);
                    flow_layout_park_type = view.findViewById(R.id.flow_layout_park_type);
                    LinearLayout ll_park = view.findViewById(R.id.ll_park);
                    // The parking row is made visible in this screen's panel.
                    ll_park.setVisibility(View.VISIBLE);
                    flow_layout_year = view.findViewById(R.id.flow_layout_year);
                    tv_reset = view.findViewById(R.id.tv_reset);
                    tv_ok = view.findViewById(R.id.tv_ok);

                    // Each grid gets its own StaggeredGridLayoutManager, because a layout manager
                    // can serve only one RecyclerView. The grids have four columns and scroll
                    // vertically. Auto-measure lets each grid take the height of its rows inside
                    // the wrap-content popup.
                    StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
                    layoutManager.setAutoMeasureEnabled(true);
                    flow_layout_date.setLayoutManager(layoutManager);
                    // flow_layout_date shows rentHouseTypeBeanList, and flow_layout_house_type
                    // below shows bedroomsBeanList. The grids are handed the activity's own lists,
                    // so reset's selection changes to those lists show up once the adapters are
                    // notified.
                    RentHouseTypeListAdapter rentHouseTypeListAdapter = new RentHouseTypeListAdapter(this);
                    rentHouseTypeListAdapter.setDataList(rentHouseTypeBeanList);
                    flow_layout_date.setAdapter(rentHouseTypeListAdapter);
                    rentHouseTypeListAdapter.notifyDataSetChanged();

                    StaggeredGridLayoutManager layoutManager2 = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
                    layoutManager2.setAutoMeasureEnabled(true);
                    flow_layout_house_type.setLayoutManager(layoutManager2);
                    HouseTypeListAdapter houseTypeListAdapter = new HouseTypeListAdapter(this);
                    houseTypeListAdapter.setDataList(bedroomsBeanList);
                    flow_layout_house_type.setAdapter(houseTypeListAdapter);
                    houseTypeListAdapter.notifyDataSetChanged();

                    StaggeredGridLayoutManager layoutManager4 = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
                    layoutManager4.setAutoMeasureEnabled(true);
                    flow_layout_park_type.setLayoutManager(layoutManager4);
                    ParkListAdapter parkListAdapter = new ParkListAdapter(this);
                    parkListAdapter.setDataList(parkingTypeBeanList);
                    flow_layout_park_type.setAdapter(parkListAdapter);
                    parkListAdapter.notifyDataSetChanged();


                    tv_reset.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reset only puts the stored values back to "0" and re-selects the
                            // first entry of two of the lists. No request is made until OK posts
                            // message 1.
                            age = "0";
                            totalArea = "0";
                            landArea = "0";
                            bedrooms = "0";
                            listdate = "0";
                            RentType = "0";
                            parkingtype = "0";
                            isSelect = false;
                            // Index 0 is selected and every other entry is cleared, the same
                            // starting selection GetConditionData gives them.
                            for (int i = 0; i < rentHouseTypeBeanList.size(); i++) {
                                if (i == 0) {
                                    rentHouseTypeBeanList.get(i).setSelected(true);
                                } else {
                                    rentHouseTypeBeanList.get(i).setSelected(false);

                                }
                            }

                            // These adapters are the locals built for this popup and captured by
                            // the listener, so a reset redraws only this popup's grids.
                            rentHouseTypeListAdapter.notifyDataSetChanged();


                            for (int i = 0; i < bedroomsBeanList.size(); i++) {
                                if (i == 0) {
                                    bedroomsBeanList.get(i).setSelected(true);
                                } else {
                                    bedroomsBeanList.get(i).setSelected(false);

                                }
                            }


                            houseTypeListAdapter.notifyDataSetChanged();


                        }
                    });


                    tv_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Returns the "more" tab to its closed look, as a second tap on the
                            // tab would: tag "1", unselected arrow and grey text.
                            radio_list_date.setTag("1");

                            Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                            radio_list_date.setCompoundDrawables(null, null, drawable, null);
                            radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));

                            // The popup is closed and dropped before the label is chosen and the
                            // reload is sent.
                            popupWindow.dismiss();
                            popupWindow = null;

                            // isSelect picks the label. After any pick since the last reset, the
                            // tab shows the "multi" text in blue. Otherwise it shows the plain
                            // "more" text, left grey from above.
                            if (isSelect) {
                                radio_list_date.setText(getString(R.string.string_more_multi));
                                radio_list_date.setTextColor(getResources().getColor(R.color.color_58b2f6));
                            } else {
                                radio_list_date.setText(getString(R.string.string_more));

                            }

                            // The reload goes through message 1, which empties the rows, sets page
                            // to 1 and refreshes.
                            handler.sendEmptyMessage(1);


                        }
                    });


                } else {
                    view = LayoutInflater.from(this).inflate(R.layout.layout_drop_single_menu_list, null);
                    RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                    LinearLayoutManager manager = new LinearLayoutManager(this);
                    recyclerView.setLayoutManager(manager);
                    dropMenuListAdapter = new DropMenuSecondListAdapter(this, dropMenuBeans, menuType);
                    recyclerView.setAdapter(dropMenuListAdapter);
                    dropMenuListAdapter.setDataList(dropMenuBeans);
                    dropMenuListAdapter.notifyDataSetChanged();
                }
            }

            // Each call builds a new popup and stores it in popupWindow. Callers dismiss any popup
            // already shown first. It spans the full width, wraps its content height and drops
            // below ll_drop.
            popupWindow = new CommonPopupWindow.Builder(this)
                    .setView(view)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.AnimDown)
                    .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                        @Override
                        public void getChildView(View view, int layoutResId) {

                        }
                    })
                    .setOutsideTouchable(true)
                    .create();
            popupWindow.showAsDropDown(ll_drop);

        }

    }


    /**
     * EventBus runs this on the main thread, so views can be changed directly. Each event type is
     * tested on its own. DISSMISSPOP and SHOWRIGHTLIST end in message 1 and a full reload.
     * LISTDATE through PARK only store a value and set isSelect, and wait for OK in the "more"
     * panel.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {

        // Puts every tab back to closed: tag "1", grey text and unselected arrows. The tab labels
        // are not changed.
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
            Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

            radio_area.setCompoundDrawables(null, null, drawable, null);
            radio_status.setCompoundDrawables(null, null, drawable, null);
            radio_list_price.setCompoundDrawables(null, null, drawable, null);
            radio_list_date.setCompoundDrawables(null, null, drawable, null);
            radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
        }
        if (busEntity.getType() == EventBusState.DISSMISSPOP) {
            // The popup is closed and dropped first. dropType then decides which field the content
            // goes into, and what the matching tab shows.
            popupWindow.dismissClick();
            popupWindow = null;
            // dropType 11 stores the whole content as SubArea without splitting it, and marks the
            // area tab blue.
            if (busEntity.getDropType() == 11) {//二级分类


                SubArea = busEntity.getContent();
                radio_area.setText(areaTxt);
                radio_area.setTag("1");
                radio_area.setTextColor(getResources().getColor(R.color.color_58b2f6));
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable, null);


            } else if (busEntity.getDropType() == 1) {

                // The content has the form "value_label". The part before the first "_" is stored
                // and the part after it is shown. For "3_Villa", customtype becomes "3" and the
                // tab reads "Villa" in blue. A label equal to the "unlimited" string puts the
                // tab's own name back in grey. Content without "_" changes neither customtype nor
                // the label. Only the first two pieces are used, so "3_A_B" shows "A".
                if (busEntity.getContent().contains("_")) {
                    customtype = busEntity.getContent().split("_")[0];
                    String content = busEntity.getContent().split("_")[1];
                    if (content.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_status.setText(getString(R.string.string_type));
                        radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_status.setText(content);
                        radio_status.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }

                radio_status.setTag("1");
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_status.setCompoundDrawables(null, null, drawable, null);

            } else if (busEntity.getDropType() == 2) {
                // The same split as dropType 1, but for listprice, with the rent tab name used
                // when the label is "unlimited".
                if (busEntity.getContent().contains("_")) {
                    listprice = busEntity.getContent().split("_")[0];
                    String content = busEntity.getContent().split("_")[1];
                    if (content.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_list_price.setText(getString(R.string.string_rent));
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_list_price.setText(content);
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }

                radio_list_price.setTag("1");
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_list_price.setCompoundDrawables(null, null, drawable, null);


            } else if (busEntity.getDropType() == 3) {
                // ChangeTime first takes the whole content, so that value stays when there is no
                // "_". With a "_", only the value part is kept. An "unlimited" label here shows
                // the multi text in grey.
                ChangeTime = busEntity.getContent();
                if (busEntity.getContent().contains("_")) {
                    ChangeTime = busEntity.getContent().split("_")[0];
                    String content = busEntity.getContent().split("_")[1];
                    if (content.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_list_date.setText(getString(R.string.string_more_multi));
                        radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_list_date.setText(content);
                        radio_list_date.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }

                radio_list_date.setTag("1");
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_list_date.setCompoundDrawables(null, null, drawable, null);


            } else if (busEntity.getDropType() == 4) {
                // The content is stored unchanged as the sort clause and sent as orderby. Only the
                // tab's icon and tag change; there is no label to update.
                defaultOrder = busEntity.getContent();

                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_orderby.setTag("1");
            } else if (busEntity.getDropType() == 5) {
                // The same split as dropType 2, except that the whole content is kept when there
                // is no "_", and the label for "unlimited" is the total price text.
                listprice = busEntity.getContent();
                if (busEntity.getContent().contains("_")) {
                    listprice = busEntity.getContent().split("_")[0];
                    String content = busEntity.getContent().split("_")[1];
                    if (content.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_list_price.setText(getString(R.string.string_total_price));
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_list_price.setText(content);
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }

                radio_list_price.setTag("1");
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_list_price.setCompoundDrawables(null, null, drawable, null);
            }


            // Every DISSMISSPOP event, whatever its dropType, ends in a full reload from page 1.
            handler.sendEmptyMessage(1);
        }


        if (busEntity.getType() == EventBusState.SHOWRIGHTLIST) {
            // Area takes the whole content first, and keeps only the value part when the content
            // holds a "_".
            Area = busEntity.getContent();
            // With sub-entries attached, the label comes from the content, any old SubArea is
            // cleared and the list reloads. Without them, both the area filter and the sort are
            // cleared: Area and SubArea become "", defaultOrder goes back to "listdate DESC" and
            // the tab shows the region name in grey.
            if (busEntity.getDropMenuItemBeans() != null && busEntity.getDropMenuItemBeans().size() > 0) {

                if (busEntity.getContent().contains("_")) {
                    Area = busEntity.getContent().split("_")[0];
                    radio_area.setText(busEntity.getContent().split("_")[1]);
                }
                SubArea = "";

                radio_area.setTag("1");
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable, null);


                popupWindow.dismissClick();
                popupWindow = null;

                handler.sendEmptyMessage(1);


            } else {
                defaultOrder = "listdate DESC";
                Area = "";
                SubArea = "";

                radio_area.setText(getString(R.string.string_region));
                radio_area.setTag("1");
                radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

                radio_area.setCompoundDrawables(null, null, drawable, null);


                popupWindow.dismissClick();
                popupWindow = null;
                handler.sendEmptyMessage(1);

            }

        }


        // These events only store a choice from the "more" panel and set isSelect. No request is
        // sent until OK posts message 1.
        if (busEntity.getType() == EventBusState.LISTDATE) {
            listdate = busEntity.getContent();
            isSelect = true;
        }

        if (busEntity.getType() == EventBusState.HOUSETYPE) {
            // Only the value before the first "_" is kept; content without "_" is kept whole.
            bedrooms = busEntity.getContent().split("_")[0];
            isSelect = true;
        }
        if (busEntity.getType() == EventBusState.TOTALAREA) {
            totalArea = busEntity.getContent();
            isSelect = true;
        }
        if (busEntity.getType() == EventBusState.LANDAREA) {
            landArea = busEntity.getContent();
            isSelect = true;
        }

        if (busEntity.getType() == EventBusState.AGE) {
            isSelect = true;
            age = busEntity.getContent();
        }


        if (busEntity.getType() == EventBusState.RENTTYPE) {
            isSelect = true;
            RentType = busEntity.getContent();
        }

        if (busEntity.getType() == EventBusState.PARK) {
            isSelect = true;
            parkingtype = busEntity.getContent();
        }
    }

    /**
     * Asks for the filter options for the current city and language. A response without a body, or
     * a failure, leaves the lists as they were. The popups then show the options already held, or
     * stay closed if nothing has loaded yet.
     */
    public void GetConditionData() {
        retrofit2.Call<ConditionListBean> call = pritaRenInterf.GetConditionData(orderBySourc, httpLanguage);
        call.enqueue(new retrofit2.Callback<ConditionListBean>() {

            @Override
            public void onResponse(retrofit2.Call<ConditionListBean> call, Response<ConditionListBean> response) {
                if (response.body() == null) {
                    return;
                } else {
                    // All eleven lists are cleared before any refill, so a repeat call, such as
                    // the one from onLoadRetry, does not add duplicate entries.
                    bcAreasBeans.clear();
                    customTypeBeanList.clear();
                    rentPriceRangeBeanList.clear();
                    listDateBeanList.clear();
                    bedroomsBeanList.clear();
                    totalAreaBeanList.clear();
                    landAreaBeanList.clear();
                    ageBeanList.clear();
                    rentHouseTypeBeanList.clear();
                    parkingTypeBeanList.clear();
                    defaultOrderList.clear();

                    // The lists are cleared above and refilled here. The first entry of each list
                    // starts out selected.
                    for (int i = 0; i < response.body().getData().getAreas().size(); i++) {
                        if (i == 0) {
                            response.body().getData().getAreas().get(i).setSelected(true);
                        }
                        bcAreasBeans.add(response.body().getData().getAreas().get(i));

                    }
                    for (int i = 0; i < response.body().getData().getCustomType().size(); i++) {
                        if (i == 0) {
                            response.body().getData().getCustomType().get(i).setSelected(true);
                        }
                        customTypeBeanList.add(response.body().getData().getCustomType().get(i));
                    }


                    for (int i = 0; i < response.body().getData().getRentPriceRange().size(); i++) {
                        if (i == 0) {
                            response.body().getData().getRentPriceRange().get(i).setSelected(true);
                        }
                        rentPriceRangeBeanList.add(response.body().getData().getRentPriceRange().get(i));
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


                    for (int i = 0; i < response.body().getData().getRentHouseType().size(); i++) {
                        if (i == 0) {
                            response.body().getData().getRentHouseType().get(i).setSelected(true);
                        }
                        rentHouseTypeBeanList.add(response.body().getData().getRentHouseType().get(i));
                    }

                    for (int i = 0; i < response.body().getData().getParkingtype().size(); i++) {
                        if (i == 0) {
                            response.body().getData().getParkingtype().get(i).setSelected(true);
                        }
                        parkingTypeBeanList.add(response.body().getData().getParkingtype().get(i));
                    }


                    // The sort options are built here, each pairing the text shown with an orderBy
                    // clause. The selected one, "listdate DESC", matches the starting value of
                    // defaultOrder.
                    ConditionListBean.DefaultOrder latestOrder = new ConditionListBean.DefaultOrder();
                    latestOrder.setDefaultValue(getString(R.string.string_latest_release));
                    latestOrder.setOrderBy("listdate DESC");
                    latestOrder.setSelected(true);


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


                    ConditionListBean.DefaultOrder ageAscOrder = new ConditionListBean.DefaultOrder();
                    ageAscOrder.setDefaultValue(getString(R.string.string_age_asc));
                    ageAscOrder.setOrderBy("age ASC");
                    ageAscOrder.setSelected(false);


                    // Added in this order: latest release, price ascending, price descending. This
                    // is the order in which the sort popup receives them.
                    defaultOrderList.add(latestOrder);
                    defaultOrderList.add(priceAscOrder);
                    defaultOrderList.add(priceDescOrder);


                }

            }

            @Override
            public void onFailure(retrofit2.Call<ConditionListBean> call, Throwable t) {


            }
        });
    }

    /**
     * Builds the request from the current field values only. Callers that start again set page to
     * 1 and clear itemsBeanList before calling. Gson leaves null fields out by default, so a null
     * search or customtype is absent from the JSON, while "" and "0" are sent as they are.
     */
    public void projectList() {

        RecommendPostBody recommendPostBody = new RecommendPostBody();
        recommendPostBody.setPage(page);
        recommendPostBody.setPerPage(perPage);
        recommendPostBody.setSource(orderBySourc);
        recommendPostBody.setOrderby(defaultOrder);
        RecommendPostBody.ColumnsBean columnsBean = new RecommendPostBody.ColumnsBean();
        columnsBean.setListprice(listprice);
        columnsBean.setChangeTime(ChangeTime);
        columnsBean.setArea(Area);
        columnsBean.setCustomtype(customtype);
        columnsBean.setSubArea(SubArea);
        columnsBean.setListdate(listdate);
        columnsBean.setBedrooms(bedrooms);
        columnsBean.setTotalArea(totalArea);
        columnsBean.setSearch(search);
        columnsBean.setLandArea(landArea);
        columnsBean.setAge(age);
        columnsBean.setRentType(RentType);
        columnsBean.setLanguage(httpLanguage);
        columnsBean.setParkingtype(parkingtype);
        recommendPostBody.setColumns(columnsBean);
        Gson gson = new Gson();
        String json = gson.toJson(recommendPostBody);
        LogUtils.customLog("筛选条件:" + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        retrofit2.Call<TorRentHouseListBean> call = pritaRenInterf.TorList(body);
        listCall = call;
        call.enqueue(new retrofit2.Callback<TorRentHouseListBean>() {
            @Override
            public void onResponse(retrofit2.Call<TorRentHouseListBean> call, Response<TorRentHouseListBean> response) {
                // The answer to any call other than the latest is dropped. For example, typing "a"
                // and then "ab" sends two calls. If the "a" answer arrives last, it returns here
                // and adds no rows.
                if (call != listCall) {
                    return;
                }

                // A response without a body ends the refresh with 0 rows and shows the empty
                // state. Rows already held stay in itemsBeanList.
                if (response.body() == null) {
                    lrecyclerview.refreshComplete(0);
                    showEmpty();
                    return;

                } else {
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        showLoadSuccess();
                        // The new rows are appended; starting over depends on the caller having
                        // cleared the list first.
                        itemsBeanList.addAll(response.body().getData());
                        torRentHouseListAdapter.setDataList(itemsBeanList);
                        if (isNoData) {
                            isNoData = false;
                            lrecyclerview.setAdapter(lRecyclerViewAdapter);
                        }
                        // This compares the total number of rows held, not the size of this page.
                        // If page 1 returns 6 rows, 6 < 10 and no more pages are offered. If page
                        // 1 returns 10 and page 2 returns 3, the total is 13, which is not below
                        // 10, so load more stays on and the next empty page reaches the else
                        // branch below.
                        if (itemsBeanList.size() < perPage) {
                            lrecyclerview.setNoMore(true);
                        } else {
                            lrecyclerview.setLoadMoreEnabled(true);
                            lrecyclerview.setOnLoadMoreListener(onLoadMoreListener);
                        }
                        lrecyclerview.refreshComplete(itemsBeanList.size());
                        torRentHouseListAdapter.notifyDataSetChanged();
                        lRecyclerViewAdapter.notifyDataSetChanged();

                    } else {
                        // An empty page after earlier rows marks the end of the list. If no rows
                        // are held at all, the empty state is shown instead.
                        if (itemsBeanList != null && itemsBeanList.size() > 0) {
                            lrecyclerview.setNoMore(true);
                        } else {
                            lrecyclerview.refreshComplete(0);
                            showEmpty();

                        }
                    }
                }

            }


            @Override
            public void onFailure(retrofit2.Call<TorRentHouseListBean> call, Throwable t) {
                // Failures of older calls are ignored, like their responses. Only the latest call
                // switches to the failed state, whose retry runs onLoadRetry.
                if (call != listCall) {
                    return;
                }
                showLoadFailed();
                Log.w("cc", "错误信息:" + t.toString());

            }
        });
    }

    public void noData() {
        lrecyclerview.setEmptyView(mEmptyView);
        RentHouseListAdapter adapter = new RentHouseListAdapter(this);
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        lrecyclerview.setAdapter(lRecyclerViewAdapter);
        lrecyclerview.refreshComplete(0);

        adapter.notifyDataSetChanged();
        lRecyclerViewAdapter.notifyDataSetChanged();

    }


    @OnClick({R.id.iv_back, R.id.rl_area, R.id.rl_status, R.id.rl_list_price, R.id.rl_list_date, R.id.rl_orderby, R.id.rl_search})
    public void onViewClicked(View view) {
        // One guard covers every id handled here, so a fast second tap on any tab or on back is
        // ignored.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }

        // Each tab first gives the other tabs the closed look, then toggles itself. A tag of "1"
        // opens its popup and sets "0"; a tag of "0" closes the popup and sets "1". The other
        // tabs' tags are not changed here; POPDISSMISS in BusMain sets all of them back to "1".
        switch (view.getId()) {
            case R.id.iv_back:
                // Back pops this activity through XActivityUtils.
                XActivityUtils.getInstance().popActivity(this);
                break;

            case R.id.rl_area:
                Drawable drawable2 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                radio_status.setCompoundDrawables(null, null, drawable2, null);
                radio_list_price.setCompoundDrawables(null, null, drawable2, null);
                radio_list_date.setCompoundDrawables(null, null, drawable2, null);
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));


                if (radio_area.getTag().equals("1")) {
                    radio_area.setTag("0");


                    radio_area.setTextColor(getResources().getColor(R.color.color_58b2f6));

                    Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radio_area.setCompoundDrawables(null, null, drawable, null);
                    // A popup already on screen is dismissed before showPop replaces popupWindow
                    // with a new one.
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // The area popup is built from bcAreasBeans with menuType 0.
                    showPop(bcAreasBeans, false, 0);

                } else {
                    radio_area.setTag("1");
                    radio_area.setTextColor(getResources().getColor(R.color.color_999999));

                    Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radio_area.setCompoundDrawables(null, null, drawable, null);
                    // Closing a tab only dismisses and drops the popup; no request is sent.
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }

                }


                break;
            case R.id.rl_orderby:
                Drawable drawable1 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable1, null);
                radio_status.setCompoundDrawables(null, null, drawable1, null);
                radio_list_price.setCompoundDrawables(null, null, drawable1, null);
                radio_list_date.setCompoundDrawables(null, null, drawable1, null);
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
                    // The sort popup is built from defaultOrderList with menuType 4.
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

                    Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radio_list_date.setCompoundDrawables(null, null, drawable, null);


                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // The "more" panel uses menuType 3. rentHouseTypeBeanList is passed only for
                    // showPop's empty check, so the panel opens once the options have loaded.
                    showPop(rentHouseTypeBeanList, false, 3);
                } else {
                    radio_list_date.setTag("1");
                    radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));


                    Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radio_list_date.setCompoundDrawables(null, null, drawable, null);

                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }

                }

                break;

            case R.id.rl_status:
                Drawable drawable4 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable4.setBounds(0, 0, drawable4.getMinimumWidth(), drawable4.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable4, null);
                radio_list_price.setCompoundDrawables(null, null, drawable4, null);
                radio_list_date.setCompoundDrawables(null, null, drawable4, null);
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));


                if (radio_status.getTag().equals("1")) {
                    radio_status.setTag("0");
                    radio_status.setTextColor(getResources().getColor(R.color.color_58b2f6));

                    Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radio_status.setCompoundDrawables(null, null, drawable, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // The type popup is built from customTypeBeanList with menuType 1.
                    showPop(customTypeBeanList, false, 1);
                } else {
                    radio_status.setTag("1");
                    radio_status.setTextColor(getResources().getColor(R.color.color_999999));


                    Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radio_status.setCompoundDrawables(null, null, drawable, null);

                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }

                break;
            case R.id.rl_list_price:
                Drawable drawable5 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable5.setBounds(0, 0, drawable5.getMinimumWidth(), drawable5.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable5, null);
                radio_status.setCompoundDrawables(null, null, drawable5, null);
                radio_list_date.setCompoundDrawables(null, null, drawable5, null);
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));


                if (radio_list_price.getTag().equals("1")) {
                    radio_list_price.setTag("0");
                    radio_list_price.setTextColor(getResources().getColor(R.color.color_58b2f6));

                    Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radio_list_price.setCompoundDrawables(null, null, drawable, null);

                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // The rent popup is built from rentPriceRangeBeanList with menuType 5.
                    showPop(rentPriceRangeBeanList, false, 5);

                } else {
                    radio_list_price.setTag("1");
                    radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));

                    Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radio_list_price.setCompoundDrawables(null, null, drawable, null);

                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }

                break;


            default:
                break;
        }
    }


    @Override
    protected void initLoadingStatusViewIfNeed() {
        // The Gloading holder is created once and wraps the list, so the loading, empty and failed
        // states cover the list area. Its retry action runs onLoadRetry.
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(lrecyclerview)
                    .withRetry(new Runnable() {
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
        // A retry requests the options and the list again, but leaves page and itemsBeanList
        // unchanged. It therefore asks for the same page that was last requested and appends the
        // result to the rows already held.
        showLoading();
        GetConditionData();
        projectList();

    }
}
