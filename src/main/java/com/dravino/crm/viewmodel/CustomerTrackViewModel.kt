/*
 * Fetches customer-tracking data from the CRM repository and hands it to the UI as LiveData. Each
 * public method starts one launchGo call whose first lambda calls a repository method and stores
 * the result in a MutableLiveData. The method returns that LiveData at once, before any value
 * arrives. Statistics and both track reports reuse shared fields, so every call returns the same
 * object and later calls update earlier observers, while the condition, detail and list methods
 * build a new LiveData per call. Detail and download-list requests choose their repository method
 * from an integer code.
 */
package com.dravino.crm.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dravino.crm.util.InjectorUtil
import com.dravino.library_component_base.view.CRMGloading
import com.dravino.library_network.base.BaseViewModel
import com.dravino.library_network.bean.CustomerTrackDetailBean
import com.dravino.library_network.bean.CustomerTrackListBean
import com.dravino.library_network.bean.CustomerTrackReportBean
import com.dravino.library_network.bean.DownListByDetailBean
import com.dravino.library_network.bean.StatisticsBean
import com.dravino.library_network.bean.TrackConditionsListBean
import com.dravino.library_network.bean.TrackReportBean
import com.dravino.library_network.utils.LogUtils

class CustomerTrackViewModel : BaseViewModel() {

    /**
     * Resolved on first use, so no repository is fetched until a request method runs.
     */
    private val crmRepository by lazy {
        InjectorUtil.getCrmRepository()
    }

    /**
     * Shared by all GetStatistics calls; anything observing it receives each later result.
     */
    val statisticsBean = MutableLiveData<StatisticsBean>()

    fun GetCondition(isShowloading: Boolean, language: String): MutableLiveData<TrackConditionsListBean> {
        var data = MutableLiveData<TrackConditionsListBean>()

        launchGo(
                {
                    // Assigning value calls setValue, which LiveData accepts only on the main
                    // thread; the same holds for every assignment in the launchGo blocks below.
                    data.value = crmRepository.GetCondition(language)
                },
                {
                },
                {
                },
                isShowloading
        )

        return data
    }

    fun GetStatistics(isShowloading: Boolean): MutableLiveData<StatisticsBean> {

        launchGo(
                {
                    statisticsBean.value = crmRepository.GetStatistics()
                },
                {
                },
                {
                },
                isShowloading
        )

        return statisticsBean
    }

    fun CustomerTrackDetail(type: Int, catid: String, language: String, holder: CRMGloading.Holder?): MutableLiveData<CustomerTrackDetailBean> {

        val data = MutableLiveData<CustomerTrackDetailBean>()
        // The loading flag is fixed to false, so this request never asks launchGo to show loading,
        // whatever the caller wants.
        launchGo(
                {

                    // type chooses the call: 1 uses CustomerTrackDetail, 2 uses TrackDetail and 3
                    // uses CustomerTrackDetailByCmid, each given catid and language; any other
                    // type leaves data without a value.
                    when (type) {
                        1 ->
                            data.value = crmRepository.CustomerTrackDetail(catid, language)
                        2 ->
                            data.value = crmRepository.TrackDetail(catid, language)
                        3 ->
                            data.value = crmRepository.CustomerTrackDetailByCmid(catid, language)
                    }
                },
                {
                    // The second lambda passed to launchGo tells the optional holder to show its
                    // load-failed view; with a null holder it does nothing.
                    holder?.showLoadFailed()
                },
                {
                },
                false
        )

        return data
    }

    /**
     * Shared by all GetTrackReportByCmid calls, so every caller observes the most recently
     * assigned report.
     */
    val customerTrackReportBean = MutableLiveData<CustomerTrackReportBean>()

    fun customerTrackList(isShowloading: Boolean, language: String, type: String, datetype: String, sorttype: String, page: String, perPage: String): MutableLiveData<List<CustomerTrackListBean>> {
        var data = MutableLiveData<List<CustomerTrackListBean>>()

        launchGo(
                {
                    var result = crmRepository.customerTrackList(language, type, datetype, sorttype, page, perPage)

                    // Only a successful result publishes data; an error result is only logged with
                    // its message, and a result that is neither leaves the LiveData unset.
                    if (result.isSuccess()) {

                        data.value = result.data

                    } else if (result.isError()) {
                        LogUtils.customLog("请求失败," + result.message)
                    }
                },
                {
                },
                {
                },
                isShowloading
        )

        return data
    }

    fun DownListByDetail(from: Int, catid: String, language: String, page: String, perPage: String, type: String): MutableLiveData<List<DownListByDetailBean>> {
        var data = MutableLiveData<List<DownListByDetailBean>>()

        launchGo(
                {
                    // from picks the endpoint: 1 uses DownListByDetail, 2 uses
                    // OpenHouseDownListByTrackDetail and 3 uses DownListByTrackDetail.
                    var result = when (from) {
                        1 -> {
                            crmRepository.DownListByDetail(catid, language, page, perPage, type)
                        }
                        2 -> {
                            crmRepository.OpenHouseDownListByTrackDetail(catid, language, page, perPage, type)
                        }
                        3 -> {
                            crmRepository.DownListByTrackDetail(catid, language, page, perPage, type)
                        }
                        else -> {
                            // For any other code, e.g. from = 4, the block returns before the
                            // success check, so nothing is logged and data never gets a value.
                            return@launchGo
                        }
                    }

                    if (result.isSuccess()) {

                        data.value = result.data

                    } else if (result.isError()) {
                        LogUtils.customLog("请求失败," + result.message)
                    }
                },
                {
                },
                {
                },
                false
        )

        return data
    }

    val trackReportBean = MutableLiveData<TrackReportBean>()
    /**
     * Returns the shared trackReportBean, so repeated calls with different type values feed the
     * same observers, and the last assignment made overwrites earlier ones.
     */
    fun GetTrackReport(isShowloading: Boolean, type: String): MutableLiveData<TrackReportBean> {

        launchGo(
                {
                    trackReportBean.value = crmRepository.GetTrackReport(type)
                },
                {
                },
                {
                },
                isShowloading
        )

        return trackReportBean
    }

    fun GetTrackReportByCmid(isShowloading: Boolean, cmid: String, type: String): MutableLiveData<CustomerTrackReportBean> {
        launchGo(
                {
                    // Writes the field shared by all calls, so a report for one cmid replaces any
                    // report shown for another.
                    customerTrackReportBean.value = crmRepository.GetTrackReportByCmid(cmid, type)
                },
                {
                },
                {
                },
                isShowloading
        )

        return customerTrackReportBean
    }
}
