package com.dravino.crm.repository

import com.dravino.library_network.api.CrmService

/**
 * Hands out the CrmService given at construction.
 */
class TravelDetailRepository(private val service: CrmService) :BaseRepository(){
    fun getService(): CrmService {
        return   service
    }
}
