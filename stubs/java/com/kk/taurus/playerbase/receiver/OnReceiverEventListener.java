/* Stand-in for PlayerBase (com.kk.taurus.playerbase, JitPack, not served): events a cover sends (e.g. a retry tap). */
package com.kk.taurus.playerbase.receiver;

import android.os.Bundle;

public interface OnReceiverEventListener {
    void onReceiverEvent(int eventCode, Bundle bundle);
}
