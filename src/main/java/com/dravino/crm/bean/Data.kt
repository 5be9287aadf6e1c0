/*
 * Groups the datetype, sorttype and type lists into one immutable holder.
 */
package com.dravino.crm.bean

data class Data(
    val datetype: List<Datetype>,
    val sorttype: List<Sorttype>,
    val type: List<Type>
)
