/*
 * A process-wide singleton that keeps started activities in push order, so the newest unfinished
 * one can be found and used to start screens.
 */
package com.dravino.library_component_base.utils

import android.app.Activity
import android.content.Intent
import java.util.Stack

/**
 * The stack of the CRM screens: the base activities push themselves, screens pop (finish) themselves.
 */
class KotlinXActivityUtils private constructor() {

    private val activityStack = Stack<Activity>()

    fun pushActivity(activity: Activity) {
        activityStack.add(activity)
    }

    fun popActivity(activity: Activity?) {
        if (activity != null) {
            activityStack.remove(activity)
            activity.finish()
        }
    }

    fun currentActivity(): Activity? = activityStack.lastOrNull { !it.isFinishing }

    fun finishActivity(cls: Class<*>) {
        // filter copies the matches first, so popping removes them from the stack without
        // disturbing this iteration; only exact classes match.
        activityStack.filter { it.javaClass == cls }.forEach { popActivity(it) }
    }

    fun startActivity(cls: Class<*>) {
        currentActivity()?.let { it.startActivity(Intent(it, cls)) }
    }

    companion object {
        /**
         * Renames the property getter so it does not clash with getInstance below.
         */
        @get:JvmName("instance")
        val instance: KotlinXActivityUtils by lazy { KotlinXActivityUtils() }

        @JvmStatic
        fun getInstance(): KotlinXActivityUtils = instance
    }
}
