/*
 * Holds a section view with the news_hot_recycler_view RecyclerView and the tv_jingxuan text
 * label. The constructor fills both through ButterKnife from itemView.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;

public class NewHotViewHolder extends SuperViewHolder {

    @BindView(R.id.news_hot_recycler_view)
    public RecyclerView newsHotRecyclerView;

    @BindView(R.id.tv_jingxuan)
    public TextView tv_jingxuan;

    public NewHotViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
