/*
 * Shows a filterable, paged list of second-hand house listings for the city stored in preferences,
 * with a header that shows the area's listing count, average list price and background image. Each
 * reload first requests at most two exclusive listings, and that request's callback then requests
 * the main page. Both results land in shared lists that SecondExcluHouseListAdapter renders.
 * Dropdown menus open from the tab bar, and picks made in them come back as EventBus BusEntity
 * events; these update filter fields and post Handler message 1 (reload from page 1) or message 2
 * (refresh header figures). Menu options come from GetConditionData, and no menu opens until it
 * has returned.
 */
package com.dravino.johomeweitao.home;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.DropMenuListRightAdapter;
import com.dravino.johomeweitao.adapter.DropMenuSecondListAdapter;
import com.dravino.johomeweitao.adapter.HouseDateListAdapter;
import com.dravino.johomeweitao.adapter.HouseLandAreaListAdapter;
import com.dravino.johomeweitao.adapter.HouseTotalAreaListAdapter;
import com.dravino.johomeweitao.adapter.HouseTypeListAdapter;
import com.dravino.johomeweitao.adapter.HouseWithPicListAdapter;
import com.dravino.johomeweitao.adapter.HouseYearListAdapter;
import com.dravino.johomeweitao.adapter.SecondExcluHouseListAdapter;
import com.dravino.johomeweitao.adapter.SecondHouseListAdapter;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.AreaHouseCount;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.ConditionListBean;
import com.dravino.johomeweitao.bean.ExcluListBean;
import com.dravino.johomeweitao.bean.FilterBean;
import com.dravino.johomeweitao.bean.MultipleItem;
import com.dravino.johomeweitao.bean.RecommendPostBody;
import com.dravino.johomeweitao.bean.SecondeHousseListBean;
import com.dravino.johomeweitao.search.H5WebViewActivity;
import com.dravino.johomeweitao.utils.CheckDoubleClick;
import com.dravino.johomeweitao.utils.DisplayUtil;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.ClearEditText;
import com.dravino.johomeweitao.view.CommonPopupWindow;
import com.dravino.johomeweitao.view.FloatDragLayout;
import com.dravino.johomeweitao.view.Gloading;
import com.dravino.johomeweitao.view.PritarenLabelGridLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

public class BuySeconedHouseListActivity extends BaseActivity {

    @BindView(R.id.AppFragment_CollapsingToolbarLayout)
    CollapsingToolbarLayout AppFragmentCollapsingToolbarLayout;
    @BindView(R.id.AppFragment_Toolbar)
    Toolbar AppFragmentToolbar;
    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout AppFragmentAppBarLayout;
    @BindView(R.id.ll_drop)
    LinearLayout ll_drop;
    @BindView(R.id.radio_area)
    TextView radio_area;
    @BindView(R.id.radio_status)
    TextView radio_status;
    @BindView(R.id.radio_list_price)
    TextView radio_list_price;
    @BindView(R.id.radio_list_date)
    TextView radio_list_date;
    @BindView(R.id.radio_orderby)
    ImageView radio_orderby;
    @BindView(R.id.lrecyclerview)
    LRecyclerView lrecyclerview;
    @BindView(R.id.iv_search_gray)
    ImageView iv_search_gray;
    @BindView(R.id.edit_search)
    ClearEditText edit_search;
    @BindView(R.id.iv_switch)
    ImageView iv_switch;
    @BindView(R.id.iv_home_top)
    ImageView iv_home_top;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.tv_guapan)
    TextView tv_guapan;
    @BindView(R.id.tv_saling_house)
    TextView tv_saling_house;
    @BindView(R.id.empty_view)
    View mEmptyView;
    /**
     * When true, projectList and showListOfMethod put lRecyclerViewAdapter back on the list,
     * replacing the fallback adapter that noData installs, and then reset this flag to false.
     */
    boolean isNoData = false;
    /**
     * Wraps secondExcluHouseListAdapter for LRecyclerView's refresh header and load-more footer.
     * It is rebuilt whenever the list/grid switch creates a new inner adapter, and every data
     * change notifies both adapters.
     */
    LRecyclerViewAdapter lRecyclerViewAdapter;
    /**
     * Entries given to the adapter as its data list. It holds a type-7 entry when exclusive
     * listings exist and a type-6 entry once a main page arrives; the house records travel
     * separately in the two record lists. It is cleared before every page-1 load and before each
     * load-more, then rebuilt from the response.
     */
    private List<MultipleItem> mItemModels = new ArrayList<>();
    /**
     * Exclusive listings from bcExcluHouseHouseList; its callback keeps at most two. When the main
     * request returns nothing, projectList checks whether this list is empty to choose between the
     * empty view and keeping these rows visible.
     */
    List<ExcluListBean.DataBean.ItemsBean> itemsBeanArrayList = new ArrayList<>();
    /**
     * Tells projectList's callback whether the response is a further page (append records and
     * rebuild both entries) or page 1 (decide whether load-more is enabled). onLoadMoreListener
     * sets it; refresh and every search edit clear it.
     */
    boolean isLoadMore = false;
    String Area = "";//区域
    String SubArea = "";//子地区
    /**
     * Sort clause sent as orderby. It starts equal to the preselected first sort option built in
     * GetConditionData, takes the whole content of a sort pick, and returns to this value when the
     * area filter is reset.
     */
    String defaultOrder ="CreateTime DESC";
    int perColunm = 3;//筛选面价一行几列
    //请求条件
    int page = 1;
    /**
     * Page size for the main list. A first page with at least this many records (for example 10 of
     * 10) turns load-more on; fewer records (for example 7) marks the list as complete.
     */
    int perPage = 10;
    /**
     * Price filter. It starts at "0" and becomes the code before the underscore of a price pick.
     */
    String listprice = "0";
    String search = "";
    List<SecondeHousseListBean.DataBean> itemsBeanList = new ArrayList<>();
    /**
     * Listing-time code from a drop-type-3 pick, taken from before the underscore. It stays null
     * until such a pick and is sent as-is in both request bodies.
     */
    String  ChangeTime;
    String orderBySourc;//1温哥华 2多伦多
    String regionId;//城市ID
    String currentCity;
    String areaTxt;
    /**
     * Layout mode handed to each new SecondExcluHouseListAdapter; the switch button flips it
     * between 1 and 2. It is also the span count of the first GridLayoutManager, while the switch
     * always rebuilds with one column.
     */
    int type = 1;

    DropMenuSecondListAdapter dropMenuListAdapter;
    DropMenuListRightAdapter dropMenuListRightAdapter;
    GridLayoutManager layoutManager;
    //是否是搜索
    boolean isSearch = false;
    /**
     * Kept so that a new main-list request can cancel the one still in flight. The cancelled
     * call's onFailure sees isCanceled and does not show the failure view.
     */
    Call<SecondeHousseListBean> categoryListBeanCall;
    /**
     * Kept so that a new exclusive-list request cancels the previous one. A cancelled call's
     * onFailure does not go on to projectList, so only the newest request continues to the main
     * page.
     */
    Call<ExcluListBean> excluListBeanCall;
    RecyclerView recyclerView;
    SecondExcluHouseListAdapter secondExcluHouseListAdapter;

    /**
     * Feature codes sent as the feature filter when not searching. Each one is the part before the
     * dash of an entry in newCode, and the confirm button fills and clears the two lists together.
     */
    List<String> featuresCode = new ArrayList<>();
    /**
     * Selected features as "code-label" strings. This is the form the features grid returns from
     * getLabelData and the form showPop parses back to preselect labels.
     */
    List<String> newCode = new ArrayList<>();
    List<ConditionListBean.HouseFeatures> houseFeaturesArrayList= new ArrayList<>();

    /**
     * JSON array text of newCode, rebuilt each time the more-filters panel opens or is confirmed.
     */
    String multi_area;


    /**
     * Builds the screen and starts loading. It binds views, adds the floating map button, reads
     * the caller's search text and house type, resolves the city, wires the list, app bar and
     * search box, seeds the default feature filter, and then fires the condition, header and list
     * loads. The intent must carry a non-null customtype extra, because equalsIgnoreCase is called
     * on it directly.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_second_house_list_layout);
        translucentStatusBar();
        // Lets BusMain receive menu events as BusEntity objects; paired with the unregister in
        // onDestroy.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);


        //需要放到window层级的控件，参数处理确保位于右下角，同时设置超出边界不可见
        ViewGroup contentView = (ViewGroup) getWindow().getDecorView().findViewById(android.R.id.content);//获取content节点
        // The floating map button is attached to the window's content frame rather than to the
        // bound layout, so it sits above the whole screen. The 70dp size is converted to pixels to
        // make a square button.
        final FloatDragLayout dragLayout = new FloatDragLayout(this);//自定义布局 实现点击 拖动功能
        dragLayout.setBackgroundResource(R.mipmap.ditu_full);
        int buttonSize = DisplayUtil.dp2px(this, 70);//Size设定根据布局设定
        FrameLayout.LayoutParams flp = new FrameLayout.LayoutParams(buttonSize, buttonSize);
        dragLayout.setLayoutParams(flp);
        // These margins are set on the same params object that was already given to
        // setLayoutParams and is passed again to addView, so they take effect. They are raw pixel
        // values, not dp.
        flp.gravity = Gravity.RIGHT | Gravity.BOTTOM;//初始位置
        flp.bottomMargin = 50;
        flp.topMargin = 50;
        flp.leftMargin = 50;
        flp.rightMargin = 50;


        // Opens the map page in H5WebViewActivity through the "h5Url" extra. For "en" and "kr",
        // replace swaps every occurrence of "map" in the address for a language-specific segment
        // before the android query flag is appended. Any other language uses the base address.
        dragLayout.setOnClickListener((view)->{
            if (httpLanguage.equalsIgnoreCase("en")){
                startActivity(new Intent(BuySeconedHouseListActivity.this , H5WebViewActivity.class)
                        .putExtra("h5Url" , "http://m.estate-app.example/map".replace("map" , "mapEn") + "?android=1"));
            }else if (httpLanguage.equalsIgnoreCase("kr")){
                startActivity(new Intent(BuySeconedHouseListActivity.this , H5WebViewActivity.class)
                        .putExtra("h5Url" , "http://m.estate-app.example/map".replace("map" , "mapKr") + "?android=1"));
            }else {
                startActivity(new Intent(BuySeconedHouseListActivity.this , H5WebViewActivity.class)
                        .putExtra("h5Url" , "http://m.estate-app.example/map?android=1"));
            }
        });

        // Added last, after the click listener, so the button is clickable as soon as it appears.
        contentView.addView(dragLayout, flp);




        // The loading view stays until a list callback calls showLoadSuccess or showEmpty, or a
        // failure calls showLoadFailed.
        showLoading();
        radio_status.setText(getString(R.string.string_type));
        // A non-empty search text from the caller marks the screen as searching, which drops the
        // feature filter from the main request. The text is set before the TextWatcher below is
        // attached, so it does not start a separate load.
        search = getIntent().getStringExtra("search");//传过来的搜索内容
        if (search!=null&&!search.equalsIgnoreCase("")){
            isSearch = true;
            edit_search.setText(search);
        }

        // The first layout uses type (1) as its span count. The adapter is created with the same
        // type, because its row style depends on it.
        layoutManager = new GridLayoutManager(this ,type);
        lrecyclerview.setLayoutManager(layoutManager);
        secondExcluHouseListAdapter = new SecondExcluHouseListAdapter(this ,type);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(secondExcluHouseListAdapter);
        lrecyclerview.setAdapter(lRecyclerViewAdapter);
        lrecyclerview.setNestedScrollingEnabled(true);
        lrecyclerview.setHasFixedSize(true);
        lrecyclerview.setPullRefreshEnabled(true);
        // Pull-to-refresh, forceToRefresh and Handler message 1 all end in this listener, which
        // starts the exclusive-then-main request chain.
        lrecyclerview.setOnRefreshListener(onRefreshListener);
        lrecyclerview.setHeaderViewColor(R.color.color_3896f8, R.color.color_999999, R.color.color_white);// 设置头部加载颜色
        // The house type code from the caller labels the type tab for codes 1 to 3. Any other code
        // keeps the generic label set above, and the code is sent unchanged as customtype.
        customtype = getIntent().getStringExtra("customtype");//传过来的房屋类型
        if (customtype.equalsIgnoreCase("1")){
            radio_status.setText(getString(R.string.string_villa));
        }
        if (customtype.equalsIgnoreCase("2")){
            radio_status.setText(getString(R.string.string_united_platoon));

        }
        if (customtype.equalsIgnoreCase("3")){
            radio_status.setText(getString(R.string.string_apartment));

        }
        // A stored city code of "1" or "2" becomes the city's display name and is also used as
        // both the source and the region id. Any other stored value is shown as-is and leaves both
        // ids null.
        currentCity = SharePreferenceUtils.getKeyString(this, "currentCity");
        if (currentCity.equalsIgnoreCase("1")){
            currentCity = getString(R.string.string_van);
            orderBySourc = "1";
            regionId = "1";
        }else if (currentCity.equalsIgnoreCase("2")){
            currentCity = getString(R.string.string_tor);
            orderBySourc = "2";
            regionId = "2";
        }
        tv_city.setText(currentCity);

        radio_list_date.setText(getString(R.string.string_more));

        AppFragmentAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // The collapse fraction is |verticalOffset| / totalScrollRange, which runs from 0
                // when expanded to 1 when fully collapsed. For example, an offset of -150 with a
                // range of 300 gives 0.5. changeAlpha combines this fraction with the primary
                // colour for the toolbar background.
                AppFragmentToolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorPrimary), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
            }
        });

        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every edit restarts at page 1 with the trimmed text as the search term. The
                // searching flag follows the untrimmed length, so text made only of spaces counts
                // as a search with an empty term.
                search = s.toString().trim();
                page = 1;
                if (s.toString().length()>0){
                    isSearch = true;
                    iv_search_gray.setVisibility(View.GONE);
                }else {
                    isSearch = false;
                    iv_search_gray.setVisibility(View.VISIBLE);
                }
                isLoadMore = false;
                // Records from the previous query are discarded. The reload then calls
                // bcExcluHouseHouseList directly instead of going through the refresh header.
                if (mItemModels != null && mItemModels.size() > 0) mItemModels.clear();
                if (itemsBeanList != null && itemsBeanList.size() > 0) itemsBeanList.clear();
                if (itemsBeanArrayList != null && itemsBeanArrayList.size() > 0) itemsBeanArrayList.clear();
                bcExcluHouseHouseList();
            }


            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Seeds the feature with code 3 as selected, in two forms: the label form that the
        // more-filters panel preselects from, and the code form sent as the feature filter. The
        // first load is therefore already filtered by it unless a search is active.
        newCode.add("3" + "-" + getString(R.string.string_house_with_pic));
        featuresCode.add("3");
        // These two requests run alongside the list load. forceToRefresh triggers the
        // pull-refresh, whose onRefreshListener starts the list requests. The menus stay empty
        // until GetConditionData returns.
        GetConditionData();
        GetAreaHouseCount();
        lrecyclerview.forceToRefresh();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from delivering events to this activity after it is
        // destroyed and releases the bus's reference to it.
        EventBus.getDefault().unregister(this);
    }



    /**
     * The popup currently shown. It becomes null after a pick, a confirm, or a second tap on its
     * tab closes it, and showPop replaces it on every open.
     */
    CommonPopupWindow popupWindow;
    public RecyclerView flow_layout_date , flow_layout_house_type ,
            flow_layout_house_area , flow_layout_total_area , flow_layout_year , recycleView_with_pic;
    List<ConditionListBean.DropMenuItemBean> dropMenuItemBeans;
    public TextView tv_reset;
    public TextView tv_ok;
    public LinearLayout ll_features;
    /**
     * Opens one dropdown under the tab bar: a two-pane area picker when isBcArea is true, a single
     * list for click types other than 3, or the more-filters panel for type 3. Picks made inside
     * the lists come back through BusMain, so this method only builds views and stores the popup.
     * A null or empty list, such as before conditions load, opens nothing.
     */
    public void showPop(Collection collections, boolean isBcArea, int ClickType){
        if (collections == null || collections.size() <= 0) {return;}
        // Area mode: the left pane lists the areas and the right pane lists the sub-areas of the
        // area chosen last.
        if (isBcArea){
            View contentView = LayoutInflater.from(this).inflate(R.layout.layout_drop_menu_list, null);
            recyclerView = contentView.findViewById(R.id.recycler_view);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            dropMenuListAdapter = new DropMenuSecondListAdapter(this,collections  , ClickType);
            recyclerView.setAdapter(dropMenuListAdapter);
            dropMenuListAdapter.setDataList(collections);
            dropMenuListAdapter.notifyDataSetChanged();
            RecyclerView view = contentView.findViewById(R.id.right_recycler_view);
            view.setLayoutManager(new LinearLayoutManager(this));
            dropMenuListRightAdapter = new DropMenuListRightAdapter(this);
            view.setAdapter(dropMenuListRightAdapter);

            // The right pane is refilled only when a SHOWRIGHTLIST event has cached sub-areas and
            // an area is chosen. Otherwise it opens empty until the user picks on the left.
            if (dropMenuItemBeans!=null&&dropMenuItemBeans.size()>0&&!Area.equalsIgnoreCase("")){
                dropMenuListRightAdapter.setDataList(dropMenuItemBeans);
            }

            dropMenuListRightAdapter.notifyDataSetChanged();

            // All three popups share the same builder settings: full width, content height,
            // drop-down animation, and closing when the user touches outside. The view callback is
            // empty because the content view is fully prepared before create.
            popupWindow = new CommonPopupWindow.Builder(this)
                    .setView(contentView)
                    .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .setAnimationStyle(R.style.AnimDown)
                    .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                        @Override
                        public void getChildView(View view, int layoutResId) {

                        }
                    })
                    .setOutsideTouchable(true)
                    .create();
            popupWindow.showAsDropDown(ll_drop);
        }else {
            //其他菜单popupWindow
            if (ClickType !=3){
                // Used for the type (1), price (2) and sort (4) menus, each a one-column list. The
                // ClickType value is passed to the adapter unchanged.
                View contentView = LayoutInflater.from(this).inflate(R.layout.layout_drop_single_menu_list, null);
                RecyclerView view = contentView.findViewById(R.id.recycler_view);
                view.setLayoutManager(new LinearLayoutManager(this));
                dropMenuListAdapter = new DropMenuSecondListAdapter(this,collections  , ClickType);
                view.setAdapter(dropMenuListAdapter);
                dropMenuListAdapter.setDataList(collections);
                dropMenuListAdapter.notifyDataSetChanged();

                popupWindow = new CommonPopupWindow.Builder(this)
                        .setView(contentView)
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setAnimationStyle(R.style.AnimDown)
                        .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                            }
                        })
                        .setOutsideTouchable(true)
                        .create();
                popupWindow.showAsDropDown(ll_drop);
            }else {
                //筛选页面
                View contentView = LayoutInflater.from(this).inflate(R.layout.layout_more_drop_menu, null);
                // More-filters panel. The grids shown, in order, are fed from the listing-time,
                // bedroom, floor-area, land-area, age and picture lists that GetConditionData
                // filled. The collection passed in only has to be non-empty; it is not used to
                // build these grids.
                flow_layout_date = contentView.findViewById(R.id.flow_layout_date);
                flow_layout_house_type = contentView.findViewById(R.id.flow_layout_house_type);
                flow_layout_house_area = contentView.findViewById(R.id.flow_layout_house_area);
                flow_layout_total_area = contentView.findViewById(R.id.flow_layout_total_area);
                flow_layout_year = contentView.findViewById(R.id.flow_layout_year);
                recycleView_with_pic = contentView.findViewById(R.id.recycleView_with_pic);

                LinearLayout ll_pic = contentView.findViewById(R.id.ll_pic);
                // The picture-option row is hidden and the features row is shown, so feature
                // selection goes through label_layout.
                ll_pic.setVisibility(View.GONE);

                ll_features = contentView.findViewById(R.id.ll_features);
                ll_features.setVisibility(View.VISIBLE);
                // Multi-select grid with three columns. When the user confirms, its selections
                // come back from getLabelData with the code before a dash.
                PritarenLabelGridLayout label_layout = contentView.findViewById(R.id.label_layout);
                label_layout.setMulEnable(true);
                label_layout.setColumnCount(3);


                // Each of the four fixed features (codes 1 to 4) gets its selected flag from
                // featuresCode. The grid entries built below use false, and their preselection
                // comes from newCode through setMultiArea.
                ConditionListBean.HouseFeatures vrHouse = new ConditionListBean.HouseFeatures();
                vrHouse.setName(getString(R.string.string_vr_houses));
                vrHouse.setCode("1");
                if (featuresCode!=null&&featuresCode.contains("1")){
                    vrHouse.setSelected(true);
                }else {
                    vrHouse.setSelected(false);
                }

                ConditionListBean.HouseFeatures videoHouse = new ConditionListBean.HouseFeatures();
                videoHouse.setName(getString(R.string.string_house_with_video));
                videoHouse.setCode("2");
                if (featuresCode!=null&&featuresCode.contains("2")){
                    videoHouse.setSelected(true);
                }else {
                    videoHouse.setSelected(false);
                }

                ConditionListBean.HouseFeatures picHouse = new ConditionListBean.HouseFeatures();
                picHouse.setName(getString(R.string.string_house_with_pic));
                picHouse.setCode("3");
                if (featuresCode!=null&&featuresCode.contains("3")){
                    picHouse.setSelected(true);
                }else {
                    picHouse.setSelected(false);
                }

                ConditionListBean.HouseFeatures fapaiwuHouse = new ConditionListBean.HouseFeatures();
                fapaiwuHouse.setName(getString(R.string.string_fapaiwu));
                fapaiwuHouse.setCode("4");
                if (featuresCode!=null&&featuresCode.contains("4")){
                    fapaiwuHouse.setSelected(true);
                }else {
                    fapaiwuHouse.setSelected(false);
                }

                // The shared list is emptied first, so reopening the panel does not append a
                // second copy of the four features.
                if (houseFeaturesArrayList!=null&&houseFeaturesArrayList.size()>0) houseFeaturesArrayList.clear();
                houseFeaturesArrayList.add(vrHouse);
                houseFeaturesArrayList.add(videoHouse);
                houseFeaturesArrayList.add(picHouse);
                houseFeaturesArrayList.add(fapaiwuHouse);

                // The grid data is a single group: an "unlimited" head entry with an empty code,
                // with the four features under it.
                List<FilterBean> filterBeanList = new ArrayList<>();
                List<FilterBean.TableMode> tableModeList = new ArrayList<>();
                for (int i = 0 ; i < houseFeaturesArrayList.size() ; i++){
                    tableModeList.add(new FilterBean.TableMode(houseFeaturesArrayList.get(i).getName(),
                            false , houseFeaturesArrayList.get(i).getCode()));
                }
                filterBeanList.add(new FilterBean(new FilterBean.TableMode(getString(R.string.string_unlimite),false,""), tableModeList));


                // Preselection is recovered by serialising newCode to JSON and then taking it
                // apart. For newCode holding "3-Label", the JSON is ["3-Label"]. The brackets are
                // stripped, commas separate the entries, and quotes are removed, which leaves
                // 3-Label. Splitting on the dash then gives the label "Label" and the code "3". An
                // empty list serialises to [] and produces no preselection.
                multi_area = new Gson().toJson(newCode);
                LogUtils.customLog("multi_area:" + multi_area);
                String[] strings = null;
                if (!multi_area.equalsIgnoreCase("[]")){
                    strings = multi_area.replace("[" , "").replace("]" , "").split(",");
                }


                List<FilterBean.TableMode> tableModes = new ArrayList<>();

                if (strings!=null&&strings.length>0){
                    for (int i = 0; i< strings.length; i++){
                        // Each entry must contain a dash, because index 1 of the split is read.
                        // Element 1 becomes the label, element 0 the code, and the entry is marked
                        // selected.
                        tableModes.add(new FilterBean.TableMode(strings[i].replace("\"" , "").split("-")[1],  true
                                , strings[i].replace("\"" , "").split("-")[0]));
                    }
                }

                label_layout.setMultiArea(tableModes);
                label_layout.setGridData(filterBeanList);


                tv_reset = contentView.findViewById(R.id.tv_reset);
                tv_ok = contentView.findViewById(R.id.tv_ok);

                // The listing-time, bedroom, land-area, age and picture grids use a vertical
                // staggered grid of perColunm (3) columns with auto-measure, so they size to their
                // content. Nested scrolling is off so the panel scrolls as one piece.
                RecyclerView.LayoutManager layoutManager_data = new StaggeredGridLayoutManager(perColunm , 1);
                ((StaggeredGridLayoutManager) layoutManager_data).setAutoMeasureEnabled(true);
                flow_layout_date.setLayoutManager(layoutManager_data);
                flow_layout_date.setNestedScrollingEnabled(false);
                HouseDateListAdapter   dateListAdapter = new HouseDateListAdapter(this);
                dateListAdapter.setDataList(listDateBeanList);
                flow_layout_date.setAdapter(dateListAdapter);
                dateListAdapter.notifyDataSetChanged();

                RecyclerView.LayoutManager layoutManager_type = new StaggeredGridLayoutManager(perColunm , 1);
                ((StaggeredGridLayoutManager) layoutManager_type).setAutoMeasureEnabled(true);
                flow_layout_house_type.setLayoutManager(layoutManager_type);
                flow_layout_house_type.setNestedScrollingEnabled(false);
                HouseTypeListAdapter   houseTypeListAdapter = new HouseTypeListAdapter(this);
                houseTypeListAdapter.setDataList(bedroomsBeanList);
                flow_layout_house_type.setAdapter(houseTypeListAdapter);
                houseTypeListAdapter.notifyDataSetChanged();

                // The floor-area grid uses a plain GridLayoutManager with the same three columns
                // instead of a staggered grid.
                RecyclerView.LayoutManager layoutManager_area = new GridLayoutManager(this , perColunm);
                flow_layout_house_area.setLayoutManager(layoutManager_area);
                flow_layout_house_area.setNestedScrollingEnabled(false);
                HouseTotalAreaListAdapter houseTotalAreaListAdapter = new HouseTotalAreaListAdapter(this);
                houseTotalAreaListAdapter.setDataList(totalAreaBeanList);
                flow_layout_house_area.setAdapter(houseTotalAreaListAdapter);
                houseTotalAreaListAdapter.notifyDataSetChanged();

                RecyclerView.LayoutManager layoutManager_total_area = new StaggeredGridLayoutManager(perColunm , 1);
                ((StaggeredGridLayoutManager) layoutManager_total_area).setAutoMeasureEnabled(true);
                flow_layout_total_area.setLayoutManager(layoutManager_total_area);
                flow_layout_total_area.setNestedScrollingEnabled(false);
                HouseLandAreaListAdapter houseLandAreaListAdapter = new HouseLandAreaListAdapter(this);
                houseLandAreaListAdapter.setDataList(landAreaBeanList);
                flow_layout_total_area.setAdapter(houseLandAreaListAdapter);
                houseLandAreaListAdapter.notifyDataSetChanged();

                RecyclerView.LayoutManager layoutManager_year = new StaggeredGridLayoutManager(perColunm , 1);
                ((StaggeredGridLayoutManager) layoutManager_year).setAutoMeasureEnabled(true);
                flow_layout_year.setLayoutManager(layoutManager_year);
                flow_layout_year.setNestedScrollingEnabled(false);
                HouseYearListAdapter houseYearListAdapter = new HouseYearListAdapter(this);
                houseYearListAdapter.setDataList(ageBeanList);
                flow_layout_year.setAdapter(houseYearListAdapter);
                houseYearListAdapter.notifyDataSetChanged();

                RecyclerView.LayoutManager layoutManager_pic = new StaggeredGridLayoutManager(perColunm , 1);
                ((StaggeredGridLayoutManager) layoutManager_pic).setAutoMeasureEnabled(true);
                recycleView_with_pic.setLayoutManager(layoutManager_pic);
                recycleView_with_pic.setNestedScrollingEnabled(false);
                HouseWithPicListAdapter houseWithPicListAdapter = new HouseWithPicListAdapter(this);
                houseWithPicListAdapter.setDataList(houseWithPics);
                recycleView_with_pic.setAdapter(houseWithPicListAdapter);
                houseWithPicListAdapter.notifyDataSetChanged();


                // Reset sets the more-filter values to empty strings (their starting values were
                // "0") and clears isSelect. It selects the first entry of each condition list and
                // empties both feature lists. Nothing is reloaded until Ok is pressed.
                tv_reset.setOnClickListener((view)->{
                    age = "";//年限
                    totalArea = "";//房屋面积
                    landArea = "";//土地面积
                    bedrooms = "";//房间
                    listdate = "";
                    isSelect = false;
                    for (int i = 0 ; i < listDateBeanList.size() ; i++){
                        if (i==0){
                            listDateBeanList.get(i).setSelected(true);
                        }else {
                            listDateBeanList.get(i).setSelected(false);
                        }
                    }
                    dateListAdapter.notifyDataSetChanged();

                    for (int i = 0 ; i <bedroomsBeanList.size() ; i++){
                        if (i==0){
                            bedroomsBeanList.get(i).setSelected(true);
                        }else {
                            bedroomsBeanList.get(i).setSelected(false);
                        }}
                    houseTypeListAdapter.notifyDataSetChanged();

                    for (int i = 0 ; i <totalAreaBeanList.size() ; i++){
                        if (i==0){
                            totalAreaBeanList.get(i).setSelected(true);
                        }else {
                            totalAreaBeanList.get(i).setSelected(false);
                        }}
                    houseTotalAreaListAdapter.notifyDataSetChanged();


                    for (int i = 0 ; i <landAreaBeanList.size() ; i++){
                        if (i==0){
                            landAreaBeanList.get(i).setSelected(true);
                        }else {
                            landAreaBeanList.get(i).setSelected(false);
                        }
                    }
                    houseLandAreaListAdapter.notifyDataSetChanged();

                    for (int i = 0 ; i <ageBeanList.size() ; i++){
                        if (i==0){
                            ageBeanList.get(i).setSelected(true);
                        }else {
                            ageBeanList.get(i).setSelected(false);
                        }
                    }
                    houseYearListAdapter.notifyDataSetChanged();

                    // The grid is reset as well as featuresCode and newCode, so the labels on
                    // screen match the emptied lists.
                    label_layout.resetData();
                    if (featuresCode!=null&&featuresCode.size()>0) featuresCode.clear();
                    if (newCode!=null&&newCode.size()>0) newCode.clear();
                });

                // Confirm rebuilds the feature lists from the grid's current labels, gives the
                // more tab its closed look, closes the popup, labels the tab according to
                // isSelect, and posts message 1 to reload from page 1.
                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        radio_list_date.setTag("1");
                        if (newCode!=null&&newCode.size()>0){
                            newCode.clear();
                        }
                        if (featuresCode!=null&&featuresCode.size()>0){
                            featuresCode.clear();
                        }

                        radio_list_date.setTag("1");
                        // For a label "2-Label", the code "2" goes into featuresCode and the full
                        // string into newCode. With nothing selected, both lists stay empty.
                        if (label_layout.getLabelData().size() > 0){
                            for (String label : label_layout.getLabelData()) {
                                featuresCode.add(label.split("-")[0]);
                                newCode.add(label);
                            }
                        }

                        Gson gson = new Gson();
                        multi_area = gson.toJson(newCode);
                        LogUtils.customLog("房源code:"+ gson.toJson(featuresCode));
                        LogUtils.customLog("multi_area:" + multi_area);


                        Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界
                        radio_list_date.setCompoundDrawables(null, null, drawable,null);

                        radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));
                        // The popup is closed and nulled before the reload, so the next tab tap
                        // builds a fresh menu.
                        popupWindow.dismiss();
                        popupWindow = null;
                        // isSelect is set by any more-filter pick in BusMain and cleared only by
                        // Reset. When it is true, the tab shows the multi label in the highlight
                        // colour; otherwise it shows the plain label in grey.
                        if (isSelect){
                            radio_list_date.setText(getString(R.string.string_more_multi));
                            radio_list_date.setTextColor(getResources().getColor(R.color.color_58b2f6));
                        }else {
                            radio_list_date.setText(getString(R.string.string_more));
                        }
                        // Message 1 clears the lists, sets page 1 and calls lrecyclerview.refresh,
                        // which ends in onRefreshListener.
                        handler.sendEmptyMessage(1);
                    }
                });

                popupWindow = new CommonPopupWindow.Builder(this)
                        .setView(contentView)
                        .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                        .setAnimationStyle(R.style.AnimDown)
                        .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                            @Override
                            public void getChildView(View view, int layoutResId) {
                            }
                        })
                        .setOutsideTouchable(true)
                        .create();
                popupWindow.showAsDropDown(ll_drop);

            }
        }
    }


    /**
     * Receives BusEntity events on the main thread and handles them in independent if blocks keyed
     * on getType. POPDISSMISS resets the tab looks. DISSMISSPOP applies a dropdown pick and
     * reloads. SHOWRIGHTLIST handles area and sub-area choices. LISTDATE through WITH_PIC store
     * more-filter values that wait for Ok. UNITCHANGE rebinds the rows. Content strings are mostly
     * "code_label" and are split on the underscore.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
        // Returns every tab to its closed state: tag "1", grey text and the unselected arrow. The
        // next tap on any tab then opens its menu.
        if (busEntity.getType() == EventBusState.POPDISSMISS){
            radio_area.setTag("1");
            radio_area.setTextColor(getResources().getColor(R.color.color_999999));
            radio_status.setTag("1");
            radio_status.setTextColor(getResources().getColor(R.color.color_999999));
            radio_list_price.setTag("1");
            radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
            radio_list_date.setTag("1");
            radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));
            radio_orderby.setTag("1");

            Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界
            radio_area.setCompoundDrawables(null, null, drawable,null);
            radio_status.setCompoundDrawables(null, null, drawable,null);
            radio_list_price.setCompoundDrawables(null, null, drawable,null);
            radio_list_date.setCompoundDrawables(null, null, drawable,null);

            radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
        }

        // A pick closed the menu. popupWindow must still hold the open popup, because dismissClick
        // is called on it without a null check. The drop type decides which filter is updated.
        if (busEntity.getType() == EventBusState.DISSMISSPOP){
            //筛选条件之一被选中
            popupWindow.dismissClick();
            popupWindow = null;
            // Sub-area pick. For content "A_B", SubArea becomes "A" and the label "B" goes on the
            // area tab. If the label is the unlimited label, the tab falls back to areaTxt in
            // grey. The header city text shows areaTxt either way, and message 2 refreshes the
            // header figures before message 1 reloads the list.
            if (busEntity.getDropType() == 11){
                //所在区域
                SubArea = busEntity.getContent().split("_")[0];
                String txtArea = busEntity.getContent().split("_")[1];
                if (txtArea.equalsIgnoreCase(getString(R.string.string_unlimite))){
                    radio_area.setText(areaTxt);
                    radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                    tv_city.setText(areaTxt);
                }else {
                    radio_area.setText(txtArea);
                    tv_city.setText(areaTxt);
                    radio_area.setTextColor(getResources().getColor(R.color.color_58b2f6));
                }
                radio_area.setTag("1");
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界
                radio_area.setCompoundDrawables(null, null, drawable,null);
                handler.sendEmptyMessage(2);
            }else if (busEntity.getDropType() == 1){
                //房屋类型
                if (busEntity.getContent().contains("_")){
                    // A type pick whose content has no underscore leaves customtype unchanged but
                    // still restores the tab's arrow and tag.
                    customtype = busEntity.getContent().split("_")[0];
                    String customtypeName = busEntity.getContent().split("_")[1];
                    if (customtypeName.equalsIgnoreCase(getString(R.string.string_unlimite))){
                        radio_status.setText(getString(R.string.string_type));
                        radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                    }else {
                        radio_status.setText(customtypeName);
                        radio_status.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }

                radio_status.setTag("1");
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界
                radio_status.setCompoundDrawables(null, null, drawable,null);
            }else if (busEntity.getDropType() == 2){
                // Price pick. The code before the underscore becomes listprice, and the unlimited
                // label restores the generic total-price label in grey.
                if (busEntity.getContent().contains("_")){
                    listprice = busEntity.getContent().split("_")[0];
                    String priceContent = busEntity.getContent().split("_")[1];
                    if (priceContent.equalsIgnoreCase(getString(R.string.string_unlimite))){
                        radio_list_price.setText(getString(R.string.string_total_price));
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                    }else {
                        radio_list_price.setText(priceContent);
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }
                radio_list_price.setTag("1");
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界
                radio_list_price.setCompoundDrawables(null, null, drawable,null);
            } else if (busEntity.getDropType() == 3){
                //挂牌时间
                if (busEntity.getContent().contains("_")){
                    // Listing-time pick. The code is stored as ChangeTime and the label is shown;
                    // the tab is highlighted even when the content has no underscore.
                    ChangeTime = busEntity.getContent().split("_")[0];//挂牌时间存在字符串
                    String dateContent = busEntity.getContent().split("_")[1];//挂牌时间变成友好的显示
                    radio_list_date.setText(dateContent);
                }
                radio_list_date.setTag("1");
                radio_list_date.setTextColor(getResources().getColor(R.color.color_58b2f6));
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界
                radio_list_date.setCompoundDrawables(null, null, drawable,null);
            }else if (busEntity.getDropType() == 4){
                //排序
                defaultOrder = busEntity.getContent();
                // The whole content is used as the orderby clause, without splitting.
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_orderby.setTag("1");
            }

            // Every DISSMISSPOP, whatever its drop type, ends by reloading from page 1.
            handler.sendEmptyMessage(1);
        }

        if (busEntity.getType() == EventBusState.SHOWRIGHTLIST){
            //右侧区域被选中
            Area = busEntity.getContent();
            // A non-empty sub-area list means a new area was picked in the left pane. Content
            // "A_B" gives Area "A" and the header label "B", and the sub-areas fill the right pane
            // without closing the popup or reloading. Without an underscore, Area keeps the whole
            // content.
            if (busEntity.getDropMenuItemBeans()!=null
                    &&busEntity.getDropMenuItemBeans().size()>0){
                //是中间区域切换后


                if (busEntity.getContent().contains("_")){
                    Area = busEntity.getContent().split("_")[0];
                    areaTxt = busEntity.getContent().split("_")[1];
                }
                dropMenuItemBeans = busEntity.getDropMenuItemBeans();
                dropMenuListRightAdapter.setDataList(dropMenuItemBeans);
                dropMenuListRightAdapter.notifyDataSetChanged();
            }else {
                // An empty sub-area list resets the area filter. The sort order goes back to
                // CreateTime DESC, area and sub-area are cleared, the tab and header show the
                // region label and city again, the popup closes and the list reloads.
                defaultOrder = "CreateTime DESC";
                //是选中右侧无此选项时回调重置按钮
                Area = "";
                SubArea = "";
                radio_area.setTag("1");
                radio_area.setText(getString(R.string.string_region));
                tv_city.setText(currentCity);
                radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界
                radio_area.setCompoundDrawables(null, null, drawable,null);
                popupWindow.dismissClick();
                popupWindow = null;
                handler.sendEmptyMessage(1);
            }

        }

        // The more-filter events only record values and set isSelect; the request picks them up
        // when Ok posts message 1. Bedrooms and floor area keep the code before the underscore,
        // while listing date, land area and age store the content whole.
        if (busEntity.getType() == EventBusState.LISTDATE){
            //挂牌时间
            isSelect = true;
            listdate = busEntity.getContent();
        }

        if (busEntity.getType() == EventBusState.HOUSETYPE){
            //房间
            isSelect = true;
            bedrooms = busEntity.getContent().split("_")[0];
        }

        if (busEntity.getType() == EventBusState.TOTALAREA){
            //房屋面积
            isSelect = true;
            totalArea = busEntity.getContent().split("_")[0];
        }

        if (busEntity.getType() == EventBusState.LANDAREA){
            //土地面积
            isSelect = true;
            landArea = busEntity.getContent();
        }

        if (busEntity.getType() == EventBusState.AGE){
            //年限
            isSelect = true;
            age = busEntity.getContent();
        }

        if (busEntity.getType() == EventBusState.WITH_PIC){
            isSelect = true;
            pic = busEntity.getContent();
        }

        // A unit change only needs the rows rebound; no data is reloaded.
        if (busEntity.getType() == EventBusState.UNITCHANGE){
            secondExcluHouseListAdapter.notifyDataSetChanged();
        }

    }



    /**
     * Handler bound to the looper of the thread that builds the activity, used to queue reloads
     * from event and click handlers. Message 1 restarts the list from page 1 through the refresh
     * header; message 2 reloads the header figures.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1){
                //刷新请求项目接口列表
                if (mItemModels != null && mItemModels.size() > 0) mItemModels.clear();
                if (itemsBeanList != null && itemsBeanList.size() > 0) itemsBeanList.clear();
                if (itemsBeanArrayList != null && itemsBeanArrayList.size() > 0) itemsBeanArrayList.clear();
                page = 1;
                // refresh runs onRefreshListener, which clears the same lists again and starts the
                // exclusive request.
                lrecyclerview.refresh();
            }
            if (msg.what == 2){
                //刷新区域房源数量
                GetAreaHouseCount();
            }
        }
    };

    /**
     * Condition lists filled by GetConditionData and handed to the menus. Reset changes their
     * selected flags in place, so a reopened panel shows the current state.
     */
    List<ConditionListBean.DataBean.BcAreasBean> bcAreasBeans = new ArrayList<>();
    List<ConditionListBean.DataBean.CustomTypeBean> customTypeBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.ListPriceBean> listPriceBeans = new ArrayList<>();
    List<ConditionListBean.DataBean.ListDateBean> listDateBeanList = new ArrayList<>();
    List<ConditionListBean.DefaultOrder> defaultOrderList = new ArrayList<>();
    List<ConditionListBean.DataBean.BedroomsBean> bedroomsBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.TotalAreaBean> totalAreaBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.LandAreaBean> landAreaBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.AgeBean> ageBeanList = new ArrayList<>();
    List<ConditionListBean.HouseWithPic> houseWithPics = new ArrayList<>();

    /**
     * House type code sent as customtype. onCreate replaces it with the intent extra, and type
     * picks replace it later.
     */
    String customtype = "0";
    boolean isSelect = false;
    /**
     * The more-filter values start at "0", take the picked value, and are set to empty strings by
     * Reset. pic is set by WITH_PIC events.
     */
    String age = "0";//年限
    String totalArea = "0";//房屋面积
    String landArea = "0";//土地面积
    String bedrooms = "0";//房间
    String listdate = "0";
    String pic = "1";

    /**
     * Loads the menu options for the current region and language and replaces every condition list
     * with the response. It preselects the first entry of each server list except the type list,
     * then adds the locally built sort and picture options. A null body leaves the lists
     * untouched, and a failed call shows the failure view, whose retry runs onLoadRetry.
     */
    public void GetConditionData(){
        pritaRenInterf.GetConditionData(regionId , httpLanguage).enqueue(new BaseCallBack<ConditionListBean>() {
            @Override
            public void onResponse(Call<ConditionListBean> call, Response<ConditionListBean> response) {
                if (response.body() == null){
                    return;
                }
                // All lists are cleared before filling, so a retry or a second response does not
                // duplicate options.
                bcAreasBeans.clear();
                customTypeBeanList.clear();
                listPriceBeans.clear();
                listDateBeanList.clear();
                bedroomsBeanList.clear();
                totalAreaBeanList.clear();
                landAreaBeanList.clear();
                ageBeanList.clear();
                defaultOrderList.clear();
                houseWithPics.clear();
                // The first area is preselected. The response objects themselves are stored, so
                // the selection flags live on them.
                for (int i = 0 ; i < response.body().getData().getAreas().size() ; i++){
                    if (i == 0){
                        response.body().getData().getAreas().get(i).setSelected(true);
                    }
                    bcAreasBeans.add(response.body().getData().getAreas().get(i));
                }

                // The selected type follows customtype: an empty code selects index 0, codes 1 to
                // 3 select that index, and any other code selects none. The check runs on every
                // pass, so the chosen index must exist in the response (at least four entries for
                // code 3), or get throws.
                for (int i = 0 ; i < response.body().getData().getCustomType().size() ; i++){
                    if (customtype.equalsIgnoreCase("")){
                        response.body().getData().getCustomType().get(0).setSelected(true);
                    }
                    if (customtype.equalsIgnoreCase("1")){
                        response.body().getData().getCustomType().get(1).setSelected(true);
                    }
                    if (customtype.equalsIgnoreCase("2")){
                        response.body().getData().getCustomType().get(2).setSelected(true);
                    }
                    if (customtype.equalsIgnoreCase("3")){
                        response.body().getData().getCustomType().get(3).setSelected(true);
                    }
                    customTypeBeanList.add(response.body().getData().getCustomType().get(i));
                }

                for (int i = 0 ; i < response.body().getData().getListPrice().size() ; i++){
                    if (i == 0){
                        response.body().getData().getListPrice().get(i).setSelected(true);
                    }
                    listPriceBeans.add(response.body().getData().getListPrice().get(i));
                }

                for (int i = 0 ; i < response.body().getData().getListDate().size() ; i++){
                    if (i == 0){
                        response.body().getData().getListDate().get(i).setSelected(true);
                    }
                    listDateBeanList.add(response.body().getData().getListDate().get(i));
                }

                for (int i = 0 ; i < response.body().getData().getBedrooms().size() ; i++){
                    if (i == 0){
                        response.body().getData().getBedrooms().get(i).setSelected(true);
                    }
                    bedroomsBeanList.add(response.body().getData().getBedrooms().get(i));
                }

                for (int i = 0 ; i < response.body().getData().getTotalArea().size() ; i++){
                    if (i == 0){
                        response.body().getData().getTotalArea().get(i).setSelected(true);
                    }
                    totalAreaBeanList.add(response.body().getData().getTotalArea().get(i));
                }

                for (int i = 0 ; i < response.body().getData().getLandArea().size() ; i++){
                    if (i == 0){
                        response.body().getData().getLandArea().get(i).setSelected(true);
                    }
                    landAreaBeanList.add(response.body().getData().getLandArea().get(i));
                }

                for (int i = 0 ; i < response.body().getData().getAge().size() ; i++){
                    if (i == 0){
                        response.body().getData().getAge().get(i).setSelected(true);
                    }
                    ageBeanList.add(response.body().getData().getAge().get(i));
                }

                // Sort options are fixed, and CreateTime DESC is preselected to match the initial
                // defaultOrder.
                ConditionListBean.DefaultOrder latestOrder = new ConditionListBean.DefaultOrder();
                latestOrder.setDefaultValue(getString(R.string.string_latest_release));
                latestOrder.setOrderBy("CreateTime DESC");
                latestOrder.setSelected(true);

                ConditionListBean.DefaultOrder priceAscOrder = new ConditionListBean.DefaultOrder();
                priceAscOrder.setDefaultValue(getString(R.string.string_total_price_asc));
                priceAscOrder.setOrderBy("listprice ASC");
                priceAscOrder.setSelected(false);

                ConditionListBean.DefaultOrder priceDescOrder = new ConditionListBean.DefaultOrder();
                priceDescOrder.setDefaultValue(getString(R.string.string_total_price_des));
                priceDescOrder.setOrderBy("listprice DESC");
                priceDescOrder.setSelected(false);

                ConditionListBean.DefaultOrder areaDescOrder = new ConditionListBean.DefaultOrder();
                areaDescOrder.setDefaultValue(getString(R.string.string_area_desc));
                areaDescOrder.setOrderBy("totalarea DESC");
                areaDescOrder.setSelected(false);

                ConditionListBean.DefaultOrder areaAscOrder = new ConditionListBean.DefaultOrder();
                areaAscOrder.setDefaultValue(getString(R.string.string_area_asc));
                areaAscOrder.setOrderBy("totalarea ASC");
                areaAscOrder.setSelected(false);

                ConditionListBean.DefaultOrder ageAscOrder = new ConditionListBean.DefaultOrder();
                ageAscOrder.setDefaultValue(getString(R.string.string_age_asc));
                ageAscOrder.setOrderBy("age ASC");
                ageAscOrder.setSelected(false);

                ConditionListBean.DefaultOrder ageDescOrder = new ConditionListBean.DefaultOrder();
                ageDescOrder.setDefaultValue(getString(R.string.string_age_desc));
                ageDescOrder.setOrderBy("age DESC");
                ageDescOrder.setSelected(false);

                // The order of insertion is the order handed to the sort menu.
                defaultOrderList.add(latestOrder);
                defaultOrderList.add(priceAscOrder);
                defaultOrderList.add(priceDescOrder);
                defaultOrderList.add(areaDescOrder);
                defaultOrderList.add(areaAscOrder);
                defaultOrderList.add(ageAscOrder);
                defaultOrderList.add(ageDescOrder);

                // Picture options are unlimited ("0") and with picture ("1", preselected); the
                // second matches pic's initial "1".
                ConditionListBean.HouseWithPic unlimitedPic = new ConditionListBean.HouseWithPic();
                unlimitedPic.setDefaultValue(getString(R.string.string_unlimite));
                unlimitedPic.setOrderBy("0");
                unlimitedPic.setSelected(false);

                ConditionListBean.HouseWithPic withPic = new ConditionListBean.HouseWithPic();
                withPic.setDefaultValue(getString(R.string.string_figure));
                withPic.setOrderBy("1");
                withPic.setSelected(true);

                houseWithPics.add(unlimitedPic);
                houseWithPics.add(withPic);
            }

            @Override
            public void onFailure(Call<ConditionListBean> call, Throwable t) {
                showLoadFailed();
            }
        });
    }


    /**
     * Fetches the header figures for regionId and the current Area. The listing count is shown as
     * plain text, the average list price is formatted by getDoublePrice, and the background image
     * is loaded with Picasso using the same placeholder for loading and errors. A null body or
     * null data leaves the header as it was.
     */
    public void GetAreaHouseCount(){

        pritaRenInterf.GetAreaHouseCount(regionId , Area).enqueue(new BaseCallBack<AreaHouseCount>() {
            @Override
            public void onResponse(Call<AreaHouseCount> call, Response<AreaHouseCount> response) {
                super.onResponse(call, response);
                if (response.body() == null){return;}
                if (response.body().getData() != null){

                    int listCount = response.body().getData().getListCount();
                    tv_saling_house.setText(listCount + "");//在售二手房
                    tv_guapan.setText(getDoublePrice(response.body().getData().getAvgListPrice()));//二手房挂牌均价
                    Picasso.with(BuySeconedHouseListActivity.this)
                            .load(response.body().getData().getBgList())
                            .placeholder(R.mipmap.iv_home_top_place)
                            .error(R.mipmap.iv_home_top_place)
                            .into(iv_home_top);
                }
            }
            @Override
            public void onFailure(Call<AreaHouseCount> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }


    /**
     * Requests one page of the main list with all current filters, cancelling any page request
     * still running, and merges the result into the shared lists. Page 1 replaces the records and
     * later pages append. mItemModels is rebuilt to match, and the empty, no-more and load-more
     * states are set from how many records came back.
     */
    public void projectList() {

        RecommendPostBody recommendPostBody = new RecommendPostBody();
        recommendPostBody.setPage(page);
        recommendPostBody.setPerPage(perPage);
        recommendPostBody.setOrderby(defaultOrder);

        RecommendPostBody.ColumnsBean columnsBean = new RecommendPostBody.ColumnsBean();
        columnsBean.setListprice(listprice);
        columnsBean.setChangeTime(ChangeTime);
        columnsBean.setArea(Area);//区域
        columnsBean.setCustomtype(customtype);
        columnsBean.setSubArea(SubArea);
        columnsBean.setListdate(listdate);//挂牌天数
        columnsBean.setBedrooms(bedrooms);
        columnsBean.setSource(orderBySourc);
        columnsBean.setSearch(search);
        columnsBean.setTotalArea(totalArea);
        columnsBean.setLandArea(landArea);
        columnsBean.setAge(age);
        columnsBean.setLanguage(httpLanguage);
        // While searching, the feature list is not set on the columns, so the search is not
        // narrowed by the selected features.
        if (!isSearch){
            columnsBean.setFeature(featuresCode);
        }

        recommendPostBody.setColumns(columnsBean);
        Gson gson = new Gson();
        String string = gson.toJson(recommendPostBody);
        LogUtils.customLog("二手房筛选条件:" + string);
        // The body is the Gson JSON of the post body, sent with a JSON UTF-8 media type.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), string);

        if (categoryListBeanCall != null){
            categoryListBeanCall.cancel();
        }
        categoryListBeanCall = pritaRenInterf.HouseList(body);
        categoryListBeanCall.enqueue(new BaseCallBack<SecondeHousseListBean>() {
            @Override
            public void onResponse(Call<SecondeHousseListBean> call, Response<SecondeHousseListBean> response) {
                super.onResponse(call, response);
                // Page 1 replaces earlier records, even if an earlier page-1 response had already
                // filled them.
                if (page == 1){
                    if (itemsBeanList != null&& itemsBeanList.size() > 0){
                        itemsBeanList.clear();
                    }
                }
                // A null body ends the refresh with zero items. The empty view is shown only if no
                // exclusive listings are held either.
                if (response.body() == null){
                    lrecyclerview.refreshComplete(0);
                    if (itemsBeanArrayList != null && itemsBeanArrayList.size() !=0){

                    }else {
                        showEmpty();
                    }
                    return;
                }
                if (response.body().getData()!=null&&response.body().getData().size()>0){
                    showLoadSuccess();
                    // Load-more: onLoadMoreListener emptied mItemModels, so both entries are added
                    // again (type 7, then type 6) and the records are appended. For 10-record
                    // pages, page 2 grows itemsBeanList from 10 to 20.
                    if (isLoadMore){
                        MultipleItem item2  =new MultipleItem(7);
                        MultipleItem item = new MultipleItem(6);
                        mItemModels.add(item2);
                        mItemModels.add(item);
                        itemsBeanList.addAll(response.body().getData());
                        secondExcluHouseListAdapter.setItemsBeanArrayList(itemsBeanArrayList);
                        secondExcluHouseListAdapter.setItemsBeanList(itemsBeanList);
                    }else {
                        MultipleItem item = new MultipleItem(6);
                        mItemModels.add(item);
                        itemsBeanList.addAll(response.body().getData());
                        // First page: 10 or more records enables load-more with
                        // onLoadMoreListener, while 7 records, for example, marks the list
                        // complete instead.
                        if (itemsBeanList.size() >= perPage) {
                            lrecyclerview.setLoadMoreEnabled(true);
                            lrecyclerview.setOnLoadMoreListener(onLoadMoreListener);
                        } else {
                            lrecyclerview.setNoMore(true);
                            lrecyclerview.refreshComplete(mItemModels.size());
                        }
                        secondExcluHouseListAdapter.setItemsBeanList(itemsBeanList);

                    }
                    // Whichever branch ran, the adapter receives the rebuilt entries and both
                    // adapters are notified before the refresh completes with the entry count.
                    secondExcluHouseListAdapter.setDataList(mItemModels);
                    if (isNoData) {
                        isNoData = false;
                        lrecyclerview.setAdapter(lRecyclerViewAdapter);
                    }
                    secondExcluHouseListAdapter.notifyDataSetChanged();
                    lRecyclerViewAdapter.notifyDataSetChanged();
                    lrecyclerview.refreshComplete(mItemModels.size());

                }else {
                    // An empty page with records already shown means paging has ended, and the
                    // list is marked complete. With no records, the exclusive listings are shown
                    // on their own if there are any; otherwise the empty view is shown.
                    if (itemsBeanList!=null&&itemsBeanList.size()>0){
                        lrecyclerview.setNoMore(true);
                        lrecyclerview.refreshComplete(mItemModels.size());
                    }else {
                        lrecyclerview.refreshComplete(0);
                        if (itemsBeanArrayList != null && itemsBeanArrayList.size() !=0){
                            secondExcluHouseListAdapter.notifyDataSetChanged();
                            lRecyclerViewAdapter.notifyDataSetChanged();
                            lrecyclerview.refreshComplete(mItemModels.size());
                        }else {
                            showEmpty();
                        }
                    }
                }
            }
            @Override
            public void onFailure(Call<SecondeHousseListBean> call, Throwable t) {
                // Calls cancelled because a newer request replaced them are ignored, so they do
                // not show the failure view.
                if (!call.isCanceled()) {
                    showLoadFailed();
                    // 真的发生了失败
                }
            }
        });
    }



    /**
     * Swaps in an empty SecondHouseListAdapter with mEmptyView as the empty view and ends the
     * refresh. projectList and showListOfMethod restore lRecyclerViewAdapter when isNoData is
     * true.
     */
    public void noData() {
        lrecyclerview.setEmptyView(mEmptyView);
        SecondHouseListAdapter adapter = new SecondHouseListAdapter(this , type);
        LRecyclerViewAdapter mLRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        lrecyclerview.setAdapter(mLRecyclerViewAdapter);
        lrecyclerview.refreshComplete(0);
        adapter.notifyDataSetChanged();
        mLRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * First step of every reload. It asks for at most two exclusive listings with the same filters
     * as the main list, minus the feature filter. Its callback clears the shared lists and calls
     * projectList; because projectList only enqueues, its callback runs after this one returns, so
     * the type-7 entry added here comes before the type-6 entry. A failed call still continues to
     * projectList unless it was cancelled.
     */
    public void bcExcluHouseHouseList() {

        RecommendPostBody recommendPostBody = new RecommendPostBody();
        recommendPostBody.setPage(page);
        // Two per page, matching the cap of two that the callback keeps.
        recommendPostBody.setPerPage(2);
        recommendPostBody.setOrderby(defaultOrder);

        RecommendPostBody.ColumnsBean columnsBean = new RecommendPostBody.ColumnsBean();
        columnsBean.setListprice(listprice);
        columnsBean.setChangeTime(ChangeTime);
        columnsBean.setArea(Area);//区域
        columnsBean.setSource(orderBySourc);
        columnsBean.setCustomtype(customtype);
        columnsBean.setSubArea(SubArea);
        columnsBean.setListdate(listdate);//挂牌天数
        columnsBean.setSearch(search);
        columnsBean.setBedrooms(bedrooms);
        columnsBean.setTotalArea(totalArea);
        columnsBean.setLandArea(landArea);
        columnsBean.setAge(age);
        columnsBean.setLanguage(httpLanguage);

        recommendPostBody.setColumns(columnsBean);
        Gson gson = new Gson();
        String comparedArrayString = gson.toJson(recommendPostBody);
        LogUtils.customLog("暗盘筛选条件:" + comparedArrayString);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), comparedArrayString);

        if (excluListBeanCall != null){
            excluListBeanCall.cancel();
        }
        excluListBeanCall = pritaRenInterf.bcExcluHouseHouseList(body);

        excluListBeanCall.enqueue(new BaseCallBack<ExcluListBean>() {
            @Override
            public void onResponse(Call<ExcluListBean> call, Response<ExcluListBean> response) {

                // Clearing here, and not only in the callers, discards anything added between
                // sending the request and receiving its response.
                if (mItemModels != null && mItemModels.size() > 0) mItemModels.clear();
                if (itemsBeanArrayList != null && itemsBeanArrayList.size() > 0) itemsBeanArrayList.clear();
                if (itemsBeanList != null && itemsBeanList.size() > 0) itemsBeanList.clear();

                showLoadSuccess();
                // projectList starts before the body is checked, so the main list loads even when
                // the exclusive response is null or empty.
                projectList();
                if (response.body() == null){
                    lrecyclerview.refreshComplete(0);
                    return;
                }
                if (response.body().getData() != null
                        && response.body().getData().getItems()!=null
                        && response.body().getData().getItems().size()>0){
                    MultipleItem item = new MultipleItem(7);
                    mItemModels.add(item);
                    for (ExcluListBean.DataBean.ItemsBean itemsBean : response.body().getData().getItems()) {
                        // Only the first two items are kept, even if the response holds more.
                        if (itemsBeanArrayList.size() < 2){
                            itemsBeanArrayList.add(itemsBean);
                        }
                    }
                    secondExcluHouseListAdapter.setItemsBeanArrayList(itemsBeanArrayList);
                }

            }

            @Override
            public void onFailure(Call<ExcluListBean> call, Throwable t) {
                if (!call.isCanceled()) {
                    projectList();
                }
            }
        });
    }


    /**
     * Pushes the current entries to the adapter, restores the main adapter if noData replaced it,
     * and completes the refresh with the entry count.
     */
    public void showListOfMethod(int isLocalListOfMethod) {
        secondExcluHouseListAdapter.setDataList(mItemModels);
        if (isNoData) {
            isNoData = false;
            lrecyclerview.setAdapter(lRecyclerViewAdapter);
        }
        secondExcluHouseListAdapter.notifyDataSetChanged();
        lRecyclerViewAdapter.notifyDataSetChanged();
        lrecyclerview.refreshComplete(mItemModels.size());
    }

    /**
     * Resets to page 1 in non-append mode, empties all three lists and starts the exclusive
     * request, which chains to the main list.
     */
    OnRefreshListener onRefreshListener = () -> {
        isLoadMore = false;
        if (mItemModels != null && mItemModels.size() > 0) mItemModels.clear();
        if (itemsBeanList != null && itemsBeanList.size() > 0) itemsBeanList.clear();
        if (itemsBeanArrayList != null && itemsBeanArrayList.size() > 0) itemsBeanArrayList.clear();
        page = 1;
        bcExcluHouseHouseList();
    };

    /**
     * Load-more clears only the entries, not the records, moves to the next page (from 1 to 2
     * after the first page) and requests it directly, skipping the exclusive request. The callback
     * rebuilds both entries.
     */
    OnLoadMoreListener onLoadMoreListener = () -> {
        if (mItemModels != null && mItemModels.size() > 0) mItemModels.clear();
        isLoadMore = true;
        page++;
        projectList();
    };


    /**
     * Handles the back button, the list/grid switch and the five menu tabs; fast repeated taps are
     * dropped. Each tab tap greys the other tabs and then toggles its own. Tag "1" means closed,
     * so the tap sets "0", highlights the tab, closes any open popup and opens its menu; tag "0"
     * closes the menu again. Each tab's tag must be set before its first tap, because equals is
     * called on it.
     */
    @OnClick({R.id.iv_white_back, R.id.iv_switch, R.id.rl_area, R.id.rl_status
            , R.id.rl_totaol_price, R.id.rl_list_date, R.id.rl_right, R.id.rl_search})
    public void onViewClicked(View view) {
        if (CheckDoubleClick.isFastDoubleClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.iv_white_back:
                XActivityUtils.getInstance().popActivity(this);
                break;
            // Switching layouts needs a new adapter, because type is passed only to the adapter's
            // constructor. The existing records and entries are handed to the new adapter, so
            // nothing is fetched again.
            case R.id.iv_switch:
                if (type == 2){
                    iv_switch.setImageResource(R.mipmap.iv_white_grid_list);
                    type = 1;
                }else if (type == 1){
                    iv_switch.setImageResource(R.mipmap.iv_white_list_list);
                    type = 2;
                }

                layoutManager =  new GridLayoutManager(this ,1);
                lrecyclerview.setLayoutManager(layoutManager);
                secondExcluHouseListAdapter = new SecondExcluHouseListAdapter(this , type);
                lRecyclerViewAdapter = new LRecyclerViewAdapter(secondExcluHouseListAdapter);
                lrecyclerview.setAdapter(lRecyclerViewAdapter);
                secondExcluHouseListAdapter.setItemsBeanList(itemsBeanList);
                secondExcluHouseListAdapter.setItemsBeanArrayList(itemsBeanArrayList);
                secondExcluHouseListAdapter.setDataList(mItemModels);
                secondExcluHouseListAdapter.notifyDataSetChanged();
                lRecyclerViewAdapter.notifyDataSetChanged();
                lrecyclerview.refreshComplete(mItemModels.size());

                break;
            case R.id.rl_area:
                //区域
                Drawable drawable_area = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable_area.setBounds(0, 0, drawable_area.getMinimumWidth(), drawable_area.getMinimumHeight());//设置边界
                radio_status.setCompoundDrawables(null, null, drawable_area,null);
                radio_list_price.setCompoundDrawables(null, null, drawable_area,null);
                radio_list_date.setCompoundDrawables(null, null, drawable_area,null);
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);

                radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));
                if (radio_area.getTag().equals("1")){

                    radio_area.setTag("0");
                    radio_area.setTextColor(getResources().getColor(R.color.color_58b2f6));

                    Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界
                    radio_area.setCompoundDrawables(null, null, drawable,null);
                    // The open popup is dismissed but not nulled here, because showPop replaces it
                    // right away.
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    showPop(bcAreasBeans , true , 0);
                }else {
                    // A second tap on an open tab closes its menu without applying anything.
                    radio_area.setTag("1");
                    radio_area.setTextColor(getResources().getColor(R.color.color_999999));

                    Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界
                    radio_area.setCompoundDrawables(null, null, drawable,null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;
            case R.id.rl_status:
                //房屋类型

                Drawable drawable_status = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable_status.setBounds(0, 0, drawable_status.getMinimumWidth(), drawable_status.getMinimumHeight());//设置边界
                radio_area.setCompoundDrawables(null, null, drawable_status,null);

                radio_list_price.setCompoundDrawables(null, null, drawable_status,null);
                radio_list_date.setCompoundDrawables(null, null, drawable_status,null);
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_area.setTextColor(getResources().getColor(R.color.color_999999));

                radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));
                if (radio_status.getTag().equals("1")){

                    radio_status.setTag("0");
                    radio_status.setTextColor(getResources().getColor(R.color.color_58b2f6));

                    Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界
                    radio_status.setCompoundDrawables(null, null, drawable,null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // The type list is passed with click type 1, the single-list mode.
                    showPop(customTypeBeanList , false , 1);
                }else {
                    radio_status.setTag("1");
                    radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                    Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界
                    radio_status.setCompoundDrawables(null, null, drawable,null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;
            case R.id.rl_totaol_price:
                //总价

                Drawable drawable_price = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable_price.setBounds(0, 0, drawable_price.getMinimumWidth(), drawable_price.getMinimumHeight());//设置边界
                radio_area.setCompoundDrawables(null, null, drawable_price,null);
                radio_status.setCompoundDrawables(null, null, drawable_price,null);
                radio_list_date.setCompoundDrawables(null, null, drawable_price,null);
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));
                if (radio_list_price.getTag().equals("1")){

                    radio_list_price.setTag("0");
                    radio_list_price.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界
                    radio_list_price.setCompoundDrawables(null, null, drawable,null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // The price list is passed with click type 2, the single-list mode.
                    showPop(listPriceBeans , false , 2);
                }else {
                    radio_list_price.setTag("1");
                    radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                    Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界
                    radio_list_price.setCompoundDrawables(null, null, drawable,null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;
            case R.id.rl_list_date:
                //更多筛选

                Drawable drawable_date = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable_date.setBounds(0, 0, drawable_date.getMinimumWidth(), drawable_date.getMinimumHeight());//设置边界
                radio_area.setCompoundDrawables(null, null, drawable_date,null);
                radio_status.setCompoundDrawables(null, null, drawable_date,null);
                radio_list_price.setCompoundDrawables(null, null, drawable_date,null);
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                if (radio_list_date.getTag().equals("1")){

                    radio_list_date.setTag("0");
                    radio_list_date.setTextColor(getResources().getColor(R.color.color_58b2f6));

                    Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界
                    radio_list_date.setCompoundDrawables(null, null, drawable,null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // Click type 3 opens the more-filters panel. The listing-time list passed in
                    // only has to be non-empty, because the panel builds its grids from the
                    // fields.
                    showPop(listDateBeanList , false , 3);
                }else {
                    radio_list_date.setTag("1");
                    radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));
                    Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());//设置边界
                    radio_list_date.setCompoundDrawables(null, null, drawable,null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;
            case R.id.rl_right:
                //排序

                Drawable drawable_orderby = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable_orderby.setBounds(0, 0, drawable_orderby.getMinimumWidth(), drawable_orderby.getMinimumHeight());//设置边界
                radio_area.setCompoundDrawables(null, null, drawable_orderby,null);
                radio_status.setCompoundDrawables(null, null, drawable_orderby,null);
                radio_list_date.setCompoundDrawables(null, null, drawable_orderby,null);
                radio_list_price.setCompoundDrawables(null, null, drawable_orderby,null);
                radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));
                if (radio_orderby.getTag().equals("1")){

                    radio_orderby.setTag("0");
                    radio_orderby.setImageResource(R.mipmap.iv_drop_menu_orderby_select);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // The sort list holds its seven local options once GetConditionData has
                    // succeeded, and is empty before that.
                    showPop(defaultOrderList , false , 4);
                }else {
                    radio_orderby.setTag("1");
                    radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;
            default:
                break;
        }
    }



    /**
     * Wraps the list in the Gloading status view only once; its retry action runs onLoadRetry.
     */
    @Override
    protected void initLoadingStatusViewIfNeed() {
        if (mHolder == null)
            mHolder = Gloading.getDefault().wrap(lrecyclerview).withRetry(new Runnable() {
                @Override
                public void run() {
                    onLoadRetry();
                }
            });
    }

    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        // Retry reloads the conditions, the header figures and the list. The list goes straight to
        // bcExcluHouseHouseList, whose callback clears the shared lists, while page keeps its
        // current value.
        showLoading();
        GetConditionData();
        GetAreaHouseCount();
        bcExcluHouseHouseList();
    }
}
