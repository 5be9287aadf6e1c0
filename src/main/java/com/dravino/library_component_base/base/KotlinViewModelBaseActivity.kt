/*
 * Gives activities a shared setup: onCreate sets the layout and status bar, settles localLanguage
 * and httpLanguage from the stored preference, registers the activity with KotlinXActivityUtils,
 * builds the view model from the subclass's type argument, and then calls initView and initData.
 * The view model's defUI live data drive one reused loading dialog, short toasts and handleEvent,
 * while CRMGloading shows page loading states. A tap outside the focused EditText hides the soft
 * keyboard. The activity is also a main-thread coroutine scope that is cancelled in onDestroy.
 */
package com.dravino.library_component_base.base

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.blankj.utilcode.util.ToastUtils
import com.gyf.barlibrary.ImmersionBar
import com.lzf.easyfloat.EasyFloat
import com.dravino.library_component_base.R
import com.dravino.library_component_base.utils.KotlinXActivityUtils
import com.dravino.library_component_base.view.CRMGloading
import com.dravino.library_network.base.BaseViewModel
import com.dravino.library_network.base.ViewModelFactory
import com.dravino.library_network.event.Message
import com.dravino.library_network.utils.SharePreferenceUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import java.lang.reflect.ParameterizedType
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

abstract class KotlinViewModelBaseActivity<VM : BaseViewModel> : AppCompatActivity(),
    CoroutineScope by MainScope(){
    /**
     * Stays null until a show method first runs initLoadingStatusViewIfNeed.
     */
    var mHolder: CRMGloading.Holder? = null
        protected set

    /**
     * This is lateinit, so createViewModel must assign it before lifecycle.addObserver and
     * registorDefUIChange read it.
     */
    lateinit var viewModel : VM
        protected set

    /**
     * Built on the first showDialogLoading call and reused by every later show and dismiss event.
     */
    private var dialog: MaterialDialog? = null
    lateinit var im : InputMethodManager
    var localstroge: String? = null
    var isLogin = false;
    lateinit var localLanguage : String
    var httpLanguage : String = ""
    var currentCity: String? = null
    lateinit var locale : Locale

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set first so that ImmersionBar, CRMGloading and initView find the content
        // views.
        setContentView(getLayoutResId())

        EasyFloat.filterActivity(this)
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_3896f8)
            .fullScreen(false)
            .fitsSystemWindows(true)
            .init()
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = resources.configuration.locales.get(0)
        } else locale = resources.configuration.locale
        localLanguage = locale.language
        // The stored preference replaces the system locale's language read just above; for
        // example, a stored "zh" ends up as "cn".
        localLanguage = SharePreferenceUtils.getLanguage(this@KotlinViewModelBaseActivity, "language").toString()
        // Normalise the stored language to one of en / cn / kr
        if(localLanguage.contains("en")){
            localLanguage = "en"
        }else if(localLanguage.contains("cn")){
            localLanguage = "cn"
        }else if(localLanguage.contains("zh")){
            localLanguage = "cn"
        } else if(localLanguage.contains("ko")){
            localLanguage = "kr"
        } else if(localLanguage.contains("kr")){
            localLanguage = "kr"
        }
        // Only en, cn and kr assign httpLanguage; any other value leaves it "".
        if(localLanguage.contains("en")){
            httpLanguage = "en"
        }else if(localLanguage.contains("cn")){
            httpLanguage = "cn"
        }else if(localLanguage.contains("kr")){
            httpLanguage = "kr"
        }
        im = applicationContext.getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager

        KotlinXActivityUtils.getInstance().pushActivity(this)
        // The order matters: the view model must exist before it is observed, and the defUI
        // observers are registered before initView and initData, so events those methods post are
        // handled.
        createViewModel()
        lifecycle.addObserver(viewModel)
        registorDefUIChange()
        initView()
        initData()
    }

    /**
     * This class never calls it; subclasses call it to draw content behind a transparent status
     * bar on Lollipop and later, or to use the translucent flag on KitKat.
     */
    open fun translucentStatusBar() {
        val window: Window = this.window
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                        or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            )
            val decorView = window.decorView
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
        }
    }

    // Builds the view model from the subclass's generic type argument
    private fun createViewModel() {
        // For example, if Sub extends MyActivity and MyActivity extends
        // KotlinViewModelBaseActivity<MyVM>, then Sub's generic superclass is the plain class
        // MyActivity, so the loop steps up once to reach the parameterized type.
        var type = javaClass.genericSuperclass
        // The nearest parameterized superclass names VM, so a subclass of a concrete activity
        // gets its view model too.
        while (type is Class<*>) {
            type = type.genericSuperclass
        }
        if (type is ParameterizedType) {
            val modelClass: Class<VM> =
                (type.actualTypeArguments[0] as? Class<VM>) ?: BaseViewModel::class.java as Class<VM>
            viewModel = if(isShareVM()){
                ViewModelProvider(viewModelStore, ViewModelFactory()).get(modelClass)
            }else{
                ViewModelProvider(this.viewModelStore,ViewModelFactory()).get(modelClass)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels the MainScope this class delegates to, which stops coroutines launched through
        // the activity.
        cancel()
    }

    abstract fun initView()

    abstract fun getLayoutResId(): Int

    abstract fun initData()

    open fun isShareVM(): Boolean {
        return false
    }

    protected open fun initLoadingStatusViewIfNeed() {
        // Each call wraps the activity again and replaces mHolder; the retry action goes to
        // onLoadRetry.
        mHolder =
            CRMGloading.getDefault().wrap(this).withRetry { onLoadRetry() }
    }

    protected open fun onLoadRetry() {}

    open fun showLoading() {
        initLoadingStatusViewIfNeed()
        mHolder?.showLoading()
    }

    open fun showLoadSuccess() {
        initLoadingStatusViewIfNeed()
        mHolder?.showLoadSuccess()
    }

    open fun showLoadFailed() {
        initLoadingStatusViewIfNeed()
        mHolder?.showLoadFailed()
    }

    open fun showEmpty() {
        initLoadingStatusViewIfNeed()
        mHolder?.showEmpty()
    }

    open override fun dispatchTouchEvent(me: MotionEvent): Boolean {
        val v: View? = currentFocus



        // Only ACTION_DOWN is checked, so each gesture hides the keyboard at most once, and the
        // event always reaches super.
        if (me.action == MotionEvent.ACTION_DOWN) {

            if (isShouldHideKeyboard(v, me)) {
                hideKeyboard(v?.windowToken)
                if(v != null){
                    v.clearFocus()
                }
            }
        }
        return super.dispatchTouchEvent(me)
    }

    // True when the touch falls outside the focused EditText
    open fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v != null && (v is EditText)) {
            val l: Int
            val t: Int
            val b: Int
            val r: Int
            val leftTop = intArrayOf(0, 0)
            // The check compares window coordinates with the event position. For example, an
            // EditText at (20,100) of size 300x50 keeps the keyboard for a tap at (150,120) but
            // hides it for (150,200). Because the comparisons are strict, taps exactly on an edge
            // count as outside.
            v.getLocationInWindow(leftTop)
            l = leftTop[0]
            t = leftTop[1]
            b = t + v.getHeight()
            r = l + v.getWidth()
            return if (event.x > l && event.x < r && event.y > t && event.y < b) {
                false
            } else {
                true
            }
        }
        return false
    }




    open fun hideKeyboard(token: IBinder?) {
        if (token != null) {
            // HIDE_NOT_ALWAYS is passed, and a null token is ignored.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
    open fun getTime(date: Date): String {
        // A new formatter is made on each call and uses the default locale and time zone.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        return dateFormat.format(date)
    }


    /**
     * Receives every msgEvent from the view model; the default does nothing.
     */
    open fun handleEvent(msg: Message){

    }

    private fun registorDefUIChange() {
        // Observers are tied to this activity's lifecycle, so they stop delivering once it is
        // destroyed.
        viewModel.defUI.showDialog.observe(this, Observer {
            showDialogLoading()
        })

        viewModel.defUI.dismissDialog.observe(this, Observer {
            dismissLoading()
        })

        viewModel.defUI.toastEvent.observe(this, Observer {
            ToastUtils.showShort(it)

        })
        viewModel.defUI.msgEvent.observe(this, Observer { msg ->
            handleEvent(msg)
        })
    }

    private fun showDialogLoading(){
        if (null == dialog){
            dialog = MaterialDialog(this)
                .cancelable(false)
                .cornerRadius(8f)
                .customView(viewRes = R.layout.custom_progress_dialog_view, noVerticalPadding = true)
                .lifecycleOwner(this)
                .maxWidth(R.dimen.dialog_width)
        }
        dialog?.let {
            it.show()
        }
    }

    private fun dismissLoading() {
        // This does nothing when the dialog was never built or is not showing.
        dialog?.takeIf { it.isShowing }?.dismiss()
    }

    // Chinese prices are shown in units of ten thousand, others with thousands separators
    open fun getDoublePrice(price :Double) : String{
        // This reads the raw preference, not the normalised localLanguage, so both the short and
        // the stored codes are matched below.
        var language = SharePreferenceUtils.getLanguage(this@KotlinViewModelBaseActivity, "language")
        if(language.contains("en") || language.contains("kr") || language.contains("ko")){
            // For example, 1234567.0 becomes "1,234,567", with no decimals.
            val formater  = DecimalFormat(",###")
            return formater.format(price)
        }else if(language.contains("cn") || language.contains("zh")){
            val df = DecimalFormat("0.00")
            df.maximumFractionDigits = 2
            df.groupingSize = 0
            df.roundingMode = RoundingMode.FLOOR
            // For example, 1234567.0 / 10000 = 123.4567, which the FLOOR rounding turns into
            // "123.45".
            return df.format((price/10000))
        }
        // Any other stored language gives an empty string.
        return ""
    }
}
