/*
 * Immutable record of one entry's details: text fields plus integer counts, price and total.
 */
package com.dravino.library_network.bean

/**
 * Equality compares all fifteen properties.
 */
data class OpenHouseDetailBean(
    val address: String,
    val areaname: String,
    val changetime: String,
    val createdate: String,
    val housenum: Int,
    val ohid: String,
    val pic: String,
    val price: Int,
    val province: String,
    val provincestr: String,
    val sourceid: String,
    val title: String,
    val todaynum: Int,
    val total: Int,
    val typename: String
)
