/*
 * Shows a TorHitsoryTitle as a heading row with a single text for the MultiType adapter.
 * onCreateViewHolder inflates the heading layout and binds its TextView, and onBindViewHolder
 * writes the item's title into it. The binder keeps no state of its own, so one instance can serve
 * every heading.
 */
package com.dravino.johomeweitao.viewbinder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.drakeet.multitype.ItemViewBinder;
import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.bean.TorHitsoryTitle;
import com.dravino.johomeweitao.viewholder.SuperViewHolder;

public class TitleViewBinder extends ItemViewBinder<TorHitsoryTitle, TitleViewBinder.TitleViewHolder> {

    @NonNull
    @Override
    public TitleViewHolder onCreateViewHolder(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself; parent
        // is passed only so the layout params resolve.
        return new TitleViewHolder(inflater.inflate(R.layout.layout_history_title, parent, false));
    }


    @Override
    public void onBindViewHolder(@NonNull TitleViewHolder holder, @NonNull TorHitsoryTitle item) {
        holder.tv_view.setText(item.getTitle());
    }

    public class TitleViewHolder extends SuperViewHolder {
        @BindView(R.id.tv_view)
        public TextView tv_view;

        public TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
