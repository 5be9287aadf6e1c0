/*
 * Shows a paged list of projects from a JSON list endpoint, filtered by country, city, label,
 * price band, tag codes, search text and sort order. Filter options come from a separate
 * conditions request and appear in drop-down popups under a header row. A pick comes back either
 * from the multi-select tag popup's OK button or as an EventBus event from a popup adapter. Either
 * way it updates a filter field and posts message 1 to the handler, which clears the list and
 * refreshes from page 1. Pull-to-refresh, search edits, load-more and retry all go through
 * projectList. projectList appends each new page to the shared itemsBeanList, which is handed to
 * whichever adapter the list/grid toggle has built.
 */
package com.dravino.johomeweitao.thai;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.gson.Gson;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.DropMenuSecondListAdapter;
import com.dravino.johomeweitao.adapter.GlobalDropMenuListRightAdapter;
import com.dravino.johomeweitao.adapter.GlobalListAdapter;
import com.dravino.johomeweitao.adapter.SecondHouseListAdapter;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.FilterBean;
import com.dravino.johomeweitao.bean.GlobalConditionBean;
import com.dravino.johomeweitao.bean.GlobalProjectListBean;
import com.dravino.johomeweitao.bean.RecommendPostBody;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.ClearEditText;
import com.dravino.johomeweitao.view.CommonPopupWindow;
import com.dravino.johomeweitao.view.Gloading;
import com.dravino.johomeweitao.view.PritarenGridItemDecoration;
import com.dravino.johomeweitao.view.PritarenLRecyclerView;
import com.dravino.johomeweitao.view.TypeLabelGridLayout;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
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
 * pritaRenInterf, httpLanguage, mHolder and the showLoading, showEmpty, showLoadSuccess and
 * showLoadFailed calls used below are not declared here, so they come from BaseActivity.
 */
public class ThaiGlobalProjectListActivity extends BaseActivity {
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
    @BindView(R.id.lrecyclerview)
    PritarenLRecyclerView lrecyclerview;
    @BindView(R.id.iv_switch)
    ImageView iv_switch;
    @BindView(R.id.radio_orderby)
    ImageView radio_orderby;
    @BindView(R.id.empty_view)
    View mEmptyView;
    @BindView(R.id.AppFragment_Toolbar)
    Toolbar AppFragmentToolbar;
    @BindView(R.id.AppFragment_CollapsingToolbarLayout)
    CollapsingToolbarLayout AppFragmentCollapsingToolbarLayout;
    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout AppFragmentAppBarLayout;
    @BindView(R.id.edit_search)
    ClearEditText edit_search;
    @BindView(R.id.iv_search_gray)
    ImageView iv_search_gray;
    @BindView(R.id.iv_home_top)
    ImageView iv_home_top;
    /**
     * Reset and OK buttons of the tag popup. They are looked up again each time that popup is
     * built, so they only point at the latest popup.
     */
    public TextView tv_reset;
    public TextView tv_ok;
    /**
     * JSON array string of the last confirmed tag picks, read from the "global_tag" preference
     * when the tag popup opens so the popup can show those picks again.
     */
    String multi_area = "";
    String areaTxt;
    /**
     * Tag filter sent as the tag column. The multi-select OK handler rebuilds it from scratch as
     * comma-separated codes, and a drop type 3 event appends to whatever it already holds.
     */
    StringBuilder tag = new StringBuilder();
    String customtype = "0";
    /**
     * Set by the OK handler when at least one picked entry has a non-empty code. It decides
     * whether the tag header shows the multi-pick caption in the highlight colour.
     */
    boolean isSelect = false;
    /**
     * Central reload point used by the popup OK button and by bus events. Sending a message
     * instead of refreshing inline runs the reload on a later pass of the main looper, after the
     * popup dismissal in the caller has finished.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Only what == 1 triggers a reload, and any other message is ignored. The list is
            // emptied and page reset before refresh so the next response is not appended to old
            // results.
            if (msg.what == 1) {
                if (itemsBeanList != null && itemsBeanList.size() > 0) {
                    itemsBeanList.clear();
                }
                page = 1;
                lrecyclerview.refresh();
            }
        }
    };
    public RecyclerView flow_layout_date;
    public RecyclerView flow_layout_house_type;
    public RecyclerView flow_layout_house_area;
    public RecyclerView flow_layout_year;
    public RecyclerView flow_layout_total_area;

    CommonPopupWindow popupWindow;
    DropMenuSecondListAdapter dropMenuListAdapter;
    GlobalDropMenuListRightAdapter dropMenuListRightAdapter;

    RecyclerView recyclerView;//两级联动条件筛选菜单一级列表
    DividerDecoration divider;
    PritarenGridItemDecoration gridItemDecoration;
    RecyclerView.LayoutManager layoutManager;

    LRecyclerViewAdapter lRecyclerViewAdapter;
    GlobalListAdapter globalListAdapter;

    String currentCity;
    private List<FilterBean> labelLists;
    /**
     * Per-entry strings parsed out of the OK button's JSON, or null when that JSON is empty.
     */
    String[] resultMultiList;

    //筛选条件项
    List<GlobalConditionBean.DataBean.AreaBean> areaBeans = new ArrayList<>();
    List<GlobalConditionBean.DataBean.SubArea> subAreas = new ArrayList<>();
    List<GlobalConditionBean.DataBean.LabelBean> labelBeans = new ArrayList<>();
    List<GlobalConditionBean.DataBean.RmbBean> rmbBeans = new ArrayList<>();
    List<GlobalConditionBean.DataBean.TagBean> tagBeans = new ArrayList<>();
    List<GlobalConditionBean.DefaultOrder> defaultOrderList = new ArrayList<>();


    //下拉刷新回调
    OnRefreshListener onRefreshListener = new OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Pull-to-refresh discards everything loaded so far and asks for page 1 again, so the
            // list never mixes pages from two filter states.
            if (itemsBeanList != null && itemsBeanList.size() > 0) {
                itemsBeanList.clear();
            }
            page = 1;
            projectList();
        }
    };

    /**
     * Load-more asks for the next page and appends it. This listener is only attached once the
     * accumulated list holds at least perPage items (see showListOfMethod).
     */
    OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Set here and cleared by search edits, but no code in this class reads it back.
            isLoadMore = true;
            page++;
            projectList();
        }
    };

    /**
     * Source value sent with every list request. It is only assigned when the stored "currentCity"
     * is "1" or "2". Otherwise it stays null, and Gson's default output leaves a null field out of
     * the JSON.
     */
    String orderBySourc;
    String regionId;
    boolean isLoadMore = false;
    /**
     * Sort clause sent as orderby. The initial value matches the first sort option, which
     * GetConditionData marks selected. Drop type 10 events replace it with the chosen option's
     * text.
     */
    String defaultOrder = "ChangeTime DESC";
    int page = 1;
    /**
     * Page size sent to the server and also the threshold showListOfMethod uses to decide whether
     * more pages may exist.
     */
    int perPage = 20;
    /**
     * All items loaded so far, in display order. It is shared with whichever GlobalListAdapter is
     * current, so clearing it empties the visible list on the next notify.
     */
    List<GlobalProjectListBean.DataBean.ItemsBean> itemsBeanList = new ArrayList<>();
    /**
     * Incremented by every projectList call. A response compares its captured number with this
     * field to tell whether a newer request has started since.
     */
    int listRequestSeq = 0;
    /**
     * Layout mode: 1 is a one-column grid with dividers and 2 is a two-column staggered grid. It
     * is also passed to the adapter, which is rebuilt whenever the mode changes.
     */
    int type = 1;
    String search = "";
    /**
     * Filter columns sent with each list request. "0" is the value the code uses for no
     * restriction: it is the code of the unlimited tag entry and what country and city are reset
     * to when an area has no sub-areas.
     */
    String country = "0";
    String city = "0";
    String rmb = "0";
    String label = "0";
    /**
     * When true, the next successful page swaps the real adapter back onto the list view. No code
     * in this class sets it true.
     */
    boolean isNoData = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_global_list_layout);
        translucentStatusBar();
        //注册EventBus
        EventBus.getDefault().register(this);
        // Binding must happen before any @BindView field is touched, so the header captions set
        // right after depend on this line.
        ButterKnife.bind(this);
        radio_list_date.setText(getString(R.string.string_housing_characteristics));
        radio_area.setText(getString(R.string.string_country));
        radio_status.setText(getString(R.string.string_type));
        edit_search.setHint(getString(R.string.string_search_name_building));
        // Shows the loading state first. The real list becomes visible only once projectList
        // receives a non-empty page and calls showLoadSuccess.
        showLoading();

        // Two decorations are built once and swapped by the layout toggle: a thin divider for the
        // one-column list and spacing for the two-column grid.
        divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.divider_height)
                .setColorResource(R.color.color_EEEEEE)
                .build();

        gridItemDecoration = new PritarenGridItemDecoration.Builder(this)
                .setHorizontal(R.dimen.dp_4)
                .setVertical(R.dimen.dp_4)
                .setColorResource(R.color.color_white)
                .build();

        // With type 1 this is a one-column grid, which looks like a plain vertical list.
        layoutManager = new GridLayoutManager(this, type);
        lrecyclerview.setLayoutManager(layoutManager);
        globalListAdapter = new GlobalListAdapter(this, type);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(globalListAdapter);
        lrecyclerview.setAdapter(lRecyclerViewAdapter);
        lrecyclerview.setNestedScrollingEnabled(true);
        lrecyclerview.setHasFixedSize(true);
        lrecyclerview.setPullRefreshEnabled(true);
        lrecyclerview.addItemDecoration(divider);
        lrecyclerview.setOnRefreshListener(onRefreshListener);

        lrecyclerview.setHeaderViewColor(R.color.color_3896f8, R.color.color_999999,R.color.color_white);

        // Clears the stored tag picks on every entry, so the tag popup starts with nothing chosen
        // instead of picks from an earlier visit.
        SharePreferenceUtils.saveKeyString(this, "global_tag", "");
        currentCity = SharePreferenceUtils.getKeyString(this, "currentCity");
        // Maps the stored city flag to a caption, a source value and a region id. A flag of "1"
        // sets all three to the first set and "2" to the second. Any other value leaves source and
        // region null.
        if (currentCity.equalsIgnoreCase("1")) {
            currentCity = getString(R.string.string_van);
            orderBySourc = "1";
            regionId = "1";
        } else if (currentCity.equalsIgnoreCase("2")) {
            currentCity = getString(R.string.string_tor);
            orderBySourc = "2";
            regionId = "2";
        }

        // This local shadows the layout-mode field. It only selects how the intent extras are
        // read, and the field keeps its value of 1.
        int type = getIntent().getIntExtra("type", 0);
        String topImg = "";
        if (type == 0) {
            // Expects the "country" extra as "code-name": the part before the first dash is sent
            // as the country filter and the part after it becomes the area header caption. The
            // extra must be present and contain a dash.
            country = getIntent().getStringExtra("country").split("-")[0];
            radio_area.setText(getIntent().getStringExtra("country").split("-")[1]);
            topImg = SharePreferenceUtils.getKeyString(this, "globalPic");
        }
        if (type == 1) {
            // Expects the "city" extra as "cityCode-name-countryCode", so at least three
            // dash-separated parts, plus a "label" extra. Label "4" also changes the status header
            // caption, and GetConditionData later marks label index 4 as selected.
            city = getIntent().getStringExtra("city").split("-")[0];
            radio_area.setText(getIntent().getStringExtra("city").split("-")[1]);
            country = getIntent().getStringExtra("city").split("-")[2];
            label = getIntent().getStringExtra("label");
            if (label.equalsIgnoreCase("4")) {
                radio_status.setText(getString(R.string.string_new_disk_of_popularity));
            }
            topImg = SharePreferenceUtils.getKeyString(this, "bgList");
        }
        // The header image URL comes from a preference picked by the entry mode. The placeholder
        // shows while loading and again if loading fails or the URL is empty.
        Picasso.with(this).load(topImg).fit().centerCrop().placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place).into(iv_home_top);


        // Toolbar opacity follows how far the app bar has collapsed. The fraction is |offset|
        // divided by the total scroll range: with a range of 300 and an offset of -150 the
        // fraction passed to changeAlpha is 0.5. Fully expanded gives 0 and fully collapsed gives
        // 1.
        AppFragmentAppBarLayout.addOnOffsetChangedListener((layout, verticalOffset) -> AppFragmentToolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorPrimary),
                Math.abs(verticalOffset * 1.0f) / layout.getTotalScrollRange())));
        //监听搜索
        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Every text change reloads from page 1 with the trimmed text and clears the loaded
            // items first.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                search = s.toString().trim();
                // The gray search icon is hidden while any text, even only spaces, is present. The
                // trimmed text is what gets sent.
                if (s.toString().length() > 0) {
                    iv_search_gray.setVisibility(View.GONE);
                } else {
                    page = 1;
                    iv_search_gray.setVisibility(View.VISIBLE);
                }
                isLoadMore = false;
                page = 1;
                if (itemsBeanList != null && itemsBeanList.size() > 0) {
                    itemsBeanList.clear();
                }
                projectList();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // The conditions request runs in parallel with the first list load. Until it answers, the
        // filter lists are empty and showPop returns without showing anything.
        GetConditionData();

        // Puts the list view into its refreshing state. The refresh listener set above then resets
        // to page 1 and calls projectList for the first load.
        lrecyclerview.forceToRefresh();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register in onCreate so the bus no longer holds this destroyed activity or
        // delivers events to its views.
        EventBus.getDefault().unregister(this);

    }

    /**
     * Builds a popup for one filter list and anchors it under the header row. isTable selects a
     * two-pane list whose right pane is filled later by SHOWRIGHTLIST events. Otherwise type 11
     * selects the multi-select tag grid and any other type a single-column list. The type is also
     * handed to DropMenuSecondListAdapter as the drop type.
     */
    public void showPop(Collection mList, boolean isTable, int type) {
        // A null or empty list returns here, before any popup is created. That happens when
        // conditions have not loaded or failed to load; the header still shows its opened state.
        if (mList == null || mList.size() <= 0) {
            return;
        }
        View contentView = null;
        if (isTable) {
            contentView = LayoutInflater.from(this).inflate(R.layout.layout_drop_menu_list, null);
            recyclerView = contentView.findViewById(R.id.recycler_view);
            LinearLayoutManager manager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(manager);
            dropMenuListAdapter = new DropMenuSecondListAdapter(this, mList, type);
            recyclerView.setAdapter(dropMenuListAdapter);
            dropMenuListAdapter.setDataList(mList);
            dropMenuListAdapter.notifyDataSetChanged();


            // The right pane starts empty. BusMain fills it with a sub-area list when a left-pane
            // entry with sub-areas is chosen.
            RecyclerView rightRecyclerView = contentView.findViewById(R.id.right_recycler_view);
            rightRecyclerView.setLayoutManager(new LinearLayoutManager(this));
            dropMenuListRightAdapter = new GlobalDropMenuListRightAdapter(this);
            rightRecyclerView.setAdapter(dropMenuListRightAdapter);
        } else if (type == 11) {
            contentView = LayoutInflater.from(this).inflate(R.layout.global_layout_more_drop_menu, null);
            TypeLabelGridLayout type_label = contentView.findViewById(R.id.type_label);
            tv_reset = contentView.findViewById(R.id.tv_reset);
            tv_ok = contentView.findViewById(R.id.tv_ok);
            type_label.setMulEnable(true);
            labelLists = new ArrayList<>();
            List<FilterBean.TableMode> label = new ArrayList<>();
            // The stored picks are a JSON array of "code-name" strings. Stripping brackets,
            // splitting on commas, removing quotes and splitting on dashes recovers them:
            // ["3-a","7-b"] gives entries named a and b with codes 3 and 7. Codes and names must
            // not contain commas or dashes for this to round-trip.
            multi_area = SharePreferenceUtils.getKeyString(this, "global_tag");
            String[] areaCodes = null;
            if (!multi_area.equalsIgnoreCase("")) {
                type_label.isOpen = true;
                areaCodes = multi_area.replace("[", "").replace("]", "").split(",");
            }

            // mList is cast to TagBean, so type 11 must only be used with tagBeans. Every entry
            // starts unselected.
            for (GlobalConditionBean.DataBean.TagBean cc : (List<GlobalConditionBean.DataBean.TagBean>) mList) {
                label.add(new FilterBean.TableMode(cc.getName(), false, cc.getCode()));
            }
            // All tag entries are grouped under one unlimited header entry whose code is "0".
            labelLists.add(new FilterBean(new FilterBean.TableMode(getString(R.string.string_unlimite), false, "0"), label));
            type_label.setLabelBg(R.drawable.flow_popup);
            List<FilterBean.TableMode> area = new ArrayList<>();

            // With no stored picks, the area row holds a single unlimited entry with an empty
            // code.
            if (areaCodes != null) {
                for (int i = 0; i < areaCodes.length; i++) {
                    area.add(new FilterBean.TableMode(areaCodes[i].replace("\"", "").split("-")[1], false, areaCodes[i].replace("\"", "").split("-")[0]));
                }
            } else {
                area.add(new FilterBean.TableMode(getString(R.string.string_unlimite), false, ""));
            }

            type_label.setMultiArea(area);
            type_label.setGridData(labelLists);
            // Reset rebuilds the grid from mList with nothing chosen and puts one unlimited entry
            // into the area row. It neither saves anything nor reloads the list; that only happens
            // on OK.
            tv_reset.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isSelect = false;
                    // Removes one grid child per label entry before the list itself is cleared.
                    // clearData and resetData on the grid then finish the reset.
                    for (int i = 0; i < label.size(); i++) {
                        type_label.removeView(type_label.getChildAt(i));
                    }
                    if (label != null && label.size() > 0) {
                        label.clear();
                    }
                    type_label.clearData();
                    type_label.resetData();
                    for (GlobalConditionBean.DataBean.TagBean cc : (List<GlobalConditionBean.DataBean.TagBean>) mList) {
                        label.add(new FilterBean.TableMode(cc.getName(), false, cc.getCode()));
                    }
                    labelLists.clear();
                    labelLists.add(new FilterBean(new FilterBean.TableMode(getString(R.string.string_unlimite), false, "0"), label));
                    // The unlimited entry is appended to the existing area list, so it follows any
                    // entries already there.
                    area.add(new FilterBean.TableMode(getString(R.string.string_unlimite), false, ""));
                    type_label.setMultiArea(area);
                    type_label.setColumnCount(3);
                    type_label.setGridData(labelLists);
                }
            });

            // OK turns the grid's picks into the tag filter, saves them for the next popup, closes
            // the popup and triggers a reload from page 1.
            tv_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    List<String> areaData = type_label.getLabelData();
                    String labels = new Gson().toJson(areaData);
                    LogUtils.customLog("地区筛选条件：" + labels);
                    // tag is replaced with a fresh builder here, so codes from earlier picks or
                    // events do not carry over.
                    tag = null;
                    isSelect = false;
                    if (tag == null) {
                        tag = new StringBuilder();
                    }
                    // Gson never returns an empty string for a list, so this branch is always
                    // taken. For no picks, "[]" becomes "" and then [""], whose single code is
                    // empty, giving tag "0" and isSelect false. For ["3-a","7-b"] the tag becomes
                    // "3,7" and isSelect true.
                    if (!labels.equalsIgnoreCase("")) {
                        resultMultiList = labels.replace("[", "").replace("]", "").split(",");
                    } else {
                        resultMultiList = null;
                    }
                    if (resultMultiList != null) {
                        for (int i = 0; i < resultMultiList.length; i++) {
                            String code = resultMultiList[i].replace("\"", "").split("-")[0];
                            LogUtils.customLog("code:" + code);
                            // An entry with an empty code adds "0" and sets no comma after itself.
                            // Only non-empty codes set isSelect.
                            if (code.equalsIgnoreCase("")) {
                                tag.append("0");
                            } else {
                                tag.append(code);
                                isSelect = true;
                                if (i != resultMultiList.length - 1) {
                                    tag.append(",");
                                }
                            }
                        }
                    } else {
                        tag.append("0");
                    }
                    // Saves the raw JSON, brackets and quotes included, which is the format parsed
                    // back when the popup is next built.
                    SharePreferenceUtils.saveKeyString(ThaiGlobalProjectListActivity.this, "global_tag", labels);
                    radio_list_date.setTag("1");
                    Drawable drawable_status = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawable_status.setBounds(0, 0, drawable_status.getMinimumWidth(), drawable_status.getMinimumHeight());
                    radio_list_date.setCompoundDrawables(null, null, drawable_status, null);

                    radio_list_date.setTextColor(Color.parseColor("#999999"));
                    // Dismissing here and then nulling the field means later bus handlers that
                    // call popupWindow methods must not run for this popup.
                    popupWindow.dismiss();
                    popupWindow = null;
                    if (isSelect) {
                        radio_list_date.setText(getString(R.string.string_housing_characteristics_multi));
                        radio_list_date.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    } else {
                        radio_list_date.setText(getString(R.string.string_housing_characteristics));
                    }

                    // The reload happens on the handler's pass, after this click handler has
                    // returned.
                    handler.sendEmptyMessage(1);


                }
            });
        } else {
            // A single-column list. Each row's adapter reports the choice back through a
            // DISSMISSPOP bus event carrying this drop type.
            contentView = LayoutInflater.from(this).inflate(R.layout.layout_drop_single_menu_list, null);
            RecyclerView recyclerView = contentView.findViewById(R.id.recycler_view);
            recyclerView.setLayoutManager(new LinearLayoutManager(this));
            dropMenuListAdapter = new DropMenuSecondListAdapter(this, mList, type);
            recyclerView.setAdapter(dropMenuListAdapter);
            dropMenuListAdapter.setDataList(mList);
            dropMenuListAdapter.notifyDataSetChanged();
        }
        // Full width and content height, with a drop-down animation. Touching outside the popup
        // closes it.
        popupWindow = new CommonPopupWindow.Builder(this).setView(contentView).setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT).setAnimationStyle(R.style.AnimDown).setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
            @Override
            public void getChildView(View view, int layoutResId) {
            }
        }).setOutsideTouchable(true).create();
        // Anchored below the header row, so every popup lines up under the same strip.
        popupWindow.showAsDropDown(ll_drop);
    }

    /**
     * eventbus回调方法
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
        // Another popup close path: every header returns to the closed state, with tag "1", grey
        // text and the unselected arrow, so the next tap on any header opens its popup.
        if (busEntity.getType() == EventBusState.POPDISSMISS) {
            radio_area.setTag("1");
            radio_area.setTextColor(Color.parseColor("#999999"));
            radio_status.setTag("1");
            radio_status.setTextColor(Color.parseColor("#999999"));
            radio_list_price.setTag("1");
            radio_list_price.setTextColor(Color.parseColor("#999999"));
            radio_list_date.setTag("1");
            radio_list_date.setTextColor(Color.parseColor("#999999"));
            radio_orderby.setTag("1");
            Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            radio_area.setCompoundDrawables(null, null, drawable, null);
            radio_status.setCompoundDrawables(null, null, drawable, null);
            radio_list_price.setCompoundDrawables(null, null, drawable, null);
            radio_list_date.setCompoundDrawables(null, null, drawable, null);
            radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
        }

        // A single choice was made. Content is expected as "code_name": the part before the
        // underscore updates one filter field and the part after it becomes the header caption.
        // This handler calls popupWindow methods, so it relies on the popup still being set when
        // the event arrives.
        if (busEntity.getType() == EventBusState.DISSMISSPOP) {
            popupWindow.dismissClick();//检测弹窗是否展示，关闭
            popupWindow = null;
            // Area choice sets city only.
            if (busEntity.getDropType() == 11) {
                if (busEntity.getContent().contains("_")) {
                    city = busEntity.getContent().split("_")[0];
                    String name = busEntity.getContent().split("_")[1];
                    // Choosing the unlimited entry puts the header back to its default caption in
                    // grey instead of showing the word unlimited.
                    if (name.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_area.setText(getString(R.string.string_region));
                        radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_area.setText(name);
                        radio_area.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }
                radio_area.setTag("1");
                Drawable drawable_status = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable_status.setBounds(0, 0, drawable_status.getMinimumWidth(), drawable_status.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable_status, null);
            } else if (busEntity.getDropType() == 8) {
                if (busEntity.getContent().contains("_")) {
                    label = (busEntity.getContent().split("_")[0]);
                    String name = busEntity.getContent().split("_")[1];
                    if (name.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_status.setText(getString(R.string.string_status));
                        radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_status.setText(name);
                        radio_status.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }
                radio_status.setTag("1");
                Drawable drawable_status = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable_status.setBounds(0, 0, drawable_status.getMinimumWidth(), drawable_status.getMinimumHeight());
                radio_status.setCompoundDrawables(null, null, drawable_status, null);
            } else if (busEntity.getDropType() == 9) {
                if (busEntity.getContent().contains("_")) {
                    rmb = busEntity.getContent().split("_")[0];
                    String name = busEntity.getContent().split("_")[1];
                    if (name.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_list_price.setText(getString(R.string.string_total_price));
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_list_price.setText(name);
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }
                radio_list_price.setTag("1");
                Drawable drawable_status = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable_status.setBounds(0, 0, drawable_status.getMinimumWidth(), drawable_status.getMinimumHeight());
                radio_list_price.setCompoundDrawables(null, null, drawable_status, null);
            } else if (busEntity.getDropType() == 3) {
                if (busEntity.getContent().contains("_")) {
                    tag.append(busEntity.getContent().split("_")[0]);
                    String name = busEntity.getContent().split("_")[1];
                    if (name.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_list_date.setText(getString(R.string.string_housing_characteristics_multi));
                        radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_list_date.setText(name);
                        radio_list_date.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }
                radio_list_date.setTag("1");
                Drawable drawable_status = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable_status.setBounds(0, 0, drawable_status.getMinimumWidth(), drawable_status.getMinimumHeight());
                radio_list_date.setCompoundDrawables(null, null, drawable_status, null);
            } else if (busEntity.getDropType() == 10) {
                defaultOrder = busEntity.getContent();
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_orderby.setTag("1");
            }

            // Every DISSMISSPOP reloads from page 1, even when the content had no underscore and
            // no filter changed.
            handler.sendEmptyMessage(1);

        }
        // A left-pane entry in the two-pane popup was tapped. With sub-areas, the country filter
        // changes and the right pane shows its sub-areas, but there is no reload yet. Without
        // sub-areas, the filters go back to all countries, the popup closes and the list reloads.
        if (busEntity.getType() == EventBusState.SHOWRIGHTLIST) {
            if (busEntity.getSubAreas() != null && busEntity.getSubAreas().size() > 0) {
                // Content may be a bare code or "code_name". In the second case only the code is
                // kept as the country and the name is stored in areaTxt.
                country = busEntity.getContent();
                if (busEntity.getContent().contains("_")) {
                    country = busEntity.getContent().split("_")[0];
                    areaTxt = busEntity.getContent().split("_")[1];
                }
                dropMenuListRightAdapter.setDataList(busEntity.getSubAreas());
                dropMenuListRightAdapter.notifyDataSetChanged();
                Drawable drawable_status = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable_status.setBounds(0, 0, drawable_status.getMinimumWidth(), drawable_status.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable_status, null);
            } else {
                // Choosing an entry without sub-areas also switches the sort to listdate
                // descending, country and city to "0", and the area header to its default caption.
                defaultOrder = "listdate DESC";
                country = "0";
                city = "0";
                radio_area.setTag("1");
                radio_area.setText(getString(R.string.string_country));
                radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                Drawable drawable_status = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable_status.setBounds(0, 0, drawable_status.getMinimumWidth(), drawable_status.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable_status, null);
                popupWindow.dismissClick();//检测弹窗是否展示，关闭
                popupWindow = null;
                handler.sendEmptyMessage(1);
            }
        }
    }

    //获取条件筛选接口
    public void GetConditionData() {
        // Loads the filter options once and copies them into the six lists shared with the header
        // taps. A null body keeps the previous lists. A failure is ignored, so the lists stay as
        // they were and the headers then open nothing.
        Call<GlobalConditionBean> call = pritaRenInterf.GetGlobalConditionData(httpLanguage);
        call.enqueue(new BaseCallBack<GlobalConditionBean>() {
            @Override
            public void onResponse(Call<GlobalConditionBean> call, Response<GlobalConditionBean> response) {
                if (response.body() == null) {
                    return;
                }
                // Clearing before refilling stops a second call, such as from onLoadRetry, from
                // doubling every option list.
                areaBeans.clear();
                subAreas.clear();
                labelBeans.clear();
                rmbBeans.clear();
                tagBeans.clear();
                defaultOrderList.clear();
                // Every area is copied and the first area is flagged selected.
                for (int i = 0; i < response.body().getData().getArea().size();i++){
                    response.body().getData().getArea().get(0).setSelected(true);
                    areaBeans.add(response.body().getData().getArea().get(i));
                }
                // Sub-areas are taken from the second area entry (index 1), so the response must
                // hold at least two areas. City "0" flags the first sub-area. Each of the fixed
                // city names in these checks flags the sub-area at the fixed index next to it, 1
                // to 6, so that list must be long enough for the city in use.
                for (int i = 0; i < response.body().getData().getArea().get(1).getSubArea().size();i++){
                    if (city.equalsIgnoreCase("0")) {
                        response.body().getData().getArea().get(1).getSubArea().get(0).setSelected(true);
                    }
                    if (city.equalsIgnoreCase("Bangkok")) {
                        response.body().getData().getArea().get(1).getSubArea().get(1).setSelected(true);
                    }
                    if (city.equalsIgnoreCase("Chiengmai")){
                        response.body().getData().getArea().get(1).getSubArea().get(2).setSelected(true);
                    }
                    if (city.equalsIgnoreCase("Phuket")) {
                        response.body().getData().getArea().get(1).getSubArea().get(3).setSelected(true);
                    }
                    if (city.equalsIgnoreCase("Pattaya")) {
                        response.body().getData().getArea().get(1).getSubArea().get(4).setSelected(true);
                    }
                    if (city.equalsIgnoreCase("HuaHin")) {
                        response.body().getData().getArea().get(1).getSubArea().get(5).setSelected(true);
                    }
                    if (city.equalsIgnoreCase("KoSamui")) {
                        response.body().getData().getArea().get(1).getSubArea().get(6).setSelected(true);
                    }
                    subAreas.add(response.body().getData().getArea().get(1).getSubArea().get(i));
                }
                // Label "0" flags the first label and label "4" flags the fifth. The "4" case
                // needs at least five labels.
                for (int i = 0; i < response.body().getData().getLabel().size();i++){
                    if (label.equalsIgnoreCase("0")) {
                        response.body().getData().getLabel().get(0).setSelected(true);
                    }
                    if (label.equalsIgnoreCase("4")) {
                        response.body().getData().getLabel().get(4).setSelected(true);
                    }

                    labelBeans.add(response.body().getData().getLabel().get(i));
                }
                // Only the first price band and, below, the first tag entry start flagged.
                for (int i = 0; i < response.body().getData().getRmb().size();i++){
                    if (i == 0) {
                        response.body().getData().getRmb().get(i).setSelected(true);
                    }

                    rmbBeans.add(response.body().getData().getRmb().get(i));
                }
                for (int i =0; i< response.body().getData().getTag().size();i++){
                    if (i == 0) {
                        response.body().getData().getTag().get(i).setSelected(true);
                    }
                    tagBeans.add(response.body().getData().getTag().get(i));
                }

                // Sort options are built on the client, and their orderBy strings are what a drop
                // type 10 event later puts into defaultOrder. The first is flagged selected to
                // match the initial defaultOrder.
                GlobalConditionBean.DefaultOrder latestOrder = new GlobalConditionBean.DefaultOrder();
                latestOrder.setDefaultValue(getString(R.string.string_latest_release));
                latestOrder.setOrderBy("ChangeTime DESC");
                latestOrder.setSelected(true);

                GlobalConditionBean.DefaultOrder priceAscOrder = new GlobalConditionBean.DefaultOrder();
                priceAscOrder.setDefaultValue(getString(R.string.string_total_price_asc));
                priceAscOrder.setOrderBy("rmb ASC");
                priceAscOrder.setSelected(false);

                GlobalConditionBean.DefaultOrder areaDescOrder = new GlobalConditionBean.DefaultOrder();
                areaDescOrder.setDefaultValue(getString(R.string.string_area_desc));
                areaDescOrder.setOrderBy("totalarea DESC");
                areaDescOrder.setSelected(false);

                GlobalConditionBean.DefaultOrder ageAscOrder = new GlobalConditionBean.DefaultOrder();
                ageAscOrder.setDefaultValue(getString(R.string.string_age_asc));
                ageAscOrder.setOrderBy("age ASC");
                ageAscOrder.setSelected(false);

                GlobalConditionBean.DefaultOrder priceDescOrder = new GlobalConditionBean.DefaultOrder();
                priceDescOrder.setDefaultValue(getString(R.string.string_total_price_des));
                priceDescOrder.setOrderBy("rmb DESC");
                priceDescOrder.setSelected(false);


                // The sort popup lists latest, price ascending and price descending, in that
                // order.
                defaultOrderList.add(latestOrder);
                defaultOrderList.add(priceAscOrder);
                defaultOrderList.add(priceDescOrder);


            }

            @Override
            public void onFailure(Call<GlobalConditionBean> call, Throwable t) {

            }
        });
    }

    //获取全球项目列表接口
    public void projectList() {
        // Sends the current page, page size, source, order and every filter column as one JSON
        // POST. Results are appended to itemsBeanList, so callers that want a fresh list clear it
        // and set page 1 first.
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
        // tag may be empty, "0" or a comma-separated code list, depending on which path last
        // changed it.
        columnsBean.setTag(tag.toString());
        columnsBean.setLanguage(httpLanguage);
        recommendPostBody.setColumns(columnsBean);
        String json = new Gson().toJson(recommendPostBody);
        LogUtils.customLog("筛选条件:" + json);
        // The body is sent as UTF-8 JSON, the form the Gson output above needs.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        // Typing "a" then "ab" sends requests numbered 1 and 2. If the reply to 1 arrives late, 1
        // no longer equals listRequestSeq, which is 2, and it is skipped.
        final int requestSeq = ++listRequestSeq;
        pritaRenInterf.ProjectsWorldList(body).enqueue(new Callback<GlobalProjectListBean>() {
            @Override
            public void onResponse(Call<GlobalProjectListBean> call, Response<GlobalProjectListBean> response) {
                // A response to an earlier request is dropped.
                if (requestSeq != listRequestSeq) {
                    return;
                }
                // A null body ends the refresh spinner and shows the empty state, whatever was
                // already loaded.
                if (response.body() == null) {
                    lrecyclerview.refreshComplete(0);
                    showEmpty();
                    return;
                }
                // A page with items switches from the loading or empty state to content and
                // redraws through showListOfMethod.
                if (response.body().getData().getItems() != null && response.body().getData().getItems().size() > 0) {
                    showLoadSuccess();
                    // Only the page just added is reversed.
                    List<GlobalProjectListBean.DataBean.ItemsBean> pageItems = new ArrayList<>(response.body().getData().getItems());
                    Collections.reverse(pageItems);
                    itemsBeanList.addAll(pageItems);
                    showListOfMethod(type);
                } else {
                    // An empty page after earlier pages means the end was reached, so load-more is
                    // turned off and the loaded items stay. An empty first page shows the empty
                    // state.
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
                showLoadFailed();
                LogUtils.customLog("错误信息:" + t.toString());
            }
        });
    }

    //没有数据
    public void noData() {
        // Swaps in an empty adapter of another type and sets the empty view, so the list shows the
        // empty layout. Returning to real data needs isNoData to be set, which makes
        // showListOfMethod put the real adapter back.
        lrecyclerview.setEmptyView(mEmptyView);
        SecondHouseListAdapter noDataAdapter = new SecondHouseListAdapter(this, type);
        LRecyclerViewAdapter noDatalRecyclerViewAdapter = new LRecyclerViewAdapter(noDataAdapter);
        lrecyclerview.setAdapter(noDatalRecyclerViewAdapter);
        lrecyclerview.refreshComplete(0);
        noDataAdapter.notifyDataSetChanged();
        noDatalRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * 两种显示模式
     */
    public void showListOfMethod(int type) {
        // The type parameter is not read; the adapter already knows its layout mode. The adapter
        // gets the whole accumulated list each time, not only the new page.
        globalListAdapter.setDataList(itemsBeanList);
        if (isNoData) {
            isNoData = false;
            lrecyclerview.setAdapter(lRecyclerViewAdapter);
        }
        // Compares the accumulated size, not the page size. A first page of 12 is below 20, so
        // there is no more to load. A first page of 20 turns load-more on. If page 2 then brings
        // 5, the total of 25 keeps it on, and the next empty page makes projectList turn it off.
        if (itemsBeanList.size() < perPage) {
            lrecyclerview.setNoMore(true);
            lrecyclerview.refreshComplete(itemsBeanList.size());
        } else {
            lrecyclerview.setLoadMoreEnabled(true);
            lrecyclerview.setOnLoadMoreListener(onLoadMoreListener);
        }
        // Both the inner adapter and the LRecyclerView wrapper are notified, because the wrapper
        // keeps its own header and footer positions around the inner items.
        globalListAdapter.notifyDataSetChanged();
        lRecyclerViewAdapter.notifyDataSetChanged();
        lrecyclerview.refreshComplete(itemsBeanList.size());
    }

    /**
     * Binds header and back taps. The switch below matches on view ids, so only ids that appear
     * both in this list and in a case label do anything.
     */
    @OnClick({R.id.ll_back, R.id.iv_switch, R.id.ll_area, R.id.ll_status, R.id.ll_date, R.id.ll_price, R.id.ll_orderby, 2131363304})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Each header case follows the same pattern: reset the other headers to grey with the
            // unselected arrow, then toggle its own popup using its tag. "1" means closed, so the
            // tap opens the popup; "0" means open, so the tap closes it. Each header's tag must
            // already hold "1" or "0", or getTag().equals fails.
            case R.id.rl_totaol_price:
                Drawable drawable_4 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable_4.setBounds(0, 0, drawable_4.getMinimumWidth(), drawable_4.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable_4, null);
                radio_status.setCompoundDrawables(null, null, drawable_4, null);
                radio_list_date.setCompoundDrawables(null, null, drawable_4, null);
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_area.setTextColor(Color.parseColor("#999999"));
                radio_status.setTextColor(Color.parseColor("#999999"));
                radio_list_date.setTextColor(Color.parseColor("#999999"));
                if (radio_list_price.getTag().equals("1")) {
                    radio_list_price.setTag("0");
                    radio_list_price.setTextColor(Color.parseColor("#58b2f6"));
                    Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radio_list_price.setCompoundDrawables(null, null, drawable, null);
                    // An old popup still showing is dismissed but the field is kept. showPop then
                    // overwrites it with the new popup.
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // The price popup shows rmbBeans as a single list with drop type 9, which
                    // BusMain maps to the rmb filter.
                    showPop(rmbBeans, false, 9);
                    return;
                } else {
                    radio_list_price.setTag("1");
                    radio_list_price.setTextColor(Color.parseColor("#999999"));
                    Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radio_list_price.setCompoundDrawables(null, null, drawable, null);
                    // Closing by a second tap nulls the field as well, so later checks see no
                    // popup.
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }


                break;
            case R.id.rl_status:
                Drawable drawable_2 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable_2.setBounds(0, 0, drawable_2.getMinimumWidth(), drawable_2.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable_2, null);
                radio_list_price.setCompoundDrawables(null, null, drawable_2, null);
                radio_list_date.setCompoundDrawables(null, null, drawable_2, null);
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_area.setTextColor(Color.parseColor("#999999"));
                radio_list_price.setTextColor(Color.parseColor("#999999"));
                radio_list_date.setTextColor(Color.parseColor("#999999"));
                if (radio_status.getTag().equals("1")) {
                    radio_status.setTag("0");
                    radio_status.setTextColor(Color.parseColor("#58b2f6"));
                    Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radio_status.setCompoundDrawables(null, null, drawable, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // The status popup shows labelBeans with drop type 8, which BusMain maps to
                    // the label filter.
                    showPop(labelBeans, false, 8);
                    return;
                } else {
                    radio_status.setTag("1");
                    radio_status.setTextColor(Color.parseColor("#999999"));
                    Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radio_status.setCompoundDrawables(null, null, drawable, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;
            case R.id.rl_list_date:
                Drawable drawable_3 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable_3.setBounds(0, 0, drawable_3.getMinimumWidth(), drawable_3.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable_3, null);
                radio_status.setCompoundDrawables(null, null, drawable_3, null);
                radio_list_price.setCompoundDrawables(null, null, drawable_3, null);
                radio_area.setTextColor(Color.parseColor("#999999"));
                radio_status.setTextColor(Color.parseColor("#999999"));
                radio_list_price.setTextColor(Color.parseColor("#999999"));
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                if (radio_list_date.getTag().equals("1")) {
                    radio_list_date.setTag("0");
                    radio_list_date.setTextColor(Color.parseColor("#58b2f6"));
                    Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radio_list_date.setCompoundDrawables(null, null, drawable, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // Drop type 11 makes showPop build the multi-select tag grid from tagBeans.
                    // Its OK button, not a bus event, applies the result.
                    showPop(tagBeans, false, 11);
                    return;
                } else {
                    radio_list_date.setTag("1");
                    radio_list_date.setTextColor(Color.parseColor("#999999"));
                    Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radio_list_date.setCompoundDrawables(null, null, drawable, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;
            case R.id.rl_area:
                Drawable drawable_1 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable_1.setBounds(0, 0, drawable_1.getMinimumWidth(), drawable_1.getMinimumHeight());
                radio_status.setCompoundDrawables(null, null, drawable_1, null);
                radio_list_price.setCompoundDrawables(null, null, drawable_1, null);
                radio_list_date.setCompoundDrawables(null, null, drawable_1, null);
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_status.setTextColor(Color.parseColor("#999999"));
                radio_list_price.setTextColor(Color.parseColor("#999999"));
                radio_list_date.setTextColor(Color.parseColor("#999999"));
                if (radio_area.getTag().equals("1")) {
                    radio_area.setTag("0");
                    radio_area.setTextColor(Color.parseColor("#58b2f6"));
                    Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radio_area.setCompoundDrawables(null, null, drawable, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();

                    }
                    // The area header opens subAreas as a single list with drop type 12.
                    showPop(subAreas, false, 12);
                    return;
                } else {
                    radio_area.setTag("1");
                    radio_area.setTextColor(Color.parseColor("#999999"));
                    Drawable drawable = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                    radio_area.setCompoundDrawables(null, null, drawable, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;
            case R.id.rl_right:

                Drawable drawable_5 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable_5.setBounds(0, 0, drawable_5.getMinimumWidth(), drawable_5.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, drawable_5, null);
                radio_status.setCompoundDrawables(null, null, drawable_5, null);
                radio_list_price.setCompoundDrawables(null, null, drawable_5, null);
                radio_list_date.setCompoundDrawables(null, null, drawable_5, null);
                radio_area.setTextColor(Color.parseColor("#999999"));
                radio_status.setTextColor(Color.parseColor("#999999"));
                radio_list_price.setTextColor(Color.parseColor("#999999"));
                radio_list_date.setTextColor(Color.parseColor("#999999"));
                if (radio_orderby.getTag().equals("1")) {
                    radio_orderby.setTag("0");
                    radio_orderby.setImageResource(R.mipmap.iv_drop_menu_orderby_select);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // The sort popup lists defaultOrderList with drop type 10. Its chosen orderBy
                    // string becomes defaultOrder through BusMain.
                    showPop(defaultOrderList, false, 10);
                    return;
                } else {
                    radio_orderby.setTag("1");
                    radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }

                break;
            case R.id.iv_white_back:
                // Back removes this activity through the app's activity stack helper instead of
                // calling finish directly.
                XActivityUtils.getInstance().popActivity(this);
                break;
            case R.id.iv_switch:
                // Flips between the two layout modes. Decorations are swapped so the divider and
                // the grid spacing are never both applied.
                if (type == 2) {
                    iv_switch.setImageResource(R.mipmap.iv_white_grid_list);
                    type = 1;
                    lrecyclerview.removeItemDecoration(gridItemDecoration);
                    lrecyclerview.addItemDecoration(divider);
                    layoutManager = new GridLayoutManager(this, type);

                } else if (type == 1) {
                    iv_switch.setImageResource(R.mipmap.iv_white_list_list);
                    type = 2;
                    lrecyclerview.removeItemDecoration(divider);
                    lrecyclerview.addItemDecoration(gridItemDecoration);
                    // Mode 2 uses a two-column staggered grid, so items of different heights pack
                    // without gaps.
                    layoutManager = new StaggeredGridLayoutManager(type, StaggeredGridLayoutManager.VERTICAL);
                }
                lrecyclerview.setLayoutManager(layoutManager);
                // A new adapter pair is built because the adapter takes the mode at construction.
                // It gets the same itemsBeanList, so the list redraws without a new request.
                globalListAdapter = new GlobalListAdapter(this, type);
                lRecyclerViewAdapter = new LRecyclerViewAdapter(globalListAdapter);

                lrecyclerview.setAdapter(lRecyclerViewAdapter);
                globalListAdapter.setDataList(itemsBeanList);
                // Applies the same load-more rule as showListOfMethod. The new adapter starts with
                // none of the old footer state, so the rule is applied again here.
                if (itemsBeanList.size() < perPage) {
                    lrecyclerview.setNoMore(true);
                    lrecyclerview.refreshComplete(itemsBeanList.size());
                } else {
                    lrecyclerview.setLoadMoreEnabled(true);
                    lrecyclerview.setOnLoadMoreListener(onLoadMoreListener);
                }
                globalListAdapter.notifyDataSetChanged();
                lRecyclerViewAdapter.notifyDataSetChanged();
                lrecyclerview.refreshComplete(itemsBeanList.size());


                break;

        }
    }

    @Override
    protected void initLoadingStatusViewIfNeed() {
        // The loading-state wrapper is built lazily and only once. Its retry action goes through
        // onLoadRetry, which reloads both data sources.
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
        // Shows the loading state again before both requests, so the failed view does not stay up
        // while they run.
        showLoading();
        GetConditionData();
        // Reuses the current page and keeps loaded items. After a failed first load this asks for
        // page 1 again, and after a failed load-more at page 3 it asks for page 3 again.
        projectList();
    }
}
