/*
 * Base Fragment that inflates a subclass layout, builds a ViewModel from the subclass's generic
 * type argument, and connects that ViewModel's default UI LiveData to a loading dialog, toasts and
 * a message hook. onAttach turns the locale and the stored language into localLanguage and
 * httpLanguage, and onResume reloads token and isLogin from preferences before calling onVisible.
 * onViewCreated must create the ViewModel before adding it as a lifecycle observer and subscribing
 * to its events, and only then calls initView. lazyLoadData runs at most once per instance, gated
 * by isFirst and the lifecycle state.
 */
package com.dravino.library_component_base.base

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.dravino.library_component_base.R
import com.dravino.library_network.base.BaseViewModel
import com.dravino.library_network.base.ViewModelFactory
import com.dravino.library_network.event.Message
import com.dravino.library_network.utils.LogUtils
import com.dravino.library_network.utils.SharePreferenceUtils
import java.lang.reflect.ParameterizedType
import java.util.Locale

/**
 * 项目中的Fragment基类,按需实现即可
 */
abstract class BaseLazyFragment<VM : BaseViewModel> : Fragment() {
    /**
     * Set in onAttach from the first configured locale, or the single legacy locale before API 24.
     */
    lateinit var locale: Locale

    var httpLanguage: String = ""
    var localLanguage: String = ""
    var token: String = ""
    var isLogin: Boolean = false

    /**
     * 是否第一次加载
     */
    private var isFirst: Boolean = true

    /**
     * 是否需要使用activity的viewModel保证管理唯一ViewModel
     * @return true 使用activity作用域
     */
    open fun isShareVM(): Boolean = false

    /**
     * 视图的ViewModel
     */
    protected lateinit var viewModel: VM

    override fun onAttach(context: Context) {
        super.onAttach(context)
        locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            resources.configuration.locales[0]
        } else {
            resources.configuration.locale
        }
        localLanguage =
            SharePreferenceUtils.getLanguage(this.activity!!, "language")
        // Normalizes the stored value by substring, tested in order: "en_US" becomes "en", "zh-CN"
        // becomes "cn", "ko" becomes "kr"; a value matching none stays as stored.
        when {
            localLanguage.let { it.contains("en") } -> {
                localLanguage = "en"
            }
            localLanguage.let { it.contains("cn") || it.contains("zh") } -> {
                localLanguage = "cn"
            }
            localLanguage.let { it.contains("ko") || it.contains("kr") } -> {
                localLanguage = "kr"
            }
        }
        when {
            // httpLanguage is only assigned from a normalized value, so it keeps its previous
            // value (initially "") when nothing matched.
            localLanguage.let { it.contains("en") } -> {
                httpLanguage = "en"
            }
            localLanguage.let { it.contains("cn") } -> {
                httpLanguage = "cn"
            }
            localLanguage.let { it.contains("kr") } -> {
                httpLanguage = "kr"
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 加载视图
        return inflater.inflate(getLayoutResId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any exception stops the remaining steps and is only printed, so a failed step leaves the
        // view shown without observers or initView.
        try {
            onVisible()
            createViewModel()
            // A missed ViewModel creation surfaces here as an uninitialized lateinit access, which
            // the catch below absorbs.
            lifecycle.addObserver(viewModel)
            registorDefUIChange()
            initView(savedInstanceState)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 创建viewModel
     */
    private fun createViewModel() {
        // The ViewModel class comes from the first type argument of the nearest parameterized
        // superclass. A subclass that passes a type variable instead of a concrete class falls
        // back to BaseViewModel.
        var type = javaClass.genericSuperclass
        // Walks up plain superclasses until reaching one declared with type arguments.
        while (type is Class<*>) {
            type = type.genericSuperclass
        }
        if (type is ParameterizedType) {
            var tp = type.actualTypeArguments[0]
            // Non-class arguments such as a type variable fall back to BaseViewModel through an
            // unchecked cast.
            var tClass = tp as? Class<VM> ?: BaseViewModel::class.java as Class<VM>
            // Fragments sharing an activity and returning true from isShareVM get the same
            // instance per class from the activity store.
            viewModel =
                if (isShareVM())
                //同个activity Fragment 获取到同一个ViewModelStore,即同一个ViewModel
                    ViewModelProvider(
                        this.activity!!.viewModelStore, ViewModelFactory()
                    ).get(tClass)
                else
                    ViewModelProvider(this.viewModelStore, ViewModelFactory()).get(tClass)


        }
    }

    private fun onVisible() {
        // Requires exactly STARTED; CREATED or RESUMED skip the load, and isFirst blocks any
        // repeat.
        if (lifecycle.currentState == Lifecycle.State.STARTED && isFirst) {//STARTED CREATED RESUMED
            try {
                lazyLoadData()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // Cleared even when lazyLoadData throws, so a failed load is not retried.
            isFirst = false
        }
    }
    override fun onResume() {
        super.onResume()
        // Read again on every resume so changes made elsewhere are picked up.
        token = SharePreferenceUtils.getKeyString(this.activity!!, "userToken")
        isLogin = SharePreferenceUtils.getKeyBoolean(this.activity!!, "isLogin")
        onVisible()
    }

    abstract fun getLayoutResId(): Int
    open fun initView(savedInstanceState: Bundle?) {}
    open fun lazyLoadData() {}

    /**
     * 创建liveData观察者
     */
    private fun registorDefUIChange() {
        // Bound to the view lifecycle, so these observers drop when the view is destroyed and are
        // added again on the next onViewCreated.
        viewModel.defUI.showDialog.observe(viewLifecycleOwner, Observer {
            showLoading()
        })
        viewModel.defUI.dismissDialog.observe(viewLifecycleOwner, Observer {
            dismissLoading()
        })
        viewModel.defUI.toastEvent.observe(viewLifecycleOwner, Observer {
            ToastUtils.showShort(it)
            LogUtils.customLog("错误日志：" + it)
        })
        viewModel.defUI.msgEvent.observe(viewLifecycleOwner, Observer {
            handleEvent(it)
        })
    }

    open fun handleEvent(msg: Message) {

    }

    private var dialog: MaterialDialog? = null

    private fun showLoading() {
        // Built once and reused; with no context the dialog stays null, nothing shows, and the
        // next call tries again.
        if (dialog == null) {
            dialog = context?.let {
                MaterialDialog(it).cancelable(false)
                    .cornerRadius(literalDp = 8f) // custom corner radius
                    .customView(
                        viewRes = R.layout.custom_progress_dialog_view,
                        scrollable = false,
                        horizontalPadding = false,
                        noVerticalPadding = true,
                        dialogWrapContent = false
                    ) // noVerticalPadding  控制标题和中间内容 是否有内边距,MD设计是标题无内边距,自定义也无,但是标准对话框标题有内边距
                    .lifecycleOwner(this)
                    .maxWidth(R.dimen.dialog_width)
            }
        }
        dialog?.show()
    }

    private fun dismissLoading() {
        // Dismisses only a showing dialog, so a dismiss event without a prior show does nothing.
        dialog?.let {
            if (it.isShowing) {
                it.dismiss()
            }
        }
    }
}
