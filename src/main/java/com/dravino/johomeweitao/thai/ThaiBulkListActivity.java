/*
 * Shows a paged list of BulkHouseListBean items from the GrouponList endpoint, with search, city
 * filter, pull-to-refresh and load-more. Every fetch goes through GrouponList: it posts page,
 * perPage, the search text, the chosen city and the stored current city as JSON, then appends the
 * results to dataBeanArrayList, the list the adapter also holds. Refresh, search typing and the
 * city radio buttons reset paging to page 1 and start a fetch, either through forceToRefresh or
 * through the Handler's message 1. A request counter makes responses to older calls get ignored.
 * Tapping a row reports its id and opens BulkDetailActivity, and an EventBus COUPON event opens a
 * sign-up dialog or the login screen.
 */
package com.dravino.johomeweitao.thai;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnCheckedChanged;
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
import com.dravino.johomeweitao.home.BulkDetailActivity;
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

public class ThaiBulkListActivity extends BaseActivity {


    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout AppFragmentAppBarLayout;
    @BindView(R.id.AppFragment_Toolbar)
    Toolbar AppFragmentToolbar;


    LRecyclerViewAdapter lRecyclerViewAdapter;
    DividerDecoration divider;
    BulkHouseListAdapter bulkHouseListAdapter;
    @BindView(R.id.ll_drop)
    RelativeLayout llDrop;
    @BindView(R.id.rl_search)
    EditText rl_search;
    /**
     * Current search text, trimmed, sent as the column name filter; it stays empty until the user
     * types.
     */
    String name = "";              //搜索
    @BindView(R.id.empty_view)
    RelativeLayout empty_view;
    @BindView(R.id.lrecyclerview)
    LRecyclerView lrecyclerview;
    /**
     * True after a load-more starts and until a refresh or a search edit resets it; Handler
     * message 1 reads it to decide whether to clear the list before fetching.
     */
    boolean isLoadMore = false;
    /**
     * Page number sent to the server, starting at 1. Refresh and search reset it to 1, and
     * load-more increments it.
     */
    int page = 1;
    /**
     * Page size sent with each request, and also the size the whole list is compared with when
     * deciding whether more pages may exist.
     */
    int perPage = 10;
    /**
     * The one list shared with bulkHouseListAdapter. Successful responses append to it, and
     * refresh or search clear it first, so the adapter sees changes without being given a new
     * list.
     */
    ArrayList<BulkHouseListBean.DataBean> dataBeanArrayList = new ArrayList<>();
    String bulkProjectName;
    String bulkProjectNameCn;
    /**
     * Set once in onCreate from the stored "currentCity" preference, and sent both as the
     * top-level source and as the column source.
     */
    String orderBySource;
    /**
     * When true, the next non-empty response reattaches lRecyclerViewAdapter in place of any other
     * adapter, such as the one noData installs, and then clears the flag.
     */
    boolean isNoData = false;

    @BindView(R.id.radio_all)
    RadioButton radioAll;
    @BindView(R.id.radio_mangu)
    RadioButton radioMangu;
    @BindView(R.id.radio_qingmai)
    RadioButton radioQingmai;
    @BindView(R.id.radio_pjd)
    RadioButton radioPjd;
    @BindView(R.id.radio_batiya)
    RadioButton radioBatiya;
    @BindView(R.id.radio_group)
    RadioGroup radio_group;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thai_bulk_house_list_layout);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        translucentStatusBar();
        // Wraps the recycler view in a loading/empty/failed state holder only if none exists yet;
        // the failed layout's retry runs onLoadRetry.
        if (mHolder == null) {
            mHolder = Gloading.from(new GlobalBlackBgAdapter(getResources().getColor(R.color.color_ab0022)))
                    .wrap(lrecyclerview)
                    .withRetry(new Runnable() {
                        @Override
                        public void run() {
                            // 点击加载失败布局的重试回调
                            onLoadRetry();
                        }
                    });
        }
        // The loading layout stays visible until the first response switches it to success, empty
        // or failed.
        mHolder.showLoading();

        //设置下拉刷新样式
        lrecyclerview.setHeaderViewColor(R.color.color_white, R.color.color_white, R.color.color_ab0022);
        //设置底部加载颜色
        lrecyclerview.setFooterViewColor(R.color.color_white, R.color.color_white, R.color.color_ab0022);
        AppFragmentAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Toolbar opacity follows the collapse fraction, |verticalOffset| /
                // totalScrollRange. For example, an offset of -150 with a range of 300 gives 0.5,
                // half opaque, and a fully collapsed bar gives 1.
                AppFragmentToolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.color_ab0022),
                        Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
            }
        });

        // The stored city preference becomes orderBySource, so every request in this screen
        // filters by it regardless of the radio selection.
        currentCity = SharePreferenceUtils.getKeyString(ThaiBulkListActivity.this, "currentCity");
        orderBySource = currentCity;
        divider = new DividerDecoration.Builder(ThaiBulkListActivity.this)
                .setHeight(20f)
                .setColorResource(R.color.color_transparent)
                .build();
        lrecyclerview.addItemDecoration(divider);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ThaiBulkListActivity.this);
        lrecyclerview.setLayoutManager(linearLayoutManager);
        // The adapter gets the same list instance that responses later clear and fill.
        bulkHouseListAdapter = new BulkHouseListAdapter(ThaiBulkListActivity.this, dataBeanArrayList);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(bulkHouseListAdapter);
        ((SimpleItemAnimator) lrecyclerview.getItemAnimator()).setSupportsChangeAnimations(false);
        lrecyclerview.setAdapter(lRecyclerViewAdapter);
        lrecyclerview.setPullRefreshEnabled(true);
        lrecyclerview.setOnRefreshListener(onRefreshListener);
        // The empty-list guard stops index errors while a refresh has cleared the list. Message 2
        // sends the id to UpdateViews through the Handler, then the detail screen opens with id
        // and subDate as strings and type 1.
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (dataBeanArrayList != null && dataBeanArrayList.size() > 0) {
                    handler.sendMessage(handler.obtainMessage(2, dataBeanArrayList.get(position).getId() + ""));
                    Intent intent = new Intent(ThaiBulkListActivity.this, BulkDetailActivity.class);
                    intent.putExtra("id", dataBeanArrayList.get(position).getId() + "");
                    intent.putExtra("subDate", dataBeanArrayList.get(position).getSubDate() + "");
                    intent.putExtra("type", 1);
                    startActivity(intent);
                }
            }
        });
        // Starts a pull-refresh, which runs onRefreshListener and so makes the first fetch.
        lrecyclerview.forceToRefresh();

        // Each keystroke resets to page 1, leaves load-more mode and sends message 1, so the
        // handler clears the list and fetches again. Each keystroke makes its own request, and
        // only the response to the latest one is applied.
        rl_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                name = s.toString().trim();
                page = 1;
                isLoadMore = false;
                handler.sendEmptyMessage(1);
            }


            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Resets paging and empties the list before fetching, so the response replaces the old
     * contents instead of adding to them.
     */
    OnRefreshListener onRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {           //下拉刷新
            isLoadMore = false;
            page = 1;
            if (dataBeanArrayList != null && dataBeanArrayList.size() > 0) {
                dataBeanArrayList.clear();
            }
            GrouponList();
        }
    };
    /**
     * Registered only after a response fills at least a full page. It advances the page and marks
     * load-more mode, so the response is appended.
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
     * Created on the UI thread and bound to its looper. Message 1 fetches, clearing the list first
     * unless in load-more mode. Message 2 carries an item id string in obj for UpdateViews.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (!isLoadMore) {
                    if (dataBeanArrayList != null && dataBeanArrayList.size() > 0) {
                        dataBeanArrayList.clear();
                    }
                }
                GrouponList();
            }
            if (msg.what == 2) {            //UpdateViews
                String message = msg.obj.toString();
                UpdateViews(message);
            }
        }
    };

    /**
     * Sends the item id to the UpdateViews endpoint. Both outcomes are only passed to
     * BaseCallBack, and nothing on this screen depends on the result.
     */
    public void UpdateViews(String id) {
        pritaRenInterf.UpdateViews(id).enqueue(new BaseCallBack<String>() {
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
     * City filter sent in the columns: "0" until a radio button is checked, then "" for all cities
     * or a city name.
     */
    String city = "0";
    /**
     * Incremented once per GrouponList call; each callback compares its captured value with this
     * field.
     */
    int grouponRequestId = 0;
    /**
     * Builds the request from the current page, perPage, name, city and orderBySource, so callers
     * set those fields before calling. The response is merged into dataBeanArrayList, and paging
     * and the state holder are updated.
     */
    public void GrouponList() {
        RecommendPostBody recommendPostBody = new RecommendPostBody();
        recommendPostBody.setPage(page);
        recommendPostBody.setPerPage(perPage);
        recommendPostBody.setSource(orderBySource);
        // Results are always ordered newest first by createTime.
        recommendPostBody.setOrderby("createTime DESC");
        RecommendPostBody.ColumnsBean columnsBean = new RecommendPostBody.ColumnsBean();
        columnsBean.setName(name);
        columnsBean.setCity(city);
        columnsBean.setSource(orderBySource);
        recommendPostBody.setColumns(columnsBean);
        String json = new Gson().toJson(recommendPostBody);
        LogUtils.customLog("筛选条件:" + json);
        // The Gson-serialized body is sent as UTF-8 JSON.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        // Captures this call's number so its callback can tell whether a newer call has been made
        // since.
        final int requestId = ++grouponRequestId;
        pritaRenInterf.GrouponList(requestBody).enqueue(new Callback<BulkHouseListBean>() {
            @Override
            public void onResponse(Call<BulkHouseListBean> call, Response<BulkHouseListBean> response) {
                // Only the most recent request may change the list.
                if (requestId != grouponRequestId) {
                    return;
                }
                // A null body is treated as an empty result: the refresh spinner is stopped with 0
                // items and the empty layout is shown when nothing has been loaded yet.
                if (response.body() == null) {
                    lrecyclerview.refreshComplete(0);
                    if (dataBeanArrayList.size() == 0) {
                        mHolder.showEmpty();
                    }
                    return;
                }
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    // The list view is shown before the data is merged, so it replaces the loading
                    // or empty layout.
                    mHolder.showLoadSuccess();
                    dataBeanArrayList.addAll(response.body().getData());
                    // Recomputes the countdown for every item, earlier pages included, from
                    // nowDate to deadlineTime. The 'T' separator is replaced with a space before
                    // XStringUtils.timeDifference is applied.
                    for (int i = 0; i < dataBeanArrayList.size(); i++) {
                        long timeDifference = XStringUtils.timeDifference(dataBeanArrayList.get(i).getNowDate().replace("T", " "), dataBeanArrayList.get(i).getDeadlineTime().replace("T", " "));
                        dataBeanArrayList.get(i).setCountTime(timeDifference);
                    }
                    bulkHouseListAdapter.setDataList(dataBeanArrayList);
                    if (isNoData) {
                        isNoData = false;
                        lrecyclerview.setAdapter(lRecyclerViewAdapter);
                    }
                    // Compares the accumulated list size, not just this page. For example, a first
                    // page of 7 with perPage 10 marks no more, while a first page of 10 enables
                    // load-more.
                    if (dataBeanArrayList.size() < perPage) {
                        lrecyclerview.setNoMore(true);
                    } else {
                        lrecyclerview.setOnLoadMoreListener(onLoadMoreListener);
                        lrecyclerview.setLoadMoreEnabled(true);
                    }
                    // Ends the refresh or load-more indicator, reporting the total item count.
                    lrecyclerview.refreshComplete(dataBeanArrayList.size());
                    bulkHouseListAdapter.notifyDataSetChanged();
                    lRecyclerViewAdapter.notifyDataSetChanged();
                } else {
                    // An empty page after items were already loaded means the end was reached. An
                    // empty first result stops the spinner and shows the empty layout.
                    if (dataBeanArrayList != null && dataBeanArrayList.size() > 0) {
                        lrecyclerview.setNoMore(true);
                    } else {
                        lrecyclerview.refreshComplete(0);
                        mHolder.showEmpty();
                    }
                }
            }

            @Override
            public void onFailure(Call<BulkHouseListBean> call, Throwable t) {
                // Any failure, refresh or load-more, switches to the failed layout, whose retry
                // calls onLoadRetry.
                mHolder.showLoadFailed();
                LogUtils.customLog("错误信息:" + t.toString());
            }
        });
    }

    /**
     * Shows empty_view with white tip text over a fresh JoTuiHouseListAdapter. The local
     * lRecyclerViewAdapter hides the field of the same name, so the field still refers to the main
     * list adapter for later reattachment.
     */
    public void noData() {
        TextView tv_tips = empty_view.findViewById(R.id.tv_tips);
        tv_tips.setTextColor(getResources().getColor(R.color.color_white));
        lrecyclerview.setEmptyView(empty_view);
        JoTuiHouseListAdapter joTuiHouseListAdapter = new JoTuiHouseListAdapter(ThaiBulkListActivity.this);
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(joTuiHouseListAdapter);
        lrecyclerview.setAdapter(lRecyclerViewAdapter);
        lrecyclerview.refreshComplete(0);
        joTuiHouseListAdapter.notifyDataSetChanged();
        lRecyclerViewAdapter.notifyDataSetChanged();
    }


    /**
     * Removes this activity through XActivityUtils when the clicked view's id is iv_white_back.
     */
    @OnClick({R.id.ll_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_white_back:
                XActivityUtils.getInstance().popActivity(this);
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

    /**
     * Runs on the main thread. For a COUPON event, the content is a decimal index into
     * dataBeanArrayList; Integer.parseInt throws on non-numeric text, and get throws on an index
     * out of range. A logged-in user gets BulkCommitDialogFragment with customType 6, the item id
     * as "wish", and the name and Cname joined with no separator. Others are sent to login.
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
                bundle.putString("wish", dataBean.getId()+"");
                bundle.putString("type", "Group");
                bundle.putString("bulkProjectName", bulkProjectName + bulkProjectNameCn);
                bundle.putString("title_string", getString(R.string.string_get_group_tickets));
                BulkCommitDialogFragment bulkCommitDialogFragment = new BulkCommitDialogFragment();
                bulkCommitDialogFragment.setArguments(bundle);
                bulkCommitDialogFragment.show(getSupportFragmentManager(), "bulkCommitDialogFragment");
            } else {
                toLoginActivity(ThaiBulkListActivity.this);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering from EventBus stops COUPON events reaching a destroyed activity; the
        // adapter's cancelTime is called last.
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        bulkHouseListAdapter.cancelTime();
    }

    /**
     * Builds the same state holder as onCreate. Because both check for null, whichever runs first
     * creates it and the other leaves it alone.
     */
    @Override
    protected void initLoadingStatusViewIfNeed() {
        if (mHolder == null) {
            mHolder = Gloading.from(new GlobalBlackBgAdapter(getResources().getColor(R.color.color_ab0022)))
                    .wrap(lrecyclerview)
                    .withRetry(new Runnable() {
                        @Override
                        public void run() {
                            // 点击加载失败布局的重试回调
                            onLoadRetry();
                        }
                    });
        }
    }

    /**
     * Refetches with the current page, search text and city unchanged, without clearing the list.
     */
    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading();
        GrouponList();
    }

    /**
     * Each checked button sets city, unchecks the other four and forces a refresh, which restarts
     * from page 1. The unchecked buttons call back with isCheck false, which is ignored. For
     * example, checking radio_mangu sets city to "Bangkok" and reloads.
     */
    @OnCheckedChanged({R.id.radio_all, R.id.radio_batiya, R.id.radio_mangu, R.id.radio_pjd, R.id.radio_qingmai})
    public void OnCheckedChangeListener(CompoundButton b, boolean isCheck) {
        switch (b.getId()) {
            case R.id.radio_all:
                if (isCheck) {
                    radio_group.check(0);
                    city = "";
                    radioMangu.setChecked(false);
                    radioQingmai.setChecked(false);
                    radioPjd.setChecked(false);
                    radioBatiya.setChecked(false);
                    lrecyclerview.forceToRefresh();
                }
                break;
            case R.id.radio_batiya:
                if (isCheck) {
                    city = "Pattaya";
                    radio_group.check(4);
                    radioMangu.setChecked(false);
                    radioQingmai.setChecked(false);
                    radioPjd.setChecked(false);
                    radioAll.setChecked(false);
                    lrecyclerview.forceToRefresh();
                }
                break;
            case R.id.radio_mangu:
                if (isCheck) {
                    city = "Bangkok";
                    radio_group.check(1);
                    radioAll.setChecked(false);
                    radioQingmai.setChecked(false);
                    radioPjd.setChecked(false);
                    radioBatiya.setChecked(false);
                    lrecyclerview.forceToRefresh();
                }
                break;
            case R.id.radio_pjd:
                if (isCheck) {
                    city = "Phuket";
                    radio_group.check(3);
                    radioMangu.setChecked(false);
                    radioQingmai.setChecked(false);
                    radioAll.setChecked(false);
                    radioBatiya.setChecked(false);
                    lrecyclerview.forceToRefresh();
                }
                break;
            case R.id.radio_qingmai:
                if (isCheck) {
                    city = "Chiengmai";
                    radio_group.check(2);
                    radioMangu.setChecked(false);
                    radioAll.setChecked(false);
                    radioPjd.setChecked(false);
                    radioBatiya.setChecked(false);
                    lrecyclerview.forceToRefresh();
                }
                break;
        }
    }

}
