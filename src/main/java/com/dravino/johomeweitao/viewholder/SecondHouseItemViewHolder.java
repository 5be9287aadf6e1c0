/*
 * Holds four views of one row: a title, a description, a cover image and the row's RelativeLayout.
 * ButterKnife assigns them from itemView in the constructor.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;

public class SecondHouseItemViewHolder extends SuperViewHolder {

    @BindView(R.id.tv_second_item_title)
    public TextView tv_second_item_title;

    @BindView(R.id.tv_second_item_des)
    public TextView tv_second_item_des;

    @BindView(R.id.iv_second_cover)
    public ImageView iv_second_cover;

    @BindView(R.id.rl_item)
    public RelativeLayout rl_item;


    public SecondHouseItemViewHolder(View itemView) {
        super(itemView);

        // Throws if any of the four IDs is missing from itemView.
        ButterKnife.bind(this, itemView);
    }


}
