/*
 * Provides a base for dialog fragments that fill the screen width, read the language and city from
 * preferences, build a view model from the subclass's type argument, and route that view model's
 * UI events to a loading dialog, toasts and a message hook. onCreate reads the preferences, and
 * onCreateView inflates getLayoutResId. onViewCreated then creates the view model, adds it as a
 * lifecycle observer, registers the observers and calls initView. Any exception in that sequence
 * is printed and swallowed, so initView may not run. onStart sets up the window.
 */
package com.dravino.library_component_base.base

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.dravino.library_component_base.R
import com.dravino.library_network.base.BaseViewModel
import com.dravino.library_network.base.ViewModelFactory
import com.dravino.library_network.event.Message
import com.dravino.library_network.utils.SharePreferenceUtils
import java.lang.reflect.ParameterizedType
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale

abstract class BaseDialogFragment<VM : BaseViewModel> : DialogFragment(){
    lateinit var language: String
    protected lateinit var viewModel: VM

    lateinit var currentCity: String
    lateinit var locale: Locale
    private var dialog: MaterialDialog? = null
    abstract fun getLayoutResId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE,R.style.dialog)//dialog的样式
        setCancelable(true)


        currentCity=SharePreferenceUtils.getKeyString(activity!!, "currentCity")


        // On API 24 and above the first configured locale is used; older versions read the single
        // locale field.
        locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            resources.configuration.getLocales().get(0)
        } else {
            resources.configuration.locale
        }
        language = locale.getLanguage()
        language = SharePreferenceUtils.getLanguage(activity!!, "language")

        // The stored value is normalized by substring, so "en_US" becomes "en", "zh" or "cn"
        // becomes "cn", and "ko" becomes "kr". Any other value is kept as read, and the first
        // matching branch wins.
        if (language.contains("en")) {
            language = "en"
        } else if (language.contains("cn") || language.contains("zh")) {
            language = "cn"
        } else if (language.contains("kr") || language.contains("ko")) {
            language = "kr"
        }


    }

    /**
     * When true, the view model comes from the activity's store, so it is shared with the activity
     * and with other fragments that request the same class.
     */
    open fun isShareVM(): Boolean = false

    /**
     * Called with each value posted to the view model's msgEvent.
     */
    open fun handleEvent(msg: Message) {}


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(getLayoutResId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        try {
            createViewModel()
            lifecycle.addObserver((viewModel))
            registorDefUIChange()

            initView(savedInstanceState)
        }catch (e:Exception){
            e.printStackTrace()
        }

    }

    private fun createViewModel() {
        var type = javaClass.genericSuperclass
        // Skips non-generic intermediate classes: if Sub extends Mid and Mid extends
        // BaseDialogFragment<X>, the loop reaches Mid's parameterized superclass. If none is
        // found, viewModel stays uninitialized and the next step in onViewCreated throws.
        while (type is Class<*>) {
            type = type.genericSuperclass
        }
        if (type is ParameterizedType) {
            // Uses the first generic argument of the nearest parameterized superclass; if that
            // argument isn't a plain Class, a BaseViewModel is requested instead.
            val tp = (type.actualTypeArguments[0] as? Class<VM>) ?: BaseViewModel::class.java
            val vms = if (isShareVM()) activity!!.viewModelStore else viewModelStore
            viewModel = ViewModelProvider(vms, ViewModelFactory()).get(tp) as VM
        }
    }


    override fun onStart() {
        super.onStart()
        // The transparent background and zero padding let the inflated layout reach the window
        // edges.
        this.getDialog()!!.window?.setBackgroundDrawableResource(R.color.color_transparent)
        this.getDialog()!!.window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = this.getDialog()!!.window!!.attributes

        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        this.getDialog()!!.window!!.attributes = lp
        // This is the loading-dialog field, not the fragment's own dialog, and it stays null until
        // showLoading first runs.
        dialog?.window?.setWindowAnimations(R.style.style_item)
    }



    open fun initView(savedInstanceState: Bundle?) {}


    /**
     * For en or kr, 1234567.8 gives "1,234,568". For cn, it is divided by 10000 and floored to two
     * ungrouped decimals, giving "123.45". Any other language gives an empty string.
     */
    fun getDoublePrice(price:Double):String{
        var priceText:String=""
        if (language.contains("en")||language.contains("kr")){
            priceText =
                DecimalFormat(",###").format(price)
        }else if (language.contains("cn")){
            var df= DecimalFormat("0.00")
            df.setMaximumFractionDigits(2)
            df.setGroupingSize(0)
            df.roundingMode = RoundingMode.FLOOR
            priceText=df.format(price/10000)
        }
        return priceText
    }


    /**
     * 注册 UI 事件
     */
    private fun registorDefUIChange() {
        // Observers are bound to the view lifecycle, so they stop when the view is destroyed.
        viewModel.defUI.showDialog.observe(viewLifecycleOwner) {
            showLoading()
        }
        viewModel.defUI.dismissDialog.observe(viewLifecycleOwner) {
            dismissLoading()

        }
        viewModel.defUI.toastEvent.observe(viewLifecycleOwner) {
            ToastUtils.showShort(it)
        }

        viewModel.defUI.msgEvent.observe(viewLifecycleOwner) {
            handleEvent(it)
        }


    }

    private fun showLoading() {
        // The loading dialog is built once and reused. It is not built while the fragment has no
        // context, cannot be cancelled by the user and follows this fragment's lifecycle.
        if (dialog == null) {
            dialog = context?.let {
                MaterialDialog(it)
                    .cancelable(false)
                    .cornerRadius(8f)
                    .customView(
                        R.layout.custom_progress_dialog_view, null, false,
                        true, false, false
                    )
                    .lifecycleOwner(this)
                    .maxWidth(R.dimen.dialog_width)
            }
        }
        dialog?.show()
    }

    private fun dismissLoading() {
        if (dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }

}
