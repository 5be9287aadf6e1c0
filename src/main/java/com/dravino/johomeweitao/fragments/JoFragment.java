/*
 * Shows a paged list of recommended houses, fetched by JSON POST, filtered by criteria stored in
 * shared preferences and sorted by a chosen column, for city source "1" or "2". onCreateView
 * inflates and binds once, registers for EventBus and calls lazyLoad, which sets up the list when
 * the fragment is prepared, visible and not yet loaded, then starts a refresh. The refresh
 * listener rebuilds the filters, clears the list, resets page to 1 and calls
 * getRecommendHouseList, whose response appends a page; load-more raises page and asks again. Sort
 * buttons set oderBy and post a message whose handler clears the list and refreshes, while bus
 * events only clear mHasLoadedOnce so the next lazyLoad rebuilds everything.
 */
package com.dravino.johomeweitao.fragments;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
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
import com.github.jdsjlzx.interfaces.OnNetWorkErrorListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.JoTuiHouseListAdapter;
import com.dravino.johomeweitao.base.BaseLazyFragment;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.RecommendPostBody;
import com.dravino.johomeweitao.bean.SecondeHousseListBean;
import com.dravino.johomeweitao.home.SecondHouseDetailActivity;
import com.dravino.johomeweitao.home.TorSecondHouseDetailActivity;
import com.dravino.johomeweitao.network.PritaRenHttp;
import com.dravino.johomeweitao.network.PritaRenInterf;
import com.dravino.johomeweitao.utils.PritarenAddHistoryUtils;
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
 * Depends on the inherited mMainView, isPrepared, isVisible, mHasLoadedOnce, holder and
 * changeAlpha from BaseLazyFragment; mHasLoadedOnce is the switch that lets lazyLoad run its setup
 * again.
 */
public class JoFragment extends BaseLazyFragment {
    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.AppFragment_Toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tv_area)
    TextView tv_area;

    @BindView(R.id.jo_tui_recycler_view)
    LRecyclerView jo_tui_recycler_view;

    JoTuiHouseListAdapter joTuiHouseListAdapter;
    LRecyclerViewAdapter lRecyclerViewAdapter;

    /**
     * Holds every page loaded so far, and its indexes are the positions the item click handler
     * reads; it is only appended to, so refresh and sort changes must clear it before requesting
     * page 1.
     */
    List<SecondeHousseListBean.DataBean> housseListBeanArrayList=new ArrayList<>();

    PritaRenInterf pritaRenInterf;
    /**
     * Sent as the request's orderby; sort buttons change it, and a pull refresh keeps whatever
     * order was last chosen.
     */
    String oderBy="listDate DESC";
    /**
     * One-based page number: refresh and sort changes reset it to 1, and each load-more adds 1
     * before the request.
     */
    int page=1;
    int perPage=10;
    String area="";  //区域筛选
    /**
     * These filter strings start as "0" and are overwritten from the city's preference keys on
     * each refresh.
     */
    String price="0";  //总价筛选
    String totalArea="0";  //面积筛选
    String customType="0"; //用途筛选
    String bedroom="0";    //室厅筛选

    /**
     * Area tokens split from the stored multi-area string; stays null when nothing is stored, and
     * the refresh loop then leaves multiArea empty.
     */
    String[] multiList;

    /**
     * Holds "1" or "2" and selects the preference keys, the detail activity opened on click and
     * whether the area sort button shows; it is also sent as the request source.
     */
    String orderBySourc;    //1美国 2多伦多

    @BindView(R.id.tv_order_area)
    TextView tv_order_area;     //面积
    @BindView(R.id.tv_order_time)
    TextView tv_order_time;     //日期
    @BindView(R.id.tv_order_price)
    TextView tv_order_price;    //价格
    @BindView(R.id.tv_order_default)
    TextView tv_order_default;     //默认

    @BindView(R.id.empty_view)
    View mEmptyView;
    @BindView(R.id.ll_layout)
    LinearLayout ll_layout;

    /**
     * Set by noData after it swaps in an empty adapter; the next non-empty response puts
     * lRecyclerViewAdapter back and clears the flag.
     */
    boolean isNoData=false;
    /**
     * Kept so lazyLoad can remove the listener it added last time before adding a new one, since
     * lazyLoad runs again after mHasLoadedOnce is cleared.
     */
    private AppBarLayout.OnOffsetChangedListener offsetChangedListener;
    /**
     * Same reason as the offset listener: the previous divider is removed so repeated setups do
     * not stack dividers.
     */
    private DividerDecoration mDivider;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflation, view binding, EventBus registration and the first lazyLoad happen once per
        // instance; later calls reuse the cached view, so registration is never repeated before
        // onDestroy unregisters.
        if (mMainView == null) {
            mMainView = inflater.inflate(R.layout.fragment_jo, container,false);
            isPrepared = true;
            //绑定到butterknife
            ButterKnife.bind(this, mMainView);


            //注册 EventBus
            EventBus.getDefault().register(this);
            /** 初始化的时候去加载数据 **/
            lazyLoad();
        }
        //缓存的mainView需要判断是否已经被加过parent， 如果有parent需要从parent删除，要不然会发生这个mainview已经有parent的错误。
        ViewGroup parent = (ViewGroup) mMainView.getParent();
        if (parent != null) {
            parent.removeView(mMainView);
        }
        // A fresh loading wrapper is built on every call and starts in the loading state; the
        // callbacks in getRecommendHouseList later switch it to success, empty or failed, and its
        // retry runs onLoadRetry.
        holder = Gloading.getDefault().wrap(mMainView).withRetry(new Runnable() {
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
        //反注册 EventBus
        EventBus.getDefault().unregister(this);

    }

    /**
     * Runs on the main thread. The city events clear the area filter and set the source and the
     * area button, but lazyLoad reads the source again from the "currentCity" preference; every
     * handled event clears mHasLoadedOnce so the next lazyLoad reloads.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {

        //切换城市 切换成美国
        if (busEntity.getType()== EventBusState.VANCOUVER){
            orderBySourc="1";
            mHasLoadedOnce=false;
            multiList=null;
            multiArea=null;
            multiArea=new StringBuilder();
            tv_order_area.setVisibility(View.VISIBLE);

        }
        //切换城市 切换成多伦多
        if (busEntity.getType()== EventBusState.TORONTO){
            mHasLoadedOnce=false;
            orderBySourc="2";
            multiList=null;
            multiArea=null;
            multiArea=new StringBuilder();
            tv_order_area.setVisibility(View.GONE);

        }

        //其他事件只标记为需要重新加载
        if(busEntity.getType()==EventBusState.UPDATE_CONDITION){
            mHasLoadedOnce=false;
        }
        if(busEntity.getType()==EventBusState.COMMON_REGION||busEntity.getType()==EventBusState.REGION_THAI){
            mHasLoadedOnce=false;
        }

    }

    @Override
    protected void lazyLoad() {
        // All three flags must hold; mHasLoadedOnce turns true only when a response arrives, so
        // after a network failure the next visible lazyLoad repeats the whole setup.
        if (isPrepared && isVisible && !mHasLoadedOnce) {
            //加载数据

            /**
             * 1美国  多伦多2
             */
            orderBySourc= SharePreferenceUtils.getKeyString(getActivity(),"currentCity");

            // A value other than "1" or "2" leaves the area button as it was.
            if (orderBySourc.equalsIgnoreCase("1")){
                tv_order_area.setVisibility(View.VISIBLE);
            }else if (orderBySourc.equalsIgnoreCase("2")){
                tv_order_area.setVisibility(View.GONE);
            }

            pritaRenInterf = PritaRenHttp.getInstance().getPritaRenInterf();

            mAppBarLayout.removeOnOffsetChangedListener(offsetChangedListener);
            offsetChangedListener = new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // Toolbar opacity follows the collapse fraction |verticalOffset| /
                    // totalScrollRange; for example an offset of -60 with a range of 120 gives
                    // 0.5, half-opaque primary colour.
                    mToolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorPrimary),Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));

                }
            };
            mAppBarLayout.addOnOffsetChangedListener(offsetChangedListener);


            DividerDecoration divider = new DividerDecoration.Builder(getActivity())
                    .setHeight(R.dimen.divider_height)
                    .setColorResource(R.color.color_EEEEEE)
                    .build();


            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            jo_tui_recycler_view.setLayoutManager(layoutManager);
            // Each setup builds a new adapter pair, while housseListBeanArrayList stays the same
            // list until the refresh clears it.
            joTuiHouseListAdapter=new JoTuiHouseListAdapter(getActivity());
            lRecyclerViewAdapter=new LRecyclerViewAdapter(joTuiHouseListAdapter);

            jo_tui_recycler_view.setNestedScrollingEnabled(false);
            jo_tui_recycler_view.setAdapter(lRecyclerViewAdapter);

            jo_tui_recycler_view.setHasFixedSize(true);

            if (mDivider != null) {
                jo_tui_recycler_view.removeItemDecoration(mDivider);
            }
            mDivider = divider;
            jo_tui_recycler_view.addItemDecoration(divider);
            // The refresh listener is attached before refresh() is called, so starting the refresh
            // here is what issues the first request through onRefreshListener.
            jo_tui_recycler_view.setPullRefreshEnabled(true);


            //刷新
            jo_tui_recycler_view.setOnRefreshListener(onRefreshListener);
            //刷新文字颜色
            jo_tui_recycler_view.setHeaderViewColor(R.color.color_3896f8,R.color.color_999999,R.color.color_white );
            jo_tui_recycler_view.refresh();

            //返回重新加载
            jo_tui_recycler_view.setOnNetWorkErrorListener(new OnNetWorkErrorListener() {
                @Override
                public void reload() {
                    // Reload asks again for the current page without clearing the list or
                    // resetting page.
                    getRecommendHouseList();
                }
            });


            //item点击监听
            lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    //更新历史记录
                    PritarenAddHistoryUtils.getInstance().AddHistory(getActivity(),PritarenAddHistoryUtils.SECOND_HOUSE,housseListBeanArrayList.get(position).getId()+"");
                    //美国的点击跳转美国的房源详情 多伦多的跳转多伦多房源详情
                    if (orderBySourc.equalsIgnoreCase("1")){
                        startActivity(new Intent(getActivity(), SecondHouseDetailActivity.class)
                                .putExtra("id",housseListBeanArrayList.get(position).getId()+""));
                    }else {
                        startActivity(new Intent(getActivity(), TorSecondHouseDetailActivity.class)
                                .putExtra("id",housseListBeanArrayList.get(position).getId()+""));
                    }

                }
            });
        }
    }

    /**
     * Comma-joined area codes built by onRefresh and sent as the area column; replaced with an
     * empty builder on a city switch and at each refresh.
     */
    StringBuilder multiArea=new StringBuilder();
    /**
     * Builds the body from the current page, perPage, source, order and filter fields, serializes
     * it with Gson and posts it as JSON; Retrofit's Android callbacks arrive on the main thread,
     * where the results are appended to the shared list.
     */
    public void getRecommendHouseList() {

        RecommendPostBody recommendPostBody=new RecommendPostBody();
        recommendPostBody.setPage(page);
        recommendPostBody.setPerPage(perPage);
        recommendPostBody.setSource(orderBySourc);
        recommendPostBody.setOrderby(oderBy);

        RecommendPostBody.ColumnsBean columnsBean=new RecommendPostBody.ColumnsBean();
        columnsBean.setArea(multiArea.toString());
        columnsBean.setListprice(price);
        columnsBean.setTotalArea(totalArea);
        columnsBean.setCustomtype(customType);
        columnsBean.setBedrooms(bedroom);
        recommendPostBody.setColumns(columnsBean);


        String json = new Gson().toJson(recommendPostBody);
        LogUtils.customLog("jo推筛选信息:"+json);

        RequestBody requestBody =RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);


        pritaRenInterf.RecommendList(requestBody).enqueue(new retrofit2.Callback<SecondeHousseListBean>() {
            @Override
            public void onResponse(Call<SecondeHousseListBean> call,  Response<SecondeHousseListBean> response) {
                // Any response, even a null or empty one, marks the fragment as loaded; only
                // onFailure leaves the flag clear.
                mHasLoadedOnce = true;
                // Retrofit gives a null body for unsuccessful HTTP codes, and that case is shown
                // as the empty state.
                if(response.body()==null){
                    jo_tui_recycler_view.refreshComplete(0);
                    holder.showEmpty();
                    return;
                }
                if (response.body().getData()!=null&&response.body().getData().size()>0){
                    holder.showLoadSuccess();
                    // Appends instead of replacing, which is what lets load-more pages accumulate.
                    housseListBeanArrayList.addAll(response.body().getData());

                    joTuiHouseListAdapter.setDataList(housseListBeanArrayList);
                    if(isNoData){
                        isNoData=false;
                        jo_tui_recycler_view.setAdapter(lRecyclerViewAdapter);
                    }

                    // A page shorter than perPage (for example 7 of 10) ends paging here.
                    if(response.body().getData().size()<perPage){
                        // A final page of exactly perPage items keeps load-more on, so the next
                        // request comes back empty and the else branch below ends paging.
                        jo_tui_recycler_view.setNoMore(true);
                    }else{
                        jo_tui_recycler_view.setLoadMoreEnabled(true);
                        jo_tui_recycler_view.setOnLoadMoreListener(onLoadMoreListener);
                    }
                    // Passes the total item count, not the size of this page.
                    jo_tui_recycler_view.refreshComplete(housseListBeanArrayList.size());

                    joTuiHouseListAdapter.notifyDataSetChanged();
                    lRecyclerViewAdapter.notifyDataSetChanged();

                }else{
                    //判断是否为第一页
                    if(housseListBeanArrayList!=null&&housseListBeanArrayList.size()>0){
                        // An empty page after earlier pages only ends paging and keeps the list;
                        // an empty first page shows the empty state.
                        jo_tui_recycler_view.setNoMore(true);
                    }else{
                        jo_tui_recycler_view.refreshComplete(0);
                        holder.showEmpty();
                    }

                }

            }


            @Override
            public void onFailure(Call<SecondeHousseListBean> call, Throwable t) {

                // Stops the refresh header and shows the failed state, whose retry calls
                // onLoadRetry.
                jo_tui_recycler_view.refreshComplete(0);
                holder.showLoadFailed();
                LogUtils.customLog("错误信息:"+t.toString());

            }
        });

    }

    OnLoadMoreListener onLoadMoreListener=new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            // page is raised before the request, so the request asks for the next page; for
            // example after page 1 it sends 2.
            page=page+1;
            getRecommendHouseList();
        }
    };

    //刷新数据
    OnRefreshListener onRefreshListener=new OnRefreshListener() {
        @Override
        public void onRefresh() {

            //刷新时过滤条件清0 再从本地读取
            multiList=null;
            // The area filter is rebuilt from preferences on every refresh, so whatever the city
            // events left in it is dropped here.
            multiArea=null;
            multiArea=new StringBuilder();

            // Source "2" reads the same preference keys with a "_tor" suffix; any other source
            // keeps the filter fields as they were.
            if (orderBySourc.equalsIgnoreCase("1")){
                String   multi_area = SharePreferenceUtils.getKeyString(getActivity(), "multi_area");
                if(!multi_area.equalsIgnoreCase("")){
                    // Removes the brackets and splits on commas; each token keeps its quotes,
                    // which the loop below strips.
                    multiList=multi_area.replace("[","").replace("]","").split(",");
                }
                area = SharePreferenceUtils.getKeyString(getActivity(), "area_code");
                JoFragment.this.price = SharePreferenceUtils.getKeyString(getActivity(), "price_code");
                JoFragment.this.customType = SharePreferenceUtils.getKeyString(getActivity(), "customType_code");
                JoFragment.this.totalArea = SharePreferenceUtils.getKeyString(getActivity(), "totalArea_coode");
                bedroom = SharePreferenceUtils.getKeyString(getActivity(), "roomType_code");
            }else if (orderBySourc.equalsIgnoreCase("2")){
               String multi_area = SharePreferenceUtils.getKeyString(getActivity(), "multi_area_tor");
                if(!multi_area.equalsIgnoreCase("")){
                    multiList=multi_area.replace("[","").replace("]","").split(",");
                }
                area = SharePreferenceUtils.getKeyString(getActivity(), "area_code_tor");
                JoFragment.this.price = SharePreferenceUtils.getKeyString(getActivity(), "price_code_tor");
                JoFragment.this.customType = SharePreferenceUtils.getKeyString(getActivity(), "customType_code_tor");
                JoFragment.this.totalArea = SharePreferenceUtils.getKeyString(getActivity(), "totalArea_coode_tor");
                bedroom = SharePreferenceUtils.getKeyString(getActivity(), "roomType_code_tor");
            }


            // Cleared before the request because onResponse appends to this list.
            if(housseListBeanArrayList!=null&&housseListBeanArrayList.size()>0){
                housseListBeanArrayList.clear();
                joTuiHouseListAdapter.setDataList(housseListBeanArrayList);
                lRecyclerViewAdapter.notifyDataSetChanged();
            }

            if(multiList!=null){
                for (int i=0;i<multiList.length;i++){
                    // Keeps the text before the first "-" in each token; for example the stored
                    // string ["12-North","15-East"] becomes "12,15".
                    multiArea.append(multiList[i].replace("\"","").split("-")[0]);
                    if(i!=multiList.length-1){
                        multiArea.append(",");
                    }
                }
            }

            // Refresh always restarts from the first page.
            page = 1;
            getRecommendHouseList();

        }
    };

    /**
     * Each sort button flips its direction through a String tag: tag "1" chooses ascending and
     * sets "0", anything else chooses descending and sets "1". Each button must carry a tag from
     * the layout, or getTag() is null and equals throws.
     */
    @OnClick({R.id.tv_order_area,R.id.tv_order_time,R.id.tv_order_price,R.id.tv_order_default})
    public void onClick(View v) {
        switch (v.getId()) {
          case R.id.tv_order_area:     //面积排序

              // The chosen button turns white and the others light blue, and the other columns'
              // arrows go back to the descending icon.
              tv_order_area.setTextColor(Color.parseColor("#ffffff"));
              tv_order_price.setTextColor(Color.parseColor("#c3dafd"));
              tv_order_default.setTextColor(Color.parseColor("#c3dafd"));
              tv_order_time.setTextColor(Color.parseColor("#c3dafd"));

              Drawable drawable= getResources().getDrawable(R.mipmap.jo_ado_desc);
              drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());

              tv_order_price.setCompoundDrawables(null, null, drawable, null);
              tv_order_time.setCompoundDrawables(null, null, drawable, null);
              // With tag "1" (for example the first tap) the order becomes "TotalArea ASC" with
              // the up arrow; the next tap gives "TotalArea DESC".
              if(tv_order_area.getTag().equals("1")){
                  oderBy="TotalArea ASC";
                  Drawable dw= getResources().getDrawable(R.mipmap.jo_ado_asc);
                  dw.setBounds(0, 0, dw.getMinimumWidth(), dw.getMinimumHeight());
                  tv_order_area.setCompoundDrawables(null, null, dw, null);
                  tv_order_area.setTag("0");
              }else{
                  oderBy="TotalArea DESC";
                  Drawable dw= getResources().getDrawable(R.mipmap.jo_ado_desc);
                  dw.setBounds(0, 0, dw.getMinimumWidth(), dw.getMinimumHeight());
                  tv_order_area.setCompoundDrawables(null, null, dw, null);
                  tv_order_area.setTag("1");
              }

            // The reload goes through the handler, which clears the list and starts a refresh.
            handler.sendEmptyMessage(1);

              break;
              case R.id.tv_order_default:     //默认排序

                  tv_order_default.setTextColor(Color.parseColor("#ffffff"));
                  tv_order_area.setTextColor(Color.parseColor("#c3dafd"));
                  tv_order_time.setTextColor(Color.parseColor("#c3dafd"));
                  tv_order_price.setTextColor(Color.parseColor("#c3dafd"));

                  Drawable drawable2= getResources().getDrawable(R.mipmap.jo_ado_desc);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                tv_order_area.setCompoundDrawables(null, null, drawable2, null);
                tv_order_time.setCompoundDrawables(null, null, drawable2, null);
                tv_order_price.setCompoundDrawables(null, null, drawable2, null);
                // The default button flips between "listDate ASC" and "listDate DESC" but never
                // changes its own icon.
                if(tv_order_default.getTag().equals("1")){
                    oderBy="listDate ASC";
                    tv_order_default.setTag("0");
                }else{
                    oderBy="listDate DESC";
                    tv_order_default.setTag("1");
                }


                handler.sendEmptyMessage(1);

                  break;
              case R.id.tv_order_price:    //价格排序

                  tv_order_price.setTextColor(Color.parseColor("#ffffff"));
                  tv_order_area.setTextColor(Color.parseColor("#c3dafd"));
                  tv_order_default.setTextColor(Color.parseColor("#c3dafd"));
                  tv_order_time.setTextColor(Color.parseColor("#c3dafd"));

                  Drawable drawable3= getResources().getDrawable(R.mipmap.jo_ado_desc);
                  drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());

                  tv_order_area.setCompoundDrawables(null, null, drawable3, null);
                  tv_order_time.setCompoundDrawables(null, null, drawable3, null);
                  if(tv_order_price.getTag().equals("1")){
                       oderBy="ListPrice ASC";
                     Drawable dw= getResources().getDrawable(R.mipmap.jo_ado_asc);
                      dw.setBounds(0, 0, dw.getMinimumWidth(), dw.getMinimumHeight());
                      tv_order_price.setCompoundDrawables(null, null, dw, null);
                       tv_order_price.setTag("0");
                   }else{
                       oderBy="ListPrice DESC";
                       Drawable dw= getResources().getDrawable(R.mipmap.jo_ado_desc);
                       dw.setBounds(0, 0, dw.getMinimumWidth(), dw.getMinimumHeight());
                       tv_order_price.setCompoundDrawables(null, null, dw, null);
                       tv_order_price.setTag("1");
                   }

                handler.sendEmptyMessage(1);

                  break;
              case R.id.tv_order_time:     //日期排序

                  tv_order_default.setTextColor(Color.parseColor("#c3dafd"));
                  tv_order_price.setTextColor(Color.parseColor("#c3dafd"));
                  tv_order_area.setTextColor(Color.parseColor("#c3dafd"));
                  tv_order_time.setTextColor(Color.parseColor("#ffffff"));

                  Drawable drawable1= getResources().getDrawable(R.mipmap.jo_ado_desc);
                  drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());

                  tv_order_area.setCompoundDrawables(null, null, drawable1, null);
                  tv_order_price.setCompoundDrawables(null, null, drawable1, null);
                  if(tv_order_time.getTag().equals("1")){
                      oderBy="listDate ASC";
                      Drawable dw= getResources().getDrawable(R.mipmap.jo_ado_asc);
                      dw.setBounds(0, 0, dw.getMinimumWidth(), dw.getMinimumHeight());
                      tv_order_time.setCompoundDrawables(null, null, dw, null);
                      tv_order_time.setTag("0");
                  }else{
                      oderBy="listDate DESC";
                      Drawable dw= getResources().getDrawable(R.mipmap.jo_ado_desc);
                      dw.setBounds(0, 0, dw.getMinimumWidth(), dw.getMinimumHeight());
                      tv_order_time.setCompoundDrawables(null, null, dw, null);
                      tv_order_time.setTag("1");
                  }

                  handler.sendEmptyMessage(1);

                  break;

                 default:
            break;

        }
    }



    /**
     * Created with no Looper argument, so it handles messages on the thread that built the
     * fragment. Only what == 1 is acted on: it clears the list, resets page to 1 and starts a
     * refresh, which in turn runs onRefreshListener.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what==1){

                if(housseListBeanArrayList!=null&&housseListBeanArrayList.size()>0){
                    housseListBeanArrayList.clear();
                    joTuiHouseListAdapter.setDataList(housseListBeanArrayList);
                    lRecyclerViewAdapter.notifyDataSetChanged();
                }
                page = 1;
                jo_tui_recycler_view.refresh();
            }
        }
    };


    /**
     * The new adapters exist only as locals, so the fields still hold the original pair; isNoData
     * tells the next non-empty response to put lRecyclerViewAdapter back.
     */
    public void noData(){
        isNoData=true;
        jo_tui_recycler_view.setEmptyView(mEmptyView);
        JoTuiHouseListAdapter joTuiHouseListAdapter=new JoTuiHouseListAdapter(getActivity());
        LRecyclerViewAdapter lRecyclerViewAdapter=new LRecyclerViewAdapter(joTuiHouseListAdapter);
        jo_tui_recycler_view.setAdapter(lRecyclerViewAdapter);

        jo_tui_recycler_view.refreshComplete(0);
        joTuiHouseListAdapter.notifyDataSetChanged();
        lRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Returns to the loading state and asks for the current page without clearing the list.
     */
    protected void onLoadRetry() {
        holder.showLoading();
        getRecommendHouseList();
    }

}
