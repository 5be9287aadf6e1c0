package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.pritaren.articlelib.R;

/**
 * The imported R is com.pritaren.articlelib's, so tv_name binds to the library id.
 */
public class DropMenuRightListItemViewHolder extends SuperViewHolder {

    @BindView(R.id.tv_name)
    public TextView tv_name;

    public DropMenuRightListItemViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
