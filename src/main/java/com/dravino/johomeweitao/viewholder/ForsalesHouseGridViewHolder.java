/*
 * Holds the fourteen views of a house grid item, from the cover image and tag texts through price,
 * address and description to the enclosing LinearLayouts and CardView. The constructor binds them
 * all at once through ButterKnife, so every id must be present in the inflated layout.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.PriceTextView;

public class ForsalesHouseGridViewHolder extends SuperViewHolder {

    @BindView(R.id.iv_recommend_item_cover)
    public ImageView ivRecommendItemCover;
    @BindView(R.id.tv_recommend_item_tag)
    public TextView tvRecommendItemTag;
    @BindView(R.id.tv_recommend_item_update_time)
    public TextView tvRecommendItemUpdateTime;
    @BindView(R.id.tv_tag)
    public TextView tvTag;
    @BindView(R.id.tv_recommend_item_type)
    public TextView tvRecommendItemType;
    @BindView(R.id.tv_recommend_item_address)
    public TextView tvRecommendItemAddress;
    @BindView(R.id.tv_recommend_item_area_date)
    public TextView tvRecommendItemAreaDate;
    @BindView(R.id.tv_recommend_item_des)
    public TextView tvRecommendItemDes;
    @BindView(R.id.tv_dollar)
    public TextView tvDollar;
    /**
     * The price uses the custom PriceTextView type, so the layout must declare that class for this
     * id.
     */
    @BindView(R.id.tv_recommend_item_price)
    public PriceTextView tvRecommendItemPrice;
    @BindView(R.id.tv_thousand)
    public TextView tvThousand;
    @BindView(R.id.ll_right)
    public LinearLayout llRight;
    @BindView(R.id.ll_layout)
    public LinearLayout llLayout;
    @BindView(R.id.card_view)
    public CardView cardView;

    public ForsalesHouseGridViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }


}
