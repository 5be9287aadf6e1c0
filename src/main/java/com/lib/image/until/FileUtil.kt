package com.lib.image.until

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import com.lib.image.BuildConfig
import java.io.File
import java.io.FileOutputStream

/**
 * Image and video files live in the app's external files folders named by BuildConfig.
 */
object FileUtil {

    @JvmStatic
    fun getImageFolderFile(ctx: Context): File = File(baseDir(ctx), BuildConfig.FOLDER_IMAGE)

    @JvmStatic
    fun getVideoFolderFile(ctx: Context): File = File(baseDir(ctx), BuildConfig.FOLDER_VIDEO)

    @JvmStatic
    fun createImageFile(ctx: Context, name: String): File =
        File(getImageFolderFile(ctx).apply { mkdirs() }, name)

    @JvmStatic
    fun createVideoFile(ctx: Context, name: String): File =
        File(getVideoFolderFile(ctx).apply { mkdirs() }, name)

    /**
     * Writes the bitmap as JPEG at quality (0-100) and makes it known to the media store.
     */
    @JvmStatic
    fun saveBitmap(ctx: Context, bitmap: Bitmap, file: File, quality: Int) {
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        MediaScannerConnection.scanFile(ctx, arrayOf(file.absolutePath), null, null)
    }

    private fun baseDir(ctx: Context): File = ctx.getExternalFilesDir(null) ?: ctx.filesDir
}
