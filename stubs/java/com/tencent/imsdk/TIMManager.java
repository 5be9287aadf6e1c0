/* Stand-in for the Tencent IM SDK (com.tencent.imsdk; the served AAR needs native libraries): v1 manager: the offline-push setting. */
package com.tencent.imsdk;

public class TIMManager {
    private static final TIMManager instance = new TIMManager();
    private TIMOfflinePushSettings offlinePushSettings = new TIMOfflinePushSettings();

    public static TIMManager getInstance() {
        return instance;
    }

    public void setOfflinePushSettings(TIMOfflinePushSettings settings) {
        offlinePushSettings = settings;
    }
}
