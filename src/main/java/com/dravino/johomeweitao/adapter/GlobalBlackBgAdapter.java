/*
 * Builds the Gloading status view the same way as the plain global adapter, but paints it with the
 * color given at construction and uses white message text.
 */
package com.dravino.johomeweitao.adapter;

import android.view.View;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.Gloading;
import com.dravino.johomeweitao.view.GlobalLoadingStatusView;

public class GlobalBlackBgAdapter implements Gloading.Adapter {

    String HIDE_LOADING_STATUS_MSG = "hide_loading_status_msg";

    int color;

    /**
     * color goes straight to setBackgroundColor, so it must be a resolved color int, not a
     * resource id.
     */
    public GlobalBlackBgAdapter(int color) {

        this.color = color;

    }


    @Override
    public View getView(Gloading.Holder holder, View convertView, int status) {

        GlobalLoadingStatusView gLoadingStatusView = null;

        if (convertView != null && convertView instanceof GlobalLoadingStatusView) {
            gLoadingStatusView = (GlobalLoadingStatusView) convertView;
        }
        if (gLoadingStatusView == null) {
            gLoadingStatusView = new GlobalLoadingStatusView(holder.getContext(), holder.getRetryTask());
        }

        // Background and text color are applied on every call, so a reused convertView gets them
        // too.
        gLoadingStatusView.setBackgroundColor(color);

        gLoadingStatusView.setStatus(status);

        Object data = holder.getData();
        // Null data keeps the message visible; only the exact hide string hides it.
        gLoadingStatusView.setMsgViewVisibility(!HIDE_LOADING_STATUS_MSG.equals(data));

        // Context.getColor(int) is available from API level 23.
        gLoadingStatusView.mTextView.setTextColor(holder.getContext().getColor(R.color.color_white));

        return gLoadingStatusView;
    }
}
