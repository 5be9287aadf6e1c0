/* Stand-in for PlayerBase (com.kk.taurus.playerbase, JitPack, not served): the library's setup. */
package com.kk.taurus.playerbase.config;

import android.content.Context;

public final class PlayerLibrary {

    private PlayerLibrary() {
    }

    /** players are made with their screen's context and PlayerConfig's plan: nothing more to set up */
    public static void init(Context context) {
    }
}
