/*
 * Centered dialog that lets the user pick holidays from one region's list and posts the choice on
 * the EventBus. The arguments give the region code and the holidays already chosen. When the view
 * model's holiday data arrives, the code decides which entry's list fills the grid, and earlier
 * picks are shown as selected. Pressing OK posts the grid's current labels with that same code and
 * closes the dialog; the bus registration made in initView is undone in onDestroy.
 */
package com.dravino.crm.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.lifecycle.Observer
import com.dravino.crm.R
import com.dravino.crm.bean.FilterBean
import com.dravino.crm.clickWithTrigger
import com.dravino.crm.event.BusEntity
import com.dravino.crm.event.EventBusState
import com.dravino.crm.viewmodel.MessageViewModel
import com.dravino.library_component_base.base.BaseDialogFragment
import kotlinx.android.synthetic.main.dialog_cn_holiday_layout.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HolidayDialogFragment : BaseDialogFragment<MessageViewModel>() {
    /**
     * Overwritten by the "type" argument in initData before any use.
     */
    var type = 7
    var holidays = ArrayList<String>()

    override fun getLayoutResId() = R.layout.dialog_cn_holiday_layout

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        val dialogWindow = dialog?.window
        val lp: WindowManager.LayoutParams? = dialogWindow?.attributes
        lp?.gravity = Gravity.CENTER
        dialogWindow?.attributes = lp
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    private fun initData() {
        type = arguments!!.getInt("type")
        // Throws if arguments or the "holidays" entry is missing, because null cannot be cast to a
        // non-null ArrayList.
        holidays = arguments!!.getStringArrayList("holidays") as ArrayList<String>
        val labelLists = ArrayList<FilterBean>()
        val label = ArrayList<FilterBean.TableMode>()
        viewModel.GetHoliday(language).observe(this, Observer {
            // Entries 0, 1 and 2 of the result are read as the Chinese, Vancouver and Toronto
            // lists. Any other code leaves label empty, and a result with fewer entries throws.
            when (type) {
                EventBusState.CN_HOLIDAY -> {
                    tv_1.text = "中国节日选择"
                    it[0].holidaylist.forEach { item ->
                        label.add(FilterBean.TableMode(item.value, false, item.id))
                    }

                }
                EventBusState.VAN_HOLIDAY -> {
                    tv_1.text = "温哥华节日选择"
                    it[1].holidaylist.forEach { item ->
                        label.add(FilterBean.TableMode(item.value, false, item.id))
                    }
                }
                EventBusState.TOR_HOLIDAY -> {
                    tv_1.text = "多伦多节日选择"
                    it[2].holidaylist.forEach { item ->
                        label.add(FilterBean.TableMode(item.value, false, item.id))
                    }
                }
            }
            holiday_grid.setMulEnable(true)
            // Every label goes into a single FilterBean with a null first value.
            labelLists.add(FilterBean(null, label))
            holiday_grid.setLabelBg(R.drawable.flow_popup)
            val mulLabelList = ArrayList<FilterBean.TableMode>()
            if (holidays.isNotEmpty()) {
                // entries are stored as "id-name"
                for (i in 0 until holidays.size) {
                    // For "12-Easter" the name is "Easter" and the id "12". An entry with no dash
                    // throws at index 1, and text after a second dash is dropped.
                    mulLabelList.add(
                        FilterBean.TableMode(
                            holidays[i].split("-")[1],
                            true,
                            holidays[i].split("-")[0]
                        )
                    )
                }
            } else {
                // If nothing was chosen before, an all-holidays entry with id "0" is preselected.
                mulLabelList.add(FilterBean.TableMode("全部节日", true, "0"))
            }
            holiday_grid.setMultiArea(mulLabelList)
            holiday_grid.setGridData(labelLists)
        })

        tv_ok.clickWithTrigger {
            // Posts the same code that came in, together with the grid's current label data.
            EventBus.getDefault().post(BusEntity(type, holiday_grid.getLabelData()))
            this@HolidayDialogFragment.dismiss()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun BusMain(bus: BusEntity) {
    }
}
