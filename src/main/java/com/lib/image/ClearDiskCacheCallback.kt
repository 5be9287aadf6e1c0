/*
 * Empty completion action for the disk-cache clearing stream; it does nothing once clearing
 * completes.
 */
package com.lib.image

import io.reactivex.rxjava3.functions.Action

internal object ClearDiskCacheCallback : Action {
    override fun run() {}
}
