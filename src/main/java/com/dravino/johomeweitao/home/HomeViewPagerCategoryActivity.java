/*
 * Shows a filterable, paged list of housing listings for the region picked from stored
 * preferences. onCreate resolves the region, then fires three requests: the filter conditions, the
 * area summary and the first list page. Checkable header buttons open a drop-down popup built from
 * the matching condition list. A selection comes back through EventBus into BusMain, which stores
 * the filter value and posts message 1 so the handler clears the list, resets paging and calls
 * projectList again. projectList serializes the shared filter fields and page into a JSON body,
 * appends the results to itemsBeanList and rebuilds the adapter, while a NestedScrollView bottom
 * check drives paging under the loading and noMore guards.
 */
package com.dravino.johomeweitao.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.DropMenuListAdapter;
import com.dravino.johomeweitao.adapter.DropMenuListRightAdapter;
import com.dravino.johomeweitao.adapter.HomeViewPagerListAdapter;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.bean.AreaHouseCount;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.ConditionListBean;
import com.dravino.johomeweitao.bean.HomeCategoryListBean;
import com.dravino.johomeweitao.bean.RecommendPostBody;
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
import retrofit2.Callback;
import retrofit2.Response;

public class HomeViewPagerCategoryActivity extends BaseActivity {
    /**
     * Views below are injected by ButterKnife.bind in onCreate, so they are null until that call
     * runs.
     */
    @BindView(R.id.iv_switch)
    ImageView iv_switch;
    @BindView(R.id.lrecyclerview)
    LRecyclerView lrecyclerview;
    @BindView(R.id.ll_drop)
    LinearLayout ll_drop;
    @BindView(R.id.tv_drop_menu_area)
    TextView tv_drop_menu_area;
    @BindView(R.id.tv_new_house_status)
    TextView tv_new_house_status;
    @BindView(R.id.tv_total_price)
    TextView tv_total_price;
    @BindView(R.id.tv_list_data)
    TextView tv_list_data;
    @BindView(R.id.tv_saling_house)
    TextView tv_saling_house;
    @BindView(R.id.tv_guapan)
    TextView tv_guapan;
    @BindView(R.id.iv_home_top)
    ImageView iv_home_top;
    @BindView(R.id.empty_view)
    View mEmptyView;
    @BindView(R.id.nested_scroll_view)
    NestedScrollView nested_scroll_view;
    @BindView(R.id.AppFragment_CollapsingToolbarLayout)
    CollapsingToolbarLayout AppFragmentCollapsingToolbarLayout;
    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout AppFragmentAppBarLayout;
    @BindView(R.id.AppFragment_Toolbar)
    Toolbar AppFragmentToolbar;
    /**
     * Left pane of the two-pane popup; it is assigned only in the isShowRight branch of showPop.
     */
    RecyclerView recyclerView;
    /**
     * The condition lists start empty and are replaced wholesale by GetConditionData's response,
     * so a menu opened before that response arrives shows an empty list.
     */
    List<ConditionListBean.DataBean.BcAreasBean> bcAreasBeans = new ArrayList<>();
    List<ConditionListBean.DataBean.NewHouseStatusBean> newHouseStatusBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.ListPriceBean> listPriceBeans = new ArrayList<>();
    List<ConditionListBean.DataBean.ListDateBean> listDateBeanList = new ArrayList<>();
    /**
     * Appended to rather than replaced, so each successful GetConditionData response adds two more
     * entries.
     */
    List<ConditionListBean.DefaultOrder> defaultOrderList = new ArrayList<>();
    DropMenuListAdapter dropMenuListAdapter;
    DropMenuListRightAdapter dropMenuListRightAdapter;
    CommonPopupWindow popupWindow;
    /**
     * Sent as the column sort key on every list request and not reassigned anywhere in this class.
     */
    String orderBy = "CreateTime DESC";
    /**
     * These three start as empty strings, while price, ChangeTime and defaultOrder start null.
     * Gson skips null fields by default, so those three keys are absent from the JSON until a menu
     * selection sets them.
     */
    String Area = "";
    String SubArea = "";
    String Status = "";

    String price;
    String ChangeTime;
    String defaultOrder;
    /**
     * First holds the raw stored key, then the display name when that key is "1" or "2".
     */
    String currentCity;

    /**
     * Page numbers are 1-based, and perPage stays at 10.
     */
    int page = 1;
    int perPage = 10;
    /**
     * loading is true while a list request is in flight, and noMore is set once an empty page or a
     * failure arrives. Together they stop the scroll listener from issuing duplicate or pointless
     * requests.
     */
    boolean loading;
    boolean noMore;
    /**
     * Accumulates every page fetched since the last reset. Each adapter built by showListOfMethod
     * is handed this list, and item clicks index into it.
     */
    List<HomeCategoryListBean.DataBean.ItemsBean> itemsBeanList = new ArrayList<>();

    /**
     * Set only when the stored city is "1" or "2"; otherwise both stay null and are sent as null.
     */
    String orderBySourc;
    String regionId;

    /**
     * Message 1 is a full reset: clear the accumulated items, go back to page 1, clear noMore,
     * then refetch. BusMain posts it after a filter change so the new filters apply starting from
     * the first page.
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
                noMore = false;
                projectList();
            }
        }
    };

    /**
     * Clears the items and resets perPage but leaves page unchanged. It is registered in
     * showListOfMethod, which also disables pull-to-refresh.
     */
    OnRefreshListener onRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            if (itemsBeanList != null && itemsBeanList.size() > 0) {
                itemsBeanList.clear();
            }
            perPage = 10;
            projectList();
        }
    };
    /**
     * Advances page by one and fetches. It is registered but load-more is disabled in
     * showListOfMethod, so paging runs through the scroll listener in onCreate.
     */
    OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            page = page + 1;
            projectList();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_viewpager_layout);
        // Lets the layout draw under the status bar.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Registered before any request is enqueued and unregistered in onDestroy, so BusMain
        // receives popup selections for as long as the activity exists.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);

        // A stored "1" or "2" selects the display name plus the value used for both source and
        // regionId; any other value keeps the raw string as the city text.
        currentCity = SharePreferenceUtils.getKeyString(HomeViewPagerCategoryActivity.this, "currentCity");
        if (currentCity.equalsIgnoreCase("1")) {
            currentCity = getString(R.string.string_van);
            orderBySourc = "1";
            regionId = "1";
        } else if (currentCity.equalsIgnoreCase("2")) {
            currentCity = getString(R.string.string_tor);
            orderBySourc = "2";
            regionId = "2";
        }


        // The toolbar color alpha fraction is |verticalOffset| / totalScrollRange. For example, an
        // offset of -150 over a 300-pixel range gives 0.5, and a fully collapsed bar gives 1.0.
        AppFragmentAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                AppFragmentToolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorPrimary), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
            }
        });


        nested_scroll_view.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //判断滚动条是否滑到底部
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() && !loading && !noMore) {
                    page = page + 1;
                    projectList();
                }
            }
        });


        // The three requests run independently. The first list page does not wait for the
        // conditions or the area summary.
        GetConditionData();
        GetAreaHouseCount();
        projectList();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


    /**
     * Builds a new adapter set and a new popup on every call, replacing the popupWindow field.
     * isShowRight selects the two-pane layout, whose right pane is filled later by a SHOWRIGHTLIST
     * event. menuType tells DropMenuListAdapter which condition kind it is showing.
     */
    public void showPop(Collection dataList, boolean isShowRight, int menuType) {
        View contentView;
        if (isShowRight) {//显示右边的树状布局
            contentView = LayoutInflater.from(HomeViewPagerCategoryActivity.this).inflate(R.layout.layout_drop_menu_list, null);
            recyclerView = contentView.findViewById(R.id.recycler_view);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(linearLayoutManager);
            dropMenuListAdapter = new DropMenuListAdapter(HomeViewPagerCategoryActivity.this, dataList, menuType);
            recyclerView.setAdapter(dropMenuListAdapter);
            dropMenuListAdapter.setDataList(dataList);
            dropMenuListAdapter.notifyDataSetChanged();
            RecyclerView right_recycler_view = contentView.findViewById(R.id.right_recycler_view);
            right_recycler_view.setLayoutManager(new LinearLayoutManager(HomeViewPagerCategoryActivity.this));
            // The right adapter starts without data until BusMain hands it sub-items.
            dropMenuListRightAdapter = new DropMenuListRightAdapter(HomeViewPagerCategoryActivity.this);
            right_recycler_view.setAdapter(dropMenuListRightAdapter);
            dropMenuListRightAdapter.notifyDataSetChanged();
        } else {
            contentView = LayoutInflater.from(HomeViewPagerCategoryActivity.this).inflate(R.layout.layout_drop_single_menu_list, null);
            // This local variable shadows the field, so the field keeps whatever two-pane list it
            // last pointed to.
            RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            dropMenuListAdapter = new DropMenuListAdapter(this, dataList, menuType);
            recyclerView.setAdapter(dropMenuListAdapter);
            dropMenuListAdapter.setDataList(dataList);
            dropMenuListAdapter.notifyDataSetChanged();
        }

        // 创建并显示popWindow
        popupWindow = new CommonPopupWindow.Builder(HomeViewPagerCategoryActivity.this)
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
        // 显示PopUpWindow
        popupWindow.showAsDropDown(ll_drop);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity event) {
        if (event.getType() == EventBusState.DISSMISSPOP) {
            popupWindow.dismiss();
            // Cleared so the next header tap builds a fresh popup through showPop.
            popupWindow = null;
            if (event.getDropType() == 11) {
                SubArea = event.getContent();
            } else if (event.getDropType() == 1) {
                Status = event.getContent();
            } else if (event.getDropType() == 2) {
                price = event.getContent();
            } else if (event.getDropType() == 3) {
                ChangeTime = event.getContent();
            } else if (event.getDropType() == 4) {
                defaultOrder = event.getContent();
            }

            // The visible refresh runs first, then message 1 clears the list and resets paging
            // before calling projectList.
            lrecyclerview.forceToRefresh();
            handler.sendEmptyMessage(1);
        }

        if (event.getType() == EventBusState.SHOWRIGHTLIST) {
            Area = event.getContent();
            // When the chosen area has sub-items, they fill the right pane and the popup stays
            // open for a second pick. Otherwise the popup closes and the list is refetched using
            // the area alone.
            if (event.getDropMenuItemBeans() != null) {
                dropMenuListRightAdapter.setDataList(event.getDropMenuItemBeans());
                dropMenuListRightAdapter.notifyDataSetChanged();
            } else {
                //条件搜索列表重新请求
                popupWindow.dismiss();
                popupWindow = null;
                handler.sendEmptyMessage(1);
            }
        }


    }

    /**
     * 档期分类所有条件
     */
    public void GetConditionData() {
        // On success, the four server-supplied condition lists replace the current ones. Two sort
        // choices are then built locally from string resources: latest release (CreateTime DESC)
        // and total price ascending (Price ASC). A null body or a failure leaves every list as it
        // was.
        pritaRenInterf.GetConditionData(regionId, httpLanguage).enqueue(new Callback<ConditionListBean>() {
            @Override
            public void onResponse(Call<ConditionListBean> call, Response<ConditionListBean> response) {
                if (response.body() == null) {
                    return;
                }
                bcAreasBeans = response.body().getData().getAreas();
                newHouseStatusBeanList = response.body().getData().getNewHouseStatus();
                listPriceBeans = response.body().getData().getListPrice();
                listDateBeanList = response.body().getData().getListDate();
                ConditionListBean.DefaultOrder latestOrder = new ConditionListBean.DefaultOrder();
                latestOrder.setDefaultValue(getString(R.string.string_latest_release));
                latestOrder.setOrderBy("CreateTime DESC");
                latestOrder.setSelected(false);
                ConditionListBean.DefaultOrder priceAscOrder = new ConditionListBean.DefaultOrder();
                priceAscOrder.setDefaultValue(getString(R.string.string_total_price_asc));
                priceAscOrder.setOrderBy("Price ASC");
                priceAscOrder.setSelected(false);
                defaultOrderList.add(latestOrder);
                defaultOrderList.add(priceAscOrder);
            }

            @Override
            public void onFailure(Call<ConditionListBean> call, Throwable t) {

            }
        });
    }

    /**
     * 在售楼盘数量和挂牌均价
     */
    public void GetAreaHouseCount() {
        // On the call from onCreate, Area is still "". The data fills the on-sale count and the
        // average-price text, and Picasso loads the header image from getPic.
        pritaRenInterf.GetAreaHouseCount(regionId, Area).enqueue(new Callback<AreaHouseCount>() {
            @Override
            public void onResponse(Call<AreaHouseCount> call, Response<AreaHouseCount> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().getData() != null) {
                    int count = response.body().getData().getListCount();
                    if (tv_saling_house != null) {
                        // The on-sale text is the city name, the on-sale label, the count and the
                        // unit label, joined without separators.
                        tv_saling_house.setText(currentCity + getString(R.string.string_house_on_sale) + count + getString(R.string.string_set));
                    }
                    if (tv_guapan != null) {
                        tv_guapan.setText(getString(R.string.string_hanging_plate_average_price) + getDoublePrice(response.body().getData().getAvgListPrice()) + getString(R.string.string_wan) + getString(R.string.string_canadian_dollar) + "/" + getString(R.string.string_set));
                    }

                    Picasso.with(HomeViewPagerCategoryActivity.this).load(response.body().getData().getPic()).into(iv_home_top);
                }
            }

            @Override
            public void onFailure(Call<AreaHouseCount> call, Throwable t) {

            }
        });

    }

    /**
     * 根据条件筛选
     */

    public void projectList() {
        // Set before enqueueing; both callbacks clear it, so the scroll listener can request again
        // after any outcome.
        loading = true;
        RecommendPostBody postBody = new RecommendPostBody();
        postBody.setPage(page);
        postBody.setPerPage(perPage);
        // The top-level orderby comes from the sort menu (drop type 4). The column-level orderby
        // below always gets the fixed orderBy field.
        postBody.setSource(orderBySourc);
        postBody.setOrderby(defaultOrder);


        RecommendPostBody.ColumnsBean bean = new RecommendPostBody.ColumnsBean();
        bean.setPrice(price);
        bean.setStatus(Status);
        bean.setChangeTime(ChangeTime);
        bean.setArea(Area);
        bean.setSubArea(SubArea);
        bean.setOrderby(orderBy);//默认创建时间
        postBody.setColumns(bean);

        String json = new Gson().toJson(postBody);
        Log.w("cc", "筛选条件:" + json);
        // The JSON is sent as the raw request body with an application/json UTF-8 media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        pritaRenInterf.ProjectList(body).enqueue(new Callback<HomeCategoryListBean>() {
            @Override
            public void onResponse(Call<HomeCategoryListBean> call, Response<HomeCategoryListBean> response) {
                loading = false;
                if (response.body() == null) {
                    return;
                }
                // When nothing is listed yet, a page with no items swaps in an empty adapter and
                // shows mEmptyView. itemsBeanList is left as it was.
                if ((response.body().getData().getItems() == null || response.body().getData().getItems().size() <= 0) && itemsBeanList.isEmpty()) {
                    noMore = true;
                    lrecyclerview.setEmptyView(mEmptyView);
                    HomeViewPagerListAdapter cAdapter = new HomeViewPagerListAdapter(HomeViewPagerCategoryActivity.this, 0);
                    LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(cAdapter);
                    lrecyclerview.setAdapter(lRecyclerViewAdapter);
                    lrecyclerview.refreshComplete(0);
                    cAdapter.notifyDataSetChanged();
                    lRecyclerViewAdapter.notifyDataSetChanged();
                    return;
                }

                // Reaching this point means earlier items exist. An empty page marks the end of
                // the list; otherwise the items are appended and the adapter is rebuilt with the
                // current layout type.
                if (response.body().getData().getItems() == null || response.body().getData().getItems().size() <= 0) {
                    noMore = true;
                    lrecyclerview.setNoMore(true);
                } else {
                    itemsBeanList.addAll(response.body().getData().getItems());
                    showListOfMethod(type);
                }
                // Reports the total accumulated count, not just the size of the latest page.
                lrecyclerview.refreshComplete(itemsBeanList.size());
            }

            @Override
            public void onFailure(Call<HomeCategoryListBean> call, Throwable t) {
                // A failure also marks noMore on the view. The noMore field stays as it was, so
                // the scroll listener can still ask for the next page.
                loading = false;
                lrecyclerview.setNoMore(true);
                lrecyclerview.refreshComplete(0);
            }
        });


    }

    /**
     * Used both as the grid span count and as the adapter's layout mode. It holds 1 or 2 and is
     * flipped by iv_switch.
     */
    int type = 1;

    /**
     * Rebuilds the layout manager and both adapters on every call; i becomes the span count, so 2
     * gives two columns. Nested scrolling is turned off so the outer NestedScrollView does the
     * scrolling, which is why paging hangs off its scroll listener.
     */
    public void showListOfMethod(int i) {
        GridLayoutManager layoutManager = new GridLayoutManager(HomeViewPagerCategoryActivity.this, i);
        lrecyclerview.setLayoutManager(layoutManager);
        HomeViewPagerListAdapter cAdapter = new HomeViewPagerListAdapter(HomeViewPagerCategoryActivity.this, i);
        cAdapter.setDataList(itemsBeanList);
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(cAdapter);
        lrecyclerview.setAdapter(lRecyclerViewAdapter);
        lrecyclerview.setNestedScrollingEnabled(false);
        lrecyclerview.setHasFixedSize(true);
        lrecyclerview.setPullRefreshEnabled(false);
        lrecyclerview.setLoadMoreEnabled(false);
        lrecyclerview.setOnLoadMoreListener(onLoadMoreListener);
        lrecyclerview.setOnRefreshListener(onRefreshListener);

        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(HomeViewPagerCategoryActivity.this, NewHouseDetailActivity.class);
                // The position from LRecyclerViewAdapter is used directly as the index into
                // itemsBeanList, and the id is passed on as a string extra.
                intent.putExtra("id", "" + itemsBeanList.get(position).getId());
                startActivity(intent);
            }
        });

        cAdapter.notifyDataSetChanged();
        lRecyclerViewAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.iv_home, R.id.iv_switch})
    public void onViewClicked(View view) {
        // iv_home pops this activity through XActivityUtils. iv_switch swaps between type 1 and 2,
        // changes the icon and redraws the items already loaded without fetching again.
        switch (view.getId()) {
            case R.id.iv_home:
                XActivityUtils.getInstance().popActivity(HomeViewPagerCategoryActivity.this);
                break;
            case R.id.iv_switch:
                if (type == 2) {
                    iv_switch.setImageResource(R.mipmap.iv_white_grid_list);
                    type = 1;
                    showListOfMethod(type);
                } else if (type == 1) {
                    iv_switch.setImageResource(R.mipmap.iv_white_list_list);
                    type = 2;
                    showListOfMethod(type);
                }

                break;
        }
    }

    @OnCheckedChanged({R.id.tv_drop_menu_area, R.id.tv_new_house_status, R.id.tv_total_price, R.id.tv_list_data, R.id.tv_default})
    public void OnCheckedChangeListener(CompoundButton buttonView, boolean isChecked) {
        // A menu opens only when its header becomes checked; unchecking does nothing here. The
        // menuType values 0–4 match the drop types that BusMain reads back, and only the area menu
        // uses the two-pane layout.
        switch (buttonView.getId()) {
            case R.id.tv_drop_menu_area:
                if (isChecked) {
                    showPop(bcAreasBeans, true, 0);
                }
                break;
            case R.id.tv_new_house_status:
                if (isChecked) {
                    showPop(newHouseStatusBeanList, false, 1);
                }
                break;
            case R.id.tv_total_price:
                if (isChecked) {
                    showPop(listPriceBeans, false, 2);
                }
                break;
            case R.id.tv_list_data:
                if (isChecked) {
                    showPop(listDateBeanList, false, 3);
                }
                break;
            case R.id.tv_default:
                if (isChecked) {
                    showPop(defaultOrderList, false, 4);
                }
                break;
        }
    }
}
