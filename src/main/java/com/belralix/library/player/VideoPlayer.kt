/*
 * Declares the player operations that VideoPlayTimeController polls and drives, plus setup,
 * release, pause and speed control.
 */
package com.belralix.library.player

import android.content.Context

interface VideoPlayer {
    val isPlaying: Boolean
    val duration: Long
    val playerCurrentPosition: Long
    fun setupPlayer(context: Context, mediaPath: String)
    fun enableFramePreviewMode()
    fun initPlayer()
    fun releasePlayer()
    fun startPlayer()
    fun pausePlayer()
    fun seekToPosition(position: Long)
    fun setPlaySpeed(speed: Float)
}
