/*
 * Holds three lists of key/value options; each option has a mutable selection flag, and the three
 * nested types have the same shape.
 */
package com.dravino.library_network.bean

data class OpenHouseConditionBean(
    val datetype: List<Datetype>,
    val sorttype: List<Sorttype>,
    val state: List<State>
) {

     /**
      * Because isSelected is a constructor var, toggling it changes equals and hashCode results.
      */
     data class Datetype(
        val key: String,
        val value: String,
        var isSelected: Boolean
    )

     data class Sorttype(
        val key: String,
        val value: String,
         var isSelected: Boolean
    )

     data class State(
        val key: String,
        val value: String,
         var isSelected: Boolean
    )

}
