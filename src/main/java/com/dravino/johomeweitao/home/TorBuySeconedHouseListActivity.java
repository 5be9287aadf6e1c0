/*
 * Shows a paged, pull-to-refresh list of second-hand houses, loaded by posting a JSON filter body,
 * under a header with the listing count, average price and a background image. GetConditionData
 * fills the menu lists, and showPop builds a drop-down from them for each tab. The popups report
 * choices as BusEntity events, which BusMain stores in fields such as Area, customtype, listprice
 * and bedrooms. A change that should reload sends message 1 to handler, which empties
 * itemsBeanList, returns page to 1 and refreshes, so projectList reads every filter field at that
 * moment. Search text is debounced by 800 ms through SearchHandler, and the list/card toggle
 * rebuilds the adapters around the same itemsBeanList without a new request.
 */
package com.dravino.johomeweitao.home;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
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
import com.dravino.johomeweitao.adapter.HouseDateListAdapter;
import com.dravino.johomeweitao.adapter.HouseLandAreaListAdapter;
import com.dravino.johomeweitao.adapter.HouseTotalAreaListAdapter;
import com.dravino.johomeweitao.adapter.HouseTypeListAdapter;
import com.dravino.johomeweitao.adapter.HouseWithPicListAdapter;
import com.dravino.johomeweitao.adapter.HouseYearListAdapter;
import com.dravino.johomeweitao.adapter.ParkListAdapter;
import com.dravino.johomeweitao.adapter.SecondHouseListAdapter;
import com.dravino.johomeweitao.adapter.TorSecondHouseListAdapter;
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
import com.squareup.picasso.Picasso;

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

//多伦多 二手房 列表
public class TorBuySeconedHouseListActivity extends BaseActivity {
    @BindView(R.id.edit_search)
    ClearEditText edit_search;
    /**
     * Each filter tab records whether its menu is open in its view tag. onViewClicked treats the
     * tag "1" as closed and opens the menu, setting "0"; any other value closes it. BusMain and
     * tv_ok put the tag back to "1" once a choice is made.
     */
    @BindView(R.id.radio_area)
    TextView radio_area;
    /**
     * Type tab. Its label is set in onCreate from the customtype extra, and later from the name
     * part of a dropType 1 event.
     */
    @BindView(R.id.radio_status)
    TextView radio_status;
    /**
     * Price tab. A dropType 2 event stores the code part in listprice and shows the name part
     * here.
     */
    @BindView(R.id.radio_list_price)
    TextView radio_list_price;
    /**
     * Tab for the "more" panel. Its label reads string_more at start and becomes string_more_multi
     * after tv_ok when isSelect is true. It can also show the name from a dropType 3 event.
     */
    @BindView(R.id.radio_list_date)
    TextView radio_list_date;
    /**
     * Sort tab. It uses the same "1"/"0" tag scheme as the text tabs, but shows its state through
     * the image resource instead of a text color and a right-hand drawable.
     */
    @BindView(R.id.radio_orderby)
    ImageView radio_orderby;
    @BindView(R.id.AppFragment_Toolbar)
    Toolbar AppFragmentToolbar;
    @BindView(R.id.iv_search_gray)
    ImageView iv_search_gray;
    /**
     * Anchor for every drop-down: showPop shows each popup below this layout.
     */
    @BindView(R.id.ll_drop)
    LinearLayout ll_drop;
    /**
     * Its icon is swapped in onViewClicked each time type toggles between 1 and 2.
     */
    @BindView(R.id.iv_switch)
    ImageView iv_switch;
    /**
     * Empty view attached only by noData.
     */
    @BindView(R.id.empty_view)
    View mEmptyView;
    /**
     * Shows the city name, or the chosen area name once an area with sub-areas or a sub-area is
     * picked. It returns to currentCity when the area filter goes back to unlimited.
     */
    @BindView(R.id.tv_city)
    TextView tv_city;
    /**
     * Header background, loaded by Picasso from the URL in the area count response.
     */
    @BindView(R.id.iv_home_top)
    ImageView iv_home_top;
    /**
     * Shows getDoublePrice of the average list price returned by GetAreaHouseCount.
     */
    @BindView(R.id.tv_guapan)
    TextView tv_guapan;
    /**
     * Shows getListCount of the listing count returned by GetAreaHouseCount.
     */
    @BindView(R.id.tv_saling_house)
    TextView tv_saling_house;

    /**
     * Paged pull-to-refresh list. Its adapter is lRecyclerViewAdapter, which is rebuilt when the
     * layout mode changes and swapped out by noData.
     */
    @BindView(R.id.lrecyclerview)
    LRecyclerView lrecyclerview;

    /**
     * Left list of the two-pane drop-down. It is assigned only in that branch of showPop; the
     * single-list branch uses its own local variable.
     */
    RecyclerView recyclerView;

    @BindView(R.id.AppFragment_CollapsingToolbarLayout)
    CollapsingToolbarLayout AppFragmentCollapsingToolbarLayout;
    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout AppFragmentAppBarLayout;


    /**
     * Inner adapter holding the house rows. It is handed itemsBeanList after each response, and a
     * new instance built with the current type replaces it on each layout toggle.
     */
    TorSecondHouseListAdapter torSecondHouseListAdapter;
    /**
     * Adapter of the most recently built single or left list; replaced whenever showPop builds
     * such a list.
     */
    DropMenuSecondListAdapter dropMenuListAdapter;
    DropMenuListRightAdapter dropMenuListRightAdapter;
    /**
     * Wrapper around torSecondHouseListAdapter that adds the refresh header and the load-more
     * footer. Both adapters are notified after the data changes, as projectList and the toggle do.
     */
    LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Debounce handler for search text. It is created in onCreate before the text watcher is
     * attached, and its pending messages are removed in onDestroy.
     */
    private Handler mHandler;

    /**
     * Row divider used in list mode only: added in onCreate and when switching to type 1, removed
     * when switching to type 2.
     */
    DividerDecoration divider;

    /**
     * True while the search box holds text; projectList then leaves the feature codes out of the
     * request.
     */
    boolean isSearch = false;

    /**
     * Span count equals type, so mode 1 gives one column and mode 2 gives two.
     */
    GridLayoutManager layoutManager;

    /**
     * Both come from the stored "currentCity" preference. The values "1" and "2" set regionId and
     * orderBySourc to that same value and replace currentCity with a localized city name. Any
     * other value leaves regionId and orderBySourc null and shows the raw preference text in
     * tv_city.
     */
    String regionId, currentCity;
    /**
     * Message code for a delayed search; SearchHandler ignores any other what value.
     */
    private final int MSG_SEARCH = 1;
    /**
     * Trimmed search text, sent as the search column. It starts as the "search" intent extra.
     */
    String search = "";

    /**
     * Currently shown drop-down. Paths that dismiss it set the field to null afterwards. The
     * DISSMISSPOP and SHOWRIGHTLIST branches of BusMain call dismissClick on it, so those events
     * are expected only while a popup from showPop is showing.
     */
    CommonPopupWindow popupWindow;

    /**
     * Name part of the last area chosen with sub-areas. It is shown in tv_city when a sub-area
     * other than unlimited is picked.
     */
    String areaTxt;

    /**
     * orderBySourc is set from the city preference and sent as the source column. listprice holds
     * the code part of the last price choice and stays null until one is made.
     */
    String orderBySourc, listprice;
    /**
     * Column count shared by all staggered grids in the more panel.
     */
    int perColunm = 3;

    /**
     * Feature labels, rebuilt each time the more panel opens, with selection flags derived from
     * featuresCode.
     */
    List<ConditionListBean.HouseFeatures> houseFeaturesArrayList = new ArrayList<>();
    /**
     * Feature codes sent in the feature column when not searching. The list starts with "3", so
     * the first load is already filtered by that feature; tv_ok rebuilds it from the label grid
     * and the reset button empties it.
     */
    List<String> featuresCode = new ArrayList<>();
    /**
     * Same selections as featuresCode, stored as "code-name" strings such as "3-" plus the
     * localized label. showPop parses these to preselect labels. The two lists are cleared and
     * refilled together, so their entries stay in step.
     */
    List<String> newCode = new ArrayList<>();
    public LinearLayout ll_features;
    /**
     * Grids of the more panel. They are reassigned to new views each time that panel is inflated,
     * so they refer only to the latest popup.
     */
    public RecyclerView flow_layout_date, flow_layout_house_type, flow_layout_house_area, flow_layout_year, flow_layout_total_area, flow_layout_park_type;
    public RecyclerView recycleView_with_pic;
    /**
     * Buttons of the more panel: tv_reset restores the defaults inside the panel, and tv_ok
     * applies the choice and reloads.
     */
    public TextView tv_reset, tv_ok;
    /**
     * customtype is the house type code. It is read from the required "customtype" extra in
     * onCreate and replaced by dropType 1 events. multi_area holds the Gson JSON of newCode and is
     * rebuilt in showPop and tv_ok.
     */
    String customtype = "0", multi_area;
    /**
     * Set by any LISTDATE, HOUSETYPE, TOTALAREA, LANDAREA, AGE, PARK or WITH_PIC event and cleared
     * by reset. tv_ok uses it to pick the more tab's label and color. Choosing feature labels
     * alone does not set it.
     */
    boolean isSelect = false;
    /**
     * Filter values from the more panel. They start at "0", except pic, which starts at "1". Reset
     * sets all but pic to the empty string, so after a reset the request carries "" in those
     * columns instead of "0".
     */
    String age = "0", totalArea = "0", landArea = "0", bedrooms = "0", listdate = "0", parkingtype = "0", pic = "1";
    /**
     * Main-thread handler used by BusMain and tv_ok. Message 1 empties the list, goes back to page
     * 1 and asks lrecyclerview to refresh; message 2 reloads the header counts for the current
     * Area. Because the work is posted as messages, it runs after the current event handler has
     * returned.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Clearing first makes the next response replace the rows instead of being appended to
            // them.
            if (msg.what == 1) {
                if (itemsBeanList != null && itemsBeanList.size() > 0) {
                    itemsBeanList.clear();
                }
                page = 1;
                lrecyclerview.refresh();
            }
            if (msg.what == 2) {
                GetAreaHouseCount();
            }
        }
    };
    /**
     * Menu data filled by GetConditionData and handed to the popups by showPop. Each list is
     * cleared and refilled on every successful response, with its first entry, or the one matching
     * customtype, marked selected.
     */
    List<ConditionListBean.DataBean.BcAreasBean> bcAreasBeans = new ArrayList<>();
    List<ConditionListBean.DataBean.CustomTypeBean> customTypeBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.ListPriceBean> listPriceBeans = new ArrayList<>();
    List<ConditionListBean.DataBean.ListDateBean> listDateBeanList = new ArrayList<>();
    /**
     * Sort choices for the sort tab. GetConditionData builds them locally rather than taking them
     * from the response.
     */
    List<ConditionListBean.DefaultOrder> defaultOrderList = new ArrayList<>();

    List<ConditionListBean.DataBean.BedroomsBean> bedroomsBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.TotalAreaBean> totalAreaBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.LandAreaBean> landAreaBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.AgeBean> ageBeanList = new ArrayList<>();
    /**
     * Two choices built locally: unlimited with code "0" and with-picture with code "1". The
     * second starts selected, matching pic's start value "1".
     */
    List<ConditionListBean.HouseWithPic> houseWithPics = new ArrayList<>();
    /**
     * Runs the debounced search. It holds the activity through a WeakReference, so a queued
     * message does not keep a strong reference to it.
     */
    private class SearchHandler extends Handler {
        private WeakReference<TorBuySeconedHouseListActivity> reference;

        public SearchHandler(TorBuySeconedHouseListActivity activity) {
            reference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Worked case: typing "ab" and then "abc" within 800 ms queues two messages. When the
            // "ab" message arrives the box reads "abc", so it is skipped, and only the "abc"
            // message runs projectList. msg.obj holds the untrimmed text, which matches the
            // untrimmed getText read here.
            if (msg.what == MSG_SEARCH) {
                TorBuySeconedHouseListActivity activity = reference.get();
                String search = activity.edit_search.getText().toString();
                // only search if the text has not changed during the delay
                if (msg.obj.toString().equals(search)) {
                    activity.projectList();
                }
            }
        }
    }

    /**
     * Reacts to every edit of edit_search. It resets paging and the rows at once, then loads
     * either immediately (empty box) or after the 800 ms debounce in SearchHandler.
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
            // Stored trimmed, so a box holding only spaces counts as an empty search and loads at
            // once.
            search = s.toString().trim();

            page = 1;
            // The gray search icon is hidden while there is text.
            if (search.length() > 0) {
                isSearch = true;
                iv_search_gray.setVisibility(View.GONE);
            } else {
                isSearch = false;
                iv_search_gray.setVisibility(View.VISIBLE);
            }
            isLoadMore = false;
            // itemsBeanList is emptied now, so the response for this search starts a fresh list.
            if (itemsBeanList != null && itemsBeanList.size() > 0) {
                itemsBeanList.clear();
            }
            // A non-empty query waits 800 ms. Clearing the box reloads at once, and because
            // isSearch is false again, the feature codes go back into the request.
            if (!TextUtils.isEmpty(search)) {
                Message message = Message.obtain();
                message.what = MSG_SEARCH;
                message.obj = s.toString();
                mHandler.sendMessageDelayed(message, 800);
            } else {
                projectList();
            }
        }
    }

    /**
     * Pull-to-refresh: drops all loaded rows and fetches page 1 with the current filters.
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
     * Load-more advances page and fetches without clearing rows, so projectList appends the next
     * page. The listener is attached only after a response leaves at least perPage rows in total.
     */
    OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            isLoadMore = true;
            // page is advanced before the request. If the request fails, onLoadRetry asks for this
            // same page again.
            page = page + 1;
            projectList();
        }
    };

    /**
     * The order of setup matters. The list and its refresh listener are wired before any request
     * starts, and the filter state (search, customtype, city) is read before the first
     * forceToRefresh. The text watcher is attached last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tor_second_house_list_layout);
        translucentStatusBar();
        // Registered here and unregistered in onDestroy; BusMain receives the popup events.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        ViewGroup rootView = (ViewGroup) getWindow().getDecorView();
        ViewGroup contentView = rootView.findViewById(android.R.id.content);
        // Floating draggable button added over the whole content view instead of through the
        // layout file. Tapping it opens H5WebViewActivity with a map page. For the httpLanguage
        // values "en" and "kr", the path segment tor_map is replaced with tor_mapEn or tor_mapKr;
        // any other value uses the plain path.
        final FloatDragLayout mDragLayout = new FloatDragLayout(this);
        mDragLayout.setBackgroundResource(R.mipmap.ditu_full);
        // 70 dp converted to pixels; the button is square. The margins set below are raw pixel
        // values, not dp.
        int width = DisplayUtil.dp2px(this, 70);
        int height = width;
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);
        mDragLayout.setLayoutParams(params);
        // Gravity and margins are set on params after setLayoutParams, and addView passes the same
        // object again, so they take effect.
        params.gravity = Gravity.RIGHT | Gravity.BOTTOM;
        params.bottomMargin = 50;
        params.topMargin = 50;
        params.leftMargin = 50;
        params.rightMargin = 50;
        mDragLayout.setOnClickListener(view -> {
            if (httpLanguage.equalsIgnoreCase("en")) {
                startActivity(new Intent(this, H5WebViewActivity.class).putExtra("h5Url", "http://m.homes.example/tor_map".replace("tor_map", "tor_mapEn") + "?android=1"));
            } else if (httpLanguage.equalsIgnoreCase("kr")) {
                startActivity(new Intent(this, H5WebViewActivity.class).putExtra("h5Url", "http://m.homes.example/tor_map".replace("tor_map", "tor_mapKr") + "?android=1"));
            } else {
                startActivity(new Intent(this, H5WebViewActivity.class).putExtra("h5Url", "http://m.homes.example/tor_map?android=1"));
            }
        });
        contentView.addView(mDragLayout, params);
        // Shows the loading state until a list response leads to showLoadSuccess, showEmpty or
        // showLoadFailed.
        showLoading();
        // Default type label, replaced below when customtype is 1, 2 or 3.
        radio_status.setText(getString(R.string.string_type));

        divider = new DividerDecoration.Builder(this).setHeight(R.dimen.divider_height).setColorResource(R.color.color_EEEEEE).build();

        // type is 1 here, so the list starts as a single column with dividers.
        layoutManager = new GridLayoutManager(this, type);
        lrecyclerview.setLayoutManager(layoutManager);
        // TorSecondHouseListAdapter is wrapped by LRecyclerViewAdapter, which supplies the refresh
        // header and footer. Load-more is not wired until projectList sees a full page.
        torSecondHouseListAdapter = new TorSecondHouseListAdapter(this, type);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(torSecondHouseListAdapter);
        lrecyclerview.setAdapter(lRecyclerViewAdapter);
        lrecyclerview.setNestedScrollingEnabled(true);
        lrecyclerview.setHasFixedSize(true);
        lrecyclerview.setPullRefreshEnabled(true);
        lrecyclerview.addItemDecoration(divider);
        lrecyclerview.setOnRefreshListener(onRefreshListener);
        lrecyclerview.setHeaderViewColor(R.color.color_3896f8, R.color.color_999999, R.color.color_white);
        // The text watcher is attached only at the end of onCreate, so this setText does not
        // schedule a debounced search. The first forceToRefresh carries the text instead, and
        // isSearch drops the feature filter for it.
        search = getIntent().getStringExtra("search");
        if (search != null && !search.equalsIgnoreCase("")) {
            isSearch = true;
            edit_search.setText(search);
        }
        // The extra must be present, since equalsIgnoreCase is called on it. "1", "2" and "3"
        // relabel the type tab; any other value keeps the default label and is still sent as the
        // customtype column.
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
        // Preference values "1" and "2" pick the region; other values leave regionId null (see the
        // field).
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
        // Fades the toolbar color in as the app bar collapses. The fraction is |verticalOffset| /
        // totalScrollRange: an offset of -150 with a range of 300 gives 0.5, which is passed to
        // changeAlpha along with colorPrimary.
        AppFragmentAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                AppFragmentToolbar.setBackgroundColor(
                        changeAlpha(
                                getResources().getColor(R.color.colorPrimary),
                                Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()
                        )
                );
            }
        });
        // mHandler must exist before the watcher is attached, because afterTextChanged posts to
        // it.
        mHandler = new SearchHandler(this);
        edit_search.addTextChangedListener(new SearchTextWatcher());

        // Seeds the feature selection with code "3" in both forms, so the first load filters by it
        // and the more panel shows that label preselected.
        newCode.add("3-" + getString(R.string.string_house_with_pic));
        featuresCode.add("3");

        // The condition menus, the header counts and the first page load run in parallel. A tab
        // tapped before GetConditionData answers finds an empty list, and showPop does nothing.
        // forceToRefresh goes through the refresh path, which clears rows and loads page 1.
        GetConditionData();
        GetAreaHouseCount();
        lrecyclerview.forceToRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops any pending debounced search, so SearchHandler does not run projectList after the
        // activity is destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Builds and shows a drop-down under ll_drop for one filter tab. isDoubleList selects the
     * two-pane layout. Otherwise menuType 3 builds the "more" panel and any other value a
     * single list, and the same menuType is handed to the adapter. A null or empty list shows
     * nothing, as happens when a tab is tapped before GetConditionData has answered.
     */
    public void showPop(Collection list, boolean isDoubleList, int menuType) {
        if (list != null && list.size() > 0) {
            View view = null;
            // Two-pane layout: the left list shows the given items, and the right list starts with
            // a fresh, empty adapter. Every call in onViewClicked passes false, so those calls
            // take the other branch.
            if (isDoubleList) {
                view = LayoutInflater.from(this).inflate(R.layout.layout_drop_menu_list, null);
                recyclerView = view.findViewById(R.id.recycler_view);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);

                recyclerView.setLayoutManager(linearLayoutManager);
                dropMenuListAdapter = new DropMenuSecondListAdapter(this, list, menuType);

                recyclerView.setAdapter(dropMenuListAdapter);
                dropMenuListAdapter.setDataList(list);
                dropMenuListAdapter.notifyDataSetChanged();

                RecyclerView recyclerView_right = view.findViewById(R.id.right_recycler_view);
                recyclerView_right.setLayoutManager(new LinearLayoutManager(this));
                dropMenuListRightAdapter = new DropMenuListRightAdapter(this);
                recyclerView_right.setAdapter(dropMenuListRightAdapter);
                dropMenuListRightAdapter.notifyDataSetChanged();
            } else {
                String newStr[] = null;
                // Here the list argument only decides whether anything is shown. The panel's grids
                // read the activity's own lists: listDateBeanList, bedroomsBeanList,
                // totalAreaBeanList, landAreaBeanList, ageBeanList, houseWithPics and
                // parkingTypeBeanList.
                if (menuType == 3) {
                    view = LayoutInflater.from(this).inflate(R.layout.layout_more_drop_menu, null);
                    // The land area, total area and year sections are hidden and the parking
                    // section is shown; the hidden grids are still filled below.
                    LinearLayout ll_land_area = view.findViewById(R.id.ll_land_area);
                    ll_land_area.setVisibility(View.GONE);
                    LinearLayout ll_total_area = view.findViewById(R.id.ll_total_area);
                    ll_total_area.setVisibility(View.GONE);
                    LinearLayout ll_year = view.findViewById(R.id.ll_year);
                    ll_year.setVisibility(View.GONE);
                    LinearLayout ll_park = view.findViewById(R.id.ll_park);
                    ll_park.setVisibility(View.VISIBLE);

                    flow_layout_date = view.findViewById(R.id.flow_layout_date);
                    flow_layout_house_type = view.findViewById(R.id.flow_layout_house_type);
                    flow_layout_house_area = view.findViewById(R.id.flow_layout_house_area);
                    flow_layout_total_area = view.findViewById(R.id.flow_layout_total_area);
                    flow_layout_year = view.findViewById(R.id.flow_layout_year);
                    recycleView_with_pic = view.findViewById(R.id.recycleView_with_pic);
                    flow_layout_park_type = view.findViewById(R.id.flow_layout_park_type);

                    // The picture section is hidden and the feature label grid is shown in its
                    // place, with multi-select and three columns.
                    LinearLayout ll_pic = view.findViewById(R.id.ll_pic);
                    ll_pic.setVisibility(View.GONE);
                    ll_features = view.findViewById(R.id.ll_features);
                    ll_features.setVisibility(View.VISIBLE);
                    PritarenLabelGridLayout label_layout = view.findViewById(R.id.label_layout);
                    label_layout.setMulEnable(true);
                    label_layout.setColumnCount(3);
                    // These flags follow featuresCode, but the label grid takes its preselection
                    // from multiItems, which is built from newCode below.
                    ConditionListBean.HouseFeatures vrHouse = new ConditionListBean.HouseFeatures();
                    vrHouse.setName(getString(R.string.string_vr_houses));
                    vrHouse.setCode("1");
                    if (featuresCode != null && featuresCode.contains("1")) {
                        vrHouse.setSelected(true);
                    } else {
                        vrHouse.setSelected(false);
                    }
                    ConditionListBean.HouseFeatures videoHouse = new ConditionListBean.HouseFeatures();
                    videoHouse.setName(getString(R.string.string_house_with_video));
                    videoHouse.setCode("2");
                    if (featuresCode != null && featuresCode.contains("2")) {
                        videoHouse.setSelected(true);
                    } else {
                        videoHouse.setSelected(false);
                    }
                    ConditionListBean.HouseFeatures picHouse = new ConditionListBean.HouseFeatures();
                    picHouse.setName(getString(R.string.string_house_with_pic));
                    picHouse.setCode("3");
                    if (featuresCode != null && featuresCode.contains("3")) {
                        picHouse.setSelected(true);
                    } else {
                        picHouse.setSelected(false);
                    }
                    ConditionListBean.HouseFeatures fapaiwuHouse = new ConditionListBean.HouseFeatures();
                    fapaiwuHouse.setName(getString(R.string.string_fapaiwu));
                    fapaiwuHouse.setCode("4");
                    if (featuresCode != null && featuresCode.contains("4")) {
                        fapaiwuHouse.setSelected(true);
                    } else {
                        fapaiwuHouse.setSelected(false);
                    }
                    // Rebuilt from scratch on each opening; the grid gets the VR, video and
                    // picture labels.
                    if (houseFeaturesArrayList != null && houseFeaturesArrayList.size() > 0) {
                        houseFeaturesArrayList.clear();
                    }

                    houseFeaturesArrayList.add(vrHouse);
                    houseFeaturesArrayList.add(videoHouse);
                    houseFeaturesArrayList.add(picHouse);

                    // One group for the grid: its header item is the unlimited label with an empty
                    // code, followed by one item per feature carrying its code.
                    ArrayList<FilterBean> filterBeanList = new ArrayList<>();
                    ArrayList<FilterBean.TableMode> tableItemModelList = new ArrayList<>();
                    for (int i = 0; i < houseFeaturesArrayList.size(); i++) {
                        tableItemModelList.add(new FilterBean.TableMode(houseFeaturesArrayList.get(i).getName(), false, houseFeaturesArrayList.get(i).getCode()));
                    }
                    filterBeanList.add(new FilterBean(new FilterBean.TableMode(getString(R.string.string_unlimite), false, ""), tableItemModelList));
                    // Turns newCode back into preselected items by string handling. Given
                    // ["1-A","3-B"], the JSON text has its brackets stripped, is split on commas
                    // and loses its quotes, and each "code-name" is split on "-" into
                    // TableMode(name, true, code), giving (A, "1") and (B, "3"). An empty newCode
                    // serializes to [] and leaves newStr null.
                    multi_area = new Gson().toJson(newCode);
                    LogUtils.customLog("multi_area:" + multi_area);
                    if (!multi_area.equalsIgnoreCase("[]")) {
                        newStr = multi_area.replace("[", "").replace("]", "").split(",");
                    }
                    List<FilterBean.TableMode> multiItems = new ArrayList<>();
                    if (newStr != null && newStr.length > 0) {
                        for (int i = 0; i < newStr.length; i++) {
                            multiItems.add(new FilterBean.TableMode(newStr[i].replace("\"", "").split("-")[1], true, newStr[i].replace("\"", "").split("-")[0]));
                        }
                    }
                    label_layout.setMultiArea(multiItems);
                    label_layout.setGridData(filterBeanList);
                    tv_reset = view.findViewById(R.id.tv_reset);
                    tv_ok = view.findViewById(R.id.tv_ok);

                    // Six grids share the same setup: a vertical staggered grid with perColunm
                    // columns, auto-measure so it wraps its content inside the popup, and an
                    // adapter fed one of the condition lists.
                    StaggeredGridLayoutManager staggeredGridLayoutManager2 = new StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL);
                    staggeredGridLayoutManager2.setAutoMeasureEnabled(true);
                    flow_layout_date.setLayoutManager(staggeredGridLayoutManager2);
                    HouseDateListAdapter houseDateListAdapter = new HouseDateListAdapter(this);
                    houseDateListAdapter.setDataList(listDateBeanList);
                    flow_layout_date.setAdapter(houseDateListAdapter);
                    houseDateListAdapter.notifyDataSetChanged();

                    StaggeredGridLayoutManager staggeredGridLayoutManagerHouseType = new StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL);
                    staggeredGridLayoutManagerHouseType.setAutoMeasureEnabled(true);
                    flow_layout_house_type.setLayoutManager(staggeredGridLayoutManagerHouseType);
                    HouseTypeListAdapter houseTypeListAdapter = new HouseTypeListAdapter(this);
                    houseTypeListAdapter.setDataList(bedroomsBeanList);
                    flow_layout_house_type.setAdapter(houseTypeListAdapter);
                    houseTypeListAdapter.notifyDataSetChanged();

                    StaggeredGridLayoutManager staggeredGridLayoutManagerallArea = new StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL);
                    staggeredGridLayoutManagerallArea.setAutoMeasureEnabled(true);
                    flow_layout_house_area.setLayoutManager(staggeredGridLayoutManagerallArea);
                    HouseTotalAreaListAdapter houseTotalAreaListAdapter = new HouseTotalAreaListAdapter(this);
                    houseTotalAreaListAdapter.setDataList(totalAreaBeanList);
                    flow_layout_house_area.setAdapter(houseTotalAreaListAdapter);
                    houseTotalAreaListAdapter.notifyDataSetChanged();

                    StaggeredGridLayoutManager staggeredGridLayoutManagerTotalArea = new StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL);
                    staggeredGridLayoutManagerTotalArea.setAutoMeasureEnabled(true);
                    flow_layout_total_area.setLayoutManager(staggeredGridLayoutManagerTotalArea);
                    HouseLandAreaListAdapter houseLandAreaListAdapter = new HouseLandAreaListAdapter(this);
                    houseLandAreaListAdapter.setDataList(landAreaBeanList);
                    flow_layout_total_area.setAdapter(houseLandAreaListAdapter);
                    houseLandAreaListAdapter.notifyDataSetChanged();

                    StaggeredGridLayoutManager staggeredGridLayoutManagerYear = new StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL);
                    staggeredGridLayoutManagerYear.setAutoMeasureEnabled(true);
                    flow_layout_year.setLayoutManager(staggeredGridLayoutManagerYear);
                    HouseYearListAdapter houseYearListAdapter = new HouseYearListAdapter(this);
                    houseYearListAdapter.setDataList(ageBeanList);
                    flow_layout_year.setAdapter(houseYearListAdapter);
                    houseYearListAdapter.notifyDataSetChanged();

                    StaggeredGridLayoutManager staggeredGridLayoutManagerPicTxt = new StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL);
                    staggeredGridLayoutManagerPicTxt.setAutoMeasureEnabled(true);
                    recycleView_with_pic.setLayoutManager(staggeredGridLayoutManagerPicTxt);
                    // Nested scrolling is turned off for this grid only.
                    recycleView_with_pic.setNestedScrollingEnabled(false);
                    HouseWithPicListAdapter houseWithPicListAdapter = new HouseWithPicListAdapter(this);
                    houseWithPicListAdapter.setDataList(houseWithPics);
                    recycleView_with_pic.setAdapter(houseWithPicListAdapter);
                    houseWithPicListAdapter.notifyDataSetChanged();

                    StaggeredGridLayoutManager staggeredGridLayoutManagerPic = new StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL);
                    staggeredGridLayoutManagerPic.setAutoMeasureEnabled(true);
                    flow_layout_park_type.setLayoutManager(staggeredGridLayoutManagerPic);
                    ParkListAdapter parkListAdapter = new ParkListAdapter(this);
                    parkListAdapter.setDataList(parkingTypeBeanList);
                    flow_layout_park_type.setAdapter(parkListAdapter);
                    parkListAdapter.notifyDataSetChanged();
                    // Reset marks the first item of each of the six lists as selected, empties the
                    // filter values and both feature lists, and clears the label grid. It neither
                    // reloads nor touches pic or houseWithPics; only tv_ok applies the panel.
                    tv_reset.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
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
                            houseDateListAdapter.notifyDataSetChanged();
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
                        }
                    });
                    // Applies the panel. featuresCode and newCode are rebuilt from the grid's
                    // labels, each of the form "code-name": "2-Video" adds "2" and "2-Video". The
                    // popup is closed and nulled, the tab label follows isSelect, and message 1
                    // reloads page 1. The other filter values were already stored by BusMain
                    // events as items were tapped.
                    tv_ok.setOnClickListener(view1 -> {
                        radio_list_date.setTag("1");
                        if (newCode != null && newCode.size() > 0) {
                            newCode.clear();
                        }
                        if (featuresCode != null && featuresCode.size() > 0) {
                            featuresCode.clear();
                        }
                        radio_list_date.setTag("1");
                        if (label_layout.getLabelData().size() > 0) {
                            for (String areaBean : label_layout.getLabelData()) {
                                featuresCode.add(areaBean.split("-")[0]);
                                newCode.add(areaBean);
                            }
                        }
                        Gson gson = new Gson();
                        multi_area = gson.toJson(newCode);
                        LogUtils.customLog("房源code:" + gson.toJson(featuresCode));
                        LogUtils.customLog("multi_area:" + multi_area);

                        Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界
                        radio_list_date.setCompoundDrawables(null, null, drawable, null);
                        radio_list_date.setTextColor(Color.parseColor("#999999"));
                        popupWindow.dismiss();
                        // Nulled so that later taps and events see no popup; the next opening
                        // builds a new one.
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
                    // Single list used by the area (0), type (1), price (2) and sort (4) tabs.
                    view = LayoutInflater.from(this).inflate(R.layout.layout_drop_single_menu_list, null);
                    RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                    recyclerView.setLayoutManager(new LinearLayoutManager(this));
                    dropMenuListAdapter = new DropMenuSecondListAdapter(this, list, menuType);
                    recyclerView.setAdapter(dropMenuListAdapter);
                    dropMenuListAdapter.setDataList(list);
                    dropMenuListAdapter.notifyDataSetChanged();
                }
            }
            // Full-width popup anchored under ll_drop, with outside touches enabled. Each call
            // builds a new popup and replaces the field.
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
            popupWindow.showAsDropDown(ll_drop);
        }
    }

    /**
     * Receives popup events on the main thread and turns them into filter state. Only DISSMISSPOP
     * and SHOWRIGHTLIST reload the list; the more-panel events just store values until tv_ok.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
        // POPDISSMISS returns every tab to its closed look and tag "1" without changing any filter
        // or reloading.
        if (busEntity.getType() == EventBusState.POPDISSMISS) {
            radio_area.setTag("1");
            radio_area.setTextColor(Color.parseColor("#999999"));
            radio_status.setTag("1");
            radio_status.setTextColor(Color.parseColor("#999999"));
            radio_list_price.setTag("1");
            radio_list_price.setTextColor(Color.parseColor("#999999"));
            radio_list_date.setTag("1");
            radio_list_date.setTextColor(Color.parseColor("#999999"));
            radio_orderby.setTag("1");

            Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界

            radio_area.setCompoundDrawables(null, null, drawable, null);
            radio_status.setCompoundDrawables(null, null, drawable, null);
            radio_list_price.setCompoundDrawables(null, null, drawable, null);
            radio_list_date.setCompoundDrawables(null, null, drawable, null);
            radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
        }
        // DISSMISSPOP carries a choice as "code_name": "2_Name" sets the code to "2" and shows
        // "Name". dropType 11 is a sub-area, 1 the house type, 2 the price, 3 the change time and
        // 4 the sort order. Whichever branch runs, message 1 then reloads page 1.
        if (busEntity.getType() == EventBusState.DISSMISSPOP) {
            popupWindow.dismissClick();
            popupWindow = null;
            // Unlike the other branches, this one expects "_" in the content. Choosing unlimited
            // returns the tab to its plain label and tv_city to the city; any other name shows
            // areaTxt in tv_city and the name in the tab.
            if (busEntity.getDropType() == 11) {
                SubArea = busEntity.getContent().split("_")[0];
                String name = busEntity.getContent().split("_")[1];
                if (name.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                    radio_area.setText(getString(R.string.string_region));
                    radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                    tv_city.setText(currentCity);
                } else {
                    radio_area.setText(name);
                    tv_city.setText(areaTxt);
                    radio_area.setTextColor(getResources().getColor(R.color.color_58b2f6));
                }
                radio_area.setTag("1");
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界

                radio_area.setCompoundDrawables(null, null, drawable, null);
                // Message 2 refreshes the header counts, which are queried by Area, not by
                // SubArea.
                handler.sendEmptyMessage(2);
            } else if (busEntity.getDropType() == 1) {
                // Content without "_" keeps the previous code but still closes the tab.
                if (busEntity.getContent().contains("_")) {
                    customtype = busEntity.getContent().split("_")[0];
                    String name = busEntity.getContent().split("_")[1];
                    if (name.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_status.setText(getString(R.string.string_type));
                        radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_status.setText(name);
                        radio_status.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }
                radio_status.setTag("1");
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界

                radio_status.setCompoundDrawables(null, null, drawable, null);
            } else if (busEntity.getDropType() == 2) {
                if (busEntity.getContent().contains("_")) {
                    listprice = busEntity.getContent().split("_")[0];
                    String name = busEntity.getContent().split("_")[1];
                    if (name.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_list_price.setText(getString(R.string.string_total_price));
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_list_price.setText(name);
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }
                radio_list_price.setTag("1");
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界
                radio_list_price.setCompoundDrawables(null, null, drawable, null);
            } else if (busEntity.getDropType() == 3) {
                if (busEntity.getContent().contains("_")) {
                    ChangeTime = busEntity.getContent().split("_")[0];
                    String name = busEntity.getContent().split("_")[1];
                    if (name.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_list_date.setText(getString(R.string.string_more_multi));
                        radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_list_date.setText(name);
                        radio_list_date.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }
                radio_list_date.setTag("1");
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界
                radio_list_date.setCompoundDrawables(null, null, drawable, null);
            } else if (busEntity.getDropType() == 4) {
                defaultOrder = busEntity.getContent();
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_orderby.setTag("1");
            }

            handler.sendEmptyMessage(1);
        }
        // SHOWRIGHTLIST comes from the area list. If the event carries sub-area items, Area and
        // areaTxt are taken from "code_name" and SubArea is cleared. Otherwise the area filter
        // resets to the whole city and the sort goes back to "listdate DESC". Both paths close the
        // popup and reload the list and the header counts.
        if (busEntity.getType() == EventBusState.SHOWRIGHTLIST) {
            Area = busEntity.getContent();
            if (busEntity.getDropMenuItemBeans() != null && busEntity.getDropMenuItemBeans().size() > 0) {
                if (busEntity.getContent().contains("_")) {
                    Area = busEntity.getContent().split("_")[0];
                    areaTxt = busEntity.getContent().split("_")[1];
                    radio_area.setText(busEntity.getContent().split("_")[1]);
                    tv_city.setText(busEntity.getContent().split("_")[1]);
                }
                SubArea = "";
                radio_area.setTag("1");
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界
                radio_area.setCompoundDrawables(null, null, drawable, null);
                popupWindow.dismissClick();
                popupWindow = null;
                handler.sendEmptyMessage(1);
                handler.sendEmptyMessage(2);
            } else {
                defaultOrder = "listdate DESC";
                Area = "";
                SubArea = "";
                radio_area.setTag("1");
                radio_area.setText(getString(R.string.string_region));
                tv_city.setText(currentCity);
                radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界
                radio_area.setCompoundDrawables(null, null, drawable, null);
                popupWindow.dismissClick();
                popupWindow = null;
                handler.sendEmptyMessage(1);
                handler.sendEmptyMessage(2);
            }
        }
        // Events from the more panel store one value each and set isSelect; nothing reloads until
        // tv_ok.
        if (busEntity.getType() == EventBusState.LISTDATE) {
            isSelect = true;
            listdate = busEntity.getContent();
        }
        if (busEntity.getType() == EventBusState.HOUSETYPE) {
            isSelect = true;
            // Only the code part before "_" is kept for bedrooms, while the other more-panel
            // events store their content whole.
            bedrooms = busEntity.getContent().split("_")[0];
        }
        if (busEntity.getType() == EventBusState.TOTALAREA) {
            isSelect = true;
            totalArea = busEntity.getContent();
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
        if (busEntity.getType() == EventBusState.WITH_PIC) {
            isSelect = true;
            pic = busEntity.getContent();
        }
    }

    /**
     * Parking choices for the more panel, filled by GetConditionData like the lists declared
     * above.
     */
    List<ConditionListBean.DataBean.ParkingTypeBean> parkingTypeBeanList = new ArrayList<>();

    //列表-筛选
    public void GetConditionData() {
        // Fills the filter menus, refilling each cleared list and marking its first item selected
        // as the default. A null body or a failed call leaves the menus as they are.
        pritaRenInterf.GetConditionData(regionId, httpLanguage).enqueue(new BaseCallBack<ConditionListBean>() {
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
                parkingTypeBeanList.clear();
                defaultOrderList.clear();
                houseWithPics.clear();
                // Areas are copied in order, with the first marked selected. Each getter must
                // return a non-null list, since every loop calls size() on it.
                for (int i = 0; i < response.body().getData().getAreas().size(); i++) {
                    if (i == 0) {
                        response.body().getData().getAreas().get(i).setSelected(true);
                    }
                    bcAreasBeans.add(response.body().getData().getAreas().get(i));
                }

                // The customtype check runs once per item, each time marking the same entry. ""
                // marks item 0, and "1", "2" or "3" mark the item at that index, so the response
                // needs at least customtype + 1 items. Any other value, such as "0", marks none.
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
                for (int i = 0; i < response.body().getData().getParkingtype().size(); i++) {
                    if (i == 0) {
                        response.body().getData().getParkingtype().get(i).setSelected(true);
                    }
                    parkingTypeBeanList.add(response.body().getData().getParkingtype().get(i));
                }

                // Sort options are built here, not read from the response. "ListDate DESC" starts
                // selected, matching the initial defaultOrder. The list receives the latest,
                // price-ascending and price-descending options in that order.
                ConditionListBean.DefaultOrder defaultOrder = new ConditionListBean.DefaultOrder();
                defaultOrder.setDefaultValue(getString(R.string.string_latest_release));
                defaultOrder.setOrderBy("ListDate DESC");
                defaultOrder.setSelected(true);

                ConditionListBean.DefaultOrder priceAscOrder = new ConditionListBean.DefaultOrder();
                priceAscOrder.setDefaultValue(getString(R.string.string_total_price_asc));
                priceAscOrder.setOrderBy("listprice ASC");
                priceAscOrder.setSelected(false);

                ConditionListBean.DefaultOrder areaDescOrder = new ConditionListBean.DefaultOrder();
                areaDescOrder.setDefaultValue(getString(R.string.string_area_desc));
                areaDescOrder.setOrderBy("totalarea DESC");
                areaDescOrder.setSelected(false);

                ConditionListBean.DefaultOrder ageAscOrder = new ConditionListBean.DefaultOrder();
                ageAscOrder.setDefaultValue(getString(R.string.string_age_asc));
                ageAscOrder.setOrderBy("age ASC");
                ageAscOrder.setSelected(false);

                ConditionListBean.DefaultOrder priceDescOrder = new ConditionListBean.DefaultOrder();
                priceDescOrder.setDefaultValue(getString(R.string.string_total_price_des));
                priceDescOrder.setOrderBy("listprice DESC");
                priceDescOrder.setSelected(false);

                defaultOrderList.add(defaultOrder);
                defaultOrderList.add(priceAscOrder);
                defaultOrderList.add(priceDescOrder);


                // Rebuilt on every response, so the panel's picture choice returns to with-picture
                // after a refill while pic keeps its last value.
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

            // On the first load this leaves the menus empty, so the tabs show nothing until
            // onLoadRetry fetches the conditions again.
            @Override
            public void onFailure(Call<ConditionListBean> call, Throwable t) {

            }
        });
    }

    /**
     * Loads the header for regionId and the current Area: listing count, average list price and
     * background image. A null body or null data leaves the header unchanged, and a failed call is
     * ignored.
     */
    public void GetAreaHouseCount() {
        pritaRenInterf.GetAreaHouseCount(regionId, Area).enqueue(new BaseCallBack<AreaHouseCount>() {
            @Override
            public void onResponse(Call<AreaHouseCount> call, Response<AreaHouseCount> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().getData() != null) {
                    int total = response.body().getData().getListCount();
                    tv_saling_house.setText(getListCount(total));
                    tv_guapan.setText(getDoublePrice(response.body().getData().getAvgListPrice()));
                    // Picasso shows iv_home_top_place while loading and when the image fails.
                    Picasso.with(TorBuySeconedHouseListActivity.this).
                            load(
                                    response.body().getData().getBgList()
                            ).
                            placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place).
                            into(iv_home_top);
                }
            }

            @Override
            public void onFailure(Call<AreaHouseCount> call, Throwable t) {

            }
        });
    }

    /**
     * page is 1-based and advanced only by load-more; every filter change, search or refresh puts
     * it back to 1.
     */
    int page = 1;
    int perPage = 10;
    /**
     * Accumulates every page loaded since the last reset. The same list object is handed to each
     * adapter, including those built when the layout toggles.
     */
    List<TorSecondHouseListBean.DataBean> itemsBeanList = new ArrayList<>();//当前页获取到数据接收地
    /**
     * Last non-null response, stored when it arrives.
     */
    TorSecondHouseListBean torSecondHouseListBean;
    boolean isLoadMore = false;

    /**
     * Area and SubArea come from the area menu and ChangeTime from dropType 3 events. defaultOrder
     * is the orderby text and starts at "ListDate DESC".
     */
    String Area = "", SubArea = "", ChangeTime = "", defaultOrder = "ListDate DESC";

    /**
     * Builds a JSON body from page, perPage, defaultOrder and every filter field as they are at
     * call time, posts it, and appends the returned rows to itemsBeanList. The returned value is
     * torSecondHouseListBean as stored by an earlier response; the request started here completes
     * later in the callback.
     */
    public TorSecondHouseListBean projectList() {
        RecommendPostBody recommendPostBody = new RecommendPostBody();
        recommendPostBody.setPage(page);
        recommendPostBody.setPerPage(perPage);
        recommendPostBody.setOrderby(defaultOrder);
        RecommendPostBody.ColumnsBean columnsBean = new RecommendPostBody.ColumnsBean();
        columnsBean.setSource(orderBySourc);
        columnsBean.setListprice(listprice);
        columnsBean.setChangeTime(ChangeTime);
        columnsBean.setArea(Area);
        columnsBean.setCustomtype(customtype);
        columnsBean.setSubArea(SubArea);
        columnsBean.setSearch(search);
        columnsBean.setListdate(listdate);
        columnsBean.setBedrooms(bedrooms);
        columnsBean.setTotalArea(totalArea);
        columnsBean.setLandArea(landArea);
        columnsBean.setAge(age);
        columnsBean.setParkingtype(parkingtype);
        // While searching, the feature codes are left unset on the columns bean.
        if (!isSearch) {
            columnsBean.setFeature(featuresCode);
        }
        columnsBean.setLanguage(httpLanguage);
        recommendPostBody.setColumns(columnsBean);
        // Gson leaves null fields out by default, so a listprice that is still null, or a null
        // orderBySourc, does not appear in the JSON.
        String gson = new Gson().toJson(recommendPostBody);
        LogUtils.customLog("筛选条件:" + gson);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), gson);
        pritaRenInterf.getTorHouseList(requestBody).enqueue(new Callback<TorSecondHouseListBean>() {
            @Override
            public void onResponse(Call<TorSecondHouseListBean> call, Response<TorSecondHouseListBean> response) {
                // A null body stops the refresh and shows the empty state, even when earlier pages
                // are already on screen.
                if (response.body() == null) {
                    lrecyclerview.refreshComplete(0);
                    showEmpty();
                    return;
                }

                torSecondHouseListBean = response.body();
                // Rows are appended, and the load-more check compares the accumulated count with
                // perPage. A first page of 7 rows gives 7 < 10 and turns load-more off. After a
                // full first page the count stays at 10 or more, so paging continues until a page
                // comes back empty and the else branch calls setNoMore.
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    showLoadSuccess();
                    itemsBeanList.addAll(response.body().getData());
                    torSecondHouseListAdapter.setDataList(itemsBeanList);
                    if (itemsBeanList.size() < perPage) {
                        lrecyclerview.setNoMore(true);
                    } else {
                        lrecyclerview.setLoadMoreEnabled(true);
                        lrecyclerview.setOnLoadMoreListener(onLoadMoreListener);
                    }
                    torSecondHouseListAdapter.notifyDataSetChanged();
                    lRecyclerViewAdapter.notifyDataSetChanged();
                    // refreshComplete receives the total number of rows held, not the size of this
                    // page.
                    lrecyclerview.refreshComplete(itemsBeanList.size());
                } else {
                    // An empty page after earlier rows ends paging; an empty first page shows the
                    // empty state.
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
            public void onFailure(Call<TorSecondHouseListBean> call, Throwable t) {
                // The holder built in initLoadingStatusViewIfNeed runs onLoadRetry when its retry
                // is used.
                showLoadFailed();
                Log.w("cc", "错误信息:" + t.toString());
            }
        });
        return torSecondHouseListBean;
    }

    /**
     * Read and cleared by showListOfMethod, which then puts lRecyclerViewAdapter back on the list.
     */
    boolean isNoData = false;

    /**
     * Replaces the list's adapter with a new, empty SecondHouseListAdapter wrapper and attaches
     * mEmptyView. The local wrapper shadows the field, so the field still refers to the house
     * adapter and keeps its data.
     */
    public void noData() {
        lrecyclerview.setEmptyView(mEmptyView);
        SecondHouseListAdapter torCourtListAdapter = new SecondHouseListAdapter(this, type);
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(torCourtListAdapter);
        lrecyclerview.setAdapter(lRecyclerViewAdapter);
        lrecyclerview.refreshComplete(0);
        torCourtListAdapter.notifyDataSetChanged();
        lRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Hands itemsBeanList back to the house adapter and, when isNoData is set, reattaches
     * lRecyclerViewAdapter. It then notifies both adapters and completes the refresh with the full
     * row count.
     */
    public void showListOfMethod(int index) {
        torSecondHouseListAdapter.setDataList(itemsBeanList);
        if (isNoData) {
            isNoData = false;
            lrecyclerview.setAdapter(lRecyclerViewAdapter);
        }
        torSecondHouseListAdapter.notifyDataSetChanged();
        lRecyclerViewAdapter.notifyDataSetChanged();
        lrecyclerview.refreshComplete(itemsBeanList.size());
    }

    /**
     * Also the GridLayoutManager span count, and the mode passed to each new
     * TorSecondHouseListAdapter.
     */
    int type = 1;//1：列表 2：卡片

    /**
     * Each tab tap first gives the other tabs the closed look, then toggles its own. Tag "1" opens
     * its menu through showPop and sets "0"; any other value closes the popup and sets "1". A
     * popup already open from another tab is dismissed before the new one is built.
     */
    @OnClick({R.id.iv_white_back, R.id.iv_switch, R.id.rl_area, R.id.rl_status, R.id.rl_totaol_price, R.id.rl_list_date, R.id.rl_right, R.id.rl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Switches type between 1 and 2 and rebuilds the layout manager and both adapters
            // around the existing itemsBeanList, so no request is made. The divider is kept only
            // in list mode.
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
                // The new adapter objects replace the fields, so later calls to projectList notify
                // the adapters that belong to the current mode.
                layoutManager = new GridLayoutManager(this, type);
                lrecyclerview.setLayoutManager(layoutManager);
                torSecondHouseListAdapter = new TorSecondHouseListAdapter(this, type);
                lRecyclerViewAdapter = new LRecyclerViewAdapter(torSecondHouseListAdapter);
                lrecyclerview.setAdapter(lRecyclerViewAdapter);
                torSecondHouseListAdapter.setDataList(itemsBeanList);
                torSecondHouseListAdapter.notifyDataSetChanged();
                lRecyclerViewAdapter.notifyDataSetChanged();
                lrecyclerview.refreshComplete(itemsBeanList.size());
                break;
            case R.id.iv_white_back: // back
                XActivityUtils.getInstance().popActivity(this);
                break;
            case R.id.rl_area: // area menu
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界
                radio_status.setCompoundDrawables(null, null, drawable, null);
                radio_list_price.setCompoundDrawables(null, null, drawable, null);
                radio_list_date.setCompoundDrawables(null, null, drawable, null);
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_status.setTextColor(Color.parseColor("#999999"));
                radio_list_price.setTextColor(Color.parseColor("#999999"));
                radio_list_date.setTextColor(Color.parseColor("#999999"));
                // On opening, the previous popup is dismissed but the field is not nulled here;
                // showPop replaces it when the list is non-empty.
                if (radio_area.getTag().equals("1")) {
                    radio_area.setTag("0");
                    radio_area.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    Drawable drawable2 = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());//设置边界
                    radio_area.setCompoundDrawables(null, null, drawable2, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // menuType 0 builds the single area list.
                    showPop(bcAreasBeans, false, 0);
                } else {
                    radio_area.setTag("1");
                    radio_area.setTextColor(Color.parseColor("#999999"));
                    Drawable drawable2 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());//设置边界
                    radio_area.setCompoundDrawables(null, null, drawable2, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;
            case R.id.rl_status: // house type menu
                Drawable drawable1 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());//设置边界
                radio_area.setCompoundDrawables(null, null, drawable1, null);
                radio_list_price.setCompoundDrawables(null, null, drawable1, null);
                radio_list_date.setCompoundDrawables(null, null, drawable1, null);
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_area.setTextColor(Color.parseColor("#999999"));
                radio_list_price.setTextColor(Color.parseColor("#999999"));
                radio_list_date.setTextColor(Color.parseColor("#999999"));
                if (radio_status.getTag().equals("1")) {
                    radio_status.setTag("0");
                    radio_status.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    Drawable drawableS = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    drawableS.setBounds(0, 0, drawableS.getMinimumWidth(), drawableS.getMinimumHeight());//设置边界
                    radio_status.setCompoundDrawables(null, null, drawableS, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // menuType 1 builds the single list of house types.
                    showPop(customTypeBeanList, false, 1);
                } else {
                    radio_status.setTag("1");
                    radio_status.setTextColor(Color.parseColor("#999999"));
                    Drawable drawable3 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());//设置边界
                    radio_status.setCompoundDrawables(null, null, drawable3, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;
            case R.id.rl_totaol_price: // price menu
                Drawable drawable4 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable4.setBounds(0, 0, drawable4.getMinimumWidth(), drawable4.getMinimumHeight());//设置边界
                radio_area.setCompoundDrawables(null, null, drawable4, null);
                radio_status.setCompoundDrawables(null, null, drawable4, null);
                radio_list_date.setCompoundDrawables(null, null, drawable4, null);
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_area.setTextColor(Color.parseColor("#999999"));
                radio_status.setTextColor(Color.parseColor("#999999"));
                radio_list_date.setTextColor(Color.parseColor("#999999"));
                if (radio_list_price.getTag().equals("1")) {
                    radio_list_price.setTag("0");
                    radio_list_price.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    Drawable drawable7 = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    drawable7.setBounds(0, 0, drawable7.getMinimumWidth(), drawable7.getMinimumHeight());//设置边界
                    radio_list_price.setCompoundDrawables(null, null, drawable7, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // menuType 2 builds the single price list.
                    showPop(listPriceBeans, false, 2);
                } else {
                    radio_list_price.setTag("1");
                    radio_list_price.setTextColor(Color.parseColor("#999999"));
                    Drawable drawable8 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawable8.setBounds(0, 0, drawable8.getMinimumWidth(), drawable8.getMinimumHeight());//设置边界
                    radio_list_price.setCompoundDrawables(null, null, drawable8, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;
            case R.id.rl_list_date: // "more" filter menu
                Drawable drawable5 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable5.setBounds(0, 0, drawable5.getMinimumWidth(), drawable5.getMinimumHeight());//设置边界
                radio_area.setCompoundDrawables(null, null, drawable5, null);
                radio_status.setCompoundDrawables(null, null, drawable5, null);
                radio_list_price.setCompoundDrawables(null, null, drawable5, null);
                radio_area.setTextColor(Color.parseColor("#999999"));
                radio_status.setTextColor(Color.parseColor("#999999"));
                radio_list_price.setTextColor(Color.parseColor("#999999"));
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                if (radio_list_date.getTag().equals("1")) {
                    radio_list_date.setTag("0");
                    radio_list_date.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    Drawable drawable6 = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    drawable6.setBounds(0, 0, drawable6.getMinimumWidth(), drawable6.getMinimumHeight());//设置边界
                    radio_list_date.setCompoundDrawables(null, null, drawable6, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // listDateBeanList here only decides whether the more panel may open; menuType
                    // 3 builds that panel from all the condition lists.
                    showPop(listDateBeanList, false, 3);
                } else {
                    radio_list_date.setTag("1");
                    radio_list_date.setTextColor(Color.parseColor("#999999"));
                    Drawable drawable5_2 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawable5_2.setBounds(0, 0, drawable5_2.getMinimumWidth(), drawable5_2.getMinimumHeight());//设置边界
                    radio_list_date.setCompoundDrawables(null, null, drawable5_2, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;
            case R.id.rl_right: // sort order menu
                Drawable drawable9 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable9.setBounds(0, 0, drawable9.getMinimumWidth(), drawable9.getMinimumHeight());//设置边界
                radio_area.setCompoundDrawables(null, null, drawable9, null);
                radio_status.setCompoundDrawables(null, null, drawable9, null);
                radio_list_date.setCompoundDrawables(null, null, drawable9, null);
                radio_list_price.setCompoundDrawables(null, null, drawable9, null);
                radio_area.setTextColor(Color.parseColor("#999999"));
                radio_status.setTextColor(Color.parseColor("#999999"));
                radio_list_price.setTextColor(Color.parseColor("#999999"));
                radio_list_date.setTextColor(Color.parseColor("#999999"));
                if (radio_orderby.getTag().equals("1")) {
                    radio_orderby.setTag("0");
                    radio_orderby.setImageResource(R.mipmap.iv_drop_menu_orderby_select);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // menuType 4 lists the sort options built in GetConditionData.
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
        }
    }

    /***
     *
     * loading状态相关
     *
     */


    @Override
    protected void initLoadingStatusViewIfNeed() {
        // Wraps lrecyclerview in a Gloading holder the first time this runs; the retry action runs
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

    //retry
    @Override
    protected void onLoadRetry() {
        // Retry repeats all three requests. projectList uses the current page without clearing
        // rows, so a failed load-more asks for the same page again and appends it, while a failed
        // first load asks for page 1.
        super.onLoadRetry();
        showLoading();
        GetConditionData();
        GetAreaHouseCount();
        projectList();
    }
}
