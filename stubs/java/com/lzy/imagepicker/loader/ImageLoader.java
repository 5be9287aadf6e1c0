/*
 * Stand-in for lzy ImagePicker's image loader interface (com.lzy.imagepicker, not served): the grid
 * shows each picture through the loader the app sets.
 */
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

public interface ImageLoader {
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);
}
