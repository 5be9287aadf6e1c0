/*
 * Shows the songs of one music group in a list, fetched through the injected model with the
 * current search keyword, and keeps rows in step with a view model shared across the activity. The
 * init block injects mModel. onViewCreated wires the list and listeners, which also creates
 * mViewModel, and onActivityCreated then reads the arguments and makes the first request; this
 * order matters because that request reads mViewModel. Play, favourite and keyword changes go out
 * through the view model and come back to every list. Each list applies only events for music it
 * holds, and a favourite change it sent itself is skipped once through the isSelf flag.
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
import com.pritaren.photoarticle.entity.MusicGroupEntity
import com.pritaren.photoarticle.page.mvp.contract.MusicListSubContract
import com.pritaren.photoarticle.page.viewmodel.MusicSearchViewModel
import com.pritaren.photoarticle.widget.ItemLineDecoration
import com.kymjs.themvp.annotation.AgainInstance
import com.lib.image.ex.showToast
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import com.zy.baselib.tools.RxUtils
import io.reactivex.rxjava3.functions.Consumer
import javax.inject.Inject

/**
 * @Description: 音乐列表子模块
 */
class MusicListSubModuleFragment : BaseStubViewBinding<FragmentMusicListSubmoduleBinding>() {

    /**
     * Injection runs when the object is constructed, so mModel is set before any lifecycle
     * callback uses it.
     */
    init {
        PritaRenSDK.getAppComponent().musicListSubBuilder()
            .build()
            .inject(this)
    }

    @Inject
    lateinit var mModel: MusicListSubContract.Model

    private lateinit var mViewModel: MusicSearchViewModel
    private val mData = mutableListOf<MusicEntity>()

    /**
     * Stays -1 until onActivityCreated reads the arguments; it is sent with play events to tell
     * this list apart from the others.
     */
    @AgainInstance
    private var index: Int = -1
    /**
     * Used only when the arguments carry no group.
     */
    @AgainInstance
    private var mGroupId: Int = -3
    @AgainInstance
    private var mKeywords: String = ""

    @AgainInstance
    private var isSelf: Boolean = false

    private val mAdapter = MusicListAdapter()


    companion object {

        private const val KEY_GROUP = "key_group"
        private const val KEY_INDEX = "key_index"

        // onActivityCreated reads both keys back, so the fragment must be built here to load a
        // real group.
        @JvmStatic
        fun newInstance(entity: MusicGroupEntity, index: Int): MusicListSubModuleFragment {
            val bundle = Bundle().apply {
                putParcelable(KEY_GROUP, entity)
                putInt(KEY_INDEX, index)
            }
            return MusicListSubModuleFragment().apply {
                arguments = bundle
            }
        }
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentMusicListSubmoduleBinding {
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
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val entity = arguments?.getParcelable<MusicGroupEntity>(KEY_GROUP)
        // Bundle.getInt gives 0 when the key is missing from a present bundle; -1 comes only when
        // arguments is null.
        index = arguments?.getInt(KEY_INDEX) ?: -1
        mGroupId = entity?.id ?: -3

        // Takes the keyword already in the shared view model; later changes arrive through the
        // keywords observer in bindListener.
        mKeywords = mViewModel.keywords.value ?: ""
        requestMusicListByGroupId(mKeywords, mGroupId)
    }

    private fun showProgress() {
        mViewBinding.progressBar.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        mViewBinding.progressBar.visibility = View.GONE
    }

    /**
     * On success the list's contents are replaced as a whole. An error only hides the progress bar
     * and leaves the rows already shown.
     */
    private fun requestMusicListByGroupId(keywords: String, groupId: Int) {
        mModel.requestMusicListByGroupId(keywords, groupId)
            .compose(RxUtils.applySchedulers())
            .bindToLifecycle(this)
            .subscribe(Consumer {
                hideProgress()
                mData.clear()
                mData.addAll(it)
                mAdapter.setNewInstance(mData)
                mAdapter.notifyDataSetChanged()
            }, Consumer {
                hideProgress()
            })
    }

    private fun bindListener() {

        // 收藏
        mAdapter.setOnFavCallBack { entity, view ->
            requestFavMusic(entity, view)
        }

        // 选择音乐
        mAdapter.setOnSelectCallBack {
            // Hands the chosen song to whoever listens on this bus key, then closes the hosting
            // activity.
            LiveEventBus.get("event_send_article_music", MusicEntity::class.java).post(it)
            requireActivity().finish()
        }

        // 播放
        mAdapter.setOnPlayCallBack { item, position ->
            item.playing = mAdapter.getItem(position).playing

            // Carries this list's index with the item so play-state events can be traced back to
            // their source.
            mViewModel.musicPlayer.postValue(MusicEvent(mAdapter.getItem(position), index))
        }

        // Scoped to the activity, so every sub-list in the same screen shares these LiveData
        // values and sees each other's posts.
        mViewModel = ViewModelProvider(requireActivity()).get(MusicSearchViewModel::class.java)

        mViewModel.favMusic.observe(viewLifecycleOwner, { entity ->
            unFavMusic(entity)
        })

        // checkSelf filters out events for music this list does not hold.
        mViewModel.completeMusic.observe(viewLifecycleOwner, { event ->
            if (mModel.checkSelf(mAdapter.data, event.music)) {
                notifyItemChanged(event.music)
            }
        })

        mViewModel.prepareMusic.observe(viewLifecycleOwner, { event ->
            if (mModel.checkSelf(mAdapter.data, event.music)) {
                mAdapter.resumeMusicAnimator(event.music)
            }
        })

        mViewModel.musicPause.observe(viewLifecycleOwner, { event ->
            if (mModel.checkSelf(mAdapter.data, event.music)) {
                mAdapter.pauseMusicAnimator(event.music)
            }
        })

        mViewModel.resumeMusic.observe(viewLifecycleOwner, { event ->
            if (mModel.checkSelf(mAdapter.data, event.music)) {
                mAdapter.resumeMusicAnimator(event.music)
            }
        })

        // Each new keyword shows the progress bar and reloads the same group with it.
        mViewModel.keywords.observe(viewLifecycleOwner, {
            showProgress()
            mKeywords = it
            requestMusicListByGroupId(mKeywords, mGroupId)
        })

        mViewBinding.refreshLayout.setOnRefreshListener { requestList(true) }
        mViewBinding.refreshLayout.setOnLoadMoreListener { requestList(false) }
    }

    /**
     * Fetches nothing: a refresh just ends its animation, and load-more is marked as having no
     * more data.
     */
    private fun requestList(refresh: Boolean) {
        if (refresh) {
            mViewBinding.refreshLayout.finishRefresh(true, false)
        } else {
            mViewBinding.refreshLayout.finishLoadMoreWithNoMoreData()
        }

    }

    /**
     * indexOf already yields -1 or a valid index, and the match depends on MusicEntity's equality.
     */
    private fun getIndex(entity: MusicEntity): Int {
        val index = mData.indexOf(entity)
        return if (index in mData.indices) {
            index
        } else {
            -1
        }
    }

    /**
     * Copies the playing flag from the event onto this list's own entry, then redraws only that
     * row.
     */
    private fun notifyItemChanged(entity: MusicEntity) {
        val index = getIndex(entity)
        if (index < 0) return
        mData[index].playing = entity.playing
        mAdapter.notifyItemChanged(index)
    }

    /**
     * isSelf is set first so this fragment's own observer skips the echo of sendMusicFav. For
     * example, with fav false the request sends true; on success the entity flips to true, the
     * view is selected, and the post updates the other lists while this one ignores it.
     */
    private fun requestFavMusic(entity: MusicEntity, view: View) {
        isSelf = true
        mModel.favMusic(!entity.fav, entity.id)
            .compose(RxUtils.applySchedulers())
            .bindToLifecycle(this)
            .subscribe(Consumer {
                entity.fav = !entity.fav
                view.isSelected = entity.fav
                sendMusicFav(entity)
            }, Consumer {
                // No echo will follow a failure, so the flag is cleared here.
                showToast("提交失败：${it.message}")
                resetMusicFav(entity)
                isSelf = false
            })
    }

    private fun sendMusicFav(entity: MusicEntity) {
        mViewModel.favMusic.postValue(entity)
    }

    // Syncs the favourite state posted by other lists; ignored while this list is changing it itself
    private fun unFavMusic(entity: MusicEntity) {
        // The flag is used up by the first post that reaches this list after it was set.
        if (isSelf) {
            isSelf = false
            return
        }
        val index = getIndex(entity)
        if (index > -1) {
            mData[index].fav = entity.fav
            mAdapter.favMusic(index, entity, isSelf)
        }
        isSelf = false
    }

    /**
     * The entity was not flipped on failure, so putting it back in its slot and redrawing restores
     * the shown state.
     */
    private fun resetMusicFav(entity: MusicEntity) {
        val index = mData.indexOf(entity)
        if (index < 0) return
        mData[index] = entity
        mAdapter.notifyItemChanged(index)
        isSelf = false
    }
}
