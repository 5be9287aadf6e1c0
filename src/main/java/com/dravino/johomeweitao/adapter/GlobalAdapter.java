/*
 * Supplies the view Gloading shows for a loading status. It reuses the given convertView when that
 * is already a GlobalLoadingStatusView, and otherwise creates one bound to the holder's retry
 * task.
 */
package com.dravino.johomeweitao.adapter;

import android.view.View;

import com.dravino.johomeweitao.view.Gloading;
import com.dravino.johomeweitao.view.GlobalLoadingStatusView;

public class GlobalAdapter implements Gloading.Adapter {

    String HIDE_LOADING_STATUS_MSG = "hide_loading_status_msg";

    @Override
    public View getView(Gloading.Holder holder, View convertView, int status) {

        GlobalLoadingStatusView gLoadingStatusView = null;

        if (convertView != null && convertView instanceof GlobalLoadingStatusView) {
            gLoadingStatusView = (GlobalLoadingStatusView) convertView;
        }

        if (gLoadingStatusView == null) {
            gLoadingStatusView = new GlobalLoadingStatusView(holder.getContext(), holder.getRetryTask());
        }


        gLoadingStatusView.setStatus(status);

        Object data = holder.getData();
        // The message view is hidden only when the holder data equals "hide_loading_status_msg";
        // null or any other data keeps it visible.
        gLoadingStatusView.setMsgViewVisibility(!HIDE_LOADING_STATUS_MSG.equals(data));
        return gLoadingStatusView;
    }
}
