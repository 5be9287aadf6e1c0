/*
 * Stand-in for PlayerBase's ExoPlayer decoder (com.kk.taurus.exoplayer, JitPack, not served): the
 * decoder plan's player, playing through the served ExoPlayer 2.14.2 into a PlayerView and reporting
 * ExoPlayer's states as PlayerBase events.
 */
package com.kk.taurus.exoplayer;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.OnErrorEventListener;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.player.IPlayer;
import com.kk.taurus.playerbase.render.AspectRatio;

public class ExoMediaPlayer implements IPlayer {
    private final SimpleExoPlayer player;
    private final PlayerView view;
    private OnPlayerEventListener onPlayerEventListener;
    private OnErrorEventListener onErrorEventListener;
    private boolean buffering;

    /** ExoPlayer loads no native libraries: there is nothing to set up */
    public static void init(Context context) {
    }

    public ExoMediaPlayer(Context context) {
        player = new SimpleExoPlayer.Builder(context).build();
        view = new PlayerView(context);
        view.setUseController(false);
        view.setPlayer(player);
        // Reports only four player events, each with an empty Bundle: buffering start and end,
        // first frame and completion. PlayerBase's own ExoMediaPlayer also reports events such as
        // data source set, prepared, start, pause, resume and stop.
        player.addListener(new Player.Listener() {
            @Override
            public void onPlaybackStateChanged(int state) {
                if (state == Player.STATE_BUFFERING) {
                    buffering = true;
                    event(OnPlayerEventListener.PLAYER_EVENT_ON_BUFFERING_START);
                    return;
                }
                if (buffering) {
                    buffering = false;
                    event(OnPlayerEventListener.PLAYER_EVENT_ON_BUFFERING_END);
                }
                if (state == Player.STATE_ENDED) event(OnPlayerEventListener.PLAYER_EVENT_ON_PLAY_COMPLETE);
            }

            @Override
            public void onRenderedFirstFrame() {
                event(OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START);
            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {
                int code = error.type == ExoPlaybackException.TYPE_SOURCE ? OnErrorEventListener.ERROR_EVENT_IO
                        : error.type == ExoPlaybackException.TYPE_RENDERER ? OnErrorEventListener.ERROR_EVENT_COMMON
                        : OnErrorEventListener.ERROR_EVENT_UNKNOWN;
                if (onErrorEventListener != null) onErrorEventListener.onErrorEvent(code, new Bundle());
            }
        });
    }

    private void event(int code) {
        if (onPlayerEventListener != null) onPlayerEventListener.onPlayerEvent(code, new Bundle());
    }

    @Override
    public View getRenderView() {
        return view;
    }

    @Override
    public void setAspectRatio(AspectRatio ratio) {
        view.setResizeMode(ratio == AspectRatio.AspectRatio_FILL_WIDTH
                ? AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH : AspectRatioFrameLayout.RESIZE_MODE_FIT);
    }

    @Override
    public void setDataSource(DataSource dataSource) {
        // Reads only the data string, not the Uri, raw id or assets path a DataSource can carry
        // instead. A source set that way leaves the string null, and Uri.parse throws on null.
        player.setMediaItem(MediaItem.fromUri(Uri.parse(dataSource.getData())));
        player.prepare();
    }

    @Override
    public void start(int msc) {
        player.seekTo(msc);
        player.play();
    }

    @Override
    public void pause() {
        player.pause();
    }

    @Override
    public void resume() {
        player.play();
    }

    @Override
    public void reset() {
        player.stop();
    }

    @Override
    public boolean isPlaying() {
        return player.isPlaying();
    }

    @Override
    public int getCurrentPosition() {
        return (int) player.getCurrentPosition();
    }

    @Override
    public void destroy() {
        player.release();
    }

    @Override
    public void setOnPlayerEventListener(OnPlayerEventListener listener) {
        onPlayerEventListener = listener;
    }

    @Override
    public void setOnErrorEventListener(OnErrorEventListener listener) {
        onErrorEventListener = listener;
    }
}
