/*
 * Shows a customer follow-up screen with three summary counts, a combined line-and-bar chart for a
 * chosen period, and a paged, filterable list of track records. initView wires up the list, the
 * chart observers, pull-to-refresh, three drop-down filter headers and the period radio group.
 * lazyLoadData then sends the statistics, report, conditions and first-page list requests. Filter
 * choices come back as EventBus messages to BusMain, which stores the chosen code in type,
 * datetype or sorttype, resets page to 1 and reloads the list. The four chart lists arrive
 * together from the view model and are drawn by setCombineData, which merges the output of
 * addTrack and addCustomer.
 */
package com.dravino.crm.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.utils.Utils
import com.dravino.crm.R
import com.dravino.crm.clickWithTrigger
import com.dravino.crm.activity.TravelDetailActivity
import com.dravino.crm.adapter.CustomerTravelListAdapter
import com.dravino.crm.adapter.DropMenuListAdapter
import com.dravino.crm.event.BusEntity
import com.dravino.crm.event.EventBusState
import com.dravino.crm.view.CommonPopupWindow
import com.dravino.crm.view.MyMarkerView
import com.dravino.crm.viewmodel.CustomerTrackViewModel
import com.dravino.library_component_base.base.BaseLazyFragment
import com.dravino.library_network.bean.CustomerTrackListBean
import com.dravino.library_network.bean.Datetype
import com.dravino.library_network.bean.Sorttype
import com.dravino.library_network.bean.TrackConditionsListBean
import com.dravino.library_network.bean.Type
import com.dravino.library_network.utils.LogUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Must stay registered with the default EventBus for BusMain to receive filter choices. initView
 * registers it and onDestroy unregisters it.
 */
class CustomerTravelFragment: BaseLazyFragment<CustomerTrackViewModel>() {


    /**
     * Option lists for the three drop-downs: allTypeList for drop-down 1, datetypeList for 2 and
     * sorttypeList for 3. getConditions clears and refills them in place, so the same list objects
     * are always the ones handed to showPop.
     */
    private var allTypeList: MutableList<Type> = mutableListOf()
    private var sorttypeList: MutableList<Sorttype> = mutableListOf()
    private var datetypeList: MutableList<Datetype> = mutableListOf()

    /**
     * showPop assigns a new popup on each call. BusMain dismisses this lateinit property, so a
     * DISSMISSPOP event assumes showPop has already run at least once.
     */
    lateinit var popupWindow: CommonPopupWindow
    private val customerTravelListAdapter by lazy {
        CustomerTravelListAdapter()
    }

    /**
     * The trackReportBean observer assigns these four lists together just before setCombineData
     * runs. addTrack, addCustomer and setCombineData read them, so none of those may run before
     * the first report arrives. Index i in each list is x position i on the chart.
     */
    private lateinit var datestr: List<String>
    private lateinit var trackdatelist: List<String>
    private lateinit var trackcountlist: List<Int>
    private lateinit var customercountlist: List<Int>
    /**
     * Selected filter codes, sent as strings with every list request. BusMain overwrites the
     * matching one from the chosen drop-down item. sorttype starts at 1, and the other two start
     * at 0.
     */
    var type = 0
    var datetype = 0
    var sorttype = 1
    /**
     * page is 1-based. Load-more increments it, while refresh and filter changes reset it to 1.
     * perPage is the request size and also the threshold for deciding whether another page may
     * exist.
     */
    var page = 1
    var perPage = 10
    /**
     * Passed to every view model request. The first list response that is accepted sets it to
     * false, so every later request is sent with false.
     */
    var isShowloading = true
    var isLoad = false
    /**
     * Chart period from 1 to 4, set by the one-week, one-month, three-month and one-year radio
     * buttons. Besides being sent with the report request, it picks the x-axis label format in
     * setCombineData.
     */
    private var reportType = 1

    override fun getLayoutResId(): Int {
        return R.layout.fragment_customer_travel
    }

    /**
     * Registration is guarded because greenrobot EventBus throws if the same subscriber is
     * registered twice, for example if initView runs again on the same instance.
     */
    override fun initView(savedInstanceState: Bundle?) {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        val recyclerView = requireView().findViewById<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(activity)
        recyclerView.adapter = customerTravelListAdapter
        customerTravelListAdapter.run {
            animationEnable = true
            // Load-more is triggered only when the user scrolls to the end. With
            // isEnableLoadMoreIfNotFullPage false, it does not fire when the first page does not
            // fill the screen.
            loadMoreModule.isEnableLoadMore = true
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore() {
                    // page is incremented before the request, so customerTrackList captures the
                    // new page number as the page it expects back.
                    isLoad = true
                    page++

                    customerTrackList()
                }
            })
            setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // Casts the tapped row to CustomerTrackListBean. It then opens
                    // TravelDetailActivity with that row's ctid as "id" and a fixed "type" of 1.
                    val item = adapter.data[position] as CustomerTrackListBean
                    LogUtils.customLog("id:${item.ctid}")
                    startActivity(Intent(activity, TravelDetailActivity::class.java).putExtra("id", item.ctid).putExtra("type", 1))
                }
            })
        }




        // Updates the three header counters each time the view model posts the result of
        // GetStatistics. The fragment itself is the lifecycle owner.
        viewModel.statisticsBean.observe(this, Observer { bean ->

            requireView().findViewById<AppCompatTextView>(R.id.tv_today_track).text = bean.trackcount.toString()
            requireView().findViewById<AppCompatTextView>(R.id.tv_today_customer).text = bean.customercount.toString()
            requireView().findViewById<AppCompatTextView>(R.id.tv_total).text = bean.total.toString()

        })
        // Each post replaces all four series and redraws the whole chart. GetTrackReport triggers
        // it both from lazyLoadData and from the period radio group.
        viewModel.trackReportBean.observe(this, Observer { bean ->  //统计图表

            trackcountlist = bean.trackcountlist  //添加跟进数据
            customercountlist = bean.customercountlist //新增客户数据
            datestr = bean.datestr  //日期
            trackdatelist = bean.trackdatelist
            setCombineData()
        })

        val swipeRefresh = requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh)
        swipeRefresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener{
            override fun onRefresh() {
                // Clears the rows at once so stale items are not shown, then resets paging to page
                // 1. lazyLoadData refetches statistics, report and conditions as well as the list.
                // The spinner is turned off later, in customerTrackList's observer.
                customerTravelListAdapter.data.clear()
                customerTravelListAdapter.notifyDataSetChanged()
                isLoad = false
                page = 1
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = true
                lazyLoadData()
            }
        })

        // Tag "1" means the header is collapsed and "0" means it is highlighted. Tapping this
        // header greys the text of the other two headers but leaves their tags and icons
        // unchanged. It then flips its own tag, colour and arrow icon and opens drop-down 1 with
        // allTypeList.
        requireView().findViewById<RelativeLayout>(R.id.rl_area).clickWithTrigger {
            requireView().findViewById<TextView>(R.id.radio_status).setTextColor(resources.getColor(R.color.color_999999))
            requireView().findViewById<TextView>(R.id.radio_list_price).setTextColor(resources.getColor(R.color.color_999999))

            if (requireView().findViewById<TextView>(R.id.radio_area).tag == "1") {  //全部跟进  1.未选中  0.选中
                requireView().findViewById<TextView>(R.id.radio_area).tag = "0"

                requireView().findViewById<TextView>(R.id.radio_area).setTextColor(resources.getColor(R.color.color_58b2f6))
                //调整drawble图片大小一致
                var drawable: Drawable = resources.getDrawable(R.mipmap.iv_drop_menu_selected)
                // setCompoundDrawables draws nothing unless the drawable has bounds, so they are
                // set to the drawable's minimum size. This keeps the selected and unselected
                // arrows the same size.
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                requireView().findViewById<TextView>(R.id.radio_area).setCompoundDrawables(null, null, drawable, null)

            } else {
                requireView().findViewById<TextView>(R.id.radio_area).tag = "1"
                requireView().findViewById<TextView>(R.id.radio_area).setTextColor(resources.getColor(R.color.color_999999))
                //调整drawble图片大小一致
                var drawable: Drawable = resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                requireView().findViewById<TextView>(R.id.radio_area).setCompoundDrawables(null, null, drawable, null)

            }

            showPop(1, allTypeList)
        }

        // Same toggle pattern for the time header, opening drop-down 2 with datetypeList.
        requireView().findViewById<RelativeLayout>(R.id.rl_status).clickWithTrigger {
            requireView().findViewById<TextView>(R.id.radio_area).setTextColor(resources.getColor(R.color.color_999999))
            requireView().findViewById<TextView>(R.id.radio_list_price).setTextColor(resources.getColor(R.color.color_999999))

            if (requireView().findViewById<TextView>(R.id.radio_status).tag == "1") {
                requireView().findViewById<TextView>(R.id.radio_status).tag = "0"

                requireView().findViewById<TextView>(R.id.radio_status).setTextColor(resources.getColor(R.color.color_58b2f6))
                //调整drawble图片大小一致
                var drawable: Drawable = resources.getDrawable(R.mipmap.iv_drop_menu_selected)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                requireView().findViewById<TextView>(R.id.radio_status).setCompoundDrawables(null, null, drawable, null)

            } else {
                requireView().findViewById<TextView>(R.id.radio_status).tag = "1"
                requireView().findViewById<TextView>(R.id.radio_status).setTextColor(resources.getColor(R.color.color_999999))
                //调整drawble图片大小一致
                var drawable: Drawable = resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                requireView().findViewById<TextView>(R.id.radio_status).setCompoundDrawables(null, null, drawable, null)

            }
            showPop(2, datetypeList)
        }

        // Same toggle pattern for the sort header, opening drop-down 3 with sorttypeList.
        requireView().findViewById<RelativeLayout>(R.id.rl_totaol_price).clickWithTrigger {
            requireView().findViewById<TextView>(R.id.radio_area).setTextColor(resources.getColor(R.color.color_999999))
            requireView().findViewById<TextView>(R.id.radio_status).setTextColor(resources.getColor(R.color.color_999999))

            if (requireView().findViewById<TextView>(R.id.radio_list_price).tag == "1") {
                requireView().findViewById<TextView>(R.id.radio_list_price).tag = "0"

                requireView().findViewById<TextView>(R.id.radio_list_price).setTextColor(resources.getColor(R.color.color_58b2f6))
                //调整drawble图片大小一致
                var drawable: Drawable = resources.getDrawable(R.mipmap.iv_drop_menu_selected)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                requireView().findViewById<TextView>(R.id.radio_list_price).setCompoundDrawables(null, null, drawable, null)

            } else {
                requireView().findViewById<TextView>(R.id.radio_list_price).tag = "1"
                requireView().findViewById<TextView>(R.id.radio_list_price).setTextColor(resources.getColor(R.color.color_999999))
                //调整drawble图片大小一致
                var drawable: Drawable = resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                requireView().findViewById<TextView>(R.id.radio_list_price).setCompoundDrawables(null, null, drawable, null)

            }


            showPop(3, sorttypeList)
        }

        // Each known button sets reportType and then requests the report, and the chart redraws
        // once trackReportBean posts. A checkedId matching none of the four buttons leaves
        // reportType unchanged and sends no request.
        requireView().findViewById<RadioGroup>(R.id.radio_group_time).setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                if (checkedId == R.id.radio_one_week) {
                    reportType = 1
                    GetTrackReport()
                } else if (checkedId == R.id.radio_one_month) {
                    reportType = 2
                    GetTrackReport()
                } else if (checkedId == R.id.radio_three_months) {
                    reportType = 3
                    GetTrackReport()
                } else if (checkedId == R.id.radio_one_year) {
                    reportType = 4
                    GetTrackReport()
                }
            }

        })

    }

    /**
     * Builds the line series from trackcountlist with x as the index and y as the count. For
     * example, [3, 0, 5] gives the points (0,3), (1,0) and (2,5). The line is a smoothed cubic
     * curve filled underneath, with point circles and value labels turned off.
     */
    private fun addTrack(): LineData{
        val data = LineData()
        val values = ArrayList<Entry>()
        for (i in 0 until trackcountlist.size)
        {
            values.add(Entry(i.toFloat(), trackcountlist[i].toFloat()))
        }

        //创建set1，设置样式，模式为贝塞尔曲线（CUBIC_BEZIER）,默认为折线（LINEAR）
        val set1 = LineDataSet(values, "avgSoldPrice")
        set1.setColor(resources.getColor(R.color.color_3E599C))
        set1.setLineWidth(1f)
        set1.setCircleColor(resources.getColor(R.color.color_3E599C))
        set1.setCircleRadius(3f)
        set1.setDrawCircleHole(false)
        set1.setHighlightEnabled(true)
        set1.setDrawCircles(false)
        set1.setDrawValues(false)
        set1.mode = LineDataSet.Mode.CUBIC_BEZIER
        set1.setValueTextSize(8f)
        set1.valueTextColor = resources.getColor(R.color.color_3E599C)
        set1.enableDashedHighlightLine(10f, 5f, 0f)
        set1.setDrawFilled(true)

        // A fill drawable is used on API 18 and above; older versions fall back to a solid black
        // fill.
        if (Utils.getSDKInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2)
        {
            //fill drawable only supported on api level 18 and above
            val drawable = ContextCompat.getDrawable(
                activity as Context, R.drawable.fade_red)
            set1.fillDrawable = drawable
        }
        else
        {
            set1.fillColor = Color.BLACK
        }

        data.addDataSet(set1)

        return data
    }

    /**
     * Builds the bar series from customercountlist at the same x indices as the line, so each bar
     * sits under the line point for the same date. Value labels are off.
     */
    private fun addCustomer(): BarData{
        val entries = ArrayList<BarEntry>()
        for (i in 0 until customercountlist.size)
        {
            entries.add(BarEntry(i.toFloat(), customercountlist[i].toFloat()))
        }

        val barDataSet = BarDataSet(entries, "addListCount")
        barDataSet.setColor(resources.getColor(R.color.color_FF9700))
        barDataSet.valueTextColor = resources.getColor(R.color.color_FF9700)
        barDataSet.valueTextSize = 8f
        barDataSet.setDrawValues(false)
        barDataSet.formLineWidth = 1f

        val barDate = BarData()
        // The width is a fraction of one x unit, so a bar covers 0.2 of the space between
        // neighbouring points.
        barDate.setBarWidth(0.2f)              //柱的宽度
        barDate.addDataSet(barDataSet)
        return barDate
    }


    /**
     * Inflates a new list popup on every call and shows it full width below rl_top. type 1, 2 or 3
     * selects which field list the adapter receives through setNewData, and the same number goes
     * to the adapter constructor. Any other type skips setNewData. BusMain matches dropType
     * against these same three numbers.
     */
    fun showPop(type: Int, collection: MutableCollection<*>) {
        val contentView = LayoutInflater.from(activity).inflate(
            R.layout.crm_layout_drop_single_menu_list, null)

        val recyclerview = contentView.findViewById<RecyclerView>(R.id.recycler_view)
        recyclerview.layoutManager = LinearLayoutManager(activity)
        val dropMenuListAdapter = DropMenuListAdapter(type, collection)
        when (type) {
            1 -> {
                dropMenuListAdapter.setNewData(allTypeList as MutableList<MutableCollection<*>>)
            }
            2 -> {
                dropMenuListAdapter.setNewData(datetypeList as MutableList<MutableCollection<*>>)
            }
            3 -> {
                dropMenuListAdapter.setNewData(sorttypeList as MutableList<MutableCollection<*>>)
            }
        }

        recyclerview.adapter = dropMenuListAdapter
        popupWindow = CommonPopupWindow.Builder(activity)
            .setView(contentView)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            //设置动画
            .setAnimationStyle(R.style.AnimDown)
            //设置外部是否可以点击
            .setOutsideTouchable(true)
            .create()
        popupWindow.showAsDropDown(requireView().findViewById<RelativeLayout>(R.id.rl_top))
    }

    /**
     * Starts four independent requests in this order: statistics, report, conditions, list. Their
     * results arrive separately through observers. Pull-to-refresh calls it again.
     */
    override fun lazyLoadData() {
        GetStatistics()
        GetTrackReport()
        getConditions()
        customerTrackList()
    }

    private fun GetStatistics(){
        viewModel.GetStatistics(isShowloading)
    }

    /**
     * Captures page at call time and observes the new LiveData returned for each call. A non-empty
     * page 1 replaces the rows, and later pages are appended. A short page, such as 7 rows when
     * perPage is 10, ends load-more. A full page of 10 keeps load-more enabled for the next
     * scroll.
     */
    private fun customerTrackList(){
        val requestPage = page
        viewModel.customerTrackList(isShowloading, httpLanguage, type.toString(), datetype.toString(), sorttype.toString(), page.toString(), perPage.toString()).observe(this, object : Observer<List<CustomerTrackListBean>> {
            override fun onChanged(bean: List<CustomerTrackListBean>) {
                // A response for a page other than the current one is outdated and is skipped.
                if (requestPage != page) return
                isShowloading = false

                // Stops the spinner that the refresh listener started.
                if(requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing) {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
                }

                if (bean.isNotEmpty()) {
                    if (page == 1) {
                        // setNewInstance takes a mutable list, so the received list is cast rather
                        // than copied.
                        customerTravelListAdapter.setNewInstance(bean as MutableList<CustomerTrackListBean>)
                    } else {
                        customerTravelListAdapter.addData(bean)
                    }
                    if(bean.size < perPage){
                        customerTravelListAdapter.loadMoreModule.loadMoreEnd()
                    }else{
                        customerTravelListAdapter.loadMoreModule.loadMoreComplete()
                    }
                } else {
                    // An empty later page after rows are already shown only ends load-more. An
                    // empty first page, or an empty page with no rows, clears the list and shows
                    // the empty view.
                    if(page > 1 && customerTravelListAdapter.data.isNotEmpty()){
                        customerTravelListAdapter.loadMoreModule.loadMoreEnd()
                    }else{
                        customerTravelListAdapter.replaceData(bean)
                        customerTravelListAdapter.setEmptyView(R.layout.layout_empty_view)
                    }
                }
            }
        })
    }

    /**
     * Clears the three option lists in place, then refills them from the response. The first item
     * of each group is marked isSelected so each drop-down shows a default choice. Until the
     * response arrives, opening a drop-down shows an empty list.
     */
    private fun getConditions(){
        if(!allTypeList.isEmpty()){
            allTypeList.clear()
        }
        if(!datetypeList.isEmpty()){
            datetypeList.clear()
        }
        if(!sorttypeList.isEmpty()){
            sorttypeList.clear()
        }
        viewModel.GetCondition(isShowloading, httpLanguage).observe(this, object : Observer<TrackConditionsListBean> {
            override fun onChanged(bean: TrackConditionsListBean) {
                if(bean.type.isNotEmpty()){  //分类区域
                    for (i in 0 until bean.type.size){
                        if(i == 0){
                            bean.type.get(i).isSelected = true
                        }
                        allTypeList.add(bean.type.get(i))
                    }
                }
                if(bean.datetype.isNotEmpty()){ //创建时间
                    for (i in 0 until bean.datetype.size){
                        if(i == 0){
                            bean.datetype.get(i).isSelected = true
                        }
                        datetypeList.add(bean.datetype[i])
                    }
                }
                if(bean.sorttype.isNotEmpty()){ //排序
                    for (i in 0 until bean.sorttype.size){
                        if(i == 0){
                            bean.sorttype.get(i).isSelected = true
                        }
                        sorttypeList.add(bean.sorttype[i])
                    }
                }



            }
        })
    }

    /**
     * Handled on the main thread. DISSMISSPOP closes the popup and stores bus.code, converted to
     * Int, in the filter chosen by dropType. toInt throws NumberFormatException on a non-numeric
     * code. A name equal to string_unlimite restores the header's default label in grey; any other
     * name is shown in the highlight colour. The tag then returns to "1" with the unselected
     * arrow.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun BusMain(bus : BusEntity) {
        when (bus.type) {
            EventBusState.DISSMISSPOP -> {  //点击筛选
                LogUtils.customLog("筛选code:${bus.code}")
                popupWindow.dismissClick()
                when (bus.dropType) {
                    1 -> {
                        type = bus.code.toInt()  //筛选分类
                        if (bus.name == getString(R.string.string_unlimite)) {
                            requireView().findViewById<TextView>(R.id.radio_area).text = getString(R.string.string_show_all_order)
                            requireView().findViewById<TextView>(R.id.radio_area).setTextColor(resources.getColor(R.color.color_999999))
                        } else {
                            requireView().findViewById<TextView>(R.id.radio_area).text = bus.name
                            requireView().findViewById<TextView>(R.id.radio_area).setTextColor(resources.getColor(R.color.color_58b2f6))
                        }
                        requireView().findViewById<TextView>(R.id.radio_area).tag = "1"
                        //调整drawble图片大小一致
                        var drawable: Drawable = resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        requireView().findViewById<TextView>(R.id.radio_area).setCompoundDrawables(null, null, drawable, null)
                    }
                    2 -> {
                        datetype = bus.code.toInt()  //筛选时间
                        if (bus.name == getString(R.string.string_unlimite)) {
                            requireView().findViewById<TextView>(R.id.radio_status).text = getString(R.string.string_time_order)
                            requireView().findViewById<TextView>(R.id.radio_status).setTextColor(resources.getColor(R.color.color_999999))
                        } else {
                            requireView().findViewById<TextView>(R.id.radio_status).text = bus.name
                            requireView().findViewById<TextView>(R.id.radio_status).setTextColor(resources.getColor(R.color.color_58b2f6))
                        }
                        requireView().findViewById<TextView>(R.id.radio_status).tag = "1"
                        //调整drawble图片大小一致
                        var drawable: Drawable = resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        requireView().findViewById<TextView>(R.id.radio_status).setCompoundDrawables(null, null, drawable, null)

                    }
                    3 -> {
                        sorttype = bus.code.toInt() //筛选排序
                        if (bus.name == getString(R.string.string_unlimite)) {
                            requireView().findViewById<TextView>(R.id.radio_list_price).text = getString(R.string.string_order)
                            requireView().findViewById<TextView>(R.id.radio_list_price).setTextColor(resources.getColor(R.color.color_999999))
                        } else {
                            requireView().findViewById<TextView>(R.id.radio_list_price).text = bus.name
                            requireView().findViewById<TextView>(R.id.radio_list_price).setTextColor(resources.getColor(R.color.color_58b2f6))
                        }
                        requireView().findViewById<TextView>(R.id.radio_list_price).tag = "1"
                        //调整drawble图片大小一致
                        var drawable: Drawable = resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
                        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                        requireView().findViewById<TextView>(R.id.radio_list_price).setCompoundDrawables(null, null, drawable, null)

                    }
                }

                // Resets paging before reloading, so the filtered result replaces the rows instead
                // of being appended. Only the list is refetched, not the statistics or the chart.
                isLoad = false
                page = 1
                customerTrackList()
            }
            // Returns all three headers to the collapsed look without changing any filter value or
            // reloading. A single drawable instance with its bounds set is shared by the three
            // TextViews.
            EventBusState.POPDISSMISS -> {  //清空
                requireView().findViewById<TextView>(R.id.radio_area).tag = "1"
                requireView().findViewById<TextView>(R.id.radio_area).setTextColor(resources.getColor(R.color.color_999999))
                requireView().findViewById<TextView>(R.id.radio_status).tag = "1"
                requireView().findViewById<TextView>(R.id.radio_status).setTextColor(resources.getColor(R.color.color_999999))
                requireView().findViewById<TextView>(R.id.radio_list_price).tag = "1"
                requireView().findViewById<TextView>(R.id.radio_list_price).setTextColor(resources.getColor(R.color.color_999999))

                //调整drawble图片大小一致
                var drawable: Drawable = resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
                drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                requireView().findViewById<TextView>(R.id.radio_area).setCompoundDrawables(null, null, drawable, null)
                requireView().findViewById<TextView>(R.id.radio_status).setCompoundDrawables(null, null, drawable, null)
                requireView().findViewById<TextView>(R.id.radio_list_price).setCompoundDrawables(null, null, drawable, null)
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView so EventBus stops delivering to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this)
    }

    private fun GetTrackReport(){
        // Sends reportType as a string. The result comes back through trackReportBean, not as a
        // return value.
        viewModel.GetTrackReport(isShowloading, reportType.toString())
    }

    /**
     * Hides the legend and the right axis, starts the left axis at 0 with grid lines, and places
     * the x axis at the bottom. The x axis has one label slot per date and a granularity of 1, so
     * every label falls on a whole index.
     */
    private fun setCombineData(){
        requireView().findViewById<CombinedChart>(R.id.combined_chart).getLegend().setWordWrapEnabled(true)//图列自动换行
        requireView().findViewById<CombinedChart>(R.id.combined_chart).getLegend().setVerticalAlignment(Legend.LegendVerticalAlignment.BOTTOM)//图列显示位置设置为底部居中
        requireView().findViewById<CombinedChart>(R.id.combined_chart).getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.CENTER)
        requireView().findViewById<CombinedChart>(R.id.combined_chart).getLegend().setOrientation(Legend.LegendOrientation.HORIZONTAL)
        requireView().findViewById<CombinedChart>(R.id.combined_chart).getLegend().setDrawInside(false)
        requireView().findViewById<CombinedChart>(R.id.combined_chart).getLegend().isEnabled = false

        //右侧Y轴
        val rightAxis = requireView().findViewById<CombinedChart>(R.id.combined_chart).getAxisRight()
        rightAxis.setDrawGridLines(false)
        rightAxis.axisMinimum = 0f
        rightAxis.isEnabled = false

        //y左侧Y轴数值
        val leftAxis = requireView().findViewById<CombinedChart>(R.id.combined_chart).getAxisLeft()
        leftAxis.setDrawGridLines(true)
        leftAxis.textSize = 8f
        leftAxis.axisMinimum = 0f

        //X轴
        val xAxis = requireView().findViewById<CombinedChart>(R.id.combined_chart).getXAxis()
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textSize = 8f
        xAxis.axisMinimum = 0f
        xAxis.setLabelCount(trackdatelist.size)
        xAxis.setDrawGridLines(false)
        xAxis.granularity = 1f // only intervals of 1
        xAxis.isAvoidFirstLastClipping = false


        // The index is value.toInt() modulo the list size. Week, and any reportType other than 2
        // to 4, labels every point with the third "-" part plus 日; for example, value 3.0 with 7
        // dates uses entry 3. Month labels only indices 0, 14 and 29 with the day. Three-month and
        // year label those indices with the second part plus string_month. With 30 dates, value 29
        // is labelled and value 15 is blank.
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String {
                var label: String = ""
                if(reportType == 2){
                    if((value.toInt() % trackdatelist.size) == 0 || (value.toInt() % trackdatelist.size) == 14 || (value.toInt() % trackdatelist.size) == 29){
                        label = trackdatelist[value.toInt() % trackdatelist.size].split("-")[2] + "日"

                    }
                }else if(reportType == 3){
                    if((value.toInt() % trackdatelist.size) == 0 || (value.toInt() % trackdatelist.size) == 14 || (value.toInt() % trackdatelist.size) == 29){
                        label = trackdatelist[value.toInt() % trackdatelist.size].split("-")[1] + getString(R.string.string_month)

                    }
                }else if(reportType == 4){
                    if((value.toInt() % trackdatelist.size) == 0 || (value.toInt() % trackdatelist.size) == 14 || (value.toInt() % trackdatelist.size) == 29){
                        label = trackdatelist[value.toInt() % trackdatelist.size].split("-")[1] + getString(R.string.string_month)

                    }
                }else{
                    label = trackdatelist[value.toInt() % trackdatelist.size].split("-")[2] + "日"

                }

                return label
            }
        }

        // Holds both the line and the bar series so they share one set of axes.
        val data = CombinedData()
        data.setData(addTrack())
        data.setData(addCustomer())

        // The marker receives the same lists as the chart, so it can show both counts and the date
        // for the highlighted index.
        val marker = MyMarkerView(activity as Context, R.layout.custom_marker_view, trackcountlist, customercountlist, trackdatelist)
        marker.setChartView(requireView().findViewById<CombinedChart>(R.id.combined_chart))
        requireView().findViewById<CombinedChart>(R.id.combined_chart).setMarker(marker)

        requireView().findViewById<CombinedChart>(R.id.combined_chart).setData(data)
        val description = Description()
        // An empty text hides the chart's description label.
        description.text = ""
        requireView().findViewById<CombinedChart>(R.id.combined_chart).setDescription(description)
        requireView().findViewById<CombinedChart>(R.id.combined_chart).setScaleEnabled(false)
        // Animates both axes over 500 ms each. invalidate then redraws with the new data.
        requireView().findViewById<CombinedChart>(R.id.combined_chart).animateXY(500, 500)
        requireView().findViewById<CombinedChart>(R.id.combined_chart).invalidate()
    }
}
