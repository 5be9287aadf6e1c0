/*
 * Holds the views of one listing row, which ButterKnife fills in from the row's layout when the
 * holder is built.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.PriceTextView;

public class RentHouseItemViewHolder extends SuperViewHolder {

    @BindView(R.id.iv_recommend_item_cover)
    public ImageView ivRecommendItemCover;

    @BindView(R.id.tv_tag)
    public TextView tvTag;

    @BindView(R.id.tv_recommend_item_type)
    public TextView tvRecommendItemType;

    @BindView(R.id.tv_recommend_item_address)
    public TextView tvRecommendItemAddress;

    @BindView(R.id.tv_recommend_item_area_date)
    public TextView tvRecommendItemAreaDate;

    @BindView(R.id.tv_recommend_item_update_time)
    public TextView tvRecommendItemUpdateTime;

    /**
     * Typed as PriceTextView, so the layout must put that view class at this ID, or binding fails
     * on the cast.
     */
    @BindView(R.id.tv_recommend_item_price)
    public PriceTextView tvRecommendItemPrice;

    @BindView(R.id.tv_other_price)
    public TextView tv_other_price;

    @BindView(R.id.ll_orange)
    public LinearLayout ll_orange;

    @BindView(R.id.tv_exclu_tag)
    public TextView tv_exclu_tag;

    public RentHouseItemViewHolder(View itemView) {
        super(itemView);

        // bind finds the matching _ViewBinding class for this holder and runs its lookups against
        // itemView. The Unbinder it returns is not kept, so the fields stay set for the holder's
        // lifetime.
        ButterKnife.bind(this, itemView);
    }


}
