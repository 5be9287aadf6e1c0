/*
 * Holds the CrmService given at construction and returns it from getService, as a BaseModel
 * subclass.
 */
package com.dravino.crm.repository

import com.dravino.library_network.api.CrmService
import com.dravino.library_network.base.BaseModel

class TravelDetailRepository(private val service: CrmService) :BaseModel(){
    fun getService(): CrmService {
        return   service
    }
}
