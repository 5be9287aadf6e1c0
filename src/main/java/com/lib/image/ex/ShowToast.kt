package com.lib.image.ex

import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * A short toast from a fragment; nothing when the fragment is no longer attached.
 */
fun Fragment.showToast(message: String) {
    context?.let { Toast.makeText(it, message, Toast.LENGTH_SHORT).show() }
}
