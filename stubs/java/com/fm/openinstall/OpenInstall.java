/*
 * Stand-in for OpenInstall (com.fm.openinstall, vendor jar, not served; its attribution service can't
 * be had). Wake-ups read the link that opened the app (its "channelCode" query); an install has no
 * attribution here, so its channel is empty; init and reportRegister have no service to talk to.
 */
package com.fm.openinstall;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import com.fm.openinstall.listener.AppInstallAdapter;
import com.fm.openinstall.listener.AppWakeUpAdapter;
import com.fm.openinstall.model.AppData;

public final class OpenInstall {

    private OpenInstall() {
    }

    public static boolean isMainProcess(Context context) {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.P || context.getPackageName().equals(Application.getProcessName());
    }

    public static void init(Context context) {
    }

    /** the install's parameters, answered on the main thread */
    public static void getInstall(AppInstallAdapter adapter) {
        new Handler(Looper.getMainLooper()).post(() -> adapter.onInstall(new AppData("", "")));
    }

    /** calls back only when a link opened the app */
    public static void getWakeUp(Intent intent, AppWakeUpAdapter adapter) {
        Uri uri = intent == null ? null : intent.getData();
        if (uri == null || adapter == null || uri.isOpaque()) return;
        String channel = uri.getQueryParameter("channelCode");
        adapter.onWakeUp(new AppData(channel == null ? "" : channel, uri.getQuery() == null ? "" : uri.getQuery()));
    }

    public static void reportRegister() {
    }
}
