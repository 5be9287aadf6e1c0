/*
 * Read-only record of def, id and mail; unlike Mail, it carries an id and cannot change.
 */
package com.dravino.library_network.bean

data class Maillist(
    val def: Int,
    val id: String,
    val mail: String
)
