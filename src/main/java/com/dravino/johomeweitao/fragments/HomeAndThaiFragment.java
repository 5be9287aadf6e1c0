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
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.lzy.imagepicker.view.GridSpacingItemDecoration;
import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.next.easynavigation.view.EasyNavigationBar;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.activity.BindEmailActivity;
import com.dravino.johomeweitao.activity.PritaRenNigationActivity;
import com.dravino.johomeweitao.adapter.GlobalListAdapter;
import com.dravino.johomeweitao.adapter.GridViewAdapter;
import com.dravino.johomeweitao.adapter.PritaRenViewPagerAdapter;
import com.dravino.johomeweitao.adapter.NewHouseAdapter;
import com.dravino.johomeweitao.adapter.RecommendHouseListAdapter;
import com.dravino.johomeweitao.adapter.SecondHouseAdapter;
import com.dravino.johomeweitao.app.PritaRenApplication;
import com.dravino.johomeweitao.ar.ArFindHouseMapsActivity;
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
import com.dravino.johomeweitao.bean.IpAddressBean;
import com.dravino.johomeweitao.bean.RecommendPostBody;
import com.dravino.johomeweitao.bean.SecondeHousseListBean;
import com.dravino.johomeweitao.bean.TorSecondHouseListBean;
import com.dravino.johomeweitao.global.GlobalProjectListActivity;
import com.dravino.johomeweitao.home.SecondHouseDetailActivity;
import com.dravino.johomeweitao.home.TestHomeViewPagerCategoryActivity;
import com.dravino.johomeweitao.home.TorSecondHouseDetailActivity;
import com.dravino.johomeweitao.im.ChatListActivity;
import com.dravino.johomeweitao.search.H5WebViewActivity;
import com.dravino.johomeweitao.search.HomeSearchActivity;
import com.dravino.johomeweitao.search.ThaiProjectSearchActivity;
import com.dravino.johomeweitao.thai.ThaiGlobalProjectListActivity;
import com.dravino.johomeweitao.thai.ThailandWebActivity;
import com.dravino.johomeweitao.utils.CheckDoubleClick;
import com.dravino.johomeweitao.utils.PritarenAddHistoryUtils;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.view.CirclePageIndicator;
import com.dravino.johomeweitao.view.CustomGridView;
import com.dravino.johomeweitao.view.Gloading;
import com.dravino.johomeweitao.view.GravityPagerSnapHelper;
import com.dravino.johomeweitao.view.PritarenGridItemDecoration;
import com.dravino.johomeweitao.view.PritarenLRecyclerView;
import com.dravino.johomeweitao.view.SpacesItemDecoration;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Transformation;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.zhouwei.mzbanner.MZBannerView;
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
 * home 页面
 */

public class HomeAndThaiFragment extends BaseLazyFragment {


    @BindView(R.id.AppFragment_Toolbar)
    Toolbar mToolbar;

    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout mAppBarLayout;

    @BindView(R.id.tv_current_city)
    TextView tv_current_city;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.iv_home_top)
    ImageView iv_home_top;
    @BindView(R.id.tv_msg_count)
    TextView tv_msg_count;

    @BindView(R.id.grid_viewpager)
    ViewPager grid_viewpager;
    @BindView(R.id.grid_viewpager_1)
    ViewPager grid_viewpager_1;

    @BindView(R.id.indicator)
    CirclePageIndicator indicator;

    @BindView(R.id.tv_saling_house)
    TextView tv_saling_house;
    @BindView(R.id.AppFragment_recyclerView)
    NestedScrollView AppFragment_recyclerView;

    @BindView(R.id.new_house_recycler_view)
    RecyclerView new_house_recycler_view;
    @BindView(R.id.recommend_house_recycler_view)
    PritarenLRecyclerView recommend_house_recycler_view;
    @BindView(R.id.home_top_banner)
    MZBannerView home_top_banner;


    @BindView(R.id.view_flipper)
    ViewFlipper view_flipper;
    @BindView(R.id.rl_flipper)
    RelativeLayout rl_flipper;

    @BindView(R.id.rl_banner)
    RelativeLayout rl_banner;

    @BindView(R.id.iv_switch)
    ImageView iv_switch;

    @BindView(R.id.tv_guapan)
    TextView tv_guapan;

    @BindView(R.id.line_empty_cn)
    View line_empty_cn;
    @BindView(R.id.line_empty_en)
    View line_empty_en;

    @BindView(R.id.ll_second)
    LinearLayout ll_second;
    @BindView(R.id.ll_new_house)
    LinearLayout ll_new_house;

    @BindView(R.id.tv_001)
    TextView tv_001;

    @BindView(R.id.tv_more_global)
    TextView tv_more_global;

    @BindView(R.id.coordinator)
    CoordinatorLayout coordinator;

    @BindView(R.id.global_recycler_view)
    RecyclerView global_recycler_view;

    @BindView(R.id.empty_view)
    View mEmptyView;

    @BindView(R.id.tv_jingxuan)
    TextView tv_jingxuan;

    @BindView(R.id.home_ditu)
    ImageView home_ditu;


    @BindView(R.id.rl_mask)
    LinearLayout rl_mask;


    RecyclerView.LayoutManager layoutManager;


    SpacesItemDecoration spacesItemDecoration;

    GridSpacingItemDecoration gridSpacingItemDecoration;

    PritarenGridItemDecoration gridItemDecoration;
    PritarenGridItemDecoration divider;

    PritarenGridItemDecoration thaigridItemDecoration;
    PritarenGridItemDecoration thaidivider;

    List<HomeTopBean.DataBean.BannersBean> bannersBeanList;

    List<HomeTopBean.DataBean.JingxuanBean> jingxuanBeanList;

    List<HomeTopBean.DataBean.RedirectListBean> redirectListBeans;

    List<List<HomeTopBean.DataBean.NewHousesBean>> newHousesBeanList;

    HomeTopBean.DataBean.TopBean topBean;


    GlobalListAdapter globalListAdapter;


    NewHouseAdapter newHouseAdapter;

    LRecyclerViewAdapter lRecyclerViewAdapter;

    /**
     * List style for the recommendation list: 1 is a single column, 2 is a two-column staggered
     * grid. Changed only by iv_switch.
     */
    int type = 1;

    /**
     * Taken from the home top response; a value of 1 adds extra grid entries in addGridItem.
     */
    int devuser;


    SecondHouseAdapter secondHouseAdapter;

    List<TorSecondHouseListBean.DataBean> torSecondHouseList = new ArrayList<>();
    List<SecondeHousseListBean.DataBean> housseListBeanArrayList = new ArrayList<>();

    /**
     * Sort order sent with second-hand list requests; project requests use defaultOrder.
     */
    String oderBy = "listDate DESC";
    int page = 1;
    /**
     * Page size for every list request; region 3 uses it to detect the last page.
     */
    int perPage = 10;
    private int recommendGeneration = 0;
    String orderBySourc;
    String regionId;


    String firstArea = "";
    String price = "0";
    String totalArea = "0";
    String customType = "0";
    String bedroom = "0";
    String parentId = "1";
    String currentArea;
    String picUrl;

    List<HomeTopBean.DataBean.HotArticlesBean> hotArticlesBeanList = new ArrayList<>();

    public int item_grid_num;
    public int number_columns;

    String[] multiList;

    private List<GridView> gridList = new ArrayList<>();

    private List<GridItem> dataList = new ArrayList<>();

    List<GlobalProjectListBean.DataBean.ItemsBean> itemsBeanList = new ArrayList<>();

    String search = "";
    String country = "0";
    String city = "0";
    String rmb = "0";
    String label = "0";
    String defaultOrder = "CreateTime DESC";

    StringBuilder multiArea = new StringBuilder();


    List<CountryListBean.DataBean> dataBeans = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated, bound and registered with EventBus only once per fragment
        // instance; later calls reuse mMainView. isPrepared is set before lazyLoad because
        // lazyLoad returns early without it.
        if (mMainView == null) {
            mMainView = inflater.inflate(R.layout.fragment_home_one, container, false);
            isPrepared = true;
            ButterKnife.bind(this, mMainView);
            EventBus.getDefault().register(this);
            lazyLoad();
        }
        ViewGroup parent = (ViewGroup) mMainView.getParent();
        // A new loading wrapper is created on every call, and holder always refers to the latest
        // one, which the handler and callbacks use to show loading, empty or failed states.
        holder = Gloading.getDefault().wrap(mMainView).withRetry(() -> onLoadRetry());
        return holder.getWrapper();
    }


    /**
     * Shows the message badge only while the unread count is above zero; registered in lazyLoad
     * and removed in onDestroy.
     */
    private ConversationManagerKit.MessageUnreadWatcher mUnreadWatcher = new ConversationManagerKit.MessageUnreadWatcher() {
        @Override
        public void updateUnread(int count) {
            LogUtils.customLog("未读消息数：" + count);
            if (count > 0) {
                tv_msg_count.setVisibility(View.VISIBLE);
            } else {
                tv_msg_count.setVisibility(View.GONE);
            }
        }
    };


    public void getUnReadNum() {
        ConversationManagerKit.getInstance().addUnreadWatcher(mUnreadWatcher);
    }

    @Override
    protected void lazyLoad() {
        // Runs once per load cycle: mHasLoadedOnce becomes true when the home top response
        // arrives, and event type 59 clears it again.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        // Only the en, kr and cn branches set the grid size; any other language leaves both at 0,
        // and addGridViewPager divides by item_grid_num. English and Korean get 6 items in 3
        // columns, Chinese 8 items in 4 columns.
        if (localLanguage.contains("en") || localLanguage.contains("kr")) {
            item_grid_num = 6;
            number_columns = 3;
        } else {
            if (localLanguage.contains("cn")) {
                item_grid_num = 8;
                number_columns = 4;
            }
        }
        ConversationManagerKit.getInstance().addUnreadWatcher(mUnreadWatcher);
        mAppBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (layout, verticalOffset) -> {
            // verticalOffset runs from 0 down to minus the total scroll range, so the ratio goes
            // from 0 (clear toolbar) to 1 (fully opaque). The float multiply avoids integer
            // division; an offset of -150 with a range of 300 gives alpha 0.5.
            mToolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorPrimary),
                    Math.abs(verticalOffset * 1.0f) / layout.getTotalScrollRange()));
        });

        AppFragment_recyclerView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (v, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            // reached the bottom: load the next page
            if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                // page is raised before the request; it is reset to 1 only by the reload message
                // or getRecommendList, so lists keep appending while the region stays the same.
                page++;
                if (orderBySourc.equalsIgnoreCase("1")) {
                    getRecommendHouseList();
                } else if (orderBySourc.equalsIgnoreCase("2")) {
                    getRecommendHouseList();
                } else if (regionId.equalsIgnoreCase("3")) {
                    ProjectsWorldList();
                }
            }
        });
        // A saved city skips the IP lookup; when none is saved, getIp picks the region and stores
        // it, so this branch is taken on later loads.
        String storedCity = SharePreferenceUtils.getKeyString(getActivity(), "currentCity");
        if (storedCity.isEmpty()) {
            getIp();
        } else {
            regionId = storedCity;
            orderBySourc = storedCity;
            // Regions 1 and 2 share the map button, the second-hand titles and the mask; region 3
            // hides them and shows the global project link. The same setup is repeated for event
            // types 59 and 60.
            if (regionId.equalsIgnoreCase("1") || regionId.equalsIgnoreCase("2")) {
                home_ditu.setVisibility(View.VISIBLE);
                tv_001.setText(getString(R.string.string_search_mls_streets));
                tv_jingxuan.setText(getString(R.string.string_second_hand_house_selection));
                tv_more_global.setVisibility(View.GONE);
                rl_mask.setVisibility(View.VISIBLE);
            } else if (regionId.equalsIgnoreCase("3")) {
                home_ditu.setVisibility(View.GONE);
                tv_001.setText(getString(R.string.string_search_name_building));
                tv_jingxuan.setText(getString(R.string.string_global_project));
                tv_more_global.setVisibility(View.VISIBLE);
                rl_mask.setVisibility(View.GONE);
            }
            handler.sendEmptyMessage(1);
        }
    }

    public void getIp() {
        pritaRenInterf.GetIP().enqueue(new BaseCallBack<IpAddressBean>() {
            @Override
            public void onResponse(Call<IpAddressBean> call, Response<IpAddressBean> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().getData() != null) {
                    String countryName;
                    String cityId;
                    String countryCode;
                    String province = response.body().getData().getProvince();
                    // Only a "TR" province maps to region 2; every other response, including
                    // unexpected ones, falls back to region 1. The choice is saved so the next
                    // lazyLoad reads it from preferences.
                    if (province.equalsIgnoreCase("TR")) {
                        countryName = getString(R.string.string_tor);
                        cityId = "2";
                        countryCode = "TR";
                    } else {
                        countryName = getString(R.string.string_van);
                        cityId = "1";
                        countryCode = "BC";
                    }
                    regionId = cityId;
                    orderBySourc = cityId;
                    tv_001.setText(getString(R.string.string_search_mls_streets));
                    tv_jingxuan.setText(getString(R.string.string_second_hand_house_selection));
                    SharePreferenceUtils.saveKeyString(getActivity(), "currentCity", cityId);
                    SharePreferenceUtils.saveKeyString(getActivity(), "countryName", countryName);
                    SharePreferenceUtils.saveKeyString(getActivity(), "countryCode", countryCode);
                    // Writes the region, display name and country code before sending the reload
                    // message, so every request in the handler uses the new regionId.
                    SharePreferenceUtils.saveKeyBoolean(getActivity(), "isAddThai", false);
                    handler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onFailure(Call<IpAddressBean> call, Throwable t) {
                LogUtils.customLog("错误信息:" + t.toString());
            }
        });
    }

    /**
     * addGridViewPager appends to gridList, so both lists are emptied first to avoid stacking
     * pages from an earlier build.
     */
    public void reCreateGrid() {
        if (dataList != null && dataList.size() > 0) {
            dataList.clear();
        }
        if (gridList != null && gridList.size() > 0) {
            gridList.clear();
        }
        addGridViewPager();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity event) {
        if (event.getType() == EventBusState.IM_CHAT_NOTIFI) {
            tv_msg_count.setVisibility(View.VISIBLE);
        }
        // Event types 73, 74, 75, 76 and 98 each set their own "_new" preference flag and then
        // rebuild the grid.
        if (event.getType() == EventBusState.ONLINE_SALE) {
            SharePreferenceUtils.saveKeyBoolean(getActivity(), "online_sale_new", true);
            reCreateGrid();
        }
        if (event.getType() == EventBusState.OPEN_HOUSE) {
            SharePreferenceUtils.saveKeyBoolean(getActivity(), "open_house_new", true);
            reCreateGrid();
        }
        if (event.getType() == EventBusState.FORECLOSURE) {
            SharePreferenceUtils.saveKeyBoolean(getActivity(), "foreclosure_new", true);
            reCreateGrid();
        }
        if (event.getType() == EventBusState.EVALUATIION) {
            SharePreferenceUtils.saveKeyBoolean(getActivity(), "evaluation_new", true);
            reCreateGrid();
        }
        if (event.getType() == EventBusState.LUXURYHOUSE) {
            SharePreferenceUtils.saveKeyBoolean(getActivity(), "luxury_new", true);
            reCreateGrid();
        }
        // Switches to the region given in the event content with the second-hand layout. multiArea
        // is replaced so no area list from the earlier region is sent.
        if (event.getType() == EventBusState.COMMON_REGION) {
            home_ditu.setVisibility(View.VISIBLE);
            tv_001.setText(getString(R.string.string_search_mls_streets));
            tv_jingxuan.setText(getString(R.string.string_second_hand_house_selection));
            tv_more_global.setVisibility(View.GONE);
            rl_mask.setVisibility(View.VISIBLE);
            regionId = event.getContent();
            orderBySourc = event.getContent();
            multiArea = null;
            multiArea = new StringBuilder();
            if (dataList != null && dataList.size() > 0) {
                dataList.clear();
            }
            handler.sendEmptyMessage(1);
            // Cleared after the reload message is only queued; the home top response sets it back
            // to true when it arrives.
            mHasLoadedOnce = false;
        }

        if (event.getType() == EventBusState.REGION_THAI) {
            home_ditu.setVisibility(View.GONE);
            tv_001.setText(getString(R.string.string_search_name_building));
            tv_jingxuan.setText(getString(R.string.string_global_project));
            tv_more_global.setVisibility(View.VISIBLE);
            rl_mask.setVisibility(View.GONE);
            regionId = event.getContent();
            orderBySourc = event.getContent();
            multiArea = null;
            multiArea = new StringBuilder();
            if (dataList != null && dataList.size() > 0) {
                dataList.clear();
            }
            handler.sendEmptyMessage(1);
        }

        // Types 4 and 3 change only the region (1 and 2) and reload; the header texts and
        // visibility stay as they were.
        if (event.getType() == EventBusState.VANCOUVER) {
            regionId = "1";
            orderBySourc = "1";
            multiArea = null;
            multiArea = new StringBuilder();
            handler.sendEmptyMessage(1);
        }

        if (event.getType() == EventBusState.TORONTO) {
            regionId = "2";
            orderBySourc = "2";
            multiArea = null;
            multiArea = new StringBuilder();
            handler.sendEmptyMessage(1);
        }
        // Re-reads the region from preferences, rebuilds the grid right away, then reloads all
        // data.
        if (event.getType() == EventBusState.UPDATE_HOME) {
            regionId = SharePreferenceUtils.getKeyString(getActivity(), "currentCity");
            orderBySourc = SharePreferenceUtils.getKeyString(getActivity(), "currentCity");
            reCreateGrid();
            handler.sendEmptyMessage(1);
        }


        if (event.getType() == EventBusState.ENTERAR) {
            if (event.getContent().equalsIgnoreCase("AR")) {
                startActivity(new Intent(getActivity(), ArFindHouseMapsActivity.class));
            }
        }

        if (event.getType() == EventBusState.REGETHOMETOP) {
            handler.sendEmptyMessage(1);
        }

        // Restarts the recommended list from page 1 without reloading the rest of the page.
        if (event.getType() == EventBusState.UPDATE_CONDITION) {
            getRecommendList();
        }

    }


    public void GetCountryList(boolean isProgress) {
        if (pritaRenInterf != null) {
            pritaRenInterf.GetCountryList(httpLanguage).enqueue(new BaseCallBack<CountryListBean>() {
                @Override
                public void onResponse(Call<CountryListBean> call, Response<CountryListBean> response) {
                    super.onResponse(call, response);
                    if (response.body() == null)
                        return;
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        if (dataBeans != null && dataBeans.size() > 0) {
                            dataBeans.clear();
                        }
                        dataBeans.addAll(response.body().getData());
                    }

                }

                @Override
                public void onFailure(Call<CountryListBean> call, Throwable t) {
                    super.onFailure(call, t);
                }
            });
        }
    }

    /**
     * Starts the recommended list over: clears loaded items and goes back to page 1.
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
     * Rebuilds dataList from scratch for the current region. Regions 1 and 2 use local titles and
     * icons (gridType 1); region 3 uses the server's redirect list (gridType 2). Any other region
     * yields an empty list.
     */
    public List<GridItem> addGridItem() {
        if (dataList != null && dataList.size() > 0) {
            dataList.clear();
        }
        if (regionId.equalsIgnoreCase("1")) {
            gridType = 1;
            dataList.add(new GridItem(getString(R.string.string_buy_new_house), R.mipmap.iv_new_house));
            dataList.add(new GridItem(getString(R.string.string_buy_second_house), R.mipmap.iv_second_house));
            dataList.add(new GridItem(getString(R.string.string_high_quality_school_districts), R.mipmap.iv_quality_school_district));


            // In region 1 the entries appear only for Chinese, or for English when devuser is 1;
            // Korean never gets them.
            if (localLanguage.contains("cn")) {
                dataList.add(new GridItem(getString(R.string.string_transfer_flower), R.mipmap.iv_zhuanlouhua));
            }
            dataList.add(new GridItem(getString(R.string.string_home_luxury_house), R.mipmap.iv_luxury_houses));
            if (localLanguage.contains("cn")) {
                dataList.add(new GridItem(getString(R.string.string_open_house), R.mipmap.iv_open_house));
                dataList.add(new GridItem(getString(R.string.string_fapaiwu), R.mipmap.iv_fapaiwu));
                dataList.add(new GridItem(getString(R.string.string_assessment_house_sales), R.mipmap.iv_sales_appraisal));
                dataList.add(new GridItem(getString(R.string.string_online_sales), R.mipmap.iv_vr));
            } else {
                if (localLanguage.contains("en")) {
                    if (devuser == 1) {
                        dataList.add(new GridItem(getString(R.string.string_open_house), R.mipmap.iv_open_house));
                        dataList.add(new GridItem(getString(R.string.string_fapaiwu), R.mipmap.iv_fapaiwu));
                        dataList.add(new GridItem(getString(R.string.string_assessment_house_sales), R.mipmap.iv_sales_appraisal));
                        dataList.add(new GridItem(getString(R.string.string_online_sales), R.mipmap.iv_vr));
                    }
                }
            }
            if (devuser == 1) {
                // The renting entry in region 1 needs both devuser == 1 and the "cn" request
                // language.
                if (httpLanguage.equalsIgnoreCase("cn")) {
                    dataList.add(new GridItem(getString(R.string.string_renting), R.mipmap.iv_zu_house));
                }
            }

            dataList.add(new GridItem(getString(R.string.string_map_find_room), R.mipmap.iv_map_house));
            dataList.add(new GridItem(getString(R.string.string_exclu), R.mipmap.iv_help_find_house));

            dataList.add(new GridItem(getString(R.string.string_ar_find_house), R.mipmap.iv_ar_find_house));
            dataList.add(new GridItem(getString(R.string.string_nearby_housese), R.mipmap.iv_nearby_houses));
        } else if (regionId.equalsIgnoreCase("2")) {
            gridType = 1;
            // Region 2 keys off httpLanguage, not localLanguage as region 1 does, and the entries
            // are ordered differently for Chinese and the other languages.
            if (httpLanguage.equalsIgnoreCase("cn")) {
                dataList.add(new GridItem(getString(R.string.string_buy_new_house), R.mipmap.iv_new_house));
                dataList.add(new GridItem(getString(R.string.string_buy_second_house), R.mipmap.iv_second_house));
                dataList.add(new GridItem(getString(R.string.string_high_quality_school_districts), R.mipmap.iv_quality_school_district));
                dataList.add(new GridItem(getString(R.string.string_transfer_flower), R.mipmap.iv_zhuanlouhua));
                dataList.add(new GridItem(getString(R.string.string_home_luxury_house), R.mipmap.iv_luxury_houses));
                dataList.add(new GridItem(getString(R.string.string_ar_find_house), R.mipmap.iv_ar_find_house));
                if (devuser == 1) {
                    dataList.add(new GridItem(getString(R.string.string_open_house), R.mipmap.iv_open_house));
                }
                dataList.add(new GridItem(getString(R.string.string_assessment_house_sales), R.mipmap.iv_sales_appraisal));
                dataList.add(new GridItem(getString(R.string.string_map_find_room), R.mipmap.iv_map_house));
                dataList.add(new GridItem(getString(R.string.string_nearby_housese), R.mipmap.iv_nearby_houses));
                dataList.add(new GridItem(getString(R.string.string_renting), R.mipmap.iv_zu_house));
            } else {
                dataList.add(new GridItem(getString(R.string.string_buy_new_house), R.mipmap.iv_new_house));
                dataList.add(new GridItem(getString(R.string.string_buy_second_house), R.mipmap.iv_second_house));
                dataList.add(new GridItem(getString(R.string.string_high_quality_school_districts), R.mipmap.iv_quality_school_district));
                dataList.add(new GridItem(getString(R.string.string_home_luxury_house), R.mipmap.iv_luxury_houses));
                dataList.add(new GridItem(getString(R.string.string_ar_find_house), R.mipmap.iv_ar_find_house));
                dataList.add(new GridItem(getString(R.string.string_renting), R.mipmap.iv_zu_house));
                if (devuser == 1) {
                    dataList.add(new GridItem(getString(R.string.string_open_house), R.mipmap.iv_open_house));
                }
                dataList.add(new GridItem(getString(R.string.string_map_find_room), R.mipmap.iv_map_house));
                dataList.add(new GridItem(getString(R.string.string_nearby_housese), R.mipmap.iv_nearby_houses));
            }

        } else if (regionId.equalsIgnoreCase("3")) {
            gridType = 2;
            // With no redirect list from the home top response, region 3 gets an empty grid.
            if (redirectListBeans != null && redirectListBeans.size() > 0) {
                for (HomeTopBean.DataBean.RedirectListBean redirectListBean : redirectListBeans) {
                    dataList.add(new GridItem(redirectListBean.getTitle(), redirectListBean.getIcon(), redirectListBean.getLink()));
                }
            }
        }
        return dataList;
    }

    public void addGridViewPager() {
        List<GridItem> listGrid = addGridItem();
        if (listGrid == null && listGrid.size() == 0) {
            return;
        }
        //先通过ViewPager+GridView 通过循环导入GridView添加到ViewPager中
        int pageNum = 0;
        // Page count is a ceiling division: 11 items at 8 per page gives 2 pages, 12 items at 6
        // per page gives exactly 2. item_grid_num must be nonzero here.
        if (listGrid.size() % item_grid_num == 0) {
            pageNum = listGrid.size() / item_grid_num;
        } else {
            pageNum = listGrid.size() / item_grid_num + 1;
        }
        for (int i = 0; i < pageNum; i++) {
            CustomGridView gridView = new CustomGridView(getActivity());
            // Each page's adapter gets the whole item list together with its page index and the
            // page size.
            GridViewAdapter myAdapter = new GridViewAdapter(getActivity(), listGrid, i, gridType, item_grid_num);
            gridView.setNumColumns(number_columns);
            gridView.setAdapter(myAdapter);
            gridView.setFocusable(false);
            gridList.add(gridView);
        }
        grid_viewpager.setFocusable(false);
        grid_viewpager_1.setFocusable(false);
        grid_viewpager.setVisibility(View.VISIBLE);
        grid_viewpager_1.setVisibility(View.GONE);
        PritaRenViewPagerAdapter viewPagerAdapter = new PritaRenViewPagerAdapter();
        viewPagerAdapter.add(gridList);
        grid_viewpager.setAdapter(viewPagerAdapter);
        viewPagerAdapter.notifyDataSetChanged();

        // The indicator appears only when the items need more than one page.
        if (listGrid.size() > item_grid_num) {
            indicator.setViewPager(grid_viewpager);
            indicator.setVisibility(View.VISIBLE);
        } else {
            indicator.setVisibility(View.GONE);
        }

    }

    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1 is the full reload: every list is emptied and page goes back to 1 before
            // the four requests, so their responses append to empty lists.
            if (msg.what == 1) {
                holder.showLoading();
                if (dataList != null && dataList.size() > 0) {
                    dataList.clear();
                }
                if (gridList != null && gridList.size() > 0) {
                    gridList.clear();
                }
                if (hotArticlesBeanList != null && hotArticlesBeanList.size() > 0) {
                    hotArticlesBeanList.clear();
                }
                if (itemsBeanList != null && itemsBeanList.size() > 0) {
                    itemsBeanList.clear();
                }

                if (bannersBeanList != null && bannersBeanList.size() > 0) {
                    bannersBeanList.clear();
                }

                if (jingxuanBeanList != null && jingxuanBeanList.size() > 0) {
                    jingxuanBeanList.clear();
                }

                if (newHousesBeanList != null && newHousesBeanList.size() > 0) {
                    newHousesBeanList.clear();
                }

                if (hotArticlesBeanList != null && hotArticlesBeanList.size() > 0) {
                    hotArticlesBeanList.clear();
                }

                if (redirectListBeans != null && redirectListBeans.size() > 0) {
                    redirectListBeans.clear();
                }

                page = 1;
                GetCountryList(false);

                getHomeTopData();

                GetAreaHouseCount();

                // Regions 1 and 2 load the recommended second-hand list, region 3 loads global
                // projects; any other regionId loads neither.
                if (regionId.equalsIgnoreCase("1") || regionId.equalsIgnoreCase("2")) {
                    getRecommendList();
                } else if (regionId.equalsIgnoreCase("3")) {
                    ProjectsWorldList();
                }
            }
        }
    };


    public void getHomeTopData() {
        pritaRenInterf.GetIndexDate(parentId, regionId, httpLanguage).enqueue(new BaseCallBack<HomeTopBean>() {
            @Override
            public void onResponse(Call<HomeTopBean> call, Response<HomeTopBean> response) {
                super.onResponse(call, response);
                mHasLoadedOnce = true;

                if (response.body() == null) {
                    holder.showEmpty();
                    return;
                } else {
                    if (response.body().getData() != null) {
                        // Must be assigned before reCreateGrid at the end of this callback, since
                        // the grid entries that depend on devuser == 1 are chosen from it.
                        devuser = response.body().getData().getDevuser();
                        coordinator.setVisibility(View.VISIBLE);
                        holder.showLoadSuccess();
                        topBean = response.body().getData().getTop();
                        bannersBeanList = response.body().getData().getBanners();
                        jingxuanBeanList = response.body().getData().getJingxuan();
                        hotArticlesBeanList = response.body().getData().getHotArticles();
                        newHousesBeanList = response.body().getData().getNewHouses();
                        redirectListBeans = response.body().getData().getRedirectList();
                        // The top images are cached in preferences for other screens; the location
                        // text and header image are applied only when present.
                        if (topBean != null) {
                            SharePreferenceUtils.saveKeyString(getActivity(), "excluPic", topBean.getExcluPic());
                            SharePreferenceUtils.saveKeyString(getActivity(), "rentPic", topBean.getRentPic());
                            SharePreferenceUtils.saveKeyString(getActivity(), "seekingPic", topBean.getSeekingPic());
                            SharePreferenceUtils.saveKeyString(getActivity(), "globalPic", topBean.getGlobalPic());
                            SharePreferenceUtils.saveKeyString(getActivity(), "bgList", topBean.getBgList());
                            currentArea = topBean.getLocation();
                            picUrl = topBean.getPic();
                            if (currentArea != null) {
                                tv_city.setText(currentArea);
                                tv_current_city.setText(currentArea);
                            }
                            if (picUrl != null) {
                                Picasso.with(PritaRenApplication.CONTEXT).load(picUrl).fit().centerCrop().placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place).into(iv_home_top);
                            }
                        }
                        // Without banners, the placeholder line is shown instead of the banner
                        // area.
                        if (bannersBeanList != null && bannersBeanList.size() > 0) {
                            rl_banner.setVisibility(View.VISIBLE);

                            home_top_banner.setPages(bannersBeanList, () -> {
                                return new BannerViewHolder();
                            });
                            home_top_banner.start();
                        } else {
                            line_empty_en.setVisibility(View.VISIBLE);
                        }


                        if (hotArticlesBeanList != null && hotArticlesBeanList.size() > 0) {
                            rl_flipper.setVisibility(View.VISIBLE);
                            if (view_flipper != null) {
                                view_flipper.removeAllViews();
                            }

                            List<String> articleList = new ArrayList<>();
                            if (articleList.size() > 0) {
                                articleList.clear();
                            }

                            for (HomeTopBean.DataBean.HotArticlesBean hotArticlesBean : hotArticlesBeanList) {
                                articleList.add(hotArticlesBean.getTitle());
                            }

                            // Each click listener keeps the article it was built for, so a
                            // reload that empties or replaces hotArticlesBeanList does not change it.
                            for (int i = 0; i < hotArticlesBeanList.size(); i++) {
                                View item = getLayoutInflater().inflate(R.layout.item_flipper, null);
                                TextView tv_flipper = item.findViewById(R.id.tv_flipper);
                                tv_flipper.setText(hotArticlesBeanList.get(i).getTitle());
                                view_flipper.addView(item);
                                HomeTopBean.DataBean.HotArticlesBean article = hotArticlesBeanList.get(i);
                                item.setOnClickListener((v) -> {
                                    startActivity(new Intent(getActivity(), ArticleDetailActivity.class).putExtra("id", "" + article.getId()));
                                });
                            }
                            // Titles rotate every 3000 ms. The old views are removed first so
                            // repeated responses do not append duplicates.
                            view_flipper.setFlipInterval(3000);
                            view_flipper.startFlipping();
                        }
                        if (jingxuanBeanList != null && jingxuanBeanList.size() > 0) {
                            ll_second.setVisibility(View.VISIBLE);
                            global_recycler_view.setVisibility(View.VISIBLE);
                            if (spacesItemDecoration == null) {
                                spacesItemDecoration = new SpacesItemDecoration(30, 0, 0, 0);
                            }
                            if (gridSpacingItemDecoration == null) {
                                gridSpacingItemDecoration = new GridSpacingItemDecoration(2, 30, false);
                            }

                            // Region 3 shows the featured items as a horizontal row that snaps to
                            // the start edge; regions 1 and 2 use a two-column grid with 30px
                            // spacing. Removing both decorations before adding one keeps a single
                            // decoration through repeated loads.
                            if (!regionId.equalsIgnoreCase("1") && !regionId.equalsIgnoreCase("2")) {
                                if (regionId.equalsIgnoreCase("3")) {
                                    global_recycler_view.setNestedScrollingEnabled(false);
                                    global_recycler_view.removeItemDecoration(gridSpacingItemDecoration);
                                    global_recycler_view.removeItemDecoration(spacesItemDecoration);
                                    global_recycler_view.addItemDecoration(spacesItemDecoration);
                                    LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                                            LinearLayoutManager.HORIZONTAL, false);
                                    layoutManager.setSmoothScrollbarEnabled(true);
                                    layoutManager.setAutoMeasureEnabled(true);
                                    global_recycler_view.setLayoutManager(layoutManager);
                                    GravityPagerSnapHelper gravityPagerSnapHelper = new GravityPagerSnapHelper(Gravity.START);// 设置滚动辅助工具
                                    gravityPagerSnapHelper.attachToRecyclerView(global_recycler_view);
                                    secondHouseAdapter = new SecondHouseAdapter(getActivity(), 2);
                                    global_recycler_view.setHasFixedSize(true);
                                    secondHouseAdapter.setDataList(jingxuanBeanList);
                                    global_recycler_view.setAdapter(secondHouseAdapter);
                                    secondHouseAdapter.notifyDataSetChanged();
                                }
                            } else {
                                global_recycler_view.setNestedScrollingEnabled(false);
                                global_recycler_view.removeItemDecoration(gridSpacingItemDecoration);
                                global_recycler_view.removeItemDecoration(spacesItemDecoration);
                                global_recycler_view.addItemDecoration(gridSpacingItemDecoration);
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
                                gridLayoutManager.setSmoothScrollbarEnabled(true);
                                gridLayoutManager.setAutoMeasureEnabled(true);
                                global_recycler_view.setLayoutManager(gridLayoutManager);
                                secondHouseAdapter = new SecondHouseAdapter(getActivity(), 1);
                                secondHouseAdapter.setDataList(jingxuanBeanList);
                                secondHouseAdapter.notifyDataSetChanged();
                                global_recycler_view.setAdapter(secondHouseAdapter);
                                global_recycler_view.setHasFixedSize(true);
                            }
                        } else {
                            ll_second.setVisibility(View.GONE);
                        }

                        if (newHousesBeanList != null && newHousesBeanList.size() > 0) {
                            ll_new_house.setVisibility(View.VISIBLE);
                            // This local type only chooses the NewHouseAdapter style (1 for
                            // regions 1 and 2, 2 for region 3) and shadows the list-style field
                            // toggled by iv_switch.
                            int type = 1;
                            if (regionId.equalsIgnoreCase("1")) {
                                type = 1;
                            } else if (regionId.equalsIgnoreCase("2")) {
                                type = 1;
                            } else if (regionId.equalsIgnoreCase("3")) {
                                type = 2;
                            }
                            newHouseAdapter = new NewHouseAdapter(getActivity(), type);
                            SpacesItemDecoration spacesItemDecoration = new SpacesItemDecoration(0, 0, 0, 0);
                            new_house_recycler_view.setNestedScrollingEnabled(false);


                            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                                    LinearLayoutManager.HORIZONTAL, false);
                            layoutManager.setSmoothScrollbarEnabled(true);
                            layoutManager.setAutoMeasureEnabled(true);
                            new_house_recycler_view.setLayoutManager(layoutManager);
                            GravityPagerSnapHelper gravityPagerSnapHelper = new GravityPagerSnapHelper(Gravity.START);// 设置滚动辅助工具
                            gravityPagerSnapHelper.attachToRecyclerView(new_house_recycler_view);

                            newHouseAdapter.setNewHousesBeanList(newHousesBeanList);
                            newHouseAdapter.setDataList(newHousesBeanList);
                            new_house_recycler_view.setAdapter(newHouseAdapter);
                            new_house_recycler_view.setHasFixedSize(true);
                            newHouseAdapter.notifyDataSetChanged();
                        } else {
                            ll_new_house.setVisibility(View.GONE);
                        }

                        // Runs last because addGridItem reads devuser and redirectListBeans, both
                        // assigned from this same response above; building the grid earlier would
                        // use the previous region's values.
                        reCreateGrid();

                    }
                }
            }

            @Override
            public void onFailure(Call<HomeTopBean> call, Throwable t) {
                super.onFailure(call, t);
                holder.showLoadFailed();
                LogUtils.customLog("错误信息:" + t.toString());
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from EventBus and the unread watcher, matching the registration done on
        // first inflation and in lazyLoad.
        EventBus.getDefault().unregister(this);
        ConversationManagerKit.getInstance().removeUnreadWatcher(mUnreadWatcher);

    }

    public void GetAreaHouseCount() {
        // Fills the listing count and average price for the current region; failures leave the
        // previous text.
        pritaRenInterf.GetAreaHouseCount(regionId, "").enqueue(new Callback<AreaHouseCount>() {
            @Override
            public void onResponse(Call<AreaHouseCount> call, Response<AreaHouseCount> response) {
                if (response.body() == null) {
                    return;
                }
                if (response.body().getData() != null) {
                    int listCount = response.body().getData().getListCount();
                    tv_saling_house.setText(getListCount(listCount));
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
     * Rebuilds the area filter from preferences on every page request. Source "1" reads the
     * unsuffixed keys and source "2" the "_tor" keys; any other source keeps the filter values
     * from the previous call.
     */
    public void getRecommendHouseList() {
        if (orderBySourc != null) {
            multiList = null;
            multiArea = null;
            multiArea = new StringBuilder();
            if (orderBySourc.equalsIgnoreCase("1")) {
                String multiAreaStr = SharePreferenceUtils.getKeyString(getActivity(), "multi_area");
                if (!multiAreaStr.equalsIgnoreCase("")) {
                    multiAreaStr = multiAreaStr.replace("[", "").replace("]", "");
                    multiList = multiAreaStr.split(",");
                }

                firstArea = SharePreferenceUtils.getKeyString(getActivity(), "area_code");
                price = SharePreferenceUtils.getKeyString(getActivity(), "price_code");
                customType = SharePreferenceUtils.getKeyString(getActivity(), "customType_code");
                totalArea = SharePreferenceUtils.getKeyString(getActivity(), "totalArea_coode");
                bedroom = SharePreferenceUtils.getKeyString(getActivity(), "roomType_code");
            }
            if (orderBySourc.equalsIgnoreCase("2")) {
                String multiAreaStr = SharePreferenceUtils.getKeyString(getActivity(), "multi_area_tor");
                if (!multiAreaStr.equalsIgnoreCase("")) {
                    multiAreaStr = multiAreaStr.replace("[", "").replace("]", "");
                    multiList = multiAreaStr.split(",");
                }
                firstArea = SharePreferenceUtils.getKeyString(getActivity(), "area_code_tor");
                price = SharePreferenceUtils.getKeyString(getActivity(), "price_code_tor");
                customType = SharePreferenceUtils.getKeyString(getActivity(), "customType_code_tor");
                totalArea = SharePreferenceUtils.getKeyString(getActivity(), "totalArea_coode_tor");
                bedroom = SharePreferenceUtils.getKeyString(getActivity(), "roomType_code_tor");
            }


            // Each stored entry has its quotes removed and keeps only the text before "-". For
            // example, a stored value of ["12-Foo","34-Bar"] becomes 12,34 after the bracket
            // removal above.
            if (multiList != null) {
                for (int i = 0; i < multiList.length; i++) {
                    // strip quotes and keep the area code before "-"
                    multiArea.append(multiList[i].replace("\"", "").split("-")[0]);
                    if (i != multiList.length - 1) {
                        multiArea.append(",");
                    }
                }
            }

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
            columnsBean.setLanguage(httpLanguage);
            recommendPostBody.setColumns(columnsBean);

            Gson gson = new Gson();
            String jsonStr = gson.toJson(recommendPostBody);
            LogUtils.customLog("为您推荐筛选信息:" + jsonStr);
            RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonStr);
            final int requestGeneration = recommendGeneration;
            pritaRenInterf.RecommendList(body).enqueue(new Callback<SecondeHousseListBean>() {
                @Override
                public void onResponse(Call<SecondeHousseListBean> call, Response<SecondeHousseListBean> response) {
                    if (response.body() == null || requestGeneration != recommendGeneration) {
                        return;
                    }

                    // A non-empty page is appended and the whole list is redrawn. An empty page
                    // marks the end when items exist, and shows the empty view only when nothing
                    // has loaded at all.
                    if (response.body().getData() != null && response.body().getData().size() > 0) {
                        housseListBeanArrayList.addAll(response.body().getData());
                        showListOfMethod(type);
                    } else {
                        if (housseListBeanArrayList != null && housseListBeanArrayList.size() > 0) {
                            recommend_house_recycler_view.setNoMore(true);
                            recommend_house_recycler_view.refreshComplete(housseListBeanArrayList.size());
                        } else {
                            noData();
                        }

                    }
                }

                @Override
                public void onFailure(Call<SecondeHousseListBean> call, Throwable t) {
                    // A failed later page keeps the loaded items and is asked again next time;
                    // with nothing loaded the empty adapter is swapped in.
                    if (requestGeneration != recommendGeneration) {
                        return;
                    }
                    if (page > 1 && housseListBeanArrayList.size() > 0) {
                        page--;
                        recommend_house_recycler_view.refreshComplete(housseListBeanArrayList.size());
                        return;
                    }
                    noData();
                }
            });
        }
    }

    /**
     * Installs a fresh empty adapter of type 0 so the empty view is shown in place of the list.
     */
    public void noData() {
        recommend_house_recycler_view.setEmptyView(mEmptyView);
        RecommendHouseListAdapter recommendHouseListAdapter = new RecommendHouseListAdapter(getActivity(), 0);
        LRecyclerViewAdapter mAdapter = new LRecyclerViewAdapter(recommendHouseListAdapter);
        recommend_house_recycler_view.setAdapter(mAdapter);
        recommend_house_recycler_view.refreshComplete(0);
        recommendHouseListAdapter.notifyDataSetChanged();
        mAdapter.notifyDataSetChanged();
    }

    public void getTorSecondHouseList() {
        firstArea = SharePreferenceUtils.getKeyString(getActivity(), "area_code_tor");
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
        columnsBean.setArea(firstArea);
        columnsBean.setListprice(price);
        columnsBean.setTotalArea(totalArea);
        columnsBean.setCustomtype(customType);
        columnsBean.setBedrooms(bedroom);
        recommendPostBody.setColumns(columnsBean);
        recommendPostBody.setColumns(columnsBean);
        Gson gson = new Gson();
        String jsonStr = gson.toJson(recommendPostBody);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonStr);
        pritaRenInterf.getTorHouseList(body).enqueue(new Callback<TorSecondHouseListBean>() {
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
     * 改变布局方式：
     */
    public void showListOfMethod(int type) {
        if (regionId.equalsIgnoreCase("1") || regionId.equalsIgnoreCase("2")) {
            recommend_house_recycler_view.removeItemDecoration(thaigridItemDecoration);
            recommend_house_recycler_view.removeItemDecoration(thaidivider);

            if (type == 1) {
                if (divider == null) {
                    divider = new PritarenGridItemDecoration(0, 1, getResources().getColor(R.color.color_EEEEEE));
                }
                recommend_house_recycler_view.removeItemDecoration(gridItemDecoration);
                recommend_house_recycler_view.addItemDecoration(divider);
                layoutManager = new GridLayoutManager(getActivity(), type);
            }
            if (type == 2) {
                if (gridItemDecoration == null) {
                    gridItemDecoration = new PritarenGridItemDecoration.Builder(getActivity())
                            .setHorizontal(R.dimen.dp_1)
                            .setVertical(R.dimen.dp_1)
                            .setColorResource(R.color.color_white)
                            .build();
                }
                recommend_house_recycler_view.removeItemDecoration(divider);
                recommend_house_recycler_view.addItemDecoration(gridItemDecoration);
                layoutManager = new StaggeredGridLayoutManager(type, StaggeredGridLayoutManager.VERTICAL);
            }
            recommend_house_recycler_view.setLayoutManager(layoutManager);
            RecommendHouseListAdapter recommendHouseListAdapter = new RecommendHouseListAdapter(getActivity(), type);
            lRecyclerViewAdapter = new LRecyclerViewAdapter(recommendHouseListAdapter);
            recommend_house_recycler_view.setAdapter(lRecyclerViewAdapter);
            recommend_house_recycler_view.setNestedScrollingEnabled(false);
            recommend_house_recycler_view.setHasFixedSize(true);
            // Pull-to-refresh and the list's own load-more are both off; paging comes from the
            // outer scroll view's bottom check in lazyLoad.
            recommend_house_recycler_view.setPullRefreshEnabled(false);
            recommend_house_recycler_view.setLoadMoreEnabled(false);
            recommend_house_recycler_view.setOnLoadMoreListener(onLoadMoreListener);

            // position indexes housseListBeanArrayList, the list handed to the adapter below.
            // Region 1 opens the detail directly; for other regions a status of "U" requires login
            // and a bound email first.
            lRecyclerViewAdapter.setOnItemClickListener((view, position) -> {
                if (regionId.equalsIgnoreCase("1")) {
                    PritarenAddHistoryUtils.getInstance().AddHistory(getActivity(), PritarenAddHistoryUtils.SECOND_HOUSE, "" + housseListBeanArrayList.get(position).getId());
                    Intent secondHouseDetailIntent = new Intent(getActivity(), SecondHouseDetailActivity.class);
                    secondHouseDetailIntent.putExtra("id", "" + housseListBeanArrayList.get(position).getId());
                    startActivity(secondHouseDetailIntent);
                } else {
                    if (housseListBeanArrayList.get(position).getStatus().equalsIgnoreCase("U")) {
                        // Login and email state are read from preferences at click time rather
                        // than from the cached fields.
                        isLogin = SharePreferenceUtils.getKeyBoolean(getActivity(), "isLogin");
                        isEmail = SharePreferenceUtils.getKeyBoolean(getActivity(), "isBindEmail");
                        if (isLogin) {
                            if (isEmail) {
                                PritarenAddHistoryUtils.getInstance().AddHistory(getActivity(), PritarenAddHistoryUtils.SECOND_HOUSE, "" + housseListBeanArrayList.get(position).getId());

                                Intent torSecondHouseDetailIntent = new Intent(getActivity(), TorSecondHouseDetailActivity.class);
                                torSecondHouseDetailIntent.putExtra("id", "" + housseListBeanArrayList.get(position).getId());
                                startActivity(torSecondHouseDetailIntent);
                            } else {
                                startActivity(new Intent(getActivity(), BindEmailActivity.class));
                            }
                        } else {
                            toLoginActivity(getActivity());
                        }
                    } else {
                        PritarenAddHistoryUtils.getInstance().AddHistory(getActivity(), PritarenAddHistoryUtils.SECOND_HOUSE, "" + housseListBeanArrayList.get(position).getId());

                        Intent torSecondHouseDetailIntent = new Intent(getActivity(), TorSecondHouseDetailActivity.class);
                        torSecondHouseDetailIntent.putExtra("id", "" + housseListBeanArrayList.get(position).getId());
                        startActivity(torSecondHouseDetailIntent);
                    }
                }
            });

            recommendHouseListAdapter.setDataList(housseListBeanArrayList);
            recommendHouseListAdapter.notifyDataSetChanged();
            lRecyclerViewAdapter.notifyDataSetChanged();
            recommend_house_recycler_view.refreshComplete(housseListBeanArrayList.size());
        } else if (regionId.equalsIgnoreCase("3")) {
            recommend_house_recycler_view.removeItemDecoration(gridItemDecoration);
            recommend_house_recycler_view.removeItemDecoration(divider);

            if (thaigridItemDecoration == null) {
                thaigridItemDecoration = new PritarenGridItemDecoration.Builder(PritaRenApplication.CONTEXT)
                        .setHorizontal(R.dimen.dp_2)
                        .setVertical(R.dimen.dp_2)
                        .setColorResource(R.color.color_white)
                        .build();
            }
            if (thaidivider == null) {
                thaidivider = new PritarenGridItemDecoration(0, 1, getResources().getColor(R.color.color_EEEEEE));
            }

            if (type == 1) {
                recommend_house_recycler_view.removeItemDecoration(thaigridItemDecoration);
                recommend_house_recycler_view.addItemDecoration(thaidivider);
                layoutManager = new GridLayoutManager(PritaRenApplication.CONTEXT, type);
            }
            if (type == 2) {
                layoutManager = new StaggeredGridLayoutManager(type, StaggeredGridLayoutManager.VERTICAL);
                recommend_house_recycler_view.removeItemDecoration(thaidivider);
                recommend_house_recycler_view.addItemDecoration(thaigridItemDecoration);
            }

            recommend_house_recycler_view.setLayoutManager(layoutManager);
            globalListAdapter = new GlobalListAdapter(getActivity(), type);
            lRecyclerViewAdapter = new LRecyclerViewAdapter(globalListAdapter);
            recommend_house_recycler_view.setAdapter(lRecyclerViewAdapter);
            recommend_house_recycler_view.setNestedScrollingEnabled(false);
            recommend_house_recycler_view.setHasFixedSize(true);
            recommend_house_recycler_view.setPullRefreshEnabled(false);
            globalListAdapter.setDataList(itemsBeanList);
            // Fewer items than one page in total means no later page exists, so the end marker is
            // set right away.
            if (itemsBeanList.size() < perPage) {
                recommend_house_recycler_view.setNoMore(true);

            }
            recommend_house_recycler_view.refreshComplete(itemsBeanList.size());
            globalListAdapter.notifyDataSetChanged();
            lRecyclerViewAdapter.notifyDataSetChanged();
        }


    }

    /**
     * Same routing as the scroll listener in lazyLoad: sources "1" and "2" fetch recommendations,
     * region "3" fetches projects.
     */
    OnLoadMoreListener onLoadMoreListener = () -> {
        page++;
        if (orderBySourc.equalsIgnoreCase("1")) {
            getRecommendHouseList();
        } else if (orderBySourc.equalsIgnoreCase("2")) {
            getRecommendHouseList();
        } else if (regionId.equalsIgnoreCase("3")) {
            ProjectsWorldList();
        }
    };

    @OnClick({R.id.iv_switch, R.id.iv_im_msg, R.id.home_ditu, R.id.tv_current_city, R.id.rl_search,
            R.id.tv_more_new_house, R.id.iv_more_hot_article, R.id.tv_more_global})
    public void onClick(View view) {
        // Clicks that come too soon after the previous one are dropped for every button in this
        // handler.
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_im_msg:
                // Uses the isLogin field as last set, not a fresh preference read.
                if (isLogin) {
                    Intent intent = new Intent(getActivity(), ChatListActivity.class);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                } else {
                    toLoginActivity(getActivity());
                }
                break;
            case R.id.tv_more_global:
                startActivity(new Intent(getActivity(), GlobalProjectListActivity.class).putExtra("country", "0-" + getString(R.string.string_country)));
                break;

            case R.id.rl_search:
                if (regionId.equalsIgnoreCase("3")) {
                    startActivity(new Intent(getActivity(), ThaiProjectSearchActivity.class));
                } else if (regionId.equalsIgnoreCase("1") || regionId.equalsIgnoreCase("2")) {
                    startActivity(new Intent(getActivity(), HomeSearchActivity.class));
                }
                break;

            case R.id.iv_more_hot_article:
                // Assumes the host activity is PritaRenNigationActivity; the hot article link
                // switches its bottom bar to tab 2.
                PritaRenNigationActivity pritaRenNigationActivity = (PritaRenNigationActivity) getActivity();
                EasyNavigationBar navigationBar;
                navigationBar = pritaRenNigationActivity.getNavigationBar();
                if (navigationBar != null) {
                    navigationBar.selectTab(2);
                }
                break;

            // Toggles the field type between 1 and 2 and redraws with the already loaded items; no
            // request is made.
            case R.id.iv_switch:
                if (type == 2) {
                    iv_switch.setImageResource(R.mipmap.iv_list_grid);
                    type = 1;
                } else if (type == 1) {
                    iv_switch.setImageResource(R.mipmap.iv_list_list);
                    type = 2;
                }
                showListOfMethod(type);
                break;

            case R.id.tv_current_city:
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                NewSelectCityDialogFragment newSelectCityDialogFragment = new NewSelectCityDialogFragment();
                newSelectCityDialogFragment.show(getChildFragmentManager(), "selectCityDialogFragment");
                break;

            case R.id.tv_more_new_house:
                if (regionId.equalsIgnoreCase("3")) {
                    // "0" + '-' is string concatenation, so the city extra is the three parts
                    // joined by "-".
                    startActivity(new Intent(getActivity(), ThaiGlobalProjectListActivity.class).putExtra("type", 1).putExtra("city", "0" + '-' + "区域" + '-' + "THAI").putExtra("label", "4"));
                } else if (regionId.equalsIgnoreCase("1") || regionId.equalsIgnoreCase("2")) {
                    startActivity(new Intent(getActivity(), TestHomeViewPagerCategoryActivity.class).putExtra("search", ""));
                }
                break;

            case R.id.home_ditu:
                if (regionId.equalsIgnoreCase("1")) {
                    // The base path segment is replaced with its "En" or "Kr" variant before the
                    // query is added; any other language keeps the plain path. Region 2 uses a
                    // separate map path.
                    if (httpLanguage.equalsIgnoreCase("en")) {
                        startActivity(new Intent(getActivity(), H5WebViewActivity.class).putExtra("h5Url", "http://m.estate-app.example/map".replace("map", "mapEn") + "?nearBy=1&android=1"));
                    } else if (httpLanguage.equalsIgnoreCase("kr")) {
                        startActivity(new Intent(getActivity(), H5WebViewActivity.class).putExtra("h5Url", "http://m.estate-app.example/map".replace("map", "mapKr") + "?nearBy=1&android=1"));
                    } else {
                        startActivity(new Intent(getActivity(), H5WebViewActivity.class).putExtra("h5Url", "http://m.estate-app.example/map" + "?nearBy=1&android=1"));
                    }
                } else if (regionId.equalsIgnoreCase("2")) {
                    if (httpLanguage.equalsIgnoreCase("en")) {
                        startActivity(new Intent(getActivity(), H5WebViewActivity.class).putExtra("h5Url", "http://m.estate-app.example/tor_map".replace("tor_map", "tor_mapEn") + "?nearBy=1&android=1"));
                    } else if (httpLanguage.equalsIgnoreCase("kr")) {
                        startActivity(new Intent(getActivity(), H5WebViewActivity.class).putExtra("h5Url", "http://m.estate-app.example/tor_map".replace("tor_map", "tor_mapKr") + "?nearBy=1&android=1"));
                    } else {
                        startActivity(new Intent(getActivity(), H5WebViewActivity.class).putExtra("h5Url", "http://m.estate-app.example/tor_map" + "?nearBy=1&android=1"));
                    }
                }
                break;
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        // The banner stops rotating while the fragment is paused and starts again in onResume.
        if (home_top_banner != null) {
            home_top_banner.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The token is refreshed from preferences each time the fragment resumes.
        token = SharePreferenceUtils.getKeyString(getActivity(), "userToken");
        if (home_top_banner != null) {
            //开始轮播
            home_top_banner.start();
        }

    }

    /**
     * Retry from the loading wrapper runs the same full reload as message 1.
     */
    protected void onLoadRetry() {
        holder.showLoading();
        handler.sendEmptyMessage(1);
    }


    /**
     * 1 for grids built from local titles and icons, 2 for grids built from the server's redirect
     * list; passed to each GridViewAdapter.
     */
    int gridType = 1;


    //请求全球项目
    public void ProjectsWorldList() {

        RecommendPostBody recommendPostBody = new RecommendPostBody();
        recommendPostBody.setPage(page);
        recommendPostBody.setPerPage(perPage);
        recommendPostBody.setSource(orderBySourc);
        // Projects are ordered by defaultOrder rather than oderBy, and the filter fields stay at
        // their "0" or empty defaults.
        recommendPostBody.setOrderby(defaultOrder);
        RecommendPostBody.ColumnsBean columnsBean = new RecommendPostBody.ColumnsBean();
        columnsBean.setSearch(search);
        columnsBean.setCountry(country);
        columnsBean.setCity(city);
        columnsBean.setLabel(label);
        columnsBean.setRmb(rmb);
        columnsBean.setLanguage(httpLanguage);
        recommendPostBody.setColumns(columnsBean);
        Gson gson = new Gson();
        String jsonStr = gson.toJson(recommendPostBody);
        LogUtils.customLog("筛选条件:" + jsonStr);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), jsonStr);
        pritaRenInterf.ProjectsWorldList(body).enqueue(new Callback<GlobalProjectListBean>() {
            @Override
            public void onResponse(Call<GlobalProjectListBean> call, Response<GlobalProjectListBean> response) {
                // A missing body shows the empty view. An empty page with items already loaded
                // only marks the end and redraws.
                if (response.body() == null) {
                    noGlobalData();
                    return;
                }
                if (response.body().getData().getItems() != null && response.body().getData().getItems().size() > 0) {
                    itemsBeanList.addAll(response.body().getData().getItems());
                    showListOfMethod(type);
                } else {
                    if (itemsBeanList != null && itemsBeanList.size() > 0) {
                        recommend_house_recycler_view.setNoMore(true);
                        recommend_house_recycler_view.refreshComplete(itemsBeanList.size());
                        globalListAdapter.notifyDataSetChanged();
                        lRecyclerViewAdapter.notifyDataSetChanged();
                    } else {
                        noGlobalData();
                    }

                }

            }

            // Failures are logged; the list keeps its rows and the failed page is asked again
            // next time.
            @Override
            public void onFailure(Call<GlobalProjectListBean> call, Throwable t) {
                Log.w("cc", "错误信息:" + t.toString());
                if (page > 1) {
                    page--;
                }
                recommend_house_recycler_view.refreshComplete(itemsBeanList.size());
            }
        });
    }


    /**
     * Same as noData, but with an empty GlobalListAdapter for region 3.
     */
    public void noGlobalData() {
        recommend_house_recycler_view.setEmptyView(mEmptyView);
        GlobalListAdapter globalListAdapter = new GlobalListAdapter(getActivity(), 0);
        LRecyclerViewAdapter mAdapter = new LRecyclerViewAdapter(globalListAdapter);
        recommend_house_recycler_view.setAdapter(mAdapter);
        recommend_house_recycler_view.refreshComplete(0);
        globalListAdapter.notifyDataSetChanged();
        mAdapter.notifyDataSetChanged();
    }

    public class BannerViewHolder implements MZViewHolder<HomeTopBean.DataBean.BannersBean> {

        private ImageView mImageView;

        @Override
        public View createView(Context context) {
            // 返回页面布局
            View view = LayoutInflater.from(context).inflate(R.layout.home_banner_item, null);
            mImageView = view.findViewById(R.id.iv_banner_item);
            return view;
        }

        @Override
        public void onBind(Context context, int position, HomeTopBean.DataBean.BannersBean data) {
            // 数据绑定
            Transformation transformation = new RoundedTransformationBuilder()
                    .cornerRadius(10f)
                    .oval(false)
                    .build();
            mImageView.setOnClickListener((view) -> {
                String url = data.getUrl();
                // A url of "0" or "#" means the banner does nothing when clicked.
                if (url.equalsIgnoreCase("0") || url.equalsIgnoreCase("#") || (url.equalsIgnoreCase("0") || url.equalsIgnoreCase("#"))) {

                } else {
                    // The android flag is appended with "&" when the url already has a query,
                    // otherwise with "?"; "page?id=5" becomes "page?id=5&android=1".
                    if (url.contains("?")) {
                        context.startActivity(new Intent(context, ThailandWebActivity.class).putExtra("h5Url", url + "&android=1").putExtra("type", "1"));
                    } else {
                        context.startActivity(new Intent(context, ThailandWebActivity.class).putExtra("h5Url", url + "?android=1").putExtra("type", "1"));
                    }
                }
            });
            Picasso.with(context).load(data.getPic()).fit().transform(transformation).placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place).into(mImageView);
        }
    }
}
