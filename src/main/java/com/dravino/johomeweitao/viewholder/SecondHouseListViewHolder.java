/*
 * Wraps a row whose only bound view is a nested LRecyclerView, which ButterKnife finds at
 * lrecyclerview.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravino.johomeweitao.R;

public class SecondHouseListViewHolder extends SuperViewHolder {

    @BindView(R.id.lrecyclerview)
    public LRecyclerView lrecyclerview;


    public SecondHouseListViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }


}
