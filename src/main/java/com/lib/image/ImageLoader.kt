/*
 * A static entry point that forwards image-loading requests to one lazily created ImageEngine,
 * which defaults to GlideEngine. Each loader takes the target ImageView, a source (a path, URL,
 * resource id or Bitmap) and four optional hosts: Activity, Fragment, View and Context. A loader
 * returns silently when all four hosts are null. Otherwise it passes every argument unchanged to
 * the matching engine method. Cache clearing is split by thread: clearDiskCache wraps the engine
 * call in an RxJava Observable passed through RxUtils.applySchedulers(), while clearMemory and
 * trimMemory call the engine directly on the caller's thread.
 */
package com.lib.image

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.view.View
import android.widget.ImageView

import androidx.fragment.app.Fragment

import com.lib.image.ex.RxUtils
import com.zhihu.matisse.engine.ImageEngine
import com.zhihu.matisse.engine.impl.GlideEngine

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableEmitter

import kotlin.jvm.JvmStatic

object ImageLoader {
    /**
     * Cached engine shared by every call. It is null until get() first runs, and nothing here
     * clears or replaces it afterwards.
     */
    private var mEngine: ImageEngine? = null

    /**
     * To load a circle image
     * @param imageView is the component to setImage
     * @param img is path of the image you will load
     */
    @JvmStatic
    fun loadCircle(
        imageView: ImageView,
        img: String?,
        size: Int,
        errId: Int = 0,
        activity: Activity? = null,
        fragment: Fragment? = null,
        view: View? = null,
        context: Context? = null,
    ) {
        // At least one host is required; with all four null, the call returns without loading or
        // raising an error, and the ImageView keeps what it showed. size and errId (default 0) are
        // forwarded unchecked.
        if (activity == null && fragment == null && view == null && context == null) {
            return
        }
        get()
            .loadCircle(imageView, img, size, errId, activity, fragment, view, context)
    }

    /**
     * Resource-id overload of the circle loader. Unlike the path version, it takes no size or
     * error placeholder and forwards only the id and the hosts.
     */
    @JvmStatic
    fun loadCircle(
        imageView: ImageView,
        resId: Int,
        activity: Activity? = null,
        fragment: Fragment? = null,
        view: View? = null,
        context: Context? = null,
    ) {
        if (activity == null && fragment == null && view == null && context == null) {
            return
        }
        get()
            .loadCircle(imageView, resId, activity, fragment, view, context)
    }

    /**
     * Load image with small thumbnail
     * @param imageView is the component to setImage
     * @param resId is the resource id of your image
     */
    @JvmStatic
    fun loadImage(
        imageView: ImageView,
        resId: Int,
        activity: Activity? = null,
        fragment: Fragment? = null,
        view: View? = null,
        context: Context? = null,
    ) {
        // Despite the name, both loadImage overloads call the engine's loadThumbnail rather than a
        // plain load.
        if (activity == null && fragment == null && view == null && context == null) {
            return
        }
        get()
            .loadThumbnail(imageView, resId, activity, fragment, view, context)
    }

    /**
     * Load image with small thumbnail
     * @param imageView is the component to setImage
     * @param path is the path of your image
     */
    @JvmStatic
    fun loadImage(
        imageView: ImageView,
        path: String?,
        activity: Activity? = null,
        fragment: Fragment? = null,
        view: View? = null,
        context: Context? = null,
    ) {
        // A null path passes the guard and is forwarded as is, because the guard checks only the
        // hosts.
        if (activity == null && fragment == null && view == null && context == null) {
            return
        }
        get()
            .loadThumbnail(imageView, path, activity, fragment, view, context)
    }

    /**
     * @param imageView is the component to setImage
     * @param path is the path of your image
     */
    @JvmStatic
    fun loadDefaultImage(
        imageView: ImageView,
        path: String?,
        activity: Activity? = null,
        fragment: Fragment? = null,
        view: View? = null,
        context: Context? = null,
    ) {
        // The same arguments as the path-based loadImage, but this routes to the engine's
        // loadDefault instead of loadThumbnail.
        if (activity == null && fragment == null && view == null && context == null) {
            return
        }
        get().loadDefault(imageView, path, activity, fragment, view, context)
    }

    /**
     * Show img with rounded corners on the imageView
     * @param imageView is used to draw the img
     * @param path is the path of your image
     * @param roundsCorners is the corner radius
     */
    @JvmStatic
    fun loadCornersImage(
        imageView: ImageView,
        path: String?,
        roundsCorners: Int,
        activity: Activity? = null,
        fragment: Fragment? = null,
        view: View? = null,
        context: Context? = null,
    ) {
        // roundsCorners is forwarded as the radius with no range check, so 0 or negative values
        // reach the engine unchanged.
        if (activity == null && fragment == null && view == null && context == null) {
            return
        }
        get()
            .loadCorners(imageView, path, roundsCorners, activity, fragment, view, context)
    }

    /**
     * Show img with rounded corners on the imageView
     * @param imageView is used to draw the img
     * @param bmp is your image bitmap
     * @param roundsCorners is the corner radius
     */
    @JvmStatic
    fun loadCornersImage(
        imageView: ImageView,
        bmp: Bitmap,
        roundsCorners: Int,
        activity: Activity? = null,
        fragment: Fragment? = null,
        view: View? = null,
        context: Context? = null,
    ) {
        // The Bitmap is non-null by type and is handed to the engine directly rather than loaded
        // from a path.
        if (activity == null && fragment == null && view == null && context == null) {
            return
        }
        get()
            .loadCorners(imageView, bmp, roundsCorners, activity, fragment, view, context)
    }

    /**
     * Fit-center load without explicit dimensions. url is non-null here, unlike the nullable path
     * parameters above. This overload calls the engine's loadFitCenter, while the sized overloads
     * call loadFitCenterImage.
     */
    @JvmStatic
    fun loadFitCenterImage(
        imageView: ImageView,
        url: String,
        activity: Activity? = null,
        fragment: Fragment? = null,
        view: View? = null,
        context: Context? = null,
    ) {
        if (activity == null && fragment == null && view == null && context == null) {
            return
        }
        get()
            .loadFitCenter(imageView, url, activity, fragment, view, context)
    }

    /**
     * Bitmap fit-center variant with a target width and height; both sizes are forwarded without
     * validation.
     */
    @JvmStatic
    fun loadFitCenterImage(
        imageView: ImageView,
        bitmap: Bitmap,
        width: Int,
        height: Int,
        activity: Activity? = null,
        fragment: Fragment? = null,
        view: View? = null,
        context: Context? = null,
    ) {
        if (activity == null && fragment == null && view == null && context == null) {
            return
        }
        get()
            .loadFitCenterImage(
                imageView,
                bitmap,
                width,
                height,
                activity,
                fragment,
                view,
                context
            )
    }

    /**
     * URL fit-center variant with width and height; it differs from the Bitmap overload only in
     * the source type.
     */
    @JvmStatic
    fun loadFitCenterImage(
        imageView: ImageView,
        url: String,
        width: Int,
        height: Int,
        activity: Activity? = null,
        fragment: Fragment? = null,
        view: View? = null,
        context: Context? = null,
    ) {
        if (activity == null && fragment == null && view == null && context == null) {
            return
        }
        get()
            .loadFitCenterImage(
                imageView,
                url,
                width,
                height,
                activity,
                fragment,
                view,
                context
            )
    }

    /**
     * Center-crop load into width by height, with the values forwarded unchecked.
     */
    @JvmStatic
    fun loadCenterCropImage(
        imageView: ImageView,
        url: String,
        width: Int,
        height: Int,
        activity: Activity? = null,
        fragment: Fragment? = null,
        view: View? = null,
        context: Context? = null,
    ) {
        if (activity == null && fragment == null && view == null && context == null) {
            return
        }
        get()
            .loadCenterCropImage(imageView, url, width, height, activity, fragment, view, context)
    }

    /**
     * Takes the same arguments as loadCenterCropImage; at this layer, the two differ only in which
     * engine method is called.
     */
    @JvmStatic
    fun loadCenterCropImageP(
        imageView: ImageView,
        url: String,
        width: Int,
        height: Int,
        activity: Activity? = null,
        fragment: Fragment? = null,
        view: View? = null,
        context: Context? = null,
    ) {
        if (activity == null && fragment == null && view == null && context == null) {
            return
        }
        get()
            .loadCenterCropImageP(imageView, url, width, height, activity, fragment, view, context)
    }

    /**
     * Lazy accessor used by every method in this object. On the first call, mEngine is null, so a
     * GlideEngine is created and stored; later calls skip the branch and return that same
     * instance.
     */
    @JvmStatic
    fun get(): ImageEngine {
        if (mEngine == null) {
            mEngine = GlideEngine()
        }
        return mEngine!!
    }

    @JvmStatic
    fun clearDiskCache(context: Context) {
        // The engine call sits inside the Observable's create block, so it runs only at
        // subscription. Its thread is therefore decided by the RxUtils.applySchedulers()
        // transformer, not by the caller.
        Observable.create { emitter: ObservableEmitter<String> ->
            get()
                .clearDiskCache(
                    context
                )
            // No item is ever emitted; completion is the only signal. ignoreElements turns the
            // stream into a Completable, which invokes ClearDiskCacheCallback on completion.
            emitter.onComplete()
        }
            .compose(RxUtils.applySchedulers())
            .ignoreElements()
            .subscribe(ClearDiskCacheCallback)
    }

    /**
     * Calls the engine synchronously, unlike clearDiskCache.
     */
    @JvmStatic
    fun clearMemory(context: Context) {
        get().clearMemory(context)
    }

    /**
     * level is passed straight to the engine's trimMemory without interpretation here.
     */
    @JvmStatic
    fun trimMemory(context: Context, level: Int) {
        get().trimMemory(context, level)
    }
}
