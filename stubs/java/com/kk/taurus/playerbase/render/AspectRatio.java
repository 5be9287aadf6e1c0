/* Stand-in for PlayerBase (com.kk.taurus.playerbase, JitPack, not served): how the video fills its container. */
package com.kk.taurus.playerbase.render;

public enum AspectRatio {
    AspectRatio_FIT_PARENT, AspectRatio_FILL_WIDTH
}
