/*
 * Inflates every row from the one layout getLayoutId returns, whatever the view type, and hands
 * binding to onBindItemHolder by position. It stores the collection it is given rather than a
 * copy, so the subclass reads elements from dataList itself.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Transformation;

import java.util.Collection;

/**
 * Base for lists that are handed their data as one collection (T); one row per element of it.
 */
public abstract class BaseRecyclerViewAdapter<T extends Collection<?>> extends RecyclerView.Adapter<SuperViewHolder> {
    public Context mContext;
    public LayoutInflater layoutInflater;
    /**
     * Held by reference: changes made to this collection elsewhere appear only after
     * notifyDataSetChanged is called.
     */
    public T dataList;
    public Transformation transformation = new RoundedTransformationBuilder()
            .cornerRadius(10)
            .oval(false)
            .build();

    public BaseRecyclerViewAdapter(Context context) {
        mContext = context;
        layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public SuperViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored. The row is inflated against parent for its layout params but not
        // attached, since RecyclerView adds it itself.
        return new SuperViewHolder(layoutInflater.inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        onBindItemHolder(holder, position);
    }

    public abstract void onBindItemHolder(SuperViewHolder holder, int position);

    public abstract int getLayoutId();

    @Override
    public int getItemCount() {
        // dataList is null until setDataList runs, and null again if null is passed; either way
        // the list shows no rows.
        return dataList == null ? 0 : dataList.size();
    }

    public void setDataList(T dataList) {
        this.dataList = dataList;
        notifyDataSetChanged();
    }
}
