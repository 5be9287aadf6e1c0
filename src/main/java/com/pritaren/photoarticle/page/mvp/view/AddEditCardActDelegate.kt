/*
 * Binds the add/edit card screen. setDataView fills six text inputs from a CardArticleEntity. The
 * title bar's right action reads the inputs back, validates them and passes a new entity to the
 * caller's listener. A failed check shows a toast and never calls the listener.
 */
package com.pritaren.photoarticle.page.mvp.view

import android.view.LayoutInflater
import android.view.ViewGroup

import com.pritaren.photoarticle.databinding.ActivityAddEditCardBinding
import com.pritaren.photoarticle.entity.CardArticleEntity
import com.pritaren.photoarticle.page.mvp.contract.AddEditCardActContract
import com.kymjs.themvp.view.AppDelegate

import java.util.regex.Pattern

import javax.inject.Inject

class AddEditCardActDelegate @Inject constructor(): AppDelegate<ActivityAddEditCardBinding>(),
    AddEditCardActContract.Delegate
{

    override fun setOnLeftClickListener(listener: () -> Unit) {
        viewBinding.titleView.setOnLeftClickListener(listener)
    }

    override fun setOnRightClickListener(listener: (CardArticleEntity) -> Unit) {
        viewBinding.titleView.setOnRightClickListener{
            // Fields are read only after validation passes, and the text goes into the entity
            // untrimmed, so spaces around a value are kept.
            if(checkInput())
            {
                val name = viewBinding.inputName.text.toString()
                val phone = viewBinding.inputPhone.text.toString()
                val wx = viewBinding.inputWx.text.toString()
                val company = viewBinding.inputCompany.text.toString()
                val email = viewBinding.inputEmail.text.toString()
                val self = viewBinding.inputSelf.text.toString()

                listener(CardArticleEntity(name, phone, wx, company, email, self))
            }
        }
    }

    override fun setDataView(item: CardArticleEntity) {
        viewBinding.inputName.setText(item.name)
        viewBinding.inputPhone.setText(item.phone)
        viewBinding.inputWx.setText(item.wx)
        viewBinding.inputCompany.setText(item.company)
        viewBinding.inputEmail.setText(item.email)
        viewBinding.inputSelf.setText(item.self)
    }

    private fun checkInput():Boolean
    {
        val name = viewBinding.inputName.text.toString()
        val phone = viewBinding.inputPhone.text.toString()
        val email = viewBinding.inputEmail.text.toString()

        // Checks run in the order name, phone, email and stop at the first failure, so each tap
        // shows at most one toast. Phone is only checked for being non-empty.
        if(name.isEmpty())
        {
            toast("名字不能为空!")
            return false
        }
        if(phone.isEmpty())
        {
            toast("手机号不能为空!")
            return false
        }
        if(!isEmail(email))
        {
            toast("邮箱格式不正确！")
            return false
        }
        return true
    }

    fun isEmail(email: String): Boolean {
        // An empty address fails here, which makes email a required field.
        if (email.isEmpty()) return false
        val p = Pattern.compile("^[a-z0-9A-Z]([-|\\.]?[a-z0-9A-Z])+@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$")
        val m = p.matcher(email)
        return m.matches()
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ActivityAddEditCardBinding {
        return ActivityAddEditCardBinding.inflate(inflater, container, false)
    }
}
