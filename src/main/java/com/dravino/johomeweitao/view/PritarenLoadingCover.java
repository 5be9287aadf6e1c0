/*
 * Shows its inflated spinner layout on the player's buffering-start event. It hides the spinner
 * when buffering ends, when the first frame renders, or on any error event. Other player events
 * leave it as it is, so its starting visibility is whatever the inflated layout sets.
 */
package com.dravino.johomeweitao.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import com.dravino.johomeweitao.R;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.receiver.BaseCover;

/**
 * A spinner over the video while it buffers; gone once the first frame shows or playback fails.
 */
public class PritarenLoadingCover extends BaseCover {

    public PritarenLoadingCover(Context context) {
        super(context);
    }

    @Override
    protected View onCreateCoverView(Context context) {
        return View.inflate(context, R.layout.layout_loading_cover, null);
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
        if (eventCode == OnPlayerEventListener.PLAYER_EVENT_ON_BUFFERING_START) {
            setCoverVisibility(View.VISIBLE);
        } else if (eventCode == OnPlayerEventListener.PLAYER_EVENT_ON_BUFFERING_END
                || eventCode == OnPlayerEventListener.PLAYER_EVENT_ON_VIDEO_RENDER_START) {
            setCoverVisibility(View.GONE);
        }
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
        setCoverVisibility(View.GONE);
    }
}
