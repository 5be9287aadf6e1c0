/*
 * Shows a paged, searchable two-column grid of the user's VR listings for the type passed in its
 * arguments. onCreateView inflates the layout once and caches it in mMainView, then reads the
 * type, name and current city. lazyLoad sets up the list, adapters and listeners only when the
 * fragment is prepared, visible and not yet loaded. GetMyList requests one page for the current
 * search, city, type and language, and the results build up in itemsBeans, a list that both the
 * adapter and the item click handler read. Pull-to-refresh and search edits reset page to 1, while
 * load-more advances it. A failure or an empty first page swaps in an empty adapter, and isNoData
 * lets the next non-empty response restore the real one.
 */
package com.dravino.johomeweitao.onlinesale;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.ItemDecoration.GridItemDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.MyVRListAdapter;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.base.BaseLazyFragment;
import com.dravino.johomeweitao.bean.MyVRListBean;
import com.dravino.johomeweitao.utils.CheckDoubleClick;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.view.ClearEditText;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class MyVRListFragment extends BaseLazyFragment {

    String type;

    String name;

    @BindView(R.id.find_recycler_view)
    LRecyclerView lrecyclerview;

    @BindView(R.id.edit_search)
    ClearEditText edit_search;

    @BindView(R.id.iv_search_gray)
    ImageView iv_search_gray;

    @BindView(R.id.empty_view)
    View empty_view;

    MyVRListAdapter myVRListAdapter;

    LRecyclerViewAdapter lRecyclerViewAdapter;

    String currentCity;

    List<MyVRListBean.DataBean.ItemBean> itemsBeans = new ArrayList<>();

    String search = "";

    OnRefreshListener onRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Resetting to page 1 makes the response handler clear old items, so a refresh
            // replaces the list instead of appending to it.
            page = 1;
            GetMyList();
        }
    };
    OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            // page is advanced before the request, so the response handler sees a page other than
            // 1 and appends.
            page = page + 1;
            GetMyList();

        }
    };
    /**
     * page is 1-based and paseSize is the number of items asked for per page; both are sent as
     * strings.
     */
    int page = 1;
    int paseSize = 20;
    String language = "1";
    /**
     * True while the empty placeholder adapter is installed in place of lRecyclerViewAdapter.
     */
    boolean isNoData = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is inflated and bound only once. On later calls the cached view is detached
        // from its old parent before it is returned, because a view can have only one parent.
        if (mMainView == null) {
            mMainView = inflater.inflate(R.layout.fragment_vr_list, container, false);
            isPrepared = true;
            ButterKnife.bind(this, mMainView);
            type = getArguments().getString("type");
            name = getArguments().getString("name");
            // Type "3", the new-house category in the activity's titles, gets its own search hint.
            if (type.equalsIgnoreCase("3"))
                edit_search.setHint(getString(R.string.string_search_name_or_address_building));

            currentCity = SharePreferenceUtils.getKeyString(context, "currentCity");
            lazyLoad();
        }

        ViewGroup parent = (ViewGroup) mMainView.getParent();
        if (parent != null) {
            parent.removeView(mMainView);
        }
        return mMainView;
    }

    @Override
    protected void lazyLoad() {
        // Setup runs only after the view exists, while the fragment is visible, and before any
        // response has set mHasLoadedOnce.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        } else {
            lrecyclerview.setBackgroundColor(getResources().getColor(R.color.color_white));
            //设置管理器
            GridLayoutManager manager = new GridLayoutManager(getActivity(), 2);
            lrecyclerview.setLayoutManager(manager);

            GridItemDecoration gridItemDecoration = new GridItemDecoration(15, 30, getResources().getColor(R.color.color_white));
            lrecyclerview.removeItemDecoration(gridItemDecoration);
            lrecyclerview.addItemDecoration(gridItemDecoration);
            myVRListAdapter = new MyVRListAdapter(getActivity());
            lRecyclerViewAdapter = new LRecyclerViewAdapter(myVRListAdapter);


            lrecyclerview.setAdapter(lRecyclerViewAdapter);

            lrecyclerview.setPullRefreshEnabled(true);

            // forceToRefresh below fires this listener, so the first load goes through the page-1
            // path.
            lrecyclerview.setOnRefreshListener(onRefreshListener);

            //调用forceToRefresh()方法自动刷新
            lrecyclerview.forceToRefresh();

            lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // Rapid repeat taps are ignored, which stops the detail screen from opening
                    // twice.
                    if (CheckDoubleClick.isFastDoubleClick()) {
                        return;
                    }
                    // position is used as an index into itemsBeans, the same list that is handed
                    // to the adapter.
                    int type = itemsBeans.get(position).getType();
                    String articleId = itemsBeans.get(position).getHouseId();

                    startActivity(new Intent(getActivity(), MyVRDetailActivity.class).putExtra("id", articleId)
                            .putExtra("type", type));


                }
            });

            //监听搜索框，输入变化时重新搜索
            edit_search.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Every edit stores the trimmed query and drops the shown items before asking
                    // again from page 1.
                    search = s.toString().trim();
                    page = 1;
                    // The icon is toggled on the untrimmed length, so typing only spaces hides it
                    // even though search becomes empty.
                    if (s.toString().length() > 0) {
                        iv_search_gray.setVisibility(View.GONE);
                    } else {
                        iv_search_gray.setVisibility(View.VISIBLE);
                    }

                    if (itemsBeans != null && itemsBeans.size() > 0)
                        itemsBeans.clear();

                    GetMyList();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Coming back to the fragment after the first load reloads from page 1 through the refresh
        // listener.
        if (mHasLoadedOnce) {
            lrecyclerview.forceToRefresh();
        }
    }

    public void GetMyList() {

        pritaRenInterf.GetMyListByNew(search, currentCity, type, httpLanguage, page + "", paseSize + "").enqueue(new BaseCallBack<MyVRListBean>() {
            @Override
            public void onResponse(Call<MyVRListBean> call, Response<MyVRListBean> response) {
                super.onResponse(call, response);

                // Page 1 clears before adding, so a refresh or new search replaces the shown items
                // instead of appending to them.
                if (page == 1) {
                    if (itemsBeans != null && itemsBeans.size() > 0)
                        itemsBeans.clear();

                }


                // Any response, even an empty one, counts as loaded, which keeps lazyLoad from
                // repeating its setup.
                mHasLoadedOnce = true;
                if (response.body() == null) {
                    noData();
                } else {
                    if (response.body().getData().getItem() != null && response.body().getData().getItem().size() > 0) {
                        // A full page means more may exist. For example, 20 items enable
                        // load-more, while 7 items mark the end.
                        if (response.body().getData().getItem().size() >= paseSize) {
                            lrecyclerview.setLoadMoreEnabled(true);
                            lrecyclerview.setOnLoadMoreListener(onLoadMoreListener);
                        } else {
                            lrecyclerview.setNoMore(true);
                            lrecyclerview.refreshComplete(itemsBeans.size());
                        }

                        itemsBeans.addAll(response.body().getData().getItem());
                        myVRListAdapter.setDataList(itemsBeans);

                        // Puts the real adapter back after noData had replaced it.
                        if (isNoData) {
                            isNoData = false;
                            lrecyclerview.setAdapter(lRecyclerViewAdapter);
                        }

                        lrecyclerview.refreshComplete(itemsBeans.size());
                        myVRListAdapter.notifyDataSetChanged();
                        lRecyclerViewAdapter.notifyDataSetChanged();

                    } else {
                        //没有更多数据了
                        if (itemsBeans != null && itemsBeans.size() > 0) {
                            // An empty page after earlier pages means the end was reached, and the
                            // items already shown are kept.
                            lrecyclerview.setNoMore(true);
                            lrecyclerview.refreshComplete(itemsBeans.size());
                        } else {
                            noData();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<MyVRListBean> call, Throwable e) {
                super.onFailure(call, e);
                // A failed request shows the empty state even if items were already listed.
                noData();
            }
        });
    }


    /**
     * Installs a fresh empty adapter pair so the list shows empty_view, and leaves itemsBeans and
     * the real adapters untouched for a later restore.
     */
    public void noData() {
        isNoData = true;

        lrecyclerview.setEmptyView(empty_view);

        MyVRListAdapter emptyAdapter = new MyVRListAdapter(getActivity());
        LRecyclerViewAdapter emptyLRecyclerViewAdapter = new LRecyclerViewAdapter(emptyAdapter);

        lrecyclerview.setAdapter(emptyLRecyclerViewAdapter);

        lrecyclerview.refreshComplete(0);
        emptyAdapter.notifyDataSetChanged();
        emptyLRecyclerViewAdapter.notifyDataSetChanged();

    }


    /**
     * Shows the loading state through holder and then requests the current page again.
     */
    protected void onLoadRetry() {
        holder.showLoading();
        GetMyList();
    }
}
