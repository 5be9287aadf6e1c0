package com.dravino.johomeweitao.fragments

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.github.jdsjlzx.ItemDecoration.DividerDecoration
import com.github.jdsjlzx.recyclerview.LRecyclerView
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter
import com.dravino.crm.clickWithTrigger
import com.dravino.johomeweitao.R
import com.dravino.johomeweitao.adapter.JoTuiHouseListAdapter
import com.dravino.johomeweitao.base.BaseLazyFragmentWithKotlin
import com.dravino.johomeweitao.search.H5WebViewActivity
import com.dravino.johomeweitao.utils.DisplayUtil
import com.dravino.johomeweitao.utils.LogUtils
import com.dravino.johomeweitao.view.ClearEditText
import com.dravino.johomeweitao.view.CommonPopupWindow
import com.dravino.johomeweitao.view.FloatDragLayout
import com.dravino.johomeweitao.view.Gloading
import org.greenrobot.eventbus.EventBus

/**
 * House list with a search box and five dropdown headers (area, type, price, list date, order).
 * Each header keeps its open or closed state in its view tag: "1" means closed, "0" means open.
 */
class RealtorHouseSearchFragment : BaseLazyFragmentWithKotlin() {
    var popupWindow: CommonPopupWindow? = null
    private lateinit var mHandler: Handler
    lateinit var lRecyclerViewAdapter: LRecyclerViewAdapter
    lateinit var joTuiHouseListAdapter: JoTuiHouseListAdapter
    private var featuresCode: MutableList<String>? = ArrayList()//想搜索的筛选
    private var newCode: MutableList<String>? = ArrayList()

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        //注册eventbus
        if (!EventBus.getDefault().isRegistered(this)) {
            // EventBus throws if the same subscriber is registered twice, so this guards against
            // initView running again on this instance.
            EventBus.getDefault().register(this)
        }
        // The floating button is added to the activity's content frame, not to the fragment's
        // layout, so it sits above the whole screen.
        val anroid: ViewGroup = (requireActivity().window.decorView as ViewGroup).findViewById(android.R.id.content)
        //添加浮动view
        val mRightDrager = FloatDragLayout(requireContext())
        mRightDrager.setBackgroundResource(R.mipmap.ditu_full)
        // 70dp square; the margins below are raw pixels, not dp.
        val params = FrameLayout.LayoutParams(DisplayUtil.dp2px(requireContext(), 70), DisplayUtil.dp2px(requireContext(), 70))
        mRightDrager.layoutParams = params
        // These changes still apply because params is the same object later passed to addView.
        params.gravity = Gravity.BOTTOM or Gravity.RIGHT
        params.bottomMargin = 200
        params.topMargin = 50
        params.leftMargin = 50
        params.rightMargin = 50
        mRightDrager.clickWithTrigger {
            // Only cities "1" and "2" open a map; any other city makes the click do nothing.
            when (getCurrentCity()) {
                "1" -> {
                    when (getHttpLanguage()) {
                        "kr" -> {
                            // String.replace swaps every "map" in the URL, giving for example
                            // ".../mapKr?android=1". A host containing "map" would be rewritten
                            // too.
                            startActivity(Intent(requireContext(), H5WebViewActivity::class.java)
                                    .putExtra("h5Url", "http://m.listings.example/map".replace("map", "mapKr") + "?android=1"))
                        }
                        "en" -> {
                            startActivity(Intent(requireContext(), H5WebViewActivity::class.java)
                                    .putExtra("h5Url", "http://m.listings.example/map".replace("map", "mapEn") + "?android=1"))
                        }
                        else -> {
                            startActivity(Intent(requireContext(), H5WebViewActivity::class.java)
                                    .putExtra("h5Url", "http://m.listings.example/map" + "?android=1"))
                        }
                    }
                }
                "2" -> {
                    when (getHttpLanguage()) {
                        "kr" -> {
                            // ".../tor_map" becomes ".../tor_mapKr?android=1".
                            startActivity(Intent(requireContext(), H5WebViewActivity::class.java)
                                    .putExtra("h5Url", "http://m.listings.example/tor_map".replace("tor_map", "tor_mapKr") + "?android=1"))
                        }
                        "en" -> {
                            startActivity(Intent(requireContext(), H5WebViewActivity::class.java)
                                    .putExtra("h5Url", "http://m.listings.example/tor_map".replace("tor_map", "tor_mapEn") + "?android=1"))
                        }
                        else -> {
                            startActivity(Intent(requireContext(), H5WebViewActivity::class.java)
                                    .putExtra("h5Url", "http://m.listings.example/tor_map" + "?android=1"))
                        }
                    }
                }
            }
        }
        anroid.addView(mRightDrager, params)

        // The loading holder wraps the list, and its retry button calls onLoadRetry.
        setHolder(Gloading.getDefault().wrap(requireView().findViewById<LRecyclerView>(R.id.lrecyclerview)).withRetry { onLoadRetry() })
        getHolder().showLoading()
        // These two headers get their labels from string resources and not from the layout.
        requireView().findViewById<TextView>(R.id.radio_list_date).text = this.getString(R.string.string_more)
        requireView().findViewById<TextView>(R.id.radio_status).text = this.getString(R.string.string_type)
        //实例化handler
        mHandler = SearchHandler(this)
        //搜索监听
        requireView().findViewById<ClearEditText>(R.id.edit_search).addTextChangedListener(object : TextWatcher {
            // Every edit restarts from page 1 with an empty list, so results for the new text are
            // never appended to the old ones.
            override fun afterTextChanged(s: Editable) {
                // The trimmed text is what gets checked, so text made only of spaces counts as
                // empty.
                setSearch(s.toString().trim { it <= ' ' })
                setPage(1)
                when (getSearch().isNotEmpty()) {
                    true -> {
                        setSearch(true)
                        requireView().findViewById<AppCompatImageView>(R.id.iv_search_gray).visibility = View.GONE
                    }
                    false -> {
                        setSearch(false)
                        requireView().findViewById<AppCompatImageView>(R.id.iv_search_gray).visibility = View.VISIBLE
                    }
                }

                setLoadMore(false)
                // The list is cleared before the new query runs, so stale rows never sit in front
                // of page 1 results.
                if (getDataBeanList().size > 0) getDataBeanList().clear()

                when (TextUtils.isEmpty(getSearch())) {
                    false -> {
                        // Non-empty text is sent to the handler after 800 ms. It carries the
                        // untrimmed text from the box, not the trimmed value stored by setSearch.
                        val message = Message.obtain()
                        message.what = getMSG_SEARCH()
                        message.obj = s.toString()
                        mHandler.sendMessageDelayed(message, 800)
                    }
                    true -> {
                        // Empty text reloads the normal list at once, with no delay.
                        projectList()
                    }
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        //对recycle初始化
        //添加分割线
        val dividerDecoration = DividerDecoration
                .Builder(requireActivity())
                .setHeight(R.dimen.divider_height)
                .setColorResource(R.color.color_EEEEEE)
                .build()
        joTuiHouseListAdapter = JoTuiHouseListAdapter(requireActivity())
        lRecyclerViewAdapter = LRecyclerViewAdapter(joTuiHouseListAdapter)

        newCode!!.add("3-" + getString(R.string.string_house_with_pic))
        featuresCode!!.add("3")

        requireView().findViewById<LRecyclerView>(R.id.lrecyclerview).apply {
            layoutManager = LinearLayoutManager(requireActivity())
            isNestedScrollingEnabled = false //否则会出现滑动冲突
            adapter = lRecyclerViewAdapter
            // The RecyclerView's own size does not depend on the number of rows it holds.
            setHasFixedSize(true)
            addItemDecoration(dividerDecoration)
            setPullRefreshEnabled(true)
            setOnRefreshListener(onRefreshListener)
            //设置头部加载颜色
            setHeaderViewColor(R.color.color_3896f8, R.color.color_999999, R.color.color_white)
            // Shows the pull-refresh header and fires onRefreshListener, which starts the first
            // load.
            forceToRefresh()
        }
        //点击-区域
        requireView().findViewById<RelativeLayout>(R.id.rl_area).clickWithTrigger {
            //隐藏下拉图片
            val unSelectDraw = resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
            // setCompoundDrawables draws with the drawable's bounds, so without setBounds the
            // arrow would have zero size and not show.
            unSelectDraw.setBounds(0, 0, unSelectDraw.minimumWidth, unSelectDraw.minimumHeight)
            requireView().findViewById<TextView>(R.id.radio_status).setCompoundDrawables(null, null, unSelectDraw, null)
            requireView().findViewById<TextView>(R.id.radio_list_price).setCompoundDrawables(null, null, unSelectDraw, null)
            requireView().findViewById<TextView>(R.id.radio_list_date).setCompoundDrawables(null, null, unSelectDraw, null)
            // The order header is an ImageView, so it is reset by swapping its image instead of
            // its arrow.
            requireView().findViewById<ImageView>(R.id.radio_orderby).setImageResource(R.mipmap.iv_drop_menu_order_unselect)
            // The tag is compared with the String "1"; a null tag, or anything else, takes the
            // closing branch.
            if (requireView().findViewById<TextView>(R.id.radio_area).tag == "1") {
                requireView().findViewById<TextView>(R.id.radio_area).tag = "0"
                requireView().findViewById<TextView>(R.id.radio_area).setTextColor(resources.getColor(R.color.color_58b2f6))
                val selectDraw = resources.getDrawable(R.mipmap.iv_drop_menu_selected)
                selectDraw.setBounds(0, 0, selectDraw.minimumWidth, selectDraw.minimumHeight)
                requireView().findViewById<TextView>(R.id.radio_area).setCompoundDrawables(null, null, selectDraw, null)
                // Dismisses a dropdown opened from another header, so only one is visible at a
                // time. The field is then replaced inside showPop.
                if (popupWindow != null && popupWindow!!.isShowing) popupWindow!!.dismiss()
                // City "1" passes true as the second argument, and every other city passes false.
                if (getCurrentCity() == "1") {
                    // The last argument names the header: 0 area, 1 type, 2 price, 3 list date, 4
                    // order.
                    showPop(getBcAreasBeans(), true, 0)
                } else {
                    showPop(getBcAreasBeans(), false, 0)
                }

            } else {
                //弹窗消失
                LogUtils.customLog("消失")
                requireView().findViewById<TextView>(R.id.radio_area).tag = "1"
                requireView().findViewById<TextView>(R.id.radio_area).setTextColor(resources.getColor(R.color.color_999999))
                val unSelectDraw1 = resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
                unSelectDraw1.setBounds(0, 0, unSelectDraw1.minimumWidth, unSelectDraw1.minimumHeight)
                requireView().findViewById<TextView>(R.id.radio_area).setCompoundDrawables(null, null, unSelectDraw1, null)
                // The reference is cleared only when a dropdown was actually showing.
                if (popupWindow != null && popupWindow!!.isShowing) {
                    popupWindow!!.dismiss()
                    popupWindow = null
                }
            }

        }
        //点击-状态
        requireView().findViewById<RelativeLayout>(R.id.rl_status).clickWithTrigger {
            //隐藏下拉图片
            val unSelectDraw = resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
            unSelectDraw.setBounds(0, 0, unSelectDraw.minimumWidth, unSelectDraw.minimumHeight)
            requireView().findViewById<TextView>(R.id.radio_area).setCompoundDrawables(null, null, unSelectDraw, null)
            requireView().findViewById<TextView>(R.id.radio_list_price).setCompoundDrawables(null, null, unSelectDraw, null)
            requireView().findViewById<TextView>(R.id.radio_list_date).setCompoundDrawables(null, null, unSelectDraw, null)
            requireView().findViewById<ImageView>(R.id.radio_orderby).setImageResource(R.mipmap.iv_drop_menu_order_unselect)
            // Same open and close toggle as the area header, with the type list and index 1.
            if (requireView().findViewById<TextView>(R.id.radio_status).tag == "1") {
                requireView().findViewById<TextView>(R.id.radio_status).tag = "0"
                requireView().findViewById<TextView>(R.id.radio_status).setTextColor(resources.getColor(R.color.color_58b2f6))
                val selectDraw = resources.getDrawable(R.mipmap.iv_drop_menu_selected)
                selectDraw.setBounds(0, 0, selectDraw.minimumWidth, selectDraw.minimumHeight)
                requireView().findViewById<TextView>(R.id.radio_status).setCompoundDrawables(null, null, selectDraw, null)
                if (popupWindow != null && popupWindow!!.isShowing) popupWindow!!.dismiss()
                showPop(getCustomTypeBeanList(), false, 1)
            } else {
                //弹窗消失
                requireView().findViewById<TextView>(R.id.radio_status).tag = "1"
                requireView().findViewById<TextView>(R.id.radio_status).setTextColor(resources.getColor(R.color.color_999999))
                val unSelectDraw1 = resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
                unSelectDraw1.setBounds(0, 0, unSelectDraw1.minimumWidth, unSelectDraw1.minimumHeight)
                requireView().findViewById<TextView>(R.id.radio_status).setCompoundDrawables(null, null, unSelectDraw1, null)
                if (popupWindow != null && popupWindow!!.isShowing) {
                    popupWindow!!.dismiss()
                    popupWindow = null
                }
            }
        }
        //点击-售价
        requireView().findViewById<RelativeLayout>(R.id.rl_totaol_price).clickWithTrigger {
            //隐藏下拉图片
            val unSelectDraw = resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
            unSelectDraw.setBounds(0, 0, unSelectDraw.minimumWidth, unSelectDraw.minimumHeight)
            requireView().findViewById<TextView>(R.id.radio_area).setCompoundDrawables(null, null, unSelectDraw, null)
            requireView().findViewById<TextView>(R.id.radio_status).setCompoundDrawables(null, null, unSelectDraw, null)
            requireView().findViewById<TextView>(R.id.radio_list_date).setCompoundDrawables(null, null, unSelectDraw, null)
            requireView().findViewById<ImageView>(R.id.radio_orderby).setImageResource(R.mipmap.iv_drop_menu_order_unselect)
            // Same toggle, with the price list and index 2.
            if (requireView().findViewById<TextView>(R.id.radio_list_price).tag == "1") {
                requireView().findViewById<TextView>(R.id.radio_list_price).tag = "0"
                requireView().findViewById<TextView>(R.id.radio_list_price).setTextColor(resources.getColor(R.color.color_58b2f6))
                val selectDraw = resources.getDrawable(R.mipmap.iv_drop_menu_selected)
                selectDraw.setBounds(0, 0, selectDraw.minimumWidth, selectDraw.minimumHeight)
                requireView().findViewById<TextView>(R.id.radio_list_price).setCompoundDrawables(null, null, selectDraw, null)
                if (popupWindow != null && popupWindow!!.isShowing) popupWindow!!.dismiss()
                showPop(getListPriceBeans(), false, 2)
            } else {
                //弹窗消失
                requireView().findViewById<TextView>(R.id.radio_list_price).tag = "1"
                requireView().findViewById<TextView>(R.id.radio_list_price).setTextColor(resources.getColor(R.color.color_999999))
                val unSelectDraw1 = resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
                unSelectDraw1.setBounds(0, 0, unSelectDraw1.minimumWidth, unSelectDraw1.minimumHeight)
                requireView().findViewById<TextView>(R.id.radio_list_price).setCompoundDrawables(null, null, unSelectDraw1, null)
                if (popupWindow != null && popupWindow!!.isShowing) {
                    popupWindow!!.dismiss()
                    popupWindow = null
                }
            }
        }
        //点击-上架时间
        requireView().findViewById<RelativeLayout>(R.id.rl_list_date).clickWithTrigger {
            //隐藏下拉图片
            val unSelectDraw = resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
            unSelectDraw.setBounds(0, 0, unSelectDraw.minimumWidth, unSelectDraw.minimumHeight)
            requireView().findViewById<TextView>(R.id.radio_area).setCompoundDrawables(null, null, unSelectDraw, null)
            requireView().findViewById<TextView>(R.id.radio_status).setCompoundDrawables(null, null, unSelectDraw, null)
            requireView().findViewById<TextView>(R.id.radio_list_price).setCompoundDrawables(null, null, unSelectDraw, null)
            requireView().findViewById<ImageView>(R.id.radio_orderby).setImageResource(R.mipmap.iv_drop_menu_order_unselect)
            // Same toggle, with the list date list and index 3.
            if (requireView().findViewById<TextView>(R.id.radio_list_date).tag == "1") {
                requireView().findViewById<TextView>(R.id.radio_list_date).tag = "0"
                requireView().findViewById<TextView>(R.id.radio_list_date).setTextColor(resources.getColor(R.color.color_58b2f6))
                val selectDraw = resources.getDrawable(R.mipmap.iv_drop_menu_selected)
                selectDraw.setBounds(0, 0, selectDraw.minimumWidth, selectDraw.minimumHeight)
                requireView().findViewById<TextView>(R.id.radio_list_date).setCompoundDrawables(null, null, selectDraw, null)
                if (popupWindow != null && popupWindow!!.isShowing) popupWindow!!.dismiss()
                showPop(getListDateBeanList(), false, 3)
            } else {
                //弹窗消失
                requireView().findViewById<TextView>(R.id.radio_list_date).tag = "1"
                requireView().findViewById<TextView>(R.id.radio_list_date).setTextColor(resources.getColor(R.color.color_999999))
                val unSelectDraw1 = resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
                unSelectDraw1.setBounds(0, 0, unSelectDraw1.minimumWidth, unSelectDraw1.minimumHeight)
                requireView().findViewById<TextView>(R.id.radio_list_date).setCompoundDrawables(null, null, unSelectDraw1, null)
                if (popupWindow != null && popupWindow!!.isShowing) {
                    popupWindow!!.dismiss()
                    popupWindow = null
                }
            }
        }
        //点击-排序
        requireView().findViewById<RelativeLayout>(R.id.rl_right).clickWithTrigger {
            //隐藏下拉图片
            val unSelectDraw = resources.getDrawable(R.mipmap.iv_drop_menu_unselect)
            unSelectDraw.setBounds(0, 0, unSelectDraw.minimumWidth, unSelectDraw.minimumHeight)
            requireView().findViewById<TextView>(R.id.radio_area).setCompoundDrawables(null, null, unSelectDraw, null)
            requireView().findViewById<TextView>(R.id.radio_status).setCompoundDrawables(null, null, unSelectDraw, null)
            requireView().findViewById<TextView>(R.id.radio_list_price).setCompoundDrawables(null, null, unSelectDraw, null)
            requireView().findViewById<TextView>(R.id.radio_list_date).setCompoundDrawables(null, null, unSelectDraw, null)
            // Same toggle, but the open state is shown by the image alone, since an ImageView has
            // no text color. Index 4.
            if (requireView().findViewById<ImageView>(R.id.radio_orderby).tag == "1") {
                requireView().findViewById<ImageView>(R.id.radio_orderby).tag = "0"
                requireView().findViewById<ImageView>(R.id.radio_orderby).setImageResource(R.mipmap.iv_drop_menu_orderby_select)
                if (popupWindow != null && popupWindow!!.isShowing) popupWindow!!.dismiss()
                showPop(getDefaultOrderList(), false, 4)
            } else {
                requireView().findViewById<ImageView>(R.id.radio_orderby).tag = "1"
                requireView().findViewById<ImageView>(R.id.radio_orderby).setImageResource(R.mipmap.iv_drop_menu_order_unselect)
                if (popupWindow != null && popupWindow!!.isShowing) {
                    popupWindow!!.dismiss()
                    popupWindow = null
                }
            }
        }
    }
}
