/*
 * Read-only record pairing a picture and title with total, today and look counts.
 */
package com.dravino.crm.bean

data class OpenHouseBean(
    val id: Int,
    val pic: String,
    val title: String,
    val total: Int,
    val todayCount: Int,
    val date: String,
    val totalLook: Int
)
