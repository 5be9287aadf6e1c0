/*
 * Drives one column of a dropdown filter menu, where an int type picks which list of condition
 * beans to show. The constructor casts the given collection to that type's list, finds the
 * selected entry and registers with EventBus. Type 3 shows a single panel of five grids of filter
 * options; every other type shows one text row per bean. A tap moves the selected flag inside the
 * bean list and posts a BusEntity, either to open a child list or to close the popup with the
 * chosen value. Bus registration follows the adapter's attachment to a RecyclerView.
 */
package com.dravino.johomeweitao.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.EventBusState;
import com.dravino.johomeweitao.bean.ConditionListBean;
import com.dravino.johomeweitao.bean.CountryListBean;
import com.dravino.johomeweitao.bean.GlobalConditionBean;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.viewholder.DropMenuListItemViewHolder;
import com.dravino.johomeweitao.viewholder.MoreDropItemViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Only the list field that matches type is filled from the constructor argument, and only that
 * list is read when rows bind and when they are clicked.
 */
public class DropMenuSecondListAdapter extends BaseListAdapter<Collection> {
    /**
     * Index of the selected bean in the active list. The constructor sets it, binding a selected
     * row refreshes it, and a click first clears the bean at this index and then moves it. It
     * stays 0 when no bean is flagged.
     */
    private int mSelectedPos = 0;//记录选中位置
    /**
     * Layout and data selector: 0 to 10, 12 and 13 each pick one list. Type 3 picks the multi-grid
     * panel. Any other value leaves every list at its start value, so rows bind with an empty name
     * and clicks post nothing.
     */
    int type;
    /**
     * The five lists from here down are declared without a value, so they are null unless type
     * matches them. Code paths for other types never touch them.
     */
    List<ConditionListBean.DataBean.BcAreasBean> bcAreasBeanList;
    List<ConditionListBean.DataBean.CustomTypeBean> customTypeBeanList;
    List<ConditionListBean.DataBean.ListPriceBean> listPriceBeanList;
    List<ConditionListBean.DataBean.ListDateBean> listDateBeanList;
    List<ConditionListBean.DefaultOrder> defaultOrderList;
    /**
     * These lists start empty, so the type 3 panel has a list to hand its grids even when no
     * setter was called.
     */
    List<ConditionListBean.DataBean.RentPriceRangeBean> rentPriceRangeBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.BedroomsBean> bedroomsBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.TotalAreaBean> totalAreaBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.LandAreaBean> landAreaBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.AgeBean> ageBeanList = new ArrayList<>();
    List<GlobalConditionBean.DataBean.AreaBean> areaBeans = new ArrayList<>();
    List<GlobalConditionBean.DataBean.SubArea> subAreas = new ArrayList<>();
    List<GlobalConditionBean.DataBean.LabelBean> labelBeans = new ArrayList<>();
    List<GlobalConditionBean.DataBean.TagBean> tagBeans = new ArrayList<>();
    List<GlobalConditionBean.DataBean.RmbBean> rmbBeans = new ArrayList<>();
    List<GlobalConditionBean.DefaultOrder> defaultOrders = new ArrayList<>();
    List<CountryListBean.DataBean> dataBeans = new ArrayList<>();
    /**
     * Holds the row last bound for type 0. It is overwritten on every bind, so it reflects
     * scrolling order and not the selection.
     */
    ConditionListBean.DataBean.BcAreasBean bcAreasBean = null;
    /**
     * Like bcAreasBean, this is rewritten by each type 7 bind.
     */
    GlobalConditionBean.DataBean.AreaBean areaBean = null;

    /**
     * Returns the live list reference, so changes to the beans' selected flags show through to the
     * caller.
     */
    public List<ConditionListBean.DataBean.BedroomsBean> getBedroomsBeanList() {
        return bedroomsBeanList;
    }

    /**
     * Replaces the list the type 3 panel passes to its house type grid. It takes effect the next
     * time that panel binds. Type 6 also reads this field, so a call here changes which list type
     * 6 rows show.
     */
    public void setBedroomsBeanList(List<ConditionListBean.DataBean.BedroomsBean> bedroomsBeanList) {
        this.bedroomsBeanList = bedroomsBeanList;
    }

    public List<ConditionListBean.DataBean.TotalAreaBean> getTotalAreaBeanList() {
        return totalAreaBeanList;
    }

    public void setTotalAreaBeanList(List<ConditionListBean.DataBean.TotalAreaBean> totalAreaBeanList) {
        this.totalAreaBeanList = totalAreaBeanList;
    }

    public List<ConditionListBean.DataBean.LandAreaBean> getLandAreaBeanList() {
        return landAreaBeanList;
    }

    public void setLandAreaBeanList(List<ConditionListBean.DataBean.LandAreaBean> landAreaBeanList) {
        this.landAreaBeanList = landAreaBeanList;
    }

    public List<ConditionListBean.DataBean.AgeBean> getAgeBeanList() {
        return ageBeanList;
    }

    public void setAgeBeanList(List<ConditionListBean.DataBean.AgeBean> ageBeanList) {
        this.ageBeanList = ageBeanList;
    }

    /**
     * Expects collection to be a List whose element class matches type. The unchecked casts don't
     * verify elements, so a wrong pairing fails later with a ClassCastException in get() or
     * isSelected().
     */
    public DropMenuSecondListAdapter(Context context, Collection collection, int type) {
        super(context);
        // Registers at once. onAttachedToRecyclerView checks isRegistered, so a second attach
        // doesn't register twice, and BusMain gives EventBus the subscriber method it requires.
        EventBus.getDefault().register(this);
        this.type = type;

        // An empty or null collection skips every cast. The lists keep their start values, and
        // mSelectedPos stays 0.
        if (collection != null && collection.size() > 0) {
            if (type == 0) {
                // Each branch below follows the same steps. The loop keeps the last flagged index,
                // so flags [false, true, true] give mSelectedPos 2, and no flag keeps it at 0.
                bcAreasBeanList = (List<ConditionListBean.DataBean.BcAreasBean>) collection;
                for (int i = 0; i < bcAreasBeanList.size(); i++) {
                    if (bcAreasBeanList.get(i).isSelected()) mSelectedPos = i;
                }
            }
            if (type == 1) {
                customTypeBeanList = (List<ConditionListBean.DataBean.CustomTypeBean>) collection;
                for (int i = 0; i < customTypeBeanList.size(); i++) {
                    if (customTypeBeanList.get(i).isSelected()) mSelectedPos = i;
                }
            }
            if (type == 2) {
                listPriceBeanList = (List<ConditionListBean.DataBean.ListPriceBean>) collection;
                for (int i = 0; i < listPriceBeanList.size(); i++) {
                    if (listPriceBeanList.get(i).isSelected()) mSelectedPos = i;
                }
            }
            if (type == 3) {
                listDateBeanList = (List<ConditionListBean.DataBean.ListDateBean>) collection;
                for (int i = 0; i < listDateBeanList.size(); i++) {
                    if (listDateBeanList.get(i).isSelected()) mSelectedPos = i;
                }
            }
            if (type == 4) {
                defaultOrderList = (List<ConditionListBean.DefaultOrder>) collection;
                for (int i = 0; i < defaultOrderList.size(); i++) {
                    if (defaultOrderList.get(i).isSelected()) mSelectedPos = i;
                }
            }
            if (type == 5) {
                rentPriceRangeBeanList = (List<ConditionListBean.DataBean.RentPriceRangeBean>) collection;
                for (int i = 0; i < rentPriceRangeBeanList.size(); i++) {
                    if (rentPriceRangeBeanList.get(i).isSelected()) mSelectedPos = i;
                }
            }
            if (type == 6) {
                bedroomsBeanList = (List<ConditionListBean.DataBean.BedroomsBean>) collection;
                for (int i = 0; i < bedroomsBeanList.size(); i++) {
                    if (bedroomsBeanList.get(i).isSelected()) mSelectedPos = i;
                }
            }
            if (type == 7) {
                areaBeans = (List<GlobalConditionBean.DataBean.AreaBean>) collection;
                for (int i = 0; i < areaBeans.size(); i++) {
                    if (areaBeans.get(i).isSelected()) mSelectedPos = i;
                }
            }
            if (type == 8) {
                labelBeans = (List<GlobalConditionBean.DataBean.LabelBean>) collection;
                for (int i = 0; i < labelBeans.size(); i++) {
                    if (labelBeans.get(i).isSelected()) mSelectedPos = i;
                }
            }
            if (type == 9) {
                rmbBeans = (List<GlobalConditionBean.DataBean.RmbBean>) collection;
                for (int i = 0; i < rmbBeans.size(); i++) {
                    if (rmbBeans.get(i).isSelected()) mSelectedPos = i;
                }
            }
            if (type == 10) {
                defaultOrders = (List<GlobalConditionBean.DefaultOrder>) collection;
                for (int i = 0; i < defaultOrders.size(); i++) {
                    if (defaultOrders.get(i).isSelected()) mSelectedPos = i;
                }
            }
            // Type 11 has no branch here, so a type of 11 stores nothing.
            if (type == 12) {
                subAreas = (List<GlobalConditionBean.DataBean.SubArea>) collection;
                for (int i = 0; i < subAreas.size(); i++) {
                    if (subAreas.get(i).isSelected()) mSelectedPos = i;
                }
            }
            if (type == 13) {
                dataBeans = (List<CountryListBean.DataBean>) collection;
                for (int i = 0; i < dataBeans.size(); i++) {
                    if (dataBeans.get(i).isSelected()) mSelectedPos = i;
                }
            }
        } else {
            // Runs only for a null or empty source. The adapter still builds, and for the types
            // with null lists a later get() on that list would throw.
            LogUtils.customLog("数据为空，请检查数据源");
        }


    }

    /**
     * Type 3 gets the panel holder and every other type gets the single row holder.
     * onBindItemHolder tells them apart with instanceof.
     */
    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (type == 3) {
            return new MoreDropItemViewHolder(layoutInflater.inflate(R.layout.layout_more_drop_menu, parent, false));
        } else {
            return new DropMenuListItemViewHolder(layoutInflater.inflate(R.layout.item_drop_menu_list, parent, false));
        }
    }

    /**
     * Returns 0 because layouts are inflated per type in onCreateViewHolder and not from one id.
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    /**
     * Binds a row in three steps: pick the label and selected flag from the active list, colour
     * and fill the text, then attach a click handler that moves the selection and posts an event.
     * The lint is suppressed because the whole list is refreshed on each click.
     */
    @SuppressLint("NotifyDataSetChanged")
    @Override
    public void onBindItemHolder(SuperViewHolder myHolder, int position) {
        if (myHolder instanceof DropMenuListItemViewHolder) {
            boolean isSelected = false;
            // Stays empty when type has no branch or when language contains none of the checked
            // codes.
            String name = "";

            if (type == 0) {
                bcAreasBean = bcAreasBeanList.get(position);
                // Language check used by several types: "en" or "kr" take the name or other field,
                // "cn" takes the chinese or value field. Because the en/kr test runs first, a
                // string that contains both codes takes the first field.
                if (language.contains("en") || (language.contains("kr"))) {
                    name = bcAreasBean.getName();
                } else if (language.contains("cn")) {
                    name = bcAreasBean.getChinese();
                }
                isSelected = bcAreasBean.isSelected();
            }

            if (type == 1) {
                ConditionListBean.DataBean.CustomTypeBean customTypeBean = customTypeBeanList.get(position);
                if (language.contains("en") || (language.contains("kr"))) {
                    name = customTypeBean.getOther();
                } else if (language.contains("cn")) {
                    name = customTypeBean.getValue();
                }
                isSelected = customTypeBean.isSelected();
            }
            if (type == 2) {
                ConditionListBean.DataBean.ListPriceBean listPriceBean = listPriceBeanList.get(position);
                if (language.contains("en") || (language.contains("kr"))) {
                    name = listPriceBean.getOther();
                } else if (language.contains("cn")) {
                    name = listPriceBean.getValue();
                }
                isSelected = listPriceBean.isSelected();
            }

            // Order rows, and types 7 to 13, show one field whatever the language.
            if (type == 4) {
                ConditionListBean.DefaultOrder defaultOrder = defaultOrderList.get(position);
                name = defaultOrder.getDefaultValue();
                isSelected = defaultOrder.isSelected();
            }

            if (type == 5) {
                ConditionListBean.DataBean.RentPriceRangeBean rentPriceRangeBean = rentPriceRangeBeanList.get(position);
                if (language.contains("en") || (language.contains("kr"))) {
                    name = rentPriceRangeBean.getOther();
                } else if (language.contains("cn") || (language.contains("kr"))) {
                    name = rentPriceRangeBean.getValue();
                }
                isSelected = rentPriceRangeBean.isSelected();
            }

            if (type == 6) {
                ConditionListBean.DataBean.BedroomsBean bedroomsBean = bedroomsBeanList.get(position);
                if (language.contains("en") || (language.contains("kr"))) {
                    name = bedroomsBean.getOther();
                } else if (language.contains("cn")) {
                    name = bedroomsBean.getValue();
                }
                isSelected = bedroomsBean.isSelected();
            }

            if (type == 7) {
                areaBean = areaBeans.get(position);
                name = areaBean.getName();
                isSelected = areaBean.isSelected();
            }
            if (type == 8) {
                GlobalConditionBean.DataBean.LabelBean labelBean = labelBeans.get(position);
                name = labelBean.getName();
                isSelected = labelBean.isSelected();
            }
            if (type == 9) {
                GlobalConditionBean.DataBean.RmbBean rmbBean = rmbBeans.get(position);
                name = rmbBean.getName();
                isSelected = rmbBean.isSelected();
            }
            if (type == 10) {
                GlobalConditionBean.DefaultOrder defaultOrder = defaultOrders.get(position);
                name = defaultOrder.getDefaultValue();
                isSelected = defaultOrder.isSelected();
            }
            if (type == 12) {
                GlobalConditionBean.DataBean.SubArea subArea = subAreas.get(position);
                name = subArea.getName();
                isSelected = subArea.isSelected();
            }
            if (type == 13) {
                CountryListBean.DataBean dataBean = dataBeans.get(position);
                name = dataBean.getName();
                isSelected = dataBean.isSelected();
            }


            // Rebinding keeps mSelectedPos matched to the flags, in case they were changed outside
            // the adapter.
            if (isSelected) {
                mSelectedPos = position;
                ((DropMenuListItemViewHolder) (myHolder)).tv_name.setTextColor(Color.parseColor("#58b2f6"));
            } else {
                ((DropMenuListItemViewHolder) (myHolder)).tv_name.setTextColor(Color.parseColor("#999999"));
            }
            ((DropMenuListItemViewHolder) (myHolder)).tv_name.setText(name);
            // Copies the row's bound position so the click handler below uses the index that this
            // bind showed.
            int tempPosition = position;

            ((DropMenuListItemViewHolder) (myHolder)).tv_name.setOnClickListener(view -> {
                // Calling this before the flags change still shows the new state, because
                // RecyclerView rebinds in a later layout pass, after this handler has returned.
                notifyDataSetChanged();
                // The branches below share one pattern. With mSelectedPos 2, a tap on row 5 clears
                // bean 2, sets mSelectedPos to 5 and flags bean 5. The refresh then colours only
                // row 5 as selected.
                if (type == 0) {

                    bcAreasBeanList.get(mSelectedPos).setSelected(false);
                    mSelectedPos = tempPosition;
                    bcAreasBeanList.get(tempPosition).setSelected(true);

                    // An area that has child items posts SHOWRIGHTLIST with "code_label" and the
                    // item list, which opens a second column. The label follows the same language
                    // rule as binding. If the language matches neither rule, no event is posted
                    // here, though the selection has still moved.
                    if (bcAreasBeanList.get(tempPosition).getItems() != null && bcAreasBeanList.get(tempPosition).getItems().size() > 0) {
                        LogUtils.customLog("一级菜单code:" + bcAreasBeanList.get(tempPosition).getCode());
                        if (language.contains("en") || (language.contains("kr"))) {
                            EventBus.getDefault().post(new BusEntity(EventBusState.SHOWRIGHTLIST, bcAreasBeanList.get(tempPosition).getCode() + "_" + bcAreasBeanList.get(tempPosition).getName(), bcAreasBeanList.get(tempPosition).getItems()));
                        } else if (language.contains("cn")) {
                            EventBus.getDefault().post(new BusEntity(EventBusState.SHOWRIGHTLIST, bcAreasBeanList.get(tempPosition).getCode() + "_" + bcAreasBeanList.get(tempPosition).getChinese(), bcAreasBeanList.get(tempPosition).getItems()));
                        }
                    } else {
                        // An area with no child items posts only its code with a null list, so the
                        // receiver gets no label.
                        EventBus.getDefault().post(new BusEntity(EventBusState.SHOWRIGHTLIST, bcAreasBeanList.get(tempPosition).getCode(), null));
                    }

                }
                // Value choices post DISSMISSPOP with "key_label" and an int tag equal to type.
                // With a language outside en, kr and cn, the selection moves but nothing is
                // posted.
                if (type == 1) {
                    customTypeBeanList.get(mSelectedPos).setSelected(false);
                    mSelectedPos = tempPosition;
                    customTypeBeanList.get(tempPosition).setSelected(true);
                    if (language.contains("en") || (language.contains("kr"))) {
                        EventBus.getDefault().post(new BusEntity(EventBusState.DISSMISSPOP, customTypeBeanList.get(tempPosition).getKey() + "_" + customTypeBeanList.get(tempPosition).getOther(), 1));
                    } else if (language.contains("cn")) {
                        EventBus.getDefault().post(new BusEntity(EventBusState.DISSMISSPOP, customTypeBeanList.get(tempPosition).getKey() + "_" + customTypeBeanList.get(tempPosition).getValue(), 1));
                    }
                }
                if (type == 2) {
                    listPriceBeanList.get(mSelectedPos).setSelected(false);
                    mSelectedPos = tempPosition;
                    listPriceBeanList.get(tempPosition).setSelected(true);
                    if (language.contains("en") || (language.contains("kr"))) {
                        EventBus.getDefault().post(new BusEntity(EventBusState.DISSMISSPOP, listPriceBeanList.get(tempPosition).getKey() + "_" + listPriceBeanList.get(tempPosition).getOther(), 2));
                    } else if (language.contains("cn")) {
                        EventBus.getDefault().post(new BusEntity(EventBusState.DISSMISSPOP, listPriceBeanList.get(tempPosition).getKey() + "_" + listPriceBeanList.get(tempPosition).getValue(), 2));
                    }
                }
                // Order choices post the orderBy value alone, with no label and no language split.
                // Type 10 does the same.
                if (type == 4) {

                    defaultOrderList.get(mSelectedPos).setSelected(false);
                    mSelectedPos = tempPosition;
                    defaultOrderList.get(tempPosition).setSelected(true);
                    EventBus.getDefault().post(new BusEntity(EventBusState.DISSMISSPOP, defaultOrderList.get(tempPosition).getOrderBy(), 4));

                }
                if (type == 5) {
                    rentPriceRangeBeanList.get(mSelectedPos).setSelected(false);
                    mSelectedPos = tempPosition;
                    rentPriceRangeBeanList.get(tempPosition).setSelected(true);
                    if (language.contains("en") || (language.contains("kr"))) {
                        EventBus.getDefault().post(new BusEntity(EventBusState.DISSMISSPOP, rentPriceRangeBeanList.get(tempPosition).getKey() + "_" + rentPriceRangeBeanList.get(tempPosition).getOther(), 5));
                    } else if (language.contains("cn")) {
                        EventBus.getDefault().post(new BusEntity(EventBusState.DISSMISSPOP, rentPriceRangeBeanList.get(tempPosition).getKey() + "_" + rentPriceRangeBeanList.get(tempPosition).getValue(), 5));
                    }
                }
                if (type == 6) {

                    bedroomsBeanList.get(mSelectedPos).setSelected(false);
                    mSelectedPos = tempPosition;
                    bedroomsBeanList.get(tempPosition).setSelected(true);
                    if (language.contains("en") || (language.contains("kr"))) {
                        EventBus.getDefault().post(new BusEntity(EventBusState.DISSMISSPOP, bedroomsBeanList.get(tempPosition).getKey() + "_" + bedroomsBeanList.get(tempPosition).getOther(), 6));
                    } else if (language.contains("cn")) {
                        EventBus.getDefault().post(new BusEntity(EventBusState.DISSMISSPOP, bedroomsBeanList.get(tempPosition).getKey() + "_" + bedroomsBeanList.get(tempPosition).getValue(), 6));
                    }
                }

                // Like type 0, but subareas come from getSubArea, the label is always name, and
                // the event uses the four-argument BusEntity with tag 7.
                if (type == 7) {
                    areaBeans.get(mSelectedPos).setSelected(false);
                    mSelectedPos = tempPosition;
                    areaBeans.get(tempPosition).setSelected(true);
                    // A null subarea list and an empty one are treated the same: both post the
                    // bare code with a null list.
                    if (areaBeans.get(tempPosition).getSubArea() != null && areaBeans.get(tempPosition).getSubArea().size() > 0) {
                        LogUtils.customLog("一级菜单code:" + areaBeans.get(tempPosition).getCode());
                        EventBus.getDefault().post(new BusEntity(EventBusState.SHOWRIGHTLIST, areaBeans.get(tempPosition).getCode() + "_" + areaBeans.get(tempPosition).getName(), areaBeans.get(tempPosition).getSubArea(), 7));
                    } else {
                        EventBus.getDefault().post(new BusEntity(EventBusState.SHOWRIGHTLIST, areaBeans.get(tempPosition).getCode(), null));
                    }

                }
                if (type == 8) {
                    labelBeans.get(mSelectedPos).setSelected(false);
                    mSelectedPos = tempPosition;
                    labelBeans.get(tempPosition).setSelected(true);
                    EventBus.getDefault().post(new BusEntity(EventBusState.DISSMISSPOP, labelBeans.get(tempPosition).getCode() + "_" + labelBeans.get(tempPosition).getName(), 8));
                }
                if (type == 9) {
                    rmbBeans.get(mSelectedPos).setSelected(false);
                    mSelectedPos = tempPosition;
                    rmbBeans.get(tempPosition).setSelected(true);
                    EventBus.getDefault().post(new BusEntity(EventBusState.DISSMISSPOP, rmbBeans.get(tempPosition).getCode() + "_" + rmbBeans.get(tempPosition).getName(), 9));
                }
                if (type == 10) {
                    defaultOrders.get(mSelectedPos).setSelected(false);
                    mSelectedPos = tempPosition;
                    defaultOrders.get(tempPosition).setSelected(true);
                    EventBus.getDefault().post(new BusEntity(EventBusState.DISSMISSPOP, defaultOrders.get(tempPosition).getOrderBy(), 10));
                }
                // The tag posted here is 11, not the type value 12, so a receiver keyed on the tag
                // sees this list under 11.
                if (type == 12) {
                    subAreas.get(mSelectedPos).setSelected(false);
                    mSelectedPos = tempPosition;
                    subAreas.get(tempPosition).setSelected(true);
                    EventBus.getDefault().post(new BusEntity(EventBusState.DISSMISSPOP, subAreas.get(tempPosition).getCode() + "_" + subAreas.get(tempPosition).getName(), 11));
                }
                if (type == 13) {
                    dataBeans.get(mSelectedPos).setSelected(false);
                    mSelectedPos = tempPosition;
                    dataBeans.get(tempPosition).setSelected(true);
                    // Country choices use region, not code, as the part before the underscore.
                    EventBus.getDefault().post(new BusEntity(EventBusState.DISSMISSPOP, dataBeans.get(tempPosition).getRegion() + "_" + dataBeans.get(tempPosition).getName(), 13));

                }

            });
        } else if (myHolder instanceof MoreDropItemViewHolder) {


            // Each of the five grids below gets a four-column vertical staggered layout and a
            // fresh adapter on every bind. Auto measure lets each grid take the height of its
            // content inside the panel.
            StaggeredGridLayoutManager layoutManager_date = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
            layoutManager_date.setAutoMeasureEnabled(true);
            ((MoreDropItemViewHolder) (myHolder)).flowLayoutDate.setLayoutManager(layoutManager_date);
            // The date grid uses the list from the constructor. The four grids after it use lists
            // that are empty unless their setters were called.
            HouseDateListAdapter houseDateListAdapter = new HouseDateListAdapter(mContext);
            houseDateListAdapter.setDataList(listDateBeanList);
            ((MoreDropItemViewHolder) (myHolder)).flowLayoutDate.setAdapter(houseDateListAdapter);
            houseDateListAdapter.notifyDataSetChanged();


            // House type options come from bedroomsBeanList, so setBedroomsBeanList must run
            // before this bind for the grid to show items.
            StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
            layoutManager.setAutoMeasureEnabled(true);
            ((MoreDropItemViewHolder) (myHolder)).flowLayoutHouseType.setLayoutManager(layoutManager);
            HouseTypeListAdapter houseTypeListAdapter = new HouseTypeListAdapter(mContext);
            houseTypeListAdapter.setDataList(bedroomsBeanList);
            ((MoreDropItemViewHolder) (myHolder)).flowLayoutHouseType.setAdapter(houseTypeListAdapter);
            houseTypeListAdapter.notifyDataSetChanged();


            StaggeredGridLayoutManager layoutManager_house = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
            layoutManager_house.setAutoMeasureEnabled(true);
            ((MoreDropItemViewHolder) (myHolder)).flowLayoutHouseArea.setLayoutManager(layoutManager_house);
            HouseTotalAreaListAdapter houseTotalAreaListAdapter = new HouseTotalAreaListAdapter(mContext);
            houseTotalAreaListAdapter.setDataList(totalAreaBeanList);
            ((MoreDropItemViewHolder) (myHolder)).flowLayoutHouseArea.setAdapter(houseTotalAreaListAdapter);
            houseTotalAreaListAdapter.notifyDataSetChanged();


            StaggeredGridLayoutManager layoutManager_total = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
            layoutManager_total.setAutoMeasureEnabled(true);
            ((MoreDropItemViewHolder) (myHolder)).flowLayoutTotalArea.setLayoutManager(layoutManager_total);
            HouseLandAreaListAdapter houseLandAreaListAdapter = new HouseLandAreaListAdapter(mContext);
            houseLandAreaListAdapter.setDataList(landAreaBeanList);
            ((MoreDropItemViewHolder) (myHolder)).flowLayoutTotalArea.setAdapter(houseLandAreaListAdapter);
            houseLandAreaListAdapter.notifyDataSetChanged();


            StaggeredGridLayoutManager layoutManager_year = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
            layoutManager_year.setAutoMeasureEnabled(true);
            ((MoreDropItemViewHolder) (myHolder)).flowLayoutYear.setLayoutManager(layoutManager_year);
            HouseYearListAdapter houseYearListAdapter = new HouseYearListAdapter(mContext);
            houseYearListAdapter.setDataList(ageBeanList);
            ((MoreDropItemViewHolder) (myHolder)).flowLayoutYear.setAdapter(houseYearListAdapter);
            houseYearListAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Registers again only if the bus doesn't already hold this adapter, for example after
     * onDetachedFromRecyclerView has unregistered it and the adapter is reattached.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The isRegistered check matters because EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this);
        recyclerView.addOnAttachStateChangeListener(busWhileShown);
    }

    /**
     * Undoes onAttachedToRecyclerView in the reverse order: the listener is removed first, then
     * the adapter leaves the bus.
     */
    @Override
    public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnAttachStateChangeListener(busWhileShown);
        // Unregistered, the adapter no longer receives events, and the default EventBus no longer
        // keeps a reference to it.
        EventBus.getDefault().unregister(this);
    }

    /** keeps this adapter on the bus while its list is shown */
    private final View.OnAttachStateChangeListener busWhileShown = new BusWhileShown(this);

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity mBusEntity) {

    }

}
