/*
 * Key-value option whose mutable isSelected flag takes part in equality and hashing.
 */
package com.dravino.library_network.bean

data class Sorttype(
    val key : String,
    val value : String,
    var isSelected : Boolean)
