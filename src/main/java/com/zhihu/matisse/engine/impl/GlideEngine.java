/*
 * Implements the image-engine interface on top of Glide. Each load method first picks a
 * RequestManager from the first non-null of fragment, activity, view and context, which binds the
 * request to that owner's lifecycle. It then builds one request with its own mix of source type,
 * target size, crop or fit, placeholder and error image, and loads it into the given ImageView.
 * Requests started with asBitmap show only a still image, while the others can play animated GIFs.
 * The cache methods act on the app-wide Glide instance through GlideApp, and the class holds no
 * state of its own.
 */
package com.zhihu.matisse.engine.impl;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.ViewTarget;
import com.pritaren.photoarticle.R;
import com.lib.image.glide.GlideApp;
import com.zhihu.matisse.engine.ImageEngine;

/**
 * {@link ImageEngine} implementation using Glide.
 */
public class GlideEngine implements ImageEngine {

    /**
     * True when the VM's heap limit is at most 209715200 bytes (200 × 1024 × 1024). In this class,
     * only the URL form of loadFitCenterImage with a width and height consults it.
     */
    private boolean checkLowerMemory() {
        return Runtime.getRuntime().maxMemory() <= 209715200;
    }

    @Override
    public void loadCorners(ImageView imageView, String url, int dp, Activity activity,
                            Fragment fragment, View view, Context context) {
        RequestManager requestBuilder;
        // The order matters: a fragment or activity ties the request to that screen's lifecycle,
        // so it pauses when stopped and is cleared when destroyed. The context is the last
        // fallback and must be non-null when the other three are null. Every load method below
        // repeats this choice.
        if (fragment != null) requestBuilder = Glide.with(fragment);
        else if (activity != null) requestBuilder = Glide.with(activity);
        else if (view != null) requestBuilder = Glide.with(view);
        else requestBuilder = Glide.with(context);
        // The dp value is passed to RoundedCorners unchanged, and RoundedCorners takes its radius
        // in pixels, so 16 gives a 16-pixel radius whatever the screen density. asBitmap makes a
        // GIF show only its first frame.
        requestBuilder.asBitmap().load(url)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(dp)))
                .into(imageView);
    }

    @Override
    public void loadCorners(ImageView imageView, Bitmap bitmap, int dp, Activity activity,
                            Fragment fragment, View view, Context context) {
        RequestManager requestBuilder;
        if (fragment != null) requestBuilder = Glide.with(fragment);
        else if (activity != null) requestBuilder = Glide.with(activity);
        else if (view != null) requestBuilder = Glide.with(view);
        else requestBuilder = Glide.with(context);
        // Loads the already decoded Bitmap rather than fetching anything, applying the same corner
        // rounding as the URL form.
        requestBuilder.asBitmap().load(bitmap)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(dp)))
                .into(imageView);
    }

    @Override
    public void loadDefault(ImageView imageView, String url, Activity activity,
                            Fragment fragment, View view, Context context) {
        RequestManager requestBuilder;
        if (fragment != null) requestBuilder = Glide.with(fragment);
        else if (activity != null) requestBuilder = Glide.with(activity);
        else if (view != null) requestBuilder = Glide.with(view);
        else requestBuilder = Glide.with(context);
        // With no options set, Glide picks the fit or crop from the ImageView's scale type and
        // sizes the decode to the view.
        requestBuilder.asBitmap().load(url).into(imageView);
    }

    @Override
    public void loadFitCenterImage(ImageView imageView, String url, int width, int height,
                                   Activity activity, Fragment fragment, View view, Context context) {
        RequestManager requestBuilder;
        if (fragment != null) requestBuilder = Glide.with(fragment);
        else if (activity != null) requestBuilder = Glide.with(activity);
        else if (view != null) requestBuilder = Glide.with(view);
        else requestBuilder = Glide.with(context);
        // override decodes to width × height pixels rather than the view's measured size, and
        // fitCenter scales the image to fit inside that box while keeping its aspect ratio.
        // Without asBitmap, this request can play an animated GIF.
        ViewTarget target = requestBuilder.load(url).apply(new RequestOptions().fitCenter())
                .override(width, height)
                .into(imageView);
        // On a low-memory device, the request is cleared when the view detaches from its window,
        // which frees the image, and restarted when the view reattaches.
        if (checkLowerMemory()) {
            target.clearOnDetach();
        }
    }

    @Override
    public void loadFitCenterImage(ImageView imageView, Bitmap bitmap, int width, int height,
                                   Activity activity, Fragment fragment, View view, Context context) {
        RequestManager requestBuilder;
        if (fragment != null) requestBuilder = Glide.with(fragment);
        else if (activity != null) requestBuilder = Glide.with(activity);
        else if (view != null) requestBuilder = Glide.with(view);
        else requestBuilder = Glide.with(context);
        // Same sizing as the URL form, but for an in-memory Bitmap and without the low-memory
        // detach handling.
        requestBuilder.load(bitmap).apply(new RequestOptions().fitCenter())
                .override(width, height)
                .into(imageView);
    }

    @Override
    public void loadFitCenterImage(ImageView imageView, String url, Activity activity,
                                   Fragment fragment, View view, Context context) {
        RequestManager requestBuilder;
        if (fragment != null) requestBuilder = Glide.with(fragment);
        else if (activity != null) requestBuilder = Glide.with(activity);
        else if (view != null) requestBuilder = Glide.with(view);
        else requestBuilder = Glide.with(context);
        // No override, so the target size is the ImageView's own measured size.
        requestBuilder.load(url).apply(new RequestOptions().fitCenter())
                .into(imageView);
    }

    @Override
    public void loadThumbnail(ImageView imageView, String url, Activity activity,
                              Fragment fragment, View view, Context context) {
        RequestManager requestBuilder;
        if (fragment != null) requestBuilder = Glide.with(fragment);
        else if (activity != null) requestBuilder = Glide.with(activity);
        else if (view != null) requestBuilder = Glide.with(view);
        else requestBuilder = Glide.with(context);
        // centerCrop fills the whole view and cuts off whatever overflows, and the view's size
        // sets the decode size.
        requestBuilder.asBitmap().load(url).apply(new RequestOptions().centerCrop())
                .into(imageView);
    }

    @Override
    public void loadThumbnail(ImageView imageView, int resource, Activity activity,
                              Fragment fragment, View view, Context context) {
        RequestManager requestBuilder;
        if (fragment != null) requestBuilder = Glide.with(fragment);
        else if (activity != null) requestBuilder = Glide.with(activity);
        else if (view != null) requestBuilder = Glide.with(view);
        else requestBuilder = Glide.with(context);
        // resource is loaded as an Android resource id rather than a URL.
        requestBuilder.asBitmap().load(resource).apply(new RequestOptions().centerCrop())
                .into(imageView);
    }

    @Override
    public void loadCircle(ImageView imageView, String url, final int placeholder,
                           Activity activity, Fragment fragment, View view, Context context) {
        RequestManager requestBuilder;
        if (fragment != null) requestBuilder = Glide.with(fragment);
        else if (activity != null) requestBuilder = Glide.with(activity);
        else if (view != null) requestBuilder = Glide.with(view);
        else requestBuilder = Glide.with(context);
        // The placeholder argument is set only as the error image, so it appears when the load
        // fails, and nothing is set to show while loading.
        requestBuilder.asBitmap().load(url)
                .error(placeholder)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
    }

    @Override
    public void loadCircle(ImageView imageView, String url, int size, int placeholder,
                           Activity activity, Fragment fragment, View view, Context context) {
        RequestManager requestBuilder;
        if (fragment != null) requestBuilder = Glide.with(fragment);
        else if (activity != null) requestBuilder = Glide.with(activity);
        else if (view != null) requestBuilder = Glide.with(view);
        else requestBuilder = Glide.with(context);
        // Decodes toward size × size pixels before cropping, so the result is a circle fitted to a
        // size × size square.
        requestBuilder.asBitmap().load(url)
                .error(placeholder)
                .apply(RequestOptions.bitmapTransform(new CircleCrop())
                        .override(size, size)
                        .circleCrop())
                .into(imageView);
    }

    @Override
    public void loadCircle(ImageView imageView, int icon, Activity activity,
                           Fragment fragment, View view, Context context) {
        RequestManager requestBuilder;
        if (fragment != null) requestBuilder = Glide.with(fragment);
        else if (activity != null) requestBuilder = Glide.with(activity);
        else if (view != null) requestBuilder = Glide.with(view);
        else requestBuilder = Glide.with(context);
        // Same circle crop for a resource id, with no error image.
        requestBuilder.asBitmap().load(icon)
                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                .into(imageView);
    }

    @Override
    public void loadFitCenter(ImageView imageView, String url, Activity activity,
                              Fragment fragment, View view, Context context) {
        RequestManager requestBuilder;
        if (fragment != null) requestBuilder = Glide.with(fragment);
        else if (activity != null) requestBuilder = Glide.with(activity);
        else if (view != null) requestBuilder = Glide.with(view);
        else requestBuilder = Glide.with(context);
        // Like the fit-centre URL load without a size, but asBitmap shows only a still frame.
        requestBuilder.asBitmap().load(url)
                .apply(new RequestOptions().fitCenter())
                .into(imageView);
    }

    @Override
    public void loadThumbnail(int radius, Drawable placeholder, ImageView imageView, Uri uri,
                              Activity activity, Fragment fragment, View view, Context context) {
        RequestManager requestBuilder;
        if (fragment != null) requestBuilder = Glide.with(fragment);
        else if (activity != null) requestBuilder = Glide.with(activity);
        else if (view != null) requestBuilder = Glide.with(view);
        else requestBuilder = Glide.with(context);
        // radius is used as both the width and the height of the decode size, so it sets a square
        // thumbnail in pixels rather than a corner radius. The placeholder drawable shows until
        // the image arrives.
        requestBuilder.asBitmap().load(uri)
                .apply(new RequestOptions()
                        .override(radius, radius)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);
    }

    @Override
    public void loadGifThumbnail(int resize, Drawable placeholder, ImageView imageView, Uri uri,
                                 Activity activity, Fragment fragment, View view, Context context) {
        RequestManager requestBuilder;
        if (fragment != null) requestBuilder = Glide.with(fragment);
        else if (activity != null) requestBuilder = Glide.with(activity);
        else if (view != null) requestBuilder = Glide.with(view);
        else requestBuilder = Glide.with(context);
        // asBitmap decodes only a still frame even from a GIF, giving a square resize × resize
        // centre-cropped thumbnail.
        requestBuilder.asBitmap().load(uri)
                .apply(new RequestOptions()
                        .override(resize, resize)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);
    }

    @Override
    public void loadImage(int resizeX, int resizeY, ImageView imageView, Uri uri, Activity activity,
                          Fragment fragment, View view, Context context) {
        RequestManager requestBuilder;
        if (fragment != null) requestBuilder = Glide.with(fragment);
        else if (activity != null) requestBuilder = Glide.with(activity);
        else if (view != null) requestBuilder = Glide.with(view);
        else requestBuilder = Glide.with(context);
        // HIGH priority moves this load ahead of queued normal-priority requests, and the image is
        // scaled to fit within resizeX × resizeY pixels.
        requestBuilder.load(uri)
                .apply(new RequestOptions()
                        .override(resizeX, resizeY)
                        .priority(Priority.HIGH)
                        .fitCenter())
                .into(imageView);
    }

    @Override
    public void loadGifImage(int resizeX, int resizeY, ImageView imageView, Uri uri,
                             Activity activity, Fragment fragment, View view, Context context) {
        RequestManager requestBuilder;
        if (fragment != null) requestBuilder = Glide.with(fragment);
        else if (activity != null) requestBuilder = Glide.with(activity);
        else if (view != null) requestBuilder = Glide.with(view);
        else requestBuilder = Glide.with(context);
        // asGif fails the load when the Uri's data is not a GIF, and no error image is set here.
        requestBuilder.asGif().load(uri)
                .apply(new RequestOptions()
                        .override(resizeX, resizeY)
                        .priority(Priority.HIGH)
                        .fitCenter())
                .into(imageView);
    }

    @Override
    public void loadThumbnail(int size , Drawable placeholder, ImageView imageView, String  url, Activity activity,
                              Fragment fragment, View view, Context context) {
        RequestManager requestBuilder;
        if (fragment != null) requestBuilder = Glide.with(fragment);
        else if (activity != null) requestBuilder = Glide.with(activity);
        else if (view != null) requestBuilder = Glide.with(view);
        else requestBuilder = Glide.with(context);
        // Without asBitmap, this thumbnail can animate a GIF, unlike the Uri-based thumbnail
        // loads. It is a square size × size centre crop.
        requestBuilder
                .load(url)
                .apply(new RequestOptions()
                        .override(size, size)
                        .placeholder(placeholder)
                        .centerCrop())
                .into(imageView);
    }

    @Override
    public void loadThumbnailP(int size, ImageView imageView, String url, Activity activity,
                               Fragment fragment, View view, Context context) {
        RequestManager requestBuilder;
        if (fragment != null) requestBuilder = Glide.with(fragment);
        else if (activity != null) requestBuilder = Glide.with(activity);
        else if (view != null) requestBuilder = Glide.with(view);
        else requestBuilder = Glide.with(context);
        // The same default_img drawable covers both the wait and a failed load.
        requestBuilder
                .load(url)
                .apply(new RequestOptions()
                        .override(size , size)
                        .placeholder(R.drawable.default_img)
                        .error(R.drawable.default_img)
                        .centerCrop())
                .into(imageView);
    }

    @Override
    public void loadCenterCropImage(ImageView imageView, String url, int width, int height,
                                    Activity activity, Fragment fragment, View view, Context context) {
        RequestManager requestBuilder;
        if (fragment != null) requestBuilder = Glide.with(fragment);
        else if (activity != null) requestBuilder = Glide.with(activity);
        else if (view != null) requestBuilder = Glide.with(view);
        else requestBuilder = Glide.with(context);
        // Decodes to width × height pixels and crops to fill that box.
        requestBuilder.load(url)
                .apply(new RequestOptions()
                        .override(width ,height)
                        .centerCrop())
                .into(imageView);
    }

    @Override
    public void loadCenterCropImageP(ImageView imageView, String url, int width, int height,
                                     Activity activity, Fragment fragment, View view, Context context) {
        RequestManager requestBuilder;
        if (fragment != null) requestBuilder = Glide.with(fragment);
        else if (activity != null) requestBuilder = Glide.with(activity);
        else if (view != null) requestBuilder = Glide.with(view);
        else requestBuilder = Glide.with(context);
        // No fit or crop is requested, so Glide applies one from the ImageView's scale type at the
        // override size. default_img shows while loading and on failure.
        requestBuilder.load(url)
                .apply(new RequestOptions()
                        .override(width ,height)
                        .placeholder(R.drawable.default_img)
                        .error(R.drawable.default_img))
                .into(imageView);
    }

    @Override
    public void clearDiskCache(Context context) {
        // Glide deletes disk-cache files synchronously here and rejects calls made on the main
        // thread, so callers must run this on a background thread.
        GlideApp.get(context).clearDiskCache();
    }

    @Override
    public void clearMemory(Context context) {
        // Glide requires this on the main thread; it empties the in-memory caches.
        GlideApp.get(context).clearMemory();
    }

    @Override
    public void trimMemory(Context context, int level) {
        // level is one of the ComponentCallbacks2 trim levels, and Glide frees more of its memory
        // caches for more severe levels.
        GlideApp.get(context).trimMemory(level);
    }

    @Override
    public boolean supportAnimatedGif() {
        // Only the request paths without asBitmap, such as loadImage and loadGifImage, actually
        // play an animation.
        return true;
    }

}
