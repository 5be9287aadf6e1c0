/*
 * Separate Retrofit interface for goods search at a fixed relative path, sending every map entry
 * as a query parameter.
 */
package com.callerix.network

import com.callerix.dto.GoodsDto

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.GET
import retrofit2.http.QueryMap

interface ApiServices2 {

    @GET("api/Message/Search")
    fun findGoodsByKeyword(@QueryMap request: Map<String, @JvmSuppressWildcards Any?>): Observable<GoodsDto>
}
