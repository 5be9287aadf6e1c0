/*
 * Presents a paged list of listings that the user narrows with drop-down filter menus, a search
 * box and a list/grid toggle. Startup fetches the filter options, the area statistics and the
 * first page. Every later reload goes through handler message 1 or the pull-to-refresh listener,
 * and both clear itemsBeanList, set page back to 1 and call projectList. Popup menus report their
 * choices back through EventBus to BusMain, which writes the filter fields that projectList reads
 * when it builds its JSON request. One popup at a time is tracked in popupWindow, and a sequence
 * counter lets only the newest list response reach the screen.
 */
package com.dravino.johomeweitao.foreclosure;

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

import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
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
import com.dravino.johomeweitao.adapter.ExcluHouseListAdapter;
import com.dravino.johomeweitao.adapter.HouseDateListAdapter;
import com.dravino.johomeweitao.adapter.HouseLandAreaListAdapter;
import com.dravino.johomeweitao.adapter.HouseTotalAreaListAdapter;
import com.dravino.johomeweitao.adapter.HouseTypeListAdapter;
import com.dravino.johomeweitao.adapter.HouseYearListAdapter;
import com.dravino.johomeweitao.adapter.OpenForeHouseListAdapter;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.AreaHouseCount;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.ConditionListBean;
import com.dravino.johomeweitao.bean.FilterBean;
import com.dravino.johomeweitao.bean.RecommendPostBody;
import com.dravino.johomeweitao.bean.SecondeHousseListBean;
import com.dravino.johomeweitao.search.H5WebViewActivity;
import com.dravino.johomeweitao.utils.DisplayUtil;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.ClearEditText;
import com.dravino.johomeweitao.view.CommonPopupWindow;
import com.dravino.johomeweitao.view.FloatDragLayout;
import com.dravino.johomeweitao.view.Gloading;
import com.dravino.johomeweitao.view.PritarenLabelGridLayout;

import java.util.ArrayList;
import java.util.Collection;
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
 * Fields and methods used here but not declared in this class, such as pritaRenInterf,
 * httpLanguage, mHolder, changeAlpha and the showLoading family, are inherited from BaseActivity.
 * A caller can pass a "customtype" string extra, which becomes the initial value of the type
 * filter.
 */
public class ForeCloSureHouseListActivity extends BaseActivity {

    /**
     * The toolbar's background alpha follows the app bar's collapse offset, so it starts
     * transparent and becomes fully opaque once the bar has scrolled its whole range.
     */
    @BindView(R.id.AppFragment_Toolbar)
    Toolbar AppFragmentToolbar;
    @BindView(R.id.AppFragment_CollapsingToolbarLayout)
    CollapsingToolbarLayout AppFragmentCollapsingToolbarLayout;
    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout AppFragmentAppBarLayout;


    /**
     * Both adapters are rebuilt whenever the list/grid toggle changes, so code that keeps a
     * reference to either one must read these fields again afterwards and not cache them.
     */
    OpenForeHouseListAdapter openForeHouseListAdapter;
    LRecyclerViewAdapter lRecyclerViewAdapter;

    @BindView(R.id.lrecyclerview)
    LRecyclerView lrecyclerview;

    /**
     * Holds the trimmed search text. Each keystroke rewrites it and starts a new page-1 request,
     * so this value goes straight into the next projectList body.
     */
    String search = "";

    @BindView(R.id.iv_switch)
    ImageView iv_switch;

    /**
     * Shown only by noData, which swaps it in as the list's empty view.
     */
    @BindView(R.id.empty_view)
    View mEmptyView;


    @BindView(R.id.ll_drop)
    LinearLayout ll_drop;
    /**
     * Receives the formatted average price from GetAreaHouseCount. The null check there allows
     * this view to be absent from the layout.
     */
    @BindView(R.id.tv_guapan)
    TextView tv_guapan;
    @BindView(R.id.tv_saling_house)
    TextView tv_saling_house;

    @BindView(R.id.iv_home_top)
    ImageView iv_home_top;

    @BindView(R.id.edit_search)
    ClearEditText edit_search;

    @BindView(R.id.tv_city)
    TextView tv_city;

    @BindView(R.id.iv_search_gray)
    ImageView iv_search_gray;

    //区域
    @BindView(R.id.radio_area)
    TextView radio_area;

    //状态
    @BindView(R.id.radio_status)
    TextView radio_status;

    //价格
    @BindView(R.id.radio_list_price)
    TextView radio_list_price;

    //更多
    @BindView(R.id.radio_list_date)
    TextView radio_list_date;

    //排序
    @BindView(R.id.radio_orderby)
    ImageView radio_orderby;
    /**
     * Passed to every OpenForeHouseListAdapter constructor together with the current layout type.
     * It is never changed in this class.
     */
    int houseType = 2;
    /**
     * Feature codes sent as the "feature" column. The list starts as ["4"], and the OK button in
     * the More panel rebuilds it as "4" followed by the code part of each checked label, so "4"
     * stays the first entry after any confirm.
     */
    List<String> featuresCode = new ArrayList<>();

    /**
     * Full "code-name" strings of the checked feature labels, led by "4". Its JSON form in
     * multi_area is parsed back when the More panel reopens, which restores the checked state of
     * those labels.
     */
    List<String> newCode = new ArrayList<>();

    /**
     * Read from preferences as "1" or "2" and replaced by the matching localized city name. Any
     * other stored value is displayed unchanged and leaves regionId and orderBySourc null.
     */
    String currentCity;

    /**
     * The currently open drop-down, or null. Handlers that close it also null it so that the tab
     * clicks can tell whether one is showing. The DISSMISSPOP and SHOWRIGHTLIST branches of
     * BusMain expect it to be non-null when their events arrive.
     */
    CommonPopupWindow popupWindow;
    RecyclerView recyclerView;

    DropMenuSecondListAdapter dropMenuListAdapter;
    /**
     * Sub-area items of the last area picked in the left column. They are kept across popup
     * openings so the right column can be refilled at once when the area menu reopens.
     */
    List<ConditionListBean.DropMenuItemBean> dropMenuItemBeans;
    DropMenuListRightAdapter dropMenuListRightAdapter;

    /**
     * Column count for the five staggered option grids in the More panel.
     */
    int perColunm = 3;
    public LinearLayout ll_features;

    /**
     * Multi-select grid of feature labels in the More panel. getLabelData returns the checked
     * labels as "code-name" strings.
     */
    PritarenLabelGridLayout label_layout;

    public RecyclerView flow_layout_date;

    public RecyclerView flow_layout_house_type;

    public RecyclerView flow_layout_house_area;

    public RecyclerView flow_layout_total_area;

    public RecyclerView flow_layout_year;

    /**
     * The five More-panel filters. They are "0" after onCreate and "" after the reset button. Each
     * is set to the part before "_" in its BusMain event, or to the whole content if there is no
     * "_".
     */
    String listdate, bedrooms, totalArea, landArea, age;

    public TextView tv_reset;
    public TextView tv_ok;

    /**
     * Becomes true when any of the five More-panel option events arrives and false on reset. The
     * OK button uses it to choose between the plain and the "multi" label for the More tab;
     * checking feature labels alone does not set it.
     */
    boolean isSelect = false;

    /**
     * Both get the same value, "1" or "2", from the stored city. orderBySourc is sent as the
     * source for the filter options and the list, and regionId goes to the area count request.
     */
    String regionId, orderBySourc;

    /**
     * Display name of the area chosen in the left column. It is shown in the area tab and the city
     * label when a sub-area event arrives.
     */
    String areaTxt;

    /**
     * setContentView must run before ButterKnife.bind, or the bound views are not found. EventBus
     * registration here is paired with unregistering in onDestroy, so BusMain only receives events
     * while the activity exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_open_house_list_layout);
        translucentStatusBar();
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);

        // Startup value of "0" for each More filter, so the first request sends "0" rather than
        // null. customtype is overwritten a few lines below by the intent extra.
        age = "0";
        totalArea = "0";
        landArea = "0";
        bedrooms = "0";
        listdate = "0";
        customtype = "0";

        /**
         * 添加特殊view
         */
        ViewGroup rootView = getWindow().getDecorView().findViewById(android.R.id.content);
        // Adds a draggable 70dp button over the whole content frame, anchored bottom-right. A tap
        // opens H5WebViewActivity with an "h5Url" extra chosen by httpLanguage: "en", "kr" or the
        // default, compared without case, each address carrying android=1.
        FloatDragLayout draggableLayout = new FloatDragLayout(this);
        draggableLayout.setBackgroundResource(R.mipmap.ditu_full);
        int iconSize = DisplayUtil.dp2px(this, 70);
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(iconSize, iconSize);
        draggableLayout.setLayoutParams(params);
        // The same params object is passed to addView below, so gravity and margins set after
        // setLayoutParams still apply. The margins are 50 raw pixels, while the size was converted
        // from dp.
        params.gravity = Gravity.RIGHT | Gravity.BOTTOM;//图标显示在右下角
        params.bottomMargin = 50;
        params.topMargin = 50;
        params.leftMargin = 50;
        params.rightMargin = 50;
        draggableLayout.setOnClickListener(view1 -> {
            if (httpLanguage.equalsIgnoreCase("en")){
                startActivity(new Intent(this, H5WebViewActivity.class).putExtra("h5Url","http://m.estate.example/fapaimapEn" + "?android=1"));
            }else if (httpLanguage.equalsIgnoreCase("kr")){
                startActivity(new Intent(this, H5WebViewActivity.class).putExtra("h5Url","http://m.estate.example/fapaimapKr" + "?android=1"));
            }else {
                startActivity(new Intent(this, H5WebViewActivity.class).putExtra("h5Url","http://m.estate.example/fapaimap" + "?android=1"));
            }
        });
        rootView.addView(draggableLayout, params);

        // The loading state stays until projectList reports success, empty or failure for the
        // first page.
        showLoading();

        // Seeds the feature filter with "4", the same leading code the More panel's OK button
        // always puts back.
        featuresCode.add("4");

        radio_status.setText(getString(R.string.string_type));

        edit_search.setHint(getString(R.string.string_search_mls_streets));

        // The divider is only wanted in single-column mode. The toggle in onViewClicked removes it
        // for the grid and adds it back for the list.
        divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.divider_height)
                .setColorResource(R.color.color_EEEEEE)
                .build();
        lrecyclerview.addItemDecoration(divider);
        // type doubles as the span count: 1 gives a one-column list and 2 gives a two-column grid.
        layoutManager = new GridLayoutManager(this, type);
        lrecyclerview.setLayoutManager(layoutManager);
        openForeHouseListAdapter = new OpenForeHouseListAdapter(this, type,houseType);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(openForeHouseListAdapter);
        lrecyclerview.setAdapter(lRecyclerViewAdapter);
        lrecyclerview.setNestedScrollingEnabled(true);
        lrecyclerview.setHasFixedSize(true);
        lrecyclerview.setPullRefreshEnabled(true);
        // Pull-to-refresh and forceToRefresh both end in onRefreshListener, which clears the items
        // and loads page 1.
        lrecyclerview.setOnRefreshListener(onRefreshListener);
        lrecyclerview.setHeaderViewColor(R.color.color_3896f8, R.color.color_999999, R.color.color_white);


        iv_home_top.setImageResource(R.mipmap.iv_fore_closure_top_bg);

        // getStringExtra returns null when the extra is missing, and that value is then sent as
        // customtype until a type is picked in the menu.
        customtype = getIntent().getStringExtra("customtype");


        // Maps the stored city code to a display name and to the source/region ids used by every
        // request. For example "2" gives the localized Toronto string, orderBySourc "2" and
        // regionId "2".
        currentCity = SharePreferenceUtils.getKeyString(this, "currentCity");
        if (currentCity.equalsIgnoreCase("1")) {
            currentCity = getString(R.string.string_van);
            orderBySourc = "1";
            regionId = "1";
        } else if (currentCity.equalsIgnoreCase("2")) {
            currentCity = getString(R.string.string_tor);
            orderBySourc = "2";
            regionId = "2";
        }
        radio_list_date.setText(getString(R.string.string_more));

        tv_city.setText(currentCity);


        AppFragmentAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Alpha is the collapsed fraction |verticalOffset| / totalScrollRange. With a
                // range of 300 and an offset of -150 the toolbar gets the primary color at alpha
                // 0.5; at offset 0 it is fully transparent.
                AppFragmentToolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorPrimary), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));

            }

        });

        edit_search.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each change sets search, goes back to page 1, empties the list and requests
                // again at once, so fast typing starts several requests; listRequestSeq lets only
                // the last one's response through. The gray search icon is visible only while the
                // box is empty.
                search = charSequence.toString().trim();
                if (charSequence.toString().length() > 0) {
                    page = 1;
                    iv_search_gray.setVisibility(View.GONE);
                } else {
                    page = 1;
                    iv_search_gray.setVisibility(View.VISIBLE);
                }
                if (itemsBeanList != null && itemsBeanList.size() > 0) {
                    itemsBeanList.clear();
                }
               projectList();
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }
        });

        // GetConditionData must finish before any filter menu can open, since showPop returns
        // early on an empty option list. forceToRefresh loads page 1 through onRefreshListener.
        GetAreaHouseCount();

        GetConditionData();

        lrecyclerview.forceToRefresh();



    }

    /**
     * Unregistering here matches the registration in onCreate, so the bus holds no reference to a
     * destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 显示popWindow
     */
    public void showPop(Collection dataList, boolean showRight, int type) {
        if (dataList == null || dataList.size() <= 0) {
            return;
        }
        View contentView;
        if (showRight) {
            contentView = LayoutInflater.from(this).inflate(R.layout.layout_drop_menu_list, null);
            // The left-column list is kept in the recyclerView field. Its adapter receives the
            // type so that item clicks can report which menu they came from.
            recyclerView = contentView.findViewById(R.id.recycler_view);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            dropMenuListAdapter = new DropMenuSecondListAdapter(this, dataList, type);
            recyclerView.setAdapter(dropMenuListAdapter);
            dropMenuListAdapter.setDataList(dataList);
            dropMenuListAdapter.notifyDataSetChanged();
            RecyclerView recyclerViewRight = contentView.findViewById(R.id.right_recycler_view);
            LinearLayoutManager layoutManager1 = new LinearLayoutManager(this);
            recyclerViewRight.setLayoutManager(layoutManager1);
            dropMenuListRightAdapter = new DropMenuListRightAdapter(this);
            recyclerViewRight.setAdapter(dropMenuListRightAdapter);
            // The right column is prefilled only when an area has already been chosen (Area not
            // empty) and its sub-areas are cached. Otherwise it stays empty until a SHOWRIGHTLIST
            // event fills it.
            if (dropMenuItemBeans != null && dropMenuItemBeans.size() > 0 && !Area.equalsIgnoreCase("")) {
                dropMenuListRightAdapter.setDataList(dropMenuItemBeans);
            }
            dropMenuListRightAdapter.notifyDataSetChanged();
        } else {
            if (type == 3) {
                // More panel: five option grids, feature labels and reset/OK buttons. The picture
                // section of this layout is hidden.
                contentView = LayoutInflater.from(this).inflate(R.layout.layout_more_drop_menu, null);
                LinearLayout ll_pic = contentView.findViewById(R.id.ll_pic);
                ll_pic.setVisibility(View.GONE);
                flow_layout_date = contentView.findViewById(R.id.flow_layout_date);

                flow_layout_house_type = contentView.findViewById(R.id.flow_layout_house_type);

                flow_layout_house_area = contentView.findViewById(R.id.flow_layout_house_area);

                flow_layout_total_area = contentView.findViewById(R.id.flow_layout_total_area);

                flow_layout_year = contentView.findViewById(R.id.flow_layout_year);

                ll_features = contentView.findViewById(R.id.ll_features);
                ll_features.setVisibility(View.VISIBLE);

                label_layout = contentView.findViewById(R.id.label_layout);
                // Labels allow several selections and are laid out three per row.
                label_layout.setMulEnable(true);
                label_layout.setColumnCount(3);
                // Builds the three feature options with codes "2", "3" and "1", each marked
                // selected when featuresCode already holds its code. They are added in the order
                // code 1, 2, 3.
                ConditionListBean.HouseFeatures houseFeatures4 = new ConditionListBean.HouseFeatures();
                houseFeatures4.setName(getString(R.string.string_house_with_video));
                houseFeatures4.setCode("2");
                if (featuresCode != null && featuresCode.contains("2")) {
                    houseFeatures4.setSelected(true);
                } else {
                    houseFeatures4.setSelected(false);
                }
                ConditionListBean.HouseFeatures houseFeatures5 = new ConditionListBean.HouseFeatures();
                houseFeatures5.setName(getString(R.string.string_house_with_pic));
                houseFeatures5.setCode("3");
                if (featuresCode != null && featuresCode.contains("3")) {
                    houseFeatures5.setSelected(true);
                } else {
                    houseFeatures5.setSelected(false);
                }
                ConditionListBean.HouseFeatures houseFeatures6 = new ConditionListBean.HouseFeatures();
                houseFeatures6.setName(getString(R.string.string_vr_houses));
                houseFeatures6.setCode("1");
                if (featuresCode != null && featuresCode.contains("1")) {
                    houseFeatures6.setSelected(true);
                } else {
                    houseFeatures6.setSelected(false);
                }

                // houseFeaturesArrayList is a field, so it is cleared each time the panel opens;
                // otherwise every opening would append three more options.
                if (houseFeaturesArrayList != null && houseFeaturesArrayList.size() > 0) {
                    houseFeaturesArrayList.clear();
                }

                houseFeaturesArrayList.add(houseFeatures6);
                houseFeaturesArrayList.add(houseFeatures4);
                houseFeaturesArrayList.add(houseFeatures5);


                List<FilterBean> mDatas = new ArrayList<>();
                List<FilterBean.TableMode> mTagDatas2 = new ArrayList<>();
                // The label entries are built unselected. Earlier checks are restored through
                // setMultiArea below, using the strings saved in newCode.
                for (int i = 0; i < houseFeaturesArrayList.size(); i++) {
                    FilterBean.TableMode table_mode = new FilterBean.TableMode(houseFeaturesArrayList.get(i).getName(), false, houseFeaturesArrayList.get(i).getCode());
                    mTagDatas2.add(table_mode);
                }
                // A single group whose header is the localized "unlimited" option with an empty
                // code, followed by the three feature labels.
                FilterBean bean2 = new FilterBean(new FilterBean.TableMode(getString(R.string.string_unlimite), false, ""), mTagDatas2);
                mDatas.add(bean2);



                // Recovers the checked labels from newCode's JSON. Example: ["4","2-Video"] is
                // serialized, the brackets are stripped and the text split on commas into "\"4\""
                // and "\"2-Video\""; index 0 (the fixed "4") is skipped, and "2-Video" without
                // quotes becomes name "Video", code "2", selected. toJson of an empty list gives
                // "[]", which leaves one empty element, so nothing is restored.
                multi_area = new Gson().toJson(newCode);
                String[] resultArr2 = null;
                if (!multi_area.equalsIgnoreCase("")) {
                    resultArr2 = multi_area.replace("[", "").replace("]", "").split(",");
                }
                List<FilterBean.TableMode> mTagifDatas = new ArrayList<>();
                for (int i = 0; i < resultArr2.length; i++) {
                    LogUtils.customLog("multiList:" + resultArr2[i]);
                }
                // Needs more than one element because the first one is the fixed "4" code and
                // never a label.
                if (resultArr2 != null && resultArr2.length > 1) {
                    for (int i = 0; i < resultArr2.length; i++) {
                        if (i != 0) {
                            FilterBean.TableMode table_modeif = new FilterBean.TableMode(resultArr2[i].replace("\"", "").split("-")[1], true, resultArr2[i].replace("\"", "").split("-")[0]);
                            mTagifDatas.add(table_modeif);
                        }

                    }
                }

                label_layout.setMultiArea(mTagifDatas);
                label_layout.setGridData(mDatas);

                tv_reset = contentView.findViewById(R.id.tv_reset);

                tv_ok = contentView.findViewById(R.id.tv_ok);

                // Each of the five grids uses perColunm columns and shows one option list filled
                // by GetConditionData. The LISTDATE, HOUSETYPE, TOTALAREA, LANDAREA and AGE events
                // handled in BusMain write the matching filter fields.
                RecyclerView.LayoutManager layoutManagerDate = new StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL);
                ((StaggeredGridLayoutManager) layoutManagerDate).setAutoMeasureEnabled(true);
                flow_layout_date.setLayoutManager(layoutManagerDate);
                HouseDateListAdapter houseDateListAdapter = new HouseDateListAdapter(this);
                houseDateListAdapter.setDataList(listDateBeanList);
                flow_layout_date.setAdapter(houseDateListAdapter);
                houseDateListAdapter.notifyDataSetChanged();


                RecyclerView.LayoutManager layoutManagerHouseType = new StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL);
                ((StaggeredGridLayoutManager) layoutManagerHouseType).setAutoMeasureEnabled(true);
                flow_layout_house_type.setLayoutManager(layoutManagerHouseType);
                HouseTypeListAdapter houseTypeListAdapter = new HouseTypeListAdapter(this);
                houseTypeListAdapter.setDataList(bedroomsBeanList);
                flow_layout_house_type.setAdapter(houseTypeListAdapter);
                houseTypeListAdapter.notifyDataSetChanged();


                RecyclerView.LayoutManager layoutManagerTotalArea = new StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL);
                ((StaggeredGridLayoutManager) layoutManagerTotalArea).setAutoMeasureEnabled(true);
                flow_layout_house_area.setLayoutManager(layoutManagerTotalArea);
                HouseTotalAreaListAdapter houseTotalAreaListAdapter = new HouseTotalAreaListAdapter(this);
                houseTotalAreaListAdapter.setDataList(totalAreaBeanList);
                flow_layout_house_area.setAdapter(houseTotalAreaListAdapter);
                houseTotalAreaListAdapter.notifyDataSetChanged();


                RecyclerView.LayoutManager layoutManagerAreaArea = new StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL);
                ((StaggeredGridLayoutManager) layoutManagerAreaArea).setAutoMeasureEnabled(true);
                flow_layout_total_area.setLayoutManager(layoutManagerAreaArea);
                HouseLandAreaListAdapter houseLandAreaListAdapter = new HouseLandAreaListAdapter(this);
                houseLandAreaListAdapter.setDataList(landAreaBeanList);
                flow_layout_total_area.setAdapter(houseLandAreaListAdapter);
                houseLandAreaListAdapter.notifyDataSetChanged();

                RecyclerView.LayoutManager layoutManagerAgeArea = new StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL);
                ((StaggeredGridLayoutManager) layoutManagerAgeArea).setAutoMeasureEnabled(true);
                flow_layout_year.setLayoutManager(layoutManagerAgeArea);
                HouseYearListAdapter houseYearListAdapter = new HouseYearListAdapter(this);
                houseYearListAdapter.setDataList(ageBeanList);
                flow_layout_year.setAdapter(houseYearListAdapter);
                houseYearListAdapter.notifyDataSetChanged();


                // Reset sets the five filters to "", marks the first option of each list as
                // selected (the same default GetConditionData applies), clears the labels and
                // empties both code lists. It neither closes the panel nor reloads; that waits for
                // OK, which puts "4" back.
                tv_reset.setOnClickListener(v -> {
                    age = "";
                    totalArea = "";
                    landArea = "";
                    bedrooms = "";
                    listdate = "";
                    isSelect = false;
                    for (int i = 0; i < listDateBeanList.size(); i++) {
                        if (i == 0) {
                            listDateBeanList.get(i).setSelected(true);
                        } else {
                            listDateBeanList.get(i).setSelected(false);
                        }
                    }
                    houseDateListAdapter.notifyDataSetChanged();

                    for (int i = 0; i < bedroomsBeanList.size(); i++) {
                        if (i == 0) {
                            bedroomsBeanList.get(i).setSelected(true);
                        } else {
                            bedroomsBeanList.get(i).setSelected(false);
                        }
                    }
                    houseTypeListAdapter.notifyDataSetChanged();

                    for (int i = 0; i < totalAreaBeanList.size(); i++) {
                        if (i == 0) {
                            totalAreaBeanList.get(i).setSelected(true);
                        } else {
                            totalAreaBeanList.get(i).setSelected(false);
                        }
                    }
                    houseTotalAreaListAdapter.notifyDataSetChanged();


                    for (int i = 0; i < landAreaBeanList.size(); i++) {
                        if (i == 0) {
                            landAreaBeanList.get(i).setSelected(true);
                        } else {
                            landAreaBeanList.get(i).setSelected(false);
                        }
                    }
                    houseLandAreaListAdapter.notifyDataSetChanged();

                    for (int i = 0; i < ageBeanList.size(); i++) {
                        if (i == 0) {
                            ageBeanList.get(i).setSelected(true);
                        } else {
                            ageBeanList.get(i).setSelected(false);
                        }
                    }
                    houseYearListAdapter.notifyDataSetChanged();

                    label_layout.resetData();

                    if (featuresCode != null && featuresCode.size() > 0) {
                        featuresCode.clear();
                    }

                    if (newCode != null && newCode.size() > 0) {
                        newCode.clear();
                    }

                });



                // Confirm: rebuilds both code lists from the checked labels, saves newCode as JSON
                // in multi_area, returns the More tab to its closed look, closes the panel and
                // reloads page 1 through handler message 1. A label "2-Video" adds "2" to
                // featuresCode and "2-Video" to newCode.
                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {


                        if (newCode != null && newCode.size() > 0) {
                            newCode.clear();
                        }

                        if (featuresCode != null && featuresCode.size() > 0) {
                            featuresCode.clear();
                        }

                        featuresCode.add("4");
                        newCode.add("4");


                        // Tag "1" marks the tab as closed, so the next tap on it opens the panel
                        // again.
                        radio_list_date.setTag("1");

                        List<String> multiList;
                        multiList = label_layout.getLabelData();
                        for (String features : multiList) {
                            featuresCode.add(features.split("-")[0]);
                            newCode.add(features);

                        }


                        Gson gson = new Gson();
                        multi_area = gson.toJson(newCode);

                        LogUtils.customLog("房源code:" + gson.toJson(featuresCode));
                        LogUtils.customLog("multi_area:" + multi_area);

                        Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                        radio_list_date.setCompoundDrawables(null, null, drawable, null);
                        radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));

                        // Nulling after dismiss lets the tab handlers treat the menu as gone.
                        popupWindow.dismiss();
                        popupWindow = null;


                        // Applied after the grey reset above: the tab turns blue with the "multi"
                        // label only if an option event set isSelect since the last reset.
                        if (isSelect) {
                            radio_list_date.setTextColor(getResources().getColor(R.color.color_58b2f6));
                            radio_list_date.setText(getString(R.string.string_more_multi));
                        } else {
                            radio_list_date.setText(getString(R.string.string_more));
                        }

                        // The reload is posted rather than run directly, so it happens after this
                        // click handler returns.
                        handler.sendEmptyMessage(1);

                    }
                });

            } else {
                // Plain single-column list used for the type, price and sort menus.
                contentView = LayoutInflater.from(this).inflate(R.layout.layout_drop_single_menu_list, null);
                RecyclerView recyclerView;
                recyclerView = contentView.findViewById(R.id.recycler_view);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                recyclerView.setLayoutManager(layoutManager);
                dropMenuListAdapter = new DropMenuSecondListAdapter(this, dataList, type);
                recyclerView.setAdapter(dropMenuListAdapter);
                dropMenuListAdapter.setDataList(dataList);
                dropMenuListAdapter.notifyDataSetChanged();
            }
        }

        // Full-width, content-height popup shown directly below the filter bar. A touch outside it
        // can close it.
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


    /**
     * Runs on the main thread for any BusEntity posted on the default bus. The type checks are
     * separate ifs, and most menu events carry content shaped as "code_label", split on "_".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(final BusEntity busEntity) {
        // Puts every tab back to the closed state: tag "1", grey text and the unselected arrow or
        // sort icon. No reload follows.
        if (busEntity.getType() == EventBusState.POPDISSMISS) {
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
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            radio_area.setCompoundDrawables(null, null, drawable, null);

            Drawable drawable1 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
            drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());
            radio_status.setCompoundDrawables(null, null, drawable1, null);

            Drawable drawable2 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
            drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
            radio_list_price.setCompoundDrawables(null, null, drawable2, null);

            Drawable drawable3 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
            drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
            radio_list_date.setCompoundDrawables(null, null, drawable3, null);

            radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);

        }
        // A choice was made in one of the menus. dropType selects which filter receives the code,
        // and after the chain a page-1 reload is posted in every case. popupWindow is nulled so
        // the tab handlers see no open menu.
        if (busEntity.getType() == EventBusState.DISSMISSPOP) {

            popupWindow.dismissClick();
            popupWindow = null;
            // Sub-area pick (dropType 11): the code goes to SubArea. The tab shows areaTxt in grey
            // for "unlimited", or the sub-area name in blue otherwise, while the city label shows
            // areaTxt either way. Message 2 refreshes the area statistics, which depend on Area
            // and not on SubArea.
            if (busEntity.getDropType() == 11) {
                SubArea = busEntity.getContent().split("_")[0];

                String string = busEntity.getContent().split("_")[1];
                if (string.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                    radio_area.setText(areaTxt);
                    radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                    tv_city.setText(areaTxt);

                } else {
                    radio_area.setText(string);
                    radio_area.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    tv_city.setText(areaTxt);

                }

                radio_area.setTag("1");
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable, null);
                handler.sendEmptyMessage(2);
            } else if (busEntity.getDropType() == 1) {
                if (busEntity.getContent().contains("_")) {
                    customtype = busEntity.getContent().split("_")[0];
                    String string = busEntity.getContent().split("_")[1];
                    if (string.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_status.setText(getString(R.string.string_type));
                        radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_status.setText(string);
                        radio_status.setTextColor(getResources().getColor(R.color.color_58b2f6));

                    }
                }
                radio_status.setTag("1");
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_status.setCompoundDrawables(null, null, drawable, null);
            } else if (busEntity.getDropType() == 2) {
                if (busEntity.getContent().contains("_")) {
                    listprice = busEntity.getContent().split("_")[0];
                    String string = busEntity.getContent().split("_")[1];
                    if (string.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_list_price.setText(getString(R.string.string_total_price));
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_list_price.setText(string);
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }

                radio_list_price.setTag("1");
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_list_price.setCompoundDrawables(null, null, drawable, null);
            } else if (busEntity.getDropType() == 3) {
                if (busEntity.getContent().contains("_")) {
                    ChangeTime = busEntity.getContent().split("_")[0];
                    String string = busEntity.getContent().split("_")[1];
                    radio_list_date.setText(string);
                }

                radio_list_date.setTag("1");
                radio_list_date.setTextColor(getResources().getColor(R.color.color_58b2f6));
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_list_date.setCompoundDrawables(null, null, drawable, null);
            } else if (busEntity.getDropType() == 4) {
                defaultOrder = busEntity.getContent();

                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_orderby.setTag("1");
            }
            handler.sendEmptyMessage(1);
        }
        // An area was tapped in the left column. With sub-areas present, a "code_name" content
        // splits into Area and areaTxt and the right column is filled from the cached list.
        // dropMenuListRightAdapter is only set while the area menu is open, so this event is
        // expected only then.
        if (busEntity.getType() == EventBusState.SHOWRIGHTLIST) {
            Area = busEntity.getContent();

            if (busEntity.getDropMenuItemBeans() != null && busEntity.getDropMenuItemBeans().size() > 0) {

                if (busEntity.getContent().contains("_")) {
                    Area = busEntity.getContent().split("_")[0];

                    areaTxt = busEntity.getContent().split("_")[1];

                }

                dropMenuItemBeans = busEntity.getDropMenuItemBeans();
                dropMenuListRightAdapter.setDataList(dropMenuItemBeans);
                dropMenuListRightAdapter.notifyDataSetChanged();
            } else {

                // No sub-areas means the whole region was chosen: Area and SubArea are cleared,
                // the sort goes back to "CreateTime DESC", the tab and city label go back to their
                // defaults, the menu closes and page 1 reloads.
                defaultOrder = "CreateTime DESC";

                Area = "";
                SubArea = "";
                radio_area.setTag("1");
                radio_area.setText(getString(R.string.string_region));
                tv_city.setText(currentCity);
                radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable, null);

                popupWindow.dismiss();
                popupWindow = null;
                handler.sendEmptyMessage(1);
            }
        }
        // The More-panel option events only store the code and set isSelect. Nothing is reloaded
        // until OK is pressed.
        if (busEntity.getType() == EventBusState.LISTDATE) {
            isSelect = true;
            if (busEntity.getContent().contains("_")) {
                listdate = busEntity.getContent().split("_")[0];
            } else {
                listdate = busEntity.getContent();
            }

        }

        if (busEntity.getType() == EventBusState.HOUSETYPE) {
            isSelect = true;
            if (busEntity.getContent().contains("_")) {
                bedrooms = busEntity.getContent().split("_")[0];
            } else {
                bedrooms = busEntity.getContent();
            }

        }

        if (busEntity.getType() == EventBusState.TOTALAREA) {
           isSelect = true;
            if (busEntity.getContent().contains("_")) {
                totalArea = busEntity.getContent().split("_")[0];
            } else {
                totalArea = busEntity.getContent();
            }

        }

        if (busEntity.getType() == EventBusState.LANDAREA) {
            isSelect = true;
            if (busEntity.getContent().contains("_")) {
                landArea = busEntity.getContent().split("_")[0];
            } else {
                landArea = busEntity.getContent();
            }
        }

        if (busEntity.getType() == EventBusState.AGE) {
            isSelect = true;
            if (busEntity.getContent().contains("_")) {
                age = busEntity.getContent().split("_")[0];
            } else {
                age = busEntity.getContent();
            }
        }

        // Only redraws the rows. The data stays the same and no request is made.
        if (busEntity.getType() == EventBusState.UNITCHANGE){
            openForeHouseListAdapter.notifyDataSetChanged();
        }
    }
    DividerDecoration divider;
    GridLayoutManager layoutManager;
    /**
     * Layout mode: 1 is the one-column list with dividers and 2 the two-column grid. It is also
     * the span count of layoutManager.
     */
    int type = 1;
    String customtype;

    /**
     * listprice starts as "0" and Area as "". ChangeTime stays null until a date is picked, so it
     * is sent as null before that.
     */
    String listprice = "0", ChangeTime, Area = "";

    /**
     * The default sort matches the first entry that GetConditionData puts in the sort menu.
     */
    String SubArea = "", defaultOrder = "CreateTime DESC";

    /**
     * JSON array of newCode, written on OK and parsed when the More panel opens. Gson's output is
     * at least "[]".
     */
    String multi_area;

    /**
     * Created during field initialization with no Looper argument, so it posts to the thread that
     * built the activity, the main thread. Posting lets the current event or click finish first.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 1: clear the items, go back to page 1 and force a refresh, whose listener
            // then calls projectList. Message 2: reload only the area statistics.
            if (msg.what == 1) {
                if (itemsBeanList != null && itemsBeanList.size() > 0) {
                    itemsBeanList.clear();
                }

                page = 1;

                lrecyclerview.forceToRefresh();
            }

            if (msg.what == 2) {
                GetAreaHouseCount();
            }
        }
    };

    /**
     * Both pull-to-refresh and forceToRefresh end here. The list must be emptied because
     * projectList appends each response to itemsBeanList.
     */
    OnRefreshListener onRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            if (itemsBeanList != null && itemsBeanList.size() > 0) {
                itemsBeanList.clear();
            }
            page = 1;
            projectList();
        }
    };

    /**
     * Pages start at 1 and hold up to 10 items. perPage also decides in showListOfMethod whether
     * load-more stays enabled.
     */
    int page = 1;
    int perPage = 10;

    /**
     * Attached only after a page leaves at least perPage items in total. The next page is appended
     * to itemsBeanList when its response arrives.
     */
    OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            page++;
            projectList();
        }
    };


    /**
     * Option lists handed by reference to the menu adapters. GetConditionData clears and refills
     * them and never replaces them, so adapters built earlier keep seeing current data.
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

    List<ConditionListBean.HouseFeatures> houseFeaturesArrayList = new ArrayList<>();

    /**
     * Loads filter options for the current source and language. The existing lists are cleared
     * and then refilled.
     */
    public void GetConditionData() {

        pritaRenInterf.GetConditionData(orderBySourc, httpLanguage).enqueue(new Callback<ConditionListBean>() {
            @Override
            public void onResponse(Call<ConditionListBean> call, Response<ConditionListBean> response) {
                // A null body leaves the previous options in place, and menus with empty lists
                // stay closed.
                if (response.body() == null) {
                    return;
                }
                bcAreasBeans.clear();
                customTypeBeanList.clear();
                listPriceBeans.clear();
                listDateBeanList.clear();
                bedroomsBeanList.clear();
                totalAreaBeanList.clear();
                landAreaBeanList.clear();
                ageBeanList.clear();
                defaultOrderList.clear();

                // The first option of each server list is marked selected as its default; the More
                // panel's reset button uses the same default.
                for (int i = 0; i < response.body().getData().getAreas().size(); i++) {
                    if (i == 0) {
                        response.body().getData().getAreas().get(i).setSelected(true);
                    }
                    bcAreasBeans.add(response.body().getData().getAreas().get(i));
                }


                for (int i = 0; i < response.body().getData().getCustomType().size(); i++) {
                    if (i == 0) {
                        response.body().getData().getCustomType().get(i).setSelected(true);
                    }
                    customTypeBeanList.add(response.body().getData().getCustomType().get(i));
                }


                for (int i = 0; i < response.body().getData().getListPrice().size(); i++) {
                    if (i == 0) {
                        response.body().getData().getListPrice().get(i).setSelected(true);
                    }
                    listPriceBeans.add(response.body().getData().getListPrice().get(i));
                }

                for (int i = 0; i < response.body().getData().getListDate().size(); i++) {
                    if (i == 0) {
                        response.body().getData().getListDate().get(i).setSelected(true);
                    }
                    listDateBeanList.add(response.body().getData().getListDate().get(i));
                }

                for (int i = 0; i < response.body().getData().getBedrooms().size(); i++) {
                    if (i == 0) {
                        response.body().getData().getBedrooms().get(i).setSelected(true);
                    }
                    bedroomsBeanList.add(response.body().getData().getBedrooms().get(i));
                }

                for (int i = 0; i < response.body().getData().getTotalArea().size(); i++) {
                    if (i == 0) {
                        response.body().getData().getTotalArea().get(i).setSelected(true);
                    }
                    totalAreaBeanList.add(response.body().getData().getTotalArea().get(i));
                }


                for (int i = 0; i < response.body().getData().getLandArea().size(); i++) {
                    if (i == 0) {
                        response.body().getData().getLandArea().get(i).setSelected(true);
                    }
                    landAreaBeanList.add(response.body().getData().getLandArea().get(i));
                }

                for (int i = 0; i < response.body().getData().getAge().size(); i++) {
                    if (i == 0) {
                        response.body().getData().getAge().get(i).setSelected(true);
                    }
                    ageBeanList.add(response.body().getData().getAge().get(i));
                }

                // The seven sort choices are built on the client after every fetch. The first,
                // "CreateTime DESC", starts selected and matches defaultOrder's initial value.
                ConditionListBean.DefaultOrder orderflag = new ConditionListBean.DefaultOrder();
                orderflag.setDefaultValue(getString(R.string.string_latest_release));
                orderflag.setOrderBy("CreateTime DESC");
                orderflag.setSelected(true);

                ConditionListBean.DefaultOrder orderflag1 = new ConditionListBean.DefaultOrder();
                orderflag1.setDefaultValue(getString(R.string.string_total_price_asc));
                orderflag1.setOrderBy("listprice ASC");
                orderflag1.setSelected(false);

                ConditionListBean.DefaultOrder orderflag2 = new ConditionListBean.DefaultOrder();
                orderflag2.setDefaultValue(getString(R.string.string_total_price_des));
                orderflag2.setOrderBy("listprice DESC");
                orderflag2.setSelected(false);

                ConditionListBean.DefaultOrder orderflag3 = new ConditionListBean.DefaultOrder();
                orderflag3.setDefaultValue(getString(R.string.string_area_desc));
                orderflag3.setOrderBy("totalarea DESC");
                orderflag3.setSelected(false);

                ConditionListBean.DefaultOrder orderflag4 = new ConditionListBean.DefaultOrder();
                orderflag4.setDefaultValue(getString(R.string.string_area_asc));
                orderflag4.setOrderBy("totalarea ASC");
                orderflag4.setSelected(false);


                ConditionListBean.DefaultOrder orderflag5 = new ConditionListBean.DefaultOrder();
                orderflag5.setDefaultValue(getString(R.string.string_age_asc));
                orderflag5.setOrderBy("age DESC");
                orderflag5.setSelected(false);

                ConditionListBean.DefaultOrder orderflag6 = new ConditionListBean.DefaultOrder();
                orderflag6.setDefaultValue(getString(R.string.string_age_desc));
                orderflag6.setOrderBy("age ASC");
                orderflag6.setSelected(false);
                defaultOrderList.add(orderflag);
                defaultOrderList.add(orderflag1);
                defaultOrderList.add(orderflag2);
                defaultOrderList.add(orderflag3);
                defaultOrderList.add(orderflag4);
                defaultOrderList.add(orderflag5);
                defaultOrderList.add(orderflag6);


            }

            // A failed fetch is ignored: option lists keep their earlier contents, or stay empty
            // and the menus do not open.
            @Override
            public void onFailure(Call<ConditionListBean> call, Throwable t) {
            }
        });
    }

    /**
     * Rows of all pages loaded so far. The same instance is given to the adapter, so it must be
     * cleared before each page-1 request.
     */
    List<SecondeHousseListBean.DataBean> itemsBeanList = new ArrayList<>();

    /**
     * Incremented on every list request; only the response of the latest request is applied.
     */
    int listRequestSeq = 0;


    /**
     * Fetches listing count and average price for regionId and the chosen Area, and writes them
     * through the inherited getListCount and getDoublePrice formatters. A null body or null data
     * leaves the labels unchanged, and failures are ignored.
     */
    public void GetAreaHouseCount() {
        pritaRenInterf.GetAreaHouseCount(regionId, Area).enqueue(new Callback<AreaHouseCount>() {
            @Override
            public void onResponse(Call<AreaHouseCount> call, Response<AreaHouseCount> response) {
                if (response.body() == null) {
                    return;
                }

                if (response.body().getData() != null) {
                    tv_saling_house.setText(getListCount( response.body().getData().getListCount()));
                    if (tv_guapan != null) {
                        tv_guapan.setText( getDoublePrice(response.body().getData().getAvgListPrice()));
                    }
                }


            }

            @Override
            public void onFailure(Call<AreaHouseCount> call, Throwable t) {
            }
        });
    }


   /**
    * Builds the list request from every filter field as it stands at call time: page, perPage,
    * sort and a columns object with search, area, type, ranges, source, language and feature
    * codes. The result is posted as JSON, and the rows are appended to itemsBeanList.
    */
   public void projectList() {
        RecommendPostBody recommendPostBody = new RecommendPostBody();
        recommendPostBody.setPage(page);
        recommendPostBody.setPerPage(perPage);
        recommendPostBody.setOrderby(defaultOrder);
        RecommendPostBody.ColumnsBean columnsBean = new RecommendPostBody.ColumnsBean();
        columnsBean.setListprice(listprice);
        columnsBean.setChangeTime(ChangeTime);
        columnsBean.setArea(Area);
        columnsBean.setCustomtype(customtype);
        columnsBean.setSubArea(SubArea);
        columnsBean.setListdate(listdate);
        columnsBean.setBedrooms(bedrooms);
        columnsBean.setSource(orderBySourc);
        columnsBean.setSearch(search);
        columnsBean.setTotalArea(totalArea);
        columnsBean.setLandArea(landArea);
        columnsBean.setAge(age);
        columnsBean.setLanguage(httpLanguage);
        columnsBean.setFeature(featuresCode);
        recommendPostBody.setColumns(columnsBean);

        Gson gson = new Gson();
        String json = gson.toJson(recommendPostBody);
        LogUtils.customLog("筛选条件:" + json);

        // The body is sent as UTF-8 JSON, matching the Gson serialization just above.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        // The counter is raised before enqueue, and each callback compares its captured value with
        // it. If "a" and then "ab" are typed, requests 1 and 2 start, and a late answer to 1 finds
        // listRequestSeq at 2 and is dropped.
        final int requestSeq = ++listRequestSeq;

        pritaRenInterf.HouseList(body).enqueue(new BaseCallBack<SecondeHousseListBean>() {
            @Override
            public void onResponse(Call<SecondeHousseListBean> call, Response<SecondeHousseListBean> response) {
                if (requestSeq != listRequestSeq) {
                    return;
                }
                // A null body is treated as an empty result: the refresh spinner stops and the
                // empty state is shown.
                if (response.body() == null) {
                    lrecyclerview.refreshComplete(0);
                    showEmpty();
                    return;
                }
                // Data arrived: the rows are appended and showListOfMethod redraws the list and
                // decides whether load-more stays on.
                if (response.body().getData() != null && response.body().getData().size() > 0) {

                    showLoadSuccess();
                    itemsBeanList.addAll(response.body().getData());
                    showListOfMethod(type);

                } else {
                    // No rows on a later page means the end is reached and earlier rows stay
                    // visible. No rows on page 1 shows the empty state.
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
            public void onFailure(Call<SecondeHousseListBean> call, Throwable t) {
                if (requestSeq != listRequestSeq) {
                    return;
                }
                // Only the newest request may show the failure screen, whose retry runs
                // onLoadRetry.
                showLoadFailed();
            }
        });


    }


    /**
     * Swaps in a separate empty adapter with mEmptyView as the empty view and ends the refresh
     * with zero items.
     */
    public void noData() {

        lrecyclerview.setEmptyView(mEmptyView);
        ExcluHouseListAdapter adapter = new ExcluHouseListAdapter(this, type, 2);
        LRecyclerViewAdapter emptyRecyclerViewAdapter = new LRecyclerViewAdapter(adapter);
        lrecyclerview.setAdapter(emptyRecyclerViewAdapter);
        lrecyclerview.refreshComplete(0);
        adapter.notifyDataSetChanged();

    }

    boolean isNoData = false;

    /**
     * Gives the accumulated rows to the adapter and switches load-more on or off by the total row
     * count. Example: page 1 returns 10 rows, 10 is not below perPage, so load-more is enabled.
     * Page 2 returns 4, the total of 14 keeps it enabled, and an empty page 3 then sets no-more.
     */
    public void showListOfMethod(int newType) {

        openForeHouseListAdapter.setDataList(itemsBeanList);



        // Puts the main adapter back if another adapter replaced it while isNoData was set.
        if (isNoData) {
            isNoData = false;
            lrecyclerview.setAdapter(lRecyclerViewAdapter);
        }
        if (itemsBeanList.size() < perPage) {
            lrecyclerview.setNoMore(true);
        } else {
            lrecyclerview.setLoadMoreEnabled(true);
            lrecyclerview.setOnLoadMoreListener(onLoadMoreListener);
        }
        // refreshComplete receives the total row count, and both adapters are notified because the
        // wrapper adds its own header and footer rows.
        lrecyclerview.refreshComplete(itemsBeanList.size());
        openForeHouseListAdapter.notifyDataSetChanged();
        lRecyclerViewAdapter.notifyDataSetChanged();


    }


    /**
     * Ids are listed as literal numbers, and the switch matches them against the view's id. Each
     * filter tab resets the others to grey and then toggles its own tag: "1" opens its menu, "0"
     * closes it.
     */
    @OnClick({2131362709, 2131362691, 2131363258, 2131363308, 2131363311, 2131363285, 2131363302, 2131363304})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // List/grid toggle. Swapping layout manager and adapters reuses itemsBeanList, so no
            // request is made. The divider is shown only in list mode.
            case R.id.iv_switch:
                if (type == 2) {
                    iv_switch.setImageResource(R.mipmap.iv_white_grid_list);
                    type = 1;
                    lrecyclerview.addItemDecoration(divider);

                } else if (type == 1) {
                    iv_switch.setImageResource(R.mipmap.iv_white_list_list);
                    type = 2;
                    lrecyclerview.removeItemDecoration(divider);
                }
                layoutManager = new GridLayoutManager(this, type);
                lrecyclerview.setLayoutManager(layoutManager);
                openForeHouseListAdapter = new OpenForeHouseListAdapter(this, type,houseType);
                lRecyclerViewAdapter = new LRecyclerViewAdapter(openForeHouseListAdapter);
                lrecyclerview.setAdapter(lRecyclerViewAdapter);
                openForeHouseListAdapter.setDataList(itemsBeanList);
                lRecyclerViewAdapter.notifyDataSetChanged();
                lrecyclerview.refreshComplete(itemsBeanList.size());
                break;
            //返回
            case 2131362709:

                XActivityUtils.getInstance().popActivity(this);

                break;
            //区域
            case 2131363258:
                Drawable drawable2 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable2.setBounds(0, 0, drawable2.getMinimumWidth(), drawable2.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable2, null);

                Drawable drawable3 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable3.setBounds(0, 0, drawable3.getMinimumWidth(), drawable3.getMinimumHeight());
                radio_status.setCompoundDrawables(null, null, drawable3, null);

                Drawable drawable1 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable1.setBounds(0, 0, drawable1.getMinimumWidth(), drawable1.getMinimumHeight());

                //价格
                radio_list_price.setCompoundDrawables(null, null, drawable1, null);

                Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                //更多
                radio_list_date.setCompoundDrawables(null, null, drawable, null);

                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);

                radio_status.setTextColor(getResources().getColor(R.color.color_999999));

                radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));

                radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));

                // Tag "1" means closed. Opening first dismisses any other menu still showing,
                // without nulling it, because showPop replaces popupWindow right away.
                if (radio_area.getTag().equals("1")) {
                    radio_area.setTag("0");
                    radio_area.setTextColor(getResources().getColor(R.color.color_58b2f6));

                    Drawable drawable4 = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    drawable4.setBounds(0, 0, drawable4.getMinimumWidth(), drawable4.getMinimumHeight());
                    radio_area.setCompoundDrawables(null, null, drawable4, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    showPop(bcAreasBeans, true, 0);
                } else {
                    radio_area.setTag("1");
                    radio_area.setTextColor(getResources().getColor(R.color.color_999999));

                    Drawable drawable5 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawable5.setBounds(0, 0, drawable5.getMinimumWidth(), drawable5.getMinimumHeight());
                    radio_area.setCompoundDrawables(null, null, drawable5, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }

                }
                break;
            //状态
            case 2131363308:

                Drawable drawable5 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable5.setBounds(0, 0, drawable5.getMinimumWidth(), drawable5.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable5, null);

                Drawable drawable6 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable6.setBounds(0, 0, drawable6.getMinimumWidth(), drawable6.getMinimumHeight());
                radio_status.setCompoundDrawables(null, null, drawable6, null);

                Drawable drawable7 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable7.setBounds(0, 0, drawable7.getMinimumWidth(), drawable7.getMinimumHeight());
                radio_list_price.setCompoundDrawables(null, null, drawable7, null);

                Drawable drawable8 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable8.setBounds(0, 0, drawable8.getMinimumWidth(), drawable8.getMinimumHeight());
                radio_list_date.setCompoundDrawables(null, null, drawable8, null);

                radio_area.setTextColor(getResources().getColor(R.color.color_999999));

                radio_status.setTextColor(getResources().getColor(R.color.color_999999));

                radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));

                radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));


                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                // Opens the type menu with the server's custom types.
                if (radio_status.getTag().equals("1")) {
                    radio_status.setTag("0");
                    radio_status.setTextColor(getResources().getColor(R.color.color_58b2f6));


                    Drawable drawableStatus = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    drawableStatus.setBounds(0, 0, drawableStatus.getMinimumWidth(), drawableStatus.getMinimumHeight());
                    radio_status.setCompoundDrawables(null, null, drawableStatus, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    showPop(customTypeBeanList, false, 1);
                } else {
                    radio_status.setTag("1");
                    radio_status.setTextColor(getResources().getColor(R.color.color_999999));

                    Drawable drawable9 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawable9.setBounds(0, 0, drawable9.getMinimumWidth(), drawable9.getMinimumHeight());
                    radio_status.setCompoundDrawables(null, null, drawable9, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }

                }
                break;
            //价格
            case 2131363311:
                Drawable drawable9 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable9.setBounds(0, 0, drawable9.getMinimumWidth(), drawable9.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable9, null);

                Drawable drawable10 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable10.setBounds(0, 0, drawable10.getMinimumWidth(), drawable10.getMinimumHeight());
                radio_status.setCompoundDrawables(null, null, drawable10, null);

                Drawable drawable11 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable11.setBounds(0, 0, drawable11.getMinimumWidth(), drawable11.getMinimumHeight());
                //价格
                radio_list_price.setCompoundDrawables(null, null, drawable11, null);

                Drawable drawable12 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable12.setBounds(0, 0, drawable12.getMinimumWidth(), drawable12.getMinimumHeight());
                //更多
                radio_list_date.setCompoundDrawables(null, null, drawable12, null);

                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);

                radio_area.setTextColor(getResources().getColor(R.color.color_999999));

                radio_status.setTextColor(getResources().getColor(R.color.color_999999));

                radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));

                // Opens the price menu with the server's price ranges.
                if (radio_list_price.getTag().equals("1")) {
                    radio_list_price.setTag("0");
                    radio_list_price.setTextColor(getResources().getColor(R.color.color_58b2f6));

                    Drawable drawable13 = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    drawable13.setBounds(0, 0, drawable13.getMinimumWidth(), drawable13.getMinimumHeight());
                    radio_list_price.setCompoundDrawables(null, null, drawable13, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    showPop(listPriceBeans, false, 2);
                } else {
                    radio_list_price.setTag("1");
                    radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));

                    Drawable drawable14 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawable14.setBounds(0, 0, drawable14.getMinimumWidth(), drawable14.getMinimumHeight());
                    radio_list_price.setCompoundDrawables(null, null, drawable14, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }

                }
                break;
            //更多
            case 2131363285:
                Drawable drawable16 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable16.setBounds(0, 0, drawable16.getMinimumWidth(), drawable16.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable16, null);

                Drawable drawable17 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable17.setBounds(0, 0, drawable17.getMinimumWidth(), drawable17.getMinimumHeight());
                radio_status.setCompoundDrawables(null, null, drawable17, null);

                Drawable drawable18 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable18.setBounds(0, 0, drawable18.getMinimumWidth(), drawable18.getMinimumHeight());
                //价格
                radio_list_price.setCompoundDrawables(null, null, drawable18, null);

                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);

                radio_area.setTextColor(getResources().getColor(R.color.color_999999));

                radio_status.setTextColor(getResources().getColor(R.color.color_999999));

                radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));

                // Opens the More panel. listDateBeanList is only checked for being non-empty here,
                // and the panel itself fills all five grids.
                if (radio_list_date.getTag().equals("1")) {
                    radio_list_date.setTag("0");
                    radio_list_date.setTextColor(getResources().getColor(R.color.color_58b2f6));

                    Drawable drawable20 = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    drawable20.setBounds(0, 0, drawable20.getMinimumWidth(), drawable20.getMinimumHeight());
                    radio_list_date.setCompoundDrawables(null, null, drawable20, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    showPop(listDateBeanList, false, 3);
                } else {
                    radio_list_date.setTag("1");
                    radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));

                    Drawable drawable21 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawable21.setBounds(0, 0, drawable21.getMinimumWidth(), drawable21.getMinimumHeight());
                    radio_list_date.setCompoundDrawables(null, null, drawable21, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }

                }
                break;
            //排序
            case 2131363302:
                Drawable drawable23 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable23.setBounds(0, 0, drawable23.getMinimumWidth(), drawable23.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable23, null);

                Drawable drawable24= getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable24.setBounds(0, 0, drawable24.getMinimumWidth(), drawable24.getMinimumHeight());
                radio_status.setCompoundDrawables(null, null, drawable24, null);

                Drawable drawable25 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable25.setBounds(0, 0, drawable25.getMinimumWidth(), drawable25.getMinimumHeight());
                radio_list_date.setCompoundDrawables(null, null, drawable25, null);

                Drawable drawable26 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable26.setBounds(0, 0, drawable26.getMinimumWidth(), drawable26.getMinimumHeight());
                radio_list_price.setCompoundDrawables(null, null, drawable26, null);

                radio_area.setTextColor(getResources().getColor(R.color.color_999999));

                radio_status.setTextColor(getResources().getColor(R.color.color_999999));

                radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));

                radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));

                //排序
                if (radio_orderby.getTag().equals("1")) {
                    radio_orderby.setTag("0");
                    radio_orderby.setImageResource(R.mipmap.iv_drop_menu_orderby_select);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    showPop(defaultOrderList, false, 4);
                } else {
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
     * Wraps the list in a loading/empty/failure holder once, and its retry action runs
     * onLoadRetry.
     */
    @Override
    protected void initLoadingStatusViewIfNeed() {
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(lrecyclerview).withRetry(new Runnable() {
                @Override
                public void run() {
                    onLoadRetry();
                }
            });
        }
    }

    /**
     * Retry repeats all three startup requests: area statistics, filter options and the current
     * list page.
     */
    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading();
        GetAreaHouseCount();
        GetConditionData();
        projectList();
    }
}
