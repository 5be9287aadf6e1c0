/*
 * Groups three lists of option entries (datetype, sorttype and type) into one read-only data
 * holder.
 */
package com.dravino.library_network.bean

data class TrackConditionsListBean(
    val datetype: List<Datetype>,
    val sorttype: List<Sorttype>,
    val type: List<Type>
)
