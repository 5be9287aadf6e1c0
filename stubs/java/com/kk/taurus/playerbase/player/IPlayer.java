/* Stand-in for PlayerBase (com.kk.taurus.playerbase, JitPack, not served): what a decoder plan's player class does. It has a (Context) constructor. */
package com.kk.taurus.playerbase.player;

import android.view.View;

import com.kk.taurus.playerbase.entity.DataSource;
import com.kk.taurus.playerbase.event.OnErrorEventListener;
import com.kk.taurus.playerbase.event.OnPlayerEventListener;
import com.kk.taurus.playerbase.render.AspectRatio;

public interface IPlayer {
    View getRenderView();

    void setAspectRatio(AspectRatio ratio);

    void setDataSource(DataSource dataSource);

    void start(int msc);

    void pause();

    void resume();

    void reset();

    boolean isPlaying();

    int getCurrentPosition();

    void destroy();

    void setOnPlayerEventListener(OnPlayerEventListener listener);

    void setOnErrorEventListener(OnErrorEventListener listener);
}
