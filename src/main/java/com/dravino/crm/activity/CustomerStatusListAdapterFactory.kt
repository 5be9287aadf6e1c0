/*
 * Singleton function object that builds a new CustomerStatusListAdapter on every invocation.
 */
package com.dravino.crm.activity

import com.dravino.crm.adapter.CustomerStatusListAdapter

internal object CustomerStatusListAdapterFactory : () -> CustomerStatusListAdapter {
    override fun invoke(): CustomerStatusListAdapter {
        return CustomerStatusListAdapter()
    }
}
