/*
 * Holds the image, category text and title text of one banner item, filled by ButterKnife.bind in
 * the constructor from the views carrying the annotated ids.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;

public class NewToadyBannerItemViewHolder extends SuperViewHolder {

    @BindView(R.id.iv_banner_item)
    public ImageView ivBannerItem;
    @BindView(R.id.tv_banner_catagery)
    public TextView tvBannerCatagery;
    @BindView(R.id.tv_banner_title)
    public TextView tvBannerTitle;

    public NewToadyBannerItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
