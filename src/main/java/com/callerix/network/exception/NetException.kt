/*
 * Network error carrying a status code, 201 unless given, and a fallback message.
 */
package com.callerix.network.exception

class NetException(message: String?, val code: Int = 201) :
    Exception(message ?: "Network request failed")
