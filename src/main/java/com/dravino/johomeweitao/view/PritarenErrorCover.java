/*
 * Listens to the player's cover events. Any error event shows the cover, and the start of video
 * rendering hides it. The retry tap hides the cover before sending its receiver event, so it stays
 * hidden unless the next attempt fails too.
 */
package com.dravino.johomeweitao.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dravino.johomeweitao.R;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;

/**
 * Shown over the video when playback fails; its retry button asks the screen to play again
 * (receiver event -660011).
 */
public class PritarenErrorCover extends BaseCover {

    public PritarenErrorCover(Context context) {
        super(context);
    }

    @Override
    protected View onCreateCoverView(Context context) {
        View view = View.inflate(context, R.layout.layout_error_cover, null);
        // Starts hidden; only onErrorEvent shows it.
        view.setVisibility(View.GONE);
        view.findViewById(R.id.tv_retry).setOnClickListener(v -> {
            setCoverVisibility(View.GONE);
            notifyReceiverEvent(-660011, null);
        });
        return view;
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        if (eventCode == OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START) {
            setCoverVisibility(View.GONE);
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
        setCoverVisibility(View.VISIBLE);
    }
}
