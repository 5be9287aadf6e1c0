/*
 * Converts between dp and pixels using the display density, rounding to nearest by adding 0.5
 * before truncating.
 */
package com.pritaren.photoarticle.unitls

import android.content.Context

/**
 * <p>Title: DensityUtil</p>
 * <p>description: 屏幕密度工具类</p>
 */
object DensityUtil {
    fun dp2px(ctx: Context, dpValue: Float): Int {
        val scale = ctx.resources.displayMetrics.density
        // Example at density 2.75: 10dp gives 27.5 + 0.5 = 28 px.
        return (dpValue * scale + 0.5f).toInt()
    }

    fun px2dp(ctx: Context, pxValue: Float): Int {
        val scale = ctx.resources.displayMetrics.density
        return (pxValue / scale + 0.5f).toInt()
    }
}
