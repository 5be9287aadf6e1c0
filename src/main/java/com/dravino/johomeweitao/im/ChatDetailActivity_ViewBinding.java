/*
 * Binds ChatDetailActivity's chatLayout field to the chat_layout view under a root view, which
 * defaults to the window's decor view, and fails if that view is absent or not a ChatLayout.
 * unbind() clears the field and throws if it is called twice.
 */
package com.dravino.johomeweitao.im;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

public class ChatDetailActivity_ViewBinding implements Unbinder {
  private ChatDetailActivity target;

  public ChatDetailActivity_ViewBinding(ChatDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatDetailActivity_ViewBinding(ChatDetailActivity target, View source) {
    this.target = target;

    target.chatLayout = Utils.findRequiredViewAsType(source, R.id.chat_layout, "field 'chatLayout'", ChatLayout.class);
  }

  @Override
  public void unbind() {
    ChatDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chatLayout = null;
  }
}
