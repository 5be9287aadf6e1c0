/*
 * Picasso target that stores the loaded bitmap on the activity, where SaveImageClickListener
 * checks for it before saving. A failed load shows the save-failure toast, and nothing is done
 * while the load is being prepared.
 */
package com.dravino.johomeweitao.base

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.ToastUtils
import com.dravino.johomeweitao.R
import com.squareup.picasso.Picasso
import com.squareup.picasso.Target

class SaveImageTarget(private val request: SaveImageRunnable) : Target {
    override fun onBitmapLoaded(bitmap: Bitmap, from: Picasso.LoadedFrom) {
        request.activity.bitmapImg = bitmap
    }

    override fun onBitmapFailed(errorDrawable: Drawable?) {
        ToastUtils.showShort(request.activity.getString(R.string.string_save_fail))
    }

    override fun onPrepareLoad(placeHolderDrawable: Drawable?) {
    }
}
