/*
 * Shows a paged list of global projects that the user can pull to refresh, scroll to load more,
 * sort with four tabs and open in a detail screen. onCreateView inflates the view once and calls
 * lazyLoad, which sets up the list and starts a refresh. The refresh and load-more listeners
 * adjust page and itemsBeanList, then call ProjectsWorldList, which posts the filters and sort
 * order as JSON and appends the returned items. Sort-tab clicks change defaultOrder and restart
 * from page 1 through the handler. EventBus city events change orderBySourc and re-arm lazyLoad.
 * itemsBeanList, page and defaultOrder are shared by all these paths.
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
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.GlobalListAdapter;
import com.dravino.johomeweitao.base.BaseLazyFragment;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.GlobalProjectListBean;
import com.dravino.johomeweitao.bean.RecommendPostBody;
import com.dravino.johomeweitao.global.GlobaldetailActivity;
import com.dravino.johomeweitao.network.PritaRenHttp;
import com.dravino.johomeweitao.network.PritaRenInterf;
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
import retrofit2.Response;

/**
 * 全球项目列表页面
 * orderBySourc 来源，为1时显示热度排序
 */
public class ThaiJoFragment extends BaseLazyFragment {

    /**
     * Assigned by ThaiJoFragment_ViewBinding when ButterKnife.bind runs in onCreateView. In
     * lazyLoad, its collapse offset sets the toolbar's alpha.
     */
    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.AppFragment_Toolbar)
    Toolbar mToolbar;

    @BindView(R.id.tv_area)
    TextView tv_area;//区域
    @BindView(R.id.jo_tui_recycler_view)
    LRecyclerView jo_tui_recycler_view;
    @BindView(R.id.empty_view)
    View mEmptyView;

    @BindView(R.id.tv_order_default)
    TextView tv_order_default;//默认排序
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;//发布时间
    @BindView(R.id.tv_order_price)
    TextView tv_order_price;//价格排序
    /**
     * Although named for area, this is the heat-sort tab: it sorts by BrowseNumTotal, and lazyLoad
     * and BusMain show it only when orderBySourc is "1".
     */
    @BindView(R.id.tv_order_area)
    TextView tv_order_area;//热度排序
    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;

    /**
     * Created in lazyLoad with 3 as its second argument. It receives the same itemsBeanList
     * reference after every non-empty page.
     */
    GlobalListAdapter globalListAdapter;
    //来源，为1时显示热度排序，为2时隐藏
    String orderBySourc;

    PritaRenInterf pritaRenInterf;
    /**
     * Wraps globalListAdapter to add the refresh header, the load-more footer and item clicks. Its
     * click positions are used directly as indexes into itemsBeanList.
     */
    LRecyclerViewAdapter lRecyclerViewAdapter;
    String language = "cn";
    /**
     * 1-based page number sent to the server. Refresh and sort changes reset it to 1, and
     * load-more increments it.
     */
    int page = 1;
    /**
     * Page size. A reply with fewer items than this marks the list as having no further pages.
     */
    int perPage = 10;
    /**
     * Holds every page received since the last reset. The adapter and the item click handler both
     * read from it.
     */
    List<GlobalProjectListBean.DataBean.ItemsBean> itemsBeanList = new ArrayList<>();
    /**
     * Filter columns sent with every request. This class never reassigns them, so each request
     * carries an empty search and "0" for country, city, price and label.
     */
    String search = "";
    String country = "0";
    String city = "0";
    String rmb = "0";
    String label = "0";
    /**
     * Sort clause sent as orderby. It starts as newest ChangeTime first, and sort-tab clicks
     * replace it with a column name plus ASC or DESC.
     */
    String defaultOrder = "ChangeTime DESC";

    OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            // The page number is advanced before the request, so ProjectsWorldList fetches the
            // next page and appends it. For example, after two pages of 10, this requests page 3.
            page++;
            ProjectsWorldList();
        }
    };
    OnRefreshListener onRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            page = 1;
            // 刷新时从第一页重新加载，清空旧数据
            itemsBeanList.clear();
            ProjectsWorldList();
        }
    };

    StringBuilder multiArea = new StringBuilder();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mMainView survives view recreation, so inflation, binding, EventBus registration and the
        // first lazyLoad happen only once per fragment instance. Registering the same subscriber
        // twice would make EventBus throw.
        if (mMainView == null) {
            mMainView = inflater.inflate(R.layout.fragment_jo, container, false);
            // 标志位 标志已经初始化完成
            isPrepared = true;
            ButterKnife.bind(this, mMainView);//ButterKnife绑定
            EventBus.getDefault().register(this);//EventBus注册
            //第一次访问数据初始化
            lazyLoad();
        }

        // 视图复用的情况下，移除正在使用的视图
        ViewGroup mParent = (ViewGroup) mMainView.getParent();
        // A retained view may still be attached to its previous container. It must be detached
        // before it is wrapped and returned, because a view cannot be added to a second parent.
        if (mParent != null) {
            mParent.removeView(mMainView);
        }
        // Wraps the content in a holder that switches between loading, empty, failed and success
        // states; this happens each time a view is created. The holder's retry action re-requests
        // the current page through onLoadRetry.
        holder = Gloading
                .getDefault()
                .wrap(mMainView)
                .withRetry(new Runnable() {
                    @Override
                    public void run() {
                        onLoadRetry();
                    }
                });
        holder.showLoading();
        return holder.getWrapper();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the single register call in onCreateView. Because unregistering happens only
        // when the fragment is destroyed, BusMain keeps receiving events while just the view is
        // being recreated.
        EventBus.getDefault().unregister(this);//解绑
    }

    /**
     * EventBus订阅消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity event) {
        // Runs on the main thread because it changes tab visibility. Each city event sets the
        // source sent with later requests, shows or hides the heat tab, and clears mHasLoadedOnce
        // so the lazyLoad guard lets the next call rebuild and refresh the list. It does not
        // reload anything by itself.
        if (event.getType() == EventBusState.VANCOUVER) {
            orderBySourc = "1";
            mHasLoadedOnce = false;
            multiArea = null;
            multiArea = new StringBuilder();
            tv_order_area.setVisibility(View.VISIBLE);
        }
        if (event.getType() == EventBusState.TORONTO) {
            mHasLoadedOnce = false;
            orderBySourc = "2";
            multiArea = null;
            multiArea = new StringBuilder();
            tv_order_area.setVisibility(View.GONE);
        }
        // Only clears the loaded flag, so the next lazyLoad call reloads with the current
        // settings.
        if (event.getType() == EventBusState.UPDATE_CONDITION) {
            mHasLoadedOnce = false;
        }

    }

    @Override
    protected void lazyLoad() {
        // Continues only when the view is bound, the fragment is visible and mHasLoadedOnce is
        // false. onCreateView can call this before the fragment is visible, in which case the
        // guard returns and a later call does the first load.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }

        tv_order_area.setText(getString(R.string.string_thermal_sorting));
        // The saved "currentCity" value also serves as the request source. "1" shows the heat tab,
        // "2" hides it, and any other value leaves its visibility as it is.
        orderBySourc= SharePreferenceUtils.getKeyString(getActivity(),"currentCity");
        if (orderBySourc.equalsIgnoreCase("1")) {
            tv_order_area.setVisibility(View.VISIBLE);
        } else if (orderBySourc.equalsIgnoreCase("2")) {
            tv_order_area.setVisibility(View.GONE);
        }
        this.pritaRenInterf = PritaRenHttp.getInstance().getPritaRenInterf();

        //监听AppBar滚动，改变Toolbar透明度
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Fades the toolbar in as the app bar collapses. Alpha is |verticalOffset| divided
                // by the total scroll range: an offset of -150 with a range of 300 gives 0.5, and
                // a full collapse gives 1. The 1.0f factor forces floating-point division.
                mToolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorPrimary), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
            }
        });
        // 分隔线
        DividerDecoration divider = new DividerDecoration.Builder(getActivity())
                .setHeight(R.dimen.divider_height)
                .setColorResource(R.color.color_EEEEEE)
                .build();
        //把adapter放到框架里
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        jo_tui_recycler_view.setLayoutManager(linearLayoutManager);
        globalListAdapter = new GlobalListAdapter(getActivity(), 3);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(globalListAdapter);
        // With nested scrolling off, the list does not pass its scroll events to the enclosing app
        // bar layout.
        jo_tui_recycler_view.setNestedScrollingEnabled(false);
        jo_tui_recycler_view.setAdapter(lRecyclerViewAdapter);
        jo_tui_recycler_view.setHasFixedSize(true);
        jo_tui_recycler_view.addItemDecoration(divider);
        jo_tui_recycler_view.setPullRefreshEnabled(true);
        jo_tui_recycler_view.setOnRefreshListener(onRefreshListener);
        // 设置自动加载更多功能
        jo_tui_recycler_view.setLoadMoreEnabled(true);
        jo_tui_recycler_view.setOnLoadMoreListener(onLoadMoreListener);
        // 设置头部加载颜色
        jo_tui_recycler_view.setHeaderViewColor(R.color.color_3896f8, R.color.color_999999, R.color.color_white);
        // Starts a pull-to-refresh, which runs onRefreshListener; that listener resets to page 1,
        // clears the items and issues the first request.
        jo_tui_recycler_view.refresh();// 自动刷新
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes itemsBeanList directly, so the list must match what the adapter
                // shows. The id is passed as a String extra named "id".
                startActivity(new Intent(getActivity(), GlobaldetailActivity.class)
                        .putExtra("id", itemsBeanList.get(position).getId() + ""));
            }
        });
    }

    /**
     * Resets paging after a sort tab changes: clears the collected items, returns to page 1 and
     * refreshes, so the new defaultOrder applies from the first page. Because the message is
     * queued, the refresh runs after the click handler has returned.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (itemsBeanList != null && itemsBeanList.size() > 0) {
                    itemsBeanList.clear();
                }
                page = 1;
                jo_tui_recycler_view.refresh();// 自动刷新
            }
        }
    };

    /**
     * Builds the request from the current page, perPage, orderBySourc, defaultOrder and the filter
     * fields, so callers set those before calling this. Results are appended to itemsBeanList. A
     * short or empty page sets no-more, and an empty first load shows the empty state.
     */
    public void ProjectsWorldList() {
        RecommendPostBody recommendPostBody = new RecommendPostBody();
        recommendPostBody.setPage(page);
        recommendPostBody.setPerPage(perPage);
        recommendPostBody.setSource(orderBySourc);
        recommendPostBody.setOrderby(defaultOrder);
        RecommendPostBody.ColumnsBean columnsBean = new RecommendPostBody.ColumnsBean();
        columnsBean.setSearch(search);
        columnsBean.setCountry(country);
        columnsBean.setCity(city);
        columnsBean.setLabel(label);
        columnsBean.setRmb(rmb);
        columnsBean.setLanguage(language);//传当前语种
        recommendPostBody.setColumns(columnsBean);
        Gson gson = new Gson();
        String bodyStr = gson.toJson(recommendPostBody);
        LogUtils.customLog("筛选条件:" + bodyStr);
        // The body is sent as raw JSON, so the Gson output of RecommendPostBody defines the field
        // names on the wire.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), bodyStr);
        pritaRenInterf.ProjectsWorldList(body).enqueue(new retrofit2.Callback<GlobalProjectListBean>() {
            @Override
            public void onResponse(Call<GlobalProjectListBean> call, Response<GlobalProjectListBean> response) {
                // When there is no parsed body, as Retrofit returns for a non-2xx reply, the
                // refresh is ended and the empty state is shown, even if earlier pages were
                // already listed.
                if (response.body() == null) {
                    jo_tui_recycler_view.refreshComplete(0);
                    holder.showEmpty();
                    return;
                }
                if (response.body().getData() != null && response.body().getData().getItems().size() > 0) {
                    holder.showLoadSuccess();
                    itemsBeanList.addAll(response.body().getData().getItems());
                    globalListAdapter.setDataList(itemsBeanList);
                    //完成加载
                    if (response.body().getData().getItems().size() < perPage) {
                        jo_tui_recycler_view.setNoMore(true);
                    }
                    jo_tui_recycler_view.refreshComplete(itemsBeanList.size());
                    globalListAdapter.notifyDataSetChanged();
                    lRecyclerViewAdapter.notifyDataSetChanged();
                } else {
                    // An empty page after earlier pages means the end of the list was reached. An
                    // empty first page instead shows the empty state.
                    if (itemsBeanList != null && itemsBeanList.size() > 0) {
                        jo_tui_recycler_view.setNoMore(true);
                        jo_tui_recycler_view.refreshComplete(itemsBeanList.size());
                    } else {
                        jo_tui_recycler_view.refreshComplete(0);
                        holder.showEmpty();
                    }

                }
            }

            @Override
            public void onFailure(Call<GlobalProjectListBean> call, Throwable t) {
                // A network or parsing failure switches to the failed state, whose retry repeats
                // the same page.
                Log.w("cc", "错误信息:" + t.toString());
                holder.showLoadFailed();
            }
        });
    }

    @OnClick({R.id.tv_order_default, R.id.tv_order_time, R.id.tv_order_price, R.id.tv_order_area})
    public void onClick(View view) {
        // Each tab turns itself white, dims the other three, and resets their arrows to
        // descending. A tab's tag holds the direction for its next click: "1" switches to ASC and
        // stores "0", and any other value switches to DESC and stores "1". Every tab needs a
        // non-null tag before its first click, otherwise getTag().equals throws. The handler
        // message then restarts from page 1.
        switch (view.getId()) {
            // Sorts on the same ChangeTime column as the time tab, but it never changes its own
            // arrow. Its tag toggles independently of the time tab's tag.
            case R.id.tv_order_default:
                tv_order_default.setTextColor(Color.parseColor("#ffffff"));
                tv_order_area.setTextColor(Color.parseColor("#c3dafd"));
                tv_order_time.setTextColor(Color.parseColor("#c3dafd"));
                tv_order_price.setTextColor(Color.parseColor("#c3dafd"));
                Drawable pdraDefalut = getResources().getDrawable(R.mipmap.jo_ado_desc);//降序排序
                pdraDefalut.setBounds(0, 0, pdraDefalut.getMinimumWidth(), pdraDefalut.getMinimumHeight());
                tv_order_area.setCompoundDrawables(null, null, pdraDefalut, null);
                tv_order_time.setCompoundDrawables(null, null, pdraDefalut, null);
                tv_order_price.setCompoundDrawables(null, null, pdraDefalut, null);
                if (tv_order_default.getTag().equals("1")) {
                    defaultOrder = "ChangeTime ASC";
                    tv_order_default.setTag("0");
                } else {
                    defaultOrder = "ChangeTime DESC";
                    tv_order_default.setTag("1");
                }
                handler.sendEmptyMessage(1);
                break;
            case R.id.tv_order_price:
                tv_order_price.setTextColor(Color.parseColor("#ffffff"));
                tv_order_area.setTextColor(Color.parseColor("#c3dafd"));
                tv_order_default.setTextColor(Color.parseColor("#c3dafd"));
                tv_order_time.setTextColor(Color.parseColor("#c3dafd"));
                Drawable pdraprice = getResources().getDrawable(R.mipmap.jo_ado_desc);//降序排序
                pdraprice.setBounds(0, 0, pdraprice.getMinimumWidth(), pdraprice.getMinimumHeight());
                tv_order_area.setCompoundDrawables(null, null, pdraprice, null);
                tv_order_time.setCompoundDrawables(null, null, pdraprice, null);
                // Example: with tag "1", a click sets rmb ASC, shows the up arrow and stores "0".
                // The next click sets rmb DESC, shows the down arrow and stores "1".
                if (tv_order_price.getTag().equals("1")) {
                    defaultOrder = "rmb ASC";
                    Drawable pdra = getResources().getDrawable(R.mipmap.jo_ado_asc);//升序排序
                    pdra.setBounds(0, 0, pdra.getMinimumWidth(), pdra.getMinimumHeight());
                    tv_order_price.setCompoundDrawables(null, null, pdra, null);
                    tv_order_price.setTag("0");
                } else {
                    defaultOrder = "rmb DESC";
                    Drawable pdra = getResources().getDrawable(R.mipmap.jo_ado_desc);
                    pdra.setBounds(0, 0, pdra.getMinimumWidth(), pdra.getMinimumHeight());
                    tv_order_price.setCompoundDrawables(null, null, pdra, null);
                    tv_order_price.setTag("1");
                }
                handler.sendEmptyMessage(1);
                break;
            case R.id.tv_order_time:
                tv_order_default.setTextColor(Color.parseColor("#c3dafd"));
                tv_order_price.setTextColor(Color.parseColor("#c3dafd"));
                tv_order_area.setTextColor(Color.parseColor("#c3dafd"));
                tv_order_time.setTextColor(Color.parseColor("#ffffff"));
                Drawable pdraArea = getResources().getDrawable(R.mipmap.jo_ado_desc);//降序排序
                pdraArea.setBounds(0, 0, pdraArea.getMinimumWidth(), pdraArea.getMinimumHeight());
                tv_order_area.setCompoundDrawables(null, null, pdraArea, null);
                tv_order_price.setCompoundDrawables(null, null, pdraArea, null);

                if (tv_order_time.getTag().equals("1")) {
                    defaultOrder = "ChangeTime ASC";
                    Drawable pdra = getResources().getDrawable(R.mipmap.jo_ado_asc);//升序排序
                    pdra.setBounds(0, 0, pdra.getMinimumWidth(), pdra.getMinimumHeight());
                    tv_order_time.setCompoundDrawables(null, null, pdra, null);
                    tv_order_time.setTag("0");
                } else {
                    defaultOrder = "ChangeTime DESC";
                    Drawable pdra = getResources().getDrawable(R.mipmap.jo_ado_desc);
                    pdra.setBounds(0, 0, pdra.getMinimumWidth(), pdra.getMinimumHeight());
                    tv_order_time.setCompoundDrawables(null, null, pdra, null);
                    tv_order_time.setTag("1");
                }
                handler.sendEmptyMessage(1);
                break;

            case R.id.tv_order_area:
                tv_order_area.setTextColor(Color.parseColor("#ffffff"));
                tv_order_price.setTextColor(Color.parseColor("#c3dafd"));
                tv_order_default.setTextColor(Color.parseColor("#c3dafd"));
                tv_order_time.setTextColor(Color.parseColor("#c3dafd"));
                Drawable pdraArea1 = getResources().getDrawable(R.mipmap.jo_ado_desc);//降序排序
                pdraArea1.setBounds(0, 0, pdraArea1.getMinimumWidth(), pdraArea1.getMinimumHeight());
                tv_order_price.setCompoundDrawables(null, null, pdraArea1, null);
                tv_order_time.setCompoundDrawables(null, null, pdraArea1, null);
                if (tv_order_area.getTag().equals("1")) {
                    // Sorts by browse count. This tab can only be clicked while it is visible, and
                    // it is hidden whenever orderBySourc is "2".
                    defaultOrder = "BrowseNumTotal ASC";
                    Drawable pdra = getResources().getDrawable(R.mipmap.jo_ado_asc);//升序排序
                    pdra.setBounds(0, 0, pdra.getMinimumWidth(), pdra.getMinimumHeight());
                    tv_order_area.setCompoundDrawables(null, null, pdra, null);
                    tv_order_area.setTag("0");
                } else {
                    defaultOrder = "BrowseNumTotal DESC";
                    Drawable pdra = getResources().getDrawable(R.mipmap.jo_ado_desc);
                    pdra.setBounds(0, 0, pdra.getMinimumWidth(), pdra.getMinimumHeight());
                    tv_order_area.setCompoundDrawables(null, null, pdra, null);
                    tv_order_area.setTag("1");
                }
                handler.sendEmptyMessage(1);
                break;
        }
    }


    /**
     * Used as the state holder's retry action. It shows loading and repeats the request with the
     * current page and sort order, leaving itemsBeanList as it is.
     */
    protected void onLoadRetry() {
        holder.showLoading();
        ProjectsWorldList();
    }

}
