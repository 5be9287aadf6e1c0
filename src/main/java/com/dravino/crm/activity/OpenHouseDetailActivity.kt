/*
 * Shows one open house's details and a pageable, filterable list of its registrations, using
 * OpenHouseViewModel requests observed as LiveData. initData starts three requests: the header
 * detail, the filter options that fill stateList, dateTypeList and sortList, and the first list
 * page. The fields page, perPage, search, state, datetype and sorttype hold the shared query
 * state. Refresh, typing, load-more and filter picks change that state and call DetailList. Each
 * filter header opens a popup through showPop, and the option the user picks comes back through
 * EventBus to BusMain, which updates the header and reloads from page 1.
 */
package com.dravino.crm.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.google.gson.Gson
import com.makeramen.roundedimageview.RoundedImageView
import com.dravino.crm.R
import com.dravino.crm.clickWithTrigger
import com.dravino.crm.adapter.DengjiListAdapter
import com.dravino.crm.adapter.OpenHouseDropMenuListAdapter
import com.dravino.crm.event.BusEntity
import com.dravino.crm.event.EventBusState
import com.dravino.crm.view.CommonPopupWindow
import com.dravino.crm.viewmodel.OpenHouseViewModel
import com.dravino.library_component_base.base.KotlinViewModelBaseActivity
import com.dravino.library_component_base.utils.KotlinXActivityUtils
import com.dravino.library_network.bean.OpenHouseConditionBean
import com.dravino.library_network.bean.OpenHouseDetailBean
import com.dravino.library_network.bean.OpenHouseUserListBean
import com.dravino.library_network.bean.PostBodyBean
import com.dravino.library_network.utils.LogUtils
import com.squareup.picasso.Picasso

import com.blankj.utilcode.util.ToastUtils

import java.text.SimpleDateFormat

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dravino.crm.cons.PopType

class OpenHouseDetailActivity : KotlinViewModelBaseActivity<OpenHouseViewModel>() {
    override fun getLayoutResId(): Int = R.layout.activity_openhouse_detail_layout

    override fun initView() {
        // Registration must happen before any popup can post its selection, because BusMain
        // receives those events; onDestroy undoes it.
        EventBus.getDefault().register(this)
        // The open house id is required, because the cast to non-null String throws if the
        // launching Intent has no "id" extra. Every later request uses this value.
        id = intent.getStringExtra("id") as String
        findViewById<ImageView>(R.id.iv_crm_white_back).clickWithTrigger {
            KotlinXActivityUtils.instance.popActivity(this)
        }
        findViewById<AppCompatTextView>(R.id.tv_delete).clickWithTrigger {
            // After the delete reply arrives, a DELETE_OPENHOUSE event is posted so other
            // subscribers can react, then this screen closes itself.
            viewModel.Del(id, httpLanguage)
                .observe(this, Observer {
                    EventBus.getDefault().post(BusEntity(EventBusState.DELETE_OPENHOUSE))
                    ToastUtils.showShort("删除成功")
                    KotlinXActivityUtils.instance.popActivity(this)
                })
        }
        initRV()
        // Resetting page to 1 makes DetailList replace the adapter rows instead of appending them;
        // the spinner is cleared in DetailList's observer once the reply arrives.
        findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).setOnRefreshListener {
            isLoad = false
            page = 1
            findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = true
            DetailList()
        }
        // Nothing happens until OpenHouseDetail has filled province and sourceid. An empty
        // province, or a province other than the two checked here, leaves the click without
        // effect.
        findViewById<RelativeLayout>(R.id.rl_layout).clickWithTrigger {
            if (province.length>0){
                if (province == "BC"){
                    // housetype 1 or 2 picks a class name; any other value gives an empty name and
                    // the click returns early. Class.forName throws ClassNotFoundException if the
                    // named class is not present at runtime.
                    val className = when(housetype){
                        1 -> "com.dravino.johomeweitao.home.SecondHouseDetailActivity"
                        2 -> "com.dravino.johomeweitao.bcexclu.ExclusiveHouseDetailActivity"
                        else -> ""
                    }
                    if (className.isEmpty()) return@clickWithTrigger
                    val intent = Intent(this, Class.forName(className))
                    // The target screen receives the linked listing's sourceid under "id", not
                    // this open house's id.
                    intent.putExtra("id",sourceid)
                    startActivity(intent)
                }else if (province == "TR"){
                    val className = when(housetype){
                        1 -> "com.dravino.johomeweitao.home.TorSecondHouseDetailActivity"
                        2 -> "com.dravino.johomeweitao.bcexclu.ExclusiveHouseDetailActivity"
                        else -> ""
                    }
                    if (className.isEmpty()) return@clickWithTrigger
                    val intent = Intent(this, Class.forName(className))
                    intent.putExtra("id",sourceid)
                    startActivity(intent)

                }
            }
        }
        // The three filter headers work alike. Clicking one greys the other two labels. The tag on
        // this label then toggles: "1" switches to "0" with highlight colour and the selected
        // arrow, while any other tag, including none set, switches to "1" with grey and the
        // unselected arrow. The popup opens in both cases.
        findViewById<RelativeLayout>(R.id.rl_all_status).clickWithTrigger {
            findViewById<TextView>(R.id.radio_tags).setTextColor(resources.getColor(R.color.color_999999))
            findViewById<TextView>(R.id.radio_alive).setTextColor(resources.getColor(R.color.color_999999))
            if (findViewById<TextView>(R.id.radio_status).tag == "1") {
                //未选中
                findViewById<TextView>(R.id.radio_status).tag = "0"
                findViewById<TextView>(R.id.radio_status).setTextColor(resources.getColor(R.color.color_58b2f6))
                val drawableSelect = resources.getDrawable(R.mipmap.iv_drop_menu_selected)
                // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                drawableSelect.setBounds(0, 0, drawableSelect.minimumWidth, drawableSelect.minimumHeight)
                findViewById<TextView>(R.id.radio_status).setCompoundDrawables(null, null, drawableSelect, null)
            } else {
                //选中
                findViewById<TextView>(R.id.radio_status).tag = "1"
                findViewById<TextView>(R.id.radio_status).setTextColor(resources.getColor(R.color.color_999999))
                val drawableSelect = resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
                // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                drawableSelect.setBounds(0, 0, drawableSelect.minimumWidth, drawableSelect.minimumHeight)
                findViewById<TextView>(R.id.radio_status).setCompoundDrawables(null, null, drawableSelect, null)
            }
            // stateList is empty until getCondition's reply arrives, so a popup opened earlier
            // shows no options.
            showPop(PopType.OPENHOUSE_STATE,stateList)
        }
        findViewById<RelativeLayout>(R.id.rl_all_tags).clickWithTrigger {
            findViewById<TextView>(R.id.radio_status).setTextColor(resources.getColor(R.color.color_999999))
            findViewById<TextView>(R.id.radio_alive).setTextColor(resources.getColor(R.color.color_999999))
            if (findViewById<TextView>(R.id.radio_tags).tag == "1") {
                //未选中
                findViewById<TextView>(R.id.radio_tags).tag = "0"
                findViewById<TextView>(R.id.radio_tags).setTextColor(resources.getColor(R.color.color_58b2f6))
                val drawableSelect = resources.getDrawable(R.mipmap.iv_drop_menu_selected)
                // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                drawableSelect.setBounds(0, 0, drawableSelect.minimumWidth, drawableSelect.minimumHeight)
                findViewById<TextView>(R.id.radio_tags).setCompoundDrawables(null, null, drawableSelect, null)
            } else {
                //选中
                findViewById<TextView>(R.id.radio_tags).tag = "1"
                findViewById<TextView>(R.id.radio_tags).setTextColor(resources.getColor(R.color.color_999999))
                val drawableSelect = resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
                // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                drawableSelect.setBounds(0, 0, drawableSelect.minimumWidth, drawableSelect.minimumHeight)
                findViewById<TextView>(R.id.radio_tags).setCompoundDrawables(null, null, drawableSelect, null)
            }
            // Same toggle as the status header, applied to radio_tags; its popup lists
            // dateTypeList.
            showPop(PopType.OPENHOUSE_DATETYPE,dateTypeList)
        }
        findViewById<RelativeLayout>(R.id.rl_alive).clickWithTrigger {
            findViewById<TextView>(R.id.radio_status).setTextColor(resources.getColor(R.color.color_999999))
            findViewById<TextView>(R.id.radio_tags).setTextColor(resources.getColor(R.color.color_999999))
            if (findViewById<TextView>(R.id.radio_alive).tag == "1") {
                //未选中
                findViewById<TextView>(R.id.radio_alive).tag = "0"
                findViewById<TextView>(R.id.radio_alive).setTextColor(resources.getColor(R.color.color_58b2f6))
                val drawableSelect = resources.getDrawable(R.mipmap.iv_drop_menu_selected)
                // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                drawableSelect.setBounds(0, 0, drawableSelect.minimumWidth, drawableSelect.minimumHeight)
                findViewById<TextView>(R.id.radio_alive).setCompoundDrawables(null, null, drawableSelect, null)
            } else {
                //选中
                findViewById<TextView>(R.id.radio_alive).tag = "1"
                findViewById<TextView>(R.id.radio_alive).setTextColor(resources.getColor(R.color.color_999999))
                val drawableSelect = resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
                // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                drawableSelect.setBounds(0, 0, drawableSelect.minimumWidth, drawableSelect.minimumHeight)
                findViewById<TextView>(R.id.radio_alive).setCompoundDrawables(null, null, drawableSelect, null)
            }
            // Same toggle again for radio_alive; its popup lists sortList.
            showPop(PopType.OPENHOUSE_SORT,sortList)
        }
        findViewById<AppCompatEditText>(R.id.edit_search).addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }
            // Each keystroke resets to page 1 and sends a new query. DetailList reads the field
            // again itself, so the value stored here is overwritten with the same trimmed text.
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                search = p0.toString().trim()
                page = 1
                DetailList()
            }
            override fun afterTextChanged(p0: Editable?) {
            }
        })

    }

    /**
     * The three requests are independent and their replies can arrive in any order; each observer
     * only touches its own views or lists.
     */
    override fun initData() {
        OpenHouseDetail()
        getCondition()
        DetailList()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)

    }

    var isLoad = false
    /**
     * Created on first access, which happens in initRV; DetailList and load-more share this single
     * instance.
     */
    val dengjiListAdapter by lazy { DengjiListAdapter() }
    /**
     * Sets up the list so that scrolling to the end triggers load-more. Load-more increments page,
     * which makes DetailList append the next page.
     */
    private fun initRV(){

        findViewById<RecyclerView>(R.id.recycler_view).run {
            layoutManager = LinearLayoutManager(this@OpenHouseDetailActivity)
            adapter = dengjiListAdapter
            dengjiListAdapter.animationEnable = true
            dengjiListAdapter.loadMoreModule.isEnableLoadMore = true
            // With this false, a first page too short to fill the screen does not trigger
            // load-more by itself.
            dengjiListAdapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
            dengjiListAdapter.loadMoreModule.setOnLoadMoreListener(object :
                OnLoadMoreListener {
                override fun onLoadMore() {
                    isLoad = true
                    page++
                    DetailList()
                }

            })

        }


    }

    /**
     * id comes from the launching Intent. sourceid and province are filled by the detail reply and
     * read only by the rl_layout click handler.
     */
    var id = ""
    var housetype = 1
    var sourceid = ""
    var province = ""
    private fun OpenHouseDetail(){
        // Fills the header views from the detail reply and stores sourceid and province for the
        // rl_layout click handler.
        viewModel.OpenHouseDetail(id,httpLanguage).observe(this, object : Observer<OpenHouseDetailBean> {
            override fun onChanged(bean: OpenHouseDetailBean) {
                sourceid = bean.sourceid
                province = bean.province
                val pic = bean.pic
                Picasso.with(this@OpenHouseDetailActivity).load(pic).into(findViewById<RoundedImageView>(R.id.iv_cover))
                findViewById<AppCompatTextView>(R.id.tv_002).text = bean.total.toString() + getString(R.string.string_ren)
                findViewById<AppCompatTextView>(R.id.tv_003).text = bean.housenum.toString()
                // Both timestamps are parsed as "yyyy-MM-dd HH:mm:ss" and shown as "yyyy/MM/dd
                // HH:mm", dropping the seconds. parse throws ParseException if the server sends
                // another layout.
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
                val changeDate = sdf.parse(bean.changetime)
                val createDate = sdf.parse(bean.createdate)
                val sdf_end = SimpleDateFormat("yyyy/MM/dd HH:mm")
                val end_date = sdf_end.format(changeDate)
                var start_date = sdf_end.format(createDate)
                findViewById<AppCompatTextView>(R.id.tv_004).text = start_date
                findViewById<AppCompatTextView>(R.id.tv_005).text = end_date
                // The location line joins provincestr, areaname and address with no separator; the
                // next line joins title and typename with a tab.
                findViewById<AppCompatTextView>(R.id.tv_title).text = bean.provincestr + bean.areaname + bean.address
                findViewById<AppCompatTextView>(R.id.tv_001).text = bean.title + "\t" + bean.typename
                // The price is converted to Double first, so a value that cannot be parsed as a
                // number throws NumberFormatException.
                findViewById<AppCompatTextView>(R.id.tv_price).text = "$" + getDoublePrice(bean.price.toDouble()) + getString(R.string.string_wan)
            }

        })
    }
    /**
     * These fields are the query state sent by DetailList. page starts at 1 and is reset to 1 on
     * refresh, typing and filter changes. perPage is both the request size and the threshold that
     * ends load-more. The three lists are filled by getCondition and shown by showPop.
     */
    var page = 1
    var perPage = 10
    var sorttype = 1
    var search = ""
    var datetype = 0
    var state = 0
    var dateTypeList:MutableList<OpenHouseConditionBean.Datetype> = ArrayList()
    var sortList:MutableList<OpenHouseConditionBean.Sorttype> = ArrayList()
    var stateList:MutableList<OpenHouseConditionBean.State> = ArrayList()
    /**
     * Builds a PostBodyBean from the shared query state, serializes it with Gson and posts it as
     * JSON. The observer then decides, from page and the reply size, whether to replace or append
     * rows and whether more pages may exist.
     */
    private fun DetailList(){
        search = findViewById<AppCompatEditText>(R.id.edit_search).text.toString().trim()
        val bodyBean = PostBodyBean()
        bodyBean.language = httpLanguage
        bodyBean.page = page
        bodyBean.perPage = perPage
        bodyBean.search = search
        bodyBean.ohid = id
        bodyBean.sorttype = sorttype
        bodyBean.datetype = datetype
        bodyBean.state = state
        val jsonString = Gson().toJson(bodyBean)
        LogUtils.customLog("筛选条件:$jsonString")
        val body = RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), jsonString)
        viewModel.DetailList(body).observe(this, object : Observer<List<OpenHouseUserListBean>> {
            override fun onChanged(bean: List<OpenHouseUserListBean>) {
                if (findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing) {
                    findViewById<SwipeRefreshLayout>(R.id.swipe_refresh).isRefreshing = false
                }
                // Example with perPage 10: a 10-row reply calls loadMoreComplete, so scrolling can
                // request page 2, while a 7-row reply calls loadMoreEnd and stops further loading.
                // Page 1 replaces the rows; later pages append.
                if (bean.isNotEmpty()) {
                    if (page == 1) {
                        dengjiListAdapter.setNewData(bean as MutableList<OpenHouseUserListBean>)
                    } else {
                        dengjiListAdapter.addData(bean)
                    }
                    if (bean.size < perPage) {
                        dengjiListAdapter.loadMoreModule.loadMoreEnd()
                    } else {
                        dengjiListAdapter.loadMoreModule.loadMoreComplete()
                    }
                } else {
                    // On page 1, if rows are already shown, an empty reply replaces them with nothing
                    // and shows the empty layout. Otherwise it only ends load-more.
                    if (page == 1 && dengjiListAdapter.data.isNotEmpty()) {
                        dengjiListAdapter.replaceData(bean)
                        dengjiListAdapter.setEmptyView(R.layout.layout_empty_view)
                    } else {
                        dengjiListAdapter.loadMoreModule.loadMoreEnd()
                    }
                }
            }

        })
    }
    /**
     * Each option list keeps the server's order. The first datetype and sorttype entries are
     * marked selected, and for state the entry whose key is "0" is marked, so each popup opens
     * with a default highlighted.
     */
    private fun getCondition() {
        viewModel.OpenHouseGetCondition(httpLanguage)
            .observe(this, object : Observer<OpenHouseConditionBean> {
                override fun onChanged(bean: OpenHouseConditionBean) {
                    if (bean.datetype.isNotEmpty()){
                        for (i in 0 until bean.datetype.size){
                            if (i == 0){
                                bean.datetype[i].isSelected = true
                            }
                            // Entries are appended, so the list grows each time this observer
                            // receives a reply.
                            dateTypeList.add(bean.datetype[i])
                        }
                    }
                    if (bean.sorttype.isNotEmpty()){
                        for (i in 0 until bean.sorttype.size){
                            if (i == 0){
                                bean.sorttype[i].isSelected = true
                            }
                            sortList.add(bean.sorttype[i])
                        }
                    }
                    if (bean.state.isNotEmpty()){
                        for (i in 0 until bean.state.size){
                            if (bean.state[i].key == "0") {
                                bean.state[i].isSelected = true
                            }
                            stateList.add(bean.state[i])
                        }
                    }
                }

            })
    }
    /**
     * A new popup and adapter are built on every call, and popupWindow points at the newest one.
     * The type argument chooses which shared list fills the adapter. A type other than the three
     * handled keeps only the collection passed to the constructor.
     */
    fun showPop(type:Int,collection: Collection<*>) {
        val view = LayoutInflater.from(this)
            .inflate(R.layout.crm_layout_drop_single_menu_list, null)
        val mRecyclerView = view.findViewById<View>(R.id.recycler_view) as RecyclerView
        mRecyclerView.layoutManager = LinearLayoutManager(this)
       val adapter =  OpenHouseDropMenuListAdapter(type,collection)
        when(type){
            PopType.OPENHOUSE_STATE -> {
                // The casts only change the static type; the adapter gets the same list objects,
                // so isSelected flags set elsewhere are what it shows.
                adapter.setNewData(stateList as MutableList<Collection<*>>)
            }
            PopType.OPENHOUSE_DATETYPE -> {
                adapter.setNewData(dateTypeList as MutableList<Collection<*>>)
            }
            PopType.OPENHOUSE_SORT -> {
                adapter.setNewData(sortList as MutableList<Collection<*>>)
            }
        }
        mRecyclerView.adapter = adapter
        popupWindow = CommonPopupWindow.Builder(this)
            .setView(view)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setAnimationStyle(R.style.AnimDown)
            .setOutsideTouchable(true).create()
        // The popup hangs below ll_layout and is dismissed either by an outside touch or by
        // BusMain on DISSMISSPOP.
        popupWindow.showAsDropDown(findViewById<LinearLayout>(R.id.ll_layout))
    }
    /**
     * Set only by showPop, so a DISSMISSPOP event that arrives before any popup was shown throws
     * UninitializedPropertyAccessException here.
     */
    lateinit var popupWindow: CommonPopupWindow

    /**
     * Runs on the main thread, which lets it update views directly. Events come from other parts
     * of the app, such as the popup adapter.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun BusMain(bus: BusEntity) {
        when (bus.type) {
            EventBusState.DISSMISSPOP -> {
                // The popup is closed before the filter is applied, whichever dropType the event
                // carries.
                popupWindow.dismissClick()
                when(bus.dropType){
                    PopType.OPENHOUSE_STATE -> {
                        // bus.code must be a decimal integer, or parseInt throws
                        // NumberFormatException and the filter is not changed. When the picked
                        // name equals string_unlimite, the header goes back to its default label
                        // in grey; otherwise it shows the name highlighted.
                        state = Integer.parseInt(bus.code)
                        if (bus.name == getString(R.string.string_unlimite)){
                            findViewById<TextView>(R.id.radio_status).text = getString(R.string.string_all_status)
                            findViewById<TextView>(R.id.radio_status).setTextColor(resources.getColor(R.color.color_999999))
                        }else{
                            findViewById<TextView>(R.id.radio_status).text = bus.name
                            findViewById<TextView>(R.id.radio_status).setTextColor(resources.getColor(R.color.color_58b2f6))
                        }
                        val drawableSelect = resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
                        // Setting the tag to "1" means the next header click takes the
                        // highlighting branch and opens the popup again.
                        findViewById<TextView>(R.id.radio_status).tag = "1"
                        // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                        drawableSelect.setBounds(0, 0, drawableSelect.minimumWidth, drawableSelect.minimumHeight)
                        findViewById<TextView>(R.id.radio_status).setCompoundDrawables(null, null, drawableSelect, null)
                    }
                    PopType.OPENHOUSE_DATETYPE -> {
                        // Same handling as the status branch, storing the code in datetype and
                        // labelling radio_tags.
                        datetype = Integer.parseInt(bus.code)
                        if (bus.name == getString(R.string.string_unlimite)){
                            findViewById<TextView>(R.id.radio_tags).text = getString(R.string.string_time_order)
                            findViewById<TextView>(R.id.radio_tags).setTextColor(resources.getColor(R.color.color_999999))
                        }else{
                            findViewById<TextView>(R.id.radio_tags).text = bus.name
                            findViewById<TextView>(R.id.radio_tags).setTextColor(resources.getColor(R.color.color_58b2f6))

                        }
                        val drawableSelect = resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
                        findViewById<TextView>(R.id.radio_tags).tag = "1"
                        // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                        drawableSelect.setBounds(0, 0, drawableSelect.minimumWidth, drawableSelect.minimumHeight)
                        findViewById<TextView>(R.id.radio_tags).setCompoundDrawables(null, null, drawableSelect, null)
                    }
                    PopType.OPENHOUSE_SORT -> {
                        // Same handling again for sorttype and radio_alive; here the tag is set
                        // inside each branch.
                        sorttype = Integer.parseInt(bus.code)
                        if (bus.name == getString(R.string.string_unlimite)){
                            findViewById<TextView>(R.id.radio_alive).text = getString(R.string.string_last_dengji)
                            findViewById<TextView>(R.id.radio_alive).tag = "1"
                            findViewById<TextView>(R.id.radio_alive).setTextColor(resources.getColor(R.color.color_999999))

                        }else{
                            findViewById<TextView>(R.id.radio_alive).text = bus.name
                            findViewById<TextView>(R.id.radio_alive).tag = "1"
                            findViewById<TextView>(R.id.radio_alive).setTextColor(resources.getColor(R.color.color_58b2f6))
                        }
                        val drawableSelect = resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
                        // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                        drawableSelect.setBounds(0, 0, drawableSelect.minimumWidth, drawableSelect.minimumHeight)
                        findViewById<TextView>(R.id.radio_alive).setCompoundDrawables(null, null, drawableSelect, null)
                    }
                }

                // Any filter change starts again at page 1 so the reply replaces the rows; this
                // also runs for a dropType none of the branches handle.
                page = 1
                DetailList()
            }
            // A popup closed without a pick resets all three headers to grey with tag "1". The
            // stored filter values and the list stay unchanged.
            EventBusState.POPDISSMISS -> {
                findViewById<TextView>(R.id.radio_status).tag = "1"
                findViewById<TextView>(R.id.radio_status).setTextColor(resources.getColor(R.color.color_999999))

                findViewById<TextView>(R.id.radio_tags).tag = "1"
                findViewById<TextView>(R.id.radio_tags).setTextColor(resources.getColor(R.color.color_999999))

                findViewById<TextView>(R.id.radio_alive).tag = "1"
                findViewById<TextView>(R.id.radio_alive).setTextColor(resources.getColor(R.color.color_999999))

                val drawableSelect = resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
                // 调用setCompoundDrawables时，必须调用Drawable.setBounds()方法,否则图片不显示
                drawableSelect.setBounds(0, 0, drawableSelect.minimumWidth, drawableSelect.minimumHeight)
                // A single Drawable instance with bounds already set is shared by all three
                // labels.
                findViewById<TextView>(R.id.radio_status).setCompoundDrawables(null, null, drawableSelect, null)
                findViewById<TextView>(R.id.radio_tags).setCompoundDrawables(null, null, drawableSelect, null)
                findViewById<TextView>(R.id.radio_alive).setCompoundDrawables(null, null, drawableSelect, null)
            }

            // Reruns the query with the current page and filters, so the observer replaces rows
            // only when page is 1 and appends otherwise.
            EventBusState.CUSTOMER_ADD_SUCCESS -> {
                DetailList()
            }
        }
    }
}
