/*
 * Declares the four TextViews of a school list row. The annotations tell ButterKnife which ids to
 * find, and the constructor binds them through the matching _ViewBinding class.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;

public class SecondTopSchoolListItemViewHolder extends SuperViewHolder {

    @BindView(R.id.tv_school_name)
    public TextView tvSchoolName;
    @BindView(R.id.tv_school_type)
    public TextView tvSchoolType;
    @BindView(R.id.tv_school_tag)
    public TextView tvSchoolTag;
    @BindView(R.id.tv_school_distance)
    public TextView tvSchoolDistance;

    public SecondTopSchoolListItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

}
