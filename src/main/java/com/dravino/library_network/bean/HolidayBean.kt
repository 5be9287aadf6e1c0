/*
 * Holds an integer type and a mutable list of nested Holiday id–value pairs.
 */
package com.dravino.library_network.bean

data class HolidayBean(
    var type:Int,
    var holidaylist:MutableList<Holiday>
){
    /**
     * Every field is var, so entries can be edited in place.
     */
    data class Holiday(
        var id: String,
        var value: String
    )
}
