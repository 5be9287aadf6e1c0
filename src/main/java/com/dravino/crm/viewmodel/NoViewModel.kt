/*
 * BaseViewModel subclass that adds no state or methods of its own.
 */
package com.dravino.crm.viewmodel

import com.dravino.library_network.base.BaseViewModel

class NoViewModel() : BaseViewModel() {

}
