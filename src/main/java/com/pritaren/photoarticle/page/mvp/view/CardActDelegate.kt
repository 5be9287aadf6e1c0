/*
 * Binds the card list screen: a RecyclerView backed by a single CardItemAdapter, plus a title bar
 * and an add button. setCardData replaces the whole list at once. Item clicks are forwarded
 * straight to the adapter's own listener.
 */
package com.pritaren.photoarticle.page.mvp.view

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager

import com.pritaren.photoarticle.adapter.CardItemAdapter
import com.pritaren.photoarticle.databinding.ActivityCardBinding
import com.pritaren.photoarticle.entity.CardArticleEntity
import com.pritaren.photoarticle.page.mvp.contract.CardActContract
import com.kymjs.themvp.view.AppDelegate

import javax.inject.Inject

class CardActDelegate @Inject constructor(): AppDelegate<ActivityCardBinding>(), CardActContract.Delegate
{

    // Created with the delegate, but it is only attached to the RecyclerView in initWidget, which
    // must run before the list is shown.
    private val mAdapter = CardItemAdapter()

    override fun initWidget() {
        super.initWidget()
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(getActivity<Activity>())
        viewBinding.recyclerView.adapter = mAdapter
    }

    override fun setOnLeftClickListener(listener: () -> Unit) {
        viewBinding.titleView.setOnLeftClickListener(listener)
    }

    override fun setOnAddCardClickListener(listener: () -> Unit) {
        viewBinding.addCar.setOnClickListener {
            listener()
        }
    }

    override fun setCardData(list: List<CardArticleEntity>) {
        // The old items are cleared and the new list's items copied in, so the call replaces the
        // list rather than appending to it. An empty list leaves the screen empty.
        mAdapter.data.clear()
        mAdapter.data.addAll(list)
        // Rebinds every row, because the change is not computed item by item.
        mAdapter.notifyDataSetChanged()
    }

    override fun setOnSelectItemListener(listener: (CardArticleEntity, Int, String) -> Unit) {
        mAdapter.setOnItemClickListener(listener)
    }

    override fun onCreateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ActivityCardBinding {
        return ActivityCardBinding.inflate(inflater, container, false)
    }
}
