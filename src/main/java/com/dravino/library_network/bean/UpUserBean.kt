/*
 * Holds three mutable Int fields and a mutable Long id, so instances can be edited after creation.
 */
package com.dravino.library_network.bean

data class UpUserBean(
    var wx: Int,
    var mail: Int,
    var phone: Int,
    var id :Long
)
