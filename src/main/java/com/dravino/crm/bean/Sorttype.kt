/*
 * Key-value option with a mutable isSelected; toggling it changes data-class equals and hashCode.
 */
package com.dravino.crm.bean

data class Sorttype(val key: String ,val value:String,var isSelected:Boolean)
