/*
 * Declares the app's whole HTTP surface as one Retrofit service interface: fixed links for web
 * pages, API roots and chat views, plus annotated methods that Retrofit turns into real requests
 * through a generated implementation. Each method's relative path is resolved against the base URL
 * the Retrofit builder was given, and its arguments become query parameters, form fields, headers
 * or a caller-built request body. Methods return either a Call, which the caller runs once with
 * execute or enqueue, or an RxJava 2 Observable, which sends the request only when subscribed.
 * Several paths are declared more than once with different return types, so one server response
 * can be parsed into whichever bean a screen needs.
 */
package com.dravino.johomeweitao.network;

import com.dravino.johomeweitao.adapter.VRDetailsBean;
import com.dravino.johomeweitao.base.FileRequestBody;
import com.dravino.johomeweitao.bean.AboutUsBean;
import com.dravino.johomeweitao.bean.AddressSearchBean;
import com.dravino.johomeweitao.bean.AgentDetails;
import com.dravino.johomeweitao.bean.ArSecondHouseListBean;
import com.dravino.johomeweitao.bean.AreaHouseCount;
import com.dravino.johomeweitao.bean.ArticleDetailBean;
import com.dravino.johomeweitao.bean.BankLoanListBean;
import com.dravino.johomeweitao.bean.BaseBean;
import com.dravino.johomeweitao.bean.BulkCouponBean;
import com.dravino.johomeweitao.bean.BulkDetailBean;
import com.dravino.johomeweitao.bean.BulkHouseListBean;
import com.dravino.johomeweitao.bean.CompareHouseListBean;
import com.dravino.johomeweitao.bean.CompareResultBean;
import com.dravino.johomeweitao.bean.ConditionListBean;
import com.dravino.johomeweitao.bean.CountryListBean;
import com.dravino.johomeweitao.bean.DouVideoListBean;
import com.dravino.johomeweitao.bean.EvaluationHistoryBean;
import com.dravino.johomeweitao.bean.ExcluDetailBean;
import com.dravino.johomeweitao.bean.ExcluListBean;
import com.dravino.johomeweitao.bean.FindPwdBean;
import com.dravino.johomeweitao.bean.FloorplansBean;
import com.dravino.johomeweitao.bean.ForsalesDetailBean;
import com.dravino.johomeweitao.bean.ForsalesHouseListBean;
import com.dravino.johomeweitao.bean.GlobalConditionBean;
import com.dravino.johomeweitao.bean.GlobalDetailBean;
import com.dravino.johomeweitao.bean.GlobalProjectListBean;
import com.dravino.johomeweitao.bean.HomeCategoryListBean;
import com.dravino.johomeweitao.bean.HomeSearchListBean;
import com.dravino.johomeweitao.bean.HomeTopBean;
import com.dravino.johomeweitao.bean.IpAddressBean;
import com.dravino.johomeweitao.bean.LoanDetailBean;
import com.dravino.johomeweitao.bean.LoatRateBean;
import com.dravino.johomeweitao.bean.LookHistoryCountBean;
import com.dravino.johomeweitao.bean.LookHouseGroup;
import com.dravino.johomeweitao.bean.MemberHouseListBean;
import com.dravino.johomeweitao.bean.MusicListBean;
import com.dravino.johomeweitao.bean.MyListingsBean;
import com.dravino.johomeweitao.bean.MyVRListBean;
import com.dravino.johomeweitao.bean.NewHouseFloorPlansBean;
import com.dravino.johomeweitao.bean.NewVRDetailBean;
import com.dravino.johomeweitao.bean.NewsHomeListBean;
import com.dravino.johomeweitao.bean.NewsTagListBean;
import com.dravino.johomeweitao.bean.OnlineSaleAreasBean;
import com.dravino.johomeweitao.bean.OnlineSaleHouseListBean;
import com.dravino.johomeweitao.bean.ProjectDetailBean;
import com.dravino.johomeweitao.bean.PublishVideoBean;
import com.dravino.johomeweitao.bean.PurchaseBean;
import com.dravino.johomeweitao.bean.RealtorBean;
import com.dravino.johomeweitao.bean.RealtorBeautyBean;
import com.dravino.johomeweitao.bean.RentHouseListBean;
import com.dravino.johomeweitao.bean.RentSeekDetailBean;
import com.dravino.johomeweitao.bean.RentSeekListBean;
import com.dravino.johomeweitao.bean.SchoolConditionBean;
import com.dravino.johomeweitao.bean.SchoolHouseDetailBean;
import com.dravino.johomeweitao.bean.SchoolListBean;
import com.dravino.johomeweitao.bean.SchoolSecondHouseBean;
import com.dravino.johomeweitao.bean.SearchArticleBean;
import com.dravino.johomeweitao.bean.SearchVRHouseBean;
import com.dravino.johomeweitao.bean.SecondHouseDetailBean;
import com.dravino.johomeweitao.bean.SecondHouseIndexBean;
import com.dravino.johomeweitao.bean.SecondeHousseListBean;
import com.dravino.johomeweitao.bean.ShakeProjectHouseListBean;
import com.dravino.johomeweitao.bean.ShakeVideoDetailBean;
import com.dravino.johomeweitao.bean.ShortLinkBean;
import com.dravino.johomeweitao.bean.TorRentHouseListBean;
import com.dravino.johomeweitao.bean.TorSecondHouseDetailBean;
import com.dravino.johomeweitao.bean.TorSecondHouseListBean;
import com.dravino.johomeweitao.bean.TrackResultBean;
import com.dravino.johomeweitao.bean.UpdateInfoBean;
import com.dravino.johomeweitao.bean.UploadImBean;
import com.dravino.johomeweitao.bean.UserMemberBean;
import com.dravino.johomeweitao.bean.UserRegisterBean;
import com.dravino.johomeweitao.bean.VanRentDetailBean;
import com.dravino.johomeweitao.bean.VanRentHouseListBean;
import com.dravino.johomeweitao.rx.RxBaseBean;
import com.dravino.johomeweitao.rx.RxBaseStringBean;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Every field here is implicitly public, static and final, and each is a compile-time constant, so
 * Java copies its value into every class that reads it; after changing a value, those callers must
 * be recompiled too. The interface holds no mutable state.
 */
public interface PritaRenInterf {

    /**
     * Ends with '/', so a page path can be appended directly. The page links below spell out the
     * same host in full rather than building on this constant, so changing the host means editing
     * each of them.
     */
    String baseH5Url = "http://m.estateapp.example/";    //基础H5 链接
    /**
     * A prefix that ends at "id=", so the caller appends the listing id. For example, appending
     * "1057" gives a link ending in house?id=1057. An empty id leaves the parameter blank.
     */
    String joTuih5WebUrl = "http://m.estateapp.example/house?id=";    //房源详情

    /**
     * The caller appends the rental id. The tor_ link on the next line takes the same id, and the
     * caller chooses between the two pages.
     */
    String rentsH5WebUrl = "http://m.estateapp.example/rents?id=";    //租房详情
    String rentsTorH5WebUrl = "http://m.estateapp.example/tor_rents?id=";    //租房详情  多伦多版
    /**
     * Three article page prefixes, each taking an article id appended after "id=". The caller
     * decides which page family applies.
     */
    String articleDetailH5Url = "http://m.estateapp.example/articleDetail?id=";      //新闻详情
    String articleDetailTorH5Url = "http://m.estateapp.example/tor_articleDetail?id=";      //新闻详情
    String articleDetailThaiH5Url = "http://m.estateapp.example/global_new?id=";      //新闻详情
    /**
     * Has no query string, so it is opened as written. The tor_ variant on the next line is the
     * parallel page.
     */
    String mapH5Url = "http://m.estateapp.example/map";      //地图
          String mapTorH5Url = "http://m.estateapp.example/tor_map";      //地图

    /**
     * The key is houseid rather than id, so the value appended must be a house id. The tor_
     * variant below uses the same key.
     */
    String onlinesaleDetailUrl = "http://m.estateapp.example/vrdetail?houseid=";      //线上看房
    String onlinesaleTorDetailUrl = "http://m.estateapp.example/tor_vrdetail?houseid=";      //线上看房

    /**
     * A complete page link, used as-is. Any search state must be appended by the caller in
     * whatever form the page expects.
     */
    String searchListH5Url = "http://m.estateapp.example/searchList";      //搜索列表
    String searchListTorH5Url = "http://m.estateapp.example/tor_search";      //搜索列表


    /**
     * The new-project page takes a project id after "id=". The tor_ and global_ variants below
     * take the same kind of suffix.
     */
    String h5WebUrl = "http://m.estateapp.example/project?id=";      //新房项目
    String h5TorWebUrl = "http://m.estateapp.example/tor_project?id=";      //新房项目
    String projectDetailThaiH5Url = "http://m.estateapp.example/global_project?id=";      //项目详情
    /**
     * Luxury detail prefix. The caller appends the listing id, as with the other "?id=" prefixes.
     */
    String luxuryh5WebUrl =  "http://m.estateapp.example/luxurydetail?id=";   //豪宅
    String torLuxuryh5WebUrl =  "http://m.estateapp.example/tor_luxurydetail?id="; //多伦多豪宅
    /**
     * Group-buy links: the detail prefix needs an id appended, while the list link is complete on
     * its own.
     */
    String bulkDetailH5Url =  "http://m.estateapp.example/bulkDetail?id=";   //团购详情
    String bulkListH5Url =  "http://m.estateapp.example/bulkList";   //团购列表
    /**
     * Pairs with exclusiveH5Url two lines below: this is the list page, and that one is a detail
     * prefix that takes an id.
     */
    String exclulistH5Url =  "http://m.estateapp.example/exclulist";   //独家
    String exclusiveH5Url =  "http://m.estateapp.example/exclusive?id=";   //独家详情
    /**
     * Complete page links with no parameters.
     */
    String myorderH5Url =  "http://m.estateapp.example/myorder";   //我的
    String newSearchH5Url =  "http://m.estateapp.example/newSearch";   //新建搜索条件

    /**
     * The school detail prefixes take a school id. The list links after them take nothing.
     */
    String schoolDetailH5Url =  "http://m.estateapp.example/school?id=";   //学校详情
    String schoolTorDetailH5Url =  "http://m.estateapp.example/tor_school?id=";   //学校详情
    String schoolH5Url =  "http://m.estateapp.example/schools";   //学校列表
    String schoolTorlH5Url =  "http://m.estateapp.example/tor_schools";   //学校列表

    /**
     * propH5Url takes an id, while shareH5Url takes a token value after "token=". The two suffixes
     * are not interchangeable.
     */
    String propH5Url =  "http://m.estateapp.example/prop?id=";   //分享
    String shareH5Url =  "http://m.estateapp.example/shareset?token=";   //分享


    /**
     * Same "?id=" convention as joTuih5WebUrl, but for the tor_ page.
     */
    String joTuiTorh5WebUrl =  "http://m.estateapp.example/tor_house?id=";   //房源详情  多伦多版
    /**
     * Complete links with no parameters, opened as written.
     */
    String onlinesaleUrl = "http://m.estateapp.example/vr";      //线上看房列表  温哥华版
    String historyH5Url = "http://m.estateapp.example/history";      //用户浏览历史
    String preferencesH5Url = "http://m.estateapp.example/preferences";      //偏好设置
    /**
     * Takes a video id after "videoid=". Its own comment marks it as the older share address.
     */
    String shakeVideoH5Url = "http://m.estateapp.example/audioShare?videoid=";      //分享视频  旧分享地址
    /**
     * A complete page link with no parameters.
     */
    String borkerCertificationH5Url = "http://m.estateapp.example/borkerCertification";      //经纪人认证

    /**
     * The two sell pages are parallel: the tor_ one and the plain one. Neither takes a parameter.
     */
    String sellTorH5Url = "http://m.estateapp.example/tor_sell";      //多伦多卖房

    String sellH5Url = "http://m.estateapp.example/sell";      //卖房

    /**
     * Points at a static .html page. It has no query string here, so any map parameters are the
     * caller's to add.
     */
    String detailMapH5Url = "http://m.estateapp.example/maps.html";      //小地图

    /**
     * Stops right after "lng=", so the caller must append the longitude value and any further
     * parameters the page reads.
     */
    String detailStreetUrl = "http://m.estateapp.example/street.html?lng=";      //大街景

    /**
     * Takes a share id after "shareId=".
     */
    String shareAssessUrl = "http://m.estateapp.example/assessapp?shareId=";//分享评估

    /**
     * A complete link with no parameters.
     */
    String proplistH5Url = "http://m.estateapp.example/proplist";      //房源搜索列表

    /**
     * The key is jjid. The caller appends the value to form the profile link.
     */
    String realtorMainUrl = "http://m.estateapp.example/borkerShare?jjid=";//经纪人主页

    /**
     * Complete links with no parameters.
     */
    String servicesH5Url = "http://m.estateapp.example/services";      //经纪服务

    /**
     * A plain page link, opened as written.
     */
    String purchaseprocessH5Url = "http://m.estateapp.example/purchaseprocess";      //认识购房过程

    /**
     * Has no comment or parameters and is opened as written.
     */
    String foreclosureMapH5Url = "http://m.estateapp.example/fapaimap";

    /**
     * Static legal pages with no parameters.
     */
    String privacypolicyH5Url = "http://m.estateapp.example/privacypolicy";   //  隐私政策

    String disclaimer = "http://m.estateapp.example/disclaimer";   //  免责声明

    /**
     * Complete links with no parameters.
     */
    String pRealTimeCurrencyH5Url = "http://m.estateapp.example/RealTimeCurrency";   //  实时汇率
    String houseTrendH5Url = "http://m.estateapp.example/houseTrend";   //  房价走势


    /**
     * The two saved-listing pages, with no parameters.
     */
    String concerningH5Url = "http://m.estateapp.example/concerning";   //  关注房源

    String collectionH5Url = "http://m.estateapp.example/collection";   //  收藏房源

    /**
     * Also keyed by jjid, like realtorMainUrl. The caller appends the value.
     */
    String openhoudeUrl = "http://m.estateapp.example/crmlogin?jjid="; //代开房源

    /**
     * The caller appends the search-request id after "id=".
     */
    String rentSeekDetailH5Url = "http://m.estateapp.example/preRentDetail?id="; //找房详情

    /**
     * Uses a different host from the other page links and ends without a slash or query string.
     */
    String thailandH5Ul = "http://tha.estateapp.example/m"; //泰国版

    /**
     * A complete link with no parameters.
     */
    String apkDownloadUrl = "http://m.estateapp.example/download";   //  下载页

    /**
     * Already carries a full query string, so it must be opened exactly as written. Appending text
     * would change the value of its last parameter.
     */
    String CHINA_MOBILE = "https://www.cmlink.com/ca/zh/buy-prepaid-sim-card/?productid=OqejgSsEFEWeM31n3aLuBA%3D%3D&utm_source=WTWS-CA-CityHouse&utm_medium=wechat&utm_campaign=2021_Q1&utm_content=10004117"; //电话卡广告

    /**
     * A complete link with no parameters.
     */
    String LoanCalculatorH5Url = "http://m.estateapp.example/LoanCalculator"; //贷款计算

    /**
     * The trailing slash lets a short code or relative path be appended directly.
     */
    String shortHTTP = "http://cs.estateapp.example/"; //短链接分享

    /**
     * External promotional links, opened as written.
     */
    String adGuaranti = "https://www.adpartner-a.example"; //推广广告

    String zhuantiye = "https://m.cityhouse.example/project/ViewStar2"; //专题页广告

    /**
     * 广告链接
     */
    String ad_2020_03_03 = "http://admin.adpartner-b.example/m/coupon/info?code=TlNKSDQw";
    /**
     * 广告链接
     */
    String ad_2020_09_15 = "https://adpartner-c.example/";
    /**
     * 广告链接
     */
    String ad_2021_06_30 = "https://adpartner-d.example/lang/zh/Personal/ProductsAndServices/Borrowing/";
    /**
     * 首页下拉期房搜索  银行按揭 移民信贷以及拍卖信息广告链接
     */
    String adverUrl = "https://adpartner-g.example";
    /**
     * 弹窗广告链接 半透明
     */
    String ad_2021_10_20 = "https://adpartner-e.example/client/benefits";
    /**
     * 首页广告链接
     */
    String ad_2022_04_05 = "https://adpartner-f.example/cn/services/";
    /**
     * 广告链接
     */
    String vanTopadverUrl = "https://adpartner-h.example/";

    /**
     * 广告链接
     */
    String vanBotadverUrl = "http://www.adpartner-i.example";

    /**
     * 广告链接
     */
    String vanMidOneadverUrl = "https://m.estateapp.example/newwest";

    //局域网
    String ipAddress = "http://192.168.0.58:8888/";
    /**
     * API roots that end in "/api/". Retrofit resolves a relative path such as "Map/GetIP" under
     * that segment. A path that began with '/' would replace the segment instead of keeping it.
     */
    String httpUrl = "https://java-api.estateapp.example/api/";         //服务器网址
    String httpAssessUrl = "https://assess.estateapp.example/api/";         //服务器网址
    String prehttpUrl = "https://api.estateapp.example/api/";         //服务器网址

    /**
     * Another API root ending in "/api/", so relative paths resolve beneath it in the same way.
     */
    String CRM_API_URL = "https://crmapi.estateapp.example/api/";  // CRM签约合同及文档接口网址
    /**
     * 外部H5 添加根目录
     */
    String thirdH5Url = "http://www.estateapp.example/";

    /**
     * IM 网址
     */
    String IM_URL = "http://chat.estateapp.example/";
    /**
     * IM 详情
     */
    String CHAT_DETAIL = IM_URL + "#/private?id=";
    /**
     * IM 列表
     */
    String CHAT_LIST = IM_URL + "#/conversations?uuid=";
    /**
     * IM 列表悬浮窗
     */
    String FLOAT_TAG = "chat";

    /**
     * IM 详情悬浮窗
     */
    String CHAT_FLOAT_TAG = "chatdialog";

    /**
     * Takes no arguments. A Call can run only once, so a retry needs clone() or a fresh call from
     * this method.
     */
    @GET("Map/GetIP")
    Call<IpAddressBean> GetIP();

    /**
     * The JSON body is built by the caller. Unlike most body-posting methods here, no Content-Type
     * header is declared, so the body's own media type is sent.
     */
    @POST("HouseVR/ListByNew")
    Call<OnlineSaleHouseListBean> GetHouseVRListByNew(@Body RequestBody body);

    /**
     * Both values travel as query parameters. If an argument is null, Retrofit leaves that
     * parameter out of the URL.
     */
    @GET("AppIndex/GetAreaHouseCount")
    Call<AreaHouseCount> GetAreaHouseCount(@Query("regionId") String regionId, @Query("area") String area);    //查询邮区对应二手 在售 楼盘数量

    /**
     * Sends three query keys: id, language and area. The response is parsed straight into
     * EvaluationHistoryBean.
     */
    @GET("HouseAssess/GetMemberAssessReport")
    Call<EvaluationHistoryBean> GetMemberAssessReport(@Query("id") String id, @Query("language") String language,
                                                      @Query("area") String area);//获取历史记录

    /**
     * Sends the report id and the member id as query keys id and memberid, and reads a BaseBean
     * back.
     */
    @GET("HouseAssess/DeleteAssessReport")
    Call<BaseBean> DeleteAssessReport(@Query("id") String id, @Query("memberid") String memberId);//删除评估记录

    /**
     * Only the language is sent, so the version data returned depends on that value alone.
     */
    @GET("Common/GetAppVersion")
    Call<UpdateInfoBean> GetAppVersion(@Query("language") String language);    //版本管理

    /**
     * Typed as a raw String, so the Retrofit instance needs a converter that can produce String,
     * and any parsing of the text is left to the caller.
     */
    @GET("Common/GetAddressByLatLng")
    Call<String> GetAddressByLatLng(@Query("lat") String lat, @Query("lng") String lng);    //经纬度获取详细地址

    /**
     * A POST with no body: all three values go in the query string. It mirrors DeleteAgentDevice,
     * which takes the same three keys.
     */
    @POST("Member/AddAgentDevice")
    Call<BaseBean> AddAgentDevice(@Query("agentid") String agentId, @Query("devicetoken") String deviceToken,
                                  @Query("type") String type);        //添加用户设备对应的token到服务器

    /**
     * Takes the same agentid, devicetoken and type keys as AddAgentDevice.
     */
    @POST("Member/DeleteAgentDevice")
    Call<BaseBean> DeleteAgentDevice(@Query("agentid") String agentId, @Query("devicetoken") String deviceToken,
                                     @Query("type") String type);    //从服务器，删除用户设备对应的token

    /**
     * The response comes back as an unparsed String, so the caller must read it itself.
     */
    @GET("Agent/addMobileAgentConn4App")
    Call<String> addMobileAgentConn4App(@Query("agentid") String agentId, @Query("deviceid") String deviceId);        //添加经纪人与设备的关联

    /**
     * This lookup and the three that follow all take an id and a language, but each hits a
     * different path and fills a different bean.
     */
    @GET("Project/Get")
    Call<ProjectDetailBean> GetProjectDetail(@Query("id") String id, @Query("language") String language);        //新房项目ID 详情

    /**
     * The path is under Project, yet it returns ForsalesDetailBean. It takes the same id and
     * language pair as the other lookups.
     */
    @GET("Project/GetForsalesDetail")
    Call<ForsalesDetailBean> GetForsalesDetail(@Query("id") String id, @Query("language") String language);        //独家 ID 详情

    /**
     * Pairs with the BcExcluHouse list calls further down, which supply the ids used here.
     */
    @GET("BcExcluHouse/Get")
    Call<ExcluDetailBean> GetBcExcluHouseDetail(@Query("id") String id, @Query("language") String language);        //独家 ID 详情

    /**
     * Returns GlobalDetailBean. Its floor plans come from GetFloorplans on the same ProjectsWorld
     * path group.
     */
    @GET("ProjectsWorld/GetProjectWorldDetail")
    Call<GlobalDetailBean> GetProjectWorldDetail(@Query("id") String id, @Query("language") String language);        //环球项目 ID 详情

    /**
     * Returned as an Observable, so the request is sent only when subscribed, and again on every
     * new subscription. The Retrofit instance must have an RxJava 2 call adapter for this return
     * type.
     */
    @GET("Member/GetVerificationCode")
    Observable<RxBaseBean<String>> GetVerificationCode(@Query("mobile") String mobile, @Query("type") String type, @Query("code") String code);    //发送验证码

    /**
     * Sends the ip and source as query keys, and the answer is wrapped in RxBaseBean<String>.
     */
    @GET("Map/GetTelephone")
    Observable<RxBaseBean<String>> GetTelephone(@Query("ip") String ip, @Query("source") String source);    //获取电话号码所属地区与代码

    /**
     * The fixed headers are added to every call of this method. The caller must still put JSON
     * content in the RequestBody.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("Member/CodeLogin")
    Observable<RxBaseBean<UserRegisterBean>> CodeLogin(@Body RequestBody body);//验证码登录


    /**
     * The image travels inside the caller's JSON body rather than as a multipart part.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("ImageUpload/UploadImgByBase64")
    Observable<RxBaseBean<UploadImBean>> UploadImgByBase64(@Body RequestBody body);//上传图片

    /**
     * Shares its path with GetMember below but parses into UserMemberBean. The two header values
     * come from the caller on each call; a null header value is left out of the request.
     */
    @GET("Member/GetMember")
    Call<UserMemberBean> PersonGetMember(@Header("timestamp") String timestamp,
                                         @Header("TimestampEncryption") String TimestampEncryption,
                                         @Query("source") String source, @Query("clientid") String clientId);        //用户信息


    /**
     * Same request as PersonGetMember, but the response is read as RxBaseBean<UserRegisterBean>,
     * so the same server answer can feed login-style handling.
     */
    @GET("Member/GetMember")
    Call<RxBaseBean<UserRegisterBean>> GetMember(@Header("timestamp") String timestamp,
                                                 @Header("TimestampEncryption") String timestampEncryption,
                                                 @Query("source") String source, @Query("clientid") String clientId);        //用户信息

    /**
     * This and AddHouse2MyRecommendList take only the house id and return BaseBean.
     */
    @GET("Member/RemoveHouseRecommend")
    Call<BaseBean> RemoveHouseRecommend(@Query("houseid") String houseId);    //不再推荐

    /**
     * Sends the single houseid query key and reads a BaseBean back.
     */
    @GET("Member/AddHouse2MyRecommendList")
    Call<BaseBean> AddHouse2MyRecommendList(@Query("houseid") String houseId);        //添加到我的房源

    /**
     * The registration fields are serialized by the caller into the JSON body.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("Member/UserRegister")
    Observable<RxBaseBean<UserRegisterBean>> UserRegister(@Body RequestBody body);//用户注册

    /**
     * RentHouse/List is also declared as VanRentHouseList, which reads the same path into
     * VanRentHouseListBean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("RentHouse/List")
    Call<RentHouseListBean> RentHouseList(@Body RequestBody body);

    /**
     * Uses its own path and its own bean, TorRentHouseListBean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("RentHouse/TorList")
    Call<TorRentHouseListBean> TorList(@Body RequestBody body);

    /**
     * House/List is declared three times. This one returns an Observable for reactive callers,
     * while the two below return a Call with either the tor_ bean or the standard bean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("House/List")
    Observable<SecondeHousseListBean> HouseListObservable(@Body RequestBody body);


    /**
     * Same path and headers as HouseList, but the response is parsed into TorSecondHouseListBean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("House/List")
    Call<TorSecondHouseListBean> getTorHouseList(@Body RequestBody body);

    /**
     * The Call form of the same request whose Observable form is HouseListObservable.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("House/List")
    Call<SecondeHousseListBean> HouseList(@Body RequestBody body);

    /**
     * Sends four query keys: keyword, type, source and language.
     */
    @GET("Common/SearchKeyword")
    Call<HomeSearchListBean> SearchKeyword(@Query("keyword") String keyword, @Query("type") String type, @Query("source") String source
            , @Query("language") String language);    //关键字搜索

    /**
     * House/Get is also declared as GetTorHouseDetail, which parses the same response into
     * TorSecondHouseDetailBean.
     */
    @GET("House/Get")
    Call<SecondHouseDetailBean> GetHouseDetail(@Query("id") String id, @Query("language") String language);        //二手盘ID 详情

    /**
     * Paging values are passed as strings, for example page "1" and perPage "20". The raw String
     * result must be parsed by the caller.
     */
    @GET("Member/FavoriteList")
    Call<String> FavoriteList(@Query("type") String type, @Query("page") String page, @Query("perPage") String perPage,
                              @Query("province") String province, @Query("language") String language);        //收藏列表

    /**
     * The response type RxBaseStringBean carries the result of toggling the item identified by
     * type, id and province.
     */
    @GET("Member/Favorite")
    Observable<RxBaseStringBean> Favorite(@Query("type") String type, @Query("id") String id, @Query("province") String province);        //添加删除收藏

    /**
     * Sends the client id under the capitalized key ClientId, whereas HistoryCount and AddHistory
     * use client. Retrofit sends each key exactly as annotated.
     */
    @GET("Member/HistoryList")
    Call<String> HistoryList(@Query("ClientId") String clientId, @Query("type") String type, @Query("page") String page,
                             @Query("perPage") String perPage, @Query("province") String province, @Query("language") String language);        //浏览历史列表

    /**
     * Takes the client key and the province key, and returns LookHistoryCountBean.
     */
    @GET("Member/HistoryCount")
    Call<LookHistoryCountBean> HistoryCount(@Query("client") String client, @Query("province") String province);        //浏览历史数量

    /**
     * Posts nothing in a body: all five values are query keys, and the reply is an unparsed
     * String.
     */
    @GET("Member/AddHistory")
    Call<String> AddHistory(@Query("client") String client, @Query("type") String type, @Query("id") String id,
                            @Query("source") String source, @Query("province") String province);        //添加浏览记录

    /**
     * A POST carrying only the clientid query key, with no body.
     */
    @POST("Member/UpdateTrack")
    Call<BaseBean> UpdateTrack(@Query("clientid") String clientId);

    /**
     * Sends only the clientid query key.
     */
    @GET("Member/logout")
    Call<BaseBean> logout(@Query("clientid") String clientId);        //退出登录

    /**
     * Returns the same wrapper and bean as CodeLogin and UserRegister, so the login paths can
     * share handling.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("Member/AccountLogin")
    Observable<RxBaseBean<UserRegisterBean>> AccountLogin(@Body RequestBody body);//密码登录

    /**
     * The authorization code and client details go in the query string. The result uses the same
     * RxBaseBean<UserRegisterBean> shape as the other logins.
     */
    @GET("WeChat/WxLogin")
    Observable<RxBaseBean<UserRegisterBean>> WxLogin(@Query("code") String code, @Query("wcType") String wcType,
                                                     @Query("source") String source, @Query("clientid") String clientId);        //微信登录

    /**
     * Also yields RxBaseBean<UserRegisterBean>, matching the other login methods.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("Member/LoginByGoogle")
    Observable<RxBaseBean<UserRegisterBean>> LoginByGoogle(@Body RequestBody body);//google

    /**
     * Takes no parameters and returns RealtorBean.
     */
    @GET("Member/GetRealtor")
    Call<RealtorBean> GetRealtor();        //公司经纪人

    /**
     * This Call version and the Observable version below send the same two query keys to the same
     * path.
     */
    @GET("Member/GetRealtorInfo")
    Call<AgentDetails> GetRealtorInfo(@Query("language") String language, @Query("agentid") String agentid);        //查询经纪人信息

    /**
     * The reactive twin of GetRealtorInfo. It is sent on subscription rather than on execute or
     * enqueue.
     */
    @GET("Member/GetRealtorInfo")
    Observable<AgentDetails> GetRealtorInfoObservable(@Query("language") String language, @Query("agentid") String agentid);        //查询经纪人信息

    /**
     * 项目（pc端）列表
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("Project/List")
    Call<HomeCategoryListBean> ProjectList(@Body RequestBody root);


    /**
     * 独家列表接口
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("Project/GetForsalesList")
    Call<ForsalesHouseListBean> GetForsalesList(@Body RequestBody body);


    /**
     * Separate from GetFloorplans, which reads ProjectsWorld floor plans into FloorplansBean.
     */
    @GET("Project/GetFloorplans")
    Call<NewHouseFloorPlansBean> ProjectGetFloorplans(@Query("id") String id, @Query("language") String language);        //平面图

    /**
     * 获取环球楼盘列表数据
     */
    @POST("ProjectsWorld/List")
    Call<GlobalProjectListBean> ProjectsWorldList(@Body RequestBody body);

    /**
     * 条件筛选（环球楼盘列表数据）
     */
    @GET("ProjectsWorld/GetConditionData")
    Call<GlobalConditionBean> GetGlobalConditionData(@Query("language") String language);

    /**
     * 条件筛选（温哥华楼盘列表数据）
     */
    @GET("House/GetConditionData")
    Call<ConditionListBean> GetConditionData(@Query("source") String source, @Query("language") String language);

    /*======= 学校 =======*/
    @GET("School/GetSchoolByHouseData")
    Call<ConditionListBean> GetSchoolByHouseData(@Query("language") String language);        //学校房源筛选条件

    /**
     * Returns a school-specific bean, unlike GetSchoolByHouseData, which reuses ConditionListBean.
     */
    @GET("School/GetConditionData")
    Call<SchoolConditionBean> GetSchoolConditionData(@Query("source") String source, @Query("language") String language);        //学校筛选条件

    /**
     * Sends three query keys: id, source and language.
     */
    @GET("School/GetSchoolDetail")
    Call<SchoolHouseDetailBean> GetSchoolDetail(@Query("id") String id, @Query("source") String source,
                                                @Query("language") String language);        //学校详情

    /**
     * The filter criteria come from the caller's JSON body.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("School/List")
    Call<SchoolListBean> GetSchoolList(@Body RequestBody body);        //学校列表

    /**
     * Like GetSchoolList, it posts a JSON body with fixed headers, but it returns
     * SchoolSecondHouseBean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("School/GetHouseBySchool")
    Call<SchoolSecondHouseBean> GetHouseBySchool(@Body RequestBody body);        //学校周边房源

    /**
     * 获取环球平面图数据
     */
    @GET("ProjectsWorld/GetFloorplans")
    Call<FloorplansBean> GetFloorplans(@Query("id") String id, @Query("language") String language);

    /**
     * 二手房最新列表
     */
    @POST("House/GetHouseIndex")
    Call<SecondHouseIndexBean> GetHouseIndex(@Body RequestBody body);

    /**
     * 豪宅列表接口
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("House/LuxuryList")
    Call<SecondeHousseListBean> LuxuryList(@Body RequestBody body);

    /**
     * 二手房推荐用户房源列表
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("House/RecommendList")
    Call<SecondeHousseListBean> RecommendList(@Body RequestBody body);

    /**
     * 国家列表
     */
    @GET("AppIndex/GetCountryList")
    Call<CountryListBean> GetCountryList(@Query("language") String language);

    /**
     * 首页数据
     */
    @GET("AppIndex/GetIndexDate")
    Call<HomeTopBean> GetIndexDate(@Query("parentId") String parentId, @Query("regionId") String regionId, @Query("language") String language);

    /**
     * 文章列表查询
     */
    @GET("Article/GetAticleIndex")
    Observable<NewsHomeListBean> GetAticleIndexObservable(@Query("regionId") String regionId, @Query("catid") String catid, @Query("page") String page,
                                                          @Query("perPage") String perPage, @Query("language") String language);        //文章列表查询


    /**
     * The Call twin of GetAticleIndexObservable, with identical query keys.
     */
    @GET("Article/GetAticleIndex")
    Call<NewsHomeListBean> GetAticleIndex(@Query("regionId") String regionId, @Query("catid") String catid, @Query("page") String page,
                                          @Query("perPage") String perPage, @Query("language") String language);        //文章列表查询

    /**
     * 文章查询标签
     */
    @GET("Article/GetArticleCategoryList")
    Call<NewsTagListBean> GetArticleCategoryList(@Query("regionId") String regionId, @Query("language") String language);

    /**
     * 文章标题搜索
     */
    @GET("Article/Query")
    Call<SearchArticleBean> ArticleQuery(@Query("language") String language, @Query("Title") String title,
                                         @Query("regionId") String regionId, @Query("page") String page,
                                         @Query("perPage") String perPage);

    /**
     * 重新发送邮件
     *
     * @param sendto
     * @param type
     */
    @GET("Member/SendMail")
    Observable<RxBaseBean<String>> SendMail(@Query("sendto") String sendto, @Query("type") String type);

    /**
     * 激活邮箱
     */
    @GET("Member/ActivateEmail")
    Observable<RxBaseBean<String>> ActivateEmail(@Query("code") String code);

    /**
     * 找回密码
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("Member/FindPassword")
    Observable<RxBaseBean<FindPwdBean>> FindPassword(@Body RequestBody body);

    /**
     * 文章详情查询
     *
     * @param id
     */
    @GET("Article/GetAticleDetail")
    Call<ArticleDetailBean> GetAticleDetail(@Query("id") String id, @Query("language") String language);

    /**
     * 条款列表查询
     *
     * @param language
     */
    @GET("Article/GetPritarenTreatyList")
    Call<AboutUsBean> GetPritarenTreatyList(@Query("language") String language);

    /**
     * Returns RealtorBean, the same type as GetRealtor, and takes a single id key.
     */
    @GET("Agent/GetAgentDetail")
    Call<RealtorBean> GetAgentDetail(@Query("id") String id);        //查询经纪人信息

    /**
     * Sends five query keys, including fromApp. A null argument drops its key from the URL.
     */
    @GET("Agent/GetAgentDetailWithAlgo")
    Call<AgentDetails> GetAgentDetailWithAlgo(@Query("clientid") String clientid, @Query("language") String language,
                                              @Query("agentid") String agentid, @Query("source") String source, @Query("fromApp") String fromApp);        //用户管家联系人

    /**
     * 二手房详情
     *
     * @param id
     */
    @GET("House/Get")
    Call<TorSecondHouseDetailBean> GetTorHouseDetail(@Query("id") String id, @Query("language") String language);

    /**
     * 团购 购买优惠券
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("Member/AddCustomer")
    Call<BulkCouponBean> AddCustomer(@Body RequestBody body);

    /**
     * 团购 支付完成  存入数据库
     */
    @POST("CustomerTrack/Add")
    Call<TrackResultBean> CustomerTrackAdd(@Body RequestBody body);

    /**
     * Looks up one group-buy by id and language. The view counter is bumped separately by
     * UpdateViews.
     */
    @GET("Groupon/Details")
    Call<BulkDetailBean> Details(@Query("id") String id, @Query("language") String language);        //团购详情

/*===================  租房   ===================*/

    /**
     * 租房 详情
     *
     * @param id
     */
    @GET("RentHouse/Detail")
    Call<VanRentDetailBean> RentDetail(@Query("id") String id, @Query("language") String language);

    /**
     * 多伦多租房 详情
     */
    @GET("RentHouse/TorDetail")
    Call<TorSecondHouseDetailBean> TorDetail(@Query("id") String id, @Query("language") String language);

    /**
     * 估价
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("HouseAssess/Search")
    Call<CompareHouseListBean> HouseAssessSearch(@Body RequestBody body);//        //查询估价房源

    /**
     * A GET with both values in the query string. Retrofit URL-encodes the address text.
     */
    @GET("HouseAssess/QueryAddress")
    Call<AddressSearchBean> QueryAddress(@Query("address") String address, @Query("area") String area);//        //地址搜索

    /**
     * Shares its RxBaseBean<CompareResultBean> result type with GetAssessReport, so a computed
     * value and a stored report can be rendered by the same code.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("HouseAssess/GetHouseValue")
    Observable<RxBaseBean<CompareResultBean>> GetHouseValue(@Body RequestBody body);//        //计算房价

    /**
     * Fetches a stored report by id rather than computing a new one.
     */
    @GET("HouseAssess/GetAssessReport")
    Observable<RxBaseBean<CompareResultBean>> GetAssessReport(@Query("id") String id, @Query("language") String language);//        //获取评估报告

    /*============== 用户信息修改 =================*/

    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("Member/EditRealtor")
    Observable<RxBaseStringBean> EditRealtor(@Body RequestBody body);        //经纪人认证

    /**
     * Sends UserName and UserCode as query parameters instead of a body.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("Member/AddRealtor")
    Observable<RxBaseStringBean> AddRealtor(@Query("UserName") String UserName, @Query("UserCode") String UserCode);        //经纪人认证

    /**
     * Form-encoded: the value is sent as a PassWord form field and URL-encoded by Retrofit. A
     * form-encoded method must declare at least one field.
     */
    @FormUrlEncoded
    @POST("Member/ValidatePassWord")
    Call<BaseBean> ValidatePassWord(@Field("PassWord") String PassWord);                      //修改密码的密码验证

    /**
     * Sends two form fields, oldPassWord and newPassWord, in one request.
     */
    @FormUrlEncoded
    @POST("Member/ModifyPassword")
    Observable<RxBaseBean<String>> ModifyPassWord(@Field("oldPassWord") String oldPassWord, @Field("newPassWord") String newPassWord);//修改密码

    /**
     * The new number and any codes travel in the caller's JSON body.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("Member/ModifyMobile")//修改手机号码
    Observable<RxBaseBean<String>> ModifyMobile(@Body RequestBody body);

    /**
     * The edited profile fields come from the caller's JSON body.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("Member/Edit")
    Observable<RxBaseBean<String>> EditInfo(@Body RequestBody body);//修改用户信息

    /*================ 房源室内====================*/
    @POST("HouseVR/Del")
    Call<BaseBean> Del(@Query("id") String id, @Query("language") String language);

    /**
     * Same query keys as Del on the line above, but a different path.
     */
    @POST("HouseVR/DelByNew")
    Call<BaseBean> DelByNew(@Query("id") String id, @Query("language") String language);

    /**
     * Checks the vr value together with houseid and type, all sent as query keys.
     */
    @GET("HouseVR/ValidVrUrl")
    Call<BaseBean> ValidVrUrl(@Query("houseid") String houseid, @Query("type") String type,
                              @Query("vr") String vr);//        //校验VR链接

    /**
     * A POST carrying four query keys and no body.
     */
    @POST("HouseVR/DelByHouse")
    Call<BaseBean> DelByHouse(@Query("houseid") String houseid, @Query("language") String language,
                              @Query("source") String source, @Query("type") String type);

    /**
     * This method and TopVr both post an id and a language, and read BaseBean.
     */
    @POST("HouseVR/Browse")
    Call<BaseBean> Browse(@Query("id") String id, @Query("language") String language);

    /**
     * Same parameter pair as Browse, aimed at a different path.
     */
    @POST("HouseVR/TopVr")
    Call<BaseBean> TopVr(@Query("id") String id, @Query("language") String language);

    /**
     * Sends the language under the key langguage exactly as annotated. Renaming the key would
     * change the request.
     */
    @GET("HouseVR/GetByHouseId")
    Call<VRDetailsBean> GetByHouseId(@Query("id") String id, @Query("langguage") String langguage);

    /**
     * Overloads the name Get with bankloan/Get further down. Java tells them apart by arity, and
     * Retrofit treats each as its own endpoint.
     */
    @GET("HouseVR/Get")
    Call<VRDetailsBean> Get(@Query("id") String id, @Query("langguage") String langguage);

    /**
     * Query keys come from the annotations, not the Java parameter names: the argument named id is
     * sent as houseid, and langguage is sent as language.
     */
    @GET("HouseVR/GetByNew")
    Call<NewVRDetailBean> GetByNew(@Query("houseid") String id, @Query("language") String langguage, @Query("source") String source,
                                   @Query("type") String type);

    /**
     * This version sends the key language. GetMyList below sends langguage to its own path.
     */
    @GET("HouseVR/GetMyListByNew")
    Call<MyVRListBean> GetMyListByNew(@Query("search") String search, @Query("source") String source,
                                      @Query("type") String type, @Query("language") String language,
                                      @Query("page") String page, @Query("perpage") String perpage);

    /**
     * Sends the same six values as GetMyListByNew, under slightly different keys and a different
     * path.
     */
    @GET("HouseVR/GetMyList")
    Call<MyVRListBean> GetMyList(@Query("search") String search, @Query("source") String source,
                                 @Query("type") String type, @Query("langguage") String language,
                                 @Query("page") String page, @Query("perpage") String perpage);

    /**
     * Takes an id and a language, and reads BaseBean.
     */
    @POST("HouseVR/DelMp3")
    Call<BaseBean> DelMp3(@Query("id") String id, @Query("language") String language);

    /**
     * Returns OnlineSaleAreasBean, keyed by source and language.
     */
    @GET("HouseVR/GetArea")
    Call<OnlineSaleAreasBean> GetArea(@Query("source") String source, @Query("language") String language);

    /**
     * The body is a FileRequestBody rather than a plain RequestBody, so Retrofit needs a converter
     * or subtype that can write it.
     */
    @POST("HouseVR/Update")//Vr编辑
    Call<RxBaseStringBean> Update(@Body FileRequestBody body);

    /**
     * This method and PublishByCountryByNew post the same body type to parallel paths.
     */
    @POST("HouseVR/PublishByCountry")
    Call<RxBaseStringBean> PublishVRByCountry(@Body FileRequestBody body);//新增VR

    /**
     * The newer path counterpart of PublishVRByCountry, with the same body type.
     */
    @POST("HouseVR/PublishByCountryByNew")
    Call<RxBaseStringBean> PublishByCountryByNew(@Body FileRequestBody body);//新增VR

    /**
     * Older counterpart of GetHouseVRListByNew. Both parse into OnlineSaleHouseListBean.
     */
    @POST("HouseVR/List")
    Call<OnlineSaleHouseListBean> GetHouseVRList(@Body RequestBody body);//列表搜索

    /**
     * Declared with the raw RxBaseBean type, so the payload's element type is not fixed by this
     * signature.
     */
    @POST("HouseVR/UpdateByNew")
    Call<RxBaseBean> UpdateByNew(@Body RequestBody body);//新编辑

    /**
     * Sends six query keys, including HouseNo and houseType in the mixed case shown.
     */
    @GET("HouseVR//GetHouseList")// AR 列表
    Call<SearchVRHouseBean> GetVRHouseList(@Query("source") String source, @Query("language") String language,
                                           @Query("HouseNo") String HouseNo, @Query("houseType") String houseType,
                                           @Query("page") String page, @Query("perPage") String perPage);

    /**
     * This Call and the Observable below post to the same path and return the same bean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("BcExcluHouse/List")
    Call<ExcluListBean> bcExcluHouseHouseList(@Body RequestBody body);        //独家房源列表

    /**
     * The reactive form of the request in bcExcluHouseHouseList.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("BcExcluHouse/List")
    Observable<ExcluListBean> bcExcluHouseHouseListObservable(@Body RequestBody body);        //独家房源列表

    /**
     * Same five query keys as MemberHouseList, returned reactively.
     */
    @GET("Member/MemberHouseList")
    Observable<MemberHouseListBean> MemberHouseListObservable(@Query("order") String order, @Query("agentid") String agentid,
                                                              @Query("language") String language,
                                                              @Query("page") String page, @Query("perPage") String perPage);        //用户房源

    /**
     * The Call form of MemberHouseListObservable.
     */
    @GET("Member/MemberHouseList")
    Call<MemberHouseListBean> MemberHouseList(@Query("order") String order, @Query("agentid") String agentid,
                                              @Query("language") String language,
                                              @Query("page") String page, @Query("perPage") String perPage);        //用户房源

    /*======= 银行贷款 =======*/
    @GET("bankloan/GetList")
    Call<BankLoanListBean> GetList(@Query("page") String page, @Query("perPage") String perPage);//银行列表

    /**
     * The one-argument overload of Get, bound to bankloan/Get rather than HouseVR/Get.
     */
    @GET("bankloan/Get")//  通过id获取银行贷款详情
    Call<LoanDetailBean> Get(@Query("id") String id);

    /**
     * Same path as RentHouseList, but parsed into VanRentHouseListBean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("RentHouse/List")
    Call<VanRentHouseListBean> VanRentHouseList(@Body RequestBody body);        //查询温哥华 租房列表

    /**
     * Takes no parameters.
     */
    @GET("bankloan/GetLoatRate")
    Call<LoatRateBean> GetLoatRate();//获取 贷款利率

    /**
     * This call and GetBuyHousePic take the same regionId and language pair.
     */
    @GET("AppIndex/GetLookHousePic")
    Call<LookHouseGroup> GetLookHousePic(@Query("regionId") String regionId, @Query("language") String language);    //看房宣传图

    /**
     * Returns PurchaseBean.
     */
    @GET("AppIndex/GetBuyHousePic")
    Call<PurchaseBean> GetBuyHousePic(@Query("regionId") String regionId, @Query("language") String language);    //购房宣传图


    /*======= 找房清单 =======*/

    @GET("SeekingHouse/MyList")
    Call<RentSeekListBean> SeekingHouseMyList(@Query("page") String page, @Query("pageSize") String pageSize,@Query("language") String language);    //找房列表我的列表

    /**
     * Filters come from the caller's JSON body. The result type matches SeekingHouseMyList.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("SeekingHouse/List")
    Call<RentSeekListBean> SeekingHouseList(@Body RequestBody body);    //找房列表列表

    /**
     * Returns an Observable, so the request is posted only on subscription.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("SeekingHouse/Add")
    Observable<RxBaseStringBean> AddSeekingHouse(@Body RequestBody requestBody);    //添加找房

    /**
     * Shares RentSeekDetailBean with GetSeekingHouse but uses a different path.
     */
    @GET("SeekingHouse/MyDetail")
    Call<RentSeekDetailBean> MyDetailSeekingHouse(@Query("id") String id, @Query("language") String language);        //我的找房 详情

    /**
     * Takes the same id and language pair as MyDetailSeekingHouse.
     */
    @GET("SeekingHouse/Get")
    Call<RentSeekDetailBean> GetSeekingHouse(@Query("id") String id, @Query("language") String language);        //找房 详情

    /**
     * A POST carrying only the id query key.
     */
    @POST("SeekingHouse/DeleteById")
    Observable<RxBaseStringBean> DeleteById(@Query("id") String id);    //删除找房

    /*======= 二手我的房源 =======*/

    @GET("House/GetDistanceHouseList")
    Call<ArSecondHouseListBean> GetDistanceHouseList(@Query("Longitude") String Longitude, @Query("Latitude") String Latitude,
                                                     @Query("meter") String meter, @Query("language") String language);    //查看周边房源

    /**
     * Paging uses page and perPage here, whereas SeekingHouseMyList uses pageSize.
     */
    @GET("House/MyList")
    Call<MyListingsBean> MyList(@Query("source") String source, @Query("language") String language,
                                @Query("page") String page, @Query("perPage") String perPage,
                                @Query("order") String order);    //我的房源

    /**
     * The body-based counterpart of MyList. Both parse into MyListingsBean.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("House/MyListByNew")
    Call<MyListingsBean> MyListByNew(@Body RequestBody body);    //我的房源

    /**
     * Posts the caller's body without the JSON header pair.
     */
    @POST("House/UpdateIntro")
    Call<BaseBean> UpdateIntro(@Body RequestBody body);    //修改房源介绍

    /*======= 经纪人文章 =======*/

    @GET("Essay/List")
    Call<RealtorBeautyBean> EssayList(@Query("curpage") String curPage, @Query("pagesize") String pageSize);    //查询经纪人文章列表

    /**
     * Overloads EssayList. The two-argument form above sends no status key at all.
     */
    @GET("Essay/List")
    Call<RealtorBeautyBean> EssayList(@Query("status") String status, @Query("curpage") String curPage,
                                      @Query("pagesize") String pageSize);    //查询经纪人文章列表

    /**
     * The reactive twin of the three-argument EssayList.
     */
    @GET("Essay/List")
    Observable<RealtorBeautyBean> EssayListObservable(@Query("status") String status, @Query("curpage") String curPage,
                                                      @Query("pagesize") String pageSize);    //查询经纪人文章列表


    /*======= 短链接 =======*/
    @FormUrlEncoded
    @POST("cn/create")
    Call<ShortLinkBean> create(@Field("targetUrl[]") String targetUrl,
                               @Field("openType") String openType, @Field("useSecondShort") String useSecondShort);

    /**
     * Overloads create with a query map. Retrofit rejects a null key or null value in the map, and
     * every entry becomes a URL query parameter rather than a form field.
     */
    @POST("cn/create")
    Call<ShortLinkBean> create(@QueryMap Map<String, String> map);


    /**
     * The group-buy filters travel in the caller's JSON body.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    @POST("Groupon/List")
    Call<BulkHouseListBean> GrouponList(@Body RequestBody body);


    /**
     * Sends the video id under the key VideoId, and the reply is an unparsed String.
     */
    @POST("ShakeHouse/Praise")
    Call<String> Praise(@Query("VideoId") String videoId);    //视频点赞

    /**
     * Uses pageSize for paging.
     */
    @GET("ShakeHouse/MyVideo")
    Call<DouVideoListBean> MyVideo(@Query("page") String page, @Query("pageSize") String pageSize, @Query("language") String language);    //我的视频

    /**
     * Adds source, language and country keys to the paging keys.
     */
    @GET("ShakeHouse/PushVideo")
    Call<DouVideoListBean> PushVideo(@Query("page") String page, @Query("pageSize") String pageSize, @Query("source") String source,
                                     @Query("language") String language, @Query("country") String country);    //推荐视频

    /**
     * Sends HouseNo and Country with capital letters, exactly as annotated.
     */
    @GET("ShakeHouse/GetHouseList")
    Call<ShakeProjectHouseListBean> GetHouseList(@Query("HouseNo") String HouseNo, @Query("Country") String Country, @Query("houseType") String houseType, @Query("language") String language,
                                                 @Query("page") String page, @Query("perPage") String perPage);    //查询项目列表

    /**
     * The Java argument id is sent under the key videoId.
     */
    @GET("ShakeHouse/GetVideo")
    Call<ShakeVideoDetailBean> GetVideo(@Query("videoId") String id, @Query("language") String language);    //视频详情

    /**
     * Sends the title under the capitalized key Title, together with language.
     */
    @GET("ShakeHouse/GetMusicList")
    Call<MusicListBean> GetMusicList(@Query("Title") String Title, @Query("language") String language);    //查询音乐列表

    /**
     * Returns a raw String, so any result must be parsed by the caller.
     */
    @GET("Groupon/UpdateViews")
    Call<String> UpdateViews(@Query("id") String id);    //更新浏览量

    /**
     * Combines fixed JSON headers with a FileRequestBody.
     */
    @Headers({"Content-Type: application/json", "Accept: application/json"})//需要添加头
    @POST("ShakeHouse/PublishByCountry")
    Call<PublishVideoBean> PublishByCountry(@Body FileRequestBody body);

    /**
     * Uses the same VideoId key as Praise.
     */
    @POST("ShakeHouse/BrowseVideo")
    Call<String> BrowseVideo(@Query("VideoId") String id);    //视频浏览

    /**
     * Ids is a single string value, so any list of several videos must be joined by the caller
     * before the call.
     */
    @POST("ShakeHouse/DelVideo")
    Observable<RxBaseStringBean> DelVideo(@Query("Ids") String Ids);    //删除视频


}
