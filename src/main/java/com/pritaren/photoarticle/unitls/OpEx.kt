/*
 * Classifies the heap limit from maxMemory: checkLowerMemory reports at most 200 MiB;
 * lowerMemoryLevel gives 1 below 130 MiB, 2 below 200 MiB, otherwise 3.
 */
package com.pritaren.photoarticle.unitls

import android.app.Activity

fun Activity.lowerMemory(): Boolean {
    return checkLowerMemory()
}

fun checkLowerMemory(): Boolean {
    val memory = Runtime.getRuntime().maxMemory()
    return memory <= 200 * 1024 * 1024
}

fun lowerMemoryLevel(): Int {
    val memory = Runtime.getRuntime().maxMemory()
    return when {
        memory < 130 * 1024 * 1024 -> 1

        memory < 200 * 1024 * 1024 -> 2

        else -> 3
    }
}
