/*
 * Stand-in for rxlifecycle4-android-lifecycle-kotlin (not served): the Kotlin extension over the
 * served rxlifecycle-android-lifecycle that disposes a stream at the owner's matching lifecycle
 * event.
 */
package com.trello.rxlifecycle4.android.lifecycle.kotlin

import androidx.lifecycle.LifecycleOwner
import com.trello.lifecycle4.android.lifecycle.AndroidLifecycle
import io.reactivex.rxjava3.core.Observable

fun <T : Any> Observable<T>.bindToLifecycle(owner: LifecycleOwner): Observable<T> =
    this.compose(AndroidLifecycle.createLifecycleProvider(owner).bindToLifecycle<T>())
