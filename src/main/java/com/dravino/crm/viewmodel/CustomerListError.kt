/*
 * Failure handler for customer list loads; its empty body drops the throwable.
 */
package com.dravino.crm.viewmodel

import com.dravino.library_network.ResponseThrowable
import kotlinx.coroutines.CoroutineScope

internal fun CoroutineScope.customerListError(throwable: ResponseThrowable) {
    // errors are ignored here
}
