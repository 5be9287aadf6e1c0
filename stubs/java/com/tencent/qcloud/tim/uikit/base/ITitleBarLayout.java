/* Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, a source module, not published): a title bar with left, middle and right parts. */
package com.tencent.qcloud.tim.uikit.base;

public interface ITitleBarLayout {
    enum POSITION {
        LEFT, MIDDLE, RIGHT
    }

    void setTitle(String title, POSITION position);
}
