/*
 * Holds one page of results with its paging counts and records of type B.
 */
package com.callerix.dto

import com.callerix.annotations.NoArgOpenDataClass

@NoArgOpenDataClass
data class Pages<B>(
    val pages:Int = 0,
    val searchCount:Boolean = false,
    val current:Int = 1,
    val size:Int = 0,
    val total:Int = 0,
    val records:B
)
