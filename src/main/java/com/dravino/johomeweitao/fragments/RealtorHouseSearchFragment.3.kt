package com.dravino.johomeweitao.fragments

import com.dravino.johomeweitao.base.BaseLazyFragmentWithKotlin
import com.dravino.johomeweitao.bean.ConditionListBean

class RealtorHouseSearchFragment : BaseLazyFragmentWithKotlin() {

    /**
     * Declared as ArrayList, unlike the fields below, so it can be added to or cleared in place.
     */
    var bcAreasBeans: ArrayList<ConditionListBean.DataBean.BcAreasBean> = arrayListOf()
    /**
     * Each list starts empty, not null, so reads before any conditions are assigned find no
     * entries; these read-only lists change only by reassignment.
     */
    var customTypeBeanList: List<ConditionListBean.DataBean.CustomTypeBean> = arrayListOf()
    var listPriceBeans: List<ConditionListBean.DataBean.ListPriceBean> = arrayListOf()
    var listDateBeanList: List<ConditionListBean.DataBean.ListDateBean> = arrayListOf()
    var defaultOrderList: List<ConditionListBean.DefaultOrder> = arrayListOf()
    var bedroomsBeanList: List<ConditionListBean.DataBean.BedroomsBean> = arrayListOf()
    var totalAreaBeanList: List<ConditionListBean.DataBean.TotalAreaBean> = arrayListOf()
    var landAreaBeanList: List<ConditionListBean.DataBean.LandAreaBean> = arrayListOf()
    var ageBeanList: List<ConditionListBean.DataBean.AgeBean> = arrayListOf()
    var parkingTypeBeanList: List<ConditionListBean.DataBean.ParkingTypeBean> = arrayListOf()

    var houseWithPics: List<ConditionListBean.HouseWithPic> = arrayListOf()

}
