/*
 * Writes a Bitmap to a newly created, timestamp-named JPEG inside an Observable and emits its
 * absolute path. The work runs on whichever scheduler the subscriber chooses.
 */
package com.pritaren.photoarticle.page.mvp.model

import android.content.Context
import android.graphics.Bitmap
import com.pritaren.photoarticle.page.mvp.contract.GoogleMapActContract
import com.kymjs.themvp.model.EmptyModel
import com.lib.image.until.FileUtil
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableOnSubscribe
import javax.inject.Inject

class GoogleMapActModel @Inject constructor() : EmptyModel(), GoogleMapActContract.Model {
    override fun saveBitmap(context: Context, bitmap: Bitmap): Observable<String> {
        return Observable.create(ObservableOnSubscribe<String> { emitter ->

            val file = FileUtil.createImageFile(context, "map_${System.currentTimeMillis()}.jpg")

            // Quality 90 here, while MapActivity saves its screenshots at 100.
            FileUtil.saveBitmap(context, bitmap, file, 90)

            // The caller's bitmap is recycled once it has been written, so it cannot be reused
            // after subscribing.
            bitmap.recycle()

            emitter.onNext(file.absolutePath)
            emitter.onComplete()
        })
    }
}
