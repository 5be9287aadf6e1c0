/*
 * A mutable data holder whose holiday and user lists hold id and value string pairs, using two
 * nested classes of the same shape.
 */
package com.dravino.library_network.bean

data class AutoMsgBean(
    var mucid: String,
    var type: Int,
    var typename: String,
    var disabled: Int,
    var holiday: List<Holiday>,
    var user: List<User>
) {
    data class Holiday(
        var id: String,
        var value: String
    )

    data class User(
        var id: String,
        var value: String
    )
}
