/*
 * Read-only record of a Long cmid, a name, two Int fields and a region code.
 */
package com.dravino.library_network.bean

data class UserListBean(
    val cmid: Long,
    val cname: String,
    val mail: Int,
    val phone: Int,
    val regioncode: String
)
