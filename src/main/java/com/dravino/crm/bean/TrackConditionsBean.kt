/*
 * Wraps a Data payload together with an error flag and a message string.
 */
package com.dravino.crm.bean

data class TrackConditionsBean(
    val `data`: Data,
    val isError: Boolean,
    val message: String
)
