/*
 * Shows a paged, filterable list of for-sale listings for the city stored in preferences, under a
 * collapsing header that shows area counts and an image. Filter tabs open drop-down popups built
 * by showPop, and choices come back as EventBus events in BusMain. BusMain stores each choice in a
 * filter field and posts to the handler: message 1 clears the loaded items and restarts at page 1,
 * and message 2 reloads the header counts through GetAreaHouseCount. projectList turns every
 * filter field into one JSON request body, appends the returned items to itemsBeanList and updates
 * the list footer; pull-to-refresh, load-more and each search-text change all end in that call.
 * GetConditionData fills the option lists the popups show, so a popup opened before it succeeds
 * shows nothing.
 */
package com.dravino.johomeweitao.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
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
import com.dravino.johomeweitao.adapter.ForsalesHouseListAdapter;
import com.dravino.johomeweitao.adapter.HouseDateListAdapter;
import com.dravino.johomeweitao.adapter.HouseLandAreaListAdapter;
import com.dravino.johomeweitao.adapter.HouseTotalAreaListAdapter;
import com.dravino.johomeweitao.adapter.HouseTypeListAdapter;
import com.dravino.johomeweitao.adapter.HouseYearListAdapter;
import com.dravino.johomeweitao.adapter.SecondHouseListAdapter;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.AreaHouseCount;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.ConditionListBean;
import com.dravino.johomeweitao.bean.ForsalesHouseListBean;
import com.dravino.johomeweitao.bean.RecommendPostBody;
import com.dravino.johomeweitao.forsale.ForsaleDetailsActivity;
import com.dravino.johomeweitao.utils.PritarenAddHistoryUtils;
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

/**
 * Must be registered on EventBus, which onCreate does, because popup selections only reach the
 * activity as BusMain events; onDestroy unregisters it.
 */
public class ForsalesHouseListActivity extends BaseActivity {

    @BindView(R.id.iv_home_top)
    ImageView iv_home_top;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_saling_house)
    TextView tv_saling_house;
    @BindView(R.id.tv_guapan)
    TextView tv_guapan;
    @BindView(R.id.edit_search)
    ClearEditText edit_search;
    @BindView(R.id.iv_search_gray)
    ImageView iv_search_gray;
    @BindView(R.id.iv_switch)
    ImageView iv_switch;
    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout AppFragmentAppBarLayout;
    @BindView(R.id.AppFragment_Toolbar)
    Toolbar AppFragmentToolbar;
    @BindView(R.id.AppFragment_CollapsingToolbarLayout)
    CollapsingToolbarLayout AppFragmentCollapsingToolbarLayout;
    @BindView(R.id.lrecyclerview)
    LRecyclerView lrecyclerview;
    /**
     * Recreated on every layout switch. Its span count equals type, so 1 gives a single-column
     * list and 2 gives a two-column grid.
     */
    GridLayoutManager layoutManager;
    /**
     * Kept so the same divider instance can be removed when switching to the grid and added back
     * for the list layout; removeItemDecoration looks for that exact instance.
     */
    DividerDecoration listDivider;

    /**
     * Wrapper around forsalesHouseListAdapter that the list view actually holds; after data
     * changes both are notified, as showListOfMethod does.
     */
    LRecyclerViewAdapter lRecyclerViewAdapter;

    /**
     * Sub-area options of the last area picked in the area popup, kept so reopening that popup can
     * show the right-hand column again.
     */
    List<ConditionListBean.DropMenuItemBean> dropMenuItemBeans;
    String orderBySourc;//1-Van,2-Tor
    String regionId;
    String currentCity;//当前城市
    String areaTxt;//区域
    /**
     * Free-text filter sent as the search column; overwritten from the launch intent, possibly
     * with null, and then by every text change.
     */
    String search = "";
    String customtype;

    /**
     * Item adapter for the current layout; iv_switch replaces it together with
     * lRecyclerViewAdapter.
     */
    ForsalesHouseListAdapter forsalesHouseListAdapter;

    /**
     * Only one popup is tracked at a time. Each showPop call replaces this reference, and handlers
     * set it to null after dismissing so later null checks skip it.
     */
    CommonPopupWindow popupWindow;

    /**
     * Both adapters are replaced on each showPop call. dropMenuListRightAdapter is created only by
     * the area branch, and BusMain's SHOWRIGHTLIST handling dereferences it.
     */
    DropMenuSecondListAdapter dropMenuListAdapter;
    DropMenuListRightAdapter dropMenuListRightAdapter;
    @BindView(R.id.ll_drop)
    LinearLayout ll_drop;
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
     * Views inside the multi-condition panel, looked up anew each time that panel is built; they
     * stay null until the panel has been opened once.
     */
    public RecyclerView flow_layout_date;
    public RecyclerView flow_layout_house_type;
    public RecyclerView flow_layout_total_area;
    public RecyclerView flow_layout_house_area;
    public RecyclerView flow_layout_year;

    public TextView tv_ok;

    public TextView tv_reset;

    /**
     * Left-hand list of the area popup, reassigned whenever that popup is built.
     */
    RecyclerView recyclerView;
    @BindView(R.id.empty_view)
    View mEmptyView;
    /**
     * True once any option in the multi-condition panel has been tapped since the last reset;
     * tv_ok uses it to pick the label and colour of the more tab.
     */
    boolean isSelect = false;

    /**
     * Created during field setup on the main thread, so messages run there. BusMain and the
     * panel's confirm button post here instead of reloading directly.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 starts a fresh list from page 1 using whatever filter fields are set now.
            if (msg.what == 1) {
                if (itemsBeanList != null && itemsBeanList.size() > 0) {
                    itemsBeanList.clear();
                }
                // page must be back at 1 before the refresh, or the request would continue from a
                // later page.
                page = 1;
                // Goes through the list view's own refresh handling, so the header animation runs
                // and the registered onRefreshListener issues the request.
                lrecyclerview.refresh();
            }

            // Message 2 reloads only the header counts. BusMain sends it before message 1 when a
            // sub-area is chosen, and the handler processes the two in that order.
            if (msg.what == 2) {
                GetAreaHouseCount();
            }
        }
    };

    /**
     * Option lists filled by GetConditionData. They stay the same list objects, cleared and
     * refilled in place, and remain empty until a successful response.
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forsales_house_list_layout);
        translucentStatusBar();
        // Registered before any popup can be opened, so selection events posted while a popup is
        // showing are received.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        // The loading state stays until projectList gets items (showLoadSuccess), an empty result
        // (showEmpty) or a failure (showLoadFailed).
        showLoading();
        edit_search.setHint(getString(R.string.string_search_name_or_address));

        // The extra may be missing, which leaves search null. The text is set before the
        // TextWatcher is attached below, so setting it does not trigger a request.
        search = getIntent().getStringExtra("search");
        if (search != null && !search.equalsIgnoreCase("")) {
            edit_search.setText(search);
        }
        // type starts at 1, so the first layout is a single-column grid that looks like a plain
        // list.
        layoutManager = new GridLayoutManager(ForsalesHouseListActivity.this, type);
        lrecyclerview.setLayoutManager(layoutManager);
        DividerDecoration divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.divider_height)
                .setColorResource(R.color.color_EEEEEE)
                .build();
        lrecyclerview.addItemDecoration(divider);
        // Remembered for iv_switch, which removes and re-adds this exact instance.
        listDivider = divider;
        // The adapter receives the layout type at construction, which is why switching layouts
        // builds a new one.
        forsalesHouseListAdapter = new ForsalesHouseListAdapter(ForsalesHouseListActivity.this, type);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(forsalesHouseListAdapter);
        lrecyclerview.setAdapter(lRecyclerViewAdapter);
        lrecyclerview.setNestedScrollingEnabled(true);
        lrecyclerview.setHasFixedSize(true);
        lrecyclerview.setPullRefreshEnabled(true);// 是否可以下拉
        lrecyclerview.setLoadMoreEnabled(true);//是否可以上拉
        // Load-more moves page forward and refresh resets it to 1; see the two listeners further
        // down.
        lrecyclerview.setOnLoadMoreListener(onLoadMoreListener);
        lrecyclerview.setOnRefreshListener(onRefreshListener);
        lrecyclerview.setHeaderViewColor(R.color.color_3896f8, R.color.color_999999, R.color.color_white);

        // Optional; when the extra is absent, customtype stays null and no control on this screen
        // sets it.
        customtype = getIntent().getStringExtra("customtype");
        currentCity = SharePreferenceUtils.getKeyString(ForsalesHouseListActivity.this, "currentCity");
        // A stored value of "1" or "2" selects the displayed city name and the source and region
        // ids sent to the server. Any other value leaves orderBySourc and regionId null and shows
        // the stored value itself as the city.
        if (currentCity.equalsIgnoreCase("1")) {
            currentCity = getString(R.string.string_van);
            orderBySourc = "1";
            regionId = "1";
        } else if (currentCity.equalsIgnoreCase("2")) {
            currentCity = getString(R.string.string_tor);
            orderBySourc = "2";
            regionId = "2";
        }

        // Tab labels are set here rather than taken from the layout; BusMain and tv_ok write these
        // same defaults back when a choice is cleared.
        radio_status.setText(getString(R.string.string_layout_of_house));
        radio_list_date.setText(getString(R.string.string_more));

        tv_city.setText(currentCity);

        // Fades the toolbar in as the header collapses. Alpha is |verticalOffset| /
        // totalScrollRange, so an offset of -150 with a range of 300 gives 0.5, and a fully
        // collapsed bar gives 1.
        AppFragmentAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                //竖直偏移量/appbar高度=透明度百分比
                AppFragmentToolbar.setBackgroundColor(changeAlpha(
                        getResources().getColor(R.color.colorPrimary), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
            }
        });

        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                // position indexes itemsBeanList directly, so the adapter must be showing that
                // same list. The visit is recorded under the PROJECT category before the detail
                // screen opens, with the item id and project id passed as strings.
                PritarenAddHistoryUtils.getInstance().AddHistory(ForsalesHouseListActivity.this,
                        PritarenAddHistoryUtils.PROJECT, "" + itemsBeanList.get(position).getId());

                Intent intent = new Intent(ForsalesHouseListActivity.this, ForsaleDetailsActivity.class);
                intent.putExtra("id", "" + itemsBeanList.get(position).getId());
                intent.putExtra("project", "" + itemsBeanList.get(position).getProjectId());
                startActivity(intent);
            }
        });

        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed for the request, while the icon check below uses the untrimmed length,
                // so a lone space still hides the gray search icon.
                search = s.toString().trim();

                if (s.toString().length() > 0) {
                    iv_search_gray.setVisibility(View.GONE);
                } else {
                    iv_search_gray.setVisibility(View.VISIBLE);
                }
                // Each keystroke drops the loaded items and requests page 1 directly through
                // projectList, without the refresh animation.
                if (itemsBeanList != null && itemsBeanList.size() > 0) {
                    itemsBeanList.clear();
                }
                page = 1;

                projectList();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Both calls run at the same time; the list request from forceToRefresh below does not
        // wait for the option lists.
        GetConditionData();//缓存筛选条件数据
        GetAreaHouseCount();

        // First list load. It goes through the refresh path, so page is reset and
        // onRefreshListener calls projectList.
        lrecyclerview.forceToRefresh();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; otherwise the event bus would keep a reference
        // to the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 筛选弹窗
     *
     * @param objects 数据源
     * @param isArea  是否是区域
     * @param type    筛选类型
     */
    public void showPop(Collection objects, boolean isArea, int type) {
        // A null or empty option list shows no popup at all, which is what happens before
        // GetConditionData has succeeded.
        if (objects != null && objects.size() > 0) {
            View view;
            // Area popup with two columns: areas on the left, and on the right the chosen area's
            // sub-areas, filled later by SHOWRIGHTLIST events.
            if (isArea) {
                view = LayoutInflater.from(this).inflate(R.layout.layout_drop_menu_list, null);
                recyclerView = view.findViewById(R.id.recycler_view);
                final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                recyclerView.setLayoutManager(linearLayoutManager);
                // type is handed to the adapter. The callers in onViewClicked pass 0 here, and 2,
                // 4 or 6 to the single-list branch below.
                dropMenuListAdapter = new DropMenuSecondListAdapter(this, objects, type);
                recyclerView.setAdapter(dropMenuListAdapter);
                dropMenuListAdapter.setDataList(objects);
                dropMenuListAdapter.notifyDataSetChanged();
                // The right column starts empty unless the cached sub-areas apply below;
                // SHOWRIGHTLIST fills it when an area is tapped.
                RecyclerView my_recycler_view1 = view.findViewById(R.id.right_recycler_view);
                final LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
                my_recycler_view1.setLayoutManager(linearLayoutManager1);
                dropMenuListRightAdapter = new DropMenuListRightAdapter(this);
                my_recycler_view1.setAdapter(dropMenuListRightAdapter);
                // Cached sub-areas are shown again only when an area id is stored. Area is empty
                // at start and after an area without sub-items resets it.
                if (dropMenuItemBeans != null && dropMenuItemBeans.size() > 0) {
                    if (!Area.equalsIgnoreCase("")) {
                        dropMenuListRightAdapter.setDataList(dropMenuItemBeans);
                    }
                }
                dropMenuListRightAdapter.notifyDataSetChanged();
            } else {//非区域筛选
                // type 3 builds the multi-condition panel instead of a single list. BusMain stores
                // its picks from LISTDATE, HOUSETYPE, TOTALAREA, LANDAREA and AGE events, and
                // nothing reloads until tv_ok is pressed.
                if (type == 3) {
                    //多条件筛选列表
                    view = LayoutInflater.from(ForsalesHouseListActivity.this).inflate(R.layout.layout_more_drop_menu, null);
                    LinearLayout ll_room_type = view.findViewById(R.id.ll_room_type);
                    LinearLayout ll_land_area = view.findViewById(R.id.ll_land_area);
                    LinearLayout ll_year = view.findViewById(R.id.ll_year);
                    LinearLayout ll_pic = view.findViewById(R.id.ll_pic);
                    // Four sections of the panel are hidden here; the lists below are wired up
                    // whether or not their section is visible.
                    ll_room_type.setVisibility(View.GONE);
                    ll_land_area.setVisibility(View.GONE);
                    ll_year.setVisibility(View.GONE);
                    ll_pic.setVisibility(View.GONE);
                    flow_layout_date = view.findViewById(R.id.flow_layout_date);
                    flow_layout_house_type = view.findViewById(R.id.flow_layout_house_type);
                    flow_layout_house_area = view.findViewById(R.id.flow_layout_house_area);
                    flow_layout_total_area = view.findViewById(R.id.flow_layout_total_area);
                    flow_layout_year = view.findViewById(R.id.flow_layout_year);
                    tv_reset = view.findViewById(R.id.tv_reset);
                    tv_ok = view.findViewById(R.id.tv_ok);

                    //发布时间
                    StaggeredGridLayoutManager layoutManager_date = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
                    layoutManager_date.setAutoMeasureEnabled(true);
                    flow_layout_date.setLayoutManager(layoutManager_date);
                    // Four columns per section, with nested scrolling off so the panel scrolls as
                    // one piece.
                    flow_layout_date.setNestedScrollingEnabled(false);
                    HouseDateListAdapter houseDateListAdapter = new HouseDateListAdapter(this);
                    houseDateListAdapter.setDataList(listDateBeanList);
                    flow_layout_date.setAdapter(houseDateListAdapter);
                    houseDateListAdapter.notifyDataSetChanged();

                    //卧室类型
                    StaggeredGridLayoutManager layoutManager_type = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
                    layoutManager_type.setAutoMeasureEnabled(true);
                    flow_layout_house_type.setLayoutManager(layoutManager_type);
                    flow_layout_house_type.setNestedScrollingEnabled(false);
                    HouseTypeListAdapter houseTypeListAdapter = new HouseTypeListAdapter(this);
                    houseTypeListAdapter.setDataList(bedroomsBeanList);
                    flow_layout_house_type.setAdapter(houseTypeListAdapter);
                    houseTypeListAdapter.notifyDataSetChanged();

                    //总面积
                    GridLayoutManager layoutManager_total_area = new GridLayoutManager(ForsalesHouseListActivity.this, 4);
                    // The view with the flow_layout_house_area id shows totalAreaBeanList, in a
                    // plain four-column grid rather than the staggered grid the other sections
                    // use.
                    flow_layout_house_area.setLayoutManager(layoutManager_total_area);
                    flow_layout_house_area.setNestedScrollingEnabled(false);
                    HouseTotalAreaListAdapter houseTotalAreaListAdapter = new HouseTotalAreaListAdapter(this);
                    houseTotalAreaListAdapter.setDataList(totalAreaBeanList);
                    flow_layout_house_area.setAdapter(houseTotalAreaListAdapter);
                    houseTotalAreaListAdapter.notifyDataSetChanged();

                    //土地面积
                    StaggeredGridLayoutManager layoutManager_land_area = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
                    layoutManager_land_area.setAutoMeasureEnabled(true);
                    // The view with the flow_layout_total_area id carries the land-area options,
                    // not the total-area ones.
                    flow_layout_total_area.setLayoutManager(layoutManager_land_area);
                    flow_layout_total_area.setNestedScrollingEnabled(false);
                    HouseLandAreaListAdapter houseLandAreaListAdapter = new HouseLandAreaListAdapter(this);
                    houseLandAreaListAdapter.setDataList(landAreaBeanList);
                    flow_layout_total_area.setAdapter(houseLandAreaListAdapter);
                    houseLandAreaListAdapter.notifyDataSetChanged();

                    //楼龄
                    StaggeredGridLayoutManager layoutManager_age = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
                    layoutManager_age.setAutoMeasureEnabled(true);
                    flow_layout_year.setLayoutManager(layoutManager_age);
                    flow_layout_year.setNestedScrollingEnabled(false);
                    HouseYearListAdapter houseYearListAdapter = new HouseYearListAdapter(this);
                    houseYearListAdapter.setDataList(ageBeanList);
                    flow_layout_year.setAdapter(houseYearListAdapter);
                    houseYearListAdapter.notifyDataSetChanged();

                    //重置
                    tv_reset.setOnClickListener(new View.OnClickListener() {
                        // Reset only clears the stored values and reselects the first option of
                        // each list, the same option GetConditionData marks selected; nothing is
                        // requested until tv_ok.
                        @Override
                        public void onClick(View view) {
                            //重置参数为空
                            age = "";
                            // These become empty strings, whereas ChangeTime and IndoorArea start
                            // as "0" and the others start as null. projectList sends whatever is
                            // current, and Gson includes empty strings while leaving nulls out.
                            totalArea = "";
                            landArea = "";
                            bedrooms = "";
                            listdate = "";
                            //发售时间
                            ChangeTime = "";
                            IndoorArea = "";
                            // Cleared so tv_ok shows the plain more label again.
                            isSelect = false;
                            for (int i = 0; i < listDateBeanList.size(); i++) {
                                if (i == 0) {
                                    listDateBeanList.get(i).setSelected(true);
                                } else {
                                    listDateBeanList.get(i).setSelected(false);
                                }
                            }
                            houseDateListAdapter.notifyDataSetChanged();

                            //房间类型
                            for (int i = 0; i < bedroomsBeanList.size(); i++) {
                                if (i == 0) {
                                    bedroomsBeanList.get(i).setSelected(true);
                                } else {
                                    bedroomsBeanList.get(i).setSelected(false);
                                }
                            }
                            houseTypeListAdapter.notifyDataSetChanged();

                            //室内面积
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

                            //楼龄
                            for (int i = 0; i < ageBeanList.size(); i++) {
                                if (i == 0) {
                                    ageBeanList.get(i).setSelected(true);
                                } else {
                                    ageBeanList.get(i).setSelected(false);
                                }
                            }
                            houseYearListAdapter.notifyDataSetChanged();
                        }
                    });
                    //确定
                    tv_ok.setOnClickListener(new View.OnClickListener() {
                        // Confirm closes the panel, returns the tab to its closed look, labels it
                        // by isSelect, and then asks for a reload.
                        @Override
                        public void onClick(View view) {
                            // Tag "1" marks a tab as closed, so the next tap on it opens the panel
                            // again.
                            radio_list_date.setTag("1");
                            Drawable nav1 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                            nav1.setBounds(0, 0, nav1.getMinimumWidth(), nav1.getMinimumHeight());
                            radio_list_date.setCompoundDrawables(null, null, nav1, null);
                            radio_list_date.setTextColor(Color.parseColor("#999999"));
                            popupWindow.dismiss();
                            popupWindow = null;
                            // isSelect true gives the multi label in the highlight colour;
                            // otherwise the default more label stays grey.
                            if (isSelect) {
                                radio_list_date.setText(getString(R.string.string_more_multi));
                                radio_list_date.setTextColor(getResources().getColor(R.color.color_58b2f6));
                            } else {
                                radio_list_date.setText(getString(R.string.string_more));
                            }
                            // Message 1 clears itemsBeanList, resets page to 1 and refreshes with
                            // the values picked in the panel.
                            handler.sendEmptyMessage(1);
                        }
                    });

                } else {
                    // Single-column option list used by the price, sort and bedroom tabs.
                    // BusMain's DISSMISSPOP branch handles drop types 2, 4 and 6, which match
                    // these callers.
                    view = LayoutInflater.from(this).inflate(R.layout.layout_drop_single_menu_list, null);
                    RecyclerView my_recycler_view1 = view.findViewById(R.id.recycler_view);
                    final LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
                    my_recycler_view1.setLayoutManager(linearLayoutManager1);
                    dropMenuListAdapter = new DropMenuSecondListAdapter(this, objects, type);
                    my_recycler_view1.setAdapter(dropMenuListAdapter);
                    dropMenuListAdapter.setDataList(objects);
                    dropMenuListAdapter.notifyDataSetChanged();
                }


            }

            // A new window is built on every call, and touches outside it can close it. Callers
            // dismiss any window that is still showing before calling.
            popupWindow = new CommonPopupWindow.Builder(this)
                    .setView(view)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.AnimDown)
                    .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                        @Override
                        public void getChildView(View view, int layoutResId) {

                        }
                    })
                    .setOutsideTouchable(true)
                    .create();


            // Anchored below the filter bar so the list drops down from the tabs.
            popupWindow.showAsDropDown(ll_drop);
        }
    }

    /**
     * Area and SubArea are ids sent with every list request; both are empty at start and after an
     * area without sub-items is picked.
     */
    String Area = "";
    String SubArea = "";
    String ChangeTime = "0";//发售时间
    /**
     * Must match the first entry GetConditionData adds to defaultOrderList, so the first request
     * agrees with the preselected sort option.
     */
    String defaultOrder = "ChangeTime DESC";
    String Bedroom = "0";//房间
    String IndoorArea = "0";//平米面积
    /**
     * Starts null, so it is left out of the request body until the panel or reset sets it.
     */
    String age;//楼龄

    /**
     * Each branch is a separate if on getType(), and one event has one type, so one branch runs.
     * Content strings mostly follow "value_title": for example, "3_Three rooms" yields the value
     * "3" and the label "Three rooms".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {

        // The popup closed without a choice. Every tab returns to tag "1", grey text and the
        // unselected arrow, and no reload happens.
        if (busEntity.getType() == EventBusState.POPDISSMISS) {//清除点击切换
            radio_area.setTag("1");
            radio_area.setTextColor(Color.parseColor("#999999"));
            radio_status.setTag("1");
            radio_status.setTextColor(Color.parseColor("#999999"));
            radio_list_price.setTag("1");
            radio_list_price.setTextColor(Color.parseColor("#999999"));
            radio_list_date.setTag("1");
            radio_list_date.setTextColor(Color.parseColor("#999999"));
            radio_orderby.setTag("1");
            Drawable nav1 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
            nav1.setBounds(0, 0, nav1.getMinimumWidth(), nav1.getMinimumHeight());
            radio_area.setCompoundDrawables(null, null, nav1, null);
            radio_status.setCompoundDrawables(null, null, nav1, null);
            radio_list_price.setCompoundDrawables(null, null, nav1, null);
            radio_list_date.setCompoundDrawables(null, null, nav1, null);
            radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
        }

        // A choice was made. The popup is closed first, then the value is stored according to drop
        // type, and every path ends with message 1 at the bottom.
        if (busEntity.getType() == EventBusState.DISSMISSPOP) {
            // popupWindow is dereferenced here, so this event has to follow a popup that this
            // activity opened.
            popupWindow.dismissClick();
            popupWindow = null;
            // Drop type 11 is a sub-area pick. The label falls back to areaTxt when the unlimited
            // option was chosen, and the header shows areaTxt either way. Unlike the other
            // branches there is no contains("_") check, so the content must hold an underscore.
            if (busEntity.getDropType() == 11) {
                SubArea = busEntity.getContent().split("_")[0];
                String selectSubArea = busEntity.getContent().split("_")[1];
                if (selectSubArea.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                    radio_area.setText(areaTxt);
                    radio_area.setTextColor(ForsalesHouseListActivity.this.getResources().getColor(R.color.color_999999));
                    tv_city.setText(areaTxt);
                } else {
                    radio_area.setText(selectSubArea);
                    radio_area.setTextColor(ForsalesHouseListActivity.this.getResources().getColor(R.color.color_58b2f6));
                    tv_city.setText(areaTxt);
                }
                radio_area.setTag("1");
                Drawable nav1 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                nav1.setBounds(0, 0, nav1.getMinimumWidth(), nav1.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, nav1, null);
                // Queued before message 1 below, so the header counts for the new area are
                // requested first.
                handler.sendEmptyMessage(2);
            } else if (busEntity.getDropType() == 1) {//户型

                // Types 1 and 6 store the bedroom value the same way, and 6 is what the status tab
                // passes to showPop. Content without "_" leaves Bedroom and the label unchanged
                // but still triggers the reload.
                if (busEntity.getContent().contains("_")) {
                    Bedroom = busEntity.getContent().split("_")[0];

                    String title = busEntity.getContent().split("_")[1];
                    if (title.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_status.setText(getString(R.string.string_layout_of_house));
                        radio_status.setTextColor(ForsalesHouseListActivity.this.getResources().getColor(R.color.color_999999));
                    } else {
                        radio_status.setText(title);
                        radio_status.setTextColor(ForsalesHouseListActivity.this.getResources().getColor(R.color.color_58b2f6));
                    }
                }

                radio_status.setTag("1");
                Drawable nav1 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                nav1.setBounds(0, 0, nav1.getMinimumWidth(), nav1.getMinimumHeight());
                radio_status.setCompoundDrawables(null, null, nav1, null);
            } else if (busEntity.getDropType() == 6) {
                if (busEntity.getContent().contains("_")) {
                    Bedroom = busEntity.getContent().split("_")[0];

                    String title = busEntity.getContent().split("_")[1];
                    if (title.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_status.setText(getString(R.string.string_layout_of_house));
                        radio_status.setTextColor(ForsalesHouseListActivity.this.getResources().getColor(R.color.color_999999));
                    } else {
                        radio_status.setText(title);
                        radio_status.setTextColor(ForsalesHouseListActivity.this.getResources().getColor(R.color.color_58b2f6));
                    }
                }

                radio_status.setTag("1");
                Drawable nav1 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                nav1.setBounds(0, 0, nav1.getMinimumWidth(), nav1.getMinimumHeight());
                radio_status.setCompoundDrawables(null, null, nav1, null);
            } else if (busEntity.getDropType() == 2) {//总价
                if (busEntity.getContent().contains("_")) {
                    // Only Price changes; listprice stays at its initial "0" and is sent alongside
                    // it.
                    Price = busEntity.getContent().split("_")[0];

                    String title = busEntity.getContent().split("_")[1];
                    if (title.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_list_price.setText(getString(R.string.string_total_price));
                        radio_list_price.setTextColor(ForsalesHouseListActivity.this.getResources().getColor(R.color.color_999999));
                    } else {
                        radio_list_price.setText(title);
                        radio_list_price.setTextColor(ForsalesHouseListActivity.this.getResources().getColor(R.color.color_58b2f6));
                    }
                }
                radio_list_price.setTag("1");
                Drawable nav1 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                nav1.setBounds(0, 0, nav1.getMinimumWidth(), nav1.getMinimumHeight());
                radio_list_price.setCompoundDrawables(null, null, nav1, null);
            } else if (busEntity.getDropType() == 3) {//发售日期
                // The date tab is coloured as highlighted whether or not the content held a label.
                if (busEntity.getContent().contains("_")) {
                    ChangeTime = busEntity.getContent().split("_")[0];
                    radio_list_date.setText(busEntity.getContent().split("_")[1]);
                }
                radio_list_date.setTag("1");
                radio_list_date.setTextColor(ForsalesHouseListActivity.this.getResources().getColor(R.color.color_58b2f6));
                Drawable nav1 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                nav1.setBounds(0, 0, nav1.getMinimumWidth(), nav1.getMinimumHeight());
                radio_list_date.setCompoundDrawables(null, null, nav1, null);
            } else if (busEntity.getDropType() == 4) {//排序方式
                // The whole content is the order clause, for example "Price ASC", and becomes the
                // request's order-by value.
                defaultOrder = busEntity.getContent();
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_orderby.setTag("1");
            }
            // Runs for every drop type, including types no branch above matches, so any choice
            // reloads the list.
            handler.sendEmptyMessage(1);
        }

        // An area was tapped in the left column. When it has sub-areas, the popup stays open so
        // one of them can be picked.
        if (busEntity.getType() == EventBusState.SHOWRIGHTLIST) {
            // Stored as-is first, then replaced by the id part only when sub-items exist and the
            // content has an underscore; for example, "5_Downtown" gives Area "5" and areaTxt
            // "Downtown".
            Area = busEntity.getContent();
            if (busEntity.getDropMenuItemBeans() != null && busEntity.getDropMenuItemBeans().size() > 0) {
                if (busEntity.getContent().contains("_")) {
                    Area = busEntity.getContent().split("_")[0];
                    areaTxt = busEntity.getContent().split("_")[1];
                }

                // Cached so showPop can restore the right column when the popup reopens; this
                // needs the right adapter that the area branch of showPop builds.
                dropMenuItemBeans = busEntity.getDropMenuItemBeans();
                dropMenuListRightAdapter.setDataList(dropMenuItemBeans);
                dropMenuListRightAdapter.notifyDataSetChanged();
            } else {//如果不存在子类项
                //区域复位
                // An area with no sub-items resets the area filter and keeps the chosen sort order.
                Area = "";
                SubArea = "";
                radio_area.setTag("1");
                radio_area.setText(getString(R.string.string_region));
                tv_city.setText(currentCity);
                radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                Drawable nav1 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                nav1.setBounds(0, 0, nav1.getMinimumWidth(), nav1.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, nav1, null);
                popupWindow.dismissClick();
                popupWindow = null;
                handler.sendEmptyMessage(1);
            }
        }

        //多筛选点击
        if (busEntity.getType() == EventBusState.LISTDATE) {//发售时间
            // Multi-condition picks only store the value and set isSelect; the list is not
            // reloaded until tv_ok. A value without "_" is used whole.
            isSelect = true;
            if (busEntity.getContent().contains("_")) {
                ChangeTime = busEntity.getContent().split("_")[0];
            } else {
                ChangeTime = busEntity.getContent();
            }
        }
        if (busEntity.getType() == EventBusState.HOUSETYPE) {
            isSelect = true;
            if (busEntity.getContent().contains("_")) {
                bedrooms = busEntity.getContent().split("_")[0];
            } else {
                bedrooms = busEntity.getContent();
            }
        }

        if (busEntity.getType() == EventBusState.TOTALAREA) {
            isSelect = true;
            if (busEntity.getContent().contains("_")) {
                // TOTALAREA picks go to IndoorArea; totalArea is changed only by reset.
                IndoorArea = busEntity.getContent().split("_")[0];
            } else {
                IndoorArea = busEntity.getContent();
            }
        }

        if (busEntity.getType() == EventBusState.LANDAREA) {
            isSelect = true;
            if (busEntity.getContent().contains("_")) {
                landArea = busEntity.getContent().split("_")[0];
            } else {
                landArea = busEntity.getContent();
            }
        }

        if (busEntity.getType() == EventBusState.AGE) {
            isSelect = true;
            if (busEntity.getContent().contains("_")) {
                age = busEntity.getContent().split("_")[0];
            } else {
                age = busEntity.getContent();
            }
        }

    }

    /**
     * Filter tabs toggle through their tag: "1" means closed, and a tap on a closed tab opens its
     * popup and sets "0"; a second tap closes it. Opening one tab repaints the other tabs as
     * closed but leaves their tags as they were.
     */
    @OnClick({R.id.iv_white_back, R.id.iv_switch, R.id.rl_area, R.id.rl_status, R.id.rl_totaol_price, R.id.rl_list_date, R.id.rl_right, R.id.rl_search})
    public void onViewClicked(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.iv_white_back:
                // Closes the screen through the app's activity-stack helper.
                XActivityUtils.getInstance().popActivity(ForsalesHouseListActivity.this);
                break;
            case R.id.iv_switch:
                //2 代表两列网格view  1  代表 线性view
                DividerDecoration divider = new DividerDecoration.Builder(this)
                        .setHeight(R.dimen.divider_height)
                        .setColorResource(R.color.color_EEEEEE)
                        .build();

                RecyclerView.ItemDecoration space = new SpaceItemDecoration(10);

                // Going from type 2 to 1 switches to a list and re-adds the divider; going from 1
                // to 2 switches to two columns without it.
                if (type == 2) {
                    iv_switch.setImageResource(R.mipmap.iv_white_grid_list);
                    type = 1;//转为线性
                    lrecyclerview.addItemDecoration(listDivider);
                } else if (type == 1) {//条状
                    iv_switch.setImageResource(R.mipmap.iv_white_list_list);
                    type = 2;
                    lrecyclerview.removeItemDecoration(listDivider);
                }

                // The manager and adapters are rebuilt because span count and item layout depend
                // on type; the loaded items are handed over, so nothing is fetched again.
                layoutManager = new GridLayoutManager(ForsalesHouseListActivity.this, type);
                lrecyclerview.setLayoutManager(layoutManager);
                forsalesHouseListAdapter = new ForsalesHouseListAdapter(ForsalesHouseListActivity.this, type);
                lRecyclerViewAdapter = new LRecyclerViewAdapter(forsalesHouseListAdapter);
                lrecyclerview.setAdapter(lRecyclerViewAdapter);
                forsalesHouseListAdapter.setDataList(itemsBeanList);
                forsalesHouseListAdapter.notifyDataSetChanged();
                lRecyclerViewAdapter.notifyDataSetChanged();
                // Ends any pending refresh or load-more state, using the current item count.
                lrecyclerview.refreshComplete(itemsBeanList.size());
                break;
            case R.id.rl_area:
                //点击区域时复位户型、价格、更多和排序
                Drawable nav0 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                nav0.setBounds(0, 0, nav0.getMinimumWidth(), nav0.getMinimumHeight());
                radio_status.setCompoundDrawables(null, null, nav0, null);
                radio_list_price.setCompoundDrawables(null, null, nav0, null);
                radio_list_date.setCompoundDrawables(null, null, nav0, null);
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_status.setTextColor(Color.parseColor("#999999"));
                radio_list_price.setTextColor(Color.parseColor("#999999"));
                radio_list_date.setTextColor(Color.parseColor("#999999"));
                // Opening: highlight the tab, show the selected arrow, close any other popup, then
                // show the area popup.
                if (radio_area.getTag().equals("1")) {
                    radio_area.setTag("0");
                    radio_area.setTextColor(Color.parseColor("#58b2f6"));
                    Drawable nav = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    nav.setBounds(0, 0, nav.getMinimumWidth(), nav.getMinimumHeight());
                    radio_area.setCompoundDrawables(null, null, nav, null);
                    // The window is dismissed here; showPop replaces the reference right after.
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    showPop(bcAreasBeans, true, 0);
                } else {
                    // Closing: back to grey and the unselected arrow, and the popup reference is
                    // dropped.
                    radio_area.setTag("1");
                    radio_area.setTextColor(Color.parseColor("#999999"));
                    Drawable nav = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    nav.setBounds(0, 0, nav.getMinimumWidth(), nav.getMinimumHeight());
                    radio_area.setCompoundDrawables(null, null, nav, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;
            case R.id.rl_status:
                //点击户型时复位区域、价格、更多和排序
                Drawable nav = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                nav.setBounds(0, 0, nav.getMinimumWidth(), nav.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, nav, null);
                radio_list_price.setCompoundDrawables(null, null, nav, null);
                radio_list_date.setCompoundDrawables(null, null, nav, null);
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_area.setTextColor(Color.parseColor("#999999"));
                radio_list_price.setTextColor(Color.parseColor("#999999"));
                radio_list_date.setTextColor(Color.parseColor("#999999"));
                if (radio_status.getTag().equals("1")) {
                    radio_status.setTag("0");
                    radio_status.setTextColor(Color.parseColor("#58b2f6"));
                    Drawable nav1 = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    nav1.setBounds(0, 0, nav1.getMinimumWidth(), nav1.getMinimumHeight());
                    radio_status.setCompoundDrawables(null, null, nav1, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // Bedroom options open as drop type 6, which BusMain handles like type 1.
                    showPop(bedroomsBeanList, false, 6);
                } else {
                    radio_status.setTag("1");
                    radio_status.setTextColor(Color.parseColor("#999999"));
                    Drawable nav1 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    nav1.setBounds(0, 0, nav1.getMinimumWidth(), nav1.getMinimumHeight());
                    radio_status.setCompoundDrawables(null, null, nav1, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;
            case R.id.rl_totaol_price:
                //点击价格时复位条件，区域，排列，发布时间
                Drawable nav2 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                nav2.setBounds(0, 0, nav2.getMinimumWidth(), nav2.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, nav2, null);
                radio_status.setCompoundDrawables(null, null, nav2, null);
                radio_list_date.setCompoundDrawables(null, null, nav2, null);
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_area.setTextColor(Color.parseColor("#999999"));
                radio_status.setTextColor(Color.parseColor("#999999"));
                radio_list_date.setTextColor(Color.parseColor("#999999"));
                if (radio_list_price.getTag().equals("1")) {
                    radio_list_price.setTag("0");
                    radio_list_price.setTextColor(Color.parseColor("#58b2f6"));
                    Drawable nav1 = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    nav1.setBounds(0, 0, nav1.getMinimumWidth(), nav1.getMinimumHeight());
                    radio_list_price.setCompoundDrawables(null, null, nav1, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // Price options open as drop type 2, and the pick is stored in Price.
                    showPop(listPriceBeans, false, 2);
                } else {
                    radio_list_price.setTag("1");
                    radio_list_price.setTextColor(Color.parseColor("#999999"));
                    Drawable nav1 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    nav1.setBounds(0, 0, nav1.getMinimumWidth(), nav1.getMinimumHeight());
                    radio_list_price.setCompoundDrawables(null, null, nav1, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;
            case R.id.rl_list_date:
                //重置条件、区域，排列，价格
                Drawable nav3 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                nav3.setBounds(0, 0, nav3.getMinimumWidth(), nav3.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, nav3, null);
                radio_status.setCompoundDrawables(null, null, nav3, null);
                radio_list_price.setCompoundDrawables(null, null, nav3, null);
                radio_area.setTextColor(Color.parseColor("#999999"));
                radio_status.setTextColor(Color.parseColor("#999999"));
                radio_list_price.setTextColor(Color.parseColor("#999999"));
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                if (radio_list_date.getTag().equals("1")) {
                    radio_list_date.setTag("0");
                    radio_list_date.setTextColor(Color.parseColor("#58b2f6"));
                    Drawable nav1 = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    nav1.setBounds(0, 0, nav1.getMinimumWidth(), nav1.getMinimumHeight());
                    radio_list_date.setCompoundDrawables(null, null, nav1, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // The date tab opens the multi-condition panel (type 3) rather than a single
                    // list.
                    showPop(listDateBeanList, false, 3);
                } else {
                    radio_list_date.setTag("1");
                    radio_list_date.setTextColor(Color.parseColor("#999999"));
                    Drawable nav1 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    nav1.setBounds(0, 0, nav1.getMinimumWidth(), nav1.getMinimumHeight());
                    radio_list_date.setCompoundDrawables(null, null, nav1, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;
            case R.id.rl_right:
                //重置价格，发布时间，区域 ，条件
                Drawable nav4 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                nav4.setBounds(0, 0, nav4.getMinimumWidth(), nav4.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, nav4, null);
                radio_status.setCompoundDrawables(null, null, nav4, null);
                radio_list_date.setCompoundDrawables(null, null, nav4, null);
                radio_list_price.setCompoundDrawables(null, null, nav4, null);
                radio_area.setTextColor(Color.parseColor("#999999"));
                radio_status.setTextColor(Color.parseColor("#999999"));
                radio_list_price.setTextColor(Color.parseColor("#999999"));
                radio_list_date.setTextColor(Color.parseColor("#999999"));
                // The sort tab shows only an icon, so it swaps images instead of colours.
                if (radio_orderby.getTag().equals("1")) {
                    radio_orderby.setTag("0");
                    radio_orderby.setImageResource(R.mipmap.iv_drop_menu_orderby_select);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // Sort options open as drop type 4; the chosen clause replaces defaultOrder.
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
            default:
                break;
        }
    }

    /****************************** 上拉加载 下拉刷新  ******************************/
    OnRefreshListener onRefreshListener = new OnRefreshListener() {
        // Pull-to-refresh and handler message 1 end here: drop the loaded items, go back to page
        // 1, and request.
        @Override
        public void onRefresh() {
            if (itemsBeanList != null && itemsBeanList.size() > 0) {
                itemsBeanList.clear();
            }
            page = 1;
            projectList();
        }
    };

    OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            // page goes up before the request, so the request asks for the next page; its items
            // are appended to itemsBeanList.
            isLoadMore = true;
            page++;

            projectList();
        }
    };

    /**
     * Page counter that starts at 1 and is sent with each request; refresh, a search change and
     * handler message 1 reset it to 1.
     */
    int page = 1;//当前页
    /**
     * Page size for requests. showListOfMethod also compares it with the total loaded count.
     */
    int perPage = 10;//每页几条数据

    boolean isLoadMore = false;

    /**
     * Sent as a separate listprice column and never changed in this class; the price tab changes
     * Price instead.
     */
    String listprice = "0";
    String Price = "0";
    /**
     * listdate, totalArea and landArea start null, so Gson leaves them out of the body until reset
     * sets them to empty strings; landArea is also set by LANDAREA picks.
     */
    String listdate;
    String totalArea;//总面积
    String landArea;//土地面积

    /**
     * All loaded items across pages, in arrival order. The list adapter and the item click handler
     * share it, and it is cleared before each fresh first page.
     */
    List<ForsalesHouseListBean.DataBean.ItemsBean> itemsBeanList = new ArrayList<>();

    /**
     * The filter lists and the sort options are cleared and refilled on each successful call.
     * With a null body, nothing changes and failures are ignored.
     */
    public void GetConditionData() {
        // regionId comes from the city preference read in onCreate.
        Call<ConditionListBean> call = pritaRenInterf.GetConditionData(regionId, httpLanguage);
        call.enqueue(new BaseCallBack<ConditionListBean>() {
            @Override
            public void onResponse(Call<ConditionListBean> call, Response<ConditionListBean> response) {

                if (response.body() == null) {
                    return;
                }
                // Cleared only after a non-null body arrives, so an unsuccessful call keeps the
                // previous options.
                bcAreasBeans.clear();
                customTypeBeanList.clear();
                listPriceBeans.clear();
                listDateBeanList.clear();
                bedroomsBeanList.clear();
                totalAreaBeanList.clear();
                landAreaBeanList.clear();
                ageBeanList.clear();
                defaultOrderList.clear();

                //缓存区域、发售时间、价格、类型 数据
                for (int j = 0; j < response.body().getData().getAreas().size(); j++) {
                    // Index 0 of each list is marked selected, the same option the panel's reset
                    // restores.
                    if (j == 0) {
                        response.body().getData().getAreas().get(j).setSelected(true);
                    }
                    bcAreasBeans.add(response.body().getData().getAreas().get(j));
                }
                //房屋类型
                for (int j = 0; j < response.body().getData().getCustomType().size(); j++) {
                    if (j == 0) {
                        response.body().getData().getCustomType().get(j).setSelected(true);
                    }
                    customTypeBeanList.add(response.body().getData().getCustomType().get(j));
                }
                //总价
                for (int j = 0; j < response.body().getData().getListPrice().size(); j++) {
                    if (j == 0) {
                        response.body().getData().getListPrice().get(j).setSelected(true);
                    }
                    listPriceBeans.add(response.body().getData().getListPrice().get(j));
                }
                //发售日期
                for (int j = 0; j < response.body().getData().getListDate().size(); j++) {
                    if (j == 0) {
                        response.body().getData().getListDate().get(j).setSelected(true);
                    }
                    listDateBeanList.add(response.body().getData().getListDate().get(j));
                }

                //卧室类型
                for (int j = 0; j < response.body().getData().getBedrooms().size(); j++) {
                    if (j == 0) {
                        response.body().getData().getBedrooms().get(j).setSelected(true);
                    }
                    bedroomsBeanList.add(response.body().getData().getBedrooms().get(j));
                }

                //室内面积
                for (int j = 0; j < response.body().getData().getTotalArea().size(); j++) {
                    if (j == 0) {
                        response.body().getData().getTotalArea().get(j).setSelected(true);
                    }
                    totalAreaBeanList.add(response.body().getData().getTotalArea().get(j));
                }
                //土地面积
                for (int j = 0; j < response.body().getData().getLandArea().size(); j++) {
                    if (j == 0) {
                        response.body().getData().getLandArea().get(j).setSelected(true);
                    }
                    landAreaBeanList.add(response.body().getData().getLandArea().get(j));
                }
                //楼龄
                for (int j = 0; j < response.body().getData().getAge().size(); j++) {
                    if (j == 0) {
                        response.body().getData().getAge().get(j).setSelected(true);
                    }
                    ageBeanList.add(response.body().getData().getAge().get(j));
                }

                //排列方式
                ConditionListBean.DefaultOrder defaultOrder = new ConditionListBean.DefaultOrder();
                // This local name shadows the activity's defaultOrder string; that field is not
                // touched here.
                defaultOrder.setDefaultValue(getString(R.string.string_latest_release));
                defaultOrder.setOrderBy("ChangeTime DESC");
                defaultOrder.setSelected(true);

                ConditionListBean.DefaultOrder priceAscOrder = new ConditionListBean.DefaultOrder();
                priceAscOrder.setDefaultValue(getString(R.string.string_total_price_asc));
                priceAscOrder.setOrderBy("Price ASC");
                priceAscOrder.setSelected(false);

                ConditionListBean.DefaultOrder areaDescOrder = new ConditionListBean.DefaultOrder();
                areaDescOrder.setDefaultValue(getString(R.string.string_area_desc));
                areaDescOrder.setOrderBy("IndoorArea DESC");
                areaDescOrder.setSelected(false);

                ConditionListBean.DefaultOrder ageAscOrder = new ConditionListBean.DefaultOrder();
                ageAscOrder.setDefaultValue(getString(R.string.string_age_asc));
                ageAscOrder.setOrderBy("age ASC");
                ageAscOrder.setSelected(false);

                // The order of adding is the order the sort popup shows. The first entry, selected
                // above, carries the same clause as the initial defaultOrder field.
                defaultOrderList.add(defaultOrder);
                defaultOrderList.add(priceAscOrder);
                defaultOrderList.add(areaDescOrder);

            }

            @Override
            public void onFailure(Call<ConditionListBean> call, Throwable t) {

            }
        });
    }

    /**
     * Starts null and is left out of the body until a HOUSETYPE pick or reset sets it. It is
     * separate from Bedroom, which the status tab sets.
     */
    String bedrooms;//卧室

    /**
     * Refreshes the header with the listing count, the average list price and the header image for
     * the current region and area.
     */
    public void GetAreaHouseCount() {
        // Counts are requested for the current Area id, which stays empty until an area is chosen.
        Call<AreaHouseCount> call = pritaRenInterf.GetAreaHouseCount(regionId, Area);
        call.enqueue(new BaseCallBack<AreaHouseCount>() {

            @Override
            public void onResponse(Call<AreaHouseCount> call, Response<AreaHouseCount> response) {

                if (response.body() == null) {
                    return;
                }
                // Null data leaves the header as it was.
                if (response.body().getData() != null) {
                    int listCount = response.body().getData().getListCount();
                    // getListCount and getDoublePrice format the count and the average list price
                    // for display.
                    tv_saling_house.setText(getListCount(listCount));
                    tv_guapan.setText(getDoublePrice(response.body().getData().getAvgListPrice()));
                    // The placeholder is shown while the image loads and also when loading fails.
                    Picasso.with(ForsalesHouseListActivity.this)
                            .load(response.body().getData().getPic())
                            .placeholder(R.mipmap.iv_home_top_place)
                            .error(R.mipmap.iv_home_top_place)
                            .into(iv_home_top);
                }
            }

            @Override
            public void onFailure(Call<AreaHouseCount> call, Throwable t) {

            }
        });
    }

    /**
     * Builds the request from the current filter fields on every call, so callers set page and the
     * fields beforehand. Results are appended rather than replaced, which is why callers clear
     * itemsBeanList before asking for page 1.
     */
    public void projectList() {

        RecommendPostBody recommendPostBody = new RecommendPostBody();
        recommendPostBody.setPage(page);
        recommendPostBody.setPerPage(perPage);
        // defaultOrder starts as ChangeTime DESC and is replaced only by a sort choice.
        recommendPostBody.setOrderby(defaultOrder);

        // Every filter field goes into the columns object on each call, whether or not it was ever
        // set.
        RecommendPostBody.ColumnsBean columnsBean = new RecommendPostBody.ColumnsBean();
        columnsBean.setListprice(listprice);
        columnsBean.setSource(orderBySourc);
        columnsBean.setChangeTime(ChangeTime);
        columnsBean.setArea(Area);
        columnsBean.setCustomtype(customtype);
        columnsBean.setSubArea(SubArea);
        columnsBean.setListdate(listdate);
        columnsBean.setBedrooms(bedrooms);
        columnsBean.setTotalArea(totalArea);
        columnsBean.setLandArea(landArea);
        columnsBean.setBedroom(Bedroom);//房间
        columnsBean.setPrice(Price);//总价
        // May be null when the screen opened without a search extra and no text has been typed;
        // Gson then leaves it out.
        columnsBean.setSearch(search);
        columnsBean.setIndoorArea(IndoorArea);//平米面积
        columnsBean.setAge(age);
        columnsBean.setLanguage(httpLanguage);

        recommendPostBody.setColumns(columnsBean);
        // A default Gson instance leaves null fields out, so unset filters are absent from the
        // JSON rather than sent as null.
        Gson gson = new Gson();
        String string = gson.toJson(recommendPostBody);
        LogUtils.customLog("筛选条件:" + string);

        // The JSON string is sent as the raw request body with a JSON media type.
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(JSON, string);

        Call<ForsalesHouseListBean> call = pritaRenInterf.GetForsalesList(body);
        call.enqueue(new Callback<ForsalesHouseListBean>() {
            @Override
            public void onResponse(Call<ForsalesHouseListBean> call, Response<ForsalesHouseListBean> response) {
                // A null body, as Retrofit gives for an HTTP error status, ends the refresh and
                // shows the empty state even if earlier pages were loaded.
                if (response.body() == null) {
                    lrecyclerview.refreshComplete(0);
                    showEmpty();
                    return;
                }

                // A non-empty page leaves the loading state, appends its items and redraws the
                // list.
                if (response.body().getData().getItems() != null && response.body().getData().getItems().size() > 0) {
                    showLoadSuccess();
                    itemsBeanList.addAll(response.body().getData().getItems());
                    showListOfMethod(type);

                } else {
                    // An empty page after earlier pages means the end was reached, so load-more is
                    // marked finished and the items stay. An empty page with nothing loaded shows
                    // the empty state.
                    if (itemsBeanList != null && itemsBeanList.size() > 0) {//有值就显示此值
                        lrecyclerview.setNoMore(true);
                        lrecyclerview.refreshComplete(itemsBeanList.size());
                    } else {//没值加载空
                        lrecyclerview.refreshComplete(0);
                        showEmpty();
                    }
                }
            }

            @Override
            public void onFailure(Call<ForsalesHouseListBean> call, Throwable t) {
                // Shows the failure view, whose retry action runs onLoadRetry.
                showLoadFailed();
                Log.w("cc", "错误信息:" + t.toString());
            }
        });
    }

    //显示空布局
    public void noData() {
        // Puts a fresh, empty adapter on the list with mEmptyView as its empty view, and ends any
        // refresh with a count of 0.
        lrecyclerview.setEmptyView(mEmptyView);
        SecondHouseListAdapter secondHouseListAdapter = new SecondHouseListAdapter(ForsalesHouseListActivity.this, type);
        LRecyclerViewAdapter mlRecyclerViewAdapter = new LRecyclerViewAdapter(secondHouseListAdapter);
        lrecyclerview.setAdapter(mlRecyclerViewAdapter);
        lrecyclerview.refreshComplete(0);
        secondHouseListAdapter.notifyDataSetChanged();
        mlRecyclerViewAdapter.notifyDataSetChanged();
    }

    //显示数据源
    int type = 1;//1.线性，2.两列网格
    boolean isNoData = false;

    public void showListOfMethod(int type) {
        //传入数据
        forsalesHouseListAdapter.setDataList(itemsBeanList);

        // When isNoData is set, lRecyclerViewAdapter is put back on the list before it is
        // notified.
        if (isNoData) {
            isNoData = false;
            lrecyclerview.setAdapter(lRecyclerViewAdapter);
        }
        // Compares the total loaded count with perPage. A first page of 7 items gives 7 < 10 and
        // turns off load-more; once 10 or more are loaded, the end is found by an empty page
        // instead.
        if (itemsBeanList.size() < perPage) {
            lrecyclerview.setNoMore(true);
        }
        forsalesHouseListAdapter.notifyDataSetChanged();
        lRecyclerViewAdapter.notifyDataSetChanged();
        // Hands the total item count to the list view to end the refresh or load-more state.
        lrecyclerview.refreshComplete(itemsBeanList.size());
    }

    @Override
    protected void initLoadingStatusViewIfNeed() {
        // The loading holder is created once and wraps lrecyclerview, so the loading, empty and
        // failure views take the list's place.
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
        // Retry repeats the three startup requests. projectList uses the current page and appends
        // to itemsBeanList as it stands.
        showLoading();
        GetAreaHouseCount();
        //筛选条件
        GetConditionData();
        //房源列表
        projectList();
    }


    /**
     * Gives each item space pixels on the left and at the bottom, except items at even layout
     * positions, which get no left space. With space 10, positions 0 and 1 get left offsets 0 and
     * 10, and a bottom offset of 10 each.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = space;
            outRect.bottom = space;

            //偶数位置的条目不留左边距
            if (parent.getChildLayoutPosition(view) % 2 == 0) {
                // In a two-column grid that starts at position 0, even positions are the left
                // column, so only the gap between the two columns gets left space.
                outRect.left = 0;
            }
        }
    }

}
