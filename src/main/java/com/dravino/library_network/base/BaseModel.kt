/*
 * Runs a suspending remote call and returns its payload, or throws the ExceptionHandle result when
 * the response reports failure.
 */
package com.dravino.library_network.base

import com.dravino.library_network.ExceptionHandle
import com.dravino.library_network.ResponseThrowable

abstract class BaseModel {

    suspend fun <T : Any> cacheNetCall(remoto: suspend () -> IBaseResponse<T>): T {
        val response = remoto()
        // Success is judged only by isSuccess(), and data() is never read on failure.
        if (!response.isSuccess()) {
            throw ExceptionHandle.handleException(ResponseThrowable(response))
        }
        return response.data()
    }

}
