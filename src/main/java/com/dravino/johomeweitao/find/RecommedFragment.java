/*
 * Shows a paged news list for one category, built from three sections: today's items, hot news and
 * articles. A pull-to-refresh reloads page 1 and clears every list. Load-more asks for the next
 * page and appends only articles. GetAticleIndex fetches each page, and its callback rebuilds the
 * section items that drive FindNewsListAdapter. Event-bus region messages change regionId and
 * force a refresh. A Gloading wrapper shows the loading, empty and failed states, and its retry
 * sends the same request again.
 */
package com.dravino.johomeweitao.find;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.FindNewsListAdapter;
import com.dravino.johomeweitao.base.BaseLazyFragment;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.MultipleItem;
import com.dravino.johomeweitao.bean.NewsHomeListBean;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.view.Gloading;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RecommedFragment extends BaseLazyFragment {
    @BindView(R.id.find_recycler_view)
    LRecyclerView find_recycler_view;
    DividerDecoration divider;
    LRecyclerViewAdapter lRecyclerViewAdapter;
    FindNewsListAdapter findNewsListAdapter;
    /**
     * Replaced in onCreateView by the "catid" fragment argument, so "-1" only holds before the
     * first view is created.
     */
    String catid = "-1";
    String regionId;
    /**
     * Sent as strings with perpage; refresh resets page to 1, and each load-more adds one, so the
     * second call asks for page "2" with perpage "10".
     */
    int page = 1;
    int perpage = 10;
    /**
     * Section markers (3, 4, 5), one per non-empty section, handed to the adapter; cleared on both
     * refresh and load-more and rebuilt by each response.
     */
    private List<MultipleItem> mItemModels = new ArrayList<>();
    /**
     * Today, hot news and article data grow across pages and are emptied only by a refresh.
     */
    List<NewsHomeListBean.DataBean.ToDayBean> toDayBeanList = new ArrayList<>();
    List<NewsHomeListBean.DataBean.HotNewsBean> hotNewsBeanList = new ArrayList<>();
    List<NewsHomeListBean.DataBean.ArticlesBean> articlesBeanList = new ArrayList<>();

    @BindView(R.id.empty_view)
    View mEmptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The inflated view is cached, so inflating, binding, bus registration and reading
        // arguments happen only on the first call.
        if (mMainView == null) {
            mMainView = inflater.inflate(R.layout.fragment_find_recommend, container, false);
            isPrepared = true;
            ButterKnife.bind(this, mMainView);
            // 注册广播
            EventBus.getDefault().register(this);
            // getArguments() must be non-null and should carry "catid", or the request sends a
            // null category.
            catid = getArguments().getString("catid");
            lazyLoad();
        }
        // The cached view may still be attached to the container from an earlier call, and a view
        // can have only one parent, so it is detached before being wrapped again.
        ViewGroup parent = (ViewGroup) mMainView.getParent();
        if (parent != null) {
            parent.removeView(mMainView);
        }
        // The loading-state wrapper is rebuilt on every call; its retry reruns the request with
        // the current page and isLoadMore flag.
        holder = Gloading.getDefault().wrap(mMainView).withRetry(
                new Runnable() {
                    @Override
                    public void run() {
                        onLoadRetry();
                    }
                }
        );
        return holder.getWrapper();
    }

    @Override
    public void onDestroy() {
        // Pairs with the single registration made when the view is first inflated.
        super.onDestroy();
        // 注销广播
        EventBus.getDefault().unregister(this);
    }


    /**
     * Region events set regionId (fixed "1" or "2", or the event's content) and clear
     * mHasLoadedOnce; every event, matched or not, forces a refresh that reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
        if (busEntity.getType() == EventBusState.VANCOUVER) {
            regionId = "1";
            mHasLoadedOnce = false;
        }
        if (busEntity.getType() == EventBusState.TORONTO) {
            regionId = "2";
            mHasLoadedOnce = false;
        }
        if (busEntity.getType() == EventBusState.REGION_THAI || busEntity.getType() == EventBusState.COMMON_REGION) {
            regionId = busEntity.getContent();
            mHasLoadedOnce = false;
        }
        find_recycler_view.forceToRefresh();
    }

    @Override
    protected void lazyLoad() {
        // Runs only after the view exists and the fragment is visible, because it touches the
        // bound recycler view.
        if (!isPrepared || !isVisible) {
            return;
        }
        // 防止重复加載
        if (mHasLoadedOnce) {
            return;
        }
        // The stored "currentCity" replaces any regionId set earlier by a bus event.
        regionId = SharePreferenceUtils.getKeyString(getActivity(), "currentCity");
        findNewsListAdapter = new FindNewsListAdapter(getActivity());
        lRecyclerViewAdapter = new LRecyclerViewAdapter(findNewsListAdapter);
        divider = new DividerDecoration.Builder(getActivity())
                .setHeight(R.dimen.divider_height)
                .setColorResource(R.color.color_EEEEEE)
                .build();
        find_recycler_view.addItemDecoration(divider);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);

        find_recycler_view.setLayoutManager(linearLayoutManager);
        find_recycler_view.setAdapter(lRecyclerViewAdapter);
        find_recycler_view.setPullRefreshEnabled(true);
        find_recycler_view.setOnRefreshListener(onRefreshListener);
        find_recycler_view.setLoadMoreEnabled(true);
        find_recycler_view.setOnLoadMoreListener(onLoadMoreListener);
        find_recycler_view.setHeaderViewColor(R.color.color_3896f8, R.color.color_999999, R.color.color_white);
        // The refresh listener is already attached, so this starts the first page-1 request
        // through onRefreshListener.
        find_recycler_view.forceToRefresh();
        find_recycler_view.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
            @Override
            public void reload() {
                GetAticleIndex();
            }
        });
    }

    OnRefreshListener onRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Refresh starts over, clearing markers and all accumulated data before asking for
            // page 1.
            isLoadMore = false;
                if (mItemModels != null && mItemModels.size() > 0) {
                    mItemModels.clear();
                }
                if (toDayBeanList != null && toDayBeanList.size() > 0) {
                    toDayBeanList.clear();
                }
                if (hotNewsBeanList != null && hotNewsBeanList.size() > 0) {
                    hotNewsBeanList.clear();
                }
                if (articlesBeanList != null && articlesBeanList.size() > 0) {
                    articlesBeanList.clear();
                }
                page = 1;
                GetAticleIndex();
        }
    };

    OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Only markers are cleared; the data lists stay, so new articles are appended after
            // those already shown.
            if (mItemModels != null && mItemModels.size() > 0) {
                mItemModels.clear();
            }
            isLoadMore = true;
            page++;
            GetAticleIndex();
        }
    };

    boolean isNoData = false;
    boolean isLoadMore = false;

    public void GetAticleIndex() {
        pritaRenInterf.GetAticleIndex(regionId, catid, page+"", perpage+"", httpLanguage).enqueue(new Callback<NewsHomeListBean>() {
            @Override
            public void onResponse(Call<NewsHomeListBean> call, Response<NewsHomeListBean> response) {
                if (response.body() == null) {
                    find_recycler_view.refreshComplete(0);
                    holder.showEmpty();
                } else {
                    if (response.body().getData() != null) {
                        // A page counts as data when any one of the three sections is non-empty;
                        // otherwise onEmptyPage decides.
                        if (response.body().getData().getToDay() != null && response.body().getData().getToDay().size() > 0 || response.body().getData().getHotNews() != null && response.body().getData().getHotNews().size() > 0 || response.body().getData().getArticles() != null && response.body().getData().getArticles().size() > 0) {
                            holder.showLoadSuccess();
                            if (isLoadMore) {
                                // On load-more, the today and hot markers come from the lists kept
                                // from page 1, not from this response, and the article marker is
                                // always added.
                                MultipleItem multipleItem1 = new MultipleItem(3);
                                MultipleItem multipleItem2 = new MultipleItem(4);
                                MultipleItem multipleItem3 = new MultipleItem(5);
                                if (toDayBeanList != null && toDayBeanList.size() > 0) {
                                    mItemModels.add(multipleItem1);
                                }
                                if (hotNewsBeanList != null && hotNewsBeanList.size() > 0) {
                                    mItemModels.add(multipleItem2);
                                }
                                mItemModels.add(multipleItem3);
                                if (response.body().getData().getArticles() != null && response.body().getData().getArticles().size() > 0) {
                                    articlesBeanList.addAll(response.body().getData().getArticles());
                                } else {
                                    // No new articles on a load-more page means the end of the
                                    // feed, so further load-more is turned off.
                                    find_recycler_view.setNoMore(true);
                                    find_recycler_view.refreshComplete(mItemModels.size());
                                }
                                findNewsListAdapter.setToDayBeanList(toDayBeanList);
                                // When regionId equals "3" (ignoring case), hot news is never
                                // handed to the adapter; on refresh it is also neither stored nor
                                // given a marker.
                                if (!regionId.equalsIgnoreCase("3")) {
                                    findNewsListAdapter.setHotNewsBeanList(hotNewsBeanList);
                                }
                                findNewsListAdapter.setArticlesBeanList(articlesBeanList);
                            } else {
                                // On refresh, each section gets a marker and its data only when
                                // this response has entries for it.
                                if (response.body().getData().getToDay() != null && response.body().getData().getToDay().size() > 0) {
                                    MultipleItem multipleItem1 = new MultipleItem(3);
                                    mItemModels.add(multipleItem1);
                                    toDayBeanList.addAll(response.body().getData().getToDay());
                                    findNewsListAdapter.setToDayBeanList(toDayBeanList);
                                }
                                if (!regionId.equalsIgnoreCase("3")) {
                                    if (response.body().getData().getHotNews() != null && response.body().getData().getHotNews().size() > 0) {
                                        MultipleItem multipleItem2 = new MultipleItem(4);
                                        mItemModels.add(multipleItem2);
                                        hotNewsBeanList.addAll(response.body().getData().getHotNews());
                                        findNewsListAdapter.setHotNewsBeanList(hotNewsBeanList);
                                    }
                                }
                                if (response.body().getData().getArticles() != null && response.body().getData().getArticles().size() > 0) {
                                    MultipleItem multipleItem3 = new MultipleItem(5);
                                    mItemModels.add(multipleItem3);
                                    articlesBeanList.addAll(response.body().getData().getArticles());
                                    findNewsListAdapter.setArticlesBeanList(articlesBeanList);
                                }
                            }
                            findNewsListAdapter.setDataList(mItemModels);
                            // After an empty first page set isNoData, the field adapter is set on
                            // the list again before it is notified.
                            if (isNoData) {
                                isNoData = false;
                                find_recycler_view.setAdapter(lRecyclerViewAdapter);
                            }
                            findNewsListAdapter.notifyDataSetChanged();
                            lRecyclerViewAdapter.notifyDataSetChanged();

                            // Ends the refresh or load-more indicator, passing the number of
                            // section markers.
                            find_recycler_view.refreshComplete(mItemModels.size());
                        } else {
                            onEmptyPage();
                        }
                    } else {
                        onEmptyPage();
                    }
                }
            }
            @Override
            public void onFailure(Call<NewsHomeListBean> call, Throwable t) {
                // Network or parsing failures end the indicator and show the failed state, whose
                // retry calls onLoadRetry.
                LogUtils.customLog("错误信息:"+ t.toString());
                find_recycler_view.refreshComplete(0);
                holder.showLoadFailed();
            }
        });
    }


    /**
     * Uses new local adapters that shadow the fields, so the field adapters and their data are
     * left as they were.
     */
    public void noData() {
        find_recycler_view.setEmptyView(mEmptyView);
        FindNewsListAdapter findNewsListAdapter = new FindNewsListAdapter(getActivity());
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(findNewsListAdapter);
        find_recycler_view.setAdapter(lRecyclerViewAdapter);
        find_recycler_view.refreshComplete(0);
        findNewsListAdapter.notifyDataSetChanged();
        lRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * An empty page ends paging during load more and keeps the list; otherwise the empty state is
     * shown.
     */
    private void onEmptyPage() {
        // onLoadMore already cleared the markers, so they are rebuilt here from the kept lists to
        // keep earlier pages visible.
        if (isLoadMore) {
            if (toDayBeanList != null && toDayBeanList.size() > 0) {
                mItemModels.add(new MultipleItem(3));
            }
            if (hotNewsBeanList != null && hotNewsBeanList.size() > 0) {
                mItemModels.add(new MultipleItem(4));
            }
            mItemModels.add(new MultipleItem(5));
            findNewsListAdapter.setDataList(mItemModels);
            findNewsListAdapter.notifyDataSetChanged();
            lRecyclerViewAdapter.notifyDataSetChanged();
            find_recycler_view.setNoMore(true);
            find_recycler_view.refreshComplete(mItemModels.size());
        } else {
            // Marks that the next successful response must set the adapter again.
            isNoData = true;
            find_recycler_view.refreshComplete(0);
            holder.showEmpty();
        }
    }

    /**
     * Repeats the last request, including the same page and mode.
     */
    protected void onLoadRetry() {
        GetAticleIndex();
    }
}
