/*
 * Shows one music group as a horizontal list inside a parent fragment and keeps its selected row
 * in step with the parent's other children. initData reads the group from the arguments and loads
 * either the favourites list (group id -2) or the group's own list. Each load marks the row whose
 * id matches the ViewModel's cached music id. Taps are shared through an ArticleMusicViewModel
 * scoped to the parent fragment: the tapping child posts the entity, and each other child
 * observing musicUpdate rebuilds its own selection. LiveEventBus events reload favourites and mark
 * a matching row selected.
 */
package com.pritaren.photoarticle.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pritaren.photoarticle.PritaRenSDK
import com.pritaren.photoarticle.R
import com.pritaren.photoarticle.adapter.ArticleMusicListAdapter
import com.pritaren.photoarticle.databinding.FragmentArticleMusicChildBinding
import com.pritaren.photoarticle.entity.MusicEntity
import com.pritaren.photoarticle.entity.MusicGroupEntity
import com.pritaren.photoarticle.entity.MusicGroupEvent
import com.pritaren.photoarticle.page.mvp.contract.ArticleMusicContract
import com.pritaren.photoarticle.page.mvp.model.ArticleMusicViewModel
import com.pritaren.photoarticle.widget.ItemLineDecoration
import com.kymjs.themvp.annotation.AgainInstance
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import com.zy.baselib.tools.RxUtils
import javax.inject.Inject

class ArticleMusicChildFragment : BaseStubViewBinding<FragmentArticleMusicChildBinding>() {

    private lateinit var mAdapter: ArticleMusicListAdapter

    @Inject
    lateinit var mModel: ArticleMusicContract.Model

    @AgainInstance
    private var mGroupId: Int = -3

    @AgainInstance
    private var mFavPage: Boolean = false

    @AgainInstance
    private var mGroup: MusicGroupEntity? = null

    private lateinit var mViewModel: ArticleMusicViewModel

    /**
     * True only between this fragment's own tap and the next musicUpdate delivery, so the sender
     * skips its own update.
     */
    private var mSelf: Boolean = false

    init {
        PritaRenSDK.getAppComponent().articleMusicBuilder().build().inject(this)
        mGroupId = -3
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentArticleMusicChildBinding {
        return FragmentArticleMusicChildBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter = ArticleMusicListAdapter()
        // Items are laid out horizontally with a transparent 10f gap decoration between them.
        mViewBinding.apply {
            listItem.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            listItem.addItemDecoration(ItemLineDecoration(requireContext(), 10f, R.color.transparent))
            listItem.adapter = mAdapter
        }
        //事件共享
        mViewModel = ViewModelProvider(requireParentFragment())[ArticleMusicViewModel::class.java]
        bindListener()
    }

    private fun bindListener() {
        mAdapter.setOnSelectClickListener { _, entity ->
            mSelf = true
            // mSelf is set before posting, so this fragment's observer sees it when the update
            // arrives on the main thread.
            mViewModel.entity.postValue(entity)
            mViewModel.musicUpdate.postValue(entity)
        }

        mViewModel.musicUpdate.observe(viewLifecycleOwner) { entity ->
            if (!mSelf) {
                // A child that did not send the tap selects only the row matching the entity; an
                // index that matches no position clears every row.
                val index = mModel.indexOf(mAdapter.data, entity)
                setupUnSelect(index)
            }
            // Reset after every delivery, so only the first update after a tap is skipped.
            mSelf = false
        }

        LiveEventBus.get("event_send_music_fav", MusicGroupEvent::class.java)//更新收藏列表
            .observe(viewLifecycleOwner) { event ->
                if (mFavPage) {
                    // Only the favourites tab reloads; group tabs ignore this event.
                    requestMusicListByFav()
                }
            }

        LiveEventBus.get("event_send_article_music", MusicEntity::class.java)//同步选中状态
            .observe(viewLifecycleOwner) { entity ->
                val index = mModel.indexOf(mAdapter.data, entity)
                // The row is only updated when the entity is found, and other rows keep their
                // flags.
                if (index > -1) {
                    //更新
                    mAdapter.data[index] = entity.apply {
                        select = true
                    }
                    mAdapter.notifyItemChanged(index)
                }
            }

    }

    private fun setupUnSelect(index: Int) {
        // Marks exactly the row at index, e.g. index 2 in four rows leaves rows 0, 1 and 3
        // unselected.
        mAdapter.data.forEachIndexed { position, entity ->
            entity.select = index == position
        }
        mAdapter.setSelectPosition(index)
        mAdapter.notifyDataSetChanged()
    }

    override fun initData() {
        super.initData()
        mGroup = arguments?.getParcelable(KEY_ENTITY)
        // Missing arguments or a null group fall back to -3.
        mGroupId = mGroup?.id ?: -3
        mFavPage = mGroupId == -2
        requestMusicList(mGroupId)
    }

    private fun getSelectPosition(items: MutableList<MusicEntity>): Int {
        // Returns the last row whose id equals the cached id, or -1 when nothing is cached or
        // nothing matches; flags on other rows are left as they are.
        var select = -1
        mViewModel.cacheMusicId.value?.also { id ->
            items.forEachIndexed { index, entity ->
                if (id == entity.id) {
                    entity.select = true
                    select = index
                }
            }
        }
        return select
    }

    override fun resetData(savedInstanceState: Bundle) {
        super.resetData(savedInstanceState)
        // Reloads with the stored mGroupId, so the list is fetched again rather than kept.
        requestMusicList(mGroupId)
    }

    private fun requestMusicList(groupId: Int) {
        if (mFavPage) {
            requestMusicListByFav()
        } else {
            requestMusicListByGroupId(groupId)
        }
    }

    private fun requestMusicListByFav() {
        // Replaces the whole list on success; errors are caught and leave the list unchanged.
        mModel.requestMusicListByFav().compose(RxUtils.applySchedulers())
            .bindToLifecycle(this)
            .subscribe({ data ->
                mAdapter.data.clear()
                mAdapter.data.addAll(data)
                val select = getSelectPosition(mAdapter.data)
                mAdapter.setSelectPosition(select)
                mAdapter.notifyDataSetChanged()
            }, { throwable ->
            })
    }

    private fun requestMusicListByGroupId(groupId: Int) {
        mModel.getMusicListByGroupId(groupId).compose(RxUtils.applySchedulers())
            .bindToLifecycle(this)
            .subscribe({ data ->
                mAdapter.data.clear()
                // The blank item is inserted before the selection search, so a cached match at
                // data position 0 becomes adapter position 1.
                if (mGroupId == -1) {
                    //分组 -1 时，在第一项插入一个空的音乐项
                    data.add(0, MusicEntity())
                }
                mAdapter.data.addAll(data)
                val select = getSelectPosition(mAdapter.data)
                mAdapter.setSelectPosition(select)
                mAdapter.notifyDataSetChanged()
            }, { throwable ->
            })
    }

    companion object {
        /**
         * Argument key that newInstance writes and initData reads the group from.
         */
        private const val KEY_ENTITY = "key_entity"

        @JvmStatic
        fun newInstance(entity: MusicGroupEntity): ArticleMusicChildFragment {
            return ArticleMusicChildFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_ENTITY, entity)
                }
            }
        }
    }
}
