/*
 * Builds a CrmRepository through CrmRepository.getInstance, handing it
 * CrmRetrofitClient.getInstance(), on every call.
 */
package com.dravino.crm.util

import com.dravino.crm.repository.CrmRepository
import com.dravino.library_network.api.CrmRetrofitClient

object InjectorUtil {
    fun getCrmRepository(): CrmRepository {
        return CrmRepository.getInstance(CrmRetrofitClient.getInstance())
    }
}
