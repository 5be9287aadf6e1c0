/*
 * Shows one agent's profile page: five tabbed fragments in a pager, agent details loaded over the
 * network into the header and bottom bar, and link sharing driven by events. initData builds the
 * tabs and starts getRealtor, whose response fills jjid, phone, homepic, intro and title. The
 * share icon starts getShort, which fills faceBookUrl, and then opens the share dialog. BusMain
 * reads all these fields when a BusEntity event arrives, so any share that runs before a response
 * lands uses the empty defaults or the long link. EventBus delivery depends on the registration in
 * initView and the unregistration in onDestroy.
 */
package com.dravino.johomeweitao.realtor

import android.content.ClipboardManager
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ToastUtils
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog
import com.google.android.material.tabs.TabLayout
import com.dravino.crm.clickWithTrigger
import com.dravino.johomeweitao.R
import com.dravino.johomeweitao.base.BaseActivityWithKotlin
import com.dravino.johomeweitao.base.BaseCallBack
import com.dravino.johomeweitao.bean.AgentDetails
import com.dravino.johomeweitao.bean.BusEntity
import com.dravino.johomeweitao.bean.ShortLinkBean
import com.dravino.johomeweitao.fragments.RealtorBeautyArticleFragment
import com.dravino.johomeweitao.fragments.RealtorHotNewsFragment
import com.dravino.johomeweitao.fragments.RealtorHouseFragment
import com.dravino.johomeweitao.fragments.RealtorHouseSearchFragment
import com.dravino.johomeweitao.fragments.RealtorInfoFragment
import com.dravino.johomeweitao.fragments.RealtorMainFragment
import com.dravino.johomeweitao.fragments.WithoutHouseShareNormalShareDialogFragment
import com.dravino.johomeweitao.sina.SinaUtils
import com.dravino.johomeweitao.utils.PritarenShareUtils
import com.dravino.johomeweitao.utils.LogUtils
import com.dravino.johomeweitao.view.NoScrollViewPager
import com.dravino.library_component_base.adapter.FragMentAdapter
import com.dravino.library_component_base.utils.KotlinXActivityUtils
import com.squareup.picasso.Picasso
import java.util.HashMap
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RealtorMainActivity : BaseActivityWithKotlin() {

    /**
     * Filled in the init block at construction. The adapter in initData gets this same list, so
     * its size and order are the pager's page count and page indexes.
     */
    val fragments: ArrayList<Fragment> = ArrayList()
    /**
     * Assigned only in initData, and reading it before then throws.
     */
    lateinit var mAdapter: FragMentAdapter<Fragment>

    /**
     * The five fragments added in the init block are read there first, so those lazy delegates
     * create them when the activity is constructed, not when their page is shown.
     */
    private val realtorMainFragment by lazy{RealtorMainFragment()}
    private val realtorHouseSearchFragment by lazy{RealtorHouseSearchFragment()}
    private val realtorHouseFragment by lazy{RealtorHouseFragment()}
    private val hotNewsFragment by lazy{RealtorHotNewsFragment()}
    private val realtorBeautyArticleFragment by lazy{RealtorBeautyArticleFragment()}
    private val realtorInfoFragment by lazy{RealtorInfoFragment()}

    init {
        // The add order sets the page index used by the tab titles in initData and by
        // jumpToHouseOrArticle. Keep it in step with tabTitles.
        fragments.add(realtorMainFragment)
        fragments.add(realtorHouseFragment)
        fragments.add(hotNewsFragment)
        fragments.add(realtorHouseSearchFragment)
        fragments.add(realtorInfoFragment)
    }

    /**
     * These start empty and are set only by a successful getRealtor response. A share event before
     * that response uses empty text and image.
     */
    var phone = ""
    var homepic = ""
    var intro = ""
    /**
     * Holds the first short link from getShort. While it is empty, faceBookShare and the WhatsApp
     * message fall back to the long link built from jjid.
     */
    var faceBookUrl:String = ""

    /**
     * Set in getRealtor to the agent name followed by a fixed suffix, and used as the share title.
     */
    var title = ""

    override fun getLayoutResId(): Int {
        return R.layout.activity_realtor_main
    }

    override fun initView() {
        // Registered here and unregistered in onDestroy. BusMain receives events only between
        // these two calls.
        EventBus.getDefault().register(this)

        findViewById<ImageView>(R.id.iv_white_back).clickWithTrigger {
            KotlinXActivityUtils.getInstance().popActivity(this@RealtorMainActivity)
        }

        findViewById<CardView>(R.id.left_card_view).clickWithTrigger {
            // Uses the jjid and realtorName current at click time, which getRealtor may already
            // have replaced with the server's values.
            startChat(false  , jjid , realtorName , null)
        }

        findViewById<CardView>(R.id.right_card_view).clickWithTrigger {
            // phone stays empty until getRealtor succeeds, so a call before that passes "".
            callPhoneTips(regionCode, phone)
        }

        findViewById<ImageView>(R.id.iv_global_share).clickWithTrigger {
            // The short link arrives asynchronously. faceBookUrl keeps its previous value, "" at
            // first, until the response lands; while it is empty the Facebook and WhatsApp shares
            // use the long link.
            getShort()
            val bundle = Bundle()
            bundle.putInt("type", 0)
            bundle.putBoolean("isShowSina", true)
            val fragment = WithoutHouseShareNormalShareDialogFragment()
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "normalShareDialogFragment")
        }

    }

    override fun initData() {
        // The request is asynchronous. The tabs below are built at once, without waiting for the
        // agent data.
        getRealtor()

        val tabTitles = arrayOf("首页", "好房推荐", "热点资讯", "房源搜索", "个人简介")

        //创建viewpager适配器，并绑定viewpager
        mAdapter = FragMentAdapter(supportFragmentManager, fragments)
        findViewById<NoScrollViewPager>(R.id.view_pager).adapter = mAdapter
        // Keeps one page on each side of the current page alive. Pages further away may have their
        // views destroyed and rebuilt when revisited.
        findViewById<NoScrollViewPager>(R.id.view_pager).offscreenPageLimit = 1
        // Scrollable mode lets the five titles scroll instead of being squeezed to fit the width.
        findViewById<TabLayout>(R.id.tab_layout).tabMode = TabLayout.MODE_SCROLLABLE
        findViewById<TabLayout>(R.id.tab_layout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // A tab gets its custom layout the first time it is selected or unselected, so
                // both handlers create it if it is missing. That layout must contain
                // android.R.id.text1, or assigning the result to a non-null TextView throws.
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.tab_layout_text)
                }
                val textView: TextView = tab.customView!!.findViewById(android.R.id.text1)
                textView.setTextColor(resources.getColor(R.color.color_c7dcfd))
                textView.setTextAppearance(R.style.TabLayoutTextStyle)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.customView == null) {
                    tab.setCustomView(R.layout.tab_layout_text)
                }
                val textView: TextView = tab.customView!!.findViewById(android.R.id.text1)
                textView.setTextColor(resources.getColor(R.color.color_white))
                textView.setTextAppearance(R.style.TabLayoutSelectTextStyle)
            }
        })
        //绑定TabLayout和Viewpager
        findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(findViewById<NoScrollViewPager>(R.id.view_pager))
        // Tabs are titled by index, so fragments and tabTitles must stay the same length (5) and in the
        // same order. setupWithViewPager rebuilds the tabs from the adapter, so the titles must be
        // set after it.
        for (i in 0 until 5) {
            findViewById<TabLayout>(R.id.tab_layout).getTabAt(i)?.text = tabTitles[i]
        }
    }


    /**
     * Fetches the agent's details. If the body is null, or data is null or has id 0, it returns
     * without touching any field or view.
     */
    private fun getRealtor() {
        val ipostRealtorInfo = pritaRenInterf.GetRealtorInfo(httpLanguage, jjid)
            ipostRealtorInfo.enqueue(object : BaseCallBack<AgentDetails>() {
                override fun onResponse(call: Call<AgentDetails>, response: Response<AgentDetails>) {

                    super.onResponse(call, response)

                    if(response.body() == null){
                        return
                    }
                    val responseData = response.body()!!

                    val data = responseData.data
                    if (data == null || data.id == 0) {//经纪人信息不存在或不可用
                        return
                    }

                    this@RealtorMainActivity.typeRealtor = data.type
                    // Overwrites jjid with the server's id, so later chat, share links and
                    // getShort use this value.
                    jjid = data.id.toString() // 经纪人ID
                    phone = data.phone
                    regionCode = data.regionCode
                    realtorName = data.userName
                    title = "${realtorName}的个人主页"
                    // An empty homepic falls back to a default image URL, so every share after
                    // this point has an image.
                    homepic = if (data.homepic.length > 0) {
                        data.homepic
                    } else {
                        "https://image.realestate.example/agent_home_pic@3x.png"
                    }
                    // Only an exact "cn" selects introChinese. Any other language value, including
                    // "CN", selects intro.
                    intro = if (httpLanguage == "cn") {
                        data.introChinese
                    } else {
                        data.intro
                    }
                    // When companyName is null, the fields above are still set, but none of the
                    // views below are updated.
                    if (data.companyName != null) {//签名和名称
                        // An empty headPic skips loading, so the avatar view keeps whatever the
                        // layout gives it.
                        if (!data.headPic.equals("", true)) {
                            Picasso.with(this@RealtorMainActivity)
                                .load(data.headPic)
                                .placeholder(R.mipmap.iv_me_default_icon)
                                .error(R.mipmap.iv_me_default_icon)
                                .transform(transformation)
                                .fit()
                                .centerCrop()
                                .into(findViewById<ImageView>(R.id.iv_bottom_avatar))
                        }
                        findViewById<TextView>(R.id.tv_top_realtor_name).text = realtorName
                        findViewById<TextView>(R.id.tv_botttom_name).text = realtorName
                        findViewById<TextView>(R.id.tv_botttom_name).isSingleLine = true
                        findViewById<TextView>(R.id.tv_botttom_name).ellipsize = TextUtils.TruncateAt.END
                        // Example: with both signatures present and language "kr", the English
                        // sign is shown. With any language other than cn, en or kr, the view is
                        // made visible but its text is not set here.
                        if (data.signChinese.length > 0 && data.sign.length > 0) { //中文和英文签名都存在，按语言显示
                            findViewById<TextView>(R.id.tv_chipai).visibility = View.VISIBLE
                            if (httpLanguage.equals("cn", true)) {
                                findViewById<TextView>(R.id.tv_chipai).text = data.signChinese
                            }
                            if (httpLanguage.equals("en", true) || httpLanguage.equals("kr", true)) {
                                findViewById<TextView>(R.id.tv_chipai).text = data.sign
                            }
                        } else if (data.signChinese.length > 0 && data.sign.length == 0) { //英文签名为空，显示中文签名
                            findViewById<TextView>(R.id.tv_chipai).text = data.signChinese
                            findViewById<TextView>(R.id.tv_chipai).visibility = View.VISIBLE
                        } else if (data.signChinese.length == 0 && data.sign.length > 0) { //中文签名为空，显示英文签名
                            findViewById<TextView>(R.id.tv_chipai).text = data.sign
                            findViewById<TextView>(R.id.tv_chipai).visibility = View.VISIBLE
                        } else if (data.signChinese.length == 0 && data.sign.length == 0) { //都为空,不显示
                            findViewById<TextView>(R.id.tv_chipai).visibility = View.GONE
                        }
                    }
                }
            })
    }


    /**
     * position is an index into fragments, in the order added in the init block: for example, 1
     * opens realtorHouseFragment and 2 opens hotNewsFragment.
     */
    fun jumpToHouseOrArticle(position:Int){
        findViewById<NoScrollViewPager>(R.id.view_pager).currentItem = position
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering here stops BusMain from running on a destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    /**
     * Runs on the main thread. Each type is checked on its own, and any type not listed is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun BusMain(bus: BusEntity) {
        if (bus.type == 32) {
            // Types 32 and 33 pass the same long link, title, intro and image, and differ only in
            // the last argument, 0 or 1.
            PritarenShareUtils.getInstance().shareProject("http://m.realestate.example/borkerShare?jjid=" + jjid, title, intro, homepic,0)
        }
        if (bus.type == 33) {
            PritarenShareUtils.getInstance().shareProject("http://m.realestate.example/borkerShare?jjid=" + jjid, title, intro, homepic,1)
        }
        if (bus.type == 34) {
            // Copies the long link, not the short one, then shows a confirmation toast.
            val clipboardManager = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            clipboardManager.setText("http://m.realestate.example/borkerShare?jjid=" + jjid)
            ToastUtils.showShort(getString(R.string.string_clipboard))
        }
        if (bus.type == 83) {
            faceBookShare()
        }
        if (bus.type == 85) {
            // Builds three lines: title, intro, then the link. For example, with title "A", an
            // empty intro and no short link yet, the message is "A", an empty line, then the long
            // link.
            val finalMsg = "${title}\n${intro}\n${faceBookUrl.ifEmpty { "http://m.realestate.example/borkerShare?jjid=$jjid" }}"
            PritarenShareUtils.getInstance().shareToWhatsApp(this, finalMsg)
        }
        if (bus.type == 91) {
            // Always shares the long link, whether or not a short link exists.
            SinaUtils.getInstance().sinaShare(this, title, intro, homepic, "http://m.realestate.example/borkerShare?jjid="+jjid)

        }
    }

  fun faceBookShare(){
      // Uses the short link when getShort has already filled it, and otherwise the long link built
      // from the current jjid.
      val contentUrl: Uri = Uri.parse(faceBookUrl.ifEmpty { "http://m.realestate.example/borkerShare?jjid=$jjid" })
      val linkContent = ShareLinkContent.Builder()
        .setContentUrl(contentUrl)
        .build()
      ShareDialog.show(this,linkContent)
  }

    /**
     * Asks the short-link service to shorten a wrapper URL that embeds the long agent link. The
     * result lands in faceBookUrl asynchronously. A nonzero code shows the server's message, and a
     * failure is only logged, so in both cases faceBookUrl keeps its previous value.
     */
    fun getShort() {
        val map: MutableMap<String, String> = HashMap()
        map["targetUrl[]"] = "http://www.realestate.example/borkerShare.html?ids=http://m.realestate.example/borkerShare?jjid=$jjid"
        map["openType"] = "FORWARD"
        map["useSecondShort"] = "0"
        LogUtils.customLog("短链接信息:$map")
        pritaRenShortInterf.create(map).enqueue(object : Callback<ShortLinkBean> {
            override fun onResponse(call: Call<ShortLinkBean>, response: Response<ShortLinkBean>) {

                // A null body leaves faceBookUrl unchanged.
                if(response.body() == null){
                    return
                }
                val responseData = response.body()!!

                if (responseData.code == 0) {
                    // Only the first entry of data is used. It becomes the link
                    // for Facebook and the last line of the WhatsApp message.
                    if (!responseData.data.isNullOrEmpty()) {
                        faceBookUrl = response.body()!!.data[0]
                    }
                    LogUtils.customLog("短链接："+faceBookUrl )
                } else {
                    ToastUtils.showShort(responseData.msg)
                }

            }

            override fun onFailure(call: Call<ShortLinkBean>, t: Throwable) {
                LogUtils.customLog("onFailure$t")
            }
        })
    }

}
