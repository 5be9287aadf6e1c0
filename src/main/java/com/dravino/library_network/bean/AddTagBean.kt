/*
 * A data holder with a single atid string field.
 */
package com.dravino.library_network.bean

data class AddTagBean(
    val atid: String
)
