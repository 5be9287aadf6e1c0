/*
 * Wraps one IjkMediaPlayer around a TextureView's surface. The player and the surface may arrive
 * in either order: setVideoPath hands an existing surface to the player, and
 * onSurfaceTextureAvailable hands a new surface to an existing player. start begins a progress
 * poll that re-posts itself on the view's message queue and stops on its own once the player is
 * not playing. release cancels the poll and drops the player, so the next setVideoPath builds a
 * new one.
 */
package com.dravino.johomeweitao.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.util.AttributeSet;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.IjkMediaPlayer;

/**
 * A list row's video (ijkplayer): setVideoPath then prepareAsync plays it once ready; while it
 * plays the progress listener hears (0–1, ms) every 100 ms.
 */
public class ListVideoView extends TextureView implements TextureView.SurfaceTextureListener {

    public interface OnVideoProgressListener {
        void onProgress(float progress, long currentTime);
    }

    private static final long PROGRESS_INTERVAL = 100;

    private IMediaPlayer mediaPlayer;
    private Surface surface;
    private OnVideoProgressListener progressListener;

    /**
     * Ends the loop by returning without re-posting, so a pause or the end of playback stops the
     * poll until start posts it again. With a duration of 20000 and a position of 5000 it reports
     * 0.25 and 5000.
     */
    private final Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            if (mediaPlayer == null || !mediaPlayer.isPlaying()) {
                return;
            }
            long duration = mediaPlayer.getDuration();
            long current = mediaPlayer.getCurrentPosition();
            // A duration of 0 or less would give an infinite or NaN fraction, so nothing is
            // reported then, although polling goes on.
            if (progressListener != null && duration > 0) {
                progressListener.onProgress(current / (float) duration, current);
            }
            postDelayed(this, PROGRESS_INTERVAL);
        }
    };

    public ListVideoView(Context context) {
        this(context, null);
    }

    public ListVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSurfaceTextureListener(this);
    }

    public void setVideoPath(String path) {
        if (mediaPlayer == null) {
            mediaPlayer = new IjkMediaPlayer();
        } else {
            // The player is reused across paths, and reset returns it to the idle state that
            // setDataSource needs.
            mediaPlayer.reset();
        }
        if (surface != null) {
            mediaPlayer.setSurface(surface);
        }
        try {
            mediaPlayer.setDataSource(path);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public IMediaPlayer getMediaPlayer() {
        return mediaPlayer;
    }

    public void setOnVideoProgressUpdateListener(OnVideoProgressListener listener) {
        progressListener = listener;
    }

    public void setLooping(boolean looping) {
        if (mediaPlayer != null) {
            mediaPlayer.setLooping(looping);
        }
    }

    /** prepares in the background and starts once ready */
    public void prepareAsync() {
        if (mediaPlayer != null) {
            // Set before prepareAsync so the ready callback is in place. When it fires it starts
            // playback and the progress poll.
            mediaPlayer.setOnPreparedListener(mp -> start());
            mediaPlayer.prepareAsync();
        }
    }

    public boolean isPlaying() {
        return mediaPlayer != null && mediaPlayer.isPlaying();
    }

    public void start() {
        if (mediaPlayer != null) {
            mediaPlayer.start();
            // Removing first stops a second start from running two polls at once.
            removeCallbacks(progressRunnable);
            post(progressRunnable);
        }
    }

    public void pause() {
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    public void reset() {
        if (mediaPlayer != null) {
            mediaPlayer.reset();
        }
    }

    /**
     * Can be called more than once. After it, every other method does nothing until setVideoPath
     * creates a new player.
     */
    public void release() {
        removeCallbacks(progressRunnable);
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void stopPlayback() {
        if (mediaPlayer != null) {
            mediaPlayer.stop();
        }
        release();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
        surface = new Surface(surfaceTexture);
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(surface);
        }
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
        // The player is detached before the surface is released, so it stops rendering to it
        // first. Returning true lets the TextureView release the SurfaceTexture itself.
        if (mediaPlayer != null) {
            mediaPlayer.setSurface(null);
        }
        if (surface != null) {
            surface.release();
        }
        surface = null;
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {
    }
}
