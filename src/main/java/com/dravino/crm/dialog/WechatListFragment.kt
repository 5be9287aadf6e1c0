/*
 * Centered dialog that shows dialog_wechat_list_layout with a cancel button that dismisses it; it
 * uses no view model.
 */
package com.dravino.crm.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatTextView
import com.dravino.crm.R
import com.dravino.crm.clickWithTrigger
import com.dravino.crm.viewmodel.NoViewModel
import com.dravino.library_component_base.base.BaseDialogFragment

class WechatListFragment : BaseDialogFragment<NoViewModel>() {

    override fun getLayoutResId(): Int {
        return R.layout.dialog_wechat_list_layout
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        requireView().findViewById<AppCompatTextView>(R.id.tv_cancel).clickWithTrigger {
            dismiss()
        }
        // center the dialog
        val window = dialog?.window
        val layoutParams: WindowManager.LayoutParams? = window?.attributes
        layoutParams?.gravity = Gravity.CENTER
        // The gravity takes effect only once the changed attributes are assigned back; a null
        // dialog or window skips the whole step.
        window?.attributes = layoutParams
    }
}
