/*
 * Holds four read-only lists for a track report: two of strings and two of integer counts.
 */
package com.dravino.library_network.bean

data class TrackReportBean(
    val datestr: List<String>,
    val trackdatelist: List<String>,
    val trackcountlist: List<Int>,
    val customercountlist: List<Int>
)
