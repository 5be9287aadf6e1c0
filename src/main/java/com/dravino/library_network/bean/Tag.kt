/*
 * Key-value option with a mutable isSelected flag that changes its equality and hash.
 */
package com.dravino.library_network.bean

data class Tag(
    val key : String,
    val value : String,
    var isSelected : Boolean)
