/*
 * Holds five plain TextViews of one row, txt_1 to txt_5, which ButterKnife assigns from itemView
 * when the holder is constructed.
 */
package com.dravino.johomeweitao.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dravino.johomeweitao.R;

public class SecondHouseRoomListItemViewHolder extends SuperViewHolder {

    @BindView(R.id.txt_1)
    public TextView txt_1;

    @BindView(R.id.txt_2)
    public TextView txt_2;

    @BindView(R.id.txt_3)
    public TextView txt_3;

    @BindView(R.id.txt_4)
    public TextView txt_4;

    @BindView(R.id.txt_5)
    public TextView txt_5;


    public SecondHouseRoomListItemViewHolder(View itemView) {
        super(itemView);

        // All five IDs must exist under itemView for bind to succeed.
        ButterKnife.bind(this, itemView);
    }


}
