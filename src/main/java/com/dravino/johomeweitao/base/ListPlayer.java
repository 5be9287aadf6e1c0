/*
 * Keeps one app-wide RelationAssist that list rows share. A row calls setReceiverConfigState to
 * create the player and its covers, attachContainer to move it into that row's view, then play.
 * Each control method does nothing while no player exists, so calls after destroy() are ignored
 * until setReceiverConfigState builds a new one.
 */
package com.dravino.johomeweitao.base;

import android.content.Context;
import android.view.ViewGroup;

import com.dravino.johomeweitao.view.PritarenErrorCover;
import com.dravino.johomeweitao.view.PritarenLoadingCover;
import com.kk.taurus.playerbase.assist.RelationAssist;
import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.receiver.ReceiverGroup;

/**
 * One player shared by the rows of a list: it moves into the row that plays. destroy() releases
 * it; the next setReceiverConfigState makes a new one.
 */
public class ListPlayer {

    private static ListPlayer instance;

    public RelationAssist mRelationAssist;
    /**
     * -1 means no receiver group is set yet, so the first state passed in always installs the
     * covers.
     */
    private int receiverConfigState = -1;

    public static ListPlayer get() {
        // Created on first call, without any locking.
        if (instance == null) {
            instance = new ListPlayer();
        }
        return instance;
    }

    /** makes the player if there is none and gives it the covers of the state */
    public void setReceiverConfigState(Context context, int state) {
        if (mRelationAssist == null) {
            mRelationAssist = new RelationAssist(context);
            // A fresh player has no covers, so the remembered state is cleared to force them to be
            // added below.
            receiverConfigState = -1;
        }
        // Passing the same state again keeps the existing covers; every state gets the same
        // loading and error covers.
        if (receiverConfigState != state) {
            ReceiverGroup receiverGroup = new ReceiverGroup();
            receiverGroup.addReceiver("loading_cover", new PritarenLoadingCover(context));
            receiverGroup.addReceiver("error_cover", new PritarenErrorCover(context));
            mRelationAssist.setReceiverGroup(receiverGroup);
            receiverConfigState = state;
        }
    }

    public void attachContainer(ViewGroup container) {
        if (mRelationAssist != null) {
            mRelationAssist.attachContainer(container);
        }
    }

    public void play(DataSource dataSource) {
        if (mRelationAssist != null) {
            mRelationAssist.setDataSource(dataSource);
            mRelationAssist.play();
        }
    }

    public void pause() {
        if (mRelationAssist != null) {
            mRelationAssist.pause();
        }
    }

    public void resume() {
        if (mRelationAssist != null) {
            mRelationAssist.resume();
        }
    }

    public void stop() {
        if (mRelationAssist != null) {
            // Only resets playback; the player stays for the next play call, unlike destroy().
            mRelationAssist.reset();
        }
    }

    public void destroy() {
        if (mRelationAssist != null) {
            mRelationAssist.destroy();
            mRelationAssist = null;
        }
    }
}
