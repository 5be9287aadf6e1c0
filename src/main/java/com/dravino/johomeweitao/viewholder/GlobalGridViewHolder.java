/*
 * Holds the text views and price of a grid cell, along with its images, flow layout and card
 * wrapper. ButterKnife.bind assigns every field in the constructor, before any adapter touches
 * them.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.PritarenFlowLayout;
import com.dravino.johomeweitao.view.PriceTextView;

/**
 * Grid cell with a PritarenFlowLayout and an add_image view; all eleven views are required.
 */
public class GlobalGridViewHolder extends SuperViewHolder {


    @BindView(R.id.iv_recommend_item_cover)
    public ImageView ivRecommendItemCover;
    @BindView(R.id.tv_recommend_item_address)
    public TextView tvRecommendItemAddress;
    @BindView(R.id.tv_recommend_item_type)
    public TextView tvRecommendItemType;
    @BindView(R.id.tv_recommend_item_area_date)
    public TextView tvRecommendItemAreaDate;
    @BindView(R.id.tv_recommend_item_price)
    public PriceTextView tvRecommendItemPrice;
    @BindView(R.id.tv_recommend_item_update_time)
    public TextView tvRecommendItemUpdateTime;
    @BindView(R.id.tv_thousand)
    public TextView tvThousand;
    @BindView(R.id.tv_tag)
    public TextView tvTag;
    @BindView(R.id.add_image)
    public ImageView add_image;
    @BindView(R.id.flow_layout)
    public PritarenFlowLayout flowLayout;
    /**
     * Although named llItem like the LinearLayout fields in other holders, this field is a
     * CardView, so the layout's ll_item view must be a CardView.
     */
    @BindView(R.id.ll_item)
    public CardView llItem;

    public GlobalGridViewHolder(View itemView) {
        super(itemView);
        // The item view must already be inflated for binding to work, and every field stays null
        // until this line runs.
        ButterKnife.bind(this, itemView);

    }
}
