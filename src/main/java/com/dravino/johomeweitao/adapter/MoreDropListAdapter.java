/*
 * Backs the map search's condition filter panel. Each bound row gets five flow layouts, and each
 * layout receives a fresh child adapter over one of five condition lists: listing date, bedrooms,
 * total area, land area and age. Callers supply the lists through the setters, which keep the
 * caller's list objects rather than copies. The data only reaches the screen when a row is next
 * bound. The instance joins the default EventBus on construction.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.BusEntity;
import com.dravino.johomeweitao.bean.ConditionListBean;
import com.dravino.johomeweitao.viewholder.MoreDropItemViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 地图找房  条件筛选 适配器
 */

public class MoreDropListAdapter extends BaseListAdapter<Collection> {

    /**
     * Each list starts empty, so binding before any setter runs shows empty flow layouts instead
     * of failing.
     */
    List<ConditionListBean.DataBean.ListDateBean> listDateBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.BedroomsBean> bedroomsBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.TotalAreaBean> totalAreaBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.LandAreaBean> landAreaBeanList = new ArrayList<>();
    List<ConditionListBean.DataBean.AgeBean> ageBeanList = new ArrayList<>();

    int type;

    public MoreDropListAdapter(Context context, Collection collection, int type) {
        super(context);
        // EventBus.register throws for a class with no @Subscribe method, which is why the empty
        // BusMain below exists.
        EventBus.getDefault().register(this);
        this.type = type;
    }

    public List<ConditionListBean.DataBean.ListDateBean> getListDateBeanList() {
        return listDateBeanList;
    }

    public void setListDateBeanList(List<ConditionListBean.DataBean.ListDateBean> listDateBeanList) {
        // This only swaps the reference and does not notify the adapter, so the new list appears
        // on the next bind. The same holds for each setter below.
        this.listDateBeanList = listDateBeanList;
    }

    public List<ConditionListBean.DataBean.BedroomsBean> getBedroomsBeanList() {
        return bedroomsBeanList;
    }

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

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new MoreDropItemViewHolder(layoutInflater.inflate(R.layout.layout_more_drop_menu, parent, false));
    }

    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        if (holder instanceof MoreDropItemViewHolder) {
            // Every bind builds five new child adapters, so a rebind always reflects the lists
            // current at that moment.
            HouseDateListAdapter houseDateListAdapter = new HouseDateListAdapter(mContext);
            houseDateListAdapter.setDataList(listDateBeanList);
            ((MoreDropItemViewHolder) holder).flowLayoutDate.setAdapter(houseDateListAdapter);

            HouseTypeListAdapter houseTypeListAdapter = new HouseTypeListAdapter(mContext);
            houseTypeListAdapter.setDataList(bedroomsBeanList);
            ((MoreDropItemViewHolder) holder).flowLayoutHouseType.setAdapter(houseTypeListAdapter);

            // Total-area entries go to flowLayoutHouseArea.
            HouseTotalAreaListAdapter houseTotalAreaListAdapter = new HouseTotalAreaListAdapter(mContext);
            houseTotalAreaListAdapter.setDataList(totalAreaBeanList);
            ((MoreDropItemViewHolder) holder).flowLayoutHouseArea.setAdapter(houseTotalAreaListAdapter);

            HouseLandAreaListAdapter houseLandAreaListAdapter = new HouseLandAreaListAdapter(mContext);
            // Land-area entries go to flowLayoutTotalArea, so each list is paired with that layout
            // id.
            houseLandAreaListAdapter.setDataList(landAreaBeanList);
            ((MoreDropItemViewHolder) holder).flowLayoutTotalArea.setAdapter(houseLandAreaListAdapter);

            HouseYearListAdapter houseYearListAdapter = new HouseYearListAdapter(mContext);
            houseYearListAdapter.setDataList(ageBeanList);
            ((MoreDropItemViewHolder) holder).flowLayoutYear.setAdapter(houseYearListAdapter);
        }
    }

    /**
     * This empty handler is what lets the register call in the constructor succeed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void BusMain(BusEntity myBus) {
    }
}
