/*
 * Parcelable, mutable request for a paged goods keyword search, with each property marked
 * ConvertMap.
 */
package com.callerix.network.request

import android.os.Parcelable

import com.callerix.annotations.ConvertMap
import com.callerix.annotations.NoArgOpenDataClass

import kotlinx.parcelize.Parcelize

/**
 * Only language has a default, so callers must supply the other five values.
 */
@Parcelize
@NoArgOpenDataClass
data class GoodsRequest(
        @ConvertMap
        var keyword: String,
        @ConvertMap
        var language: String = "ch",
        @ConvertMap
        var page: Int,
        @ConvertMap
        var perPage: Int,
        @ConvertMap
        var source: String,
        @ConvertMap
        var type: Int
) : Parcelable
