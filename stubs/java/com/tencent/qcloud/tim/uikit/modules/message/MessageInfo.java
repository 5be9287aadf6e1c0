/* Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, a source module, not published): a message as the chat views show it; extra is its display text. */
package com.tencent.qcloud.tim.uikit.modules.message;

import com.tencent.imsdk.v2.V2TIMMessage;

public class MessageInfo {
    private final V2TIMMessage timMessage;
    private final Object extra;

    MessageInfo(V2TIMMessage timMessage, Object extra) {
        this.timMessage = timMessage;
        this.extra = extra;
    }

    public V2TIMMessage getTimMessage() {
        return timMessage;
    }

    public String getId() {
        return timMessage.getMsgID();
    }

    public Object getExtra() {
        return extra;
    }

    public boolean isSelf() {
        return timMessage.isSelf();
    }
}
