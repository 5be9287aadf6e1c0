/*
 * Holds a row whose only bound view is the news_articles_recycler_view LRecyclerView, which
 * ButterKnife fills when the holder is constructed.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravino.johomeweitao.R;

public class NewArticlesViewHolder extends SuperViewHolder {

    @BindView(R.id.news_articles_recycler_view)
    public LRecyclerView newsArticlesRecyclerView;

    public NewArticlesViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
