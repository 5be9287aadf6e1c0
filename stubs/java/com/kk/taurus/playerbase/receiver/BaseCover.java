/* Stand-in for PlayerBase (com.kk.taurus.playerbase, JitPack, not served): a cover: a view over the video that hears the player's events. */
package com.kk.taurus.playerbase.receiver;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public abstract class BaseCover implements IReceiver {
    private final Context context;
    private View view;
    private OnReceiverEventListener listener;

    public BaseCover(Context context) {
        this.context = context;
    }

    protected abstract View onCreateCoverView(Context context);

    public final Context getContext() {
        return context;
    }

    @Override
    public View getView() {
        // Here the cover's view is made on the first getView call, while PlayerBase's BaseCover
        // calls onCreateCoverView in its constructor.
        if (view == null) view = onCreateCoverView(context);
        return view;
    }

    public void setCoverVisibility(int visibility) {
        getView().setVisibility(visibility);
    }

    @Override
    public void bindReceiverEventListener(OnReceiverEventListener listener) {
        this.listener = listener;
    }

    /** tells the player's owner (its OnReceiverEventListener) */
    protected void notifyReceiverEvent(int eventCode, Bundle bundle) {
        if (listener != null) listener.onReceiverEvent(eventCode, bundle);
    }

    @Override
    public void onPlayerEvent(int eventCode, Bundle bundle) {
    }

    @Override
    public void onErrorEvent(int eventCode, Bundle bundle) {
    }

    @Override
    public void onReceiverEvent(int eventCode, Bundle bundle) {
    }
}
