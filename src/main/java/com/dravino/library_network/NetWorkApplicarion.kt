package com.dravino.library_network

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context

/**
 * Base application of the network and component libraries: keeps the application context for them.
 */
open class NetWorkApplicarion : Application() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var APP_CONTEXT: Context
    }

    override fun onCreate() {
        super.onCreate()
        APP_CONTEXT = applicationContext
    }
}
