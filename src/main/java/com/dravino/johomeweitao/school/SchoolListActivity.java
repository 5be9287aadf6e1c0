/*
 * Shows a filterable, paged list of schools for the city saved in preferences, with a collapsing
 * header that carries area listing statistics. onCreate binds the views, picks source and region
 * from the saved city and wires the list, header and search box, then starts three requests:
 * filter options, area statistics and a forced refresh that loads page 1. Filter popups, search
 * text and EventBus events all write the shared filter fields (DistrictCode, SchoolClass,
 * SchoolType, search) and the page counter, and projectList posts them as one JSON body. Filter
 * choices return through BusMain, which updates the labels and posts Handler messages that reset
 * the list and re-query.
 */
package com.dravino.johomeweitao.school;

import android.content.Intent;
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
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.DropMenuListRightAdapter;
import com.dravino.johomeweitao.adapter.DropMenuSchoolListAdapter;
import com.dravino.johomeweitao.adapter.SchoolListAdapter;
import com.dravino.johomeweitao.adapter.SecondHouseListAdapter;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.AreaHouseCount;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.RecommendPostBody;
import com.dravino.johomeweitao.bean.SchoolConditionBean;
import com.dravino.johomeweitao.bean.SchoolListBean;
import com.dravino.johomeweitao.utils.CheckDoubleClick;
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
 * Relies on BaseActivity for the retrofit service, the request language, the loading and empty
 * states and the count and price formatting helpers.
 */
public class SchoolListActivity extends BaseActivity {


    @BindView(R.id.AppFragment_Toolbar)
    Toolbar AppFragmentToolbar;
    @BindView(R.id.AppFragment_CollapsingToolbarLayout)
    CollapsingToolbarLayout AppFragmentCollapsingToolbarLayout;
    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout AppFragmentAppBarLayout;

    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.iv_switch)
    ImageView iv_switch;
    @BindView(R.id.lrecyclerview)
    LRecyclerView lrecyclerview;
    @BindView(R.id.tv_saling_house)
    TextView tv_saling_house;
    @BindView(R.id.iv_home_top)
    ImageView iv_home_top;
    @BindView(R.id.tv_guapan)
    TextView tv_guapan;
    @BindView(R.id.edit_search)
    ClearEditText edit_search;

    //弹出 布局相关简写
    public RecyclerView flow_layout_house_type, flow_layout_date;
    public TextView tv_ok, tv_reset;


    /**
     * Holds the divider drawn between rows; it is built and added to the list once in onCreate.
     */
    DividerDecoration divider;
    /**
     * Wraps schoolListAdapter with the library's header and footer support; item click positions
     * come from this wrapper.
     */
    LRecyclerViewAdapter lRecyclerViewAdapter;
    SchoolListAdapter schoolListAdapter;
    DropMenuSchoolListAdapter dropMenuSchoolListAdapter;
    DropMenuListRightAdapter dropMenuListRightAdapter;
    /**
     * Keeps the left list of the two-pane drop menu; showPop assigns it only when isDropMenu is
     * true.
     */
    RecyclerView recyclerView;

    /**
     * Holds the preference value first, then the localized city name used to reset tv_city when an
     * area filter is cleared.
     */
    String currentCity;//当前城市
    /**
     * Sent as the list source and used to choose the detail screen; it is set only when the saved
     * city is "1" or "2".
     */
    String orderBySourc;//1-温哥华  2-多伦多

    @BindView(R.id.rl_right)
    RelativeLayout rl_right;
    @BindView(R.id.iv_search_gray)
    ImageView iv_search_gray;
    @BindView(R.id.empty_view)
    View mEmptyView;
    //弹出筛选
    CommonPopupWindow popupWindow;
    @BindView(R.id.ll_drop)
    LinearLayout ll_drop;
    //筛选布局的值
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
     * Region for the filter option and area count requests; it is set in the same branch as
     * orderBySourc.
     */
    String regionId;//1-温哥华  2-多伦多
    /**
     * These three lists are cleared and refilled on each filter option response, and showPop hands
     * them by reference to the popup adapters.
     */
    List<SchoolConditionBean.DataBean.AreasBean> areasBeanList = new ArrayList<>();
    List<SchoolConditionBean.DataBean.SchoolClassBean> schoolClassBeanList = new ArrayList<>();
    List<SchoolConditionBean.DataBean.SchoolTypeBean> schoolTypeBeanList = new ArrayList<>();

    String SchoolClass = "";//学校等级
    String SchoolType = "1";//学校类型，默认公校
    String DistrictCode = ""; //区域代码

    /**
     * Page is 1-based; a refresh, a new search or a filter change sets it back to 1 before
     * fetching, and load more adds 1.
     */
    int page = 1;
    int perPage = 10;
    /**
     * Only a search text change increments this; projectList captures it so that replies to
     * requests sent before the latest keystroke are dropped.
     */
    int searchSeq = 0;
    /**
     * Collects the rows of every page loaded so far; each response appends to it and the adapter
     * is handed this same list.
     */
    List<SchoolListBean.DataBean> dataBeanArrayList = new ArrayList<>();//列表数据
    /**
     * Toggled between 1 and 2 by the switch icon; in this class it only changes that icon and the
     * adapter made in noData.
     */
    int type = 1;  //列表切换类型
    /**
     * When true, a successful response puts lRecyclerViewAdapter back on the list; this class
     * never sets it to true.
     */
    boolean isNoData = false;
    /**
     * Trimmed search text; it is sent as the search column on every list request.
     */
    String search = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_house_list_layout);

        translucentStatusBar();

        // Paired with the unregister in onDestroy so BusMain stops getting filter events after the
        // screen is gone.
        EventBus.getDefault().register(this);

        // Must run before any use of the bound views below, and before initLoadingStatusViewIfNeed
        // wraps lrecyclerview.
        ButterKnife.bind(this);

        showLoading();
        currentCity = SharePreferenceUtils.getKeyString(this, "currentCity");
        // Maps the saved city code to a name and source: "1" gives the Vancouver string with
        // source and region "1", "2" gives the Toronto string with source and region "2".
        if (currentCity.equalsIgnoreCase("1")) {
            currentCity = getString(R.string.string_van);
            orderBySourc = "1";
            regionId = "1";
        } else if (currentCity.equalsIgnoreCase("2")) {
            currentCity = getString(R.string.string_tor);
            orderBySourc = "2";
            regionId = "2";

        }

        // The nature label starts on the public string because SchoolType starts as "1", which its
        // own comment marks as public.
        radio_list_price.setText(getString(R.string.string_public));
        tv_city.setText(currentCity);

        edit_search.setHint(getString(R.string.string_search_school_name_or_address));

        divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.divider_height)
                .setColorResource(R.color.color_EEEEEE)
                .build();

        lrecyclerview.addItemDecoration(divider);
        // A one-column grid behaves as a plain vertical list.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1);
        lrecyclerview.setLayoutManager(gridLayoutManager);
        schoolListAdapter = new SchoolListAdapter(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(schoolListAdapter);
        lrecyclerview.setAdapter(lRecyclerViewAdapter);
        lrecyclerview.setNestedScrollingEnabled(true);
        lrecyclerview.setHasFixedSize(true);
        lrecyclerview.setPullRefreshEnabled(true);
        // The refresh listener empties the list and loads page 1; load more is attached later,
        // only once a full page has arrived.
        lrecyclerview.setOnRefreshListener(onRefreshListener);
        //设置刷新时动画的颜色
        lrecyclerview.setHeaderViewColor(R.color.color_3896f8, R.color.color_999999, R.color.color_white);

        // Opens the detail screen for the tapped school after a double-click guard, and first
        // records the school id in the school history.
        lRecyclerViewAdapter.setOnItemClickListener((view, position) -> {

            if (CheckDoubleClick.isFastDoubleClick()) {
                return;
            }
            Intent intent = new Intent();
            PritarenAddHistoryUtils.getInstance().AddHistory(this, PritarenAddHistoryUtils.SCHOOL, "" + schoolListAdapter.getDataList().get(position).getId());

            // Source "1" opens the Vancouver detail screen and "2" the Toronto one; both get the
            // house count and the id as a string.
            if (orderBySourc.equalsIgnoreCase("1")) {
                intent.setClass(this, SchoolDetailNearByActivity.class);
            } else if (orderBySourc.equalsIgnoreCase("2")) {
                intent.setClass(this, TorSchoolDetailNearByActivity.class);
            }
            intent.putExtra("houseNum", schoolListAdapter.getDataList().get(position).getHouseNum());
            intent.putExtra("id", "" + schoolListAdapter.getDataList().get(position).getId());
            startActivity(intent);

        });

        AppFragmentAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // verticalOffset is 0 when the app bar is expanded and falls to minus the total
                // scroll range when collapsed, so the fraction runs from 0 to 1; for example an
                // offset of -150 with a range of 300 gives 0.5, a half-opaque toolbar in the
                // primary color.
                AppFragmentToolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorPrimary), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
            }
        });

        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The gray icon depends on the untrimmed length while search stores the trimmed
                // text, so input of only spaces hides the icon yet sends an empty search.
                search = s.toString().trim();
                if (s.toString().length() > 0) {
                    iv_search_gray.setVisibility(View.GONE);
                } else {
                    iv_search_gray.setVisibility(View.VISIBLE);
                }

                // Each keystroke starts a new search at once: it drops loaded rows, goes back to
                // page 1 and bumps searchSeq so older replies are ignored.
                if (dataBeanArrayList != null && dataBeanArrayList.size() > 0) {
                    dataBeanArrayList.clear();
                }
                page = 1;
                searchSeq++;
                projectList();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Filter options and area statistics load in parallel with the first page; forceToRefresh
        // starts the pull refresh, and its listener issues the page-1 request.
        GetConditionData();
        GetAreaHouseCount();
        lrecyclerview.forceToRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds and shows a full-width popup under the filter bar for one filter list; a null or
     * empty list shows nothing, so a filter tapped before the options arrive opens no popup
     * although its tag still flips.
     */
    public void showPop(Collection list, boolean isDropMenu, final int type) {
        if (list != null && list.size() > 0) {
            View contentView;
            // Every call in this class passes false; the true branch builds a two-pane menu with
            // an empty right list.
            if (isDropMenu) {
                contentView = LayoutInflater.from(this).inflate(R.layout.layout_drop_menu_list, null);
                recyclerView = contentView.findViewById(R.id.recycler_view);
                //初始化RecyclerView
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                recyclerView.setLayoutManager(layoutManager);
                // The type number (0 area, 1 class, 2 school type) is handed to the adapter, and
                // BusMain reads dropType with the same meaning.
                dropMenuSchoolListAdapter = new DropMenuSchoolListAdapter(this, list, type);
                recyclerView.setAdapter(dropMenuSchoolListAdapter);
                dropMenuSchoolListAdapter.setDataList(list);
                dropMenuSchoolListAdapter.notifyDataSetChanged();

                RecyclerView recyclerView2 = contentView.findViewById(R.id.right_recycler_view);
                LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
                recyclerView2.setLayoutManager(layoutManager2);
                dropMenuListRightAdapter = new DropMenuListRightAdapter(this);
                recyclerView2.setAdapter(dropMenuListRightAdapter);
                dropMenuListRightAdapter.notifyDataSetChanged();
            } else {
                contentView = LayoutInflater.from(this).inflate(R.layout.layout_school_custom_text_view, null);
                RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
                // Both branches build the same single-column list; type decides only the adapter's
                // mode.
                if (type == 2) {
                    recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
                    dropMenuSchoolListAdapter = new DropMenuSchoolListAdapter(this, list, type);
                    recyclerView.setAdapter(dropMenuSchoolListAdapter);
                    dropMenuSchoolListAdapter.setDataList(list);

                    dropMenuSchoolListAdapter.notifyDataSetChanged();
                } else {
                    recyclerView.setLayoutManager(new GridLayoutManager(this, 1));
                    dropMenuSchoolListAdapter = new DropMenuSchoolListAdapter(this, list, type);
                    recyclerView.setAdapter(dropMenuSchoolListAdapter);
                    dropMenuSchoolListAdapter.setDataList(list);
                    dropMenuSchoolListAdapter.notifyDataSetChanged();
                }
            }
            popupWindow = new CommonPopupWindow.Builder(this)
                    .setView(contentView)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    //设置动画
                    .setAnimationStyle(R.style.AnimDown)
                    .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                        @Override
                        public void getChildView(View view, int layoutResId) {
                        }
                    })
                    //设置外部是否可以点击
                    .setOutsideTouchable(true)
                    .create();
            // Anchored to the filter bar, so the popup opens just below it.
            popupWindow.showAsDropDown(ll_drop);
        }

    }

    /**
     * Runs on the main thread because it changes views and the popup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
        //重置筛选项状态
        if (busEntity.getType() == EventBusState.POPDISSMISS) {
            radio_area.setTag("1");
            radio_area.setTextColor(getResources().getColor(R.color.color_999999));
            radio_status.setTag("1");
            radio_status.setTextColor(getResources().getColor(R.color.color_999999));
            radio_list_price.setTag("1");
            radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));

            Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            radio_area.setCompoundDrawables(null, null, drawable, null);
            radio_status.setCompoundDrawables(null, null, drawable, null);
            radio_list_price.setCompoundDrawables(null, null, drawable, null);
        }
        //选中了筛选项，内容格式为 代码_名称
        if (busEntity.getType() == EventBusState.DISSMISSPOP) {
            // Dereferences popupWindow, so this event is only expected while a popup made by
            // showPop is open.
            popupWindow.dismissClick();
            popupWindow = null;
            if (busEntity.getDropType() == 0) {
                if (busEntity.getContent().contains("_")) {
                    DistrictCode = busEntity.getContent().split("_")[0];
                    String Name = busEntity.getContent().split("_")[1];
                    // Choosing the "unlimited" entry restores the default label and gray text,
                    // while the code from the content is stored as is.
                    if (Name.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_area.setText(getString(R.string.string_region));
                        tv_city.setText(currentCity);
                        radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_area.setText(Name);
                        tv_city.setText(Name);
                        radio_area.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }

                radio_area.setTag("1");
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable, null);
                // Only an area change re-queries the area statistics, since that request is
                // filtered by DistrictCode; message 2 is queued ahead of message 1, so statistics
                // are requested before the list reloads.
                handler.sendEmptyMessage(2);
            } else if (busEntity.getDropType() == 1) {
                if (busEntity.getContent().contains("_")) {
                    SchoolClass = busEntity.getContent().split("_")[0];
                    String Name = busEntity.getContent().split("_")[1];
                    if (Name.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_status.setText(getString(R.string.string_grade));
                        radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_status.setText(Name);
                        radio_status.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }

                radio_status.setTag("1");
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_status.setCompoundDrawables(null, null, drawable, null);
            } else if (busEntity.getDropType() == 2) {
                if (busEntity.getContent().contains("_")) {
                    SchoolType = busEntity.getContent().split("_")[0];
                    String Name = busEntity.getContent().split("_")[1];
                    if (Name.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_list_price.setText(getString(R.string.string_nature));
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_list_price.setText(Name);
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }

                radio_list_price.setTag("1");
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_list_price.setCompoundDrawables(null, null, drawable, null);
            }
            // Every choice, of any drop type, resets the list to page 1 and refreshes through the
            // handler.
            handler.sendEmptyMessage(1);
        }


    }


    /**
     * Fetches the filter options for the region and refills the three option lists that the filter
     * popups show; a null body or a failure leaves the old lists untouched.
     */
    public void GetConditionData() {
        pritaRenInterf.GetSchoolConditionData(regionId, httpLanguage).enqueue(new Callback<SchoolConditionBean>() {
            @Override
            public void onResponse(Call<SchoolConditionBean> call, Response<SchoolConditionBean> response) {
                if (response.body() == null) {
                    return;
                }
                areasBeanList.clear();
                schoolClassBeanList.clear();
                schoolTypeBeanList.clear();
                // The first area and the first school class are marked selected, so those popups
                // open with their first entry highlighted.
                for (int i = 0; i < response.body().getData().getAreas().size(); i++) {
                    if (i == 0) {
                        response.body().getData().getAreas().get(i).setSelected(true);
                    }
                    areasBeanList.add(response.body().getData().getAreas().get(i));
                }
                for (int i = 0; i < response.body().getData().getSchoolClass().size(); i++) {
                    if (i == 0) {
                        response.body().getData().getSchoolClass().get(i).setSelected(true);
                    }
                    schoolClassBeanList.add(response.body().getData().getSchoolClass().get(i));
                }
                for (int i = 0; i < response.body().getData().getSchoolType().size(); i++) {
                    // In the school type list it is the second entry (index 1) that is marked
                    // selected, not the first.
                    if (i == 1) {
                        response.body().getData().getSchoolType().get(i).setSelected(true);
                    }
                    schoolTypeBeanList.add(response.body().getData().getSchoolType().get(i));
                }
            }

            @Override
            public void onFailure(Call<SchoolConditionBean> call, Throwable t) {
            }
        });
    }

    /**
     * Loads listing count, average list price and header image for the region and current
     * DistrictCode into the collapsing header; a null body or null data leaves the header as it
     * was.
     */
    public void GetAreaHouseCount() {
        pritaRenInterf.GetAreaHouseCount(regionId, DistrictCode).enqueue(new Callback<AreaHouseCount>() {
            @Override
            public void onResponse(Call<AreaHouseCount> call, Response<AreaHouseCount> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().getData() != null) {
                    int listCount = response.body().getData().getListCount();
                    tv_saling_house.setText(getListCount(listCount));
                    tv_guapan.setText(getDoublePrice(response.body().getData().getAvgListPrice()));
                    // The same placeholder image is shown while loading and when loading fails.
                    Picasso.with(SchoolListActivity.this).load(response.body().getData().getPic()).placeholder(R.mipmap.iv_home_top_place)
                            .error(R.mipmap.iv_home_top_place).into(iv_home_top);
                }

            }

            @Override
            public void onFailure(Call<AreaHouseCount> call, Throwable t) {
            }
        });
    }


    /**
     * Pull refresh and forceToRefresh come here: empty the rows, go back to page 1 and fetch.
     */
    OnRefreshListener onRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            if (dataBeanArrayList != null && dataBeanArrayList.size() > 0) {
                dataBeanArrayList.clear();
            }
            page = 1;
            projectList();
        }
    };

    /**
     * Only attached after a response fills a page; each call asks for the next page, and the rows
     * are appended.
     */
    OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            page++;
            projectList();
        }
    };

    /**
     * Posts the current page, page size, source and all filter columns as one JSON body, then
     * merges the reply into dataBeanArrayList and updates the list's refresh and load-more state.
     */
    public void projectList() {
        RecommendPostBody recommendPostBody = new RecommendPostBody();
        recommendPostBody.setPage(page);
        recommendPostBody.setPerPage(perPage);
        recommendPostBody.setSource(orderBySourc);

        RecommendPostBody.ColumnsBean columnsBean = new RecommendPostBody.ColumnsBean();
        columnsBean.setDistrictCode(DistrictCode);
        columnsBean.setSchoolClass(SchoolClass);
        columnsBean.setSchoolType(SchoolType);
        columnsBean.setSearch(search);
        columnsBean.setLanguage(httpLanguage);
        recommendPostBody.setColumns(columnsBean);
        Gson gson = new Gson();
        String json = gson.toJson(recommendPostBody);
        LogUtils.customLog("筛选条件:" + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        // Captured before the async call so the callback can tell whether a newer search has
        // started since.
        final int seq = searchSeq;
        pritaRenInterf.GetSchoolList(body).enqueue(new BaseCallBack<SchoolListBean>() {
            @Override
            public void onResponse(Call<SchoolListBean> call, Response<SchoolListBean> response) {
                if (seq != searchSeq) {
                    return;
                }
                // A null body ends the refresh with no rows and shows the empty state, even if
                // earlier pages were loaded.
                if (response.body() == null) {
                    lrecyclerview.refreshComplete(0);
                    showEmpty();
                    return;
                }
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    showLoadSuccess();
                    dataBeanArrayList.addAll(response.body().getData());
                    schoolListAdapter.setDataList(dataBeanArrayList);
                    if (isNoData) {
                        isNoData = false;
                        lrecyclerview.setAdapter(lRecyclerViewAdapter);
                    }
                    // The check is on the total collected so far, not on this page: 7 rows on page
                    // 1 gives 7 < 10 and stops load more, while 10 rows then 4 gives 14, leaving
                    // load more on until a page comes back empty.
                    if (dataBeanArrayList.size() < perPage) {//全部显示完
                        lrecyclerview.setNoMore(true);
                        lrecyclerview.refreshComplete(dataBeanArrayList.size());
                    } else {
                        lrecyclerview.setLoadMoreEnabled(true);
                        lrecyclerview.setOnLoadMoreListener(onLoadMoreListener); //设置加载更多时才设置监听
                    }
                    schoolListAdapter.notifyDataSetChanged();
                    lRecyclerViewAdapter.notifyDataSetChanged();
                    lrecyclerview.refreshComplete(dataBeanArrayList.size());
                } else {
                    // An empty page after earlier pages means the end was reached; an empty first
                    // page shows the empty state.
                    if (dataBeanArrayList != null && dataBeanArrayList.size() > 0) {
                        lrecyclerview.setNoMore(true);
                        lrecyclerview.refreshComplete(dataBeanArrayList.size());
                    } else {
                        lrecyclerview.refreshComplete(0);
                        showEmpty();
                    }
                }
            }

            @Override
            public void onFailure(Call<SchoolListBean> call, Throwable t) {
                if (seq != searchSeq) {
                    return;
                }
                // Failures only switch to the failed state; the rows already loaded and the page
                // number stay as they were.
                showLoadFailed();
            }
        });

    }

    /**
     * Sets the empty view and puts a fresh, empty adapter on the list, replacing the school
     * adapter until lRecyclerViewAdapter is set again.
     */
    public void noData() {
        lrecyclerview.setEmptyView(mEmptyView);
        SecondHouseListAdapter mAdapter = new SecondHouseListAdapter(this, type);
        LRecyclerViewAdapter mLRecyclerViewAdapter = new LRecyclerViewAdapter(mAdapter);
        lrecyclerview.setAdapter(mLRecyclerViewAdapter);
        lrecyclerview.refreshComplete(0);
        mAdapter.notifyDataSetChanged();
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    @OnClick({2131362709, 2131362691, 2131363258, 2131363308, 2131363311, 2131363285, 2131363302, 2131363304})
    public void onViewClicked(View view) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_switch:
                // Changes only the icon and the type field; the adapter and layout manager stay
                // the same.
                if (type == 2) {
                    iv_switch.setImageResource(R.mipmap.iv_white_grid_list);
                    type = 1;
                } else if (type == 1) {
                    iv_switch.setImageResource(R.mipmap.iv_white_list_list);
                    type = 2;
                }
                break;
            //返回
            case 2131362709:
                XActivityUtils.getInstance().popActivity(SchoolListActivity.this);
                break;
            //区域筛选
            case 2131363258:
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
                    // 显示PopupWindow
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    showPop(areasBeanList, false, 0);
                } else {
                    radio_area.setTag("1");
                    radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                    Drawable drawable1 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    radio_area.setCompoundDrawables(null, null, drawable1, null);
                    // Closing by a second tap on the same label also clears popupWindow, so a
                    // later BusMain choice needs a new popup first.
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;
            //等级筛选
            case 2131363308:
                Drawable drawable11 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable11.setBounds(0, 0, drawable11.getMinimumWidth(), drawable11.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable11, null);
                radio_list_price.setCompoundDrawables(null, null, drawable11, null);
                radio_list_date.setCompoundDrawables(null, null, drawable11, null);
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));
                if (radio_status.getTag().equals("1")) {
                    radio_status.setTag("0");
                    radio_status.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    Drawable drawable1 = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    radio_status.setCompoundDrawables(null, null, drawable1, null);
                    // 显示PopupWindow
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    showPop(schoolClassBeanList, false, 1);
                } else {
                    radio_status.setTag("1");
                    radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                    Drawable drawable1 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    radio_status.setCompoundDrawables(null, null, drawable1, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;
            //性质筛选
            case 2131363311:
                Drawable drawable111 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable111.setBounds(0, 0, drawable111.getMinimumWidth(), drawable111.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable111, null);
                radio_status.setCompoundDrawables(null, null, drawable111, null);
                radio_list_date.setCompoundDrawables(null, null, drawable111, null);
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));
                if (radio_list_price.getTag().equals("1")) {
                    radio_list_price.setTag("0");
                    radio_list_price.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    Drawable drawable1 = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    radio_list_price.setCompoundDrawables(null, null, drawable1, null);
                    // 显示PopupWindow
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    showPop(schoolTypeBeanList, false, 2);
                } else {
                    radio_list_price.setTag("1");
                    radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                    Drawable drawable1 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                    radio_list_price.setCompoundDrawables(null, null, drawable1, null);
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

    /**
     * Lets BusMain defer work: message 1 resets to page 1 and forces a list refresh, and message 2
     * reloads the area statistics. It is created with the activity, so it uses the main thread's
     * looper.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (dataBeanArrayList != null && dataBeanArrayList.size() > 0) {
                    dataBeanArrayList.clear();
                }
                page = 1;
                lrecyclerview.forceToRefresh();
            }
            if (msg.what == 2) {
                GetAreaHouseCount();
            }
        }
    };

    @Override
    protected void initLoadingStatusViewIfNeed() {
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(lrecyclerview).withRetry(() -> onLoadRetry());
        }
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading();
        GetConditionData();
        GetAreaHouseCount();
        projectList();
    }
}
