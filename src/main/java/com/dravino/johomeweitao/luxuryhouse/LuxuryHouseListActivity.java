/*
 * Shows a paged, pull-to-refresh list of luxury listings under a bar of dropdown filter tabs, and
 * the value of currentCity ("1" or "2") changes many of the branches. GetConditionData fills the
 * option lists. A tab click in onViewClicked opens a popup built by showPop over those lists, and
 * each choice returns as an EventBus BusEntity to BusMain, which stores it in the filter string
 * fields. A change to the query sends message 1 to handler, which empties itemsBeanList, sets page
 * to 1 and forces a refresh; the refresh and load-more listeners then call projectList, which
 * posts every filter field as JSON and appends the returned page. Each tab keeps its open or
 * closed state as a "0" or "1" view tag, and all tabs share one popupWindow.
 */
package com.dravino.johomeweitao.luxuryhouse;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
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
import com.dravino.johomeweitao.adapter.LuxuryHouseListAdapter;
import com.dravino.johomeweitao.adapter.ParkListAdapter;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.ConditionListBean;
import com.dravino.johomeweitao.bean.FilterBean;
import com.dravino.johomeweitao.bean.RecommendPostBody;
import com.dravino.johomeweitao.bean.SecondeHousseListBean;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.CommonPopupWindow;
import com.dravino.johomeweitao.view.Gloading;
import com.dravino.johomeweitao.view.PritarenLabelGridLayout;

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

public class LuxuryHouseListActivity extends BaseActivity {
    @BindView(R.id.iv_white_back)
    AppCompatImageView ivWhiteBack;
    /**
     * The four text tabs and the sort icon each carry a String view tag: "1" means idle, so a
     * click opens its popup, and "0" means its popup is open, so a click closes it. onViewClicked
     * calls getTag().equals on these, so every tag must be set before the first click.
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
     * Result list with pull-to-refresh and load-more. Row clicks index straight into
     * itemsBeanList, so the list and the adapter data must stay in step.
     */
    @BindView(R.id.lrecyclerview)
    LRecyclerView lrecyclerview;
    @BindView(R.id.rl_list_date)
    RelativeLayout rl_list_date;
    @BindView(R.id.rl_top)
    RelativeLayout rl_top;
    /**
     * The one popup shared by every tab. Code that closes it for good also sets it to null, and
     * the next open builds a fresh one in showPop.
     */
    CommonPopupWindow popupWindow;
    LRecyclerViewAdapter lRecyclerViewAdapter;
    LuxuryHouseListAdapter luxuryHouseListAdapter;
    /**
     * dropMenuListAdapter is rebuilt on every showPop call, for either the left pane or the single
     * list. dropMenuListRightAdapter exists only after a two-pane popup has been built, and
     * BusMain's city "1" SHOWRIGHTLIST branch writes into it.
     */
    DropMenuSecondListAdapter dropMenuListAdapter;
    DropMenuListRightAdapter dropMenuListRightAdapter;
    LinearLayoutManager layoutManager;
    RecyclerView recyclerView;
    /**
     * Views inside the "more" popup. showPop reassigns them each time that popup is inflated, so
     * they point at the latest popup only.
     */
    public RecyclerView flow_layout_date, flow_layout_house_type, recycleView_with_pic,
            flow_layout_house_area, flow_layout_total_area,
            flow_layout_year, flow_layout_park_type;
    public LinearLayout ll_features;
    public TextView tv_reset, tv_ok;
    DividerDecoration divider;
    /**
     * Option lists behind the dropdowns. GetConditionData empties and refills these same list
     * objects in place, and showPop hands them to the popup adapters, so the field references
     * never change; only their contents do.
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
     * Sub-area rows from the last SHOWRIGHTLIST event that carried any. showPop puts them in the
     * right pane again only while Area is non-empty.
     */
    List<ConditionListBean.DropMenuItemBean> dropMenuItemBeans;
    /**
     * Area, SubArea, ChangeTime and defaultOrder go into the request body as they are; an empty
     * string means no choice. areaTxt holds the title of the chosen area and becomes the tab label
     * when "unlimited" is picked as sub-area. multi_area is the Gson JSON of newCode.
     */
    String areaTxt, multi_area, Area = "", SubArea = "", defaultOrder = "", ChangeTime = "";
    /**
     * page is 1-based. Every reload from the handler or the refresh listener sets it back to 1,
     * and load-more raises it by one per request.
     */
    int page = 1, perPage = 20;
    /**
     * Rows from every page loaded since the last reset, in order. projectList appends to it and
     * never removes rows, so only the handler and the refresh listener empty it.
     */
    List<SecondeHousseListBean.DataBean> itemsBeanList = new ArrayList<>();
    /**
     * Column count for every grid in the "more" popup.
     */
    int perColunm = 3;
    /**
     * Set true by any grid event of the "more" popup (date, rooms, areas, age, parking, picture)
     * and set false by its reset button. On OK it picks the highlighted "multi" label or the plain
     * "more" label for the tab.
     */
    boolean isSelect = false;
    /**
     * Built with the no-argument Handler constructor while the activity is being created, so
     * messages run on the main thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 1 does anything; messages with any other what value are received and
            // ignored.
            if (msg.what == 1) {
                if (itemsBeanList != null && itemsBeanList.size() > 0) {
                    itemsBeanList.clear();
                }
                page = 1;
                // Starts the list's pull-to-refresh, which onRefreshListener handles by clearing
                // again and calling projectList for page 1.
                lrecyclerview.forceToRefresh();

            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, or the @BindView fields would find no
        // views.
        setContentView(R.layout.activity_luxury_house_layout);
        filterSelf();
        // Registered before the popups can post, so BusMain receives every selection. onDestroy
        // unregisters it.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        showLoading();

        // Adds a 30dp black gap below each row.
        divider = new DividerDecoration.Builder(LuxuryHouseListActivity.this).setHeight(R.dimen.dp_30).setColorResource(R.color.color_000000).build();
        layoutManager = new LinearLayoutManager(this);
        lrecyclerview.setLayoutManager(layoutManager);
        luxuryHouseListAdapter = new LuxuryHouseListAdapter(this);
        // LRecyclerViewAdapter wraps the listing adapter so the library can add its refresh header
        // and load-more footer around the rows.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(luxuryHouseListAdapter);
        lrecyclerview.setAdapter(lRecyclerViewAdapter);
        lrecyclerview.setNestedScrollingEnabled(true);
        lrecyclerview.setPullRefreshEnabled(true);
        lrecyclerview.setHasFixedSize(true);
        lrecyclerview.addItemDecoration(divider);
        // Pull-down and forceToRefresh both go through this listener.
        lrecyclerview.setOnRefreshListener(onRefreshListener);
        lrecyclerview.setHeaderViewColor(R.color.color_white, R.color.color_white, R.color.color_000000);
        // A network-error retry asks again for the current page with the current filters and does
        // not clear itemsBeanList.
        lrecyclerview.setOnNetWorkErrorListener(() -> {
            projectList();
        });
        // currentCity is read at click time. "1" opens LuxuryHouseDetailActivity, "2" opens
        // TorLuxuryHouseDetailActivity, and any other value opens nothing. Both pass the row's id
        // as the "id" extra.
        lRecyclerViewAdapter.setOnItemClickListener((view, position) -> {
            if (currentCity.equalsIgnoreCase("1")) {
                startActivity(new Intent(LuxuryHouseListActivity.this, LuxuryHouseDetailActivity.class).putExtra("id", itemsBeanList.get(position).getId()));
            } else if (currentCity.equalsIgnoreCase("2")) {
                startActivity(new Intent(LuxuryHouseListActivity.this, TorLuxuryHouseDetailActivity.class).putExtra("id", itemsBeanList.get(position).getId()));
            }
        });

        // The "with picture" feature (code "3") is preselected. newCode keeps "code-label" strings
        // for the label grid, and featuresCode keeps only the codes for the request, so the first
        // load already filters by feature 3.
        newCode.add("3" + "-" + getString(R.string.string_house_with_pic));
        featuresCode.add("3");
        // Every city branch below compares this value with "1" or "2". For any other value,
        // defaultOrder stays "" and no city-specific branch runs.
        currentCity = SharePreferenceUtils.getKeyString(this, "currentCity");
        // Both cities start sorted by list price descending, which matches the sort entry that
        // GetConditionData marks as selected.
        if (currentCity.equalsIgnoreCase("1")) {
            defaultOrder = "listprice DESC";
        } else if (currentCity.equalsIgnoreCase("2")) {
            defaultOrder = "listprice DESC";
        }
        // Both calls are asynchronous and independent, so the first page can arrive before the
        // filter options. Until the options arrive, showPop returns early on the empty lists and
        // no popup opens.
        GetConditionData();
        lrecyclerview.forceToRefresh();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds and shows the dropdown for one tab. isLeft chooses the two-pane area layout.
     * Otherwise type 3 builds the "more" popup and any other type builds a single list. type is
     * also passed on to DropMenuSecondListAdapter. The tab buttons use type 0 for area, 1 for
     * status, 2 for price, 3 for more and 4 for sort.
     */
    public void showPop(Collection collection, boolean isLeft, int type) {
        // A null or empty collection shows nothing, and popupWindow keeps whatever it held before.
        if (collection == null || collection.size() <= 0) {
            return;
        }
        View contentView = null;
        if (isLeft) {//区域
            // Two-pane area popup: areas on the left, and sub-areas on the right once an area is
            // picked.
            contentView = LayoutInflater.from(LuxuryHouseListActivity.this).inflate(R.layout.layout_drop_menu_list, null);
            recyclerView = contentView.findViewById(R.id.recycler_view);
            LinearLayoutManager leftLayoutManager = new LinearLayoutManager(LuxuryHouseListActivity.this);
            recyclerView.setLayoutManager(leftLayoutManager);
            // The adapter is given the collection both in its constructor and through setDataList,
            // and is then told to redraw.
            dropMenuListAdapter = new DropMenuSecondListAdapter(this, collection, type);
            recyclerView.setAdapter(dropMenuListAdapter);
            dropMenuListAdapter.setDataList(collection);
            dropMenuListAdapter.notifyDataSetChanged();

            RecyclerView rightRecyclerView = contentView.findViewById(R.id.right_recycler_view);
            rightRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            dropMenuListRightAdapter = new DropMenuListRightAdapter(this);
            rightRecyclerView.setAdapter(dropMenuListRightAdapter);
            // The right pane reopens with the last sub-area rows only if an area is still chosen.
            // Otherwise it stays empty until a SHOWRIGHTLIST event fills it.
            if (dropMenuItemBeans != null && dropMenuItemBeans.size() > 0) {
                if (!Area.equalsIgnoreCase("")) {
                    dropMenuListRightAdapter.setDataList(dropMenuItemBeans);
                }
            }

            dropMenuListRightAdapter.notifyDataSetChanged();

        } else {
            // Type 3 builds the "more" popup from every option list. The collection passed in only
            // gates the empty check above.
            if (type == 3) {
                //更多
                contentView = LayoutInflater.from(LuxuryHouseListActivity.this).inflate(R.layout.layout_more_drop_menu, null);
                flow_layout_date = contentView.findViewById(R.id.flow_layout_date);//挂牌时间
                flow_layout_house_type = contentView.findViewById(R.id.flow_layout_house_type);//户型
                flow_layout_house_area = contentView.findViewById(R.id.flow_layout_house_area);//总面积
                flow_layout_total_area = contentView.findViewById(R.id.flow_layout_total_area);//土地面积
                flow_layout_year = contentView.findViewById(R.id.flow_layout_year);//房龄
                recycleView_with_pic = contentView.findViewById(R.id.recycleView_with_pic);//有图无图
                flow_layout_park_type = contentView.findViewById(R.id.flow_layout_park_type);//停車位
                PritarenLabelGridLayout label_layout = contentView.findViewById(R.id.label_layout);//標籤


                // The picture section is hidden and the feature label grid is shown in its place.
                LinearLayout ll_pic = contentView.findViewById(R.id.ll_pic);
                ll_pic.setVisibility(View.GONE);
                ll_features = contentView.findViewById(R.id.ll_features);//房源
                ll_features.setVisibility(View.VISIBLE);

                LinearLayout ll_park = contentView.findViewById(R.id.ll_park);
                LinearLayout ll_land_area = contentView.findViewById(R.id.ll_land_area);
                LinearLayout ll_total_area = contentView.findViewById(R.id.ll_total_area);
                LinearLayout ll_year = contentView.findViewById(R.id.ll_year);

                // City "1" shows land area, total area and age and hides parking; city "2" does
                // the reverse. Any other value keeps the layout's own visibility.
                if (currentCity.equalsIgnoreCase("1")) {
                    ll_land_area.setVisibility(View.VISIBLE);
                    ll_total_area.setVisibility(View.VISIBLE);
                    ll_year.setVisibility(View.VISIBLE);
                    ll_park.setVisibility(View.GONE);
                } else if (currentCity.equalsIgnoreCase("2")) {
                    ll_land_area.setVisibility(View.GONE);
                    ll_total_area.setVisibility(View.GONE);
                    ll_year.setVisibility(View.GONE);
                    ll_park.setVisibility(View.VISIBLE);
                }
                // The label grid allows several labels at once and lays them out three per row.
                label_layout.setMulEnable(true);
                label_layout.setColumnCount(3);

                // Four feature entries with codes "1" to "4". Each starts selected when
                // featuresCode already holds its code, so the choices from the last OK survive
                // reopening the popup.
                ConditionListBean.HouseFeatures houseFeatures1 = new ConditionListBean.HouseFeatures();
                houseFeatures1.setName(getString(R.string.string_vr_houses));
                houseFeatures1.setCode("1");
                if (featuresCode != null && featuresCode.contains("1")) {
                    houseFeatures1.setSelected(true);
                } else {
                    houseFeatures1.setSelected(false);
                }

                ConditionListBean.HouseFeatures houseFeatures2 = new ConditionListBean.HouseFeatures();
                houseFeatures2.setName(getString(R.string.string_house_with_video));
                houseFeatures2.setCode("2");
                if (featuresCode != null && featuresCode.contains("2")) {
                    houseFeatures2.setSelected(true);
                } else {
                    houseFeatures2.setSelected(false);
                }
                ConditionListBean.HouseFeatures houseFeatures3 = new ConditionListBean.HouseFeatures();
                houseFeatures3.setName(getString(R.string.string_house_with_pic));
                houseFeatures3.setCode("3");
                if (featuresCode != null && featuresCode.contains("3")) {
                    houseFeatures3.setSelected(true);
                } else {
                    houseFeatures3.setSelected(false);
                }
                ConditionListBean.HouseFeatures houseFeatures4 = new ConditionListBean.HouseFeatures();
                houseFeatures4.setName(getString(R.string.string_fapaiwu));
                houseFeatures4.setCode("4");
                if (featuresCode != null && featuresCode.contains("4")) {
                    houseFeatures4.setSelected(true);
                } else {
                    houseFeatures4.setSelected(false);
                }

                // Emptied before each rebuild so entries don't pile up over repeated openings.
                if (houseFeaturesArrayList != null && houseFeaturesArrayList.size() > 0) {
                    houseFeaturesArrayList.clear();
                }
                houseFeaturesArrayList.add(houseFeatures1);
                houseFeaturesArrayList.add(houseFeatures2);
                houseFeaturesArrayList.add(houseFeatures3);
                // The fourth feature (code "4") is offered only for city "1".
                if (currentCity.equalsIgnoreCase("1")) {
                    houseFeaturesArrayList.add(houseFeatures4);
                }

                // One group headed by the "unlimited" label with an empty code, and the features
                // as its children, all passed in unselected. The preselection comes from
                // setMultiArea below.
                List<FilterBean> filterBeanList = new ArrayList<>();
                List<FilterBean.TableMode> filterBeans = new ArrayList<>();
                for (int q = 0; q < houseFeaturesArrayList.size(); q++) {
                    filterBeans.add(new FilterBean.TableMode(houseFeaturesArrayList.get(q).getName(), false, houseFeaturesArrayList.get(q).getCode()));
                }
                filterBeanList.add(new FilterBean(new FilterBean.TableMode(getString(R.string.string_unlimite), false, ""), filterBeans));

                // Turns newCode back into label entries by taking apart its JSON text. For newCode
                // ["3-Photos"]: the JSON is ["3-Photos"], the brackets are stripped, a split on
                // commas gives one piece, the quotes are removed to give 3-Photos, and a split on
                // "-" gives label "Photos" and code "3".
                multi_area = new Gson().toJson(newCode);
                LogUtils.customLog("multi_area:" + multi_area);
                String[] multi_area_arrays = null;
                // An empty newCode serialises to "[]", which leaves the array null and
                // setMultiArea gets an empty list. The split above relies on each entry having no
                // comma and its code before the first hyphen.
                if (!multi_area.equalsIgnoreCase("[]")) {
                    multi_area_arrays = multi_area.replace("[", "").replace("]", "").split(",");
                }
                List<FilterBean.TableMode> multi_areaBeans = new ArrayList<>();
                if (multi_area_arrays != null && multi_area_arrays.length > 0) {
                    for (int q = 0; q < multi_area_arrays.length; q++) {
                        multi_areaBeans.add(new FilterBean.TableMode(multi_area_arrays[q].replace("\"", "").split("-")[1], true, multi_area_arrays[q].replace("\"", "").split("-")[0]));
                    }
                }
                label_layout.setMultiArea(multi_areaBeans);
                label_layout.setGridData(filterBeanList);

                tv_reset = contentView.findViewById(R.id.tv_reset);
                tv_ok = contentView.findViewById(R.id.tv_ok);

                // Each grid measures its own full height inside the popup, and nested scrolling is
                // off so the inner lists do not take scroll gestures from their parent.
                StaggeredGridLayoutManager layoutManager_listDateBeanList = new StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL);
                layoutManager_listDateBeanList.setAutoMeasureEnabled(true);
                flow_layout_date.setLayoutManager(layoutManager_listDateBeanList);
                flow_layout_date.setNestedScrollingEnabled(false);
                HouseDateListAdapter houseDateListAdapter = new HouseDateListAdapter(this);
                houseDateListAdapter.setDataList(listDateBeanList);
                flow_layout_date.setAdapter(houseDateListAdapter);
                houseDateListAdapter.notifyDataSetChanged();

                StaggeredGridLayoutManager layoutManager_bedroomsBeanList = new StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL);
                layoutManager_bedroomsBeanList.setAutoMeasureEnabled(true);
                flow_layout_house_type.setLayoutManager(layoutManager_bedroomsBeanList);
                flow_layout_house_type.setNestedScrollingEnabled(false);
                HouseTypeListAdapter houseTypeListAdapter = new HouseTypeListAdapter(this);
                houseTypeListAdapter.setDataList(bedroomsBeanList);
                flow_layout_house_type.setAdapter(houseTypeListAdapter);
                houseTypeListAdapter.notifyDataSetChanged();

                // Total-area options use a plain three-column grid; the other option sections use
                // staggered grids.
                GridLayoutManager linearLayoutManager = new GridLayoutManager(LuxuryHouseListActivity.this, perColunm);
                flow_layout_house_area.setLayoutManager(linearLayoutManager);
                flow_layout_house_area.setNestedScrollingEnabled(false);
                HouseTotalAreaListAdapter houseTotalAreaListAdapter = new HouseTotalAreaListAdapter(this);
                houseTotalAreaListAdapter.setDataList(totalAreaBeanList);
                flow_layout_house_area.setAdapter(houseTotalAreaListAdapter);
                houseTotalAreaListAdapter.notifyDataSetChanged();


                StaggeredGridLayoutManager layoutManager_totalAreaBeans = new StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL);
                layoutManager_totalAreaBeans.setAutoMeasureEnabled(true);
                flow_layout_total_area.setLayoutManager(layoutManager_totalAreaBeans);
                flow_layout_total_area.setNestedScrollingEnabled(false);
                HouseLandAreaListAdapter houseLandAreaListAdapter = new HouseLandAreaListAdapter(this);
                houseLandAreaListAdapter.setDataList(landAreaBeanList);
                flow_layout_total_area.setAdapter(houseLandAreaListAdapter);
                houseLandAreaListAdapter.notifyDataSetChanged();

                StaggeredGridLayoutManager layoutManager_ageBeanList = new StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL);
                layoutManager_ageBeanList.setAutoMeasureEnabled(true);
                flow_layout_year.setLayoutManager(layoutManager_ageBeanList);
                flow_layout_year.setNestedScrollingEnabled(false);
                HouseYearListAdapter houseYearListAdapter = new HouseYearListAdapter(this);
                houseYearListAdapter.setDataList(ageBeanList);
                flow_layout_year.setAdapter(houseYearListAdapter);
                houseYearListAdapter.notifyDataSetChanged();

                StaggeredGridLayoutManager layoutManager_picBeanList = new StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL);
                layoutManager_picBeanList.setAutoMeasureEnabled(true);
                recycleView_with_pic.setLayoutManager(layoutManager_picBeanList);
                recycleView_with_pic.setNestedScrollingEnabled(false);
                HouseWithPicListAdapter houseWithPicListAdapter = new HouseWithPicListAdapter(this);
                houseWithPicListAdapter.setDataList(houseWithPics);
                recycleView_with_pic.setAdapter(houseWithPicListAdapter);
                houseWithPicListAdapter.notifyDataSetChanged();

                // Parking options leave nested scrolling at its default, unlike the other grids.
                StaggeredGridLayoutManager layoutManager_parkingTypeBeans = new StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL);
                layoutManager_parkingTypeBeans.setAutoMeasureEnabled(true);
                flow_layout_park_type.setLayoutManager(layoutManager_parkingTypeBeans);
                ParkListAdapter parkListAdapter = new ParkListAdapter(this);
                parkListAdapter.setDataList(parkingTypeBeanList);
                flow_layout_park_type.setAdapter(parkListAdapter);
                parkListAdapter.notifyDataSetChanged();

                //清除
                tv_reset.setOnClickListener(v -> {
                    // Reset sets the "more" filters to empty strings (their initial value is "0")
                    // and marks index 0 selected in each list, the same default option
                    // GetConditionData selects. It does not reload the list; the query changes
                    // only when OK is pressed.
                    age = "";
                    totalArea = "";
                    landArea = "";
                    bedrooms = "";
                    listdate = "";
                    parkingtype = "";
                    isSelect = false;
                    // Each loop selects only the first option and clears the rest, then tells its
                    // adapter to redraw.
                    for (int q = 0; q < listDateBeanList.size(); q++) {
                        if (q == 0) {
                            listDateBeanList.get(q).setSelected(true);
                        } else {
                            listDateBeanList.get(q).setSelected(false);
                        }
                    }
                    houseDateListAdapter.notifyDataSetChanged();
                    for (int q = 0; q < bedroomsBeanList.size(); q++) {
                        if (q == 0) {
                            bedroomsBeanList.get(q).setSelected(true);
                        } else {
                            bedroomsBeanList.get(q).setSelected(false);
                        }
                    }
                    houseTypeListAdapter.notifyDataSetChanged();
                    for (int q = 0; q < totalAreaBeanList.size(); q++) {
                        if (q == 0) {
                            totalAreaBeanList.get(q).setSelected(true);
                        } else {
                            totalAreaBeanList.get(q).setSelected(false);
                        }
                    }
                    houseTotalAreaListAdapter.notifyDataSetChanged();

                    for (int q = 0; q < landAreaBeanList.size(); q++) {
                        if (q == 0) {
                            landAreaBeanList.get(q).setSelected(true);
                        } else {
                            landAreaBeanList.get(q).setSelected(false);
                        }
                    }
                    houseLandAreaListAdapter.notifyDataSetChanged();

                    for (int q = 0; q < ageBeanList.size(); q++) {
                        if (q == 0) {
                            ageBeanList.get(q).setSelected(true);
                        } else {
                            ageBeanList.get(q).setSelected(false);
                        }
                    }
                    houseYearListAdapter.notifyDataSetChanged();

                    for (int q = 0; q < parkingTypeBeanList.size(); q++) {
                        if (q == 0) {
                            parkingTypeBeanList.get(q).setSelected(true);
                        } else {
                            parkingTypeBeanList.get(q).setSelected(false);
                        }
                    }
                    parkListAdapter.notifyDataSetChanged();
                    // The label grid drops its selection, and the feature lists below are emptied
                    // to match.
                    label_layout.resetData();

                    if (featuresCode != null && featuresCode.size() > 0) {
                        featuresCode.clear();
                    }
                    if (newCode != null && newCode.size() > 0) {
                        newCode.clear();
                    }
                });

                // OK rebuilds the feature codes from the label grid, restores the tab's idle look,
                // closes the popup and reloads page 1.
                tv_ok.setOnClickListener(v -> {
                    // The tag goes back to "1" so the next click on this tab opens the popup
                    // again.
                    radio_list_date.setTag("1");
                    if (newCode != null && newCode.size() > 0) {
                        newCode.clear();
                    }
                    if (featuresCode != null && featuresCode.size() > 0) {
                        featuresCode.clear();
                    }
                    radio_list_date.setTag("1");
                    // Each label entry is "code-label". For "2-Video", featuresCode gets "2" and
                    // newCode keeps "2-Video" for the next time the popup opens.
                    if (label_layout.getLabelData().size() > 0) {
                        for (String str : label_layout.getLabelData()) {
                            featuresCode.add(str.split("-")[0]);
                            newCode.add(str);
                        }
                    }

                    Gson gson = new Gson();

                    // newCode is serialised again so multi_area matches the new choice.
                    multi_area = gson.toJson(newCode);
                    LogUtils.customLog("房源code:" + gson.toJson(featuresCode));
                    LogUtils.customLog("multi_area:" + multi_area);

                    Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radio_list_date.setCompoundDrawables(null, null, drawable, null);
                    radio_list_date.setTextColor(getResources().getColor(R.color.color_white));
                    // The popup is closed and the reference dropped; the next tab click builds a
                    // new one.
                    popupWindow.dismiss();
                    popupWindow = null;

                    // isSelect only reflects the grid events, so a choice made only in the label
                    // grid leaves the plain "more" label.
                    if (isSelect) {
                        radio_list_date.setText(getString(R.string.string_more_multi));
                        radio_list_date.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    } else {
                        radio_list_date.setText(getString(R.string.string_more));
                    }
                    // Clears the list and forces a refresh, so projectList runs with the new
                    // filters from page 1.
                    handler.sendEmptyMessage(1);
                });
            } else {
                // Single-column list used for status, price, sort, and for the area tab when
                // currentCity is "2".
                contentView = LayoutInflater.from(LuxuryHouseListActivity.this).inflate(R.layout.layout_drop_single_menu_list, null);
                RecyclerView right_recyclerView = contentView.findViewById(R.id.recycler_view);
                right_recyclerView.setBackgroundColor(getResources().getColor(R.color.color_666666));
                right_recyclerView.setLayoutManager(new LinearLayoutManager(this));
                dropMenuListAdapter = new DropMenuSecondListAdapter(this, collection, type);
                right_recyclerView.setAdapter(dropMenuListAdapter);
                dropMenuListAdapter.setDataList(collection);
                dropMenuListAdapter.notifyDataSetChanged();
            }

        }

        // Full-width popup sized to its content and dropped below the top bar. A touch outside it
        // closes it.
        popupWindow = new CommonPopupWindow.Builder(LuxuryHouseListActivity.this)
                .setView(contentView)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener((view, layoutResId) -> {
                })
                .setOutsideTouchable(true)
                .create();
        popupWindow.showAsDropDown(rl_top);
    }


    /**
     * Runs on the main thread for every BusEntity. Each branch tests a different type, so one
     * event runs at most one of them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity msg) {
        // Returns every tab to idle: tag "1", white text and the closed arrow or icon.
        if (msg.getType() == EventBusState.POPDISSMISS) {
            radio_area.setTag("1");
            radio_area.setTextColor(getResources().getColor(R.color.color_white));
            radio_status.setTag("1");
            radio_status.setTextColor(getResources().getColor(R.color.color_white));
            radio_list_price.setTag("1");
            radio_list_price.setTextColor(getResources().getColor(R.color.color_white));
            radio_list_date.setTag("1");
            radio_list_date.setTextColor(getResources().getColor(R.color.color_white));
            radio_orderby.setTag("1");
            Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            radio_area.setCompoundDrawables(null, null, drawable, null);
            radio_status.setCompoundDrawables(null, null, drawable, null);
            radio_list_price.setCompoundDrawables(null, null, drawable, null);
            radio_list_date.setCompoundDrawables(null, null, drawable, null);
            radio_orderby.setImageResource(R.mipmap.iv_luxury_drop_menu_order_unselect);
        }
        // A choice made in a single-list or right-pane dropdown. Content is "code_title", except
        // for sort, which carries the order string itself. The popup is closed and its reference
        // dropped before the choice is applied.
        if (msg.getType() == EventBusState.DISSMISSPOP) {
            popupWindow.dismissClick();
            popupWindow = null;

            // Sub-area choice. For "12_Downtown", SubArea becomes "12" and the tab shows
            // "Downtown". If the title is the "unlimited" text, the tab goes back to areaTxt, the
            // title of the parent area.
            if (msg.getDropType() == 11) {
                SubArea = msg.getContent().split("_")[0];
                String tileStr = msg.getContent().split("_")[1];
                if (tileStr.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                    radio_area.setText(areaTxt);
                    radio_area.setTextColor(getResources().getColor(R.color.color_white));
                } else {
                    radio_area.setText(tileStr);
                    radio_area.setTextColor(getResources().getColor(R.color.color_58b2f6));
                }
                radio_area.setTag("1");
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable, null);
                handler.sendEmptyMessage(2);
            } else if (msg.getDropType() == 1) {
                if (msg.getContent().contains("_")) {
                    customtype = msg.getContent().split("_")[0];
                    String tileStr = msg.getContent().split("_")[1];
                    if (tileStr.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_status.setText(getString(R.string.string_status));
                        radio_status.setTextColor(getResources().getColor(R.color.color_white));
                    } else {
                        radio_status.setText(tileStr);
                        radio_status.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }
                radio_status.setTag("1");
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_status.setCompoundDrawables(null, null, drawable, null);
            } else if (msg.getDropType() == 2) {
                if (msg.getContent().contains("_")) {
                    listprice = msg.getContent().split("_")[0];
                    String tileStr = msg.getContent().split("_")[1];
                    if (tileStr.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_list_price.setText(getString(R.string.string_total_price));
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_white));
                    } else {
                        radio_list_price.setText(tileStr);
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }
                radio_list_price.setTag("1");
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_list_price.setCompoundDrawables(null, null, drawable, null);

            } else if (msg.getDropType() == 3) {
                if (msg.getContent().contains("_")) {
                    ChangeTime = msg.getContent().split("_")[0];
                    String tileStr = msg.getContent().split("_")[1];
                    if (tileStr.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_list_date.setText(getString(R.string.string_more_multi));
                        radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_list_date.setText(tileStr);
                        radio_list_date.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }
                radio_list_date.setTag("1");
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_list_date.setCompoundDrawables(null, null, drawable, null);
            } else if (msg.getDropType() == 4) {
                defaultOrder = msg.getContent();
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_orderby.setTag("1");
            }
            // All DISSMISSPOP choices end in a reload of page 1.
            handler.sendEmptyMessage(1);
        }
        // An area was picked in the area list. A non-empty sub-area list keeps the area for city
        // "1"; an empty one clears the area filter.
        if (msg.getType() == EventBusState.SHOWRIGHTLIST) {
            if (msg.getDropMenuItemBeans() != null && msg.getDropMenuItemBeans().size() > 0) {
                // City "1" stores the area and its title and fills the right pane. The popup stays
                // open and nothing reloads until a sub-area event arrives.
                if (currentCity.equalsIgnoreCase("1")) {
                    if (msg.getContent().contains("_")) {
                        Area = msg.getContent().split("_")[0];
                        areaTxt = msg.getContent().split("_")[1];
                    }
                    dropMenuItemBeans = msg.getDropMenuItemBeans();
                    dropMenuListRightAdapter.setDataList(dropMenuItemBeans);
                    dropMenuListRightAdapter.notifyDataSetChanged();
                } else if (currentCity.equalsIgnoreCase("2")) {
                    if (msg.getContent().contains("_")) {
                        Area = msg.getContent().split("_")[0];
                        radio_area.setText(msg.getContent().split("_")[1]);
                        String tileStr = msg.getContent().split("_")[1];
                        if (tileStr.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                            radio_area.setText(getString(R.string.string_region));
                            radio_area.setTextColor(getResources().getColor(R.color.color_white));
                        } else {
                            radio_area.setText(tileStr);
                            radio_area.setTextColor(getResources().getColor(R.color.color_58b2f6));
                        }

                    }
                    SubArea = "";
                    radio_area.setTag("1");
                    Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radio_area.setCompoundDrawables(null, null, drawable, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismissClick();
                    }
                    handler.sendEmptyMessage(1);
                    handler.sendEmptyMessage(2);
                }

            } else {
                // With no sub-areas, the area and sub-area filters are cleared, the tab label is
                // reset, and the sort returns to list price descending before the reload.
                radio_area.setTag("1");
                radio_area.setText(getString(R.string.string_region));
                radio_area.setTextColor(getResources().getColor(R.color.color_white));
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable, null);

                if (currentCity.equalsIgnoreCase("1")) {
                    defaultOrder = "listprice DESC";
                } else if (currentCity.equalsIgnoreCase("2")) {
                    defaultOrder = "listprice DESC";
                }

                Area = "";
                SubArea = "";
                if (popupWindow != null && popupWindow.isShowing()) {
                    popupWindow.dismissClick();
                }
                handler.sendEmptyMessage(1);
            }
        }
        // The "more" grid events below only store their value and set isSelect. Nothing reloads
        // until OK is pressed.
        if (msg.getType() == EventBusState.LISTDATE) {//挂牌时间
            isSelect = true;
            listdate = msg.getContent();
        }
        if (msg.getType() == EventBusState.HOUSETYPE) {//户型
            isSelect = true;
            // Room type is the only grid value cut at "_"; the others keep the whole content.
            bedrooms = msg.getContent().split("_")[0];
        }
        if (msg.getType() == EventBusState.TOTALAREA) {//总面积
            isSelect = true;
            totalArea = msg.getContent();
        }
        if (msg.getType() == EventBusState.LANDAREA) {//土地面积
            isSelect = true;
            landArea = msg.getContent();
        }
        if (msg.getType() == EventBusState.AGE) {//房龄
            isSelect = true;
            age = msg.getContent();
        }
        if (msg.getType() == EventBusState.PARK) {//停车位
            isSelect = true;
            parkingtype = msg.getContent();
        }
        if (msg.getType() == EventBusState.WITH_PIC) {//有图无图
            isSelect = true;
            pic = msg.getContent();
        }

    }

    /**
     * Fills the filter lists from the server for currentCity and builds the sort and picture lists
     * locally. It clears and refills them, and on failure the lists stay as they were.
     */
    public void GetConditionData() {
        // Options are requested for the current city and language.
        Call<ConditionListBean> call = pritaRenInterf.GetConditionData(currentCity, httpLanguage);
        call.enqueue(new BaseCallBack<ConditionListBean>() {
            @Override
            public void onResponse(Call<ConditionListBean> call, Response<ConditionListBean> response) {
                // A null body leaves every list as it was.
                if (response.body() == null) return;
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
                // Each server list has its first entry marked selected before it is copied, so
                // index 0 is the default option everywhere.
                for (int q = 0; q < response.body().getData().getAreas().size(); q++) {
                    if (q == 0) {
                        response.body().getData().getAreas().get(q).setSelected(true);
                    }
                    bcAreasBeans.add(response.body().getData().getAreas().get(q));
                }

                for (int q = 0; q < response.body().getData().getCustomType().size(); q++) {
                    if (q == 0) {
                        response.body().getData().getCustomType().get(q).setSelected(true);
                    }
                    // The status entry at index 2 is dropped. A list of four keeps indexes 0, 1
                    // and 3, and index 0 is still preselected.
                    if (q != 2) {
                        customTypeBeanList.add(response.body().getData().getCustomType().get(q));
                    }
                }

                for (int q = 0; q < response.body().getData().getListPrice().size(); q++) {
                    if (q == 0) {
                        response.body().getData().getListPrice().get(q).setSelected(true);
                    }
                    listPriceBeans.add(response.body().getData().getListPrice().get(q));
                }

                for (int q = 0; q < response.body().getData().getListDate().size(); q++) {
                    if (q == 0) {
                        response.body().getData().getListDate().get(q).setSelected(true);
                    }
                    listDateBeanList.add(response.body().getData().getListDate().get(q));
                }

                for (int q = 0; q < response.body().getData().getBedrooms().size(); q++) {
                    if (q == 0) {
                        response.body().getData().getBedrooms().get(q).setSelected(true);
                    }
                    bedroomsBeanList.add(response.body().getData().getBedrooms().get(q));
                }

                for (int q = 0; q < response.body().getData().getTotalArea().size(); q++) {
                    if (q == 0) {
                        response.body().getData().getTotalArea().get(q).setSelected(true);
                    }
                    totalAreaBeanList.add(response.body().getData().getTotalArea().get(q));
                }

                for (int q = 0; q < response.body().getData().getLandArea().size(); q++) {
                    if (q == 0) {
                        response.body().getData().getLandArea().get(q).setSelected(true);
                    }
                    landAreaBeanList.add(response.body().getData().getLandArea().get(q));
                }

                for (int q = 0; q < response.body().getData().getAge().size(); q++) {
                    if (q == 0) {
                        response.body().getData().getAge().get(q).setSelected(true);
                    }
                    ageBeanList.add(response.body().getData().getAge().get(q));
                }
                for (int q = 0; q < response.body().getData().getParkingtype().size(); q++) {
                    if (q == 0) {
                        response.body().getData().getParkingtype().get(q).setSelected(true);
                    }
                    parkingTypeBeanList.add(response.body().getData().getParkingtype().get(q));
                }

                // The sort options are built on the device. This local shadows the field of the
                // same name, so building the list leaves the request's sort string unchanged.
                ConditionListBean.DefaultOrder defaultOrder = new ConditionListBean.DefaultOrder();
                defaultOrder.setDefaultValue(getString(R.string.string_latest_release));
                if (currentCity.equalsIgnoreCase("1")) {
                    // "Latest" sorts by CreateTime for city "1" and by ListDate for city "2".
                    defaultOrder.setOrderBy("CreateTime DESC");
                } else if (currentCity.equalsIgnoreCase("2")) {
                    defaultOrder.setOrderBy("ListDate DESC");
                }
                defaultOrder.setSelected(false);

                ConditionListBean.DefaultOrder defaultOrder1 = new ConditionListBean.DefaultOrder();
                defaultOrder1.setDefaultValue(getString(R.string.string_total_price_asc));
                defaultOrder1.setOrderBy("listprice ASC");
                defaultOrder1.setSelected(false);

                ConditionListBean.DefaultOrder defaultOrder2 = new ConditionListBean.DefaultOrder();
                defaultOrder2.setDefaultValue(getString(R.string.string_total_price_des));
                defaultOrder2.setOrderBy("listprice DESC");
                // Only this entry starts selected, matching the "listprice DESC" default set in
                // onCreate.
                defaultOrder2.setSelected(true);

                ConditionListBean.DefaultOrder defaultOrder3 = new ConditionListBean.DefaultOrder();
                defaultOrder3.setDefaultValue(getString(R.string.string_area_desc));
                defaultOrder3.setOrderBy("totalarea DESC");
                defaultOrder3.setSelected(false);

                ConditionListBean.DefaultOrder defaultOrder4 = new ConditionListBean.DefaultOrder();
                defaultOrder4.setDefaultValue(getString(R.string.string_area_asc));
                defaultOrder4.setOrderBy("totalarea ASC");
                defaultOrder4.setSelected(false);

                ConditionListBean.DefaultOrder defaultOrder5 = new ConditionListBean.DefaultOrder();
                defaultOrder5.setDefaultValue(getString(R.string.string_age_asc));
                // The age sorts use the "age" column for city "1" and "agesort" for city "2".
                if (currentCity.equalsIgnoreCase("1")) {
                    defaultOrder5.setOrderBy("age DESC");
                } else if (currentCity.equalsIgnoreCase("2")) {
                    defaultOrder5.setOrderBy("agesort DESC");
                }
                defaultOrder5.setSelected(false);

                ConditionListBean.DefaultOrder defaultOrder6 = new ConditionListBean.DefaultOrder();
                defaultOrder6.setDefaultValue(getString(R.string.string_age_desc));
                if (currentCity.equalsIgnoreCase("1")) {
                    defaultOrder6.setOrderBy("age ASC");
                } else if (currentCity.equalsIgnoreCase("2")) {
                    defaultOrder6.setOrderBy("agesort ASC");
                }

                defaultOrder6.setSelected(false);

                defaultOrderList.add(defaultOrder);
                defaultOrderList.add(defaultOrder1);
                defaultOrderList.add(defaultOrder2);
                defaultOrderList.add(defaultOrder3);
                defaultOrderList.add(defaultOrder4);
                defaultOrderList.add(defaultOrder5);
                defaultOrderList.add(defaultOrder6);

                // Two picture options: "0" for unlimited and "1" for with-picture, with "1"
                // preselected.
                ConditionListBean.HouseWithPic housePic = new ConditionListBean.HouseWithPic();
                housePic.setDefaultValue(getString(R.string.string_unlimite));
                housePic.setOrderBy(0 + "");
                housePic.setSelected(false);

                ConditionListBean.HouseWithPic housePic1 = new ConditionListBean.HouseWithPic();
                housePic1.setDefaultValue(getString(R.string.string_figure));
                housePic1.setOrderBy(1 + "");
                housePic1.setSelected(true);

                houseWithPics.add(housePic);
                houseWithPics.add(housePic1);


            }

            @Override
            public void onFailure(Call<ConditionListBean> call, Throwable t) {
            }
        });
    }

    /**
     * Filter values sent by projectList. Most start at "0" and pic starts at "1". BusMain and the
     * "more" reset overwrite them.
     */
    String listprice = "0", customtype = "0", age = "0", totalArea = "0", landArea = "0", bedrooms = "0", listdate = "0", parkingtype = "0", pic = "1";
    /**
     * featuresCode holds the bare feature codes sent in the request; newCode holds the matching
     * "code-label" strings used to restore the label grid.
     */
    List<String> featuresCode = new ArrayList<>(), newCode = new ArrayList<>();
    List<ConditionListBean.HouseFeatures> houseFeaturesArrayList = new ArrayList<>();
    /**
     * The most recent list request, kept so the next one can cancel it.
     */
    Call<SecondeHousseListBean> listCall;

    /**
     * Builds the request from the paging fields, the sort and every filter field, serialises it
     * with Gson and posts it as JSON. Results are appended to itemsBeanList.
     */
    public void projectList() {
        RecommendPostBody recommendPostBody = new RecommendPostBody();
        recommendPostBody.setPage(page);
        recommendPostBody.setPerPage(perPage);
        // defaultOrder is passed as a raw column-and-direction string such as "listprice DESC".
        recommendPostBody.setOrderby(defaultOrder);

        RecommendPostBody.ColumnsBean columnsBean = new RecommendPostBody.ColumnsBean();
        columnsBean.setSource(currentCity);
        columnsBean.setListprice(listprice);
        columnsBean.setChangeTime(ChangeTime);
        columnsBean.setArea(Area);
        columnsBean.setCustomtype(customtype);
        columnsBean.setSubArea(SubArea);
        columnsBean.setListdate(listdate);
        columnsBean.setBedrooms(bedrooms);
        columnsBean.setTotalArea(totalArea);
        columnsBean.setLandArea(landArea);
        columnsBean.setAge(age);
        columnsBean.setParkingtype(parkingtype);
        // Only the codes go into the request, for example ["3"] after the first load.
        columnsBean.setFeature(featuresCode);//房源code
        columnsBean.setLanguage(httpLanguage);
        recommendPostBody.setColumns(columnsBean);
        Gson gson = new Gson();
        String json = gson.toJson(recommendPostBody);
        LogUtils.customLog("二手房筛选条件:" + json);

        // The body is sent as UTF-8 JSON.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        Call<SecondeHousseListBean> call = pritaRenInterf.LuxuryList(requestBody);
        // A request that was already enqueued is cancelled, so a late reply from an older query
        // cannot add rows. Cancelling one that has already finished has no effect.
        if (listCall != null && listCall.isExecuted()) {
            listCall.cancel();
        }
        listCall = call;
        call.enqueue(new BaseCallBack<SecondeHousseListBean>() {
            @Override
            public void onResponse(Call<SecondeHousseListBean> call, Response<SecondeHousseListBean> response) {
                super.onResponse(call, response);
                // A null body stops the refresh and shows the empty view, even when earlier pages
                // are on screen.
                if (response.body() == null) {
                    lrecyclerview.refreshComplete(0);
                    showEmpty();
                    return;
                }


                if (response.body().getData() != null) {
                    // A non-empty page is appended and the adapter is given the whole accumulated
                    // list.
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        showLoadSuccess();
                        itemsBeanList.addAll(response.body().getData());
                        luxuryHouseListAdapter.setDataList(itemsBeanList);
                        //设置下拉分页监听
                        if (itemsBeanList.size() < perPage) {
                            lrecyclerview.setNoMore(true);
                            lrecyclerview.refreshComplete(itemsBeanList.size());
                        } else {
                            lrecyclerview.setLoadMoreEnabled(true);
                            lrecyclerview.setOnLoadMoreListener(onLoadMoreListener);
                        }
                        luxuryHouseListAdapter.notifyDataSetChanged();
                        lRecyclerViewAdapter.notifyDataSetChanged();
                        lrecyclerview.refreshComplete(itemsBeanList.size());
                    } else {
                        // An empty page after earlier pages only marks the end. An empty first
                        // page shows the empty view.
                        if (itemsBeanList != null && itemsBeanList.size() > 0) {
                            //无下拉没有更多显示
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
            public void onFailure(Call<SecondeHousseListBean> call, Throwable t) {
                // Calls cancelled by a newer request skip the failure view.
                if (!call.isCanceled()) {
                    showLoadFailed();
                }
            }
        });


    }

    /**
     * Starts over from page 1 with the current filters.
     */
    OnRefreshListener onRefreshListener = () -> {
        if (itemsBeanList != null && itemsBeanList.size() > 0) {
            itemsBeanList.clear();
        }
        page = 1;
        projectList();
    };

    //加载下一页
    OnLoadMoreListener onLoadMoreListener = () -> {
        // Moves to the next page and fetches it with unchanged filters.
        page++;
        projectList();
    };

    // Clicks arrive on the containers of the filter tabs, not on the tab labels themselves
    @OnClick({R.id.iv_white_back, 2131363258, 2131363308, 2131363311, R.id.rl_list_date, 2131363302})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_white_back:
                // The back button removes this activity through XActivityUtils.
                XActivityUtils.getInstance().popActivity(LuxuryHouseListActivity.this);
                break;
            case 2131363258: // area tab
                // Each tab case first turns the other tabs white with closed arrows. It does not
                // change their tags.
                Drawable drawableSelected;
                Drawable drawable1 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                radio_status.setCompoundDrawables(null, null, drawable1, null);
                radio_list_price.setCompoundDrawables(null, null, drawable1, null);
                radio_list_date.setCompoundDrawables(null, null, drawable1, null);
                radio_orderby.setImageResource(R.mipmap.iv_luxury_drop_menu_order_unselect);
                radio_status.setTextColor(getResources().getColor(R.color.color_white));
                radio_list_price.setTextColor(getResources().getColor(R.color.color_white));
                radio_list_date.setTextColor(getResources().getColor(R.color.color_white));
                // An idle tab opens: its tag becomes "0", it is highlighted, and any popup already
                // showing is closed before the new one replaces it. An open tab closes and drops
                // the popup.
                if (radio_area.getTag().equals("1")) {
                    radio_area.setTag("0");
                    radio_area.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    drawableSelected = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    drawableSelected.setBounds(0, 0, drawableSelected.getMinimumWidth(), drawableSelected.getMinimumHeight());
                    radio_area.setCompoundDrawables(null, null, drawableSelected, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // City "1" uses the two-pane area popup and city "2" the single list, both
                    // with type 0.
                    if (currentCity.equalsIgnoreCase("1")) {
                        showPop(bcAreasBeans, true, 0);
                    } else if (currentCity.equalsIgnoreCase("2")) {
                        showPop(bcAreasBeans, false, 0);
                    }

                } else {
                    radio_area.setTag("1");
                    radio_area.setTextColor(getResources().getColor(R.color.color_white));
                    drawableSelected = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawableSelected.setBounds(0, 0, drawableSelected.getMinimumWidth(), drawableSelected.getMinimumHeight());
                    radio_area.setCompoundDrawables(null, null, drawableSelected, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;
            case 2131363308: // status tab
                // The status tab follows the same open-or-close pattern, over the status options
                // with type 1.
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable, null);
                radio_list_price.setCompoundDrawables(null, null, drawable, null);
                radio_list_date.setCompoundDrawables(null, null, drawable, null);
                radio_orderby.setImageResource(R.mipmap.iv_luxury_drop_menu_order_unselect);
                radio_area.setTextColor(getResources().getColor(R.color.color_white));
                radio_list_price.setTextColor(getResources().getColor(R.color.color_white));
                radio_list_date.setTextColor(getResources().getColor(R.color.color_white));
                if (radio_status.getTag().equals("1")) {
                    radio_status.setTag("0");
                    radio_status.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    drawableSelected = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    drawableSelected.setBounds(0, 0, drawableSelected.getMinimumWidth(), drawableSelected.getMinimumHeight());
                    radio_status.setCompoundDrawables(null, null, drawableSelected, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    showPop(customTypeBeanList, false, 1);
                } else {
                    radio_status.setTag("1");
                    radio_status.setTextColor(getResources().getColor(R.color.color_white));
                    drawableSelected = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawableSelected.setBounds(0, 0, drawableSelected.getMinimumWidth(), drawableSelected.getMinimumHeight());
                    radio_status.setCompoundDrawables(null, null, drawableSelected, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;
            case 2131363311: // price tab
                // The price tab follows the same pattern, over the price options with type 2.
                Drawable drawable2 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable2, null);
                radio_status.setCompoundDrawables(null, null, drawable2, null);
                radio_list_date.setCompoundDrawables(null, null, drawable2, null);
                radio_orderby.setImageResource(R.mipmap.iv_luxury_drop_menu_order_unselect);
                radio_area.setTextColor(getResources().getColor(R.color.color_white));
                radio_status.setTextColor(getResources().getColor(R.color.color_white));
                radio_list_date.setTextColor(getResources().getColor(R.color.color_white));
                if (radio_list_price.getTag().equals("1")) {
                    radio_list_price.setTag("0");
                    radio_list_price.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    drawableSelected = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    drawableSelected.setBounds(0, 0, drawableSelected.getMinimumWidth(), drawableSelected.getMinimumHeight());
                    radio_list_price.setCompoundDrawables(null, null, drawableSelected, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    showPop(listPriceBeans, false, 2);
                } else {
                    radio_list_price.setTag("1");
                    radio_list_price.setTextColor(getResources().getColor(R.color.color_white));
                    drawableSelected = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawableSelected.setBounds(0, 0, drawableSelected.getMinimumWidth(), drawableSelected.getMinimumHeight());
                    radio_list_price.setCompoundDrawables(null, null, drawableSelected, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;
            case R.id.rl_list_date:
                // The "more" tab opens the type 3 popup. listDateBeanList only has to be non-empty
                // for the popup to appear.
                Drawable drawable3 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable3, null);
                radio_status.setCompoundDrawables(null, null, drawable3, null);
                radio_list_price.setCompoundDrawables(null, null, drawable3, null);
                radio_orderby.setImageResource(R.mipmap.iv_luxury_drop_menu_order_unselect);
                radio_area.setTextColor(getResources().getColor(R.color.color_white));
                radio_status.setTextColor(getResources().getColor(R.color.color_white));
                radio_list_price.setTextColor(getResources().getColor(R.color.color_white));
                if (radio_list_date.getTag().equals("1")) {
                    radio_list_date.setTag("0");
                    radio_list_date.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    drawableSelected = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    drawableSelected.setBounds(0, 0, drawableSelected.getMinimumWidth(), drawableSelected.getMinimumHeight());
                    radio_list_date.setCompoundDrawables(null, null, drawableSelected, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    showPop(listDateBeanList, false, 3);
                } else {
                    radio_list_date.setTag("1");
                    radio_list_date.setTextColor(getResources().getColor(R.color.color_white));
                    drawableSelected = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawableSelected.setBounds(0, 0, drawableSelected.getMinimumWidth(), drawableSelected.getMinimumHeight());
                    radio_list_date.setCompoundDrawables(null, null, drawableSelected, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;
            case 2131363302: // sort order tab
                // The sort tab swaps its icon image, not its text color, and opens the sort
                // options with type 4.
                Drawable drawableSelected4 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawableSelected4.setBounds(0, 0, drawableSelected4.getMinimumWidth(), drawableSelected4.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawableSelected4, null);
                radio_status.setCompoundDrawables(null, null, drawableSelected4, null);
                radio_list_date.setCompoundDrawables(null, null, drawableSelected4, null);
                radio_list_price.setCompoundDrawables(null, null, drawableSelected4, null);
                radio_area.setTextColor(getResources().getColor(R.color.color_white));
                radio_status.setTextColor(getResources().getColor(R.color.color_white));
                radio_list_price.setTextColor(getResources().getColor(R.color.color_white));
                radio_list_date.setTextColor(getResources().getColor(R.color.color_white));
                if (radio_orderby.getTag().equals("1")) {
                    radio_orderby.setTag("0");
                    radio_orderby.setImageResource(R.mipmap.iv_drop_menu_orderby_select);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    showPop(defaultOrderList, false, 4);
                } else {
                    radio_orderby.setTag("1");
                    radio_orderby.setImageResource(R.mipmap.iv_luxury_drop_menu_order_unselect);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;
        }
    }

    @Override
    protected void initLoadingStatusViewIfNeed() {
        // The wrapper is created only once, on first need, around the result list. Its retry
        // action runs onLoadRetry.
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(lrecyclerview).withRetry(() -> onLoadRetry());
        }
    }


    @Override
    protected void onLoadRetry() {
        // Neither itemsBeanList nor page is reset here, so the reloaded rows are appended to the
        // current list. GetConditionData refills the filter lists.
        super.onLoadRetry();
        showLoading();
        // Both requests are asynchronous and independent, so their replies can arrive in either
        // order.
        GetConditionData();
        projectList();

    }


}
