package com.dravino.johomeweitao.fragments

import android.os.Handler
import android.os.Message
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.github.jdsjlzx.interfaces.OnLoadMoreListener
import com.github.jdsjlzx.interfaces.OnRefreshListener
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.dravino.johomeweitao.R
import com.dravino.johomeweitao.adapter.DropMenuListRightAdapter
import com.dravino.johomeweitao.adapter.DropMenuSecondListAdapter
import com.dravino.johomeweitao.adapter.JoTuiHouseListAdapter
import com.dravino.johomeweitao.base.BaseLazyFragmentWithKotlin
import com.dravino.johomeweitao.bean.ConditionListBean
import com.dravino.johomeweitao.bean.SecondeHousseListBean
import com.dravino.johomeweitao.view.CommonPopupWindow
import java.util.ArrayList

class RealtorHouseSearchFragment : BaseLazyFragmentWithKotlin() {

     var search: String = ""
     var isSearch: Boolean = false
     var isLoadMore = false

     var dataBeanList = ArrayList<SecondeHousseListBean.DataBean>()
     /**
      * Page numbering starts at 1; refresh and the search message both reset it to 1.
      */
     var page = 1
     var perpage: Int =10
     var customtype: String ="0"
    lateinit var joTuiHouseListAdapter : JoTuiHouseListAdapter
    lateinit var lRecyclerViewAdapter : LRecyclerViewAdapter




    /**
     * Only the condition data is fetched on the lazy load; the house list is fetched through
     * projectList().
     */
    override fun lazyLoad() {

        getConditionData()

    }

    var onLoadMoreListener: OnLoadMoreListener = object : OnLoadMoreListener {

        override fun onLoadMore() {
            // Marks this fetch as a load-more; the refresh listener sets it back to false.
            isLoadMore = true
            // The page is incremented before projectList() runs, so the request sees the next
            // page: after the first load-more, page is 2.
            page++
            projectList()
        }
    }

    var onRefreshListener: OnRefreshListener = object : OnRefreshListener {

        override fun onRefresh() {
            isLoadMore = false
            if (dataBeanList.isNotEmpty()) {
                dataBeanList.clear()
            }
            // Refresh starts over at page 1 with the list already emptied, so old rows are not
            // kept alongside the reloaded ones.
            page = 1
            projectList()
        }
    }

    private var bcAreasBeans = ArrayList<ConditionListBean.DataBean.BcAreasBean>()
    private var customTypeBeanList: List<ConditionListBean.DataBean.CustomTypeBean> = ArrayList()
    private var  listPriceBeans: List<ConditionListBean.DataBean.ListPriceBean> = ArrayList()
    private var  listDateBeanList: List<ConditionListBean.DataBean.ListDateBean> = ArrayList()
    private var  defaultOrderList: List<ConditionListBean.DefaultOrder> = ArrayList()

    private var  bedroomsBeanList: List<ConditionListBean.DataBean.BedroomsBean> = ArrayList()


    private var  totalAreaBeanList: List<ConditionListBean.DataBean.TotalAreaBean> = ArrayList()
    private var  landAreaBeanList: List<ConditionListBean.DataBean.LandAreaBean> = ArrayList()
    private var  ageBeanList: List<ConditionListBean.DataBean.AgeBean> = ArrayList()
    private var  parkingTypeBeanList: List<ConditionListBean.DataBean.ParkingTypeBean> = ArrayList()
    private var  houseWithPics: List<ConditionListBean.HouseWithPic> = ArrayList()
    private var  age: String = "0"
    private var  totalArea: String = "0"
    private var  parkingtype: String = "0"
    private var  landArea: String = "0"
    private var  bedrooms: String = "0"
    private var  listdate: String = "0"
    private var  areaTxt: String? = null
    private var  pic: String = "1"
    private var  SubArea: String = ""
    private var  Area: String = ""
    private var  ChangeTime: String = ""
    //创建排序规则 默认
    private var  defaultOrder: String = "CreateTime DESC"
    private var  listprice: String = "0"
    private var  dropMenuItemBeans: List<ConditionListBean.DropMenuItemBean> ? = null
    private var  featuresCode: List<String>  = ArrayList()
    private var  perColunm: Int = 3

    var newCode: List<String>  = java.util.ArrayList()

    private var  multi_area: String = ""
    private var  houseFeaturesArrayList: List<ConditionListBean.HouseFeatures> = ArrayList()



    private lateinit var dropMenuListRightAdapter: DropMenuListRightAdapter
    private lateinit var dropMenuListAdapter: DropMenuSecondListAdapter

    private lateinit var mHandler: Handler
    /**
     * Same value that handleMessage checks for a search request.
     */
    private val MSG_SEARCH = 1

    lateinit var recyclerView: RecyclerView
    lateinit var recycleView_with_pic: RecyclerView
    lateinit var tv_reset: TextView
    lateinit var tv_ok: TextView
    lateinit var ll_features: LinearLayout
    private var popupWindow: CommonPopupWindow? = null
    lateinit var flow_layout_park_type: RecyclerView
    lateinit var flow_layout_house_area: RecyclerView
    lateinit var flow_layout_house_type: RecyclerView
    lateinit var flow_layout_date: RecyclerView
    lateinit var flow_layout_total_area: RecyclerView
    lateinit var flow_layout_year: RecyclerView


    private var isSelect = false

    // On a search message, clears the list and reloads it from the first page
    var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Compares against the literal 1, which equals MSG_SEARCH; if one value changes, the
            // other must change with it.
            if (msg.what == 1) {
                if (dataBeanList.isNotEmpty()) {
                    dataBeanList.clear()

                }
                // Resetting the page before refresh() makes the reload start from the first page
                // rather than wherever load-more had reached.
                page = 1
                // view!! throws if this message is handled while the fragment has no view, so a
                // search message must only be sent while the view exists.
                view!!.findViewById<LRecyclerView>(R.id.lrecyclerview).refresh()
            }
        }
    }





}
