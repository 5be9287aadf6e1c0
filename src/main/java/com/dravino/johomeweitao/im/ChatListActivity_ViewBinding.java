/*
 * Binds ChatListActivity's conversationLayout field to the conversation_layout view under a root
 * view, which defaults to the window's decor view. Binding fails if that view is absent or not a
 * ConversationLayout. unbind() clears the field and throws if it is called a second time.
 */
package com.dravino.johomeweitao.im;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dravino.johomeweitao.R;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;

public class ChatListActivity_ViewBinding implements Unbinder {
  private ChatListActivity target;

  public ChatListActivity_ViewBinding(ChatListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChatListActivity_ViewBinding(ChatListActivity target, View source) {
    this.target = target;

    target.conversationLayout = Utils.findRequiredViewAsType(source, R.id.conversation_layout, "field 'conversationLayout'", ConversationLayout.class);
  }

  @Override
  public void unbind() {
    ChatListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.conversationLayout = null;
  }
}
