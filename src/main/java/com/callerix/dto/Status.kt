/*
 * Lists the three states a ResourceHandle can report.
 */
package com.callerix.dto

enum class Status{
    SUCCESS,
    ERROR,
    LOADING

}
