/*
 * Drives the views of the goods search screen: a search field with a clear icon, a cancel button,
 * and category tabs linked to a paged view. Callers register cancel, keyboard-search and
 * text-change handlers through the contract methods. initWidget builds the pages and wires the
 * clear icon itself. The current page is turned into a 1-based type number that matches what
 * initFragment puts into types.
 */
package com.pritaren.photoarticle.page.mvp.view

import android.app.Activity
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayoutMediator
import com.pritaren.photoarticle.R
import com.pritaren.photoarticle.adapter.GoodsViewPagerAdapter
import com.pritaren.photoarticle.databinding.ActivityGoodsSearchBinding
import com.pritaren.photoarticle.page.mvp.contract.SearchActContract
import com.kymjs.themvp.view.AppDelegate
import javax.inject.Inject

class SearchActDelegate @Inject constructor() : AppDelegate<ActivityGoodsSearchBinding>(),
    SearchActContract.Delegate {

    /**
     * Type numbers handed to the pager adapter, one per category tab.
     */
    private val types = mutableListOf<Int>()

    /**
     * This is read from resources on first use, so the activity must be available by then. Its
     * length sets both the tab count and the size of types.
     */
    private val tabList by lazy {
        getActivity<Activity>()!!.resources.getStringArray(R.array.article_goods_category)
    }

    override fun setOnLeftClickListener(listener: () -> Unit) {
        viewBinding.cancelButton.setOnClickListener {
            listener()
        }
    }

    override fun setOnSearchListener(listener: (keyword: String) -> Unit) {
        // This fires only for the keyboard's search action, with surrounding spaces removed.
        // Returning true consumes that action, and other actions fall through to default handling.
        viewBinding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                listener(viewBinding.etSearch.text.toString().trim())
                true
            }else{
                false
            }
        }
    }

    override fun setOnSearchChangeListener(listener: (keyword: String) -> Unit) {
        // Unlike the search action, this passes the untrimmed text after every edit, including the
        // empty text left when the clear icon is tapped.
        viewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                listener(viewBinding.etSearch.text.toString())
            }

        })
    }

    override fun getHouseType(): Int {
        // This is the page index plus one, in line with types: on the second tab (index 1) it
        // returns 2.
        return viewBinding.viewPager.currentItem + 1
    }

    override fun initWidget() {
        super.initWidget()
        viewBinding.etSearch.isFocusable = true
        viewBinding.etSearch.isFocusableInTouchMode = true
        viewBinding.etSearch.requestFocus()
        // This must run before the adapter is built, so the list passed to it already holds one
        // type per tab.
        initFragment()
        val adapter = GoodsViewPagerAdapter(getActivity<Activity>()!! as FragmentActivity, types)
        viewBinding.viewPager.adapter = adapter
        TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager, true, true) { tab, position ->
            tab.text = tabList[position]
        }.attach()

        bindListener()
    }

    private fun bindListener() {
        viewBinding.ivDelete.setOnClickListener {
            // Clearing the text also triggers the text watchers, so any registered change listener
            // receives an empty keyword.
            viewBinding.etSearch.setText("")
            viewBinding.ivDelete.visibility = View.GONE
        }
        viewBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The clear icon is shown only while the field holds text.
                if (s != null && s.toString().isNotEmpty()) {
                    viewBinding.ivDelete.visibility = View.VISIBLE
                } else {
                    viewBinding.ivDelete.visibility = View.GONE
                }
            }

        })
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ActivityGoodsSearchBinding {
        return ActivityGoodsSearchBinding.inflate(inflater, container, false)
    }

    private fun initFragment() {
        // Clearing first keeps repeated calls from adding duplicates. With three category names,
        // types becomes [1, 2, 3].
        types.clear()
        (0 until tabList.size).forEach {
            types.add(it + 1)
        }
    }
}
