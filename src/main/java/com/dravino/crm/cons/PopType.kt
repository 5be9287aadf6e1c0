/*
 * Integer codes 1 to 12, one per kind of filter or option popup; each value differs from every
 * other, so no two kinds share a code.
 */
package com.dravino.crm.cons

object PopType {
    const val CONDITION_ALL = 1
    const val CONDITION_TIME = 2
    const val CONDITION_NEW = 3
    const val CONDITION_ALL_STATUS = 4
    const val CONDITION_ALL_TAGS = 5
    const val CONDITION_LAST_ALIVE = 6
    const val CONDITION_MESSAGE_TEMPLATE = 7
    const val CONDITION_MESSAGE_TYPE = 8
    const val CONDITION_MESSAGE_NEW = 9
    /**
     * Codes 10 to 12 form the open house group and follow on from the message codes.
     */
    const val OPENHOUSE_STATE = 10
    const val OPENHOUSE_DATETYPE = 11
    const val OPENHOUSE_SORT = 12
}
