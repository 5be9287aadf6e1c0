/*
 * Holds a key-value type option; data-class equality also compares the mutable isSelected flag.
 */
package com.dravino.library_network.bean

data class TemplateType(
    val key: String,
    val value: String,
    var isSelected: Boolean
)
