/*
 * Composes a message from a template and posts it as JSON through MessageViewModel. initData reads
 * the template id, background url and preset text from the intent, then fetches the user's
 * signature and the template details. For template type 2 it downloads the background image and,
 * once the image view is laid out, places title and signature TextViews over it at percentage
 * positions. Recipients and a property come back from SelectUserActivity and SearchActivity
 * through onActivityResult, and the radio groups switch between preset and custom text and pick a
 * send mode. sendMessage gathers this shared state (addList, sourceid, type, mtid, timeTytpe,
 * customizemsg) into a PostBodyBean and closes the screen when the view model reports the send.
 */
package com.dravino.crm.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.google.gson.Gson
import com.dravino.crm.R
import com.dravino.crm.clickWithTrigger
import com.dravino.crm.view.FlowRadioGroup
import com.dravino.crm.viewmodel.MessageViewModel
import com.dravino.library_component_base.base.KotlinViewModelBaseActivity
import com.dravino.library_component_base.utils.KotlinXActivityUtils
import com.dravino.library_network.bean.AddressBean
import com.dravino.library_network.bean.MsgSearchBean
import com.dravino.library_network.bean.PostBodyBean
import com.dravino.library_network.bean.TemplateDetailsBean
import com.dravino.library_network.utils.LogUtils
import com.dravino.library_network.utils.SharePreferenceUtils

import java.io.File
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale
import java.util.TimeZone

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

/**
 * The activity is itself the radio listener, so one onCheckedChanged handles all three groups
 * registered in initView.
 */
class CreateMessageActivity : KotlinViewModelBaseActivity<MessageViewModel>(), RadioGroup.OnCheckedChangeListener  {
    override fun getLayoutResId(): Int = R.layout.activity_create_message_layout

    /**
     * True while a custom-text radio button is checked; it is passed to SelectUserActivity and,
     * when false, sendMessage blanks customizemsg before sending.
     */
    var isCustom = false
    /**
     * Signature overlay drawn on the template image; it stays null until the image has been laid
     * out, so every write through it uses a safe call and does nothing before then.
     */
    var sign: TextView?=null
    lateinit var templateDetailsBean: TemplateDetailsBean
    /**
     * Title overlay on the image, null until built just like sign; once set, the et_title watcher
     * keeps its text in step with the title field.
     */
    var title:TextView?=null
    /**
     * Kind of search result chosen in SearchActivity: taken from the result extra, reset to 0 when
     * the selection is deleted, and sent as bean.type. With 1 the result's title is shown,
     * otherwise its address.
     */
    var type:Int=0 //查的类型
    /**
     * Sent as bean.housetype; no code in this class changes it from 1.
     */
    var housetype:Int=1//房产性质

    override fun initView() {
        findViewById<ImageView>(R.id.iv_crm_white_back).clickWithTrigger {
            KotlinXActivityUtils.getInstance().popActivity(this)
        }
        findViewById<AppCompatTextView>(R.id.search_edittext).clickWithTrigger {
            // Request code 11 is handled in onActivityResult, which fills sourceid and type from
            // the chosen result.
            val i = Intent(this, SearchActivity::class.java)
            startActivityForResult(i, 11)
        }
        findViewById<AppCompatTextView>(R.id.tv_select_users).clickWithTrigger {
            // Request code 22 returns the chosen recipients, which replace addList.
            val i = Intent(this, SelectUserActivity::class.java).putExtra("isCustom",isCustom)
            startActivityForResult(i, 22)
        }
        findViewById<AppCompatTextView>(R.id.edit_time).clickWithTrigger {
            // Mode 1 sends immediately and needs no time; modes 2 to 4 open the picker seeded for
            // their zone.
            if (timeTytpe != 1) showDateDialog()
        }

        findViewById<TextView>(R.id.tv_preview).clickWithTrigger {

            // With no overlay yet, sign?.text.toString() gives the string "null".
            // Preview does nothing until templateDetailsBean has arrived.
            if (!::templateDetailsBean.isInitialized) return@clickWithTrigger
            var intent= Intent(this,ShowPreviewActivity::class.java)
            intent.putExtra("picurl",picurl)
            intent.putExtra("sign",sign?.text.toString())
            intent.putExtra("title",title?.text.toString())
            intent.putExtra("TemplateDetailsBean",templateDetailsBean)
            startActivity(intent)

        }
        findViewById<AppCompatTextView>(R.id.tv_send).clickWithTrigger {
            sendMessage()
        }

        findViewById<AppCompatTextView>(R.id.tv_set_name).clickWithTrigger{
            KotlinXActivityUtils.getInstance().startActivity(SignActivity::class.java)
        }

        //监听选择输入自定义签名
        findViewById<AppCompatEditText>(R.id.edit_custom).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the length over 70, so 12 characters read "12/70". The same callback
                // copies the text into customizemsg, so sendMessage sees the latest input,
                // including text put there by setText in onCheckedChanged.
                findViewById<AppCompatTextView>(R.id.tv_custom_content_count).text=s?.length.toString()+"/70"
                customizemsg=s.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // All three groups share this listener, and the handler looks only at checkedId, so the
        // button ids must differ across groups.
        findViewById<FlowRadioGroup>(R.id.radio_group_one).setOnCheckedChangeListener(this)
        findViewById<RadioGroup>(R.id.radio_group_type).setOnCheckedChangeListener(this)

        findViewById<RadioGroup>(R.id.radio_group_text).setOnCheckedChangeListener(this)
    }
    /**
     * House id from the search result; empty when nothing is selected or after the delete button
     * clears it.
     */
    var sourceid=""
    /**
     * Text of the custom message box; sent only while isCustom is true.
     */
    var customizemsg=""
    /**
     * Template id from the intent; used to fetch the template details and sent as bean.mtid.
     */
    var mtid=""
    /**
     * Checks run in order: an empty recipient list stops first, then a scheduled mode whose time
     * label still ends with string_no_choose, meaning no time was picked. The request is made only
     * after both pass; the fields set before the time check are simply dropped when it returns
     * early.
     */
    private fun sendMessage() {
        //发送
        if (addList.size==0){
            ToastUtils.showShort("请选择收件人")
            return
        }
        var bean= PostBodyBean()
        bean.addressee=addList
        bean.context=""
        bean.housetype=housetype
        bean.mtid=mtid//模板id
        bean.province=SharePreferenceUtils.getKeyString(this,"currentCity")
        if (timeTytpe != 1 && findViewById<AppCompatTextView>(R.id.edit_time).text.toString().endsWith(getString(R.string.string_no_choose))) {
            ToastUtils.showShort(getString(R.string.string_select_send_time))
            return
        }
        // For modes 2 to 4, sendtime is the whole label text: the zone name, a space and the
        // getTime string written by the picker. Mode 1 leaves sendtime unset.
        if (timeTytpe != 1) bean.sendtime=findViewById<AppCompatTextView>(R.id.edit_time).text.toString()
        // sendtype carries the mode number as text, from "1" for now up to "4".
        bean.sendtype=timeTytpe.toString()
        // The signature is read from tv_signture as displayed, which GetSign fills.
        bean.sign=findViewById<AppCompatTextView>(R.id.tv_signture).text.toString()
        bean.sourceid=sourceid//房源id
        bean.title=findViewById<AppCompatEditText>(R.id.et_title).text.toString()
        bean.type=type
        // In preset mode any leftover custom text is dropped, so the server gets an empty
        // customizemsg.
        if (!isCustom){
            customizemsg=""
        }
        bean.customizemsg=customizemsg
        val json = Gson().toJson(bean)
        LogUtils.customLog("筛选条件:$json")
        // The JSON string becomes the raw request body with a UTF-8 JSON media type.
        val body = RequestBody.create("application/json;charset=utf-8".toMediaTypeOrNull(), json)

        // Everything in this observer runs when the view model emits a value for this request.
        viewModel.SendMsg(body).observe(this, Observer {
            ToastUtils.showLong("发送成功！")
            // RESULT_OK is returned to the caller once the server has taken the message. The
            // activity then closes.
            setResult(Activity.RESULT_OK)
            finish()
        })
    }

    /**
     * Background image url from the intent; the image is downloaded only when it is non-empty and
     * the template type is 2. It is also handed to the preview screen.
     */
    var picurl=""//图片链接，显示背景图
    /**
     * Preset message text from the intent; GetSign shows it followed by the signature in brackets.
     */
    var comments=""
    /**
     * Last signature from GetSign; used to strip the "[signature]" suffix when the custom text is
     * first seeded.
     */
    private var userSign=""//用户自设的名字
    override fun initData() {
        // picurl, comments and mtid are cast to non-null String, so the launching intent must
        // carry all three or the cast throws; typename is only displayed.
        picurl= intent.getStringExtra("picurl") as String
        var typename=intent.getStringExtra("typename")
        comments= intent.getStringExtra("comments") as String
        mtid= intent.getStringExtra("mtid") as String
        findViewById<AppCompatTextView>(R.id.tv_flag).text=typename

        //监听输入内容，实时显示效果
        findViewById<AppCompatEditText>(R.id.et_title).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // While the overlay is null this does nothing; when built, the overlay first takes
                // its text from templateDetailsBean.title.
                title?.text=s.toString()
            }
        })

        // The two requests run independently. If the signature arrives after the overlay is built,
        // GetSign updates it through sign; if it arrives before, the overlay copies it from
        // tv_signture.
        GetSign()

        GetTemplateDetail()
    }


    /**
     * Writes the fetched signature to the signature label, the image overlay when present,
     * userSign, and tv_content as comments followed by the signature in brackets: comments "Hello"
     * and signature "Sales" give "Hello[Sales]". onRestart calls this again, and repeated calls
     * just overwrite the same views.
     */
    private fun GetSign() {
        viewModel.GetSign(httpLanguage).observe(this, Observer {

            findViewById<AppCompatTextView>(R.id.tv_signture).text=it.toString()
            sign?.text=it.toString()

            userSign=it.toString()
            findViewById<AppCompatTextView>(R.id.tv_content).text=comments+"["+it.toString()+"]"
        })
    }

    //获取模板详情，图片模板下载背景图后叠加标题和签名
    private fun GetTemplateDetail() {
        // The bean is stored first so preview and the overlay builder can read it. Setting
        // et_title here fires the title watcher while the overlay is still null.
        viewModel.GetTemplateDetail(mtid).observe(this, Observer { bean ->
            templateDetailsBean = bean
            findViewById<AppCompatEditText>(R.id.et_title).setText(bean.title)
            // Type 2 is the image template: the image area and its extra fields are shown. Any
            // other type shows ll_info instead.
            if (bean.type == 2) {
                findViewById<RelativeLayout>(R.id.rl_img).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.ll_add_info).visibility = View.VISIBLE
                // With an empty url nothing is downloaded and no overlays are built, so title and
                // sign stay null.
                if (!TextUtils.isEmpty(picurl)) {
                    val options = RequestOptions()
                        .placeholder(R.drawable.iv_place_holder)
                        .fallback(R.drawable.iv_place_holder)
                        .dontAnimate()
                        .error(R.drawable.iv_place_holder)
                    val mRequestManager: RequestManager = Glide.with(this@CreateMessageActivity).applyDefaultRequestOptions(options)
                    // downloadOnly fetches the image into a local file rather than into a view, so
                    // its path can be handed to SubsamplingScaleImageView.
                    val builder: RequestBuilder<File> = mRequestManager.downloadOnly()
                    builder.load(picurl).listener(object : RequestListener<File> {
                        // Returning false leaves failure handling to Glide; the image area then
                        // stays without image or overlays.
                        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<File>?, isFirstResource: Boolean): Boolean {
                            return false
                        }

                        override fun onResourceReady(resource: File?, model: Any?, target: Target<File>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                            // A null file is skipped, and then no overlays are made.
                            if (resource != null) {
                                findViewById<SubsamplingScaleImageView>(R.id.iv_img).setImage(ImageSource.uri(resource.absolutePath))
                                //等图片布局完成后再按尺寸放置标题和签名
                                findViewById<SubsamplingScaleImageView>(R.id.iv_img).viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                                    override fun onGlobalLayout() {
                                        // The listener removes itself on the first layout pass, so
                                        // the overlays are added only once; without this, every
                                        // later layout would stack new copies.
                                        findViewById<SubsamplingScaleImageView>(R.id.iv_img).viewTreeObserver.removeOnGlobalLayoutListener(this)
                                        // The title's horizontal margin comes from
                                        // bean.titleright, passed as the left argument, while the
                                        // sign uses bean.signleft; both are scaled against the
                                        // image view's current size.
                                        title = setTextView(bean.titlecolor, bean.titleback, templateDetailsBean.title, bean.titletop, bean.titleright)
                                        // The sign text is copied from tv_signture at this moment,
                                        // which may still be its initial text if GetSign has not
                                        // returned yet.
                                        sign = setTextView(bean.signcolor, bean.signback, findViewById<AppCompatTextView>(R.id.tv_signture).text.toString(), bean.signtop, bean.signleft)
                                        findViewById<RelativeLayout>(R.id.rl_img).addView(title)
                                        findViewById<RelativeLayout>(R.id.rl_img).addView(sign)
                                    }
                                })
                            }
                            // false lets Glide finish its own handling of the file.
                            return false
                        }
                    })
                    // preload starts the download without a target view; the listener above is the
                    // only place the file is used.
                    builder.preload()
                }
            } else {
                findViewById<LinearLayout>(R.id.ll_info).visibility = View.VISIBLE
            }
        })
    }

    /**
     * Builds one overlay label with text size 12, fixed padding and a width cap of 400 pixels,
     * placed by top and left margins; both colour strings must be ones Color.parseColor accepts,
     * or it throws.
     */
    fun setTextView(color:String,back:String,text:String,top:Double,left:Double):TextView{
        val textView = TextView(this)
        // back is expected as a six-digit "#RRGGBB" colour: its first character is dropped and
        // "#B3" put in front, so "#FF0000" becomes "#B3FF0000", the same colour with B3 as alpha
        // byte.
        val substring = back.substring(1)
        val back1= "#B3$substring"

        textView.setTextColor(Color.parseColor(color))
        textView.textSize=12f
        textView.setBackgroundColor(Color.parseColor(back1))
        textView.text=text
        textView.maxWidth=400

        // top and left are percentages of the image view's height and width: for a view 800 pixels
        // high and 1000 wide, top 25 and left 10 give margins of 200 and 100. The view must
        // already be laid out, or both margins are 0.
        var top1 = findViewById<SubsamplingScaleImageView>(R.id.iv_img).height.toDouble() * top
        var left1=findViewById<SubsamplingScaleImageView>(R.id.iv_img).width*left/100.0
        val params = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        textView.setPadding(20,10,20,10)
        params.setMargins(left1.toInt(), (top1/100).toInt(), 0, 0)
        textView.layoutParams = params
        return textView
    }
    /**
     * Recipients from SelectUserActivity; replaced whole on each result, and an empty list blocks
     * sending.
     */
    var addList = ArrayList<AddressBean>()
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            11 -> {
                // Cancelled results change nothing. A RESULT_OK result must carry a msgBean extra,
                // because the cast to MsgSearchBean fails on null.
                if (resultCode == Activity.RESULT_OK) {
                    //获取到楼盘名字 和 地址
                    val msgBean: MsgSearchBean = data?.getSerializableExtra("msgBean") as MsgSearchBean
                    type =data.getIntExtra("type",0)

                    if (type == 1) {
                        findViewById<AppCompatTextView>(R.id.search_edittext).text = msgBean.title
                    } else {
                        findViewById<AppCompatTextView>(R.id.search_edittext).text = msgBean.address
                    }
                    Log.e("xxx","address==" + msgBean.address)

                    // The delete button is armed here; its handler below restores the placeholder
                    // text and grey background and clears sourceid and type.
                    findViewById<AppCompatTextView>(R.id.tv_del).background=getDrawable(R.color.color_FE4757)
                    findViewById<AppCompatTextView>(R.id.tv_del).isClickable=true//搜索后才可点击删除并将房源id传过去

                    findViewById<AppCompatTextView>(R.id.tv_del).clickWithTrigger {
                        findViewById<AppCompatTextView>(R.id.search_edittext).text = "搜索"
                        findViewById<AppCompatTextView>(R.id.tv_del).background=getDrawable(R.color.color_B5B5B5)
                        findViewById<AppCompatTextView>(R.id.tv_del).isClickable=false
                        sourceid=""
                        type=0
                    }

                    // This house id is what sendMessage sends as sourceid.
                    sourceid=msgBean.houseId

                }
            }
            22 -> {
                if (resultCode == Activity.RESULT_OK) {
                    //获取到选择的人  在后面动态add客户名
                    addList=data?.extras?.getSerializable("addList") as ArrayList<AddressBean>
                    // Each name is followed by a space, so names "A" and "B" show as "A B "; an
                    // empty list clears the label.
                    var userStr=""
                    for (item in addList) {
                        userStr+=item.name+" "
                    }
                    findViewById<AppCompatTextView>(R.id.tv_select_users).text =userStr
                }
            }

            else -> {
            }
        }
    }

    /**
     * Send mode: 1 sends now, 2 to 4 are scheduled in the zones GMT+08, GMT-08 and GMT-05 that
     * showDateDialog uses.
     */
    var timeTytpe = 1
    /**
     * Seeds a picker with the earliest allowed time for the current mode and shows it; the
     * callback writes the mode's label and the chosen time into edit_time, which sendMessage later
     * sends.
     */
    private fun showDateDialog() {

        // Starts at the current time; mode 1 would leave it there, though initView never opens the
        // picker in that mode.
        var  calendar=GregorianCalendar()

        var date:Date?=null

        when(timeTytpe){
            1 ->{
                        //现在
            }

            2 ->{
                // The current moment is written as wall-clock text in GMT+08, read back with an
                // hour-only pattern in the device's default zone, which ignores the minutes and
                // seconds, and one hour is added. If GMT+08 reads 14:37:05, the picker starts at
                // 15:00 on that wall clock.
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
                sdf.timeZone = TimeZone.getTimeZone("GMT+08")
                val tor = sdf.format(Date())
                LogUtils.customLog("beijing:$tor")
                date=SimpleDateFormat("yyyy-MM-dd HH").parse(tor)
                var s:Long=1000 * 60 * 60//一小时之后
                var d=date.time+s
                // The two Timestamps only carry the millisecond value through; calendar ends at
                // the instant d.
                var ts1: Timestamp = Timestamp(d)
                var ts2: Timestamp = Timestamp(ts1.time)
                calendar.time = Date(ts2.getTime())


            }
            3 ->{
                // Same steps as mode 2, with the wall clock taken in GMT-08.
                var sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CANADA)
                sdf.timeZone = TimeZone.getTimeZone("GMT-08")
                var van = sdf.format(Date())
                LogUtils.customLog("van:$van")

                date=SimpleDateFormat("yyyy-MM-dd HH").parse(van)
                var s:Long=1000 * 60 * 60//一小时之后
                var d=date.time+s
                var ts1: Timestamp = Timestamp(d)
                var ts2: Timestamp = Timestamp(ts1.time)
                calendar.time = Date(ts2.getTime())
            }
            4 ->{
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CANADA)
                // Same steps again, with the wall clock taken in GMT-05.
                sdf.timeZone = TimeZone.getTimeZone("GMT-05")
                var tor = sdf.format(Date())
                LogUtils.customLog("tor:$tor")

                date=SimpleDateFormat("yyyy-MM-dd HH").parse(tor)
                var s:Long=1000 * 60 * 60//一小时之后
                var d=date.time+s
                var ts1: Timestamp = Timestamp(d)
                var ts2: Timestamp = Timestamp(ts1.time)
                calendar.time = Date(ts2.getTime())
            }
        }
        //时间选择器
        val endDate: Calendar = Calendar.getInstance()
        // Month is zero-based, so 12-1 selects the last month; the picker allows times from the
        // seeded calendar up to this end date and opens on the seeded time.
        endDate.set(2099, 12-1, 31)

        // 时间选择器
        val pvTime = TimePickerBuilder(this,
            OnTimeSelectListener { date, v ->

                var tt:String=       when(timeTytpe){
                    1 ->getString(R.string.string_now)
                    2 ->getString(R.string.string_beijing_time)
                    3 -> getString(R.string.string_van_time)
                    4-> getString(R.string.string_tor_time)
                    else->{""}
                }
                // The label is the mode name, a space and getTime, so it no longer ends with
                // string_no_choose and sendMessage accepts it. The setType flags show only year,
                // month, day and hour columns.
                findViewById<AppCompatTextView>(R.id.edit_time).text =  tt +" "+ getTime(date)
            })
            .setContentTextSize(16)
            .setTitleSize(16)
            .setTitleText(getString(R.string.string_select_send_time))
            .setDividerColor(ContextCompat.getColor(this, R.color.color_EEEEEE))
            .setTitleColor(ContextCompat.getColor(this, R.color.color_666666))
            .setDate(calendar) // 起始终止年月日设定
            .setRangDate(calendar, endDate) // 起始终止年月日设定
            .setType(booleanArrayOf(true,true,true,true,false,false))
            .setLabel(getString(R.string.string_year), getString(R.string.string_month), "日", getString(R.string.string_hour), getString(R.string.string_minute), getString(R.string.string_second))

            .setLineSpacingMultiplier(1.2f)
            .setTextXOffset(0, 0, 0, 0, 0, 0)
            .isCenterLabel(false)
            .build()
        pvTime.show()

    }
 /**
  * Overrides the base class formatter; minutes are written as a literal 00, so a choice at 9
  * o'clock prints as "yyyy.MM.dd 09:00" in the device's default zone.
  */
 override fun getTime(date: Date): String {
        val format = SimpleDateFormat("yyyy.MM.dd HH:00")
       return  format.format(date)
    }

    /**
     * Leaving a custom mode saves the box text under "customText", so re-entering custom mode can
     * restore it; finish clears that key.
     */
    override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
        when (checkedId) {
            R.id.radio_button_default_1 -> {
                SharePreferenceUtils.saveKeyString(this, "customText", findViewById<AppCompatEditText>(R.id.edit_custom).text.toString())
                findViewById<RelativeLayout>(R.id.rl_edit).visibility = View.GONE
                findViewById<AppCompatTextView>(R.id.tv_content).visibility = View.VISIBLE
                isCustom=false
            }
            R.id.radio_button_custom_1 -> {
                isCustom=true
                findViewById<RelativeLayout>(R.id.rl_edit).visibility = View.VISIBLE
                findViewById<AppCompatTextView>(R.id.tv_content).visibility = View.GONE

                //判断是首次点击，显示默认数据模板内容
                var keyString = SharePreferenceUtils.getKeyString(this, "customText")
                // On the first custom selection the box is seeded from the preset text with the
                // "[signature]" suffix removed, so "Hello[Sales]" gives "Hello"; later selections
                // restore the saved text.
                if (isFirstCustom){
                    findViewById<AppCompatEditText>(R.id.edit_custom).setText( findViewById<AppCompatTextView>(R.id.tv_content).text.toString().replace("[$userSign]",""))
                    isFirstCustom=false
                }else{
                    findViewById<AppCompatEditText>(R.id.edit_custom).setText(keyString)
                }

            }
            // Same as the first preset button: the custom text is saved before the editor is
            // hidden.
            R.id.radio_button_default_2 -> {
                isCustom=false
                SharePreferenceUtils.saveKeyString(this, "customText", findViewById<AppCompatEditText>(R.id.edit_custom).text.toString())
                findViewById<RelativeLayout>(R.id.rl_edit).visibility = View.GONE
                findViewById<AppCompatTextView>(R.id.tv_content).visibility = View.VISIBLE

            }
            R.id.radio_button_custom_2 -> {
                // Unlike the first custom button, this one always restores the saved text, puts
                // the cursor at its end and refreshes the counter.
                isCustom=true

                findViewById<RelativeLayout>(R.id.rl_edit).visibility = View.VISIBLE
                findViewById<AppCompatTextView>(R.id.tv_content).visibility = View.GONE

                var keyString = SharePreferenceUtils.getKeyString(this, "customText")
                findViewById<AppCompatEditText>(R.id.edit_custom).setText(keyString)
                findViewById<AppCompatEditText>(R.id.edit_custom).setSelection(keyString.length)
                findViewById<AppCompatTextView>(R.id.tv_custom_content_count).text=keyString.length.toString()+"/70"

            }
            //定时
            R.id.radio_now -> {
                timeTytpe=1
                // Mode 1 needs no time, so the label is just the "now" text and sendMessage sends
                // no sendtime.
                findViewById<AppCompatTextView>(R.id.edit_time).text=getString(R.string.string_now)
            }
            R.id.radio_beijing_time -> {
                timeTytpe=2
                // Scheduled modes reset the label to end with string_no_choose, the marker
                // sendMessage checks before it will send, so switching zones discards an earlier
                // pick.
                findViewById<AppCompatTextView>(R.id.edit_time).text =getString(R.string.string_beijing_time) + getString(R.string.string_space)+ getString(R.string.string_no_choose)
            }
            R.id.radio_van_time -> {
                timeTytpe=3
                findViewById<AppCompatTextView>(R.id.edit_time).text = getString(R.string.string_van_time) + getString(R.string.string_space) + getString(R.string.string_no_choose)
            }
            R.id.radio_tor_time -> {
                timeTytpe=4
                findViewById<AppCompatTextView>(R.id.edit_time).text = getString(R.string.string_tor_time) + getString(R.string.string_space) + getString(R.string.string_no_choose)
            }


            else -> {
            }
        }
    }
    var isFirstCustom=true//判断是否是首次选择自定义，首次是取接口返回模板内容，否则取之前输入保存的值
    /**
     * Runs on every finish call, including the one after a successful send, so the saved custom
     * text doesn't carry over to the next screen opened this way.
     */
    override fun finish() {
        super.finish()
        //清除保存的自定义类型和自定义内容
        SharePreferenceUtils.saveKeyString(this, "customType", "")
        SharePreferenceUtils.saveKeyString(this, "customText", "")
    }

    /**
     * Returning to this screen re-runs GetSign, so a signature changed while it was stopped, for
     * instance from the tv_set_name screen, is shown and sent.
     */
    override fun onRestart() {
        super.onRestart()
        GetSign()
    }


}
