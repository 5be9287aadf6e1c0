package com.dravino.johomeweitao.fragments

import com.dravino.johomeweitao.R
import com.dravino.johomeweitao.base.BaseCallBack
import com.dravino.johomeweitao.base.BaseLazyFragmentWithKotlin
import com.dravino.johomeweitao.bean.ConditionListBean
import retrofit2.Call
import retrofit2.Response

class RealtorHouseSearchFragment : BaseLazyFragmentWithKotlin() {

    var bcAreasBeans = ArrayList<ConditionListBean.DataBean.BcAreasBean>()
    var customTypeBeanList: MutableList<ConditionListBean.DataBean.CustomTypeBean> = ArrayList()
    var listPriceBeans: MutableList<ConditionListBean.DataBean.ListPriceBean> = ArrayList()
    var listDateBeanList: MutableList<ConditionListBean.DataBean.ListDateBean> = ArrayList()
    var defaultOrderList: MutableList<ConditionListBean.DefaultOrder> = ArrayList()
    var bedroomsBeanList: MutableList<ConditionListBean.DataBean.BedroomsBean> = ArrayList()
    var totalAreaBeanList: MutableList<ConditionListBean.DataBean.TotalAreaBean> = ArrayList()
    var landAreaBeanList: MutableList<ConditionListBean.DataBean.LandAreaBean> = ArrayList()
    var ageBeanList: MutableList<ConditionListBean.DataBean.AgeBean> = ArrayList()
    var parkingTypeBeanList: MutableList<ConditionListBean.DataBean.ParkingTypeBean> = ArrayList()
    var houseWithPics: MutableList<ConditionListBean.HouseWithPic> = ArrayList()

    /**
     * These filter values start at "0". The server lists themselves are preselected on their first
     * entry.
     */
    var age = "0"
    var totalArea = "0"
    var parkingtype = "0"
    var landArea = "0"
    var bedrooms = "0"
    /**
     * Starts as "1", matching the picture option that getConditionData marks as selected.
     */
    private var pic = "1"

    /**
     * Reloads the search filter options from the server, preselecting the first entry of most
     * lists, and adds the fixed sort orders and picture filters.
     */
    private fun getConditionData() {
        // Every list is emptied before the request so that a reload replaces the options instead
        // of appending a second copy.
        if (bcAreasBeans.isNotEmpty()) {
            bcAreasBeans.clear()
        }
        if (customTypeBeanList.isNotEmpty()) {
            customTypeBeanList.clear()
        }
        if (listPriceBeans.isNotEmpty()) {
            listPriceBeans.clear()
        }
        if (listDateBeanList.isNotEmpty()) {
            listDateBeanList.clear()
        }
        if (bedroomsBeanList.isNotEmpty()) {
            bedroomsBeanList.clear()
        }
        if (totalAreaBeanList.isNotEmpty()) {
            totalAreaBeanList.clear()
        }
        if (landAreaBeanList.isNotEmpty()) {
            landAreaBeanList.clear()
        }
        if (ageBeanList.isNotEmpty()) {
            ageBeanList.clear()
        }
        if (defaultOrderList.isNotEmpty()) {
            defaultOrderList.clear()
        }
        if (houseWithPics.isNotEmpty()) {
            houseWithPics.clear()
        }
        if (parkingTypeBeanList.isNotEmpty()) {
            parkingTypeBeanList.clear()
        }
        // The lists stay empty until the response arrives, and stay empty if it fails or has no
        // body.
        pritaRenInterf.GetConditionData(currentCity, httpLanguage)
                .enqueue(object : BaseCallBack<ConditionListBean>() {
                    override fun onResponse(call: Call<ConditionListBean>, response: Response<ConditionListBean>) {
                        // A missing body leaves every list empty and the sort and picture options
                        // unadded.
                        if (response.body() == null) return
                        for (i in response.body()!!.data.areas.indices) {
                            // The selection flag is set on the response object itself, so the bean
                            // stored in the list already carries it.
                            if (i == 0) {
                                response.body()!!.data.areas[i].isSelected = true
                            }
                            bcAreasBeans.add(response.body()!!.data.areas[i])
                        }

                        for (i in response.body()!!.data.customType.indices) {
                            // Each pass re-marks the same entry, the one whose index equals
                            // customtype, so repeated passes are harmless. Values other than
                            // "0".."3" leave every entry unselected, and a list shorter than
                            // customtype + 1 entries throws on the matching get call.
                            if (customtype.equals("0", ignoreCase = true)) {
                                response.body()!!.data.customType.get(0).isSelected = true
                            }
                            if (customtype.equals("1", ignoreCase = true)) {
                                response.body()!!.data.customType.get(1).isSelected = true
                            }
                            if (customtype.equals("2", ignoreCase = true)) {
                                response.body()!!.data.customType.get(2).isSelected = true
                            }
                            if (customtype.equals("3", ignoreCase = true)) {
                                response.body()!!.data.customType.get(3).isSelected = true
                            }
                            customTypeBeanList.add(response.body()!!.data.customType[i])
                        }

                        for (i in response.body()!!.data.listPrice.indices) {
                            if (i == 0) {
                                response.body()!!.data.listPrice[i].isSelected = true
                            }
                            listPriceBeans.add(response.body()!!.data.listPrice[i])
                        }

                        for (i in response.body()!!.data.listDate.indices) {
                            if (i == 0) {
                                response.body()!!.data.listDate[i].isSelected = true
                            }
                            listDateBeanList.add(response.body()!!.data.listDate[i])
                        }

                        for (i in response.body()!!.data.bedrooms.indices) {
                            if (i == 0) {
                                response.body()!!.data.bedrooms[i].isSelected = true
                            }
                            bedroomsBeanList.add(response.body()!!.data.bedrooms[i])
                        }


                        for (i in response.body()!!.data.totalArea.indices) {
                            if (i == 0) {
                                response.body()!!.data.totalArea[i].isSelected = true
                            }
                            totalAreaBeanList.add(response.body()!!.data.totalArea[i])
                        }

                        for (i in response.body()!!.data.landArea.indices) {
                            if (i == 0) {
                                response.body()!!.data.landArea[i].isSelected = true
                            }
                            landAreaBeanList.add(response.body()!!.data.landArea[i])
                        }

                        for (i in response.body()!!.data.age.indices) {
                            if (i == 0) {
                                response.body()!!.data.age[i].isSelected = true
                            }
                            ageBeanList.add(response.body()!!.data.age[i])
                        }

                        for (i in response.body()!!.data.parkingtype.indices) {
                            if (i == 0) {
                                response.body()!!.data.parkingtype[i].isSelected = true
                            }
                            parkingTypeBeanList.add(response.body()!!.data.parkingtype[i])
                        }

                        // The orderBy strings are fixed sort clauses, not values from the server.
                        // Only "CreateTime DESC" starts selected, so the newest listings come
                        // first by default.
                        val data1 = ConditionListBean.DefaultOrder()
                        data1.defaultValue = getString(R.string.string_latest_release)
                        data1.orderBy = "CreateTime DESC"
                        data1.isSelected = true
                        val data2 = ConditionListBean.DefaultOrder()
                        data2.defaultValue = getString(R.string.string_total_price_asc)
                        data2.orderBy = "listprice ASC"
                        data2.isSelected = false
                        val data3 = ConditionListBean.DefaultOrder()
                        data3.defaultValue = getString(R.string.string_total_price_des)
                        data3.orderBy = "listprice DESC"
                        data3.isSelected = false
                        val data4 = ConditionListBean.DefaultOrder()
                        data4.defaultValue = getString(R.string.string_area_desc)
                        data4.orderBy = "totalarea DESC"
                        data4.isSelected = false
                        val data5 = ConditionListBean.DefaultOrder()
                        data5.defaultValue = getString(R.string.string_area_asc)
                        data5.orderBy = "totalarea ASC"
                        data5.isSelected = false
                        val data6 = ConditionListBean.DefaultOrder()
                        data6.defaultValue = getString(R.string.string_age_asc)
                        data6.orderBy = "age ASC"
                        data6.isSelected = false
                        val data7 = ConditionListBean.DefaultOrder()
                        data7.defaultValue = getString(R.string.string_age_desc)
                        data7.orderBy = "age DESC"
                        data7.isSelected = false
                        // The two price orders are offered in every city.
                        defaultOrderList.add(data1)
                        defaultOrderList.add(data2)
                        defaultOrderList.add(data3)
                        // Only city "1" gets the area and age orders. Any other city has exactly
                        // three entries, so index 3 and above exist only for city "1".
                        if (currentCity == "1") {
                            defaultOrderList.add(data4)
                            defaultOrderList.add(data5)
                            defaultOrderList.add(data6)
                            defaultOrderList.add(data7)
                        }

                        // "0" means no picture filter and "1" means listings with pictures. The
                        // "1" entry starts selected, matching the initial pic value.
                        val data8 = ConditionListBean.HouseWithPic()
                        data8.defaultValue = getString(R.string.string_unlimite)
                        data8.orderBy = "0"
                        data8.isSelected = false
                        val data9 = ConditionListBean.HouseWithPic()
                        data9.defaultValue = getString(R.string.string_figure)
                        data9.orderBy = "1"
                        data9.isSelected = true
                        houseWithPics.add(data8)
                        houseWithPics.add(data9)
                    }

                    override fun onFailure(call: Call<ConditionListBean>, t: Throwable) {

                    }

                })
    }

}
