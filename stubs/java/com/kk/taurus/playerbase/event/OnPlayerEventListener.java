/* Stand-in for PlayerBase (com.kk.taurus.playerbase, JitPack, not served): player events (codes as the app's listeners read them). */
package com.kk.taurus.playerbase.event;

import android.os.Bundle;

public interface OnPlayerEventListener {
    int PLAYER_EVENT_ON_BUFFERING_START = -99010;
    int PLAYER_EVENT_ON_BUFFERING_END = -99011;
    int PLAYER_EVENT_ON_PLAY_COMPLETE = -99016;
    int PLAYER_EVENT_ON_VIDEO_RENDER_START = -99018;

    void onPlayerEvent(int eventCode, Bundle bundle);
}
