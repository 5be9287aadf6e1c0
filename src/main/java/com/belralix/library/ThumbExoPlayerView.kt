package com.belralix.library

import android.content.Context
import android.util.AttributeSet
import com.belralix.library.player.VideoPlayerOfExoPlayer
import com.google.android.exoplayer2.ui.PlayerView

/**
 * A controller-less player view that shows a single frame of a video, e.g. the frame under the
 * trim handle.
 */
class ThumbExoPlayerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : PlayerView(context, attrs) {
    private var mPlayer: VideoPlayerOfExoPlayer? = null

    fun setupPlayer(videoPath: String) {
        mPlayer = VideoPlayerOfExoPlayer(this).apply {
            setupPlayer(context, videoPath)
            enableFramePreviewMode()
        }
    }

    /**
     * Shows the frame at the position, in milliseconds.
     */
    fun showFrame(position: Long) {
        mPlayer?.seekToPosition(position)
    }

    fun releasePlayer() {
        mPlayer?.releasePlayer()
        mPlayer = null
    }
}
