/*
 * Hands open-house data from the CRM repository to the UI through LiveData. Each method starts its
 * repository call inside launchGo and returns a LiveData that the call fills in later. MyList,
 * OpenHouseDetail, Del and OpenHouseGetCondition write into shared fields, so repeated calls reuse
 * the same holder. DetailList creates a new holder on every call.
 */
package com.dravino.crm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dravino.crm.util.InjectorUtil
import com.dravino.library_network.base.BaseViewModel
import com.dravino.library_network.bean.OpenHouseConditionBean
import com.dravino.library_network.bean.OpenHouseDetailBean
import com.dravino.library_network.bean.OpenHouseListBean
import com.dravino.library_network.bean.OpenHouseUserListBean
import com.dravino.library_network.utils.LogUtils

import okhttp3.RequestBody

import retrofit2.http.Body

class OpenHouseViewModel : BaseViewModel() {
   /**
    * The repository is fetched from InjectorUtil only on first use.
    */
   private val crmRepository by lazy { InjectorUtil.getCrmRepository() }

    var openHouseList: MutableLiveData<List<OpenHouseListBean>> = MutableLiveData()
    /**
     * Holds whatever Del returns, so it is typed Any.
     */
    val editTagBean = MutableLiveData<Any>()
    var openHouseDetailBean = MutableLiveData<OpenHouseDetailBean>()
    var openHouseConditionBean = MutableLiveData<OpenHouseConditionBean>()

    fun MyList(
        isShowloading: Boolean,
        search: String,
        page: String,
        perPage: String,
        language: String
    ): MutableLiveData<List<OpenHouseListBean>> {
        launchGo({
            val result = crmRepository.MyList(search, page, perPage, language)
            if (result.isSuccess()) {
                // Only a successful result replaces the list. On an error, the old list stays in
                // place and only a log line is written.
                openHouseList.value = result.data
            } else if (result.isError()) {
                LogUtils.customLog("请求失败," + result.message)
            }
        }, {//失败回调
        }, {
        }
            , isShowloading
        )
        // Returned right away. Its value changes only when the launched block assigns it.
        return openHouseList
    }


    fun OpenHouseDetail(
        ohid: String,
        language: String
    ): MutableLiveData<OpenHouseDetailBean> {
        launchGo({
            // The repository's return value is stored without any success check.
            openHouseDetailBean.value = crmRepository.OpenHouseDetail(ohid, language)
        })
        return openHouseDetailBean
    }

    fun Del(
        ohid: String,
        language: String
    ): MutableLiveData<Any> {
        launchGo({
            editTagBean.value = crmRepository.Del(ohid, language)
        })
        return editTagBean
    }

    fun OpenHouseGetCondition(
        language: String
    ): MutableLiveData<OpenHouseConditionBean> {
        launchGo({
            openHouseConditionBean.value = crmRepository.OpenHouseGetCondition(language)
        })
        return openHouseConditionBean
    }


    fun DetailList(@Body requestBody: RequestBody): MutableLiveData<List<OpenHouseUserListBean>> {
        // Because each call gets a fresh instance, callers must observe the returned object.
        // Observers of an earlier call never see this result.
        var data = MutableLiveData<List<OpenHouseUserListBean>>()
        launchGo({
            val result = crmRepository.DetailList(requestBody)
            if (result.isSuccess()) {
                data.value = result.data
            } else if (result.isError()) {
                LogUtils.customLog("请求失败," + result.message)
            }
        })
        return data
    }

}
