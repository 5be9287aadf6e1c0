/*
 * Binds hot-news cards that show a cover, the title and a view count, and opens
 * NewArticleDetailActivity with the news id when a card is tapped.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.article.NewArticleDetailActivity;
import com.dravino.johomeweitao.bean.NewsHomeListBean;
import com.dravino.johomeweitao.viewholder.NewHotItemViewHolder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Picasso;

/**
 * 热点资讯列表适配器
 */
public class NewsHotListAdapter extends BaseListAdapter<NewsHomeListBean.DataBean.HotNewsBean> {
    public NewsHotListAdapter(Context context) {
        super(context);
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NewHotItemViewHolder(layoutInflater.inflate(R.layout.item_hot_news, parent, false));
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // Each use casts the holder to NewHotItemViewHolder, which holds because
        // onCreateViewHolder creates only that type.
        NewsHomeListBean.DataBean.HotNewsBean hotNewsBean = listData.get(position);
        // getPic() must not return null. An empty string loads the placeholder resource with the
        // inherited transformation, while a URL is loaded with no transformation and falls back to
        // the same placeholder on error.
        if (hotNewsBean.getPic().isEmpty())
        {
            Picasso.with(mContext).load(R.mipmap.iv_home_top_place).fit().centerCrop().transform(transformation).into(((NewHotItemViewHolder) holder).ivHotNewsCover);
        }else {
            Picasso.with(mContext).load(hotNewsBean.getPic()).fit().centerCrop().placeholder(R.mipmap.iv_home_top_place)
                    .error(R.mipmap.iv_home_top_place).into(((NewHotItemViewHolder) holder).ivHotNewsCover);
        }
        ((NewHotItemViewHolder) holder).tvHotNewsTitle.setText(hotNewsBean.getTitle());
        ((NewHotItemViewHolder) holder).tvHotNewsLookCount.setText(""+hotNewsBean.getPv());
        ((NewHotItemViewHolder) holder).card_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The id is sent in its string form, built by concatenation.
                mContext.startActivity(new Intent(mContext, NewArticleDetailActivity.class).putExtra("id",""+hotNewsBean.getId()));
            }
        });
    }

    @Override
    public int getLayoutId() {
        // Returns 0, because the card layout is inflated in onCreateViewHolder.
        return 0;
    }
}
