/*
 * Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, a source module, not published): login and logout
 * through the in-process IM stand-in (V2TIMManager), and the app's IM event listeners, which hear each
 * new message on the main thread.
 */
package com.tencent.qcloud.tim.uikit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tim.uikit.base.IMEventListener;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;
import com.tencent.qcloud.tim.uikit.config.TUIKitConfigs;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

public final class TUIKit {
    private static TUIKitConfigs configs = new TUIKitConfigs();
    private static final List<IMEventListener> listeners = new CopyOnWriteArrayList<>();
    private static final Consumer<V2TIMMessage> dispatcher = msg -> new Handler(Looper.getMainLooper()).post(() -> {
        for (IMEventListener l : listeners) l.onNewMessage(msg);
        ConversationManagerKit.getInstance().refreshUnread();
    });

    private TUIKit() {
    }

    /**
     * context and sdkAppID are ignored and no SDK starts here; the real init initialises the IM
     * SDK with that app ID.
     */
    public static void init(Context context, int sdkAppID, TUIKitConfigs configs) {
        TUIKit.configs = configs;
        V2TIMManager.getInstance().removeNewMessageListener(dispatcher);
        V2TIMManager.getInstance().addNewMessageListener(dispatcher);
    }

    public static TUIKitConfigs getConfigs() {
        return configs;
    }

    public static void login(String userid, String usersig, IUIKitCallBack callback) {
        V2TIMManager.getInstance().login(userid, usersig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                ConversationManagerKit.getInstance().refreshUnread();
                callback.onSuccess(userid);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError("TUIKit", code, desc);
            }
        });
    }

    public static void logout(IUIKitCallBack callback) {
        String user = V2TIMManager.getInstance().getLoginUser();
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                ConversationManagerKit.getInstance().refreshUnread();
                callback.onSuccess(user == null ? "" : user);
            }

            @Override
            public void onError(int code, String desc) {
                callback.onError("TUIKit", code, desc);
            }
        });
    }

    public static void addIMEventListener(IMEventListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public static void removeIMEventListener(IMEventListener listener) {
        listeners.remove(listener);
    }
}
