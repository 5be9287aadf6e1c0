/*
 * Shows the user's favourited music as a list filtered by a keyword, and lets the user play a
 * track, pick one for an article, or unfavourite one. The injected model loads the list and
 * submits favourite changes over Rx streams bound to this fragment's lifecycle, and the results go
 * into mData, which is the same list the adapter holds. Playback, keyword and favourite events
 * arrive through a MusicSearchViewModel scoped to the activity, so sibling sub-modules share them.
 * Unfavouriting posts the entity back on favMusic, and that observer removes the row. bindListener
 * assigns mViewModel in onViewCreated, which must run before onActivityCreated reads keywords from
 * it.
 */
package com.pritaren.photoarticle.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isVisible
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
import com.lib.image.ex.showToast
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import com.zy.baselib.tools.RxUtils
import javax.inject.Inject

/**
 * 收藏的音乐列表
 */
class MusicFavListSubModuleFragment : BaseStubViewBinding<FragmentMusicListSubmoduleBinding>() {

    @Inject
    lateinit var mModel: MusicListSubContract.Model

    private lateinit var mViewModel: MusicSearchViewModel

    /**
     * Injection runs during construction, so mModel is ready before any lifecycle callback uses
     * it.
     */
    init {
        PritaRenSDK.appComponent
            .musicListSubBuilder()
            .build()
            .inject(this)
    }

    /**
     * This instance is handed to the adapter through setNewInstance, so in-place edits followed by
     * notify calls update the rows without resubmitting the list.
     */
    private val mData: MutableList<MusicEntity> = mutableListOf()
    private var mKeywords = ""
    /**
     * Tags play events with this sub-module's position. It stays -1 until onActivityCreated and
     * becomes 0 when no arguments were given.
     */
    private var mIndex = -1

    private val mAdapter = MusicListAdapter()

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
        mViewBinding.listItem.addItemDecoration(
            ItemLineDecoration(
                requireContext(),
                1.0f
            )
        )
        mViewBinding.listItem.adapter = mAdapter

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mIndex = arguments?.getInt(KEY_INDEX) ?: 0

        // An unset keyword falls back to an empty string, which still triggers a request.
        mKeywords = mViewModel.keywords.value ?: ""
        requestMusicListByFav(mKeywords)
    }

    private fun requestMusicListByFav(keywords: String) {
        // On failure only the progress bar is hidden, and the list keeps its previous contents.
        mModel.requestMusicListByFav(keywords)
            .compose(RxUtils.applySchedulers())
            .bindToLifecycle(this)
            .subscribe({
                hideProgress()
                // Clearing and refilling keeps the same list instance that the adapter was given.
                mData.clear()
                mData.addAll(it)
                mAdapter.setNewInstance(mData)
                mAdapter.notifyDataSetChanged()
            }, {
                hideProgress()
            })
    }

    private fun showProgress() {
        mViewBinding.progressBar.isVisible = true
    }

    private fun hideProgress() {
        mViewBinding.progressBar.isGone = true
    }

    private fun bindListener() {
        mAdapter.setOnFavCallBack { item, _ ->
            // 取消收藏
            showAlertDialog(item)
        }

        mAdapter.setOnSelectCallBack {
            // 把选中事件通知给创建文章页面
            LiveEventBus.get("event_send_article_music", MusicEntity::class.java).post(it)
            requireActivity().finish()
        }

        // LiveData
        mViewModel = ViewModelProvider(requireActivity()).get(MusicSearchViewModel::class.java)
        // Also receives the entities that this fragment posts through sendMusicFav. A favourited
        // entity has its playing flag cleared before it can be appended.
        mViewModel.favMusic.observe(viewLifecycleOwner, {
            if (it.fav) {
                it.playing = false
            }
            favMusic(it)
        })

        mViewModel.completeMusic.observe(viewLifecycleOwner, {
            // checkSelf limits each playback event to tracks that belong to this list, because
            // every sub-module of the activity observes the same LiveData.
            if (mModel.checkSelf(mAdapter.data, it.music)) {
                notifyItemChanged(it.music)
            }
        })

        mViewModel.prepareMusic.observe(viewLifecycleOwner, {
            if (mModel.checkSelf(mAdapter.data, it.music)) {
                mAdapter.resumeMusicAnimator(it.music)
            }
        })

        mViewModel.resumeMusic.observe(viewLifecycleOwner, {
            if (mModel.checkSelf(mAdapter.data, it.music)) {
                // 恢复播放
                mAdapter.resumeMusicAnimator(it.music)
            }
        })

        mViewModel.musicPause.observe(viewLifecycleOwner, {
            if (mModel.checkSelf(mAdapter.data, it.music)) {
                // 暂停播放
                mAdapter.pauseMusicAnimator(it.music)
            }
        })

        mViewModel.keywords.observe(viewLifecycleOwner, {
            showProgress()
            // 搜索字符串更新后，重新请求列表数据
            mKeywords = it
            requestMusicListByFav(it)
        })

        // Neither gesture fetches data, because the whole list comes from one request. Refresh
        // finishes at once, and load-more reports that there is no more data.
        mViewBinding.refreshLayout.setOnRefreshListener {
            requestList(true)
        }
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            requestList(false)
        }

        mAdapter.setOnPlayCallBack { item, _ ->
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
     * 子Module自己刷新一下UI状态
     *
     * @param music 音乐实体
     */
    private fun notifyItemChanged(music: MusicEntity) {
        // Copies the playing flag onto the stored element that equals the given one, then redraws
        // that row only. Unknown tracks are ignored.
        val index = getIndex(music)
        if (index < 0) return
        mData[index].playing = music.playing
        mAdapter.notifyItemChanged(index)
    }

    private fun getIndex(music: MusicEntity): Int {
        // indexOf matches by equals, so an equal copy of an entity still finds its row.
        val index = mData.indexOf(music)
        if (index < 0 || index >= mData.size) return -1
        return index
    }

    private fun showAlertDialog(entity: MusicEntity) {
        AlertDialog.Builder(requireActivity())
            .setMessage("取消收藏这首音乐？")
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { dia, _ ->
                requestFavMusic(entity)
                dia.dismiss()
            }.show()
    }

    private fun requestFavMusic(entity: MusicEntity) {
        // The flag sent is the inverse of the current one. For example, fav=true sends false, and
        // on success the entity is marked fav=false and then removed by the favMusic observer.
        mModel.favMusic(!entity.fav, entity.id)
            .compose(RxUtils.applySchedulers())
            .bindToLifecycle(this)
            .subscribe({
                entity.fav = false
                notifyItemChanged(entity)
                sendMusicFav(entity)
            }, {
                // On failure the row and its fav flag stay unchanged.
                showToast("提交失败：${it.message}")
            })
    }

    private fun sendMusicFav(entity: MusicEntity) {
        // postValue delivers on the main thread later, so the row is removed after
        // notifyItemChanged has already run.
        mViewModel.favMusic.postValue(entity)
    }

    private fun favMusic(entity: MusicEntity) {
        // A favourited entity not found here is appended at the end. A found entity is removed only when it
        // is no longer a favourite.
        val index = getIndex(entity)
        // For example, an unfavourited entity that is not in the list is ignored, a favourited one
        // that is absent is appended at the end, and a present one that is still a favourite is
        // left in place.
        if (index < 0 && !entity.fav) return
        if (index < 0) {
            mData.add(entity)
            mAdapter.notifyItemInserted(mData.size - 1)
        } else {
            if (!entity.fav) {
                mData.removeAt(index)
                mAdapter.notifyItemRemoved(index)
            }
        }
    }

    companion object {
        private const val KEY_GROUP = "key_group"
        private const val KEY_INDEX = "key_index"

        @JvmStatic
        fun newInstance(entity: MusicGroupEntity, index: Int): MusicFavListSubModuleFragment {

            val args = Bundle()
            // onActivityCreated() reads the index back under KEY_INDEX.
            args.putParcelable(KEY_GROUP, entity)
            args.putInt(KEY_INDEX, index)
            // The arguments are attached before the fragment is added, so they are available in
            // onActivityCreated.
            val fragment = MusicFavListSubModuleFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
