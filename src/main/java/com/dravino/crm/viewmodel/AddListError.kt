/*
 * Handles a failed list load by switching the holder to its load-failed view; the throwable is
 * ignored.
 */
package com.dravino.crm.viewmodel

import com.dravino.library_component_base.view.CRMGloading
import com.dravino.library_network.ResponseThrowable
import kotlinx.coroutines.CoroutineScope

internal fun CoroutineScope.addListError(
    holder: CRMGloading.Holder,
    throwable: ResponseThrowable
) {
    holder.showLoadFailed()
}
