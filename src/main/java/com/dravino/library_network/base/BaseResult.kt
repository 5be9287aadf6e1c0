/*
 * An immutable IBaseResponse whose success is simply the negation of the stored error flag.
 */
package com.dravino.library_network.base

data class BaseResult<out T>(private val isError: Boolean, val message: String, val data: T) : IBaseResponse<T> {
    override fun message() = message

    override fun data() = data

    override fun isError() = isError

    override fun isSuccess() = !isError
}
