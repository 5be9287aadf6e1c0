/*
 * Builds an ExoPlayer for a local file and binds it to a view. initPlayer turns the path into a
 * Uri through FileProvider7 and wraps it in a progressive source. It builds the player with
 * default renderers and extractors, attaches it to the PlayerView, then sets the source, prepares
 * it and returns it to the caller.
 */
package com.belralix.library.player

import android.content.Context
import android.view.View
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.RenderersFactory
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.evsarix.fileprovider.FileProvider7
import java.io.File

fun initPlayer(context: Context, path: String, playerView: PlayerView, listener: Player.EventListener): SimpleExoPlayer {
    val factory: DataSource.Factory = DefaultDataSourceFactory(context, "demoapp")
    val extractorsFactory: ExtractorsFactory = DefaultExtractorsFactory()
    val mediaSource = ProgressiveMediaSource.Factory(factory)
        .createMediaSource(MediaItem.fromUri(FileProvider7.getUriForFile(context, File(path))))
    val renderFactory: RenderersFactory = DefaultRenderersFactory(context)
    val player = SimpleExoPlayer.Builder(context, renderFactory, extractorsFactory).build()
    playerView.visibility = View.VISIBLE
    playerView.player = player
    player.addListener(listener)
    // Loops the single source endlessly, so playback restarts at the end instead of stopping.
    player.repeatMode = Player.REPEAT_MODE_ALL
    player.setMediaSource(mediaSource)
    // Called after setMediaSource so loading starts with the source already in place.
    player.prepare()
    return player
}
