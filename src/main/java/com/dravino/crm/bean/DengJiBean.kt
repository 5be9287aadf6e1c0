/*
 * Immutable eight-field record; as a data class, equality compares every field, isAdd included.
 */
package com.dravino.crm.bean

data class DengJiBean(
    val id: Int,
    val name: String,
    val regioncode: String,
    val phone: String,
    val date: String,
    val housecount: String,
    val title: String,
    val isAdd: Boolean
)
