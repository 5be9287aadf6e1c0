/*
 * Immutable record of eleven values; as a data class it gets value-based equals, hashCode and
 * copy.
 */
package com.dravino.library_network.bean

data class OpenHouseUserListBean(
    val addtype: Int,
    val createdate: String,
    val hasadd: Int,
    val housenum: Int,
    val lasthouse: String,
    val mail: String,
    val name: String,
    val ohdid: Long,
    val phone: String,
    val price: Int,
    val regioncode: String
)
