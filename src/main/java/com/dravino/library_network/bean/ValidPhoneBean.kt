/*
 * Pairs a phone number and region code with an Int valid field; all fields are read-only.
 */
package com.dravino.library_network.bean

data class ValidPhoneBean(
    val phone: String,
    val regioncode: String,
    val valid: Int
)
