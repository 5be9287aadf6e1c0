/*
 * Immutable list-entry record whose nine fields all reappear, with matching types, in the detail
 * record.
 */
package com.dravino.library_network.bean

data class OpenHouseListBean(
    val address: String,
    val areaname: String,
    val changetime: String,
    val housenum: Int,
    val ohid: String,
    val pic: String,
    val province: String,
    val todaynum: Int,
    val total: Int
)
