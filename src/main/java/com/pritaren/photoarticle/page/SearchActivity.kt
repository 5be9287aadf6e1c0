/*
 * Runs the goods search screen and passes keywords to child fragments through an activity-scoped
 * SearchViewModel. Submitted searches go into keyword, and typed text goes into keywordUpdate. The
 * activity watches loadingSate to close the loading indicator and keyboard. When a picked item
 * arrives in goods, the activity stamps its house type, posts it on the event bus and closes.
 */
package com.pritaren.photoarticle.page

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pritaren.photoarticle.entity.GoodsEntity
import com.pritaren.photoarticle.page.mvp.contract.SearchActContract
import com.pritaren.photoarticle.page.mvp.model.SearchActModel
import com.pritaren.photoarticle.page.mvp.model.SearchViewModel
import com.pritaren.photoarticle.page.mvp.view.SearchActDelegate
import com.kymjs.themvp.annotation.Mvp
import com.zy.baselib.BaseAct
import com.zy.baselib.tools.KeyboardManager

@Mvp(model = SearchActModel::class, view = SearchActDelegate::class)
class SearchActivity : BaseAct<SearchActContract.Delegate, SearchActContract.Model>() {

    override fun bindEvenListener() {
        super.bindEvenListener()
        viewDelegate.setOnLeftClickListener {
            finish()
        }
        // Loading is shown before the keyword is posted, because fragments observing keyword start
        // the request at once.
        viewDelegate.setOnSearchListener {
            showLoading()
            postSearchKeyword(it)
        }
        // Only keywordUpdate changes here, so typing never starts a request.
        viewDelegate.setOnSearchChangeListener {
            postSearchKeywordUpdate(it)
        }
    }

    private fun postSearchKeywordUpdate(keyword: String) {
        mSearchViewModel.keywordUpdate.value = keyword
    }

    private fun postSearchKeyword(keyword: String) {
        mSearchViewModel.keyword.value = keyword
    }

    private lateinit var mSearchViewModel: SearchViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fragments calling ViewModelProvider(requireActivity()) get this same instance.
        mSearchViewModel = ViewModelProvider(this).get(SearchViewModel::class.java)

        // The observer runs on both success and failure and ignores the value, so the loading
        // indicator is hidden either way.
        mSearchViewModel.loadingSate.observe(this, {
            hideLoading()
            KeyboardManager.hideKeyboard(viewDelegate.rootView)
        })
        mSearchViewModel.goods.observe(this, {
            // The house type comes from the delegate's current selection when the item is picked.
            it.houseType = mSearchViewModel.getHouseType(viewDelegate.getHouseType())
            LiveEventBus.get("event_select_goods", GoodsEntity::class.java).post(it)
            finish()
        })
    }


}
