/*
 * Shows article templates in tabs, one pager page per template group, and sends the chosen
 * template to other screens through LiveEventBus. Groups are fetched from the injected model in
 * initData or resetData. They fill mGroupList, which the pager adapter holds by reference, and
 * then the tabs are added. A button opens ArticleTemplateGroupActivity with the groups, the
 * current page and the current template. Its result moves the pager and, after a delay, sets the
 * fragment-scoped view model's template, whose observer then broadcasts it.
 */
package com.pritaren.photoarticle.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pritaren.photoarticle.PritaRenSDK
import com.pritaren.photoarticle.adapter.ArticleTemplatePagerAdapter
import com.pritaren.photoarticle.databinding.FragmentArticleTemplateBinding
import com.pritaren.photoarticle.entity.ArticleTemplateEntity
import com.pritaren.photoarticle.entity.ArticleTemplateGroupEntity
import com.pritaren.photoarticle.page.mvp.contract.ArticleTemplateContract
import com.pritaren.photoarticle.page.mvp.model.ArticleTemplateViewModel
import com.kymjs.themvp.annotation.AgainInstance
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import com.zy.baselib.tools.RxUtils
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject

class ArticleTemplateFragment : BaseStubViewBinding<FragmentArticleTemplateBinding>() {

    companion object {
        private const val KEY_TEMPLATE_ID = "key_template_id"
        private const val REQUEST_CODE = 10001
        /**
         * The template id is stored in the arguments bundle under KEY_TEMPLATE_ID.
         */
        fun newInstance(templateId: Int) = ArticleTemplateFragment().apply {
            val bundle = Bundle()
            bundle.putInt(KEY_TEMPLATE_ID, templateId)
            arguments = bundle
        }

    }

    init {
        // Injection runs during construction, so mModel is set before any lifecycle callback can
        // call requestArticleTemplateGroup.
        PritaRenSDK.appComponent.articleTemplateBuilder().build().inject(this)
    }

    @Inject
    lateinit var mModel: ArticleTemplateContract.Model
    private lateinit var mViewModel: ArticleTemplateViewModel
    private lateinit var mAdapter: ArticleTemplatePagerAdapter

    /**
     * The adapter receives this same list object, so it must be changed in place, never
     * reassigned, or the adapter would keep showing the old list.
     */
    @AgainInstance
    private val mGroupList = mutableListOf<ArticleTemplateGroupEntity>()

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentArticleTemplateBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBottomBar()
        // Scoped to this fragment, so templateEntity and lastTemplateId are not shared with the
        // activity.
        mViewModel = ViewModelProvider(this).get(ArticleTemplateViewModel::class.java)
        bindListener()
    }

    private fun bindListener() {
        // Every new value, including the one posted from onActivityResult, is forwarded to the
        // event bus while the view exists.
        mViewModel.templateEntity.observe(viewLifecycleOwner, object : Observer<ArticleTemplateEntity> {
            override fun onChanged(t: ArticleTemplateEntity) {
                sendTemplate(t)
            }
        })
        mViewBinding.btnTemplate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                openGroupPage()
            }
        })
    }

    private fun sendTemplate(entity: ArticleTemplateEntity) {
        // Subscribers must use the same key string and type to receive the template.
        LiveEventBus.get("event_send_article_template", ArticleTemplateEntity::class.java).post(entity)
    }

    private fun updateTab() {
        mViewBinding.apply {
            // Tabs are added in list order, so tab position n matches pager page n; for example,
            // the third group is tab 2 and page 2.
            mGroupList.forEach {
                tabLayout.addTab(tabLayout.newTab().setText(it.title))
            }
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab falls back to the first page.
                    mViewBinding.viewPager.currentItem = tab?.position ?: 0
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {

                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {

                }
            })
        }
    }

    private fun setupBottomBar() {
        mAdapter = ArticleTemplatePagerAdapter(this, mGroupList)
        mViewBinding.viewPager.apply {
            adapter = mAdapter
            // Keeps up to four pages on each side alive. With swiping off, pages change only
            // through tabs or setCurrentItem.
            offscreenPageLimit = 4
            isUserInputEnabled = false
        }

    }

    override fun initData() {
        super.initData()
        requestArticleTemplateGroup()
    }

    override fun resetData(savedInstanceState: Bundle) {
        super.resetData(savedInstanceState)
        requestArticleTemplateGroup()
    }

    private fun requestArticleTemplateGroup() {
        // bindToLifecycle ends the subscription with the fragment lifecycle, so no result is
        // delivered after the fragment is gone.
        mModel.loadArticleTemplateGroup().compose(RxUtils.applySchedulers())
            .bindToLifecycle(this)
            .subscribe(object : Consumer<List<ArticleTemplateGroupEntity>> {
                override fun accept(list: List<ArticleTemplateGroupEntity>) {
                    // The list is replaced in place before notifying the adapter, and only then
                    // are tabs built from it, keeping pages and tabs in step.
                    mGroupList.clear()
                    mGroupList.addAll(list)
                    mAdapter.notifyDataSetChanged()
                    updateTab()
                }
            }, object : Consumer<Throwable> {
                // On failure nothing changes; the existing groups and tabs stay as they were.
                override fun accept(t: Throwable) {

                }
            })
    }

    //打开分组页
    private fun openGroupPage() {
        val pos = mViewBinding.viewPager.currentItem
        // The cast works because mutableListOf creates an ArrayList.
        ArticleTemplateGroupActivity.open(
            this,
            mGroupList as ArrayList<ArticleTemplateGroupEntity>,
            pos,
            mViewModel.templateEntity.value,
            REQUEST_CODE
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result is dropped before the request code is even checked.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        if (requestCode == REQUEST_CODE) {
            val entity = ArticleTemplateGroupActivity.getResult(data)
            if (entity != null) {
                val index = ArticleTemplateGroupActivity.getIndex(data)
                // A negative index means no page to move to, so the template is not applied
                // either.
                if (index < 0) return
                mViewBinding.viewPager.setCurrentItem(index, true)
                // The template is posted 200 ms after the smooth scroll to the page starts. This
                // callback runs on the main thread, which has a looper, so the non-null assertion
                // holds.
                Handler(Looper.myLooper()!!).postDelayed(object : Runnable {
                    override fun run() {
                        mViewModel.templateEntity.postValue(entity)
                    }

                }, 200)
            }
        }
    }

    fun setCacheTemplateId(templateId: Int) {
        // The view model is only touched while the fragment is added and visible, which means
        // onViewCreated has already set mViewModel. At other times the id is dropped.
        if (isAdded && isVisible && activity != null) {
            mViewModel.lastTemplateId.postValue(templateId)
        }
    }
}
