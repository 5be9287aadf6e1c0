/*
 * Shows a paged, sortable list for the region stored under currentCity: sources "1" and "2" load
 * house rows through RecommendList, and source "3" loads project rows through ProjectsWorldList.
 * lazyLoad picks the adapter and forces a first refresh. The refresh listener reloads the stored
 * filters, clears both row lists, resets page to 1 and calls the loader for the source, while
 * load-more only advances page. Both loaders post a JSON RecommendPostBody built from the shared
 * page, perPage, sort and filter fields, then append the rows and set the paging and wrapper
 * state. Sort buttons change the sort field and post a message that restarts the refresh, and bus
 * events clear mHasLoadedOnce so the next lazyLoad rebuilds the list.
 */
package com.dravino.johomeweitao.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.GlobalListAdapter;
import com.dravino.johomeweitao.adapter.JoTuiHouseListAdapter;
import com.dravino.johomeweitao.base.BaseLazyFragment;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.GlobalProjectListBean;
import com.dravino.johomeweitao.bean.RecommendPostBody;
import com.dravino.johomeweitao.bean.SecondeHousseListBean;
import com.dravino.johomeweitao.global.GlobaldetailActivity;
import com.dravino.johomeweitao.home.SecondHouseDetailActivity;
import com.dravino.johomeweitao.home.TorSecondHouseDetailActivity;
import com.dravino.johomeweitao.network.PritaRenHttp;
import com.dravino.johomeweitao.network.PritaRenInterf;
import com.dravino.johomeweitao.utils.PritarenAddHistoryUtils;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.view.Gloading;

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

/**
 * One list view whose adapter, loader and sort field all follow orderBySource. Every listener and
 * click branch tests that value: "1" and "2" use housseListBeanArrayList and oderBy, while "3"
 * uses itemsBeanList and defaultOrder.
 */
public class JoAndThaiFragment extends BaseLazyFragment {

    @BindView(R.id.tv_order_area)
    TextView tv_order_area;
    @BindView(R.id.tv_order_price)
    TextView tv_order_price;
    @BindView(R.id.tv_order_default)
    TextView tv_order_default;
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;
    @BindView(R.id.jo_tui_recycler_view)
    LRecyclerView jo_tui_recycler_view;
    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.AppFragment_Toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_area)
    TextView tv_area;
    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;
    /**
     * Service used by both loaders. It is only set in lazyLoad, so a loader called before the
     * first setup run has no service to call.
     */
    PritaRenInterf pritaRenInterf;

    /**
     * House adapter. lazyLoad builds it only for an empty, "1" or "2" source, and the house loader
     * and UNITCHANGE events use it.
     */
    JoTuiHouseListAdapter joTuiHouseListAdapter;
    /**
     * Wraps whichever row adapter lazyLoad built last. Item clicks attach to it, and each
     * successful load notifies it after the inner adapter.
     */
    LRecyclerViewAdapter lRecyclerViewAdapter;

    /**
     * Project adapter, built in lazyLoad only for source "3".
     */
    GlobalListAdapter globalListAdapter;

    /**
     * House rows gathered across pages. A refresh or sort change empties it, and click positions
     * index into it.
     */
    List<SecondeHousseListBean.DataBean> housseListBeanArrayList = new ArrayList<>();
    /**
     * Sort clause sent by the house loader. The sort buttons replace it; for example, a price
     * click while that tag is "1" gives "ListPrice ASC".
     */
    String oderBy = "listDate DESC";
    /**
     * Page number starting at 1. Refresh and sort changes set it back to 1, and load-more adds one
     * before calling the loader.
     */
    int page = 1;
    /**
     * Rows asked for per request. It is also the threshold below which a page counts as the last
     * one.
     */
    int perPage = 10;
    /**
     * House filter values. Every refresh for source "1" or "2" refills them from preference keys
     * for that region; until then they keep these defaults.
     */
    String area = "";
    String price = "0";
    String totalArea = "0";
    String customType = "0";
    String bedroom = "0";
    /**
     * Set as the list's empty view by noData.
     */
    @BindView(R.id.empty_view)
    View mEmptyView;

    /**
     * Set by noData when it swaps in an empty adapter. The next non-empty house page puts
     * lRecyclerViewAdapter back and clears this flag.
     */
    boolean isNoData = false;

    /**
     * Loads the next page for the current source and appends it to the rows already held. For an
     * empty or unknown source, only the page number changes.
     */
    OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Advanced before the call, so the loader asks for the page after the last one
            // received.
            page++;
            if (orderBySource.equalsIgnoreCase("3")) {
                ProjectsWorldList();
            } else if (orderBySource.equalsIgnoreCase("1") || orderBySource.equalsIgnoreCase("2")) {
                getRecommendHouseList();
            }
        }
    };

    /**
     * Reset path for forced and pull refreshes: it reloads the region's filters, rebuilds
     * multiArea, empties both lists and fetches page 1.
     */
    OnRefreshListener onRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            // multiArea is replaced rather than appended to, so areas from the previous refresh
            // never carry over. multiList stays null unless a stored value is found below.
            multiList = null;
            multiArea = null;
            multiArea = new StringBuilder();

            if (orderBySource.equalsIgnoreCase("1")) {
                // The multi-area value is kept as a bracketed list. Stripping the brackets and
                // splitting on commas gives one entry per area, and an empty stored value leaves
                // multiList null, so no area filter is built.
                String code = SharePreferenceUtils.getKeyString(getActivity(), "multi_area");
                if (!code.equalsIgnoreCase("")) {
                    multiList = code.replace("[", "").replace("]", "").split(",");
                }
                area = SharePreferenceUtils.getKeyString(getActivity(), "area_code");
                price = SharePreferenceUtils.getKeyString(getActivity(), "price_code");
                customType = SharePreferenceUtils.getKeyString(getActivity(), "customType_code");
                totalArea = SharePreferenceUtils.getKeyString(getActivity(), "totalArea_coode");
                bedroom = SharePreferenceUtils.getKeyString(getActivity(), "roomType_code");
            } else if (orderBySource.equalsIgnoreCase("2")) {
                // Toronto reads the same preference names with a _tor suffix, so each region keeps
                // its own filters.
                String code = SharePreferenceUtils.getKeyString(getActivity(), "multi_area_tor");
                if (!code.equalsIgnoreCase("")) {
                    multiList = code.replace("[", "").replace("]", "").split(",");
                }
                area = SharePreferenceUtils.getKeyString(getActivity(), "area_code_tor");
                price = SharePreferenceUtils.getKeyString(getActivity(), "price_code_tor");
                customType = SharePreferenceUtils.getKeyString(getActivity(), "customType_code_tor");
                totalArea = SharePreferenceUtils.getKeyString(getActivity(), "totalArea_coode_tor");
                bedroom = SharePreferenceUtils.getKeyString(getActivity(), "roomType_code_tor");
            }

            // Both lists are emptied whatever the source, so a refresh always starts from no rows,
            // even after the source changed kind.
            if (housseListBeanArrayList != null && housseListBeanArrayList.size() > 0) {
                housseListBeanArrayList.clear();
            }
            if (itemsBeanList != null && itemsBeanList.size() > 0) {
                itemsBeanList.clear();
            }
            if (multiList != null) {
                for (int i = 0; i < multiList.length; i++) {
                    // Each entry loses its quotes and keeps only the text before its first hyphen,
                    // joined with commas. For example, the entries "12-North" and "15-West" give
                    // multiArea "12,15".
                    multiArea.append(multiList[i].replace("\"", "").split("-")[0]);
                    if (i != multiList.length - 1) {
                        multiArea.append(",");
                    }
                }
            }

            // The reset comes after the clears and before the loader, so the request asks for page
            // 1 and its rows become the whole list.
            page = 1;
            if (orderBySource.equalsIgnoreCase("3")) {
                ProjectsWorldList();
            } else if (orderBySource.equalsIgnoreCase("1") || orderBySource.equalsIgnoreCase("2")) {
                getRecommendHouseList();
            } else {
                // No region is stored yet (a first run before the home has learnt it): there is
                // no list to ask for, so the refresh ends on the empty state.
                jo_tui_recycler_view.refreshComplete(0);
                holder.showEmpty();
            }
        }
    };

    /**
     * Comma-joined area codes, sent as the house area column. It is empty when no multi-area value
     * is stored, or after a region switch until the next refresh.
     */
    StringBuilder multiArea = new StringBuilder();
    /**
     * Raw entries split from the stored multi-area value. It is null when nothing is stored or
     * after a region event.
     */
    String[] multiList;
    /**
     * Kept so a rerun of lazyLoad can remove the previous toolbar fade listener before adding a
     * new one, rather than stacking them.
     */
    AppBarLayout.OnOffsetChangedListener offsetChangedListener;
    /**
     * Kept for the same reason, so each rerun swaps the divider instead of adding one more gap
     * between rows.
     */
    DividerDecoration mDivider;

    /**
     * Built with the no-argument constructor, so it runs on the looper of the thread that created
     * the fragment. Only the sort buttons post to it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what 1 is handled. It empties both lists and resets page before starting the
            // list's refresh, so the new sort loads from the first page with no old rows left.
            if (msg.what == 1) {
                if (housseListBeanArrayList != null && housseListBeanArrayList.size() > 0) {
                    housseListBeanArrayList.clear();
                }

                if (itemsBeanList != null && itemsBeanList.size() > 0) {
                    itemsBeanList.clear();
                }

                page = 1;


                jo_tui_recycler_view.refresh();

            }


        }
    };

    /**
     * Region source: "1", "2", "3" or empty. lazyLoad reads it from currentCity and BusMain can
     * set it; loaders, listeners and sort buttons all branch on it.
     */
    String orderBySource;

    /**
     * Inflating, binding and registering with EventBus happen only on the first call, so a reused
     * cached view never registers twice. lazyLoad runs here too, once the bindings it needs are in
     * place.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mMainView == null) {
            mMainView = inflater.inflate(R.layout.fragment_jo, container, false);
            isPrepared = true;
            ButterKnife.bind(this, mMainView);
            EventBus.getDefault().register(this);
            lazyLoad();
        }
        //缓存的mContentView需要判断是否已经被加过parent，
        // 如果有parent需要从parent删除，要不然会发生这个mContentView已经有parent的错误。
        ViewGroup mViewGroup = (ViewGroup) mMainView.getParent();
        if (mViewGroup != null) {
            mViewGroup.removeView(mMainView);
        }
        // A new loading wrapper is built on every call and shows loading until the first load has
        // finished. Its retry reruns the loader for the current source.
        holder = Gloading.getDefault().wrap(mMainView).withRetry(new Runnable() {
            @Override
            public void run() {
                onLoadRetry();
            }
        });
        // A view that has already loaded shows its content at once instead of the loading state.
        if (mHasLoadedOnce) {
            holder.showLoadSuccess();
        } else {
            holder.showLoading();
        }

        return holder.getWrapper();
    }

    /**
     * Unregisters the subscription made once in onCreateView. It is tied to the fragment's whole
     * life, not to each view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs on the main thread. Vancouver and Toronto set the source, drop the area selection and
     * show or hide the area sort. They and the condition and region events clear mHasLoadedOnce,
     * so the next lazyLoad sets the list up again from scratch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
        if (busEntity.getType() == EventBusState.VANCOUVER) {
            orderBySource = "1";
            mHasLoadedOnce = false;
            multiList=null;
            multiArea=null;
            multiArea=new StringBuilder();
            tv_order_area.setVisibility(View.VISIBLE);
        }
        if (busEntity.getType() == EventBusState.TORONTO) {
            mHasLoadedOnce = false;
            orderBySource = "2";
            multiList=null;
            multiArea=null;
            multiArea=new StringBuilder();
            tv_order_area.setVisibility(View.GONE);
        }
        if (busEntity.getType() == EventBusState.UPDATE_CONDITION) {
            mHasLoadedOnce = false;
        }
        if (busEntity.getType() == EventBusState.COMMON_REGION) {
            mHasLoadedOnce = false;
        }

        if (busEntity.getType() == EventBusState.REGION_THAI) {
            mHasLoadedOnce = false;
        }

        // A unit change only redraws the house rows from the rows already held; nothing is fetched
        // again.
        if (busEntity.getType() == EventBusState.UNITCHANGE) {
            joTuiHouseListAdapter.notifyDataSetChanged();
        }

    }

    @Override
    protected void lazyLoad() {
        // This runs only once the view is bound, the page is visible and nothing has loaded yet.
        // Clearing mHasLoadedOnce, as BusMain does, makes the whole setup run again. Each run
        // builds a new adapter and replaces the divider and the offset listener.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }

        // The source is read again from currentCity on every run, replacing any value BusMain set.
        // "1" and "2" use the house list and "3" the global project list. An empty value gets the
        // house adapter, but no loader sends a request for it: its refresh ends on the empty state,
        // and as nothing has loaded, the next run here reads the region again.
        orderBySource = SharePreferenceUtils.getKeyString(getActivity(), "currentCity");
        if (orderBySource.equalsIgnoreCase("")) {
            tv_order_area.setVisibility(View.VISIBLE);
        } else {
            if (orderBySource.equalsIgnoreCase("1")) {
                tv_order_area.setVisibility(View.VISIBLE);
            } else if (orderBySource.equalsIgnoreCase("2")) {
                tv_order_area.setVisibility(View.GONE);
            } else if (orderBySource.equalsIgnoreCase("3")) {
                // Source "3" keeps the area button but gives it a new label; its sort then orders
                // projects by BrowseNumTotal instead of area.
                tv_order_area.setText(getString(R.string.string_thermal_sorting));
            }
        }

        // Taken on each run from the shared HTTP singleton, before any loader can be reached
        // through the refresh below.
        pritaRenInterf = PritaRenHttp.getInstance().getPritaRenInterf();
        if (offsetChangedListener != null) {
            mAppBarLayout.removeOnOffsetChangedListener(offsetChangedListener);
        }
        offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The toolbar's alpha follows how far the bar has collapsed. For example, an
                // offset of -150 with a scroll range of 300 gives 150 / 300 = 0.5, and full
                // collapse gives 1.
                mToolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorPrimary), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
            }
        };
        mAppBarLayout.addOnOffsetChangedListener(offsetChangedListener);


        final DividerDecoration divider = new DividerDecoration.Builder(getActivity())
                .setHeight(R.dimen.divider_height)
                .setColorResource(R.color.color_EEEEEE)
                .build();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        jo_tui_recycler_view.setLayoutManager(manager);
        // An empty source still gets the house adapter, so the list has something to show. A value
        // outside "", "1", "2" and "3" builds no new adapter and leaves lRecyclerViewAdapter as it
        // was.
        if (orderBySource.equalsIgnoreCase("") || orderBySource.equalsIgnoreCase("1") || orderBySource.equalsIgnoreCase("2")) {
            joTuiHouseListAdapter = new JoTuiHouseListAdapter(getActivity());
            lRecyclerViewAdapter = new LRecyclerViewAdapter(joTuiHouseListAdapter);
        } else if (orderBySource.equalsIgnoreCase("3")) {
            globalListAdapter = new GlobalListAdapter(getActivity(), 3);
            lRecyclerViewAdapter = new LRecyclerViewAdapter(globalListAdapter);
        }
        jo_tui_recycler_view.setNestedScrollingEnabled(false);
        jo_tui_recycler_view.setAdapter(lRecyclerViewAdapter);
        jo_tui_recycler_view.setHasFixedSize(true);

        // The old divider has to be removed before the new one is added, or each rerun would widen
        // the gap between rows.
        if (mDivider != null) {
            jo_tui_recycler_view.removeItemDecoration(mDivider);
        }
        mDivider = divider;
        jo_tui_recycler_view.addItemDecoration(divider);
        jo_tui_recycler_view.setPullRefreshEnabled(true);

        jo_tui_recycler_view.setOnRefreshListener(onRefreshListener);

        /** 设置头部加载颜色 */
        jo_tui_recycler_view.setHeaderViewColor(R.color.color_3896f8, R.color.color_999999, R.color.color_white);
        // Starts the first refresh once the adapter, divider and refresh listener are all
        // attached.
        jo_tui_recycler_view.forceToRefresh();
        // A network-error retry reloads the current page for the source. It does not clear rows or
        // reset page.
        jo_tui_recycler_view.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
            @Override
            public void reload() {
                if (orderBySource.equalsIgnoreCase("3")) {
                    ProjectsWorldList();
                } else if (orderBySource.equalsIgnoreCase("1") || orderBySource.equalsIgnoreCase("2")) {
                    getRecommendHouseList();
                }
            }
        });


        // Position indexes the row list for the current source, so that list must hold what the
        // adapter shows. Project rows are added to the history before their detail opens; house
        // rows open the Vancouver or Toronto detail by source, with the id passed as a string.
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (orderBySource.equalsIgnoreCase("3")) {
                    PritarenAddHistoryUtils.getInstance().AddHistory(getActivity(), PritarenAddHistoryUtils.GLOBAL, itemsBeanList.get(position).getId() + "");
                    startActivity(new Intent(getActivity(), GlobaldetailActivity.class).putExtra("id", itemsBeanList.get(position).getId() + ""));
                } else if (orderBySource.equalsIgnoreCase("1") || orderBySource.equalsIgnoreCase("2")) {
                    if (orderBySource.equalsIgnoreCase("1")) {
                        startActivity(new Intent(getActivity(), SecondHouseDetailActivity.class).putExtra("id", housseListBeanArrayList.get(position).getId() + ""));
                    } else {
                        startActivity(new Intent(getActivity(), TorSecondHouseDetailActivity.class).putExtra("id", housseListBeanArrayList.get(position).getId() + ""));
                    }
                }


            }
        });

    }

    /**
     * Posts one page of the house list. The body carries page, perPage, source and oderBy, with
     * the filter columns from the last refresh and multiArea as the area column. The rows returned
     * are appended to housseListBeanArrayList.
     */
    public void getRecommendHouseList() {
        RecommendPostBody recommendPostBody = new RecommendPostBody();
        recommendPostBody.setPage(page);
        recommendPostBody.setPerPage(perPage);
        recommendPostBody.setSource(orderBySource);
        recommendPostBody.setOrderby(oderBy);
        RecommendPostBody.ColumnsBean columnsBean = new RecommendPostBody.ColumnsBean();
        columnsBean.setArea(multiArea.toString());
        columnsBean.setListprice(price);
        columnsBean.setTotalArea(totalArea);
        columnsBean.setCustomtype(customType);
        columnsBean.setBedrooms(bedroom);
        columnsBean.setLanguage(httpLanguage);
        recommendPostBody.setColumns(columnsBean);
        // Serialised with Gson and sent as a JSON request body.
        String json = new Gson().toJson(recommendPostBody);
        LogUtils.customLog("jo推筛选信息:"+json);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);

        pritaRenInterf.RecommendList(body).enqueue(new Callback<SecondeHousseListBean>() {
            @Override
            public void onResponse(Call<SecondeHousseListBean> call, Response<SecondeHousseListBean> response) {
                // Any response, even one with no body, marks the fragment as loaded, so lazyLoad
                // will not run again until a bus event clears the flag. A failure leaves the flag
                // unchanged.
                mHasLoadedOnce = true;

                // A missing body ends the refresh with zero rows and shows the empty state,
                // whatever rows were loaded before.
                if (response.body() == null) {
                    jo_tui_recycler_view.refreshComplete(0);
                    holder.showEmpty();
                    return;
                }

                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    holder.showLoadSuccess();
                    // New rows are appended and the whole list is handed to the adapter, so page 2
                    // appears below page 1.
                    housseListBeanArrayList.addAll(response.body().getData());
                    joTuiHouseListAdapter.setDataList(housseListBeanArrayList);

                    if (isNoData) {
                        isNoData = false;
                        jo_tui_recycler_view.setAdapter(lRecyclerViewAdapter);
                    }

                    // A page of fewer rows than perPage, for example 7 of 10, stops paging.
                    if (response.body().getData().size() < perPage) {
                        jo_tui_recycler_view.setNoMore(true);
                    } else {
                        jo_tui_recycler_view.setLoadMoreEnabled(true);
                        jo_tui_recycler_view.setOnLoadMoreListener(onLoadMoreListener);
                    }

                    // refreshComplete is given the total number of rows held, not the size of this
                    // page.
                    jo_tui_recycler_view.refreshComplete(housseListBeanArrayList.size());
                    joTuiHouseListAdapter.notifyDataSetChanged();
                    lRecyclerViewAdapter.notifyDataSetChanged();

                } else {
                    // An empty page after earlier pages only stops paging and keeps the rows. An
                    // empty first page ends the refresh and shows the empty state.
                    if (housseListBeanArrayList != null && housseListBeanArrayList.size() > 0) {
                        jo_tui_recycler_view.setNoMore(true);
                    } else {
                        jo_tui_recycler_view.refreshComplete(0);
                        holder.showEmpty();

                    }

                }

            }

            // On failure, the refresh ends with zero rows and the failed state is shown; its retry
            // goes through onLoadRetry.
            @Override
            public void onFailure(Call<SecondeHousseListBean> call, Throwable t) {
                jo_tui_recycler_view.refreshComplete(0);
                holder.showLoadFailed();

                LogUtils.customLog("错误信息:" + t.toString());
            }
        });

    }

    /**
     * Puts up the empty view with a fresh, empty house adapter in place of lRecyclerViewAdapter.
     * isNoData records the swap, so the next non-empty house page can restore the real adapter.
     */
    public void noData() {
        isNoData = true;
        jo_tui_recycler_view.setEmptyView(mEmptyView);
        JoTuiHouseListAdapter listAdapter = new JoTuiHouseListAdapter(getActivity());
        LRecyclerViewAdapter recyclerViewAdapter = new LRecyclerViewAdapter(listAdapter);
        jo_tui_recycler_view.setAdapter(recyclerViewAdapter);
        jo_tui_recycler_view.refreshComplete(0);

        listAdapter.notifyDataSetChanged();
        recyclerViewAdapter.notifyDataSetChanged();
    }


    /**
     * Each button's tag switches between "1" and "0": a tag of "1" picks ascending and sets "0",
     * and any other tag picks descending and sets "1". The pressed button turns white and the
     * others take #c3dafd. The chosen clause goes to oderBy for sources "1" and "2", or to
     * defaultOrder for "3".
     */
    @OnClick({R.id.tv_order_area, R.id.tv_order_default, R.id.tv_order_time, R.id.tv_order_price})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_order_default:
                tv_order_default.setTextColor(Color.parseColor("#ffffff"));
                tv_order_area.setTextColor(Color.parseColor("#c3dafd"));
                tv_order_time.setTextColor(Color.parseColor("#c3dafd"));
                tv_order_price.setTextColor(Color.parseColor("#c3dafd"));

                // Only the default button resets the other three tags to "1", so their next click
                // sorts ascending. The area, price and time buttons leave the other tags as they
                // are.
                tv_order_area.setTag("1");
                tv_order_time.setTag("1");
                tv_order_price.setTag("1");

                Drawable nav_on1 = getResources().getDrawable(R.mipmap.iv_jo_default);
                nav_on1.setBounds(0, 0, nav_on1.getMinimumWidth(), nav_on1.getMinimumHeight());
                tv_order_area.setCompoundDrawables(null, null, nav_on1, null);
                tv_order_time.setCompoundDrawables(null, null, nav_on1, null);
                tv_order_price.setCompoundDrawables(null, null, nav_on1, null);

                // For source "3", this button sends an empty sort either way; for houses it
                // alternates between listDate ASC and listDate DESC.
                if (tv_order_default.getTag().equals("1")) {
                    if (orderBySource.equalsIgnoreCase("3")) {
                        defaultOrder = "";
                    } else if (orderBySource.equalsIgnoreCase("1") || orderBySource.equalsIgnoreCase("2")) {
                        oderBy = "listDate ASC";
                    }

                    tv_order_default.setTag("0");
                } else {

                    if (orderBySource.equalsIgnoreCase("3")) {
                        defaultOrder = "";
                    } else if (orderBySource.equalsIgnoreCase("1") || orderBySource.equalsIgnoreCase("2")) {
                        oderBy = "listDate DESC";
                    }

                    tv_order_default.setTag("1");
                }

                // The reload is posted to the handler rather than run here, so it starts after
                // this click has been handled.
                handler.sendEmptyMessage(1);
                break;

            case R.id.tv_order_area:
                tv_order_area.setTextColor(Color.parseColor("#ffffff"));
                tv_order_price.setTextColor(Color.parseColor("#c3dafd"));
                tv_order_default.setTextColor(Color.parseColor("#c3dafd"));
                tv_order_time.setTextColor(Color.parseColor("#c3dafd"));

                Drawable nav_on = getResources().getDrawable(R.mipmap.iv_jo_default);
                nav_on.setBounds(0, 0, nav_on.getMinimumWidth(), nav_on.getMinimumHeight());
                tv_order_price.setCompoundDrawables(null, null, nav_on, null);
                tv_order_time.setCompoundDrawables(null, null, nav_on, null);


                // Area sorts houses by TotalArea and projects by BrowseNumTotal, and its own arrow
                // icon shows the chosen direction.
                if (tv_order_area.getTag().equals("1")) {
                    if (orderBySource.equalsIgnoreCase("3")) {
                        defaultOrder = "BrowseNumTotal ASC";
                    } else if (orderBySource.equalsIgnoreCase("1") || orderBySource.equalsIgnoreCase("2")) {
                        oderBy = "TotalArea ASC";
                    }
                    Drawable nav_up = getResources().getDrawable(R.mipmap.jo_ado_asc);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    tv_order_area.setCompoundDrawables(null, null, nav_up, null);

                    tv_order_area.setTag("0");
                } else {
                    if (orderBySource.equalsIgnoreCase("3")) {
                        defaultOrder = "BrowseNumTotal DESC";
                    } else if (orderBySource.equalsIgnoreCase("1") || orderBySource.equalsIgnoreCase("2")) {
                        oderBy = "TotalArea DESC";
                    }

                    Drawable nav_down = getResources().getDrawable(R.mipmap.jo_ado_desc);
                    nav_down.setBounds(0, 0, nav_down.getMinimumWidth(), nav_down.getMinimumHeight());
                    tv_order_area.setCompoundDrawables(null, null, nav_down, null);

                    tv_order_area.setTag("1");
                }
                handler.sendEmptyMessage(1);
                break;
            case R.id.tv_order_price:
                tv_order_price.setTextColor(Color.parseColor("#ffffff"));
                tv_order_area.setTextColor(Color.parseColor("#c3dafd"));
                tv_order_default.setTextColor(Color.parseColor("#c3dafd"));
                tv_order_time.setTextColor(Color.parseColor("#c3dafd"));

                Drawable nav_on2 = getResources().getDrawable(R.mipmap.iv_jo_default);
                nav_on2.setBounds(0, 0, nav_on2.getMinimumWidth(), nav_on2.getMinimumHeight());
                tv_order_area.setCompoundDrawables(null, null, nav_on2, null);
                tv_order_time.setCompoundDrawables(null, null, nav_on2, null);

                // Price sorts houses by ListPrice and projects by rmb.
                if (tv_order_price.getTag().equals("1")) {
                    if (orderBySource.equalsIgnoreCase("3")) {
                        defaultOrder = "rmb ASC";
                    } else if (orderBySource.equalsIgnoreCase("1") || orderBySource.equalsIgnoreCase("2")) {
                        oderBy = "ListPrice ASC";
                    }
                    Drawable nav_up = getResources().getDrawable(R.mipmap.jo_ado_asc);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    tv_order_price.setCompoundDrawables(null, null, nav_up, null);
                    tv_order_price.setTag("0");
                } else {
                    if (orderBySource.equalsIgnoreCase("3")) {
                        defaultOrder = "rmb DESC";
                    } else if (orderBySource.equalsIgnoreCase("1") || orderBySource.equalsIgnoreCase("2")) {
                        oderBy = "ListPrice DESC";
                    }

                    Drawable nav_down = getResources().getDrawable(R.mipmap.jo_ado_desc);
                    nav_down.setBounds(0, 0, nav_down.getMinimumWidth(), nav_down.getMinimumHeight());
                    tv_order_price.setCompoundDrawables(null, null, nav_down, null);
                    tv_order_price.setTag("1");
                }
                handler.sendEmptyMessage(1);
                break;


            case R.id.tv_order_time:
                tv_order_default.setTextColor(Color.parseColor("#c3dafd"));
                tv_order_price.setTextColor(Color.parseColor("#c3dafd"));
                tv_order_area.setTextColor(Color.parseColor("#c3dafd"));
                tv_order_time.setTextColor(Color.parseColor("#ffffff"));

                Drawable nav_on3 = getResources().getDrawable(R.mipmap.iv_jo_default);
                nav_on3.setBounds(0, 0, nav_on3.getMinimumWidth(), nav_on3.getMinimumHeight());
                tv_order_area.setCompoundDrawables(null, null, nav_on3, null);
                tv_order_price.setCompoundDrawables(null, null, nav_on3, null);

                // Time sorts houses by listDate, the same column as the default button, and
                // projects by ChangeTime.
                if (tv_order_time.getTag().equals("1")) {
                    if (orderBySource.equalsIgnoreCase("3")) {
                        defaultOrder = "ChangeTime ASC";
                    } else if (orderBySource.equalsIgnoreCase("1") || orderBySource.equalsIgnoreCase("2")) {
                        oderBy = "listDate ASC";
                    }

                    Drawable nav_up = getResources().getDrawable(R.mipmap.jo_ado_asc);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    tv_order_time.setCompoundDrawables(null, null, nav_up, null);
                    tv_order_time.setTag("0");
                } else {
                    if (orderBySource.equalsIgnoreCase("3")) {
                        defaultOrder = "ChangeTime DESC";
                    } else if (orderBySource.equalsIgnoreCase("1") || orderBySource.equalsIgnoreCase("2")) {
                        oderBy = "listDate DESC";
                    }

                    Drawable nav_down = getResources().getDrawable(R.mipmap.jo_ado_desc);
                    nav_down.setBounds(0, 0, nav_down.getMinimumWidth(), nav_down.getMinimumHeight());
                    tv_order_time.setCompoundDrawables(null, null, nav_down, null);
                    tv_order_time.setTag("1");
                }
                handler.sendEmptyMessage(1);
                break;
        }
    }

    /**
     * 重新加载
     */
    protected void onLoadRetry() {
        // Shows loading again before the request. An empty source sends no request here and
        // goes back to the empty state.
        holder.showLoading();
        if (orderBySource.equalsIgnoreCase("3")) {
            ProjectsWorldList();
        } else if (orderBySource.equalsIgnoreCase("1") || orderBySource.equalsIgnoreCase("2")) {
            getRecommendHouseList();
        } else {
            holder.showEmpty();
        }

    }

    /**
     * Project rows gathered across pages. They are cleared and indexed on click in the same way as
     * the house list.
     */
    List<GlobalProjectListBean.DataBean.ItemsBean> itemsBeanList = new ArrayList<>();
    /**
     * Project filter columns. Nothing in this class assigns them after this point, so each project
     * request sends these values.
     */
    String search = "";
    String country = "0";
    String city = "0";
    String rmb = "0";
    String label = "0";
    /**
     * Sort clause for the project list. It stays empty until a sort button sets it.
     */
    String defaultOrder = "";

    /**
     * Posts one page of the project list. It sends the same page, perPage and source as the house
     * loader, plus the project filter columns and defaultOrder, and appends the rows returned to
     * itemsBeanList.
     */
    public void ProjectsWorldList() {
        RecommendPostBody recommendPostBody = new RecommendPostBody();
        recommendPostBody.setPage(page);
        recommendPostBody.setPerPage(perPage);
        recommendPostBody.setSource(orderBySource);
        recommendPostBody.setOrderby(defaultOrder);
        RecommendPostBody.ColumnsBean columnsBean = new RecommendPostBody.ColumnsBean();
        columnsBean.setSearch(search);
        columnsBean.setCountry(country);
        columnsBean.setCity(city);
        columnsBean.setLabel(label);
        columnsBean.setRmb(rmb);
        columnsBean.setLanguage(httpLanguage);
        recommendPostBody.setColumns(columnsBean);

        String json = new Gson().toJson(recommendPostBody);
        LogUtils.customLog("筛选条件:" + json);

        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);

        pritaRenInterf.ProjectsWorldList(body).enqueue(new Callback<GlobalProjectListBean>() {
            @Override
            public void onResponse(Call<GlobalProjectListBean> call, Response<GlobalProjectListBean> response) {
                // As with houses, any response marks the fragment as loaded, while a failure does
                // not.
                mHasLoadedOnce = true;
                if (response.body() == null) {
                    jo_tui_recycler_view.refreshComplete(0);
                    holder.showEmpty();
                    return;
                }

                // Non-empty items are appended, and the paging state is set by the same perPage
                // rule as for houses.
                if (response.body().getData().getItems() != null && response.body().getData().getItems().size() > 0) {
                    holder.showLoadSuccess();
                    itemsBeanList.addAll(response.body().getData().getItems());
                    globalListAdapter.setDataList(itemsBeanList);

                    // Same check as the house list: a page of fewer than perPage rows is the last.
                    if (response.body().getData().getItems().size() < perPage) {
                        jo_tui_recycler_view.setNoMore(true);
                    } else {
                        jo_tui_recycler_view.setLoadMoreEnabled(true);
                        jo_tui_recycler_view.setOnLoadMoreListener(onLoadMoreListener);
                    }

                    jo_tui_recycler_view.refreshComplete(itemsBeanList.size());
                    globalListAdapter.notifyDataSetChanged();
                    lRecyclerViewAdapter.notifyDataSetChanged();
                } else {
                    // An empty page after earlier pages stops paging and ends the refresh with the
                    // rows kept. With no rows at all, the empty state is shown.
                    if (itemsBeanList != null && itemsBeanList.size() > 0) {
                        jo_tui_recycler_view.setNoMore(true);
                        jo_tui_recycler_view.refreshComplete(itemsBeanList.size());
                        globalListAdapter.notifyDataSetChanged();
                        lRecyclerViewAdapter.notifyDataSetChanged();
                    } else {
                        jo_tui_recycler_view.refreshComplete(0);
                        holder.showEmpty();
                    }
                }
            }

            @Override
            public void onFailure(Call<GlobalProjectListBean> call, Throwable t) {
                // On failure this path ends the refresh indicator with no rows, logs and shows the
                // failed state.
                jo_tui_recycler_view.refreshComplete(0);
                Log.w("cc", "错误信息:" + t.toString());
                holder.showLoadFailed();
            }
        });

    }

}
