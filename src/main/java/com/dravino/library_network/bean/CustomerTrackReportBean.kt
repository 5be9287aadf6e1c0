/*
 * Holds a report as five read-only lists: two of strings and three of integers.
 */
package com.dravino.library_network.bean

data class CustomerTrackReportBean(
    val datestr: List<String>,
    val trackdatelist: List<String>,
    val totallist: List<Int>,
    val houselist: List<Int>,
    val articlelist: List<Int>
)
