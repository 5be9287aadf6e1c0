/*
 * Holds the views of a floor list item: a cover image, title, tag, price, description and three
 * further text views. ButterKnife.bind fills every field in the constructor, so they are set
 * before any adapter writes data.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.PriceTextView;

public class FloorItemListViewHolder extends SuperViewHolder {
    @BindView(R.id.iv_cover)
    public ImageView ivCover;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_recommend_item_tag)
    public TextView tvRecommendItemTag;
    @BindView(R.id.tv_recommend_item_price)
    public PriceTextView tvRecommendItemPrice;
    @BindView(R.id.txt_1)
    public TextView txt1;
    @BindView(R.id.tv_des)
    public TextView tvDes;
    @BindView(R.id.tv_danwei)
    public TextView tv_danwei;
    @BindView(R.id.tv_thousand)
    public TextView tv_thousand;


    public FloorItemListViewHolder(View itemView) {
        super(itemView);
        // The fields must stay non-private because the binding class assigns them directly.
        ButterKnife.bind(this, itemView);

    }
}
