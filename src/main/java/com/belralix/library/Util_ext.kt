/*
 * Standalone helpers with no shared state. They read a picked video's MediaStore details, read a
 * video's duration, write a bitmap as JPEG, decode bitmaps, animate a view's margins and format
 * milliseconds as seconds.
 */
package com.belralix.library

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.provider.MediaStore
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.RelativeLayout
import android.animation.ValueAnimator

import com.evsarix.fileprovider.FileProvider7

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

/**
 * Queries the URI carried by the intent and builds a VideoItem from the first row. It returns null
 * when the cursor is null or empty, and it throws if the intent carries no URI.
 */
fun ContentResolver.getVideoItem(data: Intent): VideoItem? {
    val contentUri = data.data // 获取视频的Uri

    var videoItem: VideoItem? = null
    var cursor: Cursor? = null
    cursor = this.query(contentUri!!, null, null, null, null)
    try {
    if (cursor != null && cursor.moveToFirst()) {
        val videoId = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media._ID))
        val title = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.TITLE))
        val videoPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA))
        val duration = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DURATION))
        val fileSize = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.SIZE))
        val imageUri = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA))
        val imageBitmap = MediaStore.Video.Thumbnails.getThumbnail(this, videoId.toLong(), MediaStore.Images.Thumbnails.MICRO_KIND, null)
        // Only title, path, duration and size go into the returned item.
        videoItem = VideoItem(title, videoPath, duration, fileSize)
    }
    } finally {
        // Closing in finally releases the cursor even when getColumnIndexOrThrow throws because a
        // column is missing.
        cursor?.close()
    }

    return videoItem
}

/**
 * 获取视频时长
 * @param mediaPath 视频文件路径
 * @return 时长（毫秒）
 */
fun getVideoDuration(context: Context, mediaPath: String): Long {
    val start = System.currentTimeMillis()

    val retriever = MediaMetadataRetriever()
    try {
        // The data source is the URI that FileProvider7 builds for the file, not the raw path.
        retriever.setDataSource(
            context,
            FileProvider7.getUriForFile(context, File(mediaPath))
        )
        val value = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)
        val end = System.currentTimeMillis()
        // A null or non-numeric duration makes parseLong throw. The exception is swallowed below
        // and the call returns 0.
        return java.lang.Long.parseLong(value)
    } catch (e: Exception) {
    } finally {
        // Runs on both paths, including after the return inside the try.
        retriever.release()
    }
    // 0 means the duration could not be read for any reason.
    return 0
}

/**
 * Compresses as JPEG at the given quality (0–100, default 10) and returns the compress result. It
 * returns false if the output file cannot be opened.
 */
fun writeToFile(bitmap: Bitmap, outBitmap: String, quality: Int =10): Boolean {
    var result = false
    var fos: FileOutputStream? = null
    try {
        fos = FileOutputStream(outBitmap)
        result = bitmap.compress(Bitmap.CompressFormat.JPEG, quality, fos)
        fos!!.close()
    } catch (e: IOException) {
        if (fos != null) {
            try {
                fos!!.close()
            } catch (e1: IOException) {
                e1.printStackTrace()
            }

        }
    } finally {
        if (fos != null) {
            try {
                fos!!.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }

        }
    }
    return result
}

/**
 * A FileNotFoundException from opening the file reaches the caller, while a failed decode yields
 * null.
 */
fun decodeFile(file: String): Bitmap? {
    var fis: FileInputStream? = null
    var bmp: Bitmap? = null
    try {
        fis = FileInputStream(file)
        bmp = decodeInputStream(fis)
    } finally {
        if (fis != null) {
            fis!!.close()
        }
    }
    return bmp
}

/**
 * Catches Throwable, so decode errors, including an OutOfMemoryError, return null instead of
 * propagating.
 */
fun decodeInputStream(inputStream: InputStream): Bitmap? {
    var bmp: Bitmap? = null
    val options = BitmapFactory.Options()
    //内存不足时，系统会回收
    options.inPurgeable = true
    //与inPurgeable混合使用
    options.inInputShareable = true

    try {
        bmp = BitmapFactory.decodeStream(inputStream, null, options)
    } catch (e: Throwable) {
        // 解码失败时返回 null
    }

    return bmp
}

/**
 * Over 500 ms, linearly grows the left, top and right margins from 0 to 120 and the bottom margin
 * from 0 to 430. At fraction 0.5 these are 60 and 215. The view's layout params must be
 * RelativeLayout.LayoutParams, or the cast throws.
 */
fun View.scale() {
    val MARGIN_MAX = 120
    val BOTTOM_MARGIN_MAX = 430
    val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f)
    animator.setDuration(500)
    animator.setInterpolator(LinearInterpolator())
    val targetParams = this.getLayoutParams() as RelativeLayout.LayoutParams
    animator.addUpdateListener { animation ->
        targetParams.leftMargin = (MARGIN_MAX * animation.getAnimatedFraction()).toInt()
        targetParams.topMargin = (MARGIN_MAX * animation.getAnimatedFraction()).toInt()
        targetParams.rightMargin = (MARGIN_MAX * animation.getAnimatedFraction()).toInt()
        targetParams.bottomMargin = (BOTTOM_MARGIN_MAX * animation.getAnimatedFraction()).toInt()
        // Reassigning the same params object on every frame makes the new margins trigger a
        // relayout.
        this.setLayoutParams(targetParams)
        this.invalidate()
    }
    animator.start()
}

/**
 * Whole seconds come from integer division with no minute split, so 65000 becomes "65.000 s".
 */
fun Long.toTime(): String {
    // 毫秒部分补足三位，例如 1050 -> "1.050 s"
    return (this / 1000).toString() + "." + (this % 1000).toString().padStart(3, '0') + " s"
}
