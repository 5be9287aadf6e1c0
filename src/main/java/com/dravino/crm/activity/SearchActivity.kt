/*
 * Search screen with five tabs, each backed by a SearchChildFragment in a ViewPager, with tab
 * titles set by index from tabText. Pressing enter or switching pages calls searchKey, which
 * passes the typed text and a 1-based tab number to the fragment of the current page.
 * setDataResult returns a chosen MsgSearchBean together with type to the caller and finishes the
 * activity.
 */
package com.dravino.crm.activity

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.dravino.crm.R
import com.dravino.crm.clickWithTrigger
import com.dravino.crm.fragment.SearchChildFragment
import com.dravino.crm.viewmodel.MessageViewModel
import com.dravino.library_component_base.adapter.FragMentAdapter
import com.dravino.library_component_base.base.KotlinViewModelBaseActivity
import com.dravino.library_component_base.utils.KotlinXActivityUtils
import com.dravino.library_network.bean.MsgSearchBean
import kotlinx.android.synthetic.main.activity_search_layout.*

class SearchActivity : KotlinViewModelBaseActivity<MessageViewModel>() {

    //当前的fragment
    var fragmentsIndex = 0
    var mAdapter: FragMentAdapter<Fragment>? = null
    val fragments = ArrayList<SearchChildFragment>()

    // Result category sent back by setDataResult: 1 while the last (article) tab is selected, and
    // 2 for any other tab.
    var type = 2
    override fun getLayoutResId(): Int {
        return R.layout.activity_search_layout
    }

    override fun initData() {


    }

    override fun initView() {

        val tabText = arrayOf(
            getString(R.string.string_second_house),
            getString(R.string.string_new_house),
            getString(R.string.string_foresale),
            getString(R.string.string_renting),
            getString(R.string.string_article)
        )

        // Creates one fragment per tab, indices 0 to 4, so fragments and tabText each hold five
        // entries and one tab position indexes both.
        for (i in 0..4)
            fragments.add(SearchChildFragment.newInstance(i))

        mAdapter = FragMentAdapter(supportFragmentManager, fragments)
        //设置适配器
        view_pager.adapter = mAdapter
        //tabLayout绑定到viewPagper上，一起滑动
        tabs.setupWithViewPager(view_pager)


        for (i in tabText.indices) {
            tabs.getTabAt(i)?.setText(tabText[i])
        }

        view_pager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {

                if(position == tabText.size - 1){
                    type = 1
                }else{
                    type = 2
                }
                fragmentsIndex = position

                // Switching tabs re-runs the current query on the newly selected fragment; with
                // empty text nothing happens.
                searchKey()
            }


        })

        tv_cancel_button.clickWithTrigger{
            KotlinXActivityUtils.getInstance().popActivity(this@SearchActivity)
        }

        val etSearch = findViewById<EditText>(R.id.et_search)
        etSearch?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                if (s.isNotEmpty()){
                    iv_delete.visibility = View.VISIBLE
                }else{
                    iv_delete.visibility = View.GONE
                }

            }
        })

        // Only the key-up of enter triggers a search and consumes the event; the key-down and all
        // other keys return false and fall through to default handling.
        et_search.setOnKeyListener { p0, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_ENTER) {
                if (event.action == KeyEvent.ACTION_UP) {
                    searchKey()
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }

    }

    fun searchKey(){
        if (!TextUtils.isEmpty(et_search.text.toString())) {
            tabs.visibility = View.VISIBLE

            // Tab positions are 0-based but the fragment receives them 1-based, so the third tab,
            // at position 2, searches with 3.
            fragments[fragmentsIndex].Search(et_search.text.toString(),tabs.selectedTabPosition + 1)

        }
    }


    fun setDataResult(msgBean: MsgSearchBean) {

        val intent = Intent()
        intent.putExtra("msgBean", msgBean)
        intent.putExtra("type",type)
        // RESULT_OK together with the bean and type lets the launching activity read both extras
        // from the returned intent.
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

}
