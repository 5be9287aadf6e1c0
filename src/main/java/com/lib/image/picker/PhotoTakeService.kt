package com.lib.image.picker

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.provider.MediaStore
import com.evsarix.fileprovider.FileProvider7
import com.lib.image.until.FileUtil
import java.io.File

/**
 * Photos taken with the system camera land in the image folder under the name the caller gives;
 * quality compression writes a bitmap out as a new JPEG there.
 */
object PhotoTakeService {

    private const val QUALITY = 80

    fun getCameraIntent(ctx: Context?, name: String): Intent =
        Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, FileProvider7.getUriForFile(ctx, getCameraPath(ctx, name)))
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)

    fun getCameraPath(ctx: Context?, name: String): File = FileUtil.createImageFile(ctx!!, name)

    /**
     * Returns the path of the compressed copy.
     */
    fun qualityCompress(bitmap: Bitmap, ctx: Context?): String {
        val file = FileUtil.createImageFile(ctx!!, "compress_${System.nanoTime()}.jpg")
        FileUtil.saveBitmap(ctx, bitmap, file, QUALITY)
        return file.absolutePath
    }
}
