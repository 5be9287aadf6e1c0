package com.lib.image

import android.widget.ImageView
import com.bumptech.glide.Glide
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
    val options = if (centerInside) RequestOptions().centerInside() else RequestOptions()
    Glide.with(imageView).asBitmap().load(img).error(errId)
        .apply(options.circleCrop().override(size, size))
        .into(imageView)
}
