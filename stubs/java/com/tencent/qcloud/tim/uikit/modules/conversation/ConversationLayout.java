/*
 * Stand-in for TUIKit's ConversationLayout (com.tencent.qcloud.tim.uikit, not published): a title bar
 * (its id is the app's "conversation_title") over the logged-in user's conversations.
 */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

/**
 * A title bar over a ConversationListLayout. In this stub, deleting or pinning ignores position
 * and reloads every conversation from ConversationManagerKit, unlike TUIKit, which updates only
 * the one row.
 */
public class ConversationLayout extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final ConversationListLayout conversationList;

    public ConversationLayout(Context context) {
        this(context, null);
    }

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        titleBar.setId(getResources().getIdentifier("conversation_title", "id", context.getPackageName()));
        conversationList = new ConversationListLayout(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(conversationList, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
    }

    /** (re)loads the conversations */
    public void initDefault() {
        conversationList.show(ConversationManagerKit.getInstance().loadConversations());
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    public void deleteConversation(int position, ConversationInfo conversation) {
        com.tencent.imsdk.v2.V2TIMManager.getInstance().deleteConversation(conversation.getId());
        ConversationManagerKit.getInstance().refreshUnread();
        initDefault();
    }

    public void setConversationTop(int position, ConversationInfo conversation) {
        ConversationManagerKit.getInstance().setConversationTop(conversation.getId(), !conversation.isTop());
        initDefault();
    }
}
