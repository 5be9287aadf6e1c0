/*
 * Serves as the base for the multitype list binders. On construction it reads login state, e-mail
 * binding, city, language and two stored strings from SharePreferenceUtils into fields, and it
 * offers helpers that format prices and areas by language, compare dates and open the login
 * screen. Subclasses pass a layout id, return their own BaseBindViewHolder subclass from
 * onCreateViewHolder and cast the holder back when binding. The values are read only once, so
 * later preference changes are seen only after a setter is called.
 */
package com.dravino.johomeweitao.viewbinder

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drakeet.multitype.ItemViewBinder
import com.makeramen.roundedimageview.RoundedTransformationBuilder
import com.dravino.johomeweitao.login.LoginMethodActivity
import com.dravino.johomeweitao.network.PritaRenHttp
import com.dravino.johomeweitao.network.PritaRenInterf
import com.dravino.johomeweitao.utils.SharePreferenceUtils
import com.squareup.picasso.Transformation
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

abstract class BaseViewBinder<T> constructor(val mContext: Context, val layoutId : Int): ItemViewBinder<T, BaseViewBinder.BaseBindViewHolder>() {


    private var localstroge: String = ""

    open fun getLocalstroge() = localstroge
    open fun setLocalstroge(value: String) {
        localstroge = value
    }


    private var realtor_img: String = ""

    open fun getRealtor_img() = realtor_img
    open fun setRealtor_img(value: String) {
        realtor_img = value
    }

    /**
     * Taken from the PritaRenHttp singleton when the binder is built, and replaceable through
     * setPritaRenInterf.
     */
    private var pritaRenInterf: PritaRenInterf = PritaRenHttp.getInstance().pritaRenInterf

    fun getPritaRenInterf() = pritaRenInterf
    fun setPritaRenInterf(value: PritaRenInterf) {
        pritaRenInterf = value
    }

    private var currentCity: String = ""
    open fun getCurrentCity() = currentCity
    open fun setCurrentCity(value: String) {
        currentCity = value
    }


    private var isLogin: Boolean = false
    open fun isLogin() = isLogin
    open fun setLogin(value: Boolean) {
        isLogin = value
    }


    private var isEmail: Boolean = false
    open fun isEmail() = isEmail
    open fun setEmail(value: Boolean) {
        isEmail = value
    }


    private var language: String = ""

    open fun getLanguage() = language
    open fun setLanguage(value: String) {
        language = value
    }
    lateinit var locale: Locale
    /**
     * Starts at 0 and is not read in init, so it changes only through setUnit.
     */
    private var unit: Int = 0


    open fun getUnit() = unit
    open fun setUnit(value: Int) {
        unit = value
    }

    /**
     * This block runs after the field initializers above it, so the values set here are kept.
     * Because the setters are open, a subclass override runs here before that subclass's own
     * fields are initialized.
     */
    init {
        setCurrentCity(SharePreferenceUtils.getKeyString(mContext,"currentCity"))
        setLogin(SharePreferenceUtils.getKeyBoolean(mContext,"isLogin"))
        setEmail(SharePreferenceUtils.getKeyBoolean(mContext,"isBindEmail"))
        // From API 24 the first entry of the locale list is used, and older versions use the
        // single locale field.
        locale = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            mContext.resources.configuration.locales[0]
        }else {
            mContext.resources.configuration.locale
        }
        setLanguage(locale.language)
        setLanguage(SharePreferenceUtils.getLanguage(mContext,"language"))
        // Normalizes the stored language: a value containing "zh" or "cn" becomes "cn", and one
        // containing "ko" becomes "kr". A value that matches none of the checks stays as it is,
        // and the formatters then return empty strings.
        if (getLanguage().contains("en")) {
            setLanguage("en")
        } else if (getLanguage().contains("cn") || getLanguage().contains("zh")) {
            setLanguage("cn")
        } else if (getLanguage().contains("ko")) {
            setLanguage("kr")
        }
        if (getLanguage().contains("en")) {
            setLanguage("en")
        } else if (getLanguage().contains("cn") || getLanguage().contains("zh")) {
            setLanguage("cn")
        } else if (getLanguage().contains("kr")) {
            setLanguage("kr")
        }
        setLocalstroge(SharePreferenceUtils.getKeyString(mContext, "localstroge"))
        setRealtor_img(SharePreferenceUtils.getKeyString(mContext, "realtor_img"))
    }

    /**
     * Gives images corners with a radius of 10 without making them oval. RealtorArticleViewBinder
     * applies it only to the placeholder cover.
     */
    open var transformation: Transformation? = RoundedTransformationBuilder()
            .cornerRadius(10f)
            .oval(false)
            .build()
    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): BaseBindViewHolder {
        val view = inflater.inflate(layoutId, parent, false)
        return BaseBindViewHolder(view)
    }

    override fun onBindViewHolder(holder: BaseBindViewHolder, item: T) {
    }

    /**
     * In "en" or "kr" the price is grouped in threes with no decimals, so 1234567.0 gives
     * "1,234,567" using the default locale's separator. In "cn" it is divided by 10000 and floored
     * to two decimals, so 1234567.0 gives "123.45". Any other language gives "".
     */
    open fun getDoublePrice(price: Double): String {
        if (getLanguage().contains("en") || getLanguage().contains("kr")) {
            val decimalformat = DecimalFormat(",###")
            return decimalformat.format(price)
        } else if (getLanguage().contains("cn")) {
            val df = DecimalFormat("0.00") // 格式化小数
            df.maximumFractionDigits = 2
            df.groupingSize = 0 // 不使用分组
            df.roundingMode = RoundingMode.FLOOR // 设置舍入模式
            return df.format(price / 10000)
        } else {
            return ""
        }
    }

    /**
     * Uses the same language split as getDoublePrice. In "cn" the area is rounded to a whole
     * number with no grouping, so 88.6 gives "89".
     */
    open fun getDoubleArea(totalArea: Double): String {
        if (getLanguage().contains("en") || getLanguage().contains("kr")) {
            val decimalformat = DecimalFormat(",###")
            return decimalformat.format(totalArea)
        } else if (getLanguage().contains("cn")) {
            return java.lang.String.format("%.0f", totalArea)
        } else {
            return ""
        }
    }
    /**
     * Unit 0 returns the parsed value unchanged, and any other unit scales it, so "100" gives
     * 9.2903. Text that is not a number throws NumberFormatException.
     */
    open fun getTotalArea(unit: Int, totalArea: String): Double {
        return if (unit == 0) totalArea.toDouble() else totalArea.toDouble() * 0.092903
    }

    open fun getYear(): Int {
        val calendar = Calendar.getInstance()
        return calendar[Calendar.YEAR]
    }

    /**
     * Returns true only when nowDate is strictly earlier than compareDate in yyyy-MM-dd form.
     * Equal dates, or a ParseException, give false.
     */
    open fun compareDate(nowDate: String?, compareDate: String?): Boolean {
        val df = SimpleDateFormat("yyyy-MM-dd")
        return try {
            val date1 = df.parse(nowDate)
            val date2 = df.parse(compareDate)
            date1.before(date2)
        } catch (exception: ParseException) {
            exception.printStackTrace()
            false
        }
    }

    /**
     * 根据单位换算：unit 为 0 时原值返回，否则乘以 0.3048
     */
    open fun footToMeter(unit: Int, totalArea: String): Double {
        // For example, "100" with unit 1 gives 30.48.
        return if (unit == 0) totalArea.toDouble() else totalArea.toDouble() * 0.3048
    }

    /**
     * 跳转去登录
     */
    open fun toLoginActivity(context: Context) {
        context.startActivity(Intent(context, LoginMethodActivity::class.java))
    }

    open class BaseBindViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
