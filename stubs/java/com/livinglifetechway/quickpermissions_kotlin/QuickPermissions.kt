/*
 * Stand-in for QuickPermissions-Kotlin (com.livinglifetechway.quickpermissions_kotlin, not served by Maven Central):
 * runWithPermissions runs the block at once when the permissions are held, else asks for them through a headless
 * fragment and runs it when all are granted.
 */
package com.livinglifetechway.quickpermissions_kotlin

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import android.content.pm.PackageManager

fun AppCompatActivity.runWithPermissions(vararg permissions: String, callback: () -> Unit): Any? {
    if (permissions.all { ContextCompat.checkSelfPermission(this, it) == PackageManager.PERMISSION_GRANTED }) {
        callback()
    } else {
        supportFragmentManager.beginTransaction().add(PermissionCheckerFragment(permissions, callback), null).commitNow()
    }
    return null
}

class PermissionCheckerFragment(private val permissions: Array<out String>, private val callback: () -> Unit) : Fragment() {
    constructor() : this(emptyArray(), {})

    override fun onCreate(savedInstanceState: android.os.Bundle?) {
        super.onCreate(savedInstanceState)
        @Suppress("DEPRECATION")
        if (permissions.isNotEmpty()) requestPermissions(arrayOf(*permissions), 1)
    }

    @Deprecated("Deprecated in Java")
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }) callback()
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
