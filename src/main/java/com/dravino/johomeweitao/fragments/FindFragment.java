/*
 * Shows article categories as tabs over a pager of RecommedFragment pages. The layout is inflated,
 * bound and registered on EventBus only once. Every view creation wraps it in a Gloading holder
 * whose retry runs lazyLoad again. lazyLoad requests the category list only while isPrepared and
 * isVisible are set and mHasLoadedOnce is clear. The response rebuilds titleList and fragments
 * together and then installs a new adapter and tab labels. Region events on the bus only clear
 * mHasLoadedOnce, so the list is fetched again the next time lazyLoad passes its guard.
 */
package com.dravino.johomeweitao.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.pritaren.articlelib.R;
import com.dravino.johomeweitao.adapter.FragMentAdapter;
import com.dravino.johomeweitao.base.BaseLazyFragment;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.NewsTagListBean;
import com.dravino.johomeweitao.find.RecommedFragment;
import com.dravino.johomeweitao.search.ArticleSearchActivity;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.view.Gloading;
import com.dravino.johomeweitao.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FindFragment extends BaseLazyFragment {
    /**
     * Kept index-aligned with fragments, because tab i is labeled from titleList.get(i).
     */
    ArrayList<NewsTagListBean.DataBean> titleList = new ArrayList<>();
    FragMentAdapter<BaseLazyFragment> mAdapter;
    /**
     * With more categories than this the tabs scroll; with this many or fewer they are fixed. For
     * example, 5 categories give MODE_SCROLLABLE and 4 give MODE_FIXED.
     */
    public static final int MOVABLE_COUNT = 4;
    @BindView(R.id.tab_layout)
    TabLayout tab_layout;
    @BindView(R.id.find_view_pager)
    NoScrollViewPager find_view_pager;
    List<BaseLazyFragment> fragments = new ArrayList<>();
    /**
     * Sent as the region argument of every category request.
     */
    String regionId = "34";
    /**
     * Read from preferences at each load. It picks the branch that builds the pages: "1" or "2"
     * gives one page per category, and "3" gives a single page.
     */
    String currentCity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mMainView outlives the view hierarchy, so inflating, binding and bus registration happen
        // only on the first call. EventBus throws if the same subscriber registers twice.
        if (mMainView == null) {
            mMainView = inflater.inflate(com.dravino.johomeweitao.R.layout.fragment_find, container, false);
            isPrepared = true;
            ButterKnife.bind(this, mMainView);
            EventBus.getDefault().register(this);
            lazyLoad();
        }
        // A reused view may still be attached to the previous container. It must be detached
        // before the holder wraps it, or adding it to a new parent throws IllegalStateException.
        ViewGroup parent = (ViewGroup) mMainView.getParent();
        if (parent != null) {
            parent.removeView(mMainView);
        }
        // A new holder is made on every call. Its retry calls lazyLoad, which only refetches while
        // mHasLoadedOnce is still false.
        holder = Gloading.getDefault().wrap(mMainView).withRetry(new Runnable() {
            @Override
            public void run() {
                lazyLoad();
            }
        });
        // The loading state stays until the request callback calls showLoadSuccess or
        // showLoadFailed.
        holder.showLoading();
        return holder.getWrapper();
    }

    @Override
    protected void lazyLoad() {
        if (isPrepared && isVisible && !mHasLoadedOnce) {
            currentCity = SharePreferenceUtils.getKeyString(getActivity(), "currentCity");
            GetArticleCategoryList();
        }
    }

    /**
     * Runs on the main thread. All four region types do the same thing: they clear the loaded flag
     * and leave any reload to the next lazyLoad.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
        if (busEntity.getType() == EventBusState.VANCOUVER) {
            mHasLoadedOnce = false;
        }
        if (busEntity.getType() == EventBusState.TORONTO) {
            mHasLoadedOnce = false;
        }

        if (busEntity.getType() == EventBusState.REGION_THAI) {
            mHasLoadedOnce = false;//切换泰网
        }
        if (busEntity.getType() == EventBusState.COMMON_REGION) {
            mHasLoadedOnce = false;//切换华网
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    //========================================
    //请求文章分类列表
    //========================================
    public void GetArticleCategoryList() {
        // The request is enqueued asynchronously. On Android, Retrofit delivers the callbacks on
        // the main thread, so they can touch the views directly.
        pritaRenInterf.GetArticleCategoryList(regionId, httpLanguage
        ).enqueue(new Callback<NewsTagListBean>() {
            @Override
            public void onResponse(Call<NewsTagListBean> call, Response<NewsTagListBean> response) {
                // Success is shown and the flag is set before the body is checked. A null body
                // therefore keeps the current pages, and lazyLoad will not retry it.
                holder.showLoadSuccess();
                mHasLoadedOnce = true;
                if (response.body() == null) {
                    return;
                }
                //请求完成后清除数据
                if (titleList != null && titleList.size() > 0) {
                    titleList.clear();
                }
                if (fragments != null && fragments.size() > 0) {
                    fragments.clear();
                }
                // With null or empty data the lists stay cleared and no new adapter is installed.
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    if (currentCity.equalsIgnoreCase("1") || currentCity.equalsIgnoreCase("2")) {
                        tab_layout.setVisibility(View.VISIBLE);
                        for (int i = 0; i < response.body().getData().size(); i++) {
                            Bundle b = new Bundle();
                            // Each page receives its category id as the string argument "catid".
                            b.putString("catid", response.body().getData().get(i).getId() + "");
                            titleList.add(response.body().getData().get(i));
                            RecommedFragment frag = new RecommedFragment();
                            frag.setArguments(b);
                            fragments.add(frag);

                        }
                    } else if (currentCity.equalsIgnoreCase("3")) {
                        tab_layout.setVisibility(View.GONE);
                        NewsTagListBean.DataBean bean = new NewsTagListBean.DataBean();
                        bean.setId(1);
                        bean.setParentId(-34);
                        bean.setTitle("");
                        Bundle b = new Bundle();
                        b.putString("catid", "0");
                        titleList.add(bean);
                        RecommedFragment frag = new RecommedFragment();
                        frag.setArguments(b);
                        fragments.add(frag);
                    }

                    // The mode follows the size of the server list, not the number of pages built.
                    tab_layout.setTabMode(response.body().getData().size() > MOVABLE_COUNT ? TabLayout.MODE_SCROLLABLE : TabLayout.MODE_FIXED);
                    // A fresh adapter on the child fragment manager is made for every successful
                    // response.
                    mAdapter = new FragMentAdapter<BaseLazyFragment>(getChildFragmentManager(), fragments);
                    find_view_pager.setAdapter(mAdapter);
                    // Tabs are recreated from the adapter's pages and then labeled by index from
                    // titleList. Both lists have the same length, so each getTabAt(i) has a
                    // matching title.
                    tab_layout.setupWithViewPager(find_view_pager);
                    for (int i = 0; i < titleList.size(); i++) {
                        tab_layout.getTabAt(i).setText(titleList.get(i).getTitle());
                    }
                }
            }

            @Override
            public void onFailure(Call<NewsTagListBean> call, Throwable t) {
                // mHasLoadedOnce stays false here, so the holder's retry issues the request again.
                holder.showLoadFailed();
            }
        });


    }

    /**
     * Treats the first child of the TabLayout as the strip holding the tab views. It sets both
     * horizontal margins of each tab to marginOffset in pixels. If that child is not a ViewGroup,
     * nothing is changed.
     */
    public void reduceMarginsInTabs(TabLayout tabLayout, int marginOffset) {
        View tabStrip = tabLayout.getChildAt(0);
        if (tabStrip instanceof ViewGroup) {
            ViewGroup tabStripGroup = (ViewGroup) tabStrip;
            for (int i = 0; i < tabStripGroup.getChildCount(); i++) {
                View tabView = tabStripGroup.getChildAt(i);
                if (tabView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
                    ((ViewGroup.MarginLayoutParams) tabView.getLayoutParams()).leftMargin = marginOffset;
                    ((ViewGroup.MarginLayoutParams) tabView.getLayoutParams()).rightMargin = marginOffset;
                }
            }
            // Margins changed in place take effect only after a new layout pass.
            tabLayout.requestLayout();
        }
    }

    @OnClick(R.id.ll_search)
    public void onClick(View view) {
        // The id check keeps the handler correct if more ids are later routed to it.
        if (view.getId() == R.id.ll_search) {
            startActivity(new Intent(getActivity(), ArticleSearchActivity.class));
        }
    }
}
