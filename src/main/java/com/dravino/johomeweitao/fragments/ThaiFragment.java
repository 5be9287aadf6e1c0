/*
 * Builds a region home screen from several network calls and refreshes them together. When the
 * fragment first becomes visible, lazyLoad wires the collapsing toolbar, the bottom-scroll pager
 * and the recommended project list, then posts message 1 to handler. That message clears the
 * cached lists and enqueues four requests: countries, home-top data, area listing counts and page
 * 1 of the project list. The home-top response fills the banner, the headline flipper, the
 * featured and new-house rows and the paged shortcut grid. EventBus events on the main thread
 * change regionId and orderBySourc and post the same message, reload only the project list, or
 * open the AR screen; the type field is shared by the layout manager and adapter.
 */
package com.dravino.johomeweitao.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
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
import com.github.jdsjlzx.ItemDecoration.GridItemDecoration;
import com.github.jdsjlzx.interfaces.OnItemClickListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.next.easynavigation.view.EasyNavigationBar;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.activity.PritaRenNigationActivity;
import com.dravino.johomeweitao.adapter.GlobalListAdapter;
import com.dravino.johomeweitao.adapter.GridViewAdapter;
import com.dravino.johomeweitao.adapter.PritaRenViewPagerAdapter;
import com.dravino.johomeweitao.adapter.NewHouseAdapter;
import com.dravino.johomeweitao.adapter.SecondHouseAdapter;
import com.dravino.johomeweitao.ar.ArFindHouseActivity;
import com.dravino.johomeweitao.article.ArticleDetailActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.base.BaseLazyFragment;
import com.dravino.johomeweitao.bean.AreaHouseCount;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.CountryListBean;
import com.dravino.johomeweitao.bean.GlobalProjectListBean;
import com.dravino.johomeweitao.bean.GridItem;
import com.dravino.johomeweitao.bean.HomeTopBean;
import com.dravino.johomeweitao.bean.RecommendPostBody;
import com.dravino.johomeweitao.bean.SerializableCollection;
import com.dravino.johomeweitao.global.GlobalProjectListActivity;
import com.dravino.johomeweitao.global.GlobaldetailActivity;
import com.dravino.johomeweitao.search.ThaiProjectSearchActivity;
import com.dravino.johomeweitao.thai.ThaiGlobalProjectListActivity;
import com.dravino.johomeweitao.thai.ThailandWebActivity;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.view.CirclePageIndicator;
import com.dravino.johomeweitao.view.CustomGridView;
import com.dravino.johomeweitao.view.Gloading;
import com.dravino.johomeweitao.view.GravityPagerSnapHelper;
import com.dravino.johomeweitao.view.SpacesItemDecoration;
import com.squareup.picasso.Picasso;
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
 * Fragment whose one-time setup runs in lazyLoad, guarded by the inherited isPrepared, isVisible
 * and mHasLoadedOnce flags; all responses write straight into the bound views.
 */
public class ThaiFragment extends BaseLazyFragment {

    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout  mAppBarLayout;
    @BindView(R.id.AppFragment_Toolbar)
    Toolbar mToolbar;
    @BindView(R.id.home_top_banner)
    MZBannerView home_top_banner;
    @BindView(R.id.view_flipper)
    ViewFlipper       view_flipper;
    @BindView(R.id.grid_viewpager)
    ViewPager    grid_viewpager;
    @BindView(R.id.grid_viewpager_1)
    ViewPager    grid_viewpager_1;
    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;
    @BindView(R.id.AppFragment_recyclerView)
    NestedScrollView AppFragment_recyclerView;
    @BindView(R.id.indicator)
    CirclePageIndicator                indicator;
    @BindView(R.id.iv_home_top)
    ImageView          iv_home_top;
    @BindView(R.id.second_recycler_view)
    LRecyclerView      second_recycler_view;
    @BindView(R.id.new_house_recycler_view)
    RecyclerView       new_house_recycler_view;
    @BindView(R.id.global_recycler_view)
    RecyclerView       global_recycler_view;
    @BindView(R.id.recommend_house_recycler_view)
    LRecyclerView      recommend_house_recycler_view;
    @BindView(R.id.iv_switch)
    ImageView          iv_switch;
    @BindView(R.id.tv_jingxuan)
    TextView           tv_jingxuan;
    @BindView(R.id.tv_guapan)
    TextView           tv_guapan;
    @BindView(R.id.tv_more_global)
    TextView           tv_more_global;
    @BindView(R.id.tv_saling_house)
    TextView           tv_saling_house;
    @BindView(R.id.tv_city)
    TextView           tv_city;
    @BindView(R.id.ll_new_house)
    LinearLayout       ll_new_house;
    @BindView(R.id.tv_current_city)
    TextView           tv_current_city;
    @BindView(R.id.rl_mask)
    LinearLayout           rl_mask;

    /**
     * Column count for the project list's GridLayoutManager and the mode handed to
     * GlobalListAdapter: 1 is the list layout, 2 is the grid layout; onClick flips it between the
     * two.
     */
    int    type           = 1;
    String oderBy         = "listDate DESC";
    /**
     * One-based page number sent with each project list request; the bottom-of-scroll listener
     * increments it, getRecommendList resets it to 1, and a failed request above page 1 steps it
     * back.
     */
    int    page           = 1;
    /**
     * Page size sent with each project request; a response with fewer items marks the list as
     * having no more pages.
     */
    int    perPage        = 10;
    String fisrtArea      = "";
    /**
     * Region sent to GetIndexDate and GetAreaHouseCount; set from the "currentCity" preference or
     * from a REGION_THAI event's content.
     */
    String regionId;
    String price          = "0";
    String totalArea      = "0";
    String customType     = "0";
    String bedroom        = "0";
    /**
     * Sent as the first argument of GetIndexDate and never changed here.
     */
    String parentId   =    "1";
    /**
     * Sent to GetIndexDate and in the columns of every project list query.
     */
    String   language = "cn";
    /**
     * Sent as the source field of the project list request; each assignment in this class gives it
     * the same value as regionId.
     */
    String   orderBySourc;
    /**
     * Shortcut entries from the home-top response, turned into grid pages by addGridViewPager.
     */
    List<HomeTopBean.DataBean.RedirectListBean> redirectListBeans;
    List<HomeTopBean.DataBean.HotArticlesBean> hotArticlesBeanList = new ArrayList<>();
    /**
     * Items per shortcut grid page; with number_columns at 4, a full page fills two rows.
     */
    public static int item_grid_num = 8;//固定8个一页
    String currentArea;
    String picUrl;
    public int number_columns = 4;//每一行的列数
    /**
     * Rebuilt as a new list at the start of addGridViewPager, so addGridItem must not run before
     * that assignment.
     */
    private List<GridItem> dataList;
    /**
     * One CustomGridView per shortcut page; addGridViewPager only appends, so the refresh message
     * clears it first to stop pages piling up across refreshes.
     */
    private List<GridView> gridList  = new ArrayList<GridView>();
    DividerDecoration     divider;
    GridLayoutManager                 layoutManager;
    GlobalListAdapter                 globalListAdapter;
    SecondHouseAdapter                secondHouseAdapter;
    NewHouseAdapter                   newHouseAdapter;
    LRecyclerViewAdapter                   lRecyclerViewAdapter;
    /**
     * Country list kept from the last non-empty GetCountryList response; it is cleared and
     * refilled, not reassigned, so the same list object stays in use.
     */
    List<CountryListBean.DataBean> dataBeans = new ArrayList<>();

    /**
     * Message 1 is the single refresh path used by lazyLoad, EventBus events and retry. Every
     * request it issues is enqueued, so the responses can arrive in any order and each one updates
     * only its own views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                holder.showLoading();
                // Clearing gridList matters most here, because addGridViewPager appends to it;
                // dataList and hotArticlesBeanList are replaced anyway once new data arrives.
                if (dataList != null && dataList.size() > 0)
                {
                    dataList.clear();
                }
                if (gridList != null && gridList.size() > 0)
                {
                    gridList.clear();
                }
                if (hotArticlesBeanList != null && hotArticlesBeanList.size() > 0) {
                    hotArticlesBeanList.clear();
                }
                // false keeps the city dialog closed; the call only refreshes dataBeans.
                GetCountryList(false);
                getHomeTopData();
                GetAreaHouseCount();
                getRecommendList();
            }
        }
    };

    /**
     * Inflates and binds the layout only on the first call and reuses mMainView afterwards, so
     * EventBus registration and lazyLoad run once per view instance; onDestroy does the matching
     * unregister.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (mMainView == null) {
            mMainView = inflater.inflate(R.layout.fragment_home_one, container, false);
            // Set before lazyLoad so its isPrepared guard passes when the fragment is already
            // visible.
            isPrepared = true;
            ButterKnife.bind(this, mMainView);
            EventBus.getDefault().register(this);
            lazyLoad();
        }
        // A View can have only one parent, so a reused mMainView still attached to an earlier
        // container is detached before it is wrapped again.
        ViewGroup parent = (ViewGroup) mMainView.getParent();
        if (parent != null) {
            parent.removeView(mMainView);
        }
        // The Gloading wrapper is rebuilt on every call; its retry action goes through
        // onLoadRetry, which posts the same refresh message.
        holder = Gloading.getDefault().wrap(mMainView).withRetry(new Runnable() {
            @Override
            public void run() {
                onLoadRetry();
            }
        });
        return holder.getWrapper();
    }

    /**
     * Accumulates every loaded page of projects; item clicks index into it by the adapter
     * position.
     */
    List<GlobalProjectListBean.DataBean.ItemsBean> itemsBeanList = new ArrayList<>();//全球楼盘列表


    /**
     * Fixed query columns and sort order copied into every ProjectsWorldList request body; nothing
     * in this class changes them.
     */
    String   search      = "";
    String   country     = "0";
    String   city        = "0";
    String   rmb         = "0";
    String   label       = "0";
    String   defaultOrder = "ChangeTime DESC";
    /**
     * Returns early unless the view is prepared and visible and mHasLoadedOnce is still false;
     * that flag is set only in the getHomeTopData response.
     */
    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The second-hand list is hidden and the featured global row is shown, with its heading
        // and the "more" link visible.
        second_recycler_view.setVisibility(View.GONE);
        global_recycler_view.setVisibility(View.VISIBLE);
        tv_jingxuan.setText(getString(R.string.string_global_project));
        tv_more_global.setVisibility(View.VISIBLE);
        rl_mask.setVisibility(View.GONE);

        // The fraction passed to changeAlpha is |verticalOffset| / totalScrollRange: 0 when fully
        // expanded, 1 when fully collapsed; for example an offset of -150 with a range of 300
        // gives 0.5.
        mAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset)
            {
                mToolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorPrimary),
                        Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
            }
        });

        AppFragment_recyclerView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // The bottom is reached when scrollY equals the child's height minus the
                // viewport's height; for example a 2400 px child in an 1800 px viewport is at the
                // bottom at scrollY 600. The next page is then fetched and appended to
                // itemsBeanList.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()) {
                    //这里就认为滑动到底部了,可以加载更多分页数据
                    page ++;
                    ProjectsWorldList();

                }

            }
        });



        //Recommend_house_recycler
        divider = new DividerDecoration.Builder(getActivity())
                .setHeight(R.dimen.divider_height)
                .setColorResource(R.color.color_EEEEEE)
                .build();

        // With type 1 the grid has a single column, so it lays out as a plain list.
        layoutManager = new GridLayoutManager(getActivity(), type);
        recommend_house_recycler_view.setLayoutManager(layoutManager);
        globalListAdapter = new GlobalListAdapter(getActivity(), type);
        // Item clicks and pull-to-refresh go through the LRecyclerViewAdapter wrapper, not the
        // inner adapter.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(globalListAdapter);
        recommend_house_recycler_view.setAdapter(lRecyclerViewAdapter);
        recommend_house_recycler_view.setNestedScrollingEnabled(true);
        recommend_house_recycler_view.setHasFixedSize(true);
        recommend_house_recycler_view.setPullRefreshEnabled(true);
        //添加分割线
        recommend_house_recycler_view.addItemDecoration(divider);


        // Opens the project detail for the item at that position in itemsBeanList, passing its id.
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

                startActivity(new Intent(getActivity(), GlobaldetailActivity.class).putExtra("id",itemsBeanList.get(position).getId()));

            }
        });


        // The chained assignment gives regionId and orderBySourc the same stored city before the
        // first refresh is posted.
        orderBySourc = regionId = SharePreferenceUtils.getKeyString(getActivity(), "currentCity");
        handler.sendEmptyMessage(1);
    }

    /**
     * Runs on the main thread. Each event type is checked on its own: UPDATE_HOME re-reads the
     * stored city, while REGION_THAI takes the region from the event content, and both refresh
     * everything. UPDATE_CONDITION reloads only the project list from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {

        if (busEntity.getType() == EventBusState.UPDATE_HOME) {
            regionId = SharePreferenceUtils.getKeyString(getActivity(), "currentCity");
            orderBySourc = SharePreferenceUtils.getKeyString(getActivity(), "currentCity");
            handler.sendEmptyMessage(1);
        }
        if (busEntity.getType() == EventBusState.ENTERAR) {
            // The content is compared to "AR" ignoring case; any other content leaves ENTERAR with
            // no effect.
            if (busEntity.getContent().equalsIgnoreCase("AR")) {
                Intent intent = new Intent(getActivity(), ArFindHouseActivity.class);
                startActivity(intent);
            }
        }
        if (busEntity.getType() == EventBusState.UPDATE_CONDITION) {
            getRecommendList();
        }
        if (busEntity.getType() == EventBusState.REGION_THAI) {
            regionId = busEntity.getContent();
            orderBySourc = busEntity.getContent();
            handler.sendEmptyMessage(1);
        }
    }

    //获取楼盘列表国家
    public void GetCountryList(boolean isNoSelectCity) {

        // Always requests with the fixed language "cn", not the language field.
        pritaRenInterf.GetCountryList("cn").enqueue(new BaseCallBack<CountryListBean>() {
            @Override
            public void onResponse(Call<CountryListBean> call, Response<CountryListBean> response) {
                super.onResponse(call, response);

                // A null or empty response leaves dataBeans as it was.
                if (response.body() != null && response.body().getData() != null && response.body().getData().size() > 0) {

                    if(dataBeans != null && dataBeans.size() > 0)
                    {
                        dataBeans.clear();
                    }
                    dataBeans.addAll(response.body().getData());
                    // The only call in this class passes false. With true, the list is wrapped in
                    // a SerializableCollection under "countryList" and handed to the city dialog
                    // as arguments.
                    if (isNoSelectCity){
                        Bundle bundle = new Bundle();
                        SerializableCollection<CountryListBean.DataBean> collection = new SerializableCollection<>();
                        collection.setDataList(dataBeans);

                        bundle.putSerializable("countryList",  collection);
                        NewSelectCityDialogFragment
                                newSelectCityDialogFragment = new NewSelectCityDialogFragment();
                        newSelectCityDialogFragment.setArguments(bundle);
                        newSelectCityDialogFragment.show(getChildFragmentManager(), "selectCityDialogFragment");
                    }

                }
            }

            @Override
            public void onFailure(Call<CountryListBean> call, Throwable t) {
                super.onFailure(call, t);

            }
        });
    }

    //    获取热销楼盘
    public void getRecommendList() {
        // Starts the project list over: it drops loaded items and resets page so the request
        // fetches the first page again.
        if(itemsBeanList != null && itemsBeanList.size() > 0)
        {
            itemsBeanList.clear();
        }
        page = 1;
        ProjectsWorldList();
    }

    /**
     * Appends one GridItem per entry to the shared dataList and returns that same list, not a
     * copy.
     */
    public List<GridItem> addGridItem(List<HomeTopBean.DataBean.RedirectListBean> list) {
        for (HomeTopBean.DataBean.RedirectListBean data : list) {
            dataList.add(new GridItem(data.getTitle(), data.getIcon(), data.getLink()));
        }
        return dataList;
    }


    /**
     * Page count is the item count divided by item_grid_num, rounded up: 16 entries give exactly 2
     * pages, and 11 entries give 11 / 8 + 1 = 2 pages, the second holding 3 items.
     */
    public void addGridViewPager() {
        dataList = new ArrayList<GridItem>();
        List<GridItem> list = addGridItem(redirectListBeans);

        int item_page = 0;
        if (list.size() % item_grid_num == 0) {//刚好占整数页
            item_page = list.size() / item_grid_num;
        } else {
            item_page = list.size() / item_grid_num + 1;
        }
        for (int pageIndex = 0; pageIndex < item_page; pageIndex++) {
            CustomGridView    child_grid_view = new CustomGridView(getActivity());
            // Each page gets the whole list plus its page index and the page size.
            GridViewAdapter adapter         = new GridViewAdapter(getActivity(), list, pageIndex, 2, item_grid_num);
            child_grid_view.setNumColumns(number_columns);
            child_grid_view.setAdapter(adapter);
            child_grid_view.setFocusable(false);
            gridList.add(child_grid_view);
        }
        // Only grid_viewpager is used here; grid_viewpager_1 stays hidden.
        grid_viewpager.setFocusable(false);
        grid_viewpager_1.setFocusable(false);
        grid_viewpager.setVisibility(View.VISIBLE);
        grid_viewpager_1.setVisibility(View.GONE);
        PritaRenViewPagerAdapter pagerAdapter = new PritaRenViewPagerAdapter();
        pagerAdapter.add(gridList);
        grid_viewpager.setAdapter(pagerAdapter);
        // The indicator is bound after the adapter is set so it reads the new page count.
        indicator.setViewPager(grid_viewpager);
        indicator.setVisibility(View.VISIBLE);
    }

    public void getHomeTopData() {
        pritaRenInterf.GetIndexDate(parentId, regionId, language).enqueue(new BaseCallBack<HomeTopBean>() {
            @Override
            public void onResponse(Call<HomeTopBean> call, Response<HomeTopBean> response) {
                super.onResponse(call, response);
                // Set on any response, even an empty one, so a later lazyLoad call no longer
                // re-runs the setup.
                mHasLoadedOnce = true;
                // A missing body or missing data shows the empty state; a network failure shows
                // the failed state, whose retry posts a new refresh.
                if (response.body() == null) {
                    holder.showEmpty();
                    return;
                }
                if (response.body().getData() != null) {
                    coordinator.setVisibility(View.VISIBLE);
                    holder.showLoadSuccess();
                    HomeTopBean.DataBean.TopBean top;
                    top = response.body().getData().getTop();
                    List<HomeTopBean.DataBean.BannersBean>   bannersBeanList    = response.body().getData().getBanners();//顶部轮播
                    List<HomeTopBean.DataBean.JingxuanBean>  jingxuanBeanList   = response.body().getData().getJingxuan();//精选楼盘
                    // The field is replaced by the response list. The flipper click listeners
                    // below keep the article they were built for.
                    hotArticlesBeanList = response.body().getData().getHotArticles();//头条
                    List<List<HomeTopBean.DataBean.NewHousesBean>> newHousesBeanList = response.body().getData().getNewHouses();//新房
                    redirectListBeans = response.body().getData().getRedirectList();
                    // The five top picture URLs are stored in preferences under fixed keys; the
                    // location and header picture are applied to the views here.
                    if (top != null) {
                        SharePreferenceUtils.saveKeyString(getActivity(), "excluPic", top.getExcluPic());
                        SharePreferenceUtils.saveKeyString(getActivity(), "rentPic", top.getRentPic());
                        SharePreferenceUtils.saveKeyString(getActivity(), "seekingPic", top.getSeekingPic());
                        SharePreferenceUtils.saveKeyString(getActivity(), "globalPic", top.getGlobalPic());
                        SharePreferenceUtils.saveKeyString(getActivity(), "bgList", top.getBgList());
                        currentArea = top.getLocation();//获取到的当前地址
                        picUrl = top.getPic();
                        if (currentArea != null) {
                            tv_city.setText(currentArea);
                            tv_current_city.setText(currentArea);
                        }
                        if (picUrl != null) {
                            // The same placeholder covers loading and a failed load.
                            Picasso.with(getActivity())
                                    .load(picUrl)
                                    .fit().centerCrop()
                                    .placeholder(R.mipmap.iv_home_top_place)
                                    .error(R.mipmap.iv_home_top_place)
                                    .into(iv_home_top);
                        }

                    }
                    // The banner is replaced and started only when banners exist; otherwise the
                    // previous pages stay.
                    if (bannersBeanList != null && bannersBeanList.size() > 0) {

                        // 设置数据
                        home_top_banner.setPages(bannersBeanList, new MZHolderCreator<BannerViewHolder>() {
                            @Override
                            public BannerViewHolder createViewHolder() {
                                return new BannerViewHolder();
                            }
                        });
                        home_top_banner.start();
                    }

                    if (hotArticlesBeanList != null && hotArticlesBeanList.size() > 0) {
                        if (view_flipper != null) {
                            // Old flipper views are removed first so a refresh does not duplicate
                            // headlines.
                            view_flipper.removeAllViews();
                        }
                        ArrayList<String>     arrayList = new ArrayList<>();//轮播
                        if (arrayList.size() > 0) {
                            arrayList.clear();
                        }
                        for (HomeTopBean.DataBean.HotArticlesBean item : hotArticlesBeanList) {
                            arrayList.add(item.getTitle());
                        }
                        for (int i = 0; i < hotArticlesBeanList.size(); i++) {
                            View inflate = getLayoutInflater().inflate(R.layout.item_flipper, null);
                            TextView textView = inflate.findViewById(R.id.tv_flipper);
                            textView.setText(hotArticlesBeanList.get(i).getTitle());
                            view_flipper.addView(inflate);
                            final HomeTopBean.DataBean.HotArticlesBean article = hotArticlesBeanList.get(i);
                            inflate.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    startActivity(new Intent(getActivity(), ArticleDetailActivity.class).putExtra("id", article.getId() + ""));
                                }
                            });
                        }
                        // Each headline stays 3000 ms before the next is shown.
                        view_flipper.setFlipInterval(3000);
                        view_flipper.startFlipping();
                    }

                    //精选楼盘
                    if (jingxuanBeanList != null && jingxuanBeanList.size() > 0) {
                        global_recycler_view.setNestedScrollingEnabled(false);
                        // Spacing is added only when the list has no decoration yet, so repeated
                        // refreshes do not stack margins.
                        if (global_recycler_view.getItemDecorationCount() == 0) {
                            global_recycler_view.addItemDecoration(new SpacesItemDecoration(10, 10, 0, 0));
                        }
                        LinearLayoutManager globalLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,
                                false);
                        globalLinearLayoutManager.setSmoothScrollbarEnabled(true);
                        globalLinearLayoutManager.setAutoMeasureEnabled(true);
                        global_recycler_view.setLayoutManager(globalLinearLayoutManager);
                        // A new adapter is created on every response and given the featured list
                        // before it is attached.
                        secondHouseAdapter = new SecondHouseAdapter(getActivity(), 2);
                        global_recycler_view.setHasFixedSize(true);
                        secondHouseAdapter.setDataList(jingxuanBeanList);
                        global_recycler_view.setAdapter(secondHouseAdapter);
                        secondHouseAdapter.notifyDataSetChanged();
                    }

                    //新房
                    if (newHousesBeanList != null && newHousesBeanList.size() > 0) {
                        ll_new_house.setVisibility(View.VISIBLE);
                        newHouseAdapter = new NewHouseAdapter(getActivity(), 2);
                        new_house_recycler_view.setNestedScrollingEnabled(false);
                        if (new_house_recycler_view.getItemDecorationCount() == 0) {
                            new_house_recycler_view.addItemDecoration(new SpacesItemDecoration(20, 20, 20, 20));
                        }
                        LinearLayoutManager globalLinearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL,
                                false);
                        globalLinearLayoutManager.setSmoothScrollbarEnabled(true);
                        globalLinearLayoutManager.setAutoMeasureEnabled(true);
                        new_house_recycler_view.setLayoutManager(globalLinearLayoutManager);
                        GravityPagerSnapHelper helper = new GravityPagerSnapHelper(Gravity.START);
                        helper.attachToRecyclerView(new_house_recycler_view);
                        newHouseAdapter.setNewHousesBeanList(newHousesBeanList);
                        newHouseAdapter.setDataList(newHousesBeanList);
                        new_house_recycler_view.setAdapter(newHouseAdapter);
                        new_house_recycler_view.setHasFixedSize(true);
                        newHouseAdapter.notifyDataSetChanged();
                    } else {
                        ll_new_house.setVisibility(View.GONE);
                    }

                    // The shortcut grid is rebuilt only when entries exist, so an empty list
                    // leaves the old pages in place.
                    if (redirectListBeans != null && redirectListBeans.size() > 0) {
                        addGridViewPager();
                    }


                } else {
                    holder.showEmpty();
                }

            }

            @Override
            public void onFailure(Call<HomeTopBean> call, Throwable t) {
                super.onFailure(call, t);
                // The failed state offers retry, which goes through onLoadRetry.
                holder.showLoadFailed();
                LogUtils.customLog("错误信息:" + t.toString());

            }
        });

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration done once in onCreateView.
        EventBus.getDefault().unregister(this);
    }


    public void GetAreaHouseCount() {

        // Uses a plain Callback, so only the shown handling runs; on failure or an empty body both
        // count views keep their previous text.
        pritaRenInterf.GetAreaHouseCount(regionId, "").enqueue(new Callback<AreaHouseCount>() {
            @Override
            public void onResponse(Call<AreaHouseCount> call, Response<AreaHouseCount> response) {

                if (response.body() == null) {
                    return;
                }

                if (response.body().getData() != null) {
                    int totalListing = response.body().getData().getListCount();
                    // The empty-string concatenation makes this the CharSequence form of setText;
                    // passing the int directly would be read as a string resource id.
                    tv_saling_house.setText(totalListing + "");
                    if (tv_guapan != null) {
                        // The average price is formatted by getDoublePrice before display.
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
     * Builds a RecommendPostBody from the paging fields and fixed columns, serializes it with
     * Gson, and posts it as a JSON request body. A non-empty response is appended to
     * itemsBeanList, so callers decide between starting over and paging by resetting or
     * incrementing page first.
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
        columnsBean.setLanguage(language);

        recommendPostBody.setColumns(columnsBean);
        Gson gson = new Gson();
        String body = gson.toJson(recommendPostBody);
        LogUtils.customLog("筛选条件:"+body);
        okhttp3.MediaType JSON = okhttp3.MediaType.parse("application/json;charset=utf-8");
        RequestBody       requestBody = RequestBody.create(JSON, body);

        pritaRenInterf.ProjectsWorldList(requestBody).enqueue(new Callback<GlobalProjectListBean>() {
            @Override
            public void onResponse(Call<GlobalProjectListBean> call, Response<GlobalProjectListBean> response) {

                if (response.body() == null) {
                    recommend_house_recycler_view.refreshComplete(0);
                    return;
                }

                if (response.body().getData() != null && response.body().getData().getItems().size() > 0) {
                    itemsBeanList.addAll(response.body().getData().getItems());
                    globalListAdapter.setDataList(itemsBeanList);
                    // A page shorter than perPage, for example 7 of 10, is the last one.
                    if (response.body().getData().getItems().size() < perPage) {
                        recommend_house_recycler_view.setNoMore(true);
                    }
                    recommend_house_recycler_view.refreshComplete(itemsBeanList.size());
                    globalListAdapter.notifyDataSetChanged();
                    lRecyclerViewAdapter.notifyDataSetChanged();
                } else {
                    // An empty page after earlier pages marks the end of the list; an empty first
                    // page just ends the refresh with zero items.
                    if (itemsBeanList != null && itemsBeanList.size() > 0) {
                        recommend_house_recycler_view.setNoMore(true);
                        recommend_house_recycler_view.refreshComplete(itemsBeanList.size());
                    } else {
                        recommend_house_recycler_view.refreshComplete(0);

                    }
                }

            }

            @Override
            public void onFailure(Call<GlobalProjectListBean> call, Throwable t) {
                Log.w("cc", "错误信息:" + t.toString());
                // Undoes the scroll listener's increment so the next bottom scroll asks for the
                // same page again; page 1 is never decremented.
                if (page > 1) {
                    page--;
                }
                recommend_house_recycler_view.refreshComplete(itemsBeanList.size());
            }
        });

    }

    @OnClick({R.id.iv_more_hot_article, R.id.tv_more_global, R.id.rl_search, R.id.iv_switch, R.id.tv_current_city, R.id.tv_more_new_house})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_more_hot_article:

                // Assumes the host activity is PritaRenNigationActivity and switches it to tab index
                // 2.
                EasyNavigationBar easyNavigationBar = ((PritaRenNigationActivity) getActivity()).getNavigationBar();
                if(easyNavigationBar != null)
                {
                easyNavigationBar.selectTab(2);
                }
                break;
            case R.id.tv_more_global:

                // Opens the full global project list with a fixed country extra.
                startActivity(new Intent(getActivity(),GlobalProjectListActivity.class).putExtra("country","0-国家"));

                break;
            case R.id.tv_more_new_house:
                // Opens the Thai project list with fixed type, city and label extras.
                Intent intent = new Intent(getActivity(), ThaiGlobalProjectListActivity.class);
                intent.putExtra("type", 1);
                intent.putExtra("city", "0-区域-THAI");
                intent.putExtra("label", "4");
                startActivity(intent);

                break;

            case R.id.rl_search:
                startActivity(new Intent(getActivity(), ThaiProjectSearchActivity.class));
                break;
            case R.id.iv_switch:
                // Toggles between list (1) and grid (2). All decorations are removed before the
                // divider is added back so the list mode carries only one divider.
                if (type == 2) {
                    iv_switch.setImageResource(R.mipmap.iv_list_grid);
                    type = 1;
                    while (recommend_house_recycler_view.getItemDecorationCount() > 0) {
                        recommend_house_recycler_view.removeItemDecorationAt(0);
                    }
                    recommend_house_recycler_view.addItemDecoration(divider);
                } else if (type == 1) {
                    iv_switch.setImageResource(R.mipmap.iv_list_list);
                    type = 2;
                    recommend_house_recycler_view.removeItemDecoration(divider);
                    GridItemDecoration gridItemDecoration = new GridItemDecoration(10, 10, getResources().getColor(R.color.color_white));
                    recommend_house_recycler_view.addItemDecoration(gridItemDecoration);
                }
                // GlobalListAdapter takes type at construction, so switching modes rebuilds the
                // layout manager and both adapters. The already loaded itemsBeanList is reattached
                // instead of refetched, and the click listener is set again because the wrapper
                // adapter is new.
                layoutManager = new GridLayoutManager(getActivity(), type);
                recommend_house_recycler_view.setLayoutManager(layoutManager);
                globalListAdapter = new GlobalListAdapter(getActivity(), type);
                lRecyclerViewAdapter = new LRecyclerViewAdapter(globalListAdapter);
                recommend_house_recycler_view.setAdapter(lRecyclerViewAdapter);
                globalListAdapter.setDataList(itemsBeanList);
                globalListAdapter.notifyDataSetChanged();
                lRecyclerViewAdapter.notifyDataSetChanged();
                recommend_house_recycler_view.refreshComplete(itemsBeanList.size());
                lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {

                        startActivity(new Intent(getActivity(), GlobaldetailActivity.class).putExtra("id", itemsBeanList.get(position).getId()));

                    }
                });
                break;
            case R.id.tv_current_city:
                // Opened here without arguments, unlike the GetCountryList path, which passes the
                // country list in a bundle.
                NewSelectCityDialogFragment
                        newSelectCityDialogFragment = new NewSelectCityDialogFragment();
                newSelectCityDialogFragment.show(getChildFragmentManager(), "selectCityDialogFragment");

            default:
                break;
        }
    }

    /**
     * Static, so it holds no reference to the fragment; it keeps the one ImageView created in
     * createView for onBind to fill.
     */
    public static class BannerViewHolder implements MZViewHolder<HomeTopBean.DataBean.BannersBean> {
        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.home_banner_item, null);
            mImageView = view.findViewById(R.id.iv_banner_item);
            return view;
        }

        @Override
        public void onBind(Context context, int position, final HomeTopBean.DataBean.BannersBean data) {
            // 数据绑定
            mImageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A URL equal to "0", ignoring case, means the banner has no link and the tap
                    // does nothing.
                    if (!data.getUrl().equalsIgnoreCase("0")) {
                        String url = data.getUrl();
                        //此处是跳转的详情页面，是h5的页面
                        if (url.contains("?")) {
                            context.startActivity(new Intent(context, ThailandWebActivity.class).putExtra("h5Url", url + "&android=1").putExtra("type", "1"));
                        } else {
                            context.startActivity(new Intent(context, ThailandWebActivity.class).putExtra("h5Url", url + "?android=1").putExtra("type", "1"));

                        }
                    }
                }
            });
            // The same placeholder image covers loading and errors.
            Picasso.with(context).load(data.getPic()).fit().centerCrop().placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place).into(mImageView);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (home_top_banner != null) {
            // Autoplay is paused while the fragment is not in the foreground and restarted in
            // onResume.
            home_top_banner.pause();//暂停轮播
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The user token is re-read from preferences on every resume, so a login made on another
        // screen is picked up here.
        token = SharePreferenceUtils.getKeyString(getActivity(), "userToken");
        if (home_top_banner != null) {
            home_top_banner.start();
        }
    }

    protected void onLoadRetry() {
        // Shows loading and posts the same refresh message used by lazyLoad and the EventBus
        // events.
        holder.showLoading();
        handler.sendEmptyMessage(1);
    }

}
