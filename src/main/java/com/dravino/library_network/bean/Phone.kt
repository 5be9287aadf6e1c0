/*
 * Mutable phone holder with a no-arg constructor; its fields start empty or zero.
 */
package com.dravino.library_network.bean

class Phone {

    var phone = ""

    var regioncode = ""

    var def = 0
}
