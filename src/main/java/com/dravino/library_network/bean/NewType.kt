/*
 * Holds a key and value pair with a selection flag that can be changed later.
 */
package com.dravino.library_network.bean

data class NewType (
    val key:String,
    val value:String,
    var isSelected:Boolean,

    )
