/*
 * Same shape as Sorttype: fixed key and value plus a mutable isSelected flag.
 */
package com.dravino.crm.bean

data class Type(val key: String ,val value:String,var isSelected:Boolean)
