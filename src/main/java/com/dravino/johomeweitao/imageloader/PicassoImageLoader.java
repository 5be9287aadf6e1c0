/*
 * Loads a local file path into the picker's image view, scaled to fit inside width by height while
 * keeping its aspect ratio.
 */
package com.dravino.johomeweitao.imageloader;

import android.app.Activity;
import android.widget.ImageView;

import com.lzy.imagepicker.loader.ImageLoader;
import com.squareup.picasso.Picasso;

import java.io.File;

/**
 * Shows the picker's pictures through Picasso, scaled to the cell.
 */
public class PicassoImageLoader implements ImageLoader {
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // Picasso requires resize before centerInside, so the two calls stay together.
        Picasso.with(activity).load(new File(path)).resize(width, height).centerInside().into(imageView);
    }
}
