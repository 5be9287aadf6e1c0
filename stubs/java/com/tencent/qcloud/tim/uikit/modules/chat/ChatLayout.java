/*
 * Stand-in for TUIKit's ChatLayout (com.tencent.qcloud.tim.uikit, not published): a one-to-one chat with
 * the user in ChatInfo, through the in-process IM stand-in: a title bar, the messages (text, or drawn by
 * the custom-message drawer) and an input bar that sends text and reports the chat.
 */
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tim.uikit.base.ITitleBarLayout;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil;

import java.util.function.Consumer;

public class ChatLayout extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private ChatInfo chatInfo;
    /**
     * Any new message for the logged-in user reloads this chat, whichever conversation it belongs
     * to; the real layout adds only messages of its own chat.
     */
    private final Consumer<V2TIMMessage> incoming = msg -> new Handler(Looper.getMainLooper()).post(this::refresh);

    public ChatLayout(Context context) {
        this(context, null);
    }

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        messageLayout = new MessageLayout(context);
        inputLayout = new InputLayout(context);
        addView(titleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        addView(inputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** the default look: the title bar's left group goes back, the input bar sends text */
    public void initDefault() {
        inputLayout.send.setOnClickListener(v -> {
            String text = inputLayout.input.getText().toString().trim();
            if (text.isEmpty()) return;
            inputLayout.input.setText("");
            sendMessage(MessageInfoUtil.buildTextMessage(text), false);
        });
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
        titleBar.setTitle(chatInfo.getChatName(), ITitleBarLayout.POSITION.MIDDLE);
        refresh();
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    /** sends the message to the chat's user; retry: a message that failed before */
    public void sendMessage(MessageInfo info, boolean retry) {
        // retry is ignored and each call sends the message as a new one, unlike the real layout,
        // which uses it to resend a failed message.
        V2TIMManager.getInstance().sendC2CMessage(info.getTimMessage(), chatInfo.getId(), new V2TIMValueCallback<V2TIMMessage>() {
            @Override
            public void onSuccess(V2TIMMessage message) {
                refresh();
            }

            @Override
            public void onError(int code, String desc) {
                android.widget.Toast.makeText(getContext(), desc, android.widget.Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void refresh() {
        if (chatInfo == null) return;
        V2TIMManager.getInstance().markRead(chatInfo.getId());
        ConversationManagerKit.getInstance().refreshUnread();
        messageLayout.show(V2TIMManager.getInstance().getMessages(chatInfo.getId()));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        V2TIMManager.getInstance().addNewMessageListener(incoming);
    }

    @Override
    protected void onDetachedFromWindow() {
        V2TIMManager.getInstance().removeNewMessageListener(incoming);
        super.onDetachedFromWindow();
    }

    /** the messages, oldest first: text as bubbles (mine on the right), custom ones by the drawer */
    public static class MessageLayout extends ScrollView {
        private final LinearLayout list;
        private IOnCustomMessageDrawListener drawListener;
        private java.util.List<V2TIMMessage> shown = new java.util.ArrayList<>();

        public MessageLayout(Context context) {
            super(context);
            list = new LinearLayout(context);
            list.setOrientation(VERTICAL);
            addView(list);
        }

        /** the messages show no avatars here: nothing to round */
        public void setAvatarRadius(int radius) {
        }

        public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
            drawListener = listener;
            show(shown);
        }

        void show(java.util.List<V2TIMMessage> messages) {
            shown = messages;
            list.removeAllViews();
            for (V2TIMMessage m : messages) {
                MessageInfo info = MessageInfoUtil.createMessageInfo(m);
                FrameLayout row = new FrameLayout(getContext());
                LinearLayout bubble = new LinearLayout(getContext());
                row.addView(bubble, new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                        m.isSelf() ? Gravity.END : Gravity.START));
                if (m.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM && drawListener != null) {
                    drawListener.onDraw(new ICustomMessageViewGroup() {
                        @Override
                        public void addMessageItemView(View view) {
                            row.removeAllViews();
                            row.addView(view);
                        }

                        @Override
                        public void addMessageContentView(View view) {
                            bubble.addView(view);
                        }
                    }, info);
                } else {
                    // A non-custom message shows only its extra text, with no avatar or time,
                    // unlike the real layout's message rows.
                    TextView text = new TextView(getContext());
                    text.setText(String.valueOf(info.getExtra()));
                    bubble.addView(text);
                }
                list.addView(row);
            }
        }
    }

    /** a text field with a send button, and a report button */
    public static class InputLayout extends LinearLayout {
        public interface ChatReportListener {
            void onReport();
        }

        final EditText input;
        final Button send;
        final Button report;

        public InputLayout(Context context) {
            super(context);
            input = new EditText(context);
            send = new Button(context);
            send.setText("Send");
            report = new Button(context);
            report.setText("Report");
            report.setVisibility(GONE);
            addView(report);
            addView(input, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            addView(send);
        }

        public void setChatReportListener(ChatReportListener listener) {
            report.setVisibility(listener == null ? GONE : VISIBLE);
            report.setOnClickListener(v -> listener.onReport());
        }
    }
}
