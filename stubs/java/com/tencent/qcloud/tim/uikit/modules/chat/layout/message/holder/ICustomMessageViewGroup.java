/* Stand-in for TUIKit (com.tencent.qcloud.tim.uikit, a source module, not published): where a custom message's drawer puts its views. */
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder;

import android.view.View;

public interface ICustomMessageViewGroup {
    /** the view as the whole message row */
    void addMessageItemView(View view);

    /** the view inside the message's bubble */
    void addMessageContentView(View view);
}
