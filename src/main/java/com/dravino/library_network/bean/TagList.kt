/*
 * Immutable record of three strings: atid, tgid and a name.
 */
package com.dravino.library_network.bean

data class TagList(
    val atid: String,
    val tgid: String,
    val name: String
)
