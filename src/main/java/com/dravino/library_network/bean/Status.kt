/*
 * Key-value option with a selection flag; toggling isSelected alters equals and hashCode results.
 */
package com.dravino.library_network.bean

data class Status(
    val key : String,
    val value : String,
    var isSelected : Boolean)
