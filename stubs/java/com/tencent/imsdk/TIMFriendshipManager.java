/* Stand-in for the Tencent IM SDK (com.tencent.imsdk; the served AAR needs native libraries): v1 profile of the logged-in user (e.g. Tag_Profile_IM_Nick, Tag_Profile_IM_Image). */
package com.tencent.imsdk;

import com.tencent.imsdk.v2.V2TIMManager;

import java.util.HashMap;
import java.util.Map;

public class TIMFriendshipManager {
    private static final TIMFriendshipManager instance = new TIMFriendshipManager();
    private final Map<String, Map<String, Object>> profiles = new HashMap<>();

    public static TIMFriendshipManager getInstance() {
        return instance;
    }

    public synchronized void modifySelfProfile(HashMap<String, Object> profile, TIMCallBack callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        if (user == null) {
            callback.onError(6014, "not logged in");
            return;
        }
        profiles.computeIfAbsent(user, u -> new HashMap<>()).putAll(profile);
        callback.onSuccess();
    }
}
