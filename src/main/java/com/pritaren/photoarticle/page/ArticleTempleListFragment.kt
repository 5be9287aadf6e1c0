/*
 * Shows the templates of one group in a three-column grid, loading them through the injected model
 * and keeping selection and favorite state in step with sibling fragments through an
 * activity-scoped ViewModel. initData reads the group from the arguments, then binds listeners and
 * requests data, and resetData repeats the binding and the request. A selection click posts the
 * item to templateEntity and a favorite toggle posts it to favTemplate, so every fragment
 * observing the same activity ViewModel reacts. The self flag makes a fragment skip the echo of
 * its own favorite post. A group id of -1 marks the favorites page, which reloads when favorites
 * change elsewhere and drops toggled items locally.
 */
package com.pritaren.photoarticle.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pritaren.photoarticle.PritaRenSDK
import com.pritaren.photoarticle.adapter.ArticleTemplateListAdapter
import com.pritaren.photoarticle.databinding.FragmentArticleTemplateListBinding
import com.pritaren.photoarticle.entity.ArticleTemplateEntity
import com.pritaren.photoarticle.entity.ArticleTemplateGroupEntity
import com.pritaren.photoarticle.page.mvp.contract.ArticleTemplateContract
import com.pritaren.photoarticle.page.mvp.model.ArticleTemplateViewModel
import com.pritaren.photoarticle.widget.GridDecoration
import com.kymjs.themvp.annotation.AgainInstance
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import com.zy.baselib.tools.RxUtils
import javax.inject.Inject

class ArticleTempleListFragment :
    BaseStubViewBinding<FragmentArticleTemplateListBinding>() {

    @Inject
    lateinit var mModel: ArticleTemplateContract.Model

    /**
     * Injection runs at construction, so mModel is set before any lifecycle callback uses it.
     */
    init {
        PritaRenSDK.getAppComponent()
            .articleTemplateBuilder()
            .build().inject(this)

    }

    @AgainInstance
    private var mGroup: ArticleTemplateGroupEntity? = null

    @AgainInstance
    private var isFavPage = false

    /**
     * Blocks a second favorite request while one is in flight; it is cleared on both success and
     * error.
     */
    private var isRequest = false
    /**
     * Set only just before this fragment posts to favTemplate; both observers reset it to false
     * after their next run.
     */
    private var self = false

    private lateinit var mAdapter: ArticleTemplateListAdapter
    private lateinit var mViewModel: ArticleTemplateViewModel

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentArticleTemplateListBinding {
        return FragmentArticleTemplateListBinding.inflate(inflater, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mAdapter = ArticleTemplateListAdapter()

        mViewBinding.listItem.layoutManager = GridLayoutManager(requireContext(), 3)
        mViewBinding.listItem.addItemDecoration(GridDecoration(requireContext()))
        mViewBinding.listItem.adapter = mAdapter
        // Scoped to the activity, so every list fragment in it shares the same LiveData.
        mViewModel = ViewModelProvider(requireActivity()).get(ArticleTemplateViewModel::class.java)
    }


    private fun bindListener() {
        mAdapter.setOnSelectClickListener { _, item ->
            mGroup!!.items.apply {
                clear()
                addAll(mAdapter.data)
            }
            mViewModel.selectTemplate.postValue(item)
            mViewModel.templateEntity.postValue(item)
        }

        mAdapter.setOnFavClickListener { favView, item, _ ->
            requestFavTemplate(favView, item, !item.fav)
        }

        mViewModel.templateEntity.observe(
            viewLifecycleOwner, {
                // Observers can fire before initData has set a group, and then they do nothing.
                mGroup ?: return@observe
                if (!self) {
                    if (isFavPage) {
                        updateItem(it)
                    } else if (it.groupId == mGroup!!.id) {
                        updateItem(it)
                    } else {
                        // On the favorites page any selection can match, so the group id check is
                        // skipped.
                        setupUnSelect(mGroup!!.items)
                    }
                }
                self = false
            }
        )

        mViewModel.favTemplate.observe(viewLifecycleOwner, {
            mGroup ?: return@observe
            if (!self) {
                when {
                    isFavPage -> {
                        // Another fragment changed a favorite, so the favorites page reloads its
                        // whole list rather than patching one row.
                        requestData()
                    }
                    it.groupId == mGroup!!.id -> {
                        val position = mModel.indexOf(it, mAdapter.data)
                        mAdapter.notifyItemChanged(position)
                    }
                }
            }
            self = false
        })
    }

    private fun setupUnSelect(items: List<ArticleTemplateEntity>) {
        items.forEach {
            it.select = false
        }
        mAdapter.setSelectPosition(RecyclerView.NO_POSITION)
        mAdapter.data.clear()
        mAdapter.data.addAll(items)
        mAdapter.notifyDataSetChanged()
    }

    private fun updateItem(item: ArticleTemplateEntity) {
        val position = mModel.indexOf(item, mAdapter.data)
        // If the item is not in this list, the model's unFavTemplateList runs over all rows and
        // the whole list redraws.
        if (position > -1) {
            mAdapter.setSelectPosition(position)
            mAdapter.notifyItemChanged(position)
        } else {
            mModel.unFavTemplateList(mAdapter.data)
            mAdapter.notifyDataSetChanged()
        }
    }

    override fun initData() {
        super.initData()
        mGroup = arguments?.getParcelable(KEY_ENTITY)
        mGroup?.apply {
            // A group id of -1 stands for the favorites page
            isFavPage = (id == -1)
        }
        bindListener()
        requestData()
    }

    private fun getSelectPosition(items: List<ArticleTemplateEntity>): Int {
        // Relies on the entity's equals. When no template is selected, the value is null, indexOf
        // returns -1, and NO_POSITION is returned.
        val position = items.indexOf(mViewModel.templateEntity.value)
        return when (position) {
            in items.indices -> position
            else -> RecyclerView.NO_POSITION
        }
    }

    override fun resetData(savedInstanceState: Bundle) {
        super.resetData(savedInstanceState)
        bindListener()
        requestData()
    }

    private fun requestFavTemplate(
        favView: View,
        item: ArticleTemplateEntity,
        fav: Boolean
    ) {
        // A tap while a request is pending is ignored, not queued.
        if (isRequest) {
            return
        }
        isRequest = true
        mModel.favTemplate(item.id, fav).compose(RxUtils.applySchedulers())
            .bindToLifecycle(this)
            .subscribe({
                // Only a positive result updates the item, the heart view and the other fragments;
                // otherwise the state stays unchanged.
                if (it > 0) {
                    item.fav = fav
                    favView.isSelected = fav
                    sendFavTemplate(item)
                    if (isFavPage) {
                        // After any successful toggle on the favorites page, the item is taken out
                        // of the list right away.
                        notifyItemRemoved(item)
                    }
                }
                isRequest = false
            }, {
                isRequest = false
            })
    }

    private fun notifyItemRemoved(item: ArticleTemplateEntity) {
        val position = mModel.indexOf(item, mAdapter.data)
        if (position > -1) {
            mAdapter.data.removeAt(position)
            mAdapter.notifyItemRemoved(position)
        }
    }

    private fun sendFavTemplate(item: ArticleTemplateEntity) {
        // Set before posting, so this fragment's own favTemplate observer skips the update it
        // caused.
        self = true
        mViewModel.favTemplate.postValue(item)
    }

    private fun requestData() {
        mGroup?.apply {
            mModel.getTemplateData(id, isFavPage).compose(RxUtils.applySchedulers())
                .bindToLifecycle(this@ArticleTempleListFragment)
                .subscribe({
                    // The selected index is found in the new list before the adapter data is
                    // replaced. For example, if the selected template is third in the result,
                    // index 2 is selected and flagged.
                    val selectIndex = getSelectPosition(it)
                    mAdapter.setSelectPosition(selectIndex)
                    mAdapter.data.clear()
                    mAdapter.data.addAll(it)
                    if (selectIndex > -1) {
                        mAdapter.data[selectIndex].select = true
                    }
                    mAdapter.notifyDataSetChanged()
                }, {
                    // If the fragment is already detached, context is null and no toast is shown.
                    this@ArticleTempleListFragment.context?.let { ctx ->
                        Toast.makeText(ctx, "模板加载失败", Toast.LENGTH_SHORT).show()
                    }
                })
        }
    }

    companion object {
        private const val KEY_ENTITY = "key_entity"

        /**
         * Puts the group in the arguments under KEY_ENTITY, where initData reads it back.
         */
        @JvmStatic
        fun newInstance(entity: ArticleTemplateGroupEntity): ArticleTempleListFragment {
            val args = Bundle().apply {
                putParcelable(KEY_ENTITY, entity)
            }
            return ArticleTempleListFragment().apply {
                arguments = args
            }
        }
    }
}
