/*
 * Shows the pictures in list and, while list.size() is below selectMax, one trailing add cell. The
 * add cell's position equals list.size(), which is how getItemViewType tells it apart. A delete
 * removes the item from the very list passed to setList and redraws. Tapping the add cell only
 * opens SelectIconDialogFragment; whoever receives the picked images adds them to the list.
 */
package com.dravino.johomeweitao.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.fragments.SelectIconDialogFragment;
import com.lzy.imagepicker.bean.ImageItem;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The pictures picked for a form, each with a delete mark, and while fewer than selectMax are
 * picked a last "add" cell that asks camera or album (SelectIconDialogFragment).
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private static final int TYPE_PICTURE = 1;
    private static final int TYPE_ADD = 2;

    private final Context context;
    private final FragmentManager fragmentManager;
    private List<ImageItem> list = new ArrayList<>();
    /**
     * Default 9; once the list holds 9 pictures the add cell disappears.
     */
    private int selectMax = 9;

    public GridImageAdapter(Context context, FragmentManager fragmentManager) {
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    /**
     * Keeps the caller's list, not a copy, and does not notify; a redraw needs
     * notifyDataSetChanged afterwards.
     */
    public void setList(List<ImageItem> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    @Override
    public int getItemCount() {
        // For example, selectMax 9 with 3 pictures gives 4 cells (3 pictures plus the add cell);
        // with 9 pictures it gives 9 cells.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        // When the list is full, no position equals list.size(), so every cell is a picture.
        return position == list.size() ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.ivImage.setImageResource(R.mipmap.add);
            holder.ivDel.setVisibility(View.GONE);
            holder.ivImage.setOnClickListener(v -> new SelectIconDialogFragment().show(fragmentManager, "selectIconDialogFragment"));
        } else {
            // Pictures load from the picked items' local file paths and are centre-cropped to fill
            // the cell.
            Picasso.with(context).load(new File(list.get(position).path)).centerCrop().fit().into(holder.ivImage);
            holder.ivDel.setVisibility(View.VISIBLE);
            // Holders are recycled between the add cell and picture cells, so each bind resets the
            // visibility of the delete mark and the image's click listener.
            holder.ivImage.setOnClickListener(null);
            holder.ivDel.setOnClickListener(v -> {
                // The position is read at click time, not captured at bind, because earlier
                // deletions shift it. NO_POSITION or an index past the end is ignored.
                int index = holder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION && index < list.size()) {
                    list.remove(index);
                    // A full redraw also brings the add cell back when the count drops below
                    // selectMax.
                    notifyDataSetChanged();
                }
            });
        }
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView ivImage;
        final ImageView ivDel;

        ViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
            ivDel = itemView.findViewById(R.id.iv_del);
        }
    }
}
