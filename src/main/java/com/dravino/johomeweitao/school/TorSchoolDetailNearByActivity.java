/*
 * Shows one school's details above a pageable list of houses linked to that school, with four
 * drop-down filters (type, rooms, price, order) that narrow the list. onCreate reads the school id
 * and house count from the Intent and starts three things: the school detail request, the
 * filter-option request and a list refresh that loads page 1. Every list request reads the shared
 * filter fields, page and perPage, and appends the returned rows to dataBeanArrayList, which the
 * adapter displays. Filter menus open in a popup, and the chosen value comes back as an EventBus
 * event on the main thread. BusMain stores that value and posts to handler, which clears the rows
 * and reloads from page 1.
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
import com.dravino.johomeweitao.activity.BindEmailActivity;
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
import com.dravino.johomeweitao.home.TorSecondHouseDetailActivity;
import com.dravino.johomeweitao.utils.CheckDoubleClick;
import com.dravino.johomeweitao.utils.EdittextFormatUtils;
import com.dravino.johomeweitao.utils.PritarenAddHistoryUtils;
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
 * 学区房
 */
public class TorSchoolDetailNearByActivity extends BaseActivity {

    @BindView(R.id.home_top_title)
    RelativeLayout homeTopTitle;
    @BindView(R.id.AppFragment_Toolbar)
    Toolbar AppFragmentToolbar;
    @BindView(R.id.iv_home_top)
    ImageView ivHomeTop;
    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout AppFragmentAppBarLayout;
    @BindView(R.id.AppFragment_CollapsingToolbarLayout)
    CollapsingToolbarLayout AppFragmentCollapsingToolbarLayout;
    @BindView(R.id.tv_school_name)
    TextView tvSchoolName;
    @BindView(R.id.tv_school_class)
    TextView tvSchoolClass;
    @BindView(R.id.tv_school_type)
    TextView tvSchoolType;
    @BindView(R.id.tv_ranking)
    TextView tvRanking;
    @BindView(R.id.iv_public_school_no_data)
    ImageView ivPublicSchoolNoData;
    @BindView(R.id.tv_recommend_tips)
    TextView tv_recommend_tips;
    @BindView(R.id.tv_city_rank)
    TextView tvCityRank;
    @BindView(R.id.tv_point)
    TextView tvPoint;
    @BindView(R.id.tv_school_address)
    TextView tvSchoolAddress;
    @BindView(R.id.tv_contact_phone)
    TextView tvContactPhone;
    @BindView(R.id.tv_province_avg_rank)
    TextView tvProvinceAvgRank;
    @BindView(R.id.lrecyclerview)
    LRecyclerView lrecyclerview;
    @BindView(R.id.iv_switch)
    ImageView ivSwitch;
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.radio_area)
    TextView radio_area;
    @BindView(R.id.radio_status)
    TextView radio_status;
    @BindView(R.id.radio_list_price)
    TextView radio_list_price;
    @BindView(R.id.radio_orderby)
    ImageView radio_orderby;
    @BindView(R.id.iv_white_back)
    ImageView ivWhiteBack;
    @BindView(R.id.radio_group)
    LinearLayout radioGroup;
    @BindView(R.id.rl_right)
    RelativeLayout rlRight;

    LRecyclerViewAdapter lRecyclerViewAdapter;
    SchoolSecondHouseListAdapter schoolSecondHouseListAdapter;
    GridLayoutManager layoutManager;
    DividerDecoration divider;
    DropMenuSecondListAdapter dropMenuListAdapter;
    CommonPopupWindow popupWindow;

    /**
     * Doubles as the GridLayoutManager span count, so 1 gives one column (list) and 2 gives two
     * columns (grid). The adapter also receives it, so each mode change rebuilds both the layout
     * manager and the adapter.
     */
    int type = 1;// 1列表模式 2网格模式
    /**
     * Comes from the Intent and is read only for public schools, where 0 shows the no-houses image
     * in place of the recommend tips.
     */
    int houseNum = 0;//学区房数量
    /**
     * School id from the Intent, sent both to the detail request and as the schoolId column of
     * every house request.
     */
    String id;

    /**
     * The option lists below start empty and are filled once by GetConditionData; showPop opens
     * nothing while its list is still empty.
     */
    List<ConditionListBean.DataBean.CustomTypeBean> customTypeBeanList = new ArrayList<>();

    List<ConditionListBean.DataBean.ListPriceBean> listPriceBeans = new ArrayList<>();

    List<ConditionListBean.DataBean.BedroomsBean> bedroomsBeanList = new ArrayList<>();

    /**
     * Built locally rather than from the server: three sort choices whose first entry, with an
     * empty orderBy, is selected by default.
     */
    List<ConditionListBean.DefaultOrder> defaultOrderList = new ArrayList<>();


    @BindView(R.id.rl_area)
    RelativeLayout rl_area;
    @BindView(R.id.rl_status)
    RelativeLayout rl_status;
    @BindView(R.id.rl_totaol_price)
    RelativeLayout rl_totaol_price;

    @BindView(R.id.ll_drop)
    RelativeLayout llDrop;

    /**
     * Filter values are sent as strings and stay "0" until a menu choice replaces them with the
     * part before "_" in the event content.
     */
    String listprice = "0";
    String bedrooms = "0";
    String customtype = "0";
    /**
     * Set only when currentCity is "1" or "2"; for any other city it stays null, and Gson leaves
     * null fields out of the JSON by default.
     */
    String orderBySourc;

    /**
     * One-based page number: load-more adds one, and both refresh and a filter change set it back
     * to 1.
     */
    int page = 1;
    /**
     * Page size sent to the server, and also the threshold for end detection: a reply shorter than
     * this marks the list as finished.
     */
    int perPage = 10;

    /**
     * Rows from every loaded page, appended in order and cleared only when a reload starts from
     * page 1.
     */
    ArrayList<SchoolSecondHouseBean.DataBean> dataBeanArrayList = new ArrayList<>();

    /**
     * Set when noData has put a separate empty adapter on the list, so that showListOfMethod knows
     * to reattach the field adapter before showing rows.
     */
    boolean isNoData = false;
    /**
     * Sort string sent as orderby; empty matches the first entry of defaultOrderList, and a sort
     * choice replaces it with the event content as is.
     */
    String defaultOrder = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_school_detail_second_house);
        ButterKnife.bind(this);
        // Registration is needed for BusMain to receive menu events; onDestroy undoes it.
        EventBus.getDefault().register(this);
        translucentStatusBar();

        // Fades the toolbar in as the header collapses. verticalOffset runs from 0 down to minus
        // the total scroll range, so with a range of 300 and an offset of -150 the fraction passed
        // to changeAlpha is 0.5.
        AppFragmentAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            AppFragmentToolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorPrimary), Math.abs(verticalOffset * 1f) / appBarLayout.getTotalScrollRange()));
        });

        // currentCity is an inherited field; it is stored here first because GetSchoolDetail sends
        // it and orderBySourc is derived from it.
        currentCity = SharePreferenceUtils.getKeyString(this, "currentCity");
        if (currentCity.equalsIgnoreCase("1")) {
            orderBySourc = "1";
        } else if (currentCity.equalsIgnoreCase("2")) {
            orderBySourc = "2";
        }

        // Defaults to 0 when the extra is missing, which the detail reply treats as a school with
        // no houses.
        houseNum = getIntent().getIntExtra("houseNum", 0);

        id = getIntent().getStringExtra("id");

        divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.divider_height)
                .setColorResource(R.color.color_EEEEEE)
                .build();
        // Added at start because the screen opens in list mode; the switch removes it in grid mode
        // and adds it back in list mode.
        lrecyclerview.addItemDecoration(divider);

        layoutManager = new GridLayoutManager(this, type);
        lrecyclerview.setLayoutManager(layoutManager);

        schoolSecondHouseListAdapter = new SchoolSecondHouseListAdapter(this, type);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(schoolSecondHouseListAdapter);
        lrecyclerview.setAdapter(lRecyclerViewAdapter);
        lrecyclerview.setNestedScrollingEnabled(true);
        lrecyclerview.setHasFixedSize(true);
        // Load-more stays off until a reply brings a full page, at which point GetHouseBySchool
        // turns it on.
        lrecyclerview.setPullRefreshEnabled(true);
        lrecyclerview.setLoadMoreEnabled(false);
        lrecyclerview.setOnLoadMoreListener(onLoadMoreListener);//加载更多监听器
        lrecyclerview.setOnRefreshListener(onRefreshListener);//刷新监听器

        // position indexes the rows the adapter shows, which stay while a reload runs.
        lRecyclerViewAdapter.setOnItemClickListener((view, position) -> {
            // Ignores a second tap that arrives too soon after the first, so one tap opens one
            // detail screen.
            if (CheckDoubleClick.isFastDoubleClick()) {
                return;
            }
            // Rows whose status equals "U" (ignoring case) open only for a logged-in user with a
            // bound email; other rows open directly.
            if (schoolSecondHouseListAdapter.getDataList().get(position).getStatus().equalsIgnoreCase("U")) {
                // The flags are read on each tap rather than once, so a login or email binding
                // done in another screen since this screen opened counts.
                isLogin = SharePreferenceUtils.getKeyBoolean(this, "isLogin");
                isEmail = SharePreferenceUtils.getKeyBoolean(this, "isBindEmail");
                if (isLogin) {
                    if (isEmail) {
                        // The view is recorded in history before the detail screen starts; the id
                        // is passed as a string built from the row's id.
                        PritarenAddHistoryUtils.getInstance().AddHistory(this, PritarenAddHistoryUtils.SECOND_HOUSE, "" + schoolSecondHouseListAdapter.getDataList().get(position).getId());
                        startActivity(new Intent(this, TorSecondHouseDetailActivity.class).putExtra("id", "" + schoolSecondHouseListAdapter.getDataList().get(position).getId()));
                    } else {
                        startActivity(new Intent(TorSchoolDetailNearByActivity.this, BindEmailActivity.class));

                    }
                } else {
                    // Without login, neither history nor the detail screen is touched.
                    toLoginActivity(this);
                }

            } else {
                PritarenAddHistoryUtils.getInstance().AddHistory(this, PritarenAddHistoryUtils.SECOND_HOUSE, "" + schoolSecondHouseListAdapter.getDataList().get(position).getId());
                startActivity(new Intent(this, TorSecondHouseDetailActivity.class).putExtra("id", "" + schoolSecondHouseListAdapter.getDataList().get(position).getId()));
            }
        });

        // The three requests run in parallel and their replies may arrive in any order. refresh()
        // fires onRefreshListener, which loads page 1 of the list.
        GetSchoolDetail();
        GetConditionData();
        lrecyclerview.refresh();

    }

    public void GetConditionData() {
        // Fetches the filter options in the inherited httpLanguage. The callback fills the lists
        // that showPop later displays.
        Call<ConditionListBean> schoolConditionBean = pritaRenInterf.GetSchoolByHouseData(httpLanguage);
        schoolConditionBean.enqueue(new retrofit2.Callback<ConditionListBean>() {
            @Override
            public void onResponse(Call<ConditionListBean> call, Response<ConditionListBean> response) {
                // With no body the option lists stay empty, so the filter menus open nothing.
                if (response.body() == null) {
                    return;
                }

                // Marks the first option of each server list as selected, so the first entry is
                // the default, then appends each option to the screen's list.
                for (int k = 0; k < response.body().getData().getCustomType().size(); k++) {
                    if (k == 0) {
                        response.body().getData().getCustomType().get(k).setSelected(true);
                    }
                    customTypeBeanList.add(response.body().getData().getCustomType().get(k));
                }
                for (int k = 0; k < response.body().getData().getAppBedrooms().size(); k++) {
                    if (k == 0) {
                        response.body().getData().getAppBedrooms().get(k).setSelected(true);
                    }
                    bedroomsBeanList.add(response.body().getData().getAppBedrooms().get(k));
                }
                for (int k = 0; k < response.body().getData().getListPrice().size(); k++) {
                    if (k == 0) {
                        response.body().getData().getListPrice().get(k).setSelected(true);
                    }
                    listPriceBeans.add(response.body().getData().getListPrice().get(k));
                }

                // The order entries are built here, and their labels come from string resources,
                // so they follow the app language.
                ConditionListBean.DefaultOrder defaultOrderbean0 = new ConditionListBean.DefaultOrder();
                defaultOrderbean0.setDefaultValue(getString(R.string.string_unlimite));
                defaultOrderbean0.setOrderBy("");
                defaultOrderbean0.setSelected(true);
                ConditionListBean.DefaultOrder defaultOrderbean1 = new ConditionListBean.DefaultOrder();
                defaultOrderbean1.setDefaultValue(getString(R.string.string_price_asc));
                defaultOrderbean1.setOrderBy("ListPrice ASC");
                defaultOrderbean1.setSelected(false);
                ConditionListBean.DefaultOrder defaultOrderbean2 = new ConditionListBean.DefaultOrder();
                defaultOrderbean2.setDefaultValue(getString(R.string.string_price_des));
                defaultOrderbean2.setOrderBy("ListPrice DESC");
                defaultOrderbean2.setSelected(false);

                defaultOrderList.add(defaultOrderbean0);
                defaultOrderList.add(defaultOrderbean1);
                defaultOrderList.add(defaultOrderbean2);
            }

            @Override
            public void onFailure(Call<ConditionListBean> call, Throwable t) {
                // On failure the option lists stay empty, with the same effect as an empty body.
                LogUtils.customLog("错误信息:" + t.toString());
            }
        });
    }




    public void GetSchoolDetail() {
        // Needs id and currentCity, both set earlier in onCreate.
        Call<SchoolHouseDetailBean> call = pritaRenInterf.GetSchoolDetail(id, currentCity, httpLanguage);
        call.enqueue(new BaseCallBack<SchoolHouseDetailBean>() {
            @Override
            public void onResponse(Call<SchoolHouseDetailBean> call, Response<SchoolHouseDetailBean> response) {
                super.onResponse(call, response);
                if (response.body() == null) {
                    return;
                }

                // A body with null data leaves every header view as laid out.
                SchoolHouseDetailBean.DataBean dataBean = response.body().getData();

                if (dataBean != null) {

                    Picasso.with(TorSchoolDetailNearByActivity.this)
                            .load(dataBean.getPic())
                            .fit()
                            .centerCrop()
                            .placeholder(R.mipmap.iv_home_top_place)
                            .error(R.mipmap.iv_home_top_place)
                            .into(ivHomeTop);

                    tvSchoolName.setText(dataBean.getSchoolName());

                    // Only class 1 and class 2 set a label; any other value leaves the text
                    // unchanged.
                    if (dataBean.getSchoolClass() == 1) {
                        tvSchoolClass.setText(getString(R.string.string_primary_school));
                    }
                    if (dataBean.getSchoolClass() == 2) {
                        tvSchoolClass.setText(getString(R.string.string_middle_school));
                    }

                    // The type comparison ignores case; a value matching neither "Independent" nor
                    // "Public" leaves both the label and the image untouched.
                    if (dataBean.getSchoolType().equalsIgnoreCase("Independent")) {
                        tvSchoolType.setText(getString(R.string.string_private));
                        ivPublicSchoolNoData.setVisibility(View.VISIBLE);
                        ivPublicSchoolNoData.setImageResource(R.mipmap.iv_indepent_school_no_data);
                    } else if (dataBean.getSchoolType().equalsIgnoreCase("Public")) {
                        tvSchoolType.setText(getString(R.string.string_public));

                        // For public schools the choice uses houseNum from the Intent, not the
                        // list reply: 0 hides the tips and shows the empty image.
                        if (houseNum == 0) {
                            tv_recommend_tips.setVisibility(View.GONE);
                            ivPublicSchoolNoData.setVisibility(View.VISIBLE);
                            ivPublicSchoolNoData.setImageResource(R.mipmap.iv_public_school_no_data);
                        } else {
                            ivPublicSchoolNoData.setVisibility(View.GONE);
                            tv_recommend_tips.setVisibility(View.VISIBLE);
                        }
                    }

                    // For example, a ranking of 12 out of 300 shows as the label text followed by
                    // "12/300".
                    tvRanking.setText(getString(R.string.string_fisha_ranking) + dataBean.getRanking() + "/" + dataBean.getRankingMax());
                    tvCityRank.setText(getString(R.string.string_last_year_ranking_city) + dataBean.getRanking() + "/" + dataBean.getRankingMax());
                    tvPoint.setText(getString(R.string.string_fisha_ranking) + dataBean.getRating());

                    tvSchoolAddress.setText(getString(R.string.string_school_address) + dataBean.getAddress());

                    EdittextFormatUtils.onTextChanged334(TorSchoolDetailNearByActivity.this, tvContactPhone, dataBean.getPhone());

                    // Same format, filled from the five-year ranking and its maximum.
                    tvProvinceAvgRank.setText(getString(R.string.string_avg_ranking_five_years) + dataBean.getRanking5() + "/" + dataBean.getRankingMax5());
                }
            }

            @Override
            public void onFailure(Call<SchoolHouseDetailBean> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

    /**
     * Loads one page of houses using the current page, perPage, sort and filter fields. The reply
     * is appended to dataBeanArrayList, and the call decides whether more pages may exist.
     */
    public void GetHouseBySchool() {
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
        // Gson turns the body object into JSON, which is logged and then sent as an
        // application/json request body.
        Gson gson = new Gson();
        String json = gson.toJson(recommendPostBody);
        LogUtils.customLog("筛选条件:" + json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        Call<SchoolSecondHouseBean> call = pritaRenInterf.GetHouseBySchool(body);
        call.enqueue(new BaseCallBack<SchoolSecondHouseBean>() {

            @Override
            public void onResponse(Call<SchoolSecondHouseBean> call, Response<SchoolSecondHouseBean> response) {
                // A null body only stops the refresh indicator; it leaves the rows and the
                // load-more state unchanged.
                if (response.body() == null) {
                    lrecyclerview.refreshComplete(0);
                    return;
                }

                // For example, with perPage 10, page 1 returns 10 rows, so load-more is enabled;
                // page 2 then returns 4, giving 14 rows in total with no more pages.
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    dataBeanArrayList.addAll(response.body().getData());
                    // A short page is the last one, so the footer switches to no-more and the
                    // refresh ends with the new total.
                    if (response.body().getData().size() < perPage) {
                        lrecyclerview.setNoMore(true);
                        lrecyclerview.refreshComplete(dataBeanArrayList.size());
                    } else {
                        // A full page may have a successor, so load-more is enabled and its
                        // listener is set again.
                        lrecyclerview.setLoadMoreEnabled(true);
                        lrecyclerview.setOnLoadMoreListener(onLoadMoreListener);
                    }
                    // The type argument is the current mode field; showListOfMethod reads the rows
                    // from dataBeanArrayList.
                    showListOfMethod(type);

                } else {
                    // An empty page after earlier pages only marks the end and keeps the rows
                    // already shown.
                    if (dataBeanArrayList != null && dataBeanArrayList.size() > 0) {
                        lrecyclerview.setNoMore(true);
                        lrecyclerview.refreshComplete(dataBeanArrayList.size());
                    } else {
                        // An empty first page shows the empty view and raises isNoData so that a
                        // later non-empty reply reattaches the real adapter.
                        isNoData = true;
                        noData();
                    }
                }
            }

            @Override
            public void onFailure(Call<SchoolSecondHouseBean> call, Throwable t) {
                // A failure shows the empty view as well; any rows already loaded stay in
                // dataBeanArrayList but are no longer shown until the next successful reply.
                super.onFailure(call, t);
                lrecyclerview.refreshComplete(0);
                isNoData = true;
                noData();
            }
        });
    }

    /**
     * Pushes all accumulated rows into the field adapter, reattaches that adapter if noData had
     * replaced it, and ends the refresh with the row count.
     */
    public void showListOfMethod(int type) {
        schoolSecondHouseListAdapter.setDataList(dataBeanArrayList);
        if (isNoData) {
            isNoData = false;
            lrecyclerview.setAdapter(lRecyclerViewAdapter);
        }
        lRecyclerViewAdapter.notifyDataSetChanged();
        lrecyclerview.refreshComplete(dataBeanArrayList.size());
    }

    /**
     * Shows the empty view by attaching a new adapter with no data, built locally, so the field
     * adapters keep their data and can be reattached by showListOfMethod.
     */
    public void noData() {
        lrecyclerview.setEmptyView(empty_view);
        SchoolSecondHouseListAdapter adapter = new SchoolSecondHouseListAdapter(this, type);
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        lrecyclerview.setAdapter(lRecyclerViewAdapter);
        lrecyclerview.refreshComplete(0);
        adapter.notifyDataSetChanged();
        lRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * A pull or a programmatic refresh clears the rows and restarts at page 1, so the reply
     * replaces the old list rather than adding to it.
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
     * Advances to the next page; the reply is appended to the rows already held.
     */
    OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            page = page + 1;
            GetHouseBySchool();
        }
    };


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
        // Pairs with the register call in onCreate, so events stop reaching this instance once it
        // is destroyed.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles the back button, the list/grid switch, and the four filter headers. Each header
     * resets the other three to the unselected look, then toggles its own menu.
     */
    @OnClick({R.id.iv_white_back, R.id.iv_switch, R.id.rl_area, R.id.rl_status, R.id.rl_totaol_price, R.id.rl_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_white_back:
                // Leaves through the app's activity stack helper rather than by calling finish()
                // directly.
                XActivityUtils.getInstance().popActivity(this);
                break;
            case R.id.iv_switch:
                // Toggles between list mode (1) and grid mode (2); the divider is present only in
                // list mode.
                if (type == 2) {
                    ivSwitch.setImageResource(R.mipmap.iv_white_grid_list);
                    type = 1;
                    lrecyclerview.addItemDecoration(divider);
                } else if (type == 1) {
                    ivSwitch.setImageResource(R.mipmap.iv_white_list_list);
                    type = 2;
                    lrecyclerview.removeItemDecoration(divider);
                }
                // A new span count needs a new layout manager, and the adapter takes type in its
                // constructor, so both are replaced and fed the rows already loaded without a new
                // request.
                layoutManager = new GridLayoutManager(this, type);
                lrecyclerview.setLayoutManager(layoutManager);
                schoolSecondHouseListAdapter = new SchoolSecondHouseListAdapter(this, type);
                lRecyclerViewAdapter = new LRecyclerViewAdapter(schoolSecondHouseListAdapter);
                lrecyclerview.setAdapter(lRecyclerViewAdapter);
                schoolSecondHouseListAdapter.setDataList(dataBeanArrayList);
                lRecyclerViewAdapter.notifyDataSetChanged();
                lrecyclerview.refreshComplete(dataBeanArrayList.size());
                break;

            case R.id.rl_area:

                // Greys the other headers first, so at most one header looks active at a time.
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置边界
                radio_status.setCompoundDrawables(null, null, drawable, null);
                radio_list_price.setCompoundDrawables(null, null, drawable, null);
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_status.setTextColor(Color.parseColor("#999999"));
                radio_list_price.setTextColor(Color.parseColor("#999999"));

                // The tag flips between "1" and "0"; "1" means a tap opens this menu and "0" means
                // a tap closes it.
                if (radio_area.getTag().equals("1")) {
                    radio_area.setTag("0");
                    radio_area.setTextColor(Color.parseColor("#58b2f6"));
                    Drawable drawable1 = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight()); //设置边界
                    radio_area.setCompoundDrawables(null, null, drawable1, null);
                    // Any menu already open is dismissed before showPop builds a new one and
                    // stores it in popupWindow.
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // Code 1 marks the type menu; BusMain uses the same code to route the choice
                    // back to customtype.
                    showPop(customTypeBeanList, 1);
                } else {
                    radio_area.setTag("1");
                    radio_area.setTextColor(Color.parseColor("#999999"));
                    Drawable drawable1 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight()); //设置边界
                    radio_area.setCompoundDrawables(null, null, drawable1, null);

                    // Closing clears the reference as well, so the next open starts from null.
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;
            case R.id.rl_status:

                Drawable drawable1 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight()); //设置边界
                radio_area.setCompoundDrawables(null, null, drawable1, null);
                radio_list_price.setCompoundDrawables(null, null, drawable1, null);
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_area.setTextColor(Color.parseColor("#999999"));
                radio_list_price.setTextColor(Color.parseColor("#999999"));

                if (radio_status.getTag().equals("1")) {
                    radio_status.setTag("0");
                    radio_status.setTextColor(Color.parseColor("#58b2f6"));
                    Drawable drawable2 = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight()); //设置边界
                    radio_status.setCompoundDrawables(null, null, drawable2, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // Code 6 marks the rooms menu, whose choice BusMain stores in bedrooms.
                    showPop(bedroomsBeanList, 6);
                } else {
                    radio_status.setTag("1");
                    radio_status.setTextColor(Color.parseColor("#999999"));
                    Drawable drawable2 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight()); //设置边界
                    radio_status.setCompoundDrawables(null, null, drawable2, null);

                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;
            case R.id.rl_totaol_price:

                Drawable drawable2 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight()); //设置边界
                radio_area.setCompoundDrawables(null, null, drawable2, null);
                radio_status.setCompoundDrawables(null, null, drawable2, null);
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_area.setTextColor(Color.parseColor("#999999"));
                radio_status.setTextColor(Color.parseColor("#999999"));

                if (radio_list_price.getTag().equals("1")) {
                    radio_list_price.setTag("0");
                    radio_list_price.setTextColor(Color.parseColor("#58b2f6"));
                    Drawable drawable3 = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight()); //设置边界
                    radio_list_price.setCompoundDrawables(null, null, drawable3, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // Code 2 marks the price menu, whose choice BusMain stores in listprice.
                    showPop(listPriceBeans, 2);
                } else {
                    radio_list_price.setTag("1");
                    radio_list_price.setTextColor(Color.parseColor("#999999"));
                    Drawable drawable3 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight()); //设置边界
                    radio_list_price.setCompoundDrawables(null, null, drawable3, null);

                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;

            case R.id.rl_right:
                // The sort header is an image, so only its icon changes; the other three headers
                // lose both their icon and their colour.
                Drawable drawable4 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable4.setBounds(0, 0, drawable4.getMinimumWidth(), drawable4.getMinimumHeight()); //设置边界
                radio_area.setCompoundDrawables(null, null, drawable4, null);
                radio_status.setCompoundDrawables(null, null, drawable4, null);
                radio_list_price.setCompoundDrawables(null, null, drawable4, null);
                radio_area.setTextColor(Color.parseColor("#999999"));
                radio_status.setTextColor(Color.parseColor("#999999"));
                radio_list_price.setTextColor(Color.parseColor("#999999"));

                if (radio_orderby.getTag().equals("1")) {
                    radio_orderby.setTag("0");
                    radio_orderby.setImageResource(R.mipmap.iv_drop_menu_orderby_select);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // Code 4 marks the sort menu, whose event content BusMain stores whole as
                    // defaultOrder.
                    showPop(defaultOrderList, 4);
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

    /**
     * Builds and shows a full-width drop-down list under the filter bar. Nothing opens for a null
     * or empty collection, for example before GetConditionData has replied or after it failed.
     */
    public void showPop(Collection collection, int dropType) {
        if (collection == null || collection.size() <= 0) {
            return;
        }
        View view = LayoutInflater.from(this).inflate(R.layout.layout_drop_single_menu_list, null);
        RecyclerView recyclerview = view.findViewById(R.id.recycler_view);
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        // The adapter gets dropType as well as the options, and BusMain matches the same codes
        // when the choice comes back.
        dropMenuListAdapter = new DropMenuSecondListAdapter(this, collection, dropType);
        recyclerview.setAdapter(dropMenuListAdapter);
        dropMenuListAdapter.setDataList(collection);
        dropMenuListAdapter.notifyDataSetChanged();
        // Wraps the list in a popup that is full width and as tall as its content, with the drop
        // animation; touches outside it are allowed.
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
                //设置外部是否可以点击
                .setOutsideTouchable(true)
                //开始构建
                .create();
        //弹出PopupWindow
        popupWindow.showAsDropDown(llDrop);
    }

    /**
     * Created on the main thread as a field, so its messages run there and can touch the views.
     * Message 1 clears the rows and restarts the list through refresh().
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
                // refresh() fires onRefreshListener, which clears the rows again and loads page 1
                // with the new filters.
                lrecyclerview.refresh();
            }
        }
    };

    /**
     * Receives menu events on the main thread. POPDISSMISS resets every header to its closed look.
     * DISSMISSPOP closes the popup, stores the chosen filter, and triggers a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity entity) {

        // Every tag is set back to "1", so the next tap on any header opens its menu.
        if (entity.getType() == EventBusState.POPDISSMISS) {
            radio_area.setTag("1");
            radio_area.setTextColor(Color.parseColor("#999999"));

            radio_status.setTag("1");
            radio_status.setTextColor(Color.parseColor("#999999"));

            radio_list_price.setTag("1");
            radio_list_price.setTextColor(Color.parseColor("#999999"));

            radio_orderby.setTag("1");

            Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight()); //设置边界
            radio_area.setCompoundDrawables(null, null, drawable, null);
            radio_status.setCompoundDrawables(null, null, drawable, null);
            radio_list_price.setCompoundDrawables(null, null, drawable, null);
            radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
        }

        // Relies on popupWindow being the menu that produced the event; it is closed and cleared
        // before the choice is applied.
        if (entity.getType() == EventBusState.DISSMISSPOP) {//确认后关闭当前弹窗
            popupWindow.dismissClick();
            popupWindow = null;

            if (entity.getDropType() == 1) {
                // The content holds a value and a label joined by "_". For example, "3_Text" sets
                // customtype to "3" and the header to "Text". Only the first two parts are read,
                // and content without "_" changes nothing but the header look.
                if (entity.getContent().contains("_")) {
                    customtype = entity.getContent().split("_")[0];
                    String content = entity.getContent().split("_")[1];
                    // Choosing the unlimited option restores the header's default title in grey,
                    // not showing the word itself.
                    if (content.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_area.setText(getString(R.string.string_housing_type));
                        radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_area.setText(content);
                        radio_area.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }
                radio_area.setTag("1");
                Drawable drawable1 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight()); //设置边界
                radio_area.setCompoundDrawables(null, null, drawable1, null);
            } else if (entity.getDropType() == 2) {
                if (entity.getContent().contains("_")) {
                    listprice = entity.getContent().split("_")[0];
                    String content = entity.getContent().split("_")[1];
                    if (content.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_list_price.setText(getString(R.string.string_price_interval));
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_list_price.setText(content);
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }
                radio_list_price.setTag("1");
                Drawable drawable3 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight()); //设置边界
                radio_list_price.setCompoundDrawables(null, null, drawable3, null);
            } else if (entity.getDropType() == 6) {
                if (entity.getContent().contains("_")) {
                    bedrooms = entity.getContent().split("_")[0];
                    String content = entity.getContent().split("_")[1];
                    if (content.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_status.setText(getString(R.string.string_house_room_type));
                        radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_status.setText(content);
                        radio_status.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }
                radio_status.setTag("1");
                Drawable drawable2 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight()); //设置边界
                radio_status.setCompoundDrawables(null, null, drawable2, null);
            } else if (entity.getDropType() == 4) {
                // The sort choice is taken as the whole content string, without splitting.
                defaultOrder = entity.getContent();
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_orderby.setTag("1");
            }
            // Posted after any choice, so even an unchanged value reloads the list from page 1.
            handler.sendEmptyMessage(1);
        }
    }

}
