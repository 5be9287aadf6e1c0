/*
 * Shows one school's details above a paged, filterable list of nearby second-hand houses. onCreate
 * reads the school id and house count from the Intent, then starts three loads: the school header,
 * the filter options and the first page of houses. The first page comes from the pull-to-refresh
 * listener. Header taps open drop-down popups built from the filter lists. A choice arrives back
 * as an EventBus event, which updates the filter fields and queues a reload through the handler.
 * Every house request is built in GetHouseBySchool from the shared fields page, perPage,
 * defaultOrder, listprice, bedrooms and customtype.
 */
package com.dravino.johomeweitao.school;

import android.content.Intent;
import android.graphics.Color;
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

import androidx.annotation.NonNull;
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
import com.dravino.johomeweitao.adapter.DropMenuSecondListAdapter;
import com.dravino.johomeweitao.adapter.SchoolSecondHouseListAdapter;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.ConditionListBean;
import com.dravino.johomeweitao.bean.RecommendPostBody;
import com.dravino.johomeweitao.bean.SchoolHouseDetailBean;
import com.dravino.johomeweitao.bean.SchoolSecondHouseBean;
import com.dravino.johomeweitao.home.SecondHouseDetailActivity;
import com.dravino.johomeweitao.utils.CheckDoubleClick;
import com.dravino.johomeweitao.utils.EdittextFormatUtils;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.CommonPopupWindow;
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
import retrofit2.Response;

/**
 * Relies on pritaRenInterf, httpLanguage, currentCity, changeAlpha and translucentStatusBar from
 * BaseActivity. Its filter fields are written on the main thread, by EventBus MAIN subscribers and
 * Retrofit callbacks, and are read when the next request is built.
 */
public class SchoolDetailNearByActivity extends BaseActivity {

    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    /**
     * Layout mode and grid span count in one value: 1 is a single-column list with dividers, 2 is
     * a two-column grid without them. It is passed to GridLayoutManager and to the adapter
     * constructor.
     */
    int type = 1;
    @BindView(R.id.lrecyclerview)
    LRecyclerView lrecyclerview;
    @BindView(R.id.radio_list_price)
    TextView radio_list_price;
    @BindView(R.id.radio_area)
    TextView radio_area;
    @BindView(R.id.radio_status)
    TextView radio_status;
    @BindView(R.id.radio_orderby)
    ImageView radio_orderby;
    @BindView(R.id.rl_status)
    RelativeLayout rl_status;
    @BindView(R.id.rl_area)
    RelativeLayout rl_area;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.rl_totaol_price)
    RelativeLayout rl_totaol_price;
    @BindView(R.id.ll_drop)
    RelativeLayout llDrop;
    @BindView(R.id.AppFragment_CollapsingToolbarLayout)
    CollapsingToolbarLayout AppFragmentCollapsingToolbarLayout;
    @BindView(R.id.AppFragment_Toolbar)
    Toolbar AppFragmentToolbar;
    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout AppFragmentAppBarLayout;
    GridLayoutManager layoutManager;
    SchoolSecondHouseListAdapter schoolSecondHouseListAdapter;
    LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Holds the drop-down that is open, if any. It is set in showPop and set to null when a header
     * is tapped again or a choice event arrives.
     */
    CommonPopupWindow popupWindow;
    @BindView(R.id.iv_public_school_no_data)
    ImageView ivPublicSchoolNoData;
    @BindView(R.id.iv_white_back)
    ImageView ivWhiteBack;
    @BindView(R.id.tv_ranking)
    TextView tvRanking;
    @BindView(R.id.tv_school_type)
    TextView tvSchoolType;

    @BindView(R.id.tv_city_rank)
    TextView tvCityRank;
    @BindView(R.id.tv_province_avg_rank)
    TextView tvProvinceAvgRank;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_school_address)
    TextView tvSchoolAddress;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.tv_school_class)
    TextView tvSchoolClass;
    @BindView(R.id.tv_school_name)
    TextView tvSchoolName;
    @BindView(R.id.iv_home_top)
    ImageView ivHomeTop;
    /**
     * Built once and added or removed when type changes, so the same instance must be passed to
     * removeItemDecoration.
     */
    DividerDecoration divider;
    @BindView(R.id.radio_group)
    LinearLayout radioGroup;
    @BindView(R.id.home_top_title)
    RelativeLayout homeTopTitle;
    DropMenuSecondListAdapter dropMenuListAdapter;
    @BindView(R.id.tv_recommend_tips)
    TextView tv_recommend_tips;
    int houseNum = 0;  //推荐房源数量为时  若是私立显示私立，公立时显示公立数据没有房源

    /**
     * Options for the housing-type, bedroom, price and sort menus. They are filled once by
     * GetConditionData; until then showPop gets empty lists and opens nothing.
     */
    List<ConditionListBean.DataBean.CustomTypeBean> customTypeBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.ListPriceBean> listPriceBeans = new ArrayList<>();
    List<ConditionListBean.DataBean.BedroomsBean> bedroomsBeanList = new ArrayList<>();
    List<ConditionListBean.DefaultOrder> defaultOrderList = new ArrayList<>();
    /**
     * Filter values sent in the request columns. "0" is the starting value for each, and each is
     * replaced by the value part of a menu choice.
     */
    String listprice = "0";
    String bedrooms = "0";
    String customtype = "0";
    /**
     * Page number sent with each request. It is reset to 1 on refresh and increased by one for
     * each load-more.
     */
    int page = 1;
    int perPage = 10;
    /**
     * Stays null unless the stored currentCity is "1" or "2".
     */
    String orderBySourc;
    /**
     * Houses from every page loaded since the last refresh. It is cleared before a reload and
     * handed to the adapter whole.
     */
    ArrayList<SchoolSecondHouseBean.DataBean> dataBeanArrayList = new ArrayList<>();
    /**
     * True while noData has swapped in an empty adapter, so showListOfMethod knows to put the real
     * one back.
     */
    boolean isNoData = false;
    /**
     * Sort clause for the request. The empty string matches the "unlimited" sort option, whose
     * orderBy is also "".
     */
    String defaultOrder = "";
    /**
     * School id from the Intent. It is used both for the detail request and as the schoolId column
     * of the house request.
     */
    String id;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_detail_second_house);
        ButterKnife.bind(this);
        // The registration here is what lets BusMain get popup events. onDestroy unregisters it.
        EventBus.getDefault().register(this);
        translucentStatusBar();
        AppFragmentAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The alpha fraction is |verticalOffset| / totalScrollRange. The offset runs from
                // 0 (expanded) to minus the range (collapsed), so with a range of 300 and an
                // offset of -150 the toolbar gets the primary colour at 0.5.
                AppFragmentToolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorPrimary), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
            }
        });
        // Maps the stored city value to the request source: "1" gives "1", "2" gives "2", and any
        // other value leaves orderBySourc null.
        currentCity = SharePreferenceUtils.getKeyString(SchoolDetailNearByActivity.this, "currentCity");
        if (currentCity.equalsIgnoreCase("1")) {
            orderBySourc = "1";
        } else if (currentCity.equalsIgnoreCase("2")) {
            orderBySourc = "2";
        }
        // houseNum defaults to 0 when the Intent lacks it. GetSchoolDetail reads it only for
        // public schools.
        houseNum = getIntent().getIntExtra("houseNum", 0);
        id = getIntent().getStringExtra("id");
        divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.divider_height)
                .setColorResource(R.color.color_EEEEEE)
                .build();
        lrecyclerview.addItemDecoration(divider);
        // Span count equals type, so type 1 gives one column.
        layoutManager = new GridLayoutManager(this, type);
        lrecyclerview.setLayoutManager(layoutManager);
        schoolSecondHouseListAdapter = new SchoolSecondHouseListAdapter(this, type);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(schoolSecondHouseListAdapter);
        lrecyclerview.setAdapter(lRecyclerViewAdapter);
        lrecyclerview.setNestedScrollingEnabled(true);
        lrecyclerview.setHasFixedSize(true);
        lrecyclerview.setPullRefreshEnabled(true);
        // Load-more starts off. GetHouseBySchool turns it on only after a full page arrives.
        lrecyclerview.setLoadMoreEnabled(false);
        lrecyclerview.setOnLoadMoreListener(onLoadMoreListener);
        lrecyclerview.setOnRefreshListener(onRefreshListener);

        // The double-click guard stops two detail screens from opening on a fast double tap. The
        // id is turned into a String by concatenation before it is put in the Intent.
        lRecyclerViewAdapter.setOnItemClickListener((view, position) -> {
            if (CheckDoubleClick.isFastDoubleClick()) {
                return;
            }
            // The position indexes the rows the adapter shows, which stay while a reload runs.
            startActivity(new Intent(SchoolDetailNearByActivity.this, SecondHouseDetailActivity.class).putExtra("id", schoolSecondHouseListAdapter.getDataList().get(position).getId() + ""));
        });

        // The three loads are independent asynchronous calls, and their responses may arrive in
        // any order.
        GetSchoolDetail();
        GetConditionData();
        // refresh() starts the pull-to-refresh, whose listener resets page to 1 and calls
        // GetHouseBySchool. It is this call, not a direct request, that fetches the first page.
        lrecyclerview.refresh();
    }


    /**
     * @des 获取初始化筛选条件的列表
     */
    public void GetConditionData() {
        // Fills the four menu lists. Three lists are copied from the response, and the sort list
        // is built locally.
        pritaRenInterf.GetSchoolByHouseData(httpLanguage).enqueue(new retrofit2.Callback<ConditionListBean>() {
            @Override
            public void onResponse(Call<ConditionListBean> call, Response<ConditionListBean> response) {
                // A null body leaves all four lists empty, so no drop-down will open for the rest
                // of this screen's life.
                if (response.body() == null) {
                    return;
                }
                //资产类型
                for (int i = 0; i < response.body().getData().getCustomType().size(); i++) {
                    // Marks the first option of each list as selected, so the menu opens with that
                    // row highlighted.
                    if (i == 0) {
                        response.body().getData().getCustomType().get(i).setSelected(true);
                    }
                    customTypeBeanList.add(response.body().getData().getCustomType().get(i));
                }
                //房屋配置
                for (int i = 0; i < response.body().getData().getAppBedrooms().size(); i++) {
                    if (i == 0) {
                        response.body().getData().getAppBedrooms().get(i).setSelected(true);
                    }
                    bedroomsBeanList.add(response.body().getData().getAppBedrooms().get(i));
                }
                //总价
                for (int i = 0; i < response.body().getData().getListPrice().size(); i++) {
                    if (i == 0) {
                        response.body().getData().getListPrice().get(i).setSelected(true);
                    }
                    listPriceBeans.add(response.body().getData().getListPrice().get(i));
                }
                // Builds the four sort options locally. The first has an empty orderBy, matching
                // the empty starting defaultOrder, and the others carry sort clauses such as
                // "ListPrice ASC".
                ConditionListBean.DefaultOrder defaultOrder = new ConditionListBean.DefaultOrder();
                defaultOrder.setDefaultValue(getString(R.string.string_unlimite));
                defaultOrder.setOrderBy("");
                defaultOrder.setSelected(true);

                ConditionListBean.DefaultOrder listPricePriceAsc = new ConditionListBean.DefaultOrder();
                listPricePriceAsc.setDefaultValue(getString(R.string.string_price_asc));
                listPricePriceAsc.setOrderBy("ListPrice ASC");
                listPricePriceAsc.setSelected(false);

                ConditionListBean.DefaultOrder listPricebedroomsAsc = new ConditionListBean.DefaultOrder();
                listPricebedroomsAsc.setDefaultValue(getString(R.string.string_room_asc));
                listPricebedroomsAsc.setOrderBy("Bedrooms ASC");
                listPricebedroomsAsc.setSelected(false);

                ConditionListBean.DefaultOrder listPricetypeAsc = new ConditionListBean.DefaultOrder();
                listPricetypeAsc.setDefaultValue(getString(R.string.string_type));
                listPricetypeAsc.setOrderBy("Type DESC");
                listPricetypeAsc.setSelected(false);

                defaultOrderList.add(defaultOrder);
                defaultOrderList.add(listPricePriceAsc);
                defaultOrderList.add(listPricebedroomsAsc);
                defaultOrderList.add(listPricetypeAsc);

            }

            @Override
            public void onFailure(Call<ConditionListBean> call, Throwable t) {
                // On failure the lists stay empty and only a log line is written.
                LogUtils.customLog("错误信息:" + t.toString());
            }
        });
    }

    /**
     * @des 获取学校详情
     */
    public void GetSchoolDetail() {
        // Loads the header data for the school given by id in the current city and language.
        pritaRenInterf.GetSchoolDetail(id,currentCity,httpLanguage).enqueue(new BaseCallBack<SchoolHouseDetailBean>() {
            @Override
            public void onResponse(Call<SchoolHouseDetailBean> call, Response<SchoolHouseDetailBean> response) {
                super.onResponse(call, response);
                // A null body or null data leaves the header views as the layout set them.
                if (response.body() == null) {
                    return;
                }
                SchoolHouseDetailBean.DataBean data = response.body().getData();
                if (data != null) {
                    // Picasso fits and centre-crops the picture into ivHomeTop and shows the
                    // placeholder while loading or on error.
                    Picasso.with(SchoolDetailNearByActivity.this).load(data.getPic()).fit().centerCrop().placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place).into(ivHomeTop);
                    tvSchoolName.setText(data.getSchoolName());
                    // Only classes 1 and 2 set a label; any other value leaves tvSchoolClass
                    // unchanged.
                    if (data.getSchoolClass() == 1) {
                        tvSchoolClass.setText(getString(R.string.string_primary_school));
                    }
                    if (data.getSchoolClass() == 2) {
                        tvSchoolClass.setText(getString(R.string.string_middle_school));
                    }
                    // A private ("Independent") school always shows its no-data image. A public
                    // school shows its own image only when houseNum is 0, and otherwise shows the
                    // recommendation tip instead. Any other type changes neither view.
                    if (data.getSchoolType().equalsIgnoreCase("Independent")) {
                        tvSchoolType.setText(getString(R.string.string_private));
                        ivPublicSchoolNoData.setVisibility(View.VISIBLE);
                        ivPublicSchoolNoData.setImageResource(R.mipmap.iv_indepent_school_no_data);
                    } else if (data.getSchoolType().equalsIgnoreCase("Public")) {
                        tvSchoolType.setText(getString(R.string.string_public));
                        //没有推荐房源 即无数据
                        if (houseNum == 0) {
                            tv_recommend_tips.setVisibility(View.GONE);
                            ivPublicSchoolNoData.setVisibility(View.VISIBLE);
                            ivPublicSchoolNoData.setImageResource(R.mipmap.iv_public_school_no_data);
                        } else {
                            ivPublicSchoolNoData.setVisibility(View.GONE);
                            tv_recommend_tips.setVisibility(View.VISIBLE);
                        }
                    }

                    // Both ranking lines use ranking and rankingMax. For example, a ranking of 12
                    // out of 300 shows the label followed by "12/300".
                    tvRanking.setText(getString(R.string.string_fisha_ranking) + data.getRanking() + "/" + data.getRankingMax());
                    tvCityRank.setText(getString(R.string.string_last_year_ranking_city) + data.getRanking() + "/" + data.getRankingMax());
                    tvPoint.setText(getString(R.string.string_fisha_point) + data.getRating());
                    tvSchoolAddress.setText(getString(R.string.string_school_address) + data.getAddress());
                    // The phone number is passed to EdittextFormatUtils with the target view
                    // rather than set directly.
                    EdittextFormatUtils.onTextChanged334(SchoolDetailNearByActivity.this, tvContactPhone, data.getPhone());
                    // Uses the five-year values ranking5 and rankingMax5, in the same "rank/max"
                    // form.
                    tvProvinceAvgRank.setText(getString(R.string.string_avg_ranking_five_years) + data.getRanking5() + "/" + data.getRankingMax5());

                }
            }

            @Override
            public void onFailure(Call<SchoolHouseDetailBean> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

    /**
     * @des 获取学校推荐相关房源
     */
    public void GetHouseBySchool() {
        // Sends one page request. The body carries page, perPage and the sort clause at the top
        // level, and the school id, filter values, source and language under columns.
        RecommendPostBody recommendPostBody = new RecommendPostBody();
        recommendPostBody.setPage(page);
        recommendPostBody.setPerPage(perPage);
        recommendPostBody.setOrderby(defaultOrder);
        RecommendPostBody.ColumnsBean columnsBean = new RecommendPostBody.ColumnsBean();
        columnsBean.setListprice(listprice);
        columnsBean.setSchoolId(id);
        columnsBean.setCustomtype(customtype);
        columnsBean.setBedrooms(bedrooms);
        columnsBean.setSource(orderBySourc);
        columnsBean.setLanguage(httpLanguage);
        recommendPostBody.setColumns(columnsBean);
        // Gson serialises the body to JSON, which is logged and then sent as an application/json
        // UTF-8 request body.
        Gson gson = new Gson();
        String json = gson.toJson(recommendPostBody);
        LogUtils.customLog("筛选条件:" + json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);

        pritaRenInterf.GetHouseBySchool(requestBody).enqueue(new BaseCallBack<SchoolSecondHouseBean>() {
            @Override
            public void onResponse(Call<SchoolSecondHouseBean> call, Response<SchoolSecondHouseBean> response) {

                // A null body only stops the refresh indicator and leaves the list as it was.
                if (response.body() == null) {
                    lrecyclerview.refreshComplete(0);
                    return;
                }
                // Each non-empty page is appended to the accumulated list, never put in its place.
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    dataBeanArrayList.addAll(response.body().getData());
                    // A short page is the last one. With perPage 10, a page of 7 turns load-more
                    // off, while a page of 10 turns it on so that scrolling requests page 2.
                    if (response.body().getData().size() < perPage) {
                        lrecyclerview.setNoMore(true);
                        lrecyclerview.refreshComplete(dataBeanArrayList.size());
                    } else {
                        // In this branch refreshComplete is not called directly; showListOfMethod
                        // below calls it with the new size.
                        lrecyclerview.setLoadMoreEnabled(true);
                        lrecyclerview.setOnLoadMoreListener(onLoadMoreListener);
                    }
                    showListOfMethod(type);
                } else {
                    //是否加载更多
                    if (dataBeanArrayList != null && dataBeanArrayList.size() > 0) {
                        // An empty page after earlier pages just ends paging and keeps what is
                        // shown.
                        lrecyclerview.setNoMore(true);
                        lrecyclerview.refreshComplete(dataBeanArrayList.size());
                    } else {
                        // An empty first page swaps in the empty view.
                        isNoData = true;
                        noData();
                    }
                }
            }

            @Override
            public void onFailure(Call<SchoolSecondHouseBean> call, Throwable t) {
                super.onFailure(call, t);
                // A failure on any page stops the indicator and shows the empty view, whatever
                // pages were loaded before.
                lrecyclerview.refreshComplete(0);
                isNoData = true;
                noData();
            }
        });
    }

    /**
     * Pull-to-refresh: clears the accumulated houses and asks for page 1 again with the current
     * filters.
     */
    OnRefreshListener onRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            if (dataBeanArrayList != null && dataBeanArrayList.size() > 0) {
                dataBeanArrayList.clear();
            }
            page = 1;
            GetHouseBySchool();
        }
    };
    /**
     * Asks for the next page. The new rows are appended in GetHouseBySchool.
     */
    OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            page++;
            GetHouseBySchool();
        }
    };

    /**
     * Hands the full accumulated list to the adapter, then redraws and tells LRecyclerView how
     * many rows it now has.
     */
    public void showListOfMethod(int type) {
        schoolSecondHouseListAdapter.setDataList(dataBeanArrayList);
        // Reattaches the real adapter when noData had swapped it out, so the rows become visible
        // again.
        if (isNoData) {
            isNoData = false;
            lrecyclerview.setAdapter(lRecyclerViewAdapter);
        }
        lRecyclerViewAdapter.notifyDataSetChanged();
        lrecyclerview.refreshComplete(dataBeanArrayList.size());
    }

    /**
     * Shows empty_view by attaching a new adapter built with no data, leaving
     * schoolSecondHouseListAdapter and dataBeanArrayList as they were.
     */
    public void noData() {
        lrecyclerview.setEmptyView(empty_view);
        SchoolSecondHouseListAdapter sellListAdapter = new SchoolSecondHouseListAdapter(this, type);
        LRecyclerViewAdapter adapter = new LRecyclerViewAdapter(sellListAdapter);
        lrecyclerview.setAdapter(adapter);
        // Stops the refresh indicator with a count of 0.
        lrecyclerview.refreshComplete(0);
        sellListAdapter.notifyDataSetChanged();
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate. Without it EventBus would keep delivering to a
        // destroyed activity.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Handles the layout switch, the back button and the four filter headers. Each header keeps
     * its open state in its view tag: "1" means closed, "0" means its popup is open. Every tag
     * must be set before the first tap, because getTag() is called on it without a null check.
     */
    @OnClick({R.id.iv_switch, R.id.iv_white_back, R.id.rl_area, R.id.rl_status, R.id.rl_totaol_price, R.id.rl_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_switch:
                // Toggles type between 1 and 2, swapping the icon and adding or removing the
                // divider to match.
                if (type == 2) {
                    ivSwitch.setImageResource(R.mipmap.iv_white_grid_list);
                    type = 1;
                    lrecyclerview.addItemDecoration(divider);
                } else if (type == 1) {
                    ivSwitch.setImageResource(R.mipmap.iv_white_list_list);
                    type = 2;
                    lrecyclerview.removeItemDecoration(divider);
                }
                // A new layout manager and adapter are needed because both take the span count at
                // construction. The accumulated list is then handed over, so no request is made.
                layoutManager = new GridLayoutManager(this, type);
                lrecyclerview.setLayoutManager(layoutManager);
                schoolSecondHouseListAdapter = new SchoolSecondHouseListAdapter(this, type);
                lRecyclerViewAdapter = new LRecyclerViewAdapter(schoolSecondHouseListAdapter);
                lrecyclerview.setAdapter(lRecyclerViewAdapter);
                schoolSecondHouseListAdapter.setDataList(dataBeanArrayList);
                lRecyclerViewAdapter.notifyDataSetChanged();
                lrecyclerview.refreshComplete(dataBeanArrayList.size());
                break;

            case R.id.iv_white_back:
                // Back is handled by removing this activity through XActivityUtils.
                XActivityUtils.getInstance().popActivity(SchoolDetailNearByActivity.this);
                break;
            // Housing-type header: greys out the other headers, then opens its menu (drop type 1)
            // or closes it, depending on its tag.
            case R.id.rl_area:
                Drawable unSelect = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                unSelect.setBounds(0, 0, unSelect.getMinimumWidth(), unSelect.getMinimumHeight());
                radio_status.setCompoundDrawables(null, null, unSelect, null);
                radio_list_price.setCompoundDrawables(null, null, unSelect, null);
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_status.setTextColor(Color.parseColor("#999999"));
                radio_list_price.setTextColor(Color.parseColor("#999999"));
                // A tag of "1" means closed, so this tap opens the menu. The tag flips to "0" and
                // the header turns blue with the selected arrow.
                if (radio_area.getTag().equals("1")) {
                    radio_area.setTag("0");
                    radio_area.setTextColor(Color.parseColor("#58b2f6"));
                    Drawable select = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    select.setBounds(0, 0, select.getMinimumWidth(), select.getMinimumHeight());
                    radio_area.setCompoundDrawables(null, null, select, null);                    //消失
                    // Any popup already open, even from another header, is dismissed before a new
                    // one is built in showPop.
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // Drop type 1 is the one BusMain reads back into customtype.
                    showPop(customTypeBeanList, 1);

                } else {
                    //消失
                    radio_area.setTag("1");

                    // Second tap: the header returns to grey and the open popup is dismissed and
                    // dropped.
                    radio_area.setTextColor(Color.parseColor("#999999"));
                    Drawable unSelect1 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    unSelect1.setBounds(0, 0, unSelect1.getMinimumWidth(), unSelect1.getMinimumHeight());
                    radio_area.setCompoundDrawables(null, null, unSelect1, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }

                }

                break;
            // Bedroom header: the same open/close cycle as the housing-type header, using drop
            // type 6, which BusMain maps to bedrooms.
            case R.id.rl_status:
                Drawable unSelectRoom = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                unSelectRoom.setBounds(0, 0, unSelectRoom.getMinimumWidth(), unSelectRoom.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, unSelectRoom, null);
                radio_list_price.setCompoundDrawables(null, null, unSelectRoom, null);
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_area.setTextColor(Color.parseColor("#999999"));
                radio_list_price.setTextColor(Color.parseColor("#999999"));
                // Only this header's tag is read and changed; the tags of the headers greyed out
                // above keep their values.
                if (radio_status.getTag().equals("1")) {
                    radio_status.setTag("0");
                    radio_status.setTextColor(Color.parseColor("#58b2f6"));
                    Drawable select = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    select.setBounds(0, 0, select.getMinimumWidth(), select.getMinimumHeight());
                    radio_status.setCompoundDrawables(null, null, select, null);                    //消失
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    showPop(bedroomsBeanList, 6);

                } else {
                    //消失
                    radio_status.setTag("1");
                    radio_status.setTextColor(Color.parseColor("#999999"));
                    Drawable unSelect1 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    unSelect1.setBounds(0, 0, unSelect1.getMinimumWidth(), unSelect1.getMinimumHeight());
                    radio_status.setCompoundDrawables(null, null, unSelect1, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }

                }

                break;

            // Price header: the same cycle with drop type 2, which BusMain maps to listprice.
            case R.id.rl_totaol_price:
                Drawable unSelectTotal = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                unSelectTotal.setBounds(0, 0, unSelectTotal.getMinimumWidth(), unSelectTotal.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, unSelectTotal, null);
                radio_status.setCompoundDrawables(null, null, unSelectTotal, null);
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_area.setTextColor(Color.parseColor("#999999"));
                radio_status.setTextColor(Color.parseColor("#999999"));
                if (radio_list_price.getTag().equals("1")) {
                    radio_list_price.setTag("0");
                    radio_list_price.setTextColor(Color.parseColor("#58b2f6"));
                    Drawable select = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    select.setBounds(0, 0, select.getMinimumWidth(), select.getMinimumHeight());
                    radio_list_price.setCompoundDrawables(null, null, select, null);                    //消失
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    showPop(listPriceBeans, 2);

                } else {
                    //消失
                    radio_list_price.setTag("1");
                    radio_list_price.setTextColor(Color.parseColor("#999999"));
                    Drawable unSelect1 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    unSelect1.setBounds(0, 0, unSelect1.getMinimumWidth(), unSelect1.getMinimumHeight());
                    radio_list_price.setCompoundDrawables(null, null, unSelect1, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }

                }
                break;

            // Sort button: greys the three text headers and toggles between the selected and
            // unselected sort icons, with drop type 4.
            case R.id.rl_right:
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable, null);
                radio_status.setCompoundDrawables(null, null, drawable, null);
                radio_list_price.setCompoundDrawables(null, null, drawable, null);
                radio_area.setTextColor(Color.parseColor("#999999"));
                radio_status.setTextColor(Color.parseColor("#999999"));
                radio_list_price.setTextColor(Color.parseColor("#999999"));
                // Same tag rule: "1" opens the sort menu, anything else closes it.
                if (radio_orderby.getTag().equals("1")) {
                    radio_orderby.setTag("0");
                    radio_orderby.setImageResource(R.mipmap.iv_drop_menu_orderby_select);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    showPop(defaultOrderList, 4);
                } else {
                    //消失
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


    /**
     * Builds and shows a drop-down list under llDrop. dropType is passed to the adapter, and the
     * same value comes back in the choice event.
     */
    public void showPop(Collection collection, int dropType) {
        // Null or empty collections show nothing, but the header has already been marked open by
        // the caller.
        if (collection != null && collection.size() > 0) {
            View contentView = LayoutInflater.from(this).inflate(R.layout.layout_drop_single_menu_list, null);
            RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            // The adapter gets the collection both in its constructor and through setDataList
            // before the redraw.
            dropMenuListAdapter = new DropMenuSecondListAdapter(this, collection, dropType);
            recyclerView.setAdapter(dropMenuListAdapter);
            dropMenuListAdapter.setDataList(collection);
            dropMenuListAdapter.notifyDataSetChanged();
            // Full width, content height, drop animation, and it closes when the user touches
            // outside it.
            popupWindow = new CommonPopupWindow.Builder(this)
                    .setView(contentView)//显示的布局
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.AnimDown)//设置动画
                    .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {

                        @Override
                        public void getChildView(View view, int layoutResId) {
                        }
                    })
                    .setOutsideTouchable(true)//点击外面关闭
                    .create();
            popupWindow.showAsDropDown(llDrop);

        }
    }

    /**
     * Receives popup events on the main thread. POPDISSMISS resets the headers only, and
     * DISSMISSPOP applies a choice and reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
        // Puts all four headers back to closed: tags "1", grey text and unselected icons. The
        // popup reference is left as it is.
        if (busEntity.getType() == EventBusState.POPDISSMISS) {
            radio_area.setTag("1");
            radio_area.setTextColor(Color.parseColor("#999999"));
            radio_status.setTag("1");
            radio_status.setTextColor(Color.parseColor("#999999"));
            radio_list_price.setTag("1");
            radio_list_price.setTextColor(Color.parseColor("#999999"));
            radio_orderby.setTag("1");
            Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            radio_area.setCompoundDrawables(null, null, drawable, null);
            radio_status.setCompoundDrawables(null, null, drawable, null);
            radio_list_price.setCompoundDrawables(null, null, drawable, null);
            radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
        }

        // A choice event requires an open popup, because popupWindow is dismissed here without a
        // null check.
        if (busEntity.getType() == EventBusState.DISSMISSPOP) {
            popupWindow.dismissClick();
            popupWindow = null;
            // Each text filter takes its content as "value_label". For example, "3_Condo" sets the
            // filter to "3" and shows "Condo" in blue. A label equal to the "unlimited" string
            // shows the header's default text in grey instead.
            if (busEntity.getDropType() == 1) {
                // Content without "_" leaves the filter value and header text unchanged, but the
                // tag and icon are still reset.
                if (busEntity.getContent().contains("_")) {
                    customtype = busEntity.getContent().split("_")[0];
                    String text = busEntity.getContent().split("_")[1];
                    if (text.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_area.setText(getString(R.string.string_housing_type));
                        radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_area.setText(text);
                        radio_area.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }
                // Marks the header closed again so its next tap opens the menu.
                radio_area.setTag("1");
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable, null);


            } else if (busEntity.getDropType() == 2) {
                // Price choices set listprice, using the same split and label rules.
                if (busEntity.getContent().contains("_")) {
                    listprice = busEntity.getContent().split("_")[0];
                    String text = busEntity.getContent().split("_")[1];
                    if (text.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_list_price.setText(getString(R.string.string_price_interval));
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_list_price.setText(text);
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }
                radio_list_price.setTag("1");
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_list_price.setCompoundDrawables(null, null, drawable, null);

            } else if (busEntity.getDropType() == 6) {
                // Bedroom choices set bedrooms, using the same split and label rules.
                if (busEntity.getContent().contains("_")) {
                    bedrooms = busEntity.getContent().split("_")[0];
                    String text = busEntity.getContent().split("_")[1];
                    if (text.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_status.setText(getString(R.string.string_house_room_type));
                        radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_status.setText(text);
                        radio_status.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }
                radio_status.setTag("1");
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_status.setCompoundDrawables(null, null, drawable, null);

            } else if (busEntity.getDropType() == 4) {
                // Sort choices pass the whole content as the order clause, with no split.
                defaultOrder = busEntity.getContent();
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_orderby.setTag("1");
            }
            // The reload is queued as message 1 rather than run inline, so it starts after this
            // event handler returns.
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * Created on the activity's thread, so message 1 is handled on the main thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Only what == 1 starts a reload; other messages are ignored.
            if (msg.what == 1) {
                // Clears the old rows and resets to page 1, so that the filtered results replace
                // them instead of being appended.
                if (dataBeanArrayList != null && dataBeanArrayList.size() > 0) {
                    dataBeanArrayList.clear();
                }
                page = 1;
                // refresh() goes through onRefreshListener, which repeats the clear and reset
                // before calling GetHouseBySchool.
                lrecyclerview.refresh();
            }
        }
    };

}
