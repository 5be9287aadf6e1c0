package com.lib.image

import android.graphics.Bitmap
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions

/**
 * Loads img as a size x size circle into imageView; centerInside fits the whole picture in before
 * the circle crop instead of filling it.
 */
fun ImageView.loadCircle(
    img: String?,
    size: Int,
    errId: Int = 0,
    centerInside: Boolean = true,
    imageView: ImageView = this
) {
    val options = if (centerInside) {
        RequestOptions().transform(MultiTransformation<Bitmap>(CenterInside(), CircleCrop()))
    } else {
        RequestOptions().circleCrop()
    }
    Glide.with(imageView).asBitmap().load(img).error(errId)
        .apply(options.override(size, size))
        .into(imageView)
}
