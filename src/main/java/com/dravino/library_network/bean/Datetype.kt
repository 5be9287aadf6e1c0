/*
 * Holds a string key and value; only isSelected stays mutable after construction.
 */
package com.dravino.library_network.bean

data class Datetype(
    val key: String,
    val value: String,
    var isSelected: Boolean
)
