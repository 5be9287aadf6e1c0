/*
 * Holds a name label and a nested RecyclerView for one drop-down menu row. ButterKnife.bind in the
 * constructor assigns both fields through DropMenuListItemViewHolder_ViewBinding.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;

public class DropMenuListItemViewHolder extends SuperViewHolder {

    /**
     * tv_name uses the com.pritaren.articlelib id, while right_recycler_view uses this module's id.
     */
    @BindView(com.pritaren.articlelib.R.id.tv_name)
    public TextView tv_name;

    /**
     * Binding only finds this view; nothing here sets its adapter or layout manager.
     */
    @BindView(R.id.right_recycler_view)
    public RecyclerView right_recycler_view;

    public DropMenuListItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
