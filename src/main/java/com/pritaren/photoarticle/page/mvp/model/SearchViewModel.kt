/*
 * Holds the search screen's shared state as LiveData: the keyword, keyword updates, the loading
 * flag and the current goods item. It also maps a house type using the configured goods source.
 */
package com.pritaren.photoarticle.page.mvp.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pritaren.photoarticle.PritaRenSDK
import com.pritaren.photoarticle.entity.GoodsEntity

class SearchViewModel: ViewModel() {

    //搜索关键字
    val keyword: MutableLiveData<String> = MutableLiveData()

    //搜索关键字更新
    val keywordUpdate: MutableLiveData<String> = MutableLiveData()

    //加载状态
    val loadingSate: MutableLiveData<Boolean> = MutableLiveData()

    //商品资源
    val goods: MutableLiveData<GoodsEntity> = MutableLiveData()

    /**
     * Source "1" returns houseType unchanged. Any other source adds 3, so 2 becomes 5.
     */
    fun getHouseType(houseType: Int): Int {
        return if (PritaRenSDK.config.request_goods_source == "1") {
            houseType
        } else {
            houseType + 3
        }
    }
}
