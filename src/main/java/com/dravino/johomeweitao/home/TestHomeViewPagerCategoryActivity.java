/*
 * Shows a filterable, paged list of housing projects for the city saved in preferences, with
 * drop-down menus for area, status, total price, listing date and sort order, plus a search box. A
 * menu pick comes back as an EventBus BusEntity, and BusMain writes it into the filter fields.
 * projectList reads those fields into a JSON body and posts it, appending each returned page to
 * itemsBeanList. Pull-to-refresh, search edits and filter changes reset page to 1 and clear that
 * list first, while load-more advances page. GetConditionData fills the menu sources and
 * GetAreaHouseCount fills the header figures, both keyed by regionId, which onCreate sets from the
 * stored city before calling either.
 */
package com.dravino.johomeweitao.home;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.DropMenuListAdapter;
import com.dravino.johomeweitao.adapter.DropMenuListRightAdapter;
import com.dravino.johomeweitao.adapter.HomeViewPagerListAdapter;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.bean.AreaHouseCount;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.ConditionListBean;
import com.dravino.johomeweitao.bean.HomeCategoryListBean;
import com.dravino.johomeweitao.bean.RecommendPostBody;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.ClearEditText;
import com.dravino.johomeweitao.view.CommonPopupWindow;
import com.dravino.johomeweitao.view.Gloading;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

//测试分类列表
public class TestHomeViewPagerCategoryActivity extends BaseActivity {
    /**
     * Each filter header's tag holds "1" while its menu is closed and "0" while it is open.
     * onViewClicked reads the tag to decide whether a tap opens or closes the menu, and BusMain
     * sets it back to "1".
     */
    @BindView(R.id.radio_area)
    TextView radio_area;
    @BindView(R.id.radio_status)
    TextView radio_status;
    @BindView(R.id.radio_list_price)
    TextView radio_list_price;
    @BindView(R.id.tv_new_house_status)
    TextView tv_new_house_status;
    @BindView(R.id.tv_saling_house)
    TextView tv_saling_house;
    @BindView(R.id.tv_guapan)
    TextView tv_guapan;

    /**
     * tv_city starts with the city name and later shows the chosen area's name once an area filter
     * is applied.
     */
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.iv_home_top)
    ImageView iv_home_top;
    @BindView(R.id.tv_drop_menu_area)
    TextView tv_drop_menu_area;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_list_data)
    TextView tv_list_data;

    @BindView(R.id.radio_list_date)
    TextView radio_list_date;
    @BindView(R.id.rl_list_date)
    RelativeLayout rl_list_date;
    /**
     * The sort header is an image rather than a label, so its selected state is shown by swapping
     * the image resource; it is tracked by the same "1"/"0" tag.
     */
    @BindView(R.id.radio_orderby)
    ImageView radio_orderby;

    /**
     * ll_drop is the anchor that showPop opens every drop-down beneath.
     */
    @BindView(R.id.ll_drop)
    LinearLayout ll_drop;

    @BindView(R.id.AppFragment_Toolbar)
    Toolbar AppFragmentToolbar;
    @BindView(R.id.AppFragment_CollapsingToolbarLayout)
    CollapsingToolbarLayout AppFragmentCollapsingToolbarLayout;
    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout AppFragmentAppBarLayout;
    @BindView(R.id.lrecyclerview)
    LRecyclerView lrecyclerview;
    /**
     * mEmptyView is attached only by noData, as the list's empty view.
     */
    @BindView(R.id.empty_view)
    View mEmptyView;

    @BindView(R.id.iv_switch)
    ImageView iv_switch;//切换展现形式
    @BindView(R.id.edit_search)
    ClearEditText edit_search;
    @BindView(R.id.iv_search_gray)
    ImageView iv_search_gray;

    /**
     * The adapter and its LRecyclerViewAdapter wrapper are rebuilt when the list/grid mode
     * changes, so these fields refer to the pair currently attached to lrecyclerview.
     */
    HomeViewPagerListAdapter homeViewPagerListAdapter;
    LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * divider is added in one-column mode and removed in two-column mode.
     */
    DividerDecoration divider;
    GridLayoutManager layoutManager;

    DropMenuListAdapter dropMenuListAdapter;
    DropMenuListRightAdapter dropMenuListRightAdapter;
    RecyclerView recyclerView;
    /**
     * popupWindow holds the menu currently shown, or null after a pick or a closing tap; each
     * showPop call replaces it.
     */
    CommonPopupWindow popupWindow;
    /**
     * Holds the sub-areas of the last area chosen in the two-column menu, so reopening that menu
     * shows the same right-hand list.
     */
    List<ConditionListBean.DropMenuItemBean> dropMenuItemBeans;

    /**
     * These are the menu sources that GetConditionData refills. defaultOrderList is built locally
     * rather than read from the response.
     */
    List<ConditionListBean.DataBean.BcAreasBean> bcAreasBeans = new ArrayList<>();
    List<ConditionListBean.DataBean.NewHouseStatusBean> newHouseStatusBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.ListPriceBean> listPriceBeans = new ArrayList<>();
    List<ConditionListBean.DataBean.ListDateBean> listDateBeanList = new ArrayList<>();
    List<ConditionListBean.DefaultOrder> defaultOrderList = new ArrayList<>();
    /**
     * regionId and orderBySourc both get "1" or "2" from the stored city. regionId keys the
     * condition and count requests. orderBySourc is sent as the list's source and also picks the
     * area menu layout and the sort field.
     */
    String regionId,orderBySourc;
    /**
     * orderBy is written by menu events, but projectList sends defaultOrder as the sort clause.
     */
    String orderBy = "";//排序
    String Area = "";
    String SubArea = "";
    /**
     * These are the filter values projectList sends. Each keeps its default until its menu returns
     * the first part of a "value_name" pick.
     */
    String Status = "0";
    String ChangeTime = "";
    String defaultOrder = "";
    /**
     * page is 1-based and grows by one per load-more. perPage is both the request size and the
     * threshold that showListOfMethod compares the accumulated count with.
     */
    int page = 1, perPage = 20;
    String price = "0";//总价
    String currentCity,areaTxt;
    /**
     * itemsBeanList accumulates every loaded page and is the adapter's data. Every reset path
     * clears it before page 1 is requested again.
     */
    List<HomeCategoryListBean.DataBean.ItemsBean> itemsBeanList = new ArrayList<>();
    String search = "";
    /**
     * listRequestSeq counts list requests so that only the newest request's successful response is
     * applied.
     */
    int listRequestSeq = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test_home_viewpager_layout);
        translucentStatusBar();
        // Registering here and unregistering in onDestroy limits when BusMain can receive menu
        // events to the activity's lifetime.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        // The loading state stays until the first list response replaces it with content, empty or
        // failed.
        showLoading();
        edit_search.setHint(getString(R.string.string_search_name_or_address_building));
        rl_list_date.setVisibility(View.GONE);
        // The search extra may be absent and is copied into the box only when it is non-empty.
        // Because the TextWatcher is attached further down, this prefill fires no request; the
        // text still reaches the first request through the search field.
        search = getIntent().getStringExtra("search");
        if (search != null && !search.equalsIgnoreCase("")) {
            edit_search.setText(search);
            edit_search.setSelection(search.length());
        }
        divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.divider_height)
                .setColorResource(R.color.color_EEEEEE)
                .build();

        // type is already 1 here because field initializers run before onCreate, so the list
        // starts with a single span.
        layoutManager = new GridLayoutManager(this, type);
        lrecyclerview.setLayoutManager(layoutManager);
        homeViewPagerListAdapter = new HomeViewPagerListAdapter(this, type);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(homeViewPagerListAdapter);
        lrecyclerview.setAdapter(lRecyclerViewAdapter);
        lrecyclerview.setNestedScrollingEnabled(true);
        lrecyclerview.setPullRefreshEnabled(true);
        lrecyclerview.setHasFixedSize(true);
        lrecyclerview.addItemDecoration(divider);
        // Pull-to-refresh goes through onRefreshListener, which clears the items, resets page and
        // calls projectList.
        lrecyclerview.setOnRefreshListener(onRefreshListener);
        lrecyclerview.setHeaderViewColor(R.color.color_3896f8, R.color.color_999999, R.color.color_white);

        // The library's network-error retry calls projectList again with the current page and
        // filters, without clearing the list.
        lrecyclerview.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
            @Override
            public void reload() {
                projectList();
            }
        });

        // currentCity first holds the stored code ("1" or "2") and is then replaced by the city's
        // display name.
        currentCity = SharePreferenceUtils.getKeyString(this, "currentCity");

        // The two cities also differ in the sort field sent: code "1" sorts by CreateTime and code
        // "2" by Changetime. regionId and orderBySourc copy the code.
        if (currentCity.equalsIgnoreCase("1")) {//1-温哥华 2-多伦多
            currentCity = getString(R.string.string_van);
            orderBySourc = "1";
            regionId = "1";
            orderBy = "CreateTime DESC";
            defaultOrder = "CreateTime DESC";
        } else if (currentCity.equalsIgnoreCase("2")) {
            currentCity = getString(R.string.string_tor);
            orderBySourc = "2";
            regionId = "2";
            orderBy = "Changetime DESC";
            defaultOrder = "Changetime DESC";
        }

        tv_city.setText(currentCity);
        // The toolbar colour's alpha follows how far the app bar has collapsed: fraction =
        // |verticalOffset| / totalScrollRange. An offset of -150 with a range of 300 gives 0.5,
        // and full collapse gives 1.
        AppFragmentAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //此处是处理header滑动之后的状态改变问题
                AppFragmentToolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorPrimary), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
            }
        });
        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit restarts the list at page 1 with the trimmed text. Fast typing can
                // leave several requests in flight, and the sequence check in projectList applies
                // only the last one's result.
                search = s.toString().trim();
                // This tests the untrimmed length, so the grey icon is hidden even when the box
                // holds only spaces.
                if (s.toString().length() > 0) {
                    iv_search_gray.setVisibility(View.GONE);
                } else {
                    iv_search_gray.setVisibility(View.VISIBLE);
                }
                // Both the backing list and the adapter are cleared so stale rows disappear before
                // the new results arrive.
                if (itemsBeanList != null && itemsBeanList.size() > 0) {
                    itemsBeanList.clear();
                    homeViewPagerListAdapter.clear();
                }
                page = 1;
                projectList();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The menu conditions and header counts load alongside the first page. forceToRefresh
        // starts the refresh that calls projectList.
        GetConditionData();
        GetAreaHouseCount();
        lrecyclerview.forceToRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //下拉框 列表
    public void showPop(Collection list, boolean isCategory, int dropListType) {
        // Nothing is shown for a null or empty list. dropListType is handed to DropMenuListAdapter
        // unchanged; isCategory chooses between the two-column area layout and a single column.
        View convertView;
        if (list != null && list.size() > 0) {
            if (isCategory) {//左右两个列表
                convertView = LayoutInflater.from(this).inflate(R.layout.layout_drop_menu_list, null);
                // The left column is kept in the recyclerView field, while the right column's
                // adapter is kept in dropMenuListRightAdapter so BusMain can fill it later.
                recyclerView = convertView.findViewById(R.id.recycler_view);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                recyclerView.setLayoutManager(layoutManager);
                dropMenuListAdapter = new DropMenuListAdapter(this, list, dropListType);
                recyclerView.setAdapter(dropMenuListAdapter);
                dropMenuListAdapter.setDataList(list);
                dropMenuListAdapter.notifyDataSetChanged();

                RecyclerView rightRecyclerView = convertView.findViewById(R.id.right_recycler_view);
                rightRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                dropMenuListRightAdapter = new DropMenuListRightAdapter(this);
                rightRecyclerView.setAdapter(dropMenuListRightAdapter);
                // The right column is prefilled only when an area is already chosen and its
                // sub-areas are remembered. On a first open it stays empty until a SHOWRIGHTLIST
                // event fills it.
                if (dropMenuItemBeans != null && dropMenuItemBeans.size() > 0 && !Area.equalsIgnoreCase("")) {
                    dropMenuListRightAdapter.setDataList(dropMenuItemBeans);
                }
                dropMenuListRightAdapter.notifyDataSetChanged();
            } else {//单列表
                convertView = LayoutInflater.from(this).inflate(R.layout.layout_drop_single_menu_list, null);
                RecyclerView singleRecyclerView = convertView.findViewById(R.id.recycler_view);
                singleRecyclerView.setLayoutManager(new LinearLayoutManager(this));
                dropMenuListAdapter = new DropMenuListAdapter(this, list, dropListType);
                singleRecyclerView.setAdapter(dropMenuListAdapter);
                dropMenuListAdapter.setDataList(list);
                dropMenuListAdapter.notifyDataSetChanged();
            }

            // The popup is full width and content height, and allows outside touches. It opens
            // below the filter bar, and the new instance replaces any earlier popupWindow.
            popupWindow = new CommonPopupWindow.Builder(this)
                    .setView(convertView)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
        // POPDISSMISS returns all five headers to their closed look: tag "1", grey text and the
        // unselected arrow or sort image.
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

        // DISSMISSPOP carries a pick as "value_name" in getContent, and dropType selects the field
        // it sets: 11 sets SubArea, 1 Status, 2 price, 3 ChangeTime, and 4 sets defaultOrder. For
        // example, content "3_name" with type 2 sets price to "3" and shows "name".
        if (busEntity.getType() == EventBusState.DISSMISSPOP) {
            // The popup is dropped after dismissal, so the next header tap builds a fresh one.
            popupWindow.dismissClick();
            popupWindow = null;
            if (busEntity.getDropType() == 11) {
                // Index 0 of the split is stored as the filter value and index 1 as the label.
                // When the label equals the "unlimited" string, the header falls back to its
                // default text in grey.
                SubArea = busEntity.getContent().split("_")[0];
                String contentName = busEntity.getContent().split("_")[1];
                if (contentName.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                    // For a sub-area pick, tv_city shows the parent area's name from areaTxt,
                    // which an earlier SHOWRIGHTLIST event saved.
                    radio_area.setText(areaTxt);
                    tv_city.setText(areaTxt);
                    radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                } else {
                    radio_area.setText(contentName);
                    tv_city.setText(areaTxt);
                    radio_area.setTextColor(getResources().getColor(R.color.color_58b2f6));//58b2f6
                }

                radio_area.setTag("1");
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable, null);
                // A sub-area change also reloads the header counts through message 2.
                handler.sendEmptyMessage(2);
            } else if (busEntity.getDropType() == 1) {
                if (busEntity.getContent().contains("_")) {
                    Status = busEntity.getContent().split("_")[0];
                    String contentName = busEntity.getContent().split("_")[1];
                    if (contentName.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_status.setText(getString(R.string.string_status));
                        radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_status.setText(contentName);
                        radio_status.setTextColor(getResources().getColor(R.color.color_58b2f6));//58b2f6
                    }
                }
                radio_status.setTag("1");
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_status.setCompoundDrawables(null, null, drawable, null);
                // Status, price and date picks clear orderBy; defaultOrder keeps its value.
                orderBy = "";
            } else if (busEntity.getDropType() == 2) {
                if (busEntity.getContent().contains("_")) {
                    price = busEntity.getContent().split("_")[0];
                    String contentName = busEntity.getContent().split("_")[1];
                    if (contentName.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_list_price.setText(getString(R.string.string_total_price));
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_list_price.setText(contentName);
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_58b2f6));//58b2f6
                    }
                }
                radio_list_price.setTag("1");
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_list_price.setCompoundDrawables(null, null, drawable, null);
                orderBy = "";
            } else if (busEntity.getDropType() == 3) {
                if (busEntity.getContent().contains("_")) {
                    ChangeTime = busEntity.getContent().split("_")[0];
                    String contentName = busEntity.getContent().split("_")[1];
                    if (contentName.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_list_date.setText(getString(R.string.string_open_time));
                        radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_list_date.setText(contentName);
                        radio_list_date.setTextColor(getResources().getColor(R.color.color_58b2f6));//58b2f6
                    }
                }
                radio_list_date.setTag("1");
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_list_date.setCompoundDrawables(null, null, drawable, null);
                orderBy = "";
            } else if (busEntity.getDropType() == 4) {
                // The sort pick's whole content is the order clause, with no name part, and it
                // becomes the value projectList sends.
                defaultOrder = busEntity.getContent();
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_orderby.setTag("1");
            }
            // forceToRefresh starts a refresh now. Message 1 then clears the items, resets page
            // and refreshes again once this handler has returned.
            lrecyclerview.forceToRefresh();
            handler.sendEmptyMessage(1);
        }

        // SHOWRIGHTLIST carries an area pick and its sub-areas. With sub-areas present, city "1"
        // fills the right column and waits for a sub-area pick, while city "2" applies the area at
        // once.
        if (busEntity.getType() == EventBusState.SHOWRIGHTLIST) {
            if (busEntity.getDropMenuItemBeans() != null && busEntity.getDropMenuItemBeans().size() > 0) {
                if (orderBySourc.equalsIgnoreCase("1")) {
                    orderBy = "";
                    if (busEntity.getContent().contains("_")) {
                        Area = busEntity.getContent().split("_")[0];
                        areaTxt = busEntity.getContent().split("_")[1];
                    }

                    dropMenuItemBeans = busEntity.getDropMenuItemBeans();
                    // This writes into the right-column adapter that showPop created for the
                    // two-column menu.
                    dropMenuListRightAdapter.setDataList(dropMenuItemBeans);
                    dropMenuListRightAdapter.notifyDataSetChanged();
                } else if (orderBySourc.equalsIgnoreCase("2")) {
                    if (busEntity.getContent().contains("_")) {
                        Area = busEntity.getContent().split("_")[0];
                        radio_area.setText(busEntity.getContent().split("_")[1]);
                        String contentName = busEntity.getContent().split("_")[1];
                        if (contentName.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                            radio_area.setText(getString(R.string.string_region));
                            tv_city.setText(currentCity);
                            radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                        } else {
                            radio_area.setText(contentName);
                            tv_city.setText(contentName);
                            radio_area.setTextColor(getResources().getColor(R.color.color_58b2f6));//58b2f6
                        }
                    }
                    // Choosing a new area clears any earlier sub-area, so a sub-area from another
                    // area is never sent with it.
                    SubArea = "";
                    radio_area.setTag("1");
                    Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radio_area.setCompoundDrawables(null, null, drawable, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismissClick();
                    }
                    // Message 1 reloads the list and message 2 reloads the header counts for the
                    // new Area.
                    handler.sendEmptyMessage(1);
                    handler.sendEmptyMessage(2);
                }

            } else {
                // With no sub-areas, the area filter is dropped. The header returns to the region
                // label, Area and SubArea are cleared, orderBy goes back to CreateTime DESC, and
                // the list reloads.
                radio_area.setTag("1");
                radio_area.setText(getString(R.string.string_region));
                tv_city.setText(currentCity);
                radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable, null);
                orderBy = "CreateTime DESC";
                Area = "";
                SubArea = "";
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismissClick();
                }
                handler.sendEmptyMessage(1);
            }
        }
    }

    //获取条件
    public void GetConditionData() {
        // Conditions are fetched for regionId in the current language. A null body leaves the
        // previous lists untouched, and failures are only logged.
        Call<ConditionListBean> call = pritaRenInterf.GetConditionData(regionId, httpLanguage);
        call.enqueue(new Callback<ConditionListBean>() {
            @Override
            public void onResponse(Call<ConditionListBean> call, Response<ConditionListBean> response) {
                if (response.body() == null) {
                    return;
                }
                // The lists are cleared before refilling, so a second call, as from onLoadRetry,
                // does not duplicate menu entries.
                bcAreasBeans.clear();
                newHouseStatusBeanList.clear();
                listPriceBeans.clear();
                listDateBeanList.clear();
                defaultOrderList.clear();

                // The first entry of each condition list is marked selected as the default, and
                // the entries refill the lists the menus read from.
                for (int i = 0; i < response.body().getData().getAreas().size(); i++) {
                    if (i == 0) {
                        response.body().getData().getAreas().get(i).setSelected(true);
                    }
                    bcAreasBeans.add(response.body().getData().getAreas().get(i));
                }
                for (int i = 0; i < response.body().getData().getNewHouseStatus().size(); i++) {
                    if (i == 0) {
                        response.body().getData().getNewHouseStatus().get(i).setSelected(true);
                    }
                    newHouseStatusBeanList.add(response.body().getData().getNewHouseStatus().get(i));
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


                // The sort menu always has two fixed entries. The first is latest first, using the
                // city's sort field and marked selected; the second is total price ascending.
                ConditionListBean.DefaultOrder bean = new ConditionListBean.DefaultOrder();//默认排序
                bean.setDefaultValue(getString(R.string.string_latest_release));//最新发布
                if (orderBySourc.equalsIgnoreCase("2")) {//多伦多
                    bean.setOrderBy("Changetime DESC");
                } else if (orderBySourc.equalsIgnoreCase("1")) {//温哥华
                    bean.setOrderBy("CreateTime DESC");
                }
                bean.setSelected(true);

                ConditionListBean.DefaultOrder priceAscOrder = new ConditionListBean.DefaultOrder();
                priceAscOrder.setDefaultValue(getString(R.string.string_total_price_asc));//总价升序
                priceAscOrder.setOrderBy("price ASC");
                priceAscOrder.setSelected(false);

                defaultOrderList.add(bean);
                defaultOrderList.add(priceAscOrder);
            }

            @Override
            public void onFailure(Call<ConditionListBean> call, Throwable t) {
                LogUtils.customLog("错误信息:" + t.toString());
            }
        });
    }

    //上方总房源等信息
    public void GetAreaHouseCount() {
        // Counts are requested for regionId and the current Area, so an empty Area asks for the
        // whole region. Failures are ignored and the header keeps its last values.
        Call<AreaHouseCount> call = pritaRenInterf.GetAreaHouseCount(regionId, Area);
        call.enqueue(new Callback<AreaHouseCount>() {
            @Override
            public void onResponse(Call<AreaHouseCount> call, Response<AreaHouseCount> response) {
                if (response.body() == null) {
                    return;
                }

                if (response.body().getData() != null) {
                    int listCount = response.body().getData().getListCount();
                    // getListCount and getDoublePrice format the figures for display. Picasso
                    // shows the placeholder image while the top picture loads and also if it
                    // fails.
                    tv_saling_house.setText(getListCount(listCount));
                    tv_guapan.setText(getDoublePrice(response.body().getData().getAvgListPrice()));
                    Picasso.with(TestHomeViewPagerCategoryActivity.this).load(response.body().getData().getPic()).placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place).into(iv_home_top);
                }
            }

            @Override
            public void onFailure(Call<AreaHouseCount> call, Throwable t) {

            }
        });
    }

    int type = 1;//RecyclerView 样式：1-列表  2-网格
    String name = "", cnname = "";

    //列表
    public void projectList() {
        // The body captures every filter field at call time, so any later change needs a new call
        // to take effect. The sort clause comes from defaultOrder.
        RecommendPostBody bean = new RecommendPostBody();
        bean.setPage(page);
        bean.setPerPage(perPage);
        bean.setOrderby(defaultOrder);

        RecommendPostBody.ColumnsBean columnsBean = new RecommendPostBody.ColumnsBean();
        columnsBean.setPrice(price);
        columnsBean.setStatus(Status);
        columnsBean.setChangeTime(ChangeTime);
        columnsBean.setArea(Area);
        columnsBean.setSubArea(SubArea);
        columnsBean.setName(name);
        columnsBean.setCnname(cnname);
        columnsBean.setSearch(search);
        columnsBean.setSource(orderBySourc);
        columnsBean.setLanguage(httpLanguage);
        bean.setColumns(columnsBean);

        // The body is logged and then posted as UTF-8 JSON.
        Gson gson = new Gson();
        String jsonStr = gson.toJson(bean);
        LogUtils.customLog("筛选条件:" + jsonStr);

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonStr);
        // Pre-incrementing gives each call its own number. If typing sends request 1 and then 2,
        // and 1 answers last, its requestSeq 1 no longer equals listRequestSeq 2 and its result is
        // ignored.
        final int requestSeq = ++listRequestSeq;
        Call<HomeCategoryListBean> call = pritaRenInterf.ProjectList(body);
        call.enqueue(new Callback<HomeCategoryListBean>() {
            @Override
            public void onResponse(Call<HomeCategoryListBean> call, Response<HomeCategoryListBean> response) {
                // A response to an earlier request is dropped.
                if (requestSeq != listRequestSeq) {
                    return;
                }
                if (response.body() == null) {
                    // With no body, the refresh ends with zero items and the empty state is shown.
                    lrecyclerview.refreshComplete(0);
                    showEmpty();
                    return;
                }

                if (response.body().getData() != null) {
                    // A non-empty page is appended to the shared list, and the whole list is
                    // handed back to the adapter.
                    if (response.body().getData().getItems() != null && response.body().getData().getItems().size() > 0) {
                        showLoadSuccess();
                        itemsBeanList.addAll(response.body().getData().getItems());
                        showListOfMethod(type);
                    } else {
                        // An empty page after earlier pages means the end was reached: load-more
                        // stops and the spinner ends with the current count. With nothing loaded
                        // at all, the empty state is shown instead.
                        if (itemsBeanList != null && itemsBeanList.size() > 0) {
                            lrecyclerview.setNoMore(true);
                            lrecyclerview.refreshComplete(itemsBeanList.size());
                        } else {
                            lrecyclerview.refreshComplete(0);
                            showEmpty();
                        }
                    }
                } else {
                    lrecyclerview.refreshComplete(0);
                    showEmpty();
                }
            }

            @Override
            public void onFailure(Call<HomeCategoryListBean> call, Throwable t) {
                // The failed state's retry action leads to onLoadRetry.
                showLoadFailed();
            }
        });
    }

    /**
     * The handler is created during field initialization on the main thread, so its messages run
     * there after the current callback returns. Message 1 clears the items, resets page and
     * triggers a refresh; message 2 reloads the header counts.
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
                lrecyclerview.forceToRefresh();
            }

            if (msg.what == 2) {
                GetAreaHouseCount();
            }
        }
    };


    //下拉刷新
    OnRefreshListener onRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            // A refresh always starts over: the items are cleared and page 1 is requested.
            isLoadMore = false;
            if (itemsBeanList != null && itemsBeanList.size() > 0) {
                itemsBeanList.clear();
            }
            page = 1;
            projectList();
        }
    };

    boolean isNoData = false;

    public void noData() {
        // noData attaches mEmptyView and swaps in a separate, empty adapter built with type 0.
        // showListOfMethod puts the main adapter back when isNoData is set.
        lrecyclerview.setEmptyView(mEmptyView);
        HomeViewPagerListAdapter emptyListAdapter = new HomeViewPagerListAdapter(this, 0);
        LRecyclerViewAdapter emptyLRecyclerViewAdapter = new LRecyclerViewAdapter(emptyListAdapter);
        lrecyclerview.setAdapter(emptyLRecyclerViewAdapter);
        lrecyclerview.refreshComplete(0);
        emptyListAdapter.notifyDataSetChanged();
        emptyLRecyclerViewAdapter.notifyDataSetChanged();
    }


    boolean isLoadMore = false;

    //显示列表
    public void showListOfMethod(int type) {
        // The adapter receives the shared list itself rather than a copy of it, followed by change
        // notifications. The adapter's display mode was fixed when it was constructed.
        homeViewPagerListAdapter.setDataList(itemsBeanList);
        if (isNoData) {
            isNoData = false;
            lrecyclerview.setAdapter(lRecyclerViewAdapter);
        }

        // This compares the total loaded so far with perPage. With 20 per page, a first page of 12
        // gives 12 < 20 and stops paging. A first page of 20 enables load-more, and after a second
        // page of 7 the total of 27 keeps it enabled until an empty page arrives.
        if (itemsBeanList.size() < perPage) {
            lrecyclerview.setNoMore(true);
            lrecyclerview.refreshComplete(itemsBeanList.size());
        } else {
            lrecyclerview.setLoadMoreEnabled(true);
            lrecyclerview.setOnLoadMoreListener(onLoadMoreListener);
        }
        homeViewPagerListAdapter.notifyDataSetChanged();
        lRecyclerViewAdapter.notifyDataSetChanged();
        // refreshComplete receives the current item count so the library can end its header or
        // footer spinner.
        lrecyclerview.refreshComplete(itemsBeanList.size());
    }

    OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Load-more asks for the next page, and its items are appended after the ones already
            // shown.
            isLoadMore = true;
            page++;
            projectList();
        }
    };

    @OnClick({R.id.iv_white_back, R.id.iv_switch, R.id.rl_area, R.id.rl_status, R.id.rl_totaol_price, R.id.rl_list_date, R.id.rl_right, R.id.rl_search})
    public void onViewClicked(View view) {
        Drawable drawable;
        // Each header tap first greys out the other headers and then toggles its own. A tag of "1"
        // closes any open popup and opens this header's menu; a tag of "0" closes the popup and
        // clears popupWindow.
        switch (view.getId()) {
            case R.id.iv_switch://网格-列表切换
                // type is the GridLayoutManager span count, so it switches between one column with
                // the divider and two columns without it.
                if (type == 2) {
                    iv_switch.setImageResource(R.mipmap.iv_white_grid_list);
                    type = 1;
                    lrecyclerview.addItemDecoration(divider);
                } else if (type == 1) {
                    iv_switch.setImageResource(R.mipmap.iv_white_list_list);
                    type = 2;
                    lrecyclerview.removeItemDecoration(divider);
                }

                // The adapter takes type at construction, so a new adapter and wrapper are built
                // and given the loaded items; no request is sent.
                layoutManager = new GridLayoutManager(this, type);
                lrecyclerview.setLayoutManager(layoutManager);
                homeViewPagerListAdapter = new HomeViewPagerListAdapter(this, type);
                lRecyclerViewAdapter = new LRecyclerViewAdapter(homeViewPagerListAdapter);
                lrecyclerview.setAdapter(lRecyclerViewAdapter);
                homeViewPagerListAdapter.setDataList(itemsBeanList);
                lRecyclerViewAdapter.notifyDataSetChanged();
                lrecyclerview.refreshComplete(itemsBeanList.size());
                break;

            case R.id.rl_area://地区
                drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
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

                    drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radio_area.setCompoundDrawables(null, null, drawable, null);

                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }

                    // City "1" gets the two-column area and sub-area menu, and city "2" gets a
                    // single list of areas.
                    if (orderBySourc.equalsIgnoreCase("1")) {//温哥华
                        showPop(bcAreasBeans, true, 0);
                    } else if (orderBySourc.equalsIgnoreCase("2")) {//多伦多
                        showPop(bcAreasBeans, false, 0);
                    }

                } else {
                    radio_area.setTag("1");
                    radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                    drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radio_area.setCompoundDrawables(null, null, drawable, null);

                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;
            case R.id.rl_status://状态
                radio_area.setTag("1");
                drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable, null);
                radio_list_price.setCompoundDrawables(null, null, drawable, null);
                radio_list_date.setCompoundDrawables(null, null, drawable, null);
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));

                if (radio_status.getTag().equals("1")) {
                    radio_status.setTag("0");
                    radio_status.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radio_status.setCompoundDrawables(null, null, drawable, null);

                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }

                    // The numbers 1 to 4 passed as dropListType are the same values BusMain
                    // branches on for status, price, date and sort picks.
                    showPop(newHouseStatusBeanList, false, 1);
                } else {
                    radio_status.setTag("1");
                    radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                    drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radio_status.setCompoundDrawables(null, null, drawable, null);

                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }

                break;


            case R.id.rl_totaol_price://总价 listPrice
                radio_area.setTag("1");
                drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable, null);
                radio_status.setCompoundDrawables(null, null, drawable, null);
                radio_list_date.setCompoundDrawables(null, null, drawable, null);
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));

                if (radio_list_price.getTag().equals("1")) {
                    radio_list_price.setTag("0");
                    radio_list_price.setTextColor(getResources().getColor(R.color.color_58b2f6));

                    drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radio_list_price.setCompoundDrawables(null, null, drawable, null);

                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }

                    showPop(listPriceBeans, false, 2);
                } else {
                    radio_list_price.setTag("1");
                    radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                    drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radio_list_price.setCompoundDrawables(null, null, drawable, null);

                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }

                break;


            // The date header's row is hidden in onCreate, so this branch runs only if that row is
            // made visible again.
            case R.id.rl_list_date://开盘时间 listDate
                drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable, null);
                radio_status.setCompoundDrawables(null, null, drawable, null);
                radio_list_price.setCompoundDrawables(null, null, drawable, null);
                radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);

                if (radio_list_date.getTag().equals("1")) {
                    radio_list_date.setTag("0");
                    radio_list_date.setTextColor(getResources().getColor(R.color.color_58b2f6));

                    drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radio_list_date.setCompoundDrawables(null, null, drawable, null);

                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }

                    showPop(listDateBeanList, false, 3);
                } else {
                    radio_list_date.setTag("1");
                    radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));
                    drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radio_list_date.setCompoundDrawables(null, null, drawable, null);

                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;
            case R.id.rl_right://排序 defaultOrder
                radio_area.setTag("1");
                drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable, null);
                radio_status.setCompoundDrawables(null, null, drawable, null);
                radio_list_date.setCompoundDrawables(null, null, drawable, null);
                radio_list_price.setCompoundDrawables(null, null, drawable, null);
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

                    // The sort menu lists the two entries that GetConditionData built.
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
            case R.id.iv_white_back://返回
                // Back removes this activity through XActivityUtils.
                XActivityUtils.getInstance().popActivity(this);
                break;
            default:
                break;
        }
    }


    @Override
    protected void initLoadingStatusViewIfNeed() {
        // The loading-status wrapper is built once around the list, and its retry action calls
        // onLoadRetry.
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(lrecyclerview).withRetry(new Runnable() {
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
        // Retry shows loading and reissues all three requests. The list request uses the current
        // page and filters.
        showLoading();
        GetConditionData();
        GetAreaHouseCount();
        projectList();
    }
}
