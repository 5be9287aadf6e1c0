/*
 * Minimal immutable pair of date and title strings, compared by value.
 */
package com.dravino.crm.bean

data class StatusBean(
    val date: String,
    val title: String
)
