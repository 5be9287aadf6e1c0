/*
 * Immutable name and value string pair, with color defaulting to "#000".
 */
package com.callerix.repository.data.source

data class StringKeyValue(val name: String, val value: String, val color: String = "#000")
