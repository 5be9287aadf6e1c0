/*
 * Lists bank loans in a vertical list with pull-to-refresh and paging, above a horizontal row of
 * loan rates that snaps items to the start edge. onCreate sets up both lists and starts two
 * independent requests. GetLoatRate fills the rate row. GetList fetches page number page with
 * perPage items and appends them to bankLoanListBeans, which both the adapter and the item click
 * handler use. Refresh clears that list and returns to page 1, load-more advances page, and a
 * failed or bodyless page steps page back. Tapping an entry opens BankLoanDetailActivity with the
 * entry's id as the "id" extra.
 */
package com.dravino.johomeweitao.home;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.BankLoanListAdapter;
import com.dravino.johomeweitao.adapter.LoatRateAdapter;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.BankLoanListBean;
import com.dravino.johomeweitao.bean.LoatRateBean;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.Gloading;
import com.dravino.johomeweitao.view.GravityPagerSnapHelper;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class BankLoanListActivity extends BaseActivity {
    @BindView(R.id.AppFragment_Toolbar)
    Toolbar AppFragmentToolbar;
    @BindView(R.id.AppFragment_CollapsingToolbarLayout)
    CollapsingToolbarLayout AppFragmentCollapsingToolbarLayout;
    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout AppFragmentAppBarLayout;
    @BindView(R.id.lrecyclerview)
    LRecyclerView lrecyclerview;
    @BindView(R.id.recycler_view)
    RecyclerView recycler_view;
    @BindView(R.id.empty_view)
    View mEmptyView;
    /**
     * One-based page number for the next GetList request. It changes only on refresh (reset to 1),
     * load-more (+1) and the rollback after a failed page (-1).
     */
    int page = 1;
    /**
     * Page size sent to the server, and also the threshold that decides whether more pages exist.
     */
    int perPage = 10;
    /**
     * All loaded entries in order. The same instance is handed to the adapter, and click positions
     * index into it.
     */
    ArrayList<BankLoanListBean.DataBean> bankLoanListBeans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bankloan_list_layout);
        translucentStatusBar();
        ButterKnife.bind(this);
        // The loading state is shown before either request. The first response that brings data
        // switches the screen to loaded.
        showLoading();
        //设置布局管理器
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mLayoutManager.setSmoothScrollbarEnabled(true);
        mLayoutManager.setAutoMeasureEnabled(true);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recycler_view.setLayoutManager(mLayoutManager);
        // Snaps the horizontal rate row so that a scroll settles with an item aligned to the start
        // edge.
        GravityPagerSnapHelper gravityPagerSnapHelper = new GravityPagerSnapHelper(Gravity.START);
        gravityPagerSnapHelper.attachToRecyclerView(recycler_view);
        // The divider is built here but added only to the vertical loan list, not to the rate row.
        divider  = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.dp_15)
                .setColorResource(R.color.color_EEEEEE)
                .build();
        loatRateAdapter = new LoatRateAdapter(this);
        recycler_view.setAdapter(loatRateAdapter);
        GetLoatRate();

        //设置布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        lrecyclerview.setLayoutManager(linearLayoutManager);
        bankLoanListAdapter = new BankLoanListAdapter(this);
        //设置adapter
        lRecyclerViewAdapter = new LRecyclerViewAdapter(bankLoanListAdapter);
        lrecyclerview.setAdapter(lRecyclerViewAdapter);

        lrecyclerview.setNestedScrollingEnabled(true);
        lrecyclerview.setHasFixedSize(true);
        lrecyclerview.setPullRefreshEnabled(true);
        lrecyclerview.addItemDecoration(divider);
        //下拉刷新
        lrecyclerview.setOnRefreshListener(onRefreshListener);
        lrecyclerview.setHeaderViewColor(R.color.color_3896f8, R.color.color_999999, R.color.color_white);
        loatRateAdapter.notifyDataSetChanged();
        GetList();
        // The position indexes bankLoanListBeans. The id is turned into a string because
        // BankLoanDetailActivity reads it with getStringExtra.
        lRecyclerViewAdapter.setOnItemClickListener((view, position) -> {
            startActivity(new Intent(BankLoanListActivity.this, BankLoanDetailActivity.class).putExtra("id", ""+bankLoanListBeans.get(position).getId()));
        });
        AppFragmentAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Toolbar fades in as the app bar collapses
                int colorPrimary = getResources()
                        .getColor(R.color.colorPrimary);
                AppFragmentToolbar.setBackgroundColor(changeAlpha(
                        colorPrimary, Math.abs(verticalOffset * 1f)
                                / appBarLayout.getTotalScrollRange()));
            }
        });
    }
    /**
     * Field initialisers run when the object is constructed, before onCreate, so this listener is
     * non-null when onCreate registers it. Emptying the list before asking for page 1 makes the
     * reply replace the old entries instead of being appended.
     */
    OnRefreshListener onRefreshListener = () -> {
        if (bankLoanListBeans != null && bankLoanListBeans.size() > 0) {
            bankLoanListBeans.clear();
        }
        page = 1;
        GetList();
    };


    /**
     * This listener is registered only after a full page arrives. It advances page before the
     * request, and GetList steps page back if that request fails.
     */
    OnLoadMoreListener onLoadMoreListener = () -> {
        page++;
        GetList();
    };
    //分割线
    DividerDecoration divider;
    LRecyclerViewAdapter lRecyclerViewAdapter;
    BankLoanListAdapter bankLoanListAdapter;
    LoatRateAdapter loatRateAdapter;
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Rate entries currently shown, cleared and refilled on each successful rate response.
     */
    ArrayList<LoatRateBean.DataBean> dataBeans = new ArrayList<>();

    public void GetLoatRate() {
        pritaRenInterf.GetLoatRate().enqueue(new BaseCallBack<LoatRateBean>() {
            @Override
            public void onResponse(Call<LoatRateBean> call, Response<LoatRateBean> response) {
                super.onResponse(call, response);
                if (response.body() == null) {
                    return;
                }
                LoatRateBean loatRateBean = response.body();
                // A null or empty rate list leaves the row and the screen status unchanged.
                // Failures of this call change nothing either, so only the loan list can bring the
                // failed state.
                if (loatRateBean.getData() != null) {
                    if (loatRateBean.getData().size() > 0) {
                        showLoadSuccess();
                        dataBeans.clear();
                        dataBeans.addAll(loatRateBean.getData());
                        loatRateAdapter.setDataList(dataBeans);
                        loatRateAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFailure(Call<LoatRateBean> call, Throwable e) {
                super.onFailure(call, e);

            }
        });
    }


    public void GetList() {
        // page and perPage are sent as decimal strings, for example "2" and "10".
        pritaRenInterf.GetList("" + page, "" + perPage).enqueue(new BaseCallBack<BankLoanListBean>() {
            @Override
            public void onResponse(Call<BankLoanListBean> call, Response<BankLoanListBean> response) {
                super.onResponse(call, response);
                if (response.body() == null) {
                    // Ends any running refresh or load-more indicator before the state is chosen.
                    lrecyclerview.refreshComplete(bankLoanListBeans.size());
                    // An empty list means this was the first page, so the empty state is shown.
                    // Otherwise a later page came back without a body, and page is stepped back so
                    // the next load-more asks for the same page.
                    if (bankLoanListBeans.isEmpty()) {
                        showEmpty();
                    } else {
                        page--;
                    }
                    return;
                }
                BankLoanListBean bankLoanListBean = response.body();
                if (bankLoanListBean.getData() != null) {
                    if (bankLoanListBean.getData().size() > 0) {
                        showLoadSuccess();
                        bankLoanListBeans.addAll(bankLoanListBean.getData());
                        // The check uses the size of the page just received. For example, a first
                        // page of 7 with perPage 10 marks the list as ended, while 10 or more
                        // enables load-more.
                        if (bankLoanListBean.getData().size() < perPage) {
                            // A short page means the server has nothing further, so load-more
                            // stops.
                            lrecyclerview.setNoMore(true);
                        } else {
                            lrecyclerview.setLoadMoreEnabled(true);
                            lrecyclerview.setOnLoadMoreListener(onLoadMoreListener);
                        }
                    }
                    // This runs even when the page was empty, so the adapter and the refresh
                    // indicator always reflect the current list.
                    bankLoanListAdapter.setDataList(bankLoanListBeans);
                    lrecyclerview.refreshComplete(bankLoanListBeans.size());
                    bankLoanListAdapter.notifyDataSetChanged();
                    lRecyclerViewAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<BankLoanListBean> call, Throwable e) {
                super.onFailure(call, e);
                lrecyclerview.refreshComplete(bankLoanListBeans.size());
                // The same rollback as for a missing body. With 20 entries loaded and page 3
                // failing, page returns to 2 and the next load-more asks for page 3 again. With
                // nothing loaded, the failed state is shown instead.
                if (bankLoanListBeans.isEmpty()) {
                    showLoadFailed();
                } else {
                    page--;
                }

            }
        });
    }

    @OnClick({R.id.iv_white_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_white_back:
                XActivityUtils.getInstance().popActivity(this);
                break;
        }
    }

    @Override
    protected void initLoadingStatusViewIfNeed() {
        if (mHolder == null) {
            // Unlike the detail screen, the status views wrap only the loan list, so the app bar
            // and rate row stay visible.
            mHolder = Gloading.getDefault().wrap(lrecyclerview).withRetry(() -> onLoadRetry());
        }
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading();
        // Retry repeats both requests, since either one may have been the one to fail.
        GetLoatRate();
        GetList();
    }
}
