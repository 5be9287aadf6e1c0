/*
 * Shows a sliding panel of article template groups, with a menu list on the left and a pager on
 * the right that holds one template list per group. A fragment starts it through open with the
 * groups, a starting index and an optional preselected template. initData fills the menu and the
 * pager at that index and then wires the listeners. When the view model's selectTemplate emits a
 * value, the template and the current page index are returned as the activity result, and the
 * caller reads them back with getResult and getIndex. Every finish first slides the panel down and
 * only closes once the animation ends.
 */
package com.pritaren.photoarticle.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pritaren.photoarticle.adapter.ArticleTemplateGroupMenuAdapter
import com.pritaren.photoarticle.adapter.ArticleTemplateListPagerAdapter
import com.pritaren.photoarticle.databinding.ActivityArticleTemplateGroupBinding
import com.pritaren.photoarticle.entity.ArticleTemplateEntity
import com.pritaren.photoarticle.entity.ArticleTemplateGroupEntity
import com.pritaren.photoarticle.page.mvp.model.ArticleTemplateViewModel

/**
 * 笔记模板分组
 */
class ArticleTemplateGroupActivity : BaseActViewBinding<ActivityArticleTemplateGroupBinding>() {

    /**
     * Assigned in initData or resetData before any observer is attached; its selectTemplate and
     * favTemplate drive closing and favourite events.
     */
    private lateinit var mViewModel: ArticleTemplateViewModel

    private val mGroupList: MutableList<ArticleTemplateGroupEntity> = ArrayList()

    private val mAdapter = ArticleTemplateGroupMenuAdapter()

    /**
     * While false, finish() only starts animateOut; the animation's end action sets it to true so
     * the next finish() really closes.
     */
    private var mCanFinish = false

    /**
     * Extra keys shared by open, initData, resetData, onResultClose and the result readers, so the
     * values written and read must use the same constants.
     */
    private object Keys {
        const val KEY_DATA = "key_data"
        const val KEY_INDEX = "key_index"
        const val KEY_CHILD_SELECT = "key_child_select"
        const val KEY_RESULT_INDEX = "key_result_index"
        const val KEY_RESULT = "key_result"
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, savedInstanceState: Bundle?): ActivityArticleTemplateGroupBinding {
        return ActivityArticleTemplateGroupBinding.inflate(inflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The panel is pushed down by a fixed offset and slides up to its place over 400 ms.
        animateIn()
    }

    override fun initData() {
        super.initData()
        mViewModel = ViewModelProvider(this)[ArticleTemplateViewModel::class.java]

        // Throws if the activity is launched without KEY_DATA; open always supplies it.
        val data: ArrayList<ArticleTemplateGroupEntity> = intent.getParcelableArrayListExtra(Keys.KEY_DATA)!!
        val selected: ArticleTemplateEntity? = intent.getParcelableExtra(Keys.KEY_CHILD_SELECT)
        if (selected != null) {
            // Set only when a preselection was passed, so an existing view model value is not
            // cleared.
            mViewModel.templateEntity.value = selected
        }
        mGroupList.addAll(data)
        // Defaults to 0; the same index highlights the menu row and picks the pager page, so both
        // start on the same group.
        var index: Int = intent.getIntExtra(Keys.KEY_INDEX, 0)
        setupLeftMenu(mGroupList, index)
        setupContent(mGroupList, index)
        bindListener()
    }


    /**
     * On restore, the view model is fetched again and its template set from the launch intent,
     * even when that extra is null.
     */
    override fun resetData(savedInstanceState: Bundle) {
        super.resetData(savedInstanceState)
        mViewModel = ViewModelProvider(this)[ArticleTemplateViewModel::class.java]
        val selected: ArticleTemplateEntity? = intent.getParcelableExtra(Keys.KEY_CHILD_SELECT)
        mViewModel.templateEntity.value = selected
    }

    /**
     * 右侧内容
     */
    private fun setupContent(data: MutableList<ArticleTemplateGroupEntity>, index: Int) {
        // Swiping is off, so pages change only through menu clicks.
        mViewBinding.viewPager.isUserInputEnabled = false
        mViewBinding.viewPager.adapter = ArticleTemplateListPagerAdapter(this, data)
        mViewBinding.viewPager.setCurrentItem(index, false)
    }

    private fun bindListener() {
        mViewBinding.titleView.setOnLeftClickListener { finish() }
        // A menu position maps directly to a pager page because both are built from the same list
        // in the same order.
        mAdapter.setOnItemClickListener { _, position ->
            mViewBinding.viewPager.setCurrentItem(position, false)
        }
        mViewModel.selectTemplate.observe(this) { template: ArticleTemplateEntity ->
            onResultClose(template)
        }
        // Favourite changes are forwarded on the app-wide bus under this event name, null values
        // included.
        mViewModel.favTemplate.observe(this) { template: ArticleTemplateEntity? ->
            LiveEventBus.get("event_send_article_fav", ArticleTemplateEntity::class.java).post(template)
        }
    }

    /**
     * 左侧菜单
     */
    private fun setupLeftMenu(data: MutableList<ArticleTemplateGroupEntity>, index: Int) {
        mAdapter.data.clear()
        mAdapter.data.addAll(data)
        mAdapter.setSelectPosition(index)
        mViewBinding.listMenu.setHasFixedSize(true)
        mViewBinding.listMenu.layoutManager = LinearLayoutManager(this)
        mViewBinding.listMenu.adapter = mAdapter
    }

    private fun animateIn() {
        mViewBinding.root.translationY = 1700f
        mViewBinding.root.animate().translationY(0f).setDuration(400).setInterpolator(AccelerateDecelerateInterpolator()).start()
    }

    private fun animateOut() {
        // Slides down by the measured height so the panel leaves the screen fully before the real
        // finish.
        val height: Int = mViewBinding.root.measuredHeight
        mViewBinding.root.animate().translationY(height.toFloat()).setDuration(400).withEndAction {
            mCanFinish = true
            finish()
        }.setInterpolator(AccelerateDecelerateInterpolator()).start()
    }

    private fun onResultClose(template: ArticleTemplateEntity) {
        val intent: Intent = Intent()
        intent.putExtra(Keys.KEY_RESULT, template)
        // The current page index is returned so the caller can reopen on the same group.
        intent.putExtra(Keys.KEY_RESULT_INDEX, mViewBinding.viewPager.currentItem)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun finish() {
        // Example: a back press calls finish with mCanFinish false, so the panel animates out;
        // after 400 ms the end action sets the flag and calls finish again, which now closes the
        // activity with no system transition.
        if (mCanFinish) {
            super.finish()
            overridePendingTransition(0, 0)
        } else {
            animateOut()
        }
    }

    companion object {
        fun open(fragment: Fragment, data: ArrayList<ArticleTemplateGroupEntity>, index: Int, selectListItem: ArticleTemplateEntity?, requestCode: Int) {
            val intent = Intent(fragment.requireActivity(), ArticleTemplateGroupActivity::class.java)
            intent.putParcelableArrayListExtra(Keys.KEY_DATA, data)
            intent.putExtra(Keys.KEY_INDEX, index)
            intent.putExtra(Keys.KEY_CHILD_SELECT, selectListItem)
            fragment.startActivityForResult(intent, requestCode)
            // Turns off the system transition because the activity animates itself in.
            fragment.requireActivity().overridePendingTransition(0, 0)
        }

        fun getResult(data: Intent?): ArticleTemplateEntity? {
            if (data != null) {
                return data.getParcelableExtra(Keys.KEY_RESULT)
            }
            return null
        }

        fun getIndex(data: Intent?): Int {
            if (data != null) {
                // Returns -1 when no result intent or index extra is present, for example after
                // the user closes the panel without picking a template.
                return data.getIntExtra(Keys.KEY_RESULT_INDEX, -1)
            }
            return -1
        }
    }
}
