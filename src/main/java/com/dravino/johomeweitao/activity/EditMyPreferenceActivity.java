/*
 * Lets the user edit saved house-search preferences (area, price, total area, bedroom count,
 * custom type and a multi-area pick) for one of two regions. onCreate reads the region's stored
 * choices from SharePreferenceUtils and then calls GetConditionData. GetConditionData fetches the
 * condition lists, marks the stored choices as selected and binds four RecyclerViews plus the
 * multi-area label grid. The list adapters report taps through EventBus, and BusMain copies each
 * "code_label" payload into the matching field pair. Tapping OK writes those fields and the label
 * grid's picks back to preferences under region-specific keys, posts UPDATE_CONDITION and closes
 * the screen.
 */
package com.dravino.johomeweitao.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.adapter.HouseCustomTypeListAdapter;
import com.dravino.johomeweitao.adapter.HousePriceListAdapter;
import com.dravino.johomeweitao.adapter.HouseTotalAreaListAdapter;
import com.dravino.johomeweitao.adapter.HouseTypeListAdapter;
import com.dravino.johomeweitao.adapter.MultiSelectAdapter;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.base.BaseCallBack;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.ConditionListBean;
import com.dravino.johomeweitao.bean.FilterBean;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.SharePreferenceUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.dravino.johomeweitao.view.Gloading;
import com.dravino.johomeweitao.view.TypeLabelGridLayout;
import com.dravino.johomeweitao.viewholder.TextViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * The screen keeps two parallel sets of state: plain-named fields for regionId "1" and fields
 * ending in _tor for regionId "2". Every load, save and event branch checks regionId to pick one
 * set, so a new condition must be added to both sets and to each of those branches.
 */
public class EditMyPreferenceActivity extends BaseActivity {
    @BindView(R.id.flow_layout_house_area)
    RecyclerView flow_layout_house_area;
    @BindView(R.id.flow_layout_total_area)
    RecyclerView flow_layout_total_area;
    @BindView(R.id.ll_total_area)
    LinearLayout ll_total_area;
    @BindView(R.id.view1)
    View view1;
    /**
     * Multi-select area picker, filled at the end of a successful load; on OK its getLabelData()
     * list is the only multi-area value saved.
     */
    @BindView(R.id.type_label)
    TypeLabelGridLayout type_label;
    AreaMultiAdapter areaMultiAdapter;
    /**
     * Despite the field names, the binding in GetConditionData is: this view shows prices,
     * flow_layout_house_area shows total-area ranges, flow_layout_total_area shows bedroom counts,
     * and flow_layout_year shows custom types.
     */
    @BindView(R.id.flow_layout_house_type)
    RecyclerView flow_layout_house_type;
    @BindView(R.id.flow_layout_year)
    RecyclerView flow_layout_year;

    /**
     * Server lists copied from the last successful response, with their selected flags already
     * set; the adapters read these lists directly.
     */
    List<ConditionListBean.DataBean.BcAreasBean> bcAreasBeans = new ArrayList<>();
    List<ConditionListBean.DataBean.CustomTypeBean> customTypeBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.ListPriceBean> listPriceBeans = new ArrayList<>();
    List<ConditionListBean.DataBean.BedroomsBean> bedroomsBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.TotalAreaBean> totalAreaBeanList = new ArrayList<>();
    /**
     * Groups handed to type_label.setGridData; a load builds it as a single group whose header is
     * the "unlimited" entry and whose children are all areas.
     */
    private List<FilterBean> labelLists;

    /**
     * Column count shared by all four grid layout managers.
     */
    int num = 3;

    /**
     * Label/code pairs for regionId "1". A label holds display text, or the "unlimited" string
     * when nothing was stored. A code holds whatever the last selection event sent. All of them
     * start as "" so the equalsIgnoreCase checks never see null before onCreate fills them.
     */
    String area = "", area_code = "", price = "", price_code = "", totalArea = "", totalArea_coode = "",
            roomType = "", roomType_code = "", customType = "", customType_code = "";

    /**
     * The same label/code pairs for regionId "2", persisted under keys with a _tor suffix.
     */
    String area_tor = "", area_code_tor = "", price_tor = "", price_code_tor = "", totalArea_tor = "", totalArea_coode_tor = "",
            roomType_tor = "", roomType_code_tor = "", customType_tor = "", customType_code_tor = "";

    /**
     * multi_area is the raw stored JSON array of "code-name" strings from the last OK, or "" when
     * none was saved; regionId is set only when currentCity is "1" or "2".
     */
    String multi_area,regionId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind so the annotated views can be found.
        // Bind must run before ll_total_area is touched below.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_my_preference);
        filterSelf();
        ButterKnife.bind(this);
        // Registered before the request is sent, so selection events posted by the adapters bound
        // in GetConditionData always reach BusMain; onDestroy unregisters.
        EventBus.getDefault().register(this);
        showLoading();

        // The stored city decides which preference keys are read, which regionId is sent to the
        // server, and whether the total-area block is shown.
        currentCity = SharePreferenceUtils.getKeyString(EditMyPreferenceActivity.this, "currentCity");
        if (currentCity.equalsIgnoreCase("1")) {
            regionId = "1";
            // Saved multi-area picks for region "1"; GetConditionData parses this string to
            // pre-fill type_label.
            multi_area = SharePreferenceUtils.getKeyString(EditMyPreferenceActivity.this, "multi_area");
            LogUtils.customLog("multi_area:"+multi_area);
            area = SharePreferenceUtils.getKeyString(EditMyPreferenceActivity.this, "area");
            price = SharePreferenceUtils.getKeyString(EditMyPreferenceActivity.this, "price");
            customType = SharePreferenceUtils.getKeyString(EditMyPreferenceActivity.this, "customType");
            totalArea = SharePreferenceUtils.getKeyString(EditMyPreferenceActivity.this, "totalArea");
            roomType = SharePreferenceUtils.getKeyString(EditMyPreferenceActivity.this, "roomType");
            area_code = SharePreferenceUtils.getKeyString(EditMyPreferenceActivity.this, "area_code");
            price_code = SharePreferenceUtils.getKeyString(EditMyPreferenceActivity.this, "price_code");
            customType_code = SharePreferenceUtils.getKeyString(EditMyPreferenceActivity.this, "customType_code");
            totalArea_coode = SharePreferenceUtils.getKeyString(EditMyPreferenceActivity.this, "totalArea_coode");
            roomType_code = SharePreferenceUtils.getKeyString(EditMyPreferenceActivity.this, "roomType_code");
            // An empty stored label becomes the "unlimited" string. GetConditionData tests for
            // that exact string to select only the first item of a list, so both places must use
            // the same resource.
            if (area.equalsIgnoreCase("")) {
                area = getString(R.string.string_unlimite);
            }
            if (price.equalsIgnoreCase("")) {
                price = getString(R.string.string_unlimite);
            }
            if (customType.equalsIgnoreCase("")) {
                customType = getString(R.string.string_unlimite);
            }
            if (totalArea.equalsIgnoreCase("")) {
                totalArea = getString(R.string.string_unlimite);
            }
            if (roomType.equalsIgnoreCase("")) {
                roomType = getString(R.string.string_unlimite);
            }
            // The total-area section is shown for region "1" only.
            ll_total_area.setVisibility(View.VISIBLE);
        } else if (currentCity.equalsIgnoreCase("2")) {
            regionId = "2";
            // Region "2" reads the same kinds of values from keys ending in _tor, so each region's
            // choices are kept apart.
            multi_area = SharePreferenceUtils.getKeyString(EditMyPreferenceActivity.this, "multi_area_tor");
            LogUtils.customLog("multi_area_tor:"+multi_area);
            area_tor = SharePreferenceUtils.getKeyString(EditMyPreferenceActivity.this, "area_tor");
            price_tor = SharePreferenceUtils.getKeyString(EditMyPreferenceActivity.this, "price_tor");
            customType_tor = SharePreferenceUtils.getKeyString(EditMyPreferenceActivity.this, "customType_tor");
            totalArea_tor = SharePreferenceUtils.getKeyString(EditMyPreferenceActivity.this, "totalArea_tor");
            roomType_tor = SharePreferenceUtils.getKeyString(EditMyPreferenceActivity.this, "roomType_tor");
            area_code_tor = SharePreferenceUtils.getKeyString(EditMyPreferenceActivity.this, "area_code_tor");
            price_code_tor = SharePreferenceUtils.getKeyString(EditMyPreferenceActivity.this, "price_code_tor");
            customType_code_tor = SharePreferenceUtils.getKeyString(EditMyPreferenceActivity.this, "customType_code_tor");
            totalArea_coode_tor = SharePreferenceUtils.getKeyString(EditMyPreferenceActivity.this, "totalArea_coode_tor");
            roomType_code_tor = SharePreferenceUtils.getKeyString(EditMyPreferenceActivity.this, "roomType_code_tor");
            if (area_tor.equalsIgnoreCase("")) {
                area_tor = getString(R.string.string_unlimite);
            }
            if (price_tor.equalsIgnoreCase("")) {
                price_tor = getString(R.string.string_unlimite);
            }
            if (customType_tor.equalsIgnoreCase("")) {
                customType_tor = getString(R.string.string_unlimite);
            }
            if (totalArea_tor.equalsIgnoreCase("")) {
                totalArea_tor = getString(R.string.string_unlimite);
            }
            if (roomType_tor.equalsIgnoreCase("")) {
                roomType_tor = getString(R.string.string_unlimite);
            }
            // Region "2" hides the total-area section, but the list is still loaded and its choice
            // is still saved.
            ll_total_area.setVisibility(View.GONE);
        }
        // Runs last, after every label field has its stored or "unlimited" value, because the
        // response handler compares against these fields.
        GetConditionData();
    }

    /**
     * 获取筛选条件数据
     */
    public void GetConditionData() {
        // The request is async. The callback runs later, so the fields read inside it are the
        // values they hold at response time.
        pritaRenInterf.GetConditionData(regionId, httpLanguage).enqueue(new BaseCallBack<ConditionListBean>() {
            @Override
            public void onResponse(Call<ConditionListBean> call, Response<ConditionListBean> response) {
                // A missing body shows the empty state, and nothing below runs: no lists are
                // filled and no adapters are set.
                if (response.body() == null) {
                    showEmpty();
                } else {
                    showLoadSuccess();
                    // For each area, the stored label for the current region decides the selected
                    // flag. With "unlimited", only index 0 is set selected and the other items
                    // keep the flag the server sent. Otherwise an item is selected when the label
                    // equals its Chinese text or its name, ignoring case. For example, a stored
                    // "Downtown" selects the item whose name is "Downtown" and clears the rest.
                    for (int i = 0; i < response.body().getData().getAreas().size(); i++) {
                        if (regionId.equalsIgnoreCase("1")) {
                            if (area.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                                if (i == 0) {
                                    response.body().getData().getAreas().get(i).setSelected(true);
                                }
                            } else {
                                if (area.equalsIgnoreCase(response.body().getData().getAreas().get(i).getChinese())
                                        || area.equalsIgnoreCase(response.body().getData().getAreas().get(i).getName())) {
                                    response.body().getData().getAreas().get(i).setSelected(true);
                                } else {
                                    response.body().getData().getAreas().get(i).setSelected(false);
                                }
                            }
                        }
                        // A separate if, not else-if, but since regionId holds a single value, at
                        // most one of the two branches runs for each item.
                        if (regionId.equalsIgnoreCase("2")) {
                            if (area_tor.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                                if (i == 0) {
                                    response.body().getData().getAreas().get(i).setSelected(true);
                                }
                            } else {
                                if (area_tor.equalsIgnoreCase(response.body().getData().getAreas().get(i).getChinese())
                                        || area_tor.equalsIgnoreCase(response.body().getData().getAreas().get(i).getName())) {
                                    response.body().getData().getAreas().get(i).setSelected(true);
                                } else {
                                    response.body().getData().getAreas().get(i).setSelected(false);
                                }
                            }
                        }
                        // Items are appended, not replaced, so the field lists grow by one full
                        // server list on every successful response.
                        bcAreasBeans.add(response.body().getData().getAreas().get(i));
                    }

                    // The custom-type, price, bedroom and total-area loops below follow the same
                    // rule as the area loop. The difference is that they match the stored label
                    // against getValue() or getOther(), ignoring case, instead of Chinese text or
                    // name.
                    for (int i = 0; i < response.body().getData().getCustomType().size(); i++) {
                        if (regionId.equalsIgnoreCase("1")) {
                            if (customType.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                                if (i == 0) {
                                    response.body().getData().getCustomType().get(i).setSelected(true);
                                }
                            } else {
                                if (customType.equalsIgnoreCase(response.body().getData().getCustomType().get(i).getValue())
                                        || customType.equalsIgnoreCase(response.body().getData().getCustomType().get(i).getOther())) {
                                    response.body().getData().getCustomType().get(i).setSelected(true);
                                } else {
                                    response.body().getData().getCustomType().get(i).setSelected(false);
                                }
                            }
                        }
                        if (regionId.equalsIgnoreCase("2")) {
                            if (customType_tor.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                                if (i == 0) {
                                    response.body().getData().getCustomType().get(i).setSelected(true);
                                }
                            } else {
                                if (customType_tor.equalsIgnoreCase(response.body().getData().getCustomType().get(i).getValue())
                                        || customType_tor.equalsIgnoreCase(response.body().getData().getCustomType().get(i).getOther())) {
                                    response.body().getData().getCustomType().get(i).setSelected(true);
                                } else {
                                    response.body().getData().getCustomType().get(i).setSelected(false);
                                }
                            }
                        }
                        customTypeBeanList.add(response.body().getData().getCustomType().get(i));
                    }

                    for (int i = 0; i < response.body().getData().getListPrice().size(); i++) {
                        if (regionId.equalsIgnoreCase("1")) {
                            if (price.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                                if (i == 0) {
                                    response.body().getData().getListPrice().get(i).setSelected(true);
                                }
                            } else {
                                if (price.equalsIgnoreCase(response.body().getData().getListPrice().get(i).getValue())
                                        || price.equalsIgnoreCase(response.body().getData().getListPrice().get(i).getOther())) {
                                    response.body().getData().getListPrice().get(i).setSelected(true);
                                } else {
                                    response.body().getData().getListPrice().get(i).setSelected(false);
                                }
                            }
                        }
                        if (regionId.equalsIgnoreCase("2")) {
                            if (price_tor.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                                if (i == 0) {
                                    response.body().getData().getListPrice().get(i).setSelected(true);
                                }
                            } else {
                                if (price_tor.equalsIgnoreCase(response.body().getData().getListPrice().get(i).getValue())
                                        || price_tor.equalsIgnoreCase(response.body().getData().getListPrice().get(i).getOther())) {
                                    response.body().getData().getListPrice().get(i).setSelected(true);
                                } else {
                                    response.body().getData().getListPrice().get(i).setSelected(false);
                                }
                            }
                        }
                        listPriceBeans.add(response.body().getData().getListPrice().get(i));
                    }

                    for (int i = 0; i < response.body().getData().getBedrooms().size(); i++) {
                        if (regionId.equalsIgnoreCase("1")) {
                            if (roomType.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                                if (i == 0) {
                                    response.body().getData().getBedrooms().get(i).setSelected(true);
                                }
                            } else {
                                if (roomType.equalsIgnoreCase(response.body().getData().getBedrooms().get(i).getValue())
                                        || roomType.equalsIgnoreCase(response.body().getData().getBedrooms().get(i).getOther())) {
                                    response.body().getData().getBedrooms().get(i).setSelected(true);
                                } else {
                                    response.body().getData().getBedrooms().get(i).setSelected(false);
                                }
                            }
                        }
                        if (regionId.equalsIgnoreCase("2")) {
                            if (roomType_tor.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                                if (i == 0) {
                                    response.body().getData().getBedrooms().get(i).setSelected(true);
                                }
                            } else {
                                if (roomType_tor.equalsIgnoreCase(response.body().getData().getBedrooms().get(i).getValue())
                                        || roomType_tor.equalsIgnoreCase(response.body().getData().getBedrooms().get(i).getOther())) {
                                    response.body().getData().getBedrooms().get(i).setSelected(true);
                                } else {
                                    response.body().getData().getBedrooms().get(i).setSelected(false);
                                }
                            }
                        }
                        bedroomsBeanList.add(response.body().getData().getBedrooms().get(i));
                    }

                    // Runs for both regions even though the total-area section is hidden for
                    // region "2"; a region "2" choice here still goes to the _tor keys.
                    for (int i = 0; i < response.body().getData().getTotalArea().size(); i++) {
                        if (regionId.equalsIgnoreCase("1")) {
                            if (totalArea.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                                if (i == 0) {
                                    response.body().getData().getTotalArea().get(i).setSelected(true);
                                }
                            } else {
                                if (totalArea.equalsIgnoreCase(response.body().getData().getTotalArea().get(i).getValue())
                                        || totalArea.equalsIgnoreCase(response.body().getData().getTotalArea().get(i).getOther())) {
                                    response.body().getData().getTotalArea().get(i).setSelected(true);
                                } else {
                                    response.body().getData().getTotalArea().get(i).setSelected(false);
                                }
                            }
                        }
                        if (regionId.equalsIgnoreCase("2")) {
                            if (totalArea_tor.equalsIgnoreCase(getString(R.string.string_unlimite))) {
                                if (i == 0) {
                                    response.body().getData().getTotalArea().get(i).setSelected(true);
                                }
                            } else {
                                if (totalArea_tor.equalsIgnoreCase(response.body().getData().getTotalArea().get(i).getValue())
                                        || totalArea_tor.equalsIgnoreCase(response.body().getData().getTotalArea().get(i).getOther())) {
                                    response.body().getData().getTotalArea().get(i).setSelected(true);
                                } else {
                                    response.body().getData().getTotalArea().get(i).setSelected(false);
                                }
                            }
                        }
                        totalAreaBeanList.add(response.body().getData().getTotalArea().get(i));
                    }
                    //使用多选地区控件
                    type_label.setMulEnable(true);
                    // Rebuilt on each successful load, so the grid gets only this response's areas
                    // as its single group.
                    labelLists = new ArrayList<>();
                    List<FilterBean.TableMode> areas = new ArrayList<>();
                    String[] split = null;
                    String str = multi_area;
                    // A non-empty saved string opens the label grid and is split into entries.
                    // With "", split stays null and the "unlimited" placeholder is used further
                    // down.
                    if (!multi_area.equalsIgnoreCase("")) {
                        type_label.isOpen = true;
                        // The saved value is a Gson JSON array. For example,
                        // ["5-Downtown","7-Uptown"] loses its brackets to become
                        // "5-Downtown","7-Uptown", and splitting on commas gives two quoted
                        // entries.
                        str = multi_area.replace("[", "").replace("]", "");
                        split = str.split(",");
                    }
                    // Display text follows httpLanguage: name for "en" and Chinese text for "cn".
                    // For any other language no area is added, and the group holds only its
                    // header.
                    for (int i = 0; i < bcAreasBeans.size(); i++) {
                        if (httpLanguage.contains("en")) {
                            areas.add(new FilterBean.TableMode(bcAreasBeans.get(i).getName(), false, bcAreasBeans.get(i).getCode()));
                        } else if (httpLanguage.contains("cn")) {
                            areas.add(new FilterBean.TableMode(bcAreasBeans.get(i).getChinese(), false, bcAreasBeans.get(i).getCode()));
                        }
                    }
                    // The header entry carries the "unlimited" text and an empty code, matching
                    // the placeholder used when nothing was saved.
                    labelLists.add(new FilterBean(new FilterBean.TableMode(getString(R.string.string_unlimite), false, ""), areas));
                    type_label.setLabelBg(R.drawable.flow_popup);

                    List<FilterBean.TableMode> areas_left = new ArrayList<>();
                    if (split != null) {
                        for (int i = 0; i < split.length; i++) {
                            // Each entry has its quotes removed and is split on "-": piece 0 is
                            // the code and piece 1 the display name. For example, "5-Downtown"
                            // gives name "Downtown" and code "5". An entry with no "-" would not
                            // have a piece 1, so stored entries must keep the code-name form.
                            areas_left.add(new FilterBean.TableMode(split[i].replace("\"", "").split("-")[1], false, split[i].replace("\"", "").split("-")[0]));
                        }
                    } else {
                        // With no saved multi-area, the grid starts with one "unlimited" entry
                        // carrying an empty code.
                        areas_left.add(new FilterBean.TableMode(getString(R.string.string_unlimite), false, ""));
                    }
                    // Pre-selected entries are set before setGridData, matching the order the grid
                    // is given its data here.
                    type_label.setMultiArea(areas_left);
                    type_label.setGridData(labelLists);

                    // Price options, three columns, auto-measured and with nested scrolling off so
                    // the list sizes to its content inside the page.
                    StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(num,
                            StaggeredGridLayoutManager.VERTICAL);
                    staggeredGridLayoutManager.setAutoMeasureEnabled(true);
                    flow_layout_house_type.setLayoutManager(staggeredGridLayoutManager);
                    flow_layout_house_type.setNestedScrollingEnabled(false);
                    HousePriceListAdapter housePriceListAdapter = new HousePriceListAdapter(EditMyPreferenceActivity.this);
                    housePriceListAdapter.setDataList(listPriceBeans);
                    flow_layout_house_type.setAdapter(housePriceListAdapter);
                    housePriceListAdapter.notifyDataSetChanged();

                    // Total-area options use a regular grid, not a staggered one, with the same
                    // three columns.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(EditMyPreferenceActivity.this, num);
                    flow_layout_house_area.setLayoutManager(gridLayoutManager);
                    flow_layout_house_area.setNestedScrollingEnabled(false);
                    HouseTotalAreaListAdapter houseTotalAreaListAdapter = new HouseTotalAreaListAdapter(EditMyPreferenceActivity.this);
                    houseTotalAreaListAdapter.setDataList(totalAreaBeanList);
                    flow_layout_house_area.setAdapter(houseTotalAreaListAdapter);
                    houseTotalAreaListAdapter.notifyDataSetChanged();

                    // Bedroom-count options go into the view bound as flow_layout_total_area.
                    StaggeredGridLayoutManager staggeredGridLayoutManager2 = new StaggeredGridLayoutManager(num,
                            StaggeredGridLayoutManager.VERTICAL);
                    staggeredGridLayoutManager2.setAutoMeasureEnabled(true);
                    flow_layout_total_area.setLayoutManager(staggeredGridLayoutManager2);
                    flow_layout_total_area.setNestedScrollingEnabled(false);
                    HouseTypeListAdapter houseTypeListAdapter = new HouseTypeListAdapter(EditMyPreferenceActivity.this);
                    houseTypeListAdapter.setDataList(bedroomsBeanList);
                    flow_layout_total_area.setAdapter(houseTypeListAdapter);
                    houseTypeListAdapter.notifyDataSetChanged();

                    // Custom-type options go into the view bound as flow_layout_year.
                    StaggeredGridLayoutManager staggeredGridLayoutManager3 = new StaggeredGridLayoutManager(num,
                            StaggeredGridLayoutManager.VERTICAL);
                    staggeredGridLayoutManager3.setAutoMeasureEnabled(true);
                    flow_layout_year.setLayoutManager(staggeredGridLayoutManager3);
                    flow_layout_year.setNestedScrollingEnabled(false);
                    HouseCustomTypeListAdapter houseCustomTypeListAdapter = new HouseCustomTypeListAdapter(EditMyPreferenceActivity.this);
                    houseCustomTypeListAdapter.setDataList(customTypeBeanList);
                    flow_layout_year.setAdapter(houseCustomTypeListAdapter);
                    houseCustomTypeListAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailure(Call<ConditionListBean> call, Throwable t) {
                // A network failure shows the failed state, and the retry runnable built in
                // initLoadingStatusViewIfNeed calls onLoadRetry.
                showLoadFailed();
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Paired with the register in onCreate, so a finished screen no longer receives selection
        // events.
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.back, R.id.tv_ok})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                // Back closes the screen without saving, so selections made here are dropped.
                XActivityUtils.getInstance().popActivity(this);
                break;
            case R.id.tv_ok:
                // The label grid's current picks are serialized with Gson into a JSON array of
                // strings. onCreate and GetConditionData read that same array back from the
                // multi_area keys.
                List<String> strings = type_label.getLabelData();
                String data = new Gson().toJson(strings);
                LogUtils.customLog("地区筛选条件：" + data);
                // Writes each label/code pair for region "1" exactly as it stands. A label still
                // holding the "unlimited" string is stored as that text, not as "".
                if (regionId.equalsIgnoreCase("1")) {
                    SharePreferenceUtils.saveKeyString(EditMyPreferenceActivity.this, "area_code", area_code);
                    SharePreferenceUtils.saveKeyString(EditMyPreferenceActivity.this, "area", area);
                    SharePreferenceUtils.saveKeyString(EditMyPreferenceActivity.this, "price_code", price_code);
                    SharePreferenceUtils.saveKeyString(EditMyPreferenceActivity.this, "price", price);
                    SharePreferenceUtils.saveKeyString(EditMyPreferenceActivity.this, "totalArea_coode", totalArea_coode);
                    SharePreferenceUtils.saveKeyString(EditMyPreferenceActivity.this, "totalArea", totalArea);
                    SharePreferenceUtils.saveKeyString(EditMyPreferenceActivity.this, "roomType_code", roomType_code);
                    SharePreferenceUtils.saveKeyString(EditMyPreferenceActivity.this, "roomType", roomType);
                    SharePreferenceUtils.saveKeyString(EditMyPreferenceActivity.this, "customType_code", customType_code);
                    SharePreferenceUtils.saveKeyString(EditMyPreferenceActivity.this, "customType", customType);
                    SharePreferenceUtils.saveKeyString(EditMyPreferenceActivity.this, "multi_area", data);
                }
                // The region "2" save writes the same set of values to the _tor keys.
                if (regionId.equalsIgnoreCase("2")) {
                    SharePreferenceUtils.saveKeyString(EditMyPreferenceActivity.this, "area_code_tor", area_code_tor);
                    SharePreferenceUtils.saveKeyString(EditMyPreferenceActivity.this, "area_tor", area_tor);
                    SharePreferenceUtils.saveKeyString(EditMyPreferenceActivity.this, "price_code_tor", price_code_tor);
                    SharePreferenceUtils.saveKeyString(EditMyPreferenceActivity.this, "price_tor", price_tor);
                    SharePreferenceUtils.saveKeyString(EditMyPreferenceActivity.this, "totalArea_coode_tor", totalArea_coode_tor);
                    SharePreferenceUtils.saveKeyString(EditMyPreferenceActivity.this, "totalArea_tor", totalArea_tor);
                    SharePreferenceUtils.saveKeyString(EditMyPreferenceActivity.this, "roomType_code_tor", roomType_code_tor);
                    SharePreferenceUtils.saveKeyString(EditMyPreferenceActivity.this, "roomType_tor", roomType_tor);
                    SharePreferenceUtils.saveKeyString(EditMyPreferenceActivity.this, "customType_code_tor", customType_code_tor);
                    SharePreferenceUtils.saveKeyString(EditMyPreferenceActivity.this, "customType_tor", customType_tor);
                    SharePreferenceUtils.saveKeyString(EditMyPreferenceActivity.this, "multi_area_tor", data);
                }
                // Tells other subscribers that saved conditions changed. It is posted after every
                // write above, so a receiver that reads preferences sees the new values.
                EventBus.getDefault().post(new BusEntity(EventBusState.UPDATE_CONDITION));
                // Closed through XActivityUtils, the same as the back button.
                XActivityUtils.getInstance().popActivity(EditMyPreferenceActivity.this);
                break;
        }
    }

    /**
     * Runs on the main thread because it only updates fields. Its payload must be "code_label".
     * For example, "12_Downtown" gives code "12" and label "Downtown". A label that contains "_"
     * keeps only the text before the next underscore, and a payload without "_" has no piece 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity event) {
        // The five event types map one-to-one onto the five label/code pairs. Only the pair of the
        // current region changes, and nothing is saved until OK.
        if (event.getType() == EventBusState.HOUSE_AREA) {
            if (regionId.equalsIgnoreCase("1")) {
                area_code = event.getContent().split("_")[0];
                area = event.getContent().split("_")[1];
            }
            if (regionId.equalsIgnoreCase("2")) {
                area_code_tor = event.getContent().split("_")[0];
                area_tor = event.getContent().split("_")[1];
            }
        }
        if (event.getType() == EventBusState.HOUSE_PRICE) {
            if (regionId.equalsIgnoreCase("1")) {
                price_code = event.getContent().split("_")[0];
                price = event.getContent().split("_")[1];
            }
            if (regionId.equalsIgnoreCase("2")) {
                price_code_tor = event.getContent().split("_")[0];
                price_tor = event.getContent().split("_")[1];
            }
        }
        // TOTALAREA and HOUSETYPE differ from HOUSE_TYPE: HOUSETYPE updates the roomType pair,
        // while HOUSE_TYPE updates the customType pair.
        if (event.getType() == EventBusState.TOTALAREA) {
            if (regionId.equalsIgnoreCase("1")) {
                totalArea_coode = event.getContent().split("_")[0];
                totalArea = event.getContent().split("_")[1];
            }
            if (regionId.equalsIgnoreCase("2")) {
                totalArea_coode_tor = event.getContent().split("_")[0];
                totalArea_tor = event.getContent().split("_")[1];
            }
        }
        if (event.getType() == EventBusState.HOUSETYPE) {
            if (regionId.equalsIgnoreCase("1")) {
                roomType_code = event.getContent().split("_")[0];
                roomType = event.getContent().split("_")[1];
            }
            if (regionId.equalsIgnoreCase("2")) {
                roomType_code_tor = event.getContent().split("_")[0];
                roomType_tor = event.getContent().split("_")[1];
            }
        }
        if (event.getType() == EventBusState.HOUSE_TYPE) {
            if (regionId.equalsIgnoreCase("1")) {
                customType_code = event.getContent().split("_")[0];
                customType = event.getContent().split("_")[1];
            }
            if (regionId.equalsIgnoreCase("2")) {
                customType_code_tor = event.getContent().split("_")[0];
                customType_tor = event.getContent().split("_")[1];
            }
        }
    }

    @Override
    protected void initLoadingStatusViewIfNeed() {
        if (mHolder == null) {
            // The loading, empty and failed states wrap view1, and the holder is made once. Its
            // retry action calls onLoadRetry, which shows loading again and repeats the request.
            mHolder = Gloading.getDefault().wrap(view1).withRetry(new Runnable() {
                @Override
                public void run() {
                    onLoadRetry();
                }
            });
        }
    }

    @Override
    protected void onLoadRetry() {
        // The base handler runs first, then loading is shown before the new request, so the failed
        // view is replaced while waiting.
        super.onLoadRetry();
        showLoading();
        GetConditionData();
    }

    /**
     * Multi-select adapter over bcAreasBeans. Each cell shows the Chinese text, styled by the
     * item's selected flag, and a tap posts a HOUSE_AREA event that BusMain turns into area_code
     * and area.
     */
    public class AreaMultiAdapter extends MultiSelectAdapter<TextViewHolder> {
        @Override
        public TextViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new TextViewHolder(LayoutInflater.from(EditMyPreferenceActivity.this)
                    .inflate(R.layout.layout_custom_text_view, parent, false));
        }

        @Override
        public int getItemCount() {
            // Reads the activity's list directly, so the count changes whenever GetConditionData
            // appends more areas.
            return bcAreasBeans.size();
        }

        @Override
        public void whenBindViewHolder(TextViewHolder holder, int position) {
            ConditionListBean.DataBean.BcAreasBean listDateBean = bcAreasBeans.get(position);
            // Selected and unselected cells get different fixed background and text colours; the
            // flag comes from the server or from the matching done in GetConditionData.
            if (listDateBean.isSelected()) {
                holder.tv_view.setBackgroundColor(Color.parseColor("#e9f1fc"));
                holder.tv_view.setTextColor(Color.parseColor("#8fb3e1"));
            } else {
                holder.tv_view.setBackgroundColor(Color.parseColor("#fafafa"));
                holder.tv_view.setTextColor(Color.parseColor("#595959"));
            }
            holder.tv_view.setText(listDateBean.getChinese());
            holder.tv_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The payload is the code, "_" and the Chinese text, the format BusMain
                    // splits. This adapter does not change the selected flag itself.
                    EventBus.getDefault().post(new BusEntity(EventBusState.HOUSE_AREA, bcAreasBeans.get(position).getCode() + "_" + listDateBean.getChinese()));
                }
            });
        }
    }
}
