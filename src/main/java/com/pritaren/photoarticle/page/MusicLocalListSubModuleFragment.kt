/*
 * Shows the locally stored music that matches a search keyword held in an activity-scoped
 * MusicSearchViewModel, and keeps each row's playback state in step with events published through
 * that view model. Injection runs in the init block at construction. onViewCreated sets up the
 * list and obtains the view model in bindListener, and onActivityCreated then loads the list for
 * the current keyword; every later keyword change reloads it. Selecting a row posts the entity on
 * a LiveEventBus channel and finishes the activity, while pressing play forwards the item to the
 * view model's musicPlayer.
 */
package com.pritaren.photoarticle.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pritaren.photoarticle.PritaRenSDK
import com.pritaren.photoarticle.adapter.MusicListAdapter
import com.pritaren.photoarticle.databinding.FragmentMusicListSubmoduleBinding
import com.pritaren.photoarticle.entity.MusicEntity
import com.pritaren.photoarticle.entity.MusicEvent
import com.pritaren.photoarticle.page.mvp.contract.MusicListSubContract
import com.pritaren.photoarticle.page.viewmodel.MusicSearchViewModel
import com.pritaren.photoarticle.widget.ItemLineDecoration
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import com.zy.baselib.tools.RxUtils
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MusicLocalListSubModuleFragment: BaseStubViewBinding<FragmentMusicListSubmoduleBinding>() {

    /**
     * Injection happens during construction, so mModel is ready before any lifecycle callback uses
     * it.
     */
    init {
        PritaRenSDK.appComponent
            .musicListSubBuilder()
            .build()
            .inject(this)
    }

    @Inject
    lateinit var mModel: MusicListSubContract.Model

    /**
     * Assigned in bindListener during onViewCreated, and onActivityCreated reads it, so that order
     * must hold.
     */
    private lateinit var mViewModel: MusicSearchViewModel

    /**
     * The list handed to the adapter; notifyItemChanged and getIndex look rows up in it.
     */
    private val mData: MutableList<MusicEntity> = ArrayList()
    /**
     * Not reassigned in this class, so every MusicEvent posted on play carries -1.
     */
    private var mIndex = -1
    private val mAdapter = MusicListAdapter(false)
    private var mKeywords: String = ""


    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentMusicListSubmoduleBinding {
        return FragmentMusicListSubmoduleBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()
        bindListener()
    }

    private fun setupAdapter() {
        mViewBinding.listItem.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.listItem.addItemDecoration(ItemLineDecoration(requireContext(), 1f))
        mViewBinding.listItem.adapter = mAdapter
        mViewBinding.refreshLayout.isNestedScrollingEnabled = false
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // An unset keyword is sent as an empty string.
        mKeywords = mViewModel.keywords.value ?: ""
        requestLocalMusicList(mKeywords)
    }

    private fun showProgress() {
        mViewBinding.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        mViewBinding.progressBar.visibility = View.GONE
    }

    private fun requestLocalMusicList(keywords: String) {
        // The result is held back 800 ms, then delivered on the schedulers RxUtils.applySchedulers
        // sets; bindToLifecycle ties the subscription to this fragment's lifecycle. On error only
        // the progress bar is hidden and the previous rows stay.
        mModel.localMusicList(requireContext().applicationContext, keywords)
            .delay(800, TimeUnit.MILLISECONDS)
            .compose(RxUtils.applySchedulers())
            .bindToLifecycle(this)
            .subscribe({
                hideProgress()
                // Refilling the same instance that setNewInstance receives keeps getIndex
                // searching the rows that are actually shown.
                mData.clear()
                mData.addAll(it)
                mAdapter.setNewInstance(mData)
                mAdapter.notifyDataSetChanged()
            }, {
                hideProgress()
            })
    }

    private fun bindListener() {
        mAdapter.setOnSelectCallBack {
            // The chosen entity goes out under the key event_send_article_music before the
            // activity closes.
            LiveEventBus.get("event_send_article_music", MusicEntity::class.java).post(it)
            requireActivity().finish()
        }


        // Activity scope lets this fragment share keywords and playback events with other users of
        // the same activity's provider.
        mViewModel = ViewModelProvider(requireActivity())[MusicSearchViewModel::class.java]

        // 获取完成的数据
        mViewModel.completeMusic.observe(viewLifecycleOwner) {
            // Because the view model is shared, checkSelf decides whether the event's entity
            // belongs to this list before any row is touched.
            if (mModel.checkSelf(mAdapter.data, it.music)) {
                this@MusicLocalListSubModuleFragment.notifyItemChanged(it.music)
            }
        }

        // 获取开始，对应的item设置成播放中
        mViewModel.prepareMusic.observe(viewLifecycleOwner) {
            if (mModel.checkSelf(mAdapter.data, it.music)) {
                mAdapter.resumeMusicAnimator(it.music)
            }
        }

        // 获取恢复数据，对应的item设置成播放中
        mViewModel.resumeMusic.observe(viewLifecycleOwner) {
            if (mModel.checkSelf(mAdapter.data, it.music)) {
                mAdapter.resumeMusicAnimator(it.music)
            }
        }

        // 获取暂停数据，对应的item设置成暂停中
        mViewModel.musicPause.observe(viewLifecycleOwner) {
            if (mModel.checkSelf(mAdapter.data, it.music)) {
                mAdapter.pauseMusicAnimator(it.music)
            }
        }

        // 获取最新搜索关键词，并按照关键词搜索
        mViewModel.keywords.observe(viewLifecycleOwner) {
            // Progress shown here is hidden by either subscribe callback of the reload.
            showProgress()
            mKeywords = it
            requestLocalMusicList(it)
        }

        // There is no paging: refresh just ends its animation, and load-more at once reports no
        // more data.
        mViewBinding.refreshLayout.setOnRefreshListener { requestList(true) }
        mViewBinding.refreshLayout.setOnLoadMoreListener { requestList(false) }

        // The adapter's index argument is not used; the event carries mIndex.
        mAdapter.setOnPlayCallBack { item, index ->
            mViewModel.musicPlayer.postValue(MusicEvent(item, mIndex))
        }
    }

    private fun requestList(refresh: Boolean) {
        if (refresh) {
            mViewBinding.refreshLayout.finishRefresh(true, false)
        } else {
            mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Copies only the playing flag onto the matching row and redraws that one row; an entity not
     * in the list is ignored.
     */
    private fun notifyItemChanged(entity: MusicEntity) {
        val index = getIndex(entity)
        if (index < 0) {
            return
        }
        mData[index].playing = entity.playing
        mAdapter.notifyItemChanged(index)
    }

    private fun getIndex(entity: MusicEntity): Int {
        // Matching uses MusicEntity's equals, e.g. a match at position 1 of 3 rows returns 1, and
        // no match returns -1.
        val indexOf = mData.indexOf(entity)
        return if (indexOf < 0 || indexOf >= mData.size) {
            -1
        } else indexOf
    }

    companion object {
        @JvmStatic
        fun newInstance(): MusicLocalListSubModuleFragment {
            val fragment = MusicLocalListSubModuleFragment()
            // The arguments bundle stays empty; the fragment takes no parameters.
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

}
