package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pritaren.articlelib.R;

public class HomeSearchListViewHolder extends SuperViewHolder {

    @BindView(2131362669)
    public ImageView ivSearchGray;

    /**
     * tv_name resolves against com.pritaren.articlelib.R, so that module must define the id and the
     * layout must use it.
     */
    @BindView(R.id.tv_name)
    public TextView tvName;

    /**
     * Both views are bound in the constructor, and a missing one throws there.
     */
    public HomeSearchListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
