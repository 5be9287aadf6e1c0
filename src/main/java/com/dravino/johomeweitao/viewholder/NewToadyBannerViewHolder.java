/*
 * Holds a single MZBannerView found by id in the item view, bound in the constructor so the field
 * is set before the holder is handed back.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;
import com.zhouwei.mzbanner.MZBannerView;

public class NewToadyBannerViewHolder extends SuperViewHolder {

    @BindView(R.id.new_today_banner)
    public MZBannerView newTodayBanner;

    public NewToadyBannerViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }
}
