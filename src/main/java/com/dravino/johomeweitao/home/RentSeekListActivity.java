/*
 * Shows a paged list of rent-seeking posts under a collapsing header, with a bar of dropdown
 * filter tabs, a search box and an arc menu. Filter choices live in string fields that projectList
 * packs into a JSON body, and each answer is appended to itemsBeanList, which backs the list
 * adapter. GetConditionData fills the option lists that showPop turns into popups, and selections
 * arrive as EventBus events handled by BusMain, which stores them, restyles the tab and sends
 * message 1 to handler. That message calls lrecyclerview.refresh, whose listener clears the list,
 * resets page to 1 and calls projectList. Each tab's open or closed state is kept in its view tag,
 * "1" for closed and "0" for open.
 */
package com.dravino.johomeweitao.home;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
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
import com.dravino.johomeweitao.adapter.HouseTypeListAdapter;
import com.dravino.johomeweitao.adapter.RentHouseListAdapter;
import com.dravino.johomeweitao.adapter.RentHouseTypeListAdapter;
import com.dravino.johomeweitao.adapter.RentSeekHouseListAdapter;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.ConditionListBean;
import com.dravino.johomeweitao.bean.RecommendPostBody;
import com.dravino.johomeweitao.bean.RentSeekListBean;
import com.dravino.johomeweitao.rent.MySeekActivity;
import com.dravino.johomeweitao.rent.PublishSeekActivity;
import com.dravino.johomeweitao.rent.RentSeekDetailActivity;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.ClearEditText;
import com.dravino.johomeweitao.view.CommonPopupWindow;
import com.dravino.johomeweitao.view.Gloading;
import com.dravino.johomeweitao.view.PritarenArcMenuView;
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

/**
 * 租寻找房列表
 */
public class RentSeekListActivity extends BaseActivity implements PritarenArcMenuView.ClickMenuListener {


    /**
     * Search box; every text change resets paging and sends a new query, so the list follows the
     * text as it is typed.
     */
    @BindView(R.id.edit_search)
    ClearEditText edit_search;
    @BindView(R.id.lrecyclerview)
    LRecyclerView lrecyclerview;
    @BindView(R.id.iv_search_gray)
    ImageView iv_search_gray;
    /**
     * Area tab label. Like the other tabs, its tag holds "1" while closed and "0" while its popup
     * is open; onViewClicked flips the tag and BusMain sets it back to "1".
     */
    @BindView(R.id.radio_area)
    TextView radio_area;

    @BindView(R.id.AppFragment_Toolbar)
    Toolbar AppFragmentToolbar;
    @BindView(R.id.AppFragment_CollapsingToolbarLayout)
    CollapsingToolbarLayout AppFragmentCollapsingToolbarLayout;
    @BindView(R.id.AppFragment_AppBarLayout)
    AppBarLayout AppFragmentAppBarLayout;
    /**
     * Arc menu with two items; this activity is its ClickMenuListener, so it gets clickMenuItem
     * for item taps and showMask or hideMask as the menu opens and closes.
     */
    @BindView(R.id.arc_menu)
    PritarenArcMenuView arc_menu;
    @BindView(R.id.iv_home_top)
    ImageView iv_home_top;
    /**
     * Trimmed search text sent as the search column; it starts empty, so the first load is not
     * narrowed by text.
     */
    String search = "";
    /**
     * Overlay shown by showMask while the arc menu is open.
     */
    @BindView(R.id.rl_mask)
    RelativeLayout rl_mask;
    @BindView(R.id.tv_guapan)
    TextView tv_guapan;

    /**
     * In this screen this tab shows the type filter: onCreate gives it the type placeholder and
     * dropType 1 events set its text, though dropType 2 events also write to it.
     */
    @BindView(R.id.radio_list_price)
    TextView radio_list_price;

    /**
     * Rent tab label, set from dropType 5 events and reset to the rent placeholder when the chosen
     * label matches the "unlimited" string.
     */
    @BindView(R.id.radio_status)
    TextView radio_status;

    /**
     * Order tab icon; it keeps the same "1"/"0" tag protocol as the text tabs but swaps its image
     * instead of a compound drawable.
     */
    @BindView(R.id.radio_orderby)
    ImageView radio_orderby;

    /**
     * Container of the "more" tab; onCreate sets it to GONE.
     */
    @BindView(R.id.rl_list_date)
    RelativeLayout rl_list_date;

    /**
     * "More" tab label; tv_ok in the type 3 panel sets it to the multi label in blue when isSelect
     * is true, else to the plain label.
     */
    @BindView(R.id.radio_list_date)
    TextView radio_list_date;

    /**
     * Anchor view: every popup is shown with showAsDropDown below it.
     */
    @BindView(R.id.ll_drop)
    LinearLayout ll_drop;

    @BindView(R.id.tv_saling_house)
    TextView tv_saling_house;

    /**
     * The one popup this screen tracks. showPop replaces it, and several close paths set it to
     * null so that the tab handlers' null checks skip an old one.
     */
    CommonPopupWindow popupWindow;

    /**
     * Adapter of the list popup; a new one is built on every showPop call, so a selection state
     * shown is whatever the backing list beans hold.
     */
    DropMenuSecondListAdapter dropMenuListAdapter;
    DropMenuListRightAdapter dropMenuListRightAdapter;

    /**
     * True while the arc menu mask is up; the item click listener ignores taps in that state so
     * they do not open a detail page behind the mask.
     */
    boolean isShowMask = false;
    /**
     * Wraps rentSeekHouseListAdapter so LRecyclerView can add its refresh header and load-more
     * footer; item clicks are registered on this wrapper, and the position it reports is used
     * directly as an index into itemsBeanList.
     */
    LRecyclerViewAdapter lRecyclerViewAdapter;

    /**
     * Left list of the two-column popup layout, set only when showPop runs with isShowRight true.
     */
    RecyclerView recyclerView;

    /**
     * These views exist only in the type 3 "more" panel and are looked up each time showPop builds
     * it, so they stay null until that panel is first opened.
     */
    public TextView tv_reset;
    public TextView tv_ok;
    /**
     * In the panel, flow_layout_date lists rentHouseTypeBeanList and flow_layout_house_type lists
     * bedroomsBeanList, each as a four-column staggered grid.
     */
    public RecyclerView flow_layout_date;
    public RecyclerView flow_layout_house_type;
    public RecyclerView flow_layout_house_area;
    public RecyclerView flow_layout_total_area;
    public RecyclerView flow_layout_year;

    /**
     * Empty view handed to the recycler by noData.
     */
    @BindView(R.id.empty_view)
    View mEmptyView;

    /**
     * Draws itemsBeanList; projectList passes it the same list object after every page and then
     * notifies it.
     */
    RentSeekHouseListAdapter rentSeekHouseListAdapter;


    /**
     * Holds the "currentCity" preference, read once in onCreate and sent both as the parameter of
     * the condition request and as the source column of every list request.
     */
    String orderBySourc;

    /**
     * Category filter. The "0" default is replaced in onCreate by the intent extra "customtype",
     * then by the part before "_" of dropType 1 events.
     */
    String customtype = "0";
    /**
     * Bedroom choice from HOUSETYPE events; tv_reset sets it back to "0".
     */
    String bedrooms = "0";
    /**
     * Set true by any HOUSETYPE or RENTTYPE event and false by tv_reset; tv_ok reads it to choose
     * the "more" tab label.
     */
    boolean isSelect = false;


    /**
     * Message 1 triggers lrecyclerview.refresh, which runs onRefreshListener. Filter handlers post
     * the message rather than refresh inline, so the reload runs on a later pass of the main
     * looper, after the popup dismissal in progress has finished.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                lrecyclerview.refresh();
            }
        }
    };

    /**
     * Option lists for the popups, cleared and refilled by GetConditionData with the first entry
     * of each marked selected. The same list objects are handed to adapters, so a popup opened
     * after the response sees the filled lists.
     */
    ArrayList<ConditionListBean.DataBean.BcAreasBean> bcAreasBeans = new ArrayList<>();
    ArrayList<ConditionListBean.DataBean.CustomTypeBean> customTypeBeanList = new ArrayList<>();
    ArrayList<ConditionListBean.DataBean.RentPriceRangeBean> rentPriceRangeBeanList = new ArrayList<>();
    ArrayList<ConditionListBean.DataBean.ListDateBean> listDateBeanList = new ArrayList<>();
    /**
     * Order options are built in code, not taken from the server: latest first, rent ascending and
     * rent descending.
     */
    ArrayList<ConditionListBean.DefaultOrder> defaultOrderList = new ArrayList<>();

    ArrayList<ConditionListBean.DataBean.RentHouseTypeBean> rentHouseTypeBeanList = new ArrayList<>();
    ArrayList<ConditionListBean.DataBean.BedroomsBean> bedroomsBeanList = new ArrayList<>();
    ArrayList<ConditionListBean.DataBean.TotalAreaBean> totalAreaBeanList = new ArrayList<>();
    ArrayList<ConditionListBean.DataBean.LandAreaBean> landAreaBeanList = new ArrayList<>();
    ArrayList<ConditionListBean.DataBean.AgeBean> ageBeanList = new ArrayList<>();

    DividerDecoration divider;

    /**
     * 第一步：创建该接口。
     */
    OnRefreshListener onRefreshListener = new OnRefreshListener() {
        // Pull-to-refresh and handler message 1 both end here. The loaded items are dropped and
        // page goes back to 1, so the answer replaces the list instead of extending it.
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
     * Attached only after a page leaves the accumulated list at perPage items or more. page is
     * incremented before the request, e.g. after page 1 a scroll to the end asks for page 2.
     */
    OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            page++;
            projectList();
        }
    };

    /**
     * Area filter: the part before "_" of a SHOWRIGHTLIST event, or the whole content when there
     * is no "_". areaTxt keeps the part after it, and SubArea is written by dropType 11 events.
     */
    String Area = "";
    String areaTxt;
    String SubArea = "";
    /**
     * Sent as orderby; it starts equal to the first entry of defaultOrderList, and dropType 4
     * events replace it with the event content as is.
     */
    String defaultOrder = "CreateTime DESC";
    /**
     * Rent type from RENTTYPE events; tv_reset sets it back to "0", and the next refresh sends
     * that value.
     */
    String RentType = "0";
    /**
     * One-based page number: set to 1 on refresh or search change and incremented on load-more.
     */
    int page = 1;
    /**
     * Number of the latest list request; answers to earlier ones are dropped.
     */
    int requestSeq = 0;
    /**
     * Page size sent to the server; projectList also compares the accumulated item count with it
     * to decide whether more pages may exist.
     */
    int perPage = 10;
    /**
     * Rent filter: set from the part before "_" of dropType 5 events, and also written by dropType
     * 2 events.
     */
    String listprice = "0";

    /**
     * Every item loaded so far across pages, in arrival order; it is cleared on refresh and on
     * search change, and the adapter is given this same object.
     */
    List<RentSeekListBean.DataBean.ItemsBean> itemsBeanList = new ArrayList<>();
    /**
     * When true, the next non-empty answer puts lRecyclerViewAdapter back on the recycler,
     * replacing any adapter installed meanwhile, such as the one noData sets.
     */
    boolean isNoData = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_rent_seek_layout);
        translucentStatusBar();
        // Registers for BusMain; onDestroy unregisters, so events are handled only while this
        // activity is alive.
        EventBus.getDefault().register(this);
        ButterKnife.bind(this);

        showLoading();

        orderBySourc = SharePreferenceUtils.getKeyString(RentSeekListActivity.this, "currentCity");
        // The extra replaces the "0" default; the value obtained here is sent as the customtype
        // column until a type is picked.
        customtype = getIntent().getStringExtra("customtype");
        // Hides the "more" tab and relabels the price and status tabs for this rent screen.
        rl_list_date.setVisibility(View.GONE);
        radio_list_price.setText(getString(R.string.string_type));
        radio_status.setText(getString(R.string.string_rent));

        edit_search.setHint(getString(R.string.string_search_rental_details));

        // Menu items are identified by these drawable ids; clickMenuItem switches on the same ids,
        // so the two must stay in step.
        List<Integer> itemList = new ArrayList<>();
        itemList.add(R.mipmap.iv_my_rent_seek);
        itemList.add(R.mipmap.iv_publish_rent_seek);
        arc_menu.setMenuItems(itemList);
        arc_menu.setClickItemListener(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        lrecyclerview.setLayoutManager(linearLayoutManager);

        // Inner adapter with the list items; the LRecyclerViewAdapter wrapper adds header and
        // footer rows around it.
        rentSeekHouseListAdapter = new RentSeekHouseListAdapter(this, 0);
        lRecyclerViewAdapter = new LRecyclerViewAdapter(rentSeekHouseListAdapter);

        divider = new DividerDecoration.Builder(this)
                .setHeight(R.dimen.divider_height)
                .setColorResource(R.color.color_F1F5FF)
                .build();

        lrecyclerview.setAdapter(lRecyclerViewAdapter);
        lrecyclerview.setNestedScrollingEnabled(true);
        // setHasFixedSize tells the RecyclerView that adapter changes do not alter its own size,
        // letting it skip a relayout on each notify.
        lrecyclerview.setHasFixedSize(true);
        lrecyclerview.setPullRefreshEnabled(true);
        // Pull-to-refresh runs the same listener as handler message 1 and the first load in
        // onCreate.
        lrecyclerview.setOnRefreshListener(onRefreshListener);
        lrecyclerview.setHeaderViewColor(R.color.color_3896f8, R.color.color_999999, R.color.color_white);

        rentSeekHouseListAdapter.notifyDataSetChanged();

        lRecyclerViewAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Taps are ignored while the arc menu mask is up.
                if (!isShowMask) {
                    Intent intent = new Intent(RentSeekListActivity.this, RentSeekDetailActivity.class);
                    // The detail page gets the post id as a string and type 0.
                    intent.putExtra("id", "" + itemsBeanList.get(position).getId());
                    intent.putExtra("type", 0);
                    startActivity(intent);
                }
            }
        });

        AppFragmentAppBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // Toolbar opacity follows the header collapse: with offset i = -150 and a total
                // scroll range of 300 the alpha is 0.5, reaching 1.0 when fully collapsed. The
                // value goes to changeAlpha together with colorPrimary.
                float

                alpha = Math.abs(i) * 1.0f / appBarLayout.getTotalScrollRange();

                int color = changeAlpha(getResources().getColor(R.color.colorPrimary), alpha);

                AppFragmentToolbar.setBackgroundColor(color);
            }
        });

        // Header image URL comes from the "seekingPic" preference; the same placeholder is used
        // while loading and on error.
        Picasso.with(this).load(SharePreferenceUtils.getKeyString(this, "seekingPic")).fit().placeholder(R.mipmap.iv_home_top_place).error(R.mipmap.iv_home_top_place).into(iv_home_top);

        edit_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Trimmed text is what the query sends, so "  ab " searches for "ab".
                search = s.toString().trim();
                // Every change of the text starts again from page 1.
                page = 1;

                // The icon check uses the untrimmed length: text of only spaces hides the gray
                // icon while the search sent is empty.
                if (s.toString().length() > 0) {
                    iv_search_gray.setVisibility(View.GONE);
                } else {
                    iv_search_gray.setVisibility(View.VISIBLE);
                }

                // The list is cleared before the request so the page 1 answer is not appended
                // after old results.
                if (itemsBeanList != null && itemsBeanList.size() > 0) {
                    itemsBeanList.clear();
                }

                // Each keystroke sends a request; requestSeq makes only the latest answer count.
                // Typing "ab" sends two requests, and if the one for "a" returns last it is
                // dropped.
                projectList();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Runs asynchronously: until it answers, the option lists are empty and showPop shows no
        // popup for them.
        GetConditionData();


        // Starts the first load through onRefreshListener, with page 1 and the filters set above.
        lrecyclerview.refresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate; after this BusMain gets no more events.
        EventBus.getDefault().unregister(this);
    }

    /**
     * isShowRight picks the two-column layout. Otherwise type 3 builds the "more" panel and any
     * other type builds a single list. Callers here use 0 for area, 1 for type, 3 for more, 4 for
     * order and 5 for rent.
     */
    public void showPop(Collection dataList, boolean isShowRight, int type) {

        // A null or empty list shows nothing; popupWindow then keeps whatever value it had, which
        // the tab handlers may have dismissed without setting to null.
        if (dataList != null && dataList.size() > 0) {
            // 一个自定义的布局，作为显示的内容

            View contentView;
            // Every call in this class passes false, so the list popups use the single-list layout
            // or the type 3 panel.
            if (isShowRight) {
                contentView = LayoutInflater.from(this).inflate(
                        R.layout.layout_drop_menu_list, null);
                recyclerView = contentView
                        .findViewById(R.id.recycler_view);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                recyclerView.setLayoutManager(linearLayoutManager);

                // The list goes both to the constructor and to setDataList, and the type value is
                // passed on unchanged.
                dropMenuListAdapter = new DropMenuSecondListAdapter(this, dataList, type);
                recyclerView.setAdapter(dropMenuListAdapter);
                dropMenuListAdapter.setDataList(dataList);
                dropMenuListAdapter.notifyDataSetChanged();

                RecyclerView recyclerViewRight = contentView
                        .findViewById(R.id.right_recycler_view);
                LinearLayoutManager linearLayoutManagerRight = new LinearLayoutManager(this);
                recyclerViewRight.setLayoutManager(linearLayoutManagerRight);

                // The right-hand list starts with no data here.
                dropMenuListRightAdapter = new DropMenuListRightAdapter(this);
                recyclerViewRight.setAdapter(dropMenuListRightAdapter);
                dropMenuListRightAdapter.notifyDataSetChanged();

            } else {

                // For type 3 the dataList argument only decides whether a popup opens at all; the
                // panel reads rentHouseTypeBeanList and bedroomsBeanList directly.
                if (type == 3) {
                    contentView = LayoutInflater.from(this).inflate(
                            R.layout.layout_rent_more_drop_menu, null);

                    flow_layout_date = contentView.findViewById(R.id.flow_layout_date);
                    flow_layout_house_type = contentView.findViewById(R.id.flow_layout_house_type);
                    flow_layout_house_area = contentView.findViewById(R.id.flow_layout_house_area);
                    flow_layout_total_area = contentView.findViewById(R.id.flow_layout_total_area);
                    flow_layout_year = contentView.findViewById(R.id.flow_layout_year);
                    tv_reset = contentView.findViewById(R.id.tv_reset);
                    tv_ok = contentView.findViewById(R.id.tv_ok);

                    // Four columns, vertical; auto-measure lets the grid size to its items so the
                    // popup, which wraps its content, gets a real height.
                    RecyclerView.LayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
                    ((StaggeredGridLayoutManager) layoutManager).setAutoMeasureEnabled(true);
                    flow_layout_date.setLayoutManager(layoutManager);


                    // Despite the variable name, this adapter shows rentHouseTypeBeanList, the
                    // rent type options.
                    RentHouseTypeListAdapter houseDateListAdapter = new RentHouseTypeListAdapter(this);
                    houseDateListAdapter.setDataList(rentHouseTypeBeanList);
                    flow_layout_date.setAdapter(houseDateListAdapter);
                    houseDateListAdapter.notifyDataSetChanged();

                    RecyclerView.LayoutManager layoutManager1 = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
                    ((StaggeredGridLayoutManager) layoutManager1).setAutoMeasureEnabled(true);
                    flow_layout_house_type.setLayoutManager(layoutManager1);

                    HouseTypeListAdapter houseTypeListAdapter = new HouseTypeListAdapter(this);
                    houseTypeListAdapter.setDataList(bedroomsBeanList);
                    flow_layout_house_type.setAdapter(houseTypeListAdapter);
                    houseTypeListAdapter.notifyDataSetChanged();

                    // Reset clears the panel's filters and selects only the first option of each
                    // list, the same default GetConditionData sets. The query is not resent here;
                    // the new values take effect when tv_ok triggers a refresh.
                    tv_reset.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            bedrooms = "0";
                            RentType = "0";
                            isSelect = false;

                            // Index 0 is taken as the "unlimited" default entry, matching the
                            // selection made when the lists were loaded.
                            for (int i = 0; i < rentHouseTypeBeanList.size(); i++) {
                                if (i == 0) {
                                    rentHouseTypeBeanList.get(i).setSelected(true);
                                } else {
                                    rentHouseTypeBeanList.get(i).setSelected(false);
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

                        }
                    });


                    // Confirm restores the tab to its closed look, closes the panel, sets the
                    // label from isSelect and then asks for a refresh with the current RentType
                    // and bedrooms values.
                    tv_ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            radio_list_date.setTag("1");
                            Drawable nav_up = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                            radio_list_date.setCompoundDrawables(null, null, nav_up, null);
                            radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));


                            // The popup is dismissed and forgotten before the refresh message is
                            // posted, so the next tab tap starts from a closed state.
                            popupWindow.dismiss();
                            popupWindow = null;

                            // isSelect stays true after any choice in the panel, even one back to
                            // the first option, until tv_reset clears it.
                            if (isSelect) {
                                radio_list_date.setText(getString(R.string.string_more_multi));
                                radio_list_date.setTextColor(getResources().getColor(R.color.color_58b2f6));
                            } else {
                                radio_list_date.setText(getString(R.string.string_more));
                            }

                            handler.sendEmptyMessage(1);

                        }
                    });


                } else {

                    // List popup for types 0, 1, 4 and 5; the type goes to the adapter together
                    // with the list.
                    contentView = LayoutInflater.from(RentSeekListActivity.this).inflate(
                            R.layout.layout_drop_single_menu_list, null);
                    RecyclerView recyclerView = contentView
                            .findViewById(R.id.recycler_view);
                    LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                    recyclerView.setLayoutManager(linearLayoutManager);
                    dropMenuListAdapter = new DropMenuSecondListAdapter(this, dataList, type);
                    recyclerView.setAdapter(dropMenuListAdapter);
                    dropMenuListAdapter.setDataList(dataList);
                    dropMenuListAdapter.notifyDataSetChanged();

                }


            }

            // Full width, height wrapping the content, slide-down animation, and dismissed by
            // touches outside it.
            popupWindow =
                    new CommonPopupWindow.Builder(this)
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

            // Shown directly below the filter bar.
            popupWindow.showAsDropDown(ll_drop);
        }

    }


    /**
     * ThreadMode.MAIN delivers events on the main thread, so the view updates below need no thread
     * hop. Each event type is checked in its own if.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity busEntity) {

        // Puts all five tabs back to the closed look: tag "1", grey text and down arrow. It does
        // not change any filter or reload the list.
        if (busEntity.getType() == EventBusState.POPDISSMISS) { //关闭所有弹窗


            radio_area.setTag("1");
            radio_area.setTextColor(getResources().getColor(R.color.color_999999));


            radio_status.setTag("1");
            radio_status.setTextColor(getResources().getColor(R.color.color_999999));


            radio_list_price.setTag("1");
            radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));


            radio_list_date.setTag("1");
            radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));

            radio_orderby.setTag("1");

            Drawable nav_up = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());

            radio_area.setCompoundDrawables(null, null, nav_up, null);
            radio_status.setCompoundDrawables(null, null, nav_up, null);
            radio_list_price.setCompoundDrawables(null, null, nav_up, null);
            radio_list_date.setCompoundDrawables(null, null, nav_up, null);

            radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);

        }

        // A choice was made in a popup: the popup is closed and forgotten, the field named by
        // dropType is updated, and every path then posts the refresh message.
        if (busEntity.getType() == EventBusState.DISSMISSPOP) {

            popupWindow.dismissClick();
            popupWindow = null;

            // dropType 11 stores the content in SubArea and shows areaTxt, the label kept from the
            // last SHOWRIGHTLIST event.
            if (busEntity.getDropType() == 11) {//区域自定义弹窗

                SubArea = busEntity.getContent();

                radio_area.setText(areaTxt);

                radio_area.setTag("1");
                radio_area.setTextColor(getResources().getColor(R.color.color_58b2f6));

                Drawable nav_up = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, nav_up, null);

            } else if (busEntity.getDropType() == 1) {//类型选择


                // Content has the form "value_label": "2_Flat" gives customtype "2" and label
                // "Flat". With more than one "_", as in "2_a_b", the label is only "a"; with none,
                // customtype and the label keep their values but the refresh below still runs.
                if (busEntity.getContent().contains("_")) {
                    customtype = busEntity.getContent().split("_")[0];
                    String typeTxt = busEntity.getContent().split("_")[1];
                    // Picking the "unlimited" option, compared ignoring case, shows the type
                    // placeholder in grey instead of its own label.
                    if (typeTxt.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_list_price.setText(getString(R.string.string_type));
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_list_price.setText(typeTxt);
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }


                radio_list_price.setTag("1");
                Drawable nav_up = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                radio_list_price.setCompoundDrawables(null, null, nav_up, null);

            } else if (busEntity.getDropType() == 2) {//总价选择


                // Same parsing as dropType 1, but the value goes to listprice and the placeholder
                // is the total price string.
                if (busEntity.getContent().contains("_")) {
                    listprice = busEntity.getContent().split("_")[0];
                    String typeTxt = busEntity.getContent().split("_")[1];
                    if (typeTxt.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_list_price.setText(getString(R.string.string_total_price));
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_list_price.setText(typeTxt);
                        radio_list_price.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }


                radio_list_price.setTag("1");
                Drawable nav_up = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                radio_list_price.setCompoundDrawables(null, null, nav_up, null);


            } else if (busEntity.getDropType() == 4) {//排序

                // The content is used whole as orderby, e.g. "ListPrice ASC" from the order
                // options built in GetConditionData.
                defaultOrder = busEntity.getContent();


                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);
                radio_orderby.setTag("1");
            } else if (busEntity.getDropType() == 5) {//租金

                // listprice first takes the whole content; when it has a "_", only the part before
                // it is kept, e.g. "3_label" leaves "3".
                listprice = busEntity.getContent();

                if (busEntity.getContent().contains("_")) {
                    listprice = busEntity.getContent().split("_")[0];
                    String typeTxt = busEntity.getContent().split("_")[1];
                    if (typeTxt.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                        radio_status.setText(getString(R.string.string_rent));
                        radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                    } else {
                        radio_status.setText(typeTxt);
                        radio_status.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    }
                }

                radio_status.setTag("1");
                Drawable nav_up = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                radio_status.setCompoundDrawables(null, null, nav_up, null);
            }


            // Posting instead of refreshing inline lets the dismissal above finish before the list
            // reloads.
            handler.sendEmptyMessage(1);


        }


        // Area choice: Area gets the whole content, then only the value part when a "_" is
        // present; the tab label follows the same "unlimited" rule as the other tabs.
        if (busEntity.getType() == EventBusState.SHOWRIGHTLIST) {
            popupWindow.dismissClick();
            popupWindow = null;

            Area = busEntity.getContent();

            if (busEntity.getContent().contains("_")) {
                Area = busEntity.getContent().split("_")[0];
                // Kept in the field, which the dropType 11 branch shows.
                areaTxt = busEntity.getContent().split("_")[1];
                if (areaTxt.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                    radio_area.setText(getString(R.string.string_region));
                    radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                } else {
                    radio_area.setText(areaTxt);
                    radio_area.setTextColor(getResources().getColor(R.color.color_58b2f6));
                }
            } else {
                // Without a "_" the tab shows the region placeholder, while Area still holds the
                // whole content sent with the query.
                radio_area.setText(getString(R.string.string_region));
                radio_area.setTextColor(getResources().getColor(R.color.color_999999));
            }


            radio_area.setTag("1");
            Drawable nav_up = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
            nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
            radio_area.setCompoundDrawables(null, null, nav_up, null);

            handler.sendEmptyMessage(1);


        }

        // HOUSETYPE and RENTTYPE only store the choice and set isSelect; the list reloads when
        // tv_ok is pressed.
        if (busEntity.getType() == EventBusState.HOUSETYPE) {
            bedrooms = busEntity.getContent();

            isSelect = true;

        }

        if (busEntity.getType() == EventBusState.RENTTYPE) {
            isSelect = true;
            RentType = busEntity.getContent();
        }

    }


    /**
     * Loads the filter options for the current city and language. On an answer with a body, every
     * list is cleared and refilled in server order with index 0 marked selected; a null body
     * leaves the lists as they were, and a failure shows the load-failed state.
     */
    public void GetConditionData() {

        pritaRenInterf.GetConditionData(orderBySourc, httpLanguage).enqueue(new retrofit2.Callback<ConditionListBean>() {
            @Override
            public void onResponse(retrofit2.Call<ConditionListBean> call, Response<ConditionListBean> response) {

                if (response.body() == null) {
                    return;
                }
                bcAreasBeans.clear();
                customTypeBeanList.clear();
                rentPriceRangeBeanList.clear();
                listDateBeanList.clear();
                bedroomsBeanList.clear();
                totalAreaBeanList.clear();
                landAreaBeanList.clear();
                ageBeanList.clear();
                rentHouseTypeBeanList.clear();
                defaultOrderList.clear();

                // The first bean is marked selected before being added, so the popup opens with
                // the default entry highlighted; an empty server list leaves nothing selected.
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

                for (int i = 0; i < response.body().getData().getRentPriceRange().size(); i++) {
                    if (i == 0) {
                        response.body().getData().getRentPriceRange().get(i).setSelected(true);
                    }
                    rentPriceRangeBeanList.add(response.body().getData().getRentPriceRange().get(i));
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


                for (int i = 0; i < response.body().getData().getRentHouseType().size(); i++) {
                    if (i == 0) {
                        response.body().getData().getRentHouseType().get(i).setSelected(true);
                    }
                    rentHouseTypeBeanList.add(response.body().getData().getRentHouseType().get(i));
                }


                // Built anew on every answer after the clear above, so defaultOrderList always
                // ends with exactly these three entries, with "latest release" selected.
                ConditionListBean.DefaultOrder latestOrder = new ConditionListBean.DefaultOrder();
                latestOrder.setDefaultValue(getString(R.string.string_latest_release));
                latestOrder.setOrderBy("CreateTime DESC");
                latestOrder.setSelected(true);

                ConditionListBean.DefaultOrder priceAscOrder = new ConditionListBean.DefaultOrder();
                priceAscOrder.setDefaultValue(getString(R.string.string_rent_asc));
                priceAscOrder.setOrderBy("ListPrice ASC");
                priceAscOrder.setSelected(false);

                ConditionListBean.DefaultOrder priceDescOrder = new ConditionListBean.DefaultOrder();
                priceDescOrder.setDefaultValue(getString(R.string.string_rent_desc));
                priceDescOrder.setOrderBy("ListPrice DESC");
                priceDescOrder.setSelected(false);

                defaultOrderList.add(latestOrder);
                defaultOrderList.add(priceAscOrder);
                defaultOrderList.add(priceDescOrder);


            }

            @Override
            public void onFailure(retrofit2.Call<ConditionListBean> call, Throwable t) {
                showLoadFailed();
            }
        });

    }

    /**
     * Sends one list request built from the current filter fields and page. Answers are appended
     * to itemsBeanList, and requestSeq makes every answer except the latest one leave the screen
     * untouched.
     */
    public void projectList() {
        RecommendPostBody recommendPostBody = new RecommendPostBody();
        recommendPostBody.setPage(page);
        recommendPostBody.setPerPage(perPage);
        recommendPostBody.setOrderby(defaultOrder);

        RecommendPostBody.ColumnsBean columnsBean = new RecommendPostBody.ColumnsBean();
        columnsBean.setListprice(listprice);
        columnsBean.setArea(Area);
        columnsBean.setSource(orderBySourc);
        columnsBean.setCustomtype(customtype);
        columnsBean.setSearch(search);
        columnsBean.setRentType(RentType);
        columnsBean.setLanguage(httpLanguage);


        recommendPostBody.setColumns(columnsBean);

        // The body is serialized with Gson and logged before sending.
        Gson gson = new Gson();
        String postBodyString = gson.toJson(recommendPostBody);
        LogUtils.customLog("筛选条件:" + postBodyString);

        // Sent as a JSON body with a UTF-8 charset.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), postBodyString);
        // The sequence number is taken when the request is sent; the callbacks compare it with the
        // field, so an answer that arrives after a newer request does nothing.
        final int seq = ++requestSeq;
        pritaRenInterf.SeekingHouseList(requestBody).enqueue(new BaseCallBack<RentSeekListBean>() {

            public void onResponse(retrofit2.Call<RentSeekListBean> call, Response<RentSeekListBean> response) {
                super.onResponse(call, response);
                // The check comes before any change to the list, so an old page cannot be appended
                // after the list was cleared for a newer query.
                if (seq != requestSeq) {
                    return;
                }

                // A null body ends the refresh animation with zero items and shows the empty
                // state; itemsBeanList is not touched.
                if (response.body() == null) {

                    lrecyclerview.refreshComplete(0);

                    showEmpty();
                    return;
                }
                // Non-empty page: its items are appended and the adapter is given the whole
                // accumulated list.
                if (response.body().getData().getItems() != null && response.body().getData().getItems().size() > 0) {
                    showLoadSuccess();
                    itemsBeanList.addAll(response.body().getData().getItems());
                    rentSeekHouseListAdapter.setDataList(itemsBeanList);

                    if (isNoData) {
                        isNoData = false;
                        lrecyclerview.setAdapter(lRecyclerViewAdapter);
                    }

                    // The test uses the total loaded, not the page size: page 1 with 7 items gives
                    // 7 < 10 and no more pages; page 1 with 10 enables load-more, and if page 2
                    // brings 3 the total of 13 keeps it enabled until an empty page reaches the
                    // else branch below.
                    if (itemsBeanList.size() < perPage) {
                        //the end
                        lrecyclerview.setNoMore(true);
                    } else {
                        //partial loading is completed
                        lrecyclerview.setLoadMoreEnabled(true);
                        /**
                         * 第二步：set上onLoadMoreListener。
                         */
                        lrecyclerview.setOnLoadMoreListener(onLoadMoreListener);
                    }
                    // refreshComplete receives the total item count, not the count of this page.
                    lrecyclerview.refreshComplete(itemsBeanList.size());
                    rentSeekHouseListAdapter.notifyDataSetChanged();

                    lRecyclerViewAdapter.notifyDataSetChanged();
                } else {
                    // An empty page after earlier pages means the end of the list; an empty first
                    // page shows the empty state instead.
                    if (itemsBeanList != null && itemsBeanList.size() > 0) {
                        lrecyclerview.setNoMore(true);
                    } else {

                        lrecyclerview.refreshComplete(0);

                        showEmpty();

                    }
                }


            }

            @Override
            public void onFailure(retrofit2.Call<RentSeekListBean> call, Throwable t) {
                super.onFailure(call, t);
                // Failures of outdated requests are ignored as well, so they cannot replace the
                // current list with the load-failed view.
                if (seq != requestSeq) {
                    return;
                }
                showLoadFailed();
            }

        });


    }


    /**
     * Shows the empty view by putting a new, empty adapter on the recycler; lRecyclerViewAdapter
     * itself is kept for later reuse.
     */
    public void noData() {

        lrecyclerview.setEmptyView(mEmptyView);
        RentHouseListAdapter adapter = new RentHouseListAdapter(this);
        LRecyclerViewAdapter lRecyclerViewAdapter1 = new LRecyclerViewAdapter(adapter);
        lrecyclerview.setAdapter(lRecyclerViewAdapter1);

        lrecyclerview.refreshComplete(0);
        adapter.notifyDataSetChanged();

        lRecyclerViewAdapter1.notifyDataSetChanged();
    }


    /**
     * Each tab case first greys the other tabs and sets their arrows down, then toggles its own
     * tag. On "1" it opens: tag "0", blue text, up arrow, any showing popup dismissed, then
     * showPop with its list and type. Otherwise it closes: tag "1", grey, popup dismissed and set
     * to null.
     */
    @OnClick({R.id.iv_back, R.id.rl_area, R.id.rl_status, R.id.rl_list_price, R.id.rl_list_date, R.id.rl_orderby, R.id.rl_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:

                XActivityUtils.getInstance().popActivity(this);

                break;
            // Area tab opens the area list as type 0.
            case R.id.rl_area://区域检索
                Drawable nav_up = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                radio_status.setCompoundDrawables(null, null, nav_up, null);
                radio_list_price.setCompoundDrawables(null, null, nav_up, null);
                radio_list_date.setCompoundDrawables(null, null, nav_up, null);
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);

                radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));

                if (radio_area.getTag().equals("1")) {
                    radio_area.setTag("0");
                    radio_area.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    Drawable nav_up1 = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    nav_up1.setBounds(0, 0, nav_up1.getMinimumWidth(), nav_up1.getMinimumHeight());
                    radio_area.setCompoundDrawables(null, null, nav_up1, null);
                    // The old popup is dismissed but not nulled here, since showPop assigns the
                    // new one right after.
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }

                    showPop(bcAreasBeans, false, 0);
                } else {
                    radio_area.setTag("1");
                    radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                    Drawable nav_up1 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    nav_up1.setBounds(0, 0, nav_up1.getMinimumWidth(), nav_up1.getMinimumHeight());
                    radio_area.setCompoundDrawables(null, null, nav_up1, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }

                break;
            // This tab opens the custom type list as type 1.
            case R.id.rl_list_price://类型
                Drawable nav_up6 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                nav_up6.setBounds(0, 0, nav_up6.getMinimumWidth(), nav_up6.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, nav_up6, null);
                radio_status.setCompoundDrawables(null, null, nav_up6, null);
                radio_list_date.setCompoundDrawables(null, null, nav_up6, null);
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);

                radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));

                if (radio_list_price.getTag().equals("1")) {
                    radio_list_price.setTag("0");
                    radio_list_price.setTextColor(getResources().getColor(R.color.color_58b2f6));

                    Drawable nav_up2 = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    nav_up2.setBounds(0, 0, nav_up2.getMinimumWidth(), nav_up2.getMinimumHeight());
                    radio_list_price.setCompoundDrawables(null, null, nav_up2, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }

                    showPop(customTypeBeanList, false, 1);
                } else {
                    radio_list_price.setTag("1");
                    radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                    Drawable nav_up2 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    nav_up2.setBounds(0, 0, nav_up2.getMinimumWidth(), nav_up2.getMinimumHeight());
                    radio_list_price.setCompoundDrawables(null, null, nav_up2, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;
            // Rent tab opens the rent price ranges as type 5.
            case R.id.rl_status://租金
                Drawable nav_up5 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                nav_up5.setBounds(0, 0, nav_up5.getMinimumWidth(), nav_up5.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, nav_up5, null);
                radio_list_price.setCompoundDrawables(null, null, nav_up5, null);
                radio_list_date.setCompoundDrawables(null, null, nav_up5, null);
                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);

                radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));
                if (radio_status.getTag().equals("1")) {
                    radio_status.setTag("0");
                    radio_status.setTextColor(getResources().getColor(R.color.color_58b2f6));

                    Drawable nav_up2 = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    nav_up2.setBounds(0, 0, nav_up2.getMinimumWidth(), nav_up2.getMinimumHeight());
                    radio_status.setCompoundDrawables(null, null, nav_up2, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }

                    showPop(rentPriceRangeBeanList, false, 5);
                } else {
                    radio_status.setTag("1");
                    radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                    Drawable nav_up7 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    nav_up7.setBounds(0, 0, nav_up7.getMinimumWidth(), nav_up7.getMinimumHeight());
                    radio_status.setCompoundDrawables(null, null, nav_up7, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;

            // Order tab opens defaultOrderList as type 4; its open state shows a different icon
            // rather than an arrow.
            case R.id.rl_orderby://排序
                Drawable nav_up1 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                nav_up1.setBounds(0, 0, nav_up1.getMinimumWidth(), nav_up1.getMinimumHeight());



                radio_area.setCompoundDrawables(null, null, nav_up1, null);
                radio_status.setCompoundDrawables(null, null, nav_up1, null);
                radio_list_date.setCompoundDrawables(null, null, nav_up1, null);
                radio_list_price.setCompoundDrawables(null, null, nav_up1, null);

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
            // "More" tab opens the type 3 panel; rentHouseTypeBeanList is passed so an empty list
            // keeps the panel closed.
            case R.id.rl_list_date://更多
                Drawable nav_up2 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                nav_up2.setBounds(0, 0, nav_up2.getMinimumWidth(), nav_up2.getMinimumHeight());
                radio_area.setCompoundDrawables(null, null, nav_up2, null);
                radio_status.setCompoundDrawables(null, null, nav_up2, null);
                radio_list_price.setCompoundDrawables(null, null, nav_up2, null);

                radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect);

                radio_area.setTextColor(getResources().getColor(R.color.color_999999));
                radio_status.setTextColor(getResources().getColor(R.color.color_999999));
                radio_list_price.setTextColor(getResources().getColor(R.color.color_999999));
                if (radio_list_date.getTag().equals("1")) {
                    radio_list_date.setTag("0");
                    radio_list_date.setTextColor(getResources().getColor(R.color.color_58b2f6));
                    Drawable nav_up8 = getResources().getDrawable(R.mipmap.iv_drop_menu_selected);
                    nav_up8.setBounds(0, 0, nav_up8.getMinimumWidth(), nav_up8.getMinimumHeight());
                    radio_list_date.setCompoundDrawables(null, null, nav_up8, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    }

                    showPop(rentHouseTypeBeanList, false, 3);

                } else {
                    radio_list_date.setTag("1");
                    radio_list_date.setTextColor(getResources().getColor(R.color.color_999999));
                    Drawable nav_up8 = getResources().getDrawable(R.mipmap.iv_drop_menu_unselect);
                    nav_up8.setBounds(0, 0, nav_up8.getMinimumWidth(), nav_up8.getMinimumHeight());
                    radio_list_date.setCompoundDrawables(null, null, nav_up8, null);
                    if (popupWindow != null && popupWindow.isShowing()) {
                        popupWindow.dismiss();
                        popupWindow = null;
                    }
                }
                break;
        }
    }


    /**
     * Builds the Gloading holder around the list once, on first need; its retry action runs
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
     * Retry reloads both the filter options and the list; page and itemsBeanList are not reset
     * here, so the request uses the current page.
     */
    @Override
    protected void onLoadRetry() {
        super.onLoadRetry();
        showLoading();
        GetConditionData();
        projectList();
    }

    /**
     * resId is one of the two drawable ids given to the arc menu in onCreate. Both entries open
     * their page only when isLogin is true, else the login page.
     */
    @Override
    public void clickMenuItem(int resId) {
        switch (resId) {
            case R.mipmap.iv_my_rent_seek: //跳转到我的寻租页面

                if (isLogin) {
                    startActivity(new Intent(RentSeekListActivity.this, MySeekActivity.class));
                } else {
                    toLoginActivity(RentSeekListActivity.this);
                }
                break;
            case R.mipmap.iv_publish_rent_seek:  //跳转到发布寻租房源页面

                if (isLogin) {
                    startActivity(new Intent(RentSeekListActivity.this, PublishSeekActivity.class));
                } else {
                    toLoginActivity(RentSeekListActivity.this);
                }
                break;
        }

    }

    /**
     * While the mask is visible the list loses focus and item taps are ignored through isShowMask.
     */
    @Override
    public void showMask() {
        isShowMask = true;
        lrecyclerview.setFocusable(false);
        rl_mask.setVisibility(View.VISIBLE);
    }

    /**
     * Undoes showMask: item taps open details again and the overlay is hidden.
     */
    @Override
    public void hideMask() {
        isShowMask = false;
        lrecyclerview.setFocusable(true);
        rl_mask.setVisibility(View.GONE);
    }
}
