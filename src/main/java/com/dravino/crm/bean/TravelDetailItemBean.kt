/*
 * Immutable item holding an id, an integer type, content text and a time string.
 */
package com.dravino.crm.bean

data class TravelDetailItemBean(
    val id: Int,
    val type: Int,
    val content: String,
    val time: String
)
