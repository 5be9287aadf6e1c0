/*
 * Shows one page of goods search results for a type given through newInstance. It gets keywords
 * from the activity's shared SearchViewModel and loads results with the model's
 * findGoodsByKeyword. A submitted keyword starts a fresh request, while typed text only updates
 * the stored keyword used by pull-to-refresh and load-more. Every request reports back through
 * loadingSate, true on success and false on error. A clicked item is written to goods, and the
 * activity handles it from there.
 */
package com.pritaren.photoarticle.page

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.pritaren.photoarticle.PritaRenSDK
import com.pritaren.photoarticle.page.mvp.contract.SearchChildContract
import com.pritaren.photoarticle.page.mvp.model.SearchViewModel
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import com.zy.baselib.BaseStub
import com.zy.baselib.tools.RxUtils

/**
 * Bundle key written by newInstance and read back in onCreate.
 */
private const val ARG_TYPE = "key_type"

class SearchGoodsFragment :
    BaseStub<SearchChildContract.Delegate, SearchChildContract.Model>() {
    private lateinit var mSearchViewModel: SearchViewModel

    /**
     * Stays 0 if the fragment was created without arguments.
     */
    private var mType = 0
    /**
     * Stays null until the first keyword or text change, so refresh and load-more then search with
     * "".
     */
    private var mKeyword: String? = null

    companion object {
        @JvmStatic
        fun newInstance(type: Int): SearchGoodsFragment {
            val fragment = SearchGoodsFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    init {
        // Injection runs in the constructor, before any lifecycle callback.
        PritaRenSDK.getAppComponent().searchChildBuilder().build().inject(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mSearchViewModel = ViewModelProvider(requireActivity()).get(SearchViewModel::class.java)

        arguments?.let {
            mType = it.getInt(ARG_TYPE)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // LiveData sends its latest value to a new observer, so a keyword set before this point
        // still starts a request.
        mSearchViewModel.keyword.observe(viewLifecycleOwner, {
            mKeyword = it
            viewDelegate.showLoading()
            requestGoods(mType, it, true)
        })
        mSearchViewModel.keywordUpdate.observe(viewLifecycleOwner, {
            mKeyword = it
        })

    }
    override fun bindEvenListener() {
        super.bindEvenListener()
        viewDelegate.setOnRefreshListener {
            requestGoods(mType, mKeyword?:"", true)
        }
        viewDelegate.setOnLoadMoreListener {
            requestGoods(mType, mKeyword?:"", false)
        }
        viewDelegate.setOnItemClickListener { position, entity ->
            mSearchViewModel.goods.value = entity
        }
    }




    private fun requestGoods(type: Int, keyword: String, refresh: Boolean) {
        val observable = mModel.findGoodsByKeyword(type,keyword, refresh)
            .compose(RxUtils.applySchedulers())
        // The subscription is disposed with this fragment's lifecycle, so late results are not
        // delivered after it ends.
        observable.bindToLifecycle(this)
            .subscribe({
                viewDelegate.hideLoading()
                // A refresh replaces the list, while load-more appends to it.
                if (refresh) {
                    viewDelegate.setGoodsList(it)
                    viewDelegate.finishRefresh(true, it.isEmpty())
                } else {
                    viewDelegate.addGoodsList(it)
                    viewDelegate.finishLoadMore(true, it.isEmpty())
                }
                // True tells the activity to hide loading and the keyboard.
                mSearchViewModel.loadingSate.value = true
            }) {
                // Posting on failure lets the activity clear its loading state as well.
                mSearchViewModel.loadingSate.value = false
                if (refresh) {
                    viewDelegate.finishRefresh(false, true)
                } else {
                    viewDelegate.finishLoadMore(false, false)
                }
                viewDelegate.hideLoading()
                toastError(it)
            }
    }
}
