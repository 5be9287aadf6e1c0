/*
 * Birthday picker dialog that shows a year-month-day wheel and posts the confirmed date on the
 * EventBus under SELECTBIRTHDAY, then closes itself. The wheel opens on 1 January 2000, and its
 * range runs from that date to the current moment. The date is turned into text by getTime before
 * posting. The bus registration made in initView is removed in onDestroy.
 */
package com.dravino.crm.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.dravino.crm.R
import com.dravino.crm.event.BusEntity
import com.dravino.crm.event.EventBusState
import com.dravino.crm.viewmodel.NoViewModel
import com.dravino.library_component_base.base.BaseDialogFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class SelectDateFragment : BaseDialogFragment<NoViewModel>() {

    override fun getLayoutResId() = R.layout.dialog_select_birthday_layout

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        EventBus.getDefault().register(this)
        // Used both as the initial date and as the range start; its time of day stays at the
        // current time.
        val selectedDate = Calendar.getInstance()
        selectedDate.set(Calendar.YEAR, 2000)
        selectedDate.set(Calendar.MONTH, 0)
        selectedDate.set(Calendar.DATE, 1)
        val startDate = Calendar.getInstance()
        // Setting each field to its own value leaves startDate at now; it is passed as the range
        // end below.
        startDate.set(Calendar.YEAR, startDate.get(Calendar.YEAR))
        startDate.set(Calendar.MONTH, startDate.get(Calendar.MONTH))
        startDate.set(Calendar.DATE, startDate.get(Calendar.DATE))
        // Fires on confirm; with setType only the year, month and day wheels show, so a pick of 3
        // May 1990 posts "1990-05-03".
        val pvTime = TimePickerBuilder(this.activity , OnTimeSelectListener { date, v ->
            EventBus.getDefault().post(BusEntity(EventBusState.SELECTBIRTHDAY,getTime(date)))
            this.dismiss()
        })
            .setDate(selectedDate)
            .setRangDate(selectedDate, startDate)
            .setContentTextSize(16)
            .setTitleSize(16)
            .setTitleText(getString(R.string.string_please_select_birthday))
            .setDividerColor(resources.getColor(R.color.color_EEEEEE))
            .setTitleColor(resources.getColor(R.color.color_666666))
            .setType(booleanArrayOf(true, true, true, false, false, false)).setLabel(getString(R.string.string_year), getString(R.string.string_month), getString(R.string.string_day), getString(R.string.string_hour), getString(R.string.string_minute), getString(R.string.string_second))
            .setLineSpacingMultiplier(1.2f)
            .setTextXOffset(0, 0, 0, 40, 0, -40)
            .isCenterLabel(false)
            .build()
        pvTime.show()

        val dialogWindow = dialog?.window
        val lp: WindowManager.LayoutParams? = dialogWindow?.attributes
        lp?.gravity = Gravity.BOTTOM
        dialogWindow?.attributes = lp
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    fun getTime(date: Date): String { //可根据需要自行截取数据显示
        // A new formatter on each call, using the default locale; MM is the month and dd the day
        // of the month, both zero-padded.
        val format = SimpleDateFormat("yyyy-MM-dd")
        return format.format(date)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun BusMain(bus: BusEntity) {
    }
}
