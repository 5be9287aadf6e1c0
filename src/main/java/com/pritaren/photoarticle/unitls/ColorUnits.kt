/*
 * Maps the six color name constants to R.color resource ids; any other string, including a
 * different letter case, yields 0, which is not a valid resource id, so callers must check for it.
 */
package com.pritaren.photoarticle.unitls

import com.pritaren.photoarticle.R

object ColorUnits {

    const val ORANGE = "orange"
    const val VIOLET = "violet"
    const val RED = "red"
    const val BLUE = "blue"
    const val GRAY = "gray"
    const val BLACK = "black"

    fun getColorResourceId(name: String): Int {
        return when (name) {
            ORANGE -> R.color.orange
            VIOLET -> R.color.violet
            RED -> R.color.red
            BLUE -> R.color.blue
            GRAY -> R.color.gray
            BLACK -> R.color.black
            else -> 0
        }
    }

}
