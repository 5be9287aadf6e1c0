/*
 * Wraps a Pages value whose content is a list of T items.
 */
package com.callerix.dto

import com.callerix.annotations.NoArgOpenDataClass

@NoArgOpenDataClass
data class DataListResponse<T>(val pages: Pages<List<T>>)
