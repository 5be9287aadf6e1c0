/*
 * Immutable phone record in which id is a String and mid an Int.
 */
package com.dravino.library_network.bean

data class Phonelist(
    val phone: String,
    val regioncode: String,
    val def: Int,
    val id: String,
    val mid: Int,
)
