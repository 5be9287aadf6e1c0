/*
 * Keeps its rows in its own mDataList and reports each row's view type from that row's item.
 * RecyclerView then passes that type to the subclass's onCreateViewHolder. Binding is forwarded to
 * onBindItemHolder with only the position, so the subclass reads the item from mDataList itself.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.RecyclerView;

import com.makeramen.roundedimageview.RoundedTransformationBuilder;
import com.dravino.johomeweitao.bean.MultiItemEntity;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;
import com.squareup.picasso.Transformation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Base for lists whose rows have several view types: each row's type is its item's getItemType().
 * Subclasses create the holder for a type and bind it.
 */
public abstract class BaseMultiAdapter<T extends MultiItemEntity> extends RecyclerView.Adapter<SuperViewHolder> {
    public Context mContext;
    public LayoutInflater mInflater;
    /**
     * setDataList copies elements into this list, so later changes to the caller's collection are
     * not seen until setDataList is called again.
     */
    public List<T> mDataList = new ArrayList<>();
    /**
     * Shared Picasso transformation for subclasses: rounded corners of radius 10, not oval.
     */
    public Transformation transformation = new RoundedTransformationBuilder()
            .cornerRadius(10)
            .oval(false)
            .build();

    public BaseMultiAdapter(Context context) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemViewType(int position) {
        // The value returned here is the viewType the subclass's onCreateViewHolder receives.
        return mDataList.get(position).getItemType();
    }

    @Override
    public void onBindViewHolder(SuperViewHolder holder, int position) {
        onBindItemHolder(holder, position);
    }

    public abstract void onBindItemHolder(SuperViewHolder holder, int position);

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public void setDataList(Collection<T> list) {
        mDataList.clear();
        mDataList.addAll(list);
        // Redraws every row, with no per-item change animation.
        notifyDataSetChanged();
    }

    public void clear() {
        mDataList.clear();
        notifyDataSetChanged();
    }
}
