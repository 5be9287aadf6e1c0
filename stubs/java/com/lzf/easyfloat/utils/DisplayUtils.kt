/* Stand-in for EasyFloat's DisplayUtils (com.lzf.easyfloat, not served). */
package com.lzf.easyfloat.utils

import android.content.Context

object DisplayUtils {
    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
