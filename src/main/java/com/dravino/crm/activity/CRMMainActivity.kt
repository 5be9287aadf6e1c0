/*
 * Shows three customer-related fragments as pages of a view pager linked to a tab layout, and
 * restyles each tab's text as it gains or loses selection. The fragment list is filled at
 * construction, before initView hands it to the adapter, so list order fixes the page indices. An
 * add button is visible only on page 1; it builds a popup whose entries start other activities.
 * The contact entry picks its target by the READ_CONTACTS permission check and passes the customer
 * list from the manage fragment.
 */
package com.dravino.crm.activity

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.dravino.crm.R
import com.dravino.crm.clickWithTrigger
import com.dravino.crm.fragment.CustomerManageFragment
import com.dravino.crm.fragment.CustomerTravelFragment
import com.dravino.crm.fragment.OpenHouseFragment
import com.dravino.crm.view.CommonPopupWindow
import com.dravino.library_component_base.adapter.FragMentAdapter
import com.dravino.library_component_base.base.KotlinBaseActivity
import com.dravino.library_component_base.utils.KotlinXActivityUtils
import kotlinx.android.synthetic.main.activity_crm_main.*

class CRMMainActivity : KotlinBaseActivity() {

    override fun getLayoutResId(): Int
        = R.layout.activity_crm_main

    // Assigned only inside showPop, and replaced by a new window on each call, so reading it
    // before the first showPop throws UninitializedPropertyAccessException; the popup's click
    // lambdas read this field at click time and so dismiss the most recent window.
    lateinit var popupWindow: CommonPopupWindow

    private val customerTravelFragment: CustomerTravelFragment by lazy {
        CustomerTravelFragment()
    }
    private val customerManageFragment: CustomerManageFragment by lazy {
        CustomerManageFragment()

        }
    private val openHouseFragment: OpenHouseFragment by lazy {
        OpenHouseFragment()
    }

    private val MOVABLE_COUNT = 4
    var mAdapter: FragMentAdapter<Fragment>? = null
    val fragments: ArrayList<Fragment> = ArrayList<Fragment>()
    val googlePlay = "com.android.vending"
    // Touching the lazy properties here creates the fragments, giving pages 0, 1 and 2 in the
    // order travel, manage, open house; the title loop and the position == 1 check in initView
    // depend on this order.
    init {
        fragments.add(customerTravelFragment)
        fragments.add(customerManageFragment)
        fragments.add(openHouseFragment)

    }
    override fun initView() {
        val tabStrings: Array<String> = arrayOf(
            getString(R.string.string_customer_travel),
            getString(R.string.string_customer_manage), getString(R.string.string_openhouse))

        // Closes this activity through the shared activity utility.
        findViewById<AppCompatImageView>(R.id.iv_crm_white_back).setOnClickListener {
            KotlinXActivityUtils.getInstance().popActivity(this)
        }
        mAdapter = FragMentAdapter<Fragment>(supportFragmentManager, fragments)
        no_scroll_viewpager.adapter = mAdapter

        // 监听Tab改变
        tab_layout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

                // Both tab callbacks install the same custom layout on first use, so whichever
                // runs first for a tab creates it and later calls reuse it.
                if (null == tab!!.customView) {
                    tab.setCustomView(R.layout.tab_layout_text)
                }

                // The label is looked up by android.R.id.text1 inside the custom layout, so that
                // layout must carry a TextView with this id for the style change to apply.
                tab.customView!!.findViewById<TextView>(android.R.id.text1).apply{
                    setTextAppearance(R.style.TabLayoutTextStyle)
                }


            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (null == tab!!.customView) {
                    tab.setCustomView(R.layout.tab_layout_text)
                }

                tab.customView!!.findViewById<TextView>(android.R.id.text1).apply{
                    setTextAppearance(R.style.TabLayoutSelectTextStyle)
                }

            }

        })
        // setupWithViewPager rebuilds the tabs from the adapter, so the titles must be set after
        // this call or they would be replaced.
        tab_layout.setupWithViewPager(no_scroll_viewpager)

        // 设置Tab标题
        for (i in 0 until 3) {
            tab_layout.getTabAt(i)?.text = tabStrings[i]
        }

        no_scroll_viewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Page 1 is the customer manage fragment; INVISIBLE hides the add button on other
            // pages but keeps its layout space.
            override fun onPageSelected(position: Int) {
                if (position == 1) {
                    iv_top_add_customer.visibility = View.VISIBLE
                } else {
                    iv_top_add_customer.visibility = View.INVISIBLE
                }
            }

        })

        iv_top_add_customer.clickWithTrigger {
            showPop()
        }
    }


    override fun initData() {

    }

    // Inflates a fresh layout and wires its three entries each time, then shows the new window
    // anchored below the add button.
    fun showPop() {
        val inflater =
            LayoutInflater.from(this)
        val view = inflater.inflate(R.layout.pop_manage_layout, null)
        view.findViewById<TextView>(R.id.tv_add_customer).clickWithTrigger {
            KotlinXActivityUtils.getInstance().startActivity(AddCustomerActivity::class.java)
            popupWindow.dismiss()
        }
        view.findViewById<TextView>(R.id.tv_add_contact_customer).clickWithTrigger {
            // The customer list is read from the manage fragment when the entry is clicked, so it
            // reflects that fragment's data at that moment.
            val customerData: ArrayList<String> = customerManageFragment.getCustomerData()
            // With the permission denied the list goes to NoContactPermissionActivity; with it
            // granted it goes to ContactListActivity, both under the "customers" key.
            if (lacksPermission(this, Manifest.permission.READ_CONTACTS)) {
                val intent = Intent(this, NoContactPermissionActivity::class.java)
                val bundle = Bundle()
                bundle.putStringArrayList("customers", customerData)
                intent.putExtras(bundle)
                startActivity(intent)
            } else {

                val intent = Intent(this, ContactListActivity::class.java)
                val bundle = Bundle()
                bundle.putStringArrayList("customers", customerData)
                intent.putExtras(bundle)
                startActivity(intent)
            }
            popupWindow.dismiss()

        }
        view.findViewById<TextView>(R.id.tv_send_email).clickWithTrigger {
            KotlinXActivityUtils.getInstance().startActivity(MessageSendActivity::class.java)
            popupWindow.dismiss()

        }
        // Wraps its content and is outside-touchable, so touches outside the window can close it.
        popupWindow =
            CommonPopupWindow.Builder(this).setView(view).setWidthAndHeight(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).setAnimationStyle(R.style.AnimDown).setOutsideTouchable(true).create()
        popupWindow.showAsDropDown(iv_top_add_customer)

    }

    //    跳转google play
    fun transferToGooglePlay(context: Context) {
        // setPackage limits the intent to the Play Store app; if it is missing, startActivity
        // throws ActivityNotFoundException, which is caught and shown as a toast.
        try {
            val uri = Uri.parse("market://details?id=com.dravino.pritaren")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage(googlePlay)
            // FLAG_ACTIVITY_NEW_TASK lets the given context start the activity even when it is not
            // an Activity.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        } catch (e: Exception) {
            Toast.makeText(context, e.toString(), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * 判断是否缺少权限
     */
    fun lacksPermission(mContexts: Context, permission: String): Boolean {
        // checkSelfPermission returns either PERMISSION_GRANTED or PERMISSION_DENIED, so this is
        // true exactly when the permission is not granted.
        return ContextCompat.checkSelfPermission(
            mContexts,
            permission
        ) == PackageManager.PERMISSION_DENIED
    }

}
