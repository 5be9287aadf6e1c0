/*
 * Key–value pair whose mutable isSelected flag also takes part in equals and hashCode.
 */
package com.dravino.crm.bean

data class Datetype(
    val key: String,
    val value: String,
    var isSelected: Boolean
)
