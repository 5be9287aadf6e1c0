/*
 * Shows a paged customer list that can be narrowed by search text and by three drop-down filters:
 * status, tags and sort. lazyLoadData fetches the filter options, the first page and the user's
 * tags. After that, the adapter's load-more listener raises page, and refreshData resets page to
 * 1; both then call customerList, which rebuilds the request body from the fragment's current
 * filter fields. Filter choices arrive either from the tag popup's OK button or as EventBus events
 * on the main thread; these update the filter fields and header labels and then reload. Each
 * header label's view tag holds "1" while its drop-down is closed and "0" while it is open.
 */
package com.dravino.crm.fragment

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.dravino.crm.R
import com.dravino.crm.activity.CustomerDetailActivity
import com.dravino.crm.adapter.CustomerManageDropMenuListAdapter
import com.dravino.crm.adapter.CustomerManageListAdapter
import com.dravino.crm.bean.FilterBean
import com.dravino.crm.clickWithTrigger
import com.dravino.crm.event.BusEntity
import com.dravino.crm.event.EventBusState
import com.dravino.crm.view.CommonPopupWindow
import com.dravino.crm.view.TypeLabelGridLayout
import com.dravino.crm.viewmodel.CustomerViewModel
import com.dravino.library_component_base.base.BaseLazyFragment
import com.dravino.library_network.bean.CustomerListBean
import com.dravino.library_network.bean.PostBodyBean
import com.dravino.library_network.bean.Sort
import com.dravino.library_network.bean.Status
import com.dravino.library_network.bean.Tag
import com.dravino.library_network.bean.UserTagsBean
import com.dravino.library_network.utils.LogUtils

import kotlinx.android.synthetic.main.fragment_manage.*

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.dravino.crm.cons.PopType

/**
 * Needs a CustomerViewModel from BaseLazyFragment; all network calls go through viewModel and are
 * observed with this fragment as lifecycle owner.
 */
class CustomerManageFragment : BaseLazyFragment<CustomerViewModel>() {
    /**
     * Set by onPause so that onResume reloads page 1; nothing in this class sets it back to false.
     */
    private var isPause = false
    /**
     * True when the last tag confirmation included any label whose text is not the unlimited
     * string; it selects the tag header's text.
     */
    var isMultiTags = false
    /**
     * Assigned only in showPop; the DISSMISSPOP branch of BusMain calls dismissClick on it, so
     * showPop must have run before that event arrives.
     */
    lateinit var popupWindow: CommonPopupWindow
    /**
     * sorttype and status start at 0, are sent with every list request, and are replaced by the
     * integer code carried in a DISSMISSPOP event.
     */
    var sorttype = 0
    var status = 0
    private val customerManageListAdapter: CustomerManageListAdapter by lazy {
        CustomerManageListAdapter()
    }
    /**
     * Replaced as a whole each time the LiveData from getMyTag emits.
     */
    var userTagList = mutableListOf<UserTagsBean>()
    /**
     * One-based page number sent to the server; load-more raises it by one, and refreshData sets
     * it back to 1.
     */
    var page = 1
    /**
     * Page size; a reply with fewer rows than this ends paging.
     */
    var perPage = 10
    /**
     * Tag keys sent in the request, rebuilt from the part before "-" of each confirmed label.
     */
    var taglist = mutableListOf<String>()
    /**
     * The "key-value" labels from the last tag confirmation, used to preselect the grid the next
     * time the popup opens.
     */
    var selectTags = mutableListOf<String>()
    /**
     * Trimmed search text sent as cname; empty means no name filter is set.
     */
    var cname = ""
    /**
     * Passed to CustomerList so only the first request asks for a loading indicator.
     */
    var isShowloading = true
    override fun getLayoutResId() = R.layout.fragment_manage

    /**
     * Registers with EventBus here and unregisters in onDestroy, so BusMain only receives events
     * between those two calls.
     */
    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        recycler_view.layoutManager = LinearLayoutManager(activity)
        recycler_view.adapter = customerManageListAdapter
        customerManageListAdapter.run {
            //设置启用动画
            animationEnable = true
            // Load-more stays off when the first page does not fill the screen, so a short list
            // never triggers a second request.
            loadMoreModule.isEnableLoadMore = true
            loadMoreModule.isEnableLoadMoreIfNotFullPage =false


            // Raises page before calling customerList, so the reply is appended and not swapped
            // in.
            loadMoreModule.setOnLoadMoreListener {
                page++
                customerList()
            }
        }


        // Opens the detail screen with the tapped row's cmid passed under the "id" extra.
        customerManageListAdapter.setOnItemClickListener { adapter, view, position ->
            startActivity(
                Intent(activity, CustomerDetailActivity::class.java).putExtra(
                    "id", customerManageListAdapter.data[position].cmid
                )
            )

        }
        // Pull-to-refresh reloads from page 1 using the current filters.
        swipe_refresh.setOnRefreshListener {
            refreshData()
        }
        // Toggles the status header: when its tag is "1" (closed), it becomes "0" and turns blue
        // with the selected arrow; otherwise it returns to "1" and grey. The other two headers
        // only turn grey, and their tags stay unchanged. The popup opens in both cases.
        rl_all_status.clickWithTrigger {
            radio_tags.setTextColor(resources.getColor(R.color.color_999999))
            radio_alive.setTextColor(resources.getColor(R.color.color_999999))
            if (radio_status.tag == "1") {
                radio_status.tag = "0"
                radio_status.setTextColor(resources.getColor(R.color.color_58b2f6))
                var drawable = resources.getDrawable(R.mipmap.iv_drop_menu_selected);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
                radio_status.setCompoundDrawables(
                    null, null,
                    drawable, null
                )
            } else {
                radio_status.tag = "1"
                radio_status.setTextColor(resources.getColor(R.color.color_999999))
                var drawable = resources.getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
                radio_status.setCompoundDrawables(
                    null, null,
                    drawable, null
                )
            }

            showPop(PopType.CONDITION_ALL_STATUS,statusListCondition)
        }
        // Same toggle for the tag header, then opens the multi-select tag popup.
        rl_all_tags.clickWithTrigger {
            radio_status.setTextColor(resources.getColor(R.color.color_999999))
            radio_alive.setTextColor(resources.getColor(R.color.color_999999))
            if (radio_tags.tag == "1") {
                radio_tags.tag = "0"
                radio_tags.setTextColor(resources.getColor(R.color.color_58b2f6))
                var drawable = resources.getDrawable(R.mipmap.iv_drop_menu_selected);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
                radio_tags.setCompoundDrawables(
                    null, null,
                    drawable, null
                )
            } else {
                radio_tags.tag = "1"
                radio_tags.setTextColor(resources.getColor(R.color.color_999999))
                var drawable = resources.getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
                radio_tags.setCompoundDrawables(
                    null, null,
                    drawable, null
                )
            }
            showPop(PopType.CONDITION_ALL_TAGS,tags)
        }
        // Same toggle for the sort header, then opens the single-choice sort list.
        rl_alive.clickWithTrigger {
            radio_status.setTextColor(resources.getColor(R.color.color_999999))
            radio_tags.setTextColor(resources.getColor(R.color.color_999999))
            if (radio_alive.tag == "1") {
                radio_alive.tag = "0"
                radio_alive.setTextColor(resources.getColor(R.color.color_58b2f6))
                var drawable = resources.getDrawable(R.mipmap.iv_drop_menu_selected);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
                radio_alive.setCompoundDrawables(
                    null, null,
                    drawable, null
                )
            } else {
                radio_alive.tag = "1"
                radio_alive.setTextColor(resources.getColor(R.color.color_999999))
                var drawable = resources.getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
                radio_alive.setCompoundDrawables(
                    null, null,
                    drawable, null
                )
            }
            showPop(PopType.CONDITION_LAST_ALIVE,sort)
        }
        edit_search.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            // Each keystroke reloads from page 1 with the trimmed text plus the current status,
            // sort and tags.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                cname = s.toString().trim()
                refreshData()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    /**
     * Starts three independent requests; the filter lists fill only when their reply arrives, so a
     * popup opened earlier shows no options.
     */
    override fun lazyLoadData() {
        getConditions()
        customerList()
        getMyTag()

    }

    /**
     * Stores the user's tags whenever the observed data emits.
     */
    private fun getMyTag() {
        viewModel.GetMyTag().observe(this, Observer {
            userTagList = it.toMutableList()
        })
    }

    /**
     * Sends the current page and filters as a JSON body, then shows the rows by replacing or
     * appending them.
     */
    private fun customerList() {
        // Captures the page this request is for. Example: if the user refreshes (page becomes 1)
        // while a page-3 request is in flight, the page-3 reply no longer matches and is dropped.
        val requestPage = page
        // The spinner turned on by refreshData is cleared as soon as the request is built, not
        // when its reply arrives.
        if (swipe_refresh.isRefreshing) swipe_refresh.isRefreshing = false
        val gson = Gson()
        val bean = PostBodyBean()
        bean.cname = cname
        bean.language = httpLanguage
        bean.page = page
        bean.perPage = perPage
        bean.sorttype = sorttype
        bean.status = status
        bean.taglist = taglist
        val json = gson.toJson(bean)
        LogUtils.customLog("筛选条件:$json")
        // The JSON is posted as a UTF-8 application/json body.
        val requestBody = json.toRequestBody("application/json;charset=utf-8".toMediaTypeOrNull())
        viewModel.CustomerList(isShowloading, requestBody).observe(this, Observer {
            // A response for a page other than the current one is outdated and is skipped.
            if (requestPage != page) return@Observer
            // A non-empty reply replaces the list when it is for page 1 and is appended for later
            // pages. With perPage 10, a reply of 7 rows shows the no-more footer, while a reply of
            // 10 allows another load.
            if (it.isNotEmpty()) {
                if (requestPage==1){
                    customerManageListAdapter.setNewData(it as MutableList<CustomerListBean>)
                }else{
                    customerManageListAdapter.addData(it)
                }
                if (it.size < perPage) {
                    //如果不够一页,显示没有更多数据布局
                    customerManageListAdapter.loadMoreModule.loadMoreEnd(false)
                } else {
                    customerManageListAdapter.loadMoreModule.loadMoreComplete()
                }

            } else {
                // An empty reply on a later page over existing rows just ends paging. An empty
                // reply for page 1, such as a search with no match, clears the list and shows the
                // empty layout.
                if (customerManageListAdapter.data.isNotEmpty() and (requestPage>1)){
                    customerManageListAdapter.loadMoreModule.loadMoreEnd(false)
                }else{
                    customerManageListAdapter.replaceData(it)
                    customerManageListAdapter.setEmptyView(R.layout.layout_empty_view)
                }

            }

        })
        // Only the first request shows the loading indicator.
        isShowloading = false

    }



    /**
     * Filter options filled by getConditions and shared with the popups opened by showPop.
     */
    var statusListCondition = mutableListOf<Status>()
    var tags = mutableListOf<Tag>()
    var sort = mutableListOf<Sort>()
    /**
     * Appends every option from the reply to the matching list and marks the first option of each
     * group as selected. Example: status options [A, B, C] leave only A with isSelected true. Each
     * reply adds to the lists rather than replacing them.
     */
    fun getConditions()
    {
        viewModel.CustomerGetCondition(httpLanguage).observe(this, Observer {
            val taglist: List<Tag>
            val sortList: List<Sort>
            if(it.sort.isNotEmpty())
            {
                sortList=it.sort
                for (index in 0 until sortList.size)
                {
                    if(index==0) {
                        sortList[index].isSelected=true
                    }
                    sort.add(sortList[index])
                }
            }
            if(it.status.isNotEmpty())
            {
                for (index in 0 until it.status.size)
                {
                    if(index==0)
                    {
                        it.status[index].isSelected=true

                    }
                    statusListCondition.add(it.status[index])
                }
            }
            if(it.tag.isNotEmpty())
            {
                taglist=it.tag
                for (index in 0 until taglist.size)
                {
                    if(index==0)
                    {
                        taglist[index].isSelected=true
                    }
                    tags.add(taglist[index])
                }
            }
        })
    }

    /**
     * Builds one of two popup bodies. For CONDITION_ALL_TAGS it builds a multi-select grid; for
     * any other type it builds a single-choice list. The popup is then shown below rl_top.
     */
    fun showPop(type:Int, collection:MutableCollection<*>) {
        val view: View
        if (type == PopType.CONDITION_ALL_TAGS) {
            view = LayoutInflater.from(activity)
                .inflate(R.layout.crm_layout_drop_all_tags, null);
            val typeLabelGridLayout = view
                .findViewById(R.id.type_label) as TypeLabelGridLayout;
            typeLabelGridLayout.setMulEnable(true);
            val list: MutableList<FilterBean.TableMode> = ArrayList();
            val labelList: MutableList<FilterBean> = ArrayList();
            // The grid gets one group without a title, whose items are filled by the loop below as
            // TableMode(value, unselected, key) for each Tag.
            labelList.add(FilterBean(null, list));
            for (tag in collection) {
                list.add(FilterBean.TableMode((tag as Tag).value, false,tag.key))
            }

            // Confirming rebuilds taglist from labels of the form "key-value". Example: labels
            // ["3-VIP"] give taglist ["3"] and set isMultiTags, because "VIP" is not the unlimited
            // text. An unlimited label adds its key but leaves the flag false.
            view.findViewById<View>(R.id.tv_ok).clickWithTrigger {
                taglist.clear()
                selectTags.clear()
                // selectTags now holds the grid's current labelData value, which the next showPop
                // uses to rebuild the preselection.
                selectTags = typeLabelGridLayout.labelData
                isMultiTags = false
                for (label in typeLabelGridLayout.labelData) {
                    if (label.contains("-")) {
                        // Any label containing "-" other than the unlimited one sets isMultiTags.
                        // Labels without "-" are skipped entirely.
                        if (label.split("-")[1] != getString(R.string.string_unlimite)) isMultiTags = true
                        taglist.add(label.split("-")[0])

                    }
                }
                if (isMultiTags) {
                    radio_tags.text = getString(R.string.string_multi_tags)
                } else {
                    radio_tags.text = getString(R.string.string_tags)
                }
                // Returns the tag header to its closed state, closes the popup and reloads from
                // page 1.
                radio_tags.tag="1"
                var drawable = resources.getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
                radio_tags.setCompoundDrawables(
                    null, null,
                    drawable, null
                )
                popupWindow.dismiss();
                refreshData()
            }
            typeLabelGridLayout.setLabelBg(R.drawable.flow_popup)
            val areaList: MutableList<FilterBean.TableMode> = ArrayList()
            // If the last confirmation produced keys, each saved "key-value" label is preselected
            // as (value, selected, key). Otherwise a single unselected unlimited entry with key
            // "0" is offered.
            if (taglist.size > 0) {
                for (item in selectTags) {
                    areaList.add(
                        FilterBean.TableMode(
                            item.split("-")[1],
                            true,
                            item.split("-")[0]
                        )
                    )
                }
            } else {
                areaList.add(
                    FilterBean.TableMode(
                        getString(R.string.string_unlimite),
                        false,
                        "0"
                    )
                )
            }
            // The preselected area must be set before the grid data is handed to the layout.
            typeLabelGridLayout.setMultiArea(areaList)
            typeLabelGridLayout.setGridData(labelList)
        } else {
            // Single-choice list for status or sort. The adapter is built with the type and the
            // options, then filled from the shared list that matches the type.
            view = LayoutInflater.from(activity)
                .inflate(R.layout.crm_layout_drop_single_menu_list, null)

            val recyclerView = view.findViewById(R.id.recycler_view) as RecyclerView
            //设置布局管理器
            recyclerView.layoutManager = LinearLayoutManager(activity)
            //设置适配器
            val adapter =
                CustomerManageDropMenuListAdapter(type, collection)

            when (type) {
                PopType.CONDITION_ALL_STATUS -> {
                    adapter.setNewData(statusListCondition as MutableList<MutableCollection<*>>)
                }

                PopType.CONDITION_LAST_ALIVE -> {
                    adapter.setNewData(sort as MutableList<MutableCollection<*>>)
                }
            }

            recyclerView.adapter = adapter
        }
        // Full-width popup whose height wraps its content; touching outside closes it. Each call
        // replaces the previous popupWindow reference.
        popupWindow = CommonPopupWindow.Builder(activity) //传入布局
            .setView(view) //指定弹窗的宽高
            .setWidthAndHeight(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .setAnimationStyle(R.style.AnimDown)
            //点击外部dismiss
            .setOutsideTouchable(true)
            .create();
        popupWindow.showAsDropDown(rl_top);

    }


    /**
     * Runs on the main thread because every branch touches views. DISSMISSPOP carries dropType,
     * code and name for the chosen option; status and sort parse code with toInt, so a non-numeric
     * code throws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun BusMain(bus: BusEntity) {

        when (bus.type) {
            EventBusState.DISSMISSPOP -> {
                popupWindow.dismissClick();

                when (bus.dropType) {
                    PopType.CONDITION_ALL_STATUS -> {
                        status = bus.code.toInt()
                        if (bus.name == getString(R.string.string_unlimite)) {

                            radio_status.text = getString(R.string.string_all_status)
                            radio_status.setTextColor(resources.getColor(R.color.color_999999))
                        } else {
                            radio_status.text = bus.name
                            radio_status.setTextColor(resources.getColor(R.color.color_58b2f6))
                        }
                        radio_status.tag="1"
                        var drawable = resources.getDrawable(R.mipmap.iv_drop_menu_unselect);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
                        radio_status.setCompoundDrawables(
                            null, null,
                            drawable, null
                        )
                    }

                    // For tags, only the header text and colour change; taglist is not touched
                    // here, so the reload below uses the previous tag keys.
                    PopType.CONDITION_ALL_TAGS -> {


                        radio_tags.text=bus.name
                        if (bus.name==getString(R.string.string_unlimite)){
                            radio_tags.setTextColor(resources.getColor(R.color.color_999999))
                        }else{
                            radio_tags.setTextColor(resources.getColor(R.color.color_58b2f6))
                        }

                        radio_tags.tag="1"
                        var drawable = resources.getDrawable(R.mipmap.iv_drop_menu_unselect);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
                        radio_tags.setCompoundDrawables(
                            null, null,
                            drawable, null
                        )
                    }
                    // The chosen sort code is stored in sorttype. The header shows the option's
                    // name and turns grey for the unlimited option and blue for any other.
                    PopType.CONDITION_LAST_ALIVE -> {
                        sorttype = bus.code.toInt()
                        radio_alive.text=bus.name

                        if (bus.name==getString(R.string.string_unlimite)){
                            radio_alive.setTextColor(resources.getColor(R.color.color_999999))
                        }else{
                            radio_alive.setTextColor(resources.getColor(R.color.color_58b2f6))
                        }

                        radio_alive.tag="1"
                        var drawable = resources.getDrawable(R.mipmap.iv_drop_menu_unselect);
                        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
                        radio_alive.setCompoundDrawables(
                            null, null,
                            drawable, null
                        )
                    }
                }

                // After any drop-down choice, the list reloads from page 1 with the updated
                // fields.
                refreshData()
            }

            // Returns all three headers to closed, grey, unselected-arrow state without reloading;
            // the single drawable is shared by the three labels.
            EventBusState.POPDISSMISS -> {
                radio_status.tag="1"
                radio_status.setTextColor(resources.getColor(R.color.color_999999))
                radio_tags.tag="1"
                radio_tags.setTextColor(resources.getColor(R.color.color_999999))

                radio_alive.tag="1"
                radio_alive.setTextColor(resources.getColor(R.color.color_999999))

                var drawable = resources.getDrawable(R.mipmap.iv_drop_menu_unselect);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
                radio_status.setCompoundDrawables(
                    null, null,
                    drawable, null
                )

                radio_tags.setCompoundDrawables(
                    null, null,
                    drawable, null
                )

                radio_alive.setCompoundDrawables(
                    null, null,
                    drawable, null
                )
            }
            // Adding or deleting a customer elsewhere reloads from page 1.
            EventBusState.CUSTOMER_ADD_SUCCESS, EventBusState.CUSTOMER_DEL_SUCCESS -> {
                refreshData()

            }
        }
    }

    /**
     * Resetting page to 1 makes the next reply replace the list. It also makes any earlier reply
     * for a later page fail the stale-page check.
     */
    private fun refreshData() {
        page = 1

        swipe_refresh.isRefreshing=true
        customerList()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun onPause() {
        super.onPause()
        isPause = true
    }

    /**
     * The first resume does not reload, because isPause is still false. After any pause, each
     * resume reloads page 1.
     */
    override fun onResume() {
        super.onResume()
        if (isPause)refreshData()
    }
    /**
     * Returns one string per loaded row: region code, then phone, then "-", then name. Example:
     * "86", "1380000" and "Store" give "861380000-Store". Only rows already loaded are included.
     */
    fun getCustomerData(): java.util.ArrayList<String> {
        val list = java.util.ArrayList<String>()
        for (item in customerManageListAdapter.data) {
            list.add(item.regioncode + item.phone + "-" + item.cname)
        }
        return list
    }
}
