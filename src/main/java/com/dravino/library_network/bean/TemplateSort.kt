/*
 * Holds a key-value sort option whose selection flag can be toggled in place.
 */
package com.dravino.library_network.bean

data class TemplateSort(
    val key: String,
    val value: String,
    var isSelected: Boolean
)
