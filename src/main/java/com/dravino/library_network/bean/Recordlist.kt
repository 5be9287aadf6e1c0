/*
 * Immutable record pairing an integer status with text and a lasttime string.
 */
package com.dravino.library_network.bean

data class Recordlist(
    val status: Int,
    val text: String,
    val lasttime: String
)
