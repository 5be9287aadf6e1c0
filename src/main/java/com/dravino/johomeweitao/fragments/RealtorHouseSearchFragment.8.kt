package com.dravino.johomeweitao.fragments

import android.os.Handler
import android.os.Message
import com.dravino.johomeweitao.R
import com.dravino.johomeweitao.adapter.DropMenuListRightAdapter
import com.dravino.johomeweitao.adapter.JoTuiHouseListAdapter
import com.dravino.johomeweitao.base.BaseLazyFragmentWithKotlin
import com.dravino.johomeweitao.bean.BusEntity
import com.dravino.johomeweitao.bean.ConditionListBean
import com.dravino.johomeweitao.view.ClearEditText
import com.dravino.johomeweitao.view.CommonPopupWindow
import java.lang.ref.WeakReference
import kotlinx.android.synthetic.main.fragment_realtor_house_search.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RealtorHouseSearchFragment : BaseLazyFragmentWithKotlin() {
    private var Area = ""
    /**
     * A type 2 event that clears the area also restores this default order.
     */
    private var defaultOrder = "CreateTime DESC"
    private var age = "0"
    private var bedrooms = "0"
    private var listprice = "0"
    private var totalArea = "0"
    private var landArea = "0"
    private var parkingtype = "0"
    private var listdate = "0"
    private var ChangeTime = ""
    private var customtype = "0"
    private var SubArea = ""
    private var pic = "1"
    private var isSelect = false

    private var dropMenuListRightAdapter: DropMenuListRightAdapter? = null
    private var popupWindow: CommonPopupWindow? = null
    private var areaTxt: String? = null
    private var dropMenuItemBeans: List<ConditionListBean.DropMenuItemBean>? = null
    lateinit var joTuiHouseListAdapter: JoTuiHouseListAdapter

    /**
     * Delivered on the main thread because every branch touches views. The if blocks are
     * independent, so one event runs only the block matching its type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun BusMain(bus: BusEntity) {
        // Resets every drop-menu header to the closed arrow and tag "1". Titles are greyed only
        // while they show the unlimited text or the menu's own default title; a chosen value keeps
        // its colour.
        if (bus.type == 17) {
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
            // setCompoundDrawables draws nothing unless bounds are set, so the drawable is given
            // its minimum size first.
            drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
            radio_area.setCompoundDrawables(null, null, drawable, null)
            radio_status.setCompoundDrawables(null, null, drawable, null)
            radio_list_price.setCompoundDrawables(null, null, drawable, null)
            radio_list_date.setCompoundDrawables(null, null, drawable, null)
            radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect)
        }
        // A drop-menu choice arrived. popupWindow must be non-null here; it is dismissed and
        // cleared before the filter is applied, and every dropType ends with message 1 on handler.
        if (bus.type == 1) {
            popupWindow!!.dismissClick()
            popupWindow = null
            when (bus.dropType) {
                1 -> {
                    // Content is "code_label", e.g. "3_X" gives customtype "3" and the label "X".
                    // An unlimited label restores the menu's title in grey; any other label is
                    // shown in the highlight colour.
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
                // Content must be "code_label" here: index 1 is read without a contains check, so
                // content without "_" throws. On an unlimited label the area text falls back to
                // areaTxt, the name stored by a type 2 event in city "1".
                11 -> {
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
                // Content is used whole as the sort clause, in the same form as defaultOrder, e.g.
                // "CreateTime DESC".
                4 -> {
                    defaultOrder = bus.content
                    radio_orderby.setImageResource(R.mipmap.iv_drop_menu_order_unselect)
                    radio_orderby.tag = "1"
                }
            }
            handler.sendEmptyMessage(1)
        }
        if (bus.type == 2) {
            Area = bus.content
            // An empty or null item list means the area was cleared: area, sub-area and the sort
            // order return to defaults, the popup closes and the list reloads.
            if (bus.dropMenuItemBeans != null && bus.dropMenuItemBeans.size > 0) {
                // City "1" has a second level: the popup stays open and the right-hand list is
                // filled with sub-areas. City "2" applies the area at once, drops any old SubArea
                // and closes the popup.
                if (getCurrentCity() == "1") {
                    if (bus.content.contains("_")) {
                        Area = bus.content.split("_".toRegex()).toTypedArray()[0]
                        areaTxt = bus.content.split("_".toRegex()).toTypedArray()[1]
                    }
                    dropMenuItemBeans = bus.dropMenuItemBeans
                    dropMenuListRightAdapter!!.setDataList(dropMenuItemBeans)
                    dropMenuListRightAdapter!!.notifyDataSetChanged()
                } else if (getCurrentCity() == "2") {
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
                    handler.sendEmptyMessage(1)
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
                handler.sendEmptyMessage(1)
            }
        }
        // Types 5 to 9, 88 and 62 only record a value and set isSelect; none of them reloads the
        // list here. Types 6 and 7 keep only the code before "_", the others take content whole.
        if (bus.type == 5) {
            isSelect = true
            listdate = bus.content
        }
        if (bus.type == 6) {
            isSelect = true
            bedrooms = bus.content.split("_".toRegex()).toTypedArray()[0]
        }
        if (bus.type == 7) {
            isSelect = true
            totalArea = bus.content.split("_".toRegex()).toTypedArray()[0]
        }
        if (bus.type == 8) {
            isSelect = true
            landArea = bus.content
        }
        if (bus.type == 9) {
            isSelect = true
            age = bus.content
        }
        if (bus.type == 88) {
            isSelect = true
            parkingtype = bus.content
        }
        if (bus.type == 62) {  //带图片//不带图片，默认是带图片
            isSelect = true
            pic = bus.content
        }
        if (bus.type == 64) {
            joTuiHouseListAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Unregisters so the bus no longer delivers events to a destroyed fragment whose views are
     * gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Holds the fragment only weakly so pending messages do not keep a destroyed fragment alive.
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
            val fragment = reference.get()
            when (msg.what) {
                // Comparing the queued text with the field's current text drops a search whose
                // text was edited after the message was sent, so only the latest input reaches
                // projectList.
                fragment!!.MSG_SEARCH -> {
                    val editSearch = fragment.view!!
                        .findViewById<ClearEditText>(R.id.edit_search)
                    val editTxt =
                        editSearch.text.toString()
                    if (msg.obj.toString() == editTxt) {
                        fragment.projectList()
                    }
                }
            }
        }
    }

    /**
     * Shows the loading state before the list request is sent again.
     */
    private fun onLoadRetry() {
        holder.showLoading()
        projectList()
    }

    override fun getLayoutResId(): Int = R.layout.fragment_realtor_house_search
}
