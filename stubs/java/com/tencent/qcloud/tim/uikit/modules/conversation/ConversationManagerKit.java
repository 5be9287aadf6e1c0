/*
 * Stand-in for TUIKit's ConversationManagerKit (com.tencent.qcloud.tim.uikit, not published): the
 * logged-in user's conversations from the IM stand-in, pinned ones first, and the unread-count watchers.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.v2.V2TIMFriendInfo;
import com.tencent.imsdk.v2.V2TIMFriendInfoResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ConversationManagerKit {

    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }

    private static final ConversationManagerKit instance = new ConversationManagerKit();
    private final List<MessageUnreadWatcher> watchers = new ArrayList<>();
    private final Set<String> top = new HashSet<>();

    public static ConversationManagerKit getInstance() {
        return instance;
    }

    /** the watcher hears the unread count now and whenever it changes */
    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        if (!watchers.contains(watcher)) watchers.add(watcher);
        watcher.updateUnread(V2TIMManager.getInstance().getTotalUnreadCount());
    }

    public void removeUnreadWatcher(MessageUnreadWatcher watcher) {
        watchers.remove(watcher);
    }

    public void refreshUnread() {
        int count = V2TIMManager.getInstance().getTotalUnreadCount();
        for (MessageUnreadWatcher w : new ArrayList<>(watchers)) w.updateUnread(count);
    }

    public void setConversationTop(String id, boolean isTop) {
        if (isTop) top.add(id);
        else top.remove(id);
    }

    public List<ConversationInfo> loadConversations() {
        V2TIMManager im = V2TIMManager.getInstance();
        List<ConversationInfo> list = new ArrayList<>();
        for (String id : im.getConversationList()) {
            List<V2TIMMessage> messages = im.getMessages(id);
            if (messages.isEmpty()) continue;
            V2TIMMessage last = messages.get(messages.size() - 1);
            list.add(new ConversationInfo(id, titleOf(id, messages), MessageInfoUtil.createMessageInfo(last), im.getUnreadCount(id), top.contains(id)));
        }
        Collections.sort(list, (a, b) -> a.isTop() != b.isTop() ? (a.isTop() ? -1 : 1)
                : Long.compare(b.getLastMessage().getTimMessage().getTimestamp(), a.getLastMessage().getTimMessage().getTimestamp()));
        return list;
    }

    /** the remark given to the friend, else the nickname they sent with, else their id */
    private static String titleOf(String id, List<V2TIMMessage> messages) {
        String[] remark = new String[1];
        List<String> ids = new ArrayList<>();
        ids.add(id);
        V2TIMManager.getFriendshipManager().getFriendsInfo(ids, new V2TIMValueCallback<List<V2TIMFriendInfoResult>>() {
            @Override
            public void onSuccess(List<V2TIMFriendInfoResult> results) {
                if (!results.isEmpty()) {
                    V2TIMFriendInfo info = results.get(0).getFriendInfo();
                    remark[0] = info.getFriendRemark();
                }
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        if (remark[0] != null && !remark[0].isEmpty()) return remark[0];
        for (V2TIMMessage m : messages) {
            if (!m.isSelf() && m.getNickName() != null && !m.getNickName().isEmpty()) return m.getNickName();
        }
        return id;
    }
}
