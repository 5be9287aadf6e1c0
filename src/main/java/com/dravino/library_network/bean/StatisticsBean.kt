/*
 * Immutable holder of three integer counts: trackcount, customercount and total.
 */
package com.dravino.library_network.bean

data class StatisticsBean(
    val trackcount: Int,
    val customercount: Int,
    val total: Int
)
