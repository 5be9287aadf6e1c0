package com.dravino.crm.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Completion hook for the customer list request; it does no work.
 */
internal fun CoroutineScope.customerListComplete() {
    // nothing to do on completion
}
