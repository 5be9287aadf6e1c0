package com.lib.image.ex

import android.widget.Toast
import androidx.fragment.app.Fragment

/**
 * Does nothing once the fragment is detached.
 */
fun Fragment.showToast(text: String) {
    val ctx = context ?: return
    Toast.makeText(ctx, text, Toast.LENGTH_SHORT).show()
}
