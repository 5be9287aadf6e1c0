/*
 * Shows a paged, filterable list of projects from the server, with a collapsing header image, a
 * search box and a row of drop-down filter buttons. GetConditionData fills the option lists that
 * showPop shows in a popup under the filter row. BusMain receives EventBus events carrying a
 * chosen option, writes the matching filter field and posts handler message 1 to reload from page
 * 1. projectList sends page, sort and every filter field as one JSON body, appends each returned
 * page to itemsBeanList and passes that shared list to the adapter through showListOfMethod. A
 * request counter lets only the newest list request change the screen, because typing,
 * pull-to-refresh and filter changes can overlap.
 */
package com.dravino.johomeweitao.global;

import android.graphics.Color;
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
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.DropMenuSecondListAdapter;
import com.dravino.johomeweitao.adapter.GlobalDropMenuListRightAdapter;
import com.dravino.johomeweitao.adapter.GlobalListAdapter;
import com.dravino.johomeweitao.adapter.SecondHouseListAdapter;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.FilterBean;
import com.dravino.johomeweitao.bean.GlobalConditionBean;
import com.dravino.johomeweitao.bean.GlobalProjectListBean;
import com.dravino.johomeweitao.bean.RecommendPostBody;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.ClearEditText;
import com.dravino.johomeweitao.view.CommonPopupWindow;
import com.dravino.johomeweitao.view.Gloading;
import com.dravino.johomeweitao.view.PritarenGridItemDecoration;
import com.dravino.johomeweitao.view.PritarenLRecyclerView;
import com.dravino.johomeweitao.view.TypeLabelGridLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 世界楼盘主列表页面
 */
public class GlobalProjectListActivity extends BaseActivity {

    @BindView(R.id.AppFragment_Toolbar)
    Toolbar AppFragmentToolbar;
    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout AppFragmentAppBarLayout;
    @BindView(R.id.AppFragment_CollapsingToolbarLayout)
    CollapsingToolbarLayout AppFragmentCollapsingToolbarLayout;
    @BindView(R.id.iv_home_top)
    ImageView iv_home_top;
    /**
     * The four header TextViews and radio_orderby use their view tag as open/closed state: "1"
     * means the menu is closed, "0" means its popup is open. getTag() is compared without a null
     * check, so each tag must be set before the first click.
     */
    @BindView(R.id.radio_area)
    TextView radio_area;
    @BindView(R.id.radio_status)
    TextView radio_status;
    @BindView(R.id.radio_list_price)
    TextView radio_list_price;
    @BindView(R.id.radio_list_date)
    TextView radio_list_date;
    @BindView(R.id.ll_drop)
    LinearLayout ll_drop;
    @BindView(R.id.lrecyclerview)
    PritarenLRecyclerView lrecyclerview;    //房产列表
    /**
     * Rebuilt whenever the list/grid mode changes, because the display type is passed in at
     * construction. lRecyclerViewAdapter wraps it and is the adapter the list view actually holds,
     * so both are notified after data changes.
     */
    GlobalListAdapter globalListAdapter;
    LRecyclerViewAdapter lRecyclerViewAdapter;//适配器
    @BindView(R.id.edit_search)
    ClearEditText edit_search;
    @BindView(R.id.iv_switch)
    ImageView iv_switch;                              //列表/网格切换
    @BindView(R.id.iv_search_gray)
    ImageView iv_search_gray;

    @BindView(R.id.radio_orderby)
    ImageView radio_orderby;
    /**
     * Created only when showPop builds the two-panel menu, and starts empty; the SHOWRIGHTLIST
     * branch of BusMain fills it with the sub-areas of the tapped left-hand entry.
     */
    DropMenuSecondListAdapter dropMenuListAdapter;
    GlobalDropMenuListRightAdapter dropMenuListRightAdapter;
    /**
     * At most one popup is referenced at a time. Closing paths set it back to null, while the
     * DISSMISSPOP and SHOWRIGHTLIST handlers and the tag confirm button call methods on it
     * directly, so they need a popup to be open.
     */
    CommonPopupWindow popupWindow;             //筛选条件弹窗展示
    /**
     * Exactly one of these two decorations is attached at a time: divider in list mode (type 1)
     * and gridItemDecoration in grid mode (type 2). The switch button removes one before adding
     * the other so spacing never doubles.
     */
    DividerDecoration divider;                 //列表显示模式Item间距
    PritarenGridItemDecoration gridItemDecoration; //网格线模式Item
    RecyclerView recyclerView;
    private List<FilterBean> labelLists;
    public RecyclerView flow_layout_year;
    public RecyclerView flow_layout_total_area;
    public RecyclerView flow_layout_date;
    public RecyclerView flow_layout_house_type;
    public RecyclerView flow_layout_house_area;
    String currentCity;                                      //当前的城市
    @BindView(R.id.empty_view)
    View mEmptyView;
    RecyclerView.LayoutManager layoutManager; //布局管理者
    /**
     * Sent as the request's source. It is only set when the saved "currentCity" is "1" or "2"; any
     * other value leaves it null.
     */
    String orderBySourc;                                     //数据来源
    String areaTxt;
    String regionId;                                         //区域关键字代码

    String[] resultMultiList;
    /**
     * Holds the JSON text of the last confirmed tag selection, read back from the "global_tag"
     * preference each time the tag popup opens so earlier choices show as selected.
     */
    String multi_area = "";
    /**
     * Comma-separated tag codes sent as the tag column of every list request, e.g. "5,7". It
     * starts empty, so the first request sends an empty string; the tag confirm button rebuilds
     * it, sending "0" when nothing is chosen.
     */
    StringBuilder tag = new StringBuilder();                       //房产特色
    public TextView tv_reset;
    public TextView tv_ok;
    String customtype = "0";

    /**
     * Set by the tag confirm button when at least one non-empty code was chosen; decides whether
     * the tag header shows its multi-select title in the highlight colour.
     */
    boolean isSelect = false;
    /**
     * The single reload path after a filter change: message 1 empties the accumulated items,
     * rewinds to page 1 and asks the list view to refresh. The handler is created with the looper
     * of the thread that builds the activity, so messages run there.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    if (itemsBeanList != null && itemsBeanList.size() > 0) {
                        itemsBeanList.clear();
                    }
                    page = 1;
                    lrecyclerview.refresh();
                    break;
            }
        }
    };

    /**
     * Option lists for the popups, filled only by GetConditionData and read by showPop. Until that
     * response arrives they are empty, and showPop then opens nothing.
     */
    List<GlobalConditionBean.DataBean.AreaBean> areaBeans = new ArrayList<>();       //国家
    List<GlobalConditionBean.DataBean.LabelBean> labelBeans = new ArrayList<>();     //状态
    List<GlobalConditionBean.DataBean.TagBean> tagBeans = new ArrayList<>();         //类型
    List<GlobalConditionBean.DataBean.RmbBean> rmbBeans = new ArrayList<>();         //价位
    List<GlobalConditionBean.DefaultOrder> defaultOrderList = new ArrayList<>();     //排序

    /**
     * Pull-to-refresh restarts paging: the accumulated list is emptied first so the first page
     * replaces, not extends, what was shown.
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
     * Advances page before requesting, so the callback in projectList appends the next page to
     * itemsBeanList.
     */
    OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            isLoadMore = true;
            page++;
            projectList();
        }
    };
    boolean isLoadMore = false;            //是否上拉加载更多
    //筛选条件的传递
    String defaultOrder = "ChangeTime DESC";            //默认排序
    /**
     * One-based page index sent to the server; reset to 1 by every search, filter change and
     * refresh.
     */
    int page = 1;                         //当前页
    /**
     * Also the threshold for paging: when the accumulated list holds fewer items than this,
     * load-more is switched off.
     */
    int perPage = 20;                     //每页数量
    /**
     * Shared accumulator of every page received since the last reset; each adapter created here is
     * handed this same list, so clearing it clears what the adapter shows.
     */
    List<GlobalProjectListBean.DataBean.ItemsBean> itemsBeanList = new ArrayList<>();
    /**
     * Incremented by each projectList call; a response is applied only if its captured number
     * still equals this field.
     */
    int listRequestSeq = 0;               //只处理最新一次列表请求的结果
    /**
     * Both the adapter's display type and the column count: 1 gives a one-column GridLayoutManager
     * (a plain list), 2 a two-column staggered grid.
     */
    int type = 1;                         //显示类型(1线性显示，2网格显示)
    String search = "";                   //搜索关键字
    /**
     * "0" is the value this screen uses for an unrestricted filter; the "unlimited" options are
     * built with code "0" and the country reset branch writes "0" back.
     */
    String country = "0";                 //国家
    String city = "0";                    //城市
    String rmb = "0";                     //价位
    String label = "0";                   //状态标签id
    /**
     * When true, showListOfMethod reinstalls the list wrapper before showing data, undoing an
     * adapter swap such as the one noData makes.
     */
    boolean isNoData = false;             //是否请求到数据（用于判断是切换adapter）


    /**
     * Views must be bound before any of them are configured, and EventBus is registered here and
     * unregistered in onDestroy. The condition request and the first list load are started last,
     * after the adapter, listeners and filter fields are ready.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_global_list_layout);
        translucentStatusBar();//透明状态栏
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        radio_list_date.setText(getString(R.string.string_housing_characteristics));
        radio_area.setText(getString(R.string.string_country));
        radio_status.setText(getString(R.string.string_type));
        edit_search.setHint(getString(R.string.string_search_name_building));

        showLoading();
        divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.divider_height)
                .setColorResource(R.color.color_EEEEEE)
                .build();
        gridItemDecoration = new PritarenGridItemDecoration.Builder(this)
                .setHorizontal(R.dimen.dp_4)
                .setVertical(R.dimen.dp_4)
                .setColorResource(R.color.color_white)
                .build();
        //1列表2网格
        layoutManager = new GridLayoutManager(this, type);
        // The cast holds because the initial manager is a GridLayoutManager; with type 1 it has a
        // single column.
        lrecyclerview.setLayoutManager((GridLayoutManager) layoutManager);
        globalListAdapter = new GlobalListAdapter(this, type);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(globalListAdapter);
        lrecyclerview.setAdapter(lRecyclerViewAdapter);
        lrecyclerview.setNestedScrollingEnabled(true);
        lrecyclerview.setHasFixedSize(true);
        lrecyclerview.setPullRefreshEnabled(true);
        lrecyclerview.addItemDecoration(divider);
        lrecyclerview.setOnRefreshListener(onRefreshListener);
        lrecyclerview.setHeaderViewColor(R.color.color_3896f8, R.color.color_999999, R.color.color_white);
        // Clears the stored tag selection so every new visit starts with no tags preselected in
        // the tag popup.
        SharePreferenceUtils.saveKeyString(GlobalProjectListActivity.this, "global_tag", "");

        // Maps the saved city code to a display name and uses the same code for source and region:
        // "1" and "2" are handled, and any other value leaves currentCity as the raw saved text
        // and the other two fields null.
        currentCity = SharePreferenceUtils.getKeyString(GlobalProjectListActivity.this, "currentCity");
        if (currentCity.equalsIgnoreCase("1")) {
            currentCity = getString(R.string.string_van);
            orderBySourc = "1";
            regionId = "1";
        } else if (currentCity.equalsIgnoreCase("2")) {
            currentCity = getString(R.string.string_tor);
            orderBySourc = "2";
            regionId = "2";
        }

        //第一次初始化的时候满足条件的全部传递
        country = getIntent().getStringExtra("country").split("-")[0];
        // The "country" extra must be present and in "code-label" form: for "USA-United States"
        // the code "USA" becomes the country filter and "United States" the header text. Without a
        // '-' the index 1 access throws.
        radio_area.setText(getIntent().getStringExtra("country").split("-")[1]);
        // Loads the saved header picture; the placeholder is shown while loading and also on
        // error.
        String globalPic = SharePreferenceUtils.getKeyString(GlobalProjectListActivity.this, "globalPic");
        Picasso.with(GlobalProjectListActivity.this)
                .load(globalPic)
                .fit()
                .centerCrop()
                .placeholder(R.mipmap.iv_home_top_place)
                .error(R.mipmap.iv_home_top_place)
                .into(iv_home_top);

        // Fades the toolbar colour in as the header collapses: the fraction is |offset| / total
        // scroll range, so an offset of -150 with a range of 300 gives 0.5, and a fully collapsed
        // bar gives 1.
        AppFragmentAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                AppFragmentToolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorPrimary), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
            }
        });

        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Fires on every keystroke, and each change restarts from page 1 with an emptied
                // list and a new request; listRequestSeq makes sure only the response for the
                // latest text is applied.
                search = s.toString().trim();
                if (s.toString().length() > 0) {
                    iv_search_gray.setVisibility(View.GONE);
                } else {
                    page = 1;
                    iv_search_gray.setVisibility(View.VISIBLE);
                }
                isLoadMore = false;
                page = 1;
                if (itemsBeanList != null && itemsBeanList.size() > 0) {
                    itemsBeanList.clear();
                }
                projectList();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Conditions and the first page load in parallel; the filter menus simply stay closed
        // until the condition response has filled their lists.
        GetConditionData();
        lrecyclerview.forceToRefresh();   //初始化请求网络数据


    }

    @Override
    protected void onDestroy() {
        // Pairs with the register call in onCreate; without it EventBus keeps a reference to the
        // destroyed activity and keeps delivering events to it.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each numeric case is a view id matched through getId(); the order button is the one whose
     * header is an image instead of text.
     */
    @OnClick({2131362709, 2131362691, 2131363258, 2131363308, 2131363311, 2131363285, 2131363302, 2131363304})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case 2131362709:                                   //返回按钮
                XActivityUtils.getInstance().popActivity(this);
                break;
            case 2131363258:                                //国家
                // Every filter case first resets the other headers to the closed look, so at most
                // one header is highlighted, then toggles its own state.
                Drawable icon5 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                icon5.setBounds(0, 0, icon5.getMinimumWidth(), icon5.getMinimumHeight());

                radio_status.setCompoundDrawables(null, null, icon5, null);
                radio_list_price.setCompoundDrawables(null, null, icon5, null);
                radio_list_date.setCompoundDrawables(null, null, icon5, null);
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_status.setTextColor(Color.parseColor("#999999"));
                radio_list_price.setTextColor(Color.parseColor("#999999"));
                radio_list_date.setTextColor(Color.parseColor("#999999"));
                // A tag of "1" means closed, so this branch opens: it marks the header open,
                // dismisses any popup still showing, then shows this menu. Only the country menu
                // uses the two-panel layout (isMulti true).
                if (radio_area.getTag().equals("1")) {
                    radio_area.setTag("0");
                    radio_area.setTextColor(Color.parseColor("#58b2f6"));
                    Drawable icon = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);//上箭头（选中打开状态）
                    icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                    radio_area.setCompoundDrawables(null, null, icon, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    showPop(areaBeans, true, 7);
                } else {
                    radio_area.setTag("1");
                    radio_area.setTextColor(Color.parseColor("#999999"));
                    Drawable icon = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                    radio_area.setCompoundDrawables(null, null, icon, null);
                    // Closing branch: the popup is dismissed and the reference dropped so later
                    // handlers see no open popup.
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;

            case 2131363308:                                //状态
                Drawable icon2 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                icon2.setBounds(0, 0, icon2.getMinimumWidth(), icon2.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, icon2, null);
                radio_list_price.setCompoundDrawables(null, null, icon2, null);
                radio_list_date.setCompoundDrawables(null, null, icon2, null);
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_area.setTextColor(Color.parseColor("#999999"));
                radio_list_price.setTextColor(Color.parseColor("#999999"));
                radio_list_date.setTextColor(Color.parseColor("#999999"));

                if (radio_status.getTag().equals("1")) {
                    radio_status.setTag("0");
                    radio_status.setTextColor(Color.parseColor("#58b2f6"));
                    Drawable icon = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);//上箭头（选中打开状态）
                    icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                    radio_status.setCompoundDrawables(null, null, icon, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    showPop(labelBeans, false, 8);
                } else {
                    radio_status.setTag("1");
                    radio_status.setTextColor(Color.parseColor("#999999"));
                    Drawable icon = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);//上箭头（打开没选中状态）
                    icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                    radio_status.setCompoundDrawables(null, null, icon, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;

            case 2131363311:                     //价位
                Drawable icon3 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                icon3.setBounds(0, 0, icon3.getMinimumWidth(), icon3.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, icon3, null);
                radio_status.setCompoundDrawables(null, null, icon3, null);
                radio_list_date.setCompoundDrawables(null, null, icon3, null);
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_area.setTextColor(Color.parseColor("#999999"));
                radio_status.setTextColor(Color.parseColor("#999999"));
                radio_list_date.setTextColor(Color.parseColor("#999999"));
                if (radio_list_price.getTag().equals("1")) {
                    radio_list_price.setTag("0");
                    radio_list_price.setTextColor(Color.parseColor("#58b2f6"));
                    Drawable icon = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);//上箭头（选中打开状态）
                    icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                    radio_list_price.setCompoundDrawables(null, null, icon, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    showPop(rmbBeans, false, 9);
                } else {
                    radio_list_price.setTag("1");
                    radio_list_price.setTextColor(Color.parseColor("#999999"));
                    Drawable icon = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);//上箭头（打开没选中状态）
                    icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                    radio_list_price.setCompoundDrawables(null, null, icon, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;

            case 2131363285:                                //房产特色
                Drawable icon4 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                icon4.setBounds(0, 0, icon4.getMinimumWidth(), icon4.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, icon4, null);
                radio_status.setCompoundDrawables(null, null, icon4, null);
                radio_list_price.setCompoundDrawables(null, null, icon4, null);
                radio_area.setTextColor(Color.parseColor("#999999"));
                radio_status.setTextColor(Color.parseColor("#999999"));
                radio_list_price.setTextColor(Color.parseColor("#999999"));
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                if (radio_list_date.getTag().equals("1")) {
                    radio_list_date.setTag("0");
                    radio_list_date.setTextColor(Color.parseColor("#58b2f6"));
                    Drawable icon = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);//上箭头（选中打开状态）
                    icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                    radio_list_date.setCompoundDrawables(null, null, icon, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // Menu type 11 selects the multi-select tag grid inside showPop instead of a
                    // single-choice list.
                    showPop(tagBeans, false, 11);
                } else {
                    radio_list_date.setTag("1");
                    radio_list_date.setTextColor(Color.parseColor("#999999"));
                    Drawable icon = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);//上箭头（打开没选中状态）
                    icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                    radio_list_date.setCompoundDrawables(null, null, icon, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;


            case 2131363302:                           //排序
                Drawable icon6 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                icon6.setBounds(0, 0, icon6.getMinimumWidth(), icon6.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, icon6, null);
                radio_status.setCompoundDrawables(null, null, icon6, null);
                radio_list_price.setCompoundDrawables(null, null, icon6, null);
                radio_list_date.setCompoundDrawables(null, null, icon6, null);
                radio_area.setTextColor(Color.parseColor("#999999"));
                radio_status.setTextColor(Color.parseColor("#999999"));
                radio_list_price.setTextColor(Color.parseColor("#999999"));
                radio_list_date.setTextColor(Color.parseColor("#999999"));
                // Same open/close toggle as the text headers, but state is shown by swapping the
                // header image.
                if (radio_orderby.getTag().equals("1")) {
                    radio_orderby.setTag("0");
                    radio_orderby.setImageResource(R.mipmap.iv_drop_menu_orderby_select);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    showPop(defaultOrderList, false, 10);
                } else {
                    radio_orderby.setTag("1");
                    radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;

            case R.id.iv_switch:                                //线性还是网格列表切换
                // Flips between list (1) and grid (2), swapping the matching decoration and layout
                // manager; the staggered manager gets type as its span count, i.e. two columns.
                if (type == 2) {
                    iv_switch.setImageResource(R.mipmap.iv_white_grid_list);
                    type = 1;
                    lrecyclerview.removeItemDecoration(gridItemDecoration);
                    lrecyclerview.addItemDecoration(divider);
                    layoutManager = new GridLayoutManager(this, type);
                } else if (type == 1) {
                    iv_switch.setImageResource(R.mipmap.iv_white_list_list);
                    type = 2;
                    lrecyclerview.removeItemDecoration(divider);
                    lrecyclerview.addItemDecoration(gridItemDecoration);
                    layoutManager = new StaggeredGridLayoutManager(type, StaggeredGridLayoutManager.VERTICAL);
                }
                lrecyclerview.setLayoutManager(layoutManager);
                // A new adapter is required because the display type is fixed at construction; the
                // wrapper is rebuilt around it and installed.
                globalListAdapter = new GlobalListAdapter(this, type);
                lRecyclerViewAdapter = new LRecyclerViewAdapter(globalListAdapter);
                lrecyclerview.setAdapter(lRecyclerViewAdapter);
                // The already loaded items are reused, so switching layout makes no network
                // request; the same perPage check as showListOfMethod decides whether load-more
                // stays on.
                globalListAdapter.setDataList(itemsBeanList);
                if (itemsBeanList.size() < perPage) {
                    lrecyclerview.setNoMore(true);
                    lrecyclerview.refreshComplete(itemsBeanList.size());
                } else {
                    lrecyclerview.setLoadMoreEnabled(true);
                    lrecyclerview.setOnLoadMoreListener(onLoadMoreListener);
                }
                globalListAdapter.notifyDataSetChanged();
                lRecyclerViewAdapter.notifyDataSetChanged();
                lrecyclerview.refreshComplete(itemsBeanList.size());
                break;
        }
    }

    /**
     * Builds and shows the popup for one filter menu. dataList must hold the bean type the chosen
     * layout expects: TagBean for menuType 11, while other types are passed straight to
     * DropMenuSecondListAdapter.
     */
    public void showPop(Collection dataList, boolean isMulti, int menuType) {
        // With no options, e.g. before GetConditionData has answered or after it failed, nothing
        // opens and only the header state set by the caller changes.
        if (dataList != null && dataList.size() > 0) {     //长度大于0才表示有数据
            View view;
            // Two-panel layout: the left list shows the top-level entries and the right list
            // starts empty, filled later by the SHOWRIGHTLIST event.
            if (isMulti) {                                  //处理可以滑动到一级菜单和二级菜单的View
                view = LayoutInflater.from(this).inflate(R.layout.layout_drop_menu_list, null);
                recyclerView = view.findViewById(R.id.recycler_view);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                recyclerView.setLayoutManager(linearLayoutManager);
                dropMenuListAdapter = new DropMenuSecondListAdapter(this, dataList, menuType);
                recyclerView.setAdapter(dropMenuListAdapter);
                dropMenuListAdapter.setDataList(dataList);
                dropMenuListAdapter.notifyDataSetChanged();
                RecyclerView recyclerView1 = view.findViewById(R.id.right_recycler_view);

                LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
                recyclerView1.setLayoutManager(linearLayoutManager1);
                dropMenuListRightAdapter = new GlobalDropMenuListRightAdapter(this);
                recyclerView1.setAdapter(dropMenuListRightAdapter);
                dropMenuListRightAdapter.notifyDataSetChanged();
            } else {
                // Tag grid: every TagBean becomes a label under one group whose header is the
                // "unlimited" entry with code "0".
                if (menuType == 11) {
                    view = LayoutInflater.from(this).inflate(R.layout.global_layout_more_drop_menu, null);
                    TypeLabelGridLayout type_label = view.findViewById(R.id.type_label);
                    tv_reset = view.findViewById(R.id.tv_reset);
                    tv_ok = view.findViewById(R.id.tv_ok);
                    labelLists = new ArrayList<>();
                    List label = new ArrayList<>();                    //存放每个标签的文字内容
                    type_label.setMulEnable(true);
                    // The saved selection is the JSON array written by the confirm button;
                    // brackets are stripped and it is split on commas, so ["5-Pool","7-Gym"]
                    // yields two entries whose code is before '-' and name after it.
                    multi_area = SharePreferenceUtils.getKeyString(this, "global_tag");
                    String[] reqMultiList = null;
                    String teStr = null;
                    if (!multi_area.equalsIgnoreCase("")) {
                        type_label.isOpen = true;
                        teStr = multi_area.replace("[", "").replace("]", "");
                        reqMultiList = teStr.split(",");
                    }
                    // Unchecked cast: this branch relies on the caller passing tagBeans for
                    // menuType 11.
                    for (GlobalConditionBean.DataBean.TagBean tag : (List<GlobalConditionBean.DataBean.TagBean>) dataList) {
                        label.add(new FilterBean.TableMode(tag.getName(), false, tag.getCode()));
                    }
                    Collection modeList = ((List<FilterBean.TableMode>) label);
                    labelLists.add(new FilterBean(new FilterBean.TableMode(getString(R.string.string_unlimite), false, "0"), modeList));

                    type_label.setLabelBg(R.drawable.flow_popup);
                    List selectTab = new ArrayList<>();
                    // Preselects the saved labels, or just the "unlimited" label when nothing was
                    // saved.
                    if (reqMultiList != null) {
                        for (int i = 0; i < reqMultiList.length; i++) {
                            selectTab.add(new FilterBean.TableMode(reqMultiList[i].replace("\"", "").split("-")[1], false, reqMultiList[i].replace("\"", "").split("-")[0]));
                        }
                    } else {
                        selectTab.add(new FilterBean.TableMode(getString(R.string.string_unlimite), false, ""));
                    }
                    type_label.setMultiArea(selectTab);
                    type_label.setGridData(labelLists);

                    //重置
                    tv_reset.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Reset empties the grid and rebuilds the same label group from
                            // dataList, then marks "unlimited" as selected. selectTab is appended
                            // to, not replaced, before it is passed back to the grid.
                            isSelect = false;
                            for (int i = 0; i < label.size(); i++) {
                                type_label.removeView(type_label.getChildAt(i));
                            }
                            if (label != null && label.size() > 0) {
                                label.clear();
                            }
                            type_label.clearData();
                            type_label.resetData();
                            for (GlobalConditionBean.DataBean.TagBean tag : (List<GlobalConditionBean.DataBean.TagBean>) dataList) {
                                label.add(new FilterBean.TableMode(tag.getName(), false, tag.getCode()));
                            }
                            Collection modeList = ((List<FilterBean.TableMode>) label);
                            labelLists.clear();
                            labelLists.add(new FilterBean(new FilterBean.TableMode(getString(R.string.string_unlimite), false, "0"), modeList));
                            selectTab.add(new FilterBean.TableMode(getString(R.string.string_unlimite), false, ""));
                            type_label.setMultiArea(selectTab);
                            type_label.setColumnCount(3);
                            type_label.setGridData(labelLists);
                        }
                    });

                    //确认
                    tv_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Turns the grid's chosen labels into the tag filter. Trace:
                            // ["5-Pool","7-Gym"] loses its brackets, splits into two quoted
                            // entries, and codes 5 and 7 give tag "5,7" with isSelect true. For
                            // "[]" the stripped text is empty, split returns one empty entry, and
                            // tag becomes "0".
                            List<String> stringList = type_label.getLabelData();
                            String jsonData = new Gson().toJson(stringList);
                            LogUtils.customLog("地区筛选条件：" + jsonData);

                            // tag must start empty here, because projectList sends its whole text
                            // and the codes below are appended to it.
                            tag = null;   //必须要清空
                            isSelect = false;
                            if (tag == null) {
                                tag = new StringBuilder();
                            }
                            if (!jsonData.equalsIgnoreCase("")) {
                                resultMultiList = jsonData.replace("[", "").replace("]", "").split(",");
                            } else {
                                resultMultiList = null;
                            }
                            if (resultMultiList != null) {
                                for (int i = 0; i < resultMultiList.length; i++) {
                                    String code = resultMultiList[i].replace("\"", "").split("-")[0];
                                    LogUtils.customLog("code:" + code);
                                    // An entry with an empty code adds "0" and no comma, and does
                                    // not count as a selection.
                                    if (code.equalsIgnoreCase("")) {
                                        tag.append("0");
                                    } else {
                                        tag.append(code);
                                        isSelect = true;
                                        if (i != (resultMultiList.length - 1)) {
                                            tag.append(",");
                                        }
                                    }
                                }
                            } else {
                                tag.append("0");
                            }
                            // Saved so the next opening of the tag popup can preselect the same
                            // labels.
                            SharePreferenceUtils.saveKeyString(GlobalProjectListActivity.this, "global_tag", jsonData);
                            radio_list_date.setTag("1");
                            Drawable icon = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                            radio_list_date.setCompoundDrawables(null, null, icon, null);

                            radio_list_date.setTextColor(Color.parseColor("#999999"));
                            // popupWindow is the popup holding this button, so it is non-null
                            // while the button can be tapped.
                            popupWindow.dismiss();
                            popupWindow = null;
                            if (isSelect) {
                                radio_list_date.setText(getString(R.string.string_housing_characteristics_multi));
                                radio_list_date.setTextColor(getResources().getColor(R.color.color_58b2f6));
                            } else {
                                radio_list_date.setText(getString(R.string.string_housing_characteristics));
                            }
                            // Reloads from page 1 with the new tag filter through the shared
                            // handler path.
                            handler.sendEmptyMessage(1);
                        }
                    });

                } else {
                    // Plain single-choice list used by the type, price and order menus.
                    view = LayoutInflater.from(this).inflate(R.layout.layout_drop_single_menu_list, null);
                    RecyclerView recyclerView1 = view.findViewById(R.id.recycler_view);
                    recyclerView1.setLayoutManager(new LinearLayoutManager(this));
                    dropMenuListAdapter = new DropMenuSecondListAdapter(this, dataList, menuType);
                    recyclerView1.setAdapter(dropMenuListAdapter);
                    dropMenuListAdapter.setDataList(dataList);
                    dropMenuListAdapter.notifyDataSetChanged();
                }
            }


            //popwindow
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
            // Anchored under the filter row so the menu drops down below the header buttons;
            // touching outside closes it.
            popupWindow.showAsDropDown(ll_drop);
        }
    }


    /**
     * 事件监听的接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity entity) {
        // A popup was closed without choosing: every header goes back to the closed state and
        // arrow, but texts and filter values stay as they are.
        if (entity.getType() == EventBusState.POPDISSMISS) {
            radio_area.setTag("1");
            radio_area.setTextColor(Color.parseColor("#999999"));
            radio_status.setTag("1");
            radio_status.setTextColor(Color.parseColor("#999999"));
            radio_list_price.setTag("1");
            radio_list_price.setTextColor(Color.parseColor("#999999"));
            radio_list_date.setTag("1");
            radio_list_date.setTextColor(Color.parseColor("#999999"));
            radio_orderby.setTag("1");
            Drawable icon = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);                  //上箭头（打开没选中状态）
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            radio_area.setCompoundDrawables(null, null, icon, null);
            radio_status.setCompoundDrawables(null, null, icon, null);
            radio_list_price.setCompoundDrawables(null, null, icon, null);
            radio_list_date.setCompoundDrawables(null, null, icon, null);
            radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
        }
        //二级菜单的筛选条件展示
        if (entity.getType() == EventBusState.DISSMISSPOP) {
            // A choice was made. The popup is closed and dropped first; content is "code_text",
            // where the code becomes the filter and the text the header label, or the default
            // title when it equals the "unlimited" string.
            popupWindow.dismissClick();
            popupWindow = null;
            // Drop type 11 writes the city filter and the country header; here the content must
            // contain '_' or the index 1 access throws.
            if (entity.getDropType() == 11) {                                    //区域
                city = entity.getContent().split("_")[0];
                String cityStr = entity.getContent().split("_")[1];
                if (cityStr.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                    radio_area.setText(getString(R.string.string_country));
                    radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                } else {
                    radio_area.setText(cityStr);
                    radio_area.setTextColor(getResources().getColor(R.color.color_58b2f6));
                }
                radio_area.setTag("1");
                Drawable icon = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);//上箭头（打开状没选中状态）
                icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, icon, null);
            } else if (entity.getDropType() == 8) {                                //楼盘状态
                // Types 8 and 9 change their filter only when the content has a '_', but always
                // close their header.
                if (entity.getContent().contains("_")) {
                    label = entity.getContent().split("_")[0];
                    String cityStr = entity.getContent().split("_")[1];
                    if (cityStr.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_status.setText(getString(R.string.string_status));
                        radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_status.setText(cityStr);
                        radio_status.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }
                radio_status.setTag("1");
                Drawable icon = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);//上箭头（打开没选中状态）
                icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                radio_status.setCompoundDrawables(null, null, icon, null);
            } else if (entity.getDropType() == 9) {                                 //楼价
                if (entity.getContent().contains("_")) {
                    rmb = entity.getContent().split("_")[0];
                    String cityStr = entity.getContent().split("_")[1];
                    if (cityStr.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_list_price.setText(getString(R.string.string_total_price));
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_list_price.setText(cityStr);
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }
                radio_list_price.setTag("1");
                Drawable icon = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);//上箭头（打开没选中状态）
                icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                radio_list_price.setCompoundDrawables(null, null, icon, null);
            } else if (entity.getDropType() == 3) {             //房产特色
                if (entity.getContent().contains("_")) {
                    // Appends the code before '_' to the existing tag text instead of replacing
                    // it.
                    tag.append(entity.getContent().split("_")[0]);
                    String cityStr = entity.getContent().split("_")[1];
                    if (cityStr.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_list_date.setText(getString(R.string.string_housing_characteristics_multi));
                        radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_list_date.setText(cityStr);
                        radio_list_date.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }
                radio_list_date.setTag("1");
                Drawable icon = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);//上箭头（打开没选中状态）
                icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                radio_list_date.setCompoundDrawables(null, null, icon, null);
            } else if (entity.getDropType() == 10) {                                //排序
                // For the order menu the content is the sort clause itself, e.g. "rmb ASC", copied
                // as is into the request.
                defaultOrder = entity.getContent();
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_orderby.setTag("1");
            }

            // Every choice ends in the same reload from page 1.
            handler.sendEmptyMessage(1);
        }
        //二级菜单的专属处理
        if (entity.getType() == EventBusState.SHOWRIGHTLIST) {
            // A left-hand entry of the two-panel menu was tapped. With sub-areas, the code before
            // '_' becomes the country and the right list shows the sub-areas; without any, the
            // country and city filters reset to "0" and the list reloads at once.
            country = entity.getContent();
            if (entity.getSubAreas() != null && entity.getSubAreas().size() > 0) {
                if (entity.getContent().contains("_")) {
                    country = entity.getContent().split("_")[0];
                    areaTxt = entity.getContent().split("_")[1];
                }
                // dropMenuListRightAdapter exists only after showPop built the two-panel menu,
                // which is the menu that produces this event.
                dropMenuListRightAdapter.setDataList(entity.getSubAreas());
                dropMenuListRightAdapter.notifyDataSetChanged();
                Drawable icon = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);//上箭头（打开没选中状态）
                icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, icon, null);
            } else {
                // This branch also switches the sort to "listdate DESC", which differs from the
                // initial "ChangeTime DESC".
                defaultOrder = "listdate DESC";
                country = "0";
                city = "0";
                radio_area.setTag("1");
                radio_area.setText(getString(R.string.string_country));
                radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                Drawable icon = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);//上箭头（打开没选中状态）
                icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, icon, null);
                popupWindow.dismissClick();
                popupWindow = null;
                handler.sendEmptyMessage(1);
            }
        }
    }

    /**
     * 筛选条件的数据
     */
    public void GetConditionData() {
        // Fetches the filter options in the current language and fills the five option lists on
        // the callback, marking the entries that start selected.
        Call<GlobalConditionBean> conditionBeanCall = pritaRenInterf.GetGlobalConditionData(httpLanguage);
        conditionBeanCall.enqueue(new BaseCallBack<GlobalConditionBean>() {
            @Override
            public void onResponse(Call<GlobalConditionBean> call, Response<GlobalConditionBean> response) {
                // With no body the previous lists are kept untouched.
                if (response.body() == null) {
                    return;
                }
                // Cleared before refilling so a second call, e.g. from onLoadRetry, does not
                // duplicate options.
                areaBeans.clear();
                labelBeans.clear();
                rmbBeans.clear();
                tagBeans.clear();
                defaultOrderList.clear();
                for (int i = 0; i < response.body().getData().getArea().size(); i++) {
                    // Marks the area matching the incoming country code as selected: "0" marks
                    // index 0, "THAI" index 1, "USA" index 2, "CBD" index 3, each only when the
                    // list is long enough; the marking is repeated on every loop pass.
                    if (country.equalsIgnoreCase("0")) {
                        response.body().getData().getArea().get(0).setSelected(true);
                    }
                    if (response.body().getData().getArea().size() > 1) {
                        if (country.equalsIgnoreCase("THAI")) {
                            response.body().getData().getArea().get(1).setSelected(true);
                        }
                    }
                    if (response.body().getData().getArea().size() > 2) {
                        if (country.equalsIgnoreCase("USA")) {
                            response.body().getData().getArea().get(2).setSelected(true);
                        }
                    }
                    if (response.body().getData().getArea().size() > 3) {
                        if (country.equalsIgnoreCase("CBD")) {
                            response.body().getData().getArea().get(3).setSelected(true);
                        }
                    }

                    areaBeans.add(response.body().getData().getArea().get(i));
                }

                // For status, price and tag the first entry starts selected.
                for (int i = 0; i < response.body().getData().getLabel().size(); i++) {
                    if (i == 0) {
                        response.body().getData().getLabel().get(0).setSelected(true);
                    }
                    labelBeans.add(response.body().getData().getLabel().get(i));
                }
                for (int i = 0; i < response.body().getData().getRmb().size(); i++) {
                    if (i == 0) {
                        response.body().getData().getRmb().get(0).setSelected(true);
                    }
                    rmbBeans.add(response.body().getData().getRmb().get(i));
                }
                for (int i = 0; i < response.body().getData().getTag().size(); i++) {
                    if (i == 0) {
                        response.body().getData().getTag().get(0).setSelected(true);
                    }
                    tagBeans.add(response.body().getData().getTag().get(i));
                }


                // Sort options are built locally, not taken from the server; the selected one uses
                // "ChangeTime DESC", the same clause defaultOrder starts with, so the menu matches
                // the first request.
                GlobalConditionBean.DefaultOrder latestOrder = new GlobalConditionBean.DefaultOrder();
                latestOrder.setDefaultValue(getString(R.string.string_latest_release));
                latestOrder.setOrderBy("ChangeTime DESC");
                latestOrder.setSelected(true);

                GlobalConditionBean.DefaultOrder priceAscOrder = new GlobalConditionBean.DefaultOrder();
                priceAscOrder.setDefaultValue(getString(R.string.string_total_price_asc));
                priceAscOrder.setOrderBy("rmb ASC");
                priceAscOrder.setSelected(false);

                GlobalConditionBean.DefaultOrder areaDescOrder = new GlobalConditionBean.DefaultOrder();
                areaDescOrder.setDefaultValue(getString(R.string.string_area_desc));
                areaDescOrder.setOrderBy("totalarea DESC");
                areaDescOrder.setSelected(false);

                GlobalConditionBean.DefaultOrder ageAscOrder = new GlobalConditionBean.DefaultOrder();
                ageAscOrder.setDefaultValue(getString(R.string.string_age_asc));
                ageAscOrder.setOrderBy("age ASC");
                ageAscOrder.setSelected(false);

                GlobalConditionBean.DefaultOrder priceDescOrder = new GlobalConditionBean.DefaultOrder();
                priceDescOrder.setDefaultValue(getString(R.string.string_total_price_des));
                priceDescOrder.setOrderBy("rmb DESC");
                priceDescOrder.setSelected(false);

                // The order menu lists these three options in this order.
                defaultOrderList.add(latestOrder);
                defaultOrderList.add(priceAscOrder);
                defaultOrderList.add(priceDescOrder);

            }

            // On failure the option lists stay as they were, so the filter menus open only if an
            // earlier call had filled them.
            @Override
            public void onFailure(Call<GlobalConditionBean> call, Throwable t) {

            }
        });
    }

    /**
     * 项目的主列表
     */
    public void projectList() {
        // Builds the list request from the shared fields: paging and sort at the top level, search
        // text and filters under columns.
        RecommendPostBody postBody = new RecommendPostBody();
        postBody.setPage(page);
        postBody.setPerPage(perPage);
        // orderBySourc can be null here; Gson leaves null fields out of the JSON by default.
        postBody.setSource(orderBySourc);
        postBody.setOrderby(defaultOrder);

        RecommendPostBody.ColumnsBean columnsBean = new RecommendPostBody.ColumnsBean();
        columnsBean.setSearch(search);
        columnsBean.setCountry(country);              //主要的国家
        columnsBean.setCity(city);                  //城市
        columnsBean.setLabel(label);                 //状态标签id
        columnsBean.setRmb(rmb);                     //价位
        // Sends the comma-separated tag codes, or an empty string before any tag choice.
        columnsBean.setTag(tag.toString());                       //标签的类型
        columnsBean.setLanguage(httpLanguage);

        postBody.setColumns(columnsBean);
        String requestBody = new Gson().toJson(postBody);
        LogUtils.customLog("筛选条件:" + requestBody);

        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        RequestBody body = RequestBody.create(JSON, requestBody);
        // Captures this call's number. Example: typing "ab" issues requests 1 and 2; if the reply
        // to 1 arrives after 2 was sent, 1 no longer equals the field's 2 and the reply is
        // ignored.
        final int requestSeq = ++listRequestSeq;
        Call<GlobalProjectListBean> globalProjectListBeanCall = pritaRenInterf.ProjectsWorldList(body);
        globalProjectListBeanCall.enqueue(new retrofit2.Callback<GlobalProjectListBean>() {
            @Override
            public void onResponse(Call<GlobalProjectListBean> call, Response<GlobalProjectListBean> response) {
                // A response to an earlier request is dropped.
                if (requestSeq != listRequestSeq) {
                    return;
                }
                // A missing body ends the refresh with zero items and shows the empty state.
                if (response.body() == null) {                              //空数据对象
                    lrecyclerview.refreshComplete(0);
                    showEmpty();
                    return;
                }
                // getData() is dereferenced without a check, so a body without data fails here.
                if (response.body().getData().getItems() != null && response.body().getData().getItems().size() > 0) {
                    showLoadSuccess();
                    // Reverses only the page just added. Pages [a,b] then [c,d] give [b,a] after
                    // the first call and [b,a,d,c] after the second.
                    List<GlobalProjectListBean.DataBean.ItemsBean> pageItems = new ArrayList<>(response.body().getData().getItems());
                    Collections.reverse(pageItems);
                    itemsBeanList.addAll(pageItems);
                    showListOfMethod(type);
                } else {
                    // An empty page after earlier ones means the end of paging: load-more stops
                    // and the existing items stay. An empty first page shows the empty state
                    // instead.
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
            public void onFailure(Call<GlobalProjectListBean> call, Throwable t) {
                // Failures switch to the failed state, whose retry calls onLoadRetry.
                showLoadFailed();
                LogUtils.customLog("错误信息:" + t.toString());
            }
        });
    }

    /**
     * Shows mEmptyView by installing a fresh wrapper around an empty SecondHouseListAdapter. The
     * local lRecyclerViewAdapter shadows the field, so the field still holds the list wrapper that
     * showListOfMethod reinstalls when isNoData is set.
     */
    public void noData() {
        //显示无数据的view
        lrecyclerview.setEmptyView(mEmptyView);
        SecondHouseListAdapter secondHouseListAdapter = new SecondHouseListAdapter(this, type);
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(secondHouseListAdapter);
        lrecyclerview.setAdapter(lRecyclerViewAdapter);
        lrecyclerview.refreshComplete(0);
        secondHouseListAdapter.notifyDataSetChanged();
        lRecyclerViewAdapter.notifyDataSetChanged();
    }

    /***
     * 显示类型
     *
     * @param type type=1时：LinearLayout列表显示，type=2时：StaggeredGridLayout 网格显示
     */
    public void showListOfMethod(int type) {
        // Hands the accumulated list to the current adapter and updates paging. The parameter is
        // not read; the adapter already carries its display type.
        globalListAdapter.setDataList(itemsBeanList);
        if (isNoData) {
            isNoData = false;
            lrecyclerview.setAdapter(lRecyclerViewAdapter);
        }
        // Uses the accumulated size: with perPage 20, a first page of 15 stops load-more, while a
        // full page of 20 turns it on and installs the load-more listener.
        if (itemsBeanList.size() < perPage) {
            lrecyclerview.setNoMore(true);
            lrecyclerview.refreshComplete(itemsBeanList.size());
        } else {
            lrecyclerview.setLoadMoreEnabled(true);
            lrecyclerview.setOnLoadMoreListener(onLoadMoreListener);
        }
        globalListAdapter.notifyDataSetChanged();
        lRecyclerViewAdapter.notifyDataSetChanged();
        lrecyclerview.refreshComplete(itemsBeanList.size());
    }

    /**
     * 初始化列表的加载状态视图
     */
    @Override
    protected void initLoadingStatusViewIfNeed() {
        // Wraps the list view in the loading holder only once; the retry action calls onLoadRetry.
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

    /**
     * 请求失败后重新刷新数据
     */
    @Override
    protected void onLoadRetry() {

        // Requests the conditions and the list again without resetting page or itemsBeanList, so a
        // retry after a failed page-3 load asks again for page 3 and appends to the items already
        // shown.
        super.onLoadRetry();
        showLoading();
        GetConditionData();
        projectList();
    }
}
