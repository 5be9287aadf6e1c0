package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;

/**
 * Holds the single cover ImageView of an image item, and the constructor fills it through Butter
 * Knife, so the item layout must contain iv_second_cover.
 */
public class GlobalImageViewItemViewHolder extends SuperViewHolder {

    @BindView(R.id.iv_second_cover)
    public ImageView iv_second_cover;

    public GlobalImageViewItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
