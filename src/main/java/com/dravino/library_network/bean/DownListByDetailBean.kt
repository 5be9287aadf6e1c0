/*
 * Groups nine read-only fields, mostly strings, with housetype and type as integers.
 */
package com.dravino.library_network.bean

data class DownListByDetailBean(
    val browsetime: String,
    val ctid: String,
    val housetype: Int,
    val price: String,
    val sourceid: String,
    val logo: String,
    val title: String,
    val type: Int,
    val province: String,
)
