/*
 * Contract for a response that carries a payload, a message and error and success flags.
 */
package com.dravino.library_network.base

interface IBaseResponse<out T> {
    fun data(): T
    fun isError(): Boolean
    fun isSuccess(): Boolean
    fun message(): String
}
