/*
 * Holds the views of one row: several TextViews, a PritarenFlowLayout, and a delete area with its
 * label. ButterKnife binds them all from itemView in the constructor.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;
import com.dravino.johomeweitao.view.PritarenFlowLayout;

public class RentSeekListViewHolder extends SuperViewHolder {

    /**
     * This ID comes from the articlelib module's R class, while every other field here uses this
     * app's R.
     */
    @BindView(com.pritaren.articlelib.R.id.tv_name)
    public TextView tvName;

    @BindView(R.id.tv_des)
    public TextView tvDes;

    @BindView(R.id.tv_date)
    public TextView tvDate;

    @BindView(R.id.tv_recommend_item_price)
    public TextView tvRecommendItemPrice;

    @BindView(R.id.flow_layout)
    public PritarenFlowLayout flowLayout;

    @BindView(R.id.rl_delete)
    public RelativeLayout rl_delete;

    @BindView(R.id.tv_delete)
    public TextView tv_delete;

    @BindView(R.id.tv_status)
    public TextView tv_status;

    public RentSeekListViewHolder(View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);
    }


}
