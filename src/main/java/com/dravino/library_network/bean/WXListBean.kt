package com.dravino.library_network.bean

/**
 * Read-only contact fields plus a mutable check flag, which is false when the constructor omits
 * it.
 */
data class WXListBean(
    val phone: String,
    val regioncode: String,
    val mid: Int,
    val nickname: String,
    val idx: Int,
    var check:Boolean = false
)
