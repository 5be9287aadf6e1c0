/*
 * Stand-in for the Tencent IM SDK's V2TIMManager (com.tencent.imsdk; the served AAR needs native
 * libraries): the IM service kept in process. It holds who is logged in and each user's one-to-one
 * conversations; a sent message lands in the sender's and the receiver's conversation, and the
 * receiver's new-message listeners hear it when the receiver is the one logged in.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    private static final V2TIMManager instance = new V2TIMManager();
    private static final V2TIMFriendshipManager friendshipManager = new V2TIMFriendshipManager();

    private String loginUser;
    /** user → other user → their messages, oldest first */
    private final Map<String, Map<String, List<V2TIMMessage>>> conversations = new LinkedHashMap<>();
    private final Map<String, Integer> unread = new LinkedHashMap<>();
    private final List<Consumer<V2TIMMessage>> newMessageListeners = new ArrayList<>();

    public static V2TIMManager getInstance() {
        return instance;
    }

    public static V2TIMFriendshipManager getFriendshipManager() {
        return friendshipManager;
    }

    public synchronized int getLoginStatus() {
        return loginUser == null ? V2TIM_STATUS_LOGOUT : V2TIM_STATUS_LOGINED;
    }

    public synchronized String getLoginUser() {
        return loginUser;
    }

    public synchronized void login(String userID, String userSig, V2TIMCallback callback) {
        if (userID == null || userID.isEmpty() || userSig == null || userSig.isEmpty()) {
            callback.onError(70001, "userID or userSig is empty");
            return;
        }
        loginUser = userID;
        callback.onSuccess();
    }

    public synchronized void logout(V2TIMCallback callback) {
        loginUser = null;
        callback.onSuccess();
    }

    /** sends the logged-in user's message to userID */
    public void sendC2CMessage(V2TIMMessage message, String userID, V2TIMValueCallback<V2TIMMessage> callback) {
        String from;
        synchronized (this) {
            from = loginUser;
            if (from == null) {
                callback.onError(6014, "not logged in");
                return;
            }
            message.from(from, from, friendshipManager.remarkOf(from), true);
            conversation(from, userID).add(message);
            conversation(userID, from).add(message);
            unread.merge(userID + "/" + from, 1, Integer::sum);
        }
        callback.onSuccess(message);
        if (userID.equals(getLoginUser())) notifyNew(message);
    }

    private void notifyNew(V2TIMMessage message) {
        List<Consumer<V2TIMMessage>> listeners;
        synchronized (this) {
            listeners = new ArrayList<>(newMessageListeners);
        }
        for (Consumer<V2TIMMessage> l : listeners) l.accept(message);
    }

    private List<V2TIMMessage> conversation(String user, String other) {
        return conversations.computeIfAbsent(user, u -> new LinkedHashMap<>()).computeIfAbsent(other, o -> new ArrayList<>());
    }

    /** the logged-in user's conversations (the other users' ids) */
    public synchronized List<String> getConversationList() {
        return loginUser == null ? new ArrayList<>() : new ArrayList<>(conversations.getOrDefault(loginUser, new LinkedHashMap<>()).keySet());
    }

    public synchronized List<V2TIMMessage> getMessages(String userID) {
        return loginUser == null ? new ArrayList<>() : new ArrayList<>(conversation(loginUser, userID));
    }

    public synchronized void deleteConversation(String userID) {
        if (loginUser == null) return;
        conversations.getOrDefault(loginUser, new LinkedHashMap<>()).remove(userID);
        unread.remove(loginUser + "/" + userID);
    }

    public synchronized void markRead(String userID) {
        unread.remove(loginUser + "/" + userID);
    }

    public synchronized int getUnreadCount(String userID) {
        return unread.getOrDefault(loginUser + "/" + userID, 0);
    }

    /** unread messages of the logged-in user, in all conversations */
    public synchronized int getTotalUnreadCount() {
        int n = 0;
        for (Map.Entry<String, Integer> e : unread.entrySet()) {
            if (loginUser != null && e.getKey().startsWith(loginUser + "/")) n += e.getValue();
        }
        return n;
    }

    public synchronized void addNewMessageListener(Consumer<V2TIMMessage> listener) {
        newMessageListeners.add(listener);
    }

    public synchronized void removeNewMessageListener(Consumer<V2TIMMessage> listener) {
        newMessageListeners.remove(listener);
    }
}
