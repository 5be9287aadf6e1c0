/*
 * Lists the user's IM conversations and opens a chat on tap. onCreate() only inflates the layout
 * and binds views. onResume() does the setup each time the screen returns: the default layout,
 * title bar styling, list text and avatar sizes, and the item click, delete and pin handlers. A
 * tapped item becomes a one-to-one ChatInfo, passed to ChatDetailActivity under the "chatInfo"
 * extra.
 */
package com.dravino.johomeweitao.im;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.base.BaseActivity;
import com.dravino.johomeweitao.utils.LogUtils;
import com.dravino.johomeweitao.utils.XActivityUtils;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationListLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

public class ChatListActivity extends BaseActivity {


    @BindView(R.id.conversation_layout)
    ConversationLayout conversationLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_im_chat_list);
        filterSelf();
        // No layout setup happens here. onResume() does it instead, so the setup reruns and the
        // listeners are registered again on every return to this screen.
        ButterKnife.bind(this);


    }




    public void customizeConversation(ConversationLayout layout) {
        // MVC结构，开发者可以在此添加删除或者修改布局

        // 获取会话列表实例
        ConversationListLayout listLayout = layout.getConversationList();
        listLayout.setItemTopTextSize(12);
        listLayout.setItemBottomTextSize(12);
        listLayout.setItemDateTextSize(14);
        listLayout.setItemAvatarRadius(100);
        // 设置点击列表监听器
        listLayout.setOnItemClickListener((view, position, conversationInfo) -> {
            // 会话列表项点击事件
            // 可以跳转到聊天界面等
            startChat(conversationInfo);
        });
        // 对删除事件的监听
        listLayout.setOnItemDeleteClickListener((position, conversationInfo) -> {
            // Deletion and pinning go through the bound conversationLayout rather than the layout
            // parameter. They are the same object here, because onResume passes conversationLayout
            // in.
            listLayout.closeMenu();
            conversationLayout.deleteConversation(position, conversationInfo);
        });
        listLayout.setOnItemTopClickListener((position, contact) -> {

            listLayout.closeMenu();
            conversationLayout.setConversationTop(position, contact);
        });
    }

    /**
     * Opens a one-to-one chat whose id and name come from the conversation. getLastMessage() may
     * be null; its id is only logged here.
     */
    public void startChat(ConversationInfo conversationInfo) {
        ChatInfo chatInfo = new ChatInfo();
        // 1: one-to-one chat
        chatInfo.setType(1);
        chatInfo.setId(conversationInfo.getId());
        String title = conversationInfo.getTitle();
        String imgID = conversationInfo.getLastMessage() != null ? conversationInfo.getLastMessage().getId() : null;
        LogUtils.customLog("消息ID:" + imgID);

        chatInfo.setChatName(title);
        Intent chatIntent = new Intent(this, ChatDetailActivity.class);
        // The key must match the "chatInfo" extra read by ChatDetailActivity.onCreate. No
        // "customChatMessage" extra is added here.
        chatIntent.putExtra("chatInfo", chatInfo);
        startActivity(chatIntent);

    }

    /**
     * initDefault(), the title bar styling and all list handlers are applied again on each resume.
     */
    protected void onResume() {
        super.onResume();
        // 设置默认布局
        conversationLayout.initDefault();
        // The title bar is found by id inside the conversation layout, after initDefault() has
        // run.
        TitleBarLayout titleBarLayout = conversationLayout.findViewById(R.id.conversation_title);
        titleBarLayout.setBackgroundColor(getResources().getColor(R.color.color_3896f8));
        titleBarLayout.getMiddleTitle().setTextColor(getResources().getColor(R.color.color_white));
        titleBarLayout.setTitle(getString(R.string.string_conversation), ITitleBarLayout.POSITION.MIDDLE);
        titleBarLayout.setLeftIcon(R.mipmap.iv_white_back);
        titleBarLayout.getLeftGroup().setVisibility(View.VISIBLE);
        titleBarLayout.getLeftTitle().setVisibility(View.GONE);
        // INVISIBLE hides the right group but keeps its space in the layout, unlike GONE.
        titleBarLayout.getRightGroup().setVisibility(View.INVISIBLE);

        customizeConversation(conversationLayout);
        // Back is handled by XActivityUtils.popActivity, which receives this activity.
        titleBarLayout.getLeftIcon().setOnClickListener(view -> {
            XActivityUtils.getInstance().popActivity(this);
        });

    }
}
