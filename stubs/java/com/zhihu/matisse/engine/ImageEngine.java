/*
 * Stand-in for Matisse's ImageEngine (the project's fork of com.zhihu.matisse; not served): the image loading
 * calls that the in-project GlideEngine implements and ImageLoader forwards to.
 */
package com.zhihu.matisse.engine;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

public interface ImageEngine {

    void loadCorners(ImageView imageView, String url, int dp, Activity activity, Fragment fragment, View view, Context context);

    void loadCorners(ImageView imageView, Bitmap bitmap, int dp, Activity activity, Fragment fragment, View view, Context context);

    void loadDefault(ImageView imageView, String url, Activity activity, Fragment fragment, View view, Context context);

    void loadFitCenterImage(ImageView imageView, String url, int width, int height, Activity activity, Fragment fragment, View view, Context context);

    void loadFitCenterImage(ImageView imageView, Bitmap bitmap, int width, int height, Activity activity, Fragment fragment, View view, Context context);

    void loadFitCenterImage(ImageView imageView, String url, Activity activity, Fragment fragment, View view, Context context);

    void loadThumbnail(ImageView imageView, String url, Activity activity, Fragment fragment, View view, Context context);

    void loadThumbnail(ImageView imageView, int resource, Activity activity, Fragment fragment, View view, Context context);

    void loadCircle(ImageView imageView, String url, int placeholder, Activity activity, Fragment fragment, View view, Context context);

    void loadCircle(ImageView imageView, String url, int size, int placeholder, Activity activity, Fragment fragment, View view, Context context);

    void loadCircle(ImageView imageView, int icon, Activity activity, Fragment fragment, View view, Context context);

    void loadFitCenter(ImageView imageView, String url, Activity activity, Fragment fragment, View view, Context context);

    /** a square thumbnail of the picker's grid */
    void loadThumbnail(int resize, Drawable placeholder, ImageView imageView, Uri uri, Activity activity, Fragment fragment, View view, Context context);

    void loadGifThumbnail(int resize, Drawable placeholder, ImageView imageView, Uri uri, Activity activity, Fragment fragment, View view, Context context);

    void loadImage(int resizeX, int resizeY, ImageView imageView, Uri uri, Activity activity, Fragment fragment, View view, Context context);

    void loadGifImage(int resizeX, int resizeY, ImageView imageView, Uri uri, Activity activity, Fragment fragment, View view, Context context);

    void loadThumbnail(int size, Drawable placeholder, ImageView imageView, String url, Activity activity, Fragment fragment, View view, Context context);

    void loadThumbnailP(int size, ImageView imageView, String url, Activity activity, Fragment fragment, View view, Context context);

    void loadCenterCropImage(ImageView imageView, String url, int width, int height, Activity activity, Fragment fragment, View view, Context context);

    void loadCenterCropImageP(ImageView imageView, String url, int width, int height, Activity activity, Fragment fragment, View view, Context context);

    void clearDiskCache(Context context);

    void clearMemory(Context context);

    void trimMemory(Context context, int level);

    boolean supportAnimatedGif();
}
