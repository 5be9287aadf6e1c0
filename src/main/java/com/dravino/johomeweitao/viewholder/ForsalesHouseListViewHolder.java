/*
 * Holds the views of a house list row: a cover image, several text rows, a price block, a second
 * image, item and price LinearLayouts, and a SwipeMenuView. ButterKnife.bind in the constructor
 * assigns all fifteen fields, so the row layout must contain every id.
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
import com.dravino.johomeweitao.view.SwipeMenuView;

public class ForsalesHouseListViewHolder extends SuperViewHolder {


    @BindView(R.id.iv_recommend_item_cover)
    public ImageView ivRecommendItemCover;
    @BindView(R.id.tv_tag)
    public TextView tvTag;
    @BindView(R.id.tv_recommend_item_type)
    public TextView tvRecommendItemType;
    @BindView(R.id.tv_recommend_item_tag)
    public TextView tvRecommendItemTag;
    @BindView(R.id.tv_recommend_item_address)
    public TextView tvRecommendItemAddress;
    @BindView(R.id.tv_recommend_item_area_date)
    public TextView tvRecommendItemAreaDate;
    @BindView(R.id.tv_recommend_item_des)
    public TextView tvRecommendItemDes;
    @BindView(R.id.tv_dollar)
    public TextView tvDollar;
    @BindView(R.id.tv_recommend_item_price)
    public PriceTextView tvRecommendItemPrice;
    @BindView(R.id.tv_thousand)
    public TextView tvThousand;
    @BindView(R.id.ll_price)
    public LinearLayout llPrice;
    @BindView(R.id.tv_recommend_item_update_time)
    public TextView tvRecommendItemUpdateTime;
    @BindView(R.id.iv_adver)
    public ImageView iv_adver;
    /**
     * ll_item is a LinearLayout here but a CardView in GlobalGridViewHolder, so each holder needs
     * a layout that declares the matching type.
     */
    @BindView(R.id.ll_item)
    public LinearLayout llItem;
    /**
     * This id comes from the R class of the com.github.jdsjlzx library, not the app's own R class.
     * The view is still expected to be the app's SwipeMenuView type.
     */
    @BindView(com.github.jdsjlzx.R.id.swipe_content)
    public SwipeMenuView swipe_content;

    public ForsalesHouseListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

    }
}
