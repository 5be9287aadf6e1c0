/*
 * Data holder pairing an agent id with its clients, each client nesting its own lists of email and
 * phone entries.
 */
package com.dravino.library_network.bean

data class ContactListBean(
    val agentid: String,
    val clients: List<Client>
) {
    data class Client(
        val emaillist: List<Emaillist>,
        val name: String,
        val phonelist: List<Phonelist>,
        val valid: Int
    ) {
        data class Emaillist(
            val email: String
        )

        /**
         * Each phone entry has its own valid flag, separate from the client-level one.
         */
        data class Phonelist(
            val phone: String,
            val regioncode: String,
            val valid: Int
        )
    }
}
