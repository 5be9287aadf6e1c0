/*
 * Holds the views of one list row plus a plain int position for the data shown in that row. The
 * constructor binds all twelve @BindView fields through BulkListViewHolder_ViewBinding.
 * ButterKnife does not touch position; only setDataPosition or a direct write changes it. The
 * fields mix ids from this module's R with one from a library R.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;

public class BulkListViewHolder extends SuperViewHolder {

    /**
     * Starts at 0 and is public, so setDataPosition and any direct write are the only ways it
     * changes.
     */
    public int position;

    @BindView(R.id.iv_cover)
    public ImageView ivCover;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_day_count)
    public TextView tvDayCount;
    @BindView(R.id.tv_time)
    public TextView tvTime;
    @BindView(R.id.tv_displayCount)
    public TextView tv_displayCount;
    @BindView(R.id.tv_restrictCount)
    public TextView tv_restrictCount;
    /**
     * This id comes from com.pritaren.articlelib's R, not this module's. The row layout must contain
     * a view with that library id.
     */
    @BindView(com.pritaren.articlelib.R.id.tv_name)
    public TextView tv_name;
    @BindView(R.id.tv_summary)
    public TextView tv_summary;

    @BindView(R.id.tv_project_summary)
    public TextView tv_project_summary;


    @BindView(R.id.tv_title)
    public TextView tv_title;

    @BindView(R.id.rl_lingqu)
    public RelativeLayout rl_lingqu;

    @BindView(R.id.txt_1)
    public TextView txt_1;

    public BulkListViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }

    /**
     * Stores the value as given, with no range check. A reused holder keeps the previous row's
     * value until this is called again.
     */
    public void setDataPosition(int position){
        this.position = position;
    }
}
