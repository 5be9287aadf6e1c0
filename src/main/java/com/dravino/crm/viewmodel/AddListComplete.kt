package com.dravino.crm.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Completion hook for the add list request; it does no work.
 */
internal fun CoroutineScope.addListComplete() {
    // nothing to do on completion
}
