/*
 * Shows a pull-to-refresh, paged list of online-sale houses for one area and opens a VR screen for
 * the tapped house. The view is inflated once and reused. lazyLoad sets up the list when the
 * fragment is prepared and visible, and then a forced refresh runs projectList. projectList posts
 * page, perPage, area, city and language as JSON and appends the returned items to itemsBeanList.
 * showListOfMethod and noData use the accumulated list size to decide whether to allow more pages
 * or show the empty view. Refresh clears the list and resets page to 1, while load-more adds one
 * to page, so both share the same list and page counter.
 */
package com.dravino.johomeweitao.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.HomeViewPagerListAdapter;
import com.dravino.johomeweitao.adapter.OnlineSaleListAdapter;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.base.BaseLazyFragment;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.NewVRDetailBean;
import com.dravino.johomeweitao.bean.OnlineSaleHouseListBean;
import com.dravino.johomeweitao.bean.RecommendPostBody;
import com.dravino.johomeweitao.onlinesale.HouseVRListActivity;
import com.dravino.johomeweitao.onlinesale.OnlineSaleDetailsActivity;
import com.dravino.johomeweitao.utils.CheckDoubleClick;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class OnlineSaleFragment extends BaseLazyFragment {

    @BindView(R.id.find_recycler_view)
    LRecyclerView lrecyclerview;
    @BindView(R.id.empty_view)
    View mEmptyView;

    /**
     * Page number sent in the next request; it starts at 1, refresh resets it to 1 and each
     * load-more adds one.
     */
    int page = 1;
    /**
     * Area is read from the "area" argument in lazyLoad; defaultOrder stays empty here and is sent
     * as the order-by value.
     */
    String Area = "", defaultOrder = "";
    /**
     * Page size; showListOfMethod treats a list shorter than this as the last page.
     */
    int perPage = 20;
    /**
     * Items from every page loaded since the last refresh; the adapter shows this list and item
     * clicks index into it.
     */
    List<OnlineSaleHouseListBean.DataBean.ItemsBean> itemsBeanList = new ArrayList<>();
    OnlineSaleListAdapter homeViewPagerListAdapter;
    LRecyclerViewAdapter lRecyclerViewAdapter;
    LinearLayoutManager layoutManager;
    DividerDecoration divider;
    /**
     * Set when noData has replaced the list adapter, so showListOfMethod knows to put
     * lRecyclerViewAdapter back.
     */
    boolean isNoData = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate, bind and register only the first time; later calls reuse the cached view, so
        // binding and EventBus registration happen once per fragment instance.
        if (mMainView == null) {
            mMainView = inflater.inflate(R.layout.fragment_online_sale, container, false);
            isPrepared = true;
            ButterKnife.bind(this, mMainView);
            EventBus.getDefault().register(this);
            lazyLoad();
        }
        // A reused view may still be attached to the previous container, and Android throws if a
        // view that has a parent is added again, so detach it first.
        ViewGroup parent = (ViewGroup) mMainView.getParent();
        if (parent != null) {
            parent.removeView(mMainView);
        }
        return mMainView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the single register in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity entity) {
    }

    /**
     * City read from the "currentCity" preference and sent as the source column of each list
     * request.
     */
    String orderBySourc;

    @Override
    protected void lazyLoad() {
        // Setup runs only when the view exists, the page is visible and no load has succeeded yet;
        // projectList sets mHasLoadedOnce once a response carries data.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        Area = getArguments().getString("area");
        orderBySourc = SharePreferenceUtils.getKeyString(getActivity(),"currentCity");

        divider = new DividerDecoration.Builder(getActivity())
                .setHeight(R.dimen.activity_horizontal_margin)
                .setColorResource(R.color.color_102547)
                .build();
        layoutManager = new LinearLayoutManager(getActivity());
        lrecyclerview.setLayoutManager(layoutManager);
        homeViewPagerListAdapter = new OnlineSaleListAdapter(getActivity());
        lRecyclerViewAdapter = new LRecyclerViewAdapter(homeViewPagerListAdapter);
        lrecyclerview.setAdapter(lRecyclerViewAdapter);
        lrecyclerview.setNestedScrollingEnabled(true);
        lrecyclerview.setPullRefreshEnabled(true);
        lrecyclerview.setHasFixedSize(true);
        lrecyclerview.addItemDecoration(divider);

        // onRefreshListener is a field initializer, so it is already set when this runs even
        // though it is declared further down.
        lrecyclerview.setOnRefreshListener(onRefreshListener);
        lrecyclerview.setHeaderViewColor(R.color.color_white, R.color.color_white, R.color.color_102547);
        lrecyclerview.setFooterViewColor(R.color.color_white, R.color.color_white, R.color.color_102547);
        // On a network error the list retries with the current page and filters.
        lrecyclerview.setOnNetWorkErrorListener(this::projectList);
        // Starts a refresh, which goes through onRefreshListener and so sends the first request
        // with page 1.
        lrecyclerview.forceToRefresh();

        lRecyclerViewAdapter.setOnItemClickListener((view, position) -> {
            // Ignores a second tap that comes too soon after the first.
            if (CheckDoubleClick.isFastDoubleClick()) {
                return;
            }
            // position picks the house from itemsBeanList; the type value is passed on to the
            // detail request and to the started activity.
            getNew(itemsBeanList.get(position).getId() + "", 3,position);
        });
    }

    //    获取New的VR信息并跳转
    public void getNew(String id, int type, int choose) {
        // Asks how many VR tours the house has and chooses which screen to open from that count.
        String currentCity = SharePreferenceUtils.getKeyString(getActivity(),"currentCity");
        LogUtils.customLog("id:"+id);
        LogUtils.customLog("httpLanguage:"+httpLanguage);
        LogUtils.customLog("currentCity:"+currentCity);
        LogUtils.customLog("type:"+type);
        pritaRenInterf.GetByNew(id, httpLanguage, currentCity, type+"").enqueue(new BaseCallBack<NewVRDetailBean>() {
            @Override
            public void onResponse(Call<NewVRDetailBean> call, Response<NewVRDetailBean> response) {
                // With no body nothing is opened.
                if (response.body() == null) {
                    return;
                }
                // More than one tour opens the tour list with the house id. Exactly one opens that
                // tour's details directly by its vrid, with choose set to the list position plus
                // one, so a tap on position 0 sends 1. A count of zero or less opens nothing.
                if(response.body().getData().getVrcount()>1){
                    startActivity(new Intent(getActivity(), HouseVRListActivity.class).putExtra("id",id).putExtra("type", type));
                }else if(response.body().getData().getVrcount()==1){
                    startActivity(new Intent(getActivity(), OnlineSaleDetailsActivity.class).putExtra("id",response.body().getData().getVrlist().get(0).getVrid()).putExtra("type",type).putExtra("choose",choose+1));
                }
            }

            // A failed request is ignored, so the tap has no visible effect.
            @Override
            public void onFailure(Call<NewVRDetailBean> call, Throwable t) {
            }
        });
    }

    boolean isLoadMore = false;

    // 获取列表
    public void projectList() {
        // The list is not cleared here; the refresh and load-more listeners decide whether the
        // results replace earlier items or extend them.
        RecommendPostBody body = new RecommendPostBody();
        body.setPage(page);
        body.setPerPage(perPage);
        body.setOrderby(defaultOrder);

        RecommendPostBody.ColumnsBean columnsBean = new RecommendPostBody.ColumnsBean();
        columnsBean.setArea(Area);
        columnsBean.setSource(orderBySourc);
        columnsBean.setLanguage(httpLanguage);
        body.setColumns(columnsBean);

        // Gson serializes the body, and it is sent with a UTF-8 JSON media type.
        String json = new Gson().toJson(body);
        LogUtils.customLog("筛选条件:"+json);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        pritaRenInterf.GetHouseVRListByNew(requestBody).enqueue(new Callback<OnlineSaleHouseListBean>() {
            @Override
            public void onResponse(Call<OnlineSaleHouseListBean> call, Response<OnlineSaleHouseListBean> response) {
                // A missing body stops the indicator with zero items and leaves the list as it
                // was.
                if (response.body() == null) {
                    lrecyclerview.refreshComplete(0);
                    return;
                }

                if (response.body().getData() != null) {

                    // Any response that has data, even an empty page, counts as a load, so
                    // lazyLoad will not run again.
                    mHasLoadedOnce = true;
                    if (response.body().getData().getItems() != null
                            && response.body().getData().getItems().size() > 0) {
                        itemsBeanList.addAll(response.body().getData().getItems());
                        showListOfMethod();
                    } else {
                        // An empty page after earlier pages means the end was reached, so the list
                        // is kept and marked as having no more; only an empty first result shows
                        // the empty view.
                        if (itemsBeanList != null && itemsBeanList.size() > 0) {
                            lrecyclerview.setNoMore(true);
                            lrecyclerview.refreshComplete(itemsBeanList.size());
                            return;
                        }
                        isNoData = true;
                        noData();
                    }
                } else {
                    lrecyclerview.refreshComplete(0);
                }
            }

            @Override
            public void onFailure(Call<OnlineSaleHouseListBean> call, Throwable t) {
                // On failure the list keeps its items and the indicator stops with the current
                // count.
                lrecyclerview.refreshComplete(itemsBeanList.size());
            }
        });
    }

    // 自定义refreshlistener
    OnRefreshListener onRefreshListener = () -> {
        // Refresh starts over: it clears what earlier pages added and requests page 1.
        isLoadMore = false;
        if (itemsBeanList != null && itemsBeanList.size() > 0) {
            itemsBeanList.clear();
        }
        page = 1;
        projectList();
    };

    // 加载更多
    OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Moves to the next page; projectList appends the new items to itemsBeanList.
            isLoadMore = true;
            page += 1;
            projectList();
        }
    };

    /**
     * Sets the empty view and swaps in a new local adapter so the empty state shows. These locals
     * shadow the fields of the same names, which stay unchanged, and showListOfMethod restores the
     * field adapter through isNoData.
     */
    public void noData() {
        lrecyclerview.setEmptyView(mEmptyView);
        HomeViewPagerListAdapter homeViewPagerListAdapter = new HomeViewPagerListAdapter(getActivity(), 0);
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(homeViewPagerListAdapter);
        lrecyclerview.setAdapter(lRecyclerViewAdapter);
        lrecyclerview.refreshComplete(0);
        homeViewPagerListAdapter.notifyDataSetChanged();
        lRecyclerViewAdapter.notifyDataSetChanged();
    }

    // 显示列表
    public void showListOfMethod() {
        // Hands the whole accumulated list to the adapter, not just the latest page.
        homeViewPagerListAdapter.setDataList(itemsBeanList);
        if (isNoData) {
            isNoData = false;
            lrecyclerview.setAdapter(lRecyclerViewAdapter);
        }
        // Compares the total so far with perPage. A first page of 12 items gives 12 < 20, so
        // loading more is turned off; 20 items turn it on and attach onLoadMoreListener.
        if (itemsBeanList.size() < perPage) {
            lrecyclerview.setNoMore(true);
            lrecyclerview.setLoadMoreEnabled(false);
        } else {
            lrecyclerview.setLoadMoreEnabled(true);
            lrecyclerview.setOnLoadMoreListener(onLoadMoreListener);
        }
        lRecyclerViewAdapter.notifyDataSetChanged();
        // Stops the refresh or load-more indicator with the item count.
        lrecyclerview.refreshComplete(itemsBeanList.size());
    }
}
