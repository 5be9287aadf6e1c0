/*
 * Lets the user search projects by keyword, showing past searches as tappable tags while the box
 * is empty and a paged result list while it holds text. Each text change goes through the
 * TextWatcher to the handler: message 1 resets the list and page and calls projectList, and
 * message 2 reloads history from the greenDAO table, newest first, and rebuilds the tags.
 * projectList posts one page as JSON, and its callback drops any reply whose captured searchSeq no
 * longer matches, so only the latest search writes to the list. A reply that is kept first records
 * the keyword in history and then fills the list, and showListOfMethod decides whether load-more,
 * which bumps page, stays on.
 */
package com.dravino.johomeweitao.search;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.gson.Gson;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.GlobalListAdapter;
import com.dravino.johomeweitao.app.PritaRenApplication;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.bean.GlobalProjectListBean;
import com.dravino.johomeweitao.bean.RecommendPostBody;
import com.dravino.johomeweitao.greendao.GlobalSearchHistoryBean;
import com.dravino.johomeweitao.greendao.GlobalSearchHistoryBeanDao;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.ClearEditText;
import com.dravino.johomeweitao.view.Gloading;
import com.dravino.johomeweitao.view.PritarenFlowLayout;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ThaiProjectSearchActivity extends BaseActivity {


    @BindView(R.id.ll_search)
    LinearLayout ll_search;
    @BindView(R.id.iv_search_gray)
    ImageView ivSearchGray;
    @BindView(R.id.edit_search)
    ClearEditText editSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.home_top_title)
    RelativeLayout homeTopTitle;
    @BindView(R.id.lrecyclerview)
    LRecyclerView lrecyclerview;
    @BindView(R.id.tv_jingxuan)
    TextView tvJingxuan;
    @BindView(R.id.tv_clear_all)
    TextView tvClearAll;
    @BindView(R.id.flow_layout)
    PritarenFlowLayout flowLayout;
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    /**
     * DAO for the search history table; it is set in onCreate before the first message 2 is sent,
     * since that message queries it.
     */
    GlobalSearchHistoryBeanDao globalSearchHistoryBeanDao;
    /**
     * History rows as last loaded by message 2, newest AddTime first; the tag click listeners
     * index into it by position.
     */
    List<GlobalSearchHistoryBean> globalSearchHistoryBeans;
    int type = 1;
    /**
     * Message 1 starts a fresh search for the current keyword; message 2 refreshes the history
     * tags. Both branches touch views, so messages must be handled on the main thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                ivSearchGray.setVisibility(View.GONE);
                if (itemsBeanList != null && itemsBeanList.size() > 0) {
                    itemsBeanList.clear();
                }
                // A new keyword restarts from page 1 and bumps searchSeq, so replies still in
                // flight for the old keyword are ignored.
                page = 1;
                searchSeq++;
                showLoading();
                projectList();

            }
            if (msg.what == 2) {
                if (globalSearchHistoryBeans != null && globalSearchHistoryBeans.size() > 0) {
                    globalSearchHistoryBeans.clear();
                }
                // Newest first, so the tag row begins with the most recently searched keyword.
                globalSearchHistoryBeans = globalSearchHistoryBeanDao.queryBuilder().orderDesc(GlobalSearchHistoryBeanDao.Properties.AddTime).list();
                if (globalSearchHistoryBeans != null && globalSearchHistoryBeans.size() > 0) {
                    llHistory.setVisibility(View.VISIBLE);
                    addMultiArea(flowLayout);
                } else {
                    // With no history the tags are removed, and llHistory visibility is left as it
                    // was.
                    flowLayout.removeAllViews();
                }
            }
        }
    };
    DividerDecoration divider;
    GridLayoutManager layoutManager;
    GlobalListAdapter globalListAdapter;
    LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Sort order sent with every request: most recently changed first.
     */
    String defaultOrder = "ChangeTime DESC";
    int page = 1;
    /**
     * Page size; showListOfMethod compares the gathered list against it to decide whether more
     * pages may exist.
     */
    int perPage = 20;
    /**
     * Bumped on each new keyword and when the box is cleared; each request captures it, and a
     * reply is applied only if it still matches.
     */
    int searchSeq = 0;

    /**
     * Results gathered across pages for the current keyword; emptied when the keyword changes and
     * appended to by each kept reply.
     */
    List<GlobalProjectListBean.DataBean.ItemsBean> itemsBeanList = new ArrayList<>();
    /**
     * Current trimmed keyword; the request body and the history entry both read it at the time
     * they run.
     */
    String search = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_thai_search_layout);
        ButterKnife.bind(this);
        currentCity = SharePreferenceUtils.getKeyString(this, "currentCity");
        this.globalSearchHistoryBeanDao = PritaRenApplication.getDaoSession().getGlobalSearchHistoryBeanDao();
        // Shows stored history as soon as the screen opens.
        handler.sendEmptyMessage(2);
        editSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every keystroke, so each edit starts a new request; because of the trim,
                // a box holding only spaces counts as empty.
                search = s.toString().trim();
                LogUtils.customLog("输入内容:" + search);
                if (!search.equalsIgnoreCase("")) {
                    lrecyclerview.setVisibility(View.VISIBLE);
                    handler.sendEmptyMessage(1);
                } else {
                    if (itemsBeanList != null && itemsBeanList.size() > 0) {
                        itemsBeanList.clear();
                    }
                    // Invalidates any request still running, so its reply cannot refill the hidden
                    // list or save history.
                    searchSeq++;
                    lrecyclerview.setVisibility(View.GONE);
                    ivSearchGray.setVisibility(View.VISIBLE);
                    handler.sendEmptyMessage(2);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.divider_height)
                .setColorResource(R.color.color_EEEEEE)
                .build();
        layoutManager = new GridLayoutManager(this, 1);
        lrecyclerview.setLayoutManager(layoutManager);
        globalListAdapter = new GlobalListAdapter(this, type);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(globalListAdapter);
        lrecyclerview.setAdapter(lRecyclerViewAdapter);
        // Pull-to-refresh stays off, and load-more stays off until a full page arrives (see
        // showListOfMethod).
        lrecyclerview.setPullRefreshEnabled(false);
        lrecyclerview.setLoadMoreEnabled(false);
    }

    /**
     * Rebuilds one tag per history row in list order; for example, rows [b, a] give tag b and then
     * tag a. Margins and padding are raw pixels, not dp.
     */
    public void addMultiArea(PritarenFlowLayout flowLayout) {
        if (flowLayout != null) {
            flowLayout.removeAllViews();
        }
        ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.setMargins(0, 30, 20, 0);
        for (int i = 0; i < globalSearchHistoryBeans.size(); i++) {
            TextView name = new TextView(this);
            name.setPadding(15, 6, 15, 6);
            name.setTextColor(getResources().getColor(R.color.color_666666));
            name.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            name.setGravity(Gravity.CENTER_VERTICAL);
            name.setLines(1);
            name.setText(globalSearchHistoryBeans.get(i).getName());
            name.setBackgroundResource(R.drawable.shape_global_search_history_tag_txt);
            // Copied to an effectively final local so the lambda can capture the row position.
            int index = i;
            name.setOnClickListener(v -> {
                search = globalSearchHistoryBeans.get(index).getName();
                // Setting the text fires the TextWatcher, which runs the search, so tapping a tag
                // re-runs that keyword.
                editSearch.setText(search);
            });
            flowLayout.addView(name, lp);
        }
    }

    /**
     * Sends one request for the current page and keyword; it is called for a new search, for
     * load-more and for retry. Items are appended to itemsBeanList, so a new keyword must reset
     * the list and page first, as message 1 does.
     */
    public void projectList() {

        RecommendPostBody recommendPostBody = new RecommendPostBody();
        recommendPostBody.setPage(page);
        recommendPostBody.setPerPage(perPage);
        recommendPostBody.setOrderby(defaultOrder);
        RecommendPostBody.ColumnsBean columnsBean = new RecommendPostBody.ColumnsBean();
        columnsBean.setSearch(search);
        recommendPostBody.setColumns(columnsBean);
        Gson gson = new Gson();
        String param = gson.toJson(recommendPostBody);
        LogUtils.customLog("筛选条件:" + param);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), param);
        Call<GlobalProjectListBean> call = pritaRenInterf.ProjectsWorldList(body);
        // Snapshot of searchSeq. Load-more keeps the same value, so its page is accepted, while a
        // newer keyword makes both callbacks return early.
        final int seq = searchSeq;
        call.enqueue(new Callback<GlobalProjectListBean>() {
            @Override
            public void onResponse(Call<GlobalProjectListBean> call, Response<GlobalProjectListBean> response) {
                if (seq != searchSeq) {
                    return;
                }
                llHistory.setVisibility(View.GONE);
                //搜索的关键词存到数据库
                GlobalSearchHistoryBean one_search_bean = globalSearchHistoryBeanDao.queryBuilder().where(GlobalSearchHistoryBeanDao.Properties.Name.eq(search)).unique();
                GlobalSearchHistoryBean globalSearchHistoryBean;
                if (one_search_bean == null) {
                    globalSearchHistoryBean = new GlobalSearchHistoryBean(null, search, Long.valueOf(System.currentTimeMillis()));
                } else {
                    // Reusing the id makes save update the row's AddTime instead of adding a
                    // duplicate, which moves the keyword to the front of history.
                    globalSearchHistoryBean = new GlobalSearchHistoryBean(one_search_bean.getId(), search, Long.valueOf(System.currentTimeMillis()));
                }
                // History is saved for every kept reply, even one that is empty or has no body.
                globalSearchHistoryBeanDao.save(globalSearchHistoryBean);
                if (response.body() == null) {
                    lrecyclerview.refreshComplete(0);
                    showEmpty();
                    return;
                }
                // An empty page after earlier pages means the end was reached; an empty first page
                // shows the empty state.
                if (response.body().getData() != null && response.body().getData().getItems().size() > 0) {
                    showLoadSuccess();
                    itemsBeanList.addAll(response.body().getData().getItems());
                    showListOfMethod();
                } else {
                    if (itemsBeanList != null && itemsBeanList.size() > 0) {
                        lrecyclerview.setNoMore(true);
                        lrecyclerview.refreshComplete(itemsBeanList.size());
                    } else {
                        lrecyclerview.refreshComplete(0);
                        showEmpty();
                    }
                }

            }

            @Override
            public void onFailure(Call<GlobalProjectListBean> call, Throwable t) {
                if (seq != searchSeq) {
                    return;
                }
                // Stale failures are dropped the same way as stale successes.
                showLoadFailed();
            }

        });
    }

    /**
     * Pushes the gathered list to the adapter and sets paging. The test uses the total gathered,
     * not the last page: with perPage 20, a first page of 12 gives 12 < 20, so there are no more;
     * a first page of 20 turns load-more on, and the end is then found when a page comes back
     * empty.
     */
    public void showListOfMethod() {
        globalListAdapter.setDataList(itemsBeanList);
        if (itemsBeanList.size() < perPage) {
            lrecyclerview.setNoMore(true);
        } else {
            lrecyclerview.setLoadMoreEnabled(true);
            lrecyclerview.setOnLoadMoreListener(onLoadMoreListener);
        }
        lrecyclerview.refreshComplete(itemsBeanList.size());
        globalListAdapter.notifyDataSetChanged();
        lRecyclerViewAdapter.notifyDataSetChanged();
    }


    /**
     * Asks for the next page with the same keyword and searchSeq, so its items are appended.
     */
    OnLoadMoreListener onLoadMoreListener = () -> {
        page++;
        projectList();
    };


    @OnClick({R.id.tv_cancel, R.id.tv_clear_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                XActivityUtils.getInstance().popActivity(this);
                break;
            case R.id.tv_clear_all:
                // Deletes every history row; message 2 then finds none and removes the tags.
                globalSearchHistoryBeanDao.deleteAll();
                handler.sendEmptyMessage(2);

                break;
        }
    }

    @Override
    protected void initLoadingStatusViewIfNeed() {
        // Wraps the list only once; later calls reuse the same holder, whose retry action re-sends
        // the current page.
        if (mHolder == null) {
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
        // Retries with the same page and keyword; searchSeq is unchanged, so the reply is
        // accepted.
        showLoading();
        projectList();
    }
}
