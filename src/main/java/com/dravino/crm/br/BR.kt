/*
 * Holds two fixed integer ids, condition and manage, for data binding.
 */
package com.dravino.crm.br

/**
 * 类功能描述：DataBing BR
 */
object BR {
    const val condition = 1
    const val manage = 2
}
