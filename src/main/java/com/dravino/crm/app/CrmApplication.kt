/*
 * Extends NetWorkApplicarion and, after its onCreate, registers a CRMGlobalAdapter as
 * CRMGloading's default via initDefault.
 */
package com.dravino.crm.app

import com.dravino.library_component_base.adapter.CRMGlobalAdapter
import com.dravino.library_component_base.view.CRMGloading
import com.dravino.library_network.NetWorkApplicarion

open class CrmApplication : NetWorkApplicarion() {
    override fun onCreate() {
        super.onCreate()
        CRMGloading.initDefault(CRMGlobalAdapter())
    }
}
