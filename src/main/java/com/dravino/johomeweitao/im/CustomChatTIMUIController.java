package com.dravino.johomeweitao.im;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dravino.johomeweitao.R;
import com.squareup.picasso.Picasso;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;

/**
 * Draws a chat's house / article card (CustomChatMessage) in the message bubble: cover, title and
 * description; tapping it opens the card's detail screen by its type.
 */
public class CustomChatTIMUIController {

    /** the detail screen of each card type (1 new house … 10 Toronto luxury house) */
    private static final String[] SCREENS = {null, "home.NewHouseDetailActivity", "home.SecondHouseDetailActivity",
            "home.TorSecondHouseDetailActivity", "bcexclu.ExclusiveHouseDetailActivity", "home.TorRentDetailActivity",
            "rent.VanRentDetailsActivity", "article.NewArticleDetailActivity", "forsale.ForsaleDetailsActivity",
            "luxuryhouse.LuxuryHouseDetailActivity", "luxuryhouse.TorLuxuryHouseDetailActivity"};

    public static void onDraw(Context context, ICustomMessageViewGroup parent, CustomChatMessage data) {
        int size = (int) (64 * context.getResources().getDisplayMetrics().density);
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.HORIZONTAL);
        card.setGravity(Gravity.CENTER_VERTICAL);
        ImageView cover = new ImageView(context);
        cover.setScaleType(ImageView.ScaleType.CENTER_CROP);
        card.addView(cover, new LinearLayout.LayoutParams(size, size));
        if (!TextUtils.isEmpty(data.cover)) {
            Picasso.with(context).load(data.cover).placeholder(R.mipmap.iv_home_top_place)
                    .error(R.mipmap.iv_home_top_place).fit().centerCrop().into(cover);
        }
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        texts.setPadding(size / 6, 0, 0, 0);
        TextView title = new TextView(context);
        title.setText(data.text);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setTextColor(Color.BLACK);
        title.setMaxLines(2);
        texts.addView(title);
        TextView des = new TextView(context);
        des.setText(data.des);
        des.setMaxLines(3);
        texts.addView(des);
        card.addView(texts, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        card.setOnClickListener(v -> {
            if (data.type > 0 && data.type < SCREENS.length) {
                Intent intent = new Intent().setClassName(context, "com.dravino.johomeweitao." + SCREENS[data.type]);
                intent.putExtra("id", data.id);
                context.startActivity(intent);
            }
        });
        parent.addMessageContentView(card);
    }
}
