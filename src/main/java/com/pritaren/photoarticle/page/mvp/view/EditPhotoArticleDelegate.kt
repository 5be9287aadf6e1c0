/*
 * Acts as the view side of the article editor. It owns the EditPhotoArticleAdapter, sets the list
 * up in initWidget, and exposes the adapter, the row count and the title bar through
 * EditPhotoActContract.Delegate. Edits arrive as calls by position that change the adapter's data
 * and notify the list in one step, and drags reorder that same data list in place. Title-bar and
 * link listeners go straight to their views, while the add listener is stored and read on each
 * tap.
 */
package com.pritaren.photoarticle.page.mvp.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pritaren.photoarticle.R
import com.pritaren.photoarticle.adapter.EditPhotoArticleAdapter
import com.pritaren.photoarticle.databinding.ActivityEditPhotoArticleBinding
import com.pritaren.photoarticle.entity.ArticleEntity
import com.pritaren.photoarticle.entity.ArticleImageItemEntity
import com.pritaren.photoarticle.entity.ArticleVideoItemEntity
import com.pritaren.photoarticle.page.mvp.contract.EditPhotoActContract
import com.pritaren.photoarticle.widget.ArticleItemDecoration
import com.pritaren.photoarticle.widget.ItemClickListener
import com.kymjs.themvp.view.AppDelegate
import com.zy.baselib.widget.TitleView

import java.util.Collections

import javax.inject.Inject

/**
 * The editor's list: a "+" under every row (drawn by ArticleItemDecoration) opens the options for a
 * row inserted below it; a long press drags a row to another place; the title row stays first.
 */
class EditPhotoArticleDelegate @Inject constructor() : AppDelegate<ActivityEditPhotoArticleBinding>(),
    EditPhotoActContract.Delegate {

    private val mAdapter = EditPhotoArticleAdapter()

    /**
     * Set in initWidget, which has to run before anything reads it.
     */
    private lateinit var mItemDecoration: ArticleItemDecoration

    /**
     * Null until setOnItemAddClickListener; the touch listener reads it on every tap, so a tap
     * before then does nothing and setting it later still takes effect.
     */
    private var mOnItemAddClickListener: ((Boolean, Int, View, Int) -> Unit)? = null

    override val adapter: EditPhotoArticleAdapter
        get() = mAdapter

    override val adapterCount: Int
        get() = mAdapter.data.size

    override val titleView: TitleView
        get() = viewBinding.titleView

    override fun initWidget() {
        super.initWidget()
        val activity = getActivity<Activity>()!!
        // The same decoration instance is also given to ItemClickListener below, so drawing and
        // tap handling share one object.
        mItemDecoration = ArticleItemDecoration(activity, R.mipmap.add, 56f)
        val list = viewBinding.listArticle
        list.layoutManager = LinearLayoutManager(activity)
        list.addItemDecoration(mItemDecoration)
        list.adapter = mAdapter

        // A tap on a "+" opens the options for a row inserted below that row.
        list.addOnItemTouchListener(ItemClickListener(list, mItemDecoration) { row, _, position ->
            mOnItemAddClickListener?.invoke(false, position, row, 0)
        })

        ItemTouchHelper(object : ItemTouchHelper.SimpleCallback(ItemTouchHelper.UP or ItemTouchHelper.DOWN, 0) {
            // Row 0 reports no drag directions, so it can never be picked up.
            override fun getDragDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
                if (viewHolder.adapterPosition == 0) 0 else super.getDragDirs(recyclerView, viewHolder)

            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean {
                val from = viewHolder.adapterPosition
                val to = target.adapterPosition
                // Refuses a drop on row 0 or on NO_POSITION (-1), so no row can take the first
                // place.
                if (to <= 0) return false
                // The data list is swapped in place in the same step as the notify, so the
                // adapter's data and the screen stay in step.
                Collections.swap(mAdapter.data, from, to)
                mAdapter.notifyItemMoved(from, to)
                return true
            }

            // Swipe directions are 0, so swiping is off and this is not called.
            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}
        }).attachToRecyclerView(list)
    }

    override fun setData(list: List<ArticleEntity>) {
        mAdapter.setList(list)
    }

    override fun notifyItemChanged(articleItem: ArticleEntity, position: Int) {
        mAdapter.setData(position, articleItem)
    }

    override fun notifyItemChangedText(position: Int, content: String) {
        // Only image and video items take text; any other row keeps its content but is still
        // redrawn.
        when (val item = mAdapter.data[position]) {
            is ArticleImageItemEntity -> item.content = content
            is ArticleVideoItemEntity -> item.content = content
        }
        mAdapter.notifyItemChanged(position)
    }

    override fun notifyItemInserted(articleItem: ArticleEntity, position: Int) {
        mAdapter.addData(position, articleItem)
    }

    /**
     * Same effect as notifyItemInserted, with the arguments in the opposite order.
     */
    override fun addItem(position: Int, articleItem: ArticleEntity) {
        mAdapter.addData(position, articleItem)
    }

    override fun notifyItemRangeInserted(newData: List<ArticleEntity>, start: Int, size: Int) {
        // Inserts only the first size items of newData at start; a size larger than newData throws
        // IndexOutOfBoundsException.
        mAdapter.addData(start, newData.subList(0, size))
    }

    override fun notifyItemRemoved(position: Int) {
        mAdapter.removeAt(position)
    }

    override fun notifyDataSetChanged() {
        mAdapter.notifyDataSetChanged()
    }

    override fun setOnLeftClickListener(listener: () -> Unit) {
        viewBinding.titleView.setOnLeftClickListener(listener)
    }

    override fun setOnRightClickListener(listener: () -> Unit) {
        viewBinding.titleView.setOnRightClickListener(listener)
    }

    override fun setOnExternalLinkClickListener(listener: () -> Unit) {
        viewBinding.btnExternalLink.setOnClickListener { listener() }
    }

    override fun setOnItemAddClickListener(listener: (isEdit: Boolean, position: Int, anchorView: View, offsetY: Int) -> Unit) {
        mOnItemAddClickListener = listener
    }

    override fun onCreateViewBinding(inflater: LayoutInflater, container: ViewGroup?): ActivityEditPhotoArticleBinding {
        return ActivityEditPhotoArticleBinding.inflate(inflater, container, false)
    }
}
