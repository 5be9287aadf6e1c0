/*
 * Streams an HTTP download into a folder and reports progress, success or failure to the listener,
 * all on OkHttp's callback thread. Every download goes through one shared OkHttpClient, and route
 * may redirect the URL first. Each call is independent and can't be cancelled through this object.
 * Two calls with the same dir and fileName write to the same part file.
 */
package com.pritaren.photoarticle.down

import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.File
import java.io.IOException

/**
 * Downloads a file into a folder on OkHttp's thread; the listener is called on that thread.
 */
object DownloadManager {
    /**
     * One client for all downloads, so they share its connection pool and thread pool.
     */
    private val client = OkHttpClient()

    interface OnDownloadListener {
        fun onSuccess(file: File)

        /**
         * Percent, 0 to 100.
         */
        fun onProgress(progress: Int)

        fun onFail()
    }

    /**
     * With the setting "pritaren.api" (e.g. "http://127.0.0.1:34567/"), "https://host/path" is fetched from
     * "http://127.0.0.1:34567/host/path", as the API clients do.
     */
    private fun route(url: String): String = System.getProperty("pritaren.api")?.let { it + url.substringAfter("://") } ?: url

    fun download(url: String, dir: String, fileName: String, listener: OnDownloadListener) {
        client.newCall(Request.Builder().url(route(url)).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                listener.onFail()
            }

            override fun onResponse(call: Call, response: Response) {
                val body = response.body
                // An HTTP error status or a missing body closes the response and reports a failure
                // without touching the disk.
                if (!response.isSuccessful || body == null) {
                    response.close()
                    listener.onFail()
                    return
                }
                // Creates the folder and any missing parents. If it already exists, nothing
                // changes.
                val folder = File(dir).apply { mkdirs() }
                // Written to a part file first, so a broken download never looks complete.
                val part = File(folder, "$fileName.part")
                try {
                    val total = body.contentLength()
                    var done = 0L
                    body.byteStream().use { input ->
                        part.outputStream().use { output ->
                            val buffer = ByteArray(8192)
                            while (true) {
                                val n = input.read(buffer)
                                if (n < 0) break
                                output.write(buffer, 0, n)
                                done += n
                                // Unknown length (contentLength -1) gives no progress calls at
                                // all. Otherwise a 2000-byte file after 500 bytes reports
                                // 500*100/2000 = 25, and progress may repeat the same percent
                                // across reads.
                                if (total > 0) listener.onProgress((done * 100 / total).toInt())
                            }
                        }
                    }
                    val file = File(folder, fileName)
                    // An existing file with the same name is handled however File.renameTo does it
                    // on the device; the part file is the only copy written here.
                    part.renameTo(file)
                    listener.onSuccess(file)
                } catch (e: IOException) {
                    // A read or write error drops the partial file, so a failed download leaves no
                    // file behind.
                    part.delete()
                    listener.onFail()
                }
            }
        })
    }
}
