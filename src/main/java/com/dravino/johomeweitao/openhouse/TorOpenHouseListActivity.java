/*
 * Shows a paged, filterable list of houses loaded from the server, with a header that shows the
 * region's listing count and average price. onCreate builds the list, then requests the filter
 * options, the header figures and the first page. Tab clicks open drop-down panels through
 * showPop, and choices come back as EventBus events handled by BusMain. BusMain and the search box
 * write shared filter fields, then restart paging, and projectList packs those fields into one
 * JSON body. page, itemsBeanList and listRequestId are shared by refresh, load-more and search,
 * and listRequestId lets only the newest list response change the list.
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
import com.dravino.johomeweitao.adapter.TorOpenForeHouseListAdapter;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.AreaHouseCount;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.ConditionListBean;
import com.dravino.johomeweitao.bean.FilterBean;
import com.dravino.johomeweitao.bean.RecommendPostBody;
import com.dravino.johomeweitao.bean.TorSecondHouseListBean;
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

public class TorOpenHouseListActivity extends BaseActivity {

    @BindView(R.id.iv_home_top)
    ImageView iv_home_top;
    /**
     * Trimmed search-box text, written in afterTextChanged and sent as the search column; an empty
     * string sends no text filter.
     */
    String search = "";

    @BindView(R.id.lrecyclerview)
    LRecyclerView lrecyclerview;

    @BindView(R.id.tv_saling_house)
    TextView tv_saling_house;
    @BindView(R.id.tv_guapan)
    TextView tv_guapan;
    @BindView(R.id.iv_search_gray)
    ImageView iv_search_gray;
    TorOpenForeHouseListAdapter torOpenForeHouseListAdapter;

    GridLayoutManager layoutManager;
    LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * True while the trimmed search text is non-empty.
     */
    boolean isSearch = false;
    /**
     * Panel built by showPop and anchored under ll_drop; the closing paths dismiss it and set the
     * field back to null.
     */
    CommonPopupWindow popupWindow;
    @BindView(R.id.ll_drop)
    LinearLayout ll_drop;
    /**
     * The what-code that handler treats as "restart the list from page 1".
     */
    private final int MSG_SEARCH = 1;
    @BindView(R.id.radio_orderby)
    ImageView radio_orderby;
    @BindView(R.id.iv_switch)
    ImageView iv_switch;
    @BindView(R.id.AppFragment_Toolbar)
    Toolbar AppFragmentToolbar;
    @BindView(R.id.radio_list_date)
    TextView radio_list_date;
    @BindView(R.id.tv_city)
    TextView tv_city;
    /**
     * SearchHandler instance that only delays typed searches; the separate handler field reacts to
     * filter changes.
     */
    private Handler mHandler;
    @BindView(R.id.edit_search)
    ClearEditText edit_search;
    @BindView(R.id.radio_area)
    TextView radio_area;
    @BindView(R.id.radio_status)
    TextView radio_status;
    @BindView(R.id.empty_view)
    View mEmptyView;
    @BindView(R.id.radio_list_price)
    TextView radio_list_price;
    DividerDecoration divider;


    /**
     * Adapter of the single-list panels and of the left pane of the area panel, rebuilt on every
     * showPop.
     */
    DropMenuSecondListAdapter dropMenuListAdapter;
    /**
     * Right pane of the area panel; BusMain fills it when a SHOWRIGHTLIST event carries sub-areas,
     * so it must exist before that event arrives.
     */
    DropMenuListRightAdapter dropMenuListRightAdapter;
    RecyclerView recyclerView;
    @BindView(R.id.AppFragment_CollapsingToolbarLayout)
    CollapsingToolbarLayout AppFragmentCollapsingToolbarLayout;
    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout AppFragmentAppBarLayout;
    /**
     * Multi-select label grid in the "more" panel; its selected labels become featuresCode and
     * newCode when OK is tapped.
     */
    PritarenLabelGridLayout label_layout;

    public LinearLayout ll_features;
    public RecyclerView flow_layout_date;
    public RecyclerView flow_layout_house_type;
    public RecyclerView flow_layout_house_area;
    public RecyclerView flow_layout_total_area;
    public RecyclerView flow_layout_year;
    public TextView tv_reset;
    public TextView tv_ok;
    /**
     * Feature codes sent in the feature column; starts as ["1"], tv_ok always puts "1" first and
     * then the picked codes, and reset leaves it empty.
     */
    List<String> featuresCode = new ArrayList<>();
    /**
     * Picked labels as "code-name" strings after a leading "1"; serialized into multi_area and
     * parsed back to preselect labels when the panel opens again.
     */
    List<String> newCode = new ArrayList<>();

    /**
     * Column count for each StaggeredGridLayoutManager in the "more" panel.
     */
    int perColunm = 3;
    /**
     * Sub-area items from the last SHOWRIGHTLIST event; showPop shows them in the right pane again
     * only when an Area is already set.
     */
    List<ConditionListBean.DropMenuItemBean> dropMenuItemBeans;
    /**
     * Set true when any "more" list reports a choice and false on reset; tv_ok uses it to choose
     * the tab text.
     */
    boolean isSelect = false;

    /**
     * Filter values sent with every list request: "0" at start, "" after reset, otherwise the part
     * before "_" of the chosen event content.
     */
    String age = "0";
    String totalArea = "0";
    String landArea = "0";
    String bedrooms = "0";
    String listdate = "0";
    String multi_area;
    /**
     * Overwritten in onCreate by the "customtype" intent extra, so it is null when the extra is
     * absent, and later by drop-down type 1.
     */
    String customtype = "0";
    /**
     * Read as the stored code "1" or "2" and replaced by the city name; any other value stays as
     * read.
     */
    String currentCity;
    /**
     * Region id for the header count request; null unless the stored city is "1" or "2".
     */
    String regionId;
    /**
     * Display name of the chosen area, taken from the part after "_" in SHOWRIGHTLIST content and
     * shown in the tab and the city label.
     */
    String areaTxt;
    /**
     * Set by drop-down type 3; null until then and sent as it is.
     */
    String ChangeTime;

    /**
     * Main-thread handler for reactions to filter changes: message 1 restarts paging and pulls to
     * refresh, message 2 reloads the header count. A refresh posted here runs after the current
     * event handler has updated every field.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_SEARCH) {
                if (itemsBeanList != null && itemsBeanList.size() > 0) {
                    itemsBeanList.clear();
                }
                page = 1;
                // Bumping the id drops responses still in flight for the old filters;
                // forceToRefresh then goes through onRefreshListener, which requests page 1.
                listRequestId++;
                lrecyclerview.forceToRefresh();
            }
            if (msg.what == 2) {
                GetAreaHouseCount();
            }
        }
    };

    /**
     * Pull-to-refresh starts over: clearing the list first makes the page-1 response replace the
     * rows instead of being appended to them.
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
     * Load-more requests the next page, and projectList appends the rows, so page and
     * itemsBeanList must stay in step; page is not rolled back when a request fails.
     */
    OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            page++;
            projectList();
        }
    };

    /**
     * Filter options filled by GetConditionData; they stay empty until its response arrives, and
     * showPop opens nothing for an empty list.
     */
    List<ConditionListBean.DataBean.BcAreasBean> bcAreasBeans = new ArrayList<>();
    List<ConditionListBean.DataBean.CustomTypeBean> customTypeBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.ListPriceBean> listPriceBeans = new ArrayList<>();
    List<ConditionListBean.DataBean.ListDateBean> listDateBeanList = new ArrayList<>();
    /**
     * The four sort options, built locally in GetConditionData rather than read from the response.
     */
    List<ConditionListBean.DefaultOrder> defaultOrderList = new ArrayList<>();
    List<ConditionListBean.DataBean.BedroomsBean> bedroomsBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.TotalAreaBean> totalAreaBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.LandAreaBean> landAreaBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.AgeBean> ageBeanList = new ArrayList<>();
    List<ConditionListBean.HouseFeatures> houseFeaturesArrayList = new ArrayList<>();
    /**
     * Area and sub-area codes sent with the list; "" means no region filter.
     */
    String Area = "";
    String SubArea = "";
    /**
     * Source sent with every request: "1" or "2" from the stored city, otherwise null.
     */
    String orderBySourc;
    /**
     * Order clause sent as-is; drop-down type 4 replaces it, and a region reset through
     * SHOWRIGHTLIST restores "ListDate DESC".
     */
    String defaultOrder = "ListDate DESC";
    /**
     * 1-based page number; every filter change resets it to 1 before the next request.
     */
    int page = 1;
    int perPage = 10;
    String listprice = "0";
    /**
     * Id of the latest list request. Only its response is applied.
     */
    int listRequestId = 0;
    /**
     * Rows of all pages loaded so far; the adapter gets this same list through setDataList, so
     * clearing it empties the screen on the next notify.
     */
    List<TorSecondHouseListBean.DataBean> itemsBeanList = new ArrayList<>();
    /**
     * Column count of the list, 1 for the single-column list and 2 for the grid; the adapter is
     * built with it.
     */
    int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_house_list_layout);
        translucentStatusBar();
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);

        // Builds a draggable map button, 70 dp square and placed bottom-right with 50 px margins
        // on every side; tapping it opens the map page in H5WebViewActivity.
        ViewGroup decorView = (ViewGroup) getWindow().getDecorView();
        ViewGroup contentView = decorView.findViewById(android.R.id.content);
        FloatDragLayout imageView = new FloatDragLayout(this);
        imageView.setBackgroundResource(R.mipmap.ditu_full);
        int size = DisplayUtil.dp2px(this, 70);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size);
        imageView.setLayoutParams(params);
        // The gravity set after setLayoutParams still applies, because the view holds this same
        // params object and reads it at the next layout.
        params.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        //Margin(左上右下）
        params.bottomMargin = 50;
        params.topMargin = 50;
        params.leftMargin = 50;
        params.rightMargin = 50;
        imageView.setOnClickListener(v -> {
            // httpLanguage picks the page: "en" and "kr" each get their own page name, any other
            // value gets the default page, and every URL carries android=1.
            if (httpLanguage.equalsIgnoreCase("en")) {
                startActivity(new Intent(TorOpenHouseListActivity.this, H5WebViewActivity.class)
                        .putExtra("h5Url", "http://m.app.example/tor_map".replace("tor_map", "tor_mapEn") + "?android=1"));
            } else if (httpLanguage.equalsIgnoreCase("kr")) {
                startActivity(new Intent(TorOpenHouseListActivity.this, H5WebViewActivity.class)
                        .putExtra("h5Url", "http://m.app.example/tor_map".replace("tor_map", "tor_mapKr") + "?android=1"));
            } else {
                startActivity(new Intent(TorOpenHouseListActivity.this, H5WebViewActivity.class)
                        .putExtra("h5Url", "http://m.app.example/tor_map?android=1"));
            }
        });
        //  设置加载动画
        showLoading();
        // Feature code "1" always leads the list, matching what tv_ok rebuilds.
        featuresCode.add("1");
        radio_status.setText(getString(R.string.string_type));
        edit_search.setHint(getString(R.string.string_search_mls_streets));
        // The divider is kept in a field so the switch button can remove it for the grid and add
        // it back for the list.
        divider = new DividerDecoration.Builder(this).setHeight(R.dimen.divider_height).setColorResource(R.color.color_EEEEEE).build();
        lrecyclerview.addItemDecoration(divider);
        // type is 1 here, so the grid starts as a single-column list.
        layoutManager = new GridLayoutManager(this, type);

        lrecyclerview.setLayoutManager(layoutManager);
        torOpenForeHouseListAdapter = new TorOpenForeHouseListAdapter(this, type);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(torOpenForeHouseListAdapter);
        lrecyclerview.setAdapter(lRecyclerViewAdapter);
        lrecyclerview.setNestedScrollingEnabled(true);
        lrecyclerview.setHasFixedSize(true);
        lrecyclerview.setPullRefreshEnabled(true);
        lrecyclerview.setOnRefreshListener(onRefreshListener);
        // 系统下拉刷新效果
        lrecyclerview.setHeaderViewColor(R.color.color_3896f8, R.color.color_999999, R.color.color_white);

        customtype = getIntent().getStringExtra("customtype");
        currentCity = SharePreferenceUtils.getKeyString(this, "currentCity");

        // The stored code chooses the city name and fills both orderBySourc and regionId with the
        // same code. Any other value leaves both null, and they are sent as null.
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

        // Fades the toolbar color in as the app bar collapses: the offset divided by the scroll
        // range gives a fraction, so an offset of -150 with a range of 300 passes 0.5 to
        // changeAlpha.
        AppFragmentAppBarLayout.addOnOffsetChangedListener((appBarLayout, verticalOffset) -> {
            AppFragmentToolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorPrimary), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));

        });

        // Typed text goes through SearchTextWatcher, which posts delayed messages to this handler
        // so a search runs only after typing pauses.
        mHandler = new SearchHandler(this);
        edit_search.addTextChangedListener(new SearchTextWatcher());
        // All three requests run in parallel. forceToRefresh reaches projectList through
        // onRefreshListener, so the first page can be requested with the default "0" filters
        // before the options arrive.
        GetAreaHouseCount();
        GetConditionData();
        lrecyclerview.forceToRefresh();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops delayed search messages so none runs against a destroyed activity.
        mHandler.removeCallbacksAndMessages(null);
    }

    // 搜索到列表
    private class SearchHandler extends Handler {
        /**
         * A weak reference, so a pending delayed message does not keep the activity alive.
         */
        private WeakReference<TorOpenHouseListActivity> reference;

        public SearchHandler(TorOpenHouseListActivity activity) {
            reference = new WeakReference<>(activity);
        }

        /**
         * Runs a search only if the text carried by the message still equals the box text. For
         * example, typing "a" then "ab" within 800 ms queues both, but "a" no longer matches when
         * it fires and is dropped, so only "ab" requests a list.
         */
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                TorOpenHouseListActivity activity = reference.get();
                String currentText = activity.edit_search.getText().toString();
                if (msg.obj.toString().equals(currentText)) {
                    activity.projectList();
                }

            }

        }
    }

    /**
     * Restarts the list on every edit of the search box, running at once when the text is empty
     * and after a delay otherwise.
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
            search = s.toString().trim();
            // Page 1 and a new request id make any response still in flight for the old text
            // ignored.
            page = 1;
            listRequestId++;
            if (search.length() > 0) {
                isSearch = true;
                iv_search_gray.setVisibility(View.GONE);
            } else {
                isSearch = false;
                iv_search_gray.setVisibility(View.VISIBLE);
            }
            // Rows are cleared now, so the delayed request fills an empty list rather than adding
            // to the old results.
            if (itemsBeanList != null && itemsBeanList.size() > 0) {
                itemsBeanList.clear();
            }
            if (!TextUtils.isEmpty(search)) {
                Message msg = Message.obtain();
                msg.what = 1;
                msg.obj = s.toString();
                // The untrimmed text is attached so SearchHandler can compare it with the box
                // after 800 ms.
                mHandler.sendMessageDelayed(msg, 800);
            } else {
                // Cleared text reloads the unfiltered list at once, without the delay.
                projectList();
            }
        }
    }


    /**
     * Opens the drop-down for one tab. isLeft selects the two-pane area layout; otherwise menuType
     * 3 builds the "more" panel and any other type a single list. The new panel replaces
     * popupWindow and is shown under ll_drop.
     */
    public void showPop(Collection collection, final boolean isLeft, final int menuType) {
        // No panel opens until GetConditionData has filled the list passed in.
        if (collection == null || collection.size() == 0) {
            return;
        }
        View contentView;
        if (isLeft) {
            contentView = LayoutInflater.from(this).inflate(R.layout.layout_drop_menu_list, null);
            recyclerView = contentView.findViewById(R.id.recycler_view);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(manager);
            dropMenuListAdapter = new DropMenuSecondListAdapter(this, collection, menuType);
            recyclerView.setAdapter(dropMenuListAdapter);
            dropMenuListAdapter.setDataList(collection);
            dropMenuListAdapter.notifyDataSetChanged();
            RecyclerView right_recycler_view = contentView.findViewById(R.id.right_recycler_view);
            right_recycler_view.setLayoutManager(new LinearLayoutManager(this));
            dropMenuListRightAdapter = new DropMenuListRightAdapter(this);
            right_recycler_view.setAdapter(dropMenuListRightAdapter);
            // The right pane shows the old sub-areas only once an Area has been chosen; otherwise
            // it stays empty until a SHOWRIGHTLIST event fills it.
            if (dropMenuItemBeans != null && dropMenuItemBeans.size() > 0 && !Area.equalsIgnoreCase("")) {
                dropMenuListRightAdapter.setDataList(dropMenuItemBeans);
            }
            dropMenuListRightAdapter.notifyDataSetChanged();
        } else {
            if (menuType == 3) {
                // The "more" panel hides the picture, land-area, total-area and year sections and
                // shows the feature label grid plus the lists below.
                contentView = LayoutInflater.from(this).inflate(R.layout.layout_more_drop_menu, null);
                LinearLayout ll_pic = contentView.findViewById(R.id.ll_pic);
                ll_pic.setVisibility(View.GONE);
                flow_layout_date = contentView.findViewById(R.id.flow_layout_date);
                flow_layout_house_type = contentView.findViewById(R.id.flow_layout_house_type);
                flow_layout_house_area = contentView.findViewById(R.id.flow_layout_house_area);
                flow_layout_total_area = contentView.findViewById(R.id.flow_layout_total_area);
                flow_layout_year = contentView.findViewById(R.id.flow_layout_year);
                ll_features = contentView.findViewById(R.id.ll_features);
                ll_features.setVisibility(View.VISIBLE);

                LinearLayout ll_land_area = contentView.findViewById(R.id.ll_land_area);
                ll_land_area.setVisibility(View.GONE);

                LinearLayout ll_total_area = contentView.findViewById(R.id.ll_total_area);
                ll_total_area.setVisibility(View.GONE);

                LinearLayout ll_year = contentView.findViewById(R.id.ll_year);
                ll_year.setVisibility(View.GONE);

                label_layout = contentView.findViewById(R.id.label_layout);
                label_layout.setMulEnable(true);
                label_layout.setColumnCount(3);

                // Each feature entry is marked selected when its code is in featuresCode, so
                // reopening the panel shows the last confirmed choice.
                ConditionListBean.HouseFeatures houseFeatures_video = new ConditionListBean.HouseFeatures();
                houseFeatures_video.setName(getString(R.string.string_house_with_video));
                houseFeatures_video.setCode("2");
                if (featuresCode != null && featuresCode.contains("2")) {
                    houseFeatures_video.setSelected(true);
                } else {
                    houseFeatures_video.setSelected(false);
                }

                ConditionListBean.HouseFeatures houseFeatures_pic = new ConditionListBean.HouseFeatures();
                houseFeatures_pic.setName(getString(R.string.string_house_with_pic));
                houseFeatures_pic.setCode("3");
                if (featuresCode != null && featuresCode.contains("3")) {
                    houseFeatures_pic.setSelected(true);
                } else {
                    houseFeatures_pic.setSelected(false);
                }

                ConditionListBean.HouseFeatures houseFeatures_fapaiwu = new ConditionListBean.HouseFeatures();
                houseFeatures_fapaiwu.setName(getString(R.string.string_fapaiwu));
                houseFeatures_fapaiwu.setCode("4");
                if (featuresCode != null && featuresCode.contains("4")) {
                    houseFeatures_fapaiwu.setSelected(true);
                } else {
                    houseFeatures_fapaiwu.setSelected(false);
                }
                // The feature list is rebuilt on every open, so entries do not pile up; it holds
                // the video and picture entries.
                if (houseFeaturesArrayList != null && houseFeaturesArrayList.size() > 0) {
                    houseFeaturesArrayList.clear();
                }
                houseFeaturesArrayList.add(houseFeatures_video);
                houseFeaturesArrayList.add(houseFeatures_pic);


                List<FilterBean> filterBeanList = new ArrayList<>();
                List<FilterBean.TableMode> tableModes = new ArrayList<>();
                for (int i = 0; i < houseFeaturesArrayList.size(); i++) {
                    tableModes.add(new FilterBean.TableMode(houseFeaturesArrayList.get(i).getName(), false, houseFeaturesArrayList.get(i).getCode()));
                }
                // One label group: an "unlimited" header with an empty code, followed by the
                // feature entries.
                filterBeanList.add(new FilterBean(new FilterBean.TableMode(getString(R.string.string_unlimite), false, ""), tableModes));

                // 选择多个区域
                List<FilterBean.TableMode> multilist = new ArrayList<>();
                // Rebuilds the selected labels from newCode's JSON. For example, ["1","2-Video"]
                // becomes "\"1\"" and "\"2-Video\"" after the brackets are stripped and the text
                // is split on commas; the first element, the fixed "1", is skipped, and "2-Video"
                // gives the label "Video" with code "2", marked selected.
                multi_area = new Gson().toJson(newCode);
                String[] areaArrary;
                if (multi_area.equalsIgnoreCase("")) {
                    areaArrary = null;
                } else {
                    areaArrary = multi_area.replace("[", "").replace("]", "").split(",");
                }
                int length = areaArrary.length;
                for (int j = 0; j < length; j++) {
                    LogUtils.customLog("multiList:" + areaArrary[j]);
                }
                // With only the leading "1" there is a single element, so no label is preselected.
                if (areaArrary != null && areaArrary.length > 1) {
                    for (int i = 0; i < areaArrary.length; i++) {
                        if (i != 0) {
                            String codeStr = areaArrary[i].replace("\"", "");
                            multilist.add(new FilterBean.TableMode(codeStr.split("-")[1], true, codeStr.split("-")[0]));
                        }
                    }
                }
                label_layout.setMultiArea(multilist);
                label_layout.setGridData(filterBeanList);

                tv_reset = contentView.findViewById(R.id.tv_reset);
                tv_ok = contentView.findViewById(R.id.tv_ok);

                // Each list gets its own layout manager, since a layout manager can serve only one
                // RecyclerView. Here the view named house_area shows totalAreaBeanList and the
                // view named total_area shows landAreaBeanList.
                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL);
                staggeredGridLayoutManager.setAutoMeasureEnabled(true);
                flow_layout_date.setLayoutManager(staggeredGridLayoutManager);
                HouseDateListAdapter dateListAdapter = new HouseDateListAdapter(this);
                dateListAdapter.setDataList(listDateBeanList);
                flow_layout_date.setAdapter(dateListAdapter);
                dateListAdapter.notifyDataSetChanged();


                StaggeredGridLayoutManager staggeredGridLayoutManager1 = new StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL);
                staggeredGridLayoutManager1.setAutoMeasureEnabled(true);
                flow_layout_house_type.setLayoutManager(staggeredGridLayoutManager1);
                HouseTypeListAdapter houseTypeListAdapter = new HouseTypeListAdapter(this);
                houseTypeListAdapter.setDataList(bedroomsBeanList);
                flow_layout_house_type.setAdapter(houseTypeListAdapter);
                houseTypeListAdapter.notifyDataSetChanged();


                StaggeredGridLayoutManager staggeredGridLayoutManager2 = new StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL);
                staggeredGridLayoutManager2.setAutoMeasureEnabled(true);
                flow_layout_house_area.setLayoutManager(staggeredGridLayoutManager2);
                HouseTotalAreaListAdapter houseTotalAreaListAdapter = new HouseTotalAreaListAdapter(this);
                houseTotalAreaListAdapter.setDataList(totalAreaBeanList);
                flow_layout_house_area.setAdapter(houseTotalAreaListAdapter);
                houseTotalAreaListAdapter.notifyDataSetChanged();


                StaggeredGridLayoutManager staggeredGridLayoutManager3 = new StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL);
                staggeredGridLayoutManager3.setAutoMeasureEnabled(true);
                flow_layout_total_area.setLayoutManager(staggeredGridLayoutManager3);
                HouseLandAreaListAdapter houseLandAreaListAdapter = new HouseLandAreaListAdapter(this);
                houseLandAreaListAdapter.setDataList(landAreaBeanList);
                flow_layout_total_area.setAdapter(houseLandAreaListAdapter);
                houseLandAreaListAdapter.notifyDataSetChanged();


                StaggeredGridLayoutManager staggeredGridLayoutManager4 = new StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL);
                staggeredGridLayoutManager4.setAutoMeasureEnabled(true);
                flow_layout_year.setLayoutManager(staggeredGridLayoutManager4);
                HouseYearListAdapter houseYearListAdapter = new HouseYearListAdapter(this);
                houseYearListAdapter.setDataList(ageBeanList);
                flow_layout_year.setAdapter(houseYearListAdapter);
                houseYearListAdapter.notifyDataSetChanged();


                // Reset clears the filter values to "", marks the first option of each list
                // selected, clears the label grid and both code lists. It neither closes the panel
                // nor reloads; the values are sent with the next request.
                tv_reset.setOnClickListener(v -> {
                    age = "";
                    totalArea = "";
                    landArea = "";
                    bedrooms = "";
                    listdate = "";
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
                    houseTotalAreaListAdapter.notifyDataSetChanged();


                    for (int i = 0; i < landAreaBeanList.size(); i++) {
                        if (i == 0) {
                            landAreaBeanList.get(i).setSelected(true);
                        } else {
                            landAreaBeanList.get(i).setSelected(false);
                        }
                    }
                    houseLandAreaListAdapter.notifyDataSetChanged();

                    for (int i = 0; i < ageBeanList.size(); i++) {
                        if (i == 0) {
                            ageBeanList.get(i).setSelected(true);
                        } else {
                            ageBeanList.get(i).setSelected(false);
                        }
                    }
                    houseYearListAdapter.notifyDataSetChanged();

                    label_layout.resetData();

                    if (featuresCode != null && featuresCode.size() > 0) {
                        featuresCode.clear();
                    }

                    if (newCode != null && newCode.size() > 0) {
                        newCode.clear();
                    }
                });

                // OK rebuilds both code lists from the label grid, with "1" first: a label
                // "2-Video" adds "2" to featuresCode and the whole string to newCode. It then
                // restores the tab look, closes the panel and reloads.
                tv_ok.setOnClickListener(v -> {
                    if (newCode != null && newCode.size() > 0) {
                        newCode.clear();
                    }
                    if (featuresCode != null && featuresCode.size() > 0) {
                        featuresCode.clear();
                    }
                    featuresCode.add("1");
                    newCode.add("1");
                    radio_list_date.setTag("1");
                    for (String code : label_layout.getLabelData()) {
                        featuresCode.add(code.split("-")[0]);
                        newCode.add(code);
                    }
                    Gson gson = new Gson();
                    multi_area = gson.toJson(newCode);
                    LogUtils.customLog("房源code:" + gson.toJson(featuresCode));
                    LogUtils.customLog("multi_area:" + multi_area);
                    Drawable iv_type_drop_down = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    iv_type_drop_down.setBounds(0, 0, iv_type_drop_down.getMinimumWidth(), iv_type_drop_down.getMinimumHeight());
                    radio_list_date.setCompoundDrawables(null, null, iv_type_drop_down, null);
                    radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));
                    popupWindow.dismiss();
                    popupWindow = null;
                    // The tab shows the multi-choice text only if a list choice was reported since
                    // the last reset.
                    if (isSelect) {
                        radio_list_date.setTextColor(getResources().getColor(R.color.color_58b2f6));
                        radio_list_date.setText(getString(R.string.string_more_multi));
                    } else {
                        radio_list_date.setText(getString(R.string.string_more));
                    }

                    // Posted rather than called directly, so the refresh runs after this click
                    // handler has finished.
                    handler.sendEmptyMessage(1);


                });


            } else {
                // Single-list panel used for the type, price and sort tabs; the adapter reports a
                // choice as a DISSMISSPOP event with the menuType as its drop type.
                contentView = LayoutInflater.from(this).inflate(R.layout.layout_drop_single_menu_list, null);
                RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
                LinearLayoutManager manager = new LinearLayoutManager(this);
                recyclerView.setLayoutManager(manager);
                dropMenuListAdapter = new DropMenuSecondListAdapter(this, collection, menuType);
                recyclerView.setAdapter(dropMenuListAdapter);
                dropMenuListAdapter.setDataList(collection);
                dropMenuListAdapter.notifyDataSetChanged();
            }


        }
        // Full width, content height and outside touches allowed, so tapping outside can close the
        // panel.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(contentView)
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


    /**
     * Receives filter events on the main thread. Content usually comes as "value_label", and the
     * part before "_" becomes the filter value. Drop-down choices reload at once, while choices in
     * the "more" lists only set fields until OK is tapped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {

        // Every tab is put back to closed (tag "1"), gray and with the closed arrow, so the next
        // tap on any tab opens its panel.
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

            Drawable iv_type_drop_down = this.getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
            iv_type_drop_down.setBounds(0, 0, iv_type_drop_down.getMinimumWidth(), iv_type_drop_down.getMinimumHeight());
            radio_area.setCompoundDrawables(null, null, iv_type_drop_down, null);
            radio_status.setCompoundDrawables(null, null, iv_type_drop_down, null);
            radio_list_price.setCompoundDrawables(null, null, iv_type_drop_down, null);
            radio_list_date.setCompoundDrawables(null, null, iv_type_drop_down, null);
            radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);

        }

        // A single-list or sub-area choice closes the panel through dismissClick and reloads. The
        // panel must still be set when this event arrives.
        if (busEntity.getType() == EventBusState.DISSMISSPOP) {
            popupWindow.dismissClick();
            popupWindow = null;
            // Type 11 is a sub-area pick with content "subAreaCode_name". The "unlimited" name
            // shows the area name in gray instead. It also posts message 2 so the header count
            // reloads before the list.
            if (busEntity.getDropType() == 11) {
                SubArea = busEntity.getContent().split("_")[0];
                String area = busEntity.getContent().split("_")[1];
                if (area.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                    radio_area.setText(areaTxt);
                    radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                    tv_city.setText(areaTxt);


                } else {
                    radio_area.setText(area);
                    radio_area.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    tv_city.setText(areaTxt);

                }
                radio_area.setTag("1");
                Drawable iv_type_drop_down = this.getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                iv_type_drop_down.setBounds(0, 0, iv_type_drop_down.getMinimumWidth(), iv_type_drop_down.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, iv_type_drop_down, null);
                handler.sendEmptyMessage(2);
            } else if (busEntity.getDropType() == 1) {
                if (busEntity.getContent().contains("_")) {
                    customtype = busEntity.getContent().split("_")[0];
                    String status = busEntity.getContent().split("_")[1];
                    if (status.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_status.setText(getString(R.string.string_type));
                        radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_status.setText(status);
                        radio_status.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }
                radio_status.setTag("1");
                Drawable iv_type_drop_down = this.getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                iv_type_drop_down.setBounds(0, 0, iv_type_drop_down.getMinimumWidth(), iv_type_drop_down.getMinimumHeight());
                radio_status.setCompoundDrawables(null, null, iv_type_drop_down, null);


            } else if (busEntity.getDropType() == 2) {
                if (busEntity.getContent().contains("_")) {
                    listprice = busEntity.getContent().split("_")[0];
                    String lisPrcie = busEntity.getContent().split("_")[1];
                    if (lisPrcie.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_list_price.setText(getString(R.string.string_total_price));
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_list_price.setText(lisPrcie);
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }

                radio_list_price.setTag("1");
                Drawable iv_type_drop_down = this.getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                iv_type_drop_down.setBounds(0, 0, iv_type_drop_down.getMinimumWidth(), iv_type_drop_down.getMinimumHeight());
                radio_list_price.setCompoundDrawables(null, null, iv_type_drop_down, null);

            } else if (busEntity.getDropType() == 3) {
                if (busEntity.getContent().contains("_")) {
                    ChangeTime = busEntity.getContent().split("_")[0];
                    radio_list_date.setText(busEntity.getContent().split("_")[1]);
                }

                radio_list_date.setTag("1");
                radio_list_date.setTextColor(getResources().getColor(R.color.color_58b2f6));
                Drawable iv_type_drop_down = this.getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                iv_type_drop_down.setBounds(0, 0, iv_type_drop_down.getMinimumWidth(), iv_type_drop_down.getMinimumHeight());
                radio_list_date.setCompoundDrawables(null, null, iv_type_drop_down, null);
            } else if (busEntity.getDropType() == 4) {
                defaultOrder = busEntity.getContent();
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_orderby.setTag("1");
            }
            // Every DISSMISSPOP drop type ends with a list reload from page 1.
            handler.sendEmptyMessage(1);
        }


        // Area pick from the left pane. When sub-areas come with it, the right pane is filled and
        // the panel stays open for a sub-area choice. Otherwise the region and sort are cleared,
        // the labels are reset and the list reloads.
        if (busEntity.getType() == EventBusState.SHOWRIGHTLIST) {
            Area = busEntity.getContent();
            // Area is first set to the whole content and then narrowed to the part before "_" only
            // when the content has one.
            if (busEntity.getDropMenuItemBeans() != null && busEntity.getDropMenuItemBeans().size() > 0) {
                if (busEntity.getContent().contains("_")) {
                    Area = busEntity.getContent().split("_")[0];
                    areaTxt = busEntity.getContent().split("_")[1];
                }
                dropMenuItemBeans = busEntity.getDropMenuItemBeans();
                dropMenuListRightAdapter.setDataList(dropMenuItemBeans);
                dropMenuListRightAdapter.notifyDataSetChanged();
            } else {
                defaultOrder = "ListDate DESC";
                Area = "";
                SubArea = "";
                radio_area.setTag("1");
                radio_area.setText(getString(R.string.string_region));
                tv_city.setText(currentCity);
                radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                Drawable iv_type_drop_down = this.getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                iv_type_drop_down.setBounds(0, 0, iv_type_drop_down.getMinimumWidth(), iv_type_drop_down.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, iv_type_drop_down, null);
                popupWindow.dismiss();
                popupWindow = null;
                handler.sendEmptyMessage(1);
            }
        }

        // The five "more" lists each set one filter value and isSelect; nothing reloads until OK
        // is tapped.
        if (busEntity.getType() == EventBusState.LISTDATE) {
            isSelect = true;
            if (busEntity.getContent().contains("_")) {
                listdate = busEntity.getContent().split("_")[0];
            } else {
                listdate = busEntity.getContent();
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
                totalArea = busEntity.getContent().split("_")[0];
            } else {
                totalArea = busEntity.getContent();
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
        // Only redraws the rows already loaded; no request is sent.
        if (busEntity.getType() == EventBusState.UNITCHANGE) {
            torOpenForeHouseListAdapter.notifyDataSetChanged();
        }


    }

    /**
     * Fills the filter lists from the server and marks the first entry of each group as the
     * selected default. The lists are cleared and refilled. A null body or a failed
     * request leaves the lists empty, so showPop opens nothing for them.
     */
    public void GetConditionData() {
        // orderBySourc picks the city's options and httpLanguage their language; both are read
        // when the call is made.
        pritaRenInterf.GetConditionData(orderBySourc, httpLanguage).enqueue(new Callback<ConditionListBean>() {
            @Override
            public void onResponse(Call<ConditionListBean> call, Response<ConditionListBean> response) {
                if (response.body() == null) {
                    return;
                }
                bcAreasBeans.clear();
                customTypeBeanList.clear();
                listPriceBeans.clear();
                listDateBeanList.clear();
                bedroomsBeanList.clear();
                totalAreaBeanList.clear();
                landAreaBeanList.clear();
                ageBeanList.clear();
                defaultOrderList.clear();
                // Each group's first entry is marked selected before it is copied, so every panel
                // opens with its default highlighted.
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
                // The sort options do not come from the response: four fixed entries, newest first
                // selected, whose order clauses match the default "ListDate DESC".
                ConditionListBean.DefaultOrder DefaultOrderNew = new ConditionListBean.DefaultOrder();
                DefaultOrderNew.setDefaultValue(getString(R.string.string_latest_release));
                DefaultOrderNew.setOrderBy("ListDate DESC");
                DefaultOrderNew.setSelected(true);
                ConditionListBean.DefaultOrder DefaultOrderPriceAsc = new ConditionListBean.DefaultOrder();
                DefaultOrderPriceAsc.setDefaultValue(getString(R.string.string_total_price_asc));
                DefaultOrderPriceAsc.setOrderBy("listprice ASC");
                DefaultOrderPriceAsc.setSelected(false);
                ConditionListBean.DefaultOrder DefaultOrderBuildArea = new ConditionListBean.DefaultOrder();
                DefaultOrderBuildArea.setDefaultValue(getString(R.string.string_area_desc));
                DefaultOrderBuildArea.setOrderBy("totalarea DESC");
                DefaultOrderBuildArea.setSelected(false);
                ConditionListBean.DefaultOrder DefaultOrderAge = new ConditionListBean.DefaultOrder();
                DefaultOrderAge.setDefaultValue(getString(R.string.string_age_asc));
                DefaultOrderAge.setOrderBy("age DESC");
                DefaultOrderAge.setSelected(false);
                defaultOrderList.add(DefaultOrderNew);
                defaultOrderList.add(DefaultOrderPriceAsc);
                defaultOrderList.add(DefaultOrderBuildArea);
                defaultOrderList.add(DefaultOrderAge);

            }

            @Override
            public void onFailure(Call<ConditionListBean> call, Throwable t) {

            }
        });
    }


    /**
     * Reloads the header count and average price for regionId and the current Area; an empty Area
     * covers the whole region.
     */
    public void GetAreaHouseCount() {
        pritaRenInterf.GetAreaHouseCount(regionId, Area).enqueue(new Callback<AreaHouseCount>() {
            @Override
            public void onResponse(Call<AreaHouseCount> call, Response<AreaHouseCount> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().getData() != null) {

                    int listCount = response.body().getData().getListCount();
                    // The count is written as text, e.g. 1520 becomes "1520"; the average price
                    // goes through getDoublePrice.
                    tv_saling_house.setText("" + listCount);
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


    /**
     * Sends one page request built from every filter field and shows the result.
     */
    public void projectList() {
        // Each call takes a new id, so a later call, or any bump from a filter change, makes this
        // response be ignored when it arrives.
        final int requestId = ++listRequestId;
        RecommendPostBody body = new RecommendPostBody();
        body.setPage(page);
        body.setPerPage(perPage);
        body.setOrderby(defaultOrder);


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
        // The same featuresCode list object is handed to the body and serialized with it.
        columnsBean.setFeature(featuresCode);
        body.setColumns(columnsBean);
        Gson gson = new Gson();
        String json = gson.toJson(body);
        LogUtils.customLog("筛选条件:" + json);
        // The whole body goes as JSON, e.g. {"page":1,"perPage":10,"orderby":"ListDate
        // DESC","columns":{...}}.
        RequestBody tor_body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        pritaRenInterf.getTorHouseList(tor_body).enqueue(new BaseCallBack<TorSecondHouseListBean>() {
            @Override
            public void onFailure(Call<TorSecondHouseListBean> call, Throwable t) {
                // Any failure shows the load-failed view, whose retry runs onLoadRetry.
                showLoadFailed();

            }


            @Override
            public void onResponse(Call<TorSecondHouseListBean> call, Response<TorSecondHouseListBean> response) {
                // A response to a request that a newer one has replaced is dropped.
                if (requestId != listRequestId) {
                    return;
                }
                // A null body keeps any loaded items. With nothing loaded it shows the empty state.
                if (response.body() == null) {
                    if (itemsBeanList.size() > 0) {
                        lrecyclerview.refreshComplete(itemsBeanList.size());
                        return;
                    }
                    lrecyclerview.refreshComplete(0);
                    showEmpty();
                    return;
                }
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    showLoadSuccess();
                    // Rows are appended, so a refresh must clear itemsBeanList before its first
                    // page arrives.
                    itemsBeanList.addAll(response.body().getData());
                    showListOfMethod(type);

                } else {
                    // An empty page after rows were loaded ends paging; an empty first page shows
                    // the empty state.
                    if (itemsBeanList != null && itemsBeanList.size() > 0) {
                        lrecyclerview.setNoMore(true);
                        lrecyclerview.refreshComplete(itemsBeanList.size());
                    } else {
                        lrecyclerview.refreshComplete(0);
                        showEmpty();
                    }
                }
            }

        });
    }


    /**
     * Puts a separate adapter and the empty view into the list, replacing the house adapter until
     * showListOfMethod puts it back.
     */
    public void noData() {
        lrecyclerview.setEmptyView(mEmptyView);
        ExcluHouseListAdapter excluHouseListAdapter = new ExcluHouseListAdapter(this, type, 2);
        LRecyclerViewAdapter adapter = new LRecyclerViewAdapter(excluHouseListAdapter);
        lrecyclerview.setAdapter(adapter);
        lrecyclerview.refreshComplete(0);
        excluHouseListAdapter.notifyDataSetChanged();
    }

    boolean isNoData = false;

    /**
     * Hands the accumulated rows to the adapter and sets paging. When isNoData is true, the house
     * adapter is put back first.
     */
    public void showListOfMethod(int type) {
        torOpenForeHouseListAdapter.setDataList(itemsBeanList);
        if (isNoData == true) {
            isNoData = false;
            lrecyclerview.setAdapter(lRecyclerViewAdapter);
        }
        // The check counts all loaded rows, not the last page. A first page of 7 (below 10) ends
        // paging at once; 10 then 3 rows give 13, so load-more stays on until an empty page
        // arrives.
        if (itemsBeanList.size() < perPage) {
            lrecyclerview.setNoMore(true);
        } else {
            lrecyclerview.setLoadMoreEnabled(true);
            lrecyclerview.setOnLoadMoreListener(onLoadMoreListener);
        }
        lrecyclerview.refreshComplete(itemsBeanList.size());
        torOpenForeHouseListAdapter.notifyDataSetChanged();
        lRecyclerViewAdapter.notifyDataSetChanged();
    }


    @OnClick({2131362709, 2131362691, 2131363258, 2131363308, 2131363311, 2131363285, 2131363302, 2131363304})
    public void onViewClicked(View view) {
        // Each tab keeps its state in its tag: "1" means closed and "0" open. Tapping a closed tab
        // grays the others, marks it selected, closes any shown panel and opens its own. Tapping
        // an open tab closes it.
        switch (view.getId()) {
            // Toggles between one and two columns. The divider is kept only for the single column.
            // The adapters are rebuilt because the column count is fixed when the adapter is
            // built. The loaded rows are reused, so no request is sent.
            case R.id.iv_switch:
                if (type == 2) {
                    iv_switch.setImageResource(R.mipmap.iv_white_grid_list);
                    type = 1;
                    lrecyclerview.addItemDecoration(divider);
                } else if (type == 1) {
                    iv_switch.setImageResource(R.mipmap.iv_white_list_list);
                    type = 2;
                    lrecyclerview.removeItemDecoration(divider);
                }
                layoutManager = new GridLayoutManager(this, type);
                lrecyclerview.setLayoutManager(layoutManager);
                torOpenForeHouseListAdapter = new TorOpenForeHouseListAdapter(this, type);
                lRecyclerViewAdapter = new LRecyclerViewAdapter(torOpenForeHouseListAdapter);
                lrecyclerview.setAdapter(lRecyclerViewAdapter);
                torOpenForeHouseListAdapter.setDataList(itemsBeanList);
                lRecyclerViewAdapter.notifyDataSetChanged();
                lrecyclerview.refreshComplete(itemsBeanList.size());
                break;

            //返回
            case 2131362709:
                // Closes this screen through the app's activity stack helper.
                XActivityUtils.getInstance().popActivity(this);
                break;

            // "More" tab: opens the panel built for menuType 3.
            case 2131363285:
                Drawable iv_list_date_drop_down = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                iv_list_date_drop_down.setBounds(0, 0, iv_list_date_drop_down.getMinimumWidth(), iv_list_date_drop_down.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, iv_list_date_drop_down, null);
                radio_status.setCompoundDrawables(null, null, iv_list_date_drop_down, null);
                radio_list_price.setCompoundDrawables(null, null, iv_list_date_drop_down, null);
                //selected orderby imageview
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                if (radio_list_date.getTag().equals("1")) {
                    radio_list_date.setTag("0");
                    radio_list_date.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    Drawable iv_type_drop_down = this.getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    iv_type_drop_down.setBounds(0, 0, iv_type_drop_down.getMinimumWidth(), iv_type_drop_down.getMinimumHeight());
                    radio_list_date.setCompoundDrawables(null, null, iv_type_drop_down, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    showPop(listDateBeanList, false, 3);
                } else {
                    radio_list_date.setTag("1");
                    radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));
                    Drawable iv_type_drop_down = this.getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    iv_type_drop_down.setBounds(0, 0, iv_type_drop_down.getMinimumWidth(), iv_type_drop_down.getMinimumHeight());
                    radio_list_date.setCompoundDrawables(null, null, iv_type_drop_down, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }

                }
                break;
            // Area tab: opens the two-pane panel with the areas on the left.
            case 2131363258:
                Drawable iv_area_drop_down = this.getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                iv_area_drop_down.setBounds(0, 0, iv_area_drop_down.getMinimumWidth(), iv_area_drop_down.getMinimumHeight());
                radio_status.setCompoundDrawables(null, null, iv_area_drop_down, null);
                radio_list_date.setCompoundDrawables(null, null, iv_area_drop_down, null);
                radio_list_price.setCompoundDrawables(null, null, iv_area_drop_down, null);
                //selected orderby imageview
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));
                if (radio_area.getTag().equals("1")) {
                    radio_area.setTag("0");
                    radio_area.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    Drawable iv_type_drop_down = this.getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    iv_type_drop_down.setBounds(0, 0, iv_type_drop_down.getMinimumWidth(), iv_type_drop_down.getMinimumHeight());
                    radio_area.setCompoundDrawables(null, null, iv_type_drop_down, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    showPop(bcAreasBeans, true, 0);
                } else {
                    radio_area.setTag("1");
                    radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                    Drawable iv_type_drop_down = this.getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    iv_type_drop_down.setBounds(0, 0, iv_type_drop_down.getMinimumWidth(), iv_type_drop_down.getMinimumHeight());
                    radio_area.setCompoundDrawables(null, null, iv_type_drop_down, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;
            // Type tab: single list of the custom types, reported as drop type 1.
            case 2131363308:
                Drawable iv_status_drop_down = this.getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                iv_status_drop_down.setBounds(0, 0, iv_status_drop_down.getMinimumWidth(), iv_status_drop_down.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, iv_status_drop_down, null);
                radio_list_date.setCompoundDrawables(null, null, iv_status_drop_down, null);
                radio_list_price.setCompoundDrawables(null, null, iv_status_drop_down, null);
                //selected orderby imageview
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));
                if (radio_status.getTag().equals("1")) {
                    radio_status.setTag("0");
                    radio_status.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    Drawable iv_type_drop_down = this.getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    iv_type_drop_down.setBounds(0, 0, iv_type_drop_down.getMinimumWidth(), iv_type_drop_down.getMinimumHeight());
                    radio_status.setCompoundDrawables(null, null, iv_type_drop_down, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    showPop(customTypeBeanList, false, 1);
                } else {
                    radio_status.setTag("1");
                    radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                    Drawable iv_type_drop_down = this.getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    iv_type_drop_down.setBounds(0, 0, iv_type_drop_down.getMinimumWidth(), iv_type_drop_down.getMinimumHeight());
                    radio_status.setCompoundDrawables(null, null, iv_type_drop_down, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }


                break;
            // Sort tab: it uses the image view and its own icons instead of a text color, and
            // opens the four built-in sort options as drop type 4.
            case 2131363302:

                Drawable iv_orderby_drop_down = this.getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                iv_orderby_drop_down.setBounds(0, 0, iv_orderby_drop_down.getMinimumWidth(), iv_orderby_drop_down.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, iv_orderby_drop_down, null);
                radio_status.setCompoundDrawables(null, null, iv_orderby_drop_down, null);
                radio_list_date.setCompoundDrawables(null, null, iv_orderby_drop_down, null);
                radio_list_price.setCompoundDrawables(null, null, iv_orderby_drop_down, null);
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
            // Price tab: single list of price ranges, reported as drop type 2.
            case 2131363311:
                Drawable iv_price_drop_down = this.getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                iv_price_drop_down.setBounds(0, 0, iv_price_drop_down.getMinimumWidth(), iv_price_drop_down.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, iv_price_drop_down, null);
                radio_status.setCompoundDrawables(null, null, iv_price_drop_down, null);
                //selected orderby imageview
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);


                radio_list_date.setCompoundDrawables(null, null, iv_price_drop_down, null);
                radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));
                if (radio_list_price.getTag().equals("1")) {
                    radio_list_price.setTag("0");
                    radio_list_price.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    Drawable iv_type_drop_down = this.getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    iv_type_drop_down.setBounds(0, 0, iv_type_drop_down.getMinimumWidth(), iv_type_drop_down.getMinimumHeight());
                    radio_list_price.setCompoundDrawables(null, null, iv_type_drop_down, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    showPop(listPriceBeans, false, 2);
                } else {
                    radio_list_price.setTag("1");
                    radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                    Drawable iv_type_drop_down = this.getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    iv_type_drop_down.setBounds(0, 0, iv_type_drop_down.getMinimumWidth(), iv_type_drop_down.getMinimumHeight());
                    radio_list_price.setCompoundDrawables(null, null, iv_type_drop_down, null);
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
        // The loading, failed and empty states wrap the list only once; the retry action reruns
        // the three requests.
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

        // A retry repeats all three requests. projectList keeps the current page and rows, so it
        // asks for the same page again.
        showLoading();
        GetAreaHouseCount();
        GetConditionData();
        projectList();


    }


}
