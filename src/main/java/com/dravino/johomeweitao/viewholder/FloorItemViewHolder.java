/*
 * Holds the views of a floor item card: title, description, price, tag, cover image and two text
 * labels. ButterKnife.bind fills all of them when the holder is built.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.PriceTextView;

public class FloorItemViewHolder extends SuperViewHolder {
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_des)
    public TextView tvDes;
    @BindView(R.id.tv_recommend_item_price)
    public PriceTextView tvRecommendItemPrice;
    @BindView(R.id.tv_recommend_item_tag)
    public TextView tvRecommendItemTag;
    /**
     * This field is named iv_cover, while FloorItemListViewHolder uses ivCover for the same id.
     * The binding class depends on this exact field name.
     */
    @BindView(R.id.iv_cover)
    public ImageView iv_cover;
    @BindView(R.id.tv_danwei)
    public TextView tv_danwei;
    @BindView(R.id.tv_dollar)
    public TextView tv_dollar;

    public FloorItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }
}
