/*
 * Holds the views of one article list row: the title, time and look-count texts, a cover image and
 * the RelativeLayout ll_layout. The constructor binds them through ButterKnife, so the fields are
 * set only once it returns.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;

public class NewArticlesItemViewHolder extends SuperViewHolder {

    @BindView(R.id.tv_hot_articles_title)
    public TextView tvHotArticlesTitle;
    @BindView(R.id.tv_hot_articles_time)
    public TextView tvHotArticlesTime;
    @BindView(R.id.tv_hot_articles_look_count)
    public TextView tvHotArticlesLookCount;
    @BindView(R.id.iv_hot_articles_cover)
    public ImageView ivHotArticlesCover;
    @BindView(R.id.ll_layout)
    public RelativeLayout ll_layout;

    public NewArticlesItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
