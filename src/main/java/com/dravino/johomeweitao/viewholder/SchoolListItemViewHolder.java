/*
 * Holds the views of one list row, which ButterKnife binds from itemView when the holder is built.
 * The row has a left CardView with an image and tags, a right column of text, a ranking area and
 * two ad image views. Callers reach all of them only through these public fields.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.PriceTextView;

public class SchoolListItemViewHolder extends SuperViewHolder {

    @BindView(R.id.iv_recommend_item_cover)
    public ImageView ivRecommendItemCover;

    @BindView(R.id.tv_tag)
    public TextView tvTag;

    @BindView(R.id.tv_school_class)
    public TextView tv_school_class;

    @BindView(R.id.tv_school_type)
    public TextView tv_school_type;

    /**
     * The view at ll_left must be a CardView, because the binding casts it to that type.
     */
    @BindView(R.id.ll_left)
    public CardView llLeft;

    /**
     * A PriceTextView, so the layout needs that class at tv_school_count.
     */
    @BindView(R.id.tv_school_count)
    public PriceTextView tvSchoolCount;

    @BindView(R.id.tv_rank_max)
    public TextView tv_rank_max;

    @BindView(R.id.tv_recommend_item_type)
    public TextView tvRecommendItemType;

    @BindView(R.id.tv_recommend_item_tag)
    public TextView tvRecommendItemTag;

    @BindView(R.id.ll_right)
    public LinearLayout llRight;

    @BindView(R.id.tv_recommend_item_address)
    public TextView tvRecommendItemAddress;

    @BindView(R.id.tv_distance)
    public TextView tvDistance;

    @BindView(R.id.tv_ranking)
    public TextView tvRanking;

    @BindView(R.id.tv_right)
    public TextView tvRight;

    @BindView(R.id.rl_rank)
    public RelativeLayout rlRank;

    @BindView(R.id.rl_layout)
    public RelativeLayout rl_layout;

    @BindView(R.id.iv_adver)
    public ImageView iv_adver;

    @BindView(R.id.iv_top_adver)
    public ImageView iv_top_adver;

    @BindView(R.id.rl_top)
    public RelativeLayout rl_top;


    public SchoolListItemViewHolder(View itemView) {
        super(itemView);

        // bind runs the matching _ViewBinding, which throws on the first of the nineteen IDs
        // missing from itemView.
        ButterKnife.bind(this, itemView);
    }

}
