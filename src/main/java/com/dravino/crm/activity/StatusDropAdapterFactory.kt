/*
 * Function object that builds a new StatusDropAdapter on every invocation.
 */
package com.dravino.crm.activity

import com.dravino.crm.adapter.StatusDropAdapter

internal class StatusDropAdapterFactory : () -> StatusDropAdapter {
    override fun invoke(): StatusDropAdapter {
        return StatusDropAdapter()

    }
}
