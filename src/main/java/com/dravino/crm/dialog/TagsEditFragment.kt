/*
 * Dialog that either creates a new tag or renames an existing one, depending on the TagsBean
 * passed under the "tags" argument: id "0" means add, and any other id means edit with the current
 * name prefilled. Confirm calls the matching CustomerViewModel method. On success it posts a
 * TAGEDIT BusEntity so listeners such as TagsFragment reload their tags, then dismisses. The
 * dialog registers on the default EventBus in initView and unregisters in onDestroy.
 */
package com.dravino.crm.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.WindowManager
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.dravino.crm.R
import com.dravino.crm.clickWithTrigger
import com.dravino.crm.bean.TagsBean
import com.dravino.crm.event.BusEntity
import com.dravino.crm.event.EventBusState
import com.dravino.crm.viewmodel.CustomerViewModel
import com.dravino.library_component_base.base.BaseDialogFragment
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class TagsEditFragment : BaseDialogFragment<CustomerViewModel>() {

    lateinit var tagsBean: TagsBean
    override fun getLayoutResId(): Int {
        return R.layout.dialog_tag_edit_layout
    }

    override fun initView(savedInstanceState: Bundle?) {
        EventBus.getDefault().register(this)
        // The arguments must hold a TagsBean under "tags"; if the value is absent, this non-null
        // cast throws.
        tagsBean = arguments?.getSerializable("tags") as TagsBean

        requireView().findViewById<AppCompatTextView>(R.id.tv_cancel).clickWithTrigger {
            dismiss()
        }

        requireView().findViewById<AppCompatTextView>(R.id.tv_ok).clickWithTrigger {
            // id "0" means a new tag is being added
            if (tagsBean.id == "0") {
                // Blank or whitespace-only input is ignored, so no add request is sent and the
                // dialog stays open.
                if (requireView().findViewById<AppCompatEditText>(R.id.edit_tag).text.toString().trim().isNotEmpty()) {
                    addTag(requireView().findViewById<AppCompatEditText>(R.id.edit_tag).text.toString())
                }
            } else {
                editTag()
            }
        }

        // Only existing tags get their name prefilled; in add mode the field starts empty.
        if (tagsBean.id != "0") {
            requireView().findViewById<AppCompatEditText>(R.id.edit_tag).setText(tagsBean.name)
        }

        // center the dialog
        val window = dialog?.window
        val layoutParams: WindowManager.LayoutParams? = window?.attributes
        layoutParams?.gravity = Gravity.CENTER
        // Assigning the attributes back is what applies the new gravity; if the dialog or its
        // window is null, every step is skipped.
        window?.attributes = layoutParams
    }


    private fun addTag(name: String) {
        viewModel.AddTag(name, language).observe(viewLifecycleOwner, Observer {
            // A non-empty atid in the response counts as success; otherwise the dialog stays open
            // and shows no message.
            if (it.atid.isNotEmpty()) {
                ToastUtils.showShort("添加标签完成")
                EventBus.getDefault().post(BusEntity(EventBusState.TAGEDIT))
                dismiss()
            }
        })
    }


    private fun editTag() {
        viewModel.EditTag(tagsBean.id, requireView().findViewById<AppCompatEditText>(R.id.edit_tag).text.toString(), language).observe(viewLifecycleOwner, Observer {
            if (it != null) {
                EventBus.getDefault().post(BusEntity(EventBusState.TAGEDIT))
                ToastUtils.showShort("标签修改成功")
                dismiss()
            }
        })
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun BusMain(bus: BusEntity) {

    }

}
