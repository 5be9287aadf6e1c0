/*
 * Sets up the Matisse picker used for puzzles. The result goes back to the given activity's
 * onActivityResult under the given request code, where Matisse.obtainPathResult can read the
 * chosen paths.
 */
package com.pritaren.photoarticle.page

import android.app.Activity
import android.content.pm.ActivityInfo
import com.pritaren.photoarticle.R
import com.evsarix.fileprovider.FileProvider7
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.engine.impl.GlideEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.zhihu.matisse.ui.MatisseActivity

object PuzzleMatisse {

    /**
     * 打开相册
     *
     * @param activity 将会接收处理回调的实体
     * @param requestCode 请求码
     */
    @JvmStatic
    fun open(activity: Activity, requestCode: Int) {
        // Only images can be picked, up to 9, each numbered in the order chosen. Camera capture is
        // allowed and saved through the FileProvider authority from FileProvider7. The picker is
        // locked to portrait, its grid cells use the dp_100 size, and the original-image option is
        // turned off.
        Matisse.from(activity)
            .choose(MimeType.ofImage(), false)
            .countable(true)
            .capture(true)
            .captureStrategy(
                CaptureStrategy(
                    true,
                    FileProvider7.getFileProviderName(activity),
                    "test"
                )
            )
            .maxSelectable(9)
            .gridExpectedSize(activity.resources.getDimensionPixelSize(R.dimen.dp_100))
            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
            .thumbnailScale(0.85f)
            .imageEngine(GlideEngine())
            .showSingleMediaType(true)
            .originalEnable(false)
            .maxOriginalSize(10)
            .autoHideToolbarOnSingleTap(true)
            .forResult(requestCode, MatisseActivity::class.java)
    }
}
