/*
 * Shows a pageable, filterable list of resale house listings for the stored current city, under a
 * collapsing header with the area's listing count, average price and image. Filter choices live in
 * plain fields that tab clicks, popups and the EventBus handler BusMain change. Every request body
 * is rebuilt from those fields when it is sent, so a field must be set before the reload it should
 * affect. Reloads run through mergeData or handler message 1, and paging runs through projectList
 * with isLoadMore set. Results become MultipleItem rows in mItemModels plus the lists
 * itemsBeanList and itemsBeanArrayList, all handed to one SecondExcluHouseListAdapter wrapped in
 * an LRecyclerViewAdapter.
 */
package com.dravino.johomeweitao.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.jakewharton.rxbinding3.widget.RxTextView;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.DropMenuListRightAdapter;
import com.dravino.johomeweitao.adapter.DropMenuSecondListAdapter;
import com.dravino.johomeweitao.adapter.HouseDateListAdapter;
import com.dravino.johomeweitao.adapter.HouseLandAreaListAdapter;
import com.dravino.johomeweitao.adapter.HouseTotalAreaListAdapter;
import com.dravino.johomeweitao.adapter.HouseTypeListAdapter;
import com.dravino.johomeweitao.adapter.HouseWithPicListAdapter;
import com.dravino.johomeweitao.adapter.HouseYearListAdapter;
import com.dravino.johomeweitao.adapter.SecondExcluHouseListAdapter;
import com.dravino.johomeweitao.adapter.SecondHouseListAdapter;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.AreaHouseCount;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.ConditionListBean;
import com.dravino.johomeweitao.bean.ExcluListBean;
import com.dravino.johomeweitao.bean.FilterBean;
import com.dravino.johomeweitao.bean.MultipleItem;
import com.dravino.johomeweitao.bean.RecommendPostBody;
import com.dravino.johomeweitao.bean.SecondeHousseListBean;
import com.dravino.johomeweitao.search.H5WebViewActivity;
import com.dravino.johomeweitao.utils.DisplayUtil;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.ClearEditText;
import com.dravino.johomeweitao.view.CommonPopupWindow;
import com.dravino.johomeweitao.view.FloatDragLayout;
import com.dravino.johomeweitao.view.Gloading;
import com.dravino.johomeweitao.view.PritarenLabelGridLayout;
import com.squareup.picasso.Picasso;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * httpLanguage, pritaRenInterf, mHolder and the loading-state calls (showLoading, showLoadSuccess,
 * showEmpty, showLoadFailed) are not declared here and come from BaseActivity; every request and
 * every empty or failed state goes through them.
 */
public class BuySeconedHouseListActivityOne extends BaseActivity {


    @BindView(R.id.AppFragment_Toolbar)
    Toolbar AppFragmentToolbar;
    @BindView(R.id.AppFragment_CollapsingToolbarLayout)
    CollapsingToolbarLayout AppFragmentCollapsingToolbarLayout;
    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout AppFragmentAppBarLayout;
    @BindView(R.id.iv_home_top)
    ImageView iv_home_top;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_saling_house)
    TextView tv_saling_house;
    @BindView(R.id.tv_guapan)
    TextView tv_guapan;
    /**
     * The one list of results; its layout manager and adapter are replaced by the list/grid switch
     * and by noData, so code that needs the current adapter must use the fields rather than a
     * cached copy.
     */
    @BindView(R.id.lrecyclerview)
    LRecyclerView lrecyclerview;
    @BindView(R.id.ll_drop)
    LinearLayout ll_drop;
    /**
     * The four text tabs and the sort icon keep their open state in the view tag: "1" means closed
     * and "0" means open. onViewClicked flips the tag, and BusMain sets it back to "1" when a
     * popup closes.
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
    /**
     * Shown by noData as the LRecyclerView's empty view.
     */
    @BindView(R.id.empty_view)
    View mEmptyView;
    @BindView(R.id.iv_switch)
    ImageView iv_switch;
    /**
     * Typing here drives a search through SearchTextWatcher and SearchHandler; the text is also
     * pre-filled from the "search" intent extra.
     */
    @BindView(R.id.edit_search)
    ClearEditText edit_search;

    /**
     * Visible only while the search text is empty; mergeData and afterTextChanged hide it once
     * text is present.
     */
    @BindView(R.id.iv_search_gray)
    ImageView iv_search_gray;



    /**
     * Reassigned each time a two-pane popup is built, so it refers to the left list of the most
     * recent one.
     */
    RecyclerView recyclerView;
    /**
     * These views belong to the "more" panel and stay null until showPop builds it with menuType
     * 3; each build replaces them with views from a newly inflated layout.
     */
    public RecyclerView flow_layout_date;
    public RecyclerView flow_layout_house_type;
    public RecyclerView flow_layout_house_area;
    public RecyclerView flow_layout_total_area;
    public RecyclerView flow_layout_year;
    public RecyclerView recycleView_with_pic;
    /**
     * Reset and confirm buttons of the "more" panel, bound and given listeners in the same showPop
     * call.
     */
    public TextView tv_reset;
    public TextView tv_ok;
    public LinearLayout ll_features;




    /**
     * Wraps secondExcluHouseListAdapter for the LRecyclerView. The list/grid switch replaces both
     * objects; noData installs its own pair without touching these fields, which is why the
     * isNoData paths can reattach this one.
     */
    LRecyclerViewAdapter lRecyclerViewAdapter;
    SecondExcluHouseListAdapter secondExcluHouseListAdapter;
    GridLayoutManager layoutManager;
    /**
     * Holds the single popup currently shown, if any. Several paths dismiss it and set it to null,
     * and BusMain calls dismissClick on it when a menu choice arrives.
     */
    CommonPopupWindow popupWindow;
    /**
     * Adapter of the left (or only) list in the most recent drop-down, created anew per popup.
     */
    DropMenuSecondListAdapter dropMenuListAdapter;
    DropMenuListRightAdapter dropMenuListRightAdapter;
    /**
     * Sub-area entries last sent with a SHOWRIGHTLIST event; reopening the area popup shows them
     * again in the right pane while Area is non-empty.
     */
    List<ConditionListBean.DropMenuItemBean> dropMenuItemBeans;
    /**
     * regionId is "1" or "2" after onCreate's city check and goes to the condition and header
     * requests; areaTxt is the label of the area picked in the left pane, shown when a sub-area
     * choice arrives.
     */
    String regionId,areaTxt;
    /**
     * Read by every success path: when set, the class's own LRecyclerViewAdapter is put back on
     * the list before redrawing. It is only ever cleared here, never set.
     */
    boolean isNoData = false;
    /**
     * Row descriptors for the adapter. Each reload clears it before new rows are added, so its
     * size is also the count passed to refreshComplete.
     */
    private List<MultipleItem> mItemModels = new ArrayList<>();

    /**
     * Exclusive listings from bcExcluHouseHouseList, capped at two entries there; mergeData, the
     * handler and afterTextChanged clear it before reloading.
     */
    List<ExcluListBean.DataBean.ItemsBean> itemsBeanArrayList = new ArrayList<>();

    /**
     * Sub-area id taken from the part of a dropType 11 bus message before "_"; an empty value
     * sends no sub-area filter.
     */
    String SubArea = "";
    String currentCity;

    /**
     * orderBySourc is sent as the source column and is set with regionId from the city. ChangeTime
     * stays null until a dropType 3 choice arrives.
     */
    String orderBySourc, ChangeTime;
    /**
     * Last call made by bcExcluHouseHouseList.
     */
    Call<ExcluListBean> excluListBeanCall;

    /**
     * Sort expression sent as orderby; the sort popup replaces it through dropType 4, and clearing
     * the area resets it to this value.
     */
    String defaultOrder = "CreateTime DESC";
    /**
     * page starts at 1 and grows by one per load-more. perPage is the page size: a first page with
     * at least this many items enables loading more, for example 10 of 10 enables it and 7 of 10
     * marks the list as complete.
     */
    int page = 1;
    int perPage = 10;
    //价格
    String listprice = "0";
    //搜索
    String search = "";
    /**
     * Regular listings for every page loaded so far; load-more appends to it and a page-1 reply
     * replaces it.
     */
    List<SecondeHousseListBean.DataBean> itemsBeanList = new ArrayList<>();
    /**
     * Display mode handed to the list adapter, toggled between 1 and 2 by iv_switch.
     */
    int type = 1;


    /**
     * Body of the last successful projectList response, which projectList returns.
     */
    SecondeHousseListBean secondeHousseListBean;

    /**
     * True while the search box has text; listBody and projectList then leave the feature codes
     * out of the request.
     */
    boolean isSearch = false;

    /**
     * Delays a search until typing pauses; MSG_SEARCH is the only message it acts on.
     */
    private Handler mHandler;
    private final int MSG_SEARCH = 1;

    /**
     * Observer of the latest mergeData subscription, disposed in onDestroy.
     */
    DisposableObserver mergeObserver;

    /**
     * Column count shared by all filter grids in the "more" panel.
     */
    int perColunm = 3;

    /**
     * Kept in step: featuresCode holds only the feature codes sent to the server, while newCode
     * holds "code-label" strings used to restore the label grid's selection, for example "3" and
     * "3-<label>".
     */
    List<String> featuresCode = new ArrayList<>();
    List<String> newCode = new ArrayList<>();
    /**
     * The four feature options rebuilt each time the "more" panel opens.
     */
    List<ConditionListBean.HouseFeatures> houseFeaturesArrayList = new ArrayList<>();

    /**
     * JSON array text of newCode, parsed back into label selections when the "more" panel is
     * built.
     */
    String multi_area;

    /**
     * House type code from the intent, replaced by the part before "_" of a dropType 1 bus
     * message. GetConditionData uses it to mark the selected type entry.
     */
    String customtype = "0";
    /**
     * Set by any "more" panel bus event (date, rooms, areas, age, picture) and cleared by reset;
     * on confirm it picks the tab label and colour.
     */
    boolean isSelect = false;

    /**
     * Builds the screen, reads the intent and stored city, starts the condition and header
     * requests, and triggers the first list load through the pull-refresh listener.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_house_list_layout);
        translucentStatusBar();

        // Registered before any popup can post events; onDestroy unregisters it, and BusMain only
        // receives events between the two calls.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);

        //添加悬浮图标
        ViewGroup decorView = (ViewGroup)((ViewGroup) getWindow().getDecorView()).findViewById(android.R.id.content);
        // A draggable map button is added on top of the content frame, not into the layout, so it
        // floats over the list.
        FloatDragLayout dragLayout = new FloatDragLayout(this);
        dragLayout.setBackgroundResource(R.mipmap.ditu_full);
        int w = 70;
        // 70 dp converted to pixels for the button's width and height, giving a square button.
        int width = DisplayUtil.dp2px(this, w);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, width);
        dragLayout.setLayoutParams(params);
        // Pinned to the bottom-right corner; the 50 margins are raw pixels, not dp, so the gap
        // changes with screen density.
        params.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        params.bottomMargin = 50;
        params.topMargin = 50;
        params.leftMargin = 50;
        params.rightMargin = 50;
        // Opens the map web page in H5WebViewActivity. For "en" and "kr" the same base address is
        // rewritten to a language variant; any other language uses the base page. Each variant
        // carries the android=1 query flag.
        dragLayout.setOnClickListener(view -> {
            if(httpLanguage.equalsIgnoreCase("en")){
                startActivity(new Intent(BuySeconedHouseListActivityOne.this, H5WebViewActivity.class).putExtra("h5Url", "http://m.housing.example/map".replace("map", "mapEn")+"?android=1"));
            }else if(httpLanguage.equalsIgnoreCase("kr")){
                startActivity(new Intent(BuySeconedHouseListActivityOne.this, H5WebViewActivity.class).putExtra("h5Url", "http://m.housing.example/map".replace("map", "mapKr")+"?android=1"));
            }else {
                startActivity(new Intent(BuySeconedHouseListActivityOne.this, H5WebViewActivity.class).putExtra("h5Url", "http://m.housing.example/map?android=1"));
            }
        });

        // The params were completed after setLayoutParams; passing them again here makes the
        // gravity and margins apply.
        decorView.addView(dragLayout, params);


        // The loading state stays until the first list or condition response switches it.
        showLoading();
        // Default label for the type tab; a known customtype below replaces it.
        radio_status.setText(getString(R.string.string_type));
        //搜索
        search = getIntent().getStringExtra("search");
        if (search == null) {
            search = "";
        }
        // The text is set before SearchTextWatcher is attached further down, so pre-filling does
        // not start its own search; the first load uses the pre-filled search field instead.
        if (search != null && !search.equalsIgnoreCase("")) {
            isSearch = true;
            edit_search.setText(search);
        }

        // The span count equals type, which is 1 here, so the list starts as a single column.
        layoutManager = new GridLayoutManager(BuySeconedHouseListActivityOne.this, type);
        lrecyclerview.setLayoutManager(layoutManager);

        // The adapter is created with the same type so rows are drawn in the matching mode.
        secondExcluHouseListAdapter = new SecondExcluHouseListAdapter(BuySeconedHouseListActivityOne.this, type);
        //自定义头布局
        lRecyclerViewAdapter = new LRecyclerViewAdapter(secondExcluHouseListAdapter);
        lrecyclerview.setAdapter(lRecyclerViewAdapter);

        // Pull-to-refresh is enabled; its listener runs mergeData, which is how both the first
        // load and manual refreshes fill the list.
        lrecyclerview.setNestedScrollingEnabled(true);
        lrecyclerview.setHasFixedSize(true);
        lrecyclerview.setPullRefreshEnabled(true);
        lrecyclerview.setOnRefreshListener(onRefreshListener);
        // Colours of the refresh header: indicator, hint text and background.
        lrecyclerview.setHeaderViewColor(R.color.color_3896f8, R.color.color_999999, R.color.color_white);


        // customtype "1", "2" and "3" each set a specific type label on the tab; any other value
        // keeps the default label.
        customtype = getIntent().getStringExtra("customtype");
        if (customtype.equalsIgnoreCase("1")) {
            radio_status.setText(getString(R.string.string_villa));
        }
        if (customtype.equalsIgnoreCase("2")) {
            radio_status.setText(getString(R.string.string_united_platoon));
        }
        if (customtype.equalsIgnoreCase("3")) {
            radio_status.setText(getString(R.string.string_apartment));
        }

        //当前城市
        currentCity = SharePreferenceUtils.getKeyString(BuySeconedHouseListActivityOne.this, "currentCity");
        // Stored city "1" or "2" becomes its display name and also fixes orderBySourc and
        // regionId; any other stored value is shown as it is and leaves both fields null.
        if (currentCity.equalsIgnoreCase("1")) {
            currentCity = getString(R.string.string_van);
            orderBySourc = "1";
            regionId = "1";
        } else if (currentCity.equalsIgnoreCase("2")) {
            currentCity = getString(R.string.string_tor);
            orderBySourc = "2";
            regionId = "2";
        }
        // The city label doubles as the current area label and is changed again by area choices in
        // BusMain.
        tv_city.setText(currentCity);
        radio_list_date.setText(getString(R.string.string_more));

        // The toolbar fades in as the header collapses: alpha is the absolute offset divided by
        // the total scroll range. For example, an offset of -150 with a range of 300 gives 0.5,
        // and a fully collapsed header gives 1.
        AppFragmentAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> AppFragmentToolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorPrimary), Math.abs(verticalOffset * 1f) / appBarLayout.getTotalScrollRange())));


        // The handler holds the activity only weakly.
        mHandler = new SearchHandler(this);

        //textview onchange时间监听
        edit_search.addTextChangedListener(new SearchTextWatcher());

        // Seeds the "with picture" feature (code "3") as selected, in both code lists, so the
        // first request already filters on it when not searching.
        newCode.add("3-" + getString(R.string.string_house_with_pic));
        featuresCode.add("3");
        // Conditions and header counts are fetched in parallel with the first list load; the
        // popups stay empty until GetConditionData answers.
        GetConditionData();
        GetAreaHouseCount();
        // Starts the first load through the refresh listener, that is mergeData.
        lrecyclerview.forceToRefresh();
    }


    /**
     * Builds the JSON body for the regular listing request from the current filter fields, page
     * and page size.
     */
    public RequestBody listBody(){
        RecommendPostBody recommendPostBody = new RecommendPostBody();
        recommendPostBody.setPage(page);
        recommendPostBody.setPerPage(perPage);
        recommendPostBody.setOrderby(defaultOrder);

        RecommendPostBody.ColumnsBean columnsBean = new RecommendPostBody.ColumnsBean();
        columnsBean.setListprice(listprice);
        columnsBean.setChangeTime(ChangeTime);
        columnsBean.setArea(Area);
        columnsBean.setCustomtype(customtype);
        columnsBean.setSubArea(SubArea);
        columnsBean.setListdate(listdate);
        columnsBean.setBedrooms(bedrooms);
        columnsBean.setSource(orderBySourc);
        columnsBean.setSearch(search);
        columnsBean.setTotalArea(totalArea);
        columnsBean.setLandArea(landArea);
        columnsBean.setAge(age);
        columnsBean.setLanguage(httpLanguage);

        // Feature codes are only sent when not searching, so a text search ignores the feature
        // filter.
        if (!isSearch) {
            columnsBean.setFeature(featuresCode);
        }

        recommendPostBody.setColumns(columnsBean);

        Gson gson = new Gson();
        String json = gson.toJson(recommendPostBody);
        LogUtils.customLog("二手房筛选条件:" + json);
        //创建一个请求
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);

        return body;
    }

    /**
     * Same filters as listBody for the exclusive-listing request, but with page size 0 and never
     * any feature codes.
     */
    public RequestBody bcBody(){
        RecommendPostBody recommendPostBody = new RecommendPostBody();
        recommendPostBody.setPage(page);
        // The page size here is 0.
        recommendPostBody.setPerPage(0);
        recommendPostBody.setOrderby(defaultOrder);

        RecommendPostBody.ColumnsBean columnsBean = new RecommendPostBody.ColumnsBean();
        columnsBean.setListprice(listprice);
        columnsBean.setChangeTime(ChangeTime);
        columnsBean.setArea(Area);
        columnsBean.setSource(orderBySourc);
        columnsBean.setCustomtype(customtype);
        columnsBean.setSubArea(SubArea);
        columnsBean.setListdate(listdate);
        columnsBean.setSearch(search);
        columnsBean.setBedrooms(bedrooms);
        columnsBean.setTotalArea(totalArea);
        columnsBean.setLandArea(landArea);
        columnsBean.setAge(age);
        columnsBean.setLanguage(httpLanguage);

        recommendPostBody.setColumns(columnsBean);

        Gson gson = new Gson();
        String json = gson.toJson(recommendPostBody);
        LogUtils.customLog("暗盘筛选条件:" + json);
        //创建一个请求
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);

        return body;
    }


    /**
     * Reloads from page 1: it resets paging and search flags, empties all three result lists, then
     * requests exclusive and regular listings together and rebuilds rows from whatever arrives.
     */
    public void mergeData(){
        page = 1;
        // Empty search text turns search mode off, which puts feature codes back into listBody and
        // shows the grey search icon.
        if(search.length() > 0){
            isSearch = true;
            iv_search_gray.setVisibility(View.GONE);
        }else {
            isSearch = false;
            iv_search_gray.setVisibility(View.VISIBLE);
        }

        // Cleared before the requests start, so a reply handled afterwards takes the first-page
        // path unless a load-more sets the flag in between.
        isLoadMore = false;

        // All three lists are emptied up front, so a reply that comes back empty shows the empty
        // state instead of stale rows.
        if (mItemModels != null && mItemModels.size() > 0) {
            mItemModels.clear();
        }
        if (itemsBeanList != null && itemsBeanList.size() > 0) {
            itemsBeanList.clear();
        }
        if (itemsBeanArrayList != null && itemsBeanArrayList.size() > 0) {
            itemsBeanArrayList.clear();
        }

        // Both bodies are built now, from the fields as they are at call time; later filter
        // changes need another mergeData.
        Observable bcExcluHouseHouseOb = pritaRenInterf.bcExcluHouseHouseListObservable(bcBody());
        Observable houseListOb = pritaRenInterf.HouseListObservable(listBody());

        // Handles every item emitted by the merged stream on the main thread.
        DisposableObserver disposableObserver = new DisposableObserver<Object>() {
            @Override
            public void onNext(Object o) {
                showLoadSuccess();

                LogUtils.customLog("返回信息:"+ new Gson().toJson(o));

                // Only a regular listing reply changes the list here; exclusive-listing replies
                // reach onNext but are only logged.
                if (!(o instanceof ExcluListBean) && o instanceof SecondeHousseListBean) {

                    SecondeHousseListBean houseListBean = (SecondeHousseListBean) o;
                    if (houseListBean.getData() != null && houseListBean.getData().size() > 0) {

                        // Clears the adapter before new rows are set, so the adapter is filled
                        // again from mItemModels below.
                        secondExcluHouseListAdapter.clear();

                        //全暗盘+普通房源
                        if (isLoadMore) {

                            // Load-more path: adds the MultipleItem rows 7 and 6 and appends the
                            // page to itemsBeanList, then gives the adapter both data lists.
                            MultipleItem multipleItemInfo = new MultipleItem(7);
                            MultipleItem multipleItemInfo6 = new MultipleItem(6);

                            mItemModels.add(multipleItemInfo);
                            mItemModels.add(multipleItemInfo6);
                            itemsBeanList.addAll(houseListBean.getData());

                            secondExcluHouseListAdapter.setItemsBeanArrayList(itemsBeanArrayList);
                            secondExcluHouseListAdapter.setItemsBeanList(itemsBeanList);

                        } else {

                            // First-page path: adds one MultipleItem 6 row and uses the page size
                            // to decide whether more can be loaded.
                            MultipleItem multipleItemInfo6 = new MultipleItem(6);

                            mItemModels.add(multipleItemInfo6);

                            itemsBeanList.addAll(houseListBean.getData());

                            LogUtils.customLog("SecondeHousseListBean:"+itemsBeanList.size());

                            // For example, with perPage 10, a first page of 10 items enables
                            // load-more and registers onLoadMoreListener; 6 items marks the list
                            // as having no more.
                            if (itemsBeanList.size() >= perPage) {
                                lrecyclerview.setLoadMoreEnabled(true);
                                lrecyclerview.setOnLoadMoreListener(onLoadMoreListener);
                            } else {
                                lrecyclerview.setNoMore(true);
                                lrecyclerview.refreshComplete(mItemModels.size());
                            }
                            secondExcluHouseListAdapter.setItemsBeanList(itemsBeanList);

                        }

                        // mItemModels is set as the adapter's row list after the data lists, so
                        // the rows can draw from them.
                        secondExcluHouseListAdapter.setDataList(mItemModels);
                        // Puts the class's own adapter pair back if another adapter was shown in
                        // its place.
                        if (isNoData) {
                            isNoData = false;
                            lrecyclerview.setAdapter(lRecyclerViewAdapter);
                        }


                        // Both adapters are notified, then refreshComplete takes the row count to
                        // end the refresh animation.
                        secondExcluHouseListAdapter.notifyDataSetChanged();
                        lRecyclerViewAdapter.notifyDataSetChanged();
                        lrecyclerview.refreshComplete(mItemModels.size());

                    } else {

                        // Empty reply: with rows already loaded, it only marks that there is no
                        // more. With nothing loaded, it ends the refresh and shows the empty state
                        // unless exclusive listings exist, in which case those are redrawn.
                        if (itemsBeanList != null && itemsBeanList.size() > 0) {
                            lrecyclerview.setNoMore(true);
                            lrecyclerview.refreshComplete(mItemModels.size());
                        } else {
                            lrecyclerview.refreshComplete(0);
                            if (itemsBeanArrayList == null || itemsBeanArrayList.size() == 0) {
                                showEmpty();
                            } else {

                                secondExcluHouseListAdapter.notifyDataSetChanged();
                                lRecyclerViewAdapter.notifyDataSetChanged();
                                lrecyclerview.refreshComplete(mItemModels.size());
                            }
                        }
                    }

                }

            }

            @Override
            public void onError(Throwable e) {
                // A failure of either request fails the merged stream and shows the failed state,
                // whose retry runs onLoadRetry.
                showLoadFailed();
            }

            @Override
            public void onComplete() {

            }

        };


        // Both requests run on the IO pool and their replies are emitted in arrival order on the
        // main thread.
        Observable.merge(bcExcluHouseHouseOb, houseListOb)
                .subscribeOn(Schedulers.io())//在线程池中获取结果
                .observeOn(AndroidSchedulers.mainThread())//转到主线程中
                .subscribe(disposableObserver);
        // Kept so onDestroy can dispose the subscription.
        mergeObserver = disposableObserver;

    }


    /**
     * Builds a text-driven pipeline on the search box: after each pause in typing it runs
     * projectList and applies the returned body with the same branches as mergeData.
     */
    public void getHouseList(){

        // debounce waits for 1000 ms without a change, so typing "abc" quickly yields one emission
        // for "abc".
        RxTextView.textChanges(edit_search)
                .debounce(1000, TimeUnit.MILLISECONDS)
                .subscribeOn(AndroidSchedulers.mainThread())
                .filter(new Predicate<CharSequence>() {
                    @Override
                    public boolean test(CharSequence charSequence) throws Exception {
                        return true;
                    }
                })
                .switchMap(new Function<CharSequence, ObservableSource<SecondeHousseListBean>>() {
                    @Override
                    public ObservableSource<SecondeHousseListBean> apply(CharSequence charSequence) throws Exception {
                        // switchMap turns each text into the result of projectList; that call also
                        // queues its own request.
                        return Observable.just(projectList());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SecondeHousseListBean>() {
                    @Override
                    public void accept(SecondeHousseListBean secondeHousseListBean) throws Exception {

                        // Same row rules as mergeData's onNext: a non-empty body fills rows, and
                        // an empty or missing one ends the refresh or shows the empty state.
                        if (secondeHousseListBean.getData() != null && secondeHousseListBean.getData().size() > 0) {
                            showLoadSuccess();
                            if (isLoadMore) {


                                MultipleItem multipleItemInfo = new MultipleItem(7);
                                MultipleItem multipleItemInfo6 = new MultipleItem(6);

                                mItemModels.add(multipleItemInfo);
                                mItemModels.add(multipleItemInfo6);
                                itemsBeanList.addAll(secondeHousseListBean.getData());

                                secondExcluHouseListAdapter.setItemsBeanArrayList(itemsBeanArrayList);
                                secondExcluHouseListAdapter.setItemsBeanList(itemsBeanList);
                            } else {

                                MultipleItem multipleItemInfo6 = new MultipleItem(6);

                                mItemModels.add(multipleItemInfo6);

                                // Here the first-page path empties itemsBeanList itself before
                                // adding, so the new body replaces older results.
                                if (itemsBeanList != null && itemsBeanList.size() > 0) {
                                    itemsBeanList.clear();
                                }

                                itemsBeanList.addAll(secondeHousseListBean.getData());

                                LogUtils.customLog("SecondeHousseListBean:"+itemsBeanList.size());

                                if (itemsBeanList.size() >= perPage) {
                                    lrecyclerview.setLoadMoreEnabled(true);
                                    lrecyclerview.setOnLoadMoreListener(onLoadMoreListener);
                                } else {
                                    lrecyclerview.setNoMore(true);
                                    lrecyclerview.refreshComplete(mItemModels.size());
                                }


                                secondExcluHouseListAdapter.setItemsBeanList(itemsBeanList);
                            }
                            secondExcluHouseListAdapter.setDataList(mItemModels);

                            if (isNoData) {
                                isNoData = false;
                                lrecyclerview.setAdapter(lRecyclerViewAdapter);
                            }
                            secondExcluHouseListAdapter.notifyDataSetChanged();
                            lRecyclerViewAdapter.notifyDataSetChanged();
                            lrecyclerview.refreshComplete(mItemModels.size());

                        } else {

                            if (itemsBeanList != null && itemsBeanList.size() > 0) {
                                lrecyclerview.setNoMore(true);
                                lrecyclerview.refreshComplete(mItemModels.size());
                            } else {
                                lrecyclerview.refreshComplete(0);
                                if (itemsBeanArrayList == null || itemsBeanArrayList.size() == 0) {
                                    showEmpty();
                                } else {

                                    secondExcluHouseListAdapter.notifyDataSetChanged();
                                    lRecyclerViewAdapter.notifyDataSetChanged();
                                    lrecyclerview.refreshComplete(mItemModels.size());
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors in the pipeline are only logged.
                        LogUtils.customLog("accept:"+throwable.getMessage());
                    }
                });

    }



    /**
     * Releases what onCreate and the searches set up: the EventBus registration, pending search
     * messages and the merged request subscription.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);

        // Drops any delayed MSG_SEARCH so it cannot run mergeData after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
        if (mergeObserver != null) {
            mergeObserver.dispose();
        }
    }

    /**
     * Turns edits of the search box into delayed searches; only afterTextChanged does work.
     */
    private class SearchTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        /**
         * Each edit resets paging and empties all lists at once, then either schedules a search or
         * reloads right away.
         */
        @Override
        public void afterTextChanged(Editable s) {
            //控制发出请求的频率
            search = s.toString().trim();
            // page goes back to 1 so the next request starts from the first page.
            page = 1;
            if(search.length() > 0){
                isSearch = true;
                iv_search_gray.setVisibility(View.GONE);
            }else {
                isSearch = false;
                iv_search_gray.setVisibility(View.VISIBLE);
            }


            isLoadMore = false;

            // Clearing here, before the delayed request, removes the old rows from the data even
            // while the search is pending.
            if (mItemModels != null && mItemModels.size() > 0) {
                mItemModels.clear();
            }
            if (itemsBeanList != null && itemsBeanList.size() > 0) {
                itemsBeanList.clear();
            }
            if (itemsBeanArrayList != null && itemsBeanArrayList.size() > 0) {
                itemsBeanArrayList.clear();
            }

            // Non-empty text is sent to SearchHandler after 500 ms carrying the raw text; clearing
            // the box reloads immediately without the delay.
            if (!TextUtils.isEmpty(search)) {
                Message msg = Message.obtain();
                msg.what = MSG_SEARCH;
                msg.obj = s.toString();
                mHandler.sendMessageDelayed(msg, 500);
            } else {
                mergeData();
            }

        }

    }

    /**
     * Runs delayed searches through a weak reference, so a queued message does not keep the
     * activity reachable by itself.
     */
    private class SearchHandler extends Handler {
        private WeakReference<BuySeconedHouseListActivityOne> reference;

        public SearchHandler(BuySeconedHouseListActivityOne activity) {
            reference = new WeakReference<>(activity);
        }
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only MSG_SEARCH is handled; other codes are ignored.
            if (msg.what == MSG_SEARCH) {
                BuySeconedHouseListActivityOne activity = reference.get();
                String content = activity.edit_search.getText().toString();
                // Only the latest edit triggers a request: after typing "a" then "ab" within 500
                // ms, the "a" message no longer matches the box and is dropped, and the "ab"
                // message runs mergeData.
                if (msg.obj.toString().equals(content)) {
                    activity.mergeData();
                }
            }
        }

    }



    /**
     * 显示筛选下拉菜单
     * @param collection
     * @param isDrop
     * @param menuType      菜单列表种类 0区域 1类型 2价格 3更多 4排序
     */
    public void showPop(Collection collection, boolean isDrop, int menuType) {
        // Nothing opens for a null or empty collection, for example before GetConditionData has
        // filled the lists, even though the calling tab has already been marked open.
        if (collection == null || collection.size() <= 0) return;
        View view;
        String[] st = null;
        // Two-pane layout for areas: the left list shows the collection and the right list shows
        // sub-areas.
        if (isDrop) {
            view = LayoutInflater.from(this).inflate(R.layout.layout_drop_menu_list, null);

            recyclerView =  view.findViewById(R.id.recycler_view);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BuySeconedHouseListActivityOne.this);
            recyclerView.setLayoutManager(linearLayoutManager);
            dropMenuListAdapter = new  DropMenuSecondListAdapter(BuySeconedHouseListActivityOne.this, collection,menuType);
            recyclerView.setAdapter(dropMenuListAdapter);
            dropMenuListAdapter.setDataList(collection);
            dropMenuListAdapter.notifyDataSetChanged();

            // The right pane starts empty; BusMain fills it when a left entry with sub-items is
            // tapped.
            RecyclerView recycler_view_middle = view.findViewById(R.id.right_recycler_view);
            LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(BuySeconedHouseListActivityOne.this);
            recycler_view_middle.setLayoutManager(linearLayoutManager1);
            dropMenuListRightAdapter = new DropMenuListRightAdapter(BuySeconedHouseListActivityOne.this);
            recycler_view_middle.setAdapter(dropMenuListRightAdapter);

            // Reopening after an area was picked shows that area's sub-areas again; with no area
            // they stay hidden.
            if (dropMenuItemBeans != null && dropMenuItemBeans.size() > 0 && !Area.equalsIgnoreCase("")) {
                dropMenuListRightAdapter.setDataList(dropMenuItemBeans);
            }
            dropMenuListRightAdapter.notifyDataSetChanged();
        } else {
            // menuType 3 builds the "more" panel; the collection passed in is then only used for
            // the emptiness check above.
            if(menuType == 3){
                view = LayoutInflater.from(this).inflate(R.layout.layout_more_drop_menu, null);
                flow_layout_date =  view.findViewById(R.id.flow_layout_date);
                flow_layout_house_type =  view.findViewById(R.id.flow_layout_house_type);
                flow_layout_house_area =  view.findViewById(R.id.flow_layout_house_area);
                flow_layout_total_area =  view.findViewById(R.id.flow_layout_total_area);
                flow_layout_year =  view.findViewById(R.id.flow_layout_year);
                recycleView_with_pic =  view.findViewById(R.id.recycleView_with_pic);
                LinearLayout ll_pic =  view.findViewById(R.id.ll_pic);
                // The picture-only list is hidden and the features section is shown instead.
                ll_pic.setVisibility(View.GONE);
                ll_features =  view.findViewById(R.id.ll_features);
                ll_features.setVisibility(View.VISIBLE);
                PritarenLabelGridLayout labelGridLayout =  view.findViewById(R.id.label_layout);
                // The feature label grid allows several selections and lays them out in three
                // columns.
                labelGridLayout.setMulEnable(true);
                labelGridLayout.setColumnCount(3);

                //房源特色
                ConditionListBean.HouseFeatures vrHouse = new ConditionListBean.HouseFeatures();
                vrHouse.setName(getString(R.string.string_vr_houses));
                vrHouse.setCode("1");
                // Each of the four feature options starts selected when its code is in
                // featuresCode, so the flags reflect the last confirmed choice.
                if(featuresCode != null && featuresCode.contains("1")){
                    vrHouse.setSelected(true);
                }else {
                    vrHouse.setSelected(false);
                }

                ConditionListBean.HouseFeatures videoHouse = new ConditionListBean.HouseFeatures();
                videoHouse.setName(getString(R.string.string_house_with_video));
                videoHouse.setCode("2");
                if(featuresCode != null && featuresCode.contains("2")){
                    videoHouse.setSelected(true);
                }else {
                    videoHouse.setSelected(false);
                }

                ConditionListBean.HouseFeatures picHouse = new ConditionListBean.HouseFeatures();
                picHouse.setName(getString(R.string.string_house_with_pic));
                picHouse.setCode("3");
                if(featuresCode != null && featuresCode.contains("3")){
                    picHouse.setSelected(true);
                }else {
                    picHouse.setSelected(false);
                }

                ConditionListBean.HouseFeatures fapaiwuHouse = new ConditionListBean.HouseFeatures();
                fapaiwuHouse.setName(getString(R.string.string_fapaiwu));
                fapaiwuHouse.setCode("4");
                if(featuresCode != null && featuresCode.contains("4")){
                    fapaiwuHouse.setSelected(true);
                }else {
                    fapaiwuHouse.setSelected(false);
                }

                // Cleared first so reopening the panel does not add the four options twice.
                if(houseFeaturesArrayList != null && houseFeaturesArrayList.size() > 0){
                    houseFeaturesArrayList.clear();
                }
                houseFeaturesArrayList.add(vrHouse);
                houseFeaturesArrayList.add(videoHouse);
                houseFeaturesArrayList.add(picHouse);
                houseFeaturesArrayList.add(fapaiwuHouse);


                List<FilterBean> filterBeans = new ArrayList<>();//网格布局的数据
                //房源特色
                List<FilterBean.TableMode> photo_tags = new ArrayList<>();
                // Grid tags are created unselected; the actual selection comes from setMultiArea
                // below.
                for (int i=0;i<houseFeaturesArrayList.size();i++){
                    photo_tags.add(new FilterBean.TableMode(houseFeaturesArrayList.get(i).getName(),false,houseFeaturesArrayList.get(i).getCode()));
                }

                // One group for the label grid: an "unlimited" header entry with an empty code,
                // followed by the four feature tags.
                filterBeans.add(new FilterBean(
                        new FilterBean.TableMode(getString(R.string.string_unlimite),false,""),
                        photo_tags));
                // newCode is serialised to JSON and then parsed back by hand into label
                // selections.
                multi_area = new Gson().toJson(newCode);

                LogUtils.customLog("multi_area:" + multi_area);
                // An empty list serialises to "[]" and yields no selections; otherwise the
                // brackets are removed and the text is split on commas.
                if(!multi_area.equalsIgnoreCase("[]")){
                    st = multi_area.replace("[", "").replace("]", "").split(",");
                }

                List<FilterBean.TableMode> selectList = new ArrayList<>();
                if (st != null && st.length > 0) {
                    for (int i = 0; i < st.length; i++) {
                        // Each entry loses its quotes and is split on "-": "\"3-Label\"" gives
                        // code "3" and name "Label", marked as selected.
                        selectList.add(new FilterBean.TableMode(st[i].replace("\"", "").split("-")[1],true,st[i].replace("\"", "").split("-")[0]));
                    }
                }
                // Restores the previous selection before the grid data is set.
                labelGridLayout.setMultiArea(selectList);

                //房源特色赋值
                labelGridLayout.setGridData(filterBeans);

                tv_reset =  view.findViewById(R.id.tv_reset);
                tv_ok =  view.findViewById(R.id.tv_ok);

                // Each filter grid uses perColunm columns with auto-measure and no nested
                // scrolling, so it sizes to its content inside the scrolling panel.
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL);
                layoutManager.setAutoMeasureEnabled(true);
                flow_layout_date.setLayoutManager(layoutManager);
                flow_layout_date.setNestedScrollingEnabled(false);

                // Each grid adapter receives the activity's condition list, and the selection
                // flags it shows are those stored on that list's entries.
                HouseDateListAdapter houseDateListAdapter = new HouseDateListAdapter(BuySeconedHouseListActivityOne.this);
                houseDateListAdapter.setDataList(listDateBeanList);
                flow_layout_date.setAdapter(houseDateListAdapter);
                houseDateListAdapter.notifyDataSetChanged();


                StaggeredGridLayoutManager layoutManager1 = new StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL);
                layoutManager1.setAutoMeasureEnabled(true);
                flow_layout_house_type.setLayoutManager(layoutManager1);
                flow_layout_house_type.setNestedScrollingEnabled(false);

                HouseTypeListAdapter houseTypeListAdapter = new HouseTypeListAdapter(BuySeconedHouseListActivityOne.this);
                houseTypeListAdapter.setDataList(bedroomsBeanList);
                flow_layout_house_type.setAdapter(houseTypeListAdapter);
                houseTypeListAdapter.notifyDataSetChanged();

                // The house-area grid uses a plain GridLayoutManager instead of a staggered one,
                // but with the same column count.
                GridLayoutManager layoutManager2 = new GridLayoutManager(BuySeconedHouseListActivityOne.this, perColunm);
                flow_layout_house_area.setLayoutManager(layoutManager2);
                flow_layout_house_area.setNestedScrollingEnabled(false);

                HouseTotalAreaListAdapter houseTotalAreaListAdapter = new HouseTotalAreaListAdapter(BuySeconedHouseListActivityOne.this);
                houseTotalAreaListAdapter.setDataList(totalAreaBeanList);
                flow_layout_house_area.setAdapter(houseTotalAreaListAdapter);
                houseTotalAreaListAdapter.notifyDataSetChanged();


                StaggeredGridLayoutManager layoutManager3 = new StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL);
                layoutManager3.setAutoMeasureEnabled(true);
                flow_layout_total_area.setLayoutManager(layoutManager3);
                flow_layout_total_area.setNestedScrollingEnabled(false);

                HouseLandAreaListAdapter houseLandAreaListAdapter = new HouseLandAreaListAdapter(BuySeconedHouseListActivityOne.this);
                houseLandAreaListAdapter.setDataList(landAreaBeanList);
                flow_layout_total_area.setAdapter(houseLandAreaListAdapter);
                houseLandAreaListAdapter.notifyDataSetChanged();


                StaggeredGridLayoutManager layoutManager4 = new StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL);
                layoutManager4.setAutoMeasureEnabled(true);
                flow_layout_year.setLayoutManager(layoutManager4);
                flow_layout_year.setNestedScrollingEnabled(false);

                HouseYearListAdapter houseYearListAdapter = new HouseYearListAdapter(BuySeconedHouseListActivityOne.this);
                houseYearListAdapter.setDataList(ageBeanList);
                flow_layout_year.setAdapter(houseYearListAdapter);
                houseYearListAdapter.notifyDataSetChanged();

                StaggeredGridLayoutManager layoutManager5 = new StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL);
                layoutManager5.setAutoMeasureEnabled(true);
                recycleView_with_pic.setLayoutManager(layoutManager5);
                recycleView_with_pic.setNestedScrollingEnabled(false);

                HouseWithPicListAdapter houseWithPicListAdapter = new HouseWithPicListAdapter(BuySeconedHouseListActivityOne.this);
                houseWithPicListAdapter.setDataList(houseWithPics);
                recycleView_with_pic.setAdapter(houseWithPicListAdapter);
                houseWithPicListAdapter.notifyDataSetChanged();

                // Reset clears the "more" filters to "" and isSelect, marks the first entry of
                // each grid list as selected, clears the feature grid and both code lists. It
                // sends no request; confirm does that.
                tv_reset.setOnClickListener(view1 -> {
                    age = "";
                    totalArea = "";
                    landArea = "";
                    bedrooms = "";
                    listdate = "";
                    isSelect = false;

                    //发布日期
                    for (int i = 0; i < listDateBeanList.size(); i++) {
                        // Index 0 of each list is the option selected by default, as
                        // GetConditionData also marks it.
                        if (i == 0) {
                            listDateBeanList.get(i).setSelected(true);
                        } else {
                            listDateBeanList.get(i).setSelected(false);
                        }
                    }
                    houseDateListAdapter.notifyDataSetChanged();
                    //房型
                    for (int i = 0; i < bedroomsBeanList.size(); i++) {
                        if (i == 0) {
                            bedroomsBeanList.get(i).setSelected(true);
                        } else {
                            bedroomsBeanList.get(i).setSelected(false);
                        }
                    }
                    houseTypeListAdapter.notifyDataSetChanged();
                    //面积
                    for (int i = 0; i < totalAreaBeanList.size(); i++) {
                        if (i == 0) {
                            totalAreaBeanList.get(i).setSelected(true);
                        } else {
                            totalAreaBeanList.get(i).setSelected(false);
                        }
                    }
                    houseTotalAreaListAdapter.notifyDataSetChanged();
                    //土地面积
                    for (int i = 0; i < landAreaBeanList.size(); i++) {
                        if (i == 0) {
                            landAreaBeanList.get(i).setSelected(true);
                        } else {
                            landAreaBeanList.get(i).setSelected(false);
                        }
                    }
                    houseLandAreaListAdapter.notifyDataSetChanged();
                    //房龄
                    for (int i = 0; i < ageBeanList.size(); i++) {
                        if (i == 0) {
                            ageBeanList.get(i).setSelected(true);
                        } else {
                            ageBeanList.get(i).setSelected(false);
                        }
                    }
                    houseYearListAdapter.notifyDataSetChanged();
                    //房源特色
                    labelGridLayout.resetData();

                    // Both code lists are emptied together so they stay in step.
                    if(featuresCode != null && featuresCode.size() > 0){
                        featuresCode.clear();
                    }
                    if(newCode != null && newCode.size() > 0){
                        newCode.clear();
                    }

                });

                // Confirm rebuilds the feature codes from the label grid, closes the panel,
                // updates the tab label and reloads from page 1.
                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Marks the "more" tab as closed.
                        radio_list_date.setTag("1");
                        if(newCode != null && newCode.size() > 0){
                            newCode.clear();
                        }
                        if(featuresCode != null && featuresCode.size() > 0){
                            featuresCode.clear();
                        }
                        radio_list_date.setTag("1");
                        //获取房源特色
                        if (labelGridLayout.getLabelData().size() > 0) {
                            // Each label entry has the form "code-label": the part before "-" goes
                            // into featuresCode and the whole string into newCode.
                            for (String fir : labelGridLayout.getLabelData()) {
                                featuresCode.add(fir.split("-")[0]);
                                newCode.add(fir);
                            }
                        }
                        Gson gson = new Gson();
                        String multiString = gson.toJson(newCode);


                        // Stored so the next panel build restores the same labels.
                        multi_area = multiString;
                        LogUtils.customLog("房源code:" + gson.toJson(featuresCode));
                        LogUtils.customLog("multi_area:" + multi_area);

                        Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                        // 这一步必须要做,否则不会显示.
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        radio_list_date.setCompoundDrawables(null, null, drawable, null);
                        radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));
                        // The popup is dismissed and dropped before the reload starts.
                        popupWindow.dismiss();
                        popupWindow = null;


                        // Any date, room, area, age or picture choice since the last reset
                        // switches the tab to the multi-choice label in the highlight colour;
                        // otherwise it shows the plain label.
                        if(isSelect){
                            radio_list_date.setText(getString(R.string.string_more_multi));
                            radio_list_date.setTextColor(getResources().getColor(R.color.color_58b2f6));
                        }else {
                            radio_list_date.setText(getString(R.string.string_more));
                        }

                        // Reloads with the new filters.
                        mergeData();

                    }
                });

            }else {
                // Single-list menus: type, price and sort.
                view = LayoutInflater.from(this).inflate(R.layout.layout_drop_single_menu_list, null);
                RecyclerView recyclerView =  view.findViewById(R.id.recycler_view);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(BuySeconedHouseListActivityOne.this);
                recyclerView.setLayoutManager(linearLayoutManager);
                dropMenuListAdapter = new  DropMenuSecondListAdapter(BuySeconedHouseListActivityOne.this, collection,menuType);
                recyclerView.setAdapter(dropMenuListAdapter);
                dropMenuListAdapter.setDataList(collection);
                dropMenuListAdapter.notifyDataSetChanged();
            }

        }


        // Wraps the chosen layout in a full-width popup that wraps its content's height, slides in
        // with AnimDown, closes on outside touch and hangs below the filter bar; it replaces the
        // popupWindow field.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(view)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                //设置动画
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {

                    }
                })
                .setOutsideTouchable(true)
                .create();

        //设置再哪个view的位置展示PopupWindow
        popupWindow.showAsDropDown(ll_drop);

    }



    /**
     * Handles back, the list/grid switch, the four filter tabs, the sort icon and the search area.
     * Each tab first greys out the others, then toggles its own open state through its tag.
     */
    @OnClick({R.id.iv_white_back, R.id.iv_switch, R.id.rl_area, R.id.rl_status, R.id.rl_totaol_price, R.id.rl_list_date, R.id.rl_right, R.id.rl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_white_back:
                //返回
                XActivityUtils.getInstance().popActivity(this);
                break;
            // Area tab: opens the two-pane area popup or closes it, depending on the tag.
            case R.id.rl_area:
                //区域
                Drawable drawableArea = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                // 这一步必须要做,否则不会显示.
                drawableArea.setBounds(0, 0, drawableArea.getMinimumWidth(), drawableArea.getMinimumHeight());
                // The other tabs' arrows are set back to the unselected drawable, so only one tab
                // looks open.
                radio_status.setCompoundDrawables(null, null, drawableArea, null);
                radio_list_price.setCompoundDrawables(null, null, drawableArea, null);
                radio_list_date.setCompoundDrawables(null, null, drawableArea, null);
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));
                // A closed tab ("1") opens: the tag becomes "0", the text turns blue and the arrow
                // changes. For example, a tap on a closed area tab dismisses any open popup and
                // calls showPop with the area list, two-pane, menuType 0.
                if (radio_area.getTag().equals("1")) {
                    radio_area.setTag("0");
                    radio_area.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    // 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radio_area.setCompoundDrawables(null, null, drawable, null);
                    if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
                    showPop(bcAreasBeans, true, 0);
                } else {
                    radio_area.setTag("1");
                    radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                    Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    // 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radio_area.setCompoundDrawables(null, null, drawable, null);
                    // An open tab closes and drops the popup.
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;
            // Type tab: same toggle, opening a single list of type entries as menuType 1.
            case R.id.rl_status:
                //房屋类型
                Drawable drawableStatus = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                // 这一步必须要做,否则不会显示.
                drawableStatus.setBounds(0, 0, drawableStatus.getMinimumWidth(), drawableStatus.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawableStatus, null);
                radio_list_price.setCompoundDrawables(null, null, drawableStatus, null);
                radio_list_date.setCompoundDrawables(null, null, drawableStatus, null);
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
                    if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
                    // Single list, menuType 1.
                    showPop(customTypeBeanList, false, 1);
                } else {
                    radio_status.setTag("1");
                    radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                    Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    // 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radio_status.setCompoundDrawables(null, null, drawable, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }

                break;
            // Price tab: same toggle, opening the price list as menuType 2.
            case R.id.rl_totaol_price:
                //价格
                Drawable drawableListPrice = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                // 这一步必须要做,否则不会显示.
                drawableListPrice.setBounds(0, 0, drawableListPrice.getMinimumWidth(), drawableListPrice.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawableListPrice, null);
                radio_status.setCompoundDrawables(null, null, drawableListPrice, null);
                radio_list_date.setCompoundDrawables(null, null, drawableListPrice, null);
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
                    if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
                    // Single list, menuType 2.
                    showPop(listPriceBeans, false, 2);
                } else {
                    radio_list_price.setTag("1");
                    radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                    Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    // 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radio_list_price.setCompoundDrawables(null, null, drawable, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }

                break;
            // "More" tab: same toggle, opening the multi-section panel as menuType 3.
            case R.id.rl_list_date:
                //更多筛选
                Drawable drawableListDate = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                // 这一步必须要做,否则不会显示.
                drawableListDate.setBounds(0, 0, drawableListDate.getMinimumWidth(), drawableListDate.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawableListDate, null);
                radio_status.setCompoundDrawables(null, null, drawableListDate, null);
                radio_list_price.setCompoundDrawables(null, null, drawableListDate, null);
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
                    if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
                    // listDateBeanList is passed so the emptiness check has data; the panel itself
                    // reads all the condition lists from fields.
                    showPop(listDateBeanList, false, 3);
                } else {
                    radio_list_date.setTag("1");
                    radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));
                    Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    // 这一步必须要做,否则不会显示.
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radio_list_date.setCompoundDrawables(null, null, drawable, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }


                break;
            // Sort icon: same toggle, opening the seven sort options as menuType 4. Its state is
            // shown by the image, not by text colour.
            case R.id.rl_right:
                //排序方式
                Drawable drawableOrderBy = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                // 这一步必须要做,否则不会显示.
                drawableOrderBy.setBounds(0, 0, drawableOrderBy.getMinimumWidth(), drawableOrderBy.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawableOrderBy, null);
                radio_status.setCompoundDrawables(null, null, drawableOrderBy, null);
                radio_list_price.setCompoundDrawables(null, null, drawableOrderBy, null);
                radio_list_date.setCompoundDrawables(null, null, drawableOrderBy, null);
                radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));
                if (radio_orderby.getTag().equals("1")) {
                    radio_orderby.setTag("0");
                    radio_orderby.setImageResource(R.mipmap.iv_drop_menu_orderby_select);
                    if (popupWindow != null && popupWindow.isShowing()) popupWindow.dismiss();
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
            // Flips type between 1 and 2, updates the icon and rebuilds the adapters with the new
            // type.
            case R.id.iv_switch:
                if (type == 2) {
                    iv_switch.setImageResource(R.mipmap.iv_white_grid_list);
                    type = 1;
                } else if (type == 1) {

                    iv_switch.setImageResource(R.mipmap.iv_white_list_list);
                    type = 2;
                }
                // The span count is always 1, so switching changes only how the adapter draws
                // rows, not the number of columns.
                layoutManager =  new GridLayoutManager(BuySeconedHouseListActivityOne.this, 1);
                lrecyclerview.setLayoutManager(layoutManager);
                secondExcluHouseListAdapter = new SecondExcluHouseListAdapter(BuySeconedHouseListActivityOne.this, type);
                //自定义头布局
                lRecyclerViewAdapter = new LRecyclerViewAdapter(secondExcluHouseListAdapter);
                lrecyclerview.setAdapter(lRecyclerViewAdapter);


                // The new adapter receives the existing lists, so the current results show again
                // without a new request.
                secondExcluHouseListAdapter.setItemsBeanList(itemsBeanList);
                secondExcluHouseListAdapter.setItemsBeanArrayList(itemsBeanArrayList);
                secondExcluHouseListAdapter.setDataList(mItemModels);

                secondExcluHouseListAdapter.notifyDataSetChanged();
                lRecyclerViewAdapter.notifyDataSetChanged();
                lrecyclerview.refreshComplete(mItemModels.size());
                break;
        }
    }

    /**
     * Fills the header with the listing count, average price and background image for regionId and
     * the current Area; a missing body or a failure leaves the header as it was.
     */
    public void GetAreaHouseCount() {
        pritaRenInterf.GetAreaHouseCount(regionId, Area).enqueue(new retrofit2.Callback<AreaHouseCount>() {
            @Override
            public void onResponse(Call<AreaHouseCount> call, Response<AreaHouseCount> response) {


                if (response.body() == null) {

                    return;
                }
                if (response.body().getData() != null) {
                    // getListCount and getDoublePrice turn the raw numbers into display text.
                    int listCount = response.body().getData().getListCount();
                    tv_saling_house.setText(getListCount(listCount));
                    tv_guapan.setText(getDoublePrice(response.body().getData().getAvgListPrice()));
                    // Picasso shows the placeholder while loading and the same image if loading
                    // fails.
                    Picasso.with(BuySeconedHouseListActivityOne.this)
                            .load(response.body().getData().getBgList()).placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place).into(iv_home_top);
                }

            }

            @Override
            public void onFailure(Call<AreaHouseCount> call, Throwable t) {

            }
        });

    }

    /**
     * Receives popup and filter events on the main thread. Menu choices arrive as "value_label"
     * strings that are split on "_" into the request value and the tab label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
        // A popup closing by itself only resets all tabs to closed and grey; tab texts and filters
        // are kept.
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
            // 这一步必须要做,否则不会显示.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            radio_area.setCompoundDrawables(null, null, drawable, null);
            radio_status.setCompoundDrawables(null, null, drawable, null);
            radio_list_price.setCompoundDrawables(null, null, drawable, null);
            radio_list_date.setCompoundDrawables(null, null, drawable, null);
            radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
        }

        // A menu choice closes the popup, applies the value for its dropType and then reloads
        // through handler message 1.
        if (busEntity.getType() == EventBusState.DISSMISSPOP) {
            popupWindow.dismissClick();
            popupWindow = null;
            // dropType 11 is a sub-area choice. For example, "12_Central" sets SubArea "12" and
            // shows "Central" in the area tab, and the city label shows areaTxt.
            if (busEntity.getDropType() == 11) {
                //区域
                SubArea = busEntity.getContent().split("_")[0];
                String tv = busEntity.getContent().split("_")[1];
                // Choosing "unlimited" shows the area name from the left pane in grey instead of
                // the sub-area label.
                if (tv.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                    radio_area.setText(areaTxt);
                    radio_area.setTextColor(getResources().getColor(R.color.color_999999));

                    tv_city.setText(areaTxt);
                } else {
                    radio_area.setText(tv);
                    tv_city.setText(areaTxt);

                    radio_area.setTextColor(getResources().getColor(R.color.color_58b2f6));
                }

                radio_area.setTag("1");
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                // 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable, null);
                // Message 2 refreshes the header counts for the area; it is queued before message
                // 1 below, so both run in that order.
                handler.sendEmptyMessage(2);

            } else if (busEntity.getDropType() == 1) {
                // dropType 1 is the type choice: the part before "_" becomes customtype and the
                // label goes on the tab, or the default label for "unlimited".
                if (busEntity.getContent().contains("_")) {
                    customtype = busEntity.getContent().split("_")[0];
                    String tv = busEntity.getContent().split("_")[1];
                    if (tv.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_status.setText(getString(R.string.string_type));
                        radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_status.setText(tv);
                        radio_status.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }

                radio_status.setTag("1");
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                // 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_status.setCompoundDrawables(null, null, drawable, null);
            } else if (busEntity.getDropType() == 2) {
                // dropType 2 is the price choice: the part before "_" becomes listprice;
                // "unlimited" restores the total-price label in grey.
                if (busEntity.getContent().contains("_")) {
                    listprice = busEntity.getContent().split("_")[0];
                    String tv = busEntity.getContent().split("_")[1];
                    if (tv.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_list_price.setText(getString(R.string.string_total_price));
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_list_price.setText(tv);
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }

                radio_list_price.setTag("1");
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                // 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_list_price.setCompoundDrawables(null, null, drawable, null);
            } else if (busEntity.getDropType() == 3) {

                // dropType 3 sets ChangeTime and the tab text; the tab is always shown in the
                // highlight colour here.
                if (busEntity.getContent().contains("_")) {
                    ChangeTime = busEntity.getContent().split("_")[0];
                    radio_list_date.setText(busEntity.getContent().split("_")[1]);
                }
                radio_list_date.setTag("1");
                radio_list_date.setTextColor(getResources().getColor(R.color.color_58b2f6));
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                // 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_list_date.setCompoundDrawables(null, null, drawable, null);

            } else if (busEntity.getDropType() == 4) {

                // dropType 4 carries the sort expression whole, without "_" splitting.
                defaultOrder = busEntity.getContent();

                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_orderby.setTag("1");

            }
            // Every handled choice reloads from page 1.
            handler.sendEmptyMessage(1);
        }

        // A left-pane area was tapped. If it has sub-areas they go to the right pane and the popup
        // stays open; if not, the area filter is cleared.
        if (busEntity.getType() == EventBusState.SHOWRIGHTLIST) {
            // The raw content is kept as Area when it has no "_".
            Area = busEntity.getContent();
            if (busEntity.getDropMenuItemBeans() != null && busEntity.getDropMenuItemBeans().size() > 0) {
                if (busEntity.getContent().contains("_")) {
                    Area = busEntity.getContent().split("_")[0];
                    areaTxt = busEntity.getContent().split("_")[1];
                }
                // Kept so the right pane can be refilled when the area popup is reopened.
                dropMenuItemBeans = busEntity.getDropMenuItemBeans();
                dropMenuListRightAdapter.setDataList(dropMenuItemBeans);

                dropMenuListRightAdapter.notifyDataSetChanged();
            } else {
                // No sub-areas: Area, SubArea and the sort order go back to their defaults, the
                // labels are restored, the popup closes and the list reloads.
                defaultOrder = "CreateTime DESC";
                Area = "";
                SubArea = "";

                radio_area.setTag("1");
                radio_area.setText(getString(R.string.string_region));
                tv_city.setText(currentCity);
                radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                // 这一步必须要做,否则不会显示.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable, null);
                popupWindow.dismissClick();
                popupWindow = null;
                handler.sendEmptyMessage(1);
            }
        }

        // The "more" panel reports each choice as it is made; values only take effect when confirm
        // calls mergeData.
        if (busEntity.getType() == EventBusState.LISTDATE) {
            isSelect = true;
            listdate = busEntity.getContent();
        }

        // Room and total-area choices keep only the part before "_"; date, land area, age and
        // picture are stored whole.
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
        if (busEntity.getType() == EventBusState.WITH_PIC) {
            isSelect = true;
            pic = busEntity.getContent();
        }

        // A unit change only redraws the rows with the data already loaded.
        if (busEntity.getType() == EventBusState.UNITCHANGE) {
            secondExcluHouseListAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Condition lists filled by GetConditionData. The tabs and the "more" panel read them, and
     * selection flags set on their entries persist between popups.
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

    /**
     * Filter values start at "0" and the "more" reset sets them to ""; pic starts at "1", matching
     * the picture option GetConditionData marks as selected.
     */
    String listdate = "0", age = "0", totalArea = "0", landArea = "0", bedrooms = "0", pic = "1";

    /**
     * Each list picks its first entry as selected, matching the "0"-style defaults sent before any
     * choice. Lists are cleared and refilled.
     */
    public void GetConditionData() {
        // Requested for regionId and the current language; a missing body leaves the lists
        // unchanged, and a failure shows the failed state.
        pritaRenInterf.GetConditionData(regionId,httpLanguage).enqueue(new BaseCallBack<ConditionListBean>() {
            @Override
            public void onResponse(Call<ConditionListBean> call, Response<ConditionListBean> response) {


                if (response.body() == null) {

                    return;
                }
                // All lists are emptied before refilling, so a retry does not duplicate entries.
                bcAreasBeans.clear();
                customTypeBeanList.clear();
                listPriceBeans.clear();
                listDateBeanList.clear();
                bedroomsBeanList.clear();
                totalAreaBeanList.clear();
                landAreaBeanList.clear();
                ageBeanList.clear();
                defaultOrderList.clear();
                houseWithPics.clear();
                // The first entry of each server list is marked selected before it is copied in.
                for (int i = 0; i < response.body().getData().getAreas().size(); i++) {
                    if (i == 0) {
                        response.body().getData().getAreas().get(i).setSelected(true);
                    }
                    bcAreasBeans.add(response.body().getData().getAreas().get(i));
                }
                // The type entry at index 0 to 3 is marked selected for customtype "", "1", "2" or
                // "3"; for example, "2" marks the third entry. Any other value marks none. The
                // same entry is marked again on every pass of the loop.
                for (int i = 0; i < response.body().getData().getCustomType().size(); i++) {
                    if (customtype.equalsIgnoreCase("")) {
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

                // The seven sort options are built here rather than taken from the server, with
                // "latest" selected to match the initial defaultOrder.
                ConditionListBean.DefaultOrder latestOrder = new ConditionListBean.DefaultOrder();
                latestOrder.setDefaultValue(getString(R.string.string_latest_release));
                latestOrder.setOrderBy("CreateTime DESC");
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

                ConditionListBean.DefaultOrder areaAscOrder = new ConditionListBean.DefaultOrder();
                areaAscOrder.setDefaultValue(getString(R.string.string_area_asc));
                areaAscOrder.setOrderBy("totalarea ASC");
                areaAscOrder.setSelected(false);

                ConditionListBean.DefaultOrder ageDescOrder = new ConditionListBean.DefaultOrder();
                ageDescOrder.setDefaultValue(getString(R.string.string_age_asc));
                ageDescOrder.setOrderBy("age DESC");
                ageDescOrder.setSelected(false);

                ConditionListBean.DefaultOrder ageAscOrder = new ConditionListBean.DefaultOrder();
                ageAscOrder.setDefaultValue(getString(R.string.string_age_desc));
                ageAscOrder.setOrderBy("age ASC");
                ageAscOrder.setSelected(false);

                // Added in display order; the sort popup shows them as listed.
                defaultOrderList.add(latestOrder);
                defaultOrderList.add(priceAscOrder);
                defaultOrderList.add(priceDescOrder);
                defaultOrderList.add(areaDescOrder);
                defaultOrderList.add(areaAscOrder);
                defaultOrderList.add(ageDescOrder);
                defaultOrderList.add(ageAscOrder);


                // Two picture options, with "with picture" selected to match pic's initial "1".
                ConditionListBean.HouseWithPic unlimitedPic = new ConditionListBean.HouseWithPic();
                unlimitedPic.setDefaultValue(getString(R.string.string_unlimite));
                unlimitedPic.setOrderBy("0");
                unlimitedPic.setSelected(false);

                ConditionListBean.HouseWithPic withPic = new ConditionListBean.HouseWithPic();
                withPic.setDefaultValue(getString(R.string.string_figure));
                withPic.setOrderBy("1");
                withPic.setSelected(true);

                houseWithPics.add(unlimitedPic);
                houseWithPics.add(withPic);

            }

            @Override
            public void onFailure(Call<ConditionListBean> call, Throwable t) {
                // Shows the failed state, whose retry calls onLoadRetry.
                showLoadFailed();
            }
        });

    }



    /**
     * Pull-to-refresh and the handler's refresh both run mergeData from page 1.
     */
    OnRefreshListener onRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {

            mergeData();
        }
    };

    /**
     * True only while paging; mergeData, afterTextChanged and onLoadRetry set it back to false.
     */
    boolean isLoadMore = false;
    /**
     * Loads the next page: the row list is emptied, isLoadMore set, page raised and the regular
     * list requested.
     */
    OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            if (mItemModels != null && mItemModels.size() > 0) {
                mItemModels.clear();
            }
            isLoadMore = true;
            // For example, after the first page, page becomes 2 and the reply is appended to the
            // page-1 items, because only a page-1 reply clears itemsBeanList.
            page++;
            projectList();
        }
    };

    /**
     * Requests one page of regular listings with the same body as listBody and applies the reply
     * to the rows and adapter. The reply is handled asynchronously.
     */
    public SecondeHousseListBean projectList() {

        RecommendPostBody recommendPostBody = new RecommendPostBody();
        recommendPostBody.setPage(page);
        recommendPostBody.setPerPage(perPage);
        recommendPostBody.setOrderby(defaultOrder);

        RecommendPostBody.ColumnsBean columnsBean = new RecommendPostBody.ColumnsBean();
        columnsBean.setListprice(listprice);
        columnsBean.setChangeTime(ChangeTime);
        columnsBean.setArea(Area);
        columnsBean.setCustomtype(customtype);
        columnsBean.setSubArea(SubArea);
        columnsBean.setListdate(listdate);
        columnsBean.setBedrooms(bedrooms);
        columnsBean.setSource(orderBySourc);
        columnsBean.setSearch(search);
        columnsBean.setTotalArea(totalArea);
        columnsBean.setLandArea(landArea);
        columnsBean.setAge(age);
        columnsBean.setLanguage(httpLanguage);

        // Feature codes are skipped while searching.
        if (!isSearch) {
            columnsBean.setFeature(featuresCode);
        }

        recommendPostBody.setColumns(columnsBean);

        Gson gson = new Gson();
        String json = gson.toJson(recommendPostBody);
        LogUtils.customLog("二手房筛选条件:" + json);
        //创建一个请求
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);

        pritaRenInterf.HouseList(body).enqueue(new BaseCallBack<SecondeHousseListBean>() {
            @Override
            public void onResponse(Call<SecondeHousseListBean> call, Response<SecondeHousseListBean> response) {
                // The base callback runs first, then the reply is applied on the callback thread.
                super.onResponse(call, response);

                // A page-1 reply replaces the previous results instead of adding to them.
                if (page == 1 && itemsBeanList != null && itemsBeanList.size() > 0) {
                    itemsBeanList.clear();
                }

                // No body: the refresh ends with no rows, and the empty state shows unless
                // exclusive listings are present.
                if (response.body() == null) {
                    lrecyclerview.refreshComplete(0);

                    if (itemsBeanArrayList == null || itemsBeanArrayList.size() == 0) {
                        showEmpty();
                    }
                    return;
                }

                // Kept as the value projectList returns.
                secondeHousseListBean = response.body();
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    showLoadSuccess();
                    //全暗盘+普通房源
                    if (isLoadMore) {

                        // Load-more rows: MultipleItem 7 then 6, with the new page appended to
                        // itemsBeanList.
                        MultipleItem multipleItemInfo = new MultipleItem(7);
                        MultipleItem multipleItemInfo6 = new MultipleItem(6);

                        mItemModels.add(multipleItemInfo);
                        mItemModels.add(multipleItemInfo6);
                        itemsBeanList.addAll(response.body().getData());

                        secondExcluHouseListAdapter.setItemsBeanArrayList(itemsBeanArrayList);
                        secondExcluHouseListAdapter.setItemsBeanList(itemsBeanList);
                    } else {

                        MultipleItem multipleItemInfo6 = new MultipleItem(6);

                        mItemModels.add(multipleItemInfo6);

                        itemsBeanList.addAll(response.body().getData());


                        // The first page decides whether paging is on: for example 10 items with
                        // perPage 10 enables it, and 3 items marks no more.
                        if (itemsBeanList.size() >= perPage) {
                            lrecyclerview.setLoadMoreEnabled(true);
                            lrecyclerview.setOnLoadMoreListener(onLoadMoreListener);
                        } else {
                            lrecyclerview.setNoMore(true);
                            lrecyclerview.refreshComplete(mItemModels.size());
                        }


                        secondExcluHouseListAdapter.setItemsBeanList(itemsBeanList);
                    }
                    secondExcluHouseListAdapter.setDataList(mItemModels);

                    // The class's own adapter pair is put back if it was replaced.
                    if (isNoData) {
                        isNoData = false;
                        lrecyclerview.setAdapter(lRecyclerViewAdapter);
                    }
                    secondExcluHouseListAdapter.notifyDataSetChanged();
                    lRecyclerViewAdapter.notifyDataSetChanged();
                    lrecyclerview.refreshComplete(mItemModels.size());

                } else {

                    // An empty page after earlier results only marks that there is no more to
                    // load.
                    if (itemsBeanList != null && itemsBeanList.size() > 0) {
                        lrecyclerview.setNoMore(true);
                        lrecyclerview.refreshComplete(mItemModels.size());
                    } else {
                        lrecyclerview.refreshComplete(0);
                        if (itemsBeanArrayList == null || itemsBeanArrayList.size() == 0) {
                            showEmpty();
                        } else {

                            secondExcluHouseListAdapter.notifyDataSetChanged();
                            lRecyclerViewAdapter.notifyDataSetChanged();
                            lrecyclerview.refreshComplete(mItemModels.size());
                        }
                    }
                }

            }

            @Override
            public void onFailure(Call<SecondeHousseListBean> call, Throwable t) {
                // A cancelled call is ignored; other failures show the failed state.
                if (call.isCanceled()) return;
                showLoadFailed();
            }
        });

        return secondeHousseListBean;

    }



    /**
     * Area id from the last SHOWRIGHTLIST event; "" means no area filter and also keeps the right
     * pane hidden on reopen.
     */
    String Area = "";

    /**
     * Shows the empty view with a separate SecondHouseListAdapter; the class's own adapter fields
     * are not touched.
     */
    public void noData() {
        lrecyclerview.setEmptyView(mEmptyView);
        SecondHouseListAdapter secondHouseAdapter = new SecondHouseListAdapter(BuySeconedHouseListActivityOne.this, type);
        //自定义头布局
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(secondHouseAdapter);
        // This local LRecyclerViewAdapter stays on the list until a success path sees isNoData and
        // reattaches the class's own one.
        lrecyclerview.setAdapter(lRecyclerViewAdapter);

        lrecyclerview.refreshComplete(0);
        secondHouseAdapter.notifyDataSetChanged();
        lRecyclerViewAdapter.notifyDataSetChanged();
    }

    //全暗盘房源

    public void bcExcluHouseHouseList() {

        // Builds the exclusive-listing body like bcBody: same filters, page size 0 and no feature
        // codes.
        RecommendPostBody recommendPostBody = new RecommendPostBody();
        recommendPostBody.setPage(page);
        recommendPostBody.setPerPage(0);
        recommendPostBody.setOrderby(defaultOrder);

        RecommendPostBody.ColumnsBean columnsBean = new RecommendPostBody.ColumnsBean();
        columnsBean.setListprice(listprice);
        columnsBean.setChangeTime(ChangeTime);
        columnsBean.setArea(Area);
        columnsBean.setSource(orderBySourc);
        columnsBean.setCustomtype(customtype);
        columnsBean.setSubArea(SubArea);
        columnsBean.setListdate(listdate);
        columnsBean.setSearch(search);
        columnsBean.setBedrooms(bedrooms);
        columnsBean.setTotalArea(totalArea);
        columnsBean.setLandArea(landArea);
        columnsBean.setAge(age);
        columnsBean.setLanguage(httpLanguage);

        recommendPostBody.setColumns(columnsBean);

        Gson gson = new Gson();
        String json = gson.toJson(recommendPostBody);
        LogUtils.customLog("暗盘筛选条件:" + json);
        //创建一个请求
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);

        // The call is created from the current body and kept in excluListBeanCall.
        excluListBeanCall = pritaRenInterf.bcExcluHouseHouseList(body);
        // A call that has already run is cancelled before enqueue.
        if (excluListBeanCall.isExecuted()) {
            excluListBeanCall.cancel();
        }
        excluListBeanCall.enqueue(new BaseCallBack<ExcluListBean>() {
            @Override
            public void onResponse(Call<ExcluListBean> call, Response<ExcluListBean> response) {

                // All three lists are emptied before any row is added, so the exclusive rows come
                // first.
                if (mItemModels != null && mItemModels.size() > 0) {
                    mItemModels.clear();
                }
                if (itemsBeanArrayList != null && itemsBeanArrayList.size() > 0) {
                    itemsBeanArrayList.clear();
                }
                if (itemsBeanList != null && itemsBeanList.size() > 0) {
                    itemsBeanList.clear();
                }

                showLoadSuccess();

                // The regular list is requested here, before the exclusive items are processed;
                // its reply is handled later, so its MultipleItem 6 row follows the MultipleItem 7
                // row added below.
                projectList();

                // A missing body ends the refresh, but the regular request above is already on its
                // way.
                if (response.body() == null) {
                    lrecyclerview.refreshComplete(0);
                    return;
                }

                // With exclusive items present, one MultipleItem 7 row is added for all of them.
                if (response.body().getData() != null && response.body().getData().getItems() != null && response.body().getData().getItems().size() > 0) {

                    MultipleItem multipleItemInfo = new MultipleItem(7);

                    mItemModels.add(multipleItemInfo);

                    // 最多保留两条暗盘房源
                    for (ExcluListBean.DataBean.ItemsBean itemsBean : response.body().getData().getItems()) {

                        // At most two exclusive items are kept: a reply of five keeps the first
                        // two in their received order.
                        if (itemsBeanArrayList.size() < 2) {
                            itemsBeanArrayList.add(itemsBean);
                        }
                    }

                    secondExcluHouseListAdapter.setItemsBeanArrayList(itemsBeanArrayList);
                }
            }

            @Override
            public void onFailure(Call<ExcluListBean> call, Throwable t) {
                // Except for a cancelled call, a failure still loads the regular list so the
                // screen is not left empty.
                if (call.isCanceled()) return;

                projectList();
            }
        });
    }



    /**
     * Redraws the list from the current mItemModels, reattaching the class's own adapter first if
     * isNoData is set.
     */
    public void showListOfMethod(int postion) {

        secondExcluHouseListAdapter.setDataList(mItemModels);

        if (isNoData) {
            isNoData = false;
            lrecyclerview.setAdapter(lRecyclerViewAdapter);
        }

        secondExcluHouseListAdapter.notifyDataSetChanged();
        lRecyclerViewAdapter.notifyDataSetChanged();
        lrecyclerview.refreshComplete(mItemModels.size());

    }


    /**
     * Main-thread handler for menu results: message 1 reloads the list from page 1, and message 2
     * refreshes the header counts.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // The lists are emptied and page reset before refresh, so the reload via the refresh
            // listener starts clean.
            if (msg.what == 1) {
                if (mItemModels != null && mItemModels.size() > 0) {
                    mItemModels.clear();
                }
                if (itemsBeanList != null && itemsBeanList.size() > 0) {
                    itemsBeanList.clear();
                }
                if (itemsBeanArrayList != null && itemsBeanArrayList.size() > 0) {
                    itemsBeanArrayList.clear();
                }
                page = 1;
                // Starts the refresh indicator; the refresh listener set in onCreate then runs
                // mergeData.
                lrecyclerview.refresh();
            }

            if (msg.what == 2) {
                GetAreaHouseCount();
            }

        }
    };


    /**
     * Creates the loading-state holder only once, wrapped around the list, with its retry button
     * calling onLoadRetry.
     */
    @Override
    protected void initLoadingStatusViewIfNeed() {
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(lrecyclerview).withRetry(new Runnable() {
                @Override
                public void run() {
                    onLoadRetry();
                }
            });
        }
    }

    /**
     * Retry reloads the conditions and the header, and goes through the two-item path from page 1
     * to rebuild the list.
     */
    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading();
        GetConditionData();
        GetAreaHouseCount();
        // page and isLoadMore are reset before the exclusive request, so the projectList it starts
        // asks for page 1 and takes the first-page path.
        page = 1;
        isLoadMore = false;
        bcExcluHouseHouseList();
    }


}
