/*
 * Runs an AMap location picker: the back button closes the screen, and the confirm button needs a
 * selected LatLng from the delegate. On confirm it takes a map screenshot, writes it as a JPEG off
 * the main thread, and returns the coordinates, title, address and image path to the caller
 * through setResult. The selection state lives in the delegate, and the activity only reads it at
 * confirm time.
 */
package com.pritaren.photoarticle.page

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import com.amap.api.maps.AMap
import com.amap.api.maps.model.LatLng
import com.pritaren.photoarticle.page.mvp.contract.MapActContract
import com.pritaren.photoarticle.page.mvp.model.MapActModel
import com.pritaren.photoarticle.page.mvp.view.MapActDelegate
import com.kymjs.themvp.annotation.Mvp
import com.lib.image.until.FileUtil
import com.trello.rxlifecycle4.android.lifecycle.kotlin.bindToLifecycle
import com.zy.baselib.BaseAct
import com.zy.baselib.tools.RxUtils
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe

@Mvp(model = MapActModel::class, view = MapActDelegate::class)
class MapActivity : BaseAct<MapActContract.Delegate, MapActContract.Model>() {

    /**
     * Extra keys for the result Intent built in saveBitmap; the caller reads the result with these
     * same keys.
     */
    companion object {
        const val KEY_LATITUDE = "key_latitude"
        const val KEY_LONGITUDE = "key_longitude"
        const val KEY_TITLE = "key_title"
        const val KEY_ADDRESS = "key_address"
        const val KEY_IMAGE_PATH = "key_image_path"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a first launch savedInstanceState is null, so the delegate's setBundle has to cope
        // with a null bundle.
        viewDelegate.setBundle(savedInstanceState)
    }

    override fun bindEvenListener() {
        super.bindEvenListener()

        viewDelegate.setOnLeftClickListener {
            this.finish()
        }

        viewDelegate.setOnRightClickListener {

            val latLng = viewDelegate.getLatLng()

            // If no position has been chosen, a toast is shown and no screenshot is taken, so the
            // screen stays open.
            if (latLng == null) {
                toast("请选择位置")
                return@setOnRightClickListener
            }

            // Only the two-argument callback leads to saveBitmap, and it ignores the status value.
            viewDelegate.screenShot(object : AMap.OnMapScreenShotListener {
                override fun onMapScreenShot(bitmap: Bitmap, status: Int) {
                    saveBitmap(bitmap, latLng)
                }
                override fun onMapScreenShot(bitmap: Bitmap) {

                }
            })
        }
    }


    /**
     * Saves the screenshot as a JPEG at quality 100 and then recycles the bitmap, so the bitmap
     * must not be used after this call. bindToLifecycle ties the subscription to this activity's
     * lifecycle. Success sends the result, and an error only shows a toast.
     */
    fun saveBitmap(bitmap: Bitmap, latLng: LatLng) {

        Observable.create(ObservableOnSubscribe<String> { emitter ->

            val context = this@MapActivity.applicationContext
            val file = FileUtil.createImageFile(context, "clip_${System.currentTimeMillis()}.jpg")

            FileUtil.saveBitmap(context, bitmap, file, 100)

            bitmap.recycle()

            emitter.onNext(file.absolutePath)
            emitter.onComplete()

        })
                .compose(RxUtils.applySchedulers())
                .bindToLifecycle(this)
                .subscribe({

                    // latLng is the value captured when the button was clicked, but the title and
                    // address are read from the delegate only when the save has finished.
                    val latitude = latLng.latitude
                    val longitude = latLng.longitude
                    val title = viewDelegate.getTitle()
                    val address = viewDelegate.getAddress()
                    val intent = Intent()
                    intent.putExtra(KEY_LATITUDE, latitude)
                    intent.putExtra(KEY_LONGITUDE, longitude)
                    intent.putExtra(KEY_TITLE, title)
                    intent.putExtra(KEY_ADDRESS, address)
                    intent.putExtra(KEY_IMAGE_PATH, it)

                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }, {
                    // Any exception thrown while creating or writing the file lands here, and the
                    // activity stays open with no result set.
                    toast("截图保存失败")
                })

    }


}
