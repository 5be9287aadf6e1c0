/*
 * Retrofit description of the main backend, where each method maps to one endpoint and
 * OkHttpEngine.create turns the interface into a working client. Most results arrive as RxJava
 * Observables; the one Call-returning upload is executed or enqueued by the caller. Article
 * deletion, review and listing share the ListResponse wrapper, and nullable @Query arguments are
 * omitted from the URL when null.
 */
package com.callerix.network

import com.callerix.dto.ArticleListItem
import com.callerix.dto.GoodsDto
import com.callerix.dto.ListResponse
import com.callerix.dto.UploadImageResult
import com.callerix.dto.article.ArticlePublish
import com.callerix.dto.article.ArticlePublishResponse
import com.callerix.dto.demo.ParamsDto
import com.callerix.network.request.UploadFileRequest

import io.reactivex.rxjava3.core.Observable

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface ApiServices {
    @GET("api/params")
    fun getParam(): Observable<ParamsDto>

    @POST("api/paramsList")
    fun getParamsList(@Body map: Map<String, @JvmSuppressWildcards Any>): Observable<List<ParamsDto>>

    @Headers(value = ["Content-Type: application/json"])
    @POST("api/ImageUpload/UploadImgByBase64")
    fun uploadFileByBase64(@Body uploadFileRequest: UploadFileRequest): Observable<UploadImageResult>

    /**
     * Same endpoint and body as uploadFileByBase64, but returns a Call instead of an Observable.
     */
    @Headers("Content-Type: application/json")
    @POST("api/ImageUpload/UploadImgByBase64")
    fun synUploadFileByBase64(@Body uploadFileRequest: UploadFileRequest): Call<UploadImageResult>

    @Headers("Content-Type: application/json")
    @GET("api/Essay/Delete")
    fun deleteArticleById(@Query("id")articleId:String?): Observable<ListResponse<Any?>>

    @Headers("Content-Type: application/json")
    @GET("api/Essay/Verify")
    fun checkArticle(@Query("status")status:String?,@Query("id") id:String?,@Query("reason") reason:String?): Observable<ListResponse<Any?>>


    /**
     * curpage and pagesize are always sent; status, author_id, author and title are left out when
     * null, so passing null removes that filter.
     */
    @GET("api/Essay/List")
    @Headers("Content-Type: application/json")
    fun articleList(
        @Query("status") status: Int?,
        @Query("author_id") author_id: String?,
        @Query("author") author: String?,
        @Query("curpage") page: Int,
        @Query("pagesize") pageSize: Int,
        @Query("title") title: String?
    ): Observable<ListResponse<ArticleListItem>>

    /**
     * Takes the same parameters as articleList against the review list; keywords is still sent
     * under the title query name.
     */
    @GET("api/Essay/VerifyList")
    @Headers("Content-Type: application/json")
    fun articleVerifyList(
        @Query("status") status: Int?,
        @Query("author_id") author_id: String?,
        @Query("author") author: String?,
        @Query("curpage") page: Int,
        @Query("pagesize") pageSize: Int,
        @Query("title") keywords: String?
    ): Observable<ListResponse<ArticleListItem>>

    @Headers("Content-Type: application/json")
    @POST("api/Essay/Create")
    fun publishArticle(@Body publish: ArticlePublish): Observable<ArticlePublishResponse>

    @GET
    fun findGoodsByKeyword(@Url url:String ,@QueryMap request: Map<String, Any?>): Observable<GoodsDto>

}
