/*
 * Bottom-aligned dialog offering two region-code rows; tapping either one posts that row's trimmed
 * text on the EventBus and closes the dialog. The "regioncode" argument sets the event's shape:
 * MOBILE also sends the "childcode" argument, DEFAULTMOBILE sends only the code and text, and any
 * other code posts nothing but still closes. Cancel only closes. Bus registration in initView is
 * paired with unregistration in onDestroy.
 */
package com.dravino.crm.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import com.dravino.crm.R
import com.dravino.crm.clickWithTrigger
import com.dravino.crm.event.BusEntity
import com.dravino.crm.event.EventBusState
import com.dravino.crm.viewmodel.NoViewModel
import com.dravino.library_component_base.base.BaseDialogFragment
import kotlinx.android.synthetic.main.dialog_regioncode.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RegioncodeFragment : BaseDialogFragment<NoViewModel>() {
    var regioncode = 0
    /**
     * Read only when regioncode is MOBILE; otherwise it stays 0 and is never sent.
     */
    var childcode = 0


    override fun getLayoutResId() = R.layout.dialog_regioncode

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Throws if the fragment was created without arguments.
        regioncode = arguments!!.getInt("regioncode")
        if (regioncode == EventBusState.MOBILE) {
            childcode = arguments!!.getInt("childcode")
        }
        EventBus.getDefault().register(this)
        ll_001.clickWithTrigger {
            if (regioncode == EventBusState.MOBILE) {
                EventBus.getDefault().post(
                    BusEntity(
                        regioncode,
                        tv_001.text.toString().trim(),
                        childcode
                    )
                )
            } else if (regioncode == EventBusState.DEFAULTMOBILE) {
                EventBus.getDefault().post(BusEntity(regioncode, tv_001.text.toString().trim()))
            }
            this@RegioncodeFragment.dismiss()
        }
        ll_86.clickWithTrigger {
            if (regioncode == EventBusState.MOBILE) {
                EventBus.getDefault().post(
                    BusEntity(
                        regioncode,
                        tv_86.text.toString().trim(),
                        childcode
                    )
                )
            } else if (regioncode == EventBusState.DEFAULTMOBILE) {
                EventBus.getDefault().post(BusEntity(regioncode, tv_86.text.toString().trim()))
            }
            this@RegioncodeFragment.dismiss()
        }
        tv_cancel.clickWithTrigger {
            this@RegioncodeFragment.dismiss()
        }

        // Gravity is applied after the click wiring; it only moves the window to the bottom of the
        // screen.
        val dialogWindow = dialog?.window
        val lp: WindowManager.LayoutParams? = dialogWindow?.attributes
        lp?.gravity = Gravity.BOTTOM
        dialogWindow?.attributes = lp
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun BusMain(bus: BusEntity) {
    }

}
