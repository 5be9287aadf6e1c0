/*
 * Stand-in for TUIKit's ConversationListLayout (com.tencent.qcloud.tim.uikit, not published): one row per
 * conversation (title, last message, time); a long press opens the row's menu (pin, delete).
 */
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.List;

/**
 * This stub is a ScrollView that drops and rebuilds every row on each show call, unlike TUIKit's
 * RecyclerView fed by an adapter. Its long-press menu is a hidden row of Pin and Delete buttons
 * under each item rather than a popup, and closeMenu counts on each row's second child being that
 * menu.
 */
public class ConversationListLayout extends ScrollView {

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo conversationInfo);
    }

    public interface OnItemDeleteClickListener {
        void onItemDeleteClick(int position, ConversationInfo conversationInfo);
    }

    public interface OnItemTopClickListener {
        void onItemTopClick(int position, ConversationInfo conversationInfo);
    }

    private final LinearLayout list;
    private int topTextSize = 14;
    private int bottomTextSize = 12;
    private int dateTextSize = 12;
    private OnItemClickListener onItemClickListener;
    private OnItemDeleteClickListener onItemDeleteClickListener;
    private OnItemTopClickListener onItemTopClickListener;

    public ConversationListLayout(Context context) {
        super(context);
        list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        addView(list);
    }

    public void setItemTopTextSize(int sp) {
        topTextSize = sp;
    }

    public void setItemBottomTextSize(int sp) {
        bottomTextSize = sp;
    }

    public void setItemDateTextSize(int sp) {
        dateTextSize = sp;
    }

    /** the rows show no avatars here: nothing to round */
    public void setItemAvatarRadius(int radius) {
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    public void setOnItemDeleteClickListener(OnItemDeleteClickListener listener) {
        onItemDeleteClickListener = listener;
    }

    public void setOnItemTopClickListener(OnItemTopClickListener listener) {
        onItemTopClickListener = listener;
    }

    /** hides every row's menu */
    public void closeMenu() {
        for (int i = 0; i < list.getChildCount(); i++) ((LinearLayout) list.getChildAt(i)).getChildAt(1).setVisibility(GONE);
    }

    void show(List<ConversationInfo> conversations) {
        list.removeAllViews();
        for (int i = 0; i < conversations.size(); i++) {
            final int position = i;
            ConversationInfo info = conversations.get(i);
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(LinearLayout.VERTICAL);
            LinearLayout item = new LinearLayout(getContext());
            item.setOrientation(LinearLayout.VERTICAL);
            item.addView(text(info.getTitle() + (info.getUnRead() > 0 ? " (" + info.getUnRead() + ")" : ""), topTextSize));
            item.addView(text(String.valueOf(info.getLastMessage().getExtra()), bottomTextSize));
            item.addView(text(DateFormat.format("yyyy-MM-dd HH:mm", info.getLastMessage().getTimMessage().getTimestamp() * 1000).toString(), dateTextSize));
            LinearLayout menu = new LinearLayout(getContext());
            menu.setVisibility(GONE);
            Button top = new Button(getContext());
            top.setText(info.isTop() ? "Unpin" : "Pin");
            top.setOnClickListener(v -> {
                if (onItemTopClickListener != null) onItemTopClickListener.onItemTopClick(position, info);
            });
            Button delete = new Button(getContext());
            delete.setText("Delete");
            delete.setOnClickListener(v -> {
                if (onItemDeleteClickListener != null) onItemDeleteClickListener.onItemDeleteClick(position, info);
            });
            menu.addView(top);
            menu.addView(delete);
            item.setOnClickListener(v -> {
                if (onItemClickListener != null) onItemClickListener.onItemClick(v, position, info);
            });
            item.setOnLongClickListener(v -> {
                closeMenu();
                menu.setVisibility(VISIBLE);
                return true;
            });
            row.addView(item);
            row.addView(menu);
            list.addView(row);
        }
    }

    private TextView text(String s, int sp) {
        TextView t = new TextView(getContext());
        t.setText(s);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        return t;
    }
}
