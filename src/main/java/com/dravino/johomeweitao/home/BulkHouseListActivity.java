/*
 * Shows a paged, searchable list of group-purchase listings fetched from the server, with
 * pull-to-refresh, load-more and a countdown value for each item. onCreate builds the list, the
 * loading-state holder and the listeners, then forces a refresh. Refresh, load-more, search-text
 * changes and retry all lead into GrouponList. GrouponList posts the page, name filter and source
 * as JSON and appends the results to the shared dataBeanArrayList. The page, isLoadMore and name
 * fields are reset or advanced before each request, and grouponRequestId lets only the newest
 * response change the list. A tap opens a detail screen and reports a view; an EventBus coupon
 * event opens a claim dialog or the login screen.
 */
package com.dravino.johomeweitao.home;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.BulkHouseListAdapter;
import com.dravino.johomeweitao.adapter.GlobalBlackBgAdapter;
import com.dravino.johomeweitao.adapter.JoTuiHouseListAdapter;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.BulkHouseListBean;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.RecommendPostBody;
import com.dravino.johomeweitao.fragments.BulkCommitDialogFragment;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.utils.XStringUtils;
import com.dravino.johomeweitao.view.Gloading;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BulkHouseListActivity extends BaseActivity {
    /**
     * Trimmed search text from rl_search, sent as the name column filter on every request; it
     * starts empty.
     */
    String name = "";
    @BindView(R.id.lrecyclerview)
    LRecyclerView lrecyclerview;
    /**
     * Set true by load-more and false by refresh and search; handler message 1 clears the list
     * only when this is false, so new search results replace the list instead of extending it.
     */
    boolean isLoadMore = false;
    /**
     * Page number sent to the server, starting at 1; refresh and search reset it to 1 and
     * load-more increments it.
     */
    int page = 1;
    int perPage = 10;
    /**
     * Counter of GrouponList calls. Each call captures its own incremented value, and a response
     * whose value no longer matches is dropped, so after fast typing only the last request's data
     * lands.
     */
    int grouponRequestId = 0;
    /**
     * Backing list shared by reference with bulkHouseListAdapter; every load appends here, and
     * refresh or search clear it first.
     */
    ArrayList<BulkHouseListBean.DataBean> dataBeanArrayList = new ArrayList<>();

    LRecyclerViewAdapter lRecyclerViewAdapter;
    BulkHouseListAdapter bulkHouseListAdapter;
    DividerDecoration divider;

    /**
     * When true, the next successful load sets lRecyclerViewAdapter back on the list in place of
     * whatever adapter was there.
     */
    boolean isNoData = false;

    @BindView(R.id.empty_view)
    RelativeLayout empty_view;
    @BindView(R.id.rl_search)
    EditText rl_search;
    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout AppFragmentAppBarLayout;
    @BindView(R.id.AppFragment_Toolbar)
    Toolbar AppFragmentToolbar;

    /**
     * Only a stored currentCity of "1" or "2" sets this, to the same value; any other city leaves
     * it null. It is sent both as the top-level source and inside the columns filter.
     */
    String orderBySource;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bulk_house_list_layout);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        //Translucent status bar
        translucentStatusBar();

        // Built only if no holder exists yet, so one created earlier is kept; retry reruns the
        // request through onLoadRetry.
        if (null == mHolder) {
            mHolder = Gloading.from(new GlobalBlackBgAdapter(getResources().getColor(R.color.color_fe4757))).wrap(lrecyclerview).withRetry(new Runnable() {
                @Override
                public void run() {
                    onLoadRetry();
                }
            });
        }
        showLoading();
        lrecyclerview.setHeaderViewColor(R.color.color_white, R.color.color_white, R.color.color_fe4757);
        lrecyclerview.setFooterViewColor(R.color.color_white, R.color.color_white, R.color.color_fe4757);

        AppFragmentAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Fades the toolbar color in as the app bar collapses: changeAlpha gets
                // abs(offset) divided by the total scroll range, so an offset of -150 with a range
                // of 300 gives 0.5, and full collapse gives 1.
                AppFragmentToolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.color_fe4757), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
            }
        });

        currentCity = SharePreferenceUtils.getKeyString(BulkHouseListActivity.this, "currentCity");
        if (currentCity.equalsIgnoreCase("1")) {
            orderBySource = "1";
        } else if (currentCity.equalsIgnoreCase("2")) {
            orderBySource = "2";
        }

        divider = new DividerDecoration.Builder(this)
                .setHeight(20f)
                .setColorResource(R.color.color_transparent)
                .build();
        // 分割线
        lrecyclerview.addItemDecoration(divider);
        lrecyclerview.setLayoutManager(new LinearLayoutManager(BulkHouseListActivity.this));

        bulkHouseListAdapter = new BulkHouseListAdapter(BulkHouseListActivity.this, dataBeanArrayList);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(bulkHouseListAdapter);

        //不需要更新动画
        ((SimpleItemAnimator) lrecyclerview.getItemAnimator()).setSupportsChangeAnimations(false);

        lrecyclerview.setAdapter(lRecyclerViewAdapter);

        //列表添加下拉刷新
        lrecyclerview.setPullRefreshEnabled(true);
        // 添加刷新的监听器
        lrecyclerview.setOnRefreshListener(onRefreshListener);

        // Sends the tapped item's id to handler message 2 to report a view, then opens
        // BulkDetailActivity with its id, subDate and type 1; the non-empty check avoids indexing
        // into an empty list.
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (null != dataBeanArrayList && dataBeanArrayList.size() > 0) {
                    handler.sendMessage(handler.obtainMessage(2, dataBeanArrayList.get(position).getId() + ""));
                    Intent intent = new Intent(BulkHouseListActivity.this, BulkDetailActivity.class);
                    intent.putExtra("id", dataBeanArrayList.get(position).getId() + "");
                    intent.putExtra("subDate", dataBeanArrayList.get(position).getSubDate() + "");
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
            }
        });

        // Fires onRefreshListener, which makes the first GrouponList call; the loading view shown
        // above stays until that response arrives.
        lrecyclerview.forceToRefresh();

        rl_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each text change resets to page 1 and goes through handler message 1, which
                // clears the list before requesting; older requests still in flight are then
                // ignored through grouponRequestId.
                name = s.toString().trim();
                page = 1;
                isLoadMore = false;
                handler.sendEmptyMessage(1);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    /**
     * Reports a view of the given id to the server; the result is left entirely to BaseCallBack.
     */
    public void UpdateViews(String buildingId) {
        Call<String> call = pritaRenInterf.UpdateViews(buildingId);
        call.enqueue(new BaseCallBack<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                super.onResponse(call, response);
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                super.onFailure(call, t);
            }
        });

    }

    /**
     * Message 1 runs a list request, first clearing the items unless a load-more is in progress.
     * Message 2 carries an item id string and reports a view for it.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (!isLoadMore) {
                    if (null != dataBeanArrayList && dataBeanArrayList.size() > 0) {
                        dataBeanArrayList.clear();
                    }
                }
                GrouponList();
            }
            if (msg.what == 2) {
                String id = msg.obj.toString();
                UpdateViews(id);
            }
        }
    };

    /**
     * Resets paging and clears the list before asking for page 1, so the refreshed list holds only
     * fresh data.
     */
    OnRefreshListener onRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            isLoadMore = false;
            page = 1;
            if (null != dataBeanArrayList && dataBeanArrayList.size() > 0) {
                dataBeanArrayList.clear();
            }
            GrouponList();
        }
    };

    /**
     * Advances the page and appends its results; this listener is attached only after a load that
     * left at least perPage items.
     */
    OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            isLoadMore = true;
            page++;
            GrouponList();
        }
    };

    /**
     * Builds the request: page and perPage for paging, newest first by createTime, and columns
     * holding the name search, source and httpLanguage; Gson turns it into the JSON request body.
     */
    public void GrouponList() {

        RecommendPostBody recommendPostBody = new RecommendPostBody();
        recommendPostBody.setPage(page);
        recommendPostBody.setPerPage(perPage);
        recommendPostBody.setSource(orderBySource);
        recommendPostBody.setOrderby("createTime DESC");
        RecommendPostBody.ColumnsBean columnsBean = new RecommendPostBody.ColumnsBean();
        columnsBean.setName(name);
        columnsBean.setSource(orderBySource);
        columnsBean.setLanguage(httpLanguage);
        recommendPostBody.setColumns(columnsBean);

        Gson gson = new Gson();
        String jsonList = gson.toJson(recommendPostBody);
        LogUtils.customLog("筛选条件:"+jsonList);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"),
                (jsonList));

        // Capturing the incremented counter ties this response to this call, for the staleness
        // check in onResponse.
        final int requestId = ++grouponRequestId;
        Call<BulkHouseListBean> call = pritaRenInterf.GrouponList(body);
        call.enqueue(new Callback<BulkHouseListBean>() {
            @Override
            public void onResponse(Call<BulkHouseListBean> call, Response<BulkHouseListBean> response) {
                // Only the most recent request may change the list.
                if (requestId != grouponRequestId) {
                    return;
                }
                // No body: stop the refresh indicator, and show the empty state only if nothing
                // was loaded before.
                if (response.body() == null) {
                    lrecyclerview.refreshComplete(0);
                    if (dataBeanArrayList.size() == 0) {
                        showEmpty();
                    }
                } else if (null != response.body().getData() && response.body().getData().size() > 0) {
                    showLoadSuccess();

                    dataBeanArrayList.addAll(response.body().getData());
                    // Recomputes the countdown for every item, not just the new page, from nowDate
                    // to deadlineTime, replacing "T" with a space before passing both to
                    // XStringUtils.timeDifference.
                    for (int i = 0; i < dataBeanArrayList.size(); i++) {
                        long countTime = XStringUtils.timeDifference(dataBeanArrayList.get(i).getNowDate().replaceAll("T", " ")
                                , dataBeanArrayList.get(i).getDeadlineTime().replaceAll("T", " "));
                        dataBeanArrayList.get(i).setCountTime(countTime);
                    }
                    bulkHouseListAdapter.setDataList(dataBeanArrayList);
                    if (isNoData) {
                        isNoData = false;
                        lrecyclerview.setAdapter(lRecyclerViewAdapter);
                    }

                    // Compares the total list size: with perPage 10, a first page of 7 items turns
                    // load-more off, while 10 or more attaches the load-more listener.
                    if (dataBeanArrayList.size() < perPage) {
                        lrecyclerview.setNoMore(true);
                    } else {
                        lrecyclerview.setOnLoadMoreListener(onLoadMoreListener);
                        lrecyclerview.setLoadMoreEnabled(true);
                    }
                    lrecyclerview.refreshComplete(dataBeanArrayList.size());
                    bulkHouseListAdapter.notifyDataSetChanged();
                    lRecyclerViewAdapter.notifyDataSetChanged();
                } else {
                    //这里说明已经加载完毕
                    if (null != dataBeanArrayList && dataBeanArrayList.size() > 0) {
                        // An empty page after earlier data marks the end of the list; with nothing
                        // loaded at all, the empty state shows instead.
                        lrecyclerview.setNoMore(true);
                    } else {
                        lrecyclerview.refreshComplete(0);
                        showEmpty();
                    }
                }
            }

            @Override
            public void onFailure(Call<BulkHouseListBean> call, Throwable t) {
                // Any network or conversion failure shows the failed state, whose retry calls
                // onLoadRetry.
                showLoadFailed();
                LogUtils.customLog("错误信息:"+t.toString());
            }
        });
    }


    //无数据时显示
    public void noData() {
        // Turns the tips text white, makes empty_view the list's empty view and sets an empty
        // JoTuiHouseListAdapter. The local lRecyclerViewAdapter hides the field, so the field
        // still holds the main adapter for a later reattach.
        TextView tvTips = empty_view.findViewById(R.id.tv_tips);
        tvTips.setTextColor(getResources().getColor(R.color.color_white));

        lrecyclerview.setEmptyView(empty_view);
        JoTuiHouseListAdapter joTuiHouseListAdapter = new JoTuiHouseListAdapter(this);
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(joTuiHouseListAdapter);
        lrecyclerview.setAdapter(lRecyclerViewAdapter);
        lrecyclerview.refreshComplete(0);

        joTuiHouseListAdapter.notifyDataSetChanged();
        lRecyclerViewAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.back_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_icon:
                // The back icon removes this activity through XActivityUtils' popActivity.
                XActivityUtils.getInstance().popActivity(BulkHouseListActivity.this);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }


    String bulkProjectName, bulkProjectNameCn;

    /**
     * Runs on the main thread for coupon events whose content is a decimal index into
     * dataBeanArrayList. A logged-in user gets BulkCommitDialogFragment with that item's id as
     * "wish" and its two names joined; otherwise the login screen opens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
        if (busEntity.getType() == EventBusState.COUPON) {
            if (isLogin) {
                BulkHouseListBean.DataBean dataBean = dataBeanArrayList.get(Integer.parseInt(busEntity.getContent()));
                bulkProjectName = dataBean.getName();
                bulkProjectNameCn = dataBean.getCname();

                Bundle bundle = new Bundle();
                bundle.putInt("customType", 6);
                bundle.putString("wish", dataBean.getId() + "");
                bundle.putString("type", "Group");
                bundle.putString("bulkProjectName", bulkProjectName + bulkProjectNameCn);
                bundle.putString("title_string", getString(R.string.string_get_group_tickets));
                BulkCommitDialogFragment bulkCommitDialogFragment = new BulkCommitDialogFragment();
                bulkCommitDialogFragment.setArguments(bundle);
                bulkCommitDialogFragment.show(getSupportFragmentManager(), "bulkCommitDialogFragment");
            } else {
                toLoginActivity(BulkHouseListActivity.this);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops bus events from reaching this activity after it is destroyed; the
        // adapter's cancelTime is then called.
        EventBus.getDefault().unregister(this);
        bulkHouseListAdapter.cancelTime();
    }

    @Override
    protected void initLoadingStatusViewIfNeed() {
        if (null == mHolder) {
            mHolder = Gloading.getDefault().wrap(lrecyclerview).withRetry(new Runnable() {
                @Override
                public void run() {
                    onLoadRetry();
                }
            });
        }
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading();
        GrouponList();
    }
}
