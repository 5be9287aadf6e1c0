/*
 * Immutable phone and regioncode pair, compared by value as a data class.
 */
package com.dravino.library_network.bean

data class PhoneInfo(
    val phone: String,
    val regioncode: String
)
