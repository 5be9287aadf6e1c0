package com.dravino.crm.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Completion hook for the client status request; it does no work.
 */
internal fun CoroutineScope.mobileClientStatusComplete() {
    // nothing to do on completion
}
