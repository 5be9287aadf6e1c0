/*
 * Groups three read-only lists of Tag, Sort and Status values.
 */
package com.dravino.library_network.bean

data class ManageConditionBean(
    val tag: List<Tag>,
    val sort: List<Sort>,
    val status: List<Status>
)
