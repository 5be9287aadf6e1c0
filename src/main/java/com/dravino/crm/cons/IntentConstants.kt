package com.dravino.crm.cons

/**
 * Intent Data Constants
 */
object IntentConstants {

    object INTENT_DATA_KEY {
        /**
         * Extra key for passing an id; sender and receiver must use this exact string.
         */
        const val KEY_ID = "id"
    }
}
