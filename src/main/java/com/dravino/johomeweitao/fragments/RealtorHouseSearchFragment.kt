/*
 * Runs a paged house-listing screen with a text search box, five dropdown filter headers and a
 * draggable map button placed over the activity. getConditionData loads the filter options into
 * lists, and showPop shows one of those lists in a popup. Choices made in the popup come back as
 * BusEntity events in BusMain, which stores them in String fields and posts MSG_SEARCH to handler.
 * That handler clears dataBeanList, sets page to 1 and refreshes the LRecyclerView, whose
 * onRefreshListener calls projectList. projectList sends every filter field as one JSON request
 * and appends the returned page. Typing goes through SearchHandler instead, which waits 800 ms
 * before loading.
 */
package com.dravino.johomeweitao.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.github.jdsjlzx.ItemDecoration.DividerDecoration
import com.github.jdsjlzx.interfaces.OnLoadMoreListener
import com.github.jdsjlzx.interfaces.OnRefreshListener
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.google.gson.Gson
import com.dravino.crm.clickWithTrigger
import com.dravino.johomeweitao.R
import com.dravino.johomeweitao.adapter.DropMenuListRightAdapter
import com.dravino.johomeweitao.adapter.DropMenuSecondListAdapter
import com.dravino.johomeweitao.adapter.HouseDateListAdapter
import com.dravino.johomeweitao.adapter.HouseLandAreaListAdapter
import com.dravino.johomeweitao.adapter.HouseTotalAreaListAdapter
import com.dravino.johomeweitao.adapter.HouseTypeListAdapter
import com.dravino.johomeweitao.adapter.HouseWithPicListAdapter
import com.dravino.johomeweitao.adapter.HouseYearListAdapter
import com.dravino.johomeweitao.adapter.JoTuiHouseListAdapter
import com.dravino.johomeweitao.adapter.ParkListAdapter
import com.dravino.johomeweitao.base.BaseCallBack
import com.dravino.johomeweitao.base.BaseLazyFragmentWithKotlin
import com.dravino.johomeweitao.bean.BusEntity
import com.dravino.johomeweitao.bean.EventBusState
import com.dravino.johomeweitao.bean.ConditionListBean
import com.dravino.johomeweitao.bean.FilterBean
import com.dravino.johomeweitao.bean.RecommendPostBody
import com.dravino.johomeweitao.bean.SecondeHousseListBean
import com.dravino.johomeweitao.search.H5WebViewActivity
import com.dravino.johomeweitao.utils.DisplayUtil
import com.dravino.johomeweitao.utils.LogUtils
import com.dravino.johomeweitao.view.ClearEditText
import com.dravino.johomeweitao.view.CommonPopupWindow
import com.dravino.johomeweitao.view.FloatDragLayout
import com.dravino.johomeweitao.view.Gloading
import com.dravino.johomeweitao.view.PritarenLabelGridLayout
import java.lang.ref.WeakReference
import java.util.ArrayList
import kotlinx.android.synthetic.main.fragment_realtor_house_search.*
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Response

/**
 * House list with a search box and five dropdown headers (area, type, price, list date, order).
 * Each header keeps its open or closed state in its view tag: "1" means closed, "0" means open.
 * Holds the filter state of this search screen. Every filter value is kept as a String, not a
 * number.
 */
class RealtorHouseSearchFragment : BaseLazyFragmentWithKotlin() {
     /**
      * Trimmed text of the search box, written by the text watcher and sent as columns.search on
      * every request; an empty string means no text filter.
      */
     var search: String = ""
     /**
      * True while the search box holds text; projectList then leaves the feature codes out of the
      * request, so a text search does not apply the feature labels.
      */
     var isSearch: Boolean = false
     var isLoadMore = false

     /**
      * Every row loaded so far across pages. Refresh, the search message and typing clear it; each
      * response appends to it and then hands it to joTuiHouseListAdapter.
      */
     var dataBeanList = ArrayList<SecondeHousseListBean.DataBean>()
     /**
      * Page number sent in the request, starting at 1. Load-more adds one, and every reset puts it
      * back to 1.
      */
     var page = 1
     /**
      * Page size sent as perPage. projectList also compares the total count in dataBeanList
      * against it, so a first page of 7 rows gives 7 < 10 and switches load-more off.
      */
     var perpage: Int =10
     /**
      * Chooses which customType entry getConditionData preselects: "0" to "3" mark index 0 to 3. A
      * dropType 1 event replaces it with the part before the underscore, and it is sent as
      * columns.customtype.
      */
     var customtype: String ="0"
    /**
     * Row adapter, wrapped by lRecyclerViewAdapter; both are built in initView, so projectList and
     * the UNITCHANGE event must not run before it.
     */
    lateinit var joTuiHouseListAdapter : JoTuiHouseListAdapter
    lateinit var lRecyclerViewAdapter : LRecyclerViewAdapter




    /**
     * Fetches only the filter options; the first page of houses is requested by forceToRefresh in
     * initView.
     */
    override fun lazyLoad() {

        getConditionData()

    }

    /**
     * projectList attaches this listener once dataBeanList holds at least perpage rows. Each call
     * asks for the next page, and projectList appends the result, so earlier rows stay.
     */
    var onLoadMoreListener: OnLoadMoreListener = object : OnLoadMoreListener {

        override fun onLoadMore() {
            isLoadMore = true
            // Incremented before projectList reads it, so the request asks for the following page.
            page++
            projectList()
        }
    }

    /**
     * Reached from pull-to-refresh and from the refresh calls in initView and handler; the list
     * starts over from page 1.
     */
    var onRefreshListener: OnRefreshListener = object : OnRefreshListener {

        override fun onRefresh() {
            isLoadMore = false
            // Clearing before the request keeps the new page-1 rows from being appended after the
            // old ones.
            if (dataBeanList.isNotEmpty()) {
                dataBeanList.clear()
            }
            page = 1
            projectList()
        }
    }

    /**
     * Option lists for the dropdowns and the "more" panel. getConditionData clears and fills them,
     * and the popup adapters receive these same list objects, so an isSelected change made on an
     * entry shows after the adapter is notified.
     */
    private var bcAreasBeans = ArrayList<ConditionListBean.DataBean.BcAreasBean>()
    private var customTypeBeanList: MutableList<ConditionListBean.DataBean.CustomTypeBean> = ArrayList()
    private var  listPriceBeans: MutableList<ConditionListBean.DataBean.ListPriceBean> = ArrayList()
    private var  listDateBeanList: MutableList<ConditionListBean.DataBean.ListDateBean> = ArrayList()
    /**
     * Sort choices built in code, not from the server: three for every city, seven when
     * currentCity is "1".
     */
    private var  defaultOrderList: MutableList<ConditionListBean.DefaultOrder> = ArrayList()

    private var  bedroomsBeanList: MutableList<ConditionListBean.DataBean.BedroomsBean> = ArrayList()


    private var  totalAreaBeanList: MutableList<ConditionListBean.DataBean.TotalAreaBean> = ArrayList()
    private var  landAreaBeanList: MutableList<ConditionListBean.DataBean.LandAreaBean> = ArrayList()
    private var  ageBeanList: MutableList<ConditionListBean.DataBean.AgeBean> = ArrayList()
    private var  parkingTypeBeanList: MutableList<ConditionListBean.DataBean.ParkingTypeBean> = ArrayList()
    /**
     * Picture choices built in code: "0" for any, "1" for with pictures; the second is
     * preselected.
     */
    private var  houseWithPics: MutableList<ConditionListBean.HouseWithPic> = ArrayList()
    /**
     * Filter values from the "more" panel. They start as "0" and are set by the chip events in
     * BusMain. The reset button turns them into empty strings, not "0", and projectList sends them
     * as they are.
     */
    private var  age: String = "0"
    private var  totalArea: String = "0"
    private var  parkingtype: String = "0"
    private var  landArea: String = "0"
    private var  bedrooms: String = "0"
    private var  listdate: String = "0"
    /**
     * Parent area name for city "1", set when an area with sub-areas is chosen. It is shown on the
     * area header when the sub-area pick is the unlimited entry, and is null until then.
     */
    private var  areaTxt: String? = null
    /**
     * Picture choice set by WITH_PIC events; starts at "1", the preselected with-pictures option.
     */
    private var  pic: String = "1"
    /**
     * Area filters. Area holds the area code and SubArea the sub-area code; both are empty for no
     * area, and both are cleared when an area event carries no sub-areas.
     */
    private var  SubArea: String = ""
    private var  Area: String = ""
    /**
     * Value before the underscore of a dropType 3 pick, sent as changeTime.
     */
    private var  ChangeTime: String = ""
    //创建排序规则 默认
    private var  defaultOrder: String = "CreateTime DESC"
    /**
     * Price filter, taken from the value part of a dropType 2 pick.
     */
    private var  listprice: String = "0"
    /**
     * Sub-area list for the right column of the area popup. It is kept from the last SHOWRIGHTLIST
     * event, so reopening the popup shows it again while Area is set.
     */
    private var  dropMenuItemBeans: List<ConditionListBean.DropMenuItemBean> ? = null
    /**
     * Feature codes only, such as "3", sent as columns.feature. It starts with "3" to match the
     * entry initView puts in newCode, and every confirm in the "more" panel rebuilds it from the
     * label grid.
     */
    private var  featuresCode: MutableList<String>?  = ArrayList()
    /**
     * Column count of every chip grid in the "more" panel.
     */
    private var  perColunm: Int = 3

    /**
     * Feature labels stored as "code-name" strings, in the same order as featuresCode; showPop
     * turns them back into preselected labels.
     */
    var newCode: MutableList<String>?  = java.util.ArrayList()

    /**
     * newCode serialized as a JSON array; it is rewritten each time the "more" panel opens or is
     * confirmed.
     */
    private var  multi_area: String = ""
    /**
     * Feature entries offered in the label grid; they are cleared and rebuilt every time the
     * "more" panel opens.
     */
    private var  houseFeaturesArrayList: MutableList<ConditionListBean.HouseFeatures> = ArrayList()



    /**
     * Adapters of the popup built last, replaced by each showPop. dropMenuListRightAdapter exists
     * only after an area popup was built with two columns, and a SHOWRIGHTLIST event for city "1"
     * writes into it.
     */
    private lateinit var dropMenuListRightAdapter: DropMenuListRightAdapter
    private lateinit var dropMenuListAdapter: DropMenuSecondListAdapter

    /**
     * SearchHandler used for the typing delay; filter changes go to the separate handler field
     * instead.
     */
    private lateinit var mHandler: Handler
    /**
     * The what code used for search messages on both handlers.
     */
    private val MSG_SEARCH = 1

    /**
     * Views of the popup built last; each showPop assigns them again.
     */
    lateinit var recyclerView: RecyclerView
    lateinit var recycleView_with_pic: RecyclerView
    lateinit var tv_reset: TextView
    lateinit var tv_ok: TextView
    lateinit var ll_features: LinearLayout
    /**
     * The popup on screen, or null. Header clicks, confirm and BusMain close it and set it to
     * null, and showPop replaces it.
     */
    private var popupWindow: CommonPopupWindow? = null
    /**
     * Map button added to the activity's content frame; it is kept here so initView and
     * onDestroyView can remove it again.
     */
    private var floatView: View? = null
    /**
     * Set when the filter-option request fails; the next showPop clears it and requests the
     * options again.
     */
    private var conditionFailed = false
    lateinit var flow_layout_park_type: RecyclerView
    lateinit var flow_layout_house_area: RecyclerView
    lateinit var flow_layout_house_type: RecyclerView
    lateinit var flow_layout_date: RecyclerView
    lateinit var flow_layout_total_area: RecyclerView
    lateinit var flow_layout_year: RecyclerView


    /**
     * True once any chip in the "more" panel was picked. It decides whether confirm shows the
     * multi label on that header, and reset clears it.
     */
    private var isSelect = false

    // On a search message, clears the list and reloads it from the first page
    private var handler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == MSG_SEARCH) {
                if (dataBeanList.isNotEmpty()) {
                    dataBeanList.clear()

                }
                // Back to page 1 before the refresh, so the reload starts from the top.
                page = 1
                // refresh() on the list goes through onRefreshListener, which clears the list and
                // calls projectList with the current filter fields.
                view!!.findViewById<LRecyclerView>(R.id.lrecyclerview).refresh()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        //注册eventbus
        if (!EventBus.getDefault().isRegistered(this)) {
            // The guard keeps a second initView on the same instance from registering twice;
            // onDestroy unregisters.
            EventBus.getDefault().register(this)
        }
        // The button goes into the activity's content frame, not into this fragment's layout, so
        // it sits above the whole screen.
        val contentFrame: ViewGroup = (requireActivity().window.decorView as ViewGroup).findViewById(android.R.id.content)
        //添加浮动view
        val mRightDrager = FloatDragLayout(requireContext())
        mRightDrager.setBackgroundResource(R.mipmap.ditu_full)
        // The button is 70 dp square. The margins set below are plain pixels and are not converted
        // from dp.
        val params = FrameLayout.LayoutParams(DisplayUtil.dp2px(requireContext(), 70), DisplayUtil.dp2px(requireContext(), 70))
        mRightDrager.layoutParams = params
        params.gravity = Gravity.BOTTOM or Gravity.RIGHT
        params.bottomMargin = 200
        params.topMargin = 50
        params.leftMargin = 50
        params.rightMargin = 50
        mRightDrager.clickWithTrigger {
            // Chooses the map page by city and language: "kr" and "en" each get their own page,
            // and any other language gets the base page. For a city other than "1" or "2", a click
            // does nothing.
            when (currentCity) {
                "1" -> {
                    when (httpLanguage) {
                        "kr" -> {
                            startActivity(Intent(requireContext(), H5WebViewActivity::class.java)
                                    .putExtra("h5Url", "http://m.listings.example/map".replace("map", "mapKr") + "?android=1"))
                        }
                        "en" -> {
                            startActivity(Intent(requireContext(), H5WebViewActivity::class.java)
                                    .putExtra("h5Url", "http://m.listings.example/map".replace("map", "mapEn") + "?android=1"))
                        }
                        else -> {
                            startActivity(Intent(requireContext(), H5WebViewActivity::class.java)
                                    .putExtra("h5Url", "http://m.listings.example/map" + "?android=1"))
                        }
                    }
                }
                "2" -> {
                    when (httpLanguage) {
                        "kr" -> {
                            startActivity(Intent(requireContext(), H5WebViewActivity::class.java)
                                    .putExtra("h5Url", "http://m.listings.example/tor_map".replace("tor_map", "tor_mapKr") + "?android=1"))
                        }
                        "en" -> {
                            startActivity(Intent(requireContext(), H5WebViewActivity::class.java)
                                    .putExtra("h5Url", "http://m.listings.example/tor_map".replace("tor_map", "tor_mapEn") + "?android=1"))
                        }
                        else -> {
                            startActivity(Intent(requireContext(), H5WebViewActivity::class.java)
                                    .putExtra("h5Url", "http://m.listings.example/tor_map" + "?android=1"))
                        }
                    }
                }
            }
        }
        (floatView?.parent as? ViewGroup)?.removeView(floatView)
        // A button left by an earlier initView was removed just above, so a re-created view never
        // leaves two buttons on screen.
        contentFrame.addView(mRightDrager, params)
        floatView = mRightDrager

        // Wraps the list so it can show loading, empty and failed states; its retry calls
        // onLoadRetry.
        holder = Gloading.getDefault().wrap(requireView().findViewById<LRecyclerView>(R.id.lrecyclerview)).withRetry { onLoadRetry() }
        holder.showLoading()
        // Initial labels of the list-date header and the type header.
        requireView().findViewById<TextView>(R.id.radio_list_date).text = this.getString(R.string.string_more)
        requireView().findViewById<TextView>(R.id.radio_status).text = this.getString(R.string.string_type)
        //实例化handler
        mHandler = SearchHandler(this)
        //搜索监听
        requireView().findViewById<ClearEditText>(R.id.edit_search).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Trimming drops leading and trailing spaces and control characters, so text made
                // only of spaces leaves search empty.
                search = s.toString().trim { it <= ' ' }
                page = 1
                when (search.isNotEmpty()) {
                    true -> {
                        isSearch = true
                        requireView().findViewById<AppCompatImageView>(R.id.iv_search_gray).visibility = View.GONE
                    }
                    false -> {
                        isSearch = false
                        requireView().findViewById<AppCompatImageView>(R.id.iv_search_gray).visibility = View.VISIBLE
                    }
                }

                isLoadMore = false
                // The list is emptied at once, before the delayed request, so each change starts
                // again from page 1.
                if (dataBeanList.size > 0) dataBeanList.clear()

                when (TextUtils.isEmpty(search)) {
                    false -> {
                        // Removing the pending message and posting a new one means only the last
                        // change within an 800 ms pause loads: typing "abc" quickly gives one
                        // request. The message carries the untrimmed text, and SearchHandler
                        // compares it with the box.
                        mHandler.removeMessages(getMSG_SEARCH())
                        val message = Message.obtain()
                        message.what = getMSG_SEARCH()
                        message.obj = s.toString()
                        mHandler.sendMessageDelayed(message, 800)
                    }
                    true -> {
                        // Clearing the box reloads at once, without the delay.
                        projectList()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        //对recycle初始化
        //添加分割线
        val dividerDecoration = DividerDecoration
                .Builder(requireActivity())
                .setHeight(R.dimen.divider_height)
                .setColorResource(R.color.color_EEEEEE)
                .build()
        // Built here because the list setup below needs lRecyclerViewAdapter.
        joTuiHouseListAdapter = JoTuiHouseListAdapter(requireActivity())
        lRecyclerViewAdapter = LRecyclerViewAdapter(joTuiHouseListAdapter)

        // Preselects the picture feature: newCode gets "3-" plus the label text, and featuresCode
        // gets "3".
        newCode!!.add("3-" + getString(R.string.string_house_with_pic))
        featuresCode!!.add("3")

        requireView().findViewById<LRecyclerView>(R.id.lrecyclerview).apply {
            layoutManager = LinearLayoutManager(requireActivity())
            isNestedScrollingEnabled = false //否则会出现滑动冲突
            adapter = lRecyclerViewAdapter
            setHasFixedSize(true)
            addItemDecoration(dividerDecoration)
            setPullRefreshEnabled(true)
            setOnRefreshListener(onRefreshListener)
            //设置头部加载颜色
            setHeaderViewColor(R.color.color_3896f8, R.color.color_999999, R.color.color_white)
            // Starts the first page load through onRefreshListener while holder shows loading.
            forceToRefresh()
        }
        //点击-区域
        requireView().findViewById<RelativeLayout>(R.id.rl_area).clickWithTrigger {
            //隐藏下拉图片
            val unSelectDraw = resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
            // Drawables need bounds before setCompoundDrawables. Only the arrows of the other
            // headers are reset here; their tags and colours stay until a POPDISSMISS event.
            unSelectDraw.setBounds(0, 0, unSelectDraw.minimumWidth, unSelectDraw.minimumHeight)
            requireView().findViewById<TextView>(R.id.radio_status).setCompoundDrawables(null, null, unSelectDraw, null)
            requireView().findViewById<TextView>(R.id.radio_list_price).setCompoundDrawables(null, null, unSelectDraw, null)
            requireView().findViewById<TextView>(R.id.radio_list_date).setCompoundDrawables(null, null, unSelectDraw, null)
            requireView().findViewById<ImageView>(R.id.radio_orderby).setImageResource(R.mipmap.iv_drop_menu_order_unselect)
            // Tag "1" means closed, so this branch opens the header. Any other tag, including
            // none, takes the closing branch. A popup still showing from another header is
            // dismissed before the new one is built.
            if (requireView().findViewById<TextView>(R.id.radio_area).tag == "1") {
                requireView().findViewById<TextView>(R.id.radio_area).tag = "0"
                requireView().findViewById<TextView>(R.id.radio_area).setTextColor(resources.getColor(R.color.color_58b2f6))
                val selectDraw = resources.getDrawable(R.mipmap.iv_drop_menu_selected)
                selectDraw.setBounds(0, 0, selectDraw.minimumWidth, selectDraw.minimumHeight)
                requireView().findViewById<TextView>(R.id.radio_area).setCompoundDrawables(null, null, selectDraw, null)
                if (popupWindow != null && popupWindow!!.isShowing) popupWindow!!.dismiss()
                // City "1" gets the two-column area list with sub-areas; other cities pick an area
                // from one column.
                if (currentCity == "1") {
                    showPop(bcAreasBeans, true, 0)
                } else {
                    showPop(bcAreasBeans, false, 0)
                }

            } else {
                //弹窗消失
                LogUtils.customLog("消失")
                // Closing: grey text and down arrow, and the popup is dismissed and dropped.
                requireView().findViewById<TextView>(R.id.radio_area).tag = "1"
                requireView().findViewById<TextView>(R.id.radio_area).setTextColor(resources.getColor(R.color.color_999999))
                val unSelectDraw1 = resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
                unSelectDraw1.setBounds(0, 0, unSelectDraw1.minimumWidth, unSelectDraw1.minimumHeight)
                requireView().findViewById<TextView>(R.id.radio_area).setCompoundDrawables(null, null, unSelectDraw1, null)
                if (popupWindow != null && popupWindow!!.isShowing) {
                    popupWindow!!.dismiss()
                    popupWindow = null
                }
            }

        }
        //点击-状态
        requireView().findViewById<RelativeLayout>(R.id.rl_status).clickWithTrigger {
            //隐藏下拉图片
            val unSelectDraw = resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
            // Same toggle as the area header, for the customType list (popup type 1).
            unSelectDraw.setBounds(0, 0, unSelectDraw.minimumWidth, unSelectDraw.minimumHeight)
            requireView().findViewById<TextView>(R.id.radio_area).setCompoundDrawables(null, null, unSelectDraw, null)
            requireView().findViewById<TextView>(R.id.radio_list_price).setCompoundDrawables(null, null, unSelectDraw, null)
            requireView().findViewById<TextView>(R.id.radio_list_date).setCompoundDrawables(null, null, unSelectDraw, null)
            requireView().findViewById<ImageView>(R.id.radio_orderby).setImageResource(R.mipmap.iv_drop_menu_order_unselect)
            if (requireView().findViewById<TextView>(R.id.radio_status).tag == "1") {
                requireView().findViewById<TextView>(R.id.radio_status).tag = "0"
                requireView().findViewById<TextView>(R.id.radio_status).setTextColor(resources.getColor(R.color.color_58b2f6))
                val selectDraw = resources.getDrawable(R.mipmap.iv_drop_menu_selected)
                selectDraw.setBounds(0, 0, selectDraw.minimumWidth, selectDraw.minimumHeight)
                requireView().findViewById<TextView>(R.id.radio_status).setCompoundDrawables(null, null, selectDraw, null)
                if (popupWindow != null && popupWindow!!.isShowing) popupWindow!!.dismiss()
                showPop(customTypeBeanList, false, 1)
            } else {
                //弹窗消失
                requireView().findViewById<TextView>(R.id.radio_status).tag = "1"
                requireView().findViewById<TextView>(R.id.radio_status).setTextColor(resources.getColor(R.color.color_999999))
                val unSelectDraw1 = resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
                unSelectDraw1.setBounds(0, 0, unSelectDraw1.minimumWidth, unSelectDraw1.minimumHeight)
                requireView().findViewById<TextView>(R.id.radio_status).setCompoundDrawables(null, null, unSelectDraw1, null)
                if (popupWindow != null && popupWindow!!.isShowing) {
                    popupWindow!!.dismiss()
                    popupWindow = null
                }
            }
        }
        //点击-售价
        requireView().findViewById<RelativeLayout>(R.id.rl_totaol_price).clickWithTrigger {
            //隐藏下拉图片
            val unSelectDraw = resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
            // Same toggle for the price list (popup type 2).
            unSelectDraw.setBounds(0, 0, unSelectDraw.minimumWidth, unSelectDraw.minimumHeight)
            requireView().findViewById<TextView>(R.id.radio_area).setCompoundDrawables(null, null, unSelectDraw, null)
            requireView().findViewById<TextView>(R.id.radio_status).setCompoundDrawables(null, null, unSelectDraw, null)
            requireView().findViewById<TextView>(R.id.radio_list_date).setCompoundDrawables(null, null, unSelectDraw, null)
            requireView().findViewById<ImageView>(R.id.radio_orderby).setImageResource(R.mipmap.iv_drop_menu_order_unselect)
            if (requireView().findViewById<TextView>(R.id.radio_list_price).tag == "1") {
                requireView().findViewById<TextView>(R.id.radio_list_price).tag = "0"
                requireView().findViewById<TextView>(R.id.radio_list_price).setTextColor(resources.getColor(R.color.color_58b2f6))
                val selectDraw = resources.getDrawable(R.mipmap.iv_drop_menu_selected)
                selectDraw.setBounds(0, 0, selectDraw.minimumWidth, selectDraw.minimumHeight)
                requireView().findViewById<TextView>(R.id.radio_list_price).setCompoundDrawables(null, null, selectDraw, null)
                if (popupWindow != null && popupWindow!!.isShowing) popupWindow!!.dismiss()
                showPop(listPriceBeans, false, 2)
            } else {
                //弹窗消失
                requireView().findViewById<TextView>(R.id.radio_list_price).tag = "1"
                requireView().findViewById<TextView>(R.id.radio_list_price).setTextColor(resources.getColor(R.color.color_999999))
                val unSelectDraw1 = resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
                unSelectDraw1.setBounds(0, 0, unSelectDraw1.minimumWidth, unSelectDraw1.minimumHeight)
                requireView().findViewById<TextView>(R.id.radio_list_price).setCompoundDrawables(null, null, unSelectDraw1, null)
                if (popupWindow != null && popupWindow!!.isShowing) {
                    popupWindow!!.dismiss()
                    popupWindow = null
                }
            }
        }
        //点击-上架时间
        requireView().findViewById<RelativeLayout>(R.id.rl_list_date).clickWithTrigger {
            //隐藏下拉图片
            val unSelectDraw = resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
            // Same toggle for the list-date header, which opens the "more" panel (popup type 3)
            // instead of a plain list.
            unSelectDraw.setBounds(0, 0, unSelectDraw.minimumWidth, unSelectDraw.minimumHeight)
            requireView().findViewById<TextView>(R.id.radio_area).setCompoundDrawables(null, null, unSelectDraw, null)
            requireView().findViewById<TextView>(R.id.radio_status).setCompoundDrawables(null, null, unSelectDraw, null)
            requireView().findViewById<TextView>(R.id.radio_list_price).setCompoundDrawables(null, null, unSelectDraw, null)
            requireView().findViewById<ImageView>(R.id.radio_orderby).setImageResource(R.mipmap.iv_drop_menu_order_unselect)
            if (requireView().findViewById<TextView>(R.id.radio_list_date).tag == "1") {
                requireView().findViewById<TextView>(R.id.radio_list_date).tag = "0"
                requireView().findViewById<TextView>(R.id.radio_list_date).setTextColor(resources.getColor(R.color.color_58b2f6))
                val selectDraw = resources.getDrawable(R.mipmap.iv_drop_menu_selected)
                selectDraw.setBounds(0, 0, selectDraw.minimumWidth, selectDraw.minimumHeight)
                requireView().findViewById<TextView>(R.id.radio_list_date).setCompoundDrawables(null, null, selectDraw, null)
                if (popupWindow != null && popupWindow!!.isShowing) popupWindow!!.dismiss()
                showPop(listDateBeanList, false, 3)
            } else {
                //弹窗消失
                requireView().findViewById<TextView>(R.id.radio_list_date).tag = "1"
                requireView().findViewById<TextView>(R.id.radio_list_date).setTextColor(resources.getColor(R.color.color_999999))
                val unSelectDraw1 = resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
                unSelectDraw1.setBounds(0, 0, unSelectDraw1.minimumWidth, unSelectDraw1.minimumHeight)
                requireView().findViewById<TextView>(R.id.radio_list_date).setCompoundDrawables(null, null, unSelectDraw1, null)
                if (popupWindow != null && popupWindow!!.isShowing) {
                    popupWindow!!.dismiss()
                    popupWindow = null
                }
            }
        }
        //点击-排序
        requireView().findViewById<RelativeLayout>(R.id.rl_right).clickWithTrigger {
            //隐藏下拉图片
            val unSelectDraw = resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
            // The order header is an image, so its state shows as an image resource rather than
            // text colour and arrow; it opens popup type 4 with defaultOrderList.
            unSelectDraw.setBounds(0, 0, unSelectDraw.minimumWidth, unSelectDraw.minimumHeight)
            requireView().findViewById<TextView>(R.id.radio_area).setCompoundDrawables(null, null, unSelectDraw, null)
            requireView().findViewById<TextView>(R.id.radio_status).setCompoundDrawables(null, null, unSelectDraw, null)
            requireView().findViewById<TextView>(R.id.radio_list_price).setCompoundDrawables(null, null, unSelectDraw, null)
            requireView().findViewById<TextView>(R.id.radio_list_date).setCompoundDrawables(null, null, unSelectDraw, null)
            if (requireView().findViewById<ImageView>(R.id.radio_orderby).tag == "1") {
                requireView().findViewById<ImageView>(R.id.radio_orderby).tag = "0"
                requireView().findViewById<ImageView>(R.id.radio_orderby).setImageResource(R.mipmap.iv_drop_menu_orderby_select)
                if (popupWindow != null && popupWindow!!.isShowing) popupWindow!!.dismiss()
                showPop(defaultOrderList, false, 4)
            } else {
                requireView().findViewById<ImageView>(R.id.radio_orderby).tag = "1"
                requireView().findViewById<ImageView>(R.id.radio_orderby).setImageResource(R.mipmap.iv_drop_menu_order_unselect)
                if (popupWindow != null && popupWindow!!.isShowing) {
                    popupWindow!!.dismiss()
                    popupWindow = null
                }
            }
        }
    }

    /**
     * Reloads the search filter options from the server, preselecting the first entry of most
     * lists, and adds the fixed sort orders and picture filters.
     */
    private fun getConditionData() {
        // Clearing first keeps a second load from adding every option twice. The adapters hold
        // these same lists, so they see the new contents.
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
        // The options depend on city and language, so both are sent.
        pritaRenInterf.GetConditionData(currentCity, httpLanguage)
                .enqueue(object : BaseCallBack<ConditionListBean>() {
                    override fun onResponse(call: Call<ConditionListBean>, response: Response<ConditionListBean>) {
                        // If the body is missing or the fragment is no longer added, nothing is
                        // filled and the lists stay empty; this path does not set conditionFailed.
                        if (response.body() == null || !isAdded) return
                        // For most lists, the entry at index 0 is marked selected as the lists are
                        // filled, so each dropdown opens with its first option chosen.
                        for (i in response.body()!!.data.areas.indices) {
                            if (i == 0) {
                                response.body()!!.data.areas[i].isSelected = true
                            }
                            bcAreasBeans.add(response.body()!!.data.areas[i])
                        }

                        // Here the preselected index comes from customtype, not 0. The check runs
                        // once per entry but marks the same entry each time: with customtype "1",
                        // entry 1 is marked. A value outside "0" to "3" marks none.
                        for (i in response.body()!!.data.customType.indices) {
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

                        // orderBy is the string later sent as orderby. The first entry equals
                        // defaultOrder's starting value, which is why it is the one preselected.
                        val latestOrder = ConditionListBean.DefaultOrder()
                        latestOrder.defaultValue = getString(R.string.string_latest_release)
                        latestOrder.orderBy = "CreateTime DESC"
                        latestOrder.isSelected = true
                        val priceAscOrder = ConditionListBean.DefaultOrder()
                        priceAscOrder.defaultValue = getString(R.string.string_total_price_asc)
                        priceAscOrder.orderBy = "listprice ASC"
                        priceAscOrder.isSelected = false
                        val priceDescOrder = ConditionListBean.DefaultOrder()
                        priceDescOrder.defaultValue = getString(R.string.string_total_price_des)
                        priceDescOrder.orderBy = "listprice DESC"
                        priceDescOrder.isSelected = false
                        val areaDescOrder = ConditionListBean.DefaultOrder()
                        areaDescOrder.defaultValue = getString(R.string.string_area_desc)
                        areaDescOrder.orderBy = "totalarea DESC"
                        areaDescOrder.isSelected = false
                        val areaAscOrder = ConditionListBean.DefaultOrder()
                        areaAscOrder.defaultValue = getString(R.string.string_area_asc)
                        areaAscOrder.orderBy = "totalarea ASC"
                        areaAscOrder.isSelected = false
                        val ageAscOrder = ConditionListBean.DefaultOrder()
                        ageAscOrder.defaultValue = getString(R.string.string_age_asc)
                        ageAscOrder.orderBy = "age ASC"
                        ageAscOrder.isSelected = false
                        val ageDescOrder = ConditionListBean.DefaultOrder()
                        ageDescOrder.defaultValue = getString(R.string.string_age_desc)
                        ageDescOrder.orderBy = "age DESC"
                        ageDescOrder.isSelected = false
                        defaultOrderList.add(latestOrder)
                        defaultOrderList.add(priceAscOrder)
                        defaultOrderList.add(priceDescOrder)
                        // Area and age orders are added only for city "1".
                        if (currentCity == "1") {
                            defaultOrderList.add(areaDescOrder)
                            defaultOrderList.add(areaAscOrder)
                            defaultOrderList.add(ageAscOrder)
                            defaultOrderList.add(ageDescOrder)
                        }

                        // orderBy here holds the picture value: "0" for any, "1" for with
                        // pictures.
                        val anyPicOption = ConditionListBean.HouseWithPic()
                        anyPicOption.defaultValue = getString(R.string.string_unlimite)
                        anyPicOption.orderBy = "0"
                        anyPicOption.isSelected = false
                        val withPicOption = ConditionListBean.HouseWithPic()
                        withPicOption.defaultValue = getString(R.string.string_figure)
                        withPicOption.orderBy = "1"
                        withPicOption.isSelected = true
                        houseWithPics.add(anyPicOption)
                        houseWithPics.add(withPicOption)
                    }

                    // Only flags the failure; showPop requests the options again on its next call.
                    override fun onFailure(call: Call<ConditionListBean>, t: Throwable) {
                        conditionFailed = true
                    }

                })
    }

    /**
     * Builds the dropdown popup and shows it under ll_drop. type chooses the content: 0 area, 1
     * customType, 2 price, 3 the "more" panel, 4 sort order. isDouble chooses the two-column area
     * layout. An empty dataList shows nothing and leaves popupWindow as it was.
     */
    fun showPop(dataList: Collection<*>, isDouble: Boolean, type: Int) {
        // The reload runs asynchronously, so this call still uses the lists as they are now; only
        // a later open sees the new data.
        if (conditionFailed) {
            conditionFailed = false
            getConditionData()
        }

        var view: View?
        if (dataList.isNotEmpty()) {
            // The left column lists areas through DropMenuSecondListAdapter. The right column
            // lists sub-areas, which SHOWRIGHTLIST events in BusMain fill.
            if (isDouble) {
                view =
                    LayoutInflater.from(requireActivity()).inflate(R.layout.layout_drop_menu_list, null)
                recyclerView = view.findViewById(R.id.recycler_view) as RecyclerView
                recyclerView.layoutManager = LinearLayoutManager(requireActivity())
                dropMenuListAdapter = DropMenuSecondListAdapter(requireActivity(), dataList, type)
                recyclerView.adapter = dropMenuListAdapter
                dropMenuListAdapter!!.setDataList(dataList as MutableCollection<Collection<*>>)
                dropMenuListAdapter!!.notifyDataSetChanged()

                val rightRecycleView = view.findViewById(R.id.right_recycler_view) as RecyclerView
                rightRecycleView.layoutManager = LinearLayoutManager(requireActivity())
                dropMenuListRightAdapter = DropMenuListRightAdapter(requireActivity())
                rightRecycleView.adapter = dropMenuListRightAdapter
                // The right column is refilled from the last sub-area list only when such a list
                // exists and an area is still set. After an area without sub-areas, Area is empty,
                // so the column stays blank.
                if (dropMenuItemBeans != null) {
                    if (!dropMenuItemBeans!!.isEmpty() && !Area.equals("", ignoreCase = true)) {
                        dropMenuListRightAdapter!!.setDataList(dropMenuItemBeans)
                    }
                }
                dropMenuListRightAdapter!!.notifyDataSetChanged()
            } else if (type == 3) {
                view =
                    LayoutInflater.from(requireActivity()).inflate(R.layout.layout_more_drop_menu, null)
                // City "2" hides the land-area, total-area and year sections and shows the parking
                // section; for other cities these sections keep their inflated visibility.
                if (currentCity == "2") {
                    val landArea = view.findViewById(R.id.ll_land_area) as LinearLayout
                    landArea.visibility = View.GONE
                    val totalArea = view.findViewById(R.id.ll_total_area) as LinearLayout
                    totalArea.visibility = View.GONE
                    val year = view.findViewById(R.id.ll_year) as LinearLayout
                    year.visibility = View.GONE
                    val park = view.findViewById(R.id.ll_park) as LinearLayout
                    park.visibility = View.VISIBLE
                }

                flow_layout_date = view.findViewById(R.id.flow_layout_date) as RecyclerView
                flow_layout_house_type =
                    view.findViewById(R.id.flow_layout_house_type) as RecyclerView
                flow_layout_house_area =
                    view.findViewById(R.id.flow_layout_house_area) as RecyclerView
                flow_layout_total_area =
                    view.findViewById(R.id.flow_layout_total_area) as RecyclerView
                flow_layout_year = view.findViewById(R.id.flow_layout_year) as RecyclerView
                recycleView_with_pic = view.findViewById(R.id.recycleView_with_pic) as RecyclerView
                flow_layout_park_type = view.findViewById(R.id.flow_layout_park_type) as RecyclerView

                // The picture-choice section is always hidden here, while the label grid offers
                // the picture feature as code "3".
                val pic = view.findViewById(R.id.ll_pic) as LinearLayout
                pic.visibility = View.GONE
                val features = view.findViewById(R.id.ll_features) as LinearLayout
                ll_features = features
                ll_features.visibility = View.VISIBLE

                val labelLayout = view.findViewById(R.id.label_layout) as PritarenLabelGridLayout
                // Several labels can be picked at once, three per row.
                labelLayout.setMulEnable(true)
                labelLayout.setColumnCount(3)

                // Each feature's isSelected follows featuresCode: an entry is marked when its code
                // is in the list, and a null list marks none.
                val vrFeature = ConditionListBean.HouseFeatures()
                vrFeature.name = getString(R.string.string_vr_houses)
                vrFeature.code = "1"
                if (featuresCode != null) {
                    if (featuresCode!!.contains("1")) {
                        vrFeature.isSelected = true
                    } else {
                        vrFeature.isSelected = false
                    }
                } else {
                    vrFeature.isSelected = false
                }

                val videoFeature = ConditionListBean.HouseFeatures()
                videoFeature.name = getString(R.string.string_house_with_video)
                videoFeature.code = "2"
                if (featuresCode != null) {
                    if (featuresCode!!.contains("2")) {
                        videoFeature.isSelected = true
                    } else {
                        videoFeature.isSelected = false
                    }
                } else {
                    videoFeature.isSelected = false
                }

                val picFeature = ConditionListBean.HouseFeatures()
                picFeature.name = getString(R.string.string_house_with_pic)
                picFeature.code = "3"
                if (featuresCode != null) {
                    if (featuresCode!!.contains("3")) {
                        picFeature.isSelected = true
                    } else {
                        picFeature.isSelected = false
                    }
                } else {
                    picFeature.isSelected = false
                }

                val foreclosureFeature = ConditionListBean.HouseFeatures()
                foreclosureFeature.name = getString(R.string.string_fapaiwu)
                foreclosureFeature.code = "4"
                if (featuresCode != null) {
                    if (featuresCode!!.contains("4")) {
                        foreclosureFeature.isSelected = true
                    } else {
                        foreclosureFeature.isSelected = false
                    }
                } else {
                    foreclosureFeature.isSelected = false
                }

                // Rebuilt on each open so entries never pile up; foreclosureFeature with code "4"
                // is added only for city "1".
                if (houseFeaturesArrayList != null) {
                    if (houseFeaturesArrayList!!.isNotEmpty()) {
                        houseFeaturesArrayList!!.clear()
                    }
                }
                houseFeaturesArrayList!!.add(vrFeature)
                houseFeaturesArrayList!!.add(videoFeature)
                houseFeaturesArrayList!!.add(picFeature)

                if (currentCity == "1") {
                    houseFeaturesArrayList!!.add(foreclosureFeature)
                }

                // The grid gets one group: a header entry with an empty code, shown for display
                // only, followed by every feature with selection false. Preselection comes
                // separately through setMultiArea.
                val filterBeans: MutableList<FilterBean> = mutableListOf()
                val totalList: MutableList<FilterBean.TableMode> = mutableListOf()
                for (i in houseFeaturesArrayList!!.indices) {
                    totalList.add(
                        FilterBean.TableMode(
                            houseFeaturesArrayList!![i].name,
                            false,
                            houseFeaturesArrayList!![i].code
                        )
                    )
                }

                //直接加入全部 仅显示
                val headerName = getString(R.string.string_unlimite)
                val header = FilterBean.TableMode(headerName, false, "")
                filterBeans.add(FilterBean(header, totalList))

                val gson = Gson()
                this.multi_area = gson.toJson(newCode)
                LogUtils.customLog("multi_area:" + this.multi_area)

                var savedLabels: Array<String>? = null
                // An empty newCode serializes to "[]". In that case savedLabels stays null, and no
                // label is preselected.
                if (!this.multi_area.equals("[]", ignoreCase = true)) {
                    // This expects names with no comma and codes with no dash. Example: newCode
                    // holding 3-Pics serializes to ["3-Pics"]. Removing the brackets and splitting
                    // on commas gives one piece; dropping the quotes and splitting on the dash
                    // gives code "3" and name "Pics".
                    savedLabels =
                        this.multi_area!!.replace("[", "").replace("]", "").split(",".toRegex()).toTypedArray()
                }

                val multiList: MutableList<FilterBean.TableMode> = mutableListOf()
                if (savedLabels != null && savedLabels.isNotEmpty()) {
                    for (s in savedLabels) {
                        var code = ""
                        val label = s.replace("\"", "")
                        val parts =
                            label.split("-".toRegex()).toTypedArray()
                        // parts[1] keeps only the text between the first and second dash, so a
                        // name containing a dash would be cut short.
                        val name = parts[1]
                        code = label.replace("\"", "").split("-".toRegex())
                            .toTypedArray()[0]
                        multiList.add(FilterBean.TableMode(name, true, code))
                    }
                }
                // multiList holds the labels to show as already selected; setGridData then fills
                // the grid with the single group built above.
                labelLayout.setMultiArea(multiList)
                labelLayout.setGridData(filterBeans)

                tv_reset = view.findViewById(R.id.tv_reset) as TextView
                tv_ok = view.findViewById(R.id.tv_ok) as TextView

                // Auto-measure lets each grid take the height of its chips inside the popup, and
                // turning nested scrolling off keeps the grids from scrolling on their own.
                val dateLayoutManager: RecyclerView.LayoutManager =
                    StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL)
                dateLayoutManager.isAutoMeasureEnabled = true
                flow_layout_date.layoutManager = dateLayoutManager

                flow_layout_date.isNestedScrollingEnabled = false
                val houseDateListAdapter = HouseDateListAdapter(requireActivity())
                // Each grid uses the fragment's own option list, so the reset button below can
                // change isSelected on the same entries and notify the adapter.
                houseDateListAdapter.setDataList(listDateBeanList)
                flow_layout_date.adapter = houseDateListAdapter
                houseDateListAdapter.notifyDataSetChanged()

                val houseTypeLayoutManager: RecyclerView.LayoutManager =
                    StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL)
                houseTypeLayoutManager.isAutoMeasureEnabled = true
                flow_layout_house_type.layoutManager = houseTypeLayoutManager
                flow_layout_house_type.isNestedScrollingEnabled = false
                val houseTypeListAdapter = HouseTypeListAdapter(requireActivity())
                houseTypeListAdapter.setDataList(bedroomsBeanList)
                flow_layout_house_type.adapter = houseTypeListAdapter
                houseTypeListAdapter.notifyDataSetChanged()

                // flow_layout_house_area shows totalAreaBeanList through
                // HouseTotalAreaListAdapter, in a plain GridLayoutManager rather than a staggered
                // one.
                flow_layout_house_area.layoutManager = GridLayoutManager(requireActivity(), perColunm)
                flow_layout_house_area.isNestedScrollingEnabled = false
                val houseAreaListAdapter = HouseTotalAreaListAdapter(requireActivity())
                houseAreaListAdapter.setDataList(totalAreaBeanList)
                flow_layout_house_area.adapter = houseAreaListAdapter
                houseAreaListAdapter.notifyDataSetChanged()

                val totalAreaLayoutManager: RecyclerView.LayoutManager =
                    StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL)
                totalAreaLayoutManager.isAutoMeasureEnabled = true
                flow_layout_total_area.layoutManager = totalAreaLayoutManager
                flow_layout_total_area.isNestedScrollingEnabled = false
                // flow_layout_total_area shows landAreaBeanList through HouseLandAreaListAdapter.
                val totalAreaAdapter = HouseLandAreaListAdapter(requireActivity())
                totalAreaAdapter.setDataList(landAreaBeanList)
                flow_layout_total_area.adapter = totalAreaAdapter
                totalAreaAdapter.notifyDataSetChanged()

                val yearLayoutManager: RecyclerView.LayoutManager =
                    StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL)
                yearLayoutManager.isAutoMeasureEnabled = true
                flow_layout_year.layoutManager = yearLayoutManager
                flow_layout_year.isNestedScrollingEnabled = false
                val houseYearListAdapter = HouseYearListAdapter(requireActivity())
                houseYearListAdapter.setDataList(ageBeanList)
                flow_layout_year.adapter = houseYearListAdapter
                houseYearListAdapter.notifyDataSetChanged()

                val withPicLayoutManager: RecyclerView.LayoutManager =
                    StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL)
                withPicLayoutManager.isAutoMeasureEnabled = true
                recycleView_with_pic.layoutManager = withPicLayoutManager
                recycleView_with_pic.isNestedScrollingEnabled = false
                val houseWithPicAdapter = HouseWithPicListAdapter(requireActivity())
                houseWithPicAdapter.setDataList(houseWithPics)
                recycleView_with_pic.adapter = houseWithPicAdapter
                houseWithPicAdapter.notifyDataSetChanged()

                val parkTypeLayoutManager: RecyclerView.LayoutManager =
                    StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL)
                parkTypeLayoutManager.isAutoMeasureEnabled = true
                flow_layout_park_type.layoutManager = parkTypeLayoutManager
                val housePrakAdapter = ParkListAdapter(requireActivity())
                housePrakAdapter.setDataList(parkingTypeBeanList)
                flow_layout_park_type.adapter = housePrakAdapter
                housePrakAdapter.notifyDataSetChanged()

                // Reset only changes local state: filter values become empty strings, each list
                // selects its first entry again, the feature codes empty and the label grid
                // clears. pic is left as it is, and no request is made until confirm.
                tv_reset.setOnClickListener {
                    //reset
                    age = ""
                    totalArea = ""
                    landArea = ""
                    parkingtype = ""
                    bedrooms = ""
                    listdate = ""
                    isSelect = false

                    //日期恢复默认显示
                    for (i in listDateBeanList.indices) {
                        // i == 0 marks the first entry and clears the rest; an empty list is left
                        // as it is.
                        listDateBeanList[i].isSelected = i == 0
                    }
                    houseDateListAdapter.notifyDataSetChanged()

                    //房源恢复默认显示
                    for (i in bedroomsBeanList.indices) {
                        bedroomsBeanList[i].isSelected = i == 0
                    }
                    houseTypeListAdapter.notifyDataSetChanged()

                    //可建面积
                    for (i in totalAreaBeanList.indices) {
                        totalAreaBeanList[i].isSelected = i == 0
                    }
                    houseAreaListAdapter.notifyDataSetChanged()

                    //土地面积
                    for (i in landAreaBeanList.indices) {
                        landAreaBeanList[i].isSelected = i == 0
                    }
                    totalAreaAdapter.notifyDataSetChanged()

                    //房龄
                    for (i in ageBeanList.indices) {
                        ageBeanList[i].isSelected = i == 0
                    }
                    houseYearListAdapter.notifyDataSetChanged()

                    //车库
                    for (i in parkingTypeBeanList.indices) {
                        parkingTypeBeanList[i].isSelected = i == 0
                    }
                    housePrakAdapter.notifyDataSetChanged()

                    if (featuresCode != null) {
                        if (featuresCode!!.size > 0) {
                            featuresCode!!.clear()
                        }
                    }
                    if (newCode != null) {
                        if (newCode!!.size > 0) {
                            newCode!!.clear()
                        }
                    }

                    labelLayout.resetData()
                }

                // Confirm rebuilds the feature codes from the labels picked in the grid, closes
                // the panel and starts a new search with all filter values.
                tv_ok.setOnClickListener {
                    requireView().findViewById<TextView>(R.id.radio_list_date).tag = "1"
                    if (newCode != null) {
                        if (newCode!!.size > 0) {
                            newCode!!.clear()
                        }
                    }

                    if (featuresCode != null) {
                        if (featuresCode!!.size > 0) {
                            featuresCode!!.clear()
                        }
                    }

                    requireView().findViewById<TextView>(R.id.radio_list_date).tag = "1"

                    // Each label string is "code-name". featuresCode keeps the part before the
                    // first dash, and newCode keeps the whole string. With no labels picked, both
                    // stay empty and multi_area becomes "[]".
                    if (labelLayout.getLabelData().size > 0) {
                        for (s in labelLayout.getLabelData()) {
                            featuresCode!!.add(
                                s.split("-".toRegex()).toTypedArray()[0]
                            )
                            newCode!!.add(s)
                        }
                    }

                    this.multi_area = gson.toJson(newCode)
                    LogUtils.customLog(
                        "房源code:" + gson.toJson(featuresCode)
                    )
                    LogUtils.customLog("multi_area:" + this.multi_area)


                    //dismiss menu
                    val drawab =
                        resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
                    drawab.setBounds(0, 0, drawab.minimumWidth, drawab.minimumHeight)
                    requireView().findViewById<TextView>(R.id.radio_list_date)
                        .setCompoundDrawables(null, null, drawab, null)
                    requireView().findViewById<TextView>(R.id.radio_list_date)
                        .setTextColor(resources.getColor(R.color.color_999999))
                    // popupWindow is the panel on screen; it is closed and dropped before the
                    // header text changes.
                    popupWindow!!.dismiss()
                    popupWindow = null

                    // Only chip events set isSelect, so picking feature labels alone leaves the
                    // header at the plain "more" label in grey.
                    if (isSelect) {
                        requireView().findViewById<TextView>(R.id.radio_list_date).text =
                            getString(R.string.string_more_multi)
                        requireView().findViewById<TextView>(R.id.radio_list_date).setTextColor(
                            resources.getColor(R.color.color_58b2f6)
                        )
                    } else {
                        requireView().findViewById<TextView>(R.id.radio_list_date).text =
                            getString(R.string.string_more)
                    }
                    // This runs after newCode, featuresCode, multi_area and the header label are
                    // all updated, so whatever handles MSG_SEARCH sees the confirmed state.
                    handler.sendEmptyMessage(MSG_SEARCH)
                }

            } else {
                // A plain one-column list, used for customType, price and sort order, and for
                // areas when isDouble is false.
                view = LayoutInflater.from(requireActivity())
                    .inflate(R.layout.layout_drop_single_menu_list, null)
                val recyclerView = view.findViewById(R.id.recycler_view) as RecyclerView
                recyclerView.layoutManager = LinearLayoutManager(requireActivity())
                dropMenuListAdapter = DropMenuSecondListAdapter(requireActivity(), dataList, type)
                recyclerView.adapter = dropMenuListAdapter
                dropMenuListAdapter!!.setDataList(dataList as MutableCollection<Collection<*>>)
                dropMenuListAdapter!!.notifyDataSetChanged()
            }

            // The new popup spans the full width and wraps its content height, with outside
            // touches enabled. It replaces popupWindow, which header clicks and BusMain close
            // later.
            popupWindow = CommonPopupWindow.Builder(requireActivity())
                .setView(view)
                .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setAnimationStyle(R.style.AnimDown)
                .setViewOnclickListener { _, _ -> }
                .setOutsideTouchable(true)
                .create()

            //显示PopupWindow
            popupWindow!!.showAsDropDown(requireView().findViewById<LinearLayout>(R.id.ll_drop))
        }
    }

    /**
     * Handler that receives MSG_SEARCH from BusMain and the confirm button.
     */
    fun getHandler(): Handler {
        return handler
    }

    /**
     * Replacing it sends every later filter search to handler1; the text search keeps using
     * mHandler.
     */
    fun setHandler(handler1: Handler) {
        handler = handler1
    }

    /**
     * Builds one request from page, perpage, defaultOrder and every filter field, then fetches
     * that page. Rows are appended to dataBeanList, so callers clear it and set page to 1 for a
     * fresh list. The callbacks use holder and the adapters, so initView must have run first.
     */
    fun projectList() {
        val body = RecommendPostBody()
        body.page = page
        body.`perPage` = perpage
        body.orderby = defaultOrder

        val columnsBean = RecommendPostBody.ColumnsBean()
        columnsBean.listprice = listprice
        columnsBean.changeTime = ChangeTime
        columnsBean.area = Area
        columnsBean.customtype = customtype
        columnsBean.subArea = SubArea
        columnsBean.listdate = listdate
        columnsBean.bedrooms = bedrooms
        // source carries currentCity.
        columnsBean.source = currentCity
        columnsBean.search = search
        columnsBean.totalArea = totalArea
        columnsBean.landArea = landArea
        columnsBean.age = age
        columnsBean.parkingtype = parkingtype
        columnsBean.language = httpLanguage

        // During a text search, no feature codes are attached.
        if (!isSearch) {
            columnsBean.feature = featuresCode
        }
        body.columns = columnsBean


        val gson = Gson()
        val str = gson.toJson(body)
        LogUtils.customLog("listings筛选条件:$str")
        // The JSON string is sent as the raw request body with a UTF-8 JSON media type.
        val requestBody = RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), str)
        pritaRenInterf.HouseList(requestBody).enqueue(object :
            BaseCallBack<SecondeHousseListBean?>() {
            override fun onResponse(
                call: Call<SecondeHousseListBean?>,
                response: Response<SecondeHousseListBean?>
            ) {
                super.onResponse(call, response)
                // The fragment's view can be gone by the time the answer arrives; in that case
                // nothing is drawn.
                if (view == null) return
                // No body: the refresh is ended with a count of 0 and the empty state is shown.
                if (response.body() == null){
                    requireView().findViewById<LRecyclerView>(R.id.lrecyclerview).refreshComplete(0);
                    holder.showEmpty()
                    return
                }
                val bean = response.body()!!
                // An empty page after earlier pages means the end was reached; with nothing loaded
                // at all, the result is empty.
                if (bean.data == null || bean.data.size <= 0) {
                    if (!dataBeanList.isEmpty()) {
                        requireView().findViewById<LRecyclerView>(R.id.lrecyclerview).setNoMore(true);
                        requireView().findViewById<LRecyclerView>(R.id.lrecyclerview).refreshComplete(dataBeanList.size);
                    } else {
                        requireView().findViewById<LRecyclerView>(R.id.lrecyclerview).refreshComplete(0);
                        holder.showEmpty()
                    }
                } else {
                    // Switches the wrapper from loading or empty to the list before the rows are
                    // added.
                    holder.showLoadSuccess()
                    dataBeanList.addAll(bean.data)
                    joTuiHouseListAdapter.setDataList(dataBeanList)
                    // The check uses the total count, not this page's size. With perpage 10, a
                    // first page of 10 rows gives 10, which is not below 10, so load-more is
                    // enabled. Page 2 with 4 rows gives 14, which keeps it enabled, and an empty
                    // page 3 sets no-more in the branch above. A first page of 7 gives 7 and stops
                    // at once.
                    if (dataBeanList.size < perpage){
                        requireView().findViewById<LRecyclerView>(R.id.lrecyclerview).setNoMore(true)
                        requireView().findViewById<LRecyclerView>(R.id.lrecyclerview).refreshComplete(dataBeanList.size)
                    } else {
                        requireView().findViewById<LRecyclerView>(R.id.lrecyclerview).setLoadMoreEnabled(true)
                        // The listener is attached only here, so load-more stays off until a first
                        // full page arrives.
                        requireView().findViewById<LRecyclerView>(R.id.lrecyclerview).setOnLoadMoreListener(onLoadMoreListener)
                    }
                    requireView().findViewById<LRecyclerView>(R.id.lrecyclerview).refreshComplete(dataBeanList.size)
                    // Both the row adapter and the LRecyclerView wrapper are notified.
                    joTuiHouseListAdapter.notifyDataSetChanged()
                    lRecyclerViewAdapter.notifyDataSetChanged()
                }
            }

            // On a network error the refresh or load-more is ended, so a later refresh can start,
            // and the load-failed state is shown. The page is kept: its retry asks for that page.
            override fun onFailure(call: Call<SecondeHousseListBean?>, t: Throwable) {
                view?.findViewById<LRecyclerView>(R.id.lrecyclerview)?.refreshComplete(dataBeanList.size)
                holder.showLoadFailed()
            }
        })
    }

    /**
     * Lets the text watcher read the what code for mHandler messages.
     */
    fun getMSG_SEARCH(): Int {
        return MSG_SEARCH
    }

    fun getAreaTxt(): String? {
        return areaTxt
    }

    fun setAreaTxt(areaTxt: String?) {
        this.areaTxt = areaTxt
    }

    /**
     * Receives every BusEntity posted to EventBus on the main thread. The type checks are separate
     * ifs, so each event is tested against all of them. Popup choices carry content either as
     * "value_label" or as a bare value.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun BusMain(bus: BusEntity) {
        // POPDISSMISS marks every header closed and gives it the down arrow. A header turns grey
        // only when it shows its default label or the unlimited text, so a header showing a chosen
        // value stays blue.
        if (bus.type == EventBusState.POPDISSMISS) {
            radio_area.tag = "1"
            if (radio_area.text != getString(R.string.string_unlimite)) {
                if (radio_area.text == getString(R.string.string_region)) {
                    radio_area.setTextColor(resources.getColor(R.color.color_999999))
                }
            } else {
                radio_area.setTextColor(resources.getColor(R.color.color_999999))
            }
            if (radio_status.text != getString(R.string.string_unlimite)) {
                if (radio_status.text == getString(R.string.string_type)) {
                    radio_status.setTextColor(resources.getColor(R.color.color_999999))
                }
            } else {
                radio_status.setTextColor(resources.getColor(R.color.color_999999))
            }
            if (radio_list_price.text != getString(R.string.string_unlimite)) {
                if (radio_list_price.text == getString(R.string.string_total_price)) {
                    radio_list_price.setTextColor(resources.getColor(R.color.color_999999))
                }
            } else {
                radio_list_price.setTextColor(resources.getColor(R.color.color_999999))
            }
            if (radio_list_date.text != getString(R.string.string_unlimite)) {
                if (radio_list_date.text == getString(R.string.string_more)) {
                    radio_list_date.setTextColor(resources.getColor(R.color.color_999999))
                }
            } else {
                radio_list_date.setTextColor(resources.getColor(R.color.color_999999))
            }
            radio_status.tag = "1"
            radio_list_price.tag = "1"
            radio_list_date.tag = "1"
            radio_orderby.tag = "1"
            val drawable = resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            radio_area.setCompoundDrawables(null, null, drawable, null)
            radio_status.setCompoundDrawables(null, null, drawable, null)
            radio_list_price.setCompoundDrawables(null, null, drawable, null)
            radio_list_date.setCompoundDrawables(null, null, drawable, null)
            radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect)
        }
        // A drop-menu choice arrived. popupWindow must be non-null here; it is dismissed and
        // cleared before the filter is applied, and every dropType ends with MSG_SEARCH on handler.
        if (bus.type == EventBusState.DISSMISSPOP) {
            popupWindow!!.dismissClick()
            popupWindow = null
            // dropType 1, 2 and 4 are the same numbers the customType, price and order headers
            // pass to showPop; 11 is a sub-area pick from the right column.
            when (bus.dropType) {
                1 -> {
                    // For content "2_X", customtype becomes "2" and the header shows X in blue. If
                    // the label is the unlimited text, the header goes back to its type label in
                    // grey. Content without an underscore changes nothing here but still closes
                    // the popup and searches.
                    if (bus.content.contains("_")) {
                        customtype = bus.content.split("_".toRegex()).toTypedArray()[0]
                        if (bus.content.split("_".toRegex()).toTypedArray()[1].equals(getString(R.string.string_unlimite),true)) {
                            radio_status.text = getString(R.string.string_type)
                            radio_status.setTextColor(resources.getColor(R.color.color_999999))
                        } else {
                            radio_status.text = bus.content.split("_".toRegex()).toTypedArray()[1]
                            radio_status.setTextColor(resources.getColor(R.color.color_58b2f6))
                        }
                    }
                    radio_status.tag = "1"
                    val drawable = resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    radio_status.setCompoundDrawables(null, null, drawable, null)
                }

                3 -> {
                    if (bus.content.contains("_")) {
                        // List-date pick: the value goes into ChangeTime and the label onto the
                        // header, which is always shown in blue.
                        ChangeTime = bus.content.split("_".toRegex()).toTypedArray()[0]
                        radio_list_date.text = bus.content.split("_".toRegex()).toTypedArray()[1]
                    }
                    radio_list_date.tag = "1"
                    radio_list_date.setTextColor(resources.getColor(R.color.color_58b2f6))
                    val drawable = resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    radio_list_date.setCompoundDrawables(null, null, drawable, null)

                }
                //价格
                2 -> {
                    if (bus.content.contains("_")) {
                        // Same split as dropType 1, into listprice; the unlimited label restores
                        // the total-price header text.
                        listprice = bus.content.split("_".toRegex()).toTypedArray()[0]
                        if (bus.content.split("_".toRegex()).toTypedArray()[1].equals(getString(R.string.string_unlimite),true)) {
                            radio_list_price.text = getString(R.string.string_total_price)
                            radio_list_price.setTextColor(resources.getColor(R.color.color_999999))
                        } else {
                            radio_list_price.text = bus.content.split("_".toRegex()).toTypedArray()[1]
                            radio_list_price.setTextColor(resources.getColor(R.color.color_58b2f6))
                        }
                    }
                    radio_list_price.tag = "1"
                    val drawable = resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    radio_list_price.setCompoundDrawables(null, null, drawable, null)
                }
                11 -> {
                    // Sub-area pick. Unlike the other types there is no underscore check, so
                    // content must contain one because index 1 is read. The unlimited label shows
                    // areaTxt, the parent area's name, in grey.
                    SubArea = bus.content.split("_".toRegex()).toTypedArray()[0]
                    if (bus.content.split("_".toRegex()).toTypedArray()[1].equals(getString(R.string.string_unlimite),true)) {
                        radio_area.text = areaTxt
                        radio_area.setTextColor(resources.getColor(R.color.color_999999))
                    } else {
                        radio_area.text = bus.content.split("_".toRegex()).toTypedArray()[1]
                        radio_area.setTextColor(resources.getColor(R.color.color_58b2f6))
                    }
                    radio_area.tag = "1"
                    val drawable = resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    radio_area.setCompoundDrawables(null, null, drawable, null)
                }
                4 -> {
                    // The whole content is the sort string, such as "listprice ASC", and is sent
                    // unchanged as orderby.
                    defaultOrder = bus.content
                    radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect)
                    radio_orderby.tag = "1"
                }
            }
            handler.sendEmptyMessage(MSG_SEARCH)
        }
        // SHOWRIGHTLIST means an area was picked in the left column. Area is first set to the
        // whole content, then to the part before the underscore when one is present.
        if (bus.type == EventBusState.SHOWRIGHTLIST) {
            Area = bus.content
            if (bus.dropMenuItemBeans != null && bus.dropMenuItemBeans.size > 0) {
                // City "1" keeps the popup open and fills the right column so a sub-area can be
                // chosen; the search waits for that dropType 11 pick.
                if (currentCity == "1") {
                    if (bus.content.contains("_")) {
                        Area = bus.content.split("_".toRegex()).toTypedArray()[0]
                        areaTxt = bus.content.split("_".toRegex()).toTypedArray()[1]
                    }
                    dropMenuItemBeans = bus.dropMenuItemBeans
                    dropMenuListRightAdapter!!.setDataList(dropMenuItemBeans)
                    dropMenuListRightAdapter!!.notifyDataSetChanged()
                } else if (currentCity == "2") {
                    if (bus.content.contains("_")) {
                        Area = bus.content.split("_".toRegex()).toTypedArray()[0]
                        radio_area.text = bus.content.split("_".toRegex()).toTypedArray()[1]
                    }
                    SubArea = ""
                    radio_area.tag = "1"
                    val drawable = resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    radio_area.setCompoundDrawables(null, null, drawable, null)
                    popupWindow!!.dismissClick()
                    popupWindow = null
                    handler.sendEmptyMessage(MSG_SEARCH)
                }
            } else {
                defaultOrder = "CreateTime DESC"
                Area = ""
                SubArea = ""
                radio_area.tag = "1"
                radio_area.text = getString(R.string.string_region)
                radio_area.setTextColor(resources.getColor(R.color.color_999999))
                val drawable = resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                radio_area.setCompoundDrawables(null, null, drawable, null)
                popupWindow!!.dismissClick()
                popupWindow = null
                handler.sendEmptyMessage(MSG_SEARCH)
            }
        }
        // Chip events from the "more" panel only store the value and set isSelect, and the search
        // waits for confirm. LISTDATE, LANDAREA, AGE and PARK keep the whole content; HOUSETYPE
        // and TOTALAREA keep the part before the underscore.
        if (bus.type == EventBusState.LISTDATE) {
            isSelect = true
            listdate = bus.content
        }
        if (bus.type == EventBusState.HOUSETYPE) {
            isSelect = true
            bedrooms = bus.content.split("_".toRegex()).toTypedArray()[0]
        }
        if (bus.type == EventBusState.TOTALAREA) {
            isSelect = true
            totalArea = bus.content.split("_".toRegex()).toTypedArray()[0]
        }
        if (bus.type == EventBusState.LANDAREA) {
            isSelect = true
            landArea = bus.content
        }
        if (bus.type == EventBusState.AGE) {
            isSelect = true
            age = bus.content
        }
        if (bus.type == EventBusState.PARK) {
            isSelect = true
            parkingtype = bus.content
        }
        if (bus.type == EventBusState.WITH_PIC) {  //带图片//不带图片，默认是带图片
            isSelect = true
            pic = bus.content
        }
        // Redraws the rows already loaded without making a new request.
        if (bus.type == EventBusState.UNITCHANGE) {
            joTuiHouseListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Unregisters here, not in onDestroyView; the isRegistered guard in initView covers a view
     * created again for the same instance.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The map button lives in the activity's content frame, outside this fragment's view, so it
     * must be removed here or it would stay on screen.
     */
    override fun onDestroyView() {
        (floatView?.parent as? ViewGroup)?.removeView(floatView)
        floatView = null
        super.onDestroyView()
    }

    /**
     * Runs the delayed typing search. It holds the fragment through a WeakReference, so a pending
     * message does not keep the fragment in memory; if the fragment was collected or has no view,
     * the message is dropped.
     */
    class SearchHandler(activity: RealtorHouseSearchFragment) :
        Handler() {
        //创建handler的时候传入activiy的弱引用
        private val reference: WeakReference<RealtorHouseSearchFragment>

        init {
            reference =
                WeakReference(activity)
        }

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val fragment = reference.get() ?: return
            when (msg.what) {
                fragment.MSG_SEARCH -> {
                    val editSearch = fragment.view
                        ?.findViewById<ClearEditText>(R.id.edit_search) ?: return
                    val editTxt =
                        editSearch.text.toString()
                    // Loads only when the carried text still equals the box text, so a message for
                    // text that has changed since is ignored. The watcher already reset the page
                    // and the list.
                    if (msg.obj.toString() == editTxt) {
                        fragment.projectList()
                    }
                }
            }
        }
    }

    /**
     * Retry from the failed state: loading is shown again and the current page is requested once
     * more.
     */
    private fun onLoadRetry() {
        holder.showLoading()
        projectList()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_realtor_house_search
}
