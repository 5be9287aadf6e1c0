package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.PriceTextView;

/**
 * Holds the views of one housing list row: cover, tag, type, price, address, area, a second tag
 * and an update time. The constructor binds all eight fields through Butter Knife, and binding
 * throws IllegalStateException if the row layout lacks any of these ids or if a view has another
 * type.
 */
public class JoTuiHouseListViewHolder extends SuperViewHolder {


    @BindView(R.id.iv_recommend_item_cover)
    public ImageView ivRecommendItemCover;
    @BindView(R.id.tv_tag)
    public TextView tvTag;
    @BindView(R.id.tv_recommend_item_type)
    public TextView tvRecommendItemType;
    @BindView(R.id.tv_recommend_item_price)
    public PriceTextView tvRecommendItemPrice;
    @BindView(R.id.tv_recommend_item_address)
    public TextView tvRecommendItemAddress;
    @BindView(R.id.tv_recommend_item_area_date)
    public TextView tvRecommendItemAreaDate;
    @BindView(R.id.tv_recommend_item_tag)
    public TextView tvRecommendItemTag;
    @BindView(R.id.tv_recommend_item_update_time)
    public TextView tvRecommendItemUpdateTime;

    /**
     * All eight fields are non-null once bind returns.
     */
    public JoTuiHouseListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }

}
