/*
 * Holds a row whose only bound view is an LRecyclerView, so an adapter can fill a nested list
 * inside this single item.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.dravino.johomeweitao.R;

public class ExcluHouseListViewHolder extends SuperViewHolder {

    @BindView(R.id.lrecyclerview)
    public LRecyclerView lrecyclerview;


    public ExcluHouseListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);


    }


}
