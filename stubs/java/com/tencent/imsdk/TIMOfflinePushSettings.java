/* Stand-in for the Tencent IM SDK (com.tencent.imsdk; the served AAR needs native libraries): whether messages are pushed while the app is away. */
package com.tencent.imsdk;

public class TIMOfflinePushSettings {
    private boolean enabled;

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
