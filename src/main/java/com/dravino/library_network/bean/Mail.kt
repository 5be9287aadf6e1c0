/*
 * Mutable holder for def and mail that can be built without arguments, since both have defaults.
 */
package com.dravino.library_network.bean

/**
 * Not a data class, so equality compares references.
 */
class Mail {
    var def : Int = 0
    var mail : String =""
}
