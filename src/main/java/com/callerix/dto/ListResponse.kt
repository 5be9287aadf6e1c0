/*
 * Holds an optional DataListResponse, plus a mutable error flag and message that both have
 * defaults.
 */
package com.callerix.dto

import com.callerix.annotations.NoArgOpenDataClass

@NoArgOpenDataClass
data class ListResponse<T>(var data: DataListResponse<T>?,
                           var isError: Boolean = false,
                           var message: String = "")
