/* Stand-in for the Tencent IM SDK (com.tencent.imsdk; the served AAR needs native libraries): the logged-in user's friends, kept in process. */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class V2TIMFriendshipManager {
    final Map<String, V2TIMFriendInfo> friends = new LinkedHashMap<>();

    V2TIMFriendshipManager() {
    }

    public synchronized void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        // The friend is added at once and the wording and source go unused; the real SDK sends the
        // request to the server, where the other user may have to accept it.
        V2TIMFriendInfo info = friends.get(application.userID);
        if (info == null) {
            info = new V2TIMFriendInfo();
            info.setUserID(application.userID);
            friends.put(application.userID, info);
        }
        if (callback != null) callback.onSuccess(new V2TIMFriendOperationResult());
    }

    /** deleteType 1: from my list, 2: both ways (the same here) */
    public synchronized void deleteFromFriendList(List<String> userIDList, int deleteType, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        List<V2TIMFriendOperationResult> results = new ArrayList<>();
        for (String id : userIDList) {
            friends.remove(id);
            results.add(new V2TIMFriendOperationResult());
        }
        if (callback != null) callback.onSuccess(results);
    }

    public synchronized void setFriendInfo(V2TIMFriendInfo info, V2TIMCallback callback) {
        V2TIMFriendInfo friend = friends.get(info.getUserID());
        if (friend == null) {
            if (callback != null) callback.onError(31704, "not a friend: " + info.getUserID());
            return;
        }
        friend.setFriendRemark(info.getFriendRemark());
        if (callback != null) callback.onSuccess();
    }

    public synchronized void getFriendsInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendInfoResult>> callback) {
        List<V2TIMFriendInfoResult> results = new ArrayList<>();
        for (String id : userIDList) {
            if (friends.containsKey(id)) results.add(new V2TIMFriendInfoResult(friends.get(id)));
        }
        callback.onSuccess(results);
    }

    String remarkOf(String userID) {
        V2TIMFriendInfo f = friends.get(userID);
        return f == null ? null : f.getFriendRemark();
    }
}
