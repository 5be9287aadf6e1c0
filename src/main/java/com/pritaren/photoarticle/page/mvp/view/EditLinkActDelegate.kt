/*
 * Binds the link editing screen with a link input and a description input. The title bar's right
 * action validates both fields and passes a LinkArticleEntity built from them to the caller. A
 * separate button triggers the caller's jump action.
 */
package com.pritaren.photoarticle.page.mvp.view

import android.view.LayoutInflater
import android.view.ViewGroup

import com.pritaren.photoarticle.databinding.ActivityEditLinkBinding
import com.pritaren.photoarticle.entity.LinkArticleEntity
import com.pritaren.photoarticle.page.mvp.contract.EditLinkActContract
import com.kymjs.themvp.view.AppDelegate

import javax.inject.Inject

class EditLinkActDelegate @Inject constructor(): AppDelegate<ActivityEditLinkBinding>(),
    EditLinkActContract.Delegate
{

    override fun setOnLeftClickListener(listener: () -> Unit) {
        viewBinding.titleView.setOnLeftClickListener(listener)
    }

    override fun setOnRightClickListener(listener: (LinkArticleEntity) -> Unit) {
        viewBinding.titleView.setOnRightClickListener{
            if(checkInput())
            {
                val link = viewBinding.inputLink.text.toString()
                val desc = viewBinding.inputDesc.text.toString()
                // Only the description (fourth argument) and the link (sixth) come from input.
                // Every other argument is a fixed null, empty string or zero.
                listener(LinkArticleEntity(null, "", null,
                    desc, 0L, link, "", "",
                    "", "", 0, 0, "",""))
            }
        }
    }

    override fun setOnJump2OtherClickListener(listener: () -> Unit) {
        viewBinding.btnJumpOther.setOnClickListener {
            listener()
        }
    }

    override fun setLink(link: String?) {
        viewBinding.inputLink.setText(link)
    }

    // The value goes into the description input, not a title field.
    override fun setDesc(title: String?) {
        viewBinding.inputDesc.setText(title)
    }

    private fun checkInput():Boolean
    {
        val link = viewBinding.inputLink.text.toString()
        val desc = viewBinding.inputDesc.text.toString()

        // Both fields must be non-empty. Neither is trimmed, so a value of only spaces passes this
        // check.
        if(link.isEmpty() || desc.isEmpty())
        {
            toast("链接和描述不能为空!")
            return false
        }

        if(!link.startsWith("http://") && !link.startsWith("https://"))
        {
            toast("链接不正确")
            return false
        }

        return true
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ActivityEditLinkBinding {
        return ActivityEditLinkBinding.inflate(inflater, container, false)
    }
}
