/*
 * Supplies ImageView binding adapters. The two android:src setters take a Bitmap or a drawable
 * resource id. loadImage uses Picasso when imageUrl, placeHolder and error are all bound.
 */
package com.dravino.crm.adapter

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import androidx.databinding.BindingAdapter

import com.dravino.crm.R
import com.squareup.picasso.Picasso

object DataBindingImageViewAdapter {

    @JvmStatic
    @BindingAdapter("android:src")
    fun setSrc(view: ImageView, bitmap: Bitmap) {
        view.setImageBitmap(bitmap)
    }

    @JvmStatic
    @BindingAdapter("android:src")
    fun setSrc(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }

    @JvmStatic
    @BindingAdapter(value = ["app:imageUrl", "app:placeHolder", "app:error"], requireAll = true)
    fun loadImage(imageView: ImageView, url: String, holderId: Drawable, errorId: Drawable) {
        // An empty url skips Picasso and shows the fixed iv_place_holder resource, ignoring both
        // bound drawables.
        if (url.isNotEmpty()) {
            Picasso.with(imageView.context)
                    .load(url)
                    .placeholder(holderId)
                    .error(errorId)
                    .into(imageView)
        } else {
            imageView.setImageResource(R.drawable.iv_place_holder)
        }
    }

}
