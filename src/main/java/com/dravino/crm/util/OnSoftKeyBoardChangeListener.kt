/*
 * Two callbacks: one for when the soft keyboard shows, one for when it hides.
 */
package com.dravino.crm.util

interface OnSoftKeyBoardChangeListener {
    fun keyBoardShow()
    fun keyBoardHide()
}
