/*
 * Holds the views of a new-house block laid out as five slots. Slot one is a CardView with a cover
 * image. Slots two to five each pair a RelativeLayout container with a cover image and a summary
 * text. The constructor passes itemView to ButterKnife, which fills each field carrying @BindView.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;

public class NewHouseItemViewHolder extends SuperViewHolder {

    @BindView(R.id.iv_new_house_cover_one)
    public ImageView ivNewHouseCoverOne;
    public TextView tvNewHouseItemDesc;
    @BindView(R.id.ll_new_house_one)
    public CardView ll_new_house_one;

    /**
     * Slots two to five repeat the same container, cover and summary trio, each bound to its own
     * three resource ids.
     */
    @BindView(R.id.ll_new_house_two)
    public RelativeLayout ll_new_house_two;
    @BindView(R.id.iv_new_house_cover_two)
    public ImageView ivNewHouseCoverTwo;
    @BindView(R.id.tv_new_house_item_two_summary)
    public TextView tv_new_house_item_two_summary;

    @BindView(R.id.ll_new_house_three)
    public RelativeLayout ll_new_house_three;
    @BindView(R.id.iv_new_house_cover_three)
    public ImageView ivNewHouseCoverThree;
    @BindView(R.id.tv_new_house_item_three_summary)
    public TextView tv_new_house_item_three_summary;

    @BindView(R.id.ll_new_house_four)
    public RelativeLayout ll_new_house_four;
    @BindView(R.id.iv_new_house_cover_four)
    public ImageView ivNewHouseCoverFour;
    @BindView(R.id.tv_new_house_item_four_summary)
    public TextView tv_new_house_item_four_summary;

    @BindView(R.id.ll_new_house_five)
    public RelativeLayout ll_new_house_five;
    @BindView(R.id.iv_new_house_cover_five)
    public ImageView ivNewHouseCoverFive;
    @BindView(R.id.tv_new_house_item_five_summary)
    public TextView tv_new_house_item_five_summary;

    public NewHouseItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
