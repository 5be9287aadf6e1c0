/*
 * Holds the views of one list row for an adapter and declares the same twelve view fields and ids
 * as ArSecondListViewHolder. A row layout that suits one of the two holders therefore suits the
 * other. ButterKnife.bind in the constructor assigns the fields through
 * ArSmallSecondListViewHolder_ViewBinding.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;

public class ArSmallSecondListViewHolder extends SuperViewHolder {

    @BindView(R.id.iv_recommend_item_cover)
    public ImageView ivRecommendItemCover;
    @BindView(R.id.tv_tag)
    public TextView tvTag;

    @BindView(R.id.ll_item)
    public LinearLayout ll_item;

    @BindView(R.id.tv_recommend_item_type)
    public TextView tvRecommendItemType;

    @BindView(R.id.tv_recommend_item_tag)
    public TextView tvRecommendItemTag;

    @BindView(R.id.tv_recommend_item_address)
    public TextView tvRecommendItemAddress;

    @BindView(R.id.tv_recommend_item_area_date)
    public TextView tvRecommendItemAreaDate;


    @BindView(R.id.tv_recommend_item_price)
    public TextView tvRecommendItemPrice;
    @BindView(R.id.tv_recommend_item_update_time)
    public TextView tvRecommendItemUpdateTime;
    @BindView(R.id.tv_recommend_item_des)
    public TextView tvRecommendItemDes;

    @BindView(R.id.tv_thousand)
    public TextView tv_thousand;
    @BindView(R.id.tv_dollar)
    public TextView tv_dollar;

    public ArSmallSecondListViewHolder(View itemView) {
        super(itemView);

        // Runs after the superclass constructor, so all fields are set before the holder is
        // returned to its caller. A missing id or a view of the wrong type throws here rather than
        // later, when data is bound.
        ButterKnife.bind(this,itemView);
    }
}
