/*
 * Asks the CRM repository for message templates, holiday and auto-message settings, send history,
 * search results, user lists and tags, and hands each result to the UI as LiveData. Every method
 * starts its request through launchGo from BaseViewModel and returns a LiveData that the launched
 * block fills later. Some methods create a new LiveData per call, so each caller gets its own
 * result. Others reuse a field, so repeated calls write into the same object and its observers see
 * every later value. GetMessageConfig, GetUserList, GetMyTag and SendMsg check isSuccess before
 * storing anything, while the rest assign the repository's return value directly.
 */
package com.dravino.crm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dravino.crm.util.InjectorUtil
import com.dravino.library_network.base.BaseViewModel
import com.dravino.library_network.bean.AutoMsgBean
import com.dravino.library_network.bean.HolidayBean
import com.dravino.library_network.bean.MsgHistoryBean
import com.dravino.library_network.bean.MsgSearchBean
import com.dravino.library_network.bean.TemplateConditionBean
import com.dravino.library_network.bean.TemplateDetailsBean
import com.dravino.library_network.bean.TemplateListBean
import com.dravino.library_network.bean.UpUserBean
import com.dravino.library_network.bean.UserListBean
import com.dravino.library_network.bean.UserTagsBean
import com.dravino.library_network.utils.LogUtils

import okhttp3.RequestBody

import retrofit2.http.Body

class MessageViewModel : BaseViewModel() {

    /**
     * Resolved on first access, so building the view model does not reach InjectorUtil until a
     * request method runs.
     */
    private val crmRepository by lazy {
        InjectorUtil.getCrmRepository()
    }

    /**
     * The private fields below are reused across calls: callers receive the same instance each
     * time, and a second request replaces the value that existing observers already hold.
     */
    private val templateConditionBean = MutableLiveData<TemplateConditionBean>()
    private val templateDetailBean = MutableLiveData<TemplateDetailsBean>()
    private val msgSearchListBean = MutableLiveData<List<MsgSearchBean>>()
    private val holidayListBean = MutableLiveData<List<HolidayBean>>()
    private val historyListBean = MutableLiveData<List<MsgHistoryBean>>()
    val userListBean = MutableLiveData<List<UpUserBean>>()
    /**
     * Declared var, so assigning a new instance leaves earlier observers attached to the old one.
     * GetUserList writes into whatever instance the field holds when its request finishes.
     */
    var userList = MutableLiveData<List<UserListBean>>()
    /**
     * Shared by most action methods below, so an observer attached after one call also receives
     * the results of later, unrelated calls such as msgDel.
     */
    val editTagBean = MutableLiveData<Any>()

    fun GetTemplateCondition(language:String): MutableLiveData<TemplateConditionBean> {
        launchGo({
            templateConditionBean.value =
                crmRepository.GetTemplateCondition(language)
        })
        return templateConditionBean
    }

    fun GetCollectList(
        isShowLoading: Boolean,
        language:String,
        page: Int, perpage: Int,
        search: String, sort: Int, templatetype: Int, type: Int
    ): MutableLiveData<List<TemplateListBean>> {
        // A new LiveData is created per call, so overlapping page requests cannot overwrite each
        // other's lists. isShowLoading goes to launchGo as its fourth argument, after two empty
        // lambdas.
        val result = MutableLiveData<List<TemplateListBean>>()
        launchGo({
            result.value =
                crmRepository.GetTemplateList(
                    language,
                    page, perpage,
                    search, sort, templatetype, type
                )
        }, {
        }, {
        }, isShowLoading)

        return result
    }

    fun CollectList(
        isShowLoading: Boolean,
        language:String,
        page: Int, perpage: Int
    ): MutableLiveData<List<TemplateListBean>> {
        // Follows the same per-call pattern as GetCollectList, but without search, sort or type
        // filters.
        val result = MutableLiveData<List<TemplateListBean>>()
        launchGo({
            result.value = crmRepository.CollectList(language, page, perpage)
        }, {
        }, {
        }, isShowLoading)

        return result
    }

    fun GetMessageConfig(language:String): MutableLiveData<List<AutoMsgBean>> {
        val result = MutableLiveData<List<AutoMsgBean>>()
        launchGo({
            var response = crmRepository.GetMessageConfig(language)
            // A response that is neither success nor error leaves result unset, so observers
            // receive nothing.
            if(response.isSuccess()){
                result.value = response.data
                // Reads the value back just after setting it. Only the first config entry's user
                // collection is logged, one line per user value. A null or empty list skips the
                // logging.
                var list = result.value
                if(!list.isNullOrEmpty()){
                    for(user in list[0].user){
                        LogUtils.customLog("NAME:" + user.value)
                    }
                }
            }else if(response.isError()){
                // The failure is only logged; the returned LiveData never receives a value, so the
                // caller gets no signal.
                LogUtils.customLog("请求失败," + response.message)
            }
        })
        return result
    }

    fun GetHoliday(language:String): MutableLiveData<List<HolidayBean>> {
        // Shared holiday LiveData: each call overwrites the previous list for every observer.
        launchGo({
            holidayListBean.value =
                crmRepository.GetHoliday(language)
        })
        return holidayListBean
    }

    fun CollectTemplate(language:String, mtid: String): MutableLiveData<Any> {
        val collected = MutableLiveData<Any>()
        launchGo({
            // Stored as its string form, so observers get text rather than the response object.
            collected.value =
                crmRepository.CollectTemplate(language, mtid).toString()
        })
        return collected
    }

    fun MessageSwitch(mucid: String, language:String): MutableLiveData<Any> {
        launchGo({
            // The switch result is stored as its string form in the shared editTagBean.
            editTagBean.value =
                crmRepository.MessageSwitch(mucid, language).toString()
        })
        return editTagBean
    }

    fun SaveMessageHoliday(requestBody: RequestBody): MutableLiveData<Any> {
        launchGo({
            editTagBean.value =
                crmRepository.SaveMessageHoliday(requestBody).toString()
        })
        return editTagBean
    }

    fun SaveMessageUser(requestBody: RequestBody): MutableLiveData<Any> {
        launchGo({
            editTagBean.value =
                crmRepository.SaveMessageUser(requestBody).toString()
        })
        return editTagBean
    }

    fun MsgList(
        isLoad: Boolean,
        page: Int,
        perpage: Int
    ): MutableLiveData<List<MsgHistoryBean>> {

        // The flag is inverted here. isLoad = true passes false in the slot where GetCollectList
        // passes isShowLoading, and isLoad = false passes true.
        launchGo({
            // Each page replaces the previous history list instead of appending to it, so any
            // accumulation across pages has to happen in the observer.
            historyListBean.value =
                crmRepository.MsgList(page, perpage)

        }, { }, { }, !isLoad)

        return historyListBean
    }

    fun GetUserListByCheck(id: String): MutableLiveData<List<UpUserBean>> {
        launchGo({
            userListBean.value =
                crmRepository.GetUserListByCheck(id)

        })

        return userListBean
    }

    fun SetSign(sign: String, language:String): MutableLiveData<Any> {
        launchGo({
            // Unlike the other editTagBean writers, SetSign and GetSign store the repository
            // result as is, without toString. Observers of editTagBean can therefore receive a
            // String or whatever these two calls return.
            editTagBean.value =
                crmRepository.SetSign(sign, language)

        })

        return editTagBean
    }

    fun GetSign(language:String): MutableLiveData<Any> {
        launchGo({
            editTagBean.value =
                crmRepository.GetSign(language)

        })

        return editTagBean
    }

    fun GetTemplateDetail(mtid: String): MutableLiveData<TemplateDetailsBean> {
        launchGo({
            // Shared detail LiveData: opening a second template replaces the first one's details
            // for all observers.
            templateDetailBean.value =
                crmRepository.GetTemplateDetail(mtid)
        })
        return templateDetailBean
    }

    fun SendMsg(requestBody: RequestBody): MutableLiveData<Any> {
        // A new LiveData per call, set only when the server takes the message; its refusal is
        // shown as a toast.
        val sent = MutableLiveData<Any>()
        launchGo({
            val result = crmRepository.SendMsg(requestBody)
            if (result.isSuccess()) sent.value = result.toString() else defUI.toastEvent.value = result.message
        })
        return sent
    }

    fun msgDel(mslid: String): MutableLiveData<Any> {
        launchGo({
            // Returns the shared instance, so a caller that adds a new observer on every call ends
            // up with several observers on editTagBean.
            editTagBean.value =
                crmRepository.msgDel(mslid).toString()
        })
        return editTagBean
    }

    fun CancelMsg(mslid: String): MutableLiveData<Any> {
        launchGo({
            editTagBean.value =
                crmRepository.CancelMsg(mslid).toString()
        })
        return editTagBean
    }

    fun Search(
        keyword: String, language: String, page: Int,
        perPage: Int, source: String, type: String
    ): MutableLiveData<List<MsgSearchBean>> {
        launchGo(
            {
                // Shared search LiveData: a new keyword or page replaces the previous results for
                // every observer instead of adding to them.
                msgSearchListBean.value = crmRepository.Search(
                    keyword,
                    language,
                    page,
                    perPage,
                    source,
                    type
                )
            })

        return msgSearchListBean
    }

    fun GetUserList(@Body requestBody: RequestBody
    ): MutableLiveData<List<UserListBean>> {
        launchGo(
            {
                var response = crmRepository.GetUserList(
                    requestBody
                )
                if(response.isSuccess()){
                    // Set only on success. The error branch just logs, so observers keep the last
                    // successful list.
                    userList.value = response.data
                }else if(response.isError()){
                    LogUtils.customLog("请求失败," + response.message)
                }
            })
        return userList
    }

    fun GetMyTag():MutableLiveData<List<UserTagsBean>>{
        // A fresh LiveData per call; on failure it stays empty and only a log line records the
        // message.
        val result = MutableLiveData<List<UserTagsBean>>()
        launchGo({
            var response = crmRepository.GetMyTag()
            if(response.isSuccess()){
                result.value = response.data
            }else if(response.isError()){
                LogUtils.customLog("请求失败," + response.message)
            }
        })
        return result
    }


}
