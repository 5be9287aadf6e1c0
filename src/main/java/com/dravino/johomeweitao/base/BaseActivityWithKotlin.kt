/*
 * Abstract base for the app's activities. It wraps the context in the saved or device language
 * before creation. onCreate then sets the layout, pushes itself onto XActivityUtils, loads
 * preferences, network interfaces and share SDKs, and finally calls the subclass hooks initView
 * and initData. onResume reloads language, login, channel and city state from
 * SharePreferenceUtils, so the fields used to build request and share parameters (httpLanguage,
 * jjid, source, Authorization, shareSource) pick up changes made on other screens. The helpers
 * format prices and areas by httpLanguage, show permission and location dialogs, save bitmaps to
 * the gallery, draw QR codes and route into Tencent IM chat; a single Handler carries delayed
 * float dismissal and is cleared in onDestroy.
 */
package com.dravino.johomeweitao.base

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.ShowPattern
import com.lzf.easyfloat.interfaces.OnInvokeView
import com.lzf.easyfloat.utils.DisplayUtils
import com.makeramen.roundedimageview.RoundedTransformationBuilder
import com.dravino.johomeweitao.R
import com.dravino.johomeweitao.activity.ChatActivity
import com.dravino.johomeweitao.activity.SplashActivity
import com.dravino.johomeweitao.bean.AgentDetails
import com.dravino.johomeweitao.bean.CountryDataBean
import com.dravino.johomeweitao.fragments.CallPhoneDialogFragment
import com.dravino.johomeweitao.fragments.NormalShareDialogFragment
import com.dravino.johomeweitao.im.ChatDetailActivity
import com.dravino.johomeweitao.im.ChatListActivity
import com.dravino.johomeweitao.im.CustomChatMessage
import com.dravino.johomeweitao.im.GenerateTestUserSig
import com.dravino.johomeweitao.login.LoginMethodActivity
import com.dravino.johomeweitao.network.PritaRenHttp
import com.dravino.johomeweitao.network.PritaRenInterf
import com.dravino.johomeweitao.realtor.RealtorInfoActivity
import com.dravino.johomeweitao.realtor.RealtorSetInfoActivity
import com.dravino.johomeweitao.shakehouse.ShakeHouseVideoListActivityOne
import com.dravino.johomeweitao.sina.SinaUtils
import com.dravino.johomeweitao.utils.CountryDataUtils
import com.dravino.johomeweitao.utils.DisplayUtil
import com.dravino.johomeweitao.utils.FileUtils
import com.dravino.johomeweitao.utils.PritarenShareUtils
import com.dravino.johomeweitao.utils.LogUtils
import com.dravino.johomeweitao.utils.MultiLanguageUtil
import com.dravino.johomeweitao.utils.SharePreferenceUtils
import com.dravino.johomeweitao.utils.XActivityUtils
import com.dravino.johomeweitao.utils.XStringUtils
import com.dravino.johomeweitao.view.Gloading
import com.sina.weibo.sdk.common.UiError
import com.sina.weibo.sdk.share.WbShareCallback
import com.tencent.imsdk.TIMCallBack
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMOfflinePushSettings
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMFriendAddApplication
import com.tencent.imsdk.v2.V2TIMFriendOperationResult
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMValueCallback
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import java.util.Locale
import org.jsoup.Jsoup
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Subclasses supply the layout id and the initView/initData hooks. Weibo share results come back
 * through the WbShareCallback methods below, fed from onActivityResult.
 */
abstract class BaseActivityWithKotlin : AppCompatActivity(), WbShareCallback, RealtorChatScreen {

    /**
     * lateinit: it is assigned in attachBaseContext only when no language was saved, and always in
     * onCreate, so reading it before onCreate may throw UninitializedPropertyAccessException.
     */
    lateinit var locale: Locale

    /**
     * Built once per activity as an oval RoundedTransformationBuilder result and exposed through
     * RealtorChatScreen.
     */
    override var transformation = RoundedTransformationBuilder()
        .oval(true)
        .build()

    override var isLogin: Boolean = false

    var isEmail: Boolean = false

    /**
     * Holds the "currentCity" preference; onResume maps "1" or empty, "2" and "3" to source and
     * countrySite, and onCreate uses "1" and "2" to pick evaenter.
     */
    var currentCity: String? = null

    var currentPosition: Int = 0

    var isFriend: Boolean = false

    /**
     * Loaded from the "unit" preference; when passed to getTotalArea or footToMeter, 0 leaves the
     * value unconverted and any other value applies the conversion factor.
     */
    var unit: Int = 0

    var imLoginName: String? = null

    var isTrack: Boolean = false

    var countryDataBeanList: List<CountryDataBean>? = null

    var isNoSetInfo = false

    var typeRealtor: Int = 0

    var isShowBottomNew: Boolean = false

    companion object {
        /**
         * Lives in the companion object, so one bitmap slot is shared by every instance of every
         * subclass for the life of the process.
         */
        var cropImg: Bitmap? = null
    }

    protected var mHolder: Gloading.Holder? = null

    lateinit var fileUtils: FileUtils

    /**
     * Derived in onCreate from currentCity and isShowBottomNew; any city other than "1" or "2"
     * leaves it at 0.
     */
    var evaenter: Int = 0

    /**
     * A ready-made query fragment appended to URLs as it stands.
     */
    var iphonex = "&iphonex=0"
    var localstroge = ""

    //经纪人用户id、游客id
    var jjid = ""
    /**
     * Set in onResume to "Bearer " plus the stored userToken, and only while isLogin is true.
     */
    var Authorization = ""

    /**
     * Set in onResume from currentCity: "1" for "1" or empty, "2" for "2", "3" for "3"; any other
     * city keeps the previous value.
     */
    var source: String = ""
    var countrySite: String = ""

    var realtor_language: Int = 1

    var countryCode: String = ""
    var countryName: String = ""

    //本地语言
    var localLanguage: String = ""
    //请求语言
    override var httpLanguage: String = ""

    /**
     * Query fragments built in onResume, such as "&source=1" and "&iguid=" followed by the device
     * id from XStringUtils.getUniqueId.
     */
    var shareSource = ""
    var iguid = ""

    var clientid: String = ""
    /**
     * Separator chosen in onResume: the full-width comma when httpLanguage is "cn", otherwise an
     * ASCII comma.
     */
    var douhao = ""

    var fromApp = "0"

    var realtorName: String = ""

    override var userid: String = ""

    override var customerName: String = "客户"

    var channelCode: String = ""

    override var dataBean: AgentDetails.DataBean? = null

    /**
     * A Unit-typed property whose getter does the work: every read refreshes isLogin and enqueues
     * a GetAgentDetailWithAlgo request with the device serial, httpLanguage, jjid, currentCity and
     * fromApp. RealtorCallback handles the reply. It uses pritaRenInterf, so it must not be read
     * before onCreate.
     */
    val realtor: Unit
        get() {
            isLogin = SharePreferenceUtils.getKeyBoolean(this, "isLogin")
            val serial = XStringUtils.getUniqueId(this)
            LogUtils.customLog("serial:${serial}")
            pritaRenInterf.GetAgentDetailWithAlgo(serial, httpLanguage, jjid, currentCity, fromApp)
                .enqueue(RealtorCallback(this))
        }

    /**
     * All four are lateinit and come from the PritaRenHttp singleton in onCreate; touching them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var pritaRenInterf: PritaRenInterf
    lateinit var pritaRenCrmInterf: PritaRenInterf
    lateinit var pritaRenShortInterf: PritaRenInterf
    lateinit var assesPritarenInterf: PritaRenInterf

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is set first so that initView, called at the end of onCreate, can find its
        // views.
        setContentView(getLayoutResId())
        XActivityUtils.getInstance().pushActivity(this)

        // API 24 and later expose a locale list, of which the first entry is taken; older releases
        // only have the single deprecated locale field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locale = resources.configuration.locales[0]
        } else {
            locale = resources.configuration.locale
        }

        localLanguage = locale.language
        // The saved "language" preference replaces locale.language straight away.
        // attachBaseContext stores a value when none existed, so the preference decides
        // localLanguage here.
        localLanguage = SharePreferenceUtils.getLanguage(this, "language")
        // Normalises to the three codes the app uses, tested in order: a value containing "en"
        // becomes "en", "zh" or "cn" becomes "cn", and "ko" or "kr" becomes "kr". Any other value,
        // such as "ja", passes through unchanged.
        if (localLanguage.contains("en")) {
            localLanguage = "en"
        } else if (localLanguage.contains("cn") || localLanguage.contains("zh")) {
            localLanguage = "cn"
        } else if (localLanguage.contains("ko") || localLanguage.contains("kr")) {
            localLanguage = "kr"
        }

        // Maps the normalised code to the request language; when none of the three matches,
        // httpLanguage keeps its initial empty string, and the price and area formatters then
        // return "".
        if (localLanguage.contains("en")) {
            httpLanguage = "en"
        } else if (localLanguage.contains("cn")) {
            httpLanguage = "cn"
        } else if (localLanguage.contains("kr")) {
            httpLanguage = "kr"
        }

        // clientid is the same device id that onResume uses for iguid and that realtor sends as
        // serial.
        clientid = XStringUtils.getUniqueId(this)

        pritaRenInterf = PritaRenHttp.getInstance().pritaRenInterf
        pritaRenCrmInterf = PritaRenHttp.getInstance().pritaRenCrmInterf
        pritaRenShortInterf = PritaRenHttp.getInstance().shortPritaRenInterf
        assesPritarenInterf = PritaRenHttp.getInstance().prePritaRenInterf

        //分享注册都要在这里调用初始化方法
        PritarenShareUtils.getInstance().registerAppToWx(this)
        SinaUtils.getInstance().initSina(this)

        // The country list is loaded once per activity creation and is not refreshed in onResume.
        countryDataBeanList = CountryDataUtils.getInstance().getCountryDataList(this)

        isShared = SharePreferenceUtils.getKeyBoolean(this, "isShared")
        countryCode = SharePreferenceUtils.getKeyString(this, "countryCode")
        countryName = SharePreferenceUtils.getKeyString(this, "countryName")

        fileUtils = FileUtils(this)

        isLogin = SharePreferenceUtils.getKeyBoolean(this, "isLogin")
        isEmail = SharePreferenceUtils.getKeyBoolean(this, "isBindEmail")
        localstroge = SharePreferenceUtils.getKeyString(this, "localstroge")
        currentCity = SharePreferenceUtils.getKeyString(this, "currentCity")
        currentPosition = SharePreferenceUtils.getCountryInt(this, "currentPosition")
        unit = SharePreferenceUtils.getKeyint(this, "unit")

        // Cached here for hideKeyboard, which dereferences it with !!; touches are only dispatched
        // after onCreate, so it is set by then.
        im = applicationContext.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        isShowBottomNew = SharePreferenceUtils.getKeyBoolean(this, "isShowBottomNew")

        imLoginName = SharePreferenceUtils.getKeyString(this, "imLoginName")

        // With city "1", evaenter is 1 unless the bottom "new" flag is shown; with city "2", it is
        // 0.
        if (currentCity.equals("1", true)) {
            evaenter = if (!isShowBottomNew) {
                1
            } else {
                0
            }
        } else if (currentCity.equals("2", true)) {
            evaenter = 0
        }

        // channelCode is only read from preferences in onResume, so here it holds whatever value
        // it had before onCreate, which starts as empty. That sends onCreate to the stored "jjid"
        // branch unless it was set earlier.
        if (!channelCode.equals("", true)) {
            jjid = if (localstroge.equals("1", true)) {
                SharePreferenceUtils.getKeyString(this, "jjid")
            } else {
                channelCode
            }
        } else {
            jjid = SharePreferenceUtils.getKeyString(this, "jjid")
        }

        // userid always takes the stored "jjid", while jjid may have been replaced by channelCode
        // above.
        userid = SharePreferenceUtils.getKeyString(this, "jjid")
        LogUtils.customLog("jjid:${jjid}")

        // These hooks run last so subclasses see every field loaded above. onResume has not yet
        // run at this point, so channelCode, source, Authorization and shareSource still hold
        // their earlier values inside initView and initData.
        initView()

        initData()
    }

    var regionCode: String = ""

    /**
     * Creates the chat float only when none with chatTag exists for this activity, so repeated
     * calls do not stack views. The float is excluded from the filtered activities, spans the full
     * width, can be dragged, and starts 120 (converted by DisplayUtil.dp2px) above the bottom of
     * the screen. ChatFloatViewInvoker binds the layout to the given dataBean.
     */
    override fun createChatFloatView(dataBean: AgentDetails.DataBean) {
        if (EasyFloat.getFloatView(this, chatTag) == null) {
            EasyFloat.with(this)
                .setFilter(
                    SplashActivity::class.java,
                    ShakeHouseVideoListActivityOne::class.java,
                    ChatActivity::class.java,
                    LoginMethodActivity::class.java
                )
                .setMatchParent(true, false)
                .setDragEnable(true)
                .setTag(chatTag)
                .setLocation(0, DisplayUtils.getScreenHeight(this) - DisplayUtil.dp2px(this,120))
                .setShowPattern(ShowPattern.CURRENT_ACTIVITY)
                .setLayout(R.layout.layout_im_float, ChatFloatViewInvoker(this, dataBean))
                .show()
        }
    }

    /**
     * Runs before onCreate, so the language must be fixed here for resources to load in it. A
     * saved language is applied directly. Otherwise the device language is normalised as in
     * onCreate, saved so later launches take the first branch, and applied. For example, a device
     * in "zh" saves and applies "cn".
     */
    override fun attachBaseContext(base: Context) {

        val language = SharePreferenceUtils.getLanguage(base, "language")

        if (!TextUtils.isEmpty(language)) {
            super.attachBaseContext(MultiLanguageUtil.attachBaseContext(base, language))
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                locale = base.resources.configuration.locales[0]
            } else {
                locale = base.resources.configuration.locale
            }

            localLanguage = locale.language

            if (localLanguage.contains("en")) {
                localLanguage = "en"
            } else if (localLanguage.contains("cn") || localLanguage.contains("zh")) {
                localLanguage = "cn"
            } else if (localLanguage.contains("ko") || localLanguage.contains("kr")) {
                localLanguage = "kr"
            }

            SharePreferenceUtils.saveLanguage(base, "language", localLanguage)

            super.attachBaseContext(
                MultiLanguageUtil.attachBaseContext(
                    base,
                    localLanguage
                )
            )
        }

    }

    /**
     * Draws content behind a transparent status bar. On API 21 and later it clears the translucent
     * flags, lays out fullscreen and stable, and paints the bar transparent. On API 19 and 20 it
     * can only set the translucent status flag, and on older releases it does nothing.
     */
    fun translucentStatusBar() {
        val window = window
        //设置全屏属性
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            window.clearFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                        or WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
            )
            val decorView = window.decorView
            decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN//布局可到达StatusBar处
                    or View.SYSTEM_UI_FLAG_LAYOUT_STABLE)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.TRANSPARENT

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
            )
        }
    }

    override fun onDestroy() {
        // Clears every pending callback, including the DismissFloatRunnable posted by
        // delayDismissFloat, so none runs against a destroyed activity; this is done before
        // super.onDestroy.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Loaded from the "isShared" preference in onCreate only.
     */
    var isShared = false

    var im: InputMethodManager? = null

    /**
     * Called first in onCreate for setContentView.
     */
    abstract fun getLayoutResId(): Int

    abstract fun initView()

    abstract fun initData()

    /**
     * Refreshes state each time the activity returns to the front, so changes made on other
     * screens (login, language, city, channel) take effect without recreating it. The language
     * normalisation repeats the rules used in onCreate.
     */
    override fun onResume() {
        super.onResume()

        localLanguage = SharePreferenceUtils.getLanguage(this, "language")

        if (localLanguage.contains("en")) {
            localLanguage = "en"
        } else if (localLanguage.contains("cn") || localLanguage.contains("zh")) {
            localLanguage = "cn"
        } else if (localLanguage.contains("ko") || localLanguage.contains("kr")) {
            localLanguage = "kr"
        }

        if (localLanguage.contains("en")) {
            httpLanguage = "en"
        } else if (localLanguage.contains("cn")) {
            httpLanguage = "cn"
        } else if (localLanguage.contains("kr")) {
            httpLanguage = "kr"
        }

        isLogin = SharePreferenceUtils.getKeyBoolean(this, "isLogin")
        isEmail = SharePreferenceUtils.getKeyBoolean(this, "isBindEmail")

        // This is the only place channelCode is loaded, which is why the jjid choice below can
        // differ from the one made in onCreate.
        channelCode = SharePreferenceUtils.getKeyString(this, "channelCode")

        localstroge = SharePreferenceUtils.getKeyString(this, "localstroge")

        // Re-fetched from PritaRenHttp in case the singleton now holds a different interface; the
        // other three interfaces are only set in onCreate.
        pritaRenInterf = PritaRenHttp.getInstance().pritaRenInterf

        if (!channelCode.equals("", true)) {
            jjid = if (localstroge.equals("1", true)) {
                SharePreferenceUtils.getKeyString(this, "jjid")
            } else {
                channelCode
            }
        } else {
            jjid = SharePreferenceUtils.getKeyString(this, "jjid")
        }

        userid = SharePreferenceUtils.getKeyString(this, "jjid")
        LogUtils.customLog("jjid:${jjid}")

        currentCity = SharePreferenceUtils.getKeyString(this, "currentCity")
        currentPosition = SharePreferenceUtils.getCountryInt(this, "currentPosition")

        // The city checks run one after another and each sets both fields; an empty city counts as
        // "1", and only "3" gets a non-empty countrySite.
        if (currentCity.equals("1", true) || currentCity.equals("", true)) {
            source = "1"
            countrySite = ""
        }

        if (currentCity.equals("2", true)) {
            source = "2"
            countrySite = ""
        }

        if (currentCity.equals("3", true)) {
            source = "3"
            countrySite = getString(R.string.string_global_site)
        }

        // Authorization is rebuilt only while logged in.
        if (isLogin) {
            val uToken = SharePreferenceUtils.getKeyString(this, "userToken")
            Authorization = "Bearer ${uToken}"
        }

        shareSource = "&source=${source}"
        iguid = "&iguid=${XStringUtils.getUniqueId(this)}"

        clientid = XStringUtils.getUniqueId(this)

        douhao = if (httpLanguage.equals("cn", true)) {
            "，"
        } else {
            ","
        }
    }

    /**
     * Formats a price by httpLanguage. For "en" and "kr" it groups whole units, so 1234567.89
     * gives "1,234,568". For "cn" it divides by 10000, floors to at most two decimals and shows no
     * grouping, so 1234567.89 becomes 123.456789 and then "123.45". Any other language returns "".
     */
    fun getDoublePrice(price: Double): String {
        var doublePrice = ""
        if (httpLanguage.contains("en") || httpLanguage.contains("kr")){
            val decimalFormat = DecimalFormat(",###")
            doublePrice = decimalFormat.format(price)
        }else if (httpLanguage.contains("cn")){
            val decimalFormat = DecimalFormat("0.00")
            decimalFormat.maximumFractionDigits = 2
            decimalFormat.groupingSize = 0
            decimalFormat.roundingMode = RoundingMode.FLOOR
            doublePrice = decimalFormat.format(price/ 10000)
        }
        return doublePrice
    }

    /**
     * 12345 gives "12,345" for "en" and "kr", and "12345" for every other language, including an
     * empty one.
     */
    fun getListCount(listCount: Int): String {
        var count = ""
        if (httpLanguage.contains("en") || httpLanguage.contains("kr")){
            val decimalFormat = DecimalFormat(",###")
            count = decimalFormat.format(listCount)
        }else {
            count = "" + listCount.toString()
        }
        return count
    }

    /**
     * Keeps the RGB channels and scales only the existing alpha, truncating the result: alpha 255
     * with fraction 0.5 gives 127.
     */
    fun changeAlpha(color: Int, fraction: Float): Int { //输入One:最初的颜色  二： 变化的透明度（0——1）
        val red = Color.red(color)//得到最初颜色的RGB
        val green = Color.green(color)
        val blue = Color.blue(color)
        return Color.argb((Color.alpha(color) * fraction).toInt(), red, green, blue)//透明度*最初得到的颜色的透明度
    }

    /**
     * Re-measures the view at its current size, lays it out at its x and y, and copies the drawing
     * cache into a new bitmap before disabling and destroying the cache, so the returned bitmap
     * does not depend on the cache. A view not yet laid out (width or height 0) cannot be captured
     * this way, because Bitmap.createBitmap rejects a zero size.
     */
    fun getViewBp(v: View): Bitmap {
        v.isDrawingCacheEnabled = true
        v.buildDrawingCache()
        v.measure(
            View.MeasureSpec.makeMeasureSpec(v.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(v.height, View.MeasureSpec.EXACTLY)
        )
        v.layout(v.x.toInt(), v.y.toInt(), v.x.toInt() + v.measuredWidth, v.y.toInt() + v.measuredHeight)
        val bitmap = Bitmap.createBitmap(v.drawingCache, 0, 0, v.measuredWidth, v.measuredHeight)
        v.isDrawingCacheEnabled = false
        v.destroyDrawingCache()
        return bitmap
    }

    /**
     * Checks only on ACTION_DOWN and always passes the event on, so hiding the keyboard never
     * consumes the touch.
     */
    override fun dispatchTouchEvent(me: MotionEvent): Boolean {
        if (me.action == MotionEvent.ACTION_DOWN) { //把操作放在用户点击的时候
            val v = currentFocus //得到当前页面的焦点,ps:有输入框的页面焦点一般会被输入框占据
            if (isShouldHideKeyboard(v, me)) { //判断用户点击的是否是输入框以外的区域
                hideKeyboard(v!!.windowToken) //收起键盘
            }
        }
        return super.dispatchTouchEvent(me)
    }

    /**
     * Returns true only when the focused view is an EditText and the touch falls outside its
     * rectangle in window coordinates. The comparisons are strict, so a touch exactly on an edge
     * counts as outside.
     */
    private fun isShouldHideKeyboard(v: View?, event: MotionEvent): Boolean { //判断得到的焦点控件是否包含EditText
        if (v != null && v is EditText) {
            val location = intArrayOf(0, 0)
            v.getLocationInWindow(location)
            val top = location[1]
            val bottom = top + v.getHeight()
            val left = location[0]
            val right = left + v.getWidth()
            // Example: an EditText at window position (40, 200) sized 300×80 covers x 40–340 and y
            // 200–280; a touch at (100, 300) lies below it, so the keyboard is hidden.
            return !(event.x > left && event.x < right && event.y > top && event.y < bottom)
        }
        return false
    }

    /**
     * 获取InputMethodManager，隐藏软键盘
     * @param token  */
    private fun hideKeyboard(token: IBinder) {
        // HIDE_NOT_ALWAYS leaves a keyboard that was shown with SHOW_FORCED on screen.
        im!!.hideSoftInputFromWindow(token, InputMethodManager.HIDE_NOT_ALWAYS)
    }

    /**
     * A single Handler shared through RealtorChatScreen, created on the thread that builds the
     * activity; delayDismissFloat posts to it and onDestroy clears it.
     */
    override var handler = Handler()

    protected fun onLoadRetry() {}

    /**
     * The holder is created lazily on the first show call and reused afterwards; its retry action
     * calls onLoadRetry.
     */
    protected fun initLoadingStatusViewIfNeed() {
        if (mHolder == null) {

            mHolder = Gloading.getDefault().wrap(this).withRetry(Runnable {
                onLoadRetry()
            })
        }
    }

    /**
     * 加载中
     */
    fun showLoading() {
        initLoadingStatusViewIfNeed()
        mHolder!!.showLoading()
    }

    /**
     * 加载成功
     */
    fun showLoadSuccess() {
        initLoadingStatusViewIfNeed()
        mHolder!!.showLoadSuccess()
    }

    /**
     * 加载失败
     */
    fun showLoadFailed() {
        initLoadingStatusViewIfNeed()
        mHolder!!.showLoadFailed()
    }

    /**
     * 加载空数据
     */
    fun showEmpty() {
        initLoadingStatusViewIfNeed()
        mHolder!!.showEmpty()
    }

    /**
     * Rewrites every img tag to width 100%, height auto and a 6px border radius. The style
     * attribute is replaced rather than merged. The result is the whole parsed document, including
     * any html, head and body wrappers Jsoup adds. Any parsing exception returns the input
     * unchanged.
     */
    fun getNewContent(htmltext: String): String {
        try {
            var doc = Jsoup.parse(htmltext)


            val elements = doc.getElementsByTag("img");
            for (element in elements) {
                element.attr("width", "100%").attr("height", "auto")
                    .attr("style", "border-radius:6px")
            }
            return doc.toString()
        } catch (e: Exception) {
            return htmltext
        }
    }

    /**
     * Checks each permission for this app's package and returns true at the first denied one; an
     * empty array returns false, and a null entry throws through !!.
     */
    fun lacksPermissions(context: Context?, permissions: Array<String?>): Boolean {
        val pm = packageManager
        for (permission in permissions) {
            val result = pm.checkPermission(permission!!, packageName)
            if (result == PackageManager.PERMISSION_DENIED) {
                return true
            }
        }
        return false
    }

    /**
     * Uses the given context; a null context or permission throws through !!.
     */
    fun lacksPermission(context: Context?, permission: String?): Boolean {
        return ContextCompat.checkSelfPermission(
            context!!,
            permission!!
        ) == PackageManager.PERMISSION_DENIED
    }

    /**
     * A non-cancelable dialog. Both buttons record "isShowPermissonTips" as true, and the positive
     * button opens this app's system settings page, built from a package: URI.
     */
    fun showDeniedPermissions() {
        val dialog = AlertDialog.Builder(this).apply {
            setTitle(resources.getString(R.string.string_pritaren_permissions_title))
            setMessage(resources.getString(R.string.string_pritaren_permissions_msg))
            setNegativeButton(
                resources.getString(R.string.string_cancel),
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface, which: Int) {
                        SharePreferenceUtils.saveKeyBoolean(
                            this@BaseActivityWithKotlin,
                            "isShowPermissonTips",
                            true
                        )
                        dialog.dismiss()
                    }
                })
            setPositiveButton(
                resources.getString(R.string.string_pritaren_permissions),
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        SharePreferenceUtils.saveKeyBoolean(
                            this@BaseActivityWithKotlin,
                            "isShowPermissonTips",
                            true
                        )
                        //跳转到系统设置界面
                        val intent = Intent()
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        val uri = Uri.fromParts("package", applicationContext.packageName, null)
                        intent.data = uri
                        startActivity(intent)
                    }
                })
        }.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)
        dialog.show()
        // The buttons are looked up only after show(), because AlertDialog creates them when shown
        // and getButton returns null before that.
        val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        positiveButton.setTextColor(resources.getColor(R.color.colorPrimary))
        negativeButton.setTextColor(resources.getColor(R.color.colorPrimary))
    }

    /**
     * Same non-cancelable pattern as showDeniedPermissions, but records "isShowLocationTips" and
     * opens the system location source settings.
     */
    fun showLocationserviceNotOpen() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle(R.string.string_location_service)
        builder.setMessage(R.string.string_location_service_tips)
        builder.setNegativeButton(
            resources.getString(R.string.string_cancel),
            object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    SharePreferenceUtils.saveKeyBoolean(
                        this@BaseActivityWithKotlin,
                        "isShowLocationTips",
                        true
                    )
                    dialog.dismiss()
                }
            })
        builder.setPositiveButton(
            resources.getString(R.string.string_pritaren_permissions),
            object : DialogInterface.OnClickListener {
                override fun onClick(dialog: DialogInterface, which: Int) {
                    dialog.dismiss()
                    SharePreferenceUtils.saveKeyBoolean(
                        this@BaseActivityWithKotlin,
                        "isShowLocationTips",
                        true
                    )
                    val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                    startActivity(intent)
                }
            })
        val dialog = builder.create()
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        dialog.show()
        val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        positiveButton.setTextColor(resources.getColor(R.color.colorPrimary))
        negativeButton.setTextColor(resources.getColor(R.color.colorPrimary))
    }

    /**
     * The cancel button opens NormalShareDialogFragment with type 0. The confirm button goes to
     * RealtorSetInfoActivity when localstroge is "1", and otherwise to RealtorInfoActivity with
     * localstroge passed as an extra.
     */
    fun showRealtorInfoTips() {
        val dialog = AlertDialog.Builder(this).apply {
            setMessage(resources.getString(R.string.string_realtor_tips))
            setNegativeButton(
                resources.getString(R.string.string_cancel),
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        val bundle = Bundle()
                        bundle.putInt("type", 0)
                        val dialogFragment = NormalShareDialogFragment()
                        dialogFragment.arguments = bundle
                        dialogFragment.show(supportFragmentManager, "normalShareDialogFragment")
                    }
                })
            setPositiveButton(
                resources.getString(R.string.string_sure),
                object : DialogInterface.OnClickListener {
                    override fun onClick(dialog: DialogInterface?, which: Int) {
                        if (localstroge.equals("1", true)) {
                            startActivity(
                                Intent(
                                    this@BaseActivityWithKotlin,
                                    RealtorSetInfoActivity::class.java
                                )
                            )
                        } else {
                            startActivity(
                                Intent(
                                    this@BaseActivityWithKotlin,
                                    RealtorInfoActivity::class.java
                                )
                                    .putExtra("localstroge", localstroge)
                            )
                        }
                    }
                })
        }.create()

        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        dialog.show()
        val positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE)
        val negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
        positiveButton.setTextColor(resources.getColor(R.color.colorPrimary))
        negativeButton.setTextColor(resources.getColor(R.color.colorPrimary))
    }

    /**
     * A real hotline (non-empty and not "--") opens CallPhoneDialogFragment with the region code,
     * number and type 0.
     */
    fun callPhoneTips(regioncode: String, hotLine: String) {
        if (hotLine.isNotEmpty() && hotLine != ("--")) {
            val bundle = Bundle()
            bundle.putString("regioncode", regioncode)
            bundle.putString("phone", hotLine)
            bundle.putInt("type", 0)
            val dialogFragment = CallPhoneDialogFragment()
            dialogFragment.arguments = bundle
            dialogFragment.show(supportFragmentManager, "callPhoneDialogFragment")
        } else {
            // Without a hotline, only a logged-in user with localstroge "1" gets a dialog whose
            // single button leads to RealtorSetInfoActivity; everyone else sees a short toast.
            if (isLogin) {
                if (localstroge.equals("1", true)) {
                    val builder = AlertDialog.Builder(this)
                    builder.setMessage(resources.getString(R.string.string_consult_tips_own))
                    builder.setPositiveButton(
                        resources.getString(R.string.string_sure),
                        object : DialogInterface.OnClickListener {
                            override fun onClick(dialog: DialogInterface?, which: Int) {
                                startActivity(
                                    Intent(
                                        this@BaseActivityWithKotlin,
                                        RealtorSetInfoActivity::class.java
                                    )
                                )
                            }
                        })
                    val dialog = builder.create()
                    dialog.setCanceledOnTouchOutside(false)
                    dialog.setCancelable(false)

                    dialog.show()
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE)
                        .setTextColor(resources.getColor(R.color.colorPrimary))
                } else {
                    ToastUtils.showShort(resources.getString(R.string.string_consult_tips))
                }
            } else {
                ToastUtils.showShort(resources.getString(R.string.string_consult_tips))
            }

        }
    }

    /**
     * 1234.6 gives "1,235" for "en" and "kr", and "1235" for "cn", with no grouping. Any other
     * language returns "".
     */
    fun getDoubleArea(totalArea: Double): String {

        var totalAreaDou = ""

        if (httpLanguage.contains("en") || httpLanguage.contains("kr")) {
            val decimalFormat = DecimalFormat(",###")
            totalAreaDou = decimalFormat.format(totalArea)
        } else if (httpLanguage.contains("cn")) {
            totalAreaDou = String.format("%.0f", totalArea)
        }
        return totalAreaDou
    }

    /**
     * Unit 0 returns the parsed value as is; otherwise it multiplies by 0.092903, which is 0.3048
     * squared rounded, so 1000 becomes 92.903. A non-numeric string throws NumberFormatException.
     * The unit parameter hides the field of the same name.
     */
    fun getTotalArea(unit: Int, totalArea: String): Double {
        return if (unit == 0) {
            totalArea.toDouble()
        } else {
            totalArea.toDouble() * 0.092903
        }
    }

    /**
     * Unit 0 returns the parsed value; otherwise it multiplies by 0.3048, so 10 becomes 3.048.
     * Non-numeric input throws NumberFormatException.
     */
    fun footToMeter(unit: Int, totalArea: String): Double {
        return if (unit == 0) {
            totalArea.toDouble()
        } else {
            totalArea.toDouble() * 0.3048
        }
    }

    fun toLoginActivity(context: Context?) {
        startActivity(Intent(context, LoginMethodActivity::class.java))
    }

    fun filterSelf() {
    }

    /**
     * Writes the bitmap as a PNG named with the current milliseconds into fileUtils.agentQR,
     * inserts it into MediaStore, then asks the media scanner to index the file. Only a failure
     * while writing stops early with a failure toast.
     */
    fun saveImageToGallery(bmp: Bitmap) {
        // 首先保存图片
        val fileName = "agent_qr_" + System.currentTimeMillis() + ".png"
        val appDir = fileUtils.agentQR
        val file = File(appDir, fileName)
        // Names repeat only within the same millisecond; in that case the old file is removed
        // before writing.
        if (file.exists()) {
            file.delete()
        }
        try {
            FileOutputStream(file).use { fos ->
                bmp.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
                fos.close()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.showShort(getString(R.string.string_save_fail))
            return
        }

        // 其次把文件插入到系统图库
        try {
            // A FileNotFoundException here is only logged, and the scan broadcast and success
            // toast still follow.
            MediaStore.Images.Media.insertImage(
                contentResolver,
                file.absolutePath, fileName, null
            )
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }

        // 最后通知图库更新
        val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        intent.data = Uri.fromFile(file)
        sendBroadcast(intent)
        ToastUtils.showShort(getString(R.string.string_save_success))
    }

    /**
     * Like saveImageToGallery, but it rejects a null bitmap up front and inserts into MediaStore
     * only when compress reports success.
     */
    fun saveBitmap(bitmap: Bitmap?) {
        if (null == bitmap) {
            ToastUtils.showShort(getString(R.string.string_save_fail))
            return
        }
        val fileName = "agent_qr_" + System.currentTimeMillis() + ".png"
        val path = fileUtils.agentQR
        val file = File(path, fileName)
        if (file.exists()) {
            file.delete()
        }
        try {
            FileOutputStream(file).use { fos ->
                if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)) {
                    fos.flush()
                    fos.close()
                    MediaStore.Images.Media.insertImage(
                        contentResolver,
                        file.absolutePath, fileName, null
                    )
                } else {
                    ToastUtils.showShort(getString(R.string.string_save_fail))
                    return
                }
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
            ToastUtils.showShort(getString(R.string.string_save_fail))
            return
        } catch (e: IOException) {
            e.printStackTrace()
            ToastUtils.showShort(getString(R.string.string_save_fail))
            return
        }
        val intent = Intent(
            Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
            Uri.fromFile(file)
        )
        sendBroadcast(intent)
        ToastUtils.showShort(getString(R.string.string_save_success))
    }


    var bitmapImg: Bitmap? = null

    /**
     * An empty URL fails at once. Otherwise bitmapImg is cleared and SaveImageRunnable is handed
     * to runOnUiThread, which runs it straight away when already on the UI thread.
     */
    fun saveImage(picUrl: String) {

        if (picUrl.isEmpty()) {
            ToastUtils.showShort(getString(R.string.string_save_fail))
            return
        }
        bitmapImg = null
        runOnUiThread(SaveImageRunnable(this, picUrl))
    }

    /**
     * Parses both strings with the pattern yyyy-MM-dd and returns true only when the first day is
     * strictly before the second. Equal days, or text that fails to parse, return false.
     */
    fun compareDate(nowDate: String?, compareDate: String?): Boolean {
        @SuppressLint("SimpleDateFormat") val sdf = SimpleDateFormat("yyyy-MM-dd")
        var flag = false
        try {
            val dt1: Date = sdf.parse(nowDate)
            val dt2: Date = sdf.parse(compareDate)
            flag = dt1.before(dt2)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return flag
    }

    /**
     * Reads the current year from a Calendar in the default time zone and locale.
     */
    fun getYear(): Int{
        var calendar = Calendar.getInstance()
        return calendar[Calendar.YEAR]
    }

    /**
     * Returns null for null or empty content and on WriterException; otherwise it returns a
     * widthPix×heightPix ARGB_8888 bitmap.
     */
    fun createQRCode(
        content: String?, widthPix: Int,
        heightPix: Int
    ): Bitmap? {
        try {
            if (null == content || "" == content) {
                return null
            }

            // 生成二维矩阵,编码时指定大小
            val hints: MutableMap<EncodeHintType, Any> = HashMap<EncodeHintType, Any>()
            // The character set is set so that non-ASCII content encodes as UTF-8, and level H has
            // the highest error-correction capacity of the QR levels.
            hints[EncodeHintType.CHARACTER_SET] = "utf-8"


            //容错率
            hints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H

            val matrix = QRCodeWriter().encode(
                content, BarcodeFormat.QR_CODE,
                widthPix, heightPix, hints
            )

            // 二维矩阵转为一维像素数组,也就是一直横着排了
            val pixels = IntArray(widthPix * heightPix)
            for (y in 0 until heightPix) {
                for (x in 0 until widthPix) {
                    if (matrix[x, y]) {
                        pixels[y * widthPix + x] = -0x1000000
                    } else {
                        pixels[y * widthPix + x] = -0x1
                    }
                }
            }
            val bitmap =
                Bitmap.createBitmap(widthPix, heightPix, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, widthPix, 0, 0, widthPix, heightPix)
            return bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Passes every result to the Weibo API, first for SSO authorization and then for share
     * results, with this activity as the callback, so share outcomes come back through onComplete,
     * onError and onCancel.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // SSO 授权回调
        SinaUtils.getInstance().getmWBAPI().authorizeCallback(requestCode, resultCode, data)
        // 处理微博分享回调
        SinaUtils.getInstance().getmWBAPI().doResultIntent(data, this)
    }

    override fun onComplete() {
        ToastUtils.showShort("分享成功")
    }

    override fun onError(uiError: UiError) {
        ToastUtils.showShort("分享失败:${uiError.errorMessage}")
    }

    override fun onCancel() {
        ToastUtils.showShort("分享取消")
    }

    /**
     * Sends a friend request for the given IM id with empty wording and source "android";
     * AddAgentToCustomerCallback receives the outcome.
     */
    fun addAgentToCustomer(id: String) {
        val application = V2TIMFriendAddApplication(id)
        application.setAddWording("")
        application.setAddSource("android")
        V2TIMManager.getFriendshipManager().addFriend(
            application, AddAgentToCustomerCallback())
    }

    /**
     * Sends the three ids in the list in one deleteFromFriendList call, and DeleteFriendsCallback
     * receives the result.
     */
    fun deleteFriends() {
        val list: MutableList<String> = ArrayList()
        list.add("12774")
        list.add("示例用户")
        list.add(clientid)
        //删除好友，2 为双向删除
        V2TIMManager.getFriendshipManager().deleteFromFriendList(
            list, 2, DeleteFriendsCallback())
    }

    //腾讯IM
    override fun imLogin(
        userid: String?,
        nickName: String,
        avatarUrl: String,
        isAgent: Boolean
    ) {
        LogUtils.customLog("用户昵称：${nickName}")
        // Logs in through TUIKit with a signature from GenerateTestUserSig. On success it enables
        // offline push, friends the agent when the caller is not an agent, then sets the profile.
        // A failure is only logged. The userid parameter hides the property of the same name.
        TUIKit.login(userid, GenerateTestUserSig.genTestUserSig(userid), object : IUIKitCallBack {
            override fun onSuccess(data: Any) {

                LogUtils.customLog("IM登录成功")

                val settings = TIMOfflinePushSettings()
                settings.isEnabled = true
                TIMManager.getInstance().setOfflinePushSettings(settings)

                if (!isAgent) {
                    // dataBean must already hold the agent's details, since !! throws if it is
                    // null.
                    addAgentToCustomer("" + dataBean!!.id)
                }
                setUserAvatar(avatarUrl, nickName)
            }

            override fun onError(module: String, errCode: Int, errMsg: String) {
                LogUtils.customLog("IM登录信息：${errCode}，Desc:${errMsg}")
            }
        })
    }

    /**
     * Adds only non-empty fields to the profile map, so an empty URL or nickname leaves that part
     * of the profile untouched; SetUserAvatarCallback receives the result.
     */
    fun setUserAvatar(mIconUrl: String, nickName: String) {

        LogUtils.customLog("头像地址:${mIconUrl}")

        val profile = HashMap<String, Any>()
        if (!TextUtils.isEmpty(mIconUrl))
            profile["Tag_Profile_IM_Image"] = mIconUrl
        if (!TextUtils.isEmpty(nickName))
            profile["Tag_Profile_IM_Nick"] = nickName

        TIMFriendshipManager.getInstance()
            .modifySelfProfile(profile, SetUserAvatarCallback())
    }

    /**
     * The EasyFloat tag that createChatFloatView uses to check for an existing float, so exactly
     * one chat float exists per activity.
     */
    override var chatTag: String = "chat"
    var chatFloatTag: String = "chatdialog"

    /**
     * A logged-out user is sent to the login screen. When localstroge is "1", the user goes to the
     * chat list. Otherwise a one-to-one ChatInfo is built and passed to ChatDetailActivity
     * together with the optional custom message.
     */
    override fun startChat(isDetail: Boolean, id: String?, chatName: String?, customChatMessage: CustomChatMessage?) {
        if (isLogin) {
            if (!localstroge.equals("1", true)) {
                val chatInfo = ChatInfo()
                chatInfo.type = V2TIMConversation.V2TIM_C2C
                chatInfo.id = id
                chatInfo.chatName = chatName
                chatInfo.isDetail = isDetail
                val intent = Intent(this, ChatDetailActivity::class.java)
                intent.putExtra("chatInfo", chatInfo)
                intent.putExtra("customChatMessage", customChatMessage)
                startActivity(intent)
            } else {
                startActivity(Intent(this,ChatListActivity::class.java))
            }
        } else {
            toLoginActivity(this)
        }
    }

    override fun delayDismissFloat(relativeLayout: RelativeLayout) {
        // Posts DismissFloatRunnable to run after 10 seconds on the shared handler; onDestroy
        // removes it if the activity goes away first.
        handler.postDelayed(DismissFloatRunnable(relativeLayout), 10000)
    }
}
