/*
 * Stand-in for PlayerBase's RelationAssist (com.kk.taurus.playerbase, JitPack, not served): one player
 * (made from PlayerConfig's default decoder plan) with its covers, moved into whatever container is
 * attached, so a list can play each item in its own row.
 */
package com.kk.taurus.playerbase.assist;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.kk.taurus.playerbase.config.PlayerConfig;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.OnErrorEventListener;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.player.IPlayer;
import com.kk.taurus.playerbase.receiver.IReceiver;
import com.kk.taurus.playerbase.receiver.OnReceiverEventListener;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;
import com.kk.taurus.playerbase.render.AspectRatio;

public class RelationAssist {
    private final FrameLayout superContainer;
    private final IPlayer player;
    private ReceiverGroup receiverGroup;
    private DataSource dataSource;
    private OnPlayerEventListener onPlayerEventListener;
    private OnErrorEventListener onErrorEventListener;
    private OnReceiverEventListener onReceiverEventListener;

    public RelationAssist(Context context) {
        superContainer = new FrameLayout(context);
        try {
            player = (IPlayer) Class.forName(PlayerConfig.getDefaultPlan().getClassPath())
                    .getConstructor(Context.class).newInstance(context);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no player for the default decoder plan", e);
        }
        superContainer.addView(player.getRenderView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        player.setOnPlayerEventListener((code, bundle) -> {
            for (IReceiver r : receivers()) r.onPlayerEvent(code, bundle);
            if (onPlayerEventListener != null) onPlayerEventListener.onPlayerEvent(code, bundle);
        });
        player.setOnErrorEventListener((code, bundle) -> {
            for (IReceiver r : receivers()) r.onErrorEvent(code, bundle);
            if (onErrorEventListener != null) onErrorEventListener.onErrorEvent(code, bundle);
        });
    }

    private Iterable<IReceiver> receivers() {
        return receiverGroup == null ? java.util.Collections.emptyList() : receiverGroup.getReceivers();
    }

    /** the group's covers go over the video; their events reach every cover and the OnReceiverEventListener */
    public void setReceiverGroup(ReceiverGroup group) {
        for (IReceiver r : receivers()) superContainer.removeView(r.getView());
        receiverGroup = group;
        for (IReceiver r : receivers()) {
            superContainer.addView(r.getView(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            r.bindReceiverEventListener((code, bundle) -> {
                for (IReceiver other : receivers()) other.onReceiverEvent(code, bundle);
                if (onReceiverEventListener != null) onReceiverEventListener.onReceiverEvent(code, bundle);
            });
        }
    }

    public void setOnPlayerEventListener(OnPlayerEventListener listener) {
        onPlayerEventListener = listener;
    }

    public void setOnErrorEventListener(OnErrorEventListener listener) {
        onErrorEventListener = listener;
    }

    public void setOnReceiverEventListener(OnReceiverEventListener listener) {
        onReceiverEventListener = listener;
    }

    public void setAspectRatio(AspectRatio ratio) {
        player.setAspectRatio(ratio);
    }

    public void setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    public void attachContainer(ViewGroup container) {
        attachContainer(container, false);
    }

    /** moves the player into the container; the render view follows it, so updateRender needs nothing more */
    public void attachContainer(ViewGroup container, boolean updateRender) {
        // updateRender is never read here: the same render view simply moves with the container,
        // whereas PlayerBase rebuilds the render when updateRender is true.
        if (superContainer.getParent() == container) return;
        if (superContainer.getParent() != null) ((ViewGroup) superContainer.getParent()).removeView(superContainer);
        container.addView(superContainer, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    public void play() {
        rePlay(0);
    }

    /** plays the data source from msc milliseconds */
    public void rePlay(int msc) {
        if (dataSource == null) return;
        player.setDataSource(dataSource);
        player.start(msc);
    }

    public void pause() {
        player.pause();
    }

    public void resume() {
        player.resume();
    }

    public void reset() {
        player.reset();
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    public int getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public void destroy() {
        player.destroy();
        if (superContainer.getParent() != null) ((ViewGroup) superContainer.getParent()).removeView(superContainer);
    }
}
