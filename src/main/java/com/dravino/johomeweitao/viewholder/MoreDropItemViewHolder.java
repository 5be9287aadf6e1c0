package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;

/**
 * Holds a filter panel made of five RecyclerViews, despite their flow_layout ids, plus reset and
 * ok TextViews and a bottom RelativeLayout. The constructor only binds these views through Butter
 * Knife. It gives the lists no adapter or layout manager, so whatever uses this holder must set
 * them.
 */
public class MoreDropItemViewHolder extends SuperViewHolder {

    @BindView(R.id.flow_layout_house_type)
    public RecyclerView flowLayoutHouseType;

    @BindView(R.id.flow_layout_house_area)
    public RecyclerView flowLayoutHouseArea;

    @BindView(R.id.flow_layout_year)
    public RecyclerView flowLayoutYear;

    @BindView(R.id.flow_layout_date)
    public RecyclerView flowLayoutDate;

    @BindView(R.id.flow_layout_total_area)
    public RecyclerView flowLayoutTotalArea;

    @BindView(R.id.tv_reset)
    public TextView tvReset;

    @BindView(R.id.tv_ok)
    public TextView tvOk;

    @BindView(R.id.ll_bottom)
    public RelativeLayout llBottom;

    /**
     * Binding throws IllegalStateException if any of the eight ids is missing or has a different
     * view type.
     */
    public MoreDropItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
