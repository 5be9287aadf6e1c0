/*
 * Shows a paged list of listings fetched from a remote service, with a header of dropdown filters,
 * a search box, area summary counts and a list/grid switch. Filter choices live in plain String
 * fields: the dropdown adapters inside the popup built by showPop report picks back as EventBus
 * events, and BusMain writes them into those fields, updates the tab labels and posts a message to
 * handler. Message 1 clears the list and forces a pull-to-refresh, whose listener resets page to 1
 * and calls projectList. Scrolling to the end raises page and calls projectList again, which
 * appends the next page. GetConditionData fills the option lists the menus show, GetAreaHouseCount
 * fills the header totals, and listCall lets only the newest list request update the screen.
 */
package com.dravino.johomeweitao.bcexclu;

import android.content.Intent;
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
import com.github.jdsjlzx.interfaces.OnItemClickListener;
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
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.AreaHouseCount;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.ConditionListBean;
import com.dravino.johomeweitao.bean.ExcluListBean;
import com.dravino.johomeweitao.bean.FilterBean;
import com.dravino.johomeweitao.bean.RecommendPostBody;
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
 * Members used below but not declared here are inherited from BaseActivity or its ancestors. These
 * include pritaRenInterf, httpLanguage, mHolder, and helpers such as showLoading, showEmpty,
 * showLoadFailed, changeAlpha, getListCount and getDoublePrice.
 */
public class ExclulistListActivity extends BaseActivity {

    /**
     * The four filter tabs and the sort icon below keep their popup state in the view tag. "1"
     * means closed, so the next click opens the menu and stores "0"; "0" means open, so the next
     * click closes it. onViewClicked flips these tags, and BusMain puts them back to "1" whenever
     * a menu finishes or is dismissed.
     */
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
    /**
     * Trimmed text of the search box, sent as the search column of every list request. It starts
     * empty, so no text filter applies until the user types.
     */
    String search = "";
    @BindView(R.id.edit_search)
    ClearEditText edit_search;
    @BindView(R.id.lrecyclerview)
    LRecyclerView lrecyclerview;
    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout AppFragmentAppBarLayout;
    @BindView(R.id.AppFragment_CollapsingToolbarLayout)
    CollapsingToolbarLayout AppFragmentCollapsingToolbarLayout;
    @BindView(R.id.AppFragment_Toolbar)
    Toolbar AppFragmentToolbar;
    @BindView(R.id.iv_home_top)
    ImageView iv_home_top;
    @BindView(R.id.tv_saling_house)
    TextView tv_saling_house;
    @BindView(R.id.tv_guapan)
    TextView tv_guapan;
    /**
     * A single divider instance is built once and reused. iv_switch adds it for the one-column
     * list and removes it for the grid, and removeItemDecoration only removes that same object, so
     * replacing this field would leave an old divider attached to the list.
     */
    DividerDecoration divider;
    @BindView(R.id.empty_view)
    View mEmptyView;
    @BindView(R.id.iv_switch)
    ImageView iv_switch;
    @BindView(R.id.tv_city)
    TextView tv_city;
    @BindView(R.id.iv_search_gray)
    ImageView iv_search_gray;
    @BindView(R.id.ll_drop)
    LinearLayout ll_drop;

    /**
     * The dropdown currently on screen, if any. showPop replaces it with a new window on each
     * open, and most close paths set it back to null, which is why the tab handlers check for null
     * before dismissing.
     */
    CommonPopupWindow popupWindow;
    /**
     * Codes of the selected house features, taken as the part before "-" of each selected label;
     * for example "3-Name" gives "3". projectList sends this list as the feature column unless a
     * search is active.
     */
    List<String> featuresCode = new ArrayList<>();
    /**
     * Full "code-name" strings of the selected feature labels, kept alongside featuresCode so that
     * reopening the more panel can rebuild the already chosen labels through setMultiArea.
     */
    List<String> newCode = new ArrayList<>();
    /**
     * Rebuilt on every opening of the more panel; it is cleared first so the same features are not
     * appended again each time.
     */
    List<ConditionListBean.HouseFeatures> houseFeaturesArrayList = new ArrayList<>();
    RecyclerView recyclerView;
    DropMenuSecondListAdapter dropMenuListAdapter;
    DropMenuListRightAdapter dropMenuListRightAdapter;
    /**
     * Sub-area items for the area last picked in the left column, kept so that reopening the area
     * menu can show its right column again while Area is non-empty.
     */
    List<ConditionListBean.DropMenuItemBean> dropMenuItemBeans;

    /**
     * Views of the more panel, looked up again on each opening since showPop inflates a new layout
     * every time.
     */
    public RecyclerView flow_layout_house_type;
    public RecyclerView flow_layout_house_area;
    public RecyclerView flow_layout_total_area;
    public RecyclerView flow_layout_year;
    public RecyclerView flow_layout_date;
    public LinearLayout ll_features;
    public TextView tv_reset;
    public TextView tv_ok;

    /**
     * True once any option inside the more panel has been tapped (listing date, bedrooms, area,
     * land area or age). The OK button reads it to decide whether the more tab shows the
     * highlighted multi-choice label. Reset sets it back to false, and feature labels alone do not
     * set it.
     */
    boolean isSelect = false;
    /**
     * These filters are sent as strings in the columns of each request and start as "0". The reset
     * button of the more panel sets the first five to an empty string instead, and onCreate
     * replaces customtype with the value from the launching Intent.
     */
    String age = "0"; //房龄
    String totalArea = "0"; //面积
    String landArea = "0"; //地皮面积
    String bedrooms = "0"; //卧室数
    String listdate = "0"; //挂牌日期
    String customtype = "0"; //房源类型

    /**
     * The inner adapter, its LRecyclerView wrapper and the layout manager are all replaced when
     * iv_switch changes the column count. Code elsewhere must therefore read these fields at the
     * time of use rather than keep older references.
     */
    ExcluHouseListAdapter homeViewPagerListAdapter;
    LRecyclerViewAdapter lRecyclerViewAdapter;
    GridLayoutManager layoutManager;

    /**
     * Created with the no-argument constructor, so it uses the looper of the thread that creates
     * the activity, the main thread. BusMain and the OK button post to it so the reload runs after
     * the current event code returns. Message 1 restarts the list from page 1; message 2 refetches
     * the header counts for the current Area.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Clears the accumulated items and sets page 1 before forceToRefresh, so the refresh
            // starts from an empty list even before onRefreshListener repeats the same reset.
            if (msg.what == 1) {
                if (itemsBeanList != null && itemsBeanList.size() > 0) {
                    itemsBeanList.clear();
                }
                page = 1;
                // Shows the pull-to-refresh header and runs the refresh listener, which is what
                // actually sends the request.
                lrecyclerview.forceToRefresh();
            }
            if (msg.what == 2) {
                GetAreaHouseCount();
            }
        }
    };

    /**
     * Every refresh, from a pull or from forceToRefresh, starts again at page 1 with an empty
     * list, so new filter values never mix with items from an earlier query.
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
     * Advances page before requesting, and projectList appends the result to itemsBeanList. With
     * perPage 10, after pages 1 and 2 this sets page to 3 and asks for items 21 to 30.
     */
    OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            page = page + 1;
            projectList();
        }
    };
    /**
     * Option lists for the menus, filled by GetConditionData. The more panel gives these same list
     * objects to its adapters, and its reset button changes their selected flags in place, so a
     * selection made in one opening is still there in the next.
     */
    List<ConditionListBean.DataBean.BcAreasBean> bcAreasBeans = new ArrayList<>();
    List<ConditionListBean.DataBean.CustomTypeBean> customTypeBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.ListPriceBean> listPriceBeans = new ArrayList<>();
    List<ConditionListBean.DataBean.ListDateBean> listDateBeanList = new ArrayList<>();
    /**
     * Sort choices are built locally in GetConditionData rather than read from the response, in a
     * fixed order of four.
     */
    List<ConditionListBean.DefaultOrder> defaultOrderList = new ArrayList<>();
    List<ConditionListBean.DataBean.BedroomsBean> bedroomsBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.TotalAreaBean> totalAreaBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.LandAreaBean> landAreaBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.AgeBean> ageBeanList = new ArrayList<>();

    /**
     * Area is the code chosen in the left column of the area menu, and SubArea the code chosen in
     * its right column; empty strings mean no area filter. areaTxt holds the area name shown in
     * tv_city, and in the area tab when the unlimited sub-area is picked.
     */
    String Area = "";
    String SubArea = "";
    String areaTxt;
    /**
     * The orderby text sent to the service. It starts as newest first, takes the content of a
     * sort-menu event as is, and goes back to "CreateTime DESC" when the area filter is cleared.
     */
    String defaultOrder = "CreateTime DESC";
    /**
     * page is one-based. perPage is both the request size and the threshold showListOfMethod uses
     * to decide whether more pages may exist.
     */
    int page = 1;//默认请求页数:第一页
    int perPage = 10; //默认请求条数：10
    String listprice = "0";
    /**
     * orderBySourc and regionId are set together in onCreate from the stored city code "1" or "2".
     * For any other stored value they stay null, and currentCity keeps the raw stored text.
     */
    String orderBySourc;
    String regionId;
    String currentCity;
    /**
     * JSON array text of newCode, for example ["1-A","3-B"], which showPop strips back into
     * separate labels.
     */
    String multi_area;
    /**
     * Listing-time filter from the third dropdown. It stays null, and is sent as such, until that
     * menu reports a choice.
     */
    String ChangeTime;
    /**
     * Listings from all pages loaded so far for the current query. The adapter is given this list
     * through setDataList, and every path that restarts at page 1 clears it first.
     */
    List<ExcluListBean.DataBean.ItemsBean> itemsBeanList = new ArrayList<>();
    /**
     * Column count for the GridLayoutManager and view mode for ExcluHouseListAdapter: 1 for the
     * single-column list with dividers, 2 for the two-column grid.
     */
    int type = 1;
    /**
     * True while the search box holds any text; projectList then omits the feature filter from the
     * request.
     */
    boolean isSearch = false;
    /**
     * The most recent list request. Callbacks compare their call with this field and ignore any
     * other, so an older response that arrives late, for example while the user keeps typing,
     * cannot append stale items.
     */
    private Call<ExcluListBean> listCall;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exclu_house_list_layout);
        translucentStatusBar();
        // Registers for the dropdown events handled in BusMain; the matching unregister is in
        // onDestroy.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);
        // The loading state stays until a list response calls showLoadSuccess, showEmpty or
        // showLoadFailed.
        showLoading();

        radio_status.setText(getString(R.string.string_type));
        edit_search.setHint(getString(R.string.string_search_address));
        divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.divider_height)
                .setColorResource(R.color.color_EEEEEE)
                .build();
        lrecyclerview.addItemDecoration(divider);
        // type starts at 1, so the screen opens as a one-column list with the divider attached
        // above.
        layoutManager = new GridLayoutManager(this, type);
        lrecyclerview.setLayoutManager(layoutManager);
        homeViewPagerListAdapter = new ExcluHouseListAdapter(this, type, 2);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(homeViewPagerListAdapter);
        lrecyclerview.setAdapter(lRecyclerViewAdapter);
        lrecyclerview.setNestedScrollingEnabled(true);
        lrecyclerview.setHasFixedSize(true);
        lrecyclerview.setPullRefreshEnabled(true);

        lrecyclerview.setOnRefreshListener(onRefreshListener);
        lrecyclerview.setHeaderViewColor(R.color.color_3896f8, R.color.color_999999, R.color.color_white);

        // position indexes itemsBeanList. The detail screen receives the listing id, converted to
        // a String, under the extra "id".
        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(ExclulistListActivity.this, ExcluListDetailActivity.class);
                intent.putExtra("id", "" + itemsBeanList.get(position).getId());
                startActivity(intent);
            }
        });

        // May be null when the Intent carries no such extra. The value is sent as the custom type
        // column until a pick in the type menu replaces it.
        customtype = getIntent().getStringExtra("customtype");
        currentCity = SharePreferenceUtils.getKeyString(this, "currentCity");
        // The stored city code "1" or "2" picks the city label. It also sets both the source used
        // for the list and conditions and the region used for counts to that same code.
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
                // Fraction of the collapse, from 0 (fully open) to 1 (fully collapsed). With
                // verticalOffset -150 and a total scroll range of 300 it is 0.5, so changeAlpha
                // gives the toolbar the primary color at half strength.
                float precent = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
                AppFragmentToolbar.setBackgroundColor(
                        changeAlpha(getResources().getColor(R.color.colorPrimary), precent)
                );
            }
        });


        // Each keystroke reloads from page 1, so requests can overlap; the listCall check in
        // projectList keeps only the answer to the last one.
        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                search = s.toString().trim();
                // The untrimmed length decides isSearch, while search keeps the trimmed text.
                // Typing only spaces therefore sets isSearch true and sends an empty search
                // string.
                if (s.toString().length() > 0) {
                    isSearch = true;
                    page = 1;
                    iv_search_gray.setVisibility(View.GONE);
                } else {
                    isSearch = false;
                    page = 1;
                    iv_search_gray.setVisibility(View.VISIBLE);
                }
                if (itemsBeanList != null && itemsBeanList.size() > 0) {
                    itemsBeanList.clear();
                }
                projectList();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // The three startup requests run in parallel and read orderBySourc, regionId and
        // customtype, so the city and Intent handling above must come first. forceToRefresh loads
        // the first list page through onRefreshListener.
        GetAreaHouseCount();
        GetConditionData();
        lrecyclerview.forceToRefresh();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Builds one of three popups and shows it below ll_drop: the two-column area menu when other
     * is true, the more panel when type is 3, and a single list otherwise. Here type is the menu
     * kind passed by onViewClicked (0 area, 1 custom type, 2 price, 3 more, 4 sort) and hides the
     * column-count field of the same name. On an empty or null collection it returns without a
     * popup, although the caller has already shown the tab as open.
     */
    public void showPop(Collection collection, boolean other, int type) {
        if (collection == null || collection.size() <= 0) {
            return;
        }
        View view = null;
        if (other) {
            // The left column lists areas. Picking one posts SHOWRIGHTLIST, which fills the right
            // column created below.
            view = LayoutInflater.from(this).inflate(R.layout.layout_drop_menu_list, null);
            recyclerView = view.findViewById(R.id.recycler_view);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            recyclerView.setLayoutManager(linearLayoutManager);
            dropMenuListAdapter = new DropMenuSecondListAdapter(ExclulistListActivity.this, collection, type);
            recyclerView.setAdapter(dropMenuListAdapter);
            dropMenuListAdapter.setDataList(collection);
            dropMenuListAdapter.notifyDataSetChanged();

            RecyclerView right_recyclerView = view.findViewById(R.id.right_recycler_view);
            right_recyclerView.setLayoutManager(new LinearLayoutManager(this));
            dropMenuListRightAdapter = new DropMenuListRightAdapter(this);
            right_recyclerView.setAdapter(dropMenuListRightAdapter);
            // The right column is filled at once only when an area was picked before and its
            // sub-areas are still held. Otherwise it stays empty until the left column reports a
            // pick.
            if (dropMenuItemBeans != null && dropMenuItemBeans.size() > 0) {
                if (!Area.equalsIgnoreCase("")) {
                    dropMenuListRightAdapter.setDataList(dropMenuItemBeans);
                }
            }
            dropMenuListRightAdapter.notifyDataSetChanged();
        } else {
            // The more panel uses collection only for the emptiness check above and takes its
            // options from the option fields instead.
            if (type == 3) {
                view = LayoutInflater.from(this).inflate(R.layout.layout_more_drop_menu, null);
                LinearLayout ll_pic = view.findViewById(R.id.ll_pic);
                ll_pic.setVisibility(View.GONE);
                flow_layout_date = view.findViewById(R.id.flow_layout_date);
                flow_layout_house_type = view.findViewById(R.id.flow_layout_house_type);
                flow_layout_house_area = view.findViewById(R.id.flow_layout_house_area);
                flow_layout_total_area = view.findViewById(R.id.flow_layout_total_area);
                flow_layout_year = view.findViewById(R.id.flow_layout_year);
                tv_reset = view.findViewById(R.id.tv_reset);
                tv_ok = view.findViewById(R.id.tv_ok);

                ll_features = view.findViewById(R.id.ll_features);
                ll_features.setVisibility(View.VISIBLE);
                PritarenLabelGridLayout mLabelLayout = view.findViewById(R.id.label_layout);
                mLabelLayout.setMulEnable(true);
                mLabelLayout.setColumnCount(3);

                // Four feature entries are built with codes "1" to "4" and selection flags from
                // featuresCode; houseFeaturesArrayList then takes entries 1 and 3, in that order.
                ConditionListBean.HouseFeatures houseFeatures1 = new ConditionListBean.HouseFeatures();
                houseFeatures1.setName(getString(R.string.string_vr_houses));
                houseFeatures1.setCode("1");
                if (featuresCode != null && featuresCode.contains("1")) {
                    houseFeatures1.setSelected(true);
                } else {
                    houseFeatures1.setSelected(false);
                }

                ConditionListBean.HouseFeatures houseFeatures2 = new ConditionListBean.HouseFeatures();
                houseFeatures2.setName(getString(R.string.string_house_with_video));
                houseFeatures2.setCode("2");
                if (featuresCode != null && featuresCode.contains("2")) {
                    houseFeatures2.setSelected(true);
                } else {
                    houseFeatures2.setSelected(false);
                }

                ConditionListBean.HouseFeatures houseFeatures3 = new ConditionListBean.HouseFeatures();
                houseFeatures3.setName(getString(R.string.string_house_with_pic));
                houseFeatures3.setCode("3");
                if (featuresCode != null && featuresCode.contains("3")) {
                    houseFeatures3.setSelected(true);
                } else {
                    houseFeatures3.setSelected(false);
                }

                ConditionListBean.HouseFeatures houseFeatures4 = new ConditionListBean.HouseFeatures();
                houseFeatures4.setName(getString(R.string.string_fapaiwu));
                houseFeatures4.setCode("4");
                if (featuresCode != null && featuresCode.contains("4")) {
                    houseFeatures4.setSelected(true);
                } else {
                    houseFeatures4.setSelected(false);
                }

                if (houseFeaturesArrayList != null && houseFeaturesArrayList.size() > 0) {
                    houseFeaturesArrayList.clear();
                }
                houseFeaturesArrayList.add(houseFeatures1);
                houseFeaturesArrayList.add(houseFeatures3);

                // The label grid gets one group headed by the unlimited label, with the listed
                // features as its children, all unselected. Earlier choices are restored
                // separately through setMultiArea from newCode.
                List<FilterBean> mSelectedLsit = new ArrayList<>();
                List<FilterBean.TableMode> tableModes2 = new ArrayList<>();
                for (int a = 0; a < houseFeaturesArrayList.size(); a++) {
                    tableModes2.add(new FilterBean.TableMode(houseFeaturesArrayList.get(a).getName(), false, houseFeaturesArrayList.get(a).getCode()));
                }
                mSelectedLsit.add(new FilterBean(new FilterBean.TableMode(getString(R.string.string_unlimite), false, ""), tableModes2));
                Gson gson = new Gson();
                // Round trip of the saved labels: newCode ["1-A","3-B"] becomes the text
                // ["1-A","3-B"]. Removing the brackets leaves "1-A","3-B" with its quotes, and
                // splitting on commas gives one quoted label each. An empty list gives "[]", which
                // leaves multi_area_array null and no label preselected.
                multi_area = gson.toJson(newCode);
                LogUtils.customLog("multi_area:" + multi_area);
                String mulString_area = "";
                if (!multi_area.equalsIgnoreCase("[]")) {
                    mulString_area = multi_area.replace("[", "").replace("]", "");
                }
                String multi_area_array[] = null;
                if (!mulString_area.equalsIgnoreCase("")) {
                    multi_area_array = mulString_area.split(",");
                }

                List<FilterBean.TableMode> tableModes1 = new ArrayList<>();
                //构造已选择数据
                if (multi_area_array != null && multi_area_array.length > 0) {
                    for (int a = 0; a < multi_area_array.length; a++) {
                        // Each quoted label loses its quotes and is split on "-": "1-A" gives the
                        // name "A" from index 1 and the code "1" from index 0, marked selected.
                        // This depends on every saved label having that code-name shape.
                        tableModes1.add(new FilterBean.TableMode(multi_area_array[a].replace("\"", "").split("-")[1], true, multi_area_array[a].replace("\"", "").split("-")[0]));
                    }
                }
                mLabelLayout.setDefaultPic(false);
                mLabelLayout.setMultiArea(tableModes1);
                mLabelLayout.setGridData(mSelectedLsit);

                // Each option group uses a four-column vertical staggered grid with auto-measure,
                // so it sizes to its content inside the popup. Its adapter receives the live
                // option list from GetConditionData.
                StaggeredGridLayoutManager staggeredGridLayoutManager_listDate
                        = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
                staggeredGridLayoutManager_listDate.setAutoMeasureEnabled(true);
                flow_layout_date.setLayoutManager(staggeredGridLayoutManager_listDate);
                HouseDateListAdapter houseDateListAdapter = new HouseDateListAdapter(ExclulistListActivity.this);
                houseDateListAdapter.setDataList(listDateBeanList);
                flow_layout_date.setAdapter(houseDateListAdapter);
                houseDateListAdapter.notifyDataSetChanged();

                StaggeredGridLayoutManager staggeredGridLayoutManager_house_type
                        = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
                staggeredGridLayoutManager_house_type.setAutoMeasureEnabled(true);
                flow_layout_house_type.setLayoutManager(staggeredGridLayoutManager_house_type);
                HouseTypeListAdapter houseTypeListAdapter = new HouseTypeListAdapter(ExclulistListActivity.this);
                houseTypeListAdapter.setDataList(bedroomsBeanList);
                flow_layout_house_type.setAdapter(houseTypeListAdapter);
                houseTypeListAdapter.notifyDataSetChanged();

                StaggeredGridLayoutManager staggeredGridLayoutManager_total_area
                        = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
                staggeredGridLayoutManager_total_area.setAutoMeasureEnabled(true);
                // The view names and the data differ here: flow_layout_house_area shows
                // totalAreaBeanList, and flow_layout_total_area, set up next, shows
                // landAreaBeanList.
                flow_layout_house_area.setLayoutManager(staggeredGridLayoutManager_total_area);
                HouseTotalAreaListAdapter houseTotalAreaListAdapter = new HouseTotalAreaListAdapter(ExclulistListActivity.this);
                houseTotalAreaListAdapter.setDataList(totalAreaBeanList);
                flow_layout_house_area.setAdapter(houseTotalAreaListAdapter);
                houseTotalAreaListAdapter.notifyDataSetChanged();

                StaggeredGridLayoutManager staggeredGridLayoutManager_land_area
                        = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
                staggeredGridLayoutManager_land_area.setAutoMeasureEnabled(true);
                flow_layout_total_area.setLayoutManager(staggeredGridLayoutManager_land_area);
                HouseLandAreaListAdapter houseLandAreaListAdapter = new HouseLandAreaListAdapter(ExclulistListActivity.this);
                houseLandAreaListAdapter.setDataList(landAreaBeanList);
                flow_layout_total_area.setAdapter(houseLandAreaListAdapter);
                houseLandAreaListAdapter.notifyDataSetChanged();

                StaggeredGridLayoutManager staggeredGridLayoutManager_age
                        = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
                staggeredGridLayoutManager_age.setAutoMeasureEnabled(true);
                flow_layout_year.setLayoutManager(staggeredGridLayoutManager_age);
                HouseYearListAdapter houseYearListAdapter = new HouseYearListAdapter(ExclulistListActivity.this);
                houseYearListAdapter.setDataList(ageBeanList);
                flow_layout_year.setAdapter(houseYearListAdapter);
                houseYearListAdapter.notifyDataSetChanged();

                // Reset clears the five more-panel values and the feature choices, and marks the
                // first option of each group selected, which GetConditionData also uses as the
                // default. It sends no request; the cleared values reach the service when OK posts
                // the reload or any other request runs.
                tv_reset.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        age = "";  //房龄
                        totalArea = "";//面积
                        landArea = "";//地皮面积
                        bedrooms = "";//卧室数
                        listdate = "";//挂牌日期
                        isSelect = false;
                        for (int a = 0; a < listDateBeanList.size(); a++) {
                            if (a == 0) {
                                listDateBeanList.get(a).setSelected(true);
                            } else {
                                listDateBeanList.get(a).setSelected(false);
                            }
                        }
                        houseDateListAdapter.notifyDataSetChanged();

                        for (int a = 0; a < bedroomsBeanList.size(); a++) {
                            if (a == 0) {
                                bedroomsBeanList.get(a).setSelected(true);
                            } else {
                                bedroomsBeanList.get(a).setSelected(false);
                            }
                        }
                        houseTypeListAdapter.notifyDataSetChanged();

                        for (int a = 0; a < totalAreaBeanList.size(); a++) {
                            if (a == 0) {
                                totalAreaBeanList.get(a).setSelected(true);
                            } else {
                                totalAreaBeanList.get(a).setSelected(false);
                            }
                        }
                        houseTotalAreaListAdapter.notifyDataSetChanged();

                        for (int a = 0; a < landAreaBeanList.size(); a++) {
                            if (a == 0) {
                                landAreaBeanList.get(a).setSelected(true);
                            } else {
                                landAreaBeanList.get(a).setSelected(false);
                            }
                        }
                        houseLandAreaListAdapter.notifyDataSetChanged();

                        for (int a = 0; a < ageBeanList.size(); a++) {
                            if (a == 0) {
                                ageBeanList.get(a).setSelected(true);
                            } else {
                                ageBeanList.get(a).setSelected(false);
                            }
                        }
                        houseYearListAdapter.notifyDataSetChanged();

                        mLabelLayout.resetData();
                        if (featuresCode != null && featuresCode.size() > 0) {
                            featuresCode.clear();
                        }
                        if (newCode != null && newCode.size() > 0) {
                            newCode.clear();
                        }
                    }
                });

                // OK rebuilds featuresCode and newCode from the labels selected in the grid, so a
                // label "3-B" adds "3" to featuresCode and "3-B" to newCode. It then closes the
                // popup, sets the tab label and posts message 1 to reload from page 1 with all the
                // more-panel values.
                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        radio_list_date.setTag("1");
                        if (newCode != null && newCode.size() > 0) {
                            newCode.clear();
                        }
                        if (featuresCode != null && featuresCode.size() > 0) {
                            featuresCode.clear();
                        }
                        radio_list_date.setTag("1");
                        if (mLabelLayout.getLabelData().size() > 0) {
                            for (String code : mLabelLayout.getLabelData()) {
                                featuresCode.add(code.split("-")[0]);
                                newCode.add(code);
                            }
                        }

                        Gson gson = new Gson();
                        multi_area = gson.toJson(newCode);
                        LogUtils.customLog("房源code:" + gson.toJson(featuresCode));
                        LogUtils.customLog("multi_area:" + multi_area);
                        Drawable icon = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                        icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                        radio_list_date.setCompoundDrawables(null, null, icon, null);
                        radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));

                        // After dismissal the field is nulled, so a later tab click opens a fresh
                        // popup instead of reusing this one.
                        popupWindow.dismiss();
                        popupWindow = null;

                        // Only option taps inside the groups set isSelect, so choosing feature
                        // labels alone leaves the plain more label in grey.
                        if (isSelect) {
                            radio_list_date.setTextColor(getResources().getColor(R.color.color_58b2f6));
                            radio_list_date.setText(getString(R.string.string_more_multi));
                        } else {
                            radio_list_date.setText(getString(R.string.string_more));
                        }
                        handler.sendEmptyMessage(1);
                    }
                });

            } else {
                view = LayoutInflater.from(this).inflate(R.layout.layout_drop_single_menu_list, null);
                RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                recyclerView.setLayoutManager(linearLayoutManager);
                dropMenuListAdapter = new DropMenuSecondListAdapter(ExclulistListActivity.this, collection, type);
                recyclerView.setAdapter(dropMenuListAdapter);
                dropMenuListAdapter.setDataList(collection);
                dropMenuListAdapter.notifyDataSetChanged();
            }
        }
        // A new window is created on every call, with full width and content height. Touches
        // outside it are allowed, and what happens then is left to CommonPopupWindow.
        popupWindow = new CommonPopupWindow.Builder(this)
                .setView(view)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener(new CommonPopupWindow.ViewInterface() {
                    @Override
                    public void getChildView(View view, int layoutResId) {

                    }
                })
                //设置外部是否可点击
                .setOutsideTouchable(true)
                .create();
        popupWindow.showAsDropDown(ll_drop);
    }

    /**
     * Receives events from the dropdown adapters on the main thread. The checks are separate ifs
     * rather than else-if, so each event type is handled in its own branch. Within this method
     * only menu picks and the area-clear branch post reloads; the more-panel option events only
     * store values until OK.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity entity) {
        // Puts every tab back to its closed grey look with tag "1", without touching any filter
        // value.
        if (entity.getType() == EventBusState.POPDISSMISS) {
            //重置筛选栏状态
            radio_area.setTag("1");
            radio_area.setTextColor(getResources().getColor(R.color.color_999999));
            radio_status.setTag("1");
            radio_status.setTextColor(getResources().getColor(R.color.color_999999));
            radio_list_price.setTag("1");
            radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
            radio_list_date.setTag("1");
            radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));
            radio_orderby.setTag("1");
            Drawable icon = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
            icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
            radio_area.setCompoundDrawables(null, null, icon, null);
            radio_status.setCompoundDrawables(null, null, icon, null);
            radio_list_price.setCompoundDrawables(null, null, icon, null);
            radio_list_date.setCompoundDrawables(null, null, icon, null);
            radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
        }
        // A single-choice pick has been made. Content is "code_name", split on "_": the code goes
        // into the matching filter field and the name into the tab. The popup is closed and
        // nulled, and after the per-menu work, message 1 reloads the list from page 1.
        if (entity.getType() == EventBusState.DISSMISSPOP) {
            popupWindow.dismissClick();
            popupWindow = null;
            // Drop type 11 is the right column of the area menu. Content "12_Name" sets SubArea to
            // "12". When the name is the unlimited label, the tab shows the area name in grey;
            // otherwise it shows the sub-area name highlighted.
            if (entity.getDropType() == 11) {
                //地区
                SubArea = entity.getContent().split("_")[0];
                String name = entity.getContent().split("_")[1];
                if (name.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                    radio_area.setText(areaTxt);
                    radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                    tv_city.setText(areaTxt);
                } else {
                    radio_area.setText(name);
                    radio_area.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    tv_city.setText(areaTxt);
                }

                radio_area.setTag("1");
                Drawable icon = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, icon, null);
                // Message 2 is queued before the message 1 posted below, so the header counts are
                // requested before the list reloads. The count request sends Area, not SubArea.
                handler.sendEmptyMessage(2);
            } else if (entity.getDropType() == 1) {
                //房源类型
                if (entity.getContent().contains("_")) {
                    customtype = entity.getContent().split("_")[0];
                    String name = entity.getContent().split("_")[1];
                    if (name.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_status.setText(getString(R.string.string_type));
                        radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_status.setText(name);
                        radio_status.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }

                // When the content has no "_", customtype and its label stay as they were, but the
                // tab is still closed and the list reloaded.
                radio_status.setTag("1");
                Drawable icon = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                radio_status.setCompoundDrawables(null, null, icon, null);
            } else if (entity.getDropType() == 2) {
                //总价
                if (entity.getContent().contains("_")) {
                    listprice = entity.getContent().split("_")[0];
                    String name = entity.getContent().split("_")[1];
                    if (name.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_list_price.setText(getString(R.string.string_total_price));
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_list_price.setText(name);
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }
                radio_list_price.setTag("1");
                Drawable icon = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                radio_list_price.setCompoundDrawables(null, null, icon, null);
            } else if (entity.getDropType() == 3) {
                //挂牌天数
                if (entity.getContent().contains("_")) {
                    ChangeTime = entity.getContent().split("_")[0];
                    radio_list_date.setText(entity.getContent().split("_")[1]);
                }

                radio_list_date.setTag("1");
                // Unlike the other menus, this tab is highlighted after any pick, including the
                // unlimited entry.
                radio_list_date.setTextColor(getResources().getColor(R.color.color_58b2f6));
                Drawable icon = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                radio_list_date.setCompoundDrawables(null, null, icon, null);
            } else if (entity.getDropType() == 4) {
                //默认排序
                defaultOrder = entity.getContent();
                // The content above is used as the orderby text exactly as sent, for example
                // "listprice ASC".
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_orderby.setTag("1");
            }
            handler.sendEmptyMessage(1);
        }

        // A pick in the left column of the area menu. Area first takes the whole content, so
        // content without "_" keeps the full text. When the area has sub-areas the popup stays
        // open and its right column is filled. Otherwise the area filter is cleared, the sort goes
        // back to newest first, the popup closes and the list reloads.
        if (entity.getType() == EventBusState.SHOWRIGHTLIST) {
            //区域
            Area = entity.getContent();
            if (entity.getDropMenuItemBeans() != null && entity.getDropMenuItemBeans().size() > 0) {
                if (entity.getContent().contains("_")) {
                    Area = entity.getContent().split("_")[0];
                    areaTxt = entity.getContent().split("_")[1];
                }

                dropMenuItemBeans = entity.getDropMenuItemBeans();
                // This adapter is created only by the area popup in showPop, so this event must
                // arrive while that popup is open.
                dropMenuListRightAdapter.setDataList(dropMenuItemBeans);
                dropMenuListRightAdapter.notifyDataSetChanged();
            } else {
                //未选择具体地区
                defaultOrder = "CreateTime DESC"; //重置排序条件

                Area = "";
                SubArea = "";

                radio_area.setTag("1");
                radio_area.setText(getString(R.string.string_region));
                tv_city.setText(currentCity);
                radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                Drawable icon = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, icon, null);

                popupWindow.dismiss();
                popupWindow = null;
                handler.sendEmptyMessage(1);
            }
        }

        // The five more-panel option events below share one rule. The code before "_" (or the
        // whole content when there is none) is stored and isSelect is set, but nothing is
        // requested until OK is pressed in the panel.
        if (entity.getType() == EventBusState.LISTDATE) {
            //近期挂牌
            isSelect = true;
            if (entity.getContent().contains("_")) {
                listdate = entity.getContent().split("_")[0];
            } else {
                listdate = entity.getContent();
            }
        }

        if (entity.getType() == EventBusState.HOUSETYPE) {
            //卧室数量
            isSelect = true;
            if (entity.getContent().contains("_")) {
                bedrooms = entity.getContent().split("_")[0];
            } else {
                bedrooms = entity.getContent();
            }
        }

        if (entity.getType() == EventBusState.TOTALAREA) {
            //面积
            isSelect = true;
            if (entity.getContent().contains("_")) {
                totalArea = entity.getContent().split("_")[0];
            } else {
                totalArea = entity.getContent();
            }
        }

        if (entity.getType() == EventBusState.LANDAREA) {
            //地皮面积
            isSelect = true;
            if (entity.getContent().contains("_")) {
                landArea = entity.getContent().split("_")[0];
            } else {
                landArea = entity.getContent();
            }
        }

        if (entity.getType() == EventBusState.AGE) {
            //房龄
            isSelect = true;
            if (entity.getContent().contains("_")) {
                age = entity.getContent().split("_")[0];
            } else {
                age = entity.getContent();
            }
        }

        // Redraws the loaded items without a new request, so they pick up a display setting
        // changed elsewhere.
        if (entity.getType() == EventBusState.UNITCHANGE) {
            homeViewPagerListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Loads the filter options for the current source and language. A failure switches the page to
     * the failed state with its retry; a response without a body keeps the lists from before.
     */
    public void GetConditionData() {
        // Each list takes the server's options in order, with the first one marked selected as the
        // default. The lists are cleared and then refilled here.
        Callback<ConditionListBean> conditionListBeanCallback = new Callback<ConditionListBean>() {
            @Override
            public void onResponse(Call<ConditionListBean> call, Response<ConditionListBean> response) {
                if (response.body() == null) {
                    return;
                }
                // Clearing first matters because onLoadRetry calls this method again; without it,
                // each retry would append a second copy of every option.
                bcAreasBeans.clear();
                customTypeBeanList.clear();
                listPriceBeans.clear();
                listDateBeanList.clear();
                bedroomsBeanList.clear();
                totalAreaBeanList.clear();
                landAreaBeanList.clear();
                ageBeanList.clear();
                defaultOrderList.clear();
                //主题区域
                for (int a = 0; a < response.body().getData().getAreas().size(); a++) {
                    if (a == 0) {
                        response.body().getData().getAreas().get(a).setSelected(true);
                    }
                    bcAreasBeans.add(response.body().getData().getAreas().get(a));
                }

                //自定义房源类型
                for (int a = 0; a < response.body().getData().getCustomType().size(); a++) {
                    if (a == 0) {
                        response.body().getData().getCustomType().get(a).setSelected(true);
                    }
                    customTypeBeanList.add(response.body().getData().getCustomType().get(a));
                }

                //挂牌价
                for (int a = 0; a < response.body().getData().getListPrice().size(); a++) {
                    if (a == 0) {
                        response.body().getData().getListPrice().get(a).setSelected(true);
                    }
                    listPriceBeans.add(response.body().getData().getListPrice().get(a));
                }

                //挂牌时间
                for (int a = 0; a < response.body().getData().getListDate().size(); a++) {
                    if (a == 0) {
                        response.body().getData().getListDate().get(a).setSelected(true);
                    }
                    listDateBeanList.add(response.body().getData().getListDate().get(a));
                }

                ///卧室数量
                for (int a = 0; a < response.body().getData().getBedrooms().size(); a++) {
                    if (a == 0) {
                        response.body().getData().getBedrooms().get(a).setSelected(true);
                    }
                    bedroomsBeanList.add(response.body().getData().getBedrooms().get(a));
                }

                //面积
                for (int a = 0; a < response.body().getData().getTotalArea().size(); a++) {
                    if (a == 0) {
                        response.body().getData().getTotalArea().get(a).setSelected(true);
                    }
                    totalAreaBeanList.add(response.body().getData().getTotalArea().get(a));
                }

                //地皮面积
                for (int a = 0; a < response.body().getData().getLandArea().size(); a++) {
                    if (a == 0) {
                        response.body().getData().getLandArea().get(a).setSelected(true);
                    }
                    landAreaBeanList.add(response.body().getData().getLandArea().get(a));
                }

                //房龄
                for (int a = 0; a < response.body().getData().getAge().size(); a++) {
                    if (a == 0) {
                        response.body().getData().getAge().get(a).setSelected(true);
                    }
                    ageBeanList.add(response.body().getData().getAge().get(a));
                }

                // The sort menu is built locally after the server lists, with newest first
                // selected to match the initial value of defaultOrder.
                ConditionListBean.DefaultOrder defaultOrder = new ConditionListBean.DefaultOrder();
                defaultOrder.setDefaultValue(getString(R.string.string_latest_release));
                defaultOrder.setOrderBy("CreateTime DESC");
                defaultOrder.setSelected(true);
                ConditionListBean.DefaultOrder defaultOrder1 = new ConditionListBean.DefaultOrder();
                defaultOrder1.setDefaultValue(getString(R.string.string_total_price_asc));
                defaultOrder1.setOrderBy("listprice ASC");
                defaultOrder1.setSelected(false);
                ConditionListBean.DefaultOrder defaultOrder2 = new ConditionListBean.DefaultOrder();
                defaultOrder2.setDefaultValue(getString(R.string.string_area_desc));
                defaultOrder2.setOrderBy("totalarea DESC");
                defaultOrder2.setSelected(false);
                ConditionListBean.DefaultOrder defaultOrder3 = new ConditionListBean.DefaultOrder();
                defaultOrder3.setDefaultValue(getString(R.string.string_age_asc));
                defaultOrder3.setOrderBy("age DESC");
                defaultOrder3.setSelected(false);
                defaultOrderList.add(defaultOrder);
                defaultOrderList.add(defaultOrder1);
                defaultOrderList.add(defaultOrder2);
                defaultOrderList.add(defaultOrder3);
            }

            @Override
            public void onFailure(Call<ConditionListBean> call, Throwable t) {
                showLoadFailed();
            }
        };
        Call<ConditionListBean> conditionListBeanCall = pritaRenInterf.GetConditionData(orderBySourc, httpLanguage);
        conditionListBeanCall.enqueue(conditionListBeanCallback);
    }

    /**
     * Requests the summary for regionId and the current Area (empty for the whole region). It
     * writes the listing count and the average list price into the header, formatted by the
     * inherited getListCount and getDoublePrice. Failures are ignored, so the previous text stays.
     */
    public void GetAreaHouseCount() {
        pritaRenInterf.GetAreaHouseCount(regionId, Area).enqueue(new Callback<AreaHouseCount>() {
            @Override
            public void onResponse(Call<AreaHouseCount> call, Response<AreaHouseCount> response) {
                if (response.body() == null) {
                    return;
                }

                if (response.body().getData() != null) {
                    int prejectNum = response.body().getData().getListCount();
                    tv_saling_house.setText(getListCount(prejectNum));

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
     * 按当前筛选条件请求房源列表
     */
    public void projectList() {
        // The body carries paging, source and sort at the top level and every filter under
        // columns. For the second page of an unfiltered query it holds page 2, perPage 10, orderby
        // "CreateTime DESC" and the "0" defaults in columns.
        RecommendPostBody recommendPostBody = new RecommendPostBody();
        recommendPostBody.setPage(page);
        recommendPostBody.setPerPage(perPage);
        recommendPostBody.setSource(orderBySourc);
        recommendPostBody.setOrderby(defaultOrder);
        RecommendPostBody.ColumnsBean columnsBean = new RecommendPostBody.ColumnsBean();
        columnsBean.setListprice(listprice);
        columnsBean.setChangeTime(ChangeTime);
        columnsBean.setArea(Area);
        columnsBean.setCustomtype(customtype);
        columnsBean.setSubArea(SubArea);
        columnsBean.setSearch(search);
        columnsBean.setListdate(listdate);
        columnsBean.setBedrooms(bedrooms);
        columnsBean.setTotalArea(totalArea);
        columnsBean.setLandArea(landArea);
        columnsBean.setLanguage(httpLanguage);
        columnsBean.setAge(age);
        if (!isSearch) {
            // While a search is active the feature codes are left out of the columns, so the
            // address search is not narrowed by features.
            columnsBean.setFeature(featuresCode);
        }
        recommendPostBody.setColumns(columnsBean);
        Gson gson = new Gson();
        String strEntity1 = gson.toJson(recommendPostBody);
        LogUtils.customLog("筛选条件:" + strEntity1);
        // The body is serialized with Gson and sent as UTF-8 JSON.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), strEntity1);
        BaseCallBack<ExcluListBean> trackCompat = new BaseCallBack<ExcluListBean>() {
            @Override
            public void onResponse(Call<ExcluListBean> call, Response<ExcluListBean> response) {
                // Stale responses are dropped; see listCall.
                if (call != listCall) {
                    return;
                }
                // A response without a body ends the refresh with zero items and shows the empty
                // state.
                if (response.body() == null) {
                    lrecyclerview.refreshComplete(0);
                    showEmpty();
                    return;
                }

                // A non-empty page is appended to the items already loaded, and showListOfMethod
                // decides whether to offer another page.
                if (response.body().getData().getItems() != null && response.body().getData().getItems().size() > 0) {
                    showLoadSuccess();
                    itemsBeanList.addAll(response.body().getData().getItems());
                    showListOfMethod(type);
                } else {
                    // An empty page after earlier pages marks the end. With 20 items loaded and
                    // page 3 empty, the footer shows no more and the refresh ends with 20. An
                    // empty first page shows the empty state.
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
            public void onFailure(Call<ExcluListBean> call, Throwable t) {
                if (call != listCall) {
                    return;
                }
                showLoadFailed();
            }
        };

        Call<ExcluListBean> trackCompatCall = pritaRenInterf.bcExcluHouseHouseList(body);
        // Stored before enqueue, so when the callback runs on the main thread this call is already
        // the one it is compared with.
        listCall = trackCompatCall;
        trackCompatCall.enqueue(trackCompat);
    }


    /**
     * When true, showListOfMethod puts lRecyclerViewAdapter back on the list before showing
     * results, replacing the placeholder adapter set by noData.
     */
    boolean isNoData = false;

    /**
     * Shows mEmptyView and swaps in a new, empty adapter pair of the current type, then ends the
     * refresh with zero items. The main adapters and itemsBeanList are left as they are.
     */
    public void noData() {

        lrecyclerview.setEmptyView(mEmptyView);
        ExcluHouseListAdapter emptyListAdapter = new ExcluHouseListAdapter(this, type, 2);
        LRecyclerViewAdapter emptyRecyclerViewAdapter = new LRecyclerViewAdapter(emptyListAdapter);
        lrecyclerview.setAdapter(emptyRecyclerViewAdapter);
        lrecyclerview.refreshComplete(0);
        emptyListAdapter.notifyDataSetChanged();
    }

    /**
     * Gives the adapter the whole accumulated list and settles the load-more state. The size
     * compared with perPage is the total loaded, not the last page. Pages of 10 and then 4 give
     * 14, which keeps load more on, and the next, empty page makes projectList set no more.
     */
    public void showListOfMethod(int type) {
        homeViewPagerListAdapter.setDataList(itemsBeanList);
        if (isNoData) {
            isNoData = false;
            lrecyclerview.setAdapter(lRecyclerViewAdapter);
        }
        // Fewer items in total than one page means the first page was short, so there is nothing
        // more to load.
        if (itemsBeanList.size() < perPage) {
            lrecyclerview.setNoMore(true);
        } else {
            lrecyclerview.setLoadMoreEnabled(true);
            lrecyclerview.setOnLoadMoreListener(onLoadMoreListener);
        }
        // refreshComplete gets the total item count, so the header and footer match what is shown.
        lrecyclerview.refreshComplete(itemsBeanList.size());
        homeViewPagerListAdapter.notifyDataSetChanged();
        lRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Each filter tab follows the same pattern: it puts the other tabs in their grey closed look,
     * then flips its own tag. Opening highlights the tab, dismisses any open popup and opens its
     * menu through showPop, which replaces popupWindow. Closing greys the tab, then dismisses and
     * nulls the popup.
     */
    @OnClick({R.id.iv_white_back, R.id.iv_switch, 2131363258, 2131363308, 2131363311, 2131363285, 2131363302, 2131363304})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_white_back:
                XActivityUtils.getInstance().popActivity(ExclulistListActivity.this);
                break;
            // Toggles radio_area and opens the two-column area menu with the server's areas.
            case 2131363258:
                //区域
                Drawable icon = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                icon.setBounds(0, 0, icon.getMinimumWidth(), icon.getMinimumHeight());
                radio_status.setCompoundDrawables(null, null, icon, null);
                radio_list_price.setCompoundDrawables(null, null, icon, null);
                radio_list_date.setCompoundDrawables(null, null, icon, null);
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));
                // Tag "1" means closed, so this click opens the menu. The old popup is dismissed
                // but not nulled, since showPop assigns a new one right after unless the option
                // list is empty.
                if (radio_area.getTag().equals("1")) {
                    radio_area.setTag("0");
                    radio_area.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    Drawable icon_select = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    icon_select.setBounds(0, 0, icon_select.getMinimumWidth(), icon_select.getMinimumHeight());
                    radio_area.setCompoundDrawables(null, null, icon_select, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // other is true, so the popup has the sub-area column; type 0 is passed to the
                    // left adapter.
                    showPop(bcAreasBeans, true, 0);
                } else {
                    radio_area.setTag("1");
                    radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                    Drawable icon_unselect = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    icon_unselect.setBounds(0, 0, icon_unselect.getMinimumWidth(), icon_unselect.getMinimumHeight());
                    radio_area.setCompoundDrawables(null, null, icon_unselect, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;
            case 2131363308:
                //房源类型
                Drawable icon1 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                icon1.setBounds(0, 0, icon1.getMinimumWidth(), icon1.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, icon1, null);
                radio_list_price.setCompoundDrawables(null, null, icon1, null);
                radio_list_date.setCompoundDrawables(null, null, icon1, null);
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));
                if (radio_status.getTag().equals("1")) {
                    radio_status.setTag("0");
                    radio_status.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    Drawable icon_select = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    icon_select.setBounds(0, 0, icon_select.getMinimumWidth(), icon_select.getMinimumHeight());
                    radio_status.setCompoundDrawables(null, null, icon_select, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // A single list of the custom types loaded from the server.
                    showPop(customTypeBeanList, false, 1);
                } else {
                    radio_status.setTag("1");
                    radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                    Drawable icon_unselect = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    icon_unselect.setBounds(0, 0, icon_unselect.getMinimumWidth(), icon_unselect.getMinimumHeight());
                    radio_status.setCompoundDrawables(null, null, icon_unselect, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;
            case 2131363311:
                //总价
                Drawable icon2 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                icon2.setBounds(0, 0, icon2.getMinimumWidth(), icon2.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, icon2, null);
                radio_status.setCompoundDrawables(null, null, icon2, null);
                radio_list_date.setCompoundDrawables(null, null, icon2, null);
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));
                if (radio_list_price.getTag().equals("1")) {
                    radio_list_price.setTag("0");
                    radio_list_price.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    Drawable icon_select = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    icon_select.setBounds(0, 0, icon_select.getMinimumWidth(), icon_select.getMinimumHeight());
                    radio_list_price.setCompoundDrawables(null, null, icon_select, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // A single list of the price ranges loaded from the server.
                    showPop(listPriceBeans, false, 2);
                } else {
                    radio_list_price.setTag("1");
                    radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                    Drawable icon_unselect = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    icon_unselect.setBounds(0, 0, icon_unselect.getMinimumWidth(), icon_unselect.getMinimumHeight());
                    radio_list_price.setCompoundDrawables(null, null, icon_unselect, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;
            case 2131363285:
                //更多
                Drawable icon3 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                icon3.setBounds(0, 0, icon3.getMinimumWidth(), icon3.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, icon3, null);
                radio_status.setCompoundDrawables(null, null, icon3, null);
                radio_list_price.setCompoundDrawables(null, null, icon3, null);
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                if (radio_list_date.getTag().equals("1")) {
                    radio_list_date.setTag("0");
                    radio_list_date.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    Drawable icon_select = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    icon_select.setBounds(0, 0, icon_select.getMinimumWidth(), icon_select.getMinimumHeight());
                    radio_list_date.setCompoundDrawables(null, null, icon_select, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // listDateBeanList serves here only to skip the panel when no listing-date
                    // options were loaded; type 3 builds the more panel.
                    showPop(listDateBeanList, false, 3);
                } else {
                    radio_list_date.setTag("1");
                    radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));
                    Drawable icon_unselect = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    icon_unselect.setBounds(0, 0, icon_unselect.getMinimumWidth(), icon_unselect.getMinimumHeight());
                    radio_list_date.setCompoundDrawables(null, null, icon_unselect, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;
            case 2131363302:
                //排序
                Drawable icon4 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                icon4.setBounds(0, 0, icon4.getMinimumWidth(), icon4.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, icon4, null);
                radio_status.setCompoundDrawables(null, null, icon4, null);
                radio_list_date.setCompoundDrawables(null, null, icon4, null);
                radio_list_price.setCompoundDrawables(null, null, icon4, null);
                radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));
                if (radio_orderby.getTag().equals("1")) {
                    radio_orderby.setTag("0");
                    radio_orderby.setImageResource(R.mipmap.iv_drop_menu_orderby_select);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }
                    // The sort menu with the four local choices.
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
            // Switches between one column with dividers and two columns without. The layout
            // manager and both adapters are rebuilt for the new type, and the loaded items are
            // rebound without a new request; page and filters are kept.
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
                homeViewPagerListAdapter = new ExcluHouseListAdapter(this, type, 2);
                lRecyclerViewAdapter = new LRecyclerViewAdapter(homeViewPagerListAdapter);
                lrecyclerview.setAdapter(lRecyclerViewAdapter);
                homeViewPagerListAdapter.setDataList(itemsBeanList);
                lRecyclerViewAdapter.notifyDataSetChanged();
                // Ends any pending refresh state with the count already loaded, so the new adapter
                // shows the same items.
                lrecyclerview.refreshComplete(itemsBeanList.size());
                break;
        }
    }


    /**
     * Wraps lrecyclerview in the Gloading holder only once; its retry action calls onLoadRetry.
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
     * Reruns all three requests. page is not reset, so after a failed load-more the same page is
     * requested again and appended to the items already loaded.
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
