/*
 * Shows an article as a native list of elements in a RecyclerView backed by the injected
 * PreviewArticleAdapter. setElements replaces the adapter's data and recycle empties it, while
 * setCard fills or hides the business-card toolbar. Scrolling the content down collapses
 * articleBottomBar, which expands again once scrolling stops with the first item at the top.
 * onPause refreshes the item at the adapter's video position, and onDestroy detaches the adapter
 * from the list.
 */
package com.pritaren.photoarticle.page.mvp.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pritaren.photoarticle.R
import com.pritaren.photoarticle.adapter.PreviewArticleAdapter
import com.pritaren.photoarticle.databinding.ActivityPreviewArticleNativeBinding
import com.pritaren.photoarticle.entity.ArticleElement
import com.pritaren.photoarticle.page.mvp.contract.PreviewArticleNativeActContract
import com.pritaren.photoarticle.widget.ItemLineDecoration
import com.kymjs.themvp.view.AppDelegate
import com.callerix.dto.article.ArticleElementBusinessCard
import timber.log.Timber
import javax.inject.Inject

class PreviewArticleNativeActDelegate @Inject constructor() : AppDelegate<ActivityPreviewArticleNativeBinding>(), PreviewArticleNativeActContract.Delegate {

    /**
     * Shared by setElements, recycle and onPause. Its data list is the only source of list items,
     * and videoPlayPosition is read when the screen pauses.
     */
    @Inject
    lateinit var mAdapter: PreviewArticleAdapter

    override fun setOnLeftClickListener(listener: () -> Unit) {
        viewBinding.titleView.setOnLeftClickListener(listener)
    }

    override fun setOnRightClickListener(listener: () -> Unit) {
        viewBinding.titleView.setOnRightClickListener(listener)
    }

    override fun setElements(list: List<ArticleElement>) {
        // Replaces the whole list and then rebinds every row. An empty list leaves the screen
        // blank.
        mAdapter.data.clear()
        mAdapter.data.addAll(list)
        mAdapter.notifyDataSetChanged()
    }

    override fun setCard(card: ArticleElementBusinessCard?) {
        val bottom = viewBinding.bottomToolbar
        if (card != null) {
            bottom.textName.text = card.name
            bottom.textPhone.text = card.phone
            bottom.textWx.text = card.weChat
            bottom.textCompany.text = card.company
            bottom.textMail.text = card.email
            bottom.textIntroduce.text = card.introduce


            // Each line is hidden when its field is null or empty. For example, a card with phone
            // "" hides textPhone while the other non-empty fields stay visible.
            bottom.textName.visibility = if (card.name.isNullOrEmpty()) View.GONE else View.VISIBLE
            bottom.textPhone.visibility = if (card.phone.isNullOrEmpty()) View.GONE else View.VISIBLE
            bottom.textWx.visibility = if (card.weChat.isNullOrEmpty()) View.GONE else View.VISIBLE
            bottom.textCompany.visibility = if (card.company.isNullOrEmpty()) View.GONE else View.VISIBLE
            bottom.textMail.visibility = if (card.email.isNullOrEmpty()) View.GONE else View.VISIBLE
            bottom.textIntroduce.visibility = if (card.introduce.isNullOrEmpty()) View.GONE else View.VISIBLE
        } else {
            // A null card hides the whole bottom card area rather than the individual lines.
            bottom.bottomRoot.visibility = View.GONE
        }

    }

    override fun recycle() {
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
    }

    override fun initWidget() {
        super.initWidget()

        val manager = LinearLayoutManager(getActivity<Activity>())
        // When the RecyclerView is detached from its window, its children are recycled into the
        // view pool.
        manager.recycleChildrenOnDetach = true
        viewBinding.listElement.layoutManager = manager
        // The !! requires an attached activity. The decoration uses width 10f and R.color.white.
        viewBinding.listElement.addItemDecoration(ItemLineDecoration(getActivity<Activity>()!!, width = 10f, color = R.color.white))
        viewBinding.listElement.adapter = mAdapter


        listenScroll(viewBinding.listElement)
    }

    private fun listenScroll(recyclerView: RecyclerView) {

        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Expansion happens only when scrolling has stopped and item 0 is the first
                // visible item, so the bar returns only at the top of the list.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                    val pos = layoutManager.findFirstVisibleItemPosition()

                    if (pos == 0) {
                        viewBinding.articleBottomBar.expand()
                    }
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                Timber.d("onScrolled.. $dy")
                // Only downward content movement (dy > 0) collapses the bar. For example, dy = -30
                // does nothing, and the bar stays collapsed until the idle check at the top.
                if (dy > 0) {
                    viewBinding.articleBottomBar.collapse()
                }
            }
        })
    }


    override fun onPause() {
        super.onPause()

        // The range check skips -1 and any position past the current data, for example after
        // recycle cleared the list. It then asks the adapter to rebind the playing item.
        if (mAdapter.videoPlayPosition > -1 && mAdapter.videoPlayPosition < mAdapter.data.size) {
            mAdapter.notifyItemChanged(mAdapter.videoPlayPosition)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the list's adapter when the screen is destroyed.
        viewBinding.listElement.adapter = null
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ActivityPreviewArticleNativeBinding {
        return ActivityPreviewArticleNativeBinding.inflate(inflater, container, false)
    }
}
