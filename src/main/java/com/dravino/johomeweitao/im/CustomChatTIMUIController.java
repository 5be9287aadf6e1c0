/*
 * Builds one card view for each custom chat message. The layout is inflated fresh, added to the
 * message bubble and filled with the title, description and optional cover. Its click listener
 * maps the card's type through DETAIL_SCREENS to an activity class name and starts that activity
 * with the card id as the "id" extra.
 */
package com.dravino.johomeweitao.im;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dravino.johomeweitao.R;
import com.squareup.picasso.Picasso;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;

/**
 * Draws a house/article card of a chat (CustomChatMessage) in the message bubble; a tap opens the
 * detail screen that sent it, by the card's type.
 */
public class CustomChatTIMUIController {

    /** the detail screen of each card type (1 … 10), as the detail screens set CustomChatMessage.type */
    private static final String[] DETAIL_SCREENS = {
            "home.NewHouseDetailActivity",
            "home.SecondHouseDetailActivity",
            "home.TorSecondHouseDetailActivity",
            "bcexclu.ExclusiveHouseDetailActivity",
            "home.TorRentDetailActivity",
            "rent.VanRentDetailsActivity",
            "article.NewArticleDetailActivity",
            "forsale.ForsaleDetailsActivity",
            "luxuryhouse.LuxuryHouseDetailActivity",
            "luxuryhouse.TorLuxuryHouseDetailActivity"};

    public static void onDraw(Context context, ICustomMessageViewGroup parent, CustomChatMessage data) {
        // Inflating with no parent drops the root's layout_ attributes from the XML; the bubble
        // receives the view right after through addMessageContentView.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_chat_house_card, null, false);
        parent.addMessageContentView(view);
        ((TextView) view.findViewById(R.id.tv_title)).setText(data.text);
        ((TextView) view.findViewById(R.id.tv_des)).setText(data.des);
        ImageView ivCover = view.findViewById(R.id.iv_cover);
        // The view is new on every call, so an empty cover leaves the layout's own image and no
        // earlier card's picture can remain.
        if (!TextUtils.isEmpty(data.cover)) {
            Picasso.with(context).load(data.cover).placeholder(R.mipmap.iv_home_top_place).into(ivCover);
        }
        view.setOnClickListener(v -> {
            // type 0 (the field's default) and anything above 10 do nothing. For example, type 3
            // reads index 2 and opens com.dravino.johomeweitao.home.TorSecondHouseDetailActivity.
            if (data.type < 1 || data.type > DETAIL_SCREENS.length) {
                return;
            }
            Intent intent = new Intent();
            intent.setClassName(context, "com.dravino.johomeweitao." + DETAIL_SCREENS[data.type - 1]);
            intent.putExtra("id", data.id);
            // Starting an activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK
            // throws, so the flag is added only in that case.
            if (!(context instanceof android.app.Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        });
    }
}
