/*
 * A fragment base class that, when attached, reads stored preferences to settle the display
 * language, request language, city, client id and jjid, and rereads token, login and email-binding
 * flags on every resume. Subclasses supply a layout id, and once the view exists initView runs and
 * then lazyLoad. The price and count helpers format numbers according to httpLanguage, so they
 * depend on onAttach having run first.
 */
package com.dravino.johomeweitao.base

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.makeramen.roundedimageview.RoundedTransformationBuilder
import com.dravino.johomeweitao.login.LoginMethodActivity
import com.dravino.johomeweitao.network.PritaRenHttp
import com.dravino.johomeweitao.utils.SharePreferenceUtils
import com.dravino.johomeweitao.utils.XStringUtils
import com.dravino.johomeweitao.view.Gloading
import java.math.RoundingMode
import java.text.DecimalFormat

/**
 * Fragment懒加载基类
 */
abstract class BaseLazyFragmentWithKotlin : Fragment() {

    var isEmail:Boolean = false
    var isLogin:Boolean = false
    /**
     * lateinit with no assignment here, so a subclass must set it before reading it, or the read
     * throws UninitializedPropertyAccessException.
     */
    lateinit var holder: Gloading.Holder
    /**
     * Taken once from the PritaRenHttp singleton when the fragment is constructed, not per
     * request.
     */
    var pritaRenInterf = PritaRenHttp.getInstance().pritaRenInterf
    var pritaRenShortInterf = PritaRenHttp.getInstance().shortPritaRenInterf

    /**
     * Oval rounding, so images loaded with this transformation come out circular.
     */
    var transformation = RoundedTransformationBuilder()
        .oval(true)
        .build()

    /**
     * Stays empty if the stored language matches none of en, cn/zh or ko/kr; then getDoublePrice
     * returns "" and getListCount returns the unformatted number.
     */
    var httpLanguage: String = ""
    var currentCity = ""
    var jjid = ""
    var clientid = ""
    var fromApp = "0"
    var channelCode = ""
    var localstroge = ""
    var localLanguage = ""
    var token = ""

    override fun onAttach(context: Context) {
        super.onAttach(context)
        localLanguage = SharePreferenceUtils.getLanguage(activity, "language")
        // The checks run in order, so "en" wins: "zh_CN" becomes "cn", "ko" becomes "kr", and an
        // unmatched value is kept as stored.
        var firstLanguage = localLanguage
        if (firstLanguage.contains("en")) {
            localLanguage = "en"
        } else if (firstLanguage.contains("cn") || firstLanguage.contains("zh")) {
            localLanguage = "cn"
        } else if (firstLanguage.contains("ko") || firstLanguage.contains("kr")) {
            localLanguage = "kr"
        }

        // httpLanguage is derived from the normalized value, so it only ever becomes "en", "cn",
        // "kr" or stays empty.
        if (localLanguage.contains("en")) {
            httpLanguage = "en"
        } else if (localLanguage.contains("cn")) {
            httpLanguage = "cn"
        } else if (localLanguage.contains("kr")) {
            httpLanguage = "kr"
        }

        currentCity = SharePreferenceUtils.getKeyString(activity, "currentCity")
        clientid = XStringUtils.getUniqueId(activity)
        channelCode = SharePreferenceUtils.getKeyString(activity,"channelCode")
        localstroge = SharePreferenceUtils.getKeyString(activity, "localstroge")

        // No channelCode uses the stored jjid; a channelCode with localstroge "1" also uses the
        // stored jjid; otherwise channelCode itself is the jjid. Both comparisons ignore case.
        jjid = if (channelCode.equals("", true)){
            SharePreferenceUtils.getKeyString(activity, "jjid")
        }else {
            if (localstroge.equals("1", true)){
                SharePreferenceUtils.getKeyString(activity, "jjid")
            }else{
                channelCode
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(getLayoutResId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs before lazyLoad, so any loading logic can rely on views already being set
        // up.
        initView(savedInstanceState)
        lazyLoad()
    }

    override fun onResume() {
        super.onResume()
        // Reread on each resume so a login done elsewhere, for example after toLoginActivity,
        // shows up when this fragment returns.
        token = SharePreferenceUtils.getKeyString(activity, "userToken")
        isLogin = SharePreferenceUtils.getKeyBoolean(activity, "isLogin")
        isEmail = SharePreferenceUtils.getKeyBoolean(activity, "isBindEmail")
    }

    /**
     * 获取布局的id
     */
    abstract fun getLayoutResId(): Int

    /**
     * 初始化view
     */
    open fun initView(savedInstanceState:Bundle?) {}

    /**
     * 懒加载
     */
    protected abstract fun lazyLoad()

    /**
     * Only alpha is scaled; 0xFF336699 with fraction 0.5 gives alpha 255*0.5=127.5, truncated to
     * 127, with the RGB unchanged. A fraction between 0 and 1 keeps the alpha in range.
     */
    fun changeAlpha(color:Int, fraction:Float):Int{
        val red: Int = Color.red(color)
        val green: Int = Color.green(color)
        val blue: Int = Color.blue(color)
        val alpha: Int = (Color.alpha(color) * fraction).toInt()
        return Color.argb(alpha, red, green, blue)
    }
    /**
     * 价格转换
     */
    fun getDoublePrice(price: Double): String {
        var calculationPrice = ""
        // For en/kr, the number is grouped with no decimals: 1234567.8 becomes "1,234,568". Any
        // other language except cn yields "".
        if (httpLanguage.contains("en") || httpLanguage.contains("kr")) {
            val format = DecimalFormat(",###")
            calculationPrice = format.format(price)

        } else if (httpLanguage.contains("cn")) {
            // For cn, the value is shown in units of ten thousand, floored to two places:
            // 1234567/10000=123.4567 becomes "123.45". A groupingSize of 0 turns off digit
            // grouping.
            val df = DecimalFormat("0.00")
            df.maximumFractionDigits = 2 //保留小数点后面几位
            df.groupingSize = 0
            df.roundingMode = RoundingMode.FLOOR
            //向下舍入
            calculationPrice = df.format(price / 10000)

        }
        return calculationPrice
    }

    /**
     * 列表计数转换
     */
    fun getListCount(listCount: Int): String {
        var calculationCount = ""
        // For en/kr, 12345 becomes "12,345"; every other language, including an empty one, gives
        // the plain "12345".
        if (httpLanguage.contains("en") || httpLanguage.contains("kr")) {
            val format = DecimalFormat(",###")
            calculationCount = format.format(listCount.toLong())

        } else {
            calculationCount = "" + listCount.toString()

        }
        return calculationCount
    }
    /**
     * The context is only used to build the Intent; the launch goes through the fragment's own
     * startActivity.
     */
    fun toLoginActivity(context: Context){
        val loginIntent = Intent(context, LoginMethodActivity::class.java)
        startActivity(loginIntent)
    }
}
