/*
 * Holds the views of one row built around a SwipeMenuView container: cover and add images, type
 * and tag labels, price parts, address, a flow layout, a delete label and a LinearLayout item. The
 * constructor binds all sixteen @BindView fields through CollectionItemViewHolder_ViewBinding. The
 * ids come from this module's R, except swipe_content, which uses a library R.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.PritarenFlowLayout;
import com.dravino.johomeweitao.view.PriceTextView;
import com.dravino.johomeweitao.view.SwipeMenuView;

public class CollectionItemViewHolder extends SuperViewHolder {

    @BindView(R.id.iv_recommend_item_cover)
    public ImageView ivRecommendItemCover;
    @BindView(R.id.tv_tag)
    public TextView tvTag;
    @BindView(R.id.add_image)
    public ImageView addImage;
    @BindView(R.id.tv_recommend_item_type)
    public TextView tvRecommendItemType;
    @BindView(R.id.tv_dollar)
    public TextView tvDollar;
    /**
     * Typed as this app's PriceTextView, so the view with tv_recommend_item_price must be a
     * PriceTextView, not a plain TextView.
     */
    @BindView(R.id.tv_recommend_item_price)
    public PriceTextView tvRecommendItemPrice;
    @BindView(R.id.tv_thousand)
    public TextView tvThousand;

    @BindView(R.id.ll_right)
    public LinearLayout llRight;

    @BindView(R.id.tv_recommend_item_address)
    public TextView tvRecommendItemAddress;

    @BindView(R.id.tv_recommend_item_area_date)
    public TextView tvRecommendItemAreaDate;
    @BindView(R.id.tv_delete)
    public TextView tv_delete;


    /**
     * Uses this app's PritarenFlowLayout type, so the flow_layout view in the row must be of that
     * class.
     */
    @BindView(R.id.flow_layout)
    public PritarenFlowLayout flowLayout;

    @BindView(R.id.ll_item)
    public LinearLayout llItem;

    @BindView(R.id.tv_recommend_item_tag)
    public TextView tv_recommend_item_tag;
    @BindView(R.id.tv_second_house_item_tag)
    public TextView tv_second_house_item_tag;

    /**
     * The id comes from com.github.jdsjlzx's R, not this module's, yet the field is this app's
     * SwipeMenuView. The row must carry that library id on a view of this class.
     */
    @BindView(com.github.jdsjlzx.R.id.swipe_content)
    public SwipeMenuView swipe_content;

    public CollectionItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
