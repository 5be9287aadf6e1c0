package com.lib.image.until

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import com.lib.image.BuildConfig
import java.io.File
import java.io.FileOutputStream

/**
 * The folders lib.image writes pictures and videos to, and saving a bitmap there.
 */
object FileUtil {

    fun getImageFolderFile(ctx: Context): File = folder(ctx, BuildConfig.FOLDER_IMAGE)

    fun getVideoFolderFile(ctx: Context): File = folder(ctx, BuildConfig.FOLDER_VIDEO)

    fun createImageFile(ctx: Context, name: String): File = File(getImageFolderFile(ctx), name)

    fun createVideoFile(ctx: Context, name: String): File = File(getVideoFolderFile(ctx), name)

    private fun folder(ctx: Context, name: String): File =
        File(ctx.getExternalFilesDir(null) ?: ctx.filesDir, name).apply { mkdirs() }

    /**
     * Writes the bitmap as JPEG (quality 0..100) and tells the media store about the file.
     */
    fun saveBitmap(ctx: Context, bitmap: Bitmap, file: File, quality: Int) {
        FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, quality, it) }
        MediaScannerConnection.scanFile(ctx, arrayOf(file.absolutePath), arrayOf("image/jpeg"), null)
    }
}
