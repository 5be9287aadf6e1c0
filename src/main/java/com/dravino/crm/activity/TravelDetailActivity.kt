/*
 * Shows one visitor's tracking detail: it loads a profile through CustomerTrackDetail and a visit
 * report through GetTrackReportByCmid, then fills the screen and draws a three-line chart. The
 * profile observer writes fields such as cmid, phone, usertype, mid and the chat target. The click
 * handlers and showUser read those fields later, and a fresh set of three TravelDetailFragment
 * tabs is built each time the profile arrives. The report observer fills the list fields that
 * setCombineData and addTotal read. initView registers the EventBus subscriber and the report
 * observer, and onDestroy unregisters it. initData starts both loads; a CUSTOMER_ADD_SUCCESS event
 * and the loading view's retry both run initData again.
 */
package com.dravino.crm.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.Observer

import com.github.mikephil.charting.charts.CombinedChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.CombinedData
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.ValueFormatter
import com.google.android.material.tabs.TabLayout
import com.dravino.crm.R
import com.dravino.crm.clickWithTrigger
import com.dravino.crm.event.BusEntity
import com.dravino.crm.event.EventBusState
import com.dravino.crm.fragment.TravelDetailFragment
import com.dravino.crm.view.CustomerMarkerView
import com.dravino.crm.view.PritarenFlowLayout
import com.dravino.crm.viewmodel.CustomerTrackViewModel
import com.dravino.library_component_base.adapter.FragMentAdapter
import com.dravino.library_component_base.base.BaseLazyFragment
import com.dravino.library_component_base.base.KotlinViewModelBaseActivity
import com.dravino.library_component_base.utils.KotlinXActivityUtils
import com.dravino.library_component_base.view.CRMGloading
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

import java.io.Serializable

import kotlinx.android.synthetic.main.activity_crm_travel_detail.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The type argument binds viewModel to CustomerTrackViewModel, whose customerTrackReportBean,
 * GetTrackReportByCmid and CustomerTrackDetail supply all the server data this screen shows.
 */
class TravelDetailActivity: KotlinViewModelBaseActivity<CustomerTrackViewModel>() {

    /**
     * Assigned in the report observer just before setCombineData runs. The chart's label count and
     * the x-axis formatter read it, so it is set whenever the chart uses it.
     */
    private lateinit var trackdatelist: List<String>
    /**
     * Replaced with a new adapter over the rebuilt fragments list on every profile load.
     */
    lateinit var mAdapter: FragMentAdapter<BaseLazyFragment<CustomerTrackViewModel>>
    /**
     * Cleared and refilled with exactly three fragments per profile load, so reloads do not add
     * duplicate pages.
     */
    var fragments = arrayListOf<BaseLazyFragment<CustomerTrackViewModel>>()

    /**
     * Taken from the launching intent. It is sent to both requests and to every fragment, and it
     * goes to AddCustomerActivity under the "cmid" key. The separate cmid field comes from the
     * server instead.
     */
    var id = ""
    private lateinit var datestr: List<String>

    /**
     * Copied from the profile; the three tab titles are built from this and articletotal.
     */
    var housetotal = 0
    var articletotal = 0
    /**
     * These profile values are copied in the detail observer and handed to AddCustomerActivity as
     * extras. showUser clears phone again for usertype 5.
     */
    var username = ""
    var phone = ""
    var email = ""
    var nickname = ""
    var regioncode = ""
    var cmid = ""
    var usertype = 0
    var mid = 0

    /**
     * Read from the intent with a default of 1. The value 3 makes showUser show the report block,
     * and 2 makes email come from the phone field. It is also passed to CustomerTrackDetail and to
     * each fragment as "from".
     */
    var type = 1
    /**
     * Both stay empty until the first profile response arrives, so a chat tap before then passes
     * empty strings to startChat.
     */
    var chatId = ""
    var chatName = ""

    /**
     * Holds 1 to 4, matching the four radio buttons. It is sent as the report period and also
     * picks the x-axis label style in setCombineData.
     */
    private var reportType = 1
    /**
     * These three lists are drawn with their list index as the x value, so position i in each one
     * is plotted against the same x-axis label taken from trackdatelist.
     */
    private lateinit var totallist:List<Int>
    private lateinit var houselist:List<Int>
    private lateinit var articlelist:List<Int>
    override fun getLayoutResId(): Int {
        return R.layout.activity_crm_travel_detail
    }
    /**
     * The EventBus registration here is paired with the unregister in onDestroy. Any added
     * subscriber method must stay on a registered instance.
     */
    override fun initView() {
        EventBus.getDefault().register(this)
        // The launching intent must carry a string "id"; if that extra is missing, this cast
        // fails.
        id = intent.getStringExtra("id") as String
        type = intent.getIntExtra("type", 1)
        iv_crm_white_back.clickWithTrigger {
            KotlinXActivityUtils.getInstance().popActivity(this)
        }
        tv_chat.clickWithTrigger {
            startChat(chatId ,chatName)
        }
        // rl_wechat and ll_added both open the customer page with the server's cmid, not the
        // intent id.
        rl_wechat.clickWithTrigger {
            val intent = Intent(this@TravelDetailActivity, CustomerDetailActivity::class.java)
            intent.putExtra("id", cmid)
            startActivity(intent)
        }
        // For usertype 5, phone has already been cleared by showUser. regioncode is sent with the
        // leading "+" added in the detail observer.
        iv_add_customer.clickWithTrigger {
            //添加客户
            val intent = Intent(this@TravelDetailActivity, AddCustomerActivity::class.java)
            intent.putExtra("type", 1)
            intent.putExtra("name", username)
            intent.putExtra("phone", phone)
            intent.putExtra("nickname", nickname)
            intent.putExtra("regioncode", regioncode)
            intent.putExtra("mid", mid)
            intent.putExtra("cmid", id)
            intent.putExtra("email", email)
            startActivity(intent)
        }
        ll_added.clickWithTrigger {
            startActivity(
                Intent(
                    this@TravelDetailActivity,
                    CustomerDetailActivity::class.java
                ).putExtra("id", cmid)
            )
        }

        // Each choice only updates reportType and requests the report again. The chart is redrawn
        // later, when the observer at customerTrackReportBean fires. For example, "one month"
        // gives reportType 2, sent as "2".
        radio_group_time.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_one_week -> {
                    reportType = 1
                    getReport()
                }
                R.id.radio_one_month -> {
                    reportType = 2
                    getReport()
                }
                R.id.radio_three_months -> {
                    reportType = 3
                    getReport()
                }
                R.id.radio_one_year -> {
                    reportType = 4
                    getReport()
                }
            }
        }

        // Every report response overwrites all five lists together before the redraw, so the chart
        // and marker never mix data from two periods.
        viewModel.customerTrackReportBean.observe(this, Observer {
            totallist = it.totallist
            houselist = it.houselist
            articlelist = it.articlelist
            datestr = it.datestr
            trackdatelist = it.trackdatelist
            setCombineData()
        })
    }

    /**
     * Converts reportType to text for the request, so 4 is sent as "4"; the result comes back
     * through customerTrackReportBean.
     */
    private fun getReport(){
        viewModel.GetTrackReportByCmid(false,id,reportType.toString())
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
    /**
     * Runs on the main thread because initData touches views. Only CUSTOMER_ADD_SUCCESS is
     * handled, by reloading the whole screen; other event types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun BusMain(bus: BusEntity) {
        when (bus.type) {
            EventBusState.CUSTOMER_ADD_SUCCESS -> {
                initData()
            }
        }
    }

    /**
     * Called again from BusMain and onLoadRetry, so everything below has to tolerate running more
     * than once on the same views.
     */
    override fun initData() {
        showLoading()
        //走访报告
        getReport()
        // mHolder is handed to the request and force-unwrapped here, so
        // initLoadingStatusViewIfNeed must already have created it.
        viewModel.CustomerTrackDetail(type,id, httpLanguage, mHolder).observe(this, Observer {
            mHolder!!.showLoadSuccess()
            cmid = it.cmid
            username = it.username
            phone = it.phone
            // For type 2 and for e-mail visitors (usertype 5) the email comes from the phone field;
            // tv_email also shows it.
            if (type == 2 || it.usertype == 5){
                email = it.phone
            }
            nickname = it.nickname
            // Stored with a "+" prefix, so "1" becomes "+1". The phone text views below use the
            // raw code instead.
            regioncode = "+" + it.regioncode
            articletotal = it.articletotal
            housetotal = it.housetotal
            usertype = it.usertype
            mid = it.mid
            // A nonzero mid makes the chat target the member: mid as text, with username as the
            // name. Otherwise the target is clientid, and the name is the customer label plus the
            // IP.
            if (it.mid != 0){
                chatId = it.mid.toString()
                chatName = it.username
            }else{
                chatId = it.clientid
                chatName = getString(R.string.string_customer) + " " + it.ip
            }

            tv_today_look_count.text = it.todaynum.toString()
            tv_look_count.text = it.total.toString()

            // The house and article counts are written in the same wording into three view groups
            // (plain, _1 and _added). Whichever group showUser leaves visible then shows them.
            tv_today_look_des.text = "（" + getString(R.string.string_house) + "：" + it.todayhousenum + "  " + getString(R.string.string_article) +"：" + it.todayarticlenum+ "）"
            tv_look_count_des.text = "（" + getString(R.string.string_house) + "：" + it.housetotal + " "+ getString(R.string.string_article) +"：" + it.articletotal+ "）"

            tv_today_look_count_1.text = it.todaynum.toString()
            tv_look_count_1.text = it.total.toString()

            tv_today_look_des_1.text = "（" + getString(R.string.string_house) + "：" + it.todayhousenum + "  " + getString(R.string.string_article) +"：" + it.todayarticlenum + "）"
            tv_look_count_des_1.text = "（" + getString(R.string.string_house) + "：" + it.housetotal + " "+ getString(R.string.string_article) +"：" + it.articletotal+ "）"

            tv_added_today_look_count.text = it.todaynum.toString()
            tv_added_look_count.text = it.total.toString()

            tv_added_today_look_des.text = "（" + getString(R.string.string_house) + "：" + it.todayhousenum + "  " + getString(R.string.string_article) +"：" + it.todayarticlenum + "）"
            tv_added_look_count_des.text = "（" + getString(R.string.string_house) + "：" + it.housetotal + " "+ getString(R.string.string_article) +"：" + it.articletotal + "）"

            tv_name.text = it.username

            tv_phone.text = it.regioncode + getString(R.string.string_space) +  it.phone
            tv_email.text = it.phone

            //昵称
            if (it.nickname.length == 0){
                tv_wechat_name.text = "--"
                tv_added_wechat_name.text = "--"
            }else{
                tv_wechat_name.text = it.nickname
                tv_added_wechat_name.text = it.nickname
            }
            tv_ip_address.text = it.mobilebrand + " " + it.ip
            tv_city.text = it.city
            tv_added_name.text = it.username


            // tv_time is hidden when there is no last-active text, but its text is still set just
            // after.
            if (it.lastactivestr.length > 0){
                tv_time.visibility = View.VISIBLE
            }else{
                tv_time.visibility = View.GONE
            }
            tv_time.text = it.lastactivestr

            tv_added_phone.text = it.regioncode + getString(R.string.string_space) +  it.phone

            // Must run after usertype and phone are assigned above, because showUser branches on
            // usertype and may clear phone. tv_phone has already been filled by then.
            showUser()

            // With an empty taglist, the flow layout is left as it was.
            if (it.taglist.isNotEmpty()){
                addTags(findViewById(R.id.flow_layout), it.taglist)
            }
            tv_status.text = it.statusstr
            // Picks the badge text colour and background for status 0 to 5. Any other value keeps
            // the badge's earlier style.
            when (it.status) {
                0, 1 -> {
                    tv_status.setTextColor(resources.getColor(R.color.color_white))
                    tv_status.setBackgroundResource(R.drawable.shape_manage_00678f)
                }
                2 -> {
                    tv_status.setTextColor(resources.getColor(R.color.color_white))
                    tv_status.setBackgroundResource(R.drawable.shape_manage_68c700)
                }
                3 -> {
                    tv_status.setTextColor(resources.getColor(R.color.color_000000))
                    tv_status.setBackgroundResource(R.drawable.shape_manage_blue)
                }
                4 -> {
                    tv_status.setTextColor(resources.getColor(R.color.color_white))
                    tv_status.setBackgroundResource(R.drawable.shape_manage_orange)
                }
                5 -> {
                    tv_status.setTextColor(resources.getColor(R.color.color_999999))
                    tv_status.setBackgroundResource(R.drawable.shape_manage_gray)
                }
            }
            // setCompoundDrawables uses the drawable's bounds as they are, so each branch sets
            // them to the intrinsic minimum size first.
            when (it.lastactivetype) {
                0, 1 -> {
                    val drawable = resources.getDrawable(R.drawable.shape_oval_green)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    tv_time.setCompoundDrawables(drawable, null, null, null)
                }
                2 -> {
                    val drawable = resources.getDrawable(R.drawable.shape_oval_green)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    tv_time.setCompoundDrawables(drawable, null, null, null)
                }
                3 -> {
                    val drawable = resources.getDrawable(R.drawable.shape_oval_yellow)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    tv_time.setCompoundDrawables(drawable, null, null, null)
                }
                4 -> {
                    val drawable = resources.getDrawable(R.drawable.shape_oval_gray)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    tv_time.setCompoundDrawables(drawable, null, null, null)
                }
                5 -> {
                    val drawable = resources.getDrawable(R.drawable.shape_oval_gray)
                    drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
                    tv_time.setCompoundDrawables(drawable, null, null, null)
                }
            }
            val tabTitles = arrayOf(
                getString(R.string.string_all),
                getString(R.string.string_house),
                getString(R.string.string_article)
            )
            // Old pages and tabs are removed before the rebuild, so a reload after a customer add
            // or a retry shows three tabs, not six.
            if (fragments.isNotEmpty()){
                fragments.clear()
            }
            if (tab_layout.childCount > 0) {
                tab_layout.removeAllTabs()
            }
            // Each fragment gets its position (0 all, 1 house, 2 article), the screen's type as
            // "from", and the visitor id.
            for (i in 0 until 3) {
                val bundle = Bundle()
                bundle.putInt("index", i)
                bundle.putInt("from", type)
                bundle.putString("id", id)
                val fragment = TravelDetailFragment()
                fragment.arguments = bundle
                fragments.add(fragment)
            }
            mAdapter = FragMentAdapter(supportFragmentManager, fragments)
            no_scroll_viewpager.adapter = mAdapter
            // setupWithViewPager creates one tab per adapter page. The loop below then overwrites
            // their texts with counts.
            tab_layout.setupWithViewPager(no_scroll_viewpager)

            // The first tab shows the sum of both totals, and the other two show their own count.
            // For example, housetotal 3 and articletotal 5 give the first title plus " 8", then "
            // 3" and " 5".
            for (y in 0 until 3) {
                when (y) {
                    0 -> {
                        tab_layout.getTabAt(y)?.text =
                            tabTitles[y] + " " + (housetotal + articletotal)
                    }
                    1 -> {
                        tab_layout.getTabAt(y)?.text = tabTitles[y] + " " + housetotal
                    }
                    2 -> {
                        tab_layout.getTabAt(y)?.text =
                            tabTitles[y] + " " + articletotal
                    }
                }
            }

            // Tapping a tab moves the pager to the same position.
            tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        no_scroll_viewpager.currentItem = tab.position
                    }
                }

            })
        })
    }



    /**
     * Type 3 overrides all usertype handling. Each branch only changes the views it names; the
     * rest keep their layout default or their state from an earlier load.
     */
    fun showUser() {
        if (type == 3){
            ll_customer_report.visibility = View.VISIBLE
        }else{
            when (usertype) {
                1 -> {
                    ll_other.visibility = View.VISIBLE
                    ll_ip.visibility = View.GONE
                    ll_city.visibility = View.GONE
                    iv_add_customer.visibility = View.VISIBLE
                }
                2 -> {
                    iv_add_customer.visibility = View.VISIBLE
                    ll_other.visibility = View.VISIBLE
                    ll_name.visibility = View.GONE
                    ll_phone.visibility = View.GONE
                    ll_ip.visibility = View.GONE
                }
                3 -> {
                    iv_add_customer.visibility = View.GONE
                    ll_other.visibility = View.VISIBLE
                    ll_name.visibility = View.GONE
                    ll_phone.visibility = View.GONE
                    ll_wechat.visibility = View.GONE
                }
                4 -> {
                    iv_add_customer.visibility = View.GONE
                    ll_other.visibility = View.GONE
                    ll_added.visibility = View.VISIBLE
                }
                // Usertype 5 blanks phone, so AddCustomerActivity receives an empty phone. The
                // email row is shown instead of the phone row.
                5 -> {
                    phone = ""
                    ll_other.visibility = View.VISIBLE
                    ll_ip.visibility = View.GONE
                    ll_city.visibility = View.GONE
                    iv_add_customer.visibility = View.VISIBLE
                    ll_phone.visibility = View.GONE
                    ll_email.visibility = View.VISIBLE
                }
                6 -> {
                    ll_other.visibility = View.VISIBLE
                    ll_ip.visibility = View.GONE
                    ll_city.visibility = View.GONE
                    iv_add_customer.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Clears the layout, then adds one single-line TextView per string in list order. Padding and
     * margins are given in pixels.
     */
    fun addTags(flow_layout: PritarenFlowLayout, area: List<String>) {
        flow_layout.removeAllViews()
        val layoutParams = ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.setMargins(0, 20, 20, 0)
        for (i in area.indices) {
            val textView =  TextView(this)
            textView.setPadding(15, 6, 15, 6)
            textView.setTextColor(Color.parseColor("#6AA3FC"))
            textView.textSize=12f
            textView.gravity= Gravity.CENTER_VERTICAL
            textView.setLines(1)
            textView.text=area[i]
            textView.setBackgroundResource(R.drawable.shape_blue_stroke)
            flow_layout.addView(textView, layoutParams)
        }
    }

    /**
     * Wraps the coordinator view only once. The retry action goes through onLoadRetry, which
     * reloads via initData.
     */
    override fun initLoadingStatusViewIfNeed() {
        if (mHolder == null) {
            mHolder = CRMGloading.getDefault().wrap(coordinator)
                .withRetry(Runnable { onLoadRetry() })
        }
    }


    override fun onLoadRetry() {
        super.onLoadRetry()
        initData()
    }

    /**
     * Styles the chart from the current lists and redraws it. Every call builds new data and a new
     * marker, so repeated reports replace the previous chart.
     */
    private fun setCombineData(){
        val legend = findViewById<CombinedChart>(R.id.combined_chart).legend

        legend.isWordWrapEnabled = true
        legend.verticalAlignment = Legend.LegendVerticalAlignment.BOTTOM
        legend.horizontalAlignment = Legend.LegendHorizontalAlignment.CENTER
        legend.orientation = Legend.LegendOrientation.HORIZONTAL
        legend.setDrawInside(false)
        legend.isEnabled = false
        val rightAxis = findViewById<CombinedChart>(R.id.combined_chart).axisRight
        rightAxis.setDrawGridLines(false)
        rightAxis.axisMinimum = 0f
        rightAxis.isEnabled = false
        val leftAxis = findViewById<CombinedChart>(R.id.combined_chart).axisLeft
        leftAxis.setDrawGridLines(true)
        leftAxis.textSize = 8f
        leftAxis.axisMinimum = 0f
        val xAxis = findViewById<CombinedChart>(R.id.combined_chart).xAxis
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.textSize = 8f
        xAxis.axisMinimum = 0f
        // One label slot per date, with granularity 1 so labels fall only on whole indices.
        xAxis.labelCount=trackdatelist.size
        xAxis.setDrawGridLines(false)
        xAxis.granularity = 1f

        xAxis.setAvoidFirstLastClipping(false)
        // The index is always taken modulo the date count, so 31 with 30 dates maps to 1. Period 2
        // labels only indices 0, 14 and 29 with the third dash-separated part plus a fixed suffix.
        // Periods 3 and 4 label the same indices with the second part plus the month string. Any
        // other period labels every point with the third part. For example, with 30 dates and
        // period 3, value 14 gets a label and value 15 gets "".
        xAxis.valueFormatter = object : ValueFormatter() {
            override fun getFormattedValue(value: Float): String? {
                return if (reportType == 2){
                    if (value.toInt() % trackdatelist.size == 0 || value.toInt() % trackdatelist.size == 14 || value.toInt() % trackdatelist.size == 29){
                        val date = trackdatelist[value.toInt() % trackdatelist.size].split("-")
                        date[2] + "日"
                    }else{
                        ""
                    }
                }else if (reportType == 3){
                    if (value.toInt() % trackdatelist.size == 0 || value.toInt() % trackdatelist.size == 14 || value.toInt() % trackdatelist.size == 29){
                        val date = trackdatelist[value.toInt() % trackdatelist.size].split("-")
                        date[1] + getString(R.string.string_month)
                    }else{
                        ""
                    }
                }else if (reportType == 4){
                    if (value.toInt() % trackdatelist.size == 0 || value.toInt() % trackdatelist.size == 14 || value.toInt() % trackdatelist.size == 29){
                        val date = trackdatelist[value.toInt() % trackdatelist.size].split("-")
                        date[1] + getString(R.string.string_month)
                    }else{
                        ""
                    }
                }else{
                    val date = trackdatelist[value.toInt() % trackdatelist.size].split("-")
                    date[2] + "日"
                }
            }
        }
        // Holds only the line data from addTotal.
        val combinedData = CombinedData()

        combinedData.setData(addTotal())
        // The marker receives all four lists, so it can show the values for the touched index.
        val customer_marker_view = CustomerMarkerView(this, R.layout.customer_marker_view,totallist,houselist, articlelist,trackdatelist)
        customer_marker_view.setChartView(findViewById<CombinedChart>(R.id.combined_chart))
        findViewById<CombinedChart>(R.id.combined_chart).marker = customer_marker_view

        findViewById<CombinedChart>(R.id.combined_chart).data = combinedData
        // An empty description replaces the chart's default description label.
        val des = Description()
        des.text = ""
        findViewById<CombinedChart>(R.id.combined_chart).description = des
        // Zooming is turned off. Each redraw animates both axes over 500 ms, then invalidate
        // forces the repaint.
        findViewById<CombinedChart>(R.id.combined_chart).setScaleEnabled(false)
        findViewById<CombinedChart>(R.id.combined_chart).animateXY(500, 500)
        findViewById<CombinedChart>(R.id.combined_chart).invalidate()
    }

    /**
     * Builds three data sets with the same styling except colour, using index as x and count as y.
     * For example, totallist [2, 0, 5] gives points (0,2), (1,0) and (2,5). Dots and value labels
     * are off, and touch highlighting uses a dashed line of 10 on and 5 off.
     */
    private fun addTotal(): LineData? {
        val lineData = LineData()

        val totalEntries = java.util.ArrayList<Entry>()
        for (index in totallist.indices) {
            totalEntries.add(Entry(index.toFloat(), totallist[index].toFloat()))
        }

        val totalSet = LineDataSet(totalEntries, "total")
        totalSet.color = resources.getColor(R.color.color_3896f8)
        totalSet.lineWidth = 1f
        totalSet.setCircleColor(resources.getColor(R.color.color_3896f8))
        totalSet.circleRadius = 3f
        totalSet.setDrawCircleHole(false)
        totalSet.isHighlightEnabled = true
        totalSet.setDrawCircles(false)
        totalSet.setDrawValues(false)
        totalSet.valueTextSize = 8f
        totalSet.valueTextColor = resources.getColor(R.color.color_3896f8)
        totalSet.mode = LineDataSet.Mode.LINEAR
        totalSet.enableDashedHighlightLine(10f, 5f, 0f)
        lineData.addDataSet(totalSet)

        val houseEntries = java.util.ArrayList<Entry>()
        for (index in houselist.indices) {
            houseEntries.add(Entry(index.toFloat(), houselist[index].toFloat()))
        }

        val houseSet = LineDataSet(houseEntries, "house")
        houseSet.color = resources.getColor(R.color.color_FE4757)
        houseSet.lineWidth = 1f
        houseSet.setCircleColor(resources.getColor(R.color.color_FE4757))
        houseSet.circleRadius = 3f
        houseSet.setDrawCircleHole(false)
        houseSet.isHighlightEnabled = true
        houseSet.setDrawCircles(false)
        houseSet.setDrawValues(false)
        houseSet.valueTextSize = 8f
        houseSet.mode = LineDataSet.Mode.LINEAR
        houseSet.valueTextColor = resources.getColor(R.color.color_FE4757)
        houseSet.enableDashedHighlightLine(10f, 5f, 0f)
        lineData.addDataSet(houseSet)

        val articleEntries = java.util.ArrayList<Entry>()
        for (index in articlelist.indices) {
            articleEntries.add(Entry(index.toFloat(), articlelist[index].toFloat()))
        }

        val articleSet = LineDataSet(articleEntries, "article")
        articleSet.color = resources.getColor(R.color.color_FF7700)
        articleSet.lineWidth = 1f
        articleSet.setCircleColor(resources.getColor(R.color.color_FF7700))
        articleSet.circleRadius = 3f
        articleSet.setDrawCircleHole(false)
        articleSet.isHighlightEnabled = true
        articleSet.setDrawCircles(false)
        articleSet.setDrawValues(false)
        articleSet.mode = LineDataSet.Mode.LINEAR
        articleSet.valueTextSize = 8f
        articleSet.valueTextColor = resources.getColor(R.color.color_FF7700)
        articleSet.enableDashedHighlightLine(10f, 5f, 0f)
        lineData.addDataSet(articleSet)
        return lineData
    }

    /**
     * Builds a ChatInfo with chat type 1 and the given id and name. It then opens the chat screen,
     * which is resolved by class name at runtime.
     */
    private fun startChat(chatId:String, chatName:String) {
        val chatInfo = ChatInfo()
        //设置聊天类型
        chatInfo.type = 1
        //设置聊天会话 ID
        chatInfo.id = chatId
        //设置聊天会话名称
        chatInfo.chatName = chatName
        val kClass = Class.forName("com.dravino.johomeweitao.im.ChatDetailActivity")
        val intent = Intent(this, kClass)
        // The cast makes putExtra use its Serializable overload.
        intent.putExtra("chatInfo", chatInfo as Serializable?)
        startActivity(intent)
    }
}
