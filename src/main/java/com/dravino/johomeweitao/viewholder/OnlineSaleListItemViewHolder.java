/*
 * Holds the views of one online-sale list row: ten fields, among them an image, several TextViews,
 * a PriceTextView and two LinearLayouts. ButterKnife.bind in the constructor fills them all from
 * itemView, so they are ready as soon as the holder exists.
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

public class OnlineSaleListItemViewHolder extends SuperViewHolder {
    @BindView(R.id.iv_cover)
    public ImageView ivCover;
    @BindView(R.id.tv_project_name)
    public TextView tvProjectName;
    @BindView(R.id.tv_area_type)
    public TextView tvAreaType;
    @BindView(R.id.tv_dollar)
    public TextView tvDollar;
    /**
     * Declared as PriceTextView, so the layout view with this id must be of that class or binding
     * fails.
     */
    @BindView(R.id.tv_recommend_item_price)
    public PriceTextView tvRecommendItemPrice;
    @BindView(R.id.tv_thousand)
    public TextView tvThousand;
    @BindView(R.id.ll_right)
    public LinearLayout llRight;
    @BindView(R.id.tv_title)
    public TextView tvTitle;
    @BindView(R.id.tv_developer)
    public TextView tvDeveloper;
    @BindView(R.id.ll_layout)
    public LinearLayout ll_layout;

    public OnlineSaleListItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
