/*
 * Row holder with a single TextView, bound by ButterKnife from the id tv_view in the constructor.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;

public class TextViewHolder extends SuperViewHolder {

    @BindView(R.id.tv_view)
    public TextView tv_view;

    public TextViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }


}
