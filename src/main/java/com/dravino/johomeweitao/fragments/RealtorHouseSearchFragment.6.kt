package com.dravino.johomeweitao.fragments

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.google.gson.Gson
import com.dravino.johomeweitao.R
import com.dravino.johomeweitao.adapter.DropMenuListRightAdapter
import com.dravino.johomeweitao.adapter.DropMenuSecondListAdapter
import com.dravino.johomeweitao.adapter.HouseDateListAdapter
import com.dravino.johomeweitao.adapter.HouseLandAreaListAdapter
import com.dravino.johomeweitao.adapter.HouseTotalAreaListAdapter
import com.dravino.johomeweitao.adapter.HouseTypeListAdapter
import com.dravino.johomeweitao.adapter.HouseWithPicListAdapter
import com.dravino.johomeweitao.adapter.HouseYearListAdapter
import com.dravino.johomeweitao.adapter.ParkListAdapter
import com.dravino.johomeweitao.base.BaseLazyFragmentWithKotlin
import com.dravino.johomeweitao.bean.ConditionListBean
import com.dravino.johomeweitao.bean.FilterBean
import com.dravino.johomeweitao.utils.LogUtils
import com.dravino.johomeweitao.view.CommonPopupWindow
import com.dravino.johomeweitao.view.PritarenLabelGridLayout

/**
 * Search filter screen with drop-down menus. The "more" menu (type 3) keeps its selections in
 * featuresCode and newCode between openings.
 */
class RealtorHouseSearchFragment : BaseLazyFragmentWithKotlin() {

    private var dropMenuItemBeans: List<ConditionListBean.DropMenuItemBean>? = null
    private var dropMenuListAdapter: DropMenuSecondListAdapter? = null
    private var dropMenuListRightAdapter: DropMenuListRightAdapter? = null
    lateinit var flow_layout_date: RecyclerView
    lateinit var flow_layout_house_area: RecyclerView
    lateinit var flow_layout_house_type: RecyclerView
    lateinit var flow_layout_park_type: RecyclerView
    lateinit var flow_layout_total_area: RecyclerView
    lateinit var flow_layout_year: RecyclerView
    var isSelect = false
    lateinit var ll_features: LinearLayout
    var popupWindow: CommonPopupWindow? = null
    lateinit var recycleView_with_pic: RecyclerView
    lateinit var recyclerView: RecyclerView
    lateinit var tv_ok: TextView
    lateinit var tv_reset: TextView
    var listDateBeanList: MutableList<ConditionListBean.DataBean.ListDateBean> = ArrayList()
    var bedroomsBeanList: MutableList<ConditionListBean.DataBean.BedroomsBean> = ArrayList()
    var totalAreaBeanList: MutableList<ConditionListBean.DataBean.TotalAreaBean> = ArrayList()
    var landAreaBeanList: MutableList<ConditionListBean.DataBean.LandAreaBean> = ArrayList()
    var ageBeanList: MutableList<ConditionListBean.DataBean.AgeBean> = ArrayList()
    var parkingTypeBeanList: MutableList<ConditionListBean.DataBean.ParkingTypeBean> = ArrayList()
    private var houseWithPics: MutableList<ConditionListBean.HouseWithPic> = ArrayList()
    private var Area: String = ""
    /**
     * Holds feature codes only, such as "1" to "4", as confirmed in the type 3 menu.
     */
    var featuresCode: MutableList<String>? = ArrayList()
    /**
     * Column count shared by all option grids in the type 3 menu.
     */
    private var perColunm = 3
    /**
     * Holds full "code-name" labels, as confirmed in the type 3 menu.
     */
    var newCode: MutableList<String>? = ArrayList()
    var multi_area: String? = ""
    private var houseFeaturesArrayList: MutableList<ConditionListBean.HouseFeatures>? = ArrayList()

    /**
     * Builds and shows the drop-down under ll_drop. isDouble gives a two-column list, type 3 gives
     * the multi-section filter panel, and anything else gives a single list.
     */
    fun showPop(dataList: Collection<*>, isDouble: Boolean, type: Int) {

        var view: View?
        if (dataList.isNotEmpty()) {
            // isDouble is checked first, so a two-column menu is shown even when type is 3.
            if (isDouble) {
                view =
                    LayoutInflater.from(requireActivity()).inflate(R.layout.layout_drop_menu_list, null)
                recyclerView = view.findViewById(R.id.recycler_view) as RecyclerView
                recyclerView.layoutManager = LinearLayoutManager(requireActivity())
                dropMenuListAdapter = DropMenuSecondListAdapter(requireActivity(), dataList, type)
                recyclerView.adapter = dropMenuListAdapter
                dropMenuListAdapter!!.setDataList(dataList as MutableCollection<Any?>)
                dropMenuListAdapter!!.notifyDataSetChanged()

                val rightRecycleView = view.findViewById(R.id.right_recycler_view) as RecyclerView
                rightRecycleView.layoutManager = LinearLayoutManager(requireActivity())
                dropMenuListRightAdapter = DropMenuListRightAdapter(requireActivity())
                rightRecycleView.adapter = dropMenuListRightAdapter
                if (dropMenuItemBeans != null) {
                    // The right-hand list is filled only when dropMenuItemBeans has items and Area
                    // is non-empty. Otherwise its adapter stays empty.
                    if (!dropMenuItemBeans!!.isEmpty() && !Area.equals("", ignoreCase = true)) {
                        dropMenuListRightAdapter!!.setDataList(dropMenuItemBeans)
                    }
                }
                dropMenuListRightAdapter!!.notifyDataSetChanged()
            } else if (type == 3) {
                view =
                    LayoutInflater.from(requireActivity()).inflate(R.layout.layout_more_drop_menu, null)
                // When currentCity is "2", the land area, total area and year sections are hidden
                // and the parking section is shown instead.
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

                val pic = view.findViewById(R.id.ll_pic) as LinearLayout
                // The picture section is always hidden here; the features grid is shown in its
                // place.
                pic.visibility = View.GONE
                val features = view.findViewById(R.id.ll_features) as LinearLayout
                ll_features = features
                ll_features.visibility = View.VISIBLE

                val labelLayout = view.findViewById(R.id.label_layout) as PritarenLabelGridLayout
                labelLayout.setMulEnable(true)
                labelLayout.setColumnCount(3)

                val tempBean1 = ConditionListBean.HouseFeatures()
                tempBean1.name = getString(R.string.string_vr_houses)
                tempBean1.code = "1"
                if (featuresCode != null) {
                    if (featuresCode!!.contains("1")) {
                        tempBean1.isSelected = true
                    } else {
                        tempBean1.isSelected = false
                    }
                } else {
                    tempBean1.isSelected = false
                }

                val tempBean2 = ConditionListBean.HouseFeatures()
                tempBean2.name = getString(R.string.string_house_with_video)
                tempBean2.code = "2"
                if (featuresCode != null) {
                    if (featuresCode!!.contains("2")) {
                        tempBean2.isSelected = true
                    } else {
                        tempBean2.isSelected = false
                    }
                } else {
                    tempBean2.isSelected = false
                }

                val tempBean3 = ConditionListBean.HouseFeatures()
                tempBean3.name = getString(R.string.string_house_with_pic)
                tempBean3.code = "3"
                if (featuresCode != null) {
                    if (featuresCode!!.contains("3")) {
                        tempBean3.isSelected = true
                    } else {
                        tempBean3.isSelected = false
                    }
                } else {
                    tempBean3.isSelected = false
                }

                val tempBean4 = ConditionListBean.HouseFeatures()
                tempBean4.name = getString(R.string.string_fapaiwu)
                tempBean4.code = "4"
                if (featuresCode != null) {
                    if (featuresCode!!.contains("4")) {
                        tempBean4.isSelected = true
                    } else {
                        tempBean4.isSelected = false
                    }
                } else {
                    tempBean4.isSelected = false
                }

                // The feature list is rebuilt every time the popup opens, so reopening never adds
                // the same feature twice.
                if (houseFeaturesArrayList != null) {
                    if (houseFeaturesArrayList!!.isNotEmpty()) {
                        houseFeaturesArrayList!!.clear()
                    }
                }
                houseFeaturesArrayList!!.add(tempBean1)
                houseFeaturesArrayList!!.add(tempBean2)
                houseFeaturesArrayList!!.add(tempBean3)

                // The fourth feature is offered only when currentCity is "1".
                if (currentCity == "1") {
                    houseFeaturesArrayList!!.add(tempBean4)
                }

                val filterBeans: MutableList<FilterBean> = mutableListOf()
                val totalList: MutableList<FilterBean.TableMode> = mutableListOf()
                for (i in houseFeaturesArrayList!!.indices) {
                    // Every TableMode is created unselected, whatever isSelected says on the
                    // beans. The checked state shown in the grid comes only from multiList, passed
                    // to setMultiArea.
                    totalList.add(
                        FilterBean.TableMode(
                            houseFeaturesArrayList!![i].name,
                            false,
                            houseFeaturesArrayList!![i].code
                        )
                    )
                }

                //直接加入全部 仅显示
                val tempBean = getString(R.string.string_unlimite)
                // The header label has code "" and is never selected. It only labels the single
                // group that holds every feature.
                val tempModel = FilterBean.TableMode(tempBean, false, "")
                filterBeans.add(FilterBean(tempModel, totalList))

                val gson = Gson()
                val multi_area = gson.toJson(newCode)
                this.multi_area = multi_area
                LogUtils.customLog("multi_area:" + this.multi_area)

                var tempString: Array<String>? = null
                // An empty newCode serializes to "[]". In that case tempString stays null, and no
                // label is preselected.
                if (!this.multi_area.equals("[]", ignoreCase = true)) {
                    // newCode is serialized to JSON and then taken apart again. For example,
                    // ["1-VR","3-Pic"] becomes "\"1-VR\",\"3-Pic\"" once the brackets are
                    // stripped. The comma split then gives two items, and stripping the quotes
                    // leaves code "1" with name "VR" and code "3" with name "Pic".
                    val temp1 = this.multi_area!!.replace("[", "").replace("]", "")
                    tempString =
                        temp1.split(",".toRegex()).toTypedArray()
                }

                val multiList: MutableList<FilterBean.TableMode> = mutableListOf()
                if (tempString != null && tempString.isNotEmpty()) {
                    for (s in tempString) {
                        var code = ""
                        val tempLabel = s.replace("\"", "")
                        val levelTemp =
                            tempLabel.split("-".toRegex()).toTypedArray()
                        // Each entry must have the form "code-name". An entry with no "-" has no
                        // index 1 and throws. A name containing "-" is cut at its first dash, and
                        // one containing "," or a quote is split apart by the parsing above.
                        val name = levelTemp[1]
                        code = tempLabel.replace("\"", "").split("-".toRegex())
                            .toTypedArray()[0]
                        // Labels rebuilt from the last confirm are marked selected (true), so the
                        // grid reopens with the previous choice checked.
                        multiList.add(FilterBean.TableMode(name, true, code))
                    }
                }
                labelLayout.setMultiArea(multiList)
                labelLayout.setGridData(filterBeans)

                tv_reset = view.findViewById(R.id.tv_reset) as TextView
                tv_ok = view.findViewById(R.id.tv_ok) as TextView

                val d1: RecyclerView.LayoutManager =
                    StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL)
                // Auto-measure lets each grid size itself to its content inside the popup's
                // layout.
                d1.isAutoMeasureEnabled = true
                flow_layout_date.layoutManager = d1

                // With nested scrolling turned off, the grid does not take part in nested
                // scrolling with the container it sits in.
                flow_layout_date.isNestedScrollingEnabled = false
                val houseDateListAdapter = HouseDateListAdapter(requireActivity())
                houseDateListAdapter.setDataList(listDateBeanList)
                flow_layout_date.adapter = houseDateListAdapter
                houseDateListAdapter.notifyDataSetChanged()

                val d2: RecyclerView.LayoutManager =
                    StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL)
                d2.isAutoMeasureEnabled = true
                flow_layout_house_type.layoutManager = d2
                flow_layout_house_type.isNestedScrollingEnabled = false
                val houseTypeListAdapter = HouseTypeListAdapter(requireActivity())
                houseTypeListAdapter.setDataList(bedroomsBeanList)
                flow_layout_house_type.adapter = houseTypeListAdapter
                houseTypeListAdapter.notifyDataSetChanged()

                flow_layout_house_area.layoutManager = GridLayoutManager(requireActivity(), perColunm)
                flow_layout_house_area.isNestedScrollingEnabled = false
                val houseAreaListAdapter = HouseTotalAreaListAdapter(requireActivity())
                houseAreaListAdapter.setDataList(totalAreaBeanList)
                flow_layout_house_area.adapter = houseAreaListAdapter
                houseAreaListAdapter.notifyDataSetChanged()

                val d3: RecyclerView.LayoutManager =
                    StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL)
                d3.isAutoMeasureEnabled = true
                flow_layout_total_area.layoutManager = d3
                flow_layout_total_area.isNestedScrollingEnabled = false
                val totalAreaAdapter = HouseLandAreaListAdapter(requireActivity())
                totalAreaAdapter.setDataList(landAreaBeanList)
                flow_layout_total_area.adapter = totalAreaAdapter
                totalAreaAdapter.notifyDataSetChanged()

                val d4: RecyclerView.LayoutManager =
                    StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL)
                d4.isAutoMeasureEnabled = true
                flow_layout_year.layoutManager = d4
                flow_layout_year.isNestedScrollingEnabled = false
                val houseYearListAdapter = HouseYearListAdapter(requireActivity())
                houseYearListAdapter.setDataList(ageBeanList)
                flow_layout_year.adapter = houseYearListAdapter
                houseYearListAdapter.notifyDataSetChanged()

                val d5: RecyclerView.LayoutManager =
                    StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL)
                d5.isAutoMeasureEnabled = true
                recycleView_with_pic.layoutManager = d5
                recycleView_with_pic.isNestedScrollingEnabled = false
                val houseWithPicAdapter = HouseWithPicListAdapter(requireActivity())
                houseWithPicAdapter.setDataList(houseWithPics)
                recycleView_with_pic.adapter = houseWithPicAdapter
                houseWithPicAdapter.notifyDataSetChanged()

                val d6: RecyclerView.LayoutManager =
                    StaggeredGridLayoutManager(perColunm, StaggeredGridLayoutManager.VERTICAL)
                d6.isAutoMeasureEnabled = true
                flow_layout_park_type.layoutManager = d6
                val housePrakAdapter = ParkListAdapter(requireActivity())
                housePrakAdapter.setDataList(parkingTypeBeanList)
                flow_layout_park_type.adapter = housePrakAdapter
                housePrakAdapter.notifyDataSetChanged()

                // Reset only clears state and redraws the lists. It does not dismiss the popup or
                // send the handler message, so the cleared filters are applied only when tv_ok is
                // pressed.
                tv_reset.setOnClickListener {
                    //reset
                    age = ""
                    totalArea = ""
                    landArea = ""
                    bedrooms = ""
                    listdate = ""
                    isSelect = false

                    //日期恢复默认显示
                    for (i in listDateBeanList.indices) {
                        // Each option list goes back to its first item as the default. An empty
                        // list is left untouched.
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

                tv_ok.setOnClickListener {
                    requireView().findViewById<TextView>(R.id.radio_list_date).tag = "1"
                    // Both lists are emptied before they are refilled from the grid. Confirming
                    // repeatedly therefore never piles up duplicate codes.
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

                    if (labelLayout.getLabelData().size > 0) {
                        for (s in labelLayout.getLabelData()) {
                            // The two lists stay in step. featuresCode gets only the code before
                            // the first "-", while newCode keeps the full "code-name" label that
                            // the next showPop parses back into preselected labels.
                            featuresCode!!.add(
                                s.split("-".toRegex()).toTypedArray()[0]
                            )
                            newCode!!.add(s)
                        }
                    }

                    val multi_area = gson.toJson(newCode)
                    this.multi_area = multi_area
                    LogUtils.customLog(
                        "房源code:" + gson.toJson(featuresCode)
                    )
                    LogUtils.customLog("multi_area:" + this.multi_area)


                    //dismiss menu
                    val drawab =
                        resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
                    // setCompoundDrawables draws nothing without bounds, so the drawable's own
                    // minimum size is applied first.
                    drawab.setBounds(0, 0, drawab.minimumWidth, drawab.minimumHeight)
                    requireView().findViewById<TextView>(R.id.radio_list_date)
                        .setCompoundDrawables(null, null, drawab, null)
                    requireView().findViewById<TextView>(R.id.radio_list_date)
                        .setTextColor(resources.getColor(R.color.color_999999))
                    // The popup is dismissed and dropped. The next showPop then builds a fresh
                    // view and fresh adapters instead of reusing this one.
                    popupWindow!!.dismiss()
                    popupWindow = null

                    // isSelect is not changed here. Its current value decides whether the header
                    // shows the "multi" text in the highlight colour or the plain text in the grey
                    // set above.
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
                    // all updated, so whatever handles message 1 sees the confirmed state.
                    handler.sendEmptyMessage(1)
                }

            } else {
                view = LayoutInflater.from(requireActivity())
                    .inflate(R.layout.layout_drop_single_menu_list, null)
                val recyclerView = view.findViewById(R.id.recycler_view) as RecyclerView
                recyclerView.layoutManager = LinearLayoutManager(requireActivity())
                dropMenuListAdapter = DropMenuSecondListAdapter(requireActivity(), dataList, type)
                recyclerView.adapter = dropMenuListAdapter
                dropMenuListAdapter!!.setDataList(dataList as MutableCollection<Any?>)
                dropMenuListAdapter!!.notifyDataSetChanged()
            }

            // Every branch above assigns view, so it is never null when the popup is built.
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
}
