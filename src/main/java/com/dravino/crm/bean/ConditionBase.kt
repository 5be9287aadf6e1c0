/*
 * Holds a code, two names and a mutable isSelected flag that also counts in equality.
 */
package com.dravino.crm.bean

data class ConditionBase(
    val code: Int,
    val chineseName: String,
    val name: String,
    var isSelected: Boolean
)
