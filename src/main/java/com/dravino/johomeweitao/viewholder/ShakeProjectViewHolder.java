/*
 * Holds the views of one project card: a cover image, type and tag labels, a top bar, an address,
 * the dollar, price and thousand texts, and an icon for the unselected state. The constructor
 * binds all nine fields through ButterKnife.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.PriceTextView;

public class ShakeProjectViewHolder extends SuperViewHolder {

    @BindView(R.id.iv_recommend_item_cover)
    public ImageView ivRecommendItemCover;
    @BindView(R.id.tv_recommend_item_type)
    public TextView tvRecommendItemType;
    @BindView(R.id.tv_recommend_item_tag)
    public TextView tvRecommendItemTag;

    @BindView(R.id.ll_top)
    public RelativeLayout llTop;

    @BindView(R.id.tv_recommend_item_address)
    public TextView tvRecommendItemAddress;
    @BindView(R.id.tv_dollar)
    public TextView tvDollar;
    /**
     * Typed as the custom PriceTextView, so the view at this id in the layout must be of that
     * class or binding throws.
     */
    @BindView(R.id.tv_recommend_item_price)
    public PriceTextView tvRecommendItemPrice;
    @BindView(R.id.tv_thousand)
    public TextView tvThousand;

    @BindView(R.id.iv_shake_unselect)
    public ImageView iv_shake_unselect;     //未选择图标

    public ShakeProjectViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
