/*
 * Span that places its drawable at the top, bottom or middle of the line box, translating the
 * canvas before drawing and restoring it afterwards.
 */
package com.zy.baselib.widget

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable

class ImageSpan(drawable: Drawable, verticalAlignment: Int) : android.text.style.ImageSpan(drawable, verticalAlignment) {
    constructor(drawable: Drawable) : this(drawable, ALIGN_CENTER)

    companion object {
        const val ALIGN_TOP = 0
        const val ALIGN_BOTTOM = 1
        const val ALIGN_CENTER = 2
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        var realY = top
        val d = drawable
        canvas.save()
        when (verticalAlignment) {
            ALIGN_BOTTOM -> realY = bottom - d.bounds.bottom
            ALIGN_TOP -> {
            }
            // realY still equals top here, so this centres the drawable; top 0, bottom 60 and
            // bounds bottom 40 give realY 10.
            ALIGN_CENTER -> realY = top + (bottom - realY - d.bounds.bottom) / 2
            else -> realY = bottom - d.bounds.bottom
        }
        canvas.translate(x, realY.toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
