/*
 * Base activity that subclasses extend to provide a layout id, initView and initData. onCreate
 * sets the layout, registers the activity with KotlinXActivityUtils, styles the status bar through
 * ImmersionBar, and calls initView then initData before it resolves the language codes, the input
 * method manager and the device id. The activity is its own coroutine scope on the main thread,
 * and that scope is cancelled in onDestroy. The show* helpers wrap the activity with CRMGloading
 * and send retry taps to onLoadRetry. Touch dispatch hides the soft keyboard when a press lands
 * outside the focused EditText.
 */
package com.dravino.library_component_base.base

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity

import com.gyf.barlibrary.ImmersionBar
import com.lzf.easyfloat.EasyFloat
import com.dravino.library_component_base.R
import com.dravino.library_component_base.utils.KotlinXActivityUtils
import com.dravino.library_component_base.utils.KotlinXStringUtils
import com.dravino.library_component_base.view.CRMGloading
import com.dravino.library_network.utils.LogUtils
import com.dravino.library_network.utils.SharePreferenceUtils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel

abstract class KotlinBaseActivity : AppCompatActivity(),CoroutineScope {

    abstract fun getLayoutResId(): Int

    private val mainScope = MainScope()

    /**
     * Coroutines launched from a subclass use MainScope's context, so they run on the main
     * dispatcher until onDestroy cancels them.
     */
    override val coroutineContext: CoroutineContext
        get() = mainScope.coroutineContext

    lateinit var im: InputMethodManager

    var currentCity: String? = null

    var isLogin = false

    lateinit var localLanguage: String

    var httpLanguage: String = ""

    lateinit var locale: Locale

    var clientid: String = ""

    var localstroge: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())
        KotlinXActivityUtils.getInstance().pushActivity(this)
        // 按需要过滤当前activity
        EasyFloat.filterActivity(this)
        ImmersionBar.with(this)
            .statusBarColor(R.color.color_3896f8)
            .fullScreen(false)
            .fitsSystemWindows(true)
            .init()

        // initView and initData run before im, locale, localLanguage and clientid are set, so
        // these two methods must not read them; the lateinit fields would throw.
        initView()
        initData()

//        客户端语言
        locale = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            resources.configuration.locales.get(0)
        } else {
            resources.configuration.locale
        }
        localLanguage = locale.language
        localLanguage = SharePreferenceUtils.getLanguage(this, "language").toString()
        // The branches are checked in order and the match is case-sensitive. A stored "ko" becomes
        // "kr", "zh" becomes "cn", and "zh_CN" becomes "cn" through the "zh" branch. A value that
        // matches no branch stays as it was read.
        if (localLanguage.contains("en")) {
            localLanguage = "en"
        } else if (localLanguage.contains("cn")) {
            localLanguage = "cn"
        }else if (localLanguage.contains("zh")){
            localLanguage = "cn"
        } else if (localLanguage.contains("ko")) {
            localLanguage = "kr"
        } else if (localLanguage.contains("kr")) {
            localLanguage = "kr"
        }
        // `httpLanguage` is assigned only for "en", "cn" or "kr". For any other value it stays "".
        if (localLanguage.contains("en")) {
            httpLanguage = "en"
        } else if (localLanguage.contains("cn")) {
            httpLanguage = "cn"
        } else if (localLanguage.contains("kr")) {
            httpLanguage = "kr"
        }

        im = getApplicationContext().getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        clientid = KotlinXStringUtils.getUniqueId(this)
        LogUtils.customLog("设备号:"+ clientid)
    }

    /**
     * Subclasses call this when content should draw behind the status bar. On Lollipop and later
     * the bar becomes transparent with layout-fullscreen flags. On KitKat only the
     * translucent-status flag is set.
     */
    open fun translucentStatusBar() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = getWindow()
            window.clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            )
            val decorView = getWindow().getDecorView()
            decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.setStatusBarColor(Color.TRANSPARENT)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
        }
    }

    abstract fun initView()
    abstract fun initData()

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling here stops every coroutine still running in this activity's scope, so none
        // can touch the destroyed views.
        mainScope.cancel()
    }


//数据加载
    /**
     * 加载错误的回调，会在这里恢复
     */
    protected open fun onLoadRetry() {

    }

    protected var mHolder: CRMGloading.Holder? = null

    /**
     * 将当前activity Wrap成带有加载提示动画的View
     */
    protected open fun initLoadingStatusViewIfNeed() {
        // Each show* call goes through this method, so mHolder gets a new wrap every time. The
        // retry callback forwards to onLoadRetry, which subclasses override.
        mHolder = CRMGloading.getDefault().wrap(this)
            .withRetry { onLoadRetry() }

    }


    /**
     * 显示加载真正昂的动画
     */
    open fun showLoading() {
        initLoadingStatusViewIfNeed()
        if (mHolder != null) {
            mHolder!!.showLoading()
        }
    }

    /**
     * 显示加载成功
     */
    open fun showLoadSuccess() {
        initLoadingStatusViewIfNeed()
        if (mHolder != null) {
            mHolder!!.showLoadSuccess()
        }
    }

    /**
     * 显示加载失败
     */
    open fun showLoadFailed() {
        initLoadingStatusViewIfNeed()
        if (mHolder != null) {
            mHolder!!.showLoadFailed()
        }
    }

    /**
     * 显示列表类空数据
     */
   open fun showEmpty() {
        initLoadingStatusViewIfNeed()
        if (mHolder != null) {
            mHolder!!.showEmpty()
        }
    }



    //将日期格式化为yyyy-MM-dd
    open fun getTime(date: Date): String {
        // The pattern uses the default locale, and a new formatter is made on each call.
        return SimpleDateFormat("yyyy-MM-dd").format(date)
    }

    //点击空白区域隐藏软键盘
    override fun dispatchTouchEvent(me: MotionEvent): Boolean {
        // The check runs only on ACTION_DOWN, and the event is still passed to super, so the
        // tapped view gets it as normal.
        if (me.action == MotionEvent.ACTION_DOWN) {
            val v: View? = getCurrentFocus()
            if (isShouldHideKeyboard(v, me)) {
                hideKeyboard(v?.windowToken)
                    v?.clearFocus()
            }
        }
        return super.dispatchTouchEvent(me)
    }

    //判断当前焦点所在View是否为EditText，且触点落在此View外，做出相应操作
    open fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean {
        if (v != null && (v is EditText)) {
            val l = intArrayOf(0, 0)
            v.getLocationInWindow(l)
            val left = l[0]
            val top = l[1]
            val bottom: Int = top + v.getHeight()
            val right: Int = left + v.getWidth()
            // The bounds are exclusive. For an EditText at (100,200) that is 300x50, a touch at
            // (150,260) falls outside and returns true, and so does one exactly at x=100.
            return !(event.x > left && event.x < right
                    && event.y > top && event.y < bottom)
        }
        // A null focus or a view that is not an EditText never hides the keyboard.
        return false
    }

    //隐藏软件盘
    open fun hideKeyboard(token: IBinder?) {
        if (token != null) {
            // With HIDE_NOT_ALWAYS, a keyboard that was opened with SHOW_FORCED stays visible.
            im.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

}
