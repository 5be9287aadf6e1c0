package com.pritaren.photoarticle.unitls

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View

object FileUtils {
    /**
     * Draws the view, at its current size, into a new bitmap.
     */
    fun createBitmap(view: View): Bitmap {
        val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        return bitmap
    }
}
