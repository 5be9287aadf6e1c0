/*
 * Shows one category of the user's browsing history as a paged pull-to-refresh list, inside a
 * Gloading overlay that switches between loading, success, empty and failed states. The fragment
 * arguments pick the category: type, and for type 1 also province. That choice decides which
 * response model is parsed, which list collects the rows and which adapter mode is used. lazyLoad
 * starts a forced refresh once the view is prepared and visible. Refresh resets page to 1 and
 * clears the lists, load-more increments page, and both call HistoryList, whose callback appends
 * the batch and hands it to initData to decide whether more pages exist.
 */
package com.dravino.johomeweitao.lookhistory;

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
import com.dravino.johomeweitao.adapter.LookHistoryListAdapter;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.base.BaseLazyFragment;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.ForsaleCollectionBean;
import com.dravino.johomeweitao.bean.NewhouseCollectionBean;
import com.dravino.johomeweitao.bean.SecondHouseCollectionListBean;
import com.dravino.johomeweitao.bean.ThaiCollectionListBean;
import com.dravino.johomeweitao.bean.TorSecondeHouseCollectionBean;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.XStringUtils;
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

public class LookHistoryListFragment extends BaseLazyFragment {

    /**
     * Filled by the generated view binding during ButterKnife.bind, and set back to null by its
     * unbind.
     */
    @BindView(R.id.find_recycler_view)
    LRecyclerView find_recycler_view;
    DividerDecoration divider;
    /**
     * Rebuilt on every successful response over the accumulated list of the current category;
     * initData and onRefresh work through it.
     */
    LookHistoryListAdapter lookHistoryListAdapter;
    /**
     * Wraps the LookHistoryListAdapter present on the first initData call and is not rebuilt
     * afterwards.
     */
    LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * 1-based page asked for next; reset to 1 on refresh and incremented before each load-more
     * request.
     */
    int page = 1;
    /**
     * Rows asked per request; in initData a batch shorter than this marks the last page.
     */
    int perpage = 10;
    /**
     * Read from the fragment arguments on first inflation; HistoryList may overwrite province with
     * "0" for type 5.
     */
    String type, province, name;
    /**
     * One accumulating list per category; only the list matching type receives rows, while
     * onRefresh clears all five.
     */
    List<ThaiCollectionListBean.ItemsBean> thaiCollectionListBeans = new ArrayList<>();
    List<SecondHouseCollectionListBean.ItemsBean> secondHouseCollections = new ArrayList<>();
    List<TorSecondeHouseCollectionBean.ItemsBean> torSecondHouseCollections = new ArrayList<>();
    List<NewhouseCollectionBean.ItemsBean> newHouseCollections = new ArrayList<>();
    List<ForsaleCollectionBean.ItemsBean> forsaleHouseCollections = new ArrayList<>();
    /**
     * Rebuilt at each HistoryList call as "Bearer " followed by the stored user token.
     */
    public String token = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The inflated view is cached in mMainView, so binding, EventBus registration and argument
        // reading run only the first time a view is created.
        if (mMainView == null) {
            mMainView = inflater.inflate(R.layout.fragment_collection, container, false);
            // Set before lazyLoad so that its isPrepared check can pass.
            isPrepared = true;
            ButterKnife.bind(this, mMainView);
            // Paired with the unregister in onDestroy; EventBus.register needs the class to have
            // at least one @Subscribe method, which BusMain supplies.
            EventBus.getDefault().register(this);
            type = getArguments().getString("type");
            province = getArguments().getString("province");
            name = getArguments().getString("name");
            // Returns at once unless the fragment is already visible and has not loaded before.
            lazyLoad();
        }
        //缓存的mMainView需要判断是否已经被加入到parent中，否则在加入到另外的container中时，会报already have a parent错误
        ViewGroup parent = (ViewGroup) mMainView.getParent();
        if (parent != null) {
            parent.removeView(mMainView);
        }
        // A new Gloading wrapper is made every time a view is created; its retry action reloads
        // the current page through onLoadRetry.
        holder = Gloading.getDefault().wrap(mMainView).withRetry(new Runnable() {
            @Override
            public void run() {
                onLoadRetry();
            }
        });
        // The overlay stays in the loading state until a response switches it to success, empty or
        // failed.
        holder.showLoading();

        return holder.getWrapper();
    }

    OnRefreshListener onRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Drops rows from earlier pages so the refreshed first page is not appended after
            // them.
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
            // The adapter exists only after a response has built it, so the first refresh skips
            // this block.
            if(lookHistoryListAdapter!=null){
                lookHistoryListAdapter.clearData();
                lookHistoryListAdapter.notifyDataSetChanged();
                lRecyclerViewAdapter.notifyDataSetChanged();
            }

            page = 1;
            HistoryList();
        }
    };

    /**
     * Registered by initData only after a full page arrives; the counter moves forward before the
     * request is sent.
     */
    OnLoadMoreListener onLoadMoreListener = () -> {
        page++;
        HistoryList();
    };


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * With an empty body it ignores BusEntity posts on the main thread and only gives the class
     * the subscriber method that registration requires.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
    }

    @Override
    protected void lazyLoad() {
        // Setup runs only when the view is inflated, the fragment is visible and no earlier load
        // is recorded.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        find_recycler_view.setLayoutManager(linearLayoutManager);
        find_recycler_view.setPullRefreshEnabled(true);
        find_recycler_view.setOnRefreshListener(onRefreshListener);

        find_recycler_view.setHeaderViewColor(R.color.color_3896f8, R.color.color_999999, R.color.color_white);
        // Starts the header refresh, which leads to onRefreshListener fetching page 1; the list
        // has no adapter until that response reaches initData.
        find_recycler_view.forceToRefresh();
    }

    /**
     * items is the batch just handled, empty when the server returned no rows. listSize is the
     * total row count now in the list. A batch shorter than perpage is treated as the last page.
     * For example, with perpage 10, a batch of 7 sets no-more, while a batch of 10 enables
     * load-more.
     */
    public void initData(Collection items, int listSize) {

        // The divider is built on the first call only, so later pages do not stack extra
        // decorations on the list.
        if (divider == null) {
            divider = new DividerDecoration.Builder(getActivity())
                    .setHeight(R.dimen.divider_height)
                    .setColorResource(R.color.color_F1F5FF)
                    .build();
            find_recycler_view.addItemDecoration(divider);
        }

        // Created once; later calls only notify it, even though HistoryList has replaced
        // lookHistoryListAdapter by then.
        if (lRecyclerViewAdapter == null) {
            lRecyclerViewAdapter = new LRecyclerViewAdapter(lookHistoryListAdapter);
            find_recycler_view.setAdapter(lRecyclerViewAdapter);
        }

        // A full batch registers the same load-more listener again on each call, while a short
        // batch leaves the listener as it was and only sets no-more.
        if (items.size() < perpage) {
            find_recycler_view.setNoMore(true);
            find_recycler_view.refreshComplete(listSize);
        } else {
            find_recycler_view.setLoadMoreEnabled(true);
            find_recycler_view.setOnLoadMoreListener(onLoadMoreListener);
        }

        lookHistoryListAdapter.notifyDataSetChanged();
        lRecyclerViewAdapter.notifyDataSetChanged();
        // Ends the refresh or load-more indicator with the new total row count; on the short-batch
        // path this call is made a second time.
        find_recycler_view.refreshComplete(listSize);
    }

    //浏览记录
    public void HistoryList() {
        // The login state decides whether the request carries the device's unique id.
        isLogin = SharePreferenceUtils.getKeyBoolean(getActivity(), "isLogin");
        String unique_id = XStringUtils.getUniqueId(getActivity());
        token = "Bearer " + SharePreferenceUtils.getKeyString(getActivity(), "userToken");

        // For type 5 the province is forced to "0" unless name equals the new-project string
        // resource.
        if (type.equalsIgnoreCase("5") && !name.equalsIgnoreCase(getString(R.string.string_new_project))) {
            province = "0";
        }

        // A logged-in user sends null in place of the unique id; page and perpage are sent as
        // decimal strings.
        pritaRenInterf.HistoryList(isLogin ? null : unique_id, type, page + "", perpage + "", province, httpLanguage).enqueue(new BaseCallBack<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                super.onResponse(call, response);
                // A missing body, as Retrofit leaves it for a non-success HTTP status, shows the
                // empty view.
                if (response.body() == null) {
                    holder.showEmpty();
                } else {
                    try {
                        // The body is read as a JSON object holding a boolean "isError" and a
                        // "data" value that Gson turns into the category's model.
                        JSONObject jsonObject = new JSONObject(response.body().toString());
                        // When isError is true, the failure view is shown.
                        if (!jsonObject.getBoolean("isError")) {
                            Gson gson = new Gson();

                            //泰房
                            if (type.equalsIgnoreCase("5")) {
                                ThaiCollectionListBean bean = gson.fromJson(jsonObject.getString("data"), ThaiCollectionListBean.class);
                                if (bean != null) {
                                    if (bean.getItems() != null && bean.getItems().size() > 0) {
                                        holder.showLoadSuccess();
                                        // Appending before the adapter is built gives it every
                                        // page so far; a second page of 10 after a first of 10
                                        // passes listSize 20.
                                        thaiCollectionListBeans.addAll(bean.getItems());
                                        // The final int selects the adapter's mode for the
                                        // category: 5 here, 1 and 6 for the two type-1 provinces,
                                        // 2 for type 3 and 3 for type 2.
                                        lookHistoryListAdapter = new LookHistoryListAdapter(getActivity(), thaiCollectionListBeans, 5);
                                        initData(bean.getItems(), thaiCollectionListBeans.size());

                                    } else {
                                        lookHistoryListAdapter = new LookHistoryListAdapter(getActivity(), thaiCollectionListBeans, 5);
                                        if(thaiCollectionListBeans.size()>0){
                                            initData(new ArrayList<>(), thaiCollectionListBeans.size());
                                        }else{
                                            holder.showEmpty();
                                        }
                                    }
                                } else {
                                    lookHistoryListAdapter = new LookHistoryListAdapter(getActivity(), thaiCollectionListBeans, 5);
                                    if(thaiCollectionListBeans.size()>0){
                                        // Passing the accumulated list as the batch sets no-more
                                        // only when the total is under perpage; with 20 rows
                                        // load-more stays enabled.
                                        initData(thaiCollectionListBeans, thaiCollectionListBeans.size());
                                    }else{
                                        holder.showEmpty();
                                    }
                                }
                            }
                            //二手房
                            if (type.equalsIgnoreCase("1")) {
                                // Within type 1, province "1" and "2" use different models and
                                // adapter modes; any other province leaves the overlay unchanged.
                                if (province.equalsIgnoreCase("1")) {
                                    SecondHouseCollectionListBean bean = gson.fromJson(jsonObject.getString("data"), SecondHouseCollectionListBean.class);
                                    if (bean != null) {
                                        if (bean.getItems() != null && bean.getItems().size() > 0) {
                                            holder.showLoadSuccess();
                                            secondHouseCollections.addAll(bean.getItems());
                                            lookHistoryListAdapter = new LookHistoryListAdapter(getActivity(), secondHouseCollections, 1);
                                            initData(bean.getItems(), secondHouseCollections.size());

                                        } else {
                                            lookHistoryListAdapter = new LookHistoryListAdapter(getActivity(), secondHouseCollections, 1);
                                            if(secondHouseCollections.size()>0){
                                                initData(new ArrayList<>(), secondHouseCollections.size());
                                            }else{
                                                holder.showEmpty();
                                            }
                                        }
                                    } else {
                                        lookHistoryListAdapter = new LookHistoryListAdapter(getActivity(), secondHouseCollections, 1);
                                        if(secondHouseCollections.size()>0){
                                            initData(secondHouseCollections, secondHouseCollections.size());
                                        }else{
                                            holder.showEmpty();
                                        }
                                    }
                                }

                                if (province.equalsIgnoreCase("2")) {
                                    TorSecondeHouseCollectionBean bean = gson.fromJson(jsonObject.getString("data"), TorSecondeHouseCollectionBean.class);
                                    if (bean != null) {
                                        if (bean.getItems() != null && bean.getItems().size() > 0) {
                                            holder.showLoadSuccess();
                                            torSecondHouseCollections.addAll(bean.getItems());
                                            lookHistoryListAdapter = new LookHistoryListAdapter(getActivity(), torSecondHouseCollections, 6);
                                            initData(bean.getItems(), torSecondHouseCollections.size());

                                        } else {
                                            lookHistoryListAdapter = new LookHistoryListAdapter(getActivity(), torSecondHouseCollections, 6);
                                            if(torSecondHouseCollections.size()>0){
                                                initData(new ArrayList<>(), torSecondHouseCollections.size());
                                            }else{
                                                holder.showEmpty();
                                            }
                                        }

                                    } else {
                                        lookHistoryListAdapter = new LookHistoryListAdapter(getActivity(), torSecondHouseCollections, 6);
                                        if(torSecondHouseCollections.size()>0){
                                            initData(torSecondHouseCollections, torSecondHouseCollections.size());
                                        }else{
                                            holder.showEmpty();
                                        }
                                    }
                                }
                            }

                            //新房
                            if (type.equalsIgnoreCase("3")) {
                                NewhouseCollectionBean bean = gson.fromJson(jsonObject.getString("data"), NewhouseCollectionBean.class);
                                if (bean != null) {
                                    if (bean.getItems() != null && bean.getItems().size() > 0) {
                                        holder.showLoadSuccess();
                                        newHouseCollections.addAll(bean.getItems());
                                        lookHistoryListAdapter = new LookHistoryListAdapter(getActivity(), newHouseCollections, 2);
                                        initData(bean.getItems(), newHouseCollections.size());

                                    } else {
                                        lookHistoryListAdapter = new LookHistoryListAdapter(getActivity(), newHouseCollections, 2);
                                        if(newHouseCollections.size()>0){
                                            initData(new ArrayList<>(), newHouseCollections.size());
                                        }else{
                                            holder.showEmpty();
                                        }
                                    }
                                } else {
                                    lookHistoryListAdapter = new LookHistoryListAdapter(getActivity(), newHouseCollections, 2);
                                    if(newHouseCollections.size()>0){
                                        initData(newHouseCollections, newHouseCollections.size());
                                    }else{
                                        holder.showEmpty();
                                    }
                                }
                            }

                            // A type other than 5, 1, 3 or 2 matches no branch, so the overlay
                            // keeps its current state.
                            if (type.equalsIgnoreCase("2")) {
                                ForsaleCollectionBean bean = gson.fromJson(jsonObject.getString("data"), ForsaleCollectionBean.class);
                                if (bean != null) {
                                    if (bean.getItems() != null && bean.getItems().size() > 0) {
                                        holder.showLoadSuccess();
                                        forsaleHouseCollections.addAll(bean.getItems());
                                        lookHistoryListAdapter = new LookHistoryListAdapter(getActivity(), forsaleHouseCollections, 3);
                                        initData(bean.getItems(), forsaleHouseCollections.size());

                                    } else {
                                        lookHistoryListAdapter = new LookHistoryListAdapter(getActivity(), forsaleHouseCollections, 3);
                                        if(forsaleHouseCollections.size()>0){
                                            initData(new ArrayList<>(), forsaleHouseCollections.size());
                                        }else{
                                            holder.showEmpty();
                                        }
                                    }
                                } else {
                                    lookHistoryListAdapter = new LookHistoryListAdapter(getActivity(), forsaleHouseCollections, 3);
                                    if(forsaleHouseCollections.size()>0){
                                        initData(forsaleHouseCollections, forsaleHouseCollections.size());
                                    }else{
                                        holder.showEmpty();
                                    }
                                }
                            }

                        } else {
                            // Retry from this view calls onLoadRetry, which asks for the same page
                            // number again.
                            holder.showLoadFailed();
                        }
                    } catch (JSONException e) {
                        // A body that is not JSON, or one lacking "isError" or "data", is
                        // logged, and the failure view is shown.
                        e.printStackTrace();
                        holder.showLoadFailed();
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                super.onFailure(call, t);
                // A network or conversion failure also shows the failure view with retry.
                holder.showLoadFailed();
            }
        });
    }

    /**
     * Page is not reset, so a retry after a failed load-more asks for that later page again and
     * keeps the rows already loaded.
     */
    protected void onLoadRetry() {
        holder.showLoading();
        HistoryList();
    }
}
