/*
 * Declares the Retrofit endpoint contract for the customer, customer-track, open-house and
 * messaging back-end calls. Each suspend method maps to one relative path under a shared base URL
 * and wraps its payload in BaseResult. Read endpoints pass arguments as query parameters. Many
 * writes instead take a caller-built RequestBody, so the caller decides its content type and JSON
 * shape. No state is shared between calls beyond the companion's base URL, and no method depends
 * on another being called first.
 */
package com.dravino.library_network.api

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
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime from these annotations, so the path strings and
 * query keys must match the server byte for byte. Renaming a Kotlin parameter is harmless, but
 * editing an annotation value changes the request.
 */
interface CrmService {
    /**
     * Retrofit leaves out any null String query, so a null keyword or source sends no such key at
     * all. page and perPage are primitive Int and are always sent; for example, page = 1, perPage
     * = 20 adds page=1&perPage=20.
     */
    @GET("Message/Search")
    suspend fun Search(
        @Query("keyword") keyword: String?,
        @Query("language") language: String?,
        @Query("page") page: Int,
        @Query("perPage") perPage: Int,
        @Query("source") source:String? ,
        @Query("type") type: String?
    ): BaseResult<List<MsgSearchBean>>

    @POST("Message/CollectTemplate")
    suspend fun CollectTemplate(
        @Query("language") language: String?,
        @Query("mtid") mtid: String?
    ): BaseResult<Any>

    /**
     * The Kotlin parameter is named perpage, but the query key sent is perPage. The key in the
     * annotation is what reaches the server.
     */
    @GET("Message/MsgList")
    suspend fun MsgList(
        @Query("page") page: Int,
        @Query("perPage") perpage: Int,
    ): BaseResult<List<MsgHistoryBean>>

    /**
     * Unlike MsgList, this endpoint's page-size key is lowercase perpage, as is GetTemplateList's.
     * Each endpoint's spelling must be kept as written when copying calls between them.
     */
    @GET("Message/CollectList")
    suspend fun CollectList(
        @Query("language") language: String?,
        @Query("page") page: Int,
        @Query("perpage") perpage: Int,
    ): BaseResult<List<TemplateListBean>>

    /**
     * Del is overloaded. Kotlin picks this Customer/Del version for a single argument and the
     * OpenHouse/Del version for two. For example, Del(id) removes a customer while Del(id, lang)
     * hits the open-house path. The trailing comma after cmid does not change the arity.
     */
    @POST("Customer/Del")
    suspend fun Del(
        @Query("cmid") cmid: String?,
    ): BaseResult<Any>



    /**
     * This is one of three GetCondition endpoints, alongside CustomerTrack/GetCondition and
     * Customer/GetCondition, and each returns its own bean type. Pick by path, not by name.
     */
    @GET("OpenHouse/GetCondition")
    suspend fun OpenHouseGetCondition(
        @Query("language") language: String?,
    ): BaseResult<OpenHouseConditionBean>

    /**
     * Paging here is passed as nullable Strings rather than Int, so a null page or perPage is
     * omitted from the query. The list shape is the same DownListByDetailBean used by the
     * CustomerTrack and Customer down-list calls, keyed here by ohdid.
     */
    @GET("OpenHouse/DownListByTrackDetail")
    suspend fun OpenHouseDownListByTrackDetail(
        @Query("ohdid") ohdid: String?,
        @Query("language") language: String?,
        @Query("page") page: String?,
        @Query("perPage") perPage: String?,
        @Query("type") type: String?
    ): BaseResult<List<DownListByDetailBean>>

    /**
     * This takes ohdid, while OpenHouseDetail takes ohid, so the two identifiers are not
     * interchangeable. The result type is shared with CustomerTrack/Detail and
     * Customer/TrackDetail.
     */
    @GET("OpenHouse/TrackDetail")
    suspend fun TrackDetail(
        @Query("ohdid") ohdid: String?,
        @Query("language") language: String?
    ): BaseResult<CustomerTrackDetailBean>

    /**
     * This is keyed by ohid, the same parameter that OpenHouse/Del uses. A null ohid drops the key
     * from the query.
     */
    @GET("OpenHouse/Detail")
    suspend fun OpenHouseDetail(
        @Query("ohid") ohid: String?,
        @Query("language") language: String?
    ): BaseResult<OpenHouseDetailBean>


    /**
     * Filtering and paging for this list go entirely in the request body. The server reads
     * whatever JSON the caller encodes, and the result is a list of OpenHouseUserListBean.
     */
    @POST("OpenHouse/DetailList")
    suspend fun DetailList(
        @Body requestBody: RequestBody?,
    ): BaseResult<List<OpenHouseUserListBean>>

    /**
     * 我的活动活动列表（所有）
     */
    @GET("OpenHouse/MyList")
    suspend fun MyList(
        @Query("search") search: String?,
        @Query("page") page: String?,
        @Query("perPage") perPage: String?,
        @Query("language") language: String?
    ): BaseResult<List<OpenHouseListBean>>

    /**
     * 添加客户反馈
     */
    @POST("OpenHouse/AddCustomerCallBack")
    suspend fun AddCustomerCallBack(
        @Body requestBody: RequestBody?,
    ): BaseResult<Any>

    /**
     * This is the two-argument Del overload. It goes to OpenHouse/Del with ohid and language, so
     * call sites must pass both to avoid resolving to Customer/Del.
     */
    @POST("OpenHouse/Del")
    suspend fun Del(
        @Query("ohid") ohid: String?,
        @Query("language") language: String?
    ): BaseResult<Any>

    /**
     * 获取短信配置
     */
    @GET("Message/GetMessageConfig")
    suspend fun GetMessageConfig(
        @Query("language") language: String?,
    ): BaseResult<List<AutoMsgBean>>

    /**
     * 客户配置
     */
    @POST("Customer/SetConfig")
    suspend fun SetConfig(
        @Query("cmid") cmid: String?,
        @Query("opensend") opensend: String?,
        @Query("topnum") topnum: String?
    ): BaseResult<Any>

    /**
     * The query key is the generic id. The response is a list of UpUserBean, and a null id sends
     * the request with no id at all.
     */
    @GET("Message/GetUserListByCheck")
    suspend fun GetUserListByCheck(
        @Query("id") id: String?,
    ): BaseResult<List<UpUserBean>>

    /**
     * mucid and language are sent as query parameters on a bodyless POST. The payload is untyped,
     * so only the BaseResult wrapper can be inspected.
     */
    @POST("Message/MessageSwitch")
    suspend fun MessageSwitch(
        @Query("mucid") mucid: String?,
        @Query("language") language: String?
    ): BaseResult<Any>

    /**
     * 获取签名
     */
    @GET("Message/GetSign")
    suspend fun GetSign(
        @Query("language") language: String?,
    ): BaseResult<Any>
    /**
     * 设置签名
     */
    @POST("Message/SetSign")
    suspend fun SetSign(
        @Query("sign") sign: String?,
        @Query("language") language: String?
    ): BaseResult<Any>
    /**
     * 设为默认email
     */
    @POST("Customer/SetDefMail")
    suspend fun SetDefMail(
        @Query("id") id: String?,
    ): BaseResult<Any>

    /**
     * 取消我的email
     */
    @POST("Customer/DelMail")
    suspend fun DelMail(
        @Query("id") id: String?,
    ): BaseResult<Any>

    /**
     * email更新
     */
    @POST("Customer/UpdateMail")
    suspend fun UpdateMail(
        @Body requestBody: RequestBody?,
    ): BaseResult<String>
    /**
     * 设为默认手机号
     */
    @POST("Customer/SetDefPhone")
    suspend fun SetDefPhone(
        @Query("id") id: String?,
        @Query("language") language: String?
    ): BaseResult<Any>

    /**
     * 取消我手机号
     */
    @POST("Customer/DelPhone")
    suspend fun DelPhone(
        @Query("id") id: String?,
    ): BaseResult<Any>

    /**
     * 更新我手机号
     */
    @POST("Customer/UpdatePhone")
    suspend fun UpdatePhone(
        @Body requestBody: RequestBody?,
    ): BaseResult<String>

    /**
     * 更新我微信
     */
    @POST("Customer/UpdateWX")
    suspend fun UpdateWX(
        @Query("cmid") cmid: String?,
        @Query("mid") mid: String?,
        @Query("language") language: String?
    ): BaseResult<Any>

    /**
     * 删除我微信
     */
    @POST("Customer/DelWx")
    suspend fun DelWx(
        @Query("cmid") cmid: String?,
    ): BaseResult<Any>

    /**
     * 发送短信
     */
    @POST("Message/SendMsg")
    suspend fun SendMsg(
        @Body requestBody: RequestBody?,
    ): BaseResult<Any>

    /**
     * 删除短信
     */
    @POST("Message/Del")
    suspend fun msgDel(
        @Query("mslid") mslid: String?,
    ): BaseResult<Any>

    /**
     * 取消短信
     */
    @POST("Message/CancelMsg")
    suspend fun CancelMsg(
        @Query("mslid") mslid: String?,
    ): BaseResult<Any>

    /**
     * 获取联系人根据手机号
     */
    @POST("Customer/GetWxByPhone")
    suspend fun GetWxByPhone(
        @Body requestBody: RequestBody?,
    ): BaseResult<List<WXListBean>>

    /**
     * 删除标签
     */
    @POST("Customer/DelTag")
    suspend fun DelTag(
        @Query("atid") atid: String?,
    ): BaseResult<Any>

    /**
     * 验证号码联系人列表
     */
    @POST("Customer/ValidPhoneList")
    suspend fun ValidPhoneList(
        @Body requestBody: RequestBody?,
    ): BaseResult<List<ValidPhoneBean>>

    /**
     * 编辑标签
     */
    @POST("Customer/EditTag")
    suspend fun EditTag(
        @Query("atid") atid: String?,
        @Query("name") name: String?,
        @Query("language") language: String?
    ): BaseResult<Any>

    /**
     * 获取我的标签
     */
    @GET("Customer/GetMyTag")
    suspend fun GetMyTag(
    ): BaseResult<List<UserTagsBean>>

    /**
     * 根据详情获取下一栏
     */
    @GET("CustomerTrack/DownListByDetail")
    suspend fun DownListByDetail(
        @Query("ctid") ctid: String?,
        @Query("language") language: String?,
        @Query("page") page: String?,
        @Query("perPage") perPage: String?,
        @Query("type") type: String?
    ): BaseResult<List<DownListByDetailBean>>
    /**
     * 根据详情获取下一栏
     */
    @GET("Customer/DownListByTrackDetail")
    suspend fun DownListByTrackDetail(
        @Query("cmid") ctid: String?,
        @Query("language") language: String?,
        @Query("page") page: String?,
        @Query("perPage") perPage: String?,
        @Query("type") type: String?
    ): BaseResult<List<DownListByDetailBean>>

    /**
     * 根据cmid获取轨迹
     */
    @POST("Customer/GetTrackByCmid")
    suspend fun GetTrackByCmid(
        @Body requestBody: RequestBody?,
    ): BaseResult<List<DownListByDetailBean>>

    /**
     * 客户记录
     */
    @POST("Customer/GetRecord")
    suspend fun GetRecord(
        @Body requestBody: RequestBody?,
    ): BaseResult<List<CustomerRecordBean>>
    /**
     * 轨迹列表筛选条件
     */
    @GET("CustomerTrack/GetCondition")
    suspend fun GetCondition(
        @Query("language") language: String?
    ): BaseResult<TrackConditionsListBean>

    /**
     * 轨迹日报，月报，周报
     */
    @GET("CustomerTrack/GetTrackReport")
    suspend fun GetTrackReport(
        @Query("type") type: String?
    ): BaseResult<TrackReportBean>

    /**
     * 单个用户轨迹日报
     */
    @GET("CustomerTrack/GetTrackReportByCmid")
    suspend fun GetTrackReportByCmid(
        @Query("cmid") cmid: String?,
        @Query("type") type: String?,
    ): BaseResult<CustomerTrackReportBean>

    /**
     * 客户记录
     */
    @POST("Customer/AddRecord")
    suspend fun AddRecord(
        @Body requestBody: RequestBody?,
    ): BaseResult<Any>
    /**
     * 客户记录
     */
    @POST("Customer/AddRecord")
    suspend fun AddRecord(
        @Query("cmid") cmid: String?,
        @Query("comments") comments: String?,
        @Query("status") status: String?,
        @Query("language") language: String?,
    ): BaseResult<Any>

    /**
     * 客户登记
     */
    @POST("Customer/AddList")
    suspend fun AddList(
        @Body requestBody: RequestBody?,
    ): BaseResult<Any>

    /**
     * 获取用户信息
     */
    @GET("Customer/Get")
    suspend fun GetCustomerByCmid(
        @Query("cmid") cmid: String?,
        @Query("language") language: String?
    ): BaseResult<CustomerDetailBean>

    /**
     * The customer list takes all of its paging and filters from the request body, unlike
     * customerTrackList, which uses query parameters. A caller switching between the two must
     * rebuild the arguments.
     */
    @POST("Customer/List")
    suspend fun CustomerList(
        @Body requestBody: RequestBody?,
    ): BaseResult<List<CustomerListBean>>

    /**
     * 更新客户
     */
    @POST("Customer/Update")
    suspend fun Update(
        @Body requestBody: RequestBody?,
    ): BaseResult<String>

    /**
     * 更新标签
     */
    @POST("Customer/UpdateTag")
    suspend fun UpdateTag(
        @Body requestBody: RequestBody?,
    ): BaseResult<String>

    /**
     * 添加客户
     */
    @POST("Customer/Add")
    suspend fun CustomerAdd(
        @Body requestBody: RequestBody?,
    ): BaseResult<String>

    /**
     * 获取用户详情
     */
    @GET("CustomerTrack/Detail")
    suspend fun CustomerTrackDetail(
        @Query("ctid") ctid: String?,
        @Query("language") language: String?
    ): BaseResult<CustomerTrackDetailBean>

    /**
     * 获取用户详情
     */
    @GET("Customer/TrackDetail")
    suspend fun CustomerTrackDetailByCmid(
        @Query("cmid") ctid: String?,
        @Query("language") language: String?
    ): BaseResult<CustomerTrackDetailBean>

    /**
     * 添加标签
     */
    @POST("Customer/AddTag")
    suspend fun AddTag(
        @Query("name") name: String?,
        @Query("language") language: String?
    ): BaseResult<AddTagBean>

    /**
     * Unlike most body-driven lookups here, this returns a single ContactListBean rather than a
     * List, so the caller receives one object.
     */
    @POST("Customer/GetMobileClientStatus")
    suspend fun GetMobileClientStatus(
        @Body requestBody: RequestBody?,
    ): BaseResult<ContactListBean>

    /**
     * Creating a track posts the caller's JSON body. The response payload is typed as String, as
     * with Customer/Add and Customer/Update, rather than Any.
     */
    @POST("CustomerTrack/Add")
    suspend fun AddCustomerTrack(
        @Body requestBody: RequestBody?,
    ): BaseResult<String>

    /**
     * Customer-management filter conditions come back as ManageConditionBean. That type is
     * distinct from the OpenHouseConditionBean and TrackConditionsListBean returned by the other
     * GetCondition paths.
     */
    @GET("Customer/GetCondition")
    suspend fun CustomerGetCondition(
        @Query("language") language: String?
    ): BaseResult<ManageConditionBean>

    /**
     * 获取轨迹列表
     */
    @GET("CustomerTrack/List")
    suspend fun customerTrackList(
        @Query("language") language: String?,
        @Query("type") type: String?,
        @Query("datetype") datetype: String?,
        @Query("sorttype") sorttype: String?,
        @Query("page") page: String?,
        @Query("perPage") perPage: String?
    ): BaseResult<List<CustomerTrackListBean>>

    /**
     * 获取统计数量
     */
    @GET("CustomerTrack/GetStatistics")
    suspend fun GetStatistics(): BaseResult<StatisticsBean>

    /**
     * 获取模板列表
     */
    @GET("Message/GetTemplateList")
    suspend fun GetTemplateList(
        @Query("language") language: String?,
        @Query("page") page: Int,
        @Query("perpage") perpage: Int,
        @Query("search") search: String?,
        @Query("sort") sort: Int,
        @Query("templatetype") templatetype: Int,
        @Query("type") type: Int,
    ): BaseResult<List<TemplateListBean>>

    /**
     * 收到Holiday
     */
    @GET("Message/GetHoliday")
    suspend fun GetHoliday(
        @Query("language") language: String?
    ): BaseResult<List<HolidayBean>>

    /**
     * Template filter options are fetched separately from GetTemplateList. GetTemplateList takes
     * sort, templatetype and type as non-null Int, so callers always send some value for them.
     */
    @GET("Message/GetTemplateCondition")
    suspend fun GetTemplateCondition(
        @Query("language") language: String?
    ): BaseResult<TemplateConditionBean>

    /**
     * 模板详情
     */
    @GET("Message/GetTemplateDetail")
    suspend fun GetTemplateDetail(
        @Query("mtid") mtid: String?
    ): BaseResult<TemplateDetailsBean>

    /**
     * 获取用户列表
     */
    @POST("Message/GetUserList")
    suspend fun GetUserList(
        @Body requestBody: RequestBody?,
    ): BaseResult<List<UserListBean>>

    /**
     * 保存收到Hodiday用户列表
     */
    @POST("Message/SaveMessageUser")
    suspend fun SaveMessageUser(
        @Body requestBody: RequestBody?,
    ): BaseResult<Any>

    /**
     * 保存Holiday
     */
    @POST("Message/SaveMessageHoliday")
    suspend fun SaveMessageHoliday(
        @Body requestBody: RequestBody?,
    ): BaseResult<Any>

    /**
     * The companion holds the one value shared across this service, readable without an instance
     * as CrmService.BASE_URL.
     */
    companion object {
        // Every path above is relative with no leading slash, so Retrofit appends it to this base
        // URL. That resolution requires the base to end with '/', as the current value does.
        // Because the field is a var, the base is whatever value is held when the Retrofit
        // instance is built.
        var BASE_URL = "https://api.example/api/"
    }
}
