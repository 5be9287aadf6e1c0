/*
 * Shows a paged, filterable list of message templates and lets the user open, collect or filter
 * them. initData loads the filter options and page 1. Pull-to-refresh, load-more, collecting, an
 * OK result from the template editor and every filter choice all lead into getTemplateList, which
 * sends the current page and the three filter keys. The three header labels open drop-down popups
 * built from lists that GetTemplateCondition fills in place, and the chosen option comes back as
 * an EventBus event handled in BusMain. A tag of "1" or "0" on each label records its closed or
 * open look, and popupWindow holds the most recently built popup.
 */
package com.dravino.crm.activity

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.dravino.crm.R
import com.dravino.crm.clickWithTrigger
import com.dravino.crm.adapter.MessageDropMenuListAdapter
import com.dravino.crm.adapter.MessageListAdapter
import com.dravino.crm.event.BusEntity
import com.dravino.crm.event.EventBusState
import com.dravino.crm.view.CommonPopupWindow
import com.dravino.crm.viewmodel.MessageViewModel
import com.dravino.library_component_base.base.KotlinViewModelBaseActivity
import com.dravino.library_component_base.utils.KotlinXActivityUtils
import com.dravino.library_network.bean.NewType
import com.dravino.library_network.bean.TemplateConditionBean
import com.dravino.library_network.bean.TemplateListBean
import com.dravino.library_network.bean.TemplateSort
import com.dravino.library_network.bean.TemplateType
import com.dravino.library_network.utils.LogUtils

import kotlinx.android.synthetic.main.activity_message_sending_layout.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Works through the view model supplied by KotlinViewModelBaseActivity. Each view model call
 * returns observable data that is observed with this activity as lifecycle owner, so results are
 * delivered only while the activity is active.
 */
class MessageSendActivity : KotlinViewModelBaseActivity<MessageViewModel>() {

    private val messageListAdapter: MessageListAdapter by lazy { MessageListAdapter() }
    /**
     * Options for the sort drop-down. The list object is handed to setRadioStyle in initView
     * before it has any content, so the items GetTemplateCondition appends later are what the
     * popup shows.
     */
    var sort: MutableList<TemplateSort> = arrayListOf()
    /**
     * Options for the type drop-down (flag 7), filled in place the same way as sort.
     */
    var templatetype: MutableList<TemplateType> = arrayListOf()
    /**
     * Options for the tag drop-down (flag 9), filled in place the same way as sort.
     */
    var typenew: MutableList<NewType> = arrayListOf()
    /**
     * One-based page index. Pull-to-refresh, collecting, filtering and an OK editor result reset
     * it to 1; load-more increments it before fetching.
     */
    var page = 1
    /**
     * Page size sent to the server. A page with fewer rows than this marks the end of the list.
     */
    var perPage = 10
    var isLoad = false
    var isShowLoading = true
    val templatetypeList: MutableList<String> = arrayListOf()
    /**
     * Shared by both showPop overloads, each of which replaces it with a new popup. BusMain
     * dismisses it, so a popup must have been created before a DISSMISSPOP event arrives, or the
     * lateinit access throws.
     */
    lateinit var popupWindow: CommonPopupWindow
    /**
     * Filter keys sent with every list request. All three start at 0, and BusMain updates them
     * from the code of the chosen drop-down option.
     */
    var sortKey = 0
    var templatetypeKey = 0
    var typeKey = 0
    override fun getLayoutResId(): Int = R.layout.activity_message_sending_layout

    override fun initView() {
        // Registration is what lets BusMain receive drop-down results; onDestroy removes it.
        EventBus.getDefault().register(this)

        setOnlick()

        setRecyclerView()

        // Each call pairs a header area with the label it highlights (third TextView) and the
        // popup flag and list. Flag 7 goes with radio_status, 9 with radio_tags and 8 with
        // radio_alive, matching the dropType cases in BusMain.
        setRadioStyle(rl_area, radio_tags, radio_alive, radio_status, 7, templatetype)
        setRadioStyle(rl_status, radio_status, radio_alive, radio_tags, 9, typenew)
        setRadioStyle(rl_totaol_price, radio_status, radio_tags, radio_alive, 8, sort)


        // setOnScrollListener replaces any earlier scroll listener instead of adding another one.
        recycler_view.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // 列表滚动到顶部时才允许下拉刷新
                val topRowVerticalPosition =
                    if (recyclerView.childCount == 0) 0 else recyclerView.getChildAt(
                        0
                    ).top
                // With no children the position counts as 0, so an empty list can still be pulled
                // to refresh. A first visible child scrolled partly above the top gives a negative
                // value and disables the gesture.
                swipe_refresh.setEnabled(topRowVerticalPosition >= 0)
            }
        })
    }

    private fun setOnlick() {
        iv_crm_white_back.clickWithTrigger {
            // 返回上个页面
            KotlinXActivityUtils.instance.popActivity(this)
        }

        iv_message_search.clickWithTrigger {
            //搜索
            KotlinXActivityUtils.instance.startActivity(MessageSearchActivity::class.java)
        }

        iv_customer_detail_more.clickWithTrigger {
            //更多
            showPop()
        }
    }

    /**
     * tv1 and tv2 are always greyed. tv3 toggles on its tag: "1" (closed) turns it blue with the
     * selected arrow and sets "0", while any other tag greys it with the unselected arrow and sets
     * "1". The popup for flag and list opens in both cases.
     */
    private fun setRadioStyle(rl: RelativeLayout, tv1: TextView, tv2: TextView, tv3: TextView, flag: Int, list: List<Any>) {
        rl.clickWithTrigger{
            tv1.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
            tv2.setTextColor(ContextCompat.getColor(this, R.color.color_999999))

            // A label whose tag was never set is not "1", so its first tap takes the else branch.
            if (tv3.tag == "1") {
                tv3.tag = "0"
                tv3.setTextColor(resources.getColor(R.color.color_58b2f6))
                val drawable = ContextCompat.getDrawable(this, R.mipmap.iv_drop_menu_selected)
                drawable?.let {
                    // setCompoundDrawables draws nothing for a drawable without bounds, so the
                    // bounds are set to its intrinsic minimum size first.
                    it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
                }
                tv3.setCompoundDrawables(null, null, drawable, null)

            } else {
                tv3.tag = "1"
                tv3.setTextColor(ContextCompat.getColor(this, R.color.color_999999))
                val drawable = ContextCompat.getDrawable(this, R.mipmap.iv_drop_menu_unselect)
                drawable?.let {
                    it.setBounds(0, 0, it.minimumWidth, it.minimumHeight)
                }
                tv3.setCompoundDrawables(null, null, drawable, null)
            }
            showPop(flag, list)
        }
    }

    private fun setRecyclerView() {
        //设置可展示内容布局
        recycler_view.layoutManager = LinearLayoutManager(this)
        //设置适配器
        recycler_view.adapter = messageListAdapter
        // Load-more fires only from scrolling on a page that already fills the screen. With
        // isEnableLoadMoreIfNotFullPage off, a short first page does not trigger a second request
        // by itself.
        messageListAdapter.apply {
            //开启item动画
            this.animationEnable = true
            //启动加载更多
            loadMoreModule.isEnableLoadMore = true
            //关闭自动加载更多
            loadMoreModule.isEnableLoadMoreIfNotFullPage = false

            this.loadMoreModule.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore() {
                    // page is incremented before the fetch, so getTemplateList sees page > 1 and
                    // appends the result instead of replacing the list.
                    isLoad = true
                    page++
                    getTemplateList()
                }

            })
            this.setOnItemClickListener(object : OnItemClickListener {
                override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                    // The position indexes the adapter's current data, and each element is cast to
                    // TemplateListBean.
                    var templateListBean = adapter.data.get(position) as TemplateListBean
                    var intent = Intent(this@MessageSendActivity, CreateMessageActivity::class.java)
                    intent.putExtra("picurl", templateListBean.picurl)
                    // The editor receives the type name and template name joined as
                    // "typename:name".
                    intent.putExtra("typename", templateListBean.typename + ":" + templateListBean.name)
                    intent.putExtra("comments", templateListBean.comments)
                    intent.putExtra("mtid", templateListBean.mtid)
                    // Request code 11 is matched in onActivityResult, which reloads page 1 when
                    // the editor returns RESULT_OK.
                    startActivityForResult(intent, 11)
                }
            })
        }
        // The line-item click collects the template at that position. After a collect, the list
        // reloads from page 1.
        messageListAdapter.onRecyleViewLineItemClick = { view, position ->
            val item = messageListAdapter.getItem(position)
            collectTemplate(item.mtid)
        }
        swipe_refresh.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // isLoad false marks a pull-to-refresh rather than a load-more; it starts again
                // from page 1.
                isLoad = false
                page = 1
                swipe_refresh.setRefreshing(true)
                getTemplateList()

            }
        })
    }


    /**
     * Adds each returned option to the matching field list and marks the first option of each
     * group as selected. Because it appends and never clears, calling it a second time would
     * duplicate the options. It is called only from initData.
     */
    private fun GetTemplateCondition() {
        if (swipe_refresh.isRefreshing()) swipe_refresh.setRefreshing(false)
        viewModel.GetTemplateCondition(httpLanguage)
            .observe(this, object : Observer<TemplateConditionBean> {
                override fun onChanged(data: TemplateConditionBean) {
                    if (!data.templatetype.isEmpty()) {
                        for (i in data.templatetype.indices) {
                            if (i == 0) {
                                data.templatetype.get(i).isSelected = true
                            }
                            templatetype.add(data.templatetype.get(i))
                        }
                    }
                    if (!data.sort.isEmpty()) {
                        for (i in data.sort.indices) {
                            if (i == 0) data.sort.get(i).isSelected = true
                            sort.add(data.sort.get(i))
                        }
                    }
                    if (!data.type.isEmpty()) {
                        for (i in data.type.indices) {
                            if (i == 0) data.type.get(i).isSelected = true
                            typenew.add(data.type.get(i))
                        }
                    }
                }
            })
    }

    /**
     * Fetches the page for the current page number, perPage and the three filter keys. Page 1
     * replaces the adapter data and later pages append. For example, with perPage 10, a page of 7
     * rows ends load-more, while a page of 10 leaves it open.
     */
    private fun getTemplateList() {
        if (swipe_refresh.isRefreshing()) swipe_refresh.setRefreshing(false)

        // The flag is false for every request, including the first, and is passed that way to
        // GetCollectList.
        isShowLoading = false
        Log.e("xxx","sortKey=="+sortKey+"---templatetypeKey=="+templatetypeKey+"----typeKey=="+typeKey)
        viewModel.GetCollectList(isShowLoading, httpLanguage, page, perPage, "", sortKey, templatetypeKey, typeKey)
            .observe(this, object : Observer<List<TemplateListBean>> {
                override fun onChanged(list: List<TemplateListBean>) {
                    if (!list.isNullOrEmpty()) {
                        if (page == 1) {
                            // The cast assumes the list delivered by the view model is mutable.
                            messageListAdapter.setNewData(list as MutableList<TemplateListBean>)
                        } else {
                            messageListAdapter.addData(list)
                        }

                        if (list.size < perPage) {
                            messageListAdapter.loadMoreModule.loadMoreEnd(false)
                        } else {
                            messageListAdapter.loadMoreModule.loadMoreComplete()
                        }

                    }else{
                        if(messageListAdapter.data.isNotEmpty()&&page>1){
                            messageListAdapter.loadMoreModule.loadMoreEnd(false)
                        }else{
                            messageListAdapter.replaceData(list)
                            messageListAdapter.setEmptyView(R.layout.layout_empty_view)
                        }
                    }

                }

            })
    }

    private fun collectTemplate(mtid: String) {
        // Any value emitted by the collect call counts as success. It shows a toast and reloads
        // from page 1, so the list reflects the change.
        viewModel.CollectTemplate(httpLanguage, mtid).observe(this, object : Observer<Any> {
            override fun onChanged(t: Any) {
                ToastUtils.showShort("收藏成功")
                page = 1
                getTemplateList()
            }
        })
    }

    /**
     * Builds the "more" menu anchored under the more icon. Each entry dismisses this popup before
     * starting its activity.
     */
    private fun showPop() {
        val mContext = this
        val view = LayoutInflater.from(mContext).inflate(R.layout.pop_message_more_layout, null)
        view.findViewById<TextView>(R.id.tv_my_collection).clickWithTrigger {
            popupWindow.dismiss()
            KotlinXActivityUtils.instance.startActivity(MyCollectionActivity::class.java)
        }
        view.findViewById<TextView>(R.id.tv_add_customer).clickWithTrigger {
            popupWindow.dismiss()
            KotlinXActivityUtils.instance.startActivity(MessageHistoryActivity::class.java)
        }
        view.findViewById<TextView>(R.id.tv_add_contact_customer).clickWithTrigger {
            popupWindow.dismiss()
            KotlinXActivityUtils.instance.startActivity(AutoSendActivity::class.java)
        }
        view.findViewById<TextView>(R.id.tv_send_email).clickWithTrigger {
            popupWindow.dismiss()
            KotlinXActivityUtils.instance.startActivity(SignActivity::class.java)
        }

        popupWindow = CommonPopupWindow.Builder(mContext).setView(view)
            .setWidthAndHeight(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setAnimationStyle(R.style.AnimDown).setOutsideTouchable(true).create()

        popupWindow.showAsDropDown(iv_customer_detail_more)
    }

    /**
     * Filter options and the first page are requested one after the other, without waiting for
     * each other.
     */
    override fun initData() {
        GetTemplateCondition()
        getTemplateList()
    }

    /**
     * type is the flag that BusMain later receives as dropType. The cast to MutableList succeeds
     * for the three ArrayList fields passed from setRadioStyle.
     */
    fun showPop(type: Int, collection: Collection<Any>) {
        val mContext = this
        val view = LayoutInflater.from(mContext).inflate(R.layout.crm_layout_drop_single_menu_list, null)
        view.findViewById<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = LinearLayoutManager(mContext)
            val adapter = MessageDropMenuListAdapter<Any>(type, collection)
            adapter.setNewData(collection as MutableList<Any>)
            this.adapter = adapter
        }
        popupWindow = CommonPopupWindow.Builder(mContext).setView(view)
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setAnimationStyle(R.style.AnimDown).setOutsideTouchable(true).create()

        popupWindow.showAsDropDown(radio_group)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun BusMain(bus: BusEntity) {
        when (bus.type) {
            EventBusState.DISSMISSPOP -> {
                LogUtils.customLog("筛选code:" + bus.code)
                popupWindow.dismissClick()
                // The cases match the flags given to setRadioStyle: 9 sets typeKey on radio_tags,
                // 8 sets sortKey on radio_alive and 7 sets templatetypeKey on radio_status.
                when (bus.dropType) {
                    9 -> {//标签
                        radio_tags.setText(bus.name)
                        // Choosing the option whose name equals string_unlimite greys the label,
                        // and any other option shows it in blue.
                        if (bus.name == getString(R.string.string_unlimite)) {
                            typeKey = 0
                            radio_tags.setTextColor(resources.getColor(R.color.color_999999))
                        } else {
                            radio_tags.setTextColor(resources.getColor(R.color.color_58b2f6))
                        }
                        // Setting the tag back to "1" marks the label as closed, so its next tap
                        // in setRadioStyle highlights it again.
                        radio_tags.setTag("1")
                        // The key is taken from the event's code parsed as an integer. A
                        // non-numeric code throws NumberFormatException here.
                        typeKey = bus.code.toInt()
                        val drawable = resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
                        radio_tags.setCompoundDrawables(null, null, drawable, null)
                    }
                    8 -> {//排序
                        radio_alive.setText(bus.name)
                        if (bus.name == getString(R.string.string_unlimite)) {
                            sortKey = 0
                            radio_alive.setTextColor(resources.getColor(R.color.color_999999))

                        } else {
                            radio_alive.setTextColor(resources.getColor(R.color.color_58b2f6))
                        }
                        sortKey = bus.code.toInt()
                        radio_alive.setTag("1")
                        val drawable = resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
                        radio_alive.setCompoundDrawables(null, null, drawable, null)
                    }

                    7 -> {//类型
                        radio_status.setText(bus.name)
                        if (bus.name == getString(R.string.string_unlimite)) {
                            templatetypeKey = 0
                            radio_status.setTextColor(resources.getColor(R.color.color_999999))
                        } else {
                            radio_status.setTextColor(resources.getColor(R.color.color_58b2f6))
                        }

                        templatetypeKey = bus.code.toInt()
                        radio_status.setTag("1")
                        val drawable = resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
                        radio_status.setCompoundDrawables(null, null, drawable, null)
                    }
                }

                // The reload starts from page 1 with whichever filter keys were set above.
                page = 1
                getTemplateList()
            }

            EventBusState.POPDISSMISS -> {
                radio_status.setTag("1")
                radio_status.setTextColor(resources.getColor(R.color.color_999999))

                radio_tags.setTag("1")
                radio_tags.setTextColor(resources.getColor(R.color.color_999999))

                radio_alive.setTag("1")
                radio_alive.setTextColor(resources.getColor(R.color.color_999999))

                // One drawable instance with bounds set once is shared as the end drawable of all
                // three labels.
                val drawable = resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
                radio_status.setCompoundDrawables(null, null, drawable, null)
                radio_tags.setCompoundDrawables(null, null, drawable, null)
                radio_alive.setCompoundDrawables(null, null, drawable, null)

            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here matches the registration in initView. Without it, the bus would keep
        // a reference to the destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK from the editor started with request code 11 reloads page 1. Other
        // results leave the list as it is.
        if (requestCode == 11 && resultCode == Activity.RESULT_OK) {
            page = 1
            getTemplateList()
        }
    }
}
