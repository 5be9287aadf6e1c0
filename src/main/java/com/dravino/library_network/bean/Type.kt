/*
 * Key-value pair whose isSelected flag is the only mutable field, so selection can change in
 * place.
 */
package com.dravino.library_network.bean

data class Type(
    val key: String,
    val value: String,
    var isSelected: Boolean
)
