/*
 * Drives one SimpleExoPlayer shown in the given PlayerView through the VideoPlayer calls.
 * setupPlayer must run before anything else: until it stores a player, each control call does
 * nothing and the getters report false or 0, and releasePlayer returns it to that state.
 */
package com.belralix.library.player

import android.content.Context
import com.google.android.exoplayer2.PlaybackParameters
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView

/**
 * The ExoPlayer behind a PlayerView; times are in milliseconds.
 */
class VideoPlayerOfExoPlayer(private val playerView: PlayerView) : VideoPlayer {
    private var mPlayer: SimpleExoPlayer? = null

    override val isPlaying: Boolean
        get() = mPlayer?.isPlaying ?: false

    /**
     * ExoPlayer reports an unknown duration as a negative value, so it is clamped to 0 here.
     */
    override val duration: Long
        get() = mPlayer?.duration?.coerceAtLeast(0) ?: 0

    override val playerCurrentPosition: Long
        get() = mPlayer?.currentPosition ?: 0

    override fun setupPlayer(context: Context, videoPath: String) {
        mPlayer = initPlayer(context, videoPath, playerView, object : Player.EventListener {})
    }

    /**
     * Shows frames only: the playback controls are hidden.
     */
    override fun enableFramePreviewMode() {
        playerView.useController = false
    }

    override fun initPlayer() {
        mPlayer?.prepare()
    }

    override fun releasePlayer() {
        mPlayer?.release()
        // Dropping the reference after release turns later calls into no-ops.
        mPlayer = null
    }

    override fun startPlayer() {
        mPlayer?.playWhenReady = true
    }

    override fun pausePlayer() {
        mPlayer?.playWhenReady = false
    }

    override fun seekToPosition(position: Long) {
        mPlayer?.seekTo(position)
    }

    override fun setPlaySpeed(speed: Float) {
        mPlayer?.setPlaybackParameters(PlaybackParameters(speed))
    }
}
