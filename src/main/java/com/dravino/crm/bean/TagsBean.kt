/*
 * Serializable tag with a mutable select flag; not a data class, so equality is by identity.
 */
package com.dravino.crm.bean

import java.io.Serializable

class TagsBean(val id: String, val name: String, var select: Boolean) : Serializable
