/*
 * Deletes the app's image or video folder by running rm -rf through ShellUtils. When the command
 * exits with status 0, it removes the MediaStore image and video rows whose file path lies inside
 * that folder. A folder that does not exist counts as cleared, and MediaStore is left alone.
 */
package com.lib.image.until

import android.content.Context
import android.net.Uri
import android.provider.MediaStore

object FileCacheManager {
    fun clearImageDisk(ctx: Context): Boolean {
        val file = FileUtil.getImageFolderFile(ctx)
        var cleared = true
        if (file.exists()) {
            val result = ShellUtils.execCommand("rm -rf " + file.absolutePath, false)
            if (result.result != 0) {
                cleared = false
            }
            // 更新数据
            if (cleared) {
                // The MediaStore result is not used; the returned flag reflects only the shell
                // exit status.
                updateFileFromDatabase(ctx, file.absolutePath)
            }
        }
        return cleared
    }

    fun clearVideoDisk(ctx: Context): Boolean {
        val file = FileUtil.getVideoFolderFile(ctx)
        var cleared = true
        if (file.exists()) {
            val result = ShellUtils.execCommand("rm -rf " + file.absolutePath, false)
            if (result.result != 0) {
                cleared = false
            }
            // 更新数据
            if (cleared) {
                updateFileFromDatabase(ctx, file.absolutePath)
            }
        }
        return cleared
    }

    fun updateFileFromDatabase(context: Context, filepath: String): Boolean {
        val uris = arrayOf<Uri>(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Video.Media.EXTERNAL_CONTENT_URI)
        // The path is bound as an argument instead of being spliced into the SQL
        val selection = MediaStore.Images.Media.DATA + " like ?"
        // The trailing /% makes LIKE match every row whose DATA path lies inside the folder,
        // such as "/x/img/a.jpg" for "/x/img".
        val selectionArgs = arrayOf("$filepath/%")
        var count = 0
        for (uri in uris) {
            try {
                // An exception from one URI is swallowed so the other URI is still tried. The
                // method returns true only when at least one row was deleted across both URIs, so
                // a folder with no indexed files yields false.
                count += context.contentResolver.delete(uri, selection, selectionArgs)
            } catch (e: Exception) {
            }
        }
        return if (count > 0) {
            true
        } else false
    }
}
