/* Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, a source module, not published): IM events for the app; a new message arrives on the main thread. */
package com.tencent.qcloud.tim.uikit.base;

import com.tencent.imsdk.v2.V2TIMMessage;

public abstract class IMEventListener {
    public void onNewMessage(V2TIMMessage msg) {
    }
}
