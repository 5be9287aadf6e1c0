/*
 * A mutable Serializable data holder; mail, phone and wx are stored as Int values.
 */
package com.dravino.library_network.bean

import java.io.Serializable

data class AddressBean(
    var cmid: Long,
    var name: String,
    var mail: Int,
    var phone: Int,
    var wx: Int
) : Serializable
