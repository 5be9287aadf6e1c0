/*
 * Holds the views of one video cell: the cover image, the tvZanCount label, the rl_item layout,
 * the iv_shake_selected image and the rl_mask layout. Its constructor hands itemView to
 * ButterKnife, which fills these public fields through MyVideoViewHolder_ViewBinding.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;

public class MyVideoViewHolder extends SuperViewHolder {

    @BindView(R.id.iv_cover)
    public ImageView ivCover;
    @BindView(R.id.tv_zan_count)
    public TextView tvZanCount;
    @BindView(R.id.rl_item)
    public RelativeLayout rl_item;
    @BindView(R.id.iv_shake_selected)
    public ImageView iv_shake_selected;
    @BindView(R.id.rl_mask)
    public RelativeLayout rl_mask;

    public MyVideoViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
