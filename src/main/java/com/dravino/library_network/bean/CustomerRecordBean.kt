/*
 * Holds one customer record: its ids, comment text, creation time and status, as both a code and a
 * string.
 */
package com.dravino.library_network.bean

data class CustomerRecordBean(
    val cmid: Long,
    val comments: String,
    val createtime: String,
    val crid: Long,
    val status: Int,
    val statusstr: String

)
