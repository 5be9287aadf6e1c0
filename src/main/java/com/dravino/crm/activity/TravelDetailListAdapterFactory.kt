/*
 * Function object that returns a new TravelDetailListAdapter each time it is called.
 */
package com.dravino.crm.activity

import com.dravino.crm.adapter.TravelDetailListAdapter

internal class TravelDetailListAdapterFactory : () -> TravelDetailListAdapter {
    override fun invoke(): TravelDetailListAdapter {
        return TravelDetailListAdapter()

    }
}
