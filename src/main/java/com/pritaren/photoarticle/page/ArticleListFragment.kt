// BaseQuickAdapter.data has an internal setter; it is assigned directly here.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.pritaren.photoarticle.page

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pritaren.photoarticle.PritaRenSDK
import com.pritaren.photoarticle.adapter.ArticleListAdapter
import com.pritaren.photoarticle.databinding.FragmentArticleListBinding
import com.pritaren.photoarticle.entity.LinkArticleEntity
import com.pritaren.photoarticle.page.mvp.contract.MineArticleContract
import com.pritaren.photoarticle.page.viewmodel.ArticleMainViewModel
import com.pritaren.photoarticle.widget.ItemLineDecoration
import com.kymjs.themvp.annotation.AgainInstance
import com.lib.image.ex.RxUtils
import com.lib.image.ex.showToast
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import javax.inject.Inject

/**
 * Shows a paged, refreshable list of link articles and lets the user delete entries after a
 * confirmation dialog. initData reads status and type from the arguments and starts the first
 * load. Pull-to-refresh, load-more, request and the "event_web_view" bus event all go through
 * requestArticleList, which either replaces or appends to mList and then tells the adapter. mList
 * is the adapter's own backing list, so every change to it must be followed by the matching notify
 * call. The isInit flag makes the binding, the view setup and the first load happen once per
 * fragment instance; onDestroy clears it.
 */
class ArticleListFragment : BaseStubViewBinding<FragmentArticleListBinding>() {

    /**
     * Set at the end of the first initData. While it is true, the existing binding is reused and
     * view setup and loading are skipped, so listeners and decorations are not added twice.
     */
    private var isInit = false

    @Inject
    lateinit var mModel: MineArticleContract.Model
    /**
     * Taken from the host activity's ViewModelProvider, so the instance is shared with other
     * fragments of the same activity.
     */
    private var mViewModel: ArticleMainViewModel? = null

    /**
     * Stays null when the arguments hold no status, and is then passed to getArticleList as null.
     */
    @AgainInstance
    private var status: Int? = null

    @AgainInstance
    private var type: Int = 0

    private val mAdapter = ArticleListAdapter()

    /**
     * Handed to the adapter by setNewInstance and changed in place, so the adapter sees removals
     * and appends without a copy.
     */
    @AgainInstance
    private val mList = mutableListOf<LinkArticleEntity>()

    /**
     * Keywords of the last refresh; load-more passes them again so later pages match the same
     * search.
     */
    private var mKeywords: String? = null

    init {
        // Injection runs at construction, so mModel is ready before any lifecycle callback uses
        // it.
        PritaRenSDK.appComponent.mineArticleBuilder().build().inject(this)
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?)
            : FragmentArticleListBinding {
        if (isInit) {
            return mViewBinding
        }
        return FragmentArticleListBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fetched before the isInit check, so it is looked up again on every view creation.
        mViewModel = ViewModelProvider(requireActivity()).get(ArticleMainViewModel::class.java)
        if (isInit) {
            return
        }
        mViewBinding.listArticle.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.listArticle.addItemDecoration(ItemLineDecoration(
                requireContext(), 1f, marginLeft = 20f,
                marginRight = 20f
        ))
        mViewBinding.listArticle.adapter = mAdapter
        mViewBinding.refreshLayout.setOnRefreshListener {
            requestArticleList(true, mKeywords)
        }
        mViewBinding.refreshLayout.setOnLoadMoreListener {
            requestArticleList(false, mKeywords)
        }

        mAdapter.setOnItemClickListener { entity, position ->
            parentFragment?.apply {
                if (this is ArticleMainFragment) {
                    this.jumpToDetails(entity)
                } else if (this is ArticleSearchFragment) {
                    this.jumpToDetails(entity)
                }
            }
        }
        mAdapter.setOnItemDeleteClickListener { entity, position ->
            showAlertDialog(entity, position)
        }
        // Any message on this key reloads the first page with null keywords, which also clears
        // mKeywords.
        LiveEventBus.get("event_web_view", String::class.java).observe(this) {
            requestArticleList(true, null)
        }
    }

    private fun showAlertDialog(item: LinkArticleEntity, position: Int) {
        AlertDialog.Builder(requireContext()).setMessage("确认删除？")
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { di, _ ->
                di.dismiss()
                showLoading()
                // The !! throws if the entity has no id.
                requestDeleteArticleById(item.id!!, position)
            }.show()
    }

    private fun requestDeleteArticleById(id: String, position: Int) {
        mModel.deleteArticleById(id).bindToLifecycle(this)
            .compose(RxUtils.applySchedulers())
            .subscribe({
                hideLoading()
                deletePosition(id, position)
            }, {
                hideLoading()
                showToast(it.message ?: "")
            })
    }

    private fun deletePosition(id: String, position: Int) {
        // Removes the item only if the position is still in range and still holds the same id, so
        // a list refreshed while the delete was running loses no other item.
        if (position in mList.indices) {
            if (mList[position].id == id) {
                mList.removeAt(position)
                mAdapter.notifyItemRemoved(position)
            }
        }
    }

    override fun showLoading() {
        mViewBinding.progressBar.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        mViewBinding.progressBar.visibility = View.GONE
    }

    override fun initData() {
        super.initData()
        if (isInit) {
            return
        }
        // Read untyped so that a missing key stays null instead of becoming getInt's 0.
        val statusArg = arguments?.get(KEY_STATUS)
        if (statusArg is Int) {
            status = statusArg
        }
        // A missing key gives 0.
        type = arguments?.getInt(KEY_TYPE) ?: 0
        mAdapter.setType(type)
        showLoading()
        requestArticleList(true)
        isInit = true
    }

    override fun resetData(savedInstanceState: Bundle) {
        super.resetData(savedInstanceState)
        // Binds the retained mList to the adapter again when saved state is restored.
        mAdapter.setNewInstance(mList)
        mAdapter.notifyDataSetChanged()
    }

    private fun onRefresh(isSuccess: Boolean) {
        // Reports the outcome together with whether the list ended up empty.
        mViewBinding.refreshLayout.finishRefresh(isSuccess, mList.isEmpty())
    }

    private fun onMore(isSuccess: Boolean, data: MutableList<LinkArticleEntity>) {
        // The no-more-data flag is set only when a page succeeded and came back empty, for example
        // a page with 0 items after 40 loaded items.
        mViewBinding.refreshLayout.finishLoadMore(0, isSuccess, isSuccess && data.isEmpty())
    }

    private fun onRefreshData(data: MutableList<LinkArticleEntity>) {
        mList.clear()
        mList.addAll(data)
        mAdapter.setNewInstance(mList)
        mAdapter.notifyDataSetChanged()
    }

    private fun onMoreData(data: MutableList<LinkArticleEntity>) {
        // With 20 items and a page of 10, this notifies an insert at positions 20 to 29.
        val currentSize = mList.size
        mList.addAll(data)
        mAdapter.notifyItemRangeInserted(currentSize, data.size)
    }

    private fun requestArticleList(isRefresh: Boolean, keywords: String? = null) {
        // Only a refresh stores new keywords; load-more gets them from mKeywords through its
        // listener.
        if (isRefresh) {
            mKeywords = keywords
        }
        mModel.getArticleList(status, keywords, isRefresh, type)
            .compose(RxUtils.applySchedulers())
            .bindToLifecycle(this)
            .subscribe({
                hideLoading()
                if (isRefresh) {
                    onRefreshData(it)
                    onRefresh(true)
                } else {
                    onMoreData(it)
                    onMore(true, it)
                }
            }, {
                // On failure the list stays as it was. Load-more passes an empty list with success
                // false, so the no-more-data flag stays false.
                Toast.makeText(requireContext(), "请求失败: ${it.message}", Toast.LENGTH_SHORT).show()
                hideLoading()
                if (isRefresh) {
                    onRefresh(false)
                } else {
                    onMore(false, mutableListOf())
                }
            })
    }

    fun request(keywords: String?) {
        // Ignored unless the fragment is attached and visible, so requireContext in the request
        // path has a context to return.
        if (isAdded && !isDetached && activity != null && !isHidden) {
            showLoading()
            requestArticleList(true, keywords)
        }
    }

    override fun onStop() {
        super.onStop()
        // Hides the soft keyboard using the window token of the activity's decor view.
        hideInput()
    }


    override fun onDestroy() {
        // Reset so that a later use of this instance runs setup and the first load again.
        isInit = false
        super.onDestroy()
    }


    private fun showInput(et: EditText) {
        et.apply {
            requestFocus()
        }
        val inputManager: InputMethodManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputManager.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT)
    }

    private fun hideInput() {
        val inputManager =
            requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val decorView: View = requireActivity().window.peekDecorView()
        inputManager.hideSoftInputFromWindow(decorView.windowToken, 0)
    }

    companion object {
        private const val KEY_STATUS = "key_status"
        private const val KEY_TYPE = "key_type"
        fun newInstance(status: Int?, type: Int): ArticleListFragment {
            val args = Bundle()
            // The status is stored only when it is non-null, so initData can tell an absent status
            // from a value.
            status?.apply {
                args.putInt(KEY_STATUS, this)
            }
            args.putInt(KEY_TYPE, type)
            val fragment = ArticleListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
