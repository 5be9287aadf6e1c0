/*
 * Shows a paged, filterable list of rental listings and opens a listing's detail screen when a row
 * is tapped. The filter choices (area, sub-area, type, rent, sort order, rent type, bedrooms,
 * feature codes and search text) live in fields. projectList turns them into one JSON body, posts
 * it, and appends the returned rows to itemsBeanList. Taps on the filter bar open drop-down popups
 * through showPop, and the popup lists report picks back as EventBus events handled in BusMain.
 * BusMain updates the fields and posts handler message 1, which clears the rows and reloads from
 * page 1. GetConditionData fills the option lists the popups show, and a popup cannot open until
 * it has answered, because showPop ignores empty lists.
 */
package com.dravino.johomeweitao.home;

import android.content.Intent;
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
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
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
import com.dravino.johomeweitao.adapter.HouseTypeListAdapter;
import com.dravino.johomeweitao.adapter.RentHouseTypeListAdapter;
import com.dravino.johomeweitao.adapter.VanRentHouseListAdapter;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.ConditionListBean;
import com.dravino.johomeweitao.bean.FilterBean;
import com.dravino.johomeweitao.bean.RecommendPostBody;
import com.dravino.johomeweitao.bean.VanRentHouseListBean;
import com.dravino.johomeweitao.rent.VanRentDetailsActivity;
import com.dravino.johomeweitao.utils.CheckDoubleClick;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.ClearEditText;
import com.dravino.johomeweitao.view.CommonPopupWindow;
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
 * Inherits pritaRenInterf, httpLanguage, mHolder and changeAlpha from BaseActivity, along with the
 * status calls showLoading, showEmpty, showLoadSuccess and showLoadFailed used below.
 */
public class VanRentHouseListActivity extends BaseActivity {
    @BindView(R.id.empty_view)
    View mEmptyView;
    /**
     * Current search text, trimmed, sent as the search column. It is set from the intent extra on
     * start and from every edit of the search box.
     */
    String search = "";
    @BindView(R.id.edit_search)
    ClearEditText edit_search;
    @BindView(R.id.iv_home_top)
    ImageView iv_home_top;
    @BindView(R.id.radio_status)
    TextView radio_status;
    @BindView(R.id.radio_area)
    TextView radio_area;
    @BindView(R.id.radio_list_price)
    TextView radio_list_price;
    @BindView(R.id.radio_list_date)
    TextView radio_list_date;
    @BindView(R.id.tv_saling_house)
    TextView tv_saling_house;
    @BindView(R.id.tv_guapan)
    TextView tv_guapan;
    /**
     * The sort header is an icon only, so its open or closed state shows through an image swap
     * instead of a text colour.
     */
    @BindView(R.id.radio_orderby)
    ImageView radio_orderby;
    @BindView(R.id.iv_search_gray)
    ImageView iv_search_gray;
    RecyclerView recyclerView;
    DividerDecoration divider;
    /**
     * City key read from shared preferences under "currentCity". It is used both to fetch the
     * filter options and as the source column of every list query.
     */
    String orderBySourc;
    /**
     * Rebuilt each time the "more" popup opens, and holds only the two fixed feature options.
     */
    List<ConditionListBean.HouseFeatures> houseFeaturesArrayList = new ArrayList<>();
    /**
     * Codes of the applied listing features, e.g. "1" and "3". They are sent as the feature column
     * unless a search is active, and only the OK button of the "more" popup fills them.
     */
    List<String> featuresCode = new ArrayList<>();
    /**
     * The same applied features as featuresCode, but kept as full "code-name" labels so the "more"
     * popup can mark them selected when it reopens.
     */
    List<String> newCode = new ArrayList<>();
    @BindView(R.id.lrecyclerview)
    LRecyclerView lrecyclerview;
    /**
     * RecyclerView的adapter
     */
    LRecyclerViewAdapter lRecyclerViewAdapter;

    VanRentHouseListAdapter vanRentHouseListAdapter;
    /**
     * Value part of the chosen type option, "0" until one is picked.
     */
    String customtype = "0";

    DropMenuSecondListAdapter dropMenuListAdapter;
    DropMenuListRightAdapter dropMenuListRightAdapter;
    //租房类型
    public RecyclerView flow_layout_date;
    //卧室
    public RecyclerView flow_layout_house_type;
    public RecyclerView flow_layout_house_area;
    public RecyclerView flow_layout_total_area;
    public RecyclerView flow_layout_year;
    //重置
    public TextView tv_reset;
    //确定
    public TextView tv_ok;
    //下拉菜单所在布局
    @BindView(R.id.ll_drop)
    LinearLayout ll_drop;
    //房源特色
    public LinearLayout ll_features;
    /**
     * Becomes true once a bedroom or rent-type option is picked in the "more" popup. After OK it
     * decides whether that header shows the multi-choice caption. Only the reset button sets it
     * back to false.
     */
    boolean isSelect = false;
    /**
     * Value part of the chosen bedroom option; "0" is the default that reset restores.
     */
    String bedrooms = "0";
    /**
     * JSON array text of newCode, e.g. ["1-A","3-B"]; it is rebuilt when the "more" popup opens
     * and again on OK.
     */
    String multi_area;

    /**
     * Created while the activity is built, so it runs on the main thread. Message 1 is the single
     * "filters changed" signal: drop the current rows, go back to page 1 and let the list's
     * refresh fetch again. Both BusMain and the OK button send it.
     */
    Handler handler = new Handler() {
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == 1) {
                if (itemsBeanList != null && itemsBeanList.size() > 0) {
                    itemsBeanList.clear();
                }
                page = 1;
                lrecyclerview.refresh();
            }
        }
    };
    //区域
    List<ConditionListBean.DataBean.BcAreasBean> bcAreasBeans = new ArrayList<>();
    List<ConditionListBean.DataBean.CustomTypeBean> customTypeBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.RentPriceRangeBean> rentPriceRangeBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.ListDateBean> listDateBeanList = new ArrayList<>();
    List<ConditionListBean.DefaultOrder> defaultOrderList = new ArrayList<>();
    List<ConditionListBean.DataBean.RentHouseTypeBean> rentHouseTypeBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.BedroomsBean> bedroomsBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.TotalAreaBean> totalAreaBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.LandAreaBean> landAreaBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.AgeBean> ageBeanList = new ArrayList<>();

    @BindView(R.id.AppFragment_Toolbar)
    Toolbar AppFragmentToolbar;
    @BindView(R.id.AppFragment_CollapsingToolbarLayout)
    CollapsingToolbarLayout AppFragmentCollapsingToolbarLayout;
    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout AppFragmentAppBarLayout;

    /**
     * Both pull-to-refresh and refresh() end here. The rows are cleared first because projectList
     * only appends, then page 1 is fetched.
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
     * Registered only after a full page has arrived. Each call asks for the next page, and its
     * response is appended to the existing rows.
     */
    OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            page = page + 1;
            projectList();
        }
    };
    /**
     * Label of the area picked last through SHOWRIGHTLIST, reused as the header caption when a
     * sub-area (dropType 11) is chosen.
     */
    String areaTxt;
    /**
     * Area and SubArea hold value parts of the picked options; "0" is their default.
     */
    String Area = "0";
    String SubArea = "0";
    /**
     * Sort clause sent as is. The sort popup offers "CreateTime DESC" and "ListPrice ASC".
     */
    String defaultOrder = "CreateTime DESC";
    /**
     * Rent-type content stored whole from the RENTTYPE event; reset puts it back to "0".
     */
    String RentType = "0";
    /**
     * 1-based page number, reset to 1 whenever the filters or the search change.
     */
    int page = 1;
    /**
     * Page size, and also the row count below which the list is marked as having no more rows.
     */
    int perPage = 10;
    /**
     * Value part of the chosen rent range, set by dropType 2 and 5 events.
     */
    String listprice = "0";
    /**
     * Every row loaded so far across all pages. The adapter is given this same list, and item
     * clicks index into it by position.
     */
    List<VanRentHouseListBean.DataBean> itemsBeanList = new ArrayList<>();
    /**
     * True while the search box holds any characters; in that case the feature filter is left out
     * of the query.
     */
    boolean isSearch = false;
    /**
     * The latest list request; responses to earlier ones are ignored.
     */
    Call<VanRentHouseListBean> listCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rent_house_list_layout);
        // Lets the content draw under the status bar; the toolbar colour then fades in through the
        // offset listener below.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // Registered before any popup can post events, and unregistered in onDestroy.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);

        //初始化加载view
        showLoading();

        // Must be read before GetConditionData and projectList run, since both send this value.
        orderBySourc = SharePreferenceUtils.getKeyString(VanRentHouseListActivity.this, "currentCity");

        radio_list_date.setText(getString(R.string.string_more));
        radio_list_price.setText(getString(R.string.string_rent));
        radio_status.setText(getString(R.string.string_type));
        edit_search.setHint(getString(R.string.string_search_name_or_address));

        //获取首页的搜索条件
        search = getIntent().getStringExtra("search");
        // This runs before the TextWatcher is attached further down, so the text starts no request
        // by itself and leaves isSearch false. The first fetch is the refresh at the end of
        // onCreate, and it still carries this text in the search column.
        if (search != null && !search.equalsIgnoreCase("")) {
            edit_search.setText(search);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        lrecyclerview.setLayoutManager(layoutManager);
        vanRentHouseListAdapter = new VanRentHouseListAdapter(this);
        // The list view holds the wrapper while rows are fed to vanRentHouseListAdapter; after
        // each load, both adapters are notified.
        lRecyclerViewAdapter = new LRecyclerViewAdapter(vanRentHouseListAdapter);
        //分割线
        divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.divider_height)
                .setColorResource(R.color.color_EEEEEE)
                .build();
        lrecyclerview.setAdapter(lRecyclerViewAdapter);

        lrecyclerview.setNestedScrollingEnabled(true);
        lrecyclerview.setHasFixedSize(true);
        lrecyclerview.addItemDecoration(divider);
        lrecyclerview.setPullRefreshEnabled(true);
        lrecyclerview.setOnRefreshListener(onRefreshListener);
        //设置头部加载颜色 colorActive, colorDot, colorMarquee
        lrecyclerview.setHeaderViewColor(R.color.color_3896f8, R.color.color_999999, R.color.color_white);
        vanRentHouseListAdapter.notifyDataSetChanged();
        // Ignores rapid repeat taps so that only one detail screen opens. The row's id is passed
        // as the string extra "id".
        lRecyclerViewAdapter.setOnItemClickListener(new com.github.jdsjlzx.interfaces.OnItemClickListener() {
            @Override
            public void onItemClick(View view, final int position) {
                if (CheckDoubleClick.isFastDoubleClick()) {
                    return;
                }
                Intent intent = new Intent(VanRentHouseListActivity.this, VanRentDetailsActivity.class);
                intent.putExtra("id", itemsBeanList.get(position).getId() + "");
                startActivity(intent);
            }
        });

        //appbar toolbar 透明渐变
        AppFragmentAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                // Toolbar alpha follows the collapse fraction |verticalOffset| / totalScrollRange.
                // For example, an offset of -150 in a range of 300 gives 0.5, and the toolbar is
                // fully opaque once collapsed.
                AppFragmentToolbar.setBackgroundColor(changeAlpha(getResources().getColor(R.color.colorPrimary), Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange()));
            }
        });

        //搜索框文字变化监听
        edit_search.addTextChangedListener(new TextWatcher() {
            // Every change, including clearing the box, drops the rows and fetches page 1 at once.
            // Fast typing starts several requests, and the listCall check in projectList keeps
            // only the rows from the last one.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                search = s.toString().trim();
                // Uses the untrimmed length, so a box holding only spaces sets isSearch true
                // (dropping the feature filter) while search itself is empty.
                if (s.toString().length() > 0) {
                    isSearch = true;
                    page = 1;
                    //搜索的图标
                    iv_search_gray.setVisibility(View.GONE);
                } else {
                    isSearch = false;
                    page = 1;
                    //搜索的图标
                    iv_search_gray.setVisibility(View.VISIBLE);
                }
                if (itemsBeanList != null && itemsBeanList.size() > 0) {
                    itemsBeanList.clear();
                }
                projectList();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Options and the first list page load in parallel; the popups need the options, but the
        // list does not.
        GetConditionData();
        // Starts the first load through the refresh path, onRefreshListener, which clears the rows
        // and fetches page 1.
        lrecyclerview.refresh();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in onCreate, so events stop reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    CommonPopupWindow popupWindow;

    /**
     * Builds the drop-down shown under the filter bar. type picks the content: 0 area, 1 type, 3
     * the "more" panel, 4 sort, 5 rent. For every type except 3, the list adapter receives type
     * and reports picks by EventBus. isTwo selects a two-column layout instead, though every
     * caller in this class passes false. The new popup replaces popupWindow, so callers dismiss
     * the old one first.
     */
    public void showPop(Collection mDataList, boolean isTwo, final int type) {
        // With null or empty options, such as before GetConditionData has answered, nothing is
        // shown, yet the tapped header already wears its opened style.
        if (mDataList == null || mDataList.size() <= 0) {
            return;
        }
        View upView;
        // The left column lists mDataList; the right column gets an adapter with no data set here.
        if (isTwo) {
            upView = LayoutInflater.from(this).inflate(R.layout.layout_drop_menu_list, null);
            recyclerView = upView.findViewById(R.id.recycler_view);
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(layoutManager);
            dropMenuListAdapter = new DropMenuSecondListAdapter(this, mDataList, type);
            recyclerView.setAdapter(dropMenuListAdapter);
            dropMenuListAdapter.setDataList(mDataList);
            dropMenuListAdapter.notifyDataSetChanged();

            RecyclerView rightRecyclerView = upView.findViewById(R.id.right_recycler_view);
            LinearLayoutManager right_layoutManager = new LinearLayoutManager(this);
            rightRecyclerView.setLayoutManager(right_layoutManager);
            dropMenuListRightAdapter = new DropMenuListRightAdapter(this);
            rightRecyclerView.setAdapter(dropMenuListRightAdapter);
            dropMenuListRightAdapter.notifyDataSetChanged();
        } else {
            // Type 3 builds the "more" panel, which combines the rent-type and bedroom grids with
            // the feature labels and its own reset and OK buttons.
            if (type == 3) {
                //更多条件：租房类型、卧室、房源特色
                upView = LayoutInflater.from(this).inflate(R.layout.layout_rent_more_drop_menu, null);
                flow_layout_date = upView.findViewById(R.id.flow_layout_date);
                flow_layout_house_type = upView.findViewById(R.id.flow_layout_house_type);
                flow_layout_house_area = upView.findViewById(R.id.flow_layout_house_area);
                flow_layout_total_area = upView.findViewById(R.id.flow_layout_total_area);
                flow_layout_year = upView.findViewById(R.id.flow_layout_year);

                tv_reset = upView.findViewById(R.id.tv_reset);
                tv_ok = upView.findViewById(R.id.tv_ok);

                ll_features = upView.findViewById(R.id.ll_features);
                ll_features.setVisibility(View.VISIBLE);
                //标签
                PritarenLabelGridLayout label_layout = upView.findViewById(R.id.label_layout);
                label_layout.setMulEnable(true);
                label_layout.setColumnCount(3);
                // Two fixed feature options with codes "1" and "3". Each starts selected if OK
                // applied its code earlier.
                ConditionListBean.HouseFeatures vrHouse = new ConditionListBean.HouseFeatures();
                vrHouse.setName(getString(R.string.string_vr_houses));
                vrHouse.setCode("1");
                if (featuresCode != null && featuresCode.contains("1")) {
                    vrHouse.setSelected(true);
                } else {
                    vrHouse.setSelected(false);
                }
                ConditionListBean.HouseFeatures picHouse = new ConditionListBean.HouseFeatures();
                picHouse.setName(getString(R.string.string_house_with_pic));
                picHouse.setCode("3");
                if (featuresCode != null && featuresCode.contains("3")) {
                    picHouse.setSelected(true);
                } else {
                    picHouse.setSelected(false);
                }
                // Cleared first so that reopening the popup does not add the two options again.
                if (houseFeaturesArrayList != null && houseFeaturesArrayList.size() > 0) {
                    houseFeaturesArrayList.clear();
                }
                houseFeaturesArrayList.add(vrHouse);
                houseFeaturesArrayList.add(picHouse);

                List<FilterBean> list = new ArrayList<>();
                List<FilterBean.TableMode> tableModeList = new ArrayList<>();
                for (int i = 0; i < houseFeaturesArrayList.size(); i++) {
                    // Options go to the grid unselected; the selection is applied separately
                    // through setMultiArea below.
                    FilterBean.TableMode tableMode = new FilterBean.TableMode(houseFeaturesArrayList.get(i).getName(), false, houseFeaturesArrayList.get(i).getCode());
                    tableModeList.add(tableMode);
                }
                FilterBean bean = new FilterBean(null, tableModeList);
                list.add(bean);
                Gson gson = new Gson();
                multi_area = gson.toJson(newCode);

                LogUtils.customLog("multi_area:" + multi_area);
                String[] strings = null;
                // Parses the JSON text back by hand. For example, ["1-A","3-B"] loses its
                // brackets, splits on commas into "1-A" and "3-B", drops its quotes, and then "-"
                // splits the code (index 0) from the name (index 1). A name containing a comma or
                // hyphen is therefore cut at that character, and "[]" leaves strings null, so
                // nothing is marked.
                if (!multi_area.equalsIgnoreCase("[]")) {
                    //解析已选中的条件 (code-name)
                    strings = multi_area.replace("[", "").replace("]", "").split(",");
                }
                List<FilterBean.TableMode> tableModeList2 = new ArrayList<>();
                if (strings != null && strings.length > 0) {
                    for (String string : strings) {
                        FilterBean.TableMode tableMode2 = new FilterBean.TableMode(string.replace("\"", "").split("-")[1], true, string.replace("\"", "").split("-")[0]);
                        tableModeList2.add(tableMode2);
                    }
                }
                label_layout.setDefaultPic(false);
                //显示已选中
                label_layout.setMultiArea(tableModeList2);
                //显示数据
                label_layout.setGridData(list);


                // Rent-type options in a four-column grid. The adapter is given the shared
                // rentHouseTypeBeanList, the same objects whose selected flags the reset button
                // rewrites.
                StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
                layoutManager.setAutoMeasureEnabled(true);
                flow_layout_date.setLayoutManager(layoutManager);
                RentHouseTypeListAdapter rentHouseTypeListAdapter = new RentHouseTypeListAdapter(this);
                rentHouseTypeListAdapter.setDataList(rentHouseTypeBeanList);
                flow_layout_date.setAdapter(rentHouseTypeListAdapter);
                rentHouseTypeListAdapter.notifyDataSetChanged();

                // Bedroom options in a four-column grid, backed by the shared bedroomsBeanList.
                StaggeredGridLayoutManager layoutManager2 = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
                layoutManager2.setAutoMeasureEnabled(true);
                flow_layout_house_type.setLayoutManager(layoutManager2);
                HouseTypeListAdapter houseTypeListAdapter2 = new HouseTypeListAdapter(this);
                houseTypeListAdapter2.setDataList(bedroomsBeanList);
                flow_layout_house_type.setAdapter(houseTypeListAdapter2);
                houseTypeListAdapter2.notifyDataSetChanged();

                //清除 重置按钮
                tv_reset.setOnClickListener(view -> {
                    bedrooms = "0";
                    RentType = "0";
                    isSelect = false;
                    for (int y = 0; y < rentHouseTypeBeanList.size(); y++) {
                        if (y == 0) {
                            rentHouseTypeBeanList.get(y).setSelected(true);
                        } else {
                            rentHouseTypeBeanList.get(y).setSelected(false);
                        }
                    }
                    rentHouseTypeListAdapter.notifyDataSetChanged();
                    for (int y = 0; y < bedroomsBeanList.size(); y++) {
                        if (y == 0) {
                            bedroomsBeanList.get(y).setSelected(true);
                        } else {
                            bedroomsBeanList.get(y).setSelected(false);
                        }
                    }
                    houseTypeListAdapter2.notifyDataSetChanged();
                    label_layout.resetData();
                    if (featuresCode != null && featuresCode.size() > 0) {
                        featuresCode.clear();
                    }
                    if (newCode != null && newCode.size() > 0) {
                        newCode.clear();
                    }
                });

                //点击确定
                tv_ok.setOnClickListener(view -> {
                    radio_list_date.setTag("1");
                    if (newCode != null && newCode.size() > 0) {
                        newCode.clear();
                    }
                    if (featuresCode != null && featuresCode.size() > 0) {
                        featuresCode.clear();
                    }

                    radio_list_date.setTag("1");


                    for (String s_str : label_layout.getLabelData()) {
                        featuresCode.add(s_str.split("-")[0]);
                        newCode.add(s_str);
                    }
                    multi_area = new Gson().toJson(newCode);
                    LogUtils.customLog("房源code:" + gson.toJson(featuresCode));
                    LogUtils.customLog("multi_area:" + multi_area);

                    Drawable img_unselect = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    img_unselect.setBounds(0, 0, img_unselect.getMinimumWidth(), img_unselect.getMinimumHeight());
                    radio_list_date.setCompoundDrawables(null, null, img_unselect, null);
                    radio_list_date.setTextColor(Color.parseColor("#999999"));

                    popupWindow.dismiss();
                    popupWindow = null;

                    // isSelect is set only by bedroom or rent-type picks, so a feature-only choice
                    // keeps the plain "more" caption.
                    if (isSelect) {
                        radio_list_date.setText(getString(R.string.string_more_multi));
                        radio_list_date.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    } else {
                        radio_list_date.setText(getString(R.string.string_more));
                    }

                    // Goes through the handler, which clears the rows and resets page before
                    // refreshing.
                    handler.sendEmptyMessage(1);
                });

            } else {
                // Single-column list for area, type, sort and rent; the adapter posts the pick by
                // EventBus.
                upView = LayoutInflater.from(this).inflate(R.layout.layout_drop_single_menu_list, null);
                RecyclerView recyclerView = upView.findViewById(R.id.recycler_view);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                recyclerView.setLayoutManager(layoutManager);
                dropMenuListAdapter = new DropMenuSecondListAdapter(this, mDataList, type);
                recyclerView.setAdapter(dropMenuListAdapter);
                dropMenuListAdapter.setDataList(mDataList);
                dropMenuListAdapter.notifyDataSetChanged();
            }

        }

        // Full-width popup whose height wraps its content, with outside touches enabled.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(upView)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                //设置动画
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener((view, layoutResId) -> {

                })
                //设置外部是否可以点击
                .setOutsideTouchable(true)
                .create();

        // Anchored under ll_drop, the layout holding the filter headers.
        popupWindow.showAsDropDown(ll_drop);
    }


    /**
     * Receives popup events on the main thread. A pick arrives as the content "value_label": the
     * value comes before the underscore and the display label after it. A label equal to the
     * "unlimited" string restores the header's default caption. Picks from the single lists close
     * the popup and reload, while bedroom and rent-type picks only store their value for the OK
     * button.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {
        // The popup was closed by other means, so every header goes back to the closed state: tag
        // "1", grey text and the down icon.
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

            Drawable img_unselect = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
            img_unselect.setBounds(0, 0, img_unselect.getMinimumWidth(), img_unselect.getMinimumHeight());
            radio_area.setCompoundDrawables(null, null, img_unselect, null);
            radio_status.setCompoundDrawables(null, null, img_unselect, null);
            radio_list_price.setCompoundDrawables(null, null, img_unselect, null);
            radio_list_date.setCompoundDrawables(null, null, img_unselect, null);
            radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
        }

        // A pick from a single list. The popup closes, the value is stored according to dropType
        // (11 sub-area, 1 type, 2 and 5 rent, 4 sort), and then the list reloads.
        if (busEntity.getType() == EventBusState.DISSMISSPOP) {
            popupWindow.dismissClick();
            popupWindow = null;

            //子区域
            if (busEntity.getDropType() == 11) {
                // Only the value part is kept; content without an underscore leaves SubArea as it
                // was.
                if (busEntity.getContent().contains("_")) {
                    SubArea = busEntity.getContent().split("_")[0];
                }
                // Shows the area label remembered from the preceding SHOWRIGHTLIST event, not the
                // sub-area's own label.
                radio_area.setText(areaTxt);
                radio_area.setTag("1");
                radio_area.setTextColor(Color.parseColor("#999999"));
                Drawable img_unselect = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                img_unselect.setBounds(0, 0, img_unselect.getMinimumWidth(), img_unselect.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, img_unselect, null);
            } else if (busEntity.getDropType() == 1) {
                //类型
                if (busEntity.getContent().contains("_")) {
                    // For example, "2_X" sets customtype to "2" and the header caption to "X".
                    customtype = busEntity.getContent().split("_")[0];
                    String str = busEntity.getContent().split("_")[1];
                    if (str.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_status.setText(getString(R.string.string_type));
                        radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_status.setText(str);
                        radio_status.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }

                }

                radio_status.setTag("1");

                Drawable img_unselect = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                img_unselect.setBounds(0, 0, img_unselect.getMinimumWidth(), img_unselect.getMinimumHeight());
                radio_status.setCompoundDrawables(null, null, img_unselect, null);
            } else if (busEntity.getDropType() == 2) {
                //价格
                if (busEntity.getContent().contains("_")) {
                    listprice = busEntity.getContent().split("_")[0];
                    String str = busEntity.getContent().split("_")[1];
                    if (str.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_list_price.setText(getString(R.string.string_total_price));
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_list_price.setText(str);
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }
                radio_list_price.setTag("1");
                Drawable img_unselect = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                img_unselect.setBounds(0, 0, img_unselect.getMinimumWidth(), img_unselect.getMinimumHeight());
                radio_list_price.setCompoundDrawables(null, null, img_unselect, null);
            } else if (busEntity.getDropType() == 4) {
                //默认排序
                defaultOrder = busEntity.getContent();
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_orderby.setTag("1");
            } else if (busEntity.getDropType() == 5) {
                //租金
                listprice = busEntity.getContent();
                if (busEntity.getContent().contains("_")) {
                    listprice = busEntity.getContent().split("_")[0];
                    String str = busEntity.getContent().split("_")[1];
                    if (str.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_list_price.setText(getString(R.string.string_rent));
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_list_price.setText(str);
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }
                radio_list_price.setTag("1");
                Drawable img_unselect = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                img_unselect.setBounds(0, 0, img_unselect.getMinimumWidth(), img_unselect.getMinimumHeight());
                radio_list_price.setCompoundDrawables(null, null, img_unselect, null);
            }
            // Every dropType branch ends in the same reload from page 1.
            handler.sendEmptyMessage(1);
        }

        //区域
        if (busEntity.getType() == EventBusState.SHOWRIGHTLIST) {
            // An area with sub-areas sends "value_label"; the unlimited one sends its bare value.
            // areaTxt is kept for the later sub-area event (dropType 11).
            Area = busEntity.getContent().split("_")[0];
            areaTxt = busEntity.getContent().contains("_") ? busEntity.getContent().split("_")[1] : getString(R.string.string_unlimite);
            // The fallback label chosen above makes a bare value show the default region caption.
            if (areaTxt.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                radio_area.setText(getString(R.string.string_region));
                radio_area.setTextColor(getResources().getColor(R.color.color_999999));
            } else {
                radio_area.setText(areaTxt);
                radio_area.setTextColor(getResources().getColor(R.color.color_58b2f6));
            }

            radio_area.setTag("1");
            Drawable img_unselect = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
            img_unselect.setBounds(0, 0, img_unselect.getMinimumWidth(), img_unselect.getMinimumHeight());
            radio_area.setCompoundDrawables(null, null, img_unselect, null);

            // Area picks close the popup and reload at once, unlike the bedroom and rent-type
            // picks below.
            popupWindow.dismissClick();
            popupWindow = null;
            handler.sendEmptyMessage(1);
        }

        //卧室
        if (busEntity.getType() == EventBusState.HOUSETYPE) {
            // Only stored here; it is sent when OK posts the reload.
            bedrooms = busEntity.getContent().split("_")[0];
            isSelect = true;
        }

        //类型
        if (busEntity.getType() == EventBusState.RENTTYPE) {
            //只处理了租房类型
            isSelect = true;
            // Stored whole, without splitting on the underscore the way bedrooms is.
            RentType = busEntity.getContent();
        }

    }

    /**
     * Fetches the filter options for the current city. The first option of each list is marked
     * selected as the default. The lists are cleared and refilled.
     */
    public void GetConditionData() {
        // orderBySourc selects the city, and httpLanguage the language of the option names.
        Call<ConditionListBean> conditionCall = pritaRenInterf.GetConditionData(orderBySourc, httpLanguage);
        conditionCall.enqueue(new Callback<ConditionListBean>() {
            @Override
            public void onResponse(Call<ConditionListBean> call, Response<ConditionListBean> response0) {
                // A null body leaves the previous option lists untouched. onFailure does nothing
                // either, so the popups keep whatever they had before.
                if (response0.body() == null) {
                    return;
                }
                // Cleared before refilling so that a retry through onLoadRetry does not duplicate
                // options.
                bcAreasBeans.clear();
                customTypeBeanList.clear();
                rentPriceRangeBeanList.clear();
                listDateBeanList.clear();
                rentHouseTypeBeanList.clear();
                bedroomsBeanList.clear();
                totalAreaBeanList.clear();
                landAreaBeanList.clear();
                ageBeanList.clear();
                defaultOrderList.clear();

                //区域
                for (int z = 0; z < response0.body().getData().getAreas().size(); z++) {
                    if (z == 0) {
                        response0.body().getData().getAreas().get(z).setSelected(true);
                    }
                    bcAreasBeans.add(response0.body().getData().getAreas().get(z));
                }

                //类型
                for (int z = 0; z < response0.body().getData().getCustomType().size(); z++) {
                    if (z == 0) {
                        response0.body().getData().getCustomType().get(z).setSelected(true);
                    }
                    customTypeBeanList.add(response0.body().getData().getCustomType().get(z));
                }

                for (int z = 0; z < response0.body().getData().getRentPriceRange().size(); z++) {
                    if (z == 0) {
                        response0.body().getData().getRentPriceRange().get(z).setSelected(true);
                    }
                    rentPriceRangeBeanList.add(response0.body().getData().getRentPriceRange().get(z));
                }

                for (int z = 0; z < response0.body().getData().getListDate().size(); z++) {
                    if (z == 0) {
                        response0.body().getData().getListDate().get(z).setSelected(true);
                    }
                    listDateBeanList.add(response0.body().getData().getListDate().get(z));
                }

                for (int z = 0; z < response0.body().getData().getBedrooms().size(); z++) {
                    if (z == 0) {
                        response0.body().getData().getBedrooms().get(z).setSelected(true);
                    }
                    bedroomsBeanList.add(response0.body().getData().getBedrooms().get(z));
                }

                for (int z = 0; z < response0.body().getData().getTotalArea().size(); z++) {
                    if (z == 0) {
                        response0.body().getData().getTotalArea().get(z).setSelected(true);
                    }
                    totalAreaBeanList.add(response0.body().getData().getTotalArea().get(z));
                }

                for (int z = 0; z < response0.body().getData().getLandArea().size(); z++) {
                    if (z == 0) {
                        response0.body().getData().getLandArea().get(z).setSelected(true);
                    }
                    landAreaBeanList.add(response0.body().getData().getLandArea().get(z));
                }

                for (int z = 0; z < response0.body().getData().getAge().size(); z++) {
                    if (z == 0) {
                        response0.body().getData().getAge().get(z).setSelected(true);
                    }
                    ageBeanList.add(response0.body().getData().getAge().get(z));
                }

                //租房类型
                for (int z = 0; z < response0.body().getData().getRentHouseType().size(); z++) {
                    if (z == 0) {
                        response0.body().getData().getRentHouseType().get(z).setSelected(true);
                    }
                    rentHouseTypeBeanList.add(response0.body().getData().getRentHouseType().get(z));
                }

                //排序
                ConditionListBean.DefaultOrder defaultOrder = new ConditionListBean.DefaultOrder();
                defaultOrder.setDefaultValue(getString(R.string.string_latest_release));
                defaultOrder.setOrderBy("CreateTime DESC");
                defaultOrder.setSelected(true);

                ConditionListBean.DefaultOrder priceAscOrder = new ConditionListBean.DefaultOrder();
                priceAscOrder.setDefaultValue(getString(R.string.string_rent_asc));
                priceAscOrder.setOrderBy("ListPrice ASC");
                priceAscOrder.setSelected(false);

                defaultOrderList.add(defaultOrder);
                defaultOrderList.add(priceAscOrder);
            }

            @Override
            public void onFailure(Call<ConditionListBean> call, Throwable e) {
            }
        });
    }

    /**
     * Builds the request from the current filter fields and page, posts it as JSON, and appends
     * the answer to itemsBeanList. Callers that start over reset page and clear the rows
     * beforehand, while load-more only increases page. The empty or failed status view is shown
     * when there is nothing to display.
     */
    public void projectList() {
        RecommendPostBody recommendBody = new RecommendPostBody();
        //页码
        recommendBody.setPage(page);
        recommendBody.setPerPage(perPage);
        //排序规则：CreateTime DESC / ListPrice ASC
        recommendBody.setOrderby(defaultOrder);
        //总的条件
        RecommendPostBody.ColumnsBean columnsBean = new RecommendPostBody.ColumnsBean();
        //租金价格条件
        columnsBean.setListprice(listprice);

        //区域
        columnsBean.setArea(Area);

        //地区
        columnsBean.setSource(orderBySourc);

        //类型
        columnsBean.setCustomtype(customtype);

        //子区域
        columnsBean.setSubArea(SubArea);

        //卧室数量
        columnsBean.setBedrooms(bedrooms);

        //搜索
        columnsBean.setSearch(search);

        //租房类型
        columnsBean.setRentType(RentType);

        columnsBean.setLanguage(httpLanguage);

        //房源特色
        if (!isSearch) {
            columnsBean.setFeature(featuresCode);
        }

        recommendBody.setColumns(columnsBean);
        Gson gson = new Gson();
        String json = gson.toJson(recommendBody);
        LogUtils.customLog("筛选条件:" + json);
        // The body is the Gson JSON of recommendBody, with the filters nested under its columns.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), json);
        Call<VanRentHouseListBean> voucherlist = pritaRenInterf.VanRentHouseList(requestBody);
        // Remembered so the response handler can tell whether a newer request has replaced this
        // one.
        listCall = voucherlist;
        voucherlist.enqueue(new Callback<VanRentHouseListBean>() {
            @Override
            public void onResponse(Call<VanRentHouseListBean> call, Response<VanRentHouseListBean> response) {
                // Only the latest request may change the rows.
                if (call != listCall) {
                    return;
                }
                // A null body, as Retrofit gives for an error status, ends the refresh and shows
                // the empty view even when earlier pages are on screen.
                if (response.body() == null) {
                    lrecyclerview.refreshComplete(0);
                    showEmpty();
                    return;
                }
                if (response.body().getData() != null && response.body().getData().size() > 0) {
                    showLoadSuccess();
                    itemsBeanList.addAll(response.body().getData());
                    vanRentHouseListAdapter.setDataList(itemsBeanList);
                    // Compares the total row count, not the size of this page. For example, a
                    // first page of 7 rows gives 7 < 10, so there is no more. A full page of 10
                    // enables load-more; if page 2 then brings 3 rows, the total of 13 keeps
                    // load-more on, and only an empty page 3 ends it through the else branch.
                    if (itemsBeanList.size() < perPage) {
                        lrecyclerview.setNoMore(true);
                    } else {
                        lrecyclerview.setLoadMoreEnabled(true);
                        lrecyclerview.setOnLoadMoreListener(onLoadMoreListener);
                    }
                    lrecyclerview.refreshComplete(itemsBeanList.size());
                    vanRentHouseListAdapter.notifyDataSetChanged();
                    lRecyclerViewAdapter.notifyDataSetChanged();
                } else {
                    // An empty page after earlier pages only ends paging, while an empty first
                    // page shows the empty view.
                    if (itemsBeanList != null && itemsBeanList.size() > 0) {
                        lrecyclerview.setNoMore(true);
                    } else {
                        lrecyclerview.refreshComplete(0);
                        showEmpty();
                    }
                }
            }

            @Override
            public void onFailure(Call<VanRentHouseListBean> call, Throwable e) {
                // Switches to the failed view, whose retry button runs onLoadRetry.
                showLoadFailed();
            }
        });
    }

    /**
     * Handles taps on the filter bar. Each header toggles through its tag: "1" means closed, so
     * the tap opens its popup and sets "0", while "0" closes it and sets "1". Before that, the
     * other headers are drawn grey with the down icon. Tags are compared with equals, so each
     * header's tag must already hold a string.
     */
    @OnClick({R.id.iv_back, R.id.rl_area, R.id.rl_status, R.id.rl_list_price, R.id.rl_list_date, R.id.rl_orderby, R.id.rl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //返回
            case R.id.iv_back:
                XActivityUtils.getInstance().popActivity(this);
                break;
            //区域
            case R.id.rl_area:
                Drawable img_unselect2 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                img_unselect2.setBounds(0, 0, img_unselect2.getMinimumWidth(), img_unselect2.getMinimumHeight());
                radio_status.setCompoundDrawables(null, null, img_unselect2, null);
                radio_list_price.setCompoundDrawables(null, null, img_unselect2, null);
                radio_list_date.setCompoundDrawables(null, null, img_unselect2, null);
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_status.setTextColor(Color.parseColor("#999999"));
                radio_list_price.setTextColor(Color.parseColor("#999999"));
                radio_list_date.setTextColor(Color.parseColor("#999999"));
                if (radio_area.getTag().equals("1")) {
                    radio_area.setTag("0");
                    radio_area.setTextColor(Color.parseColor("#58b2f6"));
                    Drawable img_selected_blue = this.getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    img_selected_blue.setBounds(0, 0, img_selected_blue.getMinimumWidth(), img_selected_blue.getMinimumHeight());
                    radio_area.setCompoundDrawables(null, null, img_selected_blue, null);
                    // An open popup is dismissed before showPop replaces popupWindow with a new
                    // one. On the closing path, the reference is also set to null.
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // Area options; a pick comes back as a SHOWRIGHTLIST event.
                    showPop(bcAreasBeans, false, 0);
                } else {
                    radio_area.setTag("1");
                    radio_area.setTextColor(Color.parseColor("#999999"));
                    Drawable img_unselect = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    img_unselect.setBounds(0, 0, img_unselect.getMinimumWidth(), img_unselect.getMinimumHeight());
                    radio_area.setCompoundDrawables(null, null, img_unselect, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }

                break;
            //类型
            case R.id.rl_status:
                Drawable img_unselect1 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                img_unselect1.setBounds(0, 0, img_unselect1.getMinimumWidth(), img_unselect1.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, img_unselect1, null);
                radio_list_price.setCompoundDrawables(null, null, img_unselect1, null);
                radio_list_date.setCompoundDrawables(null, null, img_unselect1, null);
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_area.setTextColor(Color.parseColor("#999999"));
                radio_list_price.setTextColor(Color.parseColor("#999999"));
                radio_list_date.setTextColor(Color.parseColor("#999999"));
                if (radio_status.getTag().equals("1")) {
                    radio_status.setTag("0");
                    radio_status.setTextColor(Color.parseColor("#58b2f6"));
                    Drawable img_selected_blue = this.getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    img_selected_blue.setBounds(0, 0, img_selected_blue.getMinimumWidth(), img_selected_blue.getMinimumHeight());
                    radio_status.setCompoundDrawables(null, null, img_selected_blue, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // Type options, reported back with dropType 1.
                    showPop(customTypeBeanList, false, 1);
                } else {
                    radio_status.setTag("1");
                    radio_status.setTextColor(Color.parseColor("#999999"));
                    Drawable img_unselect = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    img_unselect.setBounds(0, 0, img_unselect.getMinimumWidth(), img_unselect.getMinimumHeight());
                    radio_status.setCompoundDrawables(null, null, img_unselect, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;
            //排序
            case R.id.rl_orderby:
                Drawable img_unselect3 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                img_unselect3.setBounds(0, 0, img_unselect3.getMinimumWidth(), img_unselect3.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, img_unselect3, null);
                radio_status.setCompoundDrawables(null, null, img_unselect3, null);
                radio_list_date.setCompoundDrawables(null, null, img_unselect3, null);
                radio_list_price.setCompoundDrawables(null, null, img_unselect3, null);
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
                    // The two sort options built in GetConditionData, reported back with dropType
                    // 4.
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
            //更多
            case R.id.rl_list_date:
                Drawable img_unselect4 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                img_unselect4.setBounds(0, 0, img_unselect4.getMinimumWidth(), img_unselect4.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, img_unselect4, null);
                radio_status.setCompoundDrawables(null, null, img_unselect4, null);
                radio_list_price.setCompoundDrawables(null, null, img_unselect4, null);
                radio_area.setTextColor(Color.parseColor("#999999"));
                radio_status.setTextColor(Color.parseColor("#999999"));
                radio_list_price.setTextColor(Color.parseColor("#999999"));
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                if (radio_list_date.getTag().equals("1")) {
                    radio_list_date.setTag("0");
                    radio_list_date.setTextColor(Color.parseColor("#58b2f6"));
                    Drawable img_selected_blue = this.getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    img_selected_blue.setBounds(0, 0, img_selected_blue.getMinimumWidth(), img_selected_blue.getMinimumHeight());
                    radio_list_date.setCompoundDrawables(null, null, img_selected_blue, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // The "more" header opens the type 3 panel, and it opens only when
                    // rentHouseTypeBeanList is non-empty.
                    showPop(rentHouseTypeBeanList, false, 3);
                } else {
                    radio_list_date.setTag("1");
                    radio_list_date.setTextColor(Color.parseColor("#999999"));
                    Drawable img_unselect = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    img_unselect.setBounds(0, 0, img_unselect.getMinimumWidth(), img_unselect.getMinimumHeight());
                    radio_list_date.setCompoundDrawables(null, null, img_unselect, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;
            case R.id.rl_list_price:
                //租金价格
                Drawable img_unselect7 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                img_unselect7.setBounds(0, 0, img_unselect7.getMinimumWidth(), img_unselect7.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, img_unselect7, null);
                radio_status.setCompoundDrawables(null, null, img_unselect7, null);
                radio_list_date.setCompoundDrawables(null, null, img_unselect7, null);
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_area.setTextColor(Color.parseColor("#999999"));
                radio_status.setTextColor(Color.parseColor("#999999"));
                radio_list_date.setTextColor(Color.parseColor("#999999"));
                if (radio_list_price.getTag().equals("1")) {
                    radio_list_price.setTag("0");
                    radio_list_price.setTextColor(Color.parseColor("#58b2f6"));
                    Drawable img_selected_blue = this.getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    img_selected_blue.setBounds(0, 0, img_selected_blue.getMinimumWidth(), img_selected_blue.getMinimumHeight());
                    radio_list_price.setCompoundDrawables(null, null, img_selected_blue, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // Rent ranges, reported back with dropType 5.
                    showPop(rentPriceRangeBeanList, false, 5);
                } else {
                    radio_list_price.setTag("1");
                    radio_list_price.setTextColor(Color.parseColor("#999999"));
                    Drawable img_unselect = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    img_unselect.setBounds(0, 0, img_unselect.getMinimumWidth(), img_unselect.getMinimumHeight());
                    radio_list_price.setCompoundDrawables(null, null, img_unselect, null);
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
     * Wraps the list in the status view only once; the retry button then calls onLoadRetry.
     */
    @Override
    protected void initLoadingStatusViewIfNeed() {
        if (mHolder == null) {
            mHolder = Gloading.getDefault().wrap(lrecyclerview).withRetry(new Runnable() {
                @Override
                public void run() {
                    VanRentHouseListActivity.this.onLoadRetry();
                }
            });
        }
    }

    /**
     * Reloads the options and the current page. page and the rows are not reset, so after a failed
     * load-more the same page is requested again and appended.
     */
    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading();
        GetConditionData();
        projectList();
    }
}
