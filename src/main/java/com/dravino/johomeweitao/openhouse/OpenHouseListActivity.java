/*
 * Shows a paged list of house listings for the city stored in preferences, filtered by area, type,
 * price, date ranges, sort order, features and a search text. Filter tabs open drop-down popups
 * built by showPop from option lists that GetConditionData loads. Choices come back as EventBus
 * events; BusMain writes them into filter fields and posts message 1 to handler, which clears the
 * list and forces a refresh. Each refresh or load-more calls projectList, which puts every filter
 * field into one JSON body and numbers the request with listRequestId, so only the newest response
 * is shown. Search text is debounced through SearchHandler, and GetAreaHouseCount fills the header
 * count and average price for the chosen region and area.
 */
package com.dravino.johomeweitao.openhouse;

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
import com.dravino.johomeweitao.adapter.ExcluHouseListAdapter;
import com.dravino.johomeweitao.adapter.HouseDateListAdapter;
import com.dravino.johomeweitao.adapter.HouseLandAreaListAdapter;
import com.dravino.johomeweitao.adapter.HouseTotalAreaListAdapter;
import com.dravino.johomeweitao.adapter.HouseTypeListAdapter;
import com.dravino.johomeweitao.adapter.HouseYearListAdapter;
import com.dravino.johomeweitao.adapter.OpenForeHouseListAdapter;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.AreaHouseCount;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.ConditionListBean;
import com.dravino.johomeweitao.bean.FilterBean;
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
import retrofit2.Callback;
import retrofit2.Response;

/**
 * pritaRenInterf, httpLanguage, mHolder, the show* loading-state helpers and the formatting
 * helpers are not declared in this class, so they come from BaseActivity; this screen only feeds
 * them values.
 */
public class OpenHouseListActivity extends BaseActivity {
    @BindView(R.id.radio_area)
    TextView radio_area;
    @BindView(R.id.radio_status)
    TextView radio_status;
    @BindView(R.id.radio_list_date)
    TextView radio_list_date;
    @BindView(R.id.radio_list_price)
    TextView radio_list_price;
    /**
     * Pull-to-refresh list whose refresh listener resets paging and calls projectList; the
     * load-more listener is attached only once a full page has arrived.
     */
    @BindView(R.id.lrecyclerview)
    LRecyclerView lrecyclerview;
    @BindView(R.id.empty_view)
    View mEmptyView;
    /**
     * Popups are shown with showAsDropDown anchored to this bar, so they open under the filter
     * tabs at full width.
     */
    @BindView(R.id.ll_drop)
    LinearLayout ll_drop;
    @BindView(R.id.edit_search)
    ClearEditText edit_search;
    @BindView(R.id.iv_switch)
    ImageView iv_switch;

    GridLayoutManager layoutManager;
    DividerDecoration divider;
    /**
     * Rebuilt together with lRecyclerViewAdapter and layoutManager when the list and grid layouts
     * are switched, so these fields track the adapters installed by the latest switch.
     */
    OpenForeHouseListAdapter openForeHouseListAdapter;
    LRecyclerViewAdapter lRecyclerViewAdapter;
    @BindView(R.id.iv_search_gray)
    ImageView iv_search_gray;
    @BindView(R.id.tv_saling_house)
    TextView tv_saling_house;
    @BindView(R.id.tv_guapan)
    TextView tv_guapan;
    @BindView(R.id.radio_orderby)
    ImageView radio_orderby;
    @BindView(R.id.iv_home_top)
    ImageView iv_home_top;
    @BindView(R.id.AppFragment_Toolbar)
    Toolbar AppFragmentToolbar;
    @BindView(R.id.AppFragment_CollapsingToolbarLayout)
    CollapsingToolbarLayout AppFragmentCollapsingToolbarLayout;
    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout AppFragmentAppBarLayout;
    @BindView(R.id.tv_city)
    TextView tv_city;

    RecyclerView recyclerView;
    DropMenuSecondListAdapter dropMenuListAdapter;
    DropMenuListRightAdapter dropMenuListRightAdapter;

    /**
     * Holds the one open drop-down, and most paths that close it set it to null. BusMain calls
     * dismissClick or dismiss on it without a null check for DISSMISSPOP and for SHOWRIGHTLIST
     * without sub-areas, so those events are expected only while a popup built by showPop is open.
     */
    CommonPopupWindow popupWindow;
    /**
     * Receives the delayed MSG_SEARCH messages posted by SearchTextWatcher; onDestroy empties its
     * queue so a pending search does not run after the screen is destroyed.
     */
    private Handler mHandler;

    /**
     * Trimmed text of the search box, sent as the search column; it stays an empty string while
     * the box is empty.
     */
    String search = "";
    /**
     * Set to "1" or "2" from the stored city and sent to GetAreaHouseCount; it stays null when the
     * stored city is neither.
     */
    String regionId;
    /**
     * Passed to every OpenForeHouseListAdapter this screen creates; nothing here changes it.
     */
    int houseType = 1;
    String areaTxt;
    public RecyclerView flow_layout_date;
    public RecyclerView flow_layout_house_type;
    public RecyclerView flow_layout_house_area;
    public RecyclerView flow_layout_total_area;
    public RecyclerView flow_layout_year;
    public TextView tv_ok;
    public TextView tv_reset;

    boolean isSearch = false;
    /**
     * what code of the debounced search messages; SearchHandler ignores messages without it.
     */
    private final int MSG_SEARCH = 1;
    /**
     * Feature codes sent as the feature column. onCreate and the OK button of the more panel put
     * "1" first, and OK then adds the codes of the chosen labels, so a typical value is ["1", "2",
     * "4"]. The reset button empties it until OK is pressed.
     */
    List<String> featuresCode = new ArrayList<>();
    /**
     * The same choices as featuresCode, but as full label strings of the form code-name after the
     * same leading "1". It is serialized into multi_area so the more panel can show the earlier
     * choices again when it is rebuilt.
     */
    List<String> newCode = new ArrayList<>();
    /**
     * Column count of each staggered grid in the more panel.
     */
    int perColunm = 3;
    /**
     * Set to true when any of the five range lists in the more panel reports a choice and set to
     * false by reset. OK reads it to pick the tab label and color. Feature labels do not change
     * it.
     */
    boolean isSelect = false;
    /**
     * Range filters start as "0" and are overwritten by the code before the underscore in each
     * range event. The reset button sets them to an empty string instead, and whatever value they
     * hold goes into the next request unchanged.
     */
    String age = "0";
    String totalArea = "0";
    String landArea = "0";
    String bedrooms = "0";
    String listdate = "0";
    String customtype = "0";
    /**
     * Header text for the city. It holds the raw stored preference until onCreate maps "1" or "2"
     * to a localized name.
     */
    String currentCity;
    PritarenLabelGridLayout label_layout;
    public LinearLayout ll_features;

    /**
     * Sub-areas from the last SHOWRIGHTLIST event; showPop puts them back in the right-hand list
     * when the area popup reopens while an area is chosen.
     */
    List<ConditionListBean.DropMenuItemBean> dropMenuItemBeans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_house_list_layout);
        translucentStatusBar();
        // Paired with unregister in onDestroy; BusMain receives popup choices only while this
        // registration is active.
        EventBus.getDefault().register(this);
        // Every @BindView field is null until this bind, so all view access in this method comes
        // after it.
        ButterKnife.bind(this);
        ViewGroup rootView = getWindow().getDecorView().findViewById(android.R.id.content);

        FloatDragLayout dragLayout = new FloatDragLayout(this);
        dragLayout.setBackgroundResource(R.mipmap.ditu_full);
        int dp100 = DisplayUtil.dp2px(this, 70);
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(
                dp100,
                dp100);
        dragLayout.setLayoutParams(lp);
        lp.gravity = Gravity.BOTTOM | Gravity.RIGHT;
        lp.bottomMargin = 50;
        lp.topMargin = 50;
        lp.leftMargin = 50;
        lp.rightMargin = 50;

        dragLayout.setOnClickListener(v -> {
            if (httpLanguage.equalsIgnoreCase("en")) {
                startActivity(new Intent(this, H5WebViewActivity.class).putExtra("h5Url", "http://m.listings.example/map".replace("map", "mapEn") + "?android=1"));
            } else if (httpLanguage.equalsIgnoreCase("kr")) {
                startActivity(new Intent(this, H5WebViewActivity.class).putExtra("h5Url", "http://m.listings.example/map".replace("map", "mapKr") + "?android=1"));
            } else {
                startActivity(new Intent(this, H5WebViewActivity.class).putExtra("h5Url", "http://m.listings.example/map?android=1"));
            }
        });

        // The loading state stays until the first list response calls showLoadSuccess, showEmpty
        // or showLoadFailed.
        showLoading();
        // Seeds the leading "1" feature code that list requests carry until the more panel's reset
        // clears it.
        featuresCode.add("1");
        radio_status.setText(getString(R.string.string_type));
        edit_search.setHint(getString(R.string.string_search_mls_streets));
        // The divider belongs to list mode; the layout switch removes it for the grid and adds it
        // back for the list.
        divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.divider_height)
                .setColorResource(R.color.color_EEEEEE)
                .build();
        lrecyclerview.addItemDecoration(divider);
        // The span count equals type, so type 1 gives a single-column list and type 2 a two-column
        // grid.
        layoutManager = new GridLayoutManager(this, type);
        lrecyclerview.setLayoutManager(layoutManager);
        openForeHouseListAdapter = new OpenForeHouseListAdapter(this, type, houseType);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(openForeHouseListAdapter);
        lrecyclerview.setAdapter(lRecyclerViewAdapter);
        lrecyclerview.setNestedScrollingEnabled(true);
        lrecyclerview.setHasFixedSize(true);
        lrecyclerview.setPullRefreshEnabled(true);
        // Each pull runs onRefreshListener, which restarts from page 1.
        lrecyclerview.setOnRefreshListener(onRefreshListener);
        lrecyclerview.setHeaderViewColor(R.color.color_3896f8, R.color.color_999999, R.color.color_white);
        // Replaces the "0" default with the extra passed by the caller. getStringExtra returns
        // null when that extra is absent, and Gson then leaves customtype out of the request JSON.
        customtype = getIntent().getStringExtra("customtype");

        // The stored city code picks region and source: "1" sets regionId and orderBySourc to "1",
        // and "2" sets both to "2". Any other value leaves both null and shows the raw stored
        // value as the header text.
        currentCity = SharePreferenceUtils.getKeyString(this, "currentCity");
        if (currentCity.equalsIgnoreCase("1")) {
            currentCity = getString(R.string.string_van);
            orderBySourc = "1";
            regionId = "1";
        } else if (currentCity.equalsIgnoreCase("2")) {
            currentCity = getString(R.string.string_tor);
            orderBySourc = "2";
            regionId = "2";
        }
        radio_list_date.setText(getString(R.string.string_more));
        tv_city.setText(currentCity);
        // The fraction passed to changeAlpha is the absolute offset divided by the total scroll
        // range. It is 0 when the app bar is fully expanded and 1 when it is fully collapsed, so
        // with a range of 300 an offset of -150 gives 0.5.
        AppFragmentAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) ->
                AppFragmentToolbar.setBackgroundColor(
                        changeAlpha(getResources().getColor(R.color.colorPrimary), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()
                        ))
        );

        // mHandler must exist before the watcher is added, because afterTextChanged posts to it.
        mHandler = new SearchHandler(this);
        edit_search.addTextChangedListener(new SearchTextWatcher());
        // Header counts and filter options load in parallel. Until GetConditionData answers, the
        // option lists stay empty and showPop opens nothing.
        GetAreaHouseCount();
        GetConditionData();
        // Loads the first page through onRefreshListener and shows the refresh header while it
        // runs.
        lrecyclerview.forceToRefresh();
    }

    /**
     * Runs the list request for a search only if the box still holds the text the message was
     * queued with; it reaches the activity through a WeakReference.
     */
    private class SearchHandler extends Handler {
        private WeakReference<OpenHouseListActivity> reference;

        public SearchHandler(OpenHouseListActivity reference) {
            this.reference = new WeakReference<OpenHouseListActivity>(reference);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (msg.what == MSG_SEARCH) {
                OpenHouseListActivity activity = reference.get();
                String etString = activity.edit_search.getText().toString();

                // The message carries the untrimmed text from the moment it was queued. If the
                // user types "ab" and then "abc" within 800 ms, both messages are queued. The "ab"
                // message finds "abc" in the box and does nothing, and only the "abc" message
                // loads.
                if (msg.obj.toString().equals(etString)) {
                    activity.projectList();
                }
            }
        }
    }

    OnRefreshListener onRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Emptying the list first makes the response replace the shown items rather than
            // append to them.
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
            // Moves to the next page, whose response projectList appends to itemsBeanList. If that
            // request fails, page stays advanced and onLoadRetry fetches the same page again.
            page++;
            projectList();
        }
    };

    /**
     * Message 1 restarts the list after a filter change, and message 2 reloads the header counts
     * after a sub-area choice. Posting lets the current event handler and popup dismissal finish
     * before the reload runs.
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
                // Raising the id before the refresh discards any response still in flight for the
                // old filters; projectList raises it again for its own request.
                listRequestId++;
                // forceToRefresh runs onRefreshListener, which clears the list again and calls
                // projectList for page 1.
                lrecyclerview.forceToRefresh();
            }
            if (msg.what == 2) {
                GetAreaHouseCount();
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops queued debounced searches so none runs after destroy; EventBus is unregistered
        // just before.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * android的popwindow
     */
    public void showPop(Collection datalist, boolean haveRight, int typeMeun) {
        // With null or empty data no popup is built and popupWindow keeps its old value. This
        // happens when GetConditionData has not answered yet or has failed.
        if (datalist != null && datalist.size() > 0) {
            View fiterView = null;
            // haveRight selects the two-column area picker: first-level areas go on the left, and
            // the sub-areas sent by SHOWRIGHTLIST events go on the right.
            if (haveRight) {
                fiterView = LayoutInflater.from(this).inflate(R.layout.layout_drop_menu_list, null);

                recyclerView = fiterView.findViewById(R.id.recycler_view);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                recyclerView.setLayoutManager(layoutManager);
                dropMenuListAdapter = new DropMenuSecondListAdapter(this, datalist, typeMeun);
                recyclerView.setAdapter(dropMenuListAdapter);
                dropMenuListAdapter.setDataList(datalist);
                dropMenuListAdapter.notifyDataSetChanged();

                RecyclerView right_recycler_view = fiterView.findViewById(R.id.right_recycler_view);
                right_recycler_view.setLayoutManager(new LinearLayoutManager(this));
                dropMenuListRightAdapter = new DropMenuListRightAdapter(this);
                right_recycler_view.setAdapter(dropMenuListRightAdapter);

                // Earlier sub-areas are shown again only while a first-level area is chosen, that
                // is while Area is non-empty.
                if (dropMenuItemBeans != null && dropMenuItemBeans.size() > 0 && !Area.equalsIgnoreCase("")) {
                    dropMenuListRightAdapter.setDataList(dropMenuItemBeans);
                }
                dropMenuListRightAdapter.notifyDataSetChanged();
            } else {
                // typeMeun 3 is the more panel with range lists and feature labels. The other
                // single-list menus are opened with 1 for type, 2 for price and 4 for sort order.
                if (typeMeun == 3) {
                    fiterView = LayoutInflater.from(this).inflate(R.layout.layout_more_drop_menu, null);
                    LinearLayout ll_pic = fiterView.findViewById(R.id.ll_pic);
                    ll_pic.setVisibility(View.GONE);
                    flow_layout_date = fiterView.findViewById(R.id.flow_layout_date);
                    flow_layout_house_type = fiterView.findViewById(R.id.flow_layout_house_type);
                    flow_layout_house_area = fiterView.findViewById(R.id.flow_layout_house_area);
                    flow_layout_total_area = fiterView.findViewById(R.id.flow_layout_total_area);
                    flow_layout_year = fiterView.findViewById(R.id.flow_layout_year);
                    ll_features = fiterView.findViewById(R.id.ll_features);
                    ll_features.setVisibility(View.VISIBLE);
                    label_layout = fiterView.findViewById(R.id.label_layout);
                    label_layout.setMulEnable(true);
                    label_layout.setColumnCount(3);

                    // Three fixed feature options with codes "2", "3" and "4"; each is flagged
                    // selected when its code is already in featuresCode.
                    ConditionListBean.HouseFeatures houseFeatures = new ConditionListBean.HouseFeatures();
                    houseFeatures.setName(getString(R.string.string_house_with_video));
                    houseFeatures.setCode("2");

                    if (featuresCode != null && featuresCode.contains("2")) {
                        houseFeatures.setSelected(true);
                    } else {
                        houseFeatures.setSelected(false);
                    }
                    ConditionListBean.HouseFeatures houseFeatures2 = new ConditionListBean.HouseFeatures();
                    houseFeatures2.setName(getString(R.string.string_house_with_pic));
                    houseFeatures2.setCode("3");
                    if (featuresCode != null && featuresCode.contains("3")) {
                        houseFeatures2.setSelected(true);
                    } else {
                        houseFeatures2.setSelected(false);
                    }

                    ConditionListBean.HouseFeatures houseFeatures3 = new ConditionListBean.HouseFeatures();
                    houseFeatures3.setName(getString(R.string.string_fapaiwu));
                    houseFeatures3.setCode("4");
                    if (featuresCode != null && featuresCode.contains("4")) {
                        houseFeatures3.setSelected(true);
                    } else {
                        houseFeatures3.setSelected(false);
                    }
                    // Cleared and refilled each time the panel opens, so it holds only these three
                    // entries.
                    if (houseFeaturesArrayList != null && houseFeaturesArrayList.size() > 0) {
                        houseFeaturesArrayList.clear();
                    }
                    houseFeaturesArrayList.add(houseFeatures);
                    houseFeaturesArrayList.add(houseFeatures2);
                    houseFeaturesArrayList.add(houseFeatures3);

                    // The grid entries are built unselected under one group headed by the
                    // unlimited label. The earlier choices are passed separately through
                    // setMultiArea below.
                    List<FilterBean> filters = new ArrayList<>();
                    List<FilterBean.TableMode> firstList = new ArrayList<>();
                    for (int j = 0; j < houseFeaturesArrayList.size(); j++) {
                        FilterBean.TableMode tableMode = new FilterBean.TableMode(houseFeaturesArrayList.get(j).getName(), false, houseFeaturesArrayList.get(j).getCode());
                        firstList.add(tableMode);
                    }
                    filters.add(new FilterBean(new FilterBean.TableMode(getString(R.string.string_unlimite), false, ""), firstList));

                    Gson gson = new Gson();
                    // newCode is serialized and then parsed back as text. For newCode ["1", "2-A",
                    // "4-B"] the JSON is ["1","2-A","4-B"], and removing the brackets and
                    // splitting on commas gives three quoted items.
                    String s = gson.toJson(newCode);
                    multi_area = s;
                    String[] multiList = new String[]{};
                    if (!multi_area.equalsIgnoreCase("")) {
                        multiList = multi_area.replace("[", "").replace("]", "").split(",");
                    }

                    List<FilterBean.TableMode> firstList2 = new ArrayList<>();
                    for (int l = 0; l < multiList.length; l++) {
                        LogUtils.customLog("multiList:" + multiList[l]);
                    }
                    // Index 0 is the leading "1" and is skipped, so at least two items are needed
                    // to restore anything. An empty newCode serializes to [] and leaves one empty
                    // item, which restores nothing.
                    if (multiList != null && multiList.length > 1) {
                        for (int j = 0; j < multiList.length; j++) {
                            if (j != 0) {
                                // Each remaining item loses its quotes and is split on the hyphen,
                                // so "4-B" becomes a selected entry named B with code 4. This
                                // parse needs names and codes that contain no hyphen, comma or
                                // quote.
                                FilterBean.TableMode tableMode = new FilterBean.TableMode(multiList[j].replace("\"", "").split("-")[1], true, multiList[j].replace("\"", "").split("-")[0]);
                                firstList2.add(tableMode);
                            }
                        }
                    }
                    // setMultiArea receives the restored selections, then setGridData supplies the
                    // option group built above.
                    label_layout.setMultiArea(firstList2);
                    label_layout.setGridData(filters);

                    tv_reset = fiterView.findViewById(R.id.tv_reset);
                    tv_ok = fiterView.findViewById(R.id.tv_ok);

                    // Each of the five range lists gets its own staggered grid of perColunm
                    // columns, because one layout manager cannot be attached to two RecyclerViews.
                    StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL);
                    staggeredGridLayoutManager.setAutoMeasureEnabled(true);
                    flow_layout_date.setLayoutManager(staggeredGridLayoutManager);
                    // Each adapter is given a list that GetConditionData filled. The reset button
                    // below edits the selection flags in those same lists and then notifies each
                    // adapter.
                    HouseDateListAdapter adapter1 = new HouseDateListAdapter(this);
                    adapter1.setDataList(listDateBeanList);
                    flow_layout_date.setAdapter(adapter1);
                    adapter1.notifyDataSetChanged();

                    StaggeredGridLayoutManager staggeredGridLayoutManager2 = new StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL);
                    staggeredGridLayoutManager2.setAutoMeasureEnabled(true);
                    flow_layout_house_type.setLayoutManager(staggeredGridLayoutManager2);
                    HouseTypeListAdapter adapter2 = new HouseTypeListAdapter(this);
                    adapter2.setDataList(bedroomsBeanList);
                    flow_layout_house_type.setAdapter(adapter2);
                    adapter2.notifyDataSetChanged();

                    StaggeredGridLayoutManager staggeredGridLayoutManager3 = new StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL);
                    staggeredGridLayoutManager3.setAutoMeasureEnabled(true);
                    flow_layout_house_area.setLayoutManager(staggeredGridLayoutManager3);
                    // flow_layout_house_area shows the total area options, and
                    // flow_layout_total_area below shows the land area options.
                    HouseTotalAreaListAdapter adapter3 = new HouseTotalAreaListAdapter(this);
                    adapter3.setDataList(totalAreaBeanList);
                    flow_layout_house_area.setAdapter(adapter3);
                    adapter3.notifyDataSetChanged();

                    StaggeredGridLayoutManager staggeredGridLayoutManager4 = new StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL);
                    staggeredGridLayoutManager4.setAutoMeasureEnabled(true);
                    flow_layout_total_area.setLayoutManager(staggeredGridLayoutManager4);
                    HouseLandAreaListAdapter adapter4 = new HouseLandAreaListAdapter(this);
                    adapter4.setDataList(landAreaBeanList);
                    flow_layout_total_area.setAdapter(adapter4);
                    adapter4.notifyDataSetChanged();

                    StaggeredGridLayoutManager staggeredGridLayoutManager5 = new StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL);
                    staggeredGridLayoutManager5.setAutoMeasureEnabled(true);
                    flow_layout_year.setLayoutManager(staggeredGridLayoutManager5);
                    HouseYearListAdapter adapter5 = new HouseYearListAdapter(this);
                    adapter5.setDataList(ageBeanList);
                    flow_layout_year.setAdapter(adapter5);
                    adapter5.notifyDataSetChanged();

                    // Reset clears the range filters to empty strings, marks the first option of
                    // each list selected again as GetConditionData does on load, clears the labels
                    // and empties both code lists. It neither closes the panel nor reloads, so the
                    // cleared values reach the server with the next reload, normally the one OK
                    // posts.
                    tv_reset.setOnClickListener(view -> {
                        age = "";
                        totalArea = "";
                        landArea = "";
                        bedrooms = "";
                        listdate = "";
                        isSelect = false;

                        for (int k = 0; k < listDateBeanList.size(); k++) {
                            if (k == 0) {
                                listDateBeanList.get(k).setSelected(true);
                            } else {
                                listDateBeanList.get(k).setSelected(false);
                            }
                        }
                        adapter1.notifyDataSetChanged();
                        for (int k = 0; k < bedroomsBeanList.size(); k++) {
                            if (k == 0) {
                                bedroomsBeanList.get(k).setSelected(true);
                            } else {
                                bedroomsBeanList.get(k).setSelected(false);
                            }
                        }
                        adapter2.notifyDataSetChanged();
                        for (int k = 0; k < totalAreaBeanList.size(); k++) {
                            if (k == 0) {
                                totalAreaBeanList.get(k).setSelected(true);
                            } else {
                                totalAreaBeanList.get(k).setSelected(false);
                            }
                        }
                        adapter3.notifyDataSetChanged();
                        for (int k = 0; k < landAreaBeanList.size(); k++) {
                            if (k == 0) {
                                landAreaBeanList.get(k).setSelected(true);
                            } else {
                                landAreaBeanList.get(k).setSelected(false);
                            }
                        }
                        adapter4.notifyDataSetChanged();
                        for (int k = 0; k < ageBeanList.size(); k++) {
                            if (k == 0) {
                                ageBeanList.get(k).setSelected(true);
                            } else {
                                ageBeanList.get(k).setSelected(false);
                            }
                        }
                        adapter5.notifyDataSetChanged();
                        // Clears the feature label selections shown in the grid.
                        label_layout.resetData();

                        if (featuresCode != null && featuresCode.size() > 0) {
                            featuresCode.clear();
                        }

                        if (newCode != null && newCode.size() > 0) {
                            newCode.clear();
                        }
                    });
                    // OK rebuilds both code lists from the labels chosen in the grid. With labels
                    // "2-A" and "4-B", featuresCode becomes ["1","2","4"] and newCode
                    // ["1","2-A","4-B"]. Range values were already stored by the events the lists
                    // sent while the panel was open.
                    tv_ok.setOnClickListener(view -> {
                        if (newCode != null && newCode.size() > 0) {
                            newCode.clear();
                        }
                        if (featuresCode != null && featuresCode.size() > 0) {
                            featuresCode.clear();
                        }
                        featuresCode.add("1");
                        newCode.add("1");

                        // Tag "1" marks the tab closed, so its next click opens the panel again.
                        radio_list_date.setTag("1");
                        List<String> labelList = label_layout.getLabelData();

                        for (int j = 0; j < labelList.size(); j++) {
                            featuresCode.add(labelList.get(j).split("-")[0]);
                            newCode.add(labelList.get(j));
                        }
                        Gson gson2 = new Gson();
                        String json = gson2.toJson(newCode);
                        multi_area = json;

                        LogUtils.customLog("房源code:" + gson2.toJson(featuresCode));
                        LogUtils.customLog("multi_area:" + multi_area);

                        Drawable drawable2 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                        drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                        radio_list_date.setCompoundDrawables(null, null, drawable2, null);
                        radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));
                        // The popup is closed and cleared before the reload is posted, so the next
                        // tab click builds a fresh one.
                        popupWindow.dismiss();
                        popupWindow = null;
                        // The label depends only on isSelect: after a range choice it shows the
                        // multi-choice text in the highlight color, otherwise the plain text in
                        // grey.
                        if (isSelect) {
                            radio_list_date.setTextColor(getResources().getColor(R.color.color_58b2f6));
                            radio_list_date.setText(getString(R.string.string_more_multi));
                        } else {
                            radio_list_date.setText(getString(R.string.string_more));
                        }
                        // Message 1 clears the list and refreshes it with the new filters.
                        handler.sendEmptyMessage(1);
                    });
                } else {
                    // The type, price and sort menus share this one-column list; the adapter
                    // receives typeMeun along with the data.
                    fiterView = LayoutInflater.from(this).inflate(R.layout.layout_drop_single_menu_list, null);

                    RecyclerView recyclerView = fiterView.findViewById(R.id.recycler_view);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    dropMenuListAdapter = new DropMenuSecondListAdapter(this, datalist, typeMeun);
                    recyclerView.setAdapter(dropMenuListAdapter);
                    dropMenuListAdapter.setDataList(datalist);
                    dropMenuListAdapter.notifyDataSetChanged();
                }
            }

            // The popup spans the full width, sizes to its content and closes on an outside touch;
            // getChildView wires no child views.
            CommonPopupWindow.Builder popupWindowBuilder = new CommonPopupWindow.Builder(this);
            popupWindowBuilder.setView(fiterView)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.AnimDown)
                    .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                        @Override
                        public void getChildView(View view, int layoutResId) {
                        }
                    })
                    .setOutsideTouchable(true);
            popupWindow = popupWindowBuilder.create();
            popupWindow.showAsDropDown(ll_drop);
        }
    }

    int type = 1;//1：列表，2表格

    /**
     * Runs on the main thread, so it can touch views directly. Each block tests its own event
     * type: single-list choices arrive as DISSMISSPOP with a drop type, while range choices in the
     * more panel only store values.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity event) {
        // Puts every tab back to closed: tag "1", grey text and the unselected arrow.
        if (event.getType() == EventBusState.POPDISSMISS) {
            radio_area.setTag("1");
            radio_area.setTextColor(getResources().getColor(R.color.color_999999));
            radio_status.setTag("1");
            radio_status.setTextColor(getResources().getColor(R.color.color_999999));
            radio_list_price.setTag("1");
            radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
            radio_list_date.setTag("1");
            radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));
            // radio_orderby has no text, so only its tag and image are reset.
            radio_orderby.setTag("1");
            Drawable drawable2 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            radio_area.setCompoundDrawables(null, null, drawable2, null);
            radio_status.setCompoundDrawables(null, null, drawable2, null);
            radio_list_price.setCompoundDrawables(null, null, drawable2, null);
            radio_list_date.setCompoundDrawables(null, null, drawable2, null);
            radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
        }
        // A choice closes the drop-down. Content is expected as id_text: the part before the
        // underscore is the value sent, and the part after it is the label.
        if (event.getType() == EventBusState.DISSMISSPOP) {
            popupWindow.dismissClick();
            popupWindow = null;
            // Drop type 11 is a sub-area choice: "12_Name" sets SubArea to "12" and shows Name on
            // the tab. Unlike the other types it splits without checking for the underscore, so
            // its content must contain one.
            if (event.getDropType() == 11) {
                //区域
                SubArea = event.getContent().split("_")[0];
                String itemTxt = event.getContent().split("_")[1];
                // Choosing unlimited puts back the first-level area name saved from SHOWRIGHTLIST,
                // in grey. The header city text shows that area name in both branches.
                if (itemTxt.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                    radio_area.setText(areaTxt);
                    radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                    tv_city.setText(areaTxt);
                } else {
                    radio_area.setText(itemTxt);
                    radio_area.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    tv_city.setText(areaTxt);
                }
                radio_area.setTag("1");
                Drawable drawable2 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable2, null);
                // Message 2 reloads the header counts; the list restarts through message 1 at the
                // end of this block.
                handler.sendEmptyMessage(2);
            } else if (event.getDropType() == 1) {
                // Content without an underscore leaves customtype and the label unchanged; only
                // the tag and arrow are reset.
                if (event.getContent().contains("_")) {
                    customtype = event.getContent().split("_")[0];
                    String itemTxt = event.getContent().split("_")[1];
                    if (itemTxt.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_status.setText(getString(R.string.string_type));
                        radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_status.setText(itemTxt);
                        radio_status.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }
                radio_status.setTag("1");
                Drawable drawable2 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                radio_status.setCompoundDrawables(null, null, drawable2, null);
            } else if (event.getDropType() == 2) {
                if (event.getContent().contains("_")) {
                    // Stores the price code that projectList sends as listprice.
                    listprice = event.getContent().split("_")[0];
                    String itemTxt = event.getContent().split("_")[1];
                    if (itemTxt.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_list_price.setText(getString(R.string.string_total_price));
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_list_price.setText(itemTxt);
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }
                radio_list_price.setTag("1");
                Drawable drawable2 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                radio_list_price.setCompoundDrawables(null, null, drawable2, null);
            } else if (event.getDropType() == 3) {
                if (event.getContent().contains("_")) {
                    ChangeTime = event.getContent().split("_")[0];
                    String itemTxt = event.getContent().split("_")[1];
                    radio_list_date.setText(itemTxt);
                }
                radio_list_date.setTag("1");
                radio_list_date.setTextColor(getResources().getColor(R.color.color_58b2f6));
                Drawable drawable2 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                radio_list_date.setCompoundDrawables(null, null, drawable2, null);
            } else if (event.getDropType() == 4) {
                // The sort choice is stored whole, without splitting, as the orderby value
                // projectList sends.
                defaultOrder = event.getContent();
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_orderby.setTag("1");
            }
            // Every drop type reloads the list from page 1.
            handler.sendEmptyMessage(1);
        }
        // A tap on a first-level area. With sub-areas, content "5_Name" sets Area to "5" and
        // areaTxt to Name, and the right list shows the sub-areas. Without sub-areas, the area
        // filter is cleared, the sort resets to CreateTime DESC, the tab and header return to
        // their defaults, the popup closes and the list reloads.
        if (event.getType() == EventBusState.SHOWRIGHTLIST) {
            // Area first takes the whole content; it is split only when sub-areas exist and the
            // content has an underscore.
            Area = event.getContent();
            if (event.getDropMenuItemBeans() != null && event.getDropMenuItemBeans().size() > 0) {
                if (event.getContent().contains("_")) {
                    Area = event.getContent().split("_")[0];
                    areaTxt = event.getContent().split("_")[1];
                }
                dropMenuItemBeans = event.getDropMenuItemBeans();
                // dropMenuListRightAdapter is created by the area branch of showPop, so this
                // branch needs that popup to have been opened first.
                dropMenuListRightAdapter.setDataList(dropMenuItemBeans);
                dropMenuListRightAdapter.notifyDataSetChanged();
            } else {
                defaultOrder = "CreateTime DESC";
                Area = "";
                SubArea = "";
                radio_area.setTag("1");
                radio_area.setText(getString(R.string.string_region));
                tv_city.setText(currentCity);
                radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                Drawable drawable2 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable2, null);
                popupWindow.dismiss();
                popupWindow = null;
                handler.sendEmptyMessage(1);
            }

        }
        // The five range events store the code before the underscore, or the whole content when
        // there is none, and set isSelect. They do not reload here, so the values wait for OK in
        // the more panel.
        if (event.getType() == EventBusState.LISTDATE) {
            isSelect = true;
            if (event.getContent().contains("_")) {
                listdate = event.getContent().split("_")[0];
            } else {
                listdate = event.getContent();
            }
        }
        if (event.getType() == EventBusState.HOUSETYPE) {
            isSelect = true;
            if (event.getContent().contains("_")) {
                bedrooms = event.getContent().split("_")[0];
            } else {
                bedrooms = event.getContent();
            }
        }
        if (event.getType() == EventBusState.TOTALAREA) {
            isSelect = true;
            if (event.getContent().contains("_")) {
                totalArea = event.getContent().split("_")[0];
            } else {
                totalArea = event.getContent();
            }
        }
        if (event.getType() == EventBusState.LANDAREA) {
            isSelect = true;
            if (event.getContent().contains("_")) {
                landArea = event.getContent().split("_")[0];
            } else {
                landArea = event.getContent();
            }
        }
        if (event.getType() == EventBusState.AGE) {
            isSelect = true;
            if (event.getContent().contains("_")) {
                age = event.getContent().split("_")[0];
            } else {
                age = event.getContent();
            }
        }
        if (event.getType() == EventBusState.UNITCHANGE) {
            // Rebinds all rows so they are drawn again after the unit change.
            openForeHouseListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Option lists filled by GetConditionData and shown by showPop. They start empty, so menus
     * opened before the response show nothing.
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
    List<ConditionListBean.HouseFeatures> houseFeaturesArrayList = new ArrayList<>();
    /**
     * Area and SubArea are empty when no area filter is chosen; Area is also sent to
     * GetAreaHouseCount.
     */
    String Area = "";
    String SubArea = "";
    /**
     * Sort clause sent as orderby; it matches the first entry that GetConditionData puts in
     * defaultOrderList.
     */
    String defaultOrder = "CreateTime DESC";
    /**
     * Source sent with every list request and with GetConditionData; onCreate sets it from the
     * stored city.
     */
    String orderBySourc;
    /**
     * Null until a type 3 choice. Gson leaves null fields out of its JSON by default, so the
     * change time is not sent before that choice.
     */
    String ChangeTime;
    /**
     * JSON form of newCode, written when the more panel opens and when OK is pressed.
     */
    String multi_area;
    /**
     * Starts at 1, is reset to 1 by every refresh and search change, and grows by one per
     * load-more.
     */
    int page = 1;
    /**
     * Page size sent with each request; showListOfMethod also compares the loaded item count
     * against it.
     */
    int perPage = 10;
    String listprice = "0";

    /**
     * 获取筛选条件内容
     */
    public void GetConditionData() {
        // On Android, Retrofit delivers enqueue callbacks on the main thread, so the lists and
        // views can be changed directly in them.
        pritaRenInterf.GetConditionData(orderBySourc, httpLanguage).enqueue(new Callback<ConditionListBean>() {
            @Override
            public void onResponse(Call<ConditionListBean> call, Response<ConditionListBean> response) {
                // The existing lists are cleared and then refilled.
                // Index 0 of each server list is marked selected as the starting choice.
                if (response.body() == null) {
                    return;
                }
                // Clearing first means a second call, such as the one from onLoadRetry, replaces
                // the options rather than doubling them.
                bcAreasBeans.clear();
                customTypeBeanList.clear();
                listPriceBeans.clear();
                listDateBeanList.clear();
                bedroomsBeanList.clear();
                totalAreaBeanList.clear();
                landAreaBeanList.clear();
                ageBeanList.clear();
                defaultOrderList.clear();
                for (int j = 0; j < response.body().getData().getAreas().size(); j++) {
                    if (j == 0) {
                        response.body().getData().getAreas().get(j).setSelected(true);
                    }
                    bcAreasBeans.add(response.body().getData().getAreas().get(j));
                }
                for (int j = 0; j < response.body().getData().getCustomType().size(); j++) {
                    if (j == 0) {
                        response.body().getData().getCustomType().get(j).setSelected(true);
                    }
                    customTypeBeanList.add(response.body().getData().getCustomType().get(j));
                }
                for (int j = 0; j < response.body().getData().getListPrice().size(); j++) {
                    if (j == 0) {
                        response.body().getData().getListPrice().get(j).setSelected(true);
                    }
                    listPriceBeans.add(response.body().getData().getListPrice().get(j));
                }
                for (int j = 0; j < response.body().getData().getListDate().size(); j++) {
                    if (j == 0) {
                        response.body().getData().getListDate().get(j).setSelected(true);
                    }
                    listDateBeanList.add(response.body().getData().getListDate().get(j));
                }
                for (int j = 0; j < response.body().getData().getBedrooms().size(); j++) {
                    if (j == 0) {
                        response.body().getData().getBedrooms().get(j).setSelected(true);
                    }
                    bedroomsBeanList.add(response.body().getData().getBedrooms().get(j));
                }
                for (int j = 0; j < response.body().getData().getTotalArea().size(); j++) {
                    if (j == 0) {
                        response.body().getData().getTotalArea().get(j).setSelected(true);
                    }
                    totalAreaBeanList.add(response.body().getData().getTotalArea().get(j));
                }
                for (int j = 0; j < response.body().getData().getLandArea().size(); j++) {
                    if (j == 0) {
                        response.body().getData().getLandArea().get(j).setSelected(true);
                    }
                    landAreaBeanList.add(response.body().getData().getLandArea().get(j));
                }
                for (int j = 0; j < response.body().getData().getAge().size(); j++) {
                    if (j == 0) {
                        response.body().getData().getAge().get(j).setSelected(true);
                    }
                    ageBeanList.add(response.body().getData().getAge().get(j));
                }
                // This local defaultOrder hides the activity's sort field inside the callback, so
                // these lines build menu entries and leave the current sort unchanged.
                ConditionListBean.DefaultOrder defaultOrder = new ConditionListBean.DefaultOrder();
                defaultOrder.setDefaultValue(getString(R.string.string_latest_release));
                defaultOrder.setOrderBy("CreateTime DESC");
                defaultOrder.setSelected(true);
                ConditionListBean.DefaultOrder defaultOrder2 = new ConditionListBean.DefaultOrder();
                defaultOrder2.setDefaultValue(getString(R.string.string_total_price_asc));
                defaultOrder2.setOrderBy("listprice ASC");
                defaultOrder2.setSelected(false);
                ConditionListBean.DefaultOrder defaultOrder3 = new ConditionListBean.DefaultOrder();
                defaultOrder3.setDefaultValue(getString(R.string.string_total_price_des));
                defaultOrder3.setOrderBy("listprice DESC");
                defaultOrder3.setSelected(false);
                ConditionListBean.DefaultOrder defaultOrder4 = new ConditionListBean.DefaultOrder();
                defaultOrder4.setDefaultValue(getString(R.string.string_area_desc));
                defaultOrder4.setOrderBy("totalarea DESC");
                defaultOrder4.setSelected(false);
                ConditionListBean.DefaultOrder defaultOrder5 = new ConditionListBean.DefaultOrder();
                defaultOrder5.setDefaultValue(getString(R.string.string_area_asc));
                defaultOrder5.setOrderBy("totalarea ASC");
                defaultOrder5.setSelected(false);
                ConditionListBean.DefaultOrder defaultOrder6 = new ConditionListBean.DefaultOrder();
                defaultOrder6.setDefaultValue(getString(R.string.string_age_asc));
                defaultOrder6.setOrderBy("age DESC");
                defaultOrder6.setSelected(false);
                ConditionListBean.DefaultOrder defaultOrder7 = new ConditionListBean.DefaultOrder();
                defaultOrder7.setDefaultValue(getString(R.string.string_age_desc));
                defaultOrder7.setOrderBy("age ASC");
                defaultOrder7.setSelected(false);
                // Seven fixed sort options in menu order; only the first is flagged selected,
                // matching the field's starting value.
                defaultOrderList.add(defaultOrder);
                defaultOrderList.add(defaultOrder2);
                defaultOrderList.add(defaultOrder3);
                defaultOrderList.add(defaultOrder4);
                defaultOrderList.add(defaultOrder5);
                defaultOrderList.add(defaultOrder6);
                defaultOrderList.add(defaultOrder7);

            }

            // A failure leaves the lists as they were, which is empty on a first load; onLoadRetry
            // calls this method again.
            @Override
            public void onFailure(Call<ConditionListBean> call, Throwable t) {

            }
        });
    }

    public void GetAreaHouseCount() {
        // Counts are requested for regionId and the first-level Area; a sub-area choice only
        // triggers the reload and does not change these arguments.
        pritaRenInterf.GetAreaHouseCount(regionId, Area).enqueue(new Callback<AreaHouseCount>() {
            @Override
            public void onResponse(Call<AreaHouseCount> call, Response<AreaHouseCount> response) {
                if (response.body() == null) {
                    return;
                }

                // getListCount and getDoublePrice format the number of listings and the average
                // list price for the two header texts.
                if (response.body().getData() != null) {
                    int listCount = response.body().getData().getListCount();
                    tv_saling_house.setText(getListCount(listCount));
                    if (tv_guapan != null) {
                        tv_guapan.setText(getDoublePrice(response.body().getData().getAvgListPrice()));
                    }
                }
            }

            @Override
            public void onFailure(Call<AreaHouseCount> call, Throwable t) {

            }
        });
    }

    public void projectList() {
        // Each call takes a new id and stores it in listRequestId, so responses to older calls are
        // ignored.
        final int requestId = ++listRequestId;

        RecommendPostBody recommendPostBody = new RecommendPostBody();
        recommendPostBody.setPage(page);
        recommendPostBody.setPerPage(perPage);
        // The body carries paging and sort at the top and every filter under columns. All fields
        // are sent on each call, including values chosen in menus that have since been closed.
        recommendPostBody.setOrderby(defaultOrder);

        RecommendPostBody.ColumnsBean columnsBean = new RecommendPostBody.ColumnsBean();
        columnsBean.setListprice(listprice);
        columnsBean.setChangeTime(ChangeTime);
        columnsBean.setArea(Area);
        columnsBean.setCustomtype(customtype);
        columnsBean.setSubArea(SubArea);
        columnsBean.setListdate(listdate);
        columnsBean.setBedrooms(bedrooms);
        // orderBySourc is sent as source; it stays null, and is left out, when the stored city is
        // neither "1" nor "2".
        columnsBean.setSource(orderBySourc);
        columnsBean.setSearch(search);
        columnsBean.setTotalArea(totalArea);
        columnsBean.setLandArea(landArea);
        columnsBean.setAge(age);
        columnsBean.setLanguage(httpLanguage);
        // featuresCode is sent as it is, so after a reset without OK the feature list is empty.
        columnsBean.setFeature(featuresCode);

        recommendPostBody.setColumns(columnsBean);

        Gson gson = new Gson();
        String json = gson.toJson(recommendPostBody);
        LogUtils.customLog("筛选条件:" + json);
        // OkHttp's create takes the media type first and the JSON string second.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);

        pritaRenInterf.HouseList(body).enqueue(new BaseCallBack<SecondeHousseListBean>() {
            @Override
            public void onResponse(Call<SecondeHousseListBean> call, Response<SecondeHousseListBean> response) {
                // A response to a request that a newer one has replaced is dropped.
                if (requestId != listRequestId) {
                    return;
                }
                // A null body keeps any loaded items; with nothing loaded it counts as no data. A
                // network failure instead goes to onFailure and shows the failed state.
                if (response.body() == null) {
                    if (itemsBeanList.size() > 0) {
                        lrecyclerview.refreshComplete(itemsBeanList.size());
                        return;
                    }
                    lrecyclerview.refreshComplete(0);
                    showEmpty();
                    return;
                }
                // A non-empty page is appended to itemsBeanList. After a refresh, which cleared
                // the list, it then holds page 1; after a load-more it holds every page loaded so
                // far.
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    showLoadSuccess();
                    itemsBeanList.addAll(response.body().getData());
                    showListOfMethod(type);
                } else {
                    // An empty page with items already loaded means the end: no further pages are
                    // offered and the items stay. With nothing loaded, the empty state is shown.
                    if (itemsBeanList != null && itemsBeanList.size() > 0) {
                        lrecyclerview.setNoMore(true);
                        lrecyclerview.refreshComplete(itemsBeanList.size());
                    } else {
                        lrecyclerview.refreshComplete(0);
                        showEmpty();
                    }
                }

            }

            @Override
            public void onFailure(Call<SecondeHousseListBean> call, Throwable t) {
                // A network failure covers the list with the failed state; its retry runs
                // onLoadRetry.
                showLoadFailed();
            }
        });
    }

    /**
     * Items of every page loaded for the current filters; refresh, a filter change and a change of
     * search text clear it.
     */
    List<SecondeHousseListBean.DataBean> itemsBeanList = new ArrayList<>();
    /**
     * Id of the latest list request. Only its response is applied.
     */
    int listRequestId = 0;
    boolean isNoData = false;

    public void noData() {
        lrecyclerview.setEmptyView(mEmptyView);
        ExcluHouseListAdapter excluHouseListAdapter = new ExcluHouseListAdapter(this, type, 2);
        LRecyclerViewAdapter emptyRecyclerViewAdapter = new LRecyclerViewAdapter(excluHouseListAdapter);
        lrecyclerview.setAdapter(emptyRecyclerViewAdapter);
        lrecyclerview.refreshComplete(0);

        excluHouseListAdapter.notifyDataSetChanged();
    }

    public void showListOfMethod(int type) {

        // Hands the whole accumulated list to the adapter, not only the new page.
        this.openForeHouseListAdapter.setDataList(this.itemsBeanList);
        if (this.isNoData) {
            this.isNoData = false;
            this.lrecyclerview.setAdapter(this.lRecyclerViewAdapter);
        }

        // The check uses the total item count, not the size of the page just received. Page 1 with
        // 10 items enables load-more; page 2 with 4 more makes 14, so load-more stays enabled, and
        // the empty page after that sets no-more in projectList. In this method only a first page
        // under 10 items ends paging.
        if (itemsBeanList.size() < perPage) {
            lrecyclerview.setNoMore(true);
        } else {
            lrecyclerview.setLoadMoreEnabled(true);
            lrecyclerview.setOnLoadMoreListener(onLoadMoreListener);
        }

        // refreshComplete receives the item count and ends the refresh or load-more indicator.
        lrecyclerview.refreshComplete(itemsBeanList.size());

        openForeHouseListAdapter.notifyDataSetChanged();
        lRecyclerViewAdapter.notifyDataSetChanged();
    }

    @OnClick({2131362709, 2131362691, 2131363258, 2131363308, 2131363311, 2131363285, 2131363302, 2131363304})
    public void onViewClicked(View view) {
        // The cases compare view.getId() with the numeric ids listed in @OnClick and with
        // R.id.iv_switch.
        switch (view.getId()) {
            case 2131362709:
                // This case closes the screen through XActivityUtils.
                XActivityUtils.getInstance().popActivity(this);
                break;
            // This case toggles the area tab, following the pattern of all four menu tabs. The
            // other tabs return to grey with the unselected arrow. A tag of "1" means closed: the
            // tab is highlighted, any open popup is dismissed and the menu opens. A tag of "0"
            // means open: the tab goes grey and the popup closes.
            case 2131363258:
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
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // showPop replaces popupWindow; the area menu is the only two-column one.
                    showPop(bcAreasBeans, true, 0);
                } else {
                    radio_area.setTag("1");
                    radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                    Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radio_area.setCompoundDrawables(null, null, drawable, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;
            // This case toggles the type tab in the same way, opening customTypeBeanList as a
            // single list.
            case 2131363308:
                Drawable drawable4 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable4.setBounds(0, 0, drawable4.getMinimumWidth(), drawable4.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable4, null);
                radio_list_date.setCompoundDrawables(null, null, drawable4, null);
                radio_list_price.setCompoundDrawables(null, null, drawable4, null);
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
            // This case toggles the price tab, opening listPriceBeans as a single list.
            case 2131363311:
                Drawable drawable8 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable8.setBounds(0, 0, drawable8.getMinimumWidth(), drawable8.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable8, null);
                radio_status.setCompoundDrawables(null, null, drawable8, null);
                radio_list_date.setCompoundDrawables(null, null, drawable8, null);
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
                    showPop(listPriceBeans, false, 2);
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
            // This case toggles the more tab.
            case 2131363285:
                Drawable drawable6 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable6.setBounds(0, 0, drawable6.getMinimumWidth(), drawable6.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable6, null);
                radio_status.setCompoundDrawables(null, null, drawable6, null);
                radio_list_price.setCompoundDrawables(null, null, drawable6, null);
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                if (radio_list_date.getTag().equals("1")) {
                    radio_list_date.setTag("0");
                    radio_list_date.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radio_list_date.setCompoundDrawables(null, null, drawable, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // listDateBeanList only has to be non-empty here, because the more panel
                    // builds its own contents.
                    showPop(listDateBeanList, false, 3);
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
            // This case toggles the sort tab, which shows its state with an image instead of text
            // color and arrow.
            case 2131363302:
                Drawable drawable10 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable10.setBounds(0, 0, drawable10.getMinimumWidth(), drawable10.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable10, null);
                radio_status.setCompoundDrawables(null, null, drawable10, null);
                radio_list_date.setCompoundDrawables(null, null, drawable10, null);
                radio_list_price.setCompoundDrawables(null, null, drawable10, null);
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
            // Switches between list and grid and rebuilds the layout manager and adapters around
            // the items already loaded, without a new request.
            case R.id.iv_switch:

                if (type == 2) {
                    iv_switch.setImageResource(R.mipmap.iv_white_grid_list);
                    type = 1;
                    // The divider is added only in list mode, so switching adds or removes it
                    // exactly once per change.
                    lrecyclerview.addItemDecoration(divider);
                } else if (type == 1) {
                    iv_switch.setImageResource(R.mipmap.iv_white_list_list);
                    type = 2;
                    lrecyclerview.removeItemDecoration(divider);
                }

                layoutManager = new GridLayoutManager(this, type);
                lrecyclerview.setLayoutManager(layoutManager);
                // The row adapter takes type in its constructor, so a layout change needs new
                // adapters rather than a notify.
                openForeHouseListAdapter = new OpenForeHouseListAdapter(this, type, houseType);
                lRecyclerViewAdapter = new LRecyclerViewAdapter(openForeHouseListAdapter);
                lrecyclerview.setAdapter(lRecyclerViewAdapter);

                // The loaded items are reused, and refreshComplete with their count restores the
                // list state the new adapter starts without.
                openForeHouseListAdapter.setDataList(itemsBeanList);
                lRecyclerViewAdapter.notifyDataSetChanged();
                lrecyclerview.refreshComplete(itemsBeanList.size());
                break;
            default:
                break;
        }
    }

    @Override
    protected void initLoadingStatusViewIfNeed() {
        // Wraps lrecyclerview once in Gloading so the loading, empty and failed states cover the
        // list, with retry calling onLoadRetry.
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(lrecyclerview).withRetry(this::onLoadRetry);
        }
    }

    /**
     * 子类可以重写该方法
     */
    @Override
    protected void onLoadRetry() {
        // Reruns all three requests. projectList uses the current page and keeps the loaded items,
        // so a failed load-more retries that same page and appends its result.
        super.onLoadRetry();
        showLoading();
        GetAreaHouseCount();
        GetConditionData();
        projectList();
    }

    /**
     * Only afterTextChanged does work; the other two callbacks are empty.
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
            // Every edit restarts paging from page 1 with the trimmed text.
            search = s.toString().trim();
            page = 1;
            // Raising the id on each edit discards any response still in flight for the old text,
            // before the debounced request goes out.
            listRequestId++;

            if (search.length() > 0) {
                isSearch = true;
                iv_search_gray.setVisibility(View.GONE);
            } else {
                isSearch = false;
                iv_search_gray.setVisibility(View.VISIBLE);
            }

            // The old results are cleared at once, so they are not mixed with results for the new
            // text.
            if (itemsBeanList != null && itemsBeanList.size() > 0) {
                itemsBeanList.clear();
            }
            // Non-empty text waits 800 ms, and the message carries the untrimmed text that
            // SearchHandler compares with the box. An empty box reloads at once, without the
            // delay.
            if (!TextUtils.isEmpty(search)) {
                Message messsage = Message.obtain();
                messsage.what = MSG_SEARCH;
                messsage.obj = s.toString();
                mHandler.sendMessageDelayed(messsage, 800);
            } else {
                projectList();
            }
        }
    }
}
