/*
 * Shows article categories as tabs over a pager, with each tab's page being a RecommedFragment
 * that gets its category id as an argument. initView wraps the pager in a Gloading holder, shows
 * the loading state and wires the search bar. lazyLoad starts the category request, and its
 * callback rebuilds titleList and fragments, installs the adapter and labels the tabs. Empty or
 * failed results switch the holder instead, and its retry shows loading and repeats the request.
 * The callback uses holder, which initView assigns.
 */
package com.dravino.johomeweitao.fragments

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.dravino.crm.clickWithTrigger
import com.dravino.johomeweitao.R
import com.dravino.johomeweitao.adapter.FragMentAdapter
import com.dravino.johomeweitao.base.BaseLazyFragmentWithKotlin
import com.dravino.johomeweitao.bean.NewsTagListBean
import com.dravino.johomeweitao.find.RecommedFragment
import com.dravino.johomeweitao.search.ArticleSearchActivity
import com.dravino.johomeweitao.view.Gloading
import com.dravino.johomeweitao.view.NoScrollViewPager
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class RealtorHotNewsFragment : BaseLazyFragmentWithKotlin() {

    /**
     * Category count above which tabs scroll: 5 categories give MODE_SCROLLABLE, while 4 give
     * MODE_FIXED.
     */
    val MOVABLE_COUNT = 4

    lateinit var mAdapter: FragMentAdapter<Fragment>

    /**
     * Region sent with every category request; nothing shown here reassigns it.
     */
    var regionId = "34"
    /**
     * Kept index-aligned with titleList: fragments[i] is the page for the tab labelled
     * titleList[i].title.
     */
    var fragments = arrayListOf<Fragment>()
    var titleList = arrayListOf<NewsTagListBean.DataBean>()

    override fun lazyLoad() {
        getArticleCategoryList()
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        // The loading, empty and failed views take the pager's place; the retry action on those
        // views calls onLoadRetry.
        holder = Gloading.getDefault().wrap(requireView().findViewById<NoScrollViewPager>(R.id.find_view_pager)).withRetry(Runnable {
            onLoadRetry()
        })
        holder.showLoading()

        requireView().findViewById<LinearLayout>(R.id.ll_search).clickWithTrigger {
            startActivity(Intent(requireActivity(), ArticleSearchActivity::class.java))
        }
    }

    private fun getArticleCategoryList(){
        val getArticleCategoryCall = pritaRenInterf.GetArticleCategoryList(regionId, httpLanguage)
        getArticleCategoryCall.enqueue(object : Callback<NewsTagListBean> {
            override fun onResponse(call: Call<NewsTagListBean>, response: Response<NewsTagListBean>) {
                // Skips the response if the fragment's view is already gone, since requireView
                // below would throw IllegalStateException.
                if (view == null) return
                if(response.body() == null){
                    holder.showEmpty()
                    return
                }

                // Both lists are cleared before rebuilding so that a retry or repeated load does
                // not append duplicate tabs and pages.
                if (titleList.size > 0){
                    titleList.clear()
                }

                if(!fragments.isEmpty()){
                    fragments.clear()
                }

                val tags = response.body()!!.data
                // A null or empty data list falls through to showEmpty instead of building tabs.
                if (tags != null && response.body()!!.data.size > 0){
                    holder.showLoadSuccess()

                    // Pages are built only when currentCity is "1" or "2", ignoring case. For any
                    // other value both lists stay empty, so the pager gets an adapter with no
                    // pages even though the success state is shown.
                    if (currentCity.equals("1",true) || currentCity.equals("2",true)){
                        for (i in response.body()!!.data.indices) {
                            val bundle = Bundle()
                            // The numeric id becomes a string under the key "catid", which the
                            // page fragment reads.
                            bundle.putString("catid", response.body()!!.data[i].id.toString() + "")
                            titleList.add(response.body()!!.data[i])
                            val recommendFragment = RecommedFragment()
                            recommendFragment.arguments = bundle
                            fragments.add(recommendFragment)
                        }
                    }

                    // Tabs scroll only when there are more categories than fit side by side
                    requireView().findViewById<TabLayout>(R.id.tab_layout).tabMode = if (response.body()!!.data.size > MOVABLE_COUNT) TabLayout.MODE_SCROLLABLE else TabLayout.MODE_FIXED
                    mAdapter = FragMentAdapter<Fragment>(
                            childFragmentManager,
                            fragments)

                    requireView().findViewById<NoScrollViewPager>(R.id.find_view_pager).adapter = mAdapter
                    // On first selection or unselection a tab is given the tab_layout_text custom
                    // view. Its text1 label is then recoloured and restyled to mark the selected
                    // tab.
                    requireView().findViewById<TabLayout>(R.id.tab_layout).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                        override fun onTabSelected(tab: TabLayout.Tab?) {
                            if (tab!!.customView == null) {
                                tab.setCustomView(R.layout.tab_layout_text)
                            }
                            val view: View = tab.customView!!
                            val textView = view.findViewById<TextView>(android.R.id.text1)
                            textView.setTextColor(resources.getColor(R.color.color_6aa3fc))
                            textView.setTextAppearance(R.style.TabLayoutSelectTextStyle)
                        }

                        override fun onTabUnselected(tab: TabLayout.Tab?) {
                            if (tab!!.customView == null) {
                                tab.setCustomView(R.layout.tab_layout_text)
                            }
                            val view: View = tab.customView!!
                            val textView = view.findViewById<TextView>(android.R.id.text1)
                            textView.setTextColor(resources.getColor(R.color.color_A8CAFE))
                            textView.setTextAppearance(R.style.TabLayoutTextStyle)
                        }

                        override fun onTabReselected(tab: TabLayout.Tab?) {}
                    })
                    // setupWithViewPager recreates the tabs from the adapter, so titles are
                    // applied after it. getTabAt with ?. skips any index that has no tab.
                    requireView().findViewById<TabLayout>(R.id.tab_layout).setupWithViewPager(requireView().findViewById<NoScrollViewPager>(R.id.find_view_pager))
                    for (i in titleList.indices) {
                        requireView().findViewById<TabLayout>(R.id.tab_layout).getTabAt(i)?.text = titleList[i].title
                    }

                } else {
                    holder.showEmpty()
                }
            }

            // Network or parsing errors show the failed state, whose retry action repeats the
            // request.
            override fun onFailure(call: Call<NewsTagListBean>, t: Throwable) {
                holder.showLoadFailed()
            }
        })
    }

    private fun onLoadRetry(){
        // Restores the loading view before the request is repeated.
        holder.showLoading()
        getArticleCategoryList()
    }

    /**
     * Layout providing find_view_pager, tab_layout and ll_search.
     */
    override fun getLayoutResId(): Int{
        return R.layout.fragment_realtor_hotnews
    }

}
