/*
 * Holds the views of one hot-news card: the title and look-count texts, a cover image and the
 * CardView itself. Calling ButterKnife.bind in the constructor fills these fields from itemView
 * through NewHotItemViewHolder_ViewBinding.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;

public class NewHotItemViewHolder extends SuperViewHolder {

    @BindView(R.id.tv_hot_news_title)
    public TextView tvHotNewsTitle;
    @BindView(R.id.tv_hot_news_look_count)
    public TextView tvHotNewsLookCount;
    @BindView(R.id.iv_hot_news_cover)
    public ImageView ivHotNewsCover;
    @BindView(R.id.card_view)
    public CardView card_view;

    public NewHotItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
