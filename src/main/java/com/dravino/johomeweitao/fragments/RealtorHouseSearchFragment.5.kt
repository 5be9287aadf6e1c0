package com.dravino.johomeweitao.fragments

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravino.johomeweitao.adapter.DropMenuListRightAdapter
import com.dravino.johomeweitao.adapter.DropMenuSecondListAdapter
import com.dravino.johomeweitao.base.BaseLazyFragmentWithKotlin
import com.dravino.johomeweitao.bean.ConditionListBean
import com.dravino.johomeweitao.view.CommonPopupWindow

/**
 * Holds the filter state of this search screen. Every filter value is kept as a String, not a
 * number.
 */
class RealtorHouseSearchFragment : BaseLazyFragmentWithKotlin() {

    /**
     * Most filters start at "0". pic starts at "1", and the area and change-time fields start
     * empty.
     */
    var age = "0"
    var totalArea = "0"
    var parkingtype = "0"
    var landArea = "0"
    var bedrooms = "0"
    var listdate = "0"
    var pic = "1"
    var SubArea = ""
    var Area = ""
    var ChangeTime = ""

    var defaultOrder = "CreateTime DESC"  //默认值 创建时间倒序

    var listprice = "0"
    /**
     * These lists start empty but are nullable vars, so readers must still handle null if one is
     * reassigned.
     */
    var featuresCode: MutableList<String>? = ArrayList()
    var perColunm = 3
    var newCode: MutableList<String>? = ArrayList()
    var isSelect = false

    var popupWindow: CommonPopupWindow? = null
    lateinit var ll_features: LinearLayout

    lateinit var tv_reset: TextView
    lateinit var tv_ok: TextView


    var dropMenuListAdapter: DropMenuSecondListAdapter? = null

    var dropMenuListRightAdapter: DropMenuListRightAdapter? = null

    var multi_area = ""

    var dropMenuItemBeans: List<ConditionListBean.DropMenuItemBean>? = null

    var houseFeaturesArrayList: MutableList<ConditionListBean.HouseFeatures>? = ArrayList()

    /**
     * Reading any lateinit view below before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recycleView_with_pic : RecyclerView

    lateinit var recyclerView : RecyclerView
    lateinit var flow_layout_total_area : RecyclerView
    lateinit var flow_layout_park_type : RecyclerView
    lateinit var flow_layout_house_area : RecyclerView
    lateinit var flow_layout_year : RecyclerView
    lateinit var flow_layout_house_type : RecyclerView
    lateinit var flow_layout_date : RecyclerView
}
