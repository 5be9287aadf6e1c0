/*
 * Key-value option whose selection flag can change, so equals and hashCode change with it.
 */
package com.dravino.library_network.bean

data class Sort(
    val key : String,
    val value : String,
    var isSelected : Boolean)
