/*
 * Holds three read-only string fields: atid, tgid and name.
 */
package com.dravino.library_network.bean

data class UserTagsBean(
    val atid: String,
    val tgid: String,
    val name: String
)
