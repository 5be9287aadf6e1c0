/* Stand-in for PlayerBase (com.kk.taurus.playerbase, JitPack, not served): a receiver of player events, shown as a cover over the video. */
package com.kk.taurus.playerbase.receiver;

import android.os.Bundle;
import android.view.View;

public interface IReceiver {
    View getView();

    void bindReceiverEventListener(OnReceiverEventListener listener);

    void onPlayerEvent(int eventCode, Bundle bundle);

    void onErrorEvent(int eventCode, Bundle bundle);

    void onReceiverEvent(int eventCode, Bundle bundle);
}
