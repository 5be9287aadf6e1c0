package com.dravino.johomeweitao.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of the grid adapters whose cells are chosen by tapping; a subclass binds each cell in
 * whenBindViewHolder.
 */
public abstract class MultiSelectAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    @Override
    public void onBindViewHolder(VH holder, int position) {
        whenBindViewHolder(holder, position);
    }

    public abstract void whenBindViewHolder(VH holder, int position);
}
