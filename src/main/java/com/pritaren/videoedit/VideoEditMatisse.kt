/*
 * Launches the Matisse picker set up for one video at a time, with camera capture through this
 * app's file provider. It opens as VideoEditEntranceActivity, so that class's duration and size
 * checks run on each tapped item. The call is tied to requestCode through forResult.
 */
package com.pritaren.videoedit

import android.app.Activity
import android.content.pm.ActivityInfo
import com.pritaren.photoarticle.R
import com.evsarix.fileprovider.FileProvider7
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy

class VideoEditMatisse {
    companion object {
        @JvmStatic
        fun open(activity: Activity, requestCode: Int) {
            Matisse.from(activity)
                .choose(MimeType.ofVideo(), false)
                .countable(true)
                .capture(true)
                .captureStrategy(
                    CaptureStrategy(
                        true,
                        FileProvider7.getFileProviderName(activity),
                        "test"
                    )
                )
                .maxSelectable(1)
                .addFilter(VideoSizeFilter(3000))
                .gridExpectedSize(
                    activity.resources.getDimensionPixelSize(R.dimen.dp_100)
                )
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .thumbnailScale(0.85f)
                .imageEngine(GlideEngine())
                .showSingleMediaType(true)
                .originalEnable(false)
                .bottomBarEnable(false)
                .maxOriginalSize(10)
                .autoHideToolbarOnSingleTap(true)
                .forResult(requestCode, VideoEditEntranceActivity::class.java)
        }
    }
}
