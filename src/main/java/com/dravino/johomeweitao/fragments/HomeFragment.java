/*
 * Builds and refreshes the home tab of a property-listing screen for one of two regions, "1" or
 * "2". The view is inflated once and kept; lazyLoad runs only when the fragment is prepared,
 * visible and not yet loaded, and it either asks for a city through a country-list dialog or posts
 * handler message 1. That message is the single reload path: it clears the shared lists and
 * starts, in parallel, requests for the country list, the index data, the area house count and the
 * first page of recommended listings, then builds the local grid menu pager. Event-bus events
 * switch the region and post the same message. Recommended listings are paged by bottom-of-scroll,
 * and a generation counter drops responses from superseded reloads.
 */
package com.dravino.johomeweitao.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.next.easynavigation.view.EasyNavigationBar;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.activity.PritaRenNigationActivity;
import com.dravino.johomeweitao.adapter.GridViewAdapter;
import com.dravino.johomeweitao.adapter.PritaRenViewPagerAdapter;
import com.dravino.johomeweitao.adapter.NewHouseAdapter;
import com.dravino.johomeweitao.adapter.RecommendHouseListAdapter;
import com.dravino.johomeweitao.adapter.SecondHouseAdapter;
import com.dravino.johomeweitao.ar.ArFindHouseActivity;
import com.dravino.johomeweitao.article.ArticleDetailActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.base.BaseLazyFragment;
import com.dravino.johomeweitao.bean.AreaHouseCount;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.CountryListBean;
import com.dravino.johomeweitao.bean.GridItem;
import com.dravino.johomeweitao.bean.HomeTopBean;
import com.dravino.johomeweitao.bean.RecommendPostBody;
import com.dravino.johomeweitao.bean.SecondeHousseListBean;
import com.dravino.johomeweitao.bean.SerializableCollection;
import com.dravino.johomeweitao.bean.TorSecondHouseListBean;
import com.dravino.johomeweitao.home.BuySeconedHouseListActivityOne;
import com.dravino.johomeweitao.home.SecondHouseDetailActivity;
import com.dravino.johomeweitao.home.TestHomeViewPagerCategoryActivity;
import com.dravino.johomeweitao.home.TorBuySeconedHouseListActivity;
import com.dravino.johomeweitao.home.TorSecondHouseDetailActivity;
import com.dravino.johomeweitao.school.SchoolListActivity;
import com.dravino.johomeweitao.search.HomeSearchActivity;
import com.dravino.johomeweitao.thai.ThailandWebActivity;
import com.dravino.johomeweitao.utils.PritarenAddHistoryUtils;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.view.CirclePageIndicator;
import com.dravino.johomeweitao.view.CustomGridView;
import com.dravino.johomeweitao.view.Gloading;
import com.dravino.johomeweitao.view.GravityPagerSnapHelper;
import com.dravino.johomeweitao.view.SpacesItemDecoration;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.zhouwei.mzbanner.MZBannerView;
import com.zhouwei.mzbanner.holder.MZHolderCreator;
import com.zhouwei.mzbanner.holder.MZViewHolder;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Relies on state kept by BaseLazyFragment (mMainView, isPrepared, isVisible, mHasLoadedOnce,
 * holder, pritaRenInterf, token). Views are bound by ButterKnife in onCreateView, so they are
 * usable only after the first inflation.
 */
public class HomeFragment extends BaseLazyFragment {

    @BindView(R.id.home_top_banner)
    MZBannerView home_top_banner;
    @BindView(R.id.tv_current_city)
    TextView tv_current_city;
    @BindView(R.id.view_flipper)
    ViewFlipper view_flipper;

    @BindView(R.id.iv_home_top)
    ImageView iv_home_top;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_guapan)
    TextView tv_guapan;
    @BindView(R.id.tv_saling_house)
    TextView tv_saling_house;

    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.AppFragment_Toolbar)
    Toolbar mToolbar;

    @BindView(R.id.iv_switch)
    ImageView iv_switch;

    @BindView(R.id.indicator)
    CirclePageIndicator indicator;

    @BindView(R.id.grid_viewpager)
    ViewPager grid_viewpager;

    @BindView(R.id.recommend_house_recycler_view)
    LRecyclerView recommend_house_recycler_view;

    @BindView(R.id.global_recycler_view)
    RecyclerView global_recycler_view;

    @BindView(R.id.second_recycler_view)
    LRecyclerView second_recycler_view;

    @BindView(R.id.new_house_recycler_view)
    RecyclerView new_house_recycler_view;
    @BindView(R.id.grid_viewpager_1)
    ViewPager grid_viewpager_1;
    /**
     * Reassigned to a fresh list at the start of each addGridViewPager run, because addGridItem
     * appends to it and assumes it is non-null.
     */
    private List<GridItem> dataList;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.AppFragment_recyclerView)
    NestedScrollView AppFragment_recyclerView;
    @BindView(R.id.ll_new_house)
    LinearLayout ll_new_house;
    /**
     * Recommended-list mode: 1 gives a single column with dividers, 2 gives two columns. It is
     * used both as the GridLayoutManager span count and as the adapter mode, and iv_switch flips
     * it.
     */
    int type = 1;
    SecondHouseAdapter secondHouseAdapter;

    NewHouseAdapter newHouseAdapter;
    /**
     * Wraps the featured-house adapter and is replaced on each index response; showListOfMethod
     * declares its own local of the same name for the recommended list.
     */
    LRecyclerViewAdapter lRecyclerViewAdapter;


    List<TorSecondHouseListBean.DataBean> torSecondHouseList = new ArrayList<>();
    /**
     * Pages of recommended listings accumulated in request order. getRecommendList clears it, each
     * successful page appends to it, and item clicks index into it, so adapter positions match
     * list positions.
     */
    List<SecondeHousseListBean.DataBean> housseListBeanArrayList = new ArrayList<>();
    /**
     * Sort expression sent as the orderby of every listing request.
     */
    String oderBy = "listDate DESC";
    /**
     * 1-based page number sent with each listing request; getRecommendList resets it to 1, and a
     * bottom scroll or the load-more listener increments it.
     */
    int page = 1;
    int perPage = 10;
    /**
     * Bumped by each fresh recommended-list load and captured by every request. A response whose
     * captured value differs is ignored: if page 3 is in flight at generation 4 and the filters
     * change, the generation becomes 5 and the late page-3 reply cannot append to the new list.
     */
    private int recommendGeneration = 0;
    /**
     * Region id, either "1" or "2" in the code below. It picks the grid menu items and the detail
     * activity and is sent to the index and count requests; it must be non-null before addGridItem
     * runs.
     */
    String regionId;
    /**
     * Filter fields with defaults; getRecommendHouseList overwrites them from preferences for
     * region "1" or "2" before each request.
     */
    String fisrtArea = "";
    String price = "0";
    String totalArea = "0";
    String customType = "0";
    String bedroom = "0";
    String parentId = "1";
    String language = "cn";
    List<HomeTopBean.DataBean.HotArticlesBean> hotArticlesBeanList = new ArrayList<>();
    String currentArea;
    String picUrl;
    /**
     * Sent as the listing source, and decides which preference keys hold the filters and how
     * featured items route on click. While it is null, getRecommendHouseList sends nothing.
     */
    String orderBySourc;
    /**
     * Columns per grid page; together with item_grid_num (8 items per page) this fixes how many
     * pages addGridViewPager builds.
     */
    public int number_columns=4;
    /**
     * One CustomGridView per grid page. The handler clears it before addGridViewPager appends, so
     * reloads do not stack old pages in front of new ones.
     */
    private List<GridView> gridList=new ArrayList<>();
    public static int item_grid_num = 8;

    /**
     * Country list from the latest non-empty response; it is cleared before refilling and handed
     * to the city dialog.
     */
    List<CountryListBean.DataBean> dataBeans=new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // First call only: inflate, mark prepared before lazyLoad so its guard can pass, bind
        // views and register for events. EventBus registration therefore happens once per
        // instance, matching the unregister in onDestroy.
        if (mMainView == null) {
            mMainView = inflater.inflate(R.layout.fragment_home_one, container, false);
            isPrepared = true;
            ButterKnife.bind(this, mMainView);
            EventBus.getDefault().register(this);
            lazyLoad();
        }
        // The retained view may still be attached to the previous container; Android throws if a
        // view that already has a parent is added again, so it is detached first.
        ViewGroup parent = (ViewGroup) mMainView.getParent();
        if (parent != null) {
            parent.removeView(mMainView);
        }
        // A new Gloading wrapper is made on every call; its retry action goes through onLoadRetry
        // and so back to handler message 1.
        holder = Gloading.getDefault().wrap(mMainView).withRetry(new Runnable() {
            @Override
            public void run() {
                onLoadRetry();
            }
        });
        return holder.getWrapper();

    }

    @Override
    protected void lazyLoad() {
        // mHasLoadedOnce is set only when the index request gets a response, so after a failed
        // index request the next visible lazyLoad repeats this setup and adds the listeners again.
        if (isPrepared && isVisible && !mHasLoadedOnce) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            second_recycler_view.setVisibility(View.VISIBLE);
            global_recycler_view.setVisibility(View.GONE);

            mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // Toolbar opacity follows collapse: alpha is the absolute offset divided by
                    // the total scroll range, so an offset of -150 with a range of 300 gives 0.5
                    // and full collapse gives 1.
                    mToolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorPrimary), Math.abs(verticalOffset * 1f) / appBarLayout.getTotalScrollRange()));

                }
            });
            // 滑动到底部时加载更多
            AppFragment_recyclerView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Fires only when scrollY lands exactly on the bottom: with content 3000 px
                    // and viewport 1800 px that is scrollY 1200. It does not bump the generation,
                    // so the next page appends to the current list.
                    int contentHeight = v.getChildAt(0).getMeasuredHeight();
                    int viewportHeight = v.getMeasuredHeight();
                    if (scrollY == contentHeight - viewportHeight) {
                        page = page + 1;
                        getRecommendHouseList();
                    }
                }
            });
            // 未选择城市时先获取国家列表
            String currentCity = SharePreferenceUtils.getKeyString(getActivity(), "currentCity");
            // With no stored city, regionId and orderBySourc stay unset and no reload is posted;
            // the country list response opens the city dialog instead.
            if(currentCity.isEmpty()){
                GetCountryList(true);
            }else {
                // The stored city serves as both region id and listing source.
                regionId = currentCity;
                orderBySourc = currentCity;
                handler.sendEmptyMessage(1);
            }


        }
    }
    /**
     * Reload entry point shared by lazyLoad, the event-bus handler and retry. It clears the lists,
     * then starts four asynchronous requests whose callbacks may finish in any order, and builds
     * the grid pager at once on the main thread.
     */
    Handler handler=new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if(msg.what== 1){
                // Only the index response callbacks move the wrapper out of the loading state.
                holder.showLoading();
                if (dataList!=null&&dataList.size()>0){
                    dataList.clear();
                }
                if (gridList!=null&&gridList.size()>0){
                    gridList.clear();
                }

                if (hotArticlesBeanList != null && hotArticlesBeanList.size() > 0) {
                    hotArticlesBeanList.clear();
                }


                // Refreshes the country list without opening the dialog.
                GetCountryList(false);
                getHomeTopData();
                GetAreaHouseCount();
                getRecommendList();
                addGridViewPager();
            }
        }
    };

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity event) {
        if(event.getType()==EventBusState.VANCOUVER){
            // 切换到区域1
            regionId="1";
            orderBySourc="1";
            // Reset here, although getRecommendHouseList rebuilds multiArea on every call anyway.
            multiArea=null;
            multiArea=new StringBuilder();
            handler.sendEmptyMessage(1);
        }
        if(event.getType()==EventBusState.TORONTO){
            // 切换到区域2
            regionId="2";
            orderBySourc="2";
            multiArea=null;
            multiArea=new StringBuilder();
            handler.sendEmptyMessage(1);
        }
        if(event.getType()==EventBusState.UPDATE_HOME){
            // 使用已保存的城市
            regionId=SharePreferenceUtils.getKeyString(getActivity(), "currentCity");
            orderBySourc=SharePreferenceUtils.getKeyString(getActivity(), "currentCity");
            handler.sendEmptyMessage(1);
        }
        if (event.getType() == EventBusState.ENTERAR) {
            if(event.getContent().equalsIgnoreCase("AR")){
                startActivity(new Intent(getActivity(), ArFindHouseActivity.class));
            }
        }
        if(event.getType()==EventBusState.UPDATE_CONDITION){
            // Filters changed, so paging restarts at page 1 under a new generation.
            getRecommendList();
        }



    }

    /**
     * Fetches countries with the fixed language "cn". A null body, null data or empty data changes
     * nothing and opens no dialog. When isNoSelectCity is true, the new list is passed to a
     * NewSelectCityDialogFragment under the "countryList" key inside a SerializableCollection.
     */
    public void GetCountryList(boolean isNoSelectCity) {
        //非同步執行
        pritaRenInterf.GetCountryList("cn").enqueue(new BaseCallBack<CountryListBean>() {
            @Override
            public void onResponse(Call<CountryListBean> call, Response<CountryListBean> response) {
                super.onResponse(call, response);
                if (response.body() == null) {
                    return;
                }
                if (response.body().getData() != null) {
                    if (response.body().getData().size() > 0) {
                        // Cleared before addAll so the list holds only the latest response.
                        if (dataBeans != null && dataBeans.size() > 0) {
                            dataBeans.clear();
                        }
                        dataBeans.addAll(response.body().getData());
                        if (isNoSelectCity){
                            Bundle bundle = new Bundle();
                            SerializableCollection serializableCollection = new SerializableCollection();
                            serializableCollection.setDataList(dataBeans);
                            bundle.putSerializable("countryList", serializableCollection);
                            NewSelectCityDialogFragment selectCityDialogFragment = new NewSelectCityDialogFragment();
                            selectCityDialogFragment.setArguments(bundle);
                            // The child fragment manager ties the dialog's life to this fragment.
                            selectCityDialogFragment.show(getChildFragmentManager(), "selectCityDialogFragment");
                        }

                    }
                }
            }

            @Override
            public void onFailure(Call<CountryListBean> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

    /**
     * Starts a fresh recommended list. Clearing the list and bumping the generation together
     * ensure that no page still in flight from the previous load can append to the new list.
     */
    public void getRecommendList() {
        if (housseListBeanArrayList != null && housseListBeanArrayList.size() > 0) {
            housseListBeanArrayList.clear();
        }
        page = 1;
        recommendGeneration++;
        getRecommendHouseList();
    }

 /**
  * Appends menu items to the field dataList and returns it: 11 items for region "1", 9 for region
  * "2", none for any other id. regionId must be non-null, because equalsIgnoreCase is called on
  * it. Item order sets the position of each item in the pager.
  */
 public List<GridItem> addGridItem() {
        if (regionId.equalsIgnoreCase("1")){
            dataList.add(new GridItem(getString(R.string.string_buy_new_house), R.mipmap.iv_new_house));
            dataList.add(new GridItem(getString(R.string.string_buy_second_house), R.mipmap.iv_second_house));
            dataList.add(new GridItem(getString(R.string.string_high_quality_school_districts), R.mipmap.iv_quality_school_district));
            dataList.add(new GridItem(getString(R.string.string_rent_seeking), R.mipmap.iv_home_rent_seek));
            dataList.add(new GridItem(getString(R.string.string_exclu), R.mipmap.iv_help_find_house));
            dataList.add(new GridItem(getString(R.string.string_group_purchase), R.mipmap.iv_group_buy_house));
            dataList.add(new GridItem(getString(R.string.string_transfer_flower), R.mipmap.iv_zhuanlouhua));
            dataList.add(new GridItem(getString(R.string.string_ar_find_house), R.mipmap.iv_ar_find_house));
            dataList.add(new GridItem(getString(R.string.string_map_find_room), R.mipmap.iv_map_house));
            dataList.add(new GridItem(getString(R.string.string_global_project), R.mipmap.iv_global_project));
            dataList.add(new GridItem(getString(R.string.string_assessment_house_sales), R.mipmap.iv_sales_appraisal));
        }else if (regionId.equalsIgnoreCase("2")){
            dataList.add(new GridItem(getString(R.string.string_buy_new_house), R.mipmap.iv_new_house));
            dataList.add(new GridItem(getString(R.string.string_buy_second_house), R.mipmap.iv_second_house));
            dataList.add(new GridItem(getString(R.string.string_high_quality_school_districts), R.mipmap.iv_quality_school_district));
            dataList.add(new GridItem(getString(R.string.string_renting), R.mipmap.iv_zu_house));
            dataList.add(new GridItem(getString(R.string.string_group_purchase), R.mipmap.iv_group_buy_house));
            dataList.add(new GridItem(getString(R.string.string_ar_find_house), R.mipmap.iv_ar_find_house));
            dataList.add(new GridItem(getString(R.string.string_map_find_room), R.mipmap.iv_map_house));
            dataList.add(new GridItem(getString(R.string.string_global_project), R.mipmap.iv_global_project));
            dataList.add(new GridItem(getString(R.string.string_assessment_house_sales), R.mipmap.iv_sales_appraisal));
        }

        return dataList;
    }

    public void addGridViewPager() {
        // The local declared on the next line is the same list object as this field.
        dataList=new ArrayList<>();
        List<GridItem> dataList =  addGridItem();
        // Ceiling division by the page size: 11 items gives 11/8 + 1 = 2 pages, 9 items gives 2, 8
        // gives 1 and 0 items gives 0 pages.
        int totalPage = dataList.size() % item_grid_num == 0 ? dataList.size() / item_grid_num : dataList.size()/ item_grid_num + 1;
        for (int i = 0; i < totalPage; i++) {
            //每个页面都新建一个实例
            final CustomGridView gridView = new CustomGridView(getActivity());
            // Each page's adapter receives the whole list together with its page index and the
            // page size.
            GridViewAdapter adapter = new GridViewAdapter(getActivity(), dataList, i, 1,item_grid_num);
            gridView.setNumColumns(number_columns);
            gridView.setAdapter(adapter);
            gridView.setFocusable(false);
            gridList.add(gridView);
        }
        grid_viewpager.setFocusable(false);
        grid_viewpager_1.setFocusable(false);
        // The second pager stays hidden; only grid_viewpager shows the menu.
        grid_viewpager.setVisibility(View.VISIBLE);
        grid_viewpager_1.setVisibility(View.GONE);
        PritaRenViewPagerAdapter adapter = new PritaRenViewPagerAdapter();
        // The handler has already cleared gridList, so the pager holds only the pages built just
        // above.
        adapter.add(gridList);
        grid_viewpager.setAdapter(adapter);
        // The indicator is bound after the adapter is set, so it can read the page count.
        indicator.setViewPager(grid_viewpager);
        indicator.setVisibility(View.VISIBLE);
    }

    /**
     * 获取类别中的顶部以及精选
     */
    public void getHomeTopData() {
        pritaRenInterf.GetIndexDate(parentId, regionId, language).enqueue(new BaseCallBack<HomeTopBean>() {
            @Override
            public void onResponse(Call<HomeTopBean> call, Response<HomeTopBean> response) {
                super.onResponse(call, response);
                // Set on any response, including a null body, so lazyLoad will not run again after
                // this point.
                mHasLoadedOnce = true;
                if(response.body()==null){
                    holder.showEmpty();
                    return;
                }
                if (response.body().getData() != null) {
                    // If data is null the wrapper keeps showing loading and the content stays as
                    // it was.
                    coordinator.setVisibility(View.VISIBLE);
                    holder.showLoadSuccess();
                    HomeTopBean.DataBean.TopBean top = response.body().getData().getTop();
                    List<HomeTopBean.DataBean.BannersBean> banners = response.body().getData().getBanners();
                    List<HomeTopBean.DataBean.JingxuanBean> jingxuan = response.body().getData().getJingxuan();
                    // Replaces the field with the response list, which may be null; the null check
                    // below guards the flipper.
                    hotArticlesBeanList = response.body().getData().getHotArticles();
                    List<List<HomeTopBean.DataBean.NewHousesBean>> newHouses = response.body().getData().getNewHouses();
                    if (top != null) {
                        // The four picture addresses are stored under fixed preference keys so
                        // they can be read back later by key.
                        SharePreferenceUtils.saveKeyString(getActivity(), "excluPic", top.getExcluPic());
                        SharePreferenceUtils.saveKeyString(getActivity(), "rentPic", top.getRentPic());
                        SharePreferenceUtils.saveKeyString(getActivity(), "seekingPic", top.getSeekingPic());
                        SharePreferenceUtils.saveKeyString(getActivity(), "globalPic", top.getGlobalPic());
                        currentArea = top.getLocation();
                        picUrl = top.getPic();
                        if (currentArea != null) {
                            tv_city.setText(currentArea);
                            tv_current_city.setText(currentArea);
                        }
                        if (picUrl != null) {
                            Picasso.with(getActivity()).load(picUrl).fit().centerCrop()
                                    .placeholder(R.mipmap.iv_home_top_place)
                                    .error(R.mipmap.iv_home_top_place)
                                    .into(iv_home_top);
                        }
                    }
                    if (banners != null && banners.size() > 0) {
                        //开始设置banner
                        home_top_banner.setPages(banners, new MZHolderCreator<BannerViewHolder>() {
                            @Override
                            public BannerViewHolder createViewHolder() {
                                return new BannerViewHolder();
                            }
                        });
                        home_top_banner.start();
                    }
                    if (hotArticlesBeanList != null && hotArticlesBeanList.size() > 0) {
                        if (view_flipper != null) {
                            // Old items are removed so that repeated reloads do not stack
                            // articles.
                            view_flipper.removeAllViews();
                        }
                        //设置滚动
                        ArrayList articleList = new ArrayList<>();
                        if (articleList.size() > 0) {
                            articleList.clear();
                        }
                        for (HomeTopBean.DataBean.HotArticlesBean hotArticlesBean : hotArticlesBeanList) {
                            articleList.add(hotArticlesBean.getTitle());
                        }
                        for (int i = 0; i < hotArticlesBeanList.size(); i++) {
                            // Each article title gets its own inflated flipper item; the flipper
                            // cycles through them every 3000 ms.
                            View item = getLayoutInflater().inflate(R.layout.item_flipper, null);
                            TextView tv_flipper = item.findViewById(R.id.tv_flipper);
                            tv_flipper.setText(hotArticlesBeanList.get(i).getTitle());
                            view_flipper.addView(item);
                            // The click uses the article captured when the item was built, so it
                            // opens that article even after the field is replaced by a later
                            // index response.
                            final HomeTopBean.DataBean.HotArticlesBean article = hotArticlesBeanList.get(i);
                            item.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(getActivity(), ArticleDetailActivity.class).putExtra("id", article.getId()+""));

                                }
                            });
                        }
                        view_flipper.setFlipInterval(3000);
                        view_flipper.startFlipping();
                    }
                    if (jingxuan != null && jingxuan.size() > 0) {
                        // Featured grid: two columns, with nested scrolling off so the outer
                        // NestedScrollView does the scrolling, and pull-to-refresh and load-more
                        // both off. A new adapter pair is built on every response.
                        second_recycler_view.setNestedScrollingEnabled(false);
                        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
                        gridLayoutManager.setSmoothScrollbarEnabled(true);
                        gridLayoutManager.setAutoMeasureEnabled(true);

                        second_recycler_view.setLayoutManager(gridLayoutManager);
                        secondHouseAdapter = new SecondHouseAdapter(getActivity(), 1);
                        lRecyclerViewAdapter = new LRecyclerViewAdapter(secondHouseAdapter);
                        second_recycler_view.setAdapter(lRecyclerViewAdapter);
                        second_recycler_view.setHasFixedSize(true);
                        second_recycler_view.setLoadMoreEnabled(false);
                        second_recycler_view.setPullRefreshEnabled(false);
                        secondHouseAdapter.setDataList(jingxuan);
                        secondHouseAdapter.notifyDataSetChanged();
                        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(View view, int position) {
                                // For source "1", positions 0, 1 and 2 open the list screen with
                                // customtype "1", "3" and "2", position 3 opens the school list,
                                // and later positions do nothing.
                                if(orderBySourc.equalsIgnoreCase("1")){
                                if (position == 0) {
                                    startActivity(new Intent(getActivity(), BuySeconedHouseListActivityOne.class)
                                            .putExtra("customtype",""+1)
                                            .putExtra("search", ""));
                                }
                                if(position==1){
                                    startActivity(new Intent(getActivity(), BuySeconedHouseListActivityOne.class)
                                            .putExtra("customtype",""+3)
                                            .putExtra("search", ""));
                                }
                                if (position==2){
                                    startActivity(new Intent(getActivity(), BuySeconedHouseListActivityOne.class)
                                            .putExtra("customtype",""+2)
                                            .putExtra("search", ""));
                                }
                                if (position==3){
                                    startActivity(new Intent(getActivity(), SchoolListActivity.class));
                                }
                                }else if (orderBySourc.equalsIgnoreCase("2")){
                                    // For source "2", position 0 maps to 1, positions 1 and 2 map
                                    // to 3 and any other position to 0; every position opens
                                    // TorBuySeconedHouseListActivity, and an empty search is
                                    // passed.
                                    int customtype=0;
                                    if (position==2){
                                       customtype=3;
                                    }else if (position==1){
                                        customtype=3;
                                    }else if (position==0){
                                        customtype=1;
                                    }
                                    startActivity(new Intent(getActivity(), TorBuySeconedHouseListActivity.class)
                                            .putExtra("customtype",""+customtype)
                                            .putExtra("search", ""));
                                }

                            }
                        });
                    }
                    // New houses arrive as a list of lists and are shown in a horizontal carousel
                    // that snaps to the start edge.
                    if (newHouses != null && newHouses.size() > 0) {
                        ll_new_house.setVisibility(View.VISIBLE);
                        newHouseAdapter = new NewHouseAdapter(getActivity(), 1);
                        new_house_recycler_view.setNestedScrollingEnabled(false);
                        // The spacing decoration is added only when none is present, so reloads do
                        // not multiply the padding.
                        if (new_house_recycler_view.getItemDecorationCount() == 0) {
                            new_house_recycler_view.addItemDecoration(new SpacesItemDecoration(20, 20, 20, 20));
                        }
                        LinearLayoutManager layoutManager_new_house = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                        layoutManager_new_house.setSmoothScrollbarEnabled(true);
                        layoutManager_new_house.setAutoMeasureEnabled(true);
                        new_house_recycler_view.setLayoutManager(layoutManager_new_house);
                        final GravityPagerSnapHelper recyclerPagerSnapHelper = new GravityPagerSnapHelper(Gravity.START);
                        recyclerPagerSnapHelper.attachToRecyclerView(new_house_recycler_view);
                        newHouseAdapter.setNewHousesBeanList(newHouses);
                        newHouseAdapter.setDataList(newHouses);
                        new_house_recycler_view.setAdapter(newHouseAdapter);
                        new_house_recycler_view.setHasFixedSize(true);
                        newHouseAdapter.notifyDataSetChanged();
                    } else {
                        ll_new_house.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(Call<HomeTopBean> call, Throwable t) {
                super.onFailure(call, t);
                // Shows the failed state, whose retry runs onLoadRetry; mHasLoadedOnce stays
                // false.
                holder.showLoadFailed();
                LogUtils.customLog("错误信息" + ":" + t.toString());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the single registration made on the first inflation in onCreateView.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Fills the listing count and average list price for the region, passing an empty second
     * argument. This uses a plain Callback, so there is no BaseCallBack handling; a failure or
     * null body leaves the previous text as it was.
     */
    public void GetAreaHouseCount() {
        pritaRenInterf.GetAreaHouseCount(regionId, "").enqueue(new Callback<AreaHouseCount>() {
            @Override
            public void onResponse(Call<AreaHouseCount> call, Response<AreaHouseCount> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().getData() != null) {
                    int countHouse = response.body().getData().getListCount();
                    tv_saling_house.setText(countHouse + "");
                    if (tv_guapan != null) {
                        tv_guapan.setText(getDoublePrice(response.body().getData().getAvgListPrice()));
                    }
                }
            }

            @Override
            public void onFailure(Call<AreaHouseCount> call, Throwable t) {

            }
        });
    }

    /**
     * Area entries parsed from the stored multi-area string; reset on each getRecommendHouseList
     * call.
     */
    String[] multiList;

    /**
     * Builds and posts one page of recommended listings. Sources "1" and "2" read filters from
     * their own preference keys, the "2" keys ending in "_tor"; any other source keeps the
     * previous field values.
     */
    public void getRecommendHouseList() {
        if (orderBySourc != null) {
            multiList = null;
            multiArea = null;
            multiArea = new StringBuilder();
            if (orderBySourc.equalsIgnoreCase("1")) {
                //先拿出是否有多区域值
                String multi_area = SharePreferenceUtils.getKeyString(getActivity(), "multi_area");
                if (!multi_area.equalsIgnoreCase("")) {
                    //表示有值,需要拿出来判断
                    multiList = multi_area.replace("[", "").replace("]", "").split(",");
                }
                fisrtArea = SharePreferenceUtils.getKeyString(getActivity(), "area_code");
                price = SharePreferenceUtils.getKeyString(getActivity(), "price_code");
                customType = SharePreferenceUtils.getKeyString(getActivity(), "customType_code");
                totalArea = SharePreferenceUtils.getKeyString(getActivity(), "totalArea_coode");
                bedroom = SharePreferenceUtils.getKeyString(getActivity(), "roomType_code");
            }
            if (orderBySourc.equalsIgnoreCase("2")) {
                //先拿出是否有多区域值
                String multi_area_tor = SharePreferenceUtils.getKeyString(getActivity(), "multi_area_tor");
                if (!multi_area_tor.equalsIgnoreCase("")) {
                    //表示有值,需要拿出来判断
                    multiList = multi_area_tor.replace("[", "").replace("]", "").split(",");
                }
                fisrtArea = SharePreferenceUtils.getKeyString(getActivity(), "area_code_tor");
                price = SharePreferenceUtils.getKeyString(getActivity(), "price_code_tor");
                customType = SharePreferenceUtils.getKeyString(getActivity(), "customType_code_tor");
                totalArea = SharePreferenceUtils.getKeyString(getActivity(), "totalArea_coode_tor");
                bedroom = SharePreferenceUtils.getKeyString(getActivity(), "roomType_code_tor");
            }
            if (multiList != null) {
                // Joins the ids with commas and no trailing comma: entries "12-x" and "15-y" give
                // "12,15". With no stored entries the area column is an empty string.
                for (int i = 0; i < multiList.length; i++) {
                    String one_id = multiList[i].replace("\"", "").split("-")[0];
                    multiArea.append(one_id);
                    if (i != multiList.length - 1) {
                        multiArea.append(",");
                    }
                }
            }
            // The JSON body holds page, perPage, source, orderby and a columns object with the
            // area, price, total area, custom type and bedroom filters, serialized by Gson.
            RecommendPostBody recommendPostBody = new RecommendPostBody();
            recommendPostBody.setPage(page);
            recommendPostBody.setPerPage(perPage);
            recommendPostBody.setSource(orderBySourc);
            recommendPostBody.setOrderby(oderBy);
            RecommendPostBody.ColumnsBean columnsBean = new RecommendPostBody.ColumnsBean();
            columnsBean.setArea(multiArea.toString());
            columnsBean.setListprice(price);
            columnsBean.setTotalArea(totalArea);
            columnsBean.setCustomtype(customType);
            columnsBean.setBedrooms(bedroom);
            recommendPostBody.setColumns(columnsBean);
            recommendPostBody.setColumns(columnsBean);

            String jsonStr = new Gson().toJson(recommendPostBody);
            LogUtils.customLog("为您推荐筛选信息:" + jsonStr);
            RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonStr);
            // Captured so the callbacks can tell whether a newer reload has begun since this
            // request was sent.
            final int requestGeneration = recommendGeneration;
            pritaRenInterf.RecommendList(requestBody).enqueue(new Callback<SecondeHousseListBean>() {
                @Override
                public void onResponse(Call<SecondeHousseListBean> call, Response<SecondeHousseListBean> response) {
                    // A null body or a stale generation is dropped without touching the list.
                    if (response.body() == null || requestGeneration != recommendGeneration) {
                        return;
                    }
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        housseListBeanArrayList.addAll(response.body().getData());
                        // Each new page rebuilds the list views over the full accumulated list.
                        showListOfMethod(type);
                    } else {
                        // Empty page: mark no more data; if nothing has loaded at all, also finish
                        // the refresh with a count of 0.
                        if (housseListBeanArrayList != null && housseListBeanArrayList.size() > 0) {
                            recommend_house_recycler_view.setNoMore(true);
                        } else {
                            recommend_house_recycler_view.setNoMore(true);
                            recommend_house_recycler_view.refreshComplete(0);
                        }
                    }
                }

                @Override
                public void onFailure(Call<SecondeHousseListBean> call, Throwable t) {
                    if (requestGeneration != recommendGeneration) {
                        return;
                    }
                    // Rolls the page back so the next bottom scroll asks for the same page again:
                    // page 3 failing leaves page 2, and the next scroll requests 3 again. Page 1
                    // stays 1.
                    if (page > 1) {
                        page--;
                    }
                    recommend_house_recycler_view.refreshComplete(housseListBeanArrayList.size());
                }
            });
        }

    }

    /**
     * Posts a listing request built from the "_tor" preference keys, with fisrtArea sent as the
     * area, and appends the result to torSecondHouseList. It has no generation check, and a
     * failure marks the list as having no more data.
     */
    public void getTorSecondHouseList() {

        fisrtArea = SharePreferenceUtils.getKeyString(getActivity(), "area_code_tor");
        price = SharePreferenceUtils.getKeyString(getActivity(), "price_code_tor");
        customType = SharePreferenceUtils.getKeyString(getActivity(), "customType_code_tor");
        totalArea = SharePreferenceUtils.getKeyString(getActivity(), "totalArea_coode_tor");
        bedroom = SharePreferenceUtils.getKeyString(getActivity(), "roomType_code_tor");
        RecommendPostBody recommendPostBody = new RecommendPostBody();
        recommendPostBody.setPage(page);
        recommendPostBody.setPerPage(perPage);
        recommendPostBody.setSource(orderBySourc);
        recommendPostBody.setOrderby(oderBy);
        RecommendPostBody.ColumnsBean columnsBean = new RecommendPostBody.ColumnsBean();
        columnsBean.setArea(fisrtArea);
        columnsBean.setListprice(price);
        columnsBean.setTotalArea(totalArea);
        columnsBean.setCustomtype(customType);
        columnsBean.setBedrooms(bedroom);
        recommendPostBody.setColumns(columnsBean);
        recommendPostBody.setColumns(columnsBean);

        String jsonStr = new Gson().toJson(recommendPostBody);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonStr);
        pritaRenInterf.getTorHouseList(requestBody).enqueue(new Callback<TorSecondHouseListBean>() {
            @Override
            public void onResponse(Call<TorSecondHouseListBean> call, Response<TorSecondHouseListBean> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().getData() != null) {
                    torSecondHouseList.addAll(response.body().getData());
                    showListOfMethod(type);
                } else {
                    recommend_house_recycler_view.setNoMore(true);
                }
            }

            @Override
            public void onFailure(Call<TorSecondHouseListBean> call, Throwable t) {
                recommend_house_recycler_view.setNoMore(true);
                recommend_house_recycler_view.refreshComplete(0);
            }
        });
    }

    /**
     * Rebuilds the layout manager and adapters on each call, with the span count equal to type,
     * then binds the whole accumulated list. It is called for each new page and for each layout
     * toggle.
     */
    public void showListOfMethod(int type) {
        DividerDecoration divider = new DividerDecoration.Builder(getActivity())
                .setHeight(R.dimen.divider_height)
                .setColorResource(R.color.color_EEEEEE).build();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), type);
        recommend_house_recycler_view.setLayoutManager(gridLayoutManager);
        RecommendHouseListAdapter recommendHouseListAdapter = new RecommendHouseListAdapter(getActivity(), type);
        LRecyclerViewAdapter lRecyclerViewAdapter = new LRecyclerViewAdapter(recommendHouseListAdapter);
        recommend_house_recycler_view.setAdapter(lRecyclerViewAdapter);
        recommend_house_recycler_view.setNestedScrollingEnabled(false);
        recommend_house_recycler_view.setHasFixedSize(true);
        recommend_house_recycler_view.setPullRefreshEnabled(false);
        // Paging for this list comes from the outer scroll listener, since the list's own
        // load-more is turned off here.
        recommend_house_recycler_view.setLoadMoreEnabled(false);
        // The divider is added only in single-column mode and only if the list has no decoration
        // yet.
        if (type == 1 && recommend_house_recycler_view.getItemDecorationCount() == 0) {
            recommend_house_recycler_view.addItemDecoration(divider);
        }
        recommend_house_recycler_view.setOnLoadMoreListener(onLoadMoreListener);
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Records the visit in history before opening the detail screen. Region "1" opens
                // SecondHouseDetailActivity; any other region opens TorSecondHouseDetailActivity
                // with the same id extra.
                PritarenAddHistoryUtils.getInstance().AddHistory(getActivity(), PritarenAddHistoryUtils.SECOND_HOUSE, housseListBeanArrayList.get(position).getId() + "");
                if (regionId.equalsIgnoreCase("1")){
                    Intent intent = new Intent(getActivity(), SecondHouseDetailActivity.class);
                    intent.putExtra("id", housseListBeanArrayList.get(position).getId() + "");
                    startActivity(intent);
                }else {
                    Intent intent = new Intent(getActivity(), TorSecondHouseDetailActivity.class);
                    intent.putExtra("id", housseListBeanArrayList.get(position).getId() + "");
                    startActivity(intent);
                }

            }
        });
        recommendHouseListAdapter.setDataList(housseListBeanArrayList);
        recommendHouseListAdapter.notifyDataSetChanged();
        lRecyclerViewAdapter.notifyDataSetChanged();
        // Reports the total item count to LRecyclerView so it can end its refresh state.
        recommend_house_recycler_view.refreshComplete(housseListBeanArrayList.size());
    }

    /**
     * Banner page holder for MZBannerView; createView inflates the page and keeps its image view,
     * and onBind then sets that view's click action and image.
     */
    public static class BannerViewHolder implements MZViewHolder<HomeTopBean.DataBean.BannersBean> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局文件
            View view = LayoutInflater.from(context).inflate(R.layout.home_banner_item, null);
            mImageView = view.findViewById(R.id.iv_banner_item);
            return view;
        }

        @Override
        public void onBind(Context context, int position, HomeTopBean.DataBean.BannersBean data) {
            // 数据绑定
            Transformation transformation = new RoundedTransformationBuilder().cornerRadius(10).oval(false).build();
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A url of "0" makes the click do nothing. Otherwise "android=1" is appended,
                    // with "&" if the url already has a query and "?" if not: "page?id=3" becomes
                    // "page?id=3&android=1", and "page" becomes "page?android=1".
                    if (!data.getUrl().equalsIgnoreCase("0")) {
                        String url = data.getUrl();
                        if (url.contains("?")) {
                            context.startActivity(new Intent(context, ThailandWebActivity.class).putExtra("h5Url", url + "&android=1").putExtra("type", "1"));
                        } else {
                            context.startActivity(new Intent(context, ThailandWebActivity.class).putExtra("h5Url", url + "?android=1").putExtra("type", "1"));
                        }
                    }

                }
            });
            Picasso.with(context).load(data.getPic()).fit().centerCrop()
                    .transform(transformation)
                    .placeholder(R.mipmap.iv_home_top_place)
                    .error(R.mipmap.iv_home_top_place)
                    .into(mImageView);
        }
    }


    /**
     * Advances one page and requests it, appending under the current generation.
     */
    OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            page++;
            getRecommendHouseList();
        }
    };


    /**
     * Click dispatch for five views bound by ButterKnife.
     */
    @OnClick({R.id.iv_more_hot_article, R.id.tv_more_new_house, R.id.rl_search, R.id.iv_switch, R.id.tv_current_city})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_more_hot_article:
                // The host must be PritaRenNigationActivity or the cast throws. Tab index 2 is
                // selected.
                EasyNavigationBar navigationBar = ((PritaRenNigationActivity) getActivity()).getNavigationBar();
                if (navigationBar != null) {
                    navigationBar.selectTab(2);//跳转具体某个tab
                }
                break;
            case R.id.tv_more_new_house:
                startActivity(new Intent(getActivity(), TestHomeViewPagerCategoryActivity.class).putExtra("search", ""));
                break;
            case R.id.rl_search:
                startActivity(new Intent(getActivity(), HomeSearchActivity.class));
                break;
            case R.id.iv_switch:
                // Switches between list and grid modes, swaps the icon and rebuilds the list from
                // the data already held, without a new request.
                if (type == 2) {
                    iv_switch.setImageResource(R.mipmap.iv_list_grid);
                    type = 1;
                    showListOfMethod(type);
                } else if (type == 1) {
                    iv_switch.setImageResource(R.mipmap.iv_list_list);
                    type = 2;
                    showListOfMethod(type);
                }
                break;
            case R.id.tv_current_city:
                // Opened without the "countryList" bundle that GetCountryList passes.
                NewSelectCityDialogFragment selectCityDialogFragment = new NewSelectCityDialogFragment();
                selectCityDialogFragment.show(getChildFragmentManager(), "selectCityDialogFragment");
                break;
            default:
                break;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops banner auto-play while the fragment is paused; onResume restarts it.
        if (home_top_banner != null) {
            home_top_banner.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads the stored user token on every resume.
        token = SharePreferenceUtils.getKeyString(getActivity(), "userToken");
        if (home_top_banner != null) {
            home_top_banner.start();
        }
    }

    /**
     * Comma-joined area ids sent as the area filter; rebuilt on each getRecommendHouseList call.
     */
    StringBuilder multiArea = new StringBuilder();

    /**
     * Retry from the loading wrapper; handler message 1 shows loading again and re-runs the full
     * reload.
     */
    protected void onLoadRetry() {
        holder.showLoading();
        handler.sendEmptyMessage(1);
    }

}
