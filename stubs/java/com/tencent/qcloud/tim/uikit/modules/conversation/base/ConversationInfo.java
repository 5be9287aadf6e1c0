/* Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, a source module, not published): one conversation of the logged-in user. */
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

public class ConversationInfo {
    private final String id;
    private final String title;
    private final MessageInfo lastMessage;
    private final int unRead;
    private final boolean top;

    public ConversationInfo(String id, String title, MessageInfo lastMessage, int unRead, boolean top) {
        this.id = id;
        this.title = title;
        this.lastMessage = lastMessage;
        this.unRead = unRead;
        this.top = top;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public MessageInfo getLastMessage() {
        return lastMessage;
    }

    public int getUnRead() {
        return unRead;
    }

    public boolean isTop() {
        return top;
    }
}
