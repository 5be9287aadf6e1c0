/*
 * Shows a paged list of rental listings with a search box and a bar of drop-down filters for
 * region, status, price, a "more" panel and sort order. GetConditionData fills the filter option
 * lists. Tapping a tab opens a popup built by showPop over one of those lists, and the choices
 * come back as BusEntity events to BusMain, which updates the filter fields and posts message 1 to
 * the handler. The handler clears the rows, resets page to 1 and refreshes the list, whose
 * listeners call projectList; projectList sends every current filter field as JSON, and only the
 * response to the latest call may add rows. The activity registers with EventBus in onCreate and
 * unregisters in onDestroy, so events reach it only while it is alive.
 */
package com.dravino.johomeweitao.home;

import android.content.Intent;
import android.graphics.Color;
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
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
import com.dravino.johomeweitao.adapter.HouseTypeListAdapter;
import com.dravino.johomeweitao.adapter.RentHouseListAdapter;
import com.dravino.johomeweitao.adapter.RentHouseTypeListAdapter;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.ConditionListBean;
import com.dravino.johomeweitao.bean.RecommendPostBody;
import com.dravino.johomeweitao.bean.RentHouseListBean;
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
 * Filter state lives in plain fields that projectList reads on every request, so a changed field
 * takes effect only when a new request is made, usually through handler message 1.
 */
public class RentHouseListActivity extends BaseActivity {
    /**
     * Header image, loaded in onCreate from the "rentPic" preference through Picasso, with the
     * built-in rent background used as placeholder and on error.
     */
    @BindView(R.id.iv_home_top)
    ImageView iv_home_top;
    /**
     * The LRecyclerView is given this wrapper, not the inner adapter, and after new rows arrive
     * both adapters are notified.
     */
    LRecyclerViewAdapter          lRecyclerViewAdapter;
    RentHouseListAdapter homeViewPagerListAdapter;
    /**
     * At most one popup is tracked here. showPop replaces it, and it is set back to null when
     * closed by tv_ok, by a DISSMISSPOP or SHOWRIGHTLIST event, or by a second tap on the open
     * tab.
     */
    CommonPopupWindow             popupWindow;
    DropMenuSecondListAdapter dropMenuListAdapter;
    DropMenuListRightAdapter      dropMenuListRightAdapter;
    /**
     * Left-hand list of the two-pane region popup, replaced each time showPop runs with flag true.
     */
    RecyclerView                  recyclerView;
    DividerDecoration divider;
    /**
     * Each tab's tag holds "1" while its popup is closed and "0" while it is open; onViewClicked
     * calls getTag().equals on it, so every tab must carry a non-null tag before its first tap.
     */
    @BindView(R.id.radio_list_date)
    TextView                      radio_list_date;
    @BindView(R.id.radio_list_price)
    TextView                      radio_list_price;
    @BindView(R.id.radio_area)
    TextView                      radio_area;
    @BindView(R.id.radio_status)
    TextView                      radio_status;
    @BindView(R.id.radio_orderby)
    ImageView                     radio_orderby;

    @BindView(R.id.lrecyclerview)
    LRecyclerView                 lrecyclerview;
    @BindView(R.id.edit_search)
    ClearEditText              edit_search;
    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout                  AppFragmentAppBarLayout;
    @BindView(R.id.AppFragment_Toolbar)
    Toolbar                       AppFragmentToolbar;
    @BindView(R.id.AppFragment_CollapsingToolbarLayout)
    CollapsingToolbarLayout       AppFragmentCollapsingToolbarLayout;
    @BindView(R.id.ll_drop)
    LinearLayout      ll_drop;
    @BindView(R.id.tv_guapan)
    TextView          tv_guapan;
    @BindView(R.id.tv_saling_house)
    TextView          tv_saling_house;
    /**
     * Text sent as the search column; it starts from the Intent extra and then follows the search
     * box, trimmed.
     */
    String             search = "";


    @BindView(R.id.empty_view)
    View              mEmptyView;
    /**
     * These grid views and the two buttons below are looked up only when the "more" popup (type 3)
     * is built, so they stay null until that popup has opened once.
     */
    public RecyclerView      flow_layout_date;
    public RecyclerView      flow_layout_house_type;
    public RecyclerView      flow_layout_house_area;
    public RecyclerView      flow_layout_total_area;
    public RecyclerView      flow_layout_year;
    @BindView(R.id.iv_search_gray)
    ImageView        iv_search_gray;
    public TextView          tv_reset;
    public TextView          tv_ok;
    /**
     * Status filter sent as customtype. It comes first from the Intent and is later replaced by
     * the part before "_" of a drop type 1 choice.
     */
    String               customtype  ="0";
    /**
     * True once a HOUSETYPE or RENTTYPE event arrives after the last reset; tv_ok reads it to
     * choose the "more" tab label and colour.
     */
    boolean isSelect = false;
    /**
     * Bedroom filter, "0" after a reset and otherwise the content of the last HOUSETYPE event.
     */
    String bedrooms ="0";


    /**
     * 收到消息后清空列表并重新刷新
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Only what == 1 is handled; it is the single "filters changed, start over" signal
            // used by tv_ok and BusMain.
            if (msg.what==1){
                if (itemsBeanList!=null){
                    if (itemsBeanList.size()>0){
                        itemsBeanList.clear();
                    }
                }
                // projectList appends with addAll, so without clearing the rows and resetting page
                // the first page would be appended after the old results.
                page = 1;
                lrecyclerview.refresh();
            }
        }
    };

    /**
     * Current city read from the "currentCity" preference; it is sent as the source column of each
     * list request and as the first argument of the condition request.
     */
    String orderBySourc;
    /**
     * Option lists for the filter popups. GetConditionData clears and refills these same
     * instances, so the fields never point to new lists.
     */
    List<ConditionListBean.DataBean.BcAreasBean> bcAreasBeans = new ArrayList<>();
    List<ConditionListBean.DataBean.CustomTypeBean> customTypeBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.RentPriceRangeBean> rentPriceRangeBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.ListDateBean> listDateBeanList = new ArrayList<>();
    /**
     * Sort options, built in GetConditionData rather than taken from the server response.
     */
    List<ConditionListBean.DefaultOrder> defaultOrderList = new ArrayList<>();

    List<ConditionListBean.DataBean.RentHouseTypeBean> rentHouseTypeBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.BedroomsBean> bedroomsBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.TotalAreaBean> totalAreaBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.LandAreaBean> landAreaBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.AgeBean> ageBeanList = new ArrayList<>();

    /**
     * 下拉刷新
     */
    OnRefreshListener onRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            if (itemsBeanList!=null){
                if (itemsBeanList.size()>0){
                    itemsBeanList.clear();
                }
            }
            page = 1;
            projectList();
        }
    };

    /**
     * 上滑加载
     */
    OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            // page grows before the request, so the first load-more after page 1 asks for page 2
            // with perPage 10 rows.
            page++;
                projectList();
        }
    };

    /**
     * Region label taken from the "code_name" content of a SHOWRIGHTLIST event; it appears on the
     * area tab only after a sub-area is chosen (drop type 11).
     */
    String areaTxt;
    /**
     * An empty Area or SubArea is sent as is; both are set back to "" when a region with no
     * sub-items is chosen.
     */
    String Area   = "";
    String SubArea = "";
    /**
     * Sent unchanged as orderby. A drop type 4 choice replaces it, and it becomes "listdate DESC"
     * when the region filter is cleared.
     */
    String defaultOrder = "CreateTime DESC";
    String RentType = "0";
    /**
     * page counts from 1. perPage is fixed at 10 and is also the threshold that projectList
     * compares the total row count with.
     */
    int    page = 1;
    int    perPage = 10;
    /**
     * Price filter, set from drop type 2 or 5 choices.
     */
    String listprice = "0";


    /**
     * Rows of every page loaded so far; click positions index into it, and every restart clears
     * it.
     */
    List<RentHouseListBean.DataBean> itemsBeanList  = new ArrayList<>();

    boolean isNoData = false;

    /**
     * The latest list request; responses to earlier ones are ignored.
     */
    Call<RentHouseListBean> listCall;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind looks up the bound views in the inflated layout, so setContentView must
        // come first.
        setContentView(R.layout.activity_rent_house_list_layout);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Registration must happen before any popup can post events, since BusMain only receives
        // them while registered.
        EventBus.getDefault().register(this);//注册
        ButterKnife.bind(this);
        showLoading();
        // Read before GetConditionData and the first list request, which both use it.
        orderBySourc = SharePreferenceUtils.getKeyString(this,"currentCity");
        customtype = getIntent().getStringExtra("customtype");
        radio_list_date.setText(getString(R.string.string_more));
        edit_search.setHint(getString(R.string.string_search_area));
        // The Intent text is placed in the box before the TextWatcher is added further down, so
        // setText fires no request; the first request picks up the value through the search field.
        search = getIntent().getStringExtra("search");
        if (!(search==null||search.equalsIgnoreCase(""))){
            edit_search.setText(search);
        }
        // Rows are shown in a vertical list, each row separated by a thin divider.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        lrecyclerview.setLayoutManager(layoutManager);
        homeViewPagerListAdapter = new RentHouseListAdapter(this);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(homeViewPagerListAdapter);
        divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.divider_height)
                .setColorResource(R.color.color_EEEEEE)
                .build();
        lrecyclerview.setAdapter(lRecyclerViewAdapter);
        lrecyclerview.setNestedScrollingEnabled(true);
        lrecyclerview.setHasFixedSize(true);
        lrecyclerview.addItemDecoration(divider);
        // Pull-to-refresh runs onRefreshListener; load-more is switched on later by projectList
        // once a full page has arrived.
        lrecyclerview.setPullRefreshEnabled(true);
        lrecyclerview.setOnRefreshListener(onRefreshListener);
        lrecyclerview.setHeaderViewColor(R.color.color_3896f8, R.color.color_999999, R.color.color_white);

        homeViewPagerListAdapter.notifyDataSetChanged();

        //设置item的点击事件
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(RentHouseListActivity.this, RentHouseDetailsActivity.class);
                // position indexes itemsBeanList directly, so the adapter must show rows in the
                // same order as that list; the id is turned into a String by adding "".
                intent.putExtra("id",itemsBeanList.get(position).getId()+"");
                startActivity(intent);
            }
        });

        //滑动事件,转换toorbar的颜色
        AppFragmentAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The alpha fraction is |verticalOffset| / totalScrollRange, which goes from 0
                // when the bar is fully open to 1 when fully collapsed. For example, an offset of
                // -150 with a range of 300 gives 0.5.
                AppFragmentToolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorPrimary), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
            }
        });
        Picasso.with(this).load(SharePreferenceUtils.getKeyString(this,"rentPic")).fit().centerCrop().placeholder(R.mipmap.iv_zufang_bg).error(R.mipmap.iv_zufang_bg).into(iv_home_top);
        // Each edit to the search box restarts the list from page 1 with the new text.
        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Surrounding spaces are dropped from the sent text. For example, typing "  loft "
                // sends "loft".
                search = s.toString().trim();
                page = 1;
                // The icon check uses the untrimmed length, so a box holding only spaces hides the
                // icon while search is "".
                if (s.toString().length()>0){
                    iv_search_gray.setVisibility(View.GONE);
                }else {
                    iv_search_gray.setVisibility(View.VISIBLE);
                }

                if (itemsBeanList!=null){
                    if (itemsBeanList.size()>0){
                        itemsBeanList.clear();
                    }
                }
                // A request is made on every keystroke; because each one replaces listCall,
                // responses to earlier keystrokes are dropped in projectList's callback.
                projectList();
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });
        // The condition request runs asynchronously. Until it answers, the option lists are empty
        // and showPop returns without opening anything.
        GetConditionData();
        // Starts the first page load through the list's own refresh, the same call the handler
        // makes.
        lrecyclerview.refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //取消注册
        EventBus.getDefault().unregister(this);
    }


    /**
     * Builds and shows one of three popup layouts below the filter bar. flag true gives the
     * two-pane region list; otherwise type 3 gives the "more" panel and any other type a single
     * list. type is also handed to DropMenuSecondListAdapter, and the callers pass 0 for region, 1
     * for status, 5 for price and 4 for sort.
     */
    public void showPop(Collection dataList, boolean flag,int type) {
        // With no options, for example before GetConditionData has answered, nothing is built and
        // the previous popupWindow reference is kept.
        if (dataList==null||dataList.size()<=0){
            return;
        }
        View upView = null;
        // Two-pane layout: the left list shows dataList and the right list starts empty until a
        // SHOWRIGHTLIST event fills it.
        if (flag) {
            upView = LayoutInflater.from(this).inflate(R.layout.layout_drop_menu_list, null);
            recyclerView = upView.findViewById(R.id.recycler_view);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            dropMenuListAdapter = new DropMenuSecondListAdapter(this, dataList, type);
            recyclerView.setAdapter(dropMenuListAdapter);
            dropMenuListAdapter.setDataList(dataList);
            dropMenuListAdapter.notifyDataSetChanged();

            RecyclerView right_recycler_view = upView.findViewById(R.id.right_recycler_view);
            LinearLayoutManager rightLayoutManager = new LinearLayoutManager(this);
            right_recycler_view.setLayoutManager(rightLayoutManager);
            // BusMain's SHOWRIGHTLIST branch uses this adapter, so a region popup must have been
            // built before such an event arrives.
            dropMenuListRightAdapter = new DropMenuListRightAdapter(this);
            right_recycler_view.setAdapter(dropMenuListRightAdapter);
            dropMenuListRightAdapter.notifyDataSetChanged();
        } else {
            // "More" panel: two grids, rent house types and bedrooms, plus reset and OK buttons.
            // Choices made in it are only stored by BusMain and are applied when OK is pressed.
            if (type == 3) {
                upView = LayoutInflater.from(this).inflate(R.layout.layout_rent_more_drop_menu, null);
                flow_layout_date = upView.findViewById(R.id.flow_layout_date);
                flow_layout_house_type = upView.findViewById(R.id.flow_layout_house_type);
                flow_layout_house_area = upView.findViewById(R.id.flow_layout_house_area);
                flow_layout_total_area = upView.findViewById(R.id.flow_layout_total_area);
                flow_layout_year = upView.findViewById(R.id.flow_layout_year);
                tv_reset = upView.findViewById(R.id.tv_reset);
                tv_ok = upView.findViewById(R.id.tv_ok);
                // Four columns in vertical rows; auto-measure lets the grid size itself to its
                // content inside the wrap-content popup.
                StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(4,
                        StaggeredGridLayoutManager.VERTICAL);
                staggeredGridLayoutManager.setAutoMeasureEnabled(true);
                flow_layout_date.setLayoutManager(staggeredGridLayoutManager);
                // The rent house type options are shown in flow_layout_date, and the bedroom
                // options in flow_layout_house_type below.
                RentHouseTypeListAdapter houseDateListAdapter = new RentHouseTypeListAdapter(this);
                houseDateListAdapter.setDataList(rentHouseTypeBeanList);
                flow_layout_date.setAdapter(houseDateListAdapter);
                houseDateListAdapter.notifyDataSetChanged();

                StaggeredGridLayoutManager staggeredGridLayoutManager1 = new StaggeredGridLayoutManager(4,
                        StaggeredGridLayoutManager.VERTICAL);
                staggeredGridLayoutManager1.setAutoMeasureEnabled(true);
                flow_layout_house_type.setLayoutManager(staggeredGridLayoutManager1);
                HouseTypeListAdapter houseTypeListAdapter = new HouseTypeListAdapter(this);
                houseTypeListAdapter.setDataList(bedroomsBeanList);
                flow_layout_house_type.setAdapter(houseTypeListAdapter);
                houseTypeListAdapter.notifyDataSetChanged();


                tv_reset.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Reset changes only local state and the checked marks, selecting index 0
                        // in both lists; no request is made until OK.
                        bedrooms = "0";
                        RentType = "0";
                        isSelect = false;
                        for (int i = 0; i < rentHouseTypeBeanList.size(); i++) {
                            if (i == 0) {
                                rentHouseTypeBeanList.get(i).setSelected(true);
                            } else {
                                rentHouseTypeBeanList.get(i).setSelected(false);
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
                    }
                });
                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Puts the "more" tab back to its closed look before closing the popup.
                        radio_list_date.setTag("1");
                        Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        radio_list_date.setCompoundDrawables(null, null, drawable, null);
                        radio_list_date.setTextColor(Color.parseColor("#999999"));
                        popupWindow.dismiss();
                        // Setting the field to null means a later tab tap finds no popup to
                        // dismiss.
                        popupWindow = null;
                        // The label tells whether any "more" choice is active, which is why
                        // tv_reset clears isSelect.
                        if (isSelect){
                            radio_list_date.setText(getString(R.string.string_more_multi));
                            radio_list_date.setTextColor(getResources().getColor(R.color.color_58b2f6));
                        }else {
                            radio_list_date.setText(getString(R.string.string_more));
                        }

                        // Restarts the list from page 1 so the stored bedrooms and RentType are
                        // sent.
                        handler.sendEmptyMessage(1);
                    }
                });

            } else {
                // Single-column list, used for status (1), price (5) and sort (4).
                upView = LayoutInflater.from(this).inflate(R.layout.layout_drop_single_menu_list, null);

                RecyclerView recycler_view2 = upView.findViewById(R.id.recycler_view);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                recycler_view2.setLayoutManager(layoutManager);
                dropMenuListAdapter = new DropMenuSecondListAdapter(this, dataList, type);
                recycler_view2.setAdapter(dropMenuListAdapter);
                dropMenuListAdapter.setDataList(dataList);
                dropMenuListAdapter.notifyDataSetChanged();
            }
        }
        //为变量赋值
        popupWindow = new CommonPopupWindow.Builder(this)
                //设置PopupWindow布局
                .setView(upView)
                //设置宽高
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
        // Anchored under the filter bar so the popup drops down just below the tabs.
        popupWindow.showAsDropDown(ll_drop);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
        // Resets every tab to its closed look and tag "1"; no filter field changes and no reload
        // follows.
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
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            radio_area.setCompoundDrawables(null, null, drawable, null);
            radio_status.setCompoundDrawables(null, null, drawable, null);
            radio_list_price.setCompoundDrawables(null, null, drawable, null);
            radio_list_date.setCompoundDrawables(null, null, drawable, null);
            radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
        }
        // A choice was made in a popup: the popup closes, the choice is applied according to
        // getDropType, and the list restarts at the end.
        if (busEntity.getType() == EventBusState.DISSMISSPOP) {
            popupWindow.dismissClick();
            popupWindow = null;
            // Sub-area chosen: the area tab now shows the region label saved from the earlier
            // SHOWRIGHTLIST event.
            if (busEntity.getDropType() == 11) {
                SubArea = busEntity.getContent();
                radio_area.setText(areaTxt);
                radio_area.setTag("1");
                radio_area.setTextColor(Color.parseColor("#999999"));
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable, null);

            } else if (busEntity.getDropType() == 1) {
                // Content has the form "value_name". For example, "2_Apartment" sets customtype to
                // "2" and shows "Apartment" on the tab; without "_" only the tab's look is reset.
                if (busEntity.getContent().contains("_")) {
                    customtype = busEntity.getContent().split("_")[0];
                    String name = busEntity.getContent().split("_")[1];
                    // Picking the option whose name matches R.string.string_unlimite puts back the
                    // tab's default grey label instead of showing the name.
                    if (name.equalsIgnoreCase(getString(R.string.string_unlimite))){
                        radio_status.setText(getString(R.string.string_status));
                        radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                    }else {
                        radio_status.setText(name);
                        radio_status.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }
                radio_status.setTag("1");
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_status.setCompoundDrawables(null, null, drawable, null);
            } else if (busEntity.getDropType() == 2) {
                if (busEntity.getContent().contains("_")) {
                    listprice = busEntity.getContent().split("_")[0];
                    String name = busEntity.getContent().split("_")[1];
                    if (name.equalsIgnoreCase(getString(R.string.string_unlimite))){
                        radio_list_price.setText(getString(R.string.string_total_price));
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                    }else {
                        radio_list_price.setText(name);
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }
                radio_list_price.setTag("1");
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_list_price.setCompoundDrawables(null, null, drawable, null);
            } else if (busEntity.getDropType() == 4) {
                // The content is used directly as the orderby value of the next request.
                defaultOrder = busEntity.getContent();
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_orderby.setTag("1");
            } else if (busEntity.getDropType() == 5) {
                // Content without "_" is used whole as listprice; content with "_" is split like
                // the status case, keeping the part before "_".
                listprice = busEntity.getContent();
                if (busEntity.getContent().contains("_")) {
                    listprice = busEntity.getContent().split("_")[0];
                    String name = busEntity.getContent().split("_")[1];
                    if (name.equalsIgnoreCase(getString(R.string.string_unlimite))){
                        radio_list_price.setText(getString(R.string.string_total_price));
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                    }else {
                        radio_list_price.setText(name);
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }
                radio_list_price.setTag("1");
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_list_price.setCompoundDrawables(null, null, drawable, null);
            }
            // The restart follows every DISSMISSPOP, including drop types not handled above.
            handler.sendEmptyMessage(1);
        }
        // A region was picked in the left pane; its sub-items, if any, come with the event.
        if (busEntity.getType() == EventBusState.SHOWRIGHTLIST) {
            Area = busEntity.getContent();
            // A region without sub-items clears both region filters, sets the sort to "listdate
            // DESC", closes the popup and reloads at once.
            if (busEntity.getDropMenuItemBeans() == null || busEntity.getDropMenuItemBeans().size() <= 0) {
                defaultOrder = "listdate DESC";
                Area = "";
                SubArea = "";
                radio_area.setText(getString(R.string.string_region));
                radio_area.setTag("1");
                radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable, null);
                popupWindow.dismissClick();
                popupWindow = null;
                handler.sendEmptyMessage(1);
            } else {
                // "code_name" content: for example "12_North" sets Area to "12" and remembers
                // "North" for the tab label.
                if (busEntity.getContent().contains("_")) {
                    Area = busEntity.getContent().split("_")[0];
                    areaTxt = busEntity.getContent().split("_")[1];
                }
                // With sub-items, nothing reloads yet; the request waits for the sub-area choice,
                // which arrives as drop type 11.
                dropMenuListRightAdapter.setDataList(busEntity.getDropMenuItemBeans());
                dropMenuListRightAdapter.notifyDataSetChanged();
            }
        }
        // HOUSETYPE and RENTTYPE only store the choice and mark isSelect; it is sent once tv_ok
        // posts message 1.
        if (busEntity.getType() == EventBusState.HOUSETYPE) {
            bedrooms = busEntity.getContent();
            isSelect = true;
        }
        if (busEntity.getType() == EventBusState.RENTTYPE){
            isSelect = true;
            RentType = busEntity.getContent();
        }
    }


    /**
     * 筛选条件
     */
    public void GetConditionData() {
        // Loads filter options for the current city and language and rebuilds every option list in
        // place.
        pritaRenInterf.GetConditionData(orderBySourc, httpLanguage).enqueue(new Callback<ConditionListBean>() {
            @Override
            public void onResponse(Call<ConditionListBean> call, Response<ConditionListBean> response) {
                // On a missing body the previous options are kept unchanged.
                if (response.body() == null) {
                    return;
                }
                bcAreasBeans.clear();
                customTypeBeanList.clear();
                rentPriceRangeBeanList.clear();
                listDateBeanList.clear();
                bedroomsBeanList.clear();
                totalAreaBeanList.clear();
                landAreaBeanList.clear();
                ageBeanList.clear();
                rentHouseTypeBeanList.clear();
                defaultOrderList.clear();
                // In each condition group the first entry is preselected, and tv_reset relies on
                // index 0 being that default. The lists are cleared above and then refilled.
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
                for (int i = 0; i < response.body().getData().getRentPriceRange().size(); i++) {
                    if (i == 0) {
                        response.body().getData().getRentPriceRange().get(i).setSelected(true);
                    }
                    rentPriceRangeBeanList.add(response.body().getData().getRentPriceRange().get(i));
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
                for (int i = 0; i < response.body().getData().getRentHouseType().size(); i++) {
                    if (i == 0) {
                        response.body().getData().getRentHouseType().get(i).setSelected(true);
                    }
                    rentHouseTypeBeanList.add(response.body().getData().getRentHouseType().get(i));
                }
                // Sort options are local: three entries are added below, with "latest release"
                // (listdate DESC) marked as the selected one.
                ConditionListBean.DefaultOrder latestOrder = new ConditionListBean.DefaultOrder();
                latestOrder.setDefaultValue(getString(R.string.string_latest_release));
                latestOrder.setOrderBy("listdate DESC");
                latestOrder.setSelected(true);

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
                defaultOrderList.add(latestOrder);
                defaultOrderList.add(priceAscOrder);
                defaultOrderList.add(areaDescOrder);

            }

            @Override
            public void onFailure(Call<ConditionListBean> call, Throwable t) {
            }
        });
    }

    /**
     * item列表
     */

    public void projectList() {
        // Sends one page request built from page, perPage, defaultOrder and all filter fields, and
        // merges the answer into itemsBeanList.
        RecommendPostBody recommendPostBody;
        recommendPostBody = new RecommendPostBody();
        recommendPostBody.setPage(page);
        recommendPostBody.setPerPage(perPage);
        recommendPostBody.setOrderby(defaultOrder);
        RecommendPostBody.ColumnsBean columnsBean = new RecommendPostBody.ColumnsBean();
        columnsBean.setListprice(listprice);
        columnsBean.setArea(Area);
        columnsBean.setSource(orderBySourc);
        columnsBean.setCustomtype(customtype);
        columnsBean.setSubArea(SubArea);
        columnsBean.setBedrooms(bedrooms);
        columnsBean.setSearch(search);
        columnsBean.setRentType(RentType);
        columnsBean.setLanguage(httpLanguage);
        recommendPostBody.setColumns(columnsBean);
        Gson gson = new Gson();
        String json = gson.toJson(recommendPostBody);
        LogUtils.customLog("筛选条件:" + json);
        // Gson turns the body into JSON, which is sent with a UTF-8 JSON media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        // listCall must be assigned before enqueue so the callback can compare its own call with
        // the latest one.
        listCall = pritaRenInterf.RentHouseList(body);
        listCall.enqueue(new Callback<RentHouseListBean>() {
            @Override
            public void onResponse(Call<RentHouseListBean> call, Response<RentHouseListBean> response) {
                // Only the latest request may change the rows.
                if (call != listCall) {
                    return;
                }
                // A missing body shows the empty view and ends the refresh animation with a count
                // of 0.
                if (response.body() == null) {
                    showEmpty();
                    lrecyclerview.refreshComplete(0);
                    return;
                }
                // An empty page after rows already exist only marks the end of the list; with no
                // rows at all the empty view is shown.
                if (response.body().getData() == null||response.body().getData().size()<=0) {
                    if (itemsBeanList!=null){
                        if (itemsBeanList.size()>0){
                            lrecyclerview.setNoMore(true);
                            return;
                        }
                    }
                    showEmpty();
                    return;
                }
                if (response.body().getData().size() > 0) {
                    showLoadSuccess();
                    // New rows are appended to the earlier pages, and the adapter is handed the
                    // whole list.
                    itemsBeanList.addAll(response.body().getData());
                    homeViewPagerListAdapter.setDataList(itemsBeanList);
                    if (isNoData == true) {
                        isNoData = false;
                        lrecyclerview.setAdapter(lRecyclerViewAdapter);
                    }
                    // The check uses the total row count, not this page's size. Page 1 with 7 rows
                    // gives 7 < 10, so there is no more; page 1 with 10 rows turns load-more on; a
                    // later empty page then sets no more through the branch above.
                    if (itemsBeanList.size() < perPage) {
                        lrecyclerview.setNoMore(true);
                    } else {
                        lrecyclerview.setLoadMoreEnabled(true);
                        lrecyclerview.setOnLoadMoreListener(onLoadMoreListener);
                    }
                    // Ends the refresh or load-more animation with the total row count.
                    lrecyclerview.refreshComplete(itemsBeanList.size());

                    homeViewPagerListAdapter.notifyDataSetChanged();
                    lRecyclerViewAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<RentHouseListBean> call, Throwable t) {
                // On a network failure the error view is shown; its retry runs onLoadRetry.
                showLoadFailed();
                Log.w("cc", "错误信息:" + t.toString());
            }
        });
    }

    /**
     * 显示空视图
     */
    public void noData() {
        lrecyclerview.setEmptyView(mEmptyView);
        RentHouseListAdapter homeViewPagerListAdapter = new RentHouseListAdapter(this);
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(homeViewPagerListAdapter);
        lrecyclerview.setAdapter(lRecyclerViewAdapter);
        lrecyclerview.refreshComplete(0);
        homeViewPagerListAdapter.notifyDataSetChanged();
        lRecyclerViewAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_back, R.id.rl_area, R.id.rl_status, R.id.rl_list_price, R.id.rl_list_date, R.id.rl_orderby, R.id.rl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back://返回键
                XActivityUtils.getInstance().popActivity(this);
                break;
            case R.id.rl_area:
                Drawable drawable_area = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable_area.setBounds(0, 0, drawable_area.getMinimumWidth(), drawable_area.getMinimumHeight());
                radio_status.setCompoundDrawables(null, null, drawable_area, null);
                radio_list_price.setCompoundDrawables(null, null, drawable_area, null);
                radio_list_date.setCompoundDrawables(null, null, drawable_area, null);
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_status.setTextColor(Color.parseColor("#999999"));
                radio_list_price.setTextColor(Color.parseColor("#999999"));
                radio_list_date.setTextColor(Color.parseColor("#999999"));
                // Tag "1" means closed, so this tap opens the region popup. Any showing popup is
                // dismissed but not set to null, because showPop replaces the reference.
                if (radio_area.getTag().equals("1")) {
                    radio_area.setTag("0");
                    radio_area.setTextColor(Color.parseColor("#58b2f6"));
                    Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radio_area.setCompoundDrawables(null, null, drawable, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // Region uses the two-pane layout with type 0 over the server's area list.
                    showPop(bcAreasBeans, true, 0);
                } else {
                    radio_area.setTag("1");
                    radio_area.setTextColor(Color.parseColor("#999999"));
                    Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radio_area.setCompoundDrawables(null, null, drawable, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;
            case R.id.rl_status:
                Drawable drawable1 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable1, null);
                radio_list_price.setCompoundDrawables(null, null, drawable1, null);
                radio_list_date.setCompoundDrawables(null, null, drawable1, null);
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_area.setTextColor(Color.parseColor("#999999"));
                radio_list_price.setTextColor(Color.parseColor("#999999"));
                radio_list_date.setTextColor(Color.parseColor("#999999"));
                if (radio_status.getTag().equals("1")) {
                    radio_status.setTag("0");
                    radio_status.setTextColor(Color.parseColor("#58b2f6"));
                    Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radio_status.setCompoundDrawables(null, null, drawable, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // Status options open in a single list with type 1.
                    showPop(customTypeBeanList, false, 1);
                } else {
                    radio_status.setTag("1");
                    radio_status.setTextColor(Color.parseColor("#999999"));
                    Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radio_status.setCompoundDrawables(null, null, drawable, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;
            case R.id.rl_list_price:
                Drawable drawable2 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable2, null);
                radio_status.setCompoundDrawables(null, null, drawable2, null);
                radio_list_date.setCompoundDrawables(null, null, drawable2, null);
                radio_area.setTextColor(Color.parseColor("#999999"));
                radio_status.setTextColor(Color.parseColor("#999999"));
                radio_list_date.setTextColor(Color.parseColor("#999999"));
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                if (radio_list_price.getTag().equals("1")) {
                    radio_list_price.setTag("0");
                    radio_list_price.setTextColor(Color.parseColor("#58b2f6"));
                    Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radio_list_price.setCompoundDrawables(null, null, drawable, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // Rent price ranges open in a single list with type 5, so the choice comes
                    // back as drop type 5 and sets listprice.
                    showPop(rentPriceRangeBeanList, false, 5);
                } else {
                    radio_list_price.setTag("1");
                    radio_list_price.setTextColor(Color.parseColor("#999999"));
                    Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radio_list_price.setCompoundDrawables(null, null, drawable, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;
            case R.id.rl_list_date:
                Drawable drawable3 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable3, null);
                radio_status.setCompoundDrawables(null, null, drawable3, null);
                radio_list_price.setCompoundDrawables(null, null, drawable3, null);
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_area.setTextColor(Color.parseColor("#999999"));
                radio_status.setTextColor(Color.parseColor("#999999"));
                radio_list_price.setTextColor(Color.parseColor("#999999"));
                if (radio_list_date.getTag().equals("1")) {
                    radio_list_date.setTag("0");
                    radio_list_date.setTextColor(Color.parseColor("#58b2f6"));
                    Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radio_list_date.setCompoundDrawables(null, null, drawable, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // The "more" tab opens the type 3 panel; rentHouseTypeBeanList only needs to
                    // be non-empty here, since showPop fills both grids from the fields.
                    showPop(rentHouseTypeBeanList, false, 3);

                } else {
                    radio_list_date.setTag("1");
                    radio_list_date.setTextColor(Color.parseColor("#999999"));
                    Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radio_list_date.setCompoundDrawables(null, null, drawable, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;
            case R.id.rl_orderby:
                Drawable drawable4 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable4.setBounds(0, 0, drawable4.getMinimumWidth(), drawable4.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable4, null);
                radio_status.setCompoundDrawables(null, null, drawable4, null);
                radio_list_date.setCompoundDrawables(null, null, drawable4, null);
                radio_list_price.setCompoundDrawables(null, null, drawable4, null);
                radio_area.setTextColor(Color.parseColor("#999999"));
                radio_status.setTextColor(Color.parseColor("#999999"));
                radio_list_price.setTextColor(Color.parseColor("#999999"));
                radio_list_date.setTextColor(Color.parseColor("#999999"));
                // The sort tab shows its state by image only, with no text colour; it opens the
                // locally built sort list with type 4.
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
            default:
                break;
        }
    }

    /**
     * 错误重试加载
     */
    @Override
    protected void initLoadingStatusViewIfNeed() {
        // The loading wrapper around the list is built only once, since mHolder is checked first;
        // its retry action calls onLoadRetry.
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
        showLoading();
        GetConditionData();
        projectList();
    }
}
