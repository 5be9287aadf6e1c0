package com.belralix.library

/**
 * A video picked from the media store: its title, file path, duration in milliseconds and size in
 * bytes.
 */
class VideoItem(val title: String?, val videoPath: String?, val duration: Int, val fileSize: Long)
