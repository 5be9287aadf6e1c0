/* Stand-in for PlayerBase (com.kk.taurus.playerbase, JitPack, not served): playback errors. */
package com.kk.taurus.playerbase.event;

import android.os.Bundle;

/**
 * Playback error callback; each error code is a negative int constant.
 */
public interface OnErrorEventListener {
    int ERROR_EVENT_DATA_PROVIDER_ERROR = -88001;
    int ERROR_EVENT_COMMON = -88002;
    int ERROR_EVENT_UNKNOWN = -88003;
    int ERROR_EVENT_SERVER_DIED = -88004;
    int ERROR_EVENT_IO = -88005;
    int ERROR_EVENT_MALFORMED = -88006;
    int ERROR_EVENT_UNSUPPORTED = -88007;
    int ERROR_EVENT_TIMED_OUT = -88008;
    int ERROR_EVENT_NOT_VALID_FOR_PROGRESSIVE_PLAYBACK = -88009;

    void onErrorEvent(int eventCode, Bundle bundle);
}
