/*
 * Shows music groups as pages of a pager driven by a TabLayout, with the tabs added once the
 * injected model's load succeeds. One mutable list, mData, is handed by reference to the pager
 * adapter and to the search screen, so loads and favourite events change it in place. Two view
 * model values drive selection: a chosen group clears the select flag on items in every other
 * group, and a chosen item is reposted on the article music event bus.
 */
package com.pritaren.photoarticle.page

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pritaren.photoarticle.PritaRenSDK
import com.pritaren.photoarticle.adapter.ArticleMusicPagerAdapter
import com.pritaren.photoarticle.databinding.FragmentArticleMusicBinding
import com.pritaren.photoarticle.entity.MusicEntity
import com.pritaren.photoarticle.entity.MusicGroupEntity
import com.pritaren.photoarticle.entity.MusicGroupEvent
import com.pritaren.photoarticle.page.mvp.contract.ArticleMusicContract
import com.pritaren.photoarticle.page.mvp.model.ArticleMusicViewModel
import com.kymjs.themvp.annotation.AgainInstance
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import com.zy.baselib.tools.RxUtils
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject

class ArticleMusicFragment : BaseStubViewBinding<FragmentArticleMusicBinding>() {


    companion object {
        private const val KEY_MUSIC_ID = "key_music_id"
        private const val REQUEST_CODE = 10001
        /**
         * The music id travels in the fragment arguments under KEY_MUSIC_ID.
         */
        fun newInstance(musicId: Int): ArticleMusicFragment {
            val args = Bundle()
            args.putInt(KEY_MUSIC_ID, musicId)
            val fragment = ArticleMusicFragment()
            fragment.arguments = args
            return fragment
        }
    }

    init {
        // Injection runs in the constructor, so mModel is set before any lifecycle callback uses
        // it.
        PritaRenSDK.appComponent.articleMusicBuilder().build().inject(this)
    }

    @AgainInstance
    private val mData = mutableListOf<MusicGroupEntity>()

    @Inject
    lateinit var mModel: ArticleMusicContract.Model

    private lateinit var mAdapter: ArticleMusicPagerAdapter
    private lateinit var mViewModel: ArticleMusicViewModel

    override fun onCreateViewBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FragmentArticleMusicBinding {
        return FragmentArticleMusicBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupBottomBar()
        // The view model is scoped to this fragment, so its LiveData outlives view recreation.
        mViewModel = ViewModelProvider(this).get(ArticleMusicViewModel::class.java)
        bindListener()
    }

    private fun bindListener() {
        mViewModel.group.observe(viewLifecycleOwner, object : Observer<MusicGroupEntity> {
            override fun onChanged(entity: MusicGroupEntity) {
                // For groups with ids 1, 2 and 3 and a chosen id of 2, items in groups 1 and 3 are
                // deselected while group 2 is left as it is.
                mData.forEach {
                    if (entity.id != it.id) {
                        it.items.forEach { it.select = false }
                    }
                }
            }
        })

        mViewModel.entity.observe(viewLifecycleOwner, object : Observer<MusicEntity> {
            override fun onChanged(entity: MusicEntity) {
                sendSelectEvent(entity!!)
            }
        })

        mViewBinding.btnMusic.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                SearchMusicGroupActivity.open(
                    this@ArticleMusicFragment, mData as ArrayList<MusicGroupEntity>, REQUEST_CODE
                )
            }
        })

        LiveEventBus.get("event_send_music_fav", MusicGroupEvent::class.java)
            .observe(viewLifecycleOwner, object : Observer<MusicGroupEvent> {
                override fun onChanged(event: MusicGroupEvent) {
                    // With three groups, index 2 passes and index 3 is ignored.
                    if (checkPosition(event!!.index)) {
                        // Keep the group's first item and replace the rest with the event's items
                        val entity = mData[event.index].items.removeFirst()
                        mData[event.index].items.clear()

                        mData[event.index].items.add(entity)
                        mData[event.index].items.addAll(event.group.items)
                    }
                }
            })

    }

    override fun initData() {
        super.initData()
        requestMusicData()
    }

    override fun resetData(savedInstanceState: Bundle) {
        super.resetData(savedInstanceState)
        mAdapter.notifyDataSetChanged()
    }

    private fun requestMusicData() {
        // The subscription is tied to this fragment's lifecycle, so a result arriving after the
        // fragment is destroyed is not delivered.
        mModel.loadMusicData().compose(RxUtils.applySchedulers())
            .bindToLifecycle(this@ArticleMusicFragment)
            .subscribe(object : Consumer<List<MusicGroupEntity>> {
                override fun accept(t: List<MusicGroupEntity>?) {
                    // The list is cleared and refilled rather than replaced, which keeps the
                    // adapter's reference valid before it is notified.
                    mData.clear()
                    mData.addAll(t!!)
                    mAdapter.notifyDataSetChanged()
                    updateTab()
                }
            }, object : Consumer<Throwable> {
                // A failed load is logged and leaves mData and the tabs as they were.
                override fun accept(t: Throwable?) {
                    Log.e("ArticleMusicFragment", "loadMusicData failed", t)
                }
            })
    }

    private fun updateTab() {
        mViewBinding.apply {
            // Tabs are added in mData order, so a tab's position equals its page index in the
            // adapter.
            mData.forEach {
                tabLayout.addTab(tabLayout.newTab().setText(it.title))
            }
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // A null tab falls back to page 0.
                    mViewBinding.viewPager.setCurrentItem(tab?.position ?: 0)
                }

            })
        }
    }

    private fun setupBottomBar() {
        mAdapter = ArticleMusicPagerAdapter(this@ArticleMusicFragment, mData)
        mViewBinding.apply {
            viewPager.adapter = mAdapter
            // Up to four pages on each side stay alive. Swiping is disabled, so pages change only
            // through tab selection.
            viewPager.offscreenPageLimit = 4
            viewPager.isUserInputEnabled = false
        }
    }

    private fun checkPosition(index: Int): Boolean {
        // Valid indexes run from 0 to size minus one.
        return index >= 0 && index < mData.size
    }

    private fun sendSelectEvent(entity: MusicEntity) {
        LiveEventBus.get("event_send_article_music", MusicEntity::class.java)
            .post(entity)
    }

    fun setCacheMusicId(id: Int) {
        // The id is only written while the fragment is attached, visible and has an activity;
        // otherwise the call does nothing.
        if (isAdded && isVisible && activity != null) {
            mViewModel.cacheMusicId.value = id
        }
    }


}
