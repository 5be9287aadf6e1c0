/*
 * Exposes the CRM network endpoints to the rest of the app as suspend functions, each forwarding
 * its arguments unchanged to the same-named method of the shared CrmRetrofitClient, behind a
 * process-wide singleton. No method keeps any state of its own between calls. The methods come in
 * two shapes. Those wrapped in the inherited cacheNetCall helper declare the payload type itself.
 * The rest return the client's BaseResult as is, leaving the caller to read it. Callers obtain the
 * instance through getInstance before making any call.
 */
package com.dravino.crm.repository

import com.dravino.library_network.api.CrmRetrofitClient
import com.dravino.library_network.base.BaseModel
import com.dravino.library_network.base.BaseResult
import com.dravino.library_network.bean.AddTagBean
import com.dravino.library_network.bean.AutoMsgBean
import com.dravino.library_network.bean.ContactListBean
import com.dravino.library_network.bean.CustomerDetailBean
import com.dravino.library_network.bean.CustomerListBean
import com.dravino.library_network.bean.CustomerRecordBean
import com.dravino.library_network.bean.CustomerTrackDetailBean
import com.dravino.library_network.bean.CustomerTrackListBean
import com.dravino.library_network.bean.CustomerTrackReportBean
import com.dravino.library_network.bean.DownListByDetailBean
import com.dravino.library_network.bean.HolidayBean
import com.dravino.library_network.bean.ManageConditionBean
import com.dravino.library_network.bean.MsgHistoryBean
import com.dravino.library_network.bean.MsgSearchBean
import com.dravino.library_network.bean.OpenHouseConditionBean
import com.dravino.library_network.bean.OpenHouseDetailBean
import com.dravino.library_network.bean.OpenHouseListBean
import com.dravino.library_network.bean.OpenHouseUserListBean
import com.dravino.library_network.bean.StatisticsBean
import com.dravino.library_network.bean.TemplateConditionBean
import com.dravino.library_network.bean.TemplateDetailsBean
import com.dravino.library_network.bean.TemplateListBean
import com.dravino.library_network.bean.TrackConditionsListBean
import com.dravino.library_network.bean.TrackReportBean
import com.dravino.library_network.bean.UpUserBean
import com.dravino.library_network.bean.UserListBean
import com.dravino.library_network.bean.UserTagsBean
import com.dravino.library_network.bean.ValidPhoneBean
import com.dravino.library_network.bean.WXListBean

import okhttp3.RequestBody

import retrofit2.http.Body

/**
 * The constructor is private, so getInstance is the only way to build one; extending BaseModel is
 * what gives the methods access to cacheNetCall.
 */
class CrmRepository private constructor(private val crmRetrofitClient: CrmRetrofitClient) : BaseModel() {


    companion object {
        /**
         * Volatile makes a write to INSTANCE by one thread visible to the others, which the
         * unlocked first check in getInstance depends on.
         */
        @Volatile private var INSTANCE: CrmRepository? = null

        /**
         * Double-checked locking: the fast path reads INSTANCE without a lock, and only when it is
         * null does a thread lock the companion and check again, so two racing first callers still
         * build a single repository. Only the call that creates the instance uses the client
         * passed in; later calls return the existing one and ignore their argument.
         */
        fun getInstance(crmRetrofitClient: CrmRetrofitClient) = INSTANCE ?: synchronized(this) {
            INSTANCE ?: CrmRepository(crmRetrofitClient).also { INSTANCE = it }
        }
    }


    /**
     * Condition lookups like this one take only a language code and come back through cacheNetCall
     * as a single bean.
     */
    suspend fun GetCondition(language: String): TrackConditionsListBean = cacheNetCall {
        crmRetrofitClient.GetCondition(language)
    }

    suspend fun CustomerGetCondition(language: String): ManageConditionBean = cacheNetCall {
        crmRetrofitClient.CustomerGetCondition(language)
    }

    /**
     * Paging values are passed as strings and go straight to the client; the BaseResult is
     * returned without cacheNetCall, so the caller reads both the list and the status from it.
     */
    suspend fun customerTrackList(
        language: String,
        type: String,
        datetype: String,
        sorttype: String,
        page: String,
        perPage: String
    ): BaseResult<List<CustomerTrackListBean>> = crmRetrofitClient.customerTrackList(language, type, datetype, sorttype,page,perPage)

    suspend fun GetStatistics(): StatisticsBean = cacheNetCall {
        crmRetrofitClient.GetStatistics()
    }

    suspend fun CustomerTrackDetail(catid: String,language: String): CustomerTrackDetailBean = cacheNetCall {
        crmRetrofitClient.CustomerTrackDetail(catid,language)
    }

    suspend fun CustomerTrackDetailByCmid(cmid: String,language: String): CustomerTrackDetailBean = cacheNetCall {
        crmRetrofitClient.CustomerTrackDetailByCmid(cmid,language)
    }

    suspend fun TrackDetail(ohdid: String,language: String): CustomerTrackDetailBean = cacheNetCall {
        crmRetrofitClient.TrackDetail(ohdid,language)
    }

    /**
     * This method, OpenHouseDownListByTrackDetail and DownListByTrackDetail share one result type
     * and parameter order but reach three different client endpoints, keyed by catid, catid and
     * cmid respectively.
     */
    suspend fun DownListByDetail(
        catid: String,
        language: String,
        page: String,
        perPage: String,
        type: String
    ): BaseResult<List<DownListByDetailBean>> = crmRetrofitClient.DownListByDetail(catid, language, page,perPage, type)

    suspend fun OpenHouseDownListByTrackDetail(
        catid: String,
        language: String,
        page: String,
        perPage: String,
        type: String
    ): BaseResult<List<DownListByDetailBean>> = crmRetrofitClient.OpenHouseDownListByTrackDetail(catid, language, page,perPage, type)

    suspend fun DownListByTrackDetail(
        cmid: String,
        language: String,
        page: String,
        perPage: String,
        type: String
    ): BaseResult<List<DownListByDetailBean>> = crmRetrofitClient.DownListByTrackDetail(cmid, language, page,perPage, type)

    /**
     * The report comes in two forms, by type alone or for one customer by cmid, and each form has
     * its own bean type.
     */
    suspend fun GetTrackReport(type: String): TrackReportBean = cacheNetCall {
        crmRetrofitClient.GetTrackReport(type)
    }

    suspend fun GetTrackReportByCmid(cmid: String,type: String): CustomerTrackReportBean = cacheNetCall {
        crmRetrofitClient.GetTrackReportByCmid(cmid,type)
    }

    /**
     * The caller builds the request body and it is passed through untouched, so its fields and
     * content type are decided there.
     */
    suspend fun CustomerList(@Body requestBody: RequestBody):  BaseResult<List<CustomerListBean>> =
        crmRetrofitClient.CustomerList(requestBody)

    suspend fun AddCustomerTrack(@Body requestBody: RequestBody):  BaseResult<String> =
        crmRetrofitClient.AddCustomerTrack(requestBody)

    /**
     * Unlike AddCustomerTrack above, this create call goes through cacheNetCall and yields a plain
     * String.
     */
    suspend fun CustomerAdd(@Body requestBody: RequestBody):  String = cacheNetCall {
        crmRetrofitClient.CustomerAdd(requestBody)

    }

    suspend fun AddTag(name: String,language: String): AddTagBean = cacheNetCall {
        crmRetrofitClient.AddTag(name,language)
    }

    /**
     * Tag edits and deletes are addressed by atid and return Any, so callers get no typed payload
     * back.
     */
    suspend fun EditTag(atid: String,name: String,language: String): Any = cacheNetCall {
        crmRetrofitClient.EditTag(atid,name,language)
    }

    suspend fun DelTag(atid: String): Any = cacheNetCall {
        crmRetrofitClient.DelTag(atid)
    }

    /**
     * The user's tags come back as the raw BaseResult list, outside cacheNetCall.
     */
    suspend fun GetMyTag():  BaseResult<List<UserTagsBean>> =
        crmRetrofitClient.GetMyTag()

    suspend fun GetWxByPhone(requestBody: RequestBody): BaseResult<List<WXListBean>> =
        crmRetrofitClient.GetWxByPhone(requestBody)

    suspend fun ValidPhoneList(requestBody: RequestBody): BaseResult<List<ValidPhoneBean>> =
        crmRetrofitClient.ValidPhoneList(requestBody)

    suspend fun GetRecord(requestBody: RequestBody): BaseResult<List<CustomerRecordBean>> =
        crmRetrofitClient.GetRecord(requestBody)

    suspend fun GetTrackByCmid(requestBody: RequestBody): BaseResult<List<DownListByDetailBean>> =
        crmRetrofitClient.GetTrackByCmid(requestBody)

    suspend fun UpdateMail(requestBody: RequestBody): BaseResult<String> =
        crmRetrofitClient.UpdateMail(requestBody)

    suspend fun Update(requestBody: RequestBody): BaseResult<String> =
        crmRetrofitClient.Update(requestBody)

    suspend fun UpdateTag(requestBody: RequestBody): BaseResult<String> =
        crmRetrofitClient.UpdateTag(requestBody)

    suspend fun UpdatePhone(requestBody: RequestBody): BaseResult<String> =
        crmRetrofitClient.UpdatePhone(requestBody)

    suspend fun GetTemplateCondition(language: String): TemplateConditionBean = cacheNetCall {
        crmRetrofitClient.GetTemplateCondition(language)
    }

    suspend fun GetCustomerByCmid(cmid: String,language: String): CustomerDetailBean = cacheNetCall {
        crmRetrofitClient.GetCustomerByCmid(cmid,language)
    }

    /**
     * Per-customer settings are keyed by cmid; opensend and topnum are forwarded exactly as given.
     */
    suspend fun SetConfig(cmid: String,opensend: String,topnum: String): Any = cacheNetCall {
        crmRetrofitClient.SetConfig(cmid,opensend,topnum)
    }

    /**
     * AddRecord is overloaded: this form sends four separate string fields and the one below sends
     * a prebuilt body, with Kotlin choosing by the argument list.
     */
    suspend fun AddRecord(cmid: String,comments: String,status: String,language: String): Any = cacheNetCall {
        crmRetrofitClient.AddRecord(cmid,comments,status,language)
    }

    /**
     * This block-body form wraps the call the same way as the expression form used elsewhere, and
     * its result is the same.
     */
    suspend fun AddRecord(requestBody: RequestBody): Any {
        return cacheNetCall {
            crmRetrofitClient.AddRecord(requestBody)
        }
    }

    suspend fun DelPhone(id: String): Any = cacheNetCall{
        crmRetrofitClient.DelPhone(id)
    }

    /**
     * Del with one id and Del with ohid and language are separate overloads that reach different
     * client methods, and callers are matched to one or the other purely by argument count.
     */
    suspend fun Del(id: String): Any {
        return cacheNetCall {
            crmRetrofitClient.Del(id)
        }
    }

    suspend fun SetDefPhone(id: String,language: String): Any = cacheNetCall{
        crmRetrofitClient.SetDefPhone(id,language)
    }

    suspend fun UpdateWX(id: String,mid: String,language: String): Any = cacheNetCall{
        crmRetrofitClient.UpdateWX(id,mid,language)
    }

    suspend fun DelWx(id: String): Any = cacheNetCall{
        crmRetrofitClient.DelWx(id)
    }

    suspend fun DelMail(id: String): Any = cacheNetCall{
        crmRetrofitClient.DelMail(id)
    }

    /**
     * Setting the default mail bypasses cacheNetCall and returns BaseResult<Any>, unlike
     * SetDefPhone above, which is wrapped.
     */
    suspend fun SetDefMail(id: String):  BaseResult<Any> =
        crmRetrofitClient.SetDefMail(id)

    suspend fun SetSign(sign: String,language: String): Any = cacheNetCall{
        crmRetrofitClient.SetSign(sign,language)
    }

    suspend fun GetSign(language: String): Any {
        return cacheNetCall {
            crmRetrofitClient.GetSign(language)
        }
    }

    /**
     * Whatever filter the caller puts in the body decides which users are listed.
     */
    suspend fun GetUserList(requestBody: RequestBody): BaseResult<List<UserListBean>> =
        crmRetrofitClient.GetUserList(requestBody)

    /**
     * The open house listing takes a search string plus paging values given as strings.
     */
    suspend fun MyList(search: String,
                       page: String,
                       perPage: String,
                       language: String): BaseResult<List<OpenHouseListBean>> =
       crmRetrofitClient.MyList(search, page, perPage,language)

    suspend fun OpenHouseDetail(ohid: String,language: String): OpenHouseDetailBean = cacheNetCall {
        crmRetrofitClient.OpenHouseDetail(ohid,language)
    }

    suspend fun Del(ohid: String,language: String): Any = cacheNetCall{
        crmRetrofitClient.Del(ohid,language)
    }

    suspend fun OpenHouseGetCondition(language: String): OpenHouseConditionBean = cacheNetCall {
        crmRetrofitClient.OpenHouseGetCondition(language)
    }

    /**
     * Template paging uses Int values, unlike the String paging of the track lists; all seven
     * arguments are forwarded in the order the client declares them.
     */
    suspend fun GetTemplateList(
        language: String,
        page: Int,
        perpage: Int,
        search: String,
        sort: Int,
        templatetype: Int,
        type: Int
    ): List<TemplateListBean> = cacheNetCall {
        crmRetrofitClient.GetTemplateList(language, page, perpage,search, sort, templatetype,type)
    }

    suspend fun CollectList(language: String,page: Int,perpage: Int): List<TemplateListBean> = cacheNetCall {
        crmRetrofitClient.CollectList(language, page, perpage)
    }

    /**
     * Returns a bare list of MsgSearchBean through cacheNetCall, with source and type passed on
     * alongside the keyword.
     */
    suspend fun Search(
        keyword: String,
        language: String,
        page: Int,
        perPage: Int,
        source: String,
        type: String
    ): List<MsgSearchBean> = cacheNetCall {
        crmRetrofitClient.Search(keyword, language, page, perPage,source, type)
    }

    suspend fun MsgList(page: Int,perpage: Int): List<MsgHistoryBean> = cacheNetCall {
        crmRetrofitClient.MsgList(page, perpage)
    }

    suspend fun GetUserListByCheck(id: String): List<UpUserBean> = cacheNetCall{
        crmRetrofitClient.GetUserListByCheck(id)
    }

    /**
     * This call and the collect, switch and save calls that follow return BaseResult directly, so
     * the caller checks the server's outcome itself.
     */
    suspend fun GetMessageConfig(language: String): BaseResult<List<AutoMsgBean>> =
       crmRetrofitClient.GetMessageConfig(language)

    suspend fun GetHoliday(language: String): List<HolidayBean> = cacheNetCall{
        crmRetrofitClient.GetHoliday(language)
    }

    suspend fun CollectTemplate(language: String,mtid: String): BaseResult<Any> =
       crmRetrofitClient.CollectTemplate(language,mtid)

    suspend fun GetTemplateDetail(mtid: String): TemplateDetailsBean = cacheNetCall {
        crmRetrofitClient.GetTemplateDetail(mtid)
    }

    suspend fun MessageSwitch(mucid: String,language: String): BaseResult<Any> =
       crmRetrofitClient.MessageSwitch(mucid,language)

    suspend fun SaveMessageHoliday(requestBody: RequestBody): BaseResult<Any> =
       crmRetrofitClient.SaveMessageHoliday(requestBody)

    suspend fun SaveMessageUser(requestBody: RequestBody): BaseResult<Any> =
       crmRetrofitClient.SaveMessageUser(requestBody)

    /**
     * Although it takes a body, this status check goes through cacheNetCall and returns a
     * ContactListBean.
     */
    suspend fun GetMobileClientStatus(requestBody: RequestBody): ContactListBean = cacheNetCall {
        crmRetrofitClient.GetMobileClientStatus(requestBody)
    }

    suspend fun AddList(requestBody: RequestBody): Any = cacheNetCall{
        crmRetrofitClient.AddList(requestBody)
    }

    suspend fun DetailList(requestBody: RequestBody): BaseResult<List<OpenHouseUserListBean>> =
       crmRetrofitClient.DetailList(requestBody)

    suspend fun AddCustomerCallBack(requestBody: RequestBody):  BaseResult<Any> =
       crmRetrofitClient.AddCustomerCallBack(requestBody)

    suspend fun SendMsg(requestBody: RequestBody):  BaseResult<Any> =
       crmRetrofitClient.SendMsg(requestBody)

    /**
     * msgDel and CancelMsg both act on one message by mslid but reach separate client endpoints.
     */
    suspend fun msgDel(mslid: String): BaseResult<Any> =
       crmRetrofitClient.msgDel(mslid)

    suspend fun CancelMsg(mslid: String):  BaseResult<Any> =
       crmRetrofitClient.CancelMsg(mslid)

}
