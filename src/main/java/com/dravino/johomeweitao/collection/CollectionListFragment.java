/*
 * Shows one category of the user's favorites as a paged list with pull-to-refresh, and lets the
 * user toggle an item's favorite state. The "type", "province" and "name" arguments decide which
 * request parameters, bean class and adapter mode are used. lazyLoad forces a refresh.
 * onRefreshListener resets to page 1 and onLoadMoreListener moves to the next page, and both then
 * call FavoriteList. FavoriteList parses the response, appends the items to the list kept for that
 * type, rebuilds collectionListAdapter over that list and calls initData, which attaches the
 * adapter and decides whether more pages can load. The Gloading holder switches the screen between
 * loading, content, empty and failed states.
 */
package com.dravino.johomeweitao.collection;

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
import com.dravino.johomeweitao.adapter.CollectionListAdapter;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.base.BaseLazyFragment;
import com.dravino.johomeweitao.base.BaseStringObserver;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.ForsaleCollectionBean;
import com.dravino.johomeweitao.bean.NewhouseCollectionBean;
import com.dravino.johomeweitao.bean.SecondHouseCollectionListBean;
import com.dravino.johomeweitao.bean.ThaiCollectionListBean;
import com.dravino.johomeweitao.bean.TorSecondeHouseCollectionBean;
import com.dravino.johomeweitao.rx.RxBaseStringBean;
import com.dravino.johomeweitao.rx.RxSchedulers;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.ToastUtils;
import com.dravino.johomeweitao.view.Gloading;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

public class CollectionListFragment extends BaseLazyFragment {



    /**
     * Filled by ButterKnife.bind in onCreateView, so it is null before the first inflation.
     */
    @BindView(R.id.find_recycler_view)
    LRecyclerView find_recycler_view;
    /**
     * Replaced on every response with a new adapter over the accumulated list of the current type.
     * The constructor's last argument picks the mode: 5 for ProjectsWorld, 1 or 6 for house
     * depending on province, 2 for newhouse and 3 for project.
     */
    CollectionListAdapter collectionListAdapter;
    /**
     * Created only once, in initData, wrapping whichever collectionListAdapter exists at that
     * moment.
     */
    LRecyclerViewAdapter lRecyclerViewAdapter;
    DividerDecoration divider;
    /**
     * Page numbers start at 1. onRefresh resets page to 1 and each load-more adds one.
     */
    int page = 1;
    /**
     * Sent as the page size and also used by initData as the threshold: a page with fewer items
     * than this ends paging.
     */
    int perpage = 10;
    /**
     * These three come from the fragment arguments. For ProjectsWorld, FavoriteList and Favorite
     * overwrite province before each request.
     */
    String type;
    String province;
    String name;

    /**
     * Each list collects every item loaded since the last refresh for one type. Only the list that
     * matches type is ever filled, and onRefresh clears all five.
     */
    List<ThaiCollectionListBean.ItemsBean> thaiCollectionListBeans = new ArrayList<>();
    List<SecondHouseCollectionListBean.ItemsBean> secondHouseCollections = new ArrayList<>();
    List<TorSecondeHouseCollectionBean.ItemsBean> torSecondHouseCollections = new ArrayList<>();
    List<NewhouseCollectionBean.ItemsBean> newHouseCollections = new ArrayList<>();
    List<ForsaleCollectionBean.ItemsBean> forsaleHouseCollections = new ArrayList<>();

    String language = "1";
    /**
     * Rebuilt on each lazyLoad pass from the stored "userToken" preference, with a "Bearer "
     * prefix.
     */
    public String token = "";


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity entity) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation, binding, registration and argument reading run only the first time. Later
        // calls reuse mMainView.
        if (mMainView == null) {
            mMainView = inflater.inflate(R.layout.fragment_collection, container, false);
            // Set before lazyLoad runs, so that its guard can pass once the fragment is visible.
            isPrepared = true;
            ButterKnife.bind(this, mMainView);
            // Registers only on the first inflation. onDestroy pairs this with an unregister.
            EventBus.getDefault().register(this);
            type = getArguments().getString("type");
            province = getArguments().getString("province");
            name = getArguments().getString("name");
            // Returns at once if the fragment is not yet visible. In that case loading waits for a
            // later lazyLoad call.
            lazyLoad();
        }
        // A reused mMainView can still be attached to the previous wrapper. Android refuses to add
        // a view that already has a parent, so it is detached here before Gloading wraps it again.
        ViewGroup vp = (ViewGroup) mMainView.getParent();
        if (vp != null) {
            vp.removeView(mMainView);
        }

        // A new holder is built on every call. Its retry action reloads the current page through
        // onLoadRetry.
        holder = Gloading.getDefault().wrap(mMainView).withRetry(new Runnable() {
            @Override
            public void run() {
                //让holder显示正在加载的页面
                onLoadRetry();
            }
        });

        // The holder stays in the loading state until FavoriteList moves it to success, empty or
        // failed.
        holder.showLoading();
        return holder.getWrapper();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Undoes the registration made in onCreateView.
        EventBus.getDefault().unregister(this);

    }

    @Override
    protected void lazyLoad() {
        // Proceeds only when the view has been inflated, the fragment is visible and
        // mHasLoadedOnce is false.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        token = "Bearer " + SharePreferenceUtils.getKeyString(getActivity(), "userToken");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        find_recycler_view.setLayoutManager(linearLayoutManager);
        find_recycler_view.setPullRefreshEnabled(true);

        find_recycler_view.setOnRefreshListener(onRefreshListener);
        find_recycler_view.setHeaderViewColor(R.color.color_3896f8,
                R.color.color_999999, R.color.color_white);
        // Runs onRefreshListener, so the first page loads through the same path as a manual
        // pull-to-refresh.
        find_recycler_view.forceToRefresh();

    }

    OnRefreshListener onRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Clearing the accumulated lists first keeps the new page 1 from being appended after
            // the old items.
            if (thaiCollectionListBeans != null && thaiCollectionListBeans.size() > 0) {
                thaiCollectionListBeans.clear();
            }
            if (secondHouseCollections != null && secondHouseCollections.size() > 0) {
                secondHouseCollections.clear();
            }
            if (torSecondHouseCollections != null && torSecondHouseCollections.size() > 0) {
                torSecondHouseCollections.clear();
            }
            if (newHouseCollections != null && newHouseCollections.size() > 0) {
                newHouseCollections.clear();
            }
            if (forsaleHouseCollections != null && forsaleHouseCollections.size() > 0) {
                forsaleHouseCollections.clear();
            }
            // collectionListAdapter is still null until the first response arrives, so this block
            // is skipped on the first load.
            if (collectionListAdapter != null) {
                collectionListAdapter.clearData();
                collectionListAdapter.notifyDataSetChanged();
                lRecyclerViewAdapter.notifyDataSetChanged();
            }
            // page is reset before the request, so FavoriteList asks for page 1.
            page = 1;
            FavoriteList();
        }
    };


    /**
     * Advances page before the request. The new items are appended to the list that already holds
     * the earlier pages.
     */
    OnLoadMoreListener onLoadMoreListener = () -> {
        page ++;
        FavoriteList();
    };

    /**
     * Sends a favorite toggle for one item id. On success it reloads the list from page 1 through
     * forceToRefresh.
     */
    public void Favorite(String id) {
        // ProjectsWorld always sends province "3" here, and the field keeps that value afterwards.
        if(type.equalsIgnoreCase("ProjectsWorld")){
            province = "3";
        }
        pritaRenInterf.Favorite(type, id, province).compose(RxSchedulers.observableIO2Main(getActivity()))
                .subscribe(new BaseStringObserver() {
                    @Override
                    public void onSuccess(RxBaseStringBean result) {
                        // A null result gives no feedback and no refresh.
                        if (result == null) {
                            return;
                        }
                        if (result != null && !result.isError()) {
                            // The data value "1" shows the collected message. Any other value
                            // shows the uncollected message.
                            if (result.getData().equalsIgnoreCase("1")) {
                                ToastUtils.customToast(getActivity(), getString(R.string.string_collection_success));
                            } else
                                ToastUtils.customToast(getActivity(), getString(R.string.string_uncollection_success));
                            //更新界面
                            find_recycler_view.forceToRefresh();
                        } else {
                            // The server reported an error. Its message is shown and the list is
                            // not refreshed.
                            ToastUtils.customToast(getActivity(), result.getMessage());

                        }

                    }

                    @Override
                    public void onFailure(Throwable e, String errorMsg) {
                        // A transport or parsing failure is logged and shown as a toast, and the
                        // list is left as it was.
                        LogUtils.customLog("错误信息:" + errorMsg);
                        ToastUtils.customToast(getActivity(), errorMsg);
                    }
                });
    }

    /**
     * baseBean holds the items just received, empty when the new page was empty. The int is the
     * accumulated item count, not the list field with the same name.
     */
    public void initData(Collection baseBean,int thaiCollectionListBeans) {
        // Set on the newly built adapter on every call. A delete tap on an item toggles its
        // favorite state through Favorite(id).
        collectionListAdapter.setOnDelListener((position, id) -> {

            Favorite(id);
            //点击事件
        });
        // The divider is added only once, because repeated addItemDecoration calls would stack
        // spacing between rows.
        if (divider == null) {
            divider = new DividerDecoration.Builder(getActivity())
                    .setHeight(R.dimen.divider_height)
                    .setColorResource(R.color.color_F1F5FF)
                    .build();
            find_recycler_view.addItemDecoration(divider);
        }

        // Wrapped once. Later calls reuse this wrapper and only notify it.
        if (lRecyclerViewAdapter == null) {
            lRecyclerViewAdapter = new LRecyclerViewAdapter(collectionListAdapter);
            find_recycler_view.setAdapter(lRecyclerViewAdapter);

        }
        // With perpage 10, a 7-item page marks the list as having no more pages, while a full
        // 10-item page turns load-more on. An empty list, as passed after an empty page, always
        // stops paging.
        if (baseBean.size() < perpage) {
            find_recycler_view.setNoMore(true);
            find_recycler_view.refreshComplete(thaiCollectionListBeans);
        } else {
            find_recycler_view.setLoadMoreEnabled(true);
            find_recycler_view.setOnLoadMoreListener(onLoadMoreListener);
        }
        // Both adapters are notified, then the refresh or load-more indicator is ended with the
        // accumulated count.
        collectionListAdapter.notifyDataSetChanged();
        lRecyclerViewAdapter.notifyDataSetChanged();
        find_recycler_view.refreshComplete(thaiCollectionListBeans);
    }

    /**
     * Requests the current page for the current type and routes the response through the bean
     * class and adapter mode for that type.
     */
    public void FavoriteList() {
        // For ProjectsWorld, province is derived from the name argument: "3" when it equals the
        // new-project string, otherwise "0".
        if(type.equalsIgnoreCase("ProjectsWorld")){

            if(name.equalsIgnoreCase(getString(R.string.string_new_project))){
                province = "3";
            }else{
                province = "0";
            }
        }

        // page and perpage go out as strings. The response body is read as raw JSON text.
        pritaRenInterf.FavoriteList(type, page + "", perpage + "",province, httpLanguage).enqueue(new BaseCallBack<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                super.onResponse(call, response);
                // A null body shows the empty state even when earlier pages are already on screen.
                if(response.body()==null){
                    holder.showEmpty();
                    return;
                }
                try {
                    JSONObject jsonObject = new JSONObject(response.body().toString());
                    // The "data" field is parsed only when "isError" is false.
                    if (!jsonObject.getBoolean("isError")) {
                        Gson gson = new Gson();
                        // The type checks are separate if statements rather than else-if. Because
                        // they compare against different literals ignoring case, at most one of
                        // them matches.
                        if (type.equalsIgnoreCase("ProjectsWorld")) {
                            ThaiCollectionListBean thaiCollectionListBean = gson.fromJson(jsonObject.getString("data"), ThaiCollectionListBean.class);
                            if (thaiCollectionListBean != null) {
                                // A non-empty page marks the load as successful, appends the page
                                // and passes only the new items to initData, so the no-more
                                // decision uses this page's size.
                                if (thaiCollectionListBean.getItems() != null && thaiCollectionListBean.getItems().size() > 0) {
                                    holder.showLoadSuccess();
                                    thaiCollectionListBeans.addAll(thaiCollectionListBean.getItems());
                                    collectionListAdapter = new CollectionListAdapter(getActivity(), thaiCollectionListBeans,5);
                                    initData(thaiCollectionListBean.getItems(),thaiCollectionListBeans.size());
                                } else {
                                    // An empty page after earlier pages calls initData with an
                                    // empty list, which stops paging. With nothing loaded at all,
                                    // the empty state is shown.
                                    collectionListAdapter = new CollectionListAdapter(getActivity(), thaiCollectionListBeans,5);
                                    if(thaiCollectionListBeans.size()>0){
                                        initData(new ArrayList<>(),thaiCollectionListBeans.size());
                                    }else
                                        holder.showEmpty();
                                }
                            } else {
                                // A null bean passes the whole accumulated list to initData. For
                                // example, 20 stored items are at least 10, so load-more stays
                                // enabled.
                                collectionListAdapter = new CollectionListAdapter(getActivity(), thaiCollectionListBeans,5);
                                if(thaiCollectionListBeans.size()>0){
                                    initData(thaiCollectionListBeans,thaiCollectionListBeans.size());
                                }else
                                    holder.showEmpty();
                            }
                        }
                        if (type.equalsIgnoreCase("house")) {
                            // House favorites are split by province "1" or "2". Any other province
                            // value matches neither branch, and the holder keeps its current
                            // state.
                            if (province.equalsIgnoreCase("1")) {
                                SecondHouseCollectionListBean secondHouseCollectionListBean = gson.fromJson(jsonObject.getString("data"), SecondHouseCollectionListBean.class);
                                if (secondHouseCollectionListBean != null) {
                                    if (secondHouseCollectionListBean.getItems() != null && secondHouseCollectionListBean.getItems().size() > 0) {
                                        holder.showLoadSuccess();
                                        secondHouseCollections.addAll(secondHouseCollectionListBean.getItems());
                                        collectionListAdapter = new CollectionListAdapter(getActivity(), secondHouseCollections,1);
                                        initData(secondHouseCollectionListBean.getItems(),secondHouseCollections.size());
                                    } else {
                                        collectionListAdapter = new CollectionListAdapter(getActivity(), secondHouseCollections,1);
                                        if(secondHouseCollections.size()>0){
                                            initData(new ArrayList<>(),secondHouseCollections.size());
                                        }else
                                            holder.showEmpty();
                                    }
                                } else {
                                    collectionListAdapter = new CollectionListAdapter(getActivity(), secondHouseCollections,1);
                                    if(secondHouseCollections.size()>0){
                                        initData(secondHouseCollections,secondHouseCollections.size());
                                    }else
                                        holder.showEmpty();
                                }
                            }

                            // Same pattern as the province "1" branch, but with the TorSeconde
                            // bean and adapter mode 6.
                            if (province.equalsIgnoreCase("2")) {
                                TorSecondeHouseCollectionBean torSecondeHouseCollectionBean = gson.fromJson(jsonObject.getString("data"), TorSecondeHouseCollectionBean.class);
                                if (torSecondeHouseCollectionBean != null) {
                                    if (torSecondeHouseCollectionBean.getItems() != null && torSecondeHouseCollectionBean.getItems().size() > 0) {
                                        holder.showLoadSuccess();
                                        torSecondHouseCollections.addAll(torSecondeHouseCollectionBean.getItems());
                                        collectionListAdapter = new CollectionListAdapter(getActivity(), torSecondHouseCollections,6);
                                        initData(torSecondeHouseCollectionBean.getItems(),torSecondHouseCollections.size());
                                    } else {
                                        collectionListAdapter = new CollectionListAdapter(getActivity(), torSecondHouseCollections,6);
                                        if(torSecondHouseCollections.size()>0){
                                            initData(new ArrayList<>(),torSecondHouseCollections.size());
                                        }else
                                            holder.showEmpty();
                                    }
                                } else {
                                    collectionListAdapter = new CollectionListAdapter(getActivity(), torSecondHouseCollections,6);
                                    if(torSecondHouseCollections.size()>0){
                                        initData(torSecondHouseCollections,torSecondHouseCollections.size());
                                    }else
                                        holder.showEmpty();
                                }
                            }


                        }
                        // Same pattern for newhouse, using adapter mode 2.
                        if (type.equalsIgnoreCase("newhouse")) {
                            NewhouseCollectionBean newhouseCollectionBean = gson.fromJson(jsonObject.getString("data"), NewhouseCollectionBean.class);
                            if (newhouseCollectionBean != null) {
                                if (newhouseCollectionBean.getItems() != null && newhouseCollectionBean.getItems().size() > 0) {
                                    holder.showLoadSuccess();
                                    newHouseCollections.addAll(newhouseCollectionBean.getItems());
                                    collectionListAdapter = new CollectionListAdapter(getActivity(), newHouseCollections,2);
                                    initData(newhouseCollectionBean.getItems(),newHouseCollections.size());
                                } else {
                                    collectionListAdapter = new CollectionListAdapter(getActivity(), newHouseCollections,2);
                                    if(newHouseCollections.size()>0){
                                        initData(new ArrayList<>(),newHouseCollections.size());
                                    }else
                                        holder.showEmpty();
                                }
                            } else {
                                collectionListAdapter = new CollectionListAdapter(getActivity(), newHouseCollections,2);
                                if(newHouseCollections.size()>0){
                                    initData(newHouseCollections,newHouseCollections.size());
                                }else
                                    holder.showEmpty();
                            }
                        }

                        // Same pattern for project, using the forsale bean and adapter mode 3.
                        if (type.equalsIgnoreCase("project")) {
                            ForsaleCollectionBean forsaleCollectionBean = gson.fromJson(jsonObject.getString("data"), ForsaleCollectionBean.class);
                            if (forsaleCollectionBean != null) {
                                if (forsaleCollectionBean.getItems() != null && forsaleCollectionBean.getItems().size() > 0) {
                                    holder.showLoadSuccess();
                                    forsaleHouseCollections.addAll(forsaleCollectionBean.getItems());
                                    collectionListAdapter = new CollectionListAdapter(getActivity(), forsaleHouseCollections,3);
                                    initData(forsaleCollectionBean.getItems(),forsaleHouseCollections.size());
                                } else {
                                    collectionListAdapter = new CollectionListAdapter(getActivity(), forsaleHouseCollections,3);
                                    if(forsaleHouseCollections.size()>0){
                                        initData(new ArrayList<>(),forsaleHouseCollections.size());
                                    }else
                                        holder.showEmpty();
                                }
                            } else {
                                collectionListAdapter = new CollectionListAdapter(getActivity(), forsaleHouseCollections,3);
                                if(forsaleHouseCollections.size()>0){
                                    initData(forsaleHouseCollections,forsaleHouseCollections.size());
                                }else
                                    holder.showEmpty();
                            }
                        }

                    } else {
                        // The server flagged an error, so the failed state is shown and its retry
                        // calls onLoadRetry.
                        holder.showLoadFailed();
                    }
                } catch (JSONException e) {
                    // A missing "isError" or "data" key, or a body that is not a JSON object, ends
                    // up here and shows the failed state.
                    e.printStackTrace();
                    holder.showLoadFailed();
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                super.onFailure(call, t);
                // Network or call failure: the failed state is shown and page keeps its current
                // value.
                holder.showLoadFailed();
            }
        });
    }



    /**
     * Retries the current page without clearing the lists. After a failed load-more, page already
     * points at the page that failed.
     */
    protected void onLoadRetry() {
        //这里是网络获取数据的方法
        holder.showLoading();
        FavoriteList();
    }
}
